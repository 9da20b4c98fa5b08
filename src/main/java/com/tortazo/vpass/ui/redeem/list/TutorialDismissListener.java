/*
 * A click hides the campaign-list menu tutorial through CampaignListFragment's static
 * hideMenuTutorial, passing the MainActivity given at construction.
 */
package com.tortazo.vpass.ui.redeem.list;

import android.view.View;

import com.tortazo.vpass.ui.main.MainActivity;

/**
 * Set by CampaignListFragment as MainActivity's campaign-list tutorial listener: a tap on the
 * tutorial overlay hides it.
 */
public class TutorialDismissListener implements View.OnClickListener {

    private final CampaignListFragment fragment;
    private final MainActivity mainActivity;

    public TutorialDismissListener(CampaignListFragment fragment, MainActivity mainActivity) {
        this.fragment = fragment;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // Only the activity goes to the static call; the clicked view is not read.
        CampaignListFragment.hideMenuTutorial(mainActivity);
    }
}
