/*
 * Wires the sort dialog's list and clear item into the fragment and routes taps on clear to
 * onViewClicked through a debouncing listener; unbind undoes both. The clear view is kept in its
 * own field so that its click listener can be removed on unbind.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CreditCardDetailSortListDialogFragment_ViewBinding implements Unbinder {
  public CreditCardDetailSortListDialogFragment target;

  public View titleClearView;

  @UiThread
  public CreditCardDetailSortListDialogFragment_ViewBinding(CreditCardDetailSortListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    // A single lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.title_clear, "field 'titleClear' and method 'onViewClicked'");
    target.titleClear = Utils.castView(view, R.id.title_clear, "field 'titleClear'", TextView.class);
    titleClearView = view;
    // Taps pass through two debouncers: this one and the fragment's own DebouncedOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CreditCardDetailSortListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titleClear = null;

    // Removing the listener stops taps from reaching a target whose reference was already cleared.
    titleClearView.setOnClickListener(null);
    titleClearView = null;
  }
}
