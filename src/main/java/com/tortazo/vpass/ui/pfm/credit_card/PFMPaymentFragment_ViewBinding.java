/*
 * Connects PFMPaymentFragment's annotated fields to views in its inflated layout and wires two
 * click targets. The constructor looks each view up by id, failing if one is missing, and casts it
 * to the field's type. It sets a debouncing listener on the new-card prompt and on the add-account
 * button; that listener forwards to the fragment's clickListener, read at click time. unbind
 * undoes all of this, so the fragment holds no view references afterwards.
 */
package com.tortazo.vpass.ui.pfm.credit_card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMPaymentFragment_ViewBinding implements Unbinder {
  private PFMPaymentFragment target;

  private View viewCreditCardNew;

  private View viewAccountAdd;

  @UiThread
  public PFMPaymentFragment_ViewBinding(final PFMPaymentFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field 'scrollView'"), R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.emptyPaymentList = Utils.castView(Utils.findRequiredView(source, R.id.pfm_empty_payment_list, "field 'emptyPaymentList'"), R.id.pfm_empty_payment_list, "field 'emptyPaymentList'", RecyclerView.class);
    target.paymentList = Utils.castView(Utils.findRequiredView(source, R.id.pfm_payment_list, "field 'paymentList'"), R.id.pfm_payment_list, "field 'paymentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pfm_credit_card_new, "field 'creditCardNew' and method 'onClicked'");
    target.creditCardNew = Utils.castView(view, R.id.pfm_credit_card_new, "field 'creditCardNew'", ConstraintLayout.class);
    // The clickable views are kept here so unbind can remove their listeners after the fragment's
    // fields are cleared.
    viewCreditCardNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickListener.onClick(clicked);
      }
    });
    target.accountAdd = Utils.castView(Utils.findRequiredView(source, R.id.pfm_account_add_layout, "field 'accountAdd'"), R.id.pfm_account_add_layout, "field 'accountAdd'", ConstraintLayout.class);
    // The add-account button has no field; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.pfm_account_add, "method 'onClicked'");
    viewAccountAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickListener.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMPaymentFragment target = this.target;
    // A second unbind fails because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.emptyPaymentList = null;
    target.paymentList = null;
    target.creditCardNew = null;
    target.accountAdd = null;

    viewCreditCardNew.setOnClickListener(null);
    viewCreditCardNew = null;
    viewAccountAdd.setOnClickListener(null);
    viewAccountAdd = null;
  }
}
