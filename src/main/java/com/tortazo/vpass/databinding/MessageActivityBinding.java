/*
 * Holds typed references to the message screen's views, plus a bindable MessageViewModel. The
 * views are the app bar with its category picker, the message list with pull-to-refresh, a bottom
 * sheet of usage notifications, a tutorial overlay and a toast. MessageActivityBindingImpl passes
 * every view into the constructor by position, and the fields never change after that. The view
 * model is the one mutable member and is set through the abstract setViewModel; the class holds no
 * binding logic of its own.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.common.CanvasView;
import com.tortazo.vpass.ui.message.MessageViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;
import com.tortazo.vpass.view.CustomToastView;

public abstract class MessageActivityBinding extends ViewDataBinding {
    /**
     * Filled from the view with id appbar. Several fields are named unlike their ids, so check
     * sViewsWithIds in MessageActivityBindingImpl before renaming a view.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout appBarTitleLayout;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final View bottomSheetBackground;
    @NonNull
    public final ConstraintLayout bottomSheetTitle;
    @NonNull
    public final ConstraintLayout bottomSheetTitleSpace;
    @NonNull
    public final ImageView changeCategoryChevron;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ConstraintLayout container;
    /**
     * The main message list, taken from the view with id recyclerView.
     */
    @NonNull
    public final CustomRecyclerView listDetail;
    /**
     * Taken from the view with id message_text.
     */
    @NonNull
    public final TextView listMessage;
    /**
     * The layout's root view, slot 0 in MessageActivityBindingImpl; unlike every other field, it
     * does not come from an id.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView menuRevo;
    @NonNull
    public final ConstraintLayout messageCategory;
    @NonNull
    public final TextView messageCategoryName;
    /**
     * A CustomToastView from slot 35, the last id in the table.
     */
    @NonNull
    public final CustomToastView messageToast;
    @NonNull
    public final LinearLayout noUsageNotification;
    @NonNull
    public final ImageView noUsageNotificationImage;
    /**
     * Taken from the view with id fragment_no_usage_notification_menu_list.
     */
    @NonNull
    public final CustomRecyclerView noUsageNotificationMenuList;
    @NonNull
    public final TextView noUsageNotificationText;
    @NonNull
    public final Button overlayCloseButton;
    @NonNull
    public final CanvasView overlayView;
    /**
     * Taken from the view with id color_layer_panel.
     */
    @NonNull
    public final ConstraintLayout overlayViewContainer;
    /**
     * Taken from the view with id progress.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;
    @NonNull
    public final ImageView readAll;
    @NonNull
    public final AppCompatImageView rectangle;
    /**
     * Taken from bottom_sheet_shadow and typed as a plain View.
     */
    @NonNull
    public final View shadow;
    @NonNull
    public final LinearLayout textContainer;
    /**
     * Taken from bottom_sheet_space, not from a title view.
     */
    @NonNull
    public final View titleSpace;
    @NonNull
    public final Toolbar toolbar;
    /**
     * A Lottie animation view taken from tutorial_animation_pfm_clip.
     */
    @NonNull
    public final LottieAnimationView tutorialAnimationPfmClip;
    @NonNull
    public final TextView tutorialPfmClipMessage;
    /**
     * Taken from unread_message_badge.
     */
    @NonNull
    public final TextView unreadMessages;
    /**
     * Taken from notification_recycler_view.
     */
    @NonNull
    public final CustomRecyclerView usageNotificationList;
    @NonNull
    public final TextView usageTitle;
    @Bindable
    public MessageViewModel mViewModel;
    /**
     * Views arrive by position, so this parameter order and the casts in
     * MessageActivityBindingImpl must change together. When neighbouring parameters share a type,
     * such as listDetail and usageNotificationList, a mismatch still compiles but swaps the views.
     */
    public MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ConstraintLayout appBarTitleLayout, LinearLayout bottomSheet,
        View bottomSheetBackground, ConstraintLayout bottomSheetTitle,
        ConstraintLayout bottomSheetTitleSpace, ImageView changeCategoryChevron, ImageView closeButton,
        ConstraintLayout container, CustomRecyclerView listDetail, TextView listMessage,
        CoordinatorLayout rootLayout, ImageView menuRevo, ConstraintLayout messageCategory,
        TextView messageCategoryName, CustomToastView messageToast, LinearLayout noUsageNotification,
        ImageView noUsageNotificationImage, CustomRecyclerView noUsageNotificationMenuList,
        TextView noUsageNotificationText, Button overlayCloseButton, CanvasView overlayView,
        ConstraintLayout overlayViewContainer, ProgressBar progressBar,
        SwipeRefreshLayout pullToRefresh, ImageView readAll, AppCompatImageView rectangle,
        View shadow, LinearLayout textContainer, View titleSpace, Toolbar toolbar,
        LottieAnimationView tutorialAnimationPfmClip, TextView tutorialPfmClipMessage,
        TextView unreadMessages, CustomRecyclerView usageNotificationList, TextView usageTitle) {
        // The local field count is forwarded; MessageActivityBindingImpl passes 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarTitleLayout = appBarTitleLayout;
        this.bottomSheet = bottomSheet;
        this.bottomSheetBackground = bottomSheetBackground;
        this.bottomSheetTitle = bottomSheetTitle;
        this.bottomSheetTitleSpace = bottomSheetTitleSpace;
        this.changeCategoryChevron = changeCategoryChevron;
        this.closeButton = closeButton;
        this.container = container;
        this.listDetail = listDetail;
        this.listMessage = listMessage;
        this.rootLayout = rootLayout;
        this.menuRevo = menuRevo;
        this.messageCategory = messageCategory;
        this.messageCategoryName = messageCategoryName;
        this.messageToast = messageToast;
        this.noUsageNotification = noUsageNotification;
        this.noUsageNotificationImage = noUsageNotificationImage;
        this.noUsageNotificationMenuList = noUsageNotificationMenuList;
        this.noUsageNotificationText = noUsageNotificationText;
        this.overlayCloseButton = overlayCloseButton;
        this.overlayView = overlayView;
        this.overlayViewContainer = overlayViewContainer;
        this.progressBar = progressBar;
        this.pullToRefresh = pullToRefresh;
        this.readAll = readAll;
        this.rectangle = rectangle;
        this.shadow = shadow;
        this.textContainer = textContainer;
        this.titleSpace = titleSpace;
        this.toolbar = toolbar;
        this.tutorialAnimationPfmClip = tutorialAnimationPfmClip;
        this.tutorialPfmClipMessage = tutorialPfmClipMessage;
        this.unreadMessages = unreadMessages;
        this.usageNotificationList = usageNotificationList;
        this.usageTitle = usageTitle;
    }
    /**
     * Takes null; in MessageActivityBindingImpl it only stores the reference.
     */
    public abstract void setViewModel(@Nullable MessageViewModel viewModel);
}
