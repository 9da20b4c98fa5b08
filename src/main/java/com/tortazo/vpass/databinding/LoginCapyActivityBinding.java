/*
 * Holds typed references to the views of the login_capy_activity layout and one bindable
 * LoginViewModel slot, and offers static factories that inflate that layout or attach to an
 * existing view tree. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.login_capy_activity. The framework then builds the concrete
 * subclass, which passes the views it found into this constructor. Callers get an instance from a
 * factory, then hand it a view model through setLoginViewModel, whose body lives in the subclass.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.LoginViewModel;

public abstract class LoginCapyActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView appbarTitle;
    @NonNull
    public final ConstraintLayout appbarTitleLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button buttonError;
    @NonNull
    public final ImageView imageError;
    @NonNull
    public final ConstraintLayout layoutErrorMessage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textError;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webviewLogin;
    /**
     * Public and non-final so the subclass setter can write it; it stays null until
     * setLoginViewModel runs, since the constructor never assigns it.
     */
    @Bindable
    public LoginViewModel mLoginViewModel;

    /**
     * Receives every view already located in the inflated tree and stores each in a final field,
     * so they are fixed for the binding's lifetime; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public LoginCapyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
            TextView appbarTitle, ConstraintLayout appbarTitleLayout, ImageView backButton, Button buttonError,
            ImageView imageError, ConstraintLayout layoutErrorMessage, ConstraintLayout rootLayout,
            TextView textError, Toolbar toolbar, WebView webviewLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appbarTitle = appbarTitle;
        this.appbarTitleLayout = appbarTitleLayout;
        this.backButton = backButton;
        this.buttonError = buttonError;
        this.imageError = imageError;
        this.layoutErrorMessage = layoutErrorMessage;
        this.rootLayout = rootLayout;
        this.textError = textError;
        this.toolbar = toolbar;
        this.webviewLogin = webviewLogin;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    /**
     * Returns null until a model has been stored through the setter.
     */
    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static LoginCapyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was registered
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginCapyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view somewhere, for example as activity content.
        return ViewDataBinding.<LoginCapyActivityBinding>inflateInternal(inflater, R.layout.login_capy_activity, null, false, component);
    }

    @NonNull
    public static LoginCapyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginCapyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root;
        // otherwise it is returned detached.
        return ViewDataBinding.<LoginCapyActivityBinding>inflateInternal(inflater, R.layout.login_capy_activity, root, attachToRoot, component);
    }

    public static LoginCapyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginCapyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a login_capy_activity tree so that the layout id given here
        // matches the one the base lookup expects.
        return (LoginCapyActivityBinding)bind(component, view, R.layout.login_capy_activity);
    }
}
