/*
 * Shows a mixed list of PFMClipSettingRow items, with a different layout and view holder for each
 * row type. getItemViewType turns a row's type into its ordinal. onCreateViewHolder maps that
 * number back with ofIndex and inflates the matching layout, and onBindViewHolder casts the holder
 * to that type's class and fills it. Edit and remove actions from add-account and account-detail
 * rows go to the shared ListClickListener.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow;

import java.util.ArrayList;
import java.util.List;

public class PFMClipSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<PFMClipSettingRow> items;
  public ListClickListener listener;

  /**
   * Handed to the add-account and account-detail holders, which report row actions through it.
   */
  public interface ListClickListener {
    void onEditClicked(long position);
    void onRemoveClicked(long position);
  }

  /**
   * Copies the rows into a new list, so later changes to the caller's list do not change what is
   * shown; a null argument fails in addAll.
   */
  public PFMClipSettingAdapter(List<PFMClipSettingRow> items, ListClickListener listener) {
    this.items = new ArrayList<>();
    this.items.addAll(items);
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // items is set in the constructor, so this guard matters only if the public field is later set
    // to null.
    if (items == null) return 0;
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The ordinal serves as the view type because onCreateViewHolder converts it back with
    // ofIndex.
    return items.get(position).getRowType().ordinal();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    PFMClipSettingRow row = items.get(position);

    // Each cast relies on onCreateViewHolder having built the holder for the same row type; a
    // mismatch throws ClassCastException.
    switch (row.getRowType()) {
      case sectionTitle: {
        PFMClipSettingSectionViewHolder vh = (PFMClipSettingSectionViewHolder) holder;
        // Section titles get the whole list and the position rather than a single row.
        vh.bindSectionTitle(items, position);
        break;
      }
      case accountTotal: {
        PFMClipSettingAccountTotalViewHolder vh = (PFMClipSettingAccountTotalViewHolder) holder;
        vh.bind(row);
        break;
      }
      case addAccount: {
        PFMClipSettingAddAccountViewHolder vh = (PFMClipSettingAddAccountViewHolder) holder;
        vh.bindRow(row);
        // The last row hides its divider: with 5 items, position 4 hides it and positions 0 to 3
        // show it.
        if (position == items.size() - 1) vh.setDividerVisible(false);
        else vh.setDividerVisible(true);
        break;
      }
      case accountHeader: {
        PFMClipSettingAccountHeaderViewHolder vh = (PFMClipSettingAccountHeaderViewHolder) holder;
        vh.bind(row);
        break;
      }
      case accountDetail: {
        PFMClipSettingAccountDetailViewHolder vh = (PFMClipSettingAccountDetailViewHolder) holder;
        vh.bind(row);

        // No divider on the first row or directly below an account header.
        if (position == 0) vh.setDividerVisible(false);
        else {
          // For rows [accountHeader, accountDetail, accountDetail], position 1 hides its divider
          // because the row before it is a header, and position 2 shows it.
          switch (items.get(position-1).getRowType()) {
            case accountHeader:
              vh.setDividerVisible(false);
              break;
            default:
              vh.setDividerVisible(true);
              break;
          }
        }
        break;
      }
      case empty: {
        PFMClipSettingEmptyViewHolder vh = (PFMClipSettingEmptyViewHolder) holder;
        vh.bindRow(row);
        break;
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (PFMClipSettingRow.PFMClipSettingRowType.ofIndex(viewType)) {
      case sectionTitle: {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.pfm_clip_setting_section_header, parent, false);
        return new PFMClipSettingSectionViewHolder(parent.getContext(), view);
      }
      case accountTotal: {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.pfm_clip_setting_account_total, parent, false);
        return new PFMClipSettingAccountTotalViewHolder(parent.getContext(), view);
      }
      case addAccount: {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.pfm_clip_edit_item, parent, false);
        return new PFMClipSettingAddAccountViewHolder(parent.getContext(), view, listener);
      }
      case accountHeader: {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.pfm_clip_setting_account_header, parent, false);
        return new PFMClipSettingAccountHeaderViewHolder(view);
      }
      case accountDetail: {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.pfm_clip_setting_account_detail, parent, false);
        return new PFMClipSettingAccountDetailViewHolder(parent.getContext(), view, listener);
      }

      // Any type not matched above, including empty, uses the empty-message layout and holder.
      default:
      {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.pfm_clip_edit_empty_not_clipped, parent, false);
        return new PFMClipSettingEmptyViewHolder(parent.getContext(), view);
      }
    }
  }

}
