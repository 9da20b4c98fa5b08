/*
 * Declares the view fields and the bindable view model for a menu layout, and leaves the
 * view-model wiring to a subclass. Each view reference is handed in once through the constructor
 * and kept in a final field, so callers reach views directly without lookups. The subclass decides
 * which array slot feeds which parameter. The model lives in mViewModel, and setViewModel must be
 * implemented to store it and schedule a rebind.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.fa.fpay.FpayMenuTopViewModel;

public abstract class FpayMenuTopFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appbarTitleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView creditModeMenuList;
    @NonNull
    public final android.widget.ImageView imgFpayCard;
    @NonNull
    public final android.widget.ImageView imgWarning;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listMainMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView oliveProcedureMenuList;
    /**
     * Root of the layout; the implementation fills it from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The implementation sets this container's visibility from the view model's
     * getDebitVisibility() LiveData. Of the views in this class, only this container,
     * prepaidContainer, textDetail and text4thWarning receive values; the lists, images and titles
     * are exposed as plain references.
     */
    @NonNull
    public final android.widget.LinearLayout creditModeContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pointModeList;
    /**
     * Its visibility follows the value of getPrepaidVisibility()'s LiveData, with null read as 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prepaidContainer;
    /**
     * Receives the view model's prepaid click listener, or null when no view model is set.
     */
    @NonNull
    public final android.widget.TextView textDetail;
    @NonNull
    public final android.widget.TextView textCreditModeTitle;
    @NonNull
    public final android.widget.TextView textFpayCardName;
    @NonNull
    public final android.widget.TextView textOliveProcedureTitle;
    @NonNull
    public final android.widget.TextView textPointModeTitle;
    /**
     * Shows a warning string with a clickable link tied to the debit click listener, plus a fixed
     * orange link colour.
     */
    @NonNull
    public final android.widget.TextView text4thWarning;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Read once at the start of each binding pass. It may be null, in which case every bound
     * listener becomes null and every visibility becomes 0.
     */
    @Bindable
    public FpayMenuTopViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the parent reserves; the implementation
     * passes 2, one for each visibility LiveData.
     */
    public FpayMenuTopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout appbarTitleLayout
        , androidx.appcompat.widget.AppCompatImageView btnClose
        , androidx.recyclerview.widget.RecyclerView creditModeMenuList
        , android.widget.ImageView imgFpayCard
        , android.widget.ImageView imgWarning
        , androidx.recyclerview.widget.RecyclerView listMainMenu
        , androidx.recyclerview.widget.RecyclerView oliveProcedureMenuList
        , android.widget.LinearLayout rootLayout
        , android.widget.LinearLayout creditModeContainer
        , androidx.recyclerview.widget.RecyclerView pointModeList
        , androidx.constraintlayout.widget.ConstraintLayout prepaidContainer
        , android.widget.TextView textDetail
        , android.widget.TextView textCreditModeTitle
        , android.widget.TextView textFpayCardName
        , android.widget.TextView textOliveProcedureTitle
        , android.widget.TextView textPointModeTitle
        , android.widget.TextView text4thWarning
        , android.widget.TextView textTitle
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarTitleLayout = appbarTitleLayout;
        this.btnClose = btnClose;
        this.creditModeMenuList = creditModeMenuList;
        this.imgFpayCard = imgFpayCard;
        this.imgWarning = imgWarning;
        this.listMainMenu = listMainMenu;
        this.oliveProcedureMenuList = oliveProcedureMenuList;
        this.rootLayout = rootLayout;
        this.creditModeContainer = creditModeContainer;
        this.pointModeList = pointModeList;
        this.prepaidContainer = prepaidContainer;
        this.textDetail = textDetail;
        this.textCreditModeTitle = textCreditModeTitle;
        this.textFpayCardName = textFpayCardName;
        this.textOliveProcedureTitle = textOliveProcedureTitle;
        this.textPointModeTitle = textPointModeTitle;
        this.text4thWarning = text4thWarning;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }
    /**
     * Implementations must store the model and trigger a rebind. Assigning mViewModel directly
     * would set no dirty bit, so the views would keep their old values.
     */
    public abstract void setViewModel(@Nullable FpayMenuTopViewModel viewModel);
}
