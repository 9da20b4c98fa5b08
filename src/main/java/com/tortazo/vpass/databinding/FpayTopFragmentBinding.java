/*
 * Declares typed references to the views of a top screen: an app bar with toolbar, a coordinator
 * layout, swipe refresh and a custom nested scroll view, a ViewPager2 pager, a MotionLayout, three
 * card views, and header, content, banner, guide and footer sections, plus a bindable view model.
 * The subclass casts each view and passes all thirty-four in constructor order, and each field is
 * final and set once. The view model is a public field with no setter declared in this class.
 */
package com.tortazo.vpass.databinding;

import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.fa.fpay.FpayTopViewModel;
import com.tortazo.vpass.view.CustomNestedScrollView;
import com.tortazo.vpass.view.FpayCardView;

public abstract class FpayTopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ConstraintLayout prepaidLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CustomNestedScrollView scrollView;

  /**
   * AndroidX ViewPager2, which shows pages only once an adapter has been attached to it.
   */
  @NonNull
  public final ViewPager2 cardPager;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * primaryCard, secondaryCard and tertiaryCard all use the custom FpayCardView type from the
   * app's view package, so the layout must declare that exact class for each.
   */
  @NonNull
  public final FpayCardView primaryCard;

  @NonNull
  public final FpayCardView secondaryCard;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final AppCompatImageView helpIcon;

  /**
   * Typed as plain View, as are shadowView, spacerView, bottomSpacer and bottomLayout, so only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FpayCardView tertiaryCard;

  @NonNull
  public final View shadowView;

  /**
   * SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called on it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View spacerView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Comes from the platform android.gesture package rather than from AndroidX.
   */
  @NonNull
  public final GestureOverlayView gestureOverlay;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final AppCompatImageView guideIcon;

  @NonNull
  public final View bottomLayout;

  @Bindable
  public FpayTopViewModel mViewModel;

  /**
   * Arguments arrive in a fixed order that the subclass's casts must follow. With many parameters
   * of the same type (ConstraintLayout, TextView, View, FpayCardView), a swapped position still
   * compiles but binds the wrong view to a field.
   */
  public FpayTopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView headerText, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, TextView titleText, TextView nameText, TextView pointText,
      TextView dateText, TextView amountText, LinearLayout buttonLayout,
      ConstraintLayout prepaidLayout, AppCompatImageView iconView,
      CustomNestedScrollView scrollView, ViewPager2 cardPager, MotionLayout motionLayout,
      FpayCardView primaryCard, FpayCardView secondaryCard, ConstraintLayout bannerLayout,
      TextView noticeText, ConstraintLayout footerLayout, ImageButton settingsButton,
      AppCompatImageView helpIcon, View divider, CoordinatorLayout coordinatorLayout,
      FpayCardView tertiaryCard, View shadowView, SwipeRefreshLayout refreshLayout,
      View spacerView, View bottomSpacer, Toolbar toolbar, GestureOverlayView gestureOverlay,
      ConstraintLayout guideLayout, AppCompatImageView guideIcon, View bottomLayout) {
    // The parent stores the root and sizes its observer table from _localFieldCount before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.pointText = pointText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.buttonLayout = buttonLayout;
    this.prepaidLayout = prepaidLayout;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.cardPager = cardPager;
    this.motionLayout = motionLayout;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.bannerLayout = bannerLayout;
    this.noticeText = noticeText;
    this.footerLayout = footerLayout;
    this.settingsButton = settingsButton;
    this.helpIcon = helpIcon;
    this.divider = divider;
    this.coordinatorLayout = coordinatorLayout;
    this.tertiaryCard = tertiaryCard;
    this.shadowView = shadowView;
    this.refreshLayout = refreshLayout;
    this.spacerView = spacerView;
    this.bottomSpacer = bottomSpacer;
    this.toolbar = toolbar;
    this.gestureOverlay = gestureOverlay;
    this.guideLayout = guideLayout;
    this.guideIcon = guideIcon;
    this.bottomLayout = bottomLayout;
  }
}
