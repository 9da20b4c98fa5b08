/*
 * Shows a list of menu categories, each row a UsefulMenuCategoryViewHolder that lays out that
 * category's items in a nested grid. The listener is given to each holder when it is created, not
 * on bind, so all categories share one click handler.
 */
package com.tortazo.vpass.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.UsefulMenuCategoryItemBinding
import com.tortazo.vpass.shared_library.service.model.UsefulMenuCategory

/**
 * UsefulMenuCategory adapter
 */
class UsefulMenuCategoryAdapter(
    private val categories: List<UsefulMenuCategory>,
    private val listener: UsefulMenuAdapter.ItemListener
) : RecyclerView.Adapter<UsefulMenuCategoryViewHolder>() {

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: UsefulMenuCategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsefulMenuCategoryViewHolder {
        val binding = UsefulMenuCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The parent's context is passed on so the holder can build its grid layout manager and
        // convert dp values to pixels.
        return UsefulMenuCategoryViewHolder(binding, parent.context, listener)
    }
}
