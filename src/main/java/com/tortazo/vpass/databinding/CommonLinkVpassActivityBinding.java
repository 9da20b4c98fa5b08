/*
 * Holds typed references to a form screen with an app bar, toolbar and back image, a title, two
 * labelled CustomTextInputEditLayout fields, help and error texts, and a submit button. A subclass
 * passes all thirteen views to the constructor after mapping the inflated layout, and each final
 * @NonNull field must then refer to a non-null view. The class declares no variables, listeners or
 * inflate methods of its own.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

public abstract class CommonLinkVpassActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final CustomTextInputEditLayout firstInputLayout;
    @NonNull
    public final CustomTextInputEditLayout secondInputLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;

    /**
     * Arguments are assigned by position, so the order must match the subclass's call; the two
     * input layouts, the two ConstraintLayouts and several TextViews share types, so a swap
     * compiles and silently binds the wrong view.
     */
    public CommonLinkVpassActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, TextView titleText, ConstraintLayout contentLayout, Button submitButton,
            AppCompatImageView backImage, TextView helpText, CustomTextInputEditLayout firstInputLayout,
            CustomTextInputEditLayout secondInputLayout, ConstraintLayout rootLayout, Toolbar toolbar,
            TextView errorText, TextView firstLabel, TextView secondLabel) {
        // The base class receives the component, root and observed field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.backImage = backImage;
        this.helpText = helpText;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

}
