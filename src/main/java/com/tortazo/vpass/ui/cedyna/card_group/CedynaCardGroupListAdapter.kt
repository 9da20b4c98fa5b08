/*
 * Binds CedynaCardGroup entries as group rows of an expandable list. Each row gets a
 * CedynaCardGroupListViewHolder wired to the dialog fragment, which receives the row's add and
 * login-switch taps.
 */
package com.tortazo.vpass.ui.cedyna.card_group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class CedynaCardGroupListAdapter(list: List<CedynaCardGroup>?, private val fragment: CedynaCardGroupListDialogFragment) :
    MultiTypeExpandableRecyclerViewAdapter<CedynaCardGroupListViewHolder, ChildViewHolder>(list) {

    /**
     * Read only when a row is bound, so a change affects only rows bound afterwards; nothing here
     * asks the list to rebind.
     */
    private var selectedCardGroupId: String? = null

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): CedynaCardGroupListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cedyna_card_group_list_item, parent, false)
        return CedynaCardGroupListViewHolder(view, fragment)
    }

    fun setSelectedCardGroupId(id: String?) {
        selectedCardGroupId = id
    }

    /**
     * No child view holders are created and child binding does nothing, so only group rows are
     * drawn.
     */
    override fun onCreateChildViewHolder(group: ViewGroup?, viewType: Int): ChildViewHolder? {
        return null
    }

    override fun onBindChildViewHolder(
        holder: ChildViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int,
    ) {
        // nop
    }

    override fun onBindGroupViewHolder(holder: CedynaCardGroupListViewHolder?, flatPosition: Int, group: ExpandableGroup<*>) {
        holder?.setInformation(group, selectedCardGroupId)
    }

}
