/*
 * Holds one transaction row's views and fills them from a PFMDetailRow. The constructor binds
 * seven views through ButterKnife, and bind sets the date, description, amount, currency label,
 * category and chevron, choosing each view's visibility from the row's flags. Every branch sets
 * the visibility of the views it touches, so a recycled holder carries no visibility from a
 * previous row.
 */
package com.tortazo.vpass.ui.pfm.asset.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMDetailRow;

public class PFMAssetDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_transaction_date)
    public TextView transactionDate;
    @BindView(R.id.item_category)
    public TextView category;
    @BindView(R.id.item_amount)
    public TextView amount;
    @BindView(R.id.item_description)
    public TextView description;
    @BindView(R.id.item_currency_jpy)
    public TextView currencyJpy;    // show this for JPY transactions
    @BindView(R.id.item_currency)
    public TextView currency;    // show this for foreign currency transactions

    @BindView(R.id.pfm_asset_detail_item_chevron)
    public ImageView chevron;

    public Context context;

    public PFMAssetDetailViewHolder(Context context, View itemView) {
        super(itemView);

        this.context = context;
        ButterKnife.bind(this, itemView);

    }

    /**
     * Null or empty date text gives an empty string. Otherwise the first ten characters must read
     * yyyy-MM-dd, so shorter text throws from substring, and the result is written as yy.MM.dd.
     */
    private String formatDate(PFMDetailRow detailRow) {
        return detailRow.getDateText() == null || detailRow.getDateText().isEmpty() ? "" :
               Utils.convertDate(detailRow.getDateText().substring(0, 10), "yyyy-MM-dd", "yy.MM.dd");
    }

    public void bind(PFMDetailRow detailRow) {
        // Only income rows show a date; other rows use GONE so the date takes no space.
        if (detailRow.isIncome()) {
            transactionDate.setVisibility(View.VISIBLE);
            transactionDate.setText(formatDate(detailRow));
        } else {
            transactionDate.setVisibility(View.GONE);
        }

        description.setText(detailRow.getDescription());

        // show JPY amount formatted as JPY, and foreign amounts with currency label
        if (detailRow.isJpy()) {
            currencyJpy.setVisibility(View.VISIBLE);
            currency.setVisibility(View.GONE);
            // JPY amounts are formatted as whole numbers and labelled by the fixed JPY view.
            amount.setText(Utils.formatWholeNumber(detailRow.getAmount()));
        } else {
            currencyJpy.setVisibility(View.GONE);
            currency.setVisibility(View.VISIBLE);
            currency.setText(detailRow.getCurrencyCode());
            // Selectable foreign rows also use whole numbers; other foreign rows go through
            // formatDouble.
            if (detailRow.getSelectable()) {
                amount.setText(Utils.formatWholeNumber(detailRow.getAmount()));
            } else {
                // currency amount has cents
                amount.setText(Utils.formatDouble(detailRow.getAmount()));
            }
        }

        if (detailRow.isEditable()) {
            // show category for editable rows
            category.setVisibility(View.VISIBLE);
            // The category view shows the row's account id text.
            category.setText(detailRow.getAccountId());
        } else if (detailRow.getSelectable()) {
            // make invisible but occupy space
            category.setVisibility(View.INVISIBLE);
        } else {
            // make invisible and remove space
            category.setVisibility(View.GONE);
        }

        // The chevron follows getVisible and collapses with GONE when it is false.
        chevron.setVisibility(detailRow.getVisible() ? View.VISIBLE : View.GONE);
    }


}
