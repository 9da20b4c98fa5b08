/*
 * Holds the close button and message views of the FA ID registration induction banner layout; the
 * constructor stores them after passing the root and local field count on to ViewDataBinding.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FaIdRegistrationInductionBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView message;

  public FaIdRegistrationInductionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.message = message;
  }
}
