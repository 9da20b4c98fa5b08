/*
 * Fills one child row of the asset list from a PFMAssetDetail. The constructor binds the annotated
 * view fields through ButterKnife. bindDetail then sets the divider and spacer from the row's
 * place in the group, the label, the block icon and an amount whose format and currency label
 * depend on the currency code.
 */
package com.tortazo.vpass.ui.pfm.asset.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class PFMAssetDetailViewHolder extends ChildViewHolder {

    @BindView(R.id.pfm_assets_detail__divider)
    public View divider;

    @BindView(R.id.pfm_assets_detail_label)
    public TextView name;

    @BindView(R.id.pfm_assets_detail_amount)
    public TextView amount;

    @BindView(R.id.pfm_assets_detail_currency)
    public TextView currencyJPY;

    @BindView(R.id.pfm_assets_detail_currency_other)
    public TextView currencyOther;

    @BindView(R.id.pfm_assets_detail_spacer)
    public View spacer;

    @BindView(R.id.pfm_assets_detail_block)
    public ImageView blockIcon;


    public PFMAssetDetailViewHolder(View itemView) {
        super(itemView);
        // The annotated fields stay null until this call fills them, so bindDetail only works
        // after construction.
        ButterKnife.bind(this, itemView);
    }

    /**
     * index and isLast come from the adapter; a group with one child passes 0 and true, so no
     * divider is shown and the spacer is visible.
     */
    public void bindDetail(int index, PFMAssetDetail detail, boolean isLast) {
        //region ALIGN DIVIDER: If is "First Holding Item", Hide The "Divider"
        if (index == 0){
            divider.setVisibility(View.GONE);
        }else
        {
            divider.setVisibility(View.VISIBLE);
        }
        //endregion ALIGN DIVIDER: If is "First Holding Item", Hide The "Divider"

        //region ALIGN SPACER: If is "Last Holding Item", Show The "Spacer"
        if (isLast){
            spacer.setVisibility(View.VISIBLE);
        }else{
            spacer.setVisibility(View.GONE);
        }
        //endregion ALIGN SPACER: If is "Last Holding Item", Show The "Spacer"

        name.setText(detail.getId());

        // The block icon marks a detail that is not available.
        if ( detail.isAvailable() )
            blockIcon.setVisibility(View.GONE);
        else
            blockIcon.setVisibility(View.VISIBLE);

        if (detail.getBalance() == 0) {
            amount.setText("0");
        }
        // JPY amounts use the whole-number format and the fixed JPY label. Any other code uses
        // formatDouble and writes the code into currencyOther. INVISIBLE keeps the hidden label's
        // space in the layout, unlike the GONE used for the divider and spacer.
        if (detail.getCurrency().equals("JPY")) {
            amount.setText(Utils.formatWholeNumber(detail.getBalance()));
            currencyJPY.setVisibility(View.VISIBLE);
            currencyOther.setVisibility(View.INVISIBLE);
        } else {
            amount.setText(Utils.formatDouble(detail.getBalance()));
            currencyJPY.setVisibility(View.INVISIBLE);
            currencyOther.setVisibility(View.VISIBLE);
            currencyOther.setText(detail.getCurrency());
        }
    }
}
