/*
 * Binds the fragment's annotated views and handlers. The constructor looks up each view by id in
 * the inflated layout and assigns it to the fragment field. It routes spinner selection to
 * OnItemSelected and both buttons to onClicked through debouncing listeners. unbind detaches those
 * listeners and drops the references.
 */
package com.tortazo.vpass.ui.debit_card.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class DebitCardDetailSearchFragment_ViewBinding implements Unbinder {
    /**
     * The three views that carry listeners are kept so that unbind can detach them.
     */
    public DebitCardDetailSearchFragment target;

    public View backButtonView;
    public View searchButtonView;
    public View searchSortView;

    @UiThread
    public DebitCardDetailSearchFragment_ViewBinding(final DebitCardDetailSearchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name when the id is missing from the
        // layout or has another view type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.bank_account_detail_search_toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The spinner is looked up once, then used both for the sortOptions field and for the
        // selection listener.
        view = Utils.findRequiredView(source, R.id.search_sort, "field 'sortOptions' and method 'OnItemSelected'");
        target.sortOptions = Utils.castView(view, R.id.search_sort, "field 'sortOptions'", Spinner.class);
        searchSortView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Only the AdapterView is passed on, cast to Spinner; position and id are dropped,
            // because OnItemSelected reads the selection from the spinner itself.
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                ((DebitCardDetailSearchFragment) target).OnItemSelected(Utils.castParam(p0, "onItemSelected", 0, "OnItemSelected", 0, Spinner.class));
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.amount = Utils.findRequiredViewAsType(source, R.id.debit_card_amount, "field 'amount'", TextView.class);
        target.messageView = Utils.findRequiredViewAsType(source, R.id.debit_card_detail_search_message, "field 'messageView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
        backButtonView = view;
        // DebouncingOnClickListener drops clicks that come too soon after one; both buttons call
        // the same onClicked, which branches on view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ((DebitCardDetailSearchFragment) target).onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_account_detail_search, "method 'onClicked'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ((DebitCardDetailSearchFragment) target).onClicked(p0);
            }
        });
    }

    /**
     * Clears target, then removes each listener and view reference, so the views no longer reach
     * the fragment through these listeners.
     */
    @Override
    @CallSuper
    public void unbind() {

        target = null;

        ((AdapterView<?>) searchSortView).setOnItemSelectedListener(null);
        searchSortView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
