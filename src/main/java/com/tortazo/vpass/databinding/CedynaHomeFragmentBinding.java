/*
 * Holds final references to the views of the home fragment layout, plus the bindable view model. A
 * subclass maps the inflated layout into a slot array, casts each slot to the field's type and
 * passes the results to the constructor in declaration order. The base ViewDataBinding keeps the
 * root and the count of observed fields. The view model reaches the views only through
 * setViewModel, which the subclass implements to mark the binding dirty and schedule a rebind.
 * Each view field is set once in the constructor and never reassigned.
 */
package com.tortazo.vpass.databinding;

import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.cedyna.home.CedynaHomeViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;

/**
 * Leaves setViewModel and the rebind logic to a subclass; the view fields below are filled only by
 * the constructor.
 */
public abstract class CedynaHomeFragmentBinding extends ViewDataBinding {
  /**
   * Receives the view the implementation maps from the after_revo_change_button id; that view must
   * be a TextView, or the cast there throws ClassCastException.
   */
  @NonNull
  public final TextView afterRevoChangeText;

  /**
   * Comes from the after_revo_devide id as a plain View, so any view type is accepted for it.
   */
  @NonNull
  public final View afterRevoDivider;

  @NonNull
  public final TextView afterRevoTitle;

  @NonNull
  public final ConstraintLayout afterRevoWidget;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * appBarTitle is an ImageView taken from the appbar_title id; appBarTitleLayout below comes from
   * appbar_title_layout.
   */
  @NonNull
  public final ImageView appBarTitle;

  @NonNull
  public final ConstraintLayout appBarTitleLayout;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final LinearLayout bannerPagerIndex;

  @NonNull
  public final TextView billingDate;

  @NonNull
  public final TextView billingPeriod;

  @NonNull
  public final ImageView cardImage;

  // Amount text, bound to the view model (no view id)
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView cedynaBillingTitle;

  @NonNull
  public final LinearLayout creditCardDetail;

  @NonNull
  public final ImageButton creditCardDetailNext;

  @NonNull
  public final ImageButton creditCardDetailPrev;

  /**
   * The four card image fields map, in order, to credit_card_image1 through credit_card_image4;
   * creditCardImageOther beside them is a TextView.
   */
  @NonNull
  public final ImageView creditCardImage1;

  @NonNull
  public final ImageView creditCardImage2;

  @NonNull
  public final ImageView creditCardImage3;

  @NonNull
  public final ImageView creditCardImage4;

  @NonNull
  public final TextView creditCardImageOther;

  /**
   * Must be a Button in the layout, taken from credit_card_info_inquiry_button.
   */
  @NonNull
  public final Button creditCardInfoInquiryButton;

  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final FrameLayout creditCardSelect;

  @NonNull
  public final ImageView creditPanelArrow;

  @NonNull
  public final View detailMonthDivider;

  /**
   * Read from the error_calculating id, while the button and the icon below use
   * error_calculating_button and error_calculating_icon.
   */
  @NonNull
  public final TextView errorCalculatingText;

  @NonNull
  public final Button errorCalculatingButton;

  @NonNull
  public final ImageView errorCalculatingIcon;

  @NonNull
  public final LinearLayout groupGooglePay;

  // Show/hide amount toggle text, bound to the view model (no view id)
  @NonNull
  public final TextView amountToggleText;

  @NonNull
  public final ImageView iconChange;

  @NonNull
  public final ImageView iconGooglePay;

  /**
   * Typed as a Lottie animation view and filled from the notification id; notificationBadge comes
   * from notification_badge.
   */
  @NonNull
  public final LottieAnimationView notificationAnimation;

  @NonNull
  public final ImageView notificationBadge;

  @NonNull
  public final TextView paymentModeName;

  @NonNull
  public final TextView pointAmount;

  @NonNull
  public final ImageView pointImage;

  /**
   * Filled from the point_mainetenance_message id as spelled in the layout; renaming the id on
   * either side requires the same change in the implementation's id table.
   */
  @NonNull
  public final TextView pointMaintenanceMessage;

  @NonNull
  public final ImageView pointMaintenanceImage;

  @NonNull
  public final TextView pointMaintenanceName;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewLinearLayout;

  /**
   * A plain View, so the layout may use any view type for tap_area.
   */
  @NonNull
  public final View tapArea;

  @NonNull
  public final ImageView termValidityPanelArrow;

  /**
   * textView10 and textView14 carry the same names as their layout ids.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A GestureOverlayView taken from the touch_overlay id.
   */
  @NonNull
  public final GestureOverlayView touchOverlay;

  @NonNull
  public final TextView unit;

  /**
   * A ConstraintLayout taken from the vpass_change_image id.
   */
  @NonNull
  public final ConstraintLayout vpassChangeImage;

  @NonNull
  public final ConstraintLayout widgetCard;

  @NonNull
  public final ConstraintLayout widgetCardArea;

  @NonNull
  public final ConstraintLayout widgetCardBilling;

  @NonNull
  public final ConstraintLayout widgetCardClaim;

  @NonNull
  public final TextView widgetCardError;

  @NonNull
  public final ImageView widgetCardErrorIcon;

  @NonNull
  public final LinearLayout widgetCardErrorLayout;

  @NonNull
  public final ConstraintLayout widgetCreditCardArea;

  @NonNull
  public final ConstraintLayout widgetCreditCardSelectArea;

  @NonNull
  public final ConstraintLayout widgetCreditCardTitle;

  @NonNull
  public final ConstraintLayout widgetCreditCardTitleLayout;

  @NonNull
  public final ConstraintLayout widgetGooglePay;

  /**
   * Filled from widget_list, which sits in the highest slot, 71.
   */
  @NonNull
  public final CustomRecyclerView widgetList;

  @NonNull
  public final ConstraintLayout widgetPoint;

  @NonNull
  public final ConstraintLayout widgetPointArea;

  @NonNull
  public final ConstraintLayout widgetPointDetail;

  @NonNull
  public final ConstraintLayout widgetPointMaintenance;

  /**
   * Public and writable for the data-binding runtime. The implementation's setViewModel writes it
   * and then flags a rebind, so assigning it directly updates nothing until some other change
   * triggers a bind.
   */
  @Bindable
  public CedynaHomeViewModel mViewModel;

  /**
   * Parameter order must match the positional arguments the implementation passes after
   * _localFieldCount. Swapping two parameters of the same type would silently bind the wrong
   * views, and a type mismatch fails at the cast there. _localFieldCount is the number of
   * observable slots the binding tracks, 2 for the home implementation.
   */
  public CedynaHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterRevoChangeText, View afterRevoDivider, TextView afterRevoTitle,
      ConstraintLayout afterRevoWidget, AppBarLayout appBar, ImageView appBarTitle,
      ConstraintLayout appBarTitleLayout, ConstraintLayout bannerContainer,
      ViewPager2 bannerPager, LinearLayout bannerPagerIndex, TextView billingDate,
      TextView billingPeriod, ImageView cardImage, TextView amountText, TextView cedynaBillingTitle,
      LinearLayout creditCardDetail, ImageButton creditCardDetailNext,
      ImageButton creditCardDetailPrev, ImageView creditCardImage1, ImageView creditCardImage2,
      ImageView creditCardImage3, ImageView creditCardImage4, TextView creditCardImageOther,
      Button creditCardInfoInquiryButton, TextView creditCardName, FrameLayout creditCardSelect,
      ImageView creditPanelArrow, View detailMonthDivider, TextView errorCalculatingText,
      Button errorCalculatingButton, ImageView errorCalculatingIcon, LinearLayout groupGooglePay,
      TextView amountToggleText, ImageView iconChange, ImageView iconGooglePay,
      LottieAnimationView notificationAnimation, ImageView notificationBadge,
      TextView paymentModeName, TextView pointAmount, ImageView pointImage,
      TextView pointMaintenanceMessage, ImageView pointMaintenanceImage,
      TextView pointMaintenanceName, TextView pointName, NestedScrollView scrollView,
      LinearLayout scrollViewLinearLayout, View tapArea, ImageView termValidityPanelArrow,
      TextView textView10, TextView textView14, Toolbar toolbar, GestureOverlayView touchOverlay,
      TextView unit, ConstraintLayout vpassChangeImage, ConstraintLayout widgetCard,
      ConstraintLayout widgetCardArea, ConstraintLayout widgetCardBilling,
      ConstraintLayout widgetCardClaim, TextView widgetCardError, ImageView widgetCardErrorIcon,
      LinearLayout widgetCardErrorLayout, ConstraintLayout widgetCreditCardArea,
      ConstraintLayout widgetCreditCardSelectArea, ConstraintLayout widgetCreditCardTitle,
      ConstraintLayout widgetCreditCardTitleLayout, ConstraintLayout widgetGooglePay,
      CustomRecyclerView widgetList, ConstraintLayout widgetPoint,
      ConstraintLayout widgetPointArea, ConstraintLayout widgetPointDetail,
      ConstraintLayout widgetPointMaintenance) {
    // super must run first; the base class keeps the root view and allocates its local-field
    // observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterRevoChangeText = afterRevoChangeText;
    this.afterRevoDivider = afterRevoDivider;
    this.afterRevoTitle = afterRevoTitle;
    this.afterRevoWidget = afterRevoWidget;
    this.appBar = appBar;
    this.appBarTitle = appBarTitle;
    this.appBarTitleLayout = appBarTitleLayout;
    this.bannerContainer = bannerContainer;
    this.bannerPager = bannerPager;
    this.bannerPagerIndex = bannerPagerIndex;
    this.billingDate = billingDate;
    this.billingPeriod = billingPeriod;
    this.cardImage = cardImage;
    this.amountText = amountText;
    this.cedynaBillingTitle = cedynaBillingTitle;
    this.creditCardDetail = creditCardDetail;
    this.creditCardDetailNext = creditCardDetailNext;
    this.creditCardDetailPrev = creditCardDetailPrev;
    this.creditCardImage1 = creditCardImage1;
    this.creditCardImage2 = creditCardImage2;
    this.creditCardImage3 = creditCardImage3;
    this.creditCardImage4 = creditCardImage4;
    this.creditCardImageOther = creditCardImageOther;
    this.creditCardInfoInquiryButton = creditCardInfoInquiryButton;
    this.creditCardName = creditCardName;
    this.creditCardSelect = creditCardSelect;
    this.creditPanelArrow = creditPanelArrow;
    this.detailMonthDivider = detailMonthDivider;
    this.errorCalculatingText = errorCalculatingText;
    this.errorCalculatingButton = errorCalculatingButton;
    this.errorCalculatingIcon = errorCalculatingIcon;
    this.groupGooglePay = groupGooglePay;
    this.amountToggleText = amountToggleText;
    this.iconChange = iconChange;
    this.iconGooglePay = iconGooglePay;
    this.notificationAnimation = notificationAnimation;
    this.notificationBadge = notificationBadge;
    this.paymentModeName = paymentModeName;
    this.pointAmount = pointAmount;
    this.pointImage = pointImage;
    this.pointMaintenanceMessage = pointMaintenanceMessage;
    this.pointMaintenanceImage = pointMaintenanceImage;
    this.pointMaintenanceName = pointMaintenanceName;
    this.pointName = pointName;
    this.scrollView = scrollView;
    this.scrollViewLinearLayout = scrollViewLinearLayout;
    this.tapArea = tapArea;
    this.termValidityPanelArrow = termValidityPanelArrow;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.toolbar = toolbar;
    this.touchOverlay = touchOverlay;
    this.unit = unit;
    this.vpassChangeImage = vpassChangeImage;
    this.widgetCard = widgetCard;
    this.widgetCardArea = widgetCardArea;
    this.widgetCardBilling = widgetCardBilling;
    this.widgetCardClaim = widgetCardClaim;
    this.widgetCardError = widgetCardError;
    this.widgetCardErrorIcon = widgetCardErrorIcon;
    this.widgetCardErrorLayout = widgetCardErrorLayout;
    this.widgetCreditCardArea = widgetCreditCardArea;
    this.widgetCreditCardSelectArea = widgetCreditCardSelectArea;
    this.widgetCreditCardTitle = widgetCreditCardTitle;
    this.widgetCreditCardTitleLayout = widgetCreditCardTitleLayout;
    this.widgetGooglePay = widgetGooglePay;
    this.widgetList = widgetList;
    this.widgetPoint = widgetPoint;
    this.widgetPointArea = widgetPointArea;
    this.widgetPointDetail = widgetPointDetail;
    this.widgetPointMaintenance = widgetPointMaintenance;
  }

  /**
   * Accepts null. The implementation then reads no LiveData and falls back to the
   * cedyna_show_amount and cedyna_amount_invisible strings.
   */
  public abstract void setViewModel(@Nullable CedynaHomeViewModel viewModel);
}
