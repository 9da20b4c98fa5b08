package com.tortazo.vpass.ui.dialog;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class TopRoundedOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;
    public TopRoundedOutlineProvider(float radius) {
        cornerRadius = radius;
    }
    @Override
    public void getOutline(View view, Outline outline) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Extend the rect below the view so only the top corners appear rounded
        outline.setRoundRect(0, 0, width, (int)(height + cornerRadius), cornerRadius);
        // Turns on clipping each time the outline is computed. For example, height 100 and radius
        // 16 give a rect ending at 116.
        view.setClipToOutline(true);
    }
}
