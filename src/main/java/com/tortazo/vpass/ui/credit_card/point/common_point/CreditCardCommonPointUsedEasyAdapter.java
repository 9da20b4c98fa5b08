/*
 * Shows point exchange icons as group rows of an expandable list, without child rows. Each group
 * row is inflated from the easy-item layout, filled through bindIcon and given the click listener
 * held by the adapter.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCardPointExchangeIcon;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class CreditCardCommonPointUsedEasyAdapter extends MultiTypeExpandableRecyclerViewAdapter<CreditCardCommonPointUsedEasyViewHolder, ChildViewHolder> {

    /**
     * Read at bind time, so it must be set before rows are bound; rows bound earlier keep the
     * previous listener until they are bound again.
     */
    public CreditCardCommonPointUsedEasyViewHolder.ClickIconListener clickIconListener;

    public CreditCardCommonPointUsedEasyAdapter(List<CreditCardPointExchangeIcon> exchangeIcons) {
        super(exchangeIcons);
    }

    public void setClickIconListener(CreditCardCommonPointUsedEasyViewHolder.ClickIconListener clickIconListener) {
        this.clickIconListener = clickIconListener;
    }

    @Override
    public CreditCardCommonPointUsedEasyViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View groupView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.credit_card_common_point_used_easy_item, parent, false);
        return new CreditCardCommonPointUsedEasyViewHolder(groupView);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Returns null, so no child rows can be shown.
        return null;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // nop
    }

    @Override
    public void onBindGroupViewHolder(CreditCardCommonPointUsedEasyViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bindIcon(group);
        // The listener is set on every bind because holders are reused across positions.
        holder.setClickIconListener(clickIconListener);
    }
}
