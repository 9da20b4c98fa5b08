/*
 * Declares the view references and bindable view model for the Cedyna message screen. The views
 * are an app bar and toolbar with a title, a swipe-to-refresh list with an empty image, content
 * and error areas, an icon and message text, a custom toast view and a progress bar. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the fourteen views in the order given. A concrete subclass supplies the views and
 * implements setViewModel.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;
import com.tortazo.vpass.view.CustomToastView;

public abstract class CedynaMessageActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final ConstraintLayout contentArea;
    @NonNull
    public final ConstraintLayout errorArea;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CustomToastView toastView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public CedynaMessageViewModel viewModel;

    /**
     * Unlike the other bindings in this package, these parameters are not alphabetical. Several
     * share a type (three ConstraintLayouts, two ImageViews, two TextViews), so a swap still
     * compiles, and a subclass must pass views in exactly this order.
     */
    public CedynaMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConstraintLayout contentLayout, TextView titleText, CustomRecyclerView recyclerView, ImageView emptyImage, ConstraintLayout contentArea, ConstraintLayout errorArea, TextView messageText, CoordinatorLayout coordinatorLayout, ImageView icon, CustomToastView toastView, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyImage = emptyImage;
        this.contentArea = contentArea;
        this.errorArea = errorArea;
        this.messageText = messageText;
        this.coordinatorLayout = coordinatorLayout;
        this.icon = icon;
        this.toastView = toastView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Takes the screen's view model or null. The concrete subclass decides how the value reaches
     * the viewModel field.
     */
    public abstract void setViewModel(@Nullable CedynaMessageViewModel viewModel);
}
