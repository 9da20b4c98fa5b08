/*
 * Feeds license entries to the expandable RecyclerView library using group rows only. Each group
 * is inflated into a LicenseViewHolder that shows both the header and the body, and no child view
 * holder is ever supplied.
 */
package com.tortazo.vpass.ui.menu.license

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tortazo.vpass.databinding.LicenseListItemBinding
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

/**
 * Accepts any ExpandableGroup subtype, but LicenseViewHolder.bind casts every group to
 * LicenseItem, so only LicenseItem groups may be passed.
 */
class LicenseAdapter(groups: MutableList<out ExpandableGroup<*>>) :
    MultiTypeExpandableRecyclerViewAdapter<LicenseViewHolder, ChildViewHolder>(
        groups
    ) {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = LicenseListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LicenseViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder? {
        // not used
        return null
    }

    override fun onBindGroupViewHolder(holder: LicenseViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        holder.bind(group)
        // Gives the final group the closing divider. For example, with 5 groups, the row at
        // flatPosition 4 gets it.
        if (flatPosition == groups.size - 1) {
            holder.showLastDivider()
        }
    }

    override fun onBindChildViewHolder(holder: ChildViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        // not used
    }

}
