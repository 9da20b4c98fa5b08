/*
 * Binds a fixed list of category rows to a RecyclerView and sends each tap to a ChildClickListener
 * as the row's subOrderKey and subLabel. The searchMode flag, fixed at construction, decides both
 * the view holder type created and the cast used when binding, so it must match across the two
 * calls. Every holder inflates the same item layout.
 */
package com.tortazo.vpass.ui.pfm.asset.detail.edit.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMCategoryEditRow;

import java.util.List;

public class PFMAssetDetailEditCategoryAdapter extends RecyclerView.Adapter {
    public List<PFMCategoryEditRow> categories;
    public boolean searchMode;
    public ChildClickListener listener;

    public PFMAssetDetailEditCategoryAdapter(List<PFMCategoryEditRow> categories, boolean searchMode, ChildClickListener listener) {
        this.categories = categories;
        this.searchMode = searchMode;
        this.listener = listener;

        // Marks the last row as selected, which both view holders read to hide its divider. This
        // changes the row object itself, not a copy.
        if (categories.size() != 0) {
            categories.get(categories.size() - 1).setSelected(true);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, though the constructor already reads the list's size.
        if (categories == null) {
            return 0;
        } else {
            return categories.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PFMCategoryEditRow category = categories.get(position);

        // The cast depends on onCreateViewHolder having used the same searchMode, and it always
        // does because the flag never changes after construction.
        if (searchMode) {
            ((PFMAssetDetailEditCategorySearchedViewHolder) holder).bind(category);
        } else {
            ((PFMAssetDetailEditCategoryViewHolder) holder).bind(category);
        }

        if (listener != null) {
            // The listener is reattached on each bind, so a recycled view always reports the row
            // it currently shows.
            holder.itemView.setOnClickListener(view -> onItemClick(category, view));
        }
    }

    private void onItemClick(PFMCategoryEditRow category, View view) {
        listener.onChildClicked(category.getSubOrderKey(), category.getSubLabel());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pfm_asset_detail_category_list_item, parent, false);

        if (searchMode) {
            return new PFMAssetDetailEditCategorySearchedViewHolder(parent.getContext(), v);
        } else {
            return new PFMAssetDetailEditCategoryViewHolder(v);
        }
    }

    public interface ChildClickListener {
        /**
         * assetName carries the row's subLabel.
         */
        void onChildClicked(long orderKey, String assetName);
    }
}
