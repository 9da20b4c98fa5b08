/*
 * Shows the total row of the clip setting list. The amount is formatted as a whole number, and the
 * amount and its currency label are coloured by sign. ButterKnife binds the two text views in the
 * constructor, and the Context is kept to resolve colour resources in bind.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow;

public class PFMClipSettingAccountTotalViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    @BindView(R.id.pfm_total_amount)
    public TextView totalAmount;
    @BindView(R.id.pfm_total_amount_currency)
    public TextView totalAmountCurrency;

    public PFMClipSettingAccountTotalViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bind(PFMClipSettingRow row) {
        // Only a strictly negative total turns red. For example, -500 is red, while 0 and 500 are
        // black.
        if (row.getAmount() < 0.0) {
            totalAmount.setTextColor(
                    context.getResources().getColor(R.color.colorRed)
            );
            totalAmountCurrency.setTextColor(
                    context.getResources().getColor(R.color.colorRed)
            );
        } else {
            // Both branches set the colour on every bind, so a recycled holder never keeps the red
            // left from an earlier negative total.
            totalAmount.setTextColor(
                    context.getResources().getColor(R.color.colorPrimaryBlack)
            );
            totalAmountCurrency.setTextColor(
                    context.getResources().getColor(R.color.colorPrimaryBlack)
            );
        }
        // Only the amount's text is set here. The currency view's text comes from the layout.
        totalAmount.setText(
                Utils.formatWholeNumber(row.getAmount())
        );
    }
}
