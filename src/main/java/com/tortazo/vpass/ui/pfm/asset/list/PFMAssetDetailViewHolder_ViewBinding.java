/*
 * Connects each view field of a PFMAssetDetailViewHolder to the view with the matching id inside
 * the row. unbind releases them again. A lookup throws and names the field when its id is absent
 * from the row, so a layout change surfaces at bind time.
 */
package com.tortazo.vpass.ui.pfm.asset.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMAssetDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks bindings that have been cleared.
     */
    public PFMAssetDetailViewHolder target;

    @UiThread
    public PFMAssetDetailViewHolder_ViewBinding(PFMAssetDetailViewHolder target, View source) {
        this.target = target;

        // The divider and spacer are taken as plain View, while the other lookups also check that
        // the view has the expected class.
        target.divider = Utils.findRequiredView(source, R.id.pfm_assets_detail__divider, "field 'divider'");
        target.name = Utils.findRequiredViewAsType(source, R.id.pfm_assets_detail_label, "field 'name'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.pfm_assets_detail_amount, "field 'amount'", TextView.class);
        target.currencyJPY = Utils.findRequiredViewAsType(source, R.id.pfm_assets_detail_currency, "field 'currencyJPY'", TextView.class);
        target.currencyOther = Utils.findRequiredViewAsType(source, R.id.pfm_assets_detail_currency_other, "field 'currencyOther'", TextView.class);
        target.spacer = Utils.findRequiredView(source, R.id.pfm_assets_detail_spacer, "field 'spacer'");
        target.blockIcon = Utils.findRequiredViewAsType(source, R.id.pfm_assets_detail_block, "field 'blockIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        PFMAssetDetailViewHolder target = this.target;
        // A second unbind call throws rather than clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so this binding no longer refers to the holder.
        this.target = null;

        target.divider = null;
        target.name = null;
        target.amount = null;
        target.currencyJPY = null;
        target.currencyOther = null;
        target.spacer = null;
        target.blockIcon = null;
    }
}
