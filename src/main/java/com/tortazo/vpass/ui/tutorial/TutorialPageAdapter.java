/*
 * Supplies the tutorial pager's fragments: the count given at construction fixes how many pages
 * exist, and each page is a new TutorialFragment told its own index through its arguments.
 */
package com.tortazo.vpass.ui.tutorial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** One TutorialFragment per page; the page index goes to the fragment as its "page" argument. */
public class TutorialPageAdapter extends FragmentPagerAdapter {

    private final int pageCount;

    public TutorialPageAdapter(@NonNull FragmentManager manager, int pageCount) {
        // Only the visible page's fragment is resumed; the other fragments the pager keeps are
        // held at the started state.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCount = pageCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putInt("page", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
