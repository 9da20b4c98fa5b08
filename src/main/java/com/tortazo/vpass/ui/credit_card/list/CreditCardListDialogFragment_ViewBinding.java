/*
 * Binds CreditCardListDialogFragment's fields to the views of its layout for ButterKnife: the
 * constructor looks up the header, list and both buttons, and routes clicks on the two buttons to
 * onViewClicked. unbind undoes this once, clearing the fields and removing the click listeners; a
 * second call throws.
 */
package com.tortazo.vpass.ui.credit_card.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CreditCardListDialogFragment_ViewBinding implements Unbinder {
  public CreditCardListDialogFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  public View changeMainCardView;

  public View refAmountView;

  @UiThread
  public CreditCardListDialogFragment_ViewBinding(CreditCardListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception that names the field when the view is missing or of
    // another type.
    target.header = Utils.findRequiredViewAsType(source, R.id.label_header1, "field 'header'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.change_main_card, "field 'changeMainCard' and method 'onViewClicked'");
    target.changeMainCard = Utils.castView(view, R.id.change_main_card, "field 'changeMainCard'", Button.class);
    changeMainCardView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reference_amount, "field 'refAmount' and method 'onViewClicked'");
    target.refAmount = Utils.castView(view, R.id.reference_amount, "field 'refAmount'", Button.class);
    refAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardListDialogFragment target = this.target;
    // A second unbind is rejected instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.listView = null;
    target.changeMainCard = null;
    target.refAmount = null;

    // The anonymous listeners hold the fragment, so removing them stops the views keeping it
    // reachable after unbind.
    changeMainCardView.setOnClickListener(null);
    changeMainCardView = null;
    refAmountView.setOnClickListener(null);
    refAmountView = null;
  }
}
