/*
 * Binds AvailableAmountPaymentFragment to its layout. It fills the fragment's two image fields and
 * attaches a debouncing click listener to each of seven link rows, and each listener calls the
 * fragment's onClicked with the tapped view. The row views are held here only so unbind can remove
 * their listeners. unbind also nulls the image fields and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.tortazo.vpass.ui.available;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class AvailableAmountPaymentFragment_ViewBinding implements Unbinder {
  public AvailableAmountPaymentFragment target;

  /**
   * The seven row fields exist only for unbind; the fragment has no field for these views.
   */
  public View questionLayoutView;

  public View revolvingLayoutView;

  public View splitLayoutView;

  public View simulatorLayoutView;

  public View cachingLayoutView;

  public View transferLayoutView;

  public View contentLayoutView;

  /**
   * source must be the fragment's inflated root. A missing id or a wrong view class throws
   * IllegalStateException naming the field or method, and views bound before the failure stay
   * assigned.
   */
  @UiThread
  public AvailableAmountPaymentFragment_ViewBinding(final AvailableAmountPaymentFragment target,
      View source) {
    this.target = target;

    View view;
    target.contentImageUnload = Utils.findRequiredViewAsType(source, R.id.content_image_unload, "field 'contentImageUnload'", ImageView.class);
    target.contentImage = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'contentImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.raise_usage_limit_question_layout, "method 'onClicked'");
    questionLayoutView = view;
    // ButterKnife's shared debounce drops a tap on any bound row that arrives before the previous
    // accepted tap is re-enabled on the main thread. An accepted tap then also passes through the
    // fragment's own DebouncedOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_payment_revolving_layout, "method 'onClicked'");
    revolvingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_payment_split_layout, "method 'onClicked'");
    splitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_payment_simulator_layout, "method 'onClicked'");
    simulatorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_payment_caching_layout, "method 'onClicked'");
    cachingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_payment_transfer_layout, "method 'onClicked'");
    transferLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.raise_usage_limit_content_layout, "method 'onClicked'");
    contentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableAmountPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup is what makes a repeated call fail at the check above.
    this.target = null;

    target.contentImageUnload = null;
    target.contentImage = null;

    // Each listener is removed before its field is dropped, because this field is the binder's
    // only route to that view.
    questionLayoutView.setOnClickListener(null);
    questionLayoutView = null;
    revolvingLayoutView.setOnClickListener(null);
    revolvingLayoutView = null;
    splitLayoutView.setOnClickListener(null);
    splitLayoutView = null;
    simulatorLayoutView.setOnClickListener(null);
    simulatorLayoutView = null;
    cachingLayoutView.setOnClickListener(null);
    cachingLayoutView = null;
    transferLayoutView.setOnClickListener(null);
    transferLayoutView = null;
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
  }
}
