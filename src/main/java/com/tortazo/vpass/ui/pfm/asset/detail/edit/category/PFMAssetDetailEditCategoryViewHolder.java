/*
 * Shows one category row in browse mode as its subLabel, and hides the divider when the row is
 * marked selected, which the adapter does for the last row.
 */
package com.tortazo.vpass.ui.pfm.asset.detail.edit.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMCategoryEditRow;

public class PFMAssetDetailEditCategoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.category_name)
    public TextView categoryName;
    @BindView(R.id.divider)
    public View divider;

    public PFMAssetDetailEditCategoryViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
    }

    public void bind(PFMCategoryEditRow category) {
        categoryName.setText(category.getSubLabel());
        // Visibility is set in both branches so a recycled view does not keep a previous row's
        // divider state.
        divider.setVisibility(category.isSelected() ? View.GONE : View.VISIBLE);
    }
}
