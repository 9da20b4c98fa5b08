/*
 * Holds typed references to the views of the login_method_bottom_dialog layout and a
 * LoginMethodBottomDialogViewModel that the layout can read. Callers inflate or bind through the
 * static overloads, which all end in inflateInternal or bind with this layout id. When no
 * component is given, the default one is used. setViewModel is left to a concrete subclass, and
 * getViewModel returns whatever sits in mViewModel, which is null until one is set.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.LoginMethodBottomDialogViewModel;

/**
 * The view fields are final and set once in the constructor, so they point at the same views for
 * the binding's whole life.
 */
public abstract class LoginMethodBottomDialogBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final ConstraintLayout commonTitleLayout;

  @NonNull
  public final ConstraintLayout vpassIdId;

  @NonNull
  public final TextView cedynaviFirstRow;

  @NonNull
  public final TextView cedynaviLoginCaption;

  @NonNull
  public final TextView commonSecondRow;

  @NonNull
  public final ImageView loginMethodCedynaviIdArrow;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final ImageView loginMethodCedynaviIdLogo;

  @NonNull
  public final ImageView loginMethodCommonIdArrow;

  @NonNull
  public final TextView fifthCaption;

  @NonNull
  public final ImageView loginMethodCommonIdLogo;

  @NonNull
  public final TextView fifthRow;

  @NonNull
  public final ImageView loginMethodVpassIdArrow;

  @NonNull
  public final TextView sixthCaption;

  @NonNull
  public final ImageView loginMethodVpassIdLogo;

  @NonNull
  public final ConstraintLayout vpassIdTitle;

  @NonNull
  public final ConstraintLayout vpassLogin;

  @Bindable
  protected LoginMethodBottomDialogViewModel mViewModel;

  /**
   * Receives the eighteen views in the order the arguments are listed and stores each unchanged. A
   * subclass must pass them in exactly this order, since many arguments share a type and a swap
   * would still compile.
   */
  protected LoginMethodBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View bar, ConstraintLayout commonTitleLayout, ConstraintLayout vpassIdId, TextView cedynaviFirstRow, TextView cedynaviLoginCaption, TextView commonSecondRow, ImageView loginMethodCedynaviIdArrow, TextView commonTitle, ImageView loginMethodCedynaviIdLogo, ImageView loginMethodCommonIdArrow, TextView fifthCaption, ImageView loginMethodCommonIdLogo, TextView fifthRow, ImageView loginMethodVpassIdArrow, TextView sixthCaption, ImageView loginMethodVpassIdLogo, ConstraintLayout vpassIdTitle, ConstraintLayout vpassLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.commonTitleLayout = commonTitleLayout;
    this.vpassIdId = vpassIdId;
    this.cedynaviFirstRow = cedynaviFirstRow;
    this.cedynaviLoginCaption = cedynaviLoginCaption;
    this.commonSecondRow = commonSecondRow;
    this.loginMethodCedynaviIdArrow = loginMethodCedynaviIdArrow;
    this.commonTitle = commonTitle;
    this.loginMethodCedynaviIdLogo = loginMethodCedynaviIdLogo;
    this.loginMethodCommonIdArrow = loginMethodCommonIdArrow;
    this.fifthCaption = fifthCaption;
    this.loginMethodCommonIdLogo = loginMethodCommonIdLogo;
    this.fifthRow = fifthRow;
    this.loginMethodVpassIdArrow = loginMethodVpassIdArrow;
    this.sixthCaption = sixthCaption;
    this.loginMethodVpassIdLogo = loginMethodVpassIdLogo;
    this.vpassIdTitle = vpassIdTitle;
    this.vpassLogin = vpassLogin;
  }

  /**
   * Abstract: how the value is stored and when the views refresh is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable LoginMethodBottomDialogViewModel viewModel);

  @Nullable
  public LoginMethodBottomDialogViewModel getViewModel() {
    // Returns the stored model as is: null before setViewModel, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static LoginMethodBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; see the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginMethodBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated dialog
    // content is added to it.
    return ViewDataBinding.<LoginMethodBottomDialogBinding>inflateInternal(inflater, R.layout.login_method_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoginMethodBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginMethodBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the tree unattached and without parent layout parameters.
    return ViewDataBinding.<LoginMethodBottomDialogBinding>inflateInternal(inflater, R.layout.login_method_bottom_dialog, null, false, component);
  }

  public static LoginMethodBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginMethodBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from login_method_bottom_dialog for the cast to hold.
    return (LoginMethodBottomDialogBinding)bind(component, view, R.layout.login_method_bottom_dialog);
  }
}
