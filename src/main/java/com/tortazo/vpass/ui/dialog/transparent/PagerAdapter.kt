/*
 * Supplies a ViewPager2 with one PagerItemFragment per entry in the given list, in list order; the
 * item count always equals the list's size.
 */
package com.tortazo.vpass.ui.dialog.transparent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val items: List<PagerItem>): FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return PagerItemFragment(items[position])
    }

}
