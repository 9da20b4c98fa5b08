/*
 * Wires the account widget's views into its view holder. The constructor looks up each required
 * view by id, stores it on the holder, and sends clicks on six views to the holder's single
 * onClick, which must tell them apart by the clicked view's id. The binder keeps its own
 * references to the six clickable views so unbind can detach their listeners. Construct it once
 * per bound view on the UI thread, then call unbind at most once, because a second call throws.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeWidgetMoneyTreeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  public HomeWidgetMoneyTreeViewHolder target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; the last two have no
   * matching field on the holder.
   */
  public View bankAccountView;

  public View errorActionView;

  public View addButtonView;

  public View errorAreaView;

  public View selectView;

  public View moreIconView;

  @UiThread
  public HomeWidgetMoneyTreeViewHolder_ViewBinding(HomeWidgetMoneyTreeViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class, so a layout change that drops or retypes one of these ids fails here rather than
    // later; the quoted text only names the member in that error.
    target.widgetMoneyTree = Utils.findRequiredViewAsType(source, R.id.widget_money_tree, "field 'widgetMoneyTree'", ConstraintLayout.class);
    target.widgetMoneyTreeErrorHeader = Utils.findRequiredViewAsType(source, R.id.widget_moneytree_account_error, "field 'widgetMoneyTreeErrorHeader'", TextView.class);
    target.widgetMoneyTreeErrorDescription = Utils.findRequiredViewAsType(source, R.id.widget_moneytree_acount_error_description_area, "field 'widgetMoneyTreeErrorDescription'", ConstraintLayout.class);
    // Views that are both stored and clicked are looked up once as a plain View and then cast for
    // the field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.widget_money_tree_bank_account, "field 'widgetMoneyTreeAccountDetail' and method 'onClick'");
    target.widgetMoneyTreeAccountDetail = Utils.castView(view, R.id.widget_money_tree_bank_account, "field 'widgetMoneyTreeAccountDetail'", ConstraintLayout.class);
    bankAccountView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.widgetMoneyTreeErrorMessage = Utils.findRequiredViewAsType(source, R.id.money_tree_error_message, "field 'widgetMoneyTreeErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moneytree_account_error_action, "field 'widgetMoneyTreeErrorAction' and method 'onClick'");
    target.widgetMoneyTreeErrorAction = Utils.castView(view, R.id.moneytree_account_error_action, "field 'widgetMoneyTreeErrorAction'", Button.class);
    errorActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.widgetMoneyTreeClose = Utils.findRequiredViewAsType(source, R.id.widget_money_tree_close, "field 'widgetMoneyTreeClose'", ConstraintLayout.class);
    target.widgetMoneyTreeAdd = Utils.findRequiredViewAsType(source, R.id.widget_money_tree_add_area, "field 'widgetMoneyTreeAdd'", ConstraintLayout.class);
    target.widgetMoneyTreeSelect = Utils.findRequiredViewAsType(source, R.id.widget_money_tree_select_area, "field 'widgetMoneyTreeSelect'", ConstraintLayout.class);
    target.moneytreeBankName = Utils.findRequiredViewAsType(source, R.id.money_tree_bank_name, "field 'moneytreeBankName'", TextView.class);
    target.moneytreeBankNameArea = Utils.findRequiredViewAsType(source, R.id.money_tree_bank_name_area, "field 'moneytreeBankNameArea'", ConstraintLayout.class);
    target.moneytreeAccountType = Utils.findRequiredViewAsType(source, R.id.money_tree_account_name, "field 'moneytreeAccountType'", TextView.class);
    target.moneytreeAccountAmount = Utils.findRequiredViewAsType(source, R.id.money_tree_bank_amount, "field 'moneytreeAccountAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.widget_money_tree_add, "field 'moneytreeAddButton' and method 'onClick'");
    target.moneytreeAddButton = Utils.castView(view, R.id.widget_money_tree_add, "field 'moneytreeAddButton'", Button.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.widget_moneytree_account_error_area, "field 'widgetMoneyAccountErrorArea' and method 'onClick'");
    target.widgetMoneyAccountErrorArea = Utils.castView(view, R.id.widget_moneytree_account_error_area, "field 'widgetMoneyAccountErrorArea'", ConstraintLayout.class);
    errorAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.moneytreeAddCaption = Utils.findRequiredViewAsType(source, R.id.money_tree_add_caption, "field 'moneytreeAddCaption'", TextView.class);
    // The select and more-icon views are needed only as click sources, so they get a listener but
    // no holder field; this select view is distinct from the select-area field bound above.
    view = Utils.findRequiredView(source, R.id.widget_money_tree_select, "method 'onClick'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mt_icon_more, "method 'onClick'");
    moreIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWidgetMoneyTreeViewHolder target = this.target;
    // Target is cleared before the fields, so any later unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every holder field set in the constructor, so the holder no longer references the view
    // tree.
    target.widgetMoneyTree = null;
    target.widgetMoneyTreeErrorHeader = null;
    target.widgetMoneyTreeErrorDescription = null;
    target.widgetMoneyTreeAccountDetail = null;
    target.widgetMoneyTreeErrorMessage = null;
    target.widgetMoneyTreeErrorAction = null;
    target.widgetMoneyTreeClose = null;
    target.widgetMoneyTreeAdd = null;
    target.widgetMoneyTreeSelect = null;
    target.moneytreeBankName = null;
    target.moneytreeBankNameArea = null;
    target.moneytreeAccountType = null;
    target.moneytreeAccountAmount = null;
    target.moneytreeAddButton = null;
    target.widgetMoneyAccountErrorArea = null;
    target.moneytreeAddCaption = null;

    // Listeners are removed because each one captures the holder; leaving them would keep the
    // holder reachable from the views.
    bankAccountView.setOnClickListener(null);
    bankAccountView = null;
    errorActionView.setOnClickListener(null);
    errorActionView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    errorAreaView.setOnClickListener(null);
    errorAreaView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    moreIconView.setOnClickListener(null);
    moreIconView = null;
  }
}
