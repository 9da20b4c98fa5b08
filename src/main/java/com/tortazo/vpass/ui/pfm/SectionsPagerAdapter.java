/*
 * Pager adapter for the three PFM tabs: clips at 0, income/expense graph at 1, assets at 2. Page
 * titles come from string resources. Fragments and titles are chosen by separate switches, so the
 * two must stay in step with getCount.
 */
package com.tortazo.vpass.ui.pfm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.pfm.asset.list.PFMAssetFragment;
import com.tortazo.vpass.ui.pfm.clip.list.PFMClipFragment;
import com.tortazo.vpass.ui.pfm.income_expense.transitive_graph.PFMTransitiveGraphFragment;

public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
    public Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Only 0 and 2 are matched explicitly; position 1 and any other value fall to the default
        // and get the transitive graph fragment.
        switch (position) {
            case 0:
                fragment = PFMClipFragment.newInstance();
                break;
            case 2:
                fragment = PFMAssetFragment.newInstance();
                break;
            default:
                fragment = PFMTransitiveGraphFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the positions handled in getItem and getPageTitle.
        return 3;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page
        // through getItem instead of keeping existing fragments.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = context.getString(R.string.label_pfm_clip);
                break;
            case 1:
                title = context.getString(R.string.label_pfm_income_expenditure);
                break;
            case 2:
                title = context.getString(R.string.label_pfm_asset);
                break;
            default:
                // Positions outside 0 to 2 get an empty title rather than null.
                title = "";
                break;
        }
        return title;
    }
}
