/*
 * Wires a LoadingDialog's message text and its two Lottie views from an inflated layout, and
 * clears them again on unbind.
 */
package com.tortazo.vpass.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  public LoadingDialog target;

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or holds another view type; the
    // quoted field name goes into that error.
    target.progressMessage = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMessage'", TextView.class);
    target.loadingAnimation = Utils.findRequiredViewAsType(source, R.id.loading_animation, "field 'loadingAnimation'", LottieAnimationView.class);
    target.loadingCompleteAnimation = Utils.findRequiredViewAsType(source, R.id.loading_complete, "field 'loadingCompleteAnimation'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingDialog target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressMessage = null;
    target.loadingAnimation = null;
    target.loadingCompleteAnimation = null;
  }
}
