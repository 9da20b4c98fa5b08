package com.tortazo.vpass.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A View that lets an outside listener paint onto its canvas after the normal drawing.
 */
public class CanvasView extends View {
    public OnDrawListener drawListener;

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Requests a hardware layer on every draw pass.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // The listener paints after super.draw, so its output lies on top of the view's own
        // content. With no listener, only the default drawing happens.
        if (drawListener != null) {
            drawListener.draw(canvas);
        }
    }

    public void setOnDrawListener(OnDrawListener listener){
        drawListener = listener;
    }

    public interface OnDrawListener {
        void draw(Canvas c);
    }
}
