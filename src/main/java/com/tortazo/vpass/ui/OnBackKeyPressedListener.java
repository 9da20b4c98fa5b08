/*
 * Single-method callback for handling a back key press.
 */
package com.tortazo.vpass.ui;

public interface OnBackKeyPressedListener {
    void onBackKeyPressed();
}
