/*
 * Binds one menu category: it sets the heading, builds a four-column grid of the category's items
 * with a fresh UsefulMenuAdapter, and adds spacing between them. The holder keeps the decoration
 * it last added and removes it before adding a new one, because a recycled holder is bound again
 * and would otherwise stack decorations, growing the gaps on each rebind.
 */
package com.tortazo.vpass.ui.home

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.UsefulMenuCategoryItemBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.UsefulMenuCategory

class UsefulMenuCategoryViewHolder(
    val binding: UsefulMenuCategoryItemBinding,
    private val context: Context,
    var listener: UsefulMenuAdapter.ItemListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind; after that it is the decoration currently attached to
     * usefulCategoryItem.
     */
    private var marginItemDecoration: MarginItemDecoration? = null

    fun bind(usefulMenuCategory: UsefulMenuCategory) {
        (binding.category as? TextView)?.text = usefulMenuCategory.heading
        val gridLayoutManager = GridLayoutManager(context, 4)
        // A category with null menuItems gets a null adapter, so its grid stays empty and the
        // decoration below receives an item count of 0.
        binding.usefulCategoryItem.adapter = usefulMenuCategory.menuItems?.let { UsefulMenuAdapter(it, listener) }
        // UsefulItem調整、Category調整の為にItem間隔を追加
        val top = Utils.dpToPx(5f, context).toInt()
        val bottom = Utils.dpToPx(25f, context).toInt()
        val recyclerMarginItemDecoration = MarginItemDecoration(
            top, bottom, usefulMenuCategory.menuItems?.size?:0, 4)
        marginItemDecoration?.let { binding.usefulCategoryItem.removeItemDecoration(it) }
        binding.usefulCategoryItem.addItemDecoration(recyclerMarginItemDecoration)
        marginItemDecoration = recyclerMarginItemDecoration
        binding.usefulCategoryItem.layoutManager = gridLayoutManager
    }
}
