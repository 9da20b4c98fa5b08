/*
 * Holds the transfer dialog's views and its bindable CedynaTransferViewModel, which the subclass
 * uses to route clicks on the close image and action button. setViewModel is abstract, so the
 * subclass decides what else happens besides storing the field, such as marking bindings dirty.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.cedyna.login.CedynaTransferViewModel;

public abstract class CedynaTransferDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView imgTransferDialog;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ConstraintLayout textLayout;
    @NonNull
    public final TextView txtBackLogin;
    @NonNull
    public final TextView txtPrivacy;
    @NonNull
    public final TextView txtTransferTitle;
    @Bindable
    public CedynaTransferViewModel viewModel;

    public CedynaTransferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, ImageView imgTransferDialog, ImageView closeImage, ConstraintLayout textLayout,
            TextView txtBackLogin, TextView txtPrivacy, TextView txtTransferTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imgTransferDialog = imgTransferDialog;
        this.closeImage = closeImage;
        this.textLayout = textLayout;
        this.txtBackLogin = txtBackLogin;
        this.txtPrivacy = txtPrivacy;
        this.txtTransferTitle = txtTransferTitle;
    }

    public abstract void setViewModel(@Nullable CedynaTransferViewModel viewModel);

}
