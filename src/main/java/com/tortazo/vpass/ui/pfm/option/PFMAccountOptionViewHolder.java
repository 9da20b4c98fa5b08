/*
 * Fills one account row from an MTAccountExpandableGroup. It shows the institution name, the
 * account's display name and its formatted balance, and the action icon is visible only for the
 * operation account.
 */
package com.tortazo.vpass.ui.pfm.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.MTAccountExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class PFMAccountOptionViewHolder extends GroupViewHolder {

    @BindView(R.id.bank_name)
    public TextView bankName;
    @BindView(R.id.account_type_name)
    public TextView accountTypeName;
    @BindView(R.id.account_amount)
    public TextView accountAmount;
    @BindView(R.id.account_action)
    public ImageView accountAction;

    public PFMAccountOptionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(ExpandableGroup group) {

        // Any other ExpandableGroup subtype throws ClassCastException here.
        MTAccountExpandableGroup groupData = (MTAccountExpandableGroup) group;

        bankName.setText(groupData.getInstitutionAccountName());
        accountTypeName.setText(groupData.getDisplayName());
        accountAmount.setText(groupData.getFormattedBalance());

        // The activity clears this flag for every group in payment mode, so no icon shows in that
        // mode.
        if (groupData.isOperationAccount()) {
            accountAction.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether or
            // not the icon shows.
            accountAction.setVisibility(View.INVISIBLE);
        }
    }
}
