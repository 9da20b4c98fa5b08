/*
 * Expandable adapter used as a flat list. Groups are the category rows, built as
 * PFMCategoryViewHolder from pfm_category_item, and children carry no data. The income flag chosen
 * at construction goes to every group bind, so one adapter class serves both sides.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpenseByCategory;

import java.util.List;

/**
 * Category rows (name, amount, share ring) of the income or the expense side of the graph page;
 * a row click goes to the group click listener the page sets.
 */
public class PFMCategoryAdapter extends ExpandableRecyclerViewAdapter<PFMCategoryViewHolder, ChildViewHolder> {

    /**
     * True for the income side; passed unchanged to each bindGroup call.
     */
    public final boolean income;

    public PFMCategoryAdapter(boolean income, List<PFMIncomeExpenseByCategory> categories) {
        super(categories);
        this.income = income;
    }

    @Override
    public PFMCategoryViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pfm_category_item, parent, false);
        return new PFMCategoryViewHolder(parent.getContext(), view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Children get an empty plain View and are never bound with data.
        return new ChildViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
    }

    @Override
    public void onBindGroupViewHolder(PFMCategoryViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The holder fills the row from the group itself; the adapter only adds which side it is
        // on.
        holder.bindGroup(income, group);
    }
}
