/*
 * Gives a ViewPager one MessageDetailContentFragment per Information in the list. Each fragment is
 * created new and receives its item and position through setInformation. getFragmentAt reaches the
 * fragment for a position through instantiateItem.
 */
package com.tortazo.vpass.ui.message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.vpass.shared_library.service.model.Information;

import java.util.List;

public class MessageDetailContentPagerAdapter extends FragmentStatePagerAdapter {
    public int currentPosition;
    public List<Information> informationList;

    public MessageDetailContentPagerAdapter(FragmentManager fm,
            List<Information> informationList, int currentPosition) {
        super(fm);
        this.currentPosition = currentPosition;
        this.informationList = informationList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return informationList == null ? 0 : informationList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A missing list or an out-of-range position returns null rather than throwing.
        if (informationList == null || position >= informationList.size()) {
            return null;
        }

        MessageDetailContentFragment fragment = new MessageDetailContentFragment();
        fragment.setInformation(informationList.get(position), position);

        return fragment;
    }

    public Fragment getFragmentAt(ViewPager pager, int position) {
        // For a FragmentStatePagerAdapter, instantiateItem returns the fragment already created
        // for that position, or builds one through getItem.
        return (Fragment)instantiateItem(pager, position);
    }
}
