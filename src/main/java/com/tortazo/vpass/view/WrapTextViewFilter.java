/*
 * Filters text typed into a TextView, inserting line breaks so each line fits the view's width as
 * measured with its own paint.
 */
package com.tortazo.vpass.view;

import android.text.InputFilter;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * This class is used as filter for TextViews
 *
 */
public class WrapTextViewFilter implements InputFilter {
    public final TextView textView;

    /**
     * Constructor
     *
     * @param textView the textView to wrap
     */
    public WrapTextViewFilter(final TextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public CharSequence filter(final CharSequence source, final int start,
                               final int end, final Spanned dest, final int dstart, final int dend) {

        TextPaint paint = textView.getPaint();
        //get the available px
        final int width = textView.getWidth();
        // Before layout the width is 0, so the text is returned unchanged.
        if (width == 0) {
            return source;
        }
        // Compound padding is subtracted so the drawables and padding are not counted as text
        // space.
        final int availablePx = width - textView.getCompoundPaddingLeft()
                - textView.getCompoundPaddingRight();
        SpannableStringBuilder out = new SpannableStringBuilder();
        int lineStart = start;
        for (int i = start; i < end; i++) {
            // Once text from lineStart through i is too wide, the text before i is emitted,
            // followed by a newline, and i starts the next line. Example: 50px available and 20px
            // characters: at the third character the width is 60, so two characters and "\n" are
            // written.
            if (Layout.getDesiredWidth(source, lineStart, i + 1, paint) > availablePx) {
                out.append(source.subSequence(lineStart, i));
                out.append("\n");
                lineStart = i;
            } else if (source.charAt(i) == '\n') {
                out.append(source.subSequence(lineStart, i));
                lineStart = i;
            }
        }
        // Appends whatever remains after the last break.
        if (lineStart < end) {
            out.append(source.subSequence(lineStart, end));
        }
        return out;
    }
}
