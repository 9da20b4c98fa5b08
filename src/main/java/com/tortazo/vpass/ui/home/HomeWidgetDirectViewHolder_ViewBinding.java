/*
 * Connects a HomeWidgetDirectViewHolder to the views inside its item layout. The constructor looks
 * up each view by id, casts it and assigns it to the holder's fields. Five of those views also get
 * a click listener that forwards to the holder's onClick. The same five views are kept in this
 * object's own fields so that unbind can detach their listeners later. The constructor must run
 * once on the UI thread before the holder touches its views, and unbind may run only once after
 * that.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeWidgetDirectViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  public HomeWidgetDirectViewHolder target;

  /**
   * The clickable views are kept here only so unbind can call setOnClickListener(null) on them,
   * because the holder's own fields are nulled before that step.
   */
  public View widgetBankAccountDetailView;
  public View bankAccountsListView;
  public View errorActionView;
  public View widgetDebitCardView;
  public View smbcLinkBannerAreaView;

  @UiThread
  public HomeWidgetDirectViewHolder_ViewBinding(final HomeWidgetDirectViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the description string when the id is
    // missing from source or the view has another class. So a layout that drops any of these ids
    // fails during construction, not during a later bind.
    target.widgetBankAccount = Utils.findRequiredViewAsType(source, R.id.widget_bank_account, "field 'widgetBankAccount'", ConstraintLayout.class);
    // For clickable views the lookup and the cast are split, so the uncast View can be kept for
    // unbind while the holder gets the typed ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.widget_bank_account_detail, "field 'widgetBankAccountDetail' and method 'onClick'");
    target.widgetBankAccountDetail = Utils.castView(view, R.id.widget_bank_account_detail, "field 'widgetBankAccountDetail'", ConstraintLayout.class);
    widgetBankAccountDetailView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches target.onClick once. The clicked view is passed through, so onClick can tell the
    // five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_account_list, "field 'bankAccountsList' and method 'onClick'");
    target.bankAccountsList = Utils.castView(view, R.id.bank_account_list, "field 'bankAccountsList'", ConstraintLayout.class);
    bankAccountsListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The amount, name, branch and error-text views are display only and get no listener.
    target.bankAccountAmount = Utils.findRequiredViewAsType(source, R.id.bank_account_amount, "field 'bankAccountAmount'", TextView.class);
    target.bankAccountAmountUnit = Utils.findRequiredViewAsType(source, R.id.bank_account_amount_money_unit, "field 'bankAccountAmountUnit'", TextView.class);
    target.bankAccountName = Utils.findRequiredViewAsType(source, R.id.bank_account_name, "field 'bankAccountName'", TextView.class);
    target.bankAccountBranchCode = Utils.findRequiredViewAsType(source, R.id.bank_account_branch_code, "field 'bankAccountBranchCode'", TextView.class);
    target.bankAccountBranchName = Utils.findRequiredViewAsType(source, R.id.bank_account_branch_name, "field 'bankAccountBranchName'", TextView.class);
    target.widgetBankAccountErrorDescription = Utils.findRequiredViewAsType(source, R.id.widget_bank_acount_error_description_area, "field 'widgetBankAccountErrorDescription'", ConstraintLayout.class);
    target.widgetBankAccountErrorMessage = Utils.findRequiredViewAsType(source, R.id.bank_account_error_message, "field 'widgetBankAccountErrorMessage'", TextView.class);
    // The error action button shares onClick with the other four clickable views.
    view = Utils.findRequiredView(source, R.id.bank_account_error_action, "field 'widgetBankAccountErrorAction' and method 'onClick'");
    target.widgetBankAccountErrorAction = Utils.castView(view, R.id.bank_account_error_action, "field 'widgetBankAccountErrorAction'", Button.class);
    errorActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.widgetBankAccountMenu = Utils.findRequiredViewAsType(source, R.id.widget_bank_account_menu, "field 'widgetBankAccountMenu'", ConstraintLayout.class);
    target.smbcOliveLogo = Utils.findRequiredViewAsType(source, R.id.smbc_olive_logo, "field 'smbcOliveLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.widget_debit_card, "field 'widgetDebitCard' and method 'onClick'");
    target.widgetDebitCard = Utils.castView(view, R.id.widget_debit_card, "field 'widgetDebitCard'", ConstraintLayout.class);
    widgetDebitCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.sundayNightWarningArea = Utils.findRequiredViewAsType(source, R.id.sunday_night_warning_area, "field 'sundayNightWarningArea'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.home_smbc_link_banner_area, "field 'smbcLinkBannerArea' and method 'onClick'");
    target.smbcLinkBannerArea = Utils.castView(view, R.id.home_smbc_link_banner_area, "field 'smbcLinkBannerArea'", FrameLayout.class);
    smbcLinkBannerAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWidgetDirectViewHolder target = this.target;
    // target is read and cleared first, so a repeated call throws here instead of working on views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder must not use these fields until it is bound again.
    target.widgetBankAccount = null;
    target.widgetBankAccountDetail = null;
    target.bankAccountsList = null;
    target.bankAccountAmount = null;
    target.bankAccountAmountUnit = null;
    target.bankAccountName = null;
    target.bankAccountBranchCode = null;
    target.bankAccountBranchName = null;
    target.widgetBankAccountErrorDescription = null;
    target.widgetBankAccountErrorMessage = null;
    target.widgetBankAccountErrorAction = null;
    target.widgetBankAccountMenu = null;
    target.smbcOliveLogo = null;
    target.widgetDebitCard = null;
    target.sundayNightWarningArea = null;
    target.smbcLinkBannerArea = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // captures target.
    widgetBankAccountDetailView.setOnClickListener(null);
    widgetBankAccountDetailView = null;
    bankAccountsListView.setOnClickListener(null);
    bankAccountsListView = null;
    errorActionView.setOnClickListener(null);
    errorActionView = null;
    widgetDebitCardView.setOnClickListener(null);
    widgetDebitCardView = null;
    smbcLinkBannerAreaView.setOnClickListener(null);
    smbcLinkBannerAreaView = null;
  }
}
