package com.tortazo.vpass.ui.home

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val rightMargin: Int,
    private val topMargin: Int,
    private val itemCount: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Sides not set here stay at zero, as RecyclerView clears the rect before asking each
        // decoration.
        with(outRect) {
            val position: Int = parent.getChildLayoutPosition(view)

            // define right margin for each item
            if (position != itemCount - 1) { // not last item
                // spanCount must be at least 2; at 1 this modulo divides by zero and throws
                // ArithmeticException.
                if (position % (spanCount - 1) == 0) {
                    if (position != 0) {
                        right = rightMargin
                    }
                } else {
                    right = rightMargin
                }
            }

            // define top margin for each item except the first row
            if (position > spanCount - 1) { // not for the first row
                // Only items past the first spanCount positions get a top margin; with spanCount
                // 4, that is position 4 onward.
                top = topMargin
            }
        }
    }
}
