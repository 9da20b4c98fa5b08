/*
 * A banner placed at the bottom of a CoordinatorLayout. It shows a message in its first child
 * TextView by animating its bottom margin upward, then animates back down and hides. The hide runs
 * after three seconds or when hideToast is called. It starts GONE, and a click on the hierarchy's
 * root view hides it at once.
 */
package com.tortazo.vpass.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout

class CustomToastView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    init {
        initialize()
    }

    /**
     * The result is truncated to an int; for example, 20 dp at density 2.75 gives 55 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    private fun animateVisibility(isVisible: Boolean) {
        if (isVisible) visibility = View.VISIBLE

        // The fixed left and right inset is the same on both sides.
        val start = dpToPx(20)
        // A negative bottom margin pushes the banner below the parent's bottom edge; at density 2
        // it slides between -100 px and 40 px.
        val hidden = -dpToPx(50)
        val visible = dpToPx(20)

        val animator = if (isVisible) {
            ValueAnimator.ofInt(hidden, visible)
        } else {
            ValueAnimator.ofInt(visible, hidden)
        }

        animator.duration = 250
        animator.addUpdateListener {
            val margin = animator.animatedValue as Int
            // New CoordinatorLayout params are built on every frame, so the parent must be a
            // CoordinatorLayout, and any gravity or margins set in XML are replaced.
            val params = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
                setMargins(start, 0, start, margin)
            }
            layoutParams = params
        }

        // GONE is set only after the slide-out ends, so the downward motion stays visible.
        if (!isVisible) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
        }

        animator.start()
    }

    private fun initialize() {
        visibility = View.GONE

        rootView.setOnClickListener {
            visibility = View.GONE
        }
    }

    fun showToast(message: String?) {
        // The first child must be a TextView, or this cast throws ClassCastException.
        val textView = getChildAt(0) as TextView
        textView.text = message

        animateVisibility(true)

        // Each call schedules its own hide after 3000 ms on the main thread; hides scheduled by
        // earlier calls still run.
        Handler(Looper.getMainLooper()).postDelayed({
            hideToast()
        }, 3000)
    }

    fun hideToast() {
        animateVisibility(false)
    }
}
