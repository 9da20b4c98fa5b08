/*
 * Declares the abstract base for the payment-card layout binding. It holds one final reference for
 * each identified view, all assigned once by the constructor, and it declares no bindable
 * variables. FpayCardBindingImpl locates the views and passes them positionally, so this
 * constructor's parameter order is the contract between the two classes.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract because ViewDataBinding leaves executeBindings, invalidateAll, hasPendingBindings,
 * setVariable and onFieldChange to the concrete subclass.
 */
public abstract class FpayCardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it only positions other views, yet it is exposed
   * like the rest.
   */
  @NonNull
  public final Barrier absenceBarrier;

  @NonNull
  public final TextView absenceDesc;

  @NonNull
  public final LinearLayout absenceLayout;

  @NonNull
  public final TextView absenceTitle;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final LinearLayout amountArea;

  /**
   * Typed as a plain View, so callers reach only View methods unless they cast.
   */
  @NonNull
  public final View backgroundImageSource;

  /**
   * The layout root: the Impl passes bindings[0] here, and it is the only view whose tag that
   * constructor clears.
   */
  @NonNull
  public final ConstraintLayout chargeConstraint;

  @NonNull
  public final TextView chargeLabel;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout familyCardAmountArea;

  @NonNull
  public final TextView familyCardMessage;

  @NonNull
  public final TextView familyCardMessageAmount;

  @NonNull
  public final TextView familyCardMessageAmountUnit;

  @NonNull
  public final LinearLayout familyCardMessageArea;

  @NonNull
  public final TextView familyCardMessageDetail;

  @NonNull
  public final TextView familyConfirmDetail;

  @NonNull
  public final ConstraintLayout familyConfirmPaymentArea;

  @NonNull
  public final TextView familyPaymentSetting;

  /**
   * A LottieAnimationView, so playback is controlled through the Lottie API rather than standard
   * Android animation calls.
   */
  @NonNull
  public final LottieAnimationView fpayKirakira;

  @NonNull
  public final TextView fpayPaymentSetting;

  @NonNull
  public final Button linkButton;

  /**
   * A second Lottie view, separate from fpayKirakira, so each animation can be started and stopped
   * on its own.
   */
  @NonNull
  public final LottieAnimationView modeChangeAnimation;

  @NonNull
  public final ImageView moreMenu;

  /**
   * A ConstraintLayout distinct from the moreMenu ImageView. Both are exposed, so either can
   * receive listeners.
   */
  @NonNull
  public final ConstraintLayout moreMenuTapArea;

  @NonNull
  public final TextView paymentModeName;

  @NonNull
  public final LinearLayout paymentModeTextArea;

  @NonNull
  public final TextView returnLabel;

  @NonNull
  public final TextView returnRateAmount;

  @NonNull
  public final LinearLayout returnRateArea;

  @NonNull
  public final ConstraintLayout returnRateGroupIncentive;

  @NonNull
  public final ImageView returnRateImage;

  @NonNull
  public final LinearLayout returnRateLayout;

  @NonNull
  public final TextView returnRateMaxLabel;

  @NonNull
  public final TextView returnRateUnit;

  /**
   * A FrameLayout held apart from contentsLayout, so either container can be shown or hidden
   * independently.
   */
  @NonNull
  public final FrameLayout skeletonLayout;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView usageAmount;

  @NonNull
  public final LinearLayout usageAndReturnRateArea;

  @NonNull
  public final TextView usageLabel;

  @NonNull
  public final TextView usageUnit;

  @NonNull
  public final ImageView vpointBox;

  /**
   * Views arrive in alphabetical order of field name, and the Impl's casts follow that order.
   * Swapping two parameters of the same type would still compile but bind the wrong views.
   * _localFieldCount sizes ViewDataBinding's observer slots; the Impl passes 0.
   */
  public FpayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier absenceBarrier, TextView absenceDesc, LinearLayout absenceLayout,
      TextView absenceTitle, ImageView alertIcon, LinearLayout amountArea,
      View backgroundImageSource, ConstraintLayout chargeConstraint, TextView chargeLabel,
      ConstraintLayout contentsLayout, TextView errorMessage, LinearLayout familyCardAmountArea,
      TextView familyCardMessage, TextView familyCardMessageAmount,
      TextView familyCardMessageAmountUnit, LinearLayout familyCardMessageArea,
      TextView familyCardMessageDetail, TextView familyConfirmDetail,
      ConstraintLayout familyConfirmPaymentArea, TextView familyPaymentSetting,
      LottieAnimationView fpayKirakira, TextView fpayPaymentSetting, Button linkButton,
      LottieAnimationView modeChangeAnimation, ImageView moreMenu,
      ConstraintLayout moreMenuTapArea, TextView paymentModeName,
      LinearLayout paymentModeTextArea, TextView returnLabel, TextView returnRateAmount,
      LinearLayout returnRateArea, ConstraintLayout returnRateGroupIncentive,
      ImageView returnRateImage, LinearLayout returnRateLayout, TextView returnRateMaxLabel,
      TextView returnRateUnit, FrameLayout skeletonLayout, TextView txtCardName,
      TextView usageAmount, LinearLayout usageAndReturnRateArea, TextView usageLabel,
      TextView usageUnit, ImageView vpointBox) {
    // Must run first. It stores the binding component and root in ViewDataBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final, so it is assigned exactly once here and can never be replaced
    // later.
    this.absenceBarrier = absenceBarrier;
    this.absenceDesc = absenceDesc;
    this.absenceLayout = absenceLayout;
    this.absenceTitle = absenceTitle;
    this.alertIcon = alertIcon;
    this.amountArea = amountArea;
    this.backgroundImageSource = backgroundImageSource;
    this.chargeConstraint = chargeConstraint;
    this.chargeLabel = chargeLabel;
    this.contentsLayout = contentsLayout;
    this.errorMessage = errorMessage;
    this.familyCardAmountArea = familyCardAmountArea;
    this.familyCardMessage = familyCardMessage;
    this.familyCardMessageAmount = familyCardMessageAmount;
    this.familyCardMessageAmountUnit = familyCardMessageAmountUnit;
    this.familyCardMessageArea = familyCardMessageArea;
    this.familyCardMessageDetail = familyCardMessageDetail;
    this.familyConfirmDetail = familyConfirmDetail;
    this.familyConfirmPaymentArea = familyConfirmPaymentArea;
    this.familyPaymentSetting = familyPaymentSetting;
    this.fpayKirakira = fpayKirakira;
    this.fpayPaymentSetting = fpayPaymentSetting;
    this.linkButton = linkButton;
    this.modeChangeAnimation = modeChangeAnimation;
    this.moreMenu = moreMenu;
    this.moreMenuTapArea = moreMenuTapArea;
    this.paymentModeName = paymentModeName;
    this.paymentModeTextArea = paymentModeTextArea;
    this.returnLabel = returnLabel;
    this.returnRateAmount = returnRateAmount;
    this.returnRateArea = returnRateArea;
    this.returnRateGroupIncentive = returnRateGroupIncentive;
    this.returnRateImage = returnRateImage;
    this.returnRateLayout = returnRateLayout;
    this.returnRateMaxLabel = returnRateMaxLabel;
    this.returnRateUnit = returnRateUnit;
    this.skeletonLayout = skeletonLayout;
    this.txtCardName = txtCardName;
    this.usageAmount = usageAmount;
    this.usageAndReturnRateArea = usageAndReturnRateArea;
    this.usageLabel = usageLabel;
    this.usageUnit = usageUnit;
    this.vpointBox = vpointBox;
  }
}
