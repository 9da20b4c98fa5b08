/*
 * Declares the typed view handles for the stamp card screen: one final field per view, plus a
 * public viewModel slot marked @Bindable. The fields are filled only through the constructor, and
 * none is reassigned after that. The concrete subclass calls the constructor after it has located
 * each view in the inflated hierarchy. Callers then read views straight from these fields instead
 * of looking them up by id, and set the model through setViewModel, which the subclass implements.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.stamp_card.StampCardViewModel;

/**
 * Abstract so that the subclass decides how views are found. ViewDataBinding supplies mapBindings,
 * requestRebind and setRootTag, which the subclass calls while building and refreshing the
 * binding.
 */
public abstract class StampCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout appbarTitleLayout;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as plain View, so the subclass cast accepts any view class placed at its slot.
   */
  @NonNull
  public final View completeSpacer;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final TextView labelStampBanner;

  @NonNull
  public final TextView labelStampBannerBottom;

  @NonNull
  public final TextView labelStampSettingNotification;

  @NonNull
  public final TextView labelStampWarningDescription;

  @NonNull
  public final TextView listMessage;

  /**
   * The CoordinatorLayout at the top of the hierarchy. The subclass takes it from slot 0, the slot
   * mapBindings reserves for the root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout messageCategory;

  /**
   * One of only two LottieAnimationView fields here. The other is presentBannerBottom, its twin in
   * the lower banner.
   */
  @NonNull
  public final LottieAnimationView presentBanner;

  @NonNull
  public final LottieAnimationView presentBannerBottom;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  /**
   * The banner views come in pairs: stampBanner, stampBannerLinear, presentBanner,
   * labelStampBanner and stampReceiptGradation each have a ...Bottom field of the same type. A
   * view added to one banner therefore has a natural counterpart field in the other.
   */
  @NonNull
  public final ConstraintLayout stampBanner;

  @NonNull
  public final ConstraintLayout stampBannerBottom;

  @NonNull
  public final LinearLayout stampBannerBottomLinear;

  @NonNull
  public final LinearLayout stampBannerLinear;

  @NonNull
  public final ConstraintLayout stampCardCompleteContainer;

  @NonNull
  public final ConstraintLayout stampCardCompleteHeader;

  @NonNull
  public final ConstraintLayout stampCardCompleteLower;

  @NonNull
  public final TextView stampCardCompleteName;

  @NonNull
  public final ConstraintLayout stampCardCompleteUpper;

  @NonNull
  public final ConstraintLayout stampCardReceipt;

  /**
   * Unlike most fields, this one has no entry in the subclass's id table. It comes from slot 1,
   * and its tag is cleared right after mapping.
   */
  @NonNull
  public final ConstraintLayout stampCardLayout;

  @NonNull
  public final ConstraintLayout stampCompleteButtonArea;

  @NonNull
  public final TextView stampCompleteDescription1;

  @NonNull
  public final ImageView stampCompleteImage;

  @NonNull
  public final ConstraintLayout stampCompleteImageContainer;

  /**
   * The only AppCompatTextView field. The subclass's cast for this slot must name
   * AppCompatTextView, not TextView, or the argument will not match this parameter.
   */
  @NonNull
  public final AppCompatTextView stampCompletePresentExpire;

  /**
   * The only Button in this binding. Every other clickable-looking element here is a layout, image
   * or text view.
   */
  @NonNull
  public final Button stampCompleteShowPresent;

  @NonNull
  public final TextView stampCompleteShowTransaction;

  @NonNull
  public final TextView stampCompleteTitle;

  @NonNull
  public final ConstraintLayout stampCompleteTransactionArea;

  @NonNull
  public final ConstraintLayout stampCompleteWarningLink;

  @NonNull
  public final ConstraintLayout stampFlag;

  @NonNull
  public final ConstraintLayout stampHistory;

  @NonNull
  public final TextView stampHistoryTitle;

  @NonNull
  public final ImageView stampInfo;

  @NonNull
  public final ConstraintLayout stampMessageSection;

  @NonNull
  public final ImageView stampNotificationSettingChevron;

  @NonNull
  public final TextView stampNotificationSettingDescription;

  @NonNull
  public final ConstraintLayout stampNotificationSettingLink;

  @NonNull
  public final ImageView stampReceipt;

  @NonNull
  public final View stampReceiptGradation;

  @NonNull
  public final View stampReceiptGradationBottom;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The import decides which
   * class the subclass cast must match.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and non-final, unlike the view fields. In the subclass, setViewModel only assigns it,
   * and executeBindings never reads it, so changing it does not by itself update any view.
   */
  @Bindable
  public StampCardViewModel viewModel;

  /**
   * The views arrive in a fixed order that the subclass's argument list must follow one for one.
   * Many neighbours share a type (ConstraintLayout, TextView, ImageView), so swapping two of the
   * same type still compiles and casts cleanly but binds the wrong view to a field.
   */
  public StampCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout appbarTitleLayout, ImageView closeButton,
      View completeSpacer, NestedScrollView container, TextView flagText,
      RecyclerView historyList, ImageView imageFlag, TextView labelStampBanner,
      TextView labelStampBannerBottom, TextView labelStampSettingNotification,
      TextView labelStampWarningDescription, TextView listMessage, CoordinatorLayout rootLayout,
      ConstraintLayout messageCategory, LottieAnimationView presentBanner,
      LottieAnimationView presentBannerBottom, SwipeRefreshLayout pullRefreshLayout,
      ConstraintLayout stampBanner, ConstraintLayout stampBannerBottom,
      LinearLayout stampBannerBottomLinear, LinearLayout stampBannerLinear,
      ConstraintLayout stampCardCompleteContainer, ConstraintLayout stampCardCompleteHeader,
      ConstraintLayout stampCardCompleteLower, TextView stampCardCompleteName,
      ConstraintLayout stampCardCompleteUpper, ConstraintLayout stampCardReceipt,
      ConstraintLayout stampCardLayout, ConstraintLayout stampCompleteButtonArea,
      TextView stampCompleteDescription1, ImageView stampCompleteImage,
      ConstraintLayout stampCompleteImageContainer, AppCompatTextView stampCompletePresentExpire,
      Button stampCompleteShowPresent, TextView stampCompleteShowTransaction,
      TextView stampCompleteTitle, ConstraintLayout stampCompleteTransactionArea,
      ConstraintLayout stampCompleteWarningLink, ConstraintLayout stampFlag,
      ConstraintLayout stampHistory, TextView stampHistoryTitle, ImageView stampInfo,
      ConstraintLayout stampMessageSection, ImageView stampNotificationSettingChevron,
      TextView stampNotificationSettingDescription, ConstraintLayout stampNotificationSettingLink,
      ImageView stampReceipt, View stampReceiptGradation, View stampReceiptGradationBottom,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the binding watches. The subclass passes
    // 0, which matches its onFieldChange ignoring every change.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appbarTitleLayout = appbarTitleLayout;
    this.closeButton = closeButton;
    this.completeSpacer = completeSpacer;
    this.container = container;
    this.flagText = flagText;
    this.historyList = historyList;
    this.imageFlag = imageFlag;
    this.labelStampBanner = labelStampBanner;
    this.labelStampBannerBottom = labelStampBannerBottom;
    this.labelStampSettingNotification = labelStampSettingNotification;
    this.labelStampWarningDescription = labelStampWarningDescription;
    this.listMessage = listMessage;
    this.rootLayout = rootLayout;
    this.messageCategory = messageCategory;
    this.presentBanner = presentBanner;
    this.presentBannerBottom = presentBannerBottom;
    this.pullRefreshLayout = pullRefreshLayout;
    this.stampBanner = stampBanner;
    this.stampBannerBottom = stampBannerBottom;
    this.stampBannerBottomLinear = stampBannerBottomLinear;
    this.stampBannerLinear = stampBannerLinear;
    this.stampCardCompleteContainer = stampCardCompleteContainer;
    this.stampCardCompleteHeader = stampCardCompleteHeader;
    this.stampCardCompleteLower = stampCardCompleteLower;
    this.stampCardCompleteName = stampCardCompleteName;
    this.stampCardCompleteUpper = stampCardCompleteUpper;
    this.stampCardReceipt = stampCardReceipt;
    this.stampCardLayout = stampCardLayout;
    this.stampCompleteButtonArea = stampCompleteButtonArea;
    this.stampCompleteDescription1 = stampCompleteDescription1;
    this.stampCompleteImage = stampCompleteImage;
    this.stampCompleteImageContainer = stampCompleteImageContainer;
    this.stampCompletePresentExpire = stampCompletePresentExpire;
    this.stampCompleteShowPresent = stampCompleteShowPresent;
    this.stampCompleteShowTransaction = stampCompleteShowTransaction;
    this.stampCompleteTitle = stampCompleteTitle;
    this.stampCompleteTransactionArea = stampCompleteTransactionArea;
    this.stampCompleteWarningLink = stampCompleteWarningLink;
    this.stampFlag = stampFlag;
    this.stampHistory = stampHistory;
    this.stampHistoryTitle = stampHistoryTitle;
    this.stampInfo = stampInfo;
    this.stampMessageSection = stampMessageSection;
    this.stampNotificationSettingChevron = stampNotificationSettingChevron;
    this.stampNotificationSettingDescription = stampNotificationSettingDescription;
    this.stampNotificationSettingLink = stampNotificationSettingLink;
    this.stampReceipt = stampReceipt;
    this.stampReceiptGradation = stampReceiptGradation;
    this.stampReceiptGradationBottom = stampReceiptGradationBottom;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable StampCardViewModel viewModel);
}
