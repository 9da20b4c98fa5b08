package com.tortazo.vpass.shared_library.service.model

import android.os.Parcelable
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * A sort-menu entry shown as a list group with an empty title and no children; menuTitle and
 * selected hold its label and selection state.
 */
class CreditCardDetailSortItem(menuTitle: String, selected: Boolean)
    : ExpandableGroup<Parcelable>("", null) {

    var menuTitle: String
    var selected: Boolean = false

    init {
        this.menuTitle = menuTitle
        this.selected = selected
    }
}
