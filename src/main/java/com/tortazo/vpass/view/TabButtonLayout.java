/*
 * Keeps two Material TabLayouts from tab_button_layout in step: tabLayout is the live bar that
 * gets the listener, tabLayoutDisable a copy with the same tabs shown in its place. populateTabs
 * and selectTab change both bars together, so a position names the same tab in each, and
 * setTabLayoutVisible swaps which bar is visible.
 */
package com.tortazo.vpass.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.TabButtonLayoutBinding;

/**
 * Row of tab buttons. While disabled, a second, inert copy of the tabs (tabLayoutDisable) is shown
 * in place of the live one, keeping the same selection.
 */
public class TabButtonLayout extends FrameLayout {
    public final TabButtonLayoutBinding binding;
    public TabLayout.OnTabSelectedListener listener;

    public TabButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_button_layout, this, true);
    }

    /** Replaces all tabs of both bars with the given names. */
    public void populateTabs(String[] tabNames, Activity activity) {
        binding.tabLayout.removeAllTabs();
        binding.tabLayoutDisable.removeAllTabs();
        for (String name : tabNames) {
            // false adds a tab without selecting it, so after populating neither bar has a
            // selected tab until selectTab is called.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(name), false);
            binding.tabLayoutDisable.addTab(binding.tabLayoutDisable.newTab().setText(name), false);
        }
    }

    /** Selects the tab at the position in both bars; an index outside the tabs is ignored. */
    public void selectTab(int position) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        TabLayout.Tab disabledTab = binding.tabLayoutDisable.getTabAt(position);
        // Selecting the live bar's tab notifies its listener, as a reselection when that tab was
        // already selected.
        if (tab != null) tab.select();
        if (disabledTab != null) disabledTab.select();
    }

    public int getSelectedTabPosition() {
        return binding.tabLayout.getSelectedTabPosition();
    }

    /** The listener replaces the previous one. */
    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        // Only the live bar gets a listener; none is added to the disabled copy here.
        if (this.listener != null) binding.tabLayout.removeOnTabSelectedListener(this.listener);
        this.listener = listener;
        binding.tabLayout.addOnTabSelectedListener(listener);
    }

    /** true shows the live tabs, false the disabled copy. */
    public void setTabLayoutVisible(Boolean visible) {
        // A null Boolean counts as false and shows the disabled copy.
        boolean enabled = visible != null && visible;
        // Copies the live selection onto the disabled bar before the swap; with no selection the
        // position is -1, getTabAt returns null and nothing changes.
        selectTab(getSelectedTabPosition());
        binding.tabLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.tabLayoutDisable.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }
}
