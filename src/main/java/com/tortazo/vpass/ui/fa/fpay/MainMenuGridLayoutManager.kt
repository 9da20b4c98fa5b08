/*
 * GridLayoutManager built with four columns; canScrollVertically is false, so the RecyclerView
 * never scrolls vertically, whatever it holds.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Four fixed columns, and the grid itself never scrolls vertically.
 */
class MainMenuGridLayoutManager(activity: FragmentActivity) :
    GridLayoutManager(activity, 4) {
    override fun canScrollVertically(): Boolean = false
}
