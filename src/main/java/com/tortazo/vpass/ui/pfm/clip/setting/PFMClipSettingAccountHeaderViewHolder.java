/*
 * Shows a bank-account heading row in the clip setting list. ButterKnife finds the three text
 * views when the holder is built, and bind copies the row's description, label and formatted
 * amount into them. Unlike the detail and total holders, it needs no Context, keeps no row and
 * handles no clicks.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import com.tortazo.vpass.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow;

public class PFMClipSettingAccountHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.pfm_bank_name) public TextView bankName;
    @BindView(R.id.pfm_bank_account_type) public TextView bankAccountType;
    @BindView(R.id.pfm_bank_amount) public TextView bankAmount;

    public PFMClipSettingAccountHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(PFMClipSettingRow row) {
        bankName.setText(
                row.getDescription()
        );
        bankAccountType.setText(
                row.getLabel()
        );
        // The amount is shown as a whole number with no currency view.
        bankAmount.setText(
                Utils.formatWholeNumber(row.getAmount())
        );
    }
}
