/*
 * Feeds a ViewPager2 with one fragment per ticker plus one extra page at each end, where the ends
 * show the last and first tickers.
 */
package com.tortazo.vpass.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tortazo.vpass.shared_library.service.model.Ticker

class HomeTickerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    val tickerCount: Int
        get() = tickers.size

    lateinit var tickers: List<Ticker>

    override fun getItemCount(): Int {
        // The tickers list must be assigned before the pager asks for a count, or the lateinit
        // access throws.
        return tickerCount + 2
    }

    override fun createFragment(position: Int): Fragment {
        val newIndex = toTickerIndex(position)
        return HomeTickerFragment.newInstance(tickers[newIndex])
    }

    /**
     * With 3 tickers, pages 0 to 4 map to indices 2, 0, 1, 2, 0.
     */
    fun toTickerIndex(position: Int): Int {
        val newPosition = when (position) {
            0 -> tickerCount
            tickerCount + 1 -> 1
            else -> position
        }
        return newPosition - 1
    }
}
