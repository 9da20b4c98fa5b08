/*
 * Connects the fields of PFMCurrentMonthFragment to views in its inflated layout and sets up click
 * handling for the tappable ones. The constructor looks up each required view and checks its type.
 * For the eight clickable views it also keeps a reference and installs a debouncing listener that
 * forwards to the fragment's clickListener. unbind reverses this: it clears every fragment field,
 * removes each stored listener and may be called only once.
 */
package com.tortazo.vpass.ui.pfm.income_expense.current_month;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMCurrentMonthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private PFMCurrentMonthFragment target;

  /**
   * Each of these view fields holds one clickable view so that unbind can remove its listener
   * after the fragment's fields are cleared.
   */
  private View alertWarningView;

  private View alertInfoView;

  private View alertAuthorizationView;

  private View transitiveGraphView;

  private View bankAccountAddView;

  private View creditCardAddView;

  private View bankAccountNewView;

  private View creditCardNewView;

  /**
   * Must be called on the main thread, with the inflated root view as source.
   */
  @UiThread
  public PFMCurrentMonthFragment_ViewBinding(final PFMCurrentMonthFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view before it is stored in its own field.
    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // layout, and castView throws when the view has a different type.
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field 'scrollView'"), R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.alertLayout = Utils.castView(Utils.findRequiredView(source, R.id.pfm_alert_layout, "field 'alertLayout'"), R.id.pfm_alert_layout, "field 'alertLayout'", ConstraintLayout.class);
    // The description names both the field and the onClicked method, so a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.pfm_alert_warning_layout, "field 'alertWarningLayout' and method 'onClicked'");
    target.alertWarningLayout = Utils.castView(view, R.id.pfm_alert_warning_layout, "field 'alertWarningLayout'", ConstraintLayout.class);
    alertWarningView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target.clickListener is read at click time, so a listener set or replaced after binding
        // is still used. It must be non-null when the view is tapped.
        target.clickListener.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pfm_alert_info_layout, "field 'alertInfoLayout' and method 'onClicked'");
    target.alertInfoLayout = Utils.castView(view, R.id.pfm_alert_info_layout, "field 'alertInfoLayout'", ConstraintLayout.class);
    alertInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pfm_alert_authorization_layout, "field 'alertAuthorizationLayout' and method 'onClicked'");
    target.alertAuthorizationLayout = Utils.castView(view, R.id.pfm_alert_authorization_layout, "field 'alertAuthorizationLayout'", ConstraintLayout.class);
    alertAuthorizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener.onClick(p0);
      }
    });
    // The dividers are bound as plain View, so no cast is needed.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    // currentMonthButton gets no click listener here, unlike the graph button next to it.
    target.currentMonthButton = Utils.castView(Utils.findRequiredView(source, R.id.pfm_current_month, "field 'currentMonthButton'"), R.id.pfm_current_month, "field 'currentMonthButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.pfm_transitive_graph, "field 'transitiveGraphButton' and method 'onClicked'");
    target.transitiveGraphButton = Utils.castView(view, R.id.pfm_transitive_graph, "field 'transitiveGraphButton'", Button.class);
    transitiveGraphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener.onClick(p0);
      }
    });
    // The summary text fields and the two lists are bound without listeners.
    target.currentMonthTitle = Utils.castView(Utils.findRequiredView(source, R.id.current_month_title, "field 'currentMonthTitle'"), R.id.current_month_title, "field 'currentMonthTitle'", TextView.class);
    target.totalAmount = Utils.castView(Utils.findRequiredView(source, R.id.total_amount, "field 'totalAmount'"), R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.totalIncomeAmount = Utils.castView(Utils.findRequiredView(source, R.id.total_income_amount, "field 'totalIncomeAmount'"), R.id.total_income_amount, "field 'totalIncomeAmount'", TextView.class);
    target.totalExpenseAmount = Utils.castView(Utils.findRequiredView(source, R.id.total_expense_amount, "field 'totalExpenseAmount'"), R.id.total_expense_amount, "field 'totalExpenseAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pfm_bank_account_add, "field 'bankAccountAdd' and method 'onClicked'");
    target.bankAccountAdd = Utils.castView(view, R.id.pfm_bank_account_add, "field 'bankAccountAdd'", ImageView.class);
    bankAccountAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pfm_credit_card_add, "field 'creditCardAdd' and method 'onClicked'");
    target.creditCardAdd = Utils.castView(view, R.id.pfm_credit_card_add, "field 'creditCardAdd'", ImageView.class);
    creditCardAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pfm_bank_account_new, "field 'bankAccountNewLayout' and method 'onClicked'");
    target.bankAccountNewLayout = Utils.castView(view, R.id.pfm_bank_account_new, "field 'bankAccountNewLayout'", ConstraintLayout.class);
    bankAccountNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pfm_credit_card_new, "field 'creditCardNewLayout' and method 'onClicked'");
    target.creditCardNewLayout = Utils.castView(view, R.id.pfm_credit_card_new, "field 'creditCardNewLayout'", ConstraintLayout.class);
    creditCardNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener.onClick(p0);
      }
    });
    // The two RecyclerViews get their layout managers and adapters later, in the fragment's
    // onActivityCreated.
    target.creditCardList = Utils.castView(Utils.findRequiredView(source, R.id.pfm_income_expense_credit_card_list, "field 'creditCardList'"), R.id.pfm_income_expense_credit_card_list, "field 'creditCardList'", RecyclerView.class);
    target.bankAccountList = Utils.castView(Utils.findRequiredView(source, R.id.pfm_income_expense_bank_account_list, "field 'bankAccountList'"), R.id.pfm_income_expense_bank_account_list, "field 'bankAccountList'", RecyclerView.class);
  }

  /**
   * Runs at most once. Afterwards these fragment fields are null, so the views must not be reached
   * through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    PFMCurrentMonthFragment target = this.target;
    // Fails on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets updateAlertVisibility and onAuthorizationNeededChanged see
    // alertLayout as null and skip their work.
    target.scrollView = null;
    target.alertLayout = null;
    target.alertWarningLayout = null;
    target.alertInfoLayout = null;
    target.alertAuthorizationLayout = null;
    target.divider1 = null;
    target.divider2 = null;
    target.currentMonthButton = null;
    target.transitiveGraphButton = null;
    target.currentMonthTitle = null;
    target.totalAmount = null;
    target.totalIncomeAmount = null;
    target.totalExpenseAmount = null;
    target.bankAccountAdd = null;
    target.creditCardAdd = null;
    target.bankAccountNewLayout = null;
    target.creditCardNewLayout = null;
    target.creditCardList = null;
    target.bankAccountList = null;

    // Listeners are detached from the stored views so they no longer forward clicks to the
    // fragment, and then the references are dropped.
    alertWarningView.setOnClickListener(null);
    alertWarningView = null;
    alertInfoView.setOnClickListener(null);
    alertInfoView = null;
    alertAuthorizationView.setOnClickListener(null);
    alertAuthorizationView = null;
    transitiveGraphView.setOnClickListener(null);
    transitiveGraphView = null;
    bankAccountAddView.setOnClickListener(null);
    bankAccountAddView = null;
    creditCardAddView.setOnClickListener(null);
    creditCardAddView = null;
    bankAccountNewView.setOnClickListener(null);
    bankAccountNewView = null;
    creditCardNewView.setOnClickListener(null);
    creditCardNewView = null;
  }
}
