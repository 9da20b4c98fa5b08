/*
 * Binds the five views of an asset group row to a PFMAssetViewHolder by id and clears them again
 * in unbind. It keeps the holder only so that unbind can reach it and reject a repeated call.
 */
package com.tortazo.vpass.ui.pfm.asset.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMAssetViewHolder_ViewBinding implements Unbinder {
    public PFMAssetViewHolder viewHolder;

    @UiThread
    public PFMAssetViewHolder_ViewBinding(PFMAssetViewHolder holder, View source) {
        this.viewHolder = holder;

        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // type, so a layout mismatch shows up as soon as the row is bound.
        holder.name = Utils.findRequiredViewAsType(source, R.id.pfm_assets_name, "field 'name'", TextView.class);
        holder.amount = Utils.findRequiredViewAsType(source, R.id.pfm_assets_amount, "field 'amount'", TextView.class);
        holder.currency = Utils.findRequiredViewAsType(source, R.id.pfm_assets_currency, "field 'currency'", TextView.class);
        holder.openButton = Utils.findRequiredViewAsType(source, R.id.pfm_assets_detail_img, "field 'openButton'", ImageView.class);
        holder.chevron = Utils.findRequiredViewAsType(source, R.id.chevron, "field 'chevron'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        PFMAssetViewHolder holder = this.viewHolder;
        // The holder reference is cleared first, so a second unbind fails here instead of nulling
        // the fields twice.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        holder.name = null;
        holder.amount = null;
        holder.currency = null;
        holder.openButton = null;
        holder.chevron = null;
    }
}
