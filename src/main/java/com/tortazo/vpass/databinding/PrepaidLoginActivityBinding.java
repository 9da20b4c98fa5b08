/*
 * Holds typed references to the twelve views of the prepaid_login_activity layout and a
 * PrepaidLoginViewModel for it. The static inflate overloads create the tree from this layout id,
 * and the bind overloads wrap an existing one. When no component is given,
 * DataBindingUtil.getDefaultComponent() supplies it. A concrete subclass looks the views up,
 * passes them to the protected constructor and implements setViewModel, and getViewModel reads
 * mViewModel back.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.prepaid.login.PrepaidLoginViewModel;

public abstract class PrepaidLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPwDisplay;

  /**
   * closeButton, parentPanel, toolbar, txtForgotIdPw and txtUsableCards are typed only as View, so
   * code needing a narrower type must cast.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final TextInputEditText id;

  @NonNull
  public final TextInputLayout layoutId;

  @NonNull
  public final TextInputLayout layoutPw;

  @NonNull
  public final View parentPanel;

  @NonNull
  public final TextInputEditText pw;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View txtForgotIdPw;

  @NonNull
  public final TextView txtLoginPolicy;

  @NonNull
  public final View txtUsableCards;

  @Bindable
  protected PrepaidLoginViewModel mViewModel;

  /**
   * Arguments are stored in order. Several share the type View or TextInputEditText, so a subclass
   * passing them out of order would still compile but point fields at the wrong views.
   */
  protected PrepaidLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, Button btnPwDisplay, View closeButton, TextInputEditText id, TextInputLayout layoutId, TextInputLayout layoutPw, View parentPanel, TextInputEditText pw, View toolbar, View txtForgotIdPw, TextView txtLoginPolicy, View txtUsableCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnPwDisplay = btnPwDisplay;
    this.closeButton = closeButton;
    this.id = id;
    this.layoutId = layoutId;
    this.layoutPw = layoutPw;
    this.parentPanel = parentPanel;
    this.pw = pw;
    this.toolbar = toolbar;
    this.txtForgotIdPw = txtForgotIdPw;
    this.txtLoginPolicy = txtLoginPolicy;
    this.txtUsableCards = txtUsableCards;
  }

  /**
   * Left abstract so that storing the model and scheduling a refresh belong to the subclass.
   */
  public abstract void setViewModel(@Nullable PrepaidLoginViewModel viewModel);

  @Nullable
  public PrepaidLoginViewModel getViewModel() {
    // Returns mViewModel as is, which is null when none was set.
    return mViewModel;
  }

  @NonNull
  public static PrepaidLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrepaidLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false lets root supply only layout parameters.
    return ViewDataBinding.<PrepaidLoginActivityBinding>inflateInternal(inflater, R.layout.prepaid_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PrepaidLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrepaidLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is returned detached, with no parent layout parameters.
    return ViewDataBinding.<PrepaidLoginActivityBinding>inflateInternal(inflater, R.layout.prepaid_login_activity, null, false, component);
  }

  public static PrepaidLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PrepaidLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from prepaid_login_activity.
    return (PrepaidLoginActivityBinding)bind(component, view, R.layout.prepaid_login_activity);
  }
}
