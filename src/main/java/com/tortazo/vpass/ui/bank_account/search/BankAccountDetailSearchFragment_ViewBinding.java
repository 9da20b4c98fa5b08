/*
 * Wires BankAccountDetailSearchFragment to its layout. The constructor looks up each required view
 * and stores it in the fragment's fields. It then attaches a sort listener and one click listener
 * per button, each forwarding to a method on the fragment. It keeps its own references to the sort
 * spinner and the clickable views, because unbind must reach them again after the fragment's
 * fields are cleared. Construct once per inflated view and unbind exactly once, before the views
 * are dropped.
 */
package com.tortazo.vpass.ui.bank_account.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

/**
 * Binds the search fragment's views and listeners from the inflated layout; unbind detaches them
 * again.
 */
public class BankAccountDetailSearchFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to refuse a second call.
     */
    public BankAccountDetailSearchFragment target;

    /**
     * Parallel to the ids array in the constructor, index for index, so unbind can clear every
     * click listener set there.
     */
    public View[] clickViews;
    public View searchSortView;

    @UiThread
    public BankAccountDetailSearchFragment_ViewBinding(final BankAccountDetailSearchFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of the wrong class; the quoted
        // text names the field in that error.
        target.filterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'filterAll'", Button.class);
        target.filterDeposit = Utils.findRequiredViewAsType(source, R.id.filter_deposit, "field 'filterDeposit'", Button.class);
        target.filterWithdrawal = Utils.findRequiredViewAsType(source, R.id.filter_withdrawal, "field 'filterWithdrawal'", Button.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.bank_account_detail_search_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);
        target.messageView = Utils.findRequiredViewAsType(source, R.id.bank_account_detail_search_message, "field 'messageView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.search_sort, "field 'sortOptions' and method 'OnItemSelected'");
        target.sortOptions = Utils.castView(view, R.id.search_sort, "field 'sortOptions'", Spinner.class);
        // Kept so unbind can remove the item-selected listener after the fragment's sortOptions
        // field has been nulled.
        searchSortView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the spinner reaches the fragment; the selected position and id are dropped,
                // so OnItemSelected must read the selection from the spinner itself.
                target.OnItemSelected(Utils.castParam(p0, "onItemSelected", 0, "OnItemSelected", 0, Spinner.class));
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // All five buttons share onClicked, which dispatches on the view id.
        int[] ids = {R.id.back_button, R.id.filter_all, R.id.filter_deposit, R.id.filter_withdrawal, R.id.bank_account_detail_search};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClicked'");
            // The debouncing listener lets a rapid double tap call onClicked once rather than
            // twice.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        BankAccountDetailSearchFragment target = this.target;
        // A second unbind throws here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterAll = null;
        target.filterDeposit = null;
        target.filterWithdrawal = null;
        target.filterLayout = null;
        target.sortOptions = null;
        target.toolbarTitle = null;
        target.recyclerView = null;
        target.messageView = null;

        ((AdapterView<?>) searchSortView).setOnItemSelectedListener(null);
        searchSortView = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
