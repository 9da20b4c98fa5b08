/*
 * Holds one prepaid-card row. It binds its views at construction, shows the card's name and shows
 * the marker only for the active card.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class HomeEditPrepaidListViewHolder extends GroupViewHolder {

    @BindView(R.id.account_name)
    public TextView accountName;
    @BindView(R.id.account_action)
    public ImageView accountAction;

    public HomeEditPrepaidListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindCard(ExpandableGroup group) {
        // The cast requires every group in the adapter to be a PrepaidCard.
        PrepaidCard card = (PrepaidCard) group;
        accountName.setText(card.getName());
        // Both branches set visibility, so a recycled row never keeps another card's marker. GONE
        // means a hidden marker takes no space.
        if (card.isActive()) {
            accountAction.setVisibility(View.VISIBLE);
        } else {
            accountAction.setVisibility(View.GONE);
        }
    }
}
