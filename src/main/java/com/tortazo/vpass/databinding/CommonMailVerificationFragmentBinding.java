/*
 * Declares typed references to the views of a code entry screen. These are a toolbar with a back
 * button and title layout, a description, and four code positions, each built from a container, a
 * text view and an underline. The rest are a paste field, an input field, an error message, a
 * verify button, and resend and not-receiving text views. There are no bindable variables, so this
 * is plain view access. The subclass maps the layout's ids to these views and passes them in
 * through the constructor.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are public and final: callers read the views directly and cannot replace them after
 * construction.
 */
public abstract class CommonMailVerificationFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appbarTitleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextForPaste;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    /**
     * The four code text views are separate fields rather than an array, so code that walks the
     * positions must name each one.
     */
    @NonNull
    public final android.widget.TextView codeInput1;
    @NonNull
    public final android.widget.TextView codeInput2;
    @NonNull
    public final android.widget.TextView codeInput3;
    @NonNull
    public final android.widget.TextView codeInput4;
    /**
     * The same index N marks one code position across codeLayoutN, codeInputN and underlineN.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout codeLayout1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout codeLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout codeLayout3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout codeLayout4;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final com.tortazo.vpass.ui.common.DetectableSoftKeyLayout detectableSoftKeyLayout;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final com.tortazo.vpass.ui.common.StationaryCursorEditText inputCode;
    @NonNull
    public final android.widget.TextView notReceiving;
    @NonNull
    public final android.widget.TextView resendButton;
    /**
     * The underlines are typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final android.view.View underline1;
    @NonNull
    public final android.view.View underline2;
    @NonNull
    public final android.view.View underline3;
    @NonNull
    public final android.view.View underline4;
    @NonNull
    public final android.widget.Button verifyCodeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wholeCodeLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameters come in field declaration order and are assigned one to one. Adjacent parameters
     * of the same type, such as the four code TextViews or the four underline Views, would still
     * compile if passed in the wrong order, so callers must keep that order.
     */
    public CommonMailVerificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout appbarTitleLayout
        , androidx.appcompat.widget.AppCompatEditText editTextForPaste
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView backButton
        , android.widget.TextView codeInput1
        , android.widget.TextView codeInput2
        , android.widget.TextView codeInput3
        , android.widget.TextView codeInput4
        , androidx.constraintlayout.widget.ConstraintLayout codeLayout1
        , androidx.constraintlayout.widget.ConstraintLayout codeLayout2
        , androidx.constraintlayout.widget.ConstraintLayout codeLayout3
        , androidx.constraintlayout.widget.ConstraintLayout codeLayout4
        , android.widget.TextView description
        , com.tortazo.vpass.ui.common.DetectableSoftKeyLayout detectableSoftKeyLayout
        , android.widget.TextView errorMessage
        , com.tortazo.vpass.ui.common.StationaryCursorEditText inputCode
        , android.widget.TextView notReceiving
        , android.widget.TextView resendButton
        , android.view.View underline1
        , android.view.View underline2
        , android.view.View underline3
        , android.view.View underline4
        , android.widget.Button verifyCodeButton
        , androidx.constraintlayout.widget.ConstraintLayout wholeCodeLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The count is handed to the base class before any field is set, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarTitleLayout = appbarTitleLayout;
        this.editTextForPaste = editTextForPaste;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.codeLayout1 = codeLayout1;
        this.codeLayout2 = codeLayout2;
        this.codeLayout3 = codeLayout3;
        this.codeLayout4 = codeLayout4;
        this.description = description;
        this.detectableSoftKeyLayout = detectableSoftKeyLayout;
        this.errorMessage = errorMessage;
        this.inputCode = inputCode;
        this.notReceiving = notReceiving;
        this.resendButton = resendButton;
        this.underline1 = underline1;
        this.underline2 = underline2;
        this.underline3 = underline3;
        this.underline4 = underline4;
        this.verifyCodeButton = verifyCodeButton;
        this.wholeCodeLayout = wholeCodeLayout;
        this.toolbar = toolbar;
    }
}
