/*
 * Gives every child a right offset of spacing pixels except the one at layout position itemCount -
 * 1, so the last item is not followed by a gap.
 */
package com.tortazo.vpass.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 最後のアイテム以外に右マージンを設定するクラス
 */
class RecyclerMarginItemDecoration(
    private val spacing: Int, private val itemCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildLayoutPosition(view)

        when (itemPosition) {
            // With itemCount 5, positions 0 to 3 get spacing and position 4 gets none; an
            // itemCount that no longer matches the list moves the unspaced item.
            itemCount - 1 -> {}
            else -> outRect.right = spacing
        }
    }

}
