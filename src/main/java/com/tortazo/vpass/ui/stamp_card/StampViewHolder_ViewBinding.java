/*
 * Binds StampViewHolder's four view fields to views found under a given root, and sends clicks on
 * the overlay and the animation views to the holder's onClicked through debouncing listeners. Each
 * lookup raises an error naming the field when the id is missing or the view has the wrong type.
 * The two clickable views are also kept here so unbind can remove their listeners. unbind nulls
 * the holder's fields and works only once; calling it again throws.
 */
package com.tortazo.vpass.ui.stamp_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;

public class StampViewHolder_ViewBinding implements Unbinder {
  public StampViewHolder target;

  /**
   * Kept only so unbind can detach the listener from this view; viewStampAnimation serves the same
   * purpose.
   */
  public View viewStampOver;

  public View viewStampAnimation;

  @UiThread
  public StampViewHolder_ViewBinding(final StampViewHolder target, View source) {
    this.target = target;

    View view;
    target.stampItem = Utils.findRequiredViewAsType(source, R.id.stamp_item, "field 'stampItem'", ImageView.class);
    target.stampNumber = Utils.findRequiredViewAsType(source, R.id.stamp_number, "field 'stampNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stamp_over, "field 'stampOver' and method 'onClicked'");
    target.stampOver = Utils.castView(view, R.id.stamp_over, "field 'stampOver'", ImageView.class);
    viewStampOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_animation, "field 'stampAnimation' and method 'onClicked'");
    target.stampAnimation = Utils.castView(view, R.id.stamp_animation, "field 'stampAnimation'", LottieAnimationView.class);
    viewStampAnimation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StampViewHolder target = this.target;
    // A second unbind fails here before it reaches the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stampItem = null;
    target.stampNumber = null;
    target.stampOver = null;
    target.stampAnimation = null;

    // Clearing the listeners means the views no longer keep the holder reachable through them.
    viewStampOver.setOnClickListener(null);
    viewStampOver = null;
    viewStampAnimation.setOnClickListener(null);
    viewStampAnimation = null;
  }
}
