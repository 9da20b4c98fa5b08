/*
 * Renders one PrepaidCard group row in the expandable card list. bindView works in two modes.
 * Selection mode shows the card name and marks the active card with an image. Normal mode switches
 * between a card widget (name, balance, chargeable amount) and an error view with the card's error
 * message, then shows an add-card area when onlyValidCard is set. Views are looked up by id at
 * bind time, and binding stops early at the first one that is absent.
 */
package com.tortazo.vpass.ui.prepaid.list;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class PrepaidCardListViewHolder extends GroupViewHolder {
    @BindView(R.id.prepaid_card_name)
    public TextView cardName;

    /**
     * Used to read the string resources for the chargeable-amount text.
     */
    public final Context context;
    /**
     * Assigned only during a normal-mode bind, and null before one has run.
     */
    public Button chargeButton;
    public ConstraintLayout addCardLayout;

    public PrepaidCardListViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ExpandableGroup group, boolean onlyValidCard, boolean selecting) {
        // The group must be a PrepaidCard; any other ExpandableGroup throws ClassCastException
        // here.
        PrepaidCard card = (PrepaidCard) group;
        if (selecting) {
            ImageView selectedImg = itemView.findViewById(R.id.prepaid_card_list_selected_img);
            // A row layout without the selection image is skipped entirely, including the name.
            if (selectedImg == null) return;

            cardName.setText(card.getName());

            if (card.isActive()) {
                selectedImg.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row layout the same for active and inactive
                // cards.
                selectedImg.setVisibility(View.INVISIBLE);
            }
        } else {
            ConstraintLayout widget = itemView.findViewById(R.id.widget_prepaid_card);
            if (widget == null) return;

            TextView incomeBalance = itemView.findViewById(R.id.chargeable_amount);
            if (incomeBalance == null) return;

            chargeButton = itemView.findViewById(R.id.charge_button);
            if (chargeButton == null) return;

            addCardLayout = itemView.findViewById(R.id.layout_add_prepaid_card);
            if (addCardLayout == null) return;

            ConstraintLayout errView = itemView.findViewById(R.id.widget_prepaid_card_error);
            if (errView == null) return;


            if (card.isValid()) {
                widget.setVisibility(View.VISIBLE);
                errView.setVisibility(View.GONE);
                // Fills the chargeable-amount format string with a label string and the card's
                // formatted amount.
                incomeBalance.setText(String.format(context.getString(R.string.prepaid_card_list_chargeable_amount),
                        context.getString(R.string.prepaid_card_chargeable_amount_label), card.getFormattedChargeableAmount()));
                cardName.setText(card.getName());

                TextView balance = itemView.findViewById(R.id.card_balance);
                // The balance is set last, so a layout without it still shows the name and amount
                // but skips the add-card step below.
                if (balance == null) return;

                balance.setText(card.getFormattedBalance());
            } else {
                widget.setVisibility(View.GONE);
                errView.setVisibility(View.VISIBLE);
                TextView errMsg = itemView.findViewById(R.id.prepaid_card_error);
                if (errMsg == null) return;

                errMsg.setText(card.getErrorMessage());
            }

            ConstraintLayout addCard = itemView.findViewById(R.id.widget_prepaid_card_add);
            if (addCard == null) return;

            // The add-card area shows only when the caller passes onlyValidCard, whichever branch
            // rendered the card.
            if (onlyValidCard) {
                addCard.setVisibility(View.VISIBLE);
            } else {
                addCard.setVisibility(View.GONE);
            }
        }
    }
}
