/*
 * Collapses the fragment's bottom sheet 1.5 seconds after a layout pass, but only if the sheet is
 * then expanded and the prepaid card overlaps it. The listener runs once for each time it is
 * registered.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortazo.vpass.databinding.FpayTopFragmentBinding

class AutoCloseBottomSheetMenuListener(
    private val binding: FpayTopFragmentBinding,
    private val fragment: FpayTopFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so that later layout passes do not run this again; otherwise every
        // relayout would schedule another collapse.
        binding.buttonLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val behavior = fragment.bottomSheetBehavior
        if (behavior.state != BottomSheetBehavior.STATE_EXPANDED || !fragment.isPrepaidCardOverlapping()) return
        // The delayed collapse does not check the state again, so it collapses the sheet even if
        // the sheet has changed state during the 1500 ms.
        Handler(Looper.getMainLooper()).postDelayed(
            { collapseBottomSheet(fragment) }, 1500
        )
    }

    companion object {
        fun collapseBottomSheet(fragment: FpayTopFragment) {
            val behavior = fragment.bottomSheetBehavior
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
