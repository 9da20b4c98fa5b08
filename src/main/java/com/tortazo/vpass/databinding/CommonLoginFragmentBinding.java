/*
 * Declares typed references to the views of a form that holds two custom input layouts, a switch,
 * two spacers, a button and three text views, plus a bindable view model slot. A subclass resolves
 * each view from the layout and passes it into the constructor. This class keeps those references
 * and sets no view values itself.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The view model field is written through the subclass's setViewModel, not through this class.
 */
public abstract class CommonLoginFragmentBinding extends ViewDataBinding {

    // bindable
    @Bindable
    public com.tortazo.vpass.ui.login.CommonLoginViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final com.tortazo.vpass.view.CustomTextInputEditLayout inputFaIdLayout;
    @NonNull
    public final com.tortazo.vpass.view.CustomTextInputEditLayout inputFaPwLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.Space spacePolicyLogin;
    @NonNull
    public final android.widget.Space spaceTogglePolicy;
    @NonNull
    public final android.widget.Switch switchSaveFaId;
    @NonNull
    public final android.widget.TextView txtForgotCommon;
    @NonNull
    public final android.widget.TextView txtLoginPolicy;
    @NonNull
    public final android.widget.TextView txtQuestionCommon;

    /**
     * Each view argument is stored once into a final field, so the references stay fixed for the
     * binding's lifetime. _localFieldCount is passed to the base class, which tracks that many
     * observable fields; the shown subclass passes 0.
     */
    public CommonLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , com.tortazo.vpass.view.CustomTextInputEditLayout inputFaIdLayout
        , com.tortazo.vpass.view.CustomTextInputEditLayout inputFaPwLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.Space spacePolicyLogin
        , android.widget.Space spaceTogglePolicy
        , android.widget.Switch switchSaveFaId
        , android.widget.TextView txtForgotCommon
        , android.widget.TextView txtLoginPolicy
        , android.widget.TextView txtQuestionCommon
    ) {
        // Java requires the superclass call to come first, so the fields are assigned only after
        // the base class is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.inputFaIdLayout = inputFaIdLayout;
        this.inputFaPwLayout = inputFaPwLayout;
        this.rootLayout = rootLayout;
        this.spacePolicyLogin = spacePolicyLogin;
        this.spaceTogglePolicy = spaceTogglePolicy;
        this.switchSaveFaId = switchSaveFaId;
        this.txtForgotCommon = txtForgotCommon;
        this.txtLoginPolicy = txtLoginPolicy;
        this.txtQuestionCommon = txtQuestionCommon;
    }
}
