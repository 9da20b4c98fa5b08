/*
 * Detects whether the soft keyboard is showing by comparing the root view's height with the
 * visible window frame on each global layout pass. It tells the listener only when that state
 * changes.
 */
package com.tortazo.vpass.ui.cedyna.menu

import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewTreeObserver
import com.tortazo.vpass.databinding.CedynaMenuFragmentBinding

class KeyboardVisibilityLayoutListener internal constructor(
        private val binding: CedynaMenuFragmentBinding,
        private val listener: CedynaMenuFragment.OnKeyboardVisibilityListener) : ViewTreeObserver.OnGlobalLayoutListener {
    private val baseOffsetDp = 100
    /**
     * The threshold is 100 + 48 = 148 dp, turned into pixels on each layout pass.
     */
    private val keyboardThresholdDp = baseOffsetDp + 48
    /**
     * One Rect is reused for every layout pass instead of creating a new one each time.
     */
    private val visibleFrame = Rect()
    /**
     * This starts as false, so a first layout without a keyboard sends no notification.
     */
    var isKeyboardVisible = false
        private set

    override fun onGlobalLayout() {
        // At density 2.0, 148 dp becomes 296 px.
        val keyboardThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, keyboardThresholdDp.toFloat(), binding.menuContainer.resources.displayMetrics).toInt()

        binding.menuContainer.getWindowVisibleDisplayFrame(visibleFrame)
        // For example, a root height of 2000 px and a visible frame 1500 px tall give a difference
        // of 500. That is at least 296, so the keyboard counts as visible.
        val heightDiff = binding.menuContainer.rootView.height - (visibleFrame.bottom - visibleFrame.top)
        val newVisibleState = heightDiff >= keyboardThreshold

        // 前のイベントと可視状態に変化がない場合は処理を行わない
        if (newVisibleState == isKeyboardVisible) {
            return
        }

        isKeyboardVisible = newVisibleState

        // リスナーに通知する
        listener.onVisibilityChanged(isKeyboardVisible)
    }
}
