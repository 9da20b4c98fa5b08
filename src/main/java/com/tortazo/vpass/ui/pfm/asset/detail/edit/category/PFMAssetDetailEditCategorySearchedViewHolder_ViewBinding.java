/*
 * Connects the search view holder's category name, action icon and divider fields to views found
 * in the item view, and clears them again in unbind. Each lookup is required, so a layout without
 * one of these ids fails when the holder is created.
 */
package com.tortazo.vpass.ui.pfm.asset.detail.edit.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMAssetDetailEditCategorySearchedViewHolder_ViewBinding implements Unbinder {
  public PFMAssetDetailEditCategorySearchedViewHolder target;

  @UiThread
  public PFMAssetDetailEditCategorySearchedViewHolder_ViewBinding(
      PFMAssetDetailEditCategorySearchedViewHolder target, View source) {
    this.target = target;

    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.actionIcon = Utils.findRequiredViewAsType(source, R.id.action_img, "field 'actionIcon'", ImageView.class);
    // The divider is looked up as a plain View because only its visibility is changed.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMAssetDetailEditCategorySearchedViewHolder target = this.target;
    // A second unbind throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.actionIcon = null;
    target.divider = null;
  }
}
