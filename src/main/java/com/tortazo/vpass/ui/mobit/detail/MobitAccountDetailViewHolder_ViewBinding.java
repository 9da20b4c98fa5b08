/*
 * Fills the detail row holder's view fields from its item view, one required lookup per field, and
 * clears them again in unbind; it sets no listeners.
 */
package com.tortazo.vpass.ui.mobit.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MobitAccountDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  public MobitAccountDetailViewHolder holder;

  /**
   * Runs on the UI thread; each lookup throws an IllegalStateException naming the field if the id
   * is missing or the view has the wrong class, so the row layout must provide all eleven views.
   */
  @UiThread
  public MobitAccountDetailViewHolder_ViewBinding(MobitAccountDetailViewHolder holder,
      View source) {
    this.holder = holder;

    holder.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", ConstraintLayout.class);
    holder.typeLabel = Utils.findRequiredViewAsType(source, R.id.mobit_type_title, "field 'typeLabel'", TextView.class);
    holder.label = Utils.findRequiredViewAsType(source, R.id.mobit_detail_item_title, "field 'label'", TextView.class);
    holder.price = Utils.findRequiredViewAsType(source, R.id.mobit_detail_item_price, "field 'price'", TextView.class);
    holder.unit = Utils.findRequiredViewAsType(source, R.id.mobit_detail_item_money_unit, "field 'unit'", TextView.class);
    holder.detailDate = Utils.findRequiredViewAsType(source, R.id.mobit_detail_item_date, "field 'detailDate'", TextView.class);
    // The divider is taken as a plain View, so any widget type fits.
    holder.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    holder.zeroDetailLayout = Utils.findRequiredViewAsType(source, R.id.zero_detail_layout, "field 'zeroDetailLayout'", ConstraintLayout.class);
    holder.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ConstraintLayout.class);
    holder.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'errorImage'", ImageView.class);
    holder.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobitAccountDetailViewHolder target = this.holder;
    // A second unbind finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Clearing the fields leaves the holder without references to the row's views.
    target.normalLayout = null;
    target.typeLabel = null;
    target.label = null;
    target.price = null;
    target.unit = null;
    target.detailDate = null;
    target.divider = null;
    target.zeroDetailLayout = null;
    target.errorLayout = null;
    target.errorImage = null;
    target.errorText = null;
  }
}
