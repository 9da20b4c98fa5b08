/*
 * Attaches eight view fields of the present banner holder and clears them on unbind. The banner
 * area is stored on the holder as a ConstraintLayout and is also given a click handler that
 * forwards to the holder's onClicked. This binding keeps its own reference to that view so that
 * unbind can remove the handler after it clears the holder's fields.
 */
package com.tortazo.vpass.ui.stamp_card.transaction.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class StampCardTransactionMonthPresentBannerViewHolder_ViewBinding implements Unbinder {
  public StampCardTransactionMonthPresentBannerViewHolder target;

  public View bannerArea;

  @UiThread
  public StampCardTransactionMonthPresentBannerViewHolder_ViewBinding(
      final StampCardTransactionMonthPresentBannerViewHolder target, View source) {
    this.target = target;

    View view;
    target.presentMessage = Utils.findRequiredViewAsType(source, R.id.present_message, "field 'presentMessage'", TextView.class);
    target.chevron = Utils.findRequiredViewAsType(source, R.id.chevron, "field 'chevron'", ImageView.class);
    target.stampItem = Utils.findRequiredViewAsType(source, R.id.stamp_item, "field 'stampItem'", ImageView.class);
    target.stampNumber = Utils.findRequiredViewAsType(source, R.id.stamp_number, "field 'stampNumber'", TextView.class);
    target.stampOver = Utils.findRequiredViewAsType(source, R.id.stamp_over, "field 'stampOver'", ImageView.class);
    target.stampNoAnimation = Utils.findRequiredViewAsType(source, R.id.stamp_no_animation, "field 'stampNoAnimation'", ImageView.class);
    // One lookup serves both the field and the click method, so if the banner id is missing the
    // error text names both. castView then checks that the view is a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.banner_area, "field 'stampBannerArea' and method 'onClicked'");
    target.stampBannerArea = Utils.castView(view, R.id.banner_area, "field 'stampBannerArea'", ConstraintLayout.class);
    bannerArea = view;
    // ButterKnife filters out repeat taps within its debounce window before onClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    target.stampImageArea = Utils.findRequiredViewAsType(source, R.id.stamp_image_area, "field 'stampImageArea'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StampCardTransactionMonthPresentBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.presentMessage = null;
    target.chevron = null;
    target.stampItem = null;
    target.stampNumber = null;
    target.stampOver = null;
    target.stampNoAnimation = null;
    target.stampBannerArea = null;
    target.stampImageArea = null;

    // Removing the handler keeps taps from reaching a holder whose fields are now null.
    bannerArea.setOnClickListener(null);
    bannerArea = null;
  }
}
