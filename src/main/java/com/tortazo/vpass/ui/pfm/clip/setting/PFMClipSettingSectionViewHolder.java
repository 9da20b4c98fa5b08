/*
 * Shows the header text for one section row of the clip setting list. The constructor binds
 * sectionTitle from the row layout, and bindSectionTitle then picks a string resource from the
 * asset type of the row at the given position and writes it into that view.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow;

import java.util.List;

public class PFMClipSettingSectionViewHolder extends RecyclerView.ViewHolder {

    public final Context context;

    @BindView(R.id.list_item_section_text)
    public TextView sectionTitle;

    public PFMClipSettingSectionViewHolder(Context context, View itemView) {
        super(itemView);

        this.context = context;
        // Fills sectionTitle from itemView, so bindSectionTitle must only run after construction.
        ButterKnife.bind(this, itemView);
    }

    public void bindSectionTitle(List<PFMClipSettingRow> rows, int position) {
        PFMClipSettingRow row = rows.get(position);
        // Starts empty so asset types without a case set blank text, clearing any title left from
        // a recycled view.
        String title = "";

        switch (row.getAssetType()) {
            case BankAccount:
                if (position == 0)
                    title = context.getString(R.string.label_pfm_clip_setting_bank_section_header_text);
                else
                    title = context.getString(R.string.label_pfm_clip_setting_bank_section_add_text);
                break;
            case CreditCard:
                title = context.getString(R.string.label_pfm_clip_setting_credit_section_add_text);
                break;
        }

        sectionTitle.setText(title);
    }
}
