/*
 * Binds the banner_image view to BannerInfoFragment.bannerImage and clears it again on unbind; a
 * second unbind throws IllegalStateException because the first one nulls target.
 */
package com.tortazo.vpass.ui.redeem;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class BannerInfoFragment_ViewBinding implements Unbinder {
  public BannerInfoFragment target;

  @UiThread
  public BannerInfoFragment_ViewBinding(BannerInfoFragment target, View source) {
    this.target = target;

    // Throws when source has no banner_image view or that view is not an ImageView.
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImage = null;
  }
}
