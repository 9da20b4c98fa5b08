/*
 * Exposes the views of the usage-limit detail screen as typed fields, along with the view model
 * that the layout's expressions read. The fields cover a toolbar with a back button and title
 * area, a warning block with an icon and text, a button, and several RecyclerViews for the limit,
 * range, amount and card-limit lists. The constructor just stores the views handed in by
 * FpayUsageLimitDetailFragmentBindingImpl. Assigning the model through setViewModel, which that
 * class implements, is what refreshes the bound views.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.ui.fa.fpay.FpayUsageLimitDetailViewModel;

public abstract class FpayUsageLimitDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout appbarTitleLayout;
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final TextView faIdSettingChangeButton;
    @NonNull
    public final LinearLayout fpayCardUsageLimitArea;
    @NonNull
    public final RecyclerView fpayCardUsageLimitList;
    @NonNull
    public final RecyclerView fpayUsageLimitAmountList;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final RecyclerView fpayUsageLimitList;
    @NonNull
    public final LinearLayout fpayUsageLimitRangeLayout;
    @NonNull
    public final RecyclerView fpayUsageLimitRangeList;
    @NonNull
    public final ImageView imgWarning;
    @NonNull
    public final ConstraintLayout warningLayout;
    @NonNull
    public final TextView warningText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Read by the implementation's executeBindings on each rebind. Assign it through setViewModel:
     * writing the field directly records no dirty bit and schedules no rebind, so the views keep
     * their old values.
     */
    @Bindable
    public FpayUsageLimitDetailViewModel mViewModel;
    public FpayUsageLimitDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout appbarTitleLayout, AppCompatImageView btnBack, TextView faIdSettingChangeButton
        , LinearLayout fpayCardUsageLimitArea, RecyclerView fpayCardUsageLimitList
        , RecyclerView fpayUsageLimitAmountList, CoordinatorLayout container
        , RecyclerView fpayUsageLimitList, LinearLayout fpayUsageLimitRangeLayout
        , RecyclerView fpayUsageLimitRangeList, ImageView imgWarning
        , ConstraintLayout warningLayout, TextView warningText, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarTitleLayout = appbarTitleLayout;
        this.btnBack = btnBack;
        this.faIdSettingChangeButton = faIdSettingChangeButton;
        this.fpayCardUsageLimitArea = fpayCardUsageLimitArea;
        this.fpayCardUsageLimitList = fpayCardUsageLimitList;
        this.fpayUsageLimitAmountList = fpayUsageLimitAmountList;
        this.container = container;
        this.fpayUsageLimitList = fpayUsageLimitList;
        this.fpayUsageLimitRangeLayout = fpayUsageLimitRangeLayout;
        this.fpayUsageLimitRangeList = fpayUsageLimitRangeList;
        this.imgWarning = imgWarning;
        this.warningLayout = warningLayout;
        this.warningText = warningText;
        this.toolbar = toolbar;
    }

    /**
     * A null model is accepted. The implementation then shows the warning layout with visibility 0
     * and passes a null click listener to the warning text.
     */
    public abstract void setViewModel(@Nullable FpayUsageLimitDetailViewModel viewModel);
}
