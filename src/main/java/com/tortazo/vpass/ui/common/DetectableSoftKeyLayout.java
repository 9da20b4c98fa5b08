/*
 * A ConstraintLayout that, after each measure pass with a non-zero height, reads the window's
 * visible display frame and the display height, then asks for its soft-key listener.
 * getSoftKeyLayoutChangedListener returns null here.
 */
package com.tortazo.vpass.ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DetectableSoftKeyLayout extends ConstraintLayout {

    public interface DetectSoftKeyLayoutListener {
    }

    public DetectableSoftKeyLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DetectSoftKeyLayoutListener getSoftKeyLayoutChangedListener() {
        return null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measure pass with zero height skips the window lookups.
        if (MeasureSpec.getSize(heightMeasureSpec) != 0) {
            // The context must be an Activity, because any other context type makes this cast
            // throw ClassCastException.
            Activity activity = (Activity) getContext();
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            activity.getWindowManager().getDefaultDisplay().getHeight();
            getSoftKeyLayoutChangedListener();
        }
    }
}
