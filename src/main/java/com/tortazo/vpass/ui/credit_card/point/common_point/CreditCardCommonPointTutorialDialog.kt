/*
 * Shows a DialogFragment whose window fills the screen with no background and no dim, so the
 * overlay drawn in its layout sits over a screen that stays visible. Each onStart hides both
 * balloons, resets the button label and binds the debounced taps: a tap on the root layout reports
 * close, and the button reports next. The caller reaches the root container, the button and the
 * canvas view through getters. Those getters read binding, so they work only after onCreateView
 * has run.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.CreditCardCommonPointTutorialDialogBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.ui.common.CanvasView

/**
 * Full-screen transparent overlay for the point tutorial. Taps go to the listener, which moves
 * between steps and closes the tutorial. One the framework restores has no listener and closes
 * at once; the points screen shows the tutorial again while it is still owed.
 */
class CreditCardCommonPointTutorialDialog(private val listener: PointTutorialListener? = null) :
    DialogFragment() {

    private lateinit var binding: CreditCardCommonPointTutorialDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismissing here happens before onCreateView, so no view or click handler is ever set up
        // for an instance that has no listener.
        if (listener == null) dismiss()
    }

    private fun resetViews() {
        binding.remainingPointBalloon.visibility = View.INVISIBLE
        binding.mobileVCardBalloon.visibility = View.INVISIBLE
        binding.overlayCloseButton.text = getString(R.string.label_next)
    }

    private fun bindClickListeners() {
        binding.rootLayout.setDebouncedClickListener { listener?.onTutorialClose() }
        binding.overlayCloseButton.setDebouncedClickListener { listener?.onTutorialNext() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.credit_card_common_point_tutorial_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is set on every start, so the back key and taps outside the window never close the
        // overlay; only the listener's calls to close() do.
        this.isCancelable = false

        val window: Window? = dialog?.window
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A dim of zero leaves the screen behind the transparent window at full brightness.
            it.setDimAmount(0.0f)
        }

        // This runs on every onStart, so coming back to the screen resets the balloons and the
        // button label, whatever step the listener had moved to.
        resetViews()
        bindClickListeners()
    }

    /**
     * This getter and the two below read the lateinit binding, so using them before onCreateView
     * throws.
     */
    val overlayViewContainer: ConstraintLayout get() = binding.rootLayout

    fun close() {
        dismiss()
    }

    val closeButton: Button get() = binding.overlayCloseButton

    val overlayView: CanvasView get() = binding.overlayView

    companion object {

        fun newInstance(listener: PointTutorialListener): CreditCardCommonPointTutorialDialog =
            CreditCardCommonPointTutorialDialog(
                listener
            )
    }
}
