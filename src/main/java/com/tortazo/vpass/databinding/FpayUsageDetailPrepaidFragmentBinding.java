/*
 * Declares the views and the single bindable property of the prepaid usage-detail fragment. The
 * views are an app bar, a card information block with image, names and a divider, and a
 * billing-period row with previous and next buttons. There is also a search box and sort icon over
 * the detail list, a skeleton placeholder, an error block, a toast and a pull-to-refresh container
 * inside a root frame. View fields are final and filled once by the implementation class, while
 * the view model field stays mutable and is written through that class's setViewModel.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailPrepaidViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;
import com.tortazo.vpass.view.CustomToastView;

public abstract class FpayUsageDetailPrepaidFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final AppCompatImageView cardImage;
    @NonNull
    public final View cardInfoMonthDivider;
    @NonNull
    public final ConstraintLayout cardInformationArea;
    @NonNull
    public final TextView cardName;
    @NonNull
    public final ConstraintLayout containerSummaryUsed;
    @NonNull
    public final LinearLayout debitCardDetail;
    @NonNull
    public final CustomRecyclerView detailList;
    @NonNull
    public final ImageButton detailNext;
    @NonNull
    public final ImageButton detailPrev;
    @NonNull
    public final SearchView detailSearch;
    @NonNull
    public final LinearLayout detailSearchArea;
    @NonNull
    public final View errorDivider;
    @NonNull
    public final ConstraintLayout errorLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView errorTextDetail;
    /**
     * The implementation maps this container to slot 1, the first id it lists, with the root frame
     * at slot 0.
     */
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final View skeletonDetailListArea;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final CustomToastView toast;
    @NonNull
    public final TextView vpassBillingPeriod;
    @Bindable
    public FpayUsageDetailPrepaidViewModel mViewModel;

    /**
     * Parameters are in alphabetical order of field name, so the implementation must cast its
     * array slots in this order rather than slot order. Two views of the same type swapped here
     * still compile but bind wrongly.
     */
    public FpayUsageDetailPrepaidFragmentBinding(Object _bindingComponent
                , View _root, int _localFieldCount
                , AppBarLayout appBar
                , TextView bankName
                , AppCompatImageView cardImage
                , View cardInfoMonthDivider
                , ConstraintLayout cardInformationArea
                , TextView cardName
                , ConstraintLayout containerSummaryUsed
                , LinearLayout debitCardDetail
                , CustomRecyclerView detailList
                , ImageButton detailNext
                , ImageButton detailPrev
                , SearchView detailSearch
                , LinearLayout detailSearchArea
                , View errorDivider
                , ConstraintLayout errorLayout
                , TextView errorText
                , TextView errorTextDetail
                , SwipeRefreshLayout pullToRefresh
                , FrameLayout rootFrame
                , View skeletonDetailListArea
                , ImageView sortIcon
                , CustomToastView toast
                , TextView vpassBillingPeriod
    ) {
        // Passes the root and local field count to ViewDataBinding before any field is set;
        // mViewModel is not touched here and remains null.
        super(_bindingComponent, _root,  _localFieldCount);
        this.appBar = appBar;
        this.bankName = bankName;
        this.cardImage = cardImage;
        this.cardInfoMonthDivider = cardInfoMonthDivider;
        this.cardInformationArea = cardInformationArea;
        this.cardName = cardName;
        this.containerSummaryUsed = containerSummaryUsed;
        this.debitCardDetail = debitCardDetail;
        this.detailList = detailList;
        this.detailNext = detailNext;
        this.detailPrev = detailPrev;
        this.detailSearch = detailSearch;
        this.detailSearchArea = detailSearchArea;
        this.errorDivider = errorDivider;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.errorTextDetail = errorTextDetail;
        this.pullToRefresh = pullToRefresh;
        this.rootFrame = rootFrame;
        this.skeletonDetailListArea = skeletonDetailListArea;
        this.sortIcon = sortIcon;
        this.toast = toast;
        this.vpassBillingPeriod = vpassBillingPeriod;
    }
}
