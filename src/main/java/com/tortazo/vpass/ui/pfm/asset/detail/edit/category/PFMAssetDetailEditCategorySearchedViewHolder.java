/*
 * Shows one category row in search results, and for child rows appends the parent label in a
 * smaller style. It keeps the Context it was given so it can build the text style span. The action
 * icon is always hidden, and the divider is hidden for the row marked selected.
 */
package com.tortazo.vpass.ui.pfm.asset.detail.edit.category;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMCategoryEditRow;

public class PFMAssetDetailEditCategorySearchedViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.category_name)
    public TextView categoryName;
    @BindView(R.id.action_img)
    public ImageView actionIcon;
    @BindView(R.id.divider)
    public View divider;

    public final Context context;

    public PFMAssetDetailEditCategorySearchedViewHolder(Context context, View view) {
        super(view);
        this.context = context;

        ButterKnife.bind(this, view);
    }

    public void bind(PFMCategoryEditRow category) {
        // Top-level rows, those with a null orderKey, show only their label; child rows also show
        // their parent's label.
        if (category.getOrderKey() == null) {
            String left = category.getSubLabel();
            categoryName.setText(left);
        } else {
            SpannableStringBuilder ssb = buildCategoryLabel(category);
            categoryName.setText(ssb);
        }
        // The shared item layout has an action icon that is never shown in search results.
        actionIcon.setVisibility(View.GONE);
        divider.setVisibility(category.isSelected() ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds "subLabel (label)" and styles only the bracketed part. For subLabel "A" and label "B"
     * the text is "A (B)", with the span covering indexes 2 to 5.
     */
    private SpannableStringBuilder buildCategoryLabel(PFMCategoryEditRow category) {
        final TextAppearanceSpan textStyleTransparencySpan = new TextAppearanceSpan(context, R.style.text_small_sub);
        SpannableStringBuilder leftBuilder = new SpannableStringBuilder();
        leftBuilder.append(category.getSubLabel() + " ");
        int index = leftBuilder.length();
        leftBuilder.append("(" + category.getLabel() + ")");
        leftBuilder.setSpan(textStyleTransparencySpan, index, leftBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return leftBuilder;
    }
}
