/*
 * Renders one card row: the card name, a marker image when the card is the operation card, a white
 * or grey background depending on whether it was saved, and a comment line built from status
 * notes. ButterKnife fills the three view fields in the constructor. bindCard resets every view it
 * touches, so it can run again on a recycled row.
 */
package com.tortazo.vpass.ui.login.multicard;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class MultiCardListViewHolder extends GroupViewHolder {

    @BindView(R.id.credit_card_list_name)
    public TextView name;
    @BindView(R.id.credit_card_list_selected_img)
    public ImageView selectedCard;
    @BindView(R.id.credit_card_list_comment)
    public TextView comment;

    public View rootView;

    public MultiCardListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
    }

    /**
     * Builds the comment in order: an event-kind note (update mode only), then the cannot-select
     * note for unsaved cards, joined by a newline when both exist. Example: update mode, code "6",
     * unsaved card gives two lines; first mode with a saved card leaves the buffer empty and hides
     * the comment.
     */
    public void bindCard(ExpandableGroup group, boolean isFirstMode) {
        CreditCard card = (CreditCard) group;
        name.setText(card.getCardName());
        if (card.getOperationCard()) {
            selectedCard.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE still reserves the image's space in the layout, unlike GONE.
            selectedCard.setVisibility(View.INVISIBLE);
        }
        StringBuffer sb = new StringBuffer();
        Context context = rootView.getContext();
        if (!isFirstMode) {
            if (card.getOuterEventKindCode() != null && !card.getOuterEventKindCode().isEmpty()) {
                // Codes "3", "4" and "5" share the add note, and "6" gets the unavailable note;
                // any other code adds nothing.
                switch (card.getOuterEventKindCode()){
                    case "3":
                    case "4":
                    case "5":
                        sb.append(context.getString(R.string.credit_card_list_info_add));
                        break;
                    case "6":
                        sb.append(context.getString(R.string.credit_card_list_info_unavailable));
                        break;
                }
            }

        }
        if (card.getSavedFlag()) {
            rootView.setBackgroundResource(R.color.colorWhite);
        } else {
            rootView.setBackgroundResource(R.color.colorButtonGray);
            if(!sb.toString().isEmpty()) sb.append("\n");
            sb.append(context.getString(R.string.credit_card_list_cannot_select_card));
        }
        // GONE takes the comment out of the layout when no note applies. Text is only set on the
        // visible branch, so a recycled row's old text stays in the view but hidden.
        if(sb.toString().isEmpty()){
            comment.setVisibility(View.GONE);
        } else {
            comment.setText(sb.toString());
            comment.setVisibility(View.VISIBLE);
        }
    }
}
