/*
 * A NestedScrollView whose touch interception can be switched off through canScroll, so child
 * views keep drags that the scroll view would otherwise take.
 */
package com.tortazo.vpass.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView(context: Context, attrs: AttributeSet) :
    NestedScrollView(context, attrs) {
    var canScroll = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false hands the gesture to the children instead of the scroll view.
        return if (!canScroll) {
            false
        } else super.onInterceptTouchEvent(ev)
    }
}
