/*
 * Declares the abstract base for the payment-change confirmation dialog binding. It holds seven
 * final view references assigned once by the constructor, plus a bindable view-model slot whose
 * setter is left to the concrete subclass.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.fa.fpay.FpayChangePaymentConfirmationDialogViewModel;

public abstract class FpayChangePaymentConfirmationDialogBinding extends ViewDataBinding {
    @Bindable
    public FpayChangePaymentConfirmationDialogViewModel viewModel;

    @NonNull
    public final LinearLayoutCompat layout;

    @NonNull
    public final Button ok;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button secondaryAction;

    @NonNull
    public final AppCompatImageView dialogClose;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView iconImg;

    /**
     * Protected so a subclass's setViewModel can store into it.
     */
    @Bindable
  protected FpayChangePaymentConfirmationDialogViewModel mViewModel;

  /**
   * Left abstract; the subclass decides how the view model is stored and when a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable FpayChangePaymentConfirmationDialogViewModel fpayChangePaymentConfirmationDialogViewModel);

    /**
     * Views are taken positionally, so a subclass must pass them in this order; swapping the two
     * Buttons or the two TextViews would compile but bind the wrong views.
     */
    public FpayChangePaymentConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layout, Button ok, TextView message, Button secondaryAction, AppCompatImageView dialogClose, TextView title, ImageView iconImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.ok = ok;
        this.message = message;
        this.secondaryAction = secondaryAction;
        this.dialogClose = dialogClose;
        this.title = title;
        this.iconImg = iconImg;
    }
}
