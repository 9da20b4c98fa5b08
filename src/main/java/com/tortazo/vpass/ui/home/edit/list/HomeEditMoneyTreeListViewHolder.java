/*
 * Holds one ItemData row. It binds its name and marker views at construction, shows subtitle and
 * title joined by a space, and shows the marker only while the entry is enabled.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.home.edit.HomeEditViewHolder;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class HomeEditMoneyTreeListViewHolder extends GroupViewHolder {

    @BindView(R.id.account_name)
    public TextView accountName;
    @BindView(R.id.account_action)
    public ImageView accountAction;

    public HomeEditMoneyTreeListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(ExpandableGroup group) {
        // The cast requires every group the adapter holds to be an ItemData.
        HomeEditViewHolder.ItemData item = (HomeEditViewHolder.ItemData) group;
        // Example: subtitle "A" and title "B" give "A B". A null field is joined as the text
        // "null" by string concatenation.
        String text = item.subtitle + " " + item.title;
        accountName.setText(text);
        // Both branches set visibility, so a recycled row does not keep the previous entry's
        // marker.
        if (item.enabled) {
            accountAction.setVisibility(View.VISIBLE);
        } else {
            accountAction.setVisibility(View.GONE);
        }
    }
}
