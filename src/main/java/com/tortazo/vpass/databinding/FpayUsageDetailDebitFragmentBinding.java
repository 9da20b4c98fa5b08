/*
 * Declares a typed, final field for each view with an id in the debit usage-detail layout, plus a
 * bindable view model slot. The constructor takes every view as a positional argument and stores
 * each in its same-named field exactly once. Binding behavior comes from ViewDataBinding and
 * whatever subclass supplies the views.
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
import com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailDebitViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;
import com.tortazo.vpass.view.CustomToastView;

/**
 * Abstract: a subclass must pass the views in constructor order and implement the rebind methods.
 */
public abstract class FpayUsageDetailDebitFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView usageMonth;

    @NonNull
    public final TextView usageLabel;

    @NonNull
    public final TextView usageTitle;

    @NonNull
    public final LinearLayout usageContainer;

    @NonNull
    public final TextView usageAmount;

    @NonNull
    public final ConstraintLayout cardInformationArea;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final View cardInfoMonthDivider;

    @NonNull
    public final ConstraintLayout debitCardDetail;

    @NonNull
    public final TextView debitCardName;

    @NonNull
    public final TextView debitCardTitle;

    /**
     * Unlike the LinearLayout of the same name in the credit binding, detailSearchArea here is a
     * ConstraintLayout. Code shared by the two screens cannot rely on one layout type.
     */
    @NonNull
    public final ConstraintLayout detailSearchArea;

    @NonNull
    public final LinearLayout detailHeader;

    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * A CustomRecyclerView from this app's view package, held under the name transactionList
     * rather than the credit binding's detailList.
     */
    @NonNull
    public final CustomRecyclerView transactionList;

    @NonNull
    public final View divider;

    /**
     * detailNext and detailPrev are the month arrows (ImageButtons); sortIcon further down is the
     * separate ImageView that opens the sort list.
     */
    @NonNull
    public final ImageButton detailNext;

    @NonNull
    public final ImageButton detailPrev;

    @NonNull
    public final SearchView detailSearch;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final View detailMonthDivider;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView noDetailTitle;

    @NonNull
    public final TextView noDetailDescription;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    /**
     * The FrameLayout is named rootFrame here, while the credit binding calls its FrameLayout
     * root.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * skeletonDivider is typed only as View.
     */
    @NonNull
    public final View skeletonDivider;

    @NonNull
    public final ImageView sortIcon;

    @NonNull
    public final CustomToastView toast;

    @NonNull
    public final TextView vpassBillingPeriod;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final ImageView noticeMoreIcon;

    @Bindable
    public FpayUsageDetailDebitViewModel mViewModel;

    /**
     * Most neighbors share a type, for example totalAmount, usageMonth and usageLabel are all
     * TextView. Reordering these parameters still compiles but puts views in the wrong fields, so
     * the subclass's argument order must match this list.
     */
    public FpayUsageDetailDebitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, TextView totalAmount, TextView usageMonth, TextView usageLabel
        , TextView usageTitle, LinearLayout usageContainer, TextView usageAmount
        , ConstraintLayout cardInformationArea, AppCompatImageView cardImage, View cardInfoMonthDivider
        , ConstraintLayout debitCardDetail, TextView debitCardName, TextView debitCardTitle
        , ConstraintLayout detailSearchArea, LinearLayout detailHeader, ConstraintLayout emptyLayout
        , CustomRecyclerView transactionList, View divider, ImageButton detailNext
        , ImageButton detailPrev, SearchView detailSearch, LinearLayout listContainer
        , View detailMonthDivider, ConstraintLayout errorLayout, TextView errorText
        , TextView noDetailTitle, TextView noDetailDescription, SwipeRefreshLayout pullToRefresh
        , FrameLayout rootFrame, View skeletonDivider, ImageView sortIcon, CustomToastView toast
        , TextView vpassBillingPeriod, TextView noticeText, ImageView noticeMoreIcon) {
        // _localFieldCount is the number of observable local fields for the base class.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one argument into its final field, so these are the fields' only
        // writes.
        this.appBar = appBar;
        this.totalAmount = totalAmount;
        this.usageMonth = usageMonth;
        this.usageLabel = usageLabel;
        this.usageTitle = usageTitle;
        this.usageContainer = usageContainer;
        this.usageAmount = usageAmount;
        this.cardInformationArea = cardInformationArea;
        this.cardImage = cardImage;
        this.cardInfoMonthDivider = cardInfoMonthDivider;
        this.debitCardDetail = debitCardDetail;
        this.debitCardName = debitCardName;
        this.debitCardTitle = debitCardTitle;
        this.detailSearchArea = detailSearchArea;
        this.detailHeader = detailHeader;
        this.emptyLayout = emptyLayout;
        this.transactionList = transactionList;
        this.divider = divider;
        this.detailNext = detailNext;
        this.detailPrev = detailPrev;
        this.detailSearch = detailSearch;
        this.listContainer = listContainer;
        this.detailMonthDivider = detailMonthDivider;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.noDetailTitle = noDetailTitle;
        this.noDetailDescription = noDetailDescription;
        this.pullToRefresh = pullToRefresh;
        this.rootFrame = rootFrame;
        this.skeletonDivider = skeletonDivider;
        this.sortIcon = sortIcon;
        this.toast = toast;
        this.vpassBillingPeriod = vpassBillingPeriod;
        this.noticeText = noticeText;
        this.noticeMoreIcon = noticeMoreIcon;
    }
}
