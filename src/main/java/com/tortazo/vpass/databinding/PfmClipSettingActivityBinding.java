/*
 * Holds fifty-two view references for a clip-setting screen, plus a bindable view model, and
 * leaves setViewModel to the implementing class. The constructor only stores each view. The
 * implementation looks each view up in its mapped slot and passes it in this parameter order.
 * Several field names differ from their layout ids, so the implementation's id table is the way to
 * find the view behind a field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.pfm.clip.setting.PFMClipSettingViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;

public abstract class PfmClipSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button addAccountButton;

  /**
   * Filled from id chevron1 in slot 9, the only chevron mapped for this screen.
   */
  @NonNull
  public final ImageView chevronImage1;

  @NonNull
  public final ImageView closeButton;

  /**
   * The four dividers come from divider1 to divider4 in slots 11, 14, 29 and 34. All four are
   * plain View references, so only parameter position keeps them apart.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * Filled from expiration_detail_list in slot 48; this list is separate from clipList.
   */
  @NonNull
  public final CustomRecyclerView expirationDetailList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Filled from pfm_clip_description_image in slot 50.
   */
  @NonNull
  public final LinearLayout descriptionImageLayout;

  @NonNull
  public final ConstraintLayout alertLayout;

  /**
   * Filled from pfm_clip_setting_amount in slot 42. The related label, currency and unit texts
   * come from slots 40, 41 and 43, and their layout from slot 39.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView currencyOtherText;

  /**
   * The fixed, revolving and unfixed amount groups each have a layout, a label and a unit here.
   * Their value texts are declared further down as fixedAmountText, revolvingAmountText and
   * unfixedAmountText, from slots 32, 37 and 27.
   */
  @NonNull
  public final TextView fixedAmountLabel;

  @NonNull
  public final ConstraintLayout fixedAmountLayout;

  @NonNull
  public final TextView fixedAmountUnit;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextView revolvingAmountLabel;

  @NonNull
  public final ConstraintLayout revolvingAmountLayout;

  @NonNull
  public final TextView revolvingAmountUnit;

  @NonNull
  public final TextView unfixedAmountLabel;

  @NonNull
  public final ConstraintLayout unfixedAmountLayout;

  @NonNull
  public final TextView unfixedAmountUnit;

  @NonNull
  public final TextView amountUnit;

  /**
   * The authorization, balance and withdrawal entries each pair a layout with a message, from
   * slots 8 and 10, 12 and 13, and 15 and 16.
   */
  @NonNull
  public final ConstraintLayout authorizationLayout;

  @NonNull
  public final TextView authorizationMessage;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final TextView balanceMessage;

  /**
   * The detail group spans slots 21 to 24: layout, text, info icon and row layout.
   */
  @NonNull
  public final ImageView detailInfoIcon;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout detailRowLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout expirationDetailLayout;

  @NonNull
  public final TextView expirationEmptyText;

  @NonNull
  public final ImageView expirationInfoIcon;

  /**
   * The expiration group spans slots 44 to 49, ending with the empty-state text in slot 49.
   */
  @NonNull
  public final ConstraintLayout expirationLayout;

  @NonNull
  public final TextView expirationText;

  @NonNull
  public final TextView fixedAmountText;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerText;

  /**
   * Filled from pfm_clip_setting_list_view in slot 20, an id that does not share the field's name.
   */
  @NonNull
  public final CustomRecyclerView clipList;

  @NonNull
  public final TextView mainTitleText;

  @NonNull
  public final TextView revolvingAmountText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView unfixedAmountText;

  @NonNull
  public final ConstraintLayout withdrawalLayout;

  @NonNull
  public final TextView withdrawalMessage;

  /**
   * Filled from remove_clip in slot 52, the highest mapped slot.
   */
  @NonNull
  public final TextView removeClipText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setViewModel; the implementation stores it without requesting a rebind.
   */
  @Bindable
  public PFMClipSettingViewModel viewModel;

  /**
   * The parameter order must match the implementation's super call exactly. Many neighbouring
   * parameters share a type, so a swap would compile yet bind one TextView, View or
   * ConstraintLayout in place of another.
   */
  public PfmClipSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAccountButton, ImageView chevronImage1, ImageView closeButton, View firstDivider,
      View secondDivider, View thirdDivider, View fourthDivider,
      CustomRecyclerView expirationDetailList, NestedScrollView nestedScrollView,
      LinearLayout descriptionImageLayout, ConstraintLayout alertLayout, TextView amountText,
      TextView currencyOtherText, TextView fixedAmountLabel, ConstraintLayout fixedAmountLayout,
      TextView fixedAmountUnit, TextView amountLabel, ConstraintLayout amountLayout,
      TextView revolvingAmountLabel, ConstraintLayout revolvingAmountLayout,
      TextView revolvingAmountUnit, TextView unfixedAmountLabel,
      ConstraintLayout unfixedAmountLayout, TextView unfixedAmountUnit, TextView amountUnit,
      ConstraintLayout authorizationLayout, TextView authorizationMessage,
      ConstraintLayout balanceLayout, TextView balanceMessage, ImageView detailInfoIcon,
      ConstraintLayout detailLayout, ConstraintLayout detailRowLayout, TextView detailText,
      ConstraintLayout expirationDetailLayout, TextView expirationEmptyText,
      ImageView expirationInfoIcon, ConstraintLayout expirationLayout, TextView expirationText,
      TextView fixedAmountText, TextView headerDescription, ConstraintLayout headerLayout,
      TextView headerText, CustomRecyclerView clipList, TextView mainTitleText,
      TextView revolvingAmountText, TextView subTitleText, ConstraintLayout titleLayout,
      TextView unfixedAmountText, ConstraintLayout withdrawalLayout, TextView withdrawalMessage,
      TextView removeClipText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountButton = addAccountButton;
    this.chevronImage1 = chevronImage1;
    this.closeButton = closeButton;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.expirationDetailList = expirationDetailList;
    this.nestedScrollView = nestedScrollView;
    this.descriptionImageLayout = descriptionImageLayout;
    this.alertLayout = alertLayout;
    this.amountText = amountText;
    this.currencyOtherText = currencyOtherText;
    this.fixedAmountLabel = fixedAmountLabel;
    this.fixedAmountLayout = fixedAmountLayout;
    this.fixedAmountUnit = fixedAmountUnit;
    this.amountLabel = amountLabel;
    this.amountLayout = amountLayout;
    this.revolvingAmountLabel = revolvingAmountLabel;
    this.revolvingAmountLayout = revolvingAmountLayout;
    this.revolvingAmountUnit = revolvingAmountUnit;
    this.unfixedAmountLabel = unfixedAmountLabel;
    this.unfixedAmountLayout = unfixedAmountLayout;
    this.unfixedAmountUnit = unfixedAmountUnit;
    this.amountUnit = amountUnit;
    this.authorizationLayout = authorizationLayout;
    this.authorizationMessage = authorizationMessage;
    this.balanceLayout = balanceLayout;
    this.balanceMessage = balanceMessage;
    this.detailInfoIcon = detailInfoIcon;
    this.detailLayout = detailLayout;
    this.detailRowLayout = detailRowLayout;
    this.detailText = detailText;
    this.expirationDetailLayout = expirationDetailLayout;
    this.expirationEmptyText = expirationEmptyText;
    this.expirationInfoIcon = expirationInfoIcon;
    this.expirationLayout = expirationLayout;
    this.expirationText = expirationText;
    this.fixedAmountText = fixedAmountText;
    this.headerDescription = headerDescription;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.clipList = clipList;
    this.mainTitleText = mainTitleText;
    this.revolvingAmountText = revolvingAmountText;
    this.subTitleText = subTitleText;
    this.titleLayout = titleLayout;
    this.unfixedAmountText = unfixedAmountText;
    this.withdrawalLayout = withdrawalLayout;
    this.withdrawalMessage = withdrawalMessage;
    this.removeClipText = removeClipText;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also routes variable id 12 here from setVariable.
   */
  public abstract void setViewModel(@Nullable PFMClipSettingViewModel viewModel);
}
