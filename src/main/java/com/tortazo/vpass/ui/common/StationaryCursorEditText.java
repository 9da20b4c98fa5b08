/*
 * Lets the base class handle each key first, then collapses the selection to the end of the text
 * and returns the base result unchanged.
 */
package com.tortazo.vpass.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

/**
 * キー入力のたびにカーソルを末尾に移動する TextInputEditText
 */
public class StationaryCursorEditText extends TextInputEditText {
    public StationaryCursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = super.onKeyDown(keyCode, event);
        // Both selection ends are set to the text length, so any highlighted range is cleared. For
        // example, with "1234" the caret goes to index 4.
        setSelection(getText().length(), getText().length());
        return handled;
    }
}
