/*
 * Detects the soft keyboard showing or hiding by comparing the root view height with the window's
 * visible frame on every layout pass, and tells the listener only when that state changes. The
 * state starts as hidden, so a first pass with the keyboard already up reports true.
 */
package com.tortazo.vpass.ui.menu

import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewTreeObserver
import com.tortazo.vpass.databinding.MenuFragmentBinding

class KeyboardLayoutListener(
    private var binding: MenuFragmentBinding,
    private var listener: MenuFragment.OnKeyboardVisibilityListener
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var isKeyboardVisible = false
    private val baseHeightDp = 100
    private val keyboardThresholdDp = baseHeightDp + 48

    // 重用 Rect 以避免重複創建
    private val visibleFrame = Rect()

    override fun onGlobalLayout() {
        val keyboardThresholdPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            keyboardThresholdDp.toFloat(),
            binding.menuContainer.resources.displayMetrics
        ).toInt()

        binding.menuContainer.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight: Int = binding.menuContainer.rootView.height
        val visibleHeight = visibleFrame.bottom - visibleFrame.top
        // At density 2.0 the 148 dp threshold is 296 px, so a 2000 px root with a 1600 px visible
        // frame (400 px hidden) counts as visible.
        val keyboardVisible = screenHeight - visibleHeight >= keyboardThresholdPx

        if (keyboardVisible != isKeyboardVisible) {
            isKeyboardVisible = keyboardVisible
            listener.onKeyboardVisibilityChanged(isKeyboardVisible)
        }
    }
}
