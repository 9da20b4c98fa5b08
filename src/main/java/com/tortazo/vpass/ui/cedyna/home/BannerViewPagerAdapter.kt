/*
 * Feeds banner pages to a ViewPager2 and adds one extra page at each end for wrap-around. For
 * example, three banners give five pages: page 0 shows banner 2, pages 1 to 3 show banners 0 to 2,
 * and page 4 shows banner 0. Each item id packs a generation counter into its high 32 bits and the
 * page position into its low bits.
 */
package com.tortazo.vpass.ui.cedyna.home

import android.annotation.SuppressLint
import java.util.HashMap

class BannerViewPagerAdapter(
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycle: androidx.lifecycle.Lifecycle,
    bannerList: List<com.tortazo.vpass.shared_library.service.model.CedynaTopBanner>
) : androidx.viewpager2.adapter.FragmentStateAdapter(fragmentManager, lifecycle) {
    private var banners = bannerList
    private val fragments = HashMap<Int, BannerFragment>()
    private var generation = 0L

    override fun getItemCount(): Int {
        // With one banner or none there are no wrap-around pages, and positions map straight
        // through.
        if (this.getBannerCount() > 1) {
            return this.banners.size + 2
        }
        return this.getBannerCount()
    }

    fun getRealPosition(position: Int): Int {
        var realPosition = position
        when (position) {
            0 -> realPosition = this.getBannerCount()
            this.getBannerCount() + 1 -> return 0
        }
        return realPosition - 1
    }

    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        val fragment = BannerFragment.newInstance(
            this.banners[this.getRealPosition(position)]
        )
        this.fragments[position] = fragment
        return fragment
    }

    fun getBannerCount() = this.banners.size

    override fun getItemId(position: Int): Long {
        return (this.generation shl 32) or position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // The ushr keeps the generation, so any id from an older list fails here; the mask keeps
        // the position, which must be below the current page count.
        return (itemId ushr 32) == this.generation && (itemId and 0xFFFFFFFFL) < this.itemCount
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBanners(bannerList: List<com.tortazo.vpass.shared_library.service.model.CedynaTopBanner>) {
        // The list is held by reference. A different list renews the item ids, so every page is
        // rebuilt with its new banner.
        if (bannerList != this.banners) this.generation++
        this.banners = bannerList
        this.notifyDataSetChanged()
    }
}
