/*
 * Holds references to a dialog layout's image and button, each passed once through the
 * constructor; it declares no variables or bound values.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FpayPrepaidCompleteDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgComplete;
    /**
     * Exposed for callers to attach behaviour; nothing in this class sets a listener on it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnComplete;

    public FpayPrepaidCompleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgComplete
        , androidx.appcompat.widget.AppCompatButton btnComplete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgComplete = imgComplete;
        this.btnComplete = btnComplete;
    }
}
