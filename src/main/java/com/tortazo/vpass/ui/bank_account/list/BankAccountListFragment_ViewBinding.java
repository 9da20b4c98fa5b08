/*
 * Binds BankAccountListFragment's list, total text and two warning areas from its layout, and
 * routes the close and refresh buttons to the fragment's onClicked. Clicks are debounced here and
 * again by the fragment's own listener before its switch on the view id runs. unbind detaches both
 * button listeners and drops the reference to the fragment.
 */
package com.tortazo.vpass.ui.bank_account.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class BankAccountListFragment_ViewBinding implements Unbinder {
  public BankAccountListFragment target;

  public View closeButtonView;

  public View refreshButtonView;

  @UiThread
  public BankAccountListFragment_ViewBinding(final BankAccountListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all four views.
    target.listView = Utils.findRequiredViewAsType(source, R.id.bank_account_list_view, "field 'listView'", RecyclerView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.account_total_amount, "field 'totalAmount'", TextView.class);
    target.sundayNightWarningArea = Utils.findRequiredViewAsType(source, R.id.sunday_night_warning_area, "field 'sundayNightWarningArea'", ConstraintLayout.class);
    target.nonLiquidWarningArea = Utils.findRequiredViewAsType(source, R.id.non_liquid_warning_area, "field 'nonLiquidWarningArea'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_button, "method 'onClicked'");
    refreshButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment's view fields are left in place; only the button listeners and the references
    // held here are released.
    target = null;



    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
  }
}
