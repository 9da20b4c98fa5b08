/*
 * Supplies the navigation action from the redeem screen to the campaign list, as a NavDirections
 * that carries only the action id and no arguments.
 */
package com.tortazo.vpass.ui.redeem;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class RedeemFragmentDirections {
    private RedeemFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToCampaignList() {
        return new ActionOnlyNavDirections(R.id.action_redeemFragment_to_campaignListFragment);
    }
}
