/*
 * Wires a BankAccountDetailFragment to its inflated layout. The constructor looks up each required
 * child view by ID and stores it in the fragment's fields. It also attaches debouncing click
 * listeners, and every one of them forwards to the fragment's single onClicked(View) handler. The
 * clickable views are also kept here so that unbind can detach their listeners later. unbind is
 * meant to run once after construction: it nulls the fragment's view fields and these references,
 * and a second call throws IllegalStateException.
 */
package com.tortazo.vpass.ui.bank_account.detail;

import android.view.View;
import android.widget.FrameLayout;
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

public class BankAccountDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public BankAccountDetailFragment target;

  /**
   * These clickable-view fields exist so unbind can remove the listeners set in the constructor;
   * only the toolbar title also has a field in the fragment.
   */
  public View viewBackButton;

  public View viewToolbarTitle;

  public View viewMenuBankAccountList;

  public View viewMenuBankAccountTransfer;

  public View viewMenuBankAccountMenu;

  public View viewDetailSearch;

  public View viewRefreshButton;

  public View viewChangeCard;

  /**
   * Runs on the UI thread with source as the fragment's root view. ButterKnife's findRequired
   * calls throw IllegalStateException, naming the field or method, when an ID is missing or has
   * the wrong type. So a broken layout fails here instead of leaving a null field.
   */
  @UiThread
  public BankAccountDetailFragment_ViewBinding(final BankAccountDetailFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.bank_account_number, "field 'number'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.bank_account_amount, "field 'amount'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.bank_account_balance_amount, "field 'balance'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.bank_account_detail_message, "field 'messageView'", TextView.class);
    // The toolbar title is both a bound field and a click source. It is found once as a plain View
    // and then cast, and the description string covers both uses in any error.
    view = Utils.findRequiredView(source, R.id.bank_account_name_toolbar, "field 'toolbarTitle' and method 'onClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.bank_account_name_toolbar, "field 'toolbarTitle'", TextView.class);
    viewToolbarTitle = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it. The
    // handler gets the clicked view, which is how one shared onClicked tells the eight sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    })
    ;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", FrameLayout.class);
    target.bankAccountDivider = Utils.findRequiredView(source, R.id.bank_account_divider, "field 'bankAccountDivider'");
    target.sundayNightWarningArea = Utils.findRequiredViewAsType(source, R.id.sunday_night_warning_area, "field 'sundayNightWarningArea'", ConstraintLayout.class);
    // From here on the views have no fragment field; only this binding holds them, for listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    })
    ;
    view = Utils.findRequiredView(source, R.id.menu_bank_account_list, "method 'onClicked'");
    viewMenuBankAccountList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    })
    ;
    view = Utils.findRequiredView(source, R.id.menu_bank_account_transfer, "method 'onClicked'");
    viewMenuBankAccountTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    })
    ;
    view = Utils.findRequiredView(source, R.id.menu_bank_account_menu, "method 'onClicked'");
    viewMenuBankAccountMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    })
    ;
    view = Utils.findRequiredView(source, R.id.bank_account_detail_search, "method 'onClicked'");
    viewDetailSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    })
    ;
    view = Utils.findRequiredView(source, R.id.refresh_button, "method 'onClicked'");
    viewRefreshButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    })
    ;
    view = Utils.findRequiredView(source, R.id.bank_account_detail_change_card, "method 'onClicked'");
    viewChangeCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    })
    ;
  }

  /**
   * Reading target into a local before nulling the field lets the method clear the fragment while
   * a second call sees null and throws. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    BankAccountDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.appBar = null;
    target.number = null;
    target.amount = null;
    target.balance = null;
    target.messageView = null;
    target.toolbarTitle = null;
    target.mNestedScrollView = null;
    target.bankAccountDivider = null;
    target.sundayNightWarningArea = null;
    // Removing each listener drops the anonymous listener's reference to the fragment, so the view
    // no longer keeps the fragment reachable.
    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewMenuBankAccountList.setOnClickListener(null);
    viewMenuBankAccountList = null;
    viewMenuBankAccountTransfer.setOnClickListener(null);
    viewMenuBankAccountTransfer = null;
    viewMenuBankAccountMenu.setOnClickListener(null);
    viewMenuBankAccountMenu = null;
    viewDetailSearch.setOnClickListener(null);
    viewDetailSearch = null;
    viewRefreshButton.setOnClickListener(null);
    viewRefreshButton = null;
    viewChangeCard.setOnClickListener(null);
    viewChangeCard = null;
  }
}
