/*
 * Shows one asset group as the header row of an expandable list. bindGroup fills in the name and
 * amount and switches which icons are visible for the expanded or collapsed state. expand and
 * collapse swap the open button's image when the row is toggled.
 */
package com.tortazo.vpass.ui.pfm.asset.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class PFMAssetViewHolder extends GroupViewHolder {
    @BindView(R.id.pfm_assets_name)
    public TextView name;
    @BindView(R.id.pfm_assets_amount)
    public TextView amount;
    @BindView(R.id.pfm_assets_currency)
    public TextView currency;
    @BindView(R.id.pfm_assets_detail_img)
    public ImageView openButton;
    @BindView(R.id.chevron)
    public ImageView chevron;

    public PFMAssetViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; without this call every field stays null and
        // bindGroup would fail.
        ButterKnife.bind(this, itemView);
    }

    public void bindGroup(boolean expanded, ExpandableGroup group) {
        // The group must be a PFMAsset; any other ExpandableGroup throws ClassCastException here.
        PFMAsset asset = (PFMAsset) group;
        name.setText(asset.getAssetName());
        // Zero is written as a literal "0" and never reaches Utils.formatAmount. Every other
        // amount is converted to a string first and then formatted.
        if(asset.getAmount() == 0) {
            amount.setText("0");
        } else {
            amount.setText(Utils.formatAmount(String.valueOf(asset.getAmount())));
        }

        // Expanded rows show only the chevron, while collapsed rows show the currency and the open
        // button instead.
        if(expanded) {
            currency.setVisibility(View.GONE);
            openButton.setVisibility(View.GONE);
            chevron.setVisibility(View.VISIBLE);
        } else {
            currency.setVisibility(View.VISIBLE);
            openButton.setVisibility(View.VISIBLE);
            chevron.setVisibility(View.GONE);
        }
    }

    /**
     * The drawable is fetched through the application instance, so the holder needs no Context of
     * its own. collapse below sets the matching opposite image.
     */
    @Override
    public void expand() {
        super.expand();
        openButton.setImageDrawable(VpassApplication.getInstance().getDrawable(R.drawable.icon_pfm_list_expand));
    }

    @Override
    public void collapse() {
        super.collapse();
        openButton.setImageDrawable(VpassApplication.getInstance().getDrawable(R.drawable.icon_pfm_list_collapse));
    }
}
