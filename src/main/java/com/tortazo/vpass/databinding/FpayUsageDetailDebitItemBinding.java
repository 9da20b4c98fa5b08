/*
 * Declares the view references for one debit usage-detail list row: a root, a divider, and three
 * alternative sub-layouts. These hold the normal entry (title, price, money unit, date), the
 * zero-detail message (title and detail text) and an error text. The fields are final and set once
 * in the constructor from views the implementation class has already looked up, while
 * ViewDataBinding receives the root and the local field count.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FpayUsageDetailDebitItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardDetailItemDate;
    @NonNull
    public final TextView cardDetailItemMoneyUnit;
    @NonNull
    public final TextView cardDetailItemPrice;
    @NonNull
    public final TextView cardDetailItemTitle;
    @NonNull
    public final ConstraintLayout detailItem;
    @NonNull
    public final ConstraintLayout detailItemContent;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout errorLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView noBillingDetail;
    @NonNull
    public final TextView noBillingTitle;
    @NonNull
    public final ConstraintLayout normalLayout;
    @NonNull
    public final ConstraintLayout zeroDetailLayout;

    /**
     * Parameters are taken in alphabetical order of field name, and the implementation must pass
     * its array slots in that same order. Swapping two views of the same type still compiles but
     * binds the wrong view, and no argument is null-checked here.
     */
    public FpayUsageDetailDebitItemBinding(Object _bindingComponent
                , View _root, int _localFieldCount
                , TextView cardDetailItemDate
                , TextView cardDetailItemMoneyUnit
                , TextView cardDetailItemPrice
                , TextView cardDetailItemTitle
                , ConstraintLayout detailItem
                , ConstraintLayout detailItemContent
                , View divider
                , ConstraintLayout errorLayout
                , TextView errorText
                , TextView noBillingDetail
                , TextView noBillingTitle
                , ConstraintLayout normalLayout
                , ConstraintLayout zeroDetailLayout
    ) {
        super(_bindingComponent, _root,  _localFieldCount);
        this.cardDetailItemDate = cardDetailItemDate;
        this.cardDetailItemMoneyUnit = cardDetailItemMoneyUnit;
        this.cardDetailItemPrice = cardDetailItemPrice;
        this.cardDetailItemTitle = cardDetailItemTitle;
        this.detailItem = detailItem;
        this.detailItemContent = detailItemContent;
        this.divider = divider;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.noBillingDetail = noBillingDetail;
        this.noBillingTitle = noBillingTitle;
        this.normalLayout = normalLayout;
        this.zeroDetailLayout = zeroDetailLayout;
    }

}
