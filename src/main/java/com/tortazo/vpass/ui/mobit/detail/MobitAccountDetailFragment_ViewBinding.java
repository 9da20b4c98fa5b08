/*
 * Wires the account detail fragment to its layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields. It gives seven views a debounced click listener that
 * forwards to the fragment's single onClicked handler. Those clickable views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind undoes the work once,
 * nulling the fragment's view fields and removing the listeners, and a second call throws.
 */
package com.tortazo.vpass.ui.mobit.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MobitAccountDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public MobitAccountDetailFragment target;

  /**
   * The seven View fields hold the clickable views only so unbind can remove their listeners; the
   * back button, increase title, pay, repay and menu views have no field on the fragment.
   */
  public View sheetIconView;

  public View backButtonView;

  public View increaseTitleView;

  public View mobitAccountIncreaseView;

  public View mobitAccountPayView;

  public View mobitAccountRepayView;

  public View mobitAccountMenuView;

  /**
   * Must run on the UI thread with source being the fragment's inflated view; a missing id or a
   * view of the wrong class makes ButterKnife throw an IllegalStateException quoting the
   * description string, so layout and fields must stay in step.
   */
  @UiThread
  public MobitAccountDetailFragment_ViewBinding(MobitAccountDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, or a click target only.
    View view;
    // The quoted text only labels the field in the error message; it plays no part in the lookup.
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mainContent'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up as a plain View, so any widget class is accepted for the shadow.
    target.bottomSheetShadow = Utils.findRequiredView(source, R.id.shadow, "field 'bottomSheetShadow'");
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.bottomSheetTitleSpace = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title_space, "field 'bottomSheetTitleSpace'", ConstraintLayout.class);
    // Found once as a plain View and then cast for the field, so the instance stored on the
    // fragment is the same one that gets the listener.
    view = Utils.findRequiredView(source, R.id.sheet_icon, "field 'sheetIcon' and method 'onClicked'");
    target.sheetIcon = Utils.castView(view, R.id.sheet_icon, "field 'sheetIcon'", ImageView.class);
    sheetIconView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // double tap runs onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClicked receives the clicked view, which is how one handler serves all seven views.
        target.onClicked(p0);
      }
    });
    target.mobitBalanceLayout = Utils.findRequiredViewAsType(source, R.id.mobit_balance_area, "field 'mobitBalanceLayout'", ConstraintLayout.class);
    target.menuArea = Utils.findRequiredViewAsType(source, R.id.mobit_menu_area, "field 'menuArea'", LinearLayout.class);
    target.detailList = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'detailList'", RecyclerView.class);
    target.increaseGraphLayout = Utils.findRequiredViewAsType(source, R.id.increase_graph_layout, "field 'increaseGraphLayout'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.available_amount_progressbar, "field 'progressbar'", ProgressBar.class);
    target.mobitRepaymentLayout = Utils.findRequiredViewAsType(source, R.id.mobit_repayment_layout_area, "field 'mobitRepaymentLayout'", ConstraintLayout.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.mobitAvailableAmount = Utils.findRequiredViewAsType(source, R.id.mobit_available_amount, "field 'mobitAvailableAmount'", TextView.class);
    target.mobitUsageLimitAmount = Utils.findRequiredViewAsType(source, R.id.mobit_usage_limit_amount, "field 'mobitUsageLimitAmount'", TextView.class);
    target.mobitBalanceAmount = Utils.findRequiredViewAsType(source, R.id.mobit_balance_amount, "field 'mobitBalanceAmount'", TextView.class);
    target.mobitRepaymentTitle = Utils.findRequiredViewAsType(source, R.id.mobit_repayment_title, "field 'mobitRepaymentTitle'", TextView.class);
    target.mobitRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.mobit_repayment_amount, "field 'mobitRepaymentAmount'", TextView.class);
    // The increase button gets the same field-plus-click treatment as the sheet icon.
    view = Utils.findRequiredView(source, R.id.mobit_account_increase, "field 'mobitAccountIncrease' and method 'onClicked'");
    target.mobitAccountIncrease = Utils.castView(view, R.id.mobit_account_increase, "field 'mobitAccountIncrease'", LinearLayout.class);
    mobitAccountIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.balloon = Utils.findRequiredViewAsType(source, R.id.mobit_account_increase_balloon, "field 'balloon'", ImageView.class);
    target.skeletonBalanceArea = Utils.findRequiredView(source, R.id.skeleton_balance_area, "field 'skeletonBalanceArea'");
    target.skeletonBottomArea = Utils.findRequiredView(source, R.id.skeleton_bottom_area, "field 'skeletonBottomArea'");
    // The back button is bound for its click only and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.increase_title, "method 'onClicked'");
    increaseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobit_account_pay, "method 'onClicked'");
    mobitAccountPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobit_account_repay, "method 'onClicked'");
    mobitAccountRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobit_account_menu, "method 'onClicked'");
    mobitAccountMenuView = view;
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
    // this.target is nulled before the clearing below, so a second unbind finds null and throws
    // instead of running twice.
    MobitAccountDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view without holding the old view
    // tree.
    target.mainContent = null;
    target.toolbar = null;
    target.scrollView = null;
    target.pullRefreshLayout = null;
    target.bottomSheetShadow = null;
    target.bottomSheet = null;
    target.bottomSheetTitleSpace = null;
    target.sheetIcon = null;
    target.mobitBalanceLayout = null;
    target.menuArea = null;
    target.detailList = null;
    target.increaseGraphLayout = null;
    target.progressbar = null;
    target.mobitRepaymentLayout = null;
    target.separator = null;
    target.mobitAvailableAmount = null;
    target.mobitUsageLimitAmount = null;
    target.mobitBalanceAmount = null;
    target.mobitRepaymentTitle = null;
    target.mobitRepaymentAmount = null;
    target.mobitAccountIncrease = null;
    target.balloon = null;
    target.skeletonBalanceArea = null;
    target.skeletonBottomArea = null;

    // The anonymous listeners capture the constructor's target parameter, not the field, so
    // removing them is what actually releases the fragment from the views.
    sheetIconView.setOnClickListener(null);
    sheetIconView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    increaseTitleView.setOnClickListener(null);
    increaseTitleView = null;
    mobitAccountIncreaseView.setOnClickListener(null);
    mobitAccountIncreaseView = null;
    mobitAccountPayView.setOnClickListener(null);
    mobitAccountPayView = null;
    mobitAccountRepayView.setOnClickListener(null);
    mobitAccountRepayView = null;
    mobitAccountMenuView.setOnClickListener(null);
    mobitAccountMenuView = null;
  }
}
