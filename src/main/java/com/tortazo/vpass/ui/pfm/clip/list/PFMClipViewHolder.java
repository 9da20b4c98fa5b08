/*
 * Built with the item view and a listener. bind fills the title and balance and sets the setting
 * button's click, which reports the clip's account id and asset type key. Each bind replaces the
 * previous click listener, so a recycled holder reports its latest clip.
 */
package com.tortazo.vpass.ui.pfm.clip.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMClip;

/**
 * One clipped asset: its title and balance; the setting button hands the clip's account id and
 * asset type to the ListClickListener (the clip tab opens the clip settings with them).
 */
public class PFMClipViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final ListClickListener listClickListener;
    public final TextView title;
    public final TextView amount;
    public final ImageView settingButton;

    public interface ListClickListener {
        void onAssetClicked(long selectedAccountId, String selectedAccountType);
    }

    public PFMClipViewHolder(Context context, @NonNull View itemView, ListClickListener listener) {
        super(itemView);
        this.context = context;
        this.listClickListener = listener;
        title = itemView.findViewById(R.id.pfm_clip_title);
        amount = itemView.findViewById(R.id.pfm_clip_amount);
        settingButton = itemView.findViewById(R.id.btn_pfm_clip_setting);
    }

    public void bind(PFMClip clip) {
        title.setText(clip.getTitle());
        // The balance reaches Utils.formatAmount as the String form of the number.
        amount.setText(Utils.formatAmount(String.valueOf(clip.getBalance())));
        // A clip without an account reports id 0. The id is captured at bind time, while the asset
        // type key is read from the clip when the click happens.
        long accountId = clip.getAccount() != null ? clip.getAccount().getId() : 0L;
        settingButton.setOnClickListener(v ->
                listClickListener.onAssetClicked(accountId, clip.getAssetTypeKey()));
    }
}
