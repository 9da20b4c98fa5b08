/*
 * Connects StampCardActivity's fields to the views in its layout, routes their clicks to
 * target.onClicked, and undoes both on unbind. The constructor looks up each view by id in source
 * and assigns it to the matching activity field. For each clickable view it installs a
 * DebouncingOnClickListener and keeps the view in a field of this class. unbind clears the
 * activity's fields, removes every listener it installed and drops its own references; a second
 * call throws.
 */
package com.tortazo.vpass.ui.stamp_card;

import android.view.View;
import android.widget.LinearLayout;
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

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;

/**
 * Implements ButterKnife's Unbinder, so the owner releases the binding by calling unbind once.
 */
public class StampCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public StampCardActivity target;

  /**
   * These fields hold every view that received a click listener, because unbind needs them to
   * remove the listeners. Some of those views, such as the close button, have no activity field at
   * all.
   */
  public View stampShowPresentThisTimeButton;

  public View stampShowPresentButton;

  public View stampCompleteShowPresentButton;

  public View stampCompleteShowTransactionButton;

  public View stampBannerLinearView;

  public View stampBannerBottomLinearView;

  public View closeButton;

  public View stampShowTransactionButton;

  public View notificationSettingLink;

  public View stampInfoButton;

  public View stampWarningLinkView;

  public View stampCompleteWarningLinkView;

  /**
   * Runs on the UI thread after the layout has been inflated into source. Every lookup is
   * required, so a layout missing any of these ids, or holding a view of another type, fails here
   * instead of leaving a null activity field.
   */
  @UiThread
  public StampCardActivity_ViewBinding(final StampCardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. findRequiredView fetches it, castView checks its type for
    // the activity field, and the same instance is stored here and given the listener.
    View view;
    // The quoted text is used only to name the field in the error raised when the id is absent or
    // the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'messageText'", TextView.class);
    target.messageCategory = Utils.findRequiredViewAsType(source, R.id.message_category, "field 'messageCategory'", ConstraintLayout.class);
    target.stampList = Utils.findRequiredViewAsType(source, R.id.stamp_list, "field 'stampList'", RecyclerView.class);
    target.stampCardName = Utils.findRequiredViewAsType(source, R.id.stamp_card_name, "field 'stampCardName'", TextView.class);
    target.stampCardCompleteName = Utils.findRequiredViewAsType(source, R.id.stamp_card_complete_name, "field 'stampCardCompleteName'", TextView.class);
    target.stampDisplayEndDate = Utils.findRequiredViewAsType(source, R.id.stamp_present_expire, "field 'stampDisplayEndDate'", TextView.class);
    target.stampCompleteDisplayEndDate = Utils.findRequiredViewAsType(source, R.id.stamp_complete_present_expire, "field 'stampCompleteDisplayEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stamp_show_present_this_time, "field 'stampShowPresentThisTime' and method 'onClicked'");
    target.stampShowPresentThisTime = Utils.castView(view, R.id.stamp_show_present_this_time, "field 'stampShowPresentThisTime'", TextView.class);
    stampShowPresentThisTimeButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. Every clickable
    // view forwards to the same target.onClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_show_present, "field 'stampShowPresent' and method 'onClicked'");
    target.stampShowPresent = Utils.castView(view, R.id.stamp_show_present, "field 'stampShowPresent'", TextView.class);
    stampShowPresentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Plain lookups: these views get an activity field but no listener, and need no cleanup beyond
    // nulling the field.
    target.historyList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyList'", RecyclerView.class);
    target.stampHistory = Utils.findRequiredViewAsType(source, R.id.stamp_history, "field 'stampHistory'", ConstraintLayout.class);
    target.topCardContainer = Utils.findRequiredViewAsType(source, R.id.stamp_card_container, "field 'topCardContainer'", ConstraintLayout.class);
    target.stampCardCompleteContainer = Utils.findRequiredViewAsType(source, R.id.stamp_card_complete_container, "field 'stampCardCompleteContainer'", ConstraintLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
    target.stampCardSection = Utils.findRequiredViewAsType(source, R.id.stamp_card_section, "field 'stampCardSection'", ConstraintLayout.class);
    target.stampMessageSection = Utils.findRequiredViewAsType(source, R.id.stamp_message_section, "field 'stampMessageSection'", ConstraintLayout.class);
    target.notificationSettingDescription = Utils.findRequiredViewAsType(source, R.id.stamp_notification_setting_description, "field 'notificationSettingDescription'", TextView.class);
    // Both present banners are expected to be Lottie animation views. A different view type under
    // these ids fails the type check.
    target.presentBanner = Utils.findRequiredViewAsType(source, R.id.present_banner, "field 'presentBanner'", LottieAnimationView.class);
    target.presentBannerBottom = Utils.findRequiredViewAsType(source, R.id.present_banner_bottom, "field 'presentBannerBottom'", LottieAnimationView.class);
    target.stampBanner = Utils.findRequiredViewAsType(source, R.id.stamp_banner, "field 'stampBanner'", ConstraintLayout.class);
    target.stampBannerBottom = Utils.findRequiredViewAsType(source, R.id.stamp_banner_bottom, "field 'stampBannerBottom'", ConstraintLayout.class);
    // The two banner rows are clickable, so each gets both an activity field and the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.stamp_banner_linear, "field 'stampBannerLinear' and method 'onClicked'");
    target.stampBannerLinear = Utils.castView(view, R.id.stamp_banner_linear, "field 'stampBannerLinear'", LinearLayout.class);
    stampBannerLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_banner_bottom_linear, "field 'stampBannerBottomLinear' and method 'onClicked'");
    target.stampBannerBottomLinear = Utils.castView(view, R.id.stamp_banner_bottom_linear, "field 'stampBannerBottomLinear'", LinearLayout.class);
    stampBannerBottomLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.stampHistoryTitle = Utils.findRequiredViewAsType(source, R.id.stamp_history_title, "field 'stampHistoryTitle'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", SwipeRefreshLayout.class);
    // From here on, clickable views have no activity field. This class holds the only reference to
    // them, kept solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The transaction button's clicks reach the activity, but the view itself is not exposed to
    // it.
    view = Utils.findRequiredView(source, R.id.stamp_show_transaction, "method 'onClicked'");
    stampShowTransactionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_notification_setting_link, "method 'onClicked'");
    notificationSettingLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_info, "method 'onClicked'");
    stampInfoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_warning_link, "method 'onClicked'");
    stampWarningLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_complete_warning_link, "method 'onClicked'");
    stampCompleteWarningLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The complete-card present and transaction buttons follow the same pattern: click handler
    // only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.stamp_complete_show_present, "method 'onClicked'");
    stampCompleteShowPresentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_complete_show_transaction, "method 'onClicked'");
    stampCompleteShowTransactionButton = view;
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
    StampCardActivity target = this.target;
    // A second unbind finds target already null and throws, instead of calling setOnClickListener
    // on references that were dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding is marked released as soon as this
    // call passes the check.
    this.target = null;

    // After this, the activity's view fields read null, not views from the released layout.
    target.toolbar = null;
    target.messageText = null;
    target.messageCategory = null;
    target.stampList = null;
    target.stampCardName = null;
    target.stampCardCompleteName = null;
    target.stampDisplayEndDate = null;
    target.stampCompleteDisplayEndDate = null;
    target.stampShowPresentThisTime = null;
    target.stampShowPresent = null;
    target.historyList = null;
    target.stampHistory = null;
    target.topCardContainer = null;
    target.stampCardCompleteContainer = null;
    target.container = null;
    target.stampCardSection = null;
    target.stampMessageSection = null;
    target.notificationSettingDescription = null;
    target.presentBanner = null;
    target.presentBannerBottom = null;
    target.stampBanner = null;
    target.stampBannerBottom = null;
    target.stampBannerLinear = null;
    target.stampBannerBottomLinear = null;
    target.stampHistoryTitle = null;
    target.pullRefreshLayout = null;

    // Each listener is removed before its reference is dropped. These fields are non-null here
    // because the constructor either set all of them or threw.
    stampShowPresentThisTimeButton.setOnClickListener(null);
    stampShowPresentThisTimeButton = null;
    stampShowPresentButton.setOnClickListener(null);
    stampShowPresentButton = null;
    stampBannerLinearView.setOnClickListener(null);
    stampBannerLinearView = null;
    stampBannerBottomLinearView.setOnClickListener(null);
    stampBannerBottomLinearView = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    stampShowTransactionButton.setOnClickListener(null);
    stampShowTransactionButton = null;
    notificationSettingLink.setOnClickListener(null);
    notificationSettingLink = null;
    stampInfoButton.setOnClickListener(null);
    stampInfoButton = null;
    stampWarningLinkView.setOnClickListener(null);
    stampWarningLinkView = null;
    stampCompleteWarningLinkView.setOnClickListener(null);
    stampCompleteWarningLinkView = null;
    stampCompleteShowPresentButton.setOnClickListener(null);
    stampCompleteShowPresentButton = null;
    stampCompleteShowTransactionButton.setOnClickListener(null);
    stampCompleteShowTransactionButton = null;
  }
}
