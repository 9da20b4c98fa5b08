/*
 * Splits the campaigns into pages of three, each shown by a CampaignDistributeFragment.
 */
package com.tortazo.vpass.ui.redeem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortazo.vpass.shared_library.service.model.Campaign;

import java.util.ArrayList;
import java.util.List;

public class CampaignDistributeFragmentAdapter extends FragmentPagerAdapter {
    public List<Campaign> campaigns;

    public CampaignDistributeFragmentAdapter(FragmentManager fm, List<Campaign> campaigns) {
        super(fm);
        this.campaigns = campaigns;
    }

    @Override
    public int getCount() {
        if (campaigns == null) {
            return 0;
        }

        // Rounds up: 7 campaigns give (7 + 2) / 3 = 3 pages, 6 give 2, and 0 give 0.
        return (campaigns.size() + 2) / 3;
    }

    @Override
    public Fragment getItem(int position) {
        List<Campaign> innerCampaigns = new ArrayList<Campaign>();
        // Copies indexes from position*3 up to the end of the list, so with 7 campaigns page 2
        // gets index 6 only. The ArrayList copy also satisfies the Serializable cast in
        // newInstance.
        for (int i = position * 3; i < Math.min((position + 1) * 3, campaigns.size()); i++) {
            innerCampaigns.add(campaigns.get(i));
        }
        return CampaignDistributeFragment.newInstance(innerCampaigns);
    }
}
