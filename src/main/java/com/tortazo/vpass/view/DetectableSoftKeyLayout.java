/*
 * Estimates on each measure pass whether the soft keyboard is showing and reports it to an
 * optional listener. The estimate is the display height minus the bottom of the window's visible
 * frame, compared with a fixed threshold. The listener is set with a chaining setter. It is called
 * on every measure pass that has a non-zero height, even when the answer has not changed. The view
 * must be inflated with an Activity as its context.
 */
package com.tortazo.vpass.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DetectableSoftKeyLayout extends ConstraintLayout {
    public DetectSoftKeyLayoutListener softKeyLayoutChangedListener;

    public DetectableSoftKeyLayout(Context context) {
        super(context);
    }

    public DetectableSoftKeyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetectableSoftKeyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DetectSoftKeyLayoutListener getSoftKeyLayoutChangedListener(){
        return this.softKeyLayoutChangedListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size part of the height spec from the parent, used only to skip passes with no
        // height.
        int contentHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        if (contentHeight == 0) {
            // Not interested if there is no height - the layout
            // hasn't been laid out
            return;
        }

        // Throws ClassCastException if the layout's context is not an Activity itself.
        Activity activity = (Activity) this.getContext();
        Rect visibleFrame = new Rect();
        Window window = activity.getWindow();
        // Fills visibleFrame with the part of the window not covered by system decorations such as
        // the keyboard.
        window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        int windowBottom = visibleFrame.bottom;

        // Height of the display hidden below the visible window frame
        int hiddenHeight = activity.getWindowManager().getDefaultDisplay().getHeight() - windowBottom;

        if(getSoftKeyLayoutChangedListener() != null){
            // A threshold of 100 pixels separates a keyboard from smaller bars. For example,
            // display 2000 and frame bottom 1200 give 800, which means visible. A frame bottom of
            // 1940 gives 60, which means not visible.
            final boolean isSoftKeyVisible = hiddenHeight > 100;
            getSoftKeyLayoutChangedListener().DetectSoftKeyLayoutChanged(isSoftKeyVisible);
        }
    }

    /**
     * Returns this so calls can be chained. Passing null stops callbacks because onMeasure checks
     * for it.
     */
    public DetectableSoftKeyLayout setSoftKeyLayoutChangedListener(DetectSoftKeyLayoutListener listener) {
        this.softKeyLayoutChangedListener = listener;
        return this;
    }

    public interface DetectSoftKeyLayoutListener {
        void DetectSoftKeyLayoutChanged(boolean isSoftKeyVisible);
    }
}
