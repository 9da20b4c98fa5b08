/*
 * Declares a typed, final field for each view with an id in a layout, plus a bindable slot for a
 * view model. The constructor receives all views as positional arguments and assigns each to the
 * same-named field once. The subclass FpayUsageDetailCreditFragmentBindingImpl builds those
 * arguments from its slot array and implements the rebind methods. This class adds no behavior
 * beyond holding the references.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailCreditViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;
import com.tortazo.vpass.view.CustomToastView;

/**
 * Abstract: FpayUsageDetailCreditFragmentBindingImpl supplies the views through the constructor
 * and implements setVariable, executeBindings and the dirty-flag methods.
 */
public abstract class FpayUsageDetailCreditFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button afterRevoChangeButton;

    @NonNull
    public final View afterRevoDivider;

    @NonNull
    public final TextView afterRevoTitle;

    @NonNull
    public final ConstraintLayout afterRevoWidget;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout billingContainer;

    /**
     * The billingHeader fields come in three numbered sets, 1 to 3. Each set has amount, currency,
     * label, left column, month and section views, and only the numeric suffix ties a view to its
     * set.
     */
    @NonNull
    public final TextView billingHeaderAmount1;

    @NonNull
    public final TextView billingHeaderAmount2;

    @NonNull
    public final TextView billingHeaderAmount3;

    @NonNull
    public final TextView billingHeaderCurrency1;

    @NonNull
    public final TextView billingHeaderCurrency2;

    @NonNull
    public final TextView billingHeaderCurrency3;

    @NonNull
    public final TextView billingHeaderLabel1;

    @NonNull
    public final TextView billingHeaderLabel2;

    @NonNull
    public final TextView billingHeaderLabel3;

    @NonNull
    public final LinearLayout billingHeaderLeftColumn1;

    @NonNull
    public final LinearLayout billingHeaderLeftColumn2;

    @NonNull
    public final LinearLayout billingHeaderLeftColumn3;

    /**
     * Only sets 2 and 3 have a line view; there is no billingHeaderLine1 field.
     */
    @NonNull
    public final View billingHeaderLine2;

    @NonNull
    public final View billingHeaderLine3;

    @NonNull
    public final TextView billingHeaderMonth1;

    @NonNull
    public final TextView billingHeaderMonth2;

    @NonNull
    public final TextView billingHeaderMonth3;

    @NonNull
    public final ConstraintLayout billingHeaderSection1;

    @NonNull
    public final ConstraintLayout billingHeaderSection2;

    @NonNull
    public final ConstraintLayout billingHeaderSection3;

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
    public final TextView creditCardBillingWarning;

    @NonNull
    public final LinearLayout creditCardDetail;

    /**
     * creditCardDetailNext and creditCardDetailPrev are ImageButtons, while sortIcon is a plain
     * ImageView.
     */
    @NonNull
    public final ImageButton creditCardDetailNext;

    @NonNull
    public final ImageButton creditCardDetailPrev;

    @NonNull
    public final ConstraintLayout creditCardRecreateContainer;

    @NonNull
    public final View creditCardRecreateContainerDivider;

    /**
     * CustomRecyclerView is a view class from this app's own view package, not the platform
     * RecyclerView.
     */
    @NonNull
    public final CustomRecyclerView detailList;

    @NonNull
    public final View detailMonthDivider;

    @NonNull
    public final SearchView detailSearch;

    @NonNull
    public final LinearLayout detailSearchArea;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout familyAmountArea;

    @NonNull
    public final Button familyAmountButton;

    /**
     * A LottieAnimationView from the Lottie library, not a platform view.
     */
    @NonNull
    public final LottieAnimationView familyAmountButtonLoading;

    @NonNull
    public final View familyAmountDivider;

    @NonNull
    public final TextView familyAmountTitle;

    @NonNull
    public final ProgressBar itemProgressBar;

    @NonNull
    public final TextView noBillingDetail;

    @NonNull
    public final TextView noBillingTitle;

    @NonNull
    public final TextView otherCard;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    /**
     * Despite its name, this is a FrameLayout field and has nothing to do with ViewDataBinding's
     * getRoot(). The subclass fills it from bindings[0].
     */
    @NonNull
    public final FrameLayout root;

    /**
     * skeletonAmountArea and skeletonDetailListArea are typed only as View, so code that needs a
     * specific view type must cast them itself.
     */
    @NonNull
    public final View skeletonAmountArea;

    @NonNull
    public final View skeletonDetailListArea;

    @NonNull
    public final ImageView sortIcon;

    /**
     * CustomToastView comes from this app's view package.
     */
    @NonNull
    public final CustomToastView toast;

    @NonNull
    public final TextView vpassBillingPeriod;

    @NonNull
    public final ConstraintLayout zeroDetailLayout;

    @NonNull
    public final ConstraintLayout zeroOrErrorLayout;

    @Bindable
    public FpayUsageDetailCreditViewModel mViewModel;

    /**
     * Many neighboring parameters share a type. Swapping two of them, for example
     * billingHeaderAmount1 and billingHeaderAmount2 (both TextView), still compiles but stores the
     * wrong view. The subclass's argument order must match this list exactly.
     */
    public FpayUsageDetailCreditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button afterRevoChangeButton, View afterRevoDivider, TextView afterRevoTitle
        , ConstraintLayout afterRevoWidget, AppBarLayout appBar, LinearLayout billingContainer
        , TextView billingHeaderAmount1, TextView billingHeaderAmount2, TextView billingHeaderAmount3
        , TextView billingHeaderCurrency1, TextView billingHeaderCurrency2, TextView billingHeaderCurrency3
        , TextView billingHeaderLabel1, TextView billingHeaderLabel2, TextView billingHeaderLabel3
        , LinearLayout billingHeaderLeftColumn1, LinearLayout billingHeaderLeftColumn2, LinearLayout billingHeaderLeftColumn3
        , View billingHeaderLine2, View billingHeaderLine3, TextView billingHeaderMonth1
        , TextView billingHeaderMonth2, TextView billingHeaderMonth3
        , ConstraintLayout billingHeaderSection1, ConstraintLayout billingHeaderSection2, ConstraintLayout billingHeaderSection3
        , AppCompatImageView cardImage, View cardInfoMonthDivider, ConstraintLayout cardInformationArea
        , TextView cardName, ConstraintLayout containerSummaryUsed, TextView creditCardBillingWarning
        , LinearLayout creditCardDetail, ImageButton creditCardDetailNext, ImageButton creditCardDetailPrev
        , ConstraintLayout creditCardRecreateContainer, View creditCardRecreateContainerDivider
        , CustomRecyclerView detailList, View detailMonthDivider, SearchView detailSearch
        , LinearLayout detailSearchArea, View divider, TextView errorText
        , ConstraintLayout familyAmountArea, Button familyAmountButton, LottieAnimationView familyAmountButtonLoading
        , View familyAmountDivider, TextView familyAmountTitle, ProgressBar itemProgressBar
        , TextView noBillingDetail, TextView noBillingTitle, TextView otherCard, SwipeRefreshLayout pullToRefresh
        , FrameLayout root, View skeletonAmountArea, View skeletonDetailListArea, ImageView sortIcon
        , CustomToastView toast, TextView vpassBillingPeriod, ConstraintLayout zeroDetailLayout
        , ConstraintLayout zeroOrErrorLayout) {
        // _localFieldCount is the number of observable local fields the base class sets up. The
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one argument into the final field of the same name, so these are the
        // only writes those fields ever get.
        this.afterRevoChangeButton = afterRevoChangeButton;
        this.afterRevoDivider = afterRevoDivider;
        this.afterRevoTitle = afterRevoTitle;
        this.afterRevoWidget = afterRevoWidget;
        this.appBar = appBar;
        this.billingContainer = billingContainer;
        this.billingHeaderAmount1 = billingHeaderAmount1;
        this.billingHeaderAmount2 = billingHeaderAmount2;
        this.billingHeaderAmount3 = billingHeaderAmount3;
        this.billingHeaderCurrency1 = billingHeaderCurrency1;
        this.billingHeaderCurrency2 = billingHeaderCurrency2;
        this.billingHeaderCurrency3 = billingHeaderCurrency3;
        this.billingHeaderLabel1 = billingHeaderLabel1;
        this.billingHeaderLabel2 = billingHeaderLabel2;
        this.billingHeaderLabel3 = billingHeaderLabel3;
        this.billingHeaderLeftColumn1 = billingHeaderLeftColumn1;
        this.billingHeaderLeftColumn2 = billingHeaderLeftColumn2;
        this.billingHeaderLeftColumn3 = billingHeaderLeftColumn3;
        this.billingHeaderLine2 = billingHeaderLine2;
        this.billingHeaderLine3 = billingHeaderLine3;
        this.billingHeaderMonth1 = billingHeaderMonth1;
        this.billingHeaderMonth2 = billingHeaderMonth2;
        this.billingHeaderMonth3 = billingHeaderMonth3;
        this.billingHeaderSection1 = billingHeaderSection1;
        this.billingHeaderSection2 = billingHeaderSection2;
        this.billingHeaderSection3 = billingHeaderSection3;
        this.cardImage = cardImage;
        this.cardInfoMonthDivider = cardInfoMonthDivider;
        this.cardInformationArea = cardInformationArea;
        this.cardName = cardName;
        this.containerSummaryUsed = containerSummaryUsed;
        this.creditCardBillingWarning = creditCardBillingWarning;
        this.creditCardDetail = creditCardDetail;
        this.creditCardDetailNext = creditCardDetailNext;
        this.creditCardDetailPrev = creditCardDetailPrev;
        this.creditCardRecreateContainer = creditCardRecreateContainer;
        this.creditCardRecreateContainerDivider = creditCardRecreateContainerDivider;
        this.detailList = detailList;
        this.detailMonthDivider = detailMonthDivider;
        this.detailSearch = detailSearch;
        this.detailSearchArea = detailSearchArea;
        this.divider = divider;
        this.errorText = errorText;
        this.familyAmountArea = familyAmountArea;
        this.familyAmountButton = familyAmountButton;
        this.familyAmountButtonLoading = familyAmountButtonLoading;
        this.familyAmountDivider = familyAmountDivider;
        this.familyAmountTitle = familyAmountTitle;
        this.itemProgressBar = itemProgressBar;
        this.noBillingDetail = noBillingDetail;
        this.noBillingTitle = noBillingTitle;
        this.otherCard = otherCard;
        this.pullToRefresh = pullToRefresh;
        this.root = root;
        this.skeletonAmountArea = skeletonAmountArea;
        this.skeletonDetailListArea = skeletonDetailListArea;
        this.sortIcon = sortIcon;
        this.toast = toast;
        this.vpassBillingPeriod = vpassBillingPeriod;
        this.zeroDetailLayout = zeroDetailLayout;
        this.zeroOrErrorLayout = zeroOrErrorLayout;
    }
}
