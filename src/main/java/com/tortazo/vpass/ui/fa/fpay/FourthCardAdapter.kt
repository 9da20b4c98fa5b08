/*
 * Supplies a ViewPager2 with one CardImageFragment per card. It copies the given list at
 * construction, so later changes to the caller's list are not seen. Item ids are card hash codes,
 * which containsItem checks so FragmentStateAdapter can match kept fragments to cards.
 * totalFragments remembers created fragments by position so setFragmentsAlpha can reach them all.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard

class FourthCardAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, items: List<FpayCreditCard>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val items: MutableList<FpayCreditCard> = mutableListOf()

    val totalFragments: HashMap<Int, CardImageFragment> = hashMapOf()

    init {
        this.items.addAll(items)
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = CardImageFragment(items[position])
        // A position whose fragment is created again replaces the earlier entry.
        totalFragments[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {

        return items[position].hashCode().toLong()
    }

    fun setFragmentsAlpha(enabled: Boolean) {
        // This reaches only fragments made by createFragment. Each one needs its view created
        // before setCardAlpha runs.
        totalFragments.forEach { (_, fragment) -> fragment.setCardAlpha(enabled) }
    }

}
