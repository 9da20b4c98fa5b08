/*
 * Declares the view references for one prepaid usage-detail list row: the root, a divider, and
 * three alternative sub-layouts for the normal entry, the zero-detail message and an error text.
 * The normal entry has a currency text in addition to the title, price, money unit and date. The
 * fields are final, non-null by annotation, and filled once by the implementation class.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FpayUsageDetailPrepaidItemBinding extends ViewDataBinding {
    /**
     * Comes first because it sorts first alphabetically; the implementation passes slot 8 here.
     */
    @NonNull
    public final TextView cardDetailItemCurrency;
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
    /**
     * normalLayout, zeroDetailLayout and errorLayout are the three alternatives, and nothing in
     * this class switches between them.
     */
    @NonNull
    public final ConstraintLayout normalLayout;
    @NonNull
    public final ConstraintLayout zeroDetailLayout;

    /**
     * Parameter order is alphabetical by field name and must match the order in which the
     * implementation casts its slots; the super call hands the root and local field count to
     * ViewDataBinding.
     */
    public FpayUsageDetailPrepaidItemBinding(Object _bindingComponent
                , View _root, int _localFieldCount
                , TextView cardDetailItemCurrency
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
        this.cardDetailItemCurrency = cardDetailItemCurrency;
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
