/*
 * Custom ConstraintLayout that inflates a tab strip with a divider and links it to a ViewPager2,
 * naming each tab from the title array by position. With one title, the tab is made unclickable
 * and the divider stays visible; with more titles, the divider is hidden. The array needs an entry
 * for every pager page, because a position past its end throws when the mediator names that tab.
 */
package com.tortazo.vpass.ui.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.LoginTabLayoutBinding

class LoginTabLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private lateinit var binding: LoginTabLayoutBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_tab_layout, this, true)
    }

    fun attachViewPager(viewPager: ViewPager2, tabTitleArray: Array<String>) {
        TabLayoutMediator(binding.tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitleArray[position]
        }.attach()

        if (1 == tabTitleArray.size) {
            // disable clicking on the single tab
            binding.tabLayout.touchables.forEach { touchable ->
                touchable.isClickable = false
            }
        }
        else {
            // hide divider line for multiple tabs
            binding.divider.visibility = View.INVISIBLE
        }
    }

    /**
     * TabLayout reports -1 when no tab is selected.
     */
    fun getSelectedTabPosition(): Int {
        return binding.tabLayout.selectedTabPosition
    }
}
