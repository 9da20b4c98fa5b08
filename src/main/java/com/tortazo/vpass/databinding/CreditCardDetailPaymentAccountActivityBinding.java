/*
 * Holds a typed reference to each view of one screen layout, plus the bindable view model, so
 * screen code can reach the views without looking them up.
 * CreditCardDetailPaymentAccountActivityBindingImpl finds the views in the inflated tree and
 * passes them to the constructor in one fixed order. The subclass implements setViewModel, and
 * getViewModel returns whatever was last stored. Of all these views, only backButton,
 * externalLinkButton, connectButton and editButton get behaviour, each passing its click to a view
 * model method.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.credit_card.payment_account.CreditCardDetailPaymentAccountViewModel;

/**
 * Abstract so the subclass can supply setViewModel, which also marks the binding dirty. Every view
 * field is final and set once in the constructor, so a view reference never changes for the life
 * of the binding.
 */
public abstract class CreditCardDetailPaymentAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout appBarTitleLayout;

  @NonNull
  public final TextView cardInfoDescription;

  @NonNull
  public final ImageView cardInfoImage;

  @NonNull
  public final TextView cardInfoName;

  @NonNull
  public final ConstraintLayout cardInformationSection;

  /**
   * An ImageView used as a click target. Its clicks go through mCallback1 to the view model's
   * triggerReload, but only while a view model is set.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Plain View separators with no binding logic. The five delimiters take slots 18, 21, 24, 32 and
   * 39 of the bindings array.
   */
  @NonNull
  public final View delimiter1;

  @NonNull
  public final View delimiter2;

  @NonNull
  public final View delimiter3;

  @NonNull
  public final View delimiter4;

  @NonNull
  public final View delimiter5;

  /**
   * Clicks reach the view model's openUrl, passing a URL string resource that is read when the
   * click happens.
   */
  @NonNull
  public final Button externalLinkButton;

  @NonNull
  public final TextView labelPaymentInfoAccountNumber;

  @NonNull
  public final TextView labelPaymentInfoAccountType;

  @NonNull
  public final TextView labelPaymentInfoBranch;

  @NonNull
  public final TextView labelPaymentInfoInstitution;

  /**
   * The layout root, at slot 0 of the bindings array. It has no entry in the id table and is found
   * as the root view itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout messageCategory;

  @NonNull
  public final ConstraintLayout paymentAccountInfoSection;

  @NonNull
  public final ImageView paymentAccountInformation;

  /**
   * Slot 26. No binding expression in the subclass writes to it; executeBindings only installs
   * click listeners.
   */
  @NonNull
  public final TextView paymentInfoAccountNumber;

  @NonNull
  public final TextView paymentInfoAccountType;

  @NonNull
  public final ConstraintLayout paymentInfoAnnounceSection;

  @NonNull
  public final TextView paymentInfoAnnounceText;

  @NonNull
  public final TextView paymentInfoBranch;

  @NonNull
  public final TextView paymentInfoInstitution;

  @NonNull
  public final ConstraintLayout paymentInfoRecommendConnectSection;

  @NonNull
  public final ConstraintLayout paymentInfoRecommendConnectSectionBottom;

  /**
   * A LinearLayout used as a button. Its clicks go through mCallback3 to the view model's proceed.
   */
  @NonNull
  public final LinearLayout connectButton;

  @NonNull
  public final ConstraintLayout paymentInfoRecommendEditSection;

  @NonNull
  public final ConstraintLayout paymentInfoRecommendEditSectionBottom;

  /**
   * A LinearLayout used as a button. Its clicks go through mCallback4 to the view model's
   * triggerNavigation.
   */
  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final TextView recommendAccountEditForHome;

  @NonNull
  public final TextView recommendAccountForHome;

  @NonNull
  public final ImageView recommendConnectImage;

  @NonNull
  public final TextView recommendConnectLabel1;

  @NonNull
  public final TextView recommendConnectLabel2;

  @NonNull
  public final ImageView recommendEditImage;

  @NonNull
  public final TextView recommendEditLabel1;

  @NonNull
  public final TextView recommendEditLabel2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each click callback reads this field when the click happens, so a model set after the
   * listeners are installed still gets clicks, and null makes clicks do nothing. Assigning it
   * directly, rather than through setViewModel, skips the dirty bit and the notifyPropertyChanged
   * call.
   */
  @Bindable
  public CreditCardDetailPaymentAccountViewModel mViewModel;

  public CreditCardDetailPaymentAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout appBarTitleLayout,
      TextView cardInfoDescription, ImageView cardInfoImage, TextView cardInfoName,
      ConstraintLayout cardInformationSection, ImageView backButton,
      ConstraintLayout container, View delimiter1, View delimiter2, View delimiter3,
      View delimiter4, View delimiter5, Button externalLinkButton,
      TextView labelPaymentInfoAccountNumber, TextView labelPaymentInfoAccountType,
      TextView labelPaymentInfoBranch, TextView labelPaymentInfoInstitution,
      CoordinatorLayout coordinatorLayout, ConstraintLayout messageCategory,
      ConstraintLayout paymentAccountInfoSection, ImageView paymentAccountInformation,
      TextView paymentInfoAccountNumber, TextView paymentInfoAccountType,
      ConstraintLayout paymentInfoAnnounceSection, TextView paymentInfoAnnounceText,
      TextView paymentInfoBranch, TextView paymentInfoInstitution,
      ConstraintLayout paymentInfoRecommendConnectSection,
      ConstraintLayout paymentInfoRecommendConnectSectionBottom, LinearLayout connectButton,
      ConstraintLayout paymentInfoRecommendEditSection,
      ConstraintLayout paymentInfoRecommendEditSectionBottom, LinearLayout editButton,
      TextView recommendAccountEditForHome, TextView recommendAccountForHome,
      ImageView recommendConnectImage, TextView recommendConnectLabel1,
      TextView recommendConnectLabel2, ImageView recommendEditImage,
      TextView recommendEditLabel1, TextView recommendEditLabel2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarTitleLayout = appBarTitleLayout;
    this.cardInfoDescription = cardInfoDescription;
    this.cardInfoImage = cardInfoImage;
    this.cardInfoName = cardInfoName;
    this.cardInformationSection = cardInformationSection;
    this.backButton = backButton;
    this.container = container;
    this.delimiter1 = delimiter1;
    this.delimiter2 = delimiter2;
    this.delimiter3 = delimiter3;
    this.delimiter4 = delimiter4;
    this.delimiter5 = delimiter5;
    this.externalLinkButton = externalLinkButton;
    this.labelPaymentInfoAccountNumber = labelPaymentInfoAccountNumber;
    this.labelPaymentInfoAccountType = labelPaymentInfoAccountType;
    this.labelPaymentInfoBranch = labelPaymentInfoBranch;
    this.labelPaymentInfoInstitution = labelPaymentInfoInstitution;
    this.coordinatorLayout = coordinatorLayout;
    this.messageCategory = messageCategory;
    this.paymentAccountInfoSection = paymentAccountInfoSection;
    this.paymentAccountInformation = paymentAccountInformation;
    this.paymentInfoAccountNumber = paymentInfoAccountNumber;
    this.paymentInfoAccountType = paymentInfoAccountType;
    this.paymentInfoAnnounceSection = paymentInfoAnnounceSection;
    this.paymentInfoAnnounceText = paymentInfoAnnounceText;
    this.paymentInfoBranch = paymentInfoBranch;
    this.paymentInfoInstitution = paymentInfoInstitution;
    this.paymentInfoRecommendConnectSection = paymentInfoRecommendConnectSection;
    this.paymentInfoRecommendConnectSectionBottom = paymentInfoRecommendConnectSectionBottom;
    this.connectButton = connectButton;
    this.paymentInfoRecommendEditSection = paymentInfoRecommendEditSection;
    this.paymentInfoRecommendEditSectionBottom = paymentInfoRecommendEditSectionBottom;
    this.editButton = editButton;
    this.recommendAccountEditForHome = recommendAccountEditForHome;
    this.recommendAccountForHome = recommendAccountForHome;
    this.recommendConnectImage = recommendConnectImage;
    this.recommendConnectLabel1 = recommendConnectLabel1;
    this.recommendConnectLabel2 = recommendConnectLabel2;
    this.recommendEditImage = recommendEditImage;
    this.recommendEditLabel1 = recommendEditLabel1;
    this.recommendEditLabel2 = recommendEditLabel2;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null. The subclass stores the model in mViewModel, raises a change for variable id 12
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CreditCardDetailPaymentAccountViewModel viewModel);

  @Nullable
  public CreditCardDetailPaymentAccountViewModel getViewModel() {
    return mViewModel;
  }
}
