/*
 * Draws one sort-option row: the option title, plus a check image shown only for the selected
 * option. Views are bound in the constructor, and the adapter calls bind each time the row is
 * reused.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCardDetailSortItem;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class CreditCardDetailSortListDialogViewHolder extends GroupViewHolder {
    @BindView(R.id.menu_title)
    public TextView menuTitle;
    @BindView(R.id.credit_detail_sort_list_selected_img)
    public ImageView sortListSelected;

    public CreditCardDetailSortListDialogViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(ExpandableGroup<? extends Parcelable> group) {
        // The cast relies on the fragment building its groups only as CreditCardDetailSortItem
        // instances.
        CreditCardDetailSortItem item = (CreditCardDetailSortItem)group;
        menuTitle.setText(item.getMenuTitle());
        if (item.getSelected()) {
            sortListSelected.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE rather than GONE keeps the image's space, so titles stay aligned whether a
            // row is selected or not.
            sortListSelected.setVisibility(View.INVISIBLE);
        }
    }
}
