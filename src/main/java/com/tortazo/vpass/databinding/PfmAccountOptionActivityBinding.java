/*
 * Declares the view fields and view-model slot of the PFM account option screen. A subclass finds
 * the subtitle label, toolbar, close button, title views, scroll view and account list, then
 * passes them in once through the constructor. The view model lives in the public mViewModel
 * field, which subclasses fill through the abstract setViewModel.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.pfm.option.PFMAccountOptionViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;

public abstract class PfmAccountOptionActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelSubTitle;

    @NonNull
    public final ConstraintLayout appbarTitleLayout;

    @NonNull
    public final CustomRecyclerView bankAccountListView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView appbarTitle;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public PFMAccountOptionViewModel mViewModel;

    /**
     * Parameters come in alphabetical order, which differs from the field order above. Callers
     * must match by position: appbarTitle comes first, even though labelSubTitle is the first
     * field declared.
     */
    public PfmAccountOptionActivityBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView appbarTitle,
            ConstraintLayout appbarTitleLayout,
            CustomRecyclerView bankAccountListView,
            ImageView closeButton,
            TextView labelSubTitle,
            NestedScrollView nestedScrollView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelSubTitle = labelSubTitle;
        this.appbarTitleLayout = appbarTitleLayout;
        this.bankAccountListView = bankAccountListView;
        this.closeButton = closeButton;
        this.appbarTitle = appbarTitle;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses decide whether setting the model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable PFMAccountOptionViewModel viewModel);
}
