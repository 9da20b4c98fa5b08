/*
 * Shows a list of ConfigBannerInfo entries in a RecyclerView and inflates the same banner item
 * layout for every row. Each view holder receives the parent's context, the screen density, the
 * adapter's displayType and the click listener. Binding passes the holder the banner at its
 * position along with the index, and clicks come back through OnBannerItemClickListener.
 */
package com.tortazo.vpass.ui.credit_card.point

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo

class BannerInfoImageAdapter(
        private val bannerInfo: List<ConfigBannerInfo>,
        val displayType: Int,
        val bannerListener: OnBannerItemClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Returning the position gives every row its own view type, but onCreateViewHolder ignores
     * viewType and uses one layout for all of them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun getItemCount(): Int = bannerInfo.size
    /**
     * The cast relies on onCreateViewHolder, which only ever creates BannerInfoImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerInfoImageViewHolder).setData(bannerInfo[position], position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerInfoImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getItemTypeLayout(), parent, false)
        val displayDensity = parent.context.resources.displayMetrics.densityDpi
        return BannerInfoImageViewHolder(
                view,
                parent.context,
                displayDensity,
                displayType,
                bannerListener
        )
    }

    private fun getItemTypeLayout(): Int {
        return R.layout.list_banner_item
    }
    /**
     * Every callback carries the banner's URL. Item clicks also pass the package of the app that
     * opens it.
     */
    interface OnBannerItemClickListener {
        fun onBannerClick(url: String)
        fun onBannerItemClick(url: String, packageName: String)
        fun onBannerDismiss(url: String)
        fun onBannerLinkClick(url: String)
    }
}
