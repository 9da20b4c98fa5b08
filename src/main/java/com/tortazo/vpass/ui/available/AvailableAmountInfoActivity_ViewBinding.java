/*
 * Binds AvailableAmountInfoActivity's close_button to its OnClicked method through a debouncing
 * listener, and keeps the view so unbind can detach that listener. unbind clears target first, so
 * calling it twice throws IllegalStateException.
 */
package com.tortazo.vpass.ui.available;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class AvailableAmountInfoActivity_ViewBinding implements Unbinder {
  public AvailableAmountInfoActivity target;

  public View closeButtonView;

  @UiThread
  public AvailableAmountInfoActivity_ViewBinding(final AvailableAmountInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description matches the activity's capitalised OnClicked. A layout without close_button
    // makes this lookup throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'OnClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableAmountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
