/*
 * Renders one stamp-card transaction row: a stamp on a green background that shows either its
 * running number or a white goal mark, plus the formatted use date, the amount and the card name.
 * Callers use bind for each position and can toggle the divider on its own. The press ripple
 * covers the whole row area through the inherited helper.
 */
package com.tortazo.vpass.ui.stamp_card.transaction.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.StampCardTransaction;
import com.tortazo.vpass.view.CustomViewHolder;

public class StampCardTransactionMonthViewHolder extends CustomViewHolder {


    @BindView(R.id.stamp_card_transaction_month_area)
    public ConstraintLayout rippleView;
    @BindView(R.id.stamp_item)
    public ImageView stampItem;
    @BindView(R.id.stamp_number)
    public TextView stampNumber;
    @BindView(R.id.stamp_over)
    public ImageView stampOver;
    @BindView(R.id.stamp_no_animation)
    public ImageView stampNoAnimation;
    @BindView(R.id.stamp_transaction_divider)
    public View divider;
    @BindView(R.id.stamp_card_transaction_month_use_date)
    public TextView useDate;
    @BindView(R.id.stamp_card_transaction_month_money)
    public TextView money;
    @BindView(R.id.stamp_card_transaction_month_card_name)
    public TextView cardName;
    public Context context;

    public StampCardTransactionMonthViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * INVISIBLE keeps the divider's space, so a row has the same height whether the divider shows
     * or not.
     */
    public void setDividerVisible(boolean isShow) {
        divider.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Both branches set the visibility of the number and of the overlay, so a recycled holder
     * never keeps the previous row's state. For example, index 3 with isGoal false shows a white 3
     * and hides the overlay. With isGoal true the number is hidden and the goal drawable is shown.
     */
    public void bind(StampCardTransaction transaction, int index, boolean isGoal) {
        stampItem.setVisibility(View.GONE);
        stampNoAnimation.setImageDrawable(context.getDrawable(R.drawable.stamp_green_background));
        stampNoAnimation.setVisibility(View.VISIBLE);
        if (isGoal) {
            stampNumber.setVisibility(View.INVISIBLE);
            stampOver.setVisibility(View.VISIBLE);
            // SRC_IN keeps the goal drawable's shape but paints it in white.
            stampOver.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
            stampOver.setImageDrawable(context.getDrawable(R.drawable.stamp_default_goal));
        } else {
            stampNumber.setVisibility(View.VISIBLE);
            stampNumber.setTextColor(context.getResources().getColor(R.color.colorWhite));
            stampNumber.setText(String.valueOf(index));
            stampOver.setVisibility(View.INVISIBLE);
        }
        // The raw use date, in yyyy-MM-dd HH:mm form, goes to the shared helper together with a
        // month-and-day display pattern.
        useDate.setText(Utils.convertDateDefault(transaction.getUseDate(), "yyyy-MM-dd HH:mm", "M\u6708d\u65e5"));
        money.setText(Utils.formatWholeNumber(transaction.getUseAmtMoneyJp()));
        cardName.setText(transaction.getCardName());
    }

    public void playRipple() {
        playPressRipple(rippleView);
    }
}
