/*
 * Data-binding adapters for views: one wraps a click listener so rapid repeat taps are dropped,
 * and the other makes the first occurrence of a substring a tappable link inside a TextView.
 */
package com.tortazo.vpass.view

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.tortazo.vpass.R

// set ClickListener with debounce
@BindingAdapter("android:onDebouncedClickListener")
fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    // Prevent multiple click
    var pushedAt: Long = 0L
    val debounceTime = 500L
    setOnClickListener {
        // pushedAt is captured per call, so each view keeps its own last-click time; taps at 1000
        // and 1300 ms fire once, since 300 < 500.
        if (System.currentTimeMillis() - pushedAt < debounceTime) {
            return@setOnClickListener
        }
        pushedAt = System.currentTimeMillis()
        listener.onClick(this)
    }
}

// set ClickableSpan with a part of emphasized text
@BindingAdapter(value = ["linkText", "fullText", "clickListener"], requireAll = true)
fun setClickableLinkText(view: TextView, linkText: String, fullText: String, listener:View.OnClickListener) {
    val spannable = SpannableString(fullText)
    val clickSpan:ClickableSpan = object:ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(view)
        }
    }
    // Only the first match gets the span; if linkText is absent, the text shows with no link.
    val index = fullText.indexOf(linkText)
    if (index >= 0) {
        spannable.setSpan(clickSpan, index, index+linkText.length, 0)
    }
    view.highlightColor = ContextCompat.getColor(view.context, R.color.colorTransparent)
    view.text = spannable
    // Without LinkMovementMethod the ClickableSpan would not receive taps.
    view.movementMethod = LinkMovementMethod.getInstance()
}
