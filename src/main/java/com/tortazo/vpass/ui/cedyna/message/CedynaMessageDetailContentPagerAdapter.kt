/*
 * Supplies one CedynaMessageDetailContentFragment per information item to a ViewPager2, and the
 * FragmentStateAdapter base manages the fragments through the given manager and lifecycle.
 */
package com.tortazo.vpass.ui.cedyna.message

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortazo.vpass.shared_library.service.model.CedynaInformation

class CedynaMessageDetailContentPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val items: List<CedynaInformation>?):
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        // A null list gives zero pages.
        return items?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = CedynaMessageDetailContentFragment()
        // Only a position inside the list gets its information and index; any other position
        // returns a fragment with no information set.
        if (items != null && position < items.size) {
            val information = items[position]
            fragment.setInformation(information, position)
        }
        return fragment
    }

}
