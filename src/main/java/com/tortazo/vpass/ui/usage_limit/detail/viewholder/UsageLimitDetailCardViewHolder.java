/*
 * Holds one card row of the detail list. The constructor binds the name, image and user label
 * views with ButterKnife and keeps the root view as cardView. bindCard fills those views from a
 * CreditCard and a user name. A switching card gets a label from Utils.buildSwitchingLabel and a
 * fixed drawable, while any other card loads its image from a built URL through Glide.
 */
package com.tortazo.vpass.ui.usage_limit.detail.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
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
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.CreditCard;

import io.realm.internal.Util;

public class UsageLimitDetailCardViewHolder extends RecyclerView.ViewHolder{
    /**
     * The root item view, passed to Glide.with so the image load follows that view's host.
     */
    public View cardView;
    @BindView(R.id.credit_card_name)
    public TextView creditCardName;
    @BindView(R.id.credit_card_image)
    public ImageView creditCardImage;

    @BindView(R.id.usage_limit_user_name)
    public TextView userNameTextView;

    public UsageLimitDetailCardViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        cardView = itemView;
    }

    /**
     * Appends the formatted name, then the main or family label. The span runs only from the end
     * of the name to the end of the builder, so only the label takes the text_small_sub2
     * appearance. Resources come from the application context, not the item view's.
     */
    private SpannableStringBuilder buildUserNameText(String userName, boolean isHonnnin) {
        Context context = VpassApplication.getInstance().getApplicationContext();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String nameSuffix = context.getString(R.string.usage_limit_user_name_suffix);
        builder.append(String.format(nameSuffix, userName));
        int start = builder.length();
        int resId = isHonnnin ? R.string.usage_limit_user_name_main : R.string.usage_limit_user_name_family;
        builder.append(context.getString(resId));
        builder.setSpan(new TextAppearanceSpan(context, R.style.text_small_sub2), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public void bindCard(CreditCard card, String userName, boolean isHolder) {
        String cardName = card.getCardName();
        // The switching branch starts no Glide load and always uses the gray rank-change drawable.
        if (card.isFpayRankChanged()) {  // 切替カードの場合
            creditCardName.setText(Utils.buildSwitchingLabel(cardName));
            creditCardImage.setImageResource(R.drawable.card_rankchange_gray);
        } else {
            creditCardName.setText(cardName);
            String resource = card.getCardImageFilePathOrDash();
            // When the path is empty, no load starts and the ImageView keeps whatever it showed
            // before.
            if (!Util.isEmptyString(resource)) {
                GlideUrl url = Utils.buildImageUrl(resource);
                Glide.with(cardView).load(url).into(creditCardImage);
            }
        }
        userNameTextView.setText(buildUserNameText(userName, isHolder));
    }
}
