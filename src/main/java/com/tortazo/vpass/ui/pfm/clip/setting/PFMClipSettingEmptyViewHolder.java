/*
 * Shows the message for an empty row, choosing the bank-account or the credit-card text from the
 * row's asset type.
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

public class PFMClipSettingEmptyViewHolder extends RecyclerView.ViewHolder {

  public final Context context;

  @BindView(R.id.list_item_section_text) public TextView message;

  public PFMClipSettingEmptyViewHolder(Context context, View itemView) {
    super(itemView);
    this.context = context;
    ButterKnife.bind(this, itemView);
  }

  public void bindRow(PFMClipSettingRow row) {
    // Only BankAccount and CreditCard set text; any other asset type leaves the message as it is.
    switch (row.getAssetType()) {
      case BankAccount: {
        message.setText(context.getString(R.string.label_pfm_clip_setting_bank_empty_message));
        break;
      }
      case CreditCard: {
        message.setText(context.getString(R.string.label_pfm_clip_setting_credit_empty_message));
        break;
      }
    }
  }

}
