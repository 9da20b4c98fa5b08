/*
 * Gives typed, final references to every view of the link-bank-account fragment layout, plus the
 * binding of the included account-opening banner. A subclass reads each view from the binding
 * slots of the inflated hierarchy and passes them up through the single constructor, which only
 * hands the root and local-field count to ViewDataBinding and stores the rest. No field is
 * reassigned after construction, so the references stay tied to one inflated layout.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

public abstract class FaLinkBankAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final ConstraintLayout appbarTitleLayout;

  /**
   * A nested binding, not a view: it owns the views of the included banner layout, and this
   * binding forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final OpenSmbcAccountBannerBinding openSmbcAccountBanner;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final TextView description;

  /**
   * The three input layouts share the custom CustomTextInputEditLayout type, and they arrive in
   * the constructor in account-number, password, store-number order.
   */
  @NonNull
  public final CustomTextInputEditLayout inputAccountNumberLayout;

  @NonNull
  public final CustomTextInputEditLayout inputBankAccountPasswordLayout;

  @NonNull
  public final CustomTextInputEditLayout inputStoreNumberLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The outer CoordinatorLayout is the layout's root; the Impl casts it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  /**
   * An inner ConstraintLayout, not the root; the Impl casts it from slot 1, which is also where
   * the banner is included.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtForgotBankAccount;

  @NonNull
  public final TextView txtLoginPolicy;

  @NonNull
  public final TextView txtMoveToHomepage;

  /**
   * _localFieldCount sizes the observed local fields in ViewDataBinding; the Impl passes 1 for the
   * banner binding. The view arguments must come in the same order as the parameters, since
   * several share a type and a swap would still compile.
   */
  public FaLinkBankAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView appbarTitle, ConstraintLayout appbarTitleLayout,
      OpenSmbcAccountBannerBinding openSmbcAccountBanner, Button btnLink, AppCompatImageView buttonClose,
      TextView description, CustomTextInputEditLayout inputAccountNumberLayout,
      CustomTextInputEditLayout inputBankAccountPasswordLayout,
      CustomTextInputEditLayout inputStoreNumberLayout, NestedScrollView nestedScrollView,
      CoordinatorLayout coordinatorRoot, ConstraintLayout rootLayout, Toolbar toolbar,
      TextView txtForgotBankAccount, TextView txtLoginPolicy, TextView txtMoveToHomepage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appbarTitle = appbarTitle;
    this.appbarTitleLayout = appbarTitleLayout;
    this.openSmbcAccountBanner = openSmbcAccountBanner;
    this.btnLink = btnLink;
    this.buttonClose = buttonClose;
    this.description = description;
    this.inputAccountNumberLayout = inputAccountNumberLayout;
    this.inputBankAccountPasswordLayout = inputBankAccountPasswordLayout;
    this.inputStoreNumberLayout = inputStoreNumberLayout;
    this.nestedScrollView = nestedScrollView;
    this.coordinatorRoot = coordinatorRoot;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.txtForgotBankAccount = txtForgotBankAccount;
    this.txtLoginPolicy = txtLoginPolicy;
    this.txtMoveToHomepage = txtMoveToHomepage;
  }
}
