/*
 * Binds the seven row views of PFMAssetDetailViewHolder. ButterKnife.bind(this, itemView) in the
 * holder's constructor reaches this constructor, which looks each view up by id and throws if one
 * is missing or has another type. unbind nulls the same seven fields and clears target, so a
 * second call throws.
 */
package com.tortazo.vpass.ui.pfm.asset.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMAssetDetailViewHolder_ViewBinding implements Unbinder {
  public PFMAssetDetailViewHolder target;

  @UiThread
  public PFMAssetDetailViewHolder_ViewBinding(PFMAssetDetailViewHolder target, View source) {
    this.target = target;

    target.transactionDate = Utils.findRequiredViewAsType(source, R.id.item_transaction_date, "field 'transactionDate'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.item_category, "field 'category'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.item_amount, "field 'amount'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'description'", TextView.class);
    target.currencyJpy = Utils.findRequiredViewAsType(source, R.id.item_currency_jpy, "field 'currencyJpy'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.item_currency, "field 'currency'", TextView.class);
    target.chevron = Utils.findRequiredViewAsType(source, R.id.pfm_asset_detail_item_chevron, "field 'chevron'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMAssetDetailViewHolder target = this.target;
    // Guards against unbinding twice; the check runs before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionDate = null;
    target.category = null;
    target.amount = null;
    target.description = null;
    target.currencyJpy = null;
    target.currency = null;
    target.chevron = null;
  }
}
