/*
 * Lists point expirations with a single layout. Every item is shown by a
 * PFMClipSettingExprationViewHolder, which receives the item and its position.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.MTPointExpiration;

import java.util.ArrayList;
import java.util.List;

public class PFMClipSettingExpirationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<MTPointExpiration> items;

  public PFMClipSettingExpirationAdapter(List<MTPointExpiration> items) {
    // Copies the given list, so later changes by the caller are not shown; passing null fails in
    // addAll.
    this.items = new ArrayList<>();
    this.items.addAll(items);
  }

  @Override
  public int getItemCount() {
    if (items == null) return 0;
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    MTPointExpiration item = items.get(position);
    PFMClipSettingExprationViewHolder vh = (PFMClipSettingExprationViewHolder) holder;
    // The position is passed so that the holder can treat the first item differently.
    vh.bind(item, position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // There is only one view type, so viewType is ignored.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.pfm_clip_setting_expiration_item, parent, false);
    return new PFMClipSettingExprationViewHolder(parent.getContext(), view);
  }

}
