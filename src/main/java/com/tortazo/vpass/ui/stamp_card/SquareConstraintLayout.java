package com.tortazo.vpass.ui.stamp_card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SquareConstraintLayout extends ConstraintLayout {
    public SquareConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The width spec is passed for both axes. The height spec is ignored, so the view always ends
     * up square.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // first let the ConstraintLayout do its regular measurement
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        // stretch the height to the value of the measured width
        int width = getMeasuredWidth();
        // This must come after super.onMeasure, or the parent's measured height would overwrite
        // it.
        setMeasuredDimension(width, width);
    }
}
