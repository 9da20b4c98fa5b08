/*
 * Binds AvailableAmountLimitFragment to its layout. It looks up and type-checks the two image
 * fields and gives four link rows debouncing listeners that call the fragment's onClicked with the
 * tapped view. The row views are kept here only so unbind can detach their listeners. unbind nulls
 * the fragment's image fields, and a second call throws IllegalStateException.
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

public class AvailableAmountLimitFragment_ViewBinding implements Unbinder {
  public AvailableAmountLimitFragment target;

  public View shoppingLayoutView;

  public View cachingLayoutView;

  public View overseasCachingLayoutView;

  public View contentLayoutView;

  @UiThread
  public AvailableAmountLimitFragment_ViewBinding(final AvailableAmountLimitFragment target,
      View source) {
    this.target = target;

    View view;
    // Both image ids are required. A missing id, or a non-ImageView under either id, throws here
    // before any listener is attached.
    target.contentImageUnload = Utils.findRequiredViewAsType(source, R.id.content_image_unload, "field 'contentImageUnload'", ImageView.class);
    target.contentImage = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'contentImage'", ImageView.class);
    // The rows are click-only, so no fragment field receives them, and the description names only
    // onClicked.
    view = Utils.findRequiredView(source, R.id.raise_usage_limit_shopping_layout, "method 'onClicked'");
    shoppingLayoutView = view;
    // Because the debouncing flag is shared, a second tap on any of the four rows before the main
    // thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.raise_usage_limit_caching_layout, "method 'onClicked'");
    cachingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.raise_usage_limit_overseas_caching_layout, "method 'onClicked'");
    overseasCachingLayoutView = view;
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
    AvailableAmountLimitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the null check above reject any later call.
    this.target = null;

    target.contentImageUnload = null;
    target.contentImage = null;

    // Detaching each listener drops the view's hold on the listener, which captures the fragment
    // as target.
    shoppingLayoutView.setOnClickListener(null);
    shoppingLayoutView = null;
    cachingLayoutView.setOnClickListener(null);
    cachingLayoutView = null;
    overseasCachingLayoutView.setOnClickListener(null);
    overseasCachingLayoutView = null;
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
  }
}
