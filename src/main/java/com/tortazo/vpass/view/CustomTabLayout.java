/*
 * Compound view around a Material TabLayout: the constructor inflates the layout from getResource
 * into itself, keeps the TabLayout with id tab_layout, then lets onInflated adjust the views.
 * setupWithViewPager builds the tabs from the pager and gives each a plain TextView; the remaining
 * methods pass through to the TabLayout.
 */
package com.tortazo.vpass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortazo.vpass.R;

/**
 * Wraps a TabLayout inflated from getResource(). Each tab gets a custom view whose TextView
 * (android.R.id.text1) shows the page title, so subclasses can measure and resize the tabs.
 */
public class CustomTabLayout extends FrameLayout {
    public TabLayout tabLayout;

    /**
     * Only this XML constructor exists. getResource and onInflated are called from here, before
     * any subclass constructor body runs, so overrides must not rely on subclass fields.
     */
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this view itself, so view and this are the same
        // root.
        View view = LayoutInflater.from(context).inflate(getResource(), this, true);
        tabLayout = view.findViewById(R.id.tab_layout);
        onInflated(context, view);
    }

    /** Layout holding a TabLayout with the id tab_layout. */
    @LayoutRes
    public int getResource() {
        return R.layout.tab_layout;
    }

    /** Called once the layout is inflated; subclasses adjust it here. */
    public void onInflated(Context context, View view) {
    }

    public void setupWithViewPager(ViewPager pager) {
        tabLayout.setupWithViewPager(pager);
        // The tabs come from the pager's adapter, so a pager with no adapter leaves none to loop
        // over.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView textView = new TextView(getContext());
            textView.setId(android.R.id.text1);
            textView.setText(tab.getText());
            tab.setCustomView(textView);
        }
    }

    public TabLayout.Tab getTabAt(int index) {
        return tabLayout.getTabAt(index);
    }

    public int getSelectedTabPosition() {
        return tabLayout.getSelectedTabPosition();
    }

    /** Blue indicator and selected text. */
    public void applyBlueTheme() {
        int blue = ContextCompat.getColor(getContext(), R.color.colorVpointBlue);
        tabLayout.setSelectedTabIndicatorColor(blue);
        // Unselected text keeps its current default color, or becomes blue as well when no colors
        // are set; selected text is blue.
        tabLayout.setTabTextColors(tabLayout.getTabTextColors() != null
                ? tabLayout.getTabTextColors().getDefaultColor() : blue, blue);
    }
}
