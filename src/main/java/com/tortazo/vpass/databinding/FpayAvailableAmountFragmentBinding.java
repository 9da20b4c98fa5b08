/*
 * Declares references to the views of an available-amount layout, plus a
 * FpayAvailableAmountViewModel slot, and leaves rebinding to a subclass that implements
 * setViewModel. The views fall into groups by name prefix: amount and balance panels, a
 * cash-advance count panel, a loading indicator, and a block of magnify3FpayApply views with
 * payment lists and a retry area. The rest are no-data messages and a toolbar with numbered title
 * and suffix views. Nothing in this class reads or changes a view; the constructor only stores
 * what it is given.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.ui.fa.fpay.FpayAvailableAmountViewModel;

public abstract class FpayAvailableAmountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  /**
   * amountView is a ConstraintLayout, while amountText is a TextView, so the two can't stand in
   * for each other.
   */
  @NonNull
  public final ConstraintLayout amountView;

  /**
   * The balance panel is a ConstraintLayout with its own title, amount and unit TextViews, stored
   * as separate references.
   */
  @NonNull
  public final ConstraintLayout balanceView;

  @NonNull
  public final TextView balanceViewAmount;

  @NonNull
  public final TextView balanceViewTitle;

  @NonNull
  public final TextView balanceViewUnit;

  /**
   * The count panel has its own amount and suffix TextViews, apart from balanceViewAmount, so
   * updating one figure leaves the other unchanged.
   */
  @NonNull
  public final ConstraintLayout cashAdvancesNumberOfTimesView;

  @NonNull
  public final TextView cashAdvancesNumberOfTimesViewAmount;

  @NonNull
  public final TextView cashAdvancesNumberOfTimesViewAmountSuffix;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView containerAmount;

  /**
   * loading is a ProgressBar, and its label is the separate loadingText, so showing or hiding one
   * does not affect the other.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loadingText;

  /**
   * Among the magnify3FpayApply views, only this and magnify3FpayApplyRetry are Buttons.
   * magnify3FpayApplyNextButton is a ConstraintLayout, so a click listener for it goes on a
   * layout.
   */
  @NonNull
  public final Button magnify3FpayApplyCloseButton;

  @NonNull
  public final LinearLayout magnify3FpayApplyFooter;

  @NonNull
  public final ConstraintLayout magnify3FpayApplyInputList;

  @NonNull
  public final TextView magnify3FpayApplyInputListContent;

  @NonNull
  public final TextView magnify3FpayApplyInputListDate;

  @NonNull
  public final TextView magnify3FpayApplyInputListDateTitle;

  @NonNull
  public final TextView magnify3FpayApplyInputListPeriodTitle;

  @NonNull
  public final TextView magnify3FpayApplyInputListPeriodViewPeriod;

  @NonNull
  public final ConstraintLayout magnify3FpayApplyListDetail;

  @NonNull
  public final TextView magnify3FpayApplyListDetailPrefix;

  @NonNull
  public final TextView magnify3FpayApplyListDetailRate;

  @NonNull
  public final TextView magnify3FpayApplyListDetailSuffix;

  /**
   * An AppCompatImageView, unlike the two plain ImageView arrows declared further down.
   */
  @NonNull
  public final AppCompatImageView magnify3FpayApplyListDetailUnderline;

  @NonNull
  public final LinearLayout magnify3FpayApplyListView;

  @NonNull
  public final LinearLayout magnify3FpayApplyListViewPayment1;

  /**
   * One of three RecyclerViews here, with Payment2Detail and Payment3DetailContent. Each needs its
   * own adapter and layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView magnify3FpayApplyListViewPayment1Detail;

  @NonNull
  public final LinearLayout magnify3FpayApplyListViewPayment2;

  @NonNull
  public final RecyclerView magnify3FpayApplyListViewPayment2Detail;

  @NonNull
  public final TextView magnify3FpayApplyNext;

  @NonNull
  public final ImageView magnify3FpayApplyNextArrow;

  @NonNull
  public final ImageView magnify3FpayApplyNextArrowColor;

  @NonNull
  public final ConstraintLayout magnify3FpayApplyNextButton;

  /**
   * A single LinearLayout separate from the Payment1 and Payment2 list views above, despite its
   * name.
   */
  @NonNull
  public final LinearLayout magnify3FpayApplyPayment12;

  @NonNull
  public final TextView magnify3FpayApplyPayment2Title;

  @NonNull
  public final TextView magnify3FpayApplyPayment2TitleSuffix;

  @NonNull
  public final LinearLayout magnify3FpayApplyPayment3;

  @NonNull
  public final RecyclerView magnify3FpayApplyPayment3DetailContent;

  @NonNull
  public final TextView magnify3FpayApplyPayment3Title;

  /**
   * The retry Button and its LinearLayout area are separate references, so changing the area's
   * visibility and the button's state are separate calls.
   */
  @NonNull
  public final Button magnify3FpayApplyRetry;

  @NonNull
  public final LinearLayout magnify3FpayApplyRetryView;

  /**
   * noDataMessage is a ConstraintLayout and noDataMessage2 is a FrameLayout, so the trailing
   * number does not mean a shared type.
   */
  @NonNull
  public final ConstraintLayout noDataMessage;

  @NonNull
  public final FrameLayout noDataMessage2;

  @NonNull
  public final TextView noDataMessageAmountText;

  @NonNull
  public final TextView noDataMessageText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitleSuffix;

  @NonNull
  public final TextView toolbarTitleSuffix2;

  @NonNull
  public final TextView toolbarTitleSuffix3;

  /**
   * Suffix numbering skips 4, and this one is a ConstraintLayout among TextViews, so the number
   * does not tell a view's type.
   */
  @NonNull
  public final ConstraintLayout toolbarTitleSuffix5;

  @NonNull
  public final TextView toolbarTitleSuffix6;

  @NonNull
  public final TextView toolbarTitleTitle;

  @NonNull
  public final TextView toolbarTitleTitle2;

  @NonNull
  public final TextView toolbarTitleTitle3;

  /**
   * toolbarTitleTitle4 and toolbarTitleTitle5 are ConstraintLayouts, while the other
   * toolbarTitleTitle views are TextViews.
   */
  @NonNull
  public final ConstraintLayout toolbarTitleTitle4;

  @NonNull
  public final ConstraintLayout toolbarTitleTitle5;

  @NonNull
  public final TextView toolbarTitleTitle6;

  @NonNull
  public final TextView toolbarTitleTitle7;

  /**
   * Public and not final. It is written by the subclass's setViewModel and is null until then, so
   * any reader must handle null.
   */
  @Bindable
  public FpayAvailableAmountViewModel mViewModel;

  /**
   * Views arrive positionally in the same order as the fields. Many neighbours share a type, such
   * as the runs of TextViews, so a caller that swaps two of them still compiles but binds the
   * wrong view. The mistake only shows when the screen runs.
   */
  public FpayAvailableAmountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, ConstraintLayout amountView,
      ConstraintLayout balanceView, TextView balanceViewAmount, TextView balanceViewTitle,
      TextView balanceViewUnit, ConstraintLayout cashAdvancesNumberOfTimesView,
      TextView cashAdvancesNumberOfTimesViewAmount, TextView cashAdvancesNumberOfTimesViewAmountSuffix,
      LinearLayout container, TextView containerAmount, ProgressBar loading, TextView loadingText,
      Button magnify3FpayApplyCloseButton, LinearLayout magnify3FpayApplyFooter,
      ConstraintLayout magnify3FpayApplyInputList, TextView magnify3FpayApplyInputListContent,
      TextView magnify3FpayApplyInputListDate, TextView magnify3FpayApplyInputListDateTitle,
      TextView magnify3FpayApplyInputListPeriodTitle,
      TextView magnify3FpayApplyInputListPeriodViewPeriod,
      ConstraintLayout magnify3FpayApplyListDetail, TextView magnify3FpayApplyListDetailPrefix,
      TextView magnify3FpayApplyListDetailRate, TextView magnify3FpayApplyListDetailSuffix,
      AppCompatImageView magnify3FpayApplyListDetailUnderline, LinearLayout magnify3FpayApplyListView,
      LinearLayout magnify3FpayApplyListViewPayment1,
      RecyclerView magnify3FpayApplyListViewPayment1Detail,
      LinearLayout magnify3FpayApplyListViewPayment2,
      RecyclerView magnify3FpayApplyListViewPayment2Detail, TextView magnify3FpayApplyNext,
      ImageView magnify3FpayApplyNextArrow, ImageView magnify3FpayApplyNextArrowColor,
      ConstraintLayout magnify3FpayApplyNextButton, LinearLayout magnify3FpayApplyPayment12,
      TextView magnify3FpayApplyPayment2Title, TextView magnify3FpayApplyPayment2TitleSuffix,
      LinearLayout magnify3FpayApplyPayment3,
      RecyclerView magnify3FpayApplyPayment3DetailContent, TextView magnify3FpayApplyPayment3Title,
      Button magnify3FpayApplyRetry, LinearLayout magnify3FpayApplyRetryView,
      ConstraintLayout noDataMessage, FrameLayout noDataMessage2, TextView noDataMessageAmountText,
      TextView noDataMessageText, Toolbar toolbar, TextView toolbarTitle,
      TextView toolbarTitleSuffix, TextView toolbarTitleSuffix2, TextView toolbarTitleSuffix3,
      ConstraintLayout toolbarTitleSuffix5,
      TextView toolbarTitleSuffix6, TextView toolbarTitleTitle, TextView toolbarTitleTitle2,
      TextView toolbarTitleTitle3, ConstraintLayout toolbarTitleTitle4,
      ConstraintLayout toolbarTitleTitle5, TextView toolbarTitleTitle6, TextView toolbarTitleTitle7) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
    // views are assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.amountView = amountView;
    this.balanceView = balanceView;
    this.balanceViewAmount = balanceViewAmount;
    this.balanceViewTitle = balanceViewTitle;
    this.balanceViewUnit = balanceViewUnit;
    this.cashAdvancesNumberOfTimesView = cashAdvancesNumberOfTimesView;
    this.cashAdvancesNumberOfTimesViewAmount = cashAdvancesNumberOfTimesViewAmount;
    this.cashAdvancesNumberOfTimesViewAmountSuffix = cashAdvancesNumberOfTimesViewAmountSuffix;
    this.container = container;
    this.containerAmount = containerAmount;
    this.loading = loading;
    this.loadingText = loadingText;
    this.magnify3FpayApplyCloseButton = magnify3FpayApplyCloseButton;
    this.magnify3FpayApplyFooter = magnify3FpayApplyFooter;
    this.magnify3FpayApplyInputList = magnify3FpayApplyInputList;
    this.magnify3FpayApplyInputListContent = magnify3FpayApplyInputListContent;
    this.magnify3FpayApplyInputListDate = magnify3FpayApplyInputListDate;
    this.magnify3FpayApplyInputListDateTitle = magnify3FpayApplyInputListDateTitle;
    this.magnify3FpayApplyInputListPeriodTitle = magnify3FpayApplyInputListPeriodTitle;
    this.magnify3FpayApplyInputListPeriodViewPeriod = magnify3FpayApplyInputListPeriodViewPeriod;
    this.magnify3FpayApplyListDetail = magnify3FpayApplyListDetail;
    this.magnify3FpayApplyListDetailPrefix = magnify3FpayApplyListDetailPrefix;
    this.magnify3FpayApplyListDetailRate = magnify3FpayApplyListDetailRate;
    this.magnify3FpayApplyListDetailSuffix = magnify3FpayApplyListDetailSuffix;
    this.magnify3FpayApplyListDetailUnderline = magnify3FpayApplyListDetailUnderline;
    this.magnify3FpayApplyListView = magnify3FpayApplyListView;
    this.magnify3FpayApplyListViewPayment1 = magnify3FpayApplyListViewPayment1;
    this.magnify3FpayApplyListViewPayment1Detail = magnify3FpayApplyListViewPayment1Detail;
    this.magnify3FpayApplyListViewPayment2 = magnify3FpayApplyListViewPayment2;
    this.magnify3FpayApplyListViewPayment2Detail = magnify3FpayApplyListViewPayment2Detail;
    this.magnify3FpayApplyNext = magnify3FpayApplyNext;
    this.magnify3FpayApplyNextArrow = magnify3FpayApplyNextArrow;
    this.magnify3FpayApplyNextArrowColor = magnify3FpayApplyNextArrowColor;
    this.magnify3FpayApplyNextButton = magnify3FpayApplyNextButton;
    this.magnify3FpayApplyPayment12 = magnify3FpayApplyPayment12;
    this.magnify3FpayApplyPayment2Title = magnify3FpayApplyPayment2Title;
    this.magnify3FpayApplyPayment2TitleSuffix = magnify3FpayApplyPayment2TitleSuffix;
    this.magnify3FpayApplyPayment3 = magnify3FpayApplyPayment3;
    this.magnify3FpayApplyPayment3DetailContent = magnify3FpayApplyPayment3DetailContent;
    this.magnify3FpayApplyPayment3Title = magnify3FpayApplyPayment3Title;
    this.magnify3FpayApplyRetry = magnify3FpayApplyRetry;
    this.magnify3FpayApplyRetryView = magnify3FpayApplyRetryView;
    this.noDataMessage = noDataMessage;
    this.noDataMessage2 = noDataMessage2;
    this.noDataMessageAmountText = noDataMessageAmountText;
    this.noDataMessageText = noDataMessageText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleSuffix = toolbarTitleSuffix;
    this.toolbarTitleSuffix2 = toolbarTitleSuffix2;
    this.toolbarTitleSuffix3 = toolbarTitleSuffix3;
    this.toolbarTitleSuffix5 = toolbarTitleSuffix5;
    this.toolbarTitleSuffix6 = toolbarTitleSuffix6;
    this.toolbarTitleTitle = toolbarTitleTitle;
    this.toolbarTitleTitle2 = toolbarTitleTitle2;
    this.toolbarTitleTitle3 = toolbarTitleTitle3;
    this.toolbarTitleTitle4 = toolbarTitleTitle4;
    this.toolbarTitleTitle5 = toolbarTitleTitle5;
    this.toolbarTitleTitle6 = toolbarTitleTitle6;
    this.toolbarTitleTitle7 = toolbarTitleTitle7;
  }

  /**
   * Abstract, so the subclass decides how storing the model marks its dirty bits and schedules a
   * rebind. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable FpayAvailableAmountViewModel viewModel);
}
