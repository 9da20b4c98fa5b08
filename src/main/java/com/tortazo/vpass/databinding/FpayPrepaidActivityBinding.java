/*
 * Base binding with no view fields or variables; it only forwards the root and the observer count
 * to ViewDataBinding.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FpayPrepaidActivityBinding extends ViewDataBinding {

    public FpayPrepaidActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
