/*
 * Supplies the drawable for the centring span, faded when dimmed and sized to its intrinsic
 * dimensions at a fixed offset.
 */
package com.tortazo.vpass.ui.common;

import android.graphics.drawable.Drawable;

public class ButtonDynamicDrawableSpan extends CenterDynamicDrawableSpan {
    public final int left;
    public final int top;
    public final Drawable drawable;
    public final boolean dimmed;

    public ButtonDynamicDrawableSpan(Drawable drawable, boolean dimmed, int left, int top) {
        super();
        this.left = left;
        this.top = top;
        this.drawable = drawable;
        this.dimmed = dimmed;
    }

    @Override
    public Drawable getDrawable() {
        // An alpha of 77 out of 255 draws the drawable at about 30% opacity, while 255 is fully
        // opaque.
        drawable.setAlpha(dimmed ? 77 : 255);
        // Example: left 4, top 2 and a 20x20 drawable give bounds (4, 2, 24, 22). The parent span
        // uses the bottom and height of these bounds when placing the drawable.
        drawable.setBounds(
                left,
                top,
                left + drawable.getIntrinsicWidth(),
                top + drawable.getIntrinsicHeight()
        );
        return drawable;
    }
}
