/*
 * Drives one RecyclerView row that shows a usage limit's auto-lock state. bind stores the row's
 * listener, positions and auto-lock flag, and maps the limit's state to a toggle state. It passes
 * that state and an AutoLockListener to the toggle view, then calls updateVisibility; the toggle
 * reports later state changes through that listener, which runs updateVisibility again.
 * updateVisibility chooses the explanation text and which views are shown, and setLinkText with
 * setClickableLink turns part of that text into a tappable link handled by the listener.
 * showTemporaryOff reuses the fields stored by bind, so bind must run first.
 */
package com.tortazo.vpass.ui.usage_limit.viewholder

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.UsageLimitAutoLockBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.model.UsageLimit
import com.tortazo.vpass.ui.usage_limit.UsageLimitToggleListener
import com.tortazo.vpass.view.UsageLimitToggleView

class UsageLimitAutoLockViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Set only by bind; because it is lateinit, a link tap or a showTemporaryOff call before the
     * first bind throws UninitializedPropertyAccessException.
     */
    lateinit var listener: UsageLimitToggleListener
    /**
     * limitIndex, autoLockEnabled and itemPosition are written by bind, and again by bind's
     * AutoLockListener when the toggle reports a state change. showTemporaryOff passes those
     * values on.
     */
    var limitIndex: Int = 0
    var autoLockEnabled: Boolean = false
    var itemPosition: Int = 0

    /**
     * Passed to toggleView.setupToggle; each implementation in this class answers a reported state
     * by running updateVisibility for that state.
     */
    interface AutoLockListener {
        fun onStateChanged(state: UsageLimitToggleView.State)
    }

    /**
     * DataBindingUtil.bind returns null when the view was not inflated from a data-binding layout;
     * every method here then does nothing.
     */
    private val binding : UsageLimitAutoLockBinding? = DataBindingUtil.bind(view)

    private fun setClickableLink(
        spannable: SpannableString,
        fullText: String,
        linkText: String,
        url: String
    ): SpannableString {
        // Precondition: linkText must occur in fullText, and only its first occurrence becomes the
        // link. For example, fullText "see here now" with linkText "here" gives start 4 and end 8.
        val startIndex = fullText.indexOf(linkText)
        val endIndex = startIndex + linkText.length

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The tap does not open the URL here; it hands the URL to the listener, which
                // decides what to do with it.
                listener.onToggleMessageError(url)
            }

        }

        spannable.setSpan(clickableSpan, startIndex, endIndex, 0)
        return spannable
    }

    private fun updateVisibility(state: UsageLimitToggleView.State, autoLockEnabled: Boolean = false) {
        // When one of the states below matches, every listed view gets an explicit visibility, so
        // the result does not depend on what an earlier state showed; any other state leaves all
        // views unchanged.
        val bindingUI = binding ?: return
        when(state) {
            UsageLimitToggleView.State.STATE_AUTO_LOCK_TEMP_OFF -> {
                // A missing context falls back to an empty message, and setLinkText then runs on
                // that text.
                val aLockMessage =
                    bindingUI.root.context?.getString(R.string.auto_lock_temporarily_off_description)
                        ?: ""
                setLinkText(aLockMessage, bindingUI.autoLockTemporarilyOffDesc)

                // The temporarily-off layout hides the toggle, its message and the off button, and
                // shows the banner images, animation and description instead.
                bindingUI.toggleView.visibility = View.GONE
                bindingUI.messageAutoLock.visibility = View.GONE
                bindingUI.usageLimitOffButton.visibility = View.GONE
                bindingUI.imageView1.visibility = View.VISIBLE
                bindingUI.imageView2.visibility = View.VISIBLE
                bindingUI.lottieView2.visibility = View.VISIBLE
                bindingUI.imageView3.visibility = View.VISIBLE
                bindingUI.textView2.visibility = View.VISIBLE
                bindingUI.autoLockTemporarilyOffDesc.visibility = View.VISIBLE
                bindingUI.lottieView.visibility = View.GONE
            }
            UsageLimitToggleView.State.STATE_AUTO_LOCK -> {
                val aLockMessage =
                    bindingUI.root.context?.getString(R.string.auto_lock_off_message)
                        ?: ""
                setLinkText(aLockMessage, bindingUI.messageAutoLock)

                // Auto-lock is the only state that shows usageLimitOffButton, which lets the user
                // request the temporarily-off state.
                bindingUI.toggleView.visibility = View.VISIBLE
                bindingUI.messageAutoLock.visibility = View.VISIBLE
                bindingUI.usageLimitOffButton.visibility = View.VISIBLE
                bindingUI.imageView1.visibility = View.GONE
                bindingUI.imageView2.visibility = View.GONE
                bindingUI.lottieView2.visibility = View.GONE
                bindingUI.imageView3.visibility = View.GONE
                bindingUI.textView2.visibility = View.GONE
                bindingUI.autoLockTemporarilyOffDesc.visibility = View.GONE
                bindingUI.lottieView.visibility = View.GONE
            }
            UsageLimitToggleView.State.STATE_LIMIT_ON,
            UsageLimitToggleView.State.STATE_LIMIT_OFF -> {
                val aLockMessage =
                    bindingUI.root.context?.getString(R.string.auto_lock_message)
                        ?: ""
                setLinkText(aLockMessage, bindingUI.messageAutoLock)

                bindingUI.toggleView.visibility = View.VISIBLE
                bindingUI.messageAutoLock.visibility = View.VISIBLE
                bindingUI.usageLimitOffButton.visibility = View.GONE
                bindingUI.imageView1.visibility = View.GONE
                bindingUI.imageView2.visibility = View.GONE
                bindingUI.lottieView2.visibility = View.GONE
                bindingUI.imageView3.visibility = View.GONE
                bindingUI.textView2.visibility = View.GONE
                bindingUI.autoLockTemporarilyOffDesc.visibility = View.GONE
                // The second animation depends on both inputs. With autoLockEnabled true and
                // STATE_LIMIT_OFF it is VISIBLE; with STATE_LIMIT_ON, or with autoLockEnabled
                // false, it is GONE.
                bindingUI.lottieView.visibility =
                    if (autoLockEnabled && state == UsageLimitToggleView.State.STATE_LIMIT_OFF) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            else -> {}
        }

    }

    private fun setLinkText(aLockMessage: String, textView: TextView) {
        binding?.let { bindingUI ->
            val aLockMessageSpannable =
                SpannableString(aLockMessage)
            // The link is the first place where the point_usage_description_click text appears
            // inside the message, so that text must be part of each message string used above.
            val clickSection =
                bindingUI.root.context.getString(R.string.point_usage_description_click)
            val link =
                bindingUI.root.context.getString(R.string.tortazo_limit_autolock_url)
            textView.text = setClickableLink(aLockMessageSpannable, aLockMessage, clickSection, link)
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and
            // onClick never runs.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    fun bind(
        usageLimit: UsageLimit,
        listener: UsageLimitToggleListener,
        itemPosition: Int,
        limitIndex: Int,
        autoLockEnabled: Boolean
    ) {
        // The fields are written before anything else so that later callbacks and showTemporaryOff
        // see this row's values.
        this.listener = listener
        this.autoLockEnabled = autoLockEnabled
        this.limitIndex = limitIndex
        this.itemPosition = itemPosition
        binding?.let { bindingUI ->
            if (usageLimit.familyDispFlag == "0") {
                bindingUI.textView3.visibility = View.GONE
            } else {
                bindingUI.textView3.visibility = View.VISIBLE
            }
            val autoLockListener = object : AutoLockListener {
                override fun onStateChanged(state: UsageLimitToggleView.State) {
                    // Writes back the values this bind call received, replacing any change to the
                    // fields since then, before refreshing the layout for the reported state.
                    this@UsageLimitAutoLockViewHolder.autoLockEnabled = autoLockEnabled
                    this@UsageLimitAutoLockViewHolder.limitIndex = limitIndex
                    this@UsageLimitAutoLockViewHolder.itemPosition = itemPosition
                    updateVisibility(state, autoLockEnabled)
                }
            }


            // The button only tells the listener that the temporarily-off state was requested for
            // this row; it does not change any view itself.
            bindingUI.usageLimitOffButton.setDebouncedClickListener {
                listener.onToggleStateChanged(
                    itemPosition,
                    limitIndex,
                    UsageLimitToggleView.State.STATE_AUTO_LOCK_TEMP_OFF
                )
            }

            // Each known limit state maps to a toggle state of the same meaning, and every other
            // limitState falls through to STATE_LIMIT_ON.
            when (usageLimit.limitState) {
                UsageLimit.LimitState.AUTO_LOCK_TEMP_OFF -> {
                    UsageLimitToggleView.State.STATE_AUTO_LOCK_TEMP_OFF.also { tempOffState ->
                        bindingUI.toggleView.setupToggle(
                            listener = listener,
                            autoLockListener = autoLockListener,
                            state = tempOffState,
                            itemPosition = itemPosition,
                            groupPosition = limitIndex
                        )
                        // autoLockEnabled is not passed here because the temporarily-off branch of
                        // updateVisibility never reads it.
                        updateVisibility(tempOffState)
                    }
                }
                UsageLimit.LimitState.AUTO_LOCK -> {
                    UsageLimitToggleView.State.STATE_AUTO_LOCK.also { autoLockState ->
                        bindingUI.toggleView.setupToggle(
                            listener = listener,
                            autoLockListener = autoLockListener,
                            state = autoLockState,
                            itemPosition = itemPosition,
                            groupPosition = limitIndex
                        )
                        updateVisibility(autoLockState, autoLockEnabled)
                    }
                }
                UsageLimit.LimitState.LIMIT_OFF -> {
                    UsageLimitToggleView.State.STATE_LIMIT_OFF.also { tempOffState ->
                        bindingUI.toggleView.setupToggle(
                            listener = listener,
                            autoLockListener = autoLockListener,
                            state = tempOffState,
                            itemPosition = itemPosition,
                            groupPosition = limitIndex
                        )
                        updateVisibility(tempOffState, autoLockEnabled)
                    }
                }
                else -> {
                    UsageLimitToggleView.State.STATE_LIMIT_ON.also { tempOffState ->
                        bindingUI.toggleView.setupToggle(
                            listener = listener,
                            autoLockListener = autoLockListener,
                            state = tempOffState,
                            itemPosition = itemPosition,
                            groupPosition = limitIndex
                        )
                        updateVisibility(tempOffState, autoLockEnabled)
                    }
                }
            }
        }
    }

    /**
     * Hides only textView3, the view that bind shows or hides based on familyDispFlag; it leaves
     * the toggle and message views unchanged.
     */
    fun hideAutoLockView() {
        binding?.let { bindingUI ->
            bindingUI.textView3.visibility = View.GONE
        }
    }

    /**
     * Puts the row into the temporarily-off layout using the listener and positions from the last
     * bind.
     */
    fun showTemporaryOff() {
        binding?.let { bindingUI ->
            val autoLockListener = object : AutoLockListener {
                override fun onStateChanged(state: UsageLimitToggleView.State) {
                    // Unlike bind's listener, this one reads autoLockEnabled when the callback
                    // runs, so it uses the field's value at that time.
                    updateVisibility(state, autoLockEnabled)
                }
            }

            UsageLimitToggleView.State.STATE_AUTO_LOCK_TEMP_OFF.also { tempOffState ->
                bindingUI.toggleView.setupToggle(
                    listener = listener,
                    autoLockListener = autoLockListener,
                    state = tempOffState,
                    itemPosition = itemPosition,
                    groupPosition = limitIndex
                )
                updateVisibility(tempOffState)
            }
        }
    }
}
