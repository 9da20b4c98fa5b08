/*
 * Holds typed references to a banner's two logo images and two text views, each stored once by the
 * constructor in a final field; the banner has no bindable variable.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OpenSmbcAccountBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoSmbc;

  @NonNull
  public final ImageView smbcOliveLogo;

  @NonNull
  public final TextView textOpenAccount;

  @NonNull
  public final TextView textReturn13Percent;

  /**
   * The parameters come as two ImageViews and then two TextViews, and a subclass must pass them in
   * this order.
   */
  public OpenSmbcAccountBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoSmbc, ImageView smbcOliveLogo, TextView textOpenAccount,
      TextView textReturn13Percent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoSmbc = logoSmbc;
    this.smbcOliveLogo = smbcOliveLogo;
    this.textOpenAccount = textOpenAccount;
    this.textReturn13Percent = textReturn13Percent;
  }
}
