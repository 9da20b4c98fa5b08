/*
 * A text view that ends its text with an open-browser icon and trims the text so that the text, an
 * ellipsis and the icon fit together. It must be called after layout, because it reads layout and
 * width. First it tries adding the icon to the full text. If the last allowed line then
 * ellipsizes, it rebuilds the text from the laid-out characters, removing one character at a time
 * until a third of the measured width is no more than the view's width.
 */
package com.tortazo.vpass.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.Utils

/**
 * [AppCompatTextView] that ends its text with an open-browser icon and shortens the text
 * with an ellipsis when it does not fit.
 */
class EllipsizeIconTextView: AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun ellipsizeWithIcon(){
        // This checks the last allowed line, maxLines - 1, so maxLines must be at least 1 and no
        // greater than the number of lines laid out.
        if (layout.getEllipsisCount(maxLines - 1) == 0){
            // Two spaces are added, and the ImageSpan replaces only the last one, so a single
            // space separates the text from the icon.
            val mySpannableString = SpannableString("${text}  ")
            mySpannableString.setSpan(ImageSpan(context,
                    R.drawable.ic_open_browser), mySpannableString.length - 1,
                    mySpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = mySpannableString
            // Setting text lays the view out again, so this check sees whether the icon pushed the
            // text into an ellipsis.
            if (layout.getEllipsisCount(maxLines - 1) == 0){
                return
            }
        }

        val cacheWidth = width
        // This takes the characters from the start of the first line to the end of the last line,
        // which may include trailing spaces left by the attempt above.
        var actualText = text.substring(layout.getLineStart(0), layout.getLineEnd(lineCount-1))

        val mySpannableString = SpannableString("${actualText}… ")
        mySpannableString.setSpan(ImageSpan(context,
                R.drawable.ic_open_browser), mySpannableString.length - 1,
                mySpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // measureText measures the plain string, so the icon's slot counts as one space; the two
        // 14 dp terms are added to that width.
        var width = (paint.measureText(mySpannableString.toString()) +
                Utils.dpToPx(14f, context) +
                Utils.dpToPx(14f, context))
        // For example, with a view 300 px wide, a measured width of 950 px and 56 px of dp terms
        // gives 1006 / 3 = 335 > 300, so one character is removed and the string is measured
        // again.
        while (width / 3 > cacheWidth){
            // trim() also drops any whitespace left at the new end, so the ellipsis never follows
            // a space.
            actualText = actualText.substring(0, actualText.length-1).trim()
            val mySpannableString = SpannableString("${actualText}… ")
            mySpannableString.setSpan(ImageSpan(context,
                    R.drawable.ic_open_browser), mySpannableString.length - 1,
                    mySpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            width = (paint.measureText(mySpannableString.toString()) +
                    Utils.dpToPx(14f, context) +
                    Utils.dpToPx(14f, context))
        }
        // One more character is removed after the loop, even when the loop never ran.
        actualText = actualText.substring(0, actualText.length-1).trim()
        val mySpannableString2 = SpannableString("${actualText}… ")
        mySpannableString2.setSpan(ImageSpan(context,
                R.drawable.ic_open_browser), mySpannableString2.length - 1,
                mySpannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = mySpannableString2
    }
}
