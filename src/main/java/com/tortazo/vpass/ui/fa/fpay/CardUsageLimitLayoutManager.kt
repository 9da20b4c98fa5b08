/*
 * LinearLayoutManager that refuses vertical scrolling, so its RecyclerView never scrolls rows
 * itself.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class CardUsageLimitLayoutManager(activity: FragmentActivity) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
