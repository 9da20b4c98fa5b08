/*
 * Base binding for a layout with no exposed views; it only forwards construction to
 * ViewDataBinding.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonRegistrationActivityBinding extends ViewDataBinding {

    public CommonRegistrationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
