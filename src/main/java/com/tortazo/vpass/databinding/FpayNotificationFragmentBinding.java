/*
 * Holds the view references and the bindable view model for a layout, and leaves setViewModel to a
 * subclass that writes values into the views. Every view is passed once to the constructor and
 * kept in a final field, so callers use the fields instead of looking views up. In the
 * implementation only prepaidModeContainer and text4thWarning receive values from the view model;
 * the rest are plain references.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.fa.fpay.FpayNotificationViewModel;

public abstract class FpayNotificationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appbarTitleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final android.widget.TextView creditAreaTitle;
    @NonNull
    public final android.widget.TextView creditModeDescription;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView creditModeMenuList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView debitModeMenuList;
    @NonNull
    public final android.widget.TextView debitPrepaidNotificationDescription;
    @NonNull
    public final android.widget.ImageView imgWarning;
    /**
     * Root of the layout, filled from slot 0 by the implementation.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView prepaidAreaTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView prepaidModeMenuList;
    /**
     * Its visibility follows the view model's getVisibility() LiveData, with null read as 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prepaidModeContainer;
    /**
     * Gets clickable link text tied to getClickListener(), plus an orange link colour.
     */
    @NonNull
    public final android.widget.TextView text4thWarning;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Null is allowed; the implementation then binds a null listener and visibility 0.
     */
    @Bindable
    public FpayNotificationViewModel mViewModel;

    /**
     * The implementation passes 1 for _localFieldCount, reserving the single observer slot for the
     * visibility LiveData.
     */
    public FpayNotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout appbarTitleLayout
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , android.widget.TextView creditAreaTitle
        , android.widget.TextView creditModeDescription
        , androidx.recyclerview.widget.RecyclerView creditModeMenuList
        , androidx.recyclerview.widget.RecyclerView debitModeMenuList
        , android.widget.TextView debitPrepaidNotificationDescription
        , android.widget.ImageView imgWarning
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView prepaidAreaTitle
        , androidx.recyclerview.widget.RecyclerView prepaidModeMenuList
        , androidx.constraintlayout.widget.ConstraintLayout prepaidModeContainer
        , android.widget.TextView text4thWarning
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarTitleLayout = appbarTitleLayout;
        this.btnBack = btnBack;
        this.creditAreaTitle = creditAreaTitle;
        this.creditModeDescription = creditModeDescription;
        this.creditModeMenuList = creditModeMenuList;
        this.debitModeMenuList = debitModeMenuList;
        this.debitPrepaidNotificationDescription = debitPrepaidNotificationDescription;
        this.imgWarning = imgWarning;
        this.rootLayout = rootLayout;
        this.prepaidAreaTitle = prepaidAreaTitle;
        this.prepaidModeMenuList = prepaidModeMenuList;
        this.prepaidModeContainer = prepaidModeContainer;
        this.text4thWarning = text4thWarning;
        this.toolbar = toolbar;
    }
    /**
     * Implementations must store the model and set a dirty bit before rebinding; otherwise the
     * listener and visibility stay unchanged.
     */
    public abstract void setViewModel(@Nullable FpayNotificationViewModel viewModel);
}
