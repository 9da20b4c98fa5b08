/*
 * LinearLayoutManager with canScrollVertically false, so its RecyclerView never scrolls
 * vertically, however many items it holds.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical scrolling is off, so this list never scrolls itself.
 */
class FpayMenuFragmentBottomListLayoutManager(activity: FragmentActivity) :
    LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean = false
}
