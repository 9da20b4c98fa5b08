/*
 * Abstract data-binding base for the favorite-edit screen: it holds the bindable view model and
 * passes the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.shortcut.favorite.FavoriteEditViewModel;

public abstract class FavoriteEditActivityBinding extends ViewDataBinding {
    @Bindable
    public FavoriteEditViewModel viewModel;

    public FavoriteEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
