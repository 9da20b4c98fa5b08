/*
 * Fills the card row with the card's name and image, or with a switching label and a fixed gray
 * image when the card's rank has changed, and shows the label_hon view only while auto lock is
 * open.
 */
package com.tortazo.vpass.ui.usage_limit.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.CreditCard;

import io.realm.internal.Util;

public class UsageLimitCardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.credit_card_name)
    public TextView creditCardName;
    @BindView(R.id.credit_card_image)
    public ImageView creditCardImage;
    @BindView(R.id.label_hon)
    public TextView labelHon;

    public View rootView;

    public UsageLimitCardViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the @BindView fields, which bind() needs before it runs.
        ButterKnife.bind(this, itemView);
        rootView = itemView;
    }

    public void bind(CreditCard card, Boolean isAutoLockOpen) {
        String cardName = card.getCardName();

        if (card.isFpayRankChanged()) {
            creditCardName.setText(Utils.buildSwitchingLabel(cardName));
            // Clearing first cancels any Glide load still pending for this recycled view, so an
            // older image cannot replace the fixed drawable later.
            Glide.with(rootView).clear(creditCardImage);
            creditCardImage.setImageResource(R.drawable.card_rankchange_gray);
        } else {
            creditCardName.setText(cardName);

            String filePath = card.getCardImageFilePathOrDash();
            // An empty path starts no load and leaves the image view empty.
            if (!Util.isEmptyString(filePath)) {
                GlideUrl imageUrl = Utils.buildImageUrl(filePath);
                Glide.with(rootView).load(imageUrl).into(creditCardImage);
            } else {
                // Cleared for the same reason before emptying the image, so a load started by an
                // earlier bind cannot fill it.
                Glide.with(rootView).clear(creditCardImage);
                creditCardImage.setImageDrawable(null);
            }
        }
        labelHon.setVisibility(isAutoLockOpen ? View.VISIBLE : View.GONE);
    }
}
