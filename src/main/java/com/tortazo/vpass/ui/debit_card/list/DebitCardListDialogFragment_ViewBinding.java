/*
 * Binds the list dialog's view: it assigns the RecyclerView to listView and sends debounced clicks
 * on the all-cards control to onViewClicked. It keeps that view so unbind can detach its listener,
 * and unbind refuses a second call.
 */
package com.tortazo.vpass.ui.debit_card.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class DebitCardListDialogFragment_ViewBinding implements Unbinder {
  public DebitCardListDialogFragment target;

  public View allListView;

  @UiThread
  public DebitCardListDialogFragment_ViewBinding(final DebitCardListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    // Only the click is bound here; the dialog has no field for this view.
    view = Utils.findRequiredView(source, R.id.all_list_debit_card, "method 'onViewClicked'");
    allListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebitCardListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Detaching the listener releases the captured reference to the dialog.
    allListView.setOnClickListener(null);
    allListView = null;
  }
}
