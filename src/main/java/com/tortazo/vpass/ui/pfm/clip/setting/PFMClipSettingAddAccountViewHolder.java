/*
 * Shows one add-account row and reports taps on its icon. bindRow puts the row's description and
 * label in the two text views, swaps the edit icon for an add icon and hides the sort icon. A tap
 * on the icon runs onClicked, which forwards it to clickListener; that listener sends the bound
 * row's id to onEditClicked.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class PFMClipSettingAddAccountViewHolder extends RecyclerView.ViewHolder {

  public final Context context;

  /**
   * Set by bindRow; the click handler reads its id, so a click is valid only after the row has
   * been bound.
   */
  public PFMClipSettingRow row;

  public PFMClipSettingAdapter.ListClickListener listener;

  @BindView(R.id.pfm_clip_edit) public ImageView clipEditImageView;
  @BindView(R.id.pfm_clip_main_title) public TextView name;
  @BindView(R.id.pfm_clip_sub_title) public TextView accountName;
  @BindView(R.id.pfm_clip_sort) public ImageView sortImageView;
  @BindView(R.id.clip_edit_divider) @Nullable public View divider;

  public PFMClipSettingAddAccountViewHolder(Context context, View itemView, PFMClipSettingAdapter.ListClickListener listener) {
    super(itemView);
    this.context = context;
    this.listener = listener;
    ButterKnife.bind(this, itemView);
  }

  /**
   * The binding attaches this to the edit icon, and it forwards the view to clickListener.
   */
  @OnClick public void onClicked(View view) { clickListener.onClick(view); }

  public DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
    @Override
    public void onDebouncedClick(View view) {
      final int id = view.getId();

      switch (id) {
        case R.id.pfm_clip_edit: {
          // Sends the bound row's id, a long, to the listener.
          listener.onEditClicked(row.getRowId());
          break;
        }
      }
    }
  };

  public void bindRow(PFMClipSettingRow row) {
    this.row = row;
    name.setText(row.getDescription());
    accountName.setText(row.getLabel());
    clipEditImageView.setImageResource(R.drawable.ic_icon_add_circle);
    // INVISIBLE, unlike GONE, keeps the sort icon's space in the layout.
    sortImageView.setVisibility(View.INVISIBLE);
  }

  public void setDividerVisible(boolean visible) {
    // When hidden, the divider is made INVISIBLE, so it keeps its space in the layout.
    divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

}
