/*
 * Shows one point expiration as a formatted date and a formatted amount, and hides its divider bar
 * when it is the first item.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.MTPointExpiration;

public class PFMClipSettingExprationViewHolder extends RecyclerView.ViewHolder {

  public final Context context;

  @BindView(R.id.pfm_point_expiration_date) public TextView date;
  @BindView(R.id.pfm_point_expiration_amount) public TextView amount;
  @BindView(R.id.pfm_divider) public View bar;

  public PFMClipSettingExprationViewHolder(Context context, View itemView) {
    super(itemView);
    this.context = context;
    ButterKnife.bind(this, itemView);
  }

  public void bind(MTPointExpiration item, int position) {
    // Only position 0 hides the bar.
    if (position == 0) {
      bar.setVisibility(View.GONE);
    }

    // The yyyy.MM.dd pattern pads the month and the day to two digits and separates the parts with
    // dots.
    String dateText = new java.text.SimpleDateFormat("yyyy.MM.dd", java.util.Locale.JAPAN).format(item.getDateTypeExpirationDate());
    this.date.setText(dateText);
    // The amount is passed through the shared formatWholeNumber helper before it is displayed.
    this.amount.setText(Utils.formatWholeNumber(item.getExpirationAmount()));
  }

}
