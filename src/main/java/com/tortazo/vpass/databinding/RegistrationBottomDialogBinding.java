/*
 * Holds typed references to two TextViews of the registration_bottom_dialog layout and a
 * RegistrationBottomDialogViewModel for it. The static overloads inflate this layout or bind an
 * existing view, using DataBindingUtil.getDefaultComponent() when no component is given. A
 * concrete subclass passes the views to the protected constructor and implements setViewModel.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.RegistrationBottomDialogViewModel;

public abstract class RegistrationBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutIdRegistration;

  @NonNull
  public final TextView cedynaviIdExplanationText;

  @Bindable
  protected RegistrationBottomDialogViewModel mViewModel;

  /**
   * Both arguments share the TextView type, so their order must match the field order or the
   * fields swap silently.
   */
  protected RegistrationBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutIdRegistration, TextView cedynaviIdExplanationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIdRegistration = aboutIdRegistration;
    this.cedynaviIdExplanationText = cedynaviIdExplanationText;
  }

  /**
   * Abstract: storing the model and scheduling a refresh are left to the subclass.
   */
  public abstract void setViewModel(@Nullable RegistrationBottomDialogViewModel viewModel);

  @Nullable
  public RegistrationBottomDialogViewModel getViewModel() {
    // Returns mViewModel unchanged, which may be null.
    return mViewModel;
  }

  @NonNull
  public static RegistrationBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<RegistrationBottomDialogBinding>inflateInternal(inflater, R.layout.registration_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree with no parent layout parameters.
    return ViewDataBinding.<RegistrationBottomDialogBinding>inflateInternal(inflater, R.layout.registration_bottom_dialog, null, false, component);
  }

  public static RegistrationBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RegistrationBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from registration_bottom_dialog.
    return (RegistrationBottomDialogBinding)bind(component, view, R.layout.registration_bottom_dialog);
  }
}
