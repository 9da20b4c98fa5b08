/*
 * Turns a list of campaign banners into one CampaignBannerInfoFragment per position and lets the
 * pager look up a banner's URL by position.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo;

import java.util.List;

public class CampaignBannerInfoFragmentAdapter extends FragmentStatePagerAdapter {
    public List<PointCampaignBannerInfo> bannerList;

    public CampaignBannerInfoFragmentAdapter(FragmentManager fm, List<PointCampaignBannerInfo> bannerList) {
        // With this behavior only the current page's fragment is resumed; the other pages stop at
        // started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        if (bannerList == null) {
            return 0;
        }
        return bannerList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A null list or a position past the end gives no fragment instead of throwing.
        if (bannerList == null || position >= bannerList.size()) {
            return null;
        } else {
            return CampaignBannerInfoFragment.newInstance(bannerList.get(position));
        }
    }

    /**
     * Replaces the list reference itself and tells the pager to refresh its page count.
     */
    public void setBannerList(List<PointCampaignBannerInfo> bannerList) {
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }

    /**
     * Unlike getItem, this does no checks: the list must be non-null and the position in range.
     */
    public String getBannerUrl(int position) {
        return bannerList.get(position).getUrl();
    }
}
