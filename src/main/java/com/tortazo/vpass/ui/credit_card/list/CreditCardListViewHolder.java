/*
 * Draws one row of the credit card list from a CreditCard group. When isLast is set the row
 * becomes the fixed switch entry with its own text, logo and change icon; otherwise it shows the
 * card's name, an image or rank-change placeholder, and a marker on the operation card. The
 * constructor binds the four views through ButterKnife and keeps the row view for Glide.
 */
package com.tortazo.vpass.ui.credit_card.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import io.realm.internal.Util;

import nullcheck.NullChecks;

public class CreditCardListViewHolder extends GroupViewHolder {
    @BindView(R.id.credit_card_list_img)
    public ImageView cardImage;

    @BindView(R.id.credit_card_list_change_img)
    public ImageView changeImg;

    @BindView(R.id.credit_card_list_name)
    public TextView name;

    @BindView(R.id.credit_card_list_selected_img)
    public ImageView selectedCard;

    /**
     * Used as Glide's scope, so image requests follow the lifecycle of the row's host.
     */
    public View rootView;

    public CreditCardListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
    }

    public void bindGroup(
            ExpandableGroup group,
            boolean isLast
    ) {
        // The adapter only supplies CreditCard groups, including the appended switch placeholder,
        // so the cast holds.
        CreditCard creditCard = (CreditCard) group;

        // The switch row ignores the card's data and uses a fixed string and logo; INVISIBLE keeps
        // the marker's space so the text lines up with card rows.
        if (isLast) {
            name.setText(R.string.cedyna_card_group_list_dialog_cedyna_change_button);
            cardImage.setImageResource(R.drawable.image_area_cedynavi_id_logo);
            changeImg.setVisibility(View.VISIBLE);
            selectedCard.setVisibility(View.INVISIBLE);
        } else {
            // Rows are recycled, so each branch sets the change icon, name and marker visibility
            // again rather than relying on what the last bind left.
            changeImg.setVisibility(View.GONE);
            String cardName = creditCard.getCardName();
            // Rank-changed cards show a switching label built from the card name and a fixed gray
            // image, and no remote image is loaded.
            if (creditCard.isFpayRankChanged()) {
                name.setText(Utils.buildSwitchingLabel(cardName));
                cardImage.setImageResource(R.drawable.card_rankchange_gray);
            } else {
                name.setText(cardName);
                String imagePath = creditCard.getCardImageFilePathOrDash();
                // Null is turned into an empty string so the one emptiness test below covers both;
                // an empty path means no image load.
                if (NullChecks.isNull(imagePath)) {
                    imagePath = "";
                }
                if (!Util.isEmptyString(imagePath)) {
                    GlideUrl url = Utils.buildImageUrl(imagePath);
                    // Both disk and memory caching are off, so the image is fetched again on every
                    // bind; on failure the fail icon is shown in its place.
                    Glide.with(rootView)
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .error(R.drawable.ic_icon_icon_card_fail_on)
                            .into(cardImage);
                }
            }

            // Only the operation card shows the selected marker.
            if (creditCard.getOperationCard()) {
                selectedCard.setVisibility(View.VISIBLE);
            } else {
                selectedCard.setVisibility(View.INVISIBLE);
            }
        }
    }
}
