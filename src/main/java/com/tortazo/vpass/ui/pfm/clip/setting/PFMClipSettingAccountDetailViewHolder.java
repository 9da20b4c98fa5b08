/*
 * Displays one credit-card row of the clip setting list and turns a tap on its setting control
 * into a remove request for that row. bind fills the name, due-date and amount views from a
 * PFMClipSettingRow and keeps the row. A tap reaches onClicked, goes through the debounced
 * clickListener, and is reported to the adapter's ListClickListener with the stored row's id. bind
 * must therefore run before any tap, because the click handler reads row.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class PFMClipSettingAccountDetailViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    @BindView(R.id.pfm_credit_card_divider)
    public View divider;
    @BindView(R.id.pfm_credit_card_name)
    public TextView creditCardName;
    @BindView(R.id.pfm_credit_card_payment_date)
    public TextView creditCardDueDate;
    @BindView(R.id.pfm_credit_card_amount)
    public TextView creditCardAmount;
    @BindView(R.id.pfm_credit_card_currency)
    public TextView creditCardCurrency;
    public PFMClipSettingAdapter.ListClickListener listener;
    /**
     * Set by bind and read by the click handler for its row id, so it is null until the first
     * bind.
     */
    public PFMClipSettingRow row;

    public PFMClipSettingAccountDetailViewHolder(Context context, View itemView, PFMClipSettingAdapter.ListClickListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    @OnClick
    public void onClicked(View view) {
        // Routes every tap through the debounced listener so that rapid repeated taps do not fire
        // more than one remove request.
        clickListener.onClick(view);
    }

    public DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            // Dispatches on the tapped view's id; any id other than pfm_credit_card_setting is
            // ignored.
            switch (view.getId()) {
                case R.id.pfm_credit_card_setting:
                    listener.onRemoveClicked(row.getRowId());
                    break;
            }
        }
    };

    public void setDividerVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the divider's space, so rows with and without a divider
        // keep the same height.
        divider.setVisibility(
                (visible) ? View.VISIBLE : View.INVISIBLE
        );
    }

    public void bind(PFMClipSettingRow row) {
        this.row = row;
        creditCardName.setText(
                row.getLabel()
        );
        String memo = row.getMemo();
        // An empty memo means the card has no due date, so a fixed label is shown and the amount
        // and currency are hidden.
        if (memo.isEmpty()) {
            creditCardDueDate.setText(
                    context.getString(R.string.label_pfm_payment_no_due_date)
            );
            creditCardAmount.setVisibility(View.INVISIBLE);
            creditCardCurrency.setVisibility(View.INVISIBLE);
        } else {

            // The memo holds the due date as yyyy-MM-dd and is shown as yyyy.MM.dd, with dots in
            // place of dashes, inside the due-date label's format string.
            String dueDate = Utils.convertDate(memo, "yyyy-MM-dd", "yyyy.MM.dd");
            creditCardDueDate.setText(
                    String.format(
                            context.getString(R.string.label_pfm_payment_due_date), dueDate
                    )
            );
            creditCardAmount.setText(
                    Utils.formatWholeNumber(row.getAmount())
            );
            // The views are made visible again here because a recycled holder may still have them
            // hidden from an earlier row with no due date.
            creditCardAmount.setVisibility(View.VISIBLE);
            creditCardCurrency.setVisibility(View.VISIBLE);
        }
    }
}
