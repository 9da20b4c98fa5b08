/*
 * Feeds a ViewPager with one BannerInfoFragment per banner, and lets BannerInfoViewPager look up
 * each banner's link URL by position. A null list gives an empty pager. setBanners swaps the list
 * and asks the pager to refresh its page count.
 */
package com.tortazo.vpass.ui.redeem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tortazo.vpass.shared_library.service.model.BannerInfo;

import java.util.List;

public class BannerInfoFragmentAdapter extends FragmentStatePagerAdapter {
    public List<BannerInfo> banners;

    public BannerInfoFragmentAdapter(FragmentManager fm, List<BannerInfo> banners) {
        super(fm);
        this.banners = banners;
    }

    @Override
    public int getCount() {
        if (banners == null) {
            return 0;
        }

        return banners.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the end of the list return null instead of throwing.
        if (banners != null && position < banners.size()) {
            return BannerInfoFragment.newInstance(banners.get(position));
        }
        return null;
    }

    public String getLinkUrlAt(int position){

        // There is no null or range check here, so callers must pass a position below getCount().
        return banners.get(position).getLinkUrl();
    }

    public void setBanners(List<BannerInfo> banners) {
        this.banners = banners;
        this.notifyDataSetChanged();
    }
}
