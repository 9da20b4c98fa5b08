/*
 * Connects a debit card detail fragment to its inflated layout. The constructor looks up twelve
 * views by id and stores them in the fragment's fields. It also attaches debounced click listeners
 * to eight views, and all of them forward to the fragment's single onClicked handler. Views that
 * get a listener are also kept in this object's own fields so that unbind can detach them later.
 * The constructor must run on the UI thread after the layout exists, and after unbind the
 * fragment's view fields are null.
 */
package com.tortazo.vpass.ui.debit_card.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;

public class DebitCardDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected and rejected.
   */
  public DebitCardDetailFragment target;

  /**
   * The eight View fields below are held only so unbind can remove their click listeners. Five of
   * them have no matching field on the fragment: back, search, the Google Pay on button, refresh
   * and the Google Pay button.
   */
  public View smbcAppButtonView;

  public View toolbarTitleView;

  public View changeDebitCardView;

  public View backButtonView;

  public View searchButtonView;

  public View googlePayOnButtonView;

  public View refreshButtonView;

  public View googlePayButtonView;

  @UiThread
  public DebitCardDetailFragment_ViewBinding(final DebitCardDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, with the quoted description in the message. A layout change therefore
    // fails at bind time instead of leaving a later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.bank_account_amount, "field 'amount'", TextView.class);
    // Views that are both a field and a click target are found once with findRequiredView and then
    // cast, so the same instance gets the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.smbc_app_button, "field 'smbcApp' and method 'onClicked'");
    target.smbcApp = Utils.castView(view, R.id.smbc_app_button, "field 'smbcApp'", ConstraintLayout.class);
    smbcAppButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onClicked with the clicked view, so
        // the fragment has to tell the eight sources apart by that view.
        target.onClicked(p0);
      }
    });
    target.messageView = Utils.findRequiredViewAsType(source, R.id.debit_card_detail_message, "field 'messageView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.debit_card_name_toolbar, "field 'toolbarTitle' and method 'onClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.debit_card_name_toolbar, "field 'toolbarTitle'", TextView.class);
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.googlePayOff = Utils.findRequiredViewAsType(source, R.id.layout_google_pay_off, "field 'googlePayOff'", ConstraintLayout.class);
    target.googlePayOn = Utils.findRequiredViewAsType(source, R.id.layout_google_pay_on, "field 'googlePayOn'", ConstraintLayout.class);
    target.containerSummary = Utils.findRequiredViewAsType(source, R.id.container_summary, "field 'containerSummary'", ConstraintLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.debit_card_detail_change_card, "field 'changeDebitCard' and method 'onClicked'");
    target.changeDebitCard = Utils.castView(view, R.id.debit_card_detail_change_card, "field 'changeDebitCard'", ConstraintLayout.class);
    changeDebitCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.changeDebitCardChevron = Utils.findRequiredViewAsType(source, R.id.change_debit_card_chevron, "field 'changeDebitCardChevron'", ImageView.class);
    // From here on the views only get click listeners; the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_account_detail_search, "method 'onClicked'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smbc_app_button_googlepay_on, "method 'onClicked'");
    googlePayOnButtonView = view;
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
    view = Utils.findRequiredView(source, R.id.google_pay_button, "method 'onClicked'");
    googlePayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebitCardDetailFragment target = this.target;
    // Calling unbind a second time throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.appBar = null;
    target.amount = null;
    target.smbcApp = null;
    target.messageView = null;
    target.toolbarTitle = null;
    target.googlePayOff = null;
    target.googlePayOn = null;
    target.containerSummary = null;
    target.mNestedScrollView = null;
    target.changeDebitCard = null;
    target.changeDebitCardChevron = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment, so a
    // view that outlives the fragment does not keep it reachable.
    smbcAppButtonView.setOnClickListener(null);
    smbcAppButtonView = null;
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
    changeDebitCardView.setOnClickListener(null);
    changeDebitCardView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    googlePayOnButtonView.setOnClickListener(null);
    googlePayOnButtonView = null;
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    googlePayButtonView.setOnClickListener(null);
    googlePayButtonView = null;
  }
}
