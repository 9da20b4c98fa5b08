/*
 * Lays out the PFM main screen and connects its toolbar, tab strip and pager. onCreateView only
 * finds the views; onActivityCreated then attaches the view model, the pager adapter and the
 * listeners, so the view fields must exist before it runs. The current page is stored in
 * MoneytreeRepository on every page change and read back on creation. The refresh button reaches
 * reloadData through the debounced listener built in initialize, and onDataLoaded forwards a
 * finished load to each attached child page.
 */
package com.tortazo.vpass.ui.pfm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.tortazo.vpass.view.InnerViewPager;

/**
 * The asset tab once Moneytree is linked: a toolbar with the refresh button and three tab pages
 * (clip, income/expenditure, asset; SectionsPagerAdapter). The pages reach this container through
 * getParentFragment() for the badge of the first tab, swiping, the refresh button and the tab.
 * The page opened comes from the "target_page" argument, else the page last shown.
 */
public class PFMMainFragment extends PFMBaseFragment {

    public TextView toolbarTitle;
    public ImageView refreshButton;
    public TabLayout tabLayout;
    public View firstTabBadge;
    public InnerViewPager viewPager;

    public PFMMainViewModel mainViewModel;
    public SectionsPagerAdapter pagerAdapter;
    /**
     * Only a flag: changing it shows nothing until updateFirstTabBadge runs.
     */
    public boolean badgeVisible = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pfm_main_fragment, container, false);
        toolbarTitle = view.findViewById(R.id.pfm_main_title);
        refreshButton = view.findViewById(R.id.btn_pfm_refresh);
        tabLayout = view.findViewById(R.id.pfm_main_tab_layout);
        firstTabBadge = view.findViewById(R.id.pfm_main_tab_badge);
        viewPager = view.findViewById(R.id.pfm_main_pager);
        return view;
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (v.getId() == R.id.btn_pfm_refresh) {
                    // The loading dialog is shown first, so it is already up before
                    // reloadData(true) begins.
                    loadingDialog.show(getParentFragmentManager(), PFMMainFragment.class.getSimpleName());
                    reloadData(true);
                }
            }
        };
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mainViewModel = ViewModelProviders.of(this).get(PFMMainViewModel.class);
        bindViewModel(mainViewModel);

        // The child fragment manager scopes the pages to this fragment, so getParentFragment() on
        // a page returns this container.
        pagerAdapter = new SectionsPagerAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Storing the page in the repository lets the next creation of this fragment
                // reopen it.
                MoneytreeRepository.getInstance().setPfmCurrentPage(position);
                updateToolbar(false);
            }
        });
        // Taps go through clickListener, so initialize must have run before the first tap.
        refreshButton.setOnClickListener(v -> clickListener.onClick(v));

        int page = MoneytreeRepository.getInstance().getPfmCurrentPage();
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString("target_page") != null) {
            // A "target_page" argument overrides the stored page; it must be a decimal integer
            // string, since parseInt throws NumberFormatException otherwise.
            page = Integer.parseInt(arguments.getString("target_page"));
        }
        // The page is clamped to the adapter's range: with 3 pages, "5" gives 2 and "-1" gives 0.
        selectTab(Math.max(0, Math.min(page, pagerAdapter.getCount() - 1)));
        // Called directly because setCurrentItem fires onPageSelected only when the page changes,
        // for example not when page 0 is already current.
        updateToolbar(false);
        updateFirstTabBadge();
    }

    /** The batch has ended: each page redraws from what it stored. */
    @Override
    public void onDataLoaded() {
        for (Fragment page : getChildFragmentManager().getFragments()) {
            // Only attached PFMBaseFragment children are told; pages not yet added are skipped.
            if (page instanceof PFMBaseFragment && page.isAdded()) {
                ((PFMBaseFragment) page).onDataLoaded();
            }
        }
    }

    @Override
    public void refreshData() {
    }

    public int getSelectedTabPosition() {
        return tabLayout.getSelectedTabPosition();
    }

    public void selectTab(int position) {
        viewPager.setCurrentItem(position, false);
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public void setBadgeVisible(boolean visible) {
        badgeVisible = visible;
    }

    /** Shows the alert mark on the first (clip) tab while setBadgeVisible(true) holds. */
    public void updateFirstTabBadge() {
        // GONE rather than INVISIBLE, so the hidden badge takes no space in the tab row.
        firstTabBadge.setVisibility(badgeVisible ? View.VISIBLE : View.GONE);
    }

    public void setSwipeEnabled(boolean enabled) {
        // Forwards to the InnerViewPager setting; with false, horizontal swiping between the three
        // pages is turned off.
        viewPager.setAllowHorizonalScroll(enabled);
    }

    public void setRefreshVisible(boolean visible) {
        refreshButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Titles the toolbar with the selected page; rebuildPages also has the adapter recreate the
     * pages (getItemPosition gives POSITION_NONE).
     */
    public void updateToolbar(boolean rebuildPages) {
        // Pages are recreated first, so the title below is read from the adapter after the
        // rebuild.
        if (rebuildPages) pagerAdapter.notifyDataSetChanged();
        toolbarTitle.setText(pagerAdapter.getPageTitle(viewPager.getCurrentItem()));
    }
}
