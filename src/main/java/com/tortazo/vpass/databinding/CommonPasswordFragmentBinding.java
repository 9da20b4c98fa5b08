/*
 * Declares typed view references for a form with an app bar, a title and a close-or-back icon. It
 * also holds a scrolling container, two input fields with a description, a policy text, name and
 * birth date inputs with their labels, and a register button. There is no bindable variable. The
 * subclass resolves each view from the layout and passes it in, and this class only keeps the
 * references.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The root here is a CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings in
 * this package, so rootLayout's type differs between them.
 */
public abstract class CommonPasswordFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView appbarTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appbarTitleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView birthDateLabel;
    @NonNull
    public final com.tortazo.vpass.view.CustomTextInputEditLayout birthday;
    @NonNull
    public final android.widget.Button btnRegister;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeOrBackBtn;
    /**
     * nameInputLayout has type CustomTextInputEditLayoutName, not CustomTextInputEditLayout like
     * birthday, password and pwConfirm, so it cannot be passed where those are expected without a
     * cast.
     */
    @NonNull
    public final com.tortazo.vpass.view.CustomTextInputEditLayoutName nameInputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameKanaLabel;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView passwordDescription;
    /**
     * password and pwConfirm share a type, so the compiler would not catch the two being swapped
     * in the constructor call.
     */
    @NonNull
    public final com.tortazo.vpass.view.CustomTextInputEditLayout password;
    @NonNull
    public final com.tortazo.vpass.view.CustomTextInputEditLayout pwConfirm;
    @NonNull
    public final android.widget.LinearLayout settingContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtLoginPolicy;
    @NonNull
    public final android.widget.LinearLayout userInfoLayout;

    public CommonPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.TextView appbarTitle
        , androidx.constraintlayout.widget.ConstraintLayout appbarTitleLayout
        , androidx.appcompat.widget.AppCompatTextView birthDateLabel
        , com.tortazo.vpass.view.CustomTextInputEditLayout birthday
        , android.widget.Button btnRegister
        , androidx.appcompat.widget.AppCompatImageView closeOrBackBtn
        , com.tortazo.vpass.view.CustomTextInputEditLayoutName nameInputLayout
        , androidx.appcompat.widget.AppCompatTextView nameKanaLabel
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView passwordDescription
        , com.tortazo.vpass.view.CustomTextInputEditLayout password
        , com.tortazo.vpass.view.CustomTextInputEditLayout pwConfirm
        , android.widget.LinearLayout settingContainer
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView txtLoginPolicy
        , android.widget.LinearLayout userInfoLayout
    ) {
        // _localFieldCount is forwarded unchanged; the subclass passes 0, so no observable fields
        // are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appbarTitle = appbarTitle;
        this.appbarTitleLayout = appbarTitleLayout;
        this.birthDateLabel = birthDateLabel;
        this.birthday = birthday;
        this.btnRegister = btnRegister;
        this.closeOrBackBtn = closeOrBackBtn;
        this.nameInputLayout = nameInputLayout;
        this.nameKanaLabel = nameKanaLabel;
        this.nestedScrollView = nestedScrollView;
        this.rootLayout = rootLayout;
        this.passwordDescription = passwordDescription;
        this.password = password;
        this.pwConfirm = pwConfirm;
        this.settingContainer = settingContainer;
        this.toolbar = toolbar;
        this.txtLoginPolicy = txtLoginPolicy;
        this.userInfoLayout = userInfoLayout;
    }
}
