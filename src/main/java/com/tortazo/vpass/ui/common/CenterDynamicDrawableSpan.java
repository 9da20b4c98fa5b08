/*
 * Draws an inline drawable vertically centred in its line. The drawable comes from the subclass's
 * getDrawable and is held only through a weak reference, so it is rebuilt once the garbage
 * collector clears it. draw translates the canvas to the computed offset, paints, and restores the
 * canvas.
 */
package com.tortazo.vpass.ui.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class CenterDynamicDrawableSpan extends DynamicDrawableSpan {
    public WeakReference<Drawable> cachedDrawable;
    public final int alignmentMode = ALIGN_CENTER;

    /**
     * Calls getDrawable only when nothing is cached or the cached drawable has been collected.
     */
    private Drawable getCachedDrawable() {
        Drawable drawable = null;
        if (cachedDrawable != null) {
            drawable = cachedDrawable.get();
        }

        if (drawable == null) {
            drawable = getDrawable();
            cachedDrawable = new WeakReference<>(drawable);
        }

        return drawable;
    }

    @Override
    public void draw(
            @NonNull Canvas canvas,
            CharSequence text,
            @IntRange(from = 0) int start,
            @IntRange(from = 0) int end,
            float x,
            int top,
            int y,
            int bottom,
            @NonNull Paint paint
    ) {
        Drawable drawable = getCachedDrawable();
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        // The translation adds to the drawable's own bounds, so a non-zero bounds top shifts the
        // drawable further.
        int transY = bottom - drawable.getBounds().bottom;

        if (alignmentMode == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (alignmentMode == ALIGN_CENTER) {
            // Example: with bottom - top = 40 and a drawable height of 24, transY = top + 20 - 12 = top + 8.
            transY = top + (bottom - top) / 2 - drawable.getBounds().height() / 2;
        }

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
