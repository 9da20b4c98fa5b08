/*
 * Binds the fragment's views by id and wires their clicks, then clears it all again on unbind. The
 * constructor looks up each required view in the inflated layout, checks it against its field type
 * and stores it on the fragment. Five views also get a debouncing click listener that forwards to
 * the fragment's onClicked, and those views are kept here so that unbind can detach the listeners.
 * unbind drops the fragment reference first, so a second call throws, then nulls every field it
 * set and removes each listener.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

/**
 * One instance exists per bind, and it holds the fragment only until unbind.
 */
public class PFMTransitiveGraphFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    public PFMTransitiveGraphFragment target;

    /**
     * These views are kept only so unbind can remove their listeners; the add view has no matching
     * field on the fragment.
     */
    public View moreLayoutView;
    public View expenseMoreLayoutView;
    public View moreCloseLayoutView;
    public View expenseMoreCloseLayoutView;
    public View accountAddView;

    @UiThread
    public PFMTransitiveGraphFragment_ViewBinding(PFMTransitiveGraphFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.totalIncome = Utils.findRequiredViewAsType(source, R.id.total_income_amount, "field 'totalIncome'", TextView.class);
        target.totalExpense = Utils.findRequiredViewAsType(source, R.id.total_expense_amount, "field 'totalExpense'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_summary_amount, "field 'totalAmount'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.pfm_transitive_chart, "field 'mChart'", CustomCombinedChart.class);
        target.chartEmptyText = Utils.findRequiredViewAsType(source, R.id.pfm_transitive_chart_empty, "field 'chartEmptyText'", TextView.class);

        target.categoryTotalLabel = Utils.findRequiredViewAsType(source, R.id.category_total_amount_label, "field 'categoryTotalLabel'", TextView.class);
        target.categoryExpenseTotalLabel = Utils.findRequiredViewAsType(source, R.id.category_expense_total_amount_label, "field 'categoryExpenseTotalLabel'", TextView.class);
        target.categoryTotalAmount = Utils.findRequiredViewAsType(source, R.id.category_total_amount, "field 'categoryTotalAmount'", TextView.class);
        target.categoryExpenseTotalAmount = Utils.findRequiredViewAsType(source, R.id.category_expense_total_amount, "field 'categoryExpenseTotalAmount'", TextView.class);

        target.listView = Utils.findRequiredViewAsType(source, R.id.pfm_usage_list, "field 'listView'", RecyclerView.class);
        target.expenseListView = Utils.findRequiredViewAsType(source, R.id.pfm_usage_expense_list, "field 'expenseListView'", RecyclerView.class);
        // Looked up once as a plain view so it can serve as both the field and the click target;
        // castView then checks its type.
        view = Utils.findRequiredView(source, R.id.pfm_usage_more_layout, "field 'moreLayout' and method 'onClicked'");
        target.moreLayout = Utils.castView(view, R.id.pfm_usage_more_layout, "field 'moreLayout'", ConstraintLayout.class);
        moreLayoutView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the first one has
        // been handled, ahead of the fragment's own debounced listener.
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pfm_usage_expense_more_layout, "field 'expenseMoreLayout' and method 'onClicked'");
        target.expenseMoreLayout = Utils.castView(view, R.id.pfm_usage_expense_more_layout, "field 'expenseMoreLayout'", ConstraintLayout.class);
        expenseMoreLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pfm_usage_more_close_layout, "field 'moreCloseLayout' and method 'onClicked'");
        target.moreCloseLayout = Utils.castView(view, R.id.pfm_usage_more_close_layout, "field 'moreCloseLayout'", ConstraintLayout.class);
        moreCloseLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pfm_usage_expense_more_close_layout, "field 'expenseMoreCloseLayout' and method 'onClicked'");
        target.expenseMoreCloseLayout = Utils.castView(view, R.id.pfm_usage_expense_more_close_layout, "field 'expenseMoreCloseLayout'", ConstraintLayout.class);
        expenseMoreCloseLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });

        target.categoryIncomeLayout = Utils.findRequiredViewAsType(source, R.id.category_income_layout, "field 'categoryIncomeLayout'", LinearLayout.class);
        target.categoryExpenseLayout = Utils.findRequiredViewAsType(source, R.id.category_expense_layout, "field 'categoryExpenseLayout'", LinearLayout.class);

        // The add view binds only its click and sets no field on the fragment.
        view = Utils.findRequiredView(source, R.id.pfm_account_add, "method 'onClicked'");
        accountAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PFMTransitiveGraphFragment target = this.target;
        // A second unbind fails at once instead of working on a binding that is already cleared.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        // Nulling the fields lets the fragment release the old view tree while the fragment itself
        // lives on.
        target.scrollView = null;
        target.totalIncome = null;
        target.totalExpense = null;
        target.totalAmount = null;
        target.mChart = null;
        target.chartEmptyText = null;

        target.categoryTotalLabel = null;
        target.categoryExpenseTotalLabel = null;
        target.categoryTotalAmount = null;
        target.categoryExpenseTotalAmount = null;

        target.listView = null;
        target.moreLayout = null;
        target.moreCloseLayout = null;
        target.expenseListView = null;
        target.expenseMoreLayout = null;
        target.expenseMoreCloseLayout = null;

        target.categoryIncomeLayout = null;
        target.categoryExpenseLayout = null;

        // Removing the listeners matters because each anonymous listener captures the fragment, so
        // the views would otherwise keep a reference back to it.
        moreLayoutView.setOnClickListener(null);
        moreLayoutView = null;

        expenseMoreLayoutView.setOnClickListener(null);
        expenseMoreLayoutView = null;

        moreCloseLayoutView.setOnClickListener(null);
        moreCloseLayoutView = null;

        expenseMoreCloseLayoutView.setOnClickListener(null);
        expenseMoreCloseLayoutView = null;

        accountAddView.setOnClickListener(null);
        accountAddView = null;
    }
}
