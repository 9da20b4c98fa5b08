/*
 * Declares the multi-card login screen's views as final fields, each filled once by a subclass
 * constructor from the inflated layout, plus a bindable MultiCardServiceViewModel reference that
 * the subclass sets through setViewModel.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.login.multicard.MultiCardServiceViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;

public abstract class LoginMulticardActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView appbarTitle;
    @NonNull
    public final ConstraintLayout appbarTitleLayout;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final CustomRecyclerView cardListView;
    @NonNull
    public final ImageView iconInfo;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Public and nullable; it holds whatever model was last passed to setViewModel.
     */
    @Bindable
    public MultiCardServiceViewModel mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding. Each view argument is stored as
     * given, so callers must pass them in exactly this order.
     */
    public LoginMulticardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appbarTitle
        , ConstraintLayout appbarTitleLayout
        , Button btnCancel
        , Button btnOk
        , CustomRecyclerView cardListView
        , ImageView iconInfo
        , TextView messageText
        , NestedScrollView nestedScrollView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarTitle = appbarTitle;
        this.appbarTitleLayout = appbarTitleLayout;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.cardListView = cardListView;
        this.iconInfo = iconInfo;
        this.messageText = messageText;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    /**
     * The subclass implements this, and setVariable routes variable id 12 to it.
     */
    public abstract void setViewModel(@Nullable com.tortazo.vpass.ui.login.multicard.MultiCardServiceViewModel ViewModel);
}
