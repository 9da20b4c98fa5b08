/*
 * A three-position slider (auto-lock, limit off, limit on) built on a FrameLayout that moves a
 * toggle button with translation animations and recolours the icons, labels and background to
 * match. Taps on an area's container, icon or label go through onStateRequested. Drags are watched
 * in onInterceptTouchEvent and tracked by onDragMove against two midpoint thresholds, and a
 * release snaps to the region under the finger. Every path ends in animateSlide, which calls
 * applyState and can report the change to both listeners. setupToggle must run before any
 * notifying call, because it sets the lateinit listeners and, in a posted runnable, computes the
 * thresholds.
 */
package com.tortazo.vpass.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.UsageLimitToggleBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.ui.usage_limit.UsageLimitToggleListener
import com.tortazo.vpass.ui.usage_limit.viewholder.UsageLimitAutoLockViewHolder

class UsageLimitToggleView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflation waits until binding is first read, which is the init block's setupClickListeners
     * call; attachToRoot is true, so the layout becomes this view's child.
     */
    private val bindingLazy: Lazy<UsageLimitToggleBinding> =
        lazy {
            DataBindingUtil.inflate<UsageLimitToggleBinding>(
                LayoutInflater.from(context),
                R.layout.usage_limit_toggle,
                this,
                true
            )
        }
    val binding: UsageLimitToggleBinding get() = bindingLazy.value

    /**
     * Drawables and colours are resolved once per view at construction; getDrawable can return
     * null, which setImageDrawable and background accept.
     */
    private val greenBackground: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.toggle_green_background)
    private val redBackground: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.toggle_red_background)

    private val colorGray60 =
        ContextCompat.getColor(context, R.color.colorPrimaryBlack60)
    private val colorGreen =
        ContextCompat.getColor(context, R.color.colorPrimaryGreen)
    private val colorRed =
        ContextCompat.getColor(context, R.color.colorLossRed)

    private val autoLockGrayIcon: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_icon_usage_limit_autolock_gray)
    private val autoLockRedIcon: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_icon_usage_limit_autolock_red)
    private val offGrayIcon: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_icon_usage_limit_off_gray)
    private val offGreenIcon: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_icon_usage_limit_off_geen)
    private val onGrayIcon: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_icon_usage_limit_on_gray)
    private val onRedIcon: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_icon_usage_limit_on_red)

    /**
     * Each half width is computed on its first read and then cached, so the first read must come
     * after layout; a read before layout would keep 0 for the life of the view. setupToggle's
     * posted runnable is where they are first read.
     */
    private val autoAreaHalfWidthLazy: Lazy<Int> = lazy { binding.usageLimitAutoArea.width / 2 }
    private val autoAreaHalfWidth: Int get() = autoAreaHalfWidthLazy.value

    private val offAreaHalfWidthLazy: Lazy<Int> = lazy { binding.usageLimitOffArea.width / 2 }
    private val offAreaHalfWidth: Int get() = offAreaHalfWidthLazy.value

    private val onAreaHalfWidthLazy: Lazy<Int> = lazy { binding.usageLimitOnArea.width / 2 }
    private val onAreaHalfWidth: Int get() = onAreaHalfWidthLazy.value

    private val toggleButtonHalfWidthLazy: Lazy<Int> = lazy { binding.toggleButton.width / 2 }
    private val toggleButtonHalfWidth: Int get() = toggleButtonHalfWidthLazy.value

    /**
     * Used only when notifyListeners is true; reading either before setupToggle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toggleListener: UsageLimitToggleListener
    private lateinit var autoLockListener: UsageLimitAutoLockViewHolder.AutoLockListener
    /**
     * In this view's coordinates; set on ACTION_DOWN and then changed only when onDragMove sees a
     * threshold crossing, so it records which region the finger was last in.
     */
    private var lastTouchX = 0f
    /**
     * Blocks taps and drags while set; taps and releases set it, and scheduleAnimationReset clears
     * it.
     */
    private var isAnimating = false
    /**
     * Passed back unchanged to toggleListener on every notified change.
     */
    private var itemPosition: Int = 0
    private var groupPosition: Int = 0

    // Midpoints between the area centres; they decide which state a drag ends in.
    private var autoOffThreshold = 0f
    /**
     * Both stay 0 until setupToggle's posted runnable runs.
     */
    private var offOnThreshold = 0f

    init {
        setupClickListeners()
    }

    /**
     * Every exit of animateSlide calls this, so the flag clears 300 ms after a slide ends, or
     * right after a skipped slide.
     */
    internal fun scheduleAnimationReset() {
        Handler(Looper.getMainLooper()).postDelayed({
            isAnimating = false
        }, 300)
    }

    /**
     * Slides the button so its centre meets the target area's centre, unless the centre is already
     * inside that area. With notifyListeners it repaints and notifies; without it, only the button
     * moves.
     */
    private fun animateSlide(
        state: State,
        notifyListeners: Boolean,
        durationMillis: Long = 100
    ) {
        // View.x includes translationX, so this is the button's current centre, including earlier
        // slides.
        val buttonCenterX = binding.toggleButton.x + toggleButtonHalfWidth

        val animator = binding.toggleButton.animate()
            .setDuration(durationMillis)
            .setInterpolator(AccelerateDecelerateInterpolator())

        when (state) {
            State.STATE_AUTO_LOCK -> {
                // The centre lies left of the off area's left edge, so the button is already in
                // the auto area. A repaint happens only if the label is not yet red, which
                // prevents a repeated notification for the same state.
                if (buttonCenterX < binding.usageLimitOffArea.x) {
                    if (notifyListeners) {
                        if (binding.labelUsageLimitAuto.textColors.defaultColor != colorRed) {
                            applyState(State.STATE_AUTO_LOCK, true)
                        }
                    }
                    scheduleAnimationReset(); return
                }
                // Translation that puts the button centre on the auto area's centre, plus
                // Utils.dpToPx(4f). Example: auto area at x 0 and width 100 (centre 50), button
                // width 60 (half 30) at x 120: 0 + 50 − 30 − 120 = −100 px, plus the inset.
                animator.translationXBy(
                    binding.usageLimitAutoArea.x + autoAreaHalfWidth - toggleButtonHalfWidth - binding.toggleButton.x + Utils.dpToPx(
                        4f,
                        context
                    )
                )
                    .setListener(object : AnimatorListenerAdapter() {
                        // Repaint and notify when the slide starts, not when it ends, so the
                        // colours change as the button moves.
                        override fun onAnimationStart(animation: Animator) {
                            if (notifyListeners) applyState(State.STATE_AUTO_LOCK, true)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            scheduleAnimationReset()
                        }
                    })
            }

            State.STATE_LIMIT_OFF -> {
                // The centre lies between the off area's left edge and the on area's left edge.
                if (buttonCenterX > binding.usageLimitOffArea.x && buttonCenterX < binding.usageLimitOnArea.x) {
                    if (notifyListeners) {
                        if (binding.labelUsageLimitOff.textColors.defaultColor != colorGreen) {
                            applyState(State.STATE_LIMIT_OFF, true)
                        }
                    }
                    scheduleAnimationReset(); return
                }
                animator.translationXBy(
                    binding.usageLimitOffArea.x + offAreaHalfWidth - toggleButtonHalfWidth - binding.toggleButton.x
                )
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            if (notifyListeners) applyState(State.STATE_LIMIT_OFF, true)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            scheduleAnimationReset()
                        }
                    })
            }

            State.STATE_LIMIT_ON -> {
                // The centre lies past the on area's left edge.
                if (buttonCenterX > binding.usageLimitOnArea.x) {
                    if (notifyListeners) {
                        if (binding.labelUsageLimitOn.textColors.defaultColor != colorRed) {
                            applyState(State.STATE_LIMIT_ON, true)
                        }
                    }
                    scheduleAnimationReset(); return
                }
                // Same alignment as the auto-lock case, with the inset subtracted so the button
                // sits slightly inside the right end.
                animator.translationXBy(
                    binding.usageLimitOnArea.x + onAreaHalfWidth - toggleButtonHalfWidth - binding.toggleButton.x - Utils.dpToPx(
                        4f,
                        context
                    )
                )
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            if (notifyListeners) applyState(State.STATE_LIMIT_ON, true)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            scheduleAnimationReset()
                        }
                    })
            }

            // There is no position for this state: nothing moves or repaints, and only the flag
            // reset is scheduled.
            State.STATE_AUTO_LOCK_TEMP_OFF -> {
                scheduleAnimationReset(); return
            }
        }
    }

    /**
     * All three views of each area route to the same request, so a tap on the icon or label works
     * like a tap on the area.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListeners() {
        binding.usageLimitAutoArea.setOnClickListener { onStateRequested(State.STATE_AUTO_LOCK) }
        binding.iconUsageLimitAuto.setOnClickListener { onStateRequested(State.STATE_AUTO_LOCK) }
        binding.labelUsageLimitAuto.setOnClickListener { onStateRequested(State.STATE_AUTO_LOCK) }
        binding.usageLimitOffArea.setOnClickListener { onStateRequested(State.STATE_LIMIT_OFF) }
        binding.iconUsageLimitOff.setOnClickListener { onStateRequested(State.STATE_LIMIT_OFF) }
        binding.labelUsageLimitOff.setOnClickListener { onStateRequested(State.STATE_LIMIT_OFF) }
        binding.usageLimitOnArea.setOnClickListener { onStateRequested(State.STATE_LIMIT_ON) }
        binding.iconUsageLimitOn.setOnClickListener { onStateRequested(State.STATE_LIMIT_ON) }
        binding.labelUsageLimitOn.setOnClickListener { onStateRequested(State.STATE_LIMIT_ON) }
    }

    /**
     * Ignores requests while a slide is running. When a guard below returns early, isAnimating is
     * not set. A request that passes a guard but targets the current area is still caught by
     * animateSlide's centre check.
     */
    private fun onStateRequested(state: State) {
        if (isAnimating) return

        when (state) {
            State.STATE_AUTO_LOCK -> {
                // Uses the button's left edge, not its centre as animateSlide does.
                if (binding.toggleButton.x < binding.usageLimitAutoArea.x) return
                isAnimating = true
                animateSlide(State.STATE_AUTO_LOCK, true)
            }

            State.STATE_LIMIT_OFF -> {
                // Returns when the whole button lies between the auto area's left edge and the on
                // area's left edge.
                if (binding.usageLimitAutoArea.x < binding.toggleButton.x && binding.toggleButton.x + binding.toggleButton.width < binding.usageLimitOnArea.x) {
                    return
                }
                isAnimating = true
                animateSlide(State.STATE_LIMIT_OFF, true)
            }

            State.STATE_LIMIT_ON -> {
                // Returns when the on area begins before the button's right edge.
                if (binding.usageLimitOnArea.x < binding.toggleButton.x + binding.toggleButton.width) return
                isAnimating = true
                animateSlide(State.STATE_LIMIT_ON, true)
            }

            else -> {}
        }
    }

    /**
     * Auto-lock and limit on share the red background; the labels and icons tell them apart. For
     * auto-lock and off, autoLockListener is notified before toggleListener; for limit on, the
     * order is reversed. STATE_AUTO_LOCK_TEMP_OFF changes nothing.
     */
    internal fun applyState(state: State, notifyListeners: Boolean) {
        when (state) {
            State.STATE_AUTO_LOCK -> {
                binding.rootLayout.background = redBackground
                binding.iconUsageLimitAuto.setImageDrawable(autoLockRedIcon)
                binding.labelUsageLimitAuto.setTextColor(colorRed)
                binding.iconUsageLimitOff.setImageDrawable(offGrayIcon)
                binding.labelUsageLimitOff.setTextColor(colorGray60)
                binding.iconUsageLimitOn.setImageDrawable(onGrayIcon)
                binding.labelUsageLimitOn.setTextColor(colorGray60)

                if (notifyListeners) {
                    autoLockListener.onStateChanged(State.STATE_AUTO_LOCK)
                    toggleListener.onToggleStateChanged(
                        itemPosition,
                        groupPosition,
                        State.STATE_AUTO_LOCK
                    )
                }
            }

            State.STATE_LIMIT_OFF -> {
                binding.rootLayout.background = greenBackground
                binding.iconUsageLimitAuto.setImageDrawable(autoLockGrayIcon)
                binding.labelUsageLimitAuto.setTextColor(colorGray60)
                binding.iconUsageLimitOff.setImageDrawable(offGreenIcon)
                binding.labelUsageLimitOff.setTextColor(colorGreen)
                binding.iconUsageLimitOn.setImageDrawable(onGrayIcon)
                binding.labelUsageLimitOn.setTextColor(colorGray60)

                if (notifyListeners) {
                    autoLockListener.onStateChanged(State.STATE_LIMIT_OFF)
                    toggleListener.onToggleStateChanged(
                        itemPosition,
                        groupPosition,
                        State.STATE_LIMIT_OFF
                    )
                }
            }

            State.STATE_LIMIT_ON -> {
                binding.rootLayout.background = redBackground
                binding.iconUsageLimitAuto.setImageDrawable(autoLockGrayIcon)
                binding.labelUsageLimitAuto.setTextColor(colorGray60)
                binding.iconUsageLimitOff.setImageDrawable(offGrayIcon)
                binding.labelUsageLimitOff.setTextColor(colorGray60)
                binding.iconUsageLimitOn.setImageDrawable(onRedIcon)
                binding.labelUsageLimitOn.setTextColor(colorRed)

                if (notifyListeners) {
                    toggleListener.onToggleStateChanged(
                        itemPosition,
                        groupPosition,
                        State.STATE_LIMIT_ON
                    )
                    autoLockListener.onStateChanged(State.STATE_LIMIT_ON)
                }
            }

            else -> {}
        }
    }

    /**
     * The thresholds split the track into left, middle and right regions. The six checks cover
     * every change between two regions and slide there without notifying. Example with thresholds
     * 100 and 200: lastTouchX 50 and x 150 slide to OFF and set lastTouchX to 150; a later x of
     * 250 slides to ON. An x exactly on a threshold matches no check.
     */
    private fun onDragMove(x: Float) {
        if (lastTouchX < autoOffThreshold && autoOffThreshold < x && x < offOnThreshold) {
            lastTouchX = x
            animateSlide(State.STATE_LIMIT_OFF, false)
        }

        if (lastTouchX < autoOffThreshold && offOnThreshold < x) {
            lastTouchX = x
            animateSlide(State.STATE_LIMIT_ON, false)
        }

        if (autoOffThreshold < lastTouchX && lastTouchX < offOnThreshold && x < autoOffThreshold) {
            lastTouchX = x
            animateSlide(State.STATE_AUTO_LOCK, false)
        }

        if (autoOffThreshold < lastTouchX && lastTouchX < offOnThreshold && offOnThreshold < x) {
            lastTouchX = x
            animateSlide(State.STATE_LIMIT_ON, false)
        }

        if (offOnThreshold < lastTouchX && x < offOnThreshold && autoOffThreshold < x) {
            lastTouchX = x
            animateSlide(State.STATE_LIMIT_OFF, false)
        }

        if (offOnThreshold < lastTouchX && x < autoOffThreshold) {
            lastTouchX = x
            animateSlide(State.STATE_AUTO_LOCK, false)
        }
    }

    /**
     * Only watches the gesture: it returns false so the child areas still get the events. On a
     * tap, ACTION_UP here sets isAnimating before the child's click runs, so that click's
     * onStateRequested returns.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val x = it.x
            when {
                // While a slide runs, the gesture is intercepted and the child areas get no
                // further events.
                isAnimating -> return true
                else -> {
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // The enclosing list's scrolling is paused while dragging by disallowing its intercept.
                            parent?.requestDisallowInterceptTouchEvent(true)
                            // Starting region for onDragMove's comparisons.
                            lastTouchX = x

                        }

                        MotionEvent.ACTION_MOVE -> {
                            onDragMove(x)

                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // Cancel is handled like a release, so an interrupted drag still snaps
                            // to a region and notifies.
                            isAnimating = true
                            when {
                                // Example with thresholds 100 and 200: a release at 150 is neither
                                // below 100 nor above 200, so it ends in LIMIT_OFF.
                                x < autoOffThreshold -> animateSlide(State.STATE_AUTO_LOCK, true)
                                x > offOnThreshold -> animateSlide(State.STATE_LIMIT_ON, true)
                                else -> animateSlide(State.STATE_LIMIT_OFF, true)
                            }
                        }
                    }
                    return false
                }
            }
        }
        return false
    }

    /**
     * Repaints at once without notifying. The slide that follows also runs without notifying, so
     * it cannot repaint, and a duration of 0 jumps the button into place.
     */
    fun setStateAnimated(targetState: State, duration: Long) {
        applyState(targetState, false)
        animateSlide(targetState, false, duration)
    }

    /**
     * The listeners and positions are stored at once. Posting to the main looper moves the rest to
     * a later message, so the area positions and widths are read after layout.
     */
    fun setupToggle(
        listener: UsageLimitToggleListener,
        autoLockListener: UsageLimitAutoLockViewHolder.AutoLockListener,
        state: State,
        itemPosition: Int,
        groupPosition: Int
    ) {
        this.toggleListener = listener
        this.autoLockListener = autoLockListener
        this.itemPosition = itemPosition
        this.groupPosition = groupPosition

        Handler(Looper.getMainLooper()).post {
            setStateAnimated(state, 0L)
            // Midpoint of the auto and off area centres. Example: auto area at 0 with width 100
            // (centre 50), off area at 100 with width 100 (centre 150), giving (50 + 150) / 2 =
            // 100.
            autoOffThreshold =
                (binding.usageLimitAutoArea.x + autoAreaHalfWidth + (binding.usageLimitOffArea.x + offAreaHalfWidth)) / 2
            // Midpoint of the off and on centres. With the on area at 200 and width 100 (centre
            // 250), this gives (150 + 250) / 2 = 200.
            offOnThreshold =
                (binding.usageLimitOffArea.x + offAreaHalfWidth + (binding.usageLimitOnArea.x + onAreaHalfWidth)) / 2
        }
    }

    /**
     * STATE_AUTO_LOCK_TEMP_OFF has no slot on the track: onStateRequested and applyState ignore
     * it, and animateSlide only schedules the flag reset for it.
     */
    enum class State {
        STATE_AUTO_LOCK,
        STATE_LIMIT_OFF,
        STATE_LIMIT_ON,
        STATE_AUTO_LOCK_TEMP_OFF
    }
}
