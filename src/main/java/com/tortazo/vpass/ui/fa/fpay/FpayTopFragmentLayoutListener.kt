/*
 * Applies the fragment's bottom sheet menu state once, after the button layout has been laid out.
 * On its first global layout callback the listener removes itself and posts the sync to the main
 * looper, so the sheet state changes after the current layout pass rather than inside it. The
 * EXPANDED and COLLAPSED states map directly to the sheet state. In every branch the card section
 * is shown exactly when the sheet is expanded.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.ui.fa.fpay.FpayTopFragment.BottomSheetMenuState

class FpayTopFragmentLayoutListener(
    private val binding: FpayTopFragmentBinding,
    private val fragment: FpayTopFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing the listener first limits the sync to a single run; otherwise every later
        // layout pass would force the sheet back to this state.
        binding.buttonLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        Handler(Looper.getMainLooper()).post { syncBottomSheetState(fragment) }
    }

    private companion object {
        fun syncBottomSheetState(fragment: FpayTopFragment) = with(fragment) {
            when (bottomSheetMenuState) {
                BottomSheetMenuState.EXPANDED -> {
                    setCardSectionVisible(true)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                BottomSheetMenuState.COLLAPSED -> {
                    setCardSectionVisible(false)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                else -> {
                    // Any other menu state falls back to isPrepaidCardOverlapping(): true collapses the
                    // sheet, false expands it.
                    if (isPrepaidCardOverlapping()) {
                        setCardSectionVisible(false)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        setCardSectionVisible(true)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }
}
