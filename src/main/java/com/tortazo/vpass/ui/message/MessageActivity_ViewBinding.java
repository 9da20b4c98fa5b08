/*
 * Wires MessageActivity's fields to views in its layout and sends taps on six views to the
 * activity's onClicked. The constructor looks up each view by id under the given root and casts it
 * to the field's type. It also keeps the six clickable views in its own fields. unbind later
 * clears the activity's fields and detaches those listeners. Because every lookup is required, the
 * binding must be created after the activity's content view is set.
 */
package com.tortazo.vpass.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.view.CustomToastView;

/**
 * View binding for MessageActivity; a required view missing from the layout makes a lookup throw
 * at bind time.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  public MessageActivity target;

  /**
   * Views holding click listeners are kept so unbind can detach them.
   */
  public View messageCategoryView;
  public View readAllView;
  public View bottomSheetBackGroundView;
  public View closeButtonView;
  public View overlayCloseButtonView;
  public View bottomSheetTitleSpaceView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Binds against the window's decor view, so the activity's whole view hierarchy is searched
    // for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the description string, which goes into the exception text if
    // the id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_recycler_view, "field 'notificationRecyclerView'", RecyclerView.class);
    target.noUsageNotificationMenuList = Utils.findRequiredViewAsType(source, R.id.fragment_no_usage_notification_menu_list, "field 'noUsageNotificationMenuList'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.messageCategoryName = Utils.findRequiredViewAsType(source, R.id.message_category_name, "field 'messageCategoryName'", TextView.class);
    // Views that are both fields and click targets are found untyped first, so the same View can
    // be kept for unbinding and then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.message_category, "field 'messageCategory' and method 'onClicked'");
    target.messageCategory = Utils.castView(view, R.id.message_category, "field 'messageCategory'", ConstraintLayout.class);
    messageCategoryView = view;
    // Every clickable view routes to onClicked, which passes it on to the activity's own debounced
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", TextView.class);
    target.noUsageNotificationLayout = Utils.findRequiredViewAsType(source, R.id.no_usage_notification_layout, "field 'noUsageNotificationLayout'", LinearLayout.class);
    target.changeCategoryChevron = Utils.findRequiredViewAsType(source, R.id.change_category_chevron, "field 'changeCategoryChevron'", ImageView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.unreadMessageBadge = Utils.findRequiredViewAsType(source, R.id.unread_message_badge, "field 'unreadMessageBadge'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The read-all icon follows the same order as the category view: find, cast, keep, then attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.read_all, "field 'readAll' and method 'onClicked'");
    target.readAll = Utils.castView(view, R.id.read_all, "field 'readAll'", ImageView.class);
    readAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.usageTitle = Utils.findRequiredViewAsType(source, R.id.usage_title, "field 'usageTitle'", TextView.class);
    // space and shadow are plain View fields, so no cast is done and any view type matches.
    target.space = Utils.findRequiredView(source, R.id.bottom_sheet_space, "field 'space'");
    target.shadow = Utils.findRequiredView(source, R.id.bottom_sheet_shadow, "field 'shadow'");
    view = Utils.findRequiredView(source, R.id.bottomSheetBackGround, "field 'bottomSheetBackGround' and method 'onClicked'");
    // No cast is needed here because the activity field is itself a plain View.
    target.bottomSheetBackGround = view;
    bottomSheetBackGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.overlayContainer = Utils.findRequiredViewAsType(source, R.id.color_layer_panel, "field 'overlayContainer'", ConstraintLayout.class);
    target.messageToast = Utils.findRequiredViewAsType(source, R.id.message_toast, "field 'messageToast'", CustomToastView.class);
    // close_button, overlay_close_button and bottom_sheet_title_space have no field in the
    // activity; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overlay_close_button, "method 'onClicked'");
    overlayCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_sheet_title_space, "method 'onClicked'");
    bottomSheetTitleSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity.
    MessageActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the views even if the activity object stays
    // referenced.
    target.recyclerView = null;
    target.notificationRecyclerView = null;
    target.noUsageNotificationMenuList = null;
    target.pullToRefresh = null;
    target.progress = null;
    target.messageCategoryName = null;
    target.messageCategory = null;
    target.messageText = null;
    target.noUsageNotificationLayout = null;
    target.changeCategoryChevron = null;
    target.bottomSheet = null;
    target.unreadMessageBadge = null;
    target.appBar = null;
    target.mainContent = null;
    target.readAll = null;
    target.usageTitle = null;
    target.space = null;
    target.shadow = null;
    target.bottomSheetBackGround = null;
    target.overlayContainer = null;
    target.messageToast = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    messageCategoryView.setOnClickListener(null);
    // Each kept reference is dropped only after its listener is detached; reversing the order
    // would call setOnClickListener on null.
    messageCategoryView = null;
    readAllView.setOnClickListener(null);
    readAllView = null;
    bottomSheetBackGroundView.setOnClickListener(null);
    bottomSheetBackGroundView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    overlayCloseButtonView.setOnClickListener(null);
    overlayCloseButtonView = null;
    bottomSheetTitleSpaceView.setOnClickListener(null);
    bottomSheetTitleSpaceView = null;
  }
}
