/*
 * Gives a RecyclerView holder a one-time, delayed press ripple, played by setting and later
 * clearing the pressed state on the item background's RippleDrawable.
 */
package com.tortazo.vpass.view;

import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomViewHolder extends RecyclerView.ViewHolder {
  /**
   * Once true, playPressRipple returns early, so each holder plays the ripple at most once.
   */
  public boolean ripplePending = false;

  public CustomViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  public static void clearRippleState(RippleDrawable rippleDrawable) {
    // An empty state set drops pressed, enabled and activated, which ends the ripple.
    rippleDrawable.setState(new int[0]);
  }

  public static void setRippleState(RippleDrawable rippleDrawable, int[] stateSet) {
    rippleDrawable.setState(stateSet);
  }

  public void playPressRipple(View view) {
    if (ripplePending) {
      return;
    }
    // The view's background must be a RippleDrawable; otherwise this cast throws.
    RippleDrawable rippleDrawable = (RippleDrawable) view.getBackground();
    final int rippleDurationInMs = 300;
    final int[] stateSet = {android.R.attr.state_pressed, android.R.attr.state_enabled, android.R.attr.state_activated};
    // 800ms後に押下状態にして波紋を再生し、1200ms後に状態をクリア
    itemView.postOnAnimationDelayed(() -> {
      setRippleState(rippleDrawable, stateSet);
    }, rippleDurationInMs * 2 + 200L);
    itemView.postOnAnimationDelayed(() -> {
      clearRippleState(rippleDrawable);
    }, rippleDurationInMs * 4);
    // 波紋再生をブロック
    ripplePending = true;
  }
}
