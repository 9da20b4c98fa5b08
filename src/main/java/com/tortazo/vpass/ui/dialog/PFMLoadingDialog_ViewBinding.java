/*
 * Extends the loading dialog binding to also wire the tutorial views of PFMLoadingDialog and send
 * taps on its close button and spacer to onClicked. The base constructor runs first, so the shared
 * message and animation fields are bound before these.
 */
package com.tortazo.vpass.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;

public class PFMLoadingDialog_ViewBinding extends LoadingDialog_ViewBinding {
  public PFMLoadingDialog target;

  public View closeButtonView;

  public View spaceView;

  @UiThread
  public PFMLoadingDialog_ViewBinding(final PFMLoadingDialog target, View source) {
    super(target, source);

    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.tutorial_animation_pfm_clip, "field 'lottie'", LottieAnimationView.class);
    target.textContainer = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'textContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.overlay_close_button_pfm_clip_tutorial, "field 'closeButton' and method 'onClicked'");
    // The view is looked up untyped first so the same instance can receive the click listener and
    // also be cast to Button; a wrong type throws.
    target.closeButton = Utils.castView(view, R.id.overlay_close_button_pfm_clip_tutorial, "field 'closeButton'", Button.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spacer, "field 'space' and method 'onClicked'");
    // space is declared as a plain View, so no cast is needed.
    target.space = view;
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }
}
