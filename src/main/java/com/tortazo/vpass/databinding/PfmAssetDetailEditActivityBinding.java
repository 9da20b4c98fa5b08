/*
 * Declares typed references to the 21 views of the PFM asset detail edit screen: app bar and
 * toolbar parts, the cancel and done buttons, the summary texts for date, account, currency,
 * amount and unit, and the memo and category inputs with their layouts. A subclass locates these
 * views and passes them in once through the constructor. The view model sits in the public
 * mViewModel field. This class declares no setViewModel, so code holding only this type sets the
 * model through setVariable or through that field.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.ui.pfm.asset.detail.edit.PFMAssetDetailEditViewModel;

public abstract class PfmAssetDetailEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout appbarTitleLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputLayout categoryLayout;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final TextInputLayout memoLayout;

  @NonNull
  public final ConstraintLayout subHeaderLayout;

  @NonNull
  public final ConstraintLayout parentPanel;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextInputEditText categoryInput;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView institutionAccountNameText;

  @NonNull
  public final TextInputEditText memoInput;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  public PFMAssetDetailEditViewModel mViewModel;

  /**
   * The parameters follow the field order above one for one, so each argument lands in the field
   * of the same name. A subclass must pass its views in exactly this order.
   */
  public PfmAssetDetailEditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout appbarTitleLayout,
      Button cancelButton, Button doneButton, ImageView chevronRight,
      CollapsingToolbarLayout collapsingToolbar, TextInputLayout categoryLayout,
      ConstraintLayout editLayout, TextInputLayout memoLayout, ConstraintLayout subHeaderLayout,
      ConstraintLayout parentPanel, CoordinatorLayout container, TextView amountText,
      TextInputEditText categoryInput, TextView currencyText, TextView dateText,
      TextView institutionAccountNameText, TextInputEditText memoInput, TextView unitText,
      Toolbar toolbar, TextView toolbarTitle) {
    // ViewDataBinding is set up with the local field count before any view is stored; the final
    // fields can be assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appbarTitleLayout = appbarTitleLayout;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.chevronRight = chevronRight;
    this.collapsingToolbar = collapsingToolbar;
    this.categoryLayout = categoryLayout;
    this.editLayout = editLayout;
    this.memoLayout = memoLayout;
    this.subHeaderLayout = subHeaderLayout;
    this.parentPanel = parentPanel;
    this.container = container;
    this.amountText = amountText;
    this.categoryInput = categoryInput;
    this.currencyText = currencyText;
    this.dateText = dateText;
    this.institutionAccountNameText = institutionAccountNameText;
    this.memoInput = memoInput;
    this.unitText = unitText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
