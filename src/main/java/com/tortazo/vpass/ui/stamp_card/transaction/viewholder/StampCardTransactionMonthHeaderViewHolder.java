/*
 * Holds a month header row whose single title is filled in by bindDate.
 */
package com.tortazo.vpass.ui.stamp_card.transaction.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;

public class StampCardTransactionMonthHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.stamp_card_transaction_month_header_title)
    public TextView headerTitle;
    public Context context;

    public StampCardTransactionMonthHeaderViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void bindDate(String month) {
        // month is the only argument to String.format over the localized description resource. If
        // that resource has no format specifier, month is ignored. A resource with two specifiers
        // would throw for the missing argument.
        headerTitle.setText(String.format(context.getString(R.string.stamp_card_transaction_date_description), month));
    }
}
