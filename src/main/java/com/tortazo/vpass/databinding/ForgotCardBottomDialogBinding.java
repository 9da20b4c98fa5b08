/*
 * Abstract binding for the forgot_card_bottom_dialog layout. It declares no view fields and holds
 * one bindable ForgotCardBottomDialogViewModel. The view model lives in the protected field
 * mViewModel, which a subclass's setViewModel writes and getViewModel reads back. Instances come
 * from the inflate overloads or from bind on an existing view. Each overload that omits a
 * component uses DataBindingUtil's default before calling ViewDataBinding's inflateInternal or
 * bind with this layout id.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.start.ForgotCardBottomDialogViewModel;

public abstract class ForgotCardBottomDialogBinding extends ViewDataBinding {
  @Bindable
  protected ForgotCardBottomDialogViewModel mViewModel;

  protected ForgotCardBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Has no body here; storing into mViewModel and any rebind belong to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ForgotCardBottomDialogViewModel viewModel);

  @Nullable
  public ForgotCardBottomDialogViewModel getViewModel() {
    // May return null when setViewModel has not been called or was passed null.
    return mViewModel;
  }

  @NonNull
  public static ForgotCardBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotCardBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through, so attachment happens only when attachToRoot is true.
    return ViewDataBinding.<ForgotCardBottomDialogBinding>inflateInternal(inflater, R.layout.forgot_card_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotCardBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotCardBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach; the caller places the returned root, for example as a dialog's
    // content.
    return ViewDataBinding.<ForgotCardBottomDialogBinding>inflateInternal(inflater, R.layout.forgot_card_bottom_dialog, null, false, component);
  }

  public static ForgotCardBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ForgotCardBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for this layout id on view to this type.
    return (ForgotCardBottomDialogBinding)bind(component, view, R.layout.forgot_card_bottom_dialog);
  }
}
