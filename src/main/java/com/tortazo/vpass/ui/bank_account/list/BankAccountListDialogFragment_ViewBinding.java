/*
 * Connects a bank account list dialog fragment to its inflated layout. The constructor looks up
 * the list, the header divider and the non-liquid warning area and stores them on the fragment. It
 * then wires two clickable views to the fragment's onViewClicked handler. unbind must run after
 * the constructor, because it dereferences the two views the constructor saved.
 */
package com.tortazo.vpass.ui.bank_account.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class BankAccountListDialogFragment_ViewBinding implements Unbinder {
  public BankAccountListDialogFragment target;

  public View allListBankAccountView;

  public View nonLiquidRetryView;

  @UiThread
  public BankAccountListDialogFragment_ViewBinding(final BankAccountListDialogFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    target.headerDivider = Utils.findRequiredView(source, R.id.header_divider, "field 'headerDivider'");
    target.nonLiquidWarningArea = Utils.findRequiredViewAsType(source, R.id.non_liquid_warning_area, "field 'nonLiquidWarningArea'", ConstraintLayout.class);
    // findRequiredView throws if the id is absent from source, and the view is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.all_list_bank_account, "method 'onViewClicked'");
    allListBankAccountView = view;
    // DebouncingOnClickListener drops clicks that follow the previous one too closely, then
    // forwards the clicked view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.non_liquid_retry, "method 'onViewClicked'");
    nonLiquidRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    target = null;



    allListBankAccountView.setOnClickListener(null);
    allListBankAccountView = null;
    nonLiquidRetryView.setOnClickListener(null);
    nonLiquidRetryView = null;
  }
}
