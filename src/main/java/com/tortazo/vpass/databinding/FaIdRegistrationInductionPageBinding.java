/*
 * Declares the view references of the FA ID registration induction page layout, along with static
 * inflate helpers. The three-argument inflate fills in DataBindingUtil's default component and
 * delegates to the four-argument one. That one inflates R.layout.fa_id_registration_induction_page
 * through inflateInternal and casts the result to this type.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class FaIdRegistrationInductionPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView mainMessage;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final ConstraintLayout textLayout;

  public FaIdRegistrationInductionPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, TextView mainMessage, TextView subMessage,
      ConstraintLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.mainMessage = mainMessage;
    this.subMessage = subMessage;
    this.textLayout = textLayout;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root, and root
   * may be null.
   */
  @NonNull
  public static FaIdRegistrationInductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaIdRegistrationInductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding that inflateInternal returns for this layout being of this
    // type.
    return (FaIdRegistrationInductionPageBinding)inflateInternal(inflater, R.layout.fa_id_registration_induction_page, root, attachToRoot, component);
  }
}
