/*
 * Connects the dialog fragment's views: it assigns the list view and routes clicks on the show-all
 * view to onViewClicked through a debouncing click listener. unbind clears these references and
 * the listener, and can run only once; a second call throws IllegalStateException.
 */
package com.tortazo.vpass.ui.prepaid.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PrepaidCardListDialogFragment_ViewBinding implements Unbinder {
  public PrepaidCardListDialogFragment target;

  public View showAllPrepaidCardView;

  @UiThread
  public PrepaidCardListDialogFragment_ViewBinding(final PrepaidCardListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Both lookups throw if the view is absent from source, naming the missing field or method in
    // the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.show_all_prepaid_card, "method 'onViewClicked'");
    showAllPrepaidCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrepaidCardListDialogFragment target = this.target;
    // Clearing target first marks the binding as used, so any later unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    showAllPrepaidCardView.setOnClickListener(null);
    showAllPrepaidCardView = null;
  }
}
