/*
 * Hosts a non-swipeable pager of income and expense pages inside a PFMMainFragment. Views are
 * bound in onCreateView, then onActivityCreated creates the fragment-scoped view model and
 * installs the pager adapter. Page changes come only from selectPage, which, like onResume, asks
 * the parent to update its toolbar with false.
 */
package com.tortazo.vpass.ui.pfm.income_expense;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.pfm.PFMBaseFragment;
import com.tortazo.vpass.ui.pfm.PFMMainFragment;
import com.tortazo.vpass.view.InnerViewPager;

public class PFMIncomeExpenseFragment extends PFMBaseFragment {

    @BindView(R.id.pfm_income_expense_content_pager) public InnerViewPager viewPager;

    private PFMIncomeExpenseViewModel viewModel;
    private PFMIncomeExpensePagerAdapter pagerAdapter;

    public static PFMIncomeExpenseFragment newInstance() {
        return new PFMIncomeExpenseFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(PFMIncomeExpenseViewModel.class);
        bindViewModel(viewModel);

        // Uses the child fragment manager so the page fragments are nested under this one and can
        // reach it through getParentFragment.
        pagerAdapter = new PFMIncomeExpensePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0, false);
        // Swiping is turned off, so selectPage is the only way pages change here.
        viewPager.setAllowHorizonalScroll(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pfm_income_expense_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshParentFragment();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onDataLoaded() {
        // Relies on onActivityCreated having set viewModel first.
        viewModel.onRefresh();
    }

    public void selectPage(int pageIndex) {
        viewPager.setCurrentItem(pageIndex, false);

        refreshParentFragment();
    }

    public void refreshParentFragment(){
        ((PFMMainFragment)getParentFragment()).updateToolbar(false);
    }
}
