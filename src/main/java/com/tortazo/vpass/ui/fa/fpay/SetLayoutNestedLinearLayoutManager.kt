/*
 * Lays items out in a vertical list but reports vertical scrolling as impossible, so the nested
 * list never scrolls vertically.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class SetLayoutNestedLinearLayoutManager(
    activity: FragmentActivity
) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean =false
}
