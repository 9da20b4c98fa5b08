/*
 * Two fixed pages for the income/expense pager; FragmentStatePagerAdapter asks getItem for a page
 * whenever it needs a new instance.
 */
package com.tortazo.vpass.ui.pfm.income_expense;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tortazo.vpass.ui.pfm.income_expense.current_month.PFMCurrentMonthFragment;
import com.tortazo.vpass.ui.pfm.income_expense.transitive_graph.PFMTransitiveGraphFragment;

/**
 * The pages of PFMIncomeExpenseFragment: 0 the current month, 1 the graph (selectPage(1)).
 */
public class PFMIncomeExpensePagerAdapter extends FragmentStatePagerAdapter {

    public PFMIncomeExpensePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the graph page; getCount limits positions to 0 and 1.
        return position == 0 ? new PFMCurrentMonthFragment() : PFMTransitiveGraphFragment.newInstance();
    }

    @Override
    public int getCount() {
        // This count must match the branches of getItem.
        return 2;
    }
}
