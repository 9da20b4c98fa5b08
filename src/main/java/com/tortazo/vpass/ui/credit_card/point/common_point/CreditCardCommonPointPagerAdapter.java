/*
 * Supplies the two tabs of the point pager: getItem creates a new fragment for each page, and
 * getPageTitle reads the tab label from the stored context's string resources. getCount fixes the
 * pages to positions 0 and 1.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tortazo.vpass.R;

public class CreditCardCommonPointPagerAdapter extends FragmentStatePagerAdapter {
    public Context context;
    public CreditCardCommonPointPagerAdapter(Context context, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }


    /**
     * Position 0 yields a CreditCardCommonPointSaveFragment with an empty argument Bundle set on
     * it; position 1 yields a CreditCardCommonPointUsedEasyFragment from its factory unchanged;
     * any other position yields null.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                Fragment fragment = CreditCardCommonPointSaveFragment.newInstance();
                fragment.setArguments(bundle);
                return fragment;

            case 1:
                return CreditCardCommonPointUsedEasyFragment.newInstance();

            default:
                return null;
        }
    }

    /**
     * Reads from context, so the adapter must be built with a non-null Context; positions outside
     * 0 and 1 return null.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.label_tab_point_save_title);

            case 1:
                return context.getString(R.string.label_tab_vpoint_title);

            default:
                return null;
        }
    }
}
