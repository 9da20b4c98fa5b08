/*
 * Connects BankAccountOptionActivity's annotated views and its close-button click, and disconnects
 * them again. The constructor looks up the scroll view and list by id and fails if either is
 * missing or has the wrong type. Clicks on the close button are forwarded to target.onClicked
 * through a DebouncingOnClickListener.
 */
package com.tortazo.vpass.ui.bank_account.option;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class BankAccountOptionActivity_ViewBinding implements Unbinder {
  public BankAccountOptionActivity target;

  public View closeButton;

  @UiThread
  public BankAccountOptionActivity_ViewBinding(final BankAccountOptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.bank_account_list_view, "field 'listView'", RecyclerView.class);
    // The close button is kept in a field so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BankAccountOptionActivity target = this.target;
    // The target is set to null on the first call, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.listView = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
