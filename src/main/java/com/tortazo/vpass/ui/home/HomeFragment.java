package com.tortazo.vpass.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Insets;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.CommonIntentViewModel;
import com.tortazo.vpass.GlobalExtensionsKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.shared_library.service.model.Ticker;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListViewModel;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionSinglePageDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaLinkBankAccountHomeDialog;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.main.MainViewModel;
import com.tortazo.vpass.ui.pfm.PFMTutorialViewModel;
import com.tortazo.vpass.ui.sbi_sec.SbiSecAssetsViewModel;
import com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeViewModel;

import io.realm.internal.Util;
import java.util.List;
import java.util.Timer;

public class HomeFragment extends BaseFragment implements ListDialogFragment.Listener,
        HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener,
        HomeWidgetConnectViewHolder.ConnectItemClickListener,
        LifecycleObserver,
        CardChangeDialogFragment.CardChangeTapListener,
        CommonIntent.IntentListener {


    /**
     * Static, so this flag is shared by every HomeFragment instance and survives fragment
     * recreation for as long as the process lives.
     */
    public static boolean isInitialLoad = true;

    public static boolean isFirstSessionFlag = false;

    public static boolean isCardLoading = false;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;


    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R.id.scrollViewChild)
    public LinearLayout scrollViewChild;

    @BindView(R.id.touchOverlay)
    public GestureOverlayView touchOverlay;


    // region: Recommended
    @BindView(R.id.japanet_banner)
    public ConstraintLayout japanetBanner;

    @BindView(R.id.promise_banner)
    public ImageView promiseBanner;
    // endregion

    @BindView(R.id.rootView)
    public FrameLayout rootView;

    @BindView(R.id.preferred_area)
    public ConstraintLayout preferredArea;

    // region: Olive Panel
    @BindView(R.id.widget_olive)
    public ConstraintLayout widgetOlive;
    @BindView(R.id.widget_olive_account)
    public ConstraintLayout widgetOliveAccount;
    @BindView(R.id.widget_olive_error)
    public ConstraintLayout widgetOliveError;

    @BindView(R.id.oliveBalanceAmount)
    public TextView oliveBalanceAmount;

    @BindView(R.id.oliveError)
    public TextView oliveError;

    @BindView(R.id.cedynaChangeImage)
    public ConstraintLayout cedynaChangeImage;
    // endregion

    public HomeTickerAdapter tickerAdapter;

    @BindView(R.id.widget_list)
    public RecyclerView widgetList;


    // region: Payment status widget
    @BindView(R.id.widget_service_status)
    public ConstraintLayout widgetServiceStatus;

    @BindView(R.id.widget_point)
    public ConstraintLayout widgetPoint;
    @BindView(R.id.widget_point_error)
    public ConstraintLayout widgetPointError;
    @BindView(R.id.error_credit_card_billing_amount_widget)
    public ConstraintLayout errorCreditCardBillingAmountWidget;
    @BindView(R.id.credit_card_error)
    public TextView creditCardError;


    @BindView(R.id.debit_amount)
    public TextView debitAmount;
    @BindView(R.id.debit_amount_title)
    public TextView debitAmountTitle;
    @BindView(R.id.point_amount)
    public TextView pointAmount;
    @BindView(R.id.point_error)
    public TextView pointError;

    @BindView(R.id.widget_google_pay)
    public ConstraintLayout widgetGooglePay;
    @BindView(R.id.widget_google_pay_insurance)
    public LinearLayout widgetGooglePayInsurance;
    @BindView(R.id.google_pay_text)
    public TextView googlePayText;
    @BindView(R.id.free_insurance_text)
    public TextView freeInsuranceText;
    @BindView(R.id.point_insurance_text)
    public TextView pointInsuranceText;
    @BindView(R.id.widget_insurance)
    public ConstraintLayout widgetInsurance;

    @BindView(R.id.widget_point_detail)
    public ConstraintLayout widgetPointDetail;
    @BindView(R.id.point_warning)
    public ImageView pointWarning;
    @BindView(R.id.point_name)
    public TextView pointName;

    @BindView(R.id.credit_card_warning)
    public ConstraintLayout creditCardWarning;
    @BindView(R.id.widget_credit_card)
    public ConstraintLayout widgetCreditCard;
    @BindView(R.id.widget_credit_card_area)
    public ConstraintLayout widgetCreditCardArea;
    @BindView(R.id.widget_credit_card_group)
    public ConstraintLayout widgetCreditCardGroup;
    @BindView(R.id.widget_credit_card_title_group)
    public ConstraintLayout widgetCreditCardTitleGroup;

    @BindView(R.id.widget_activate_area)
    public ConstraintLayout widgetActivateArea;

    @BindView(R.id.tid_barcode_widget)
    public ConstraintLayout tidBarcodeWidget;
    @BindView(R.id.tid_barcode_title)
    public TextView tidBarcodeTitle;

    @BindView(R.id.term_validity_panel_arrow)
    public ImageView termValidityPanelArrow;

    @BindView(R.id.icon_change)
    public ImageView iconChange;

    @BindView(R.id.credit_panel_arrow)
    public ImageView creditPanelArrow;

    @BindView(R.id.credit_card_title)
    public TextView creditCardTitle;
    @BindView(R.id.credit_card_name)
    public TextView creditCardName;
    @BindView(R.id.credit_card_period)
    public TextView creditCardPeriod;

    @BindView(R.id.vpoint_image)
    public ImageView vpointImage;

    @BindView(R.id.card_image)
    public ImageView cardImage;


    @BindView(R.id.service_text)
    public TextView serviceText;

    @BindView(R.id.google_pay_group)
    public ConstraintLayout gPayGroupe;
    @BindView(R.id.google_pay_icon)
    public ImageView gPayIcon;

    @BindView(R.id.group_incentive)
    public ConstraintLayout groupIncentive;
    @BindView(R.id.incentive_rate)
    public TextView incentiveRate;

    @BindView(R.id.credit_name_arrow)
    public ImageView creditNameArrow;

    // endregion

    // region: Credit Panel
    @BindView(R.id.home_credit_card_amount_unit)
    public TextView creditCardAmountUnit;
    @BindView(R.id.home_credit_card_amount)
    public TextView creditCardAmount;
    @BindView(R.id.home_credit_card_date)
    public TextView creditCardDate;
    @BindView(R.id.credit_card_detail)
    public LinearLayout creditCardDetail;
    @BindView(R.id.billing_confirm_description)
    public TextView billingConfirmDescription;
    @BindView(R.id.credit_card_image1)
    public ImageView creditCardImage1;
    @BindView(R.id.credit_card_image2)
    public ImageView creditCardImage2;
    @BindView(R.id.credit_card_image3)
    public ImageView creditCardImage3;
    @BindView(R.id.credit_card_image4)
    public ImageView creditCardImage4;
    @BindView(R.id.credit_card_image_other)
    public TextView creditCardImageOther;
    // endregion

    // region: Notification badge
    @BindView(R.id.notification_badge)
    public ImageView notificationBadge;
    // endregion


    @BindView(R.id.fpay_debit_area)
    public View fpayDebitArea;

    @BindView(R.id.payment_mode_name)
    public TextView paymentModeName;

    // region: pager
    @BindView(R.id.ticker_pager)
    public ViewPager2 tickerPager;
    @BindView(R.id.ticker_layout)
    public LinearLayout tickerLayout;
    @BindView(R.id.ticker_indicator)
    public LinearLayout tickerIndicator;
    // endregion

    @BindView(R.id.credit_Card_select)
    public View creditCardSelect;

    @BindView(R.id.amount_toggle_view)
    public ImageView amountToggleView;

    @BindView(R.id.activate_close_button)
    public Button activateCloseButton;

    @BindView(R.id.credit_card_inquiry_button)
    public Button creditCardInquiryButton;

    @BindView(R.id.view_credit_card_detail)
    public Button viewCreditCardDetail;

    @BindView(R.id.view_credit_card_retry)
    public Button viewCreditCardRetry;

    @BindView(R.id.credit_card_next)
    public ImageButton creditCardNext;

    @BindView(R.id.credit_card_prev)
    public ImageButton creditCardPrev;

    @BindView(R.id.tap_area)
    public View tapArea;

    @BindView(R.id.after_revo_widget)
    public ConstraintLayout afterRevoWidget;

    @BindView(R.id.after_revo_title)
    public TextView afterRevoTitle;

    @BindView(R.id.home_menu_tooltip) public LottieAnimationView homeMenuTooltip;

    @BindView(R.id.usefulMenuGuide1) public LottieAnimationView usefulMenuGuide1;
    @BindView(R.id.usefulMenuGuide2) public LottieAnimationView usefulMenuGuide2;
    @BindView(R.id.usefulMenuGuide3) public LottieAnimationView usefulMenuGuide3;
    @BindView(R.id.usefulMenuGuideTapArea1) public View usefulMenuGuideTapArea1;
    @BindView(R.id.usefulMenuGuideTapArea2) public View usefulMenuGuideTapArea2;
    @BindView(R.id.usefulMenuGuideTapArea3) public View usefulMenuGuideTapArea3;
    @BindView(R.id.usefulMenuGuideShadow1) public RelativeLayout usefulMenuGuideShadow1;
    @BindView(R.id.usefulMenuGuideShadow3) public RelativeLayout usefulMenuGuideShadow3;
    @BindView(R.id.homeEditGuide1) public LottieAnimationView homeEditGuide1;
    @BindView(R.id.homeEditGuide2) public LottieAnimationView homeEditGuide2;
    @BindView(R.id.homeEditGuide3) public LottieAnimationView homeEditGuide3;
    @BindView(R.id.homeEditGuideTapArea1) public View homeEditGuideTapArea1;
    @BindView(R.id.homeEditGuideTapArea2) public View homeEditGuideTapArea2;
    @BindView(R.id.homeEditGuideTapArea3) public View homeEditGuideTapArea3;
    @BindView(R.id.homeEditGuideShadow1) public RelativeLayout homeEditGuideShadow1;
    @BindView(R.id.homeEditGuideShadow3) public RelativeLayout homeEditGuideShadow3;
    @BindView(R.id.notification) public LottieAnimationView notification;
    @BindView(R.id.kira_kira) public LottieAnimationView kiraKira;
    @BindView(R.id.move_to_home_edit_button) public Button moveToHomeEditButton;



    public boolean cedynaLoginOption = false;

    public int tickerPosition = 0;
    public int currentState = 1;
    public int autoScrollPageCount = 0;
    public float scrollOffset = 0;
    public int tickerPosition2 = 0;
    public List<? extends Ticker> tickers = null;
    public boolean isHomeVisible = true;
    public boolean isCreditCardEditing = false;
    public boolean delayedUpdate = false;
    public boolean articlePending = false;
    public boolean isGooglePayLinked = false;
    public boolean debitLoadCompleted = false;
    public boolean isActive = false;
    public boolean adobeDialogShown = false;
    public boolean creditCardGuideVisible = false;
    public boolean amountVisible = false;
    public boolean isBannerVisible = false;
    public boolean cedynaDownloadGuideClk;
    public String paymentSetting;


    public String pendingMessage = "";
    public boolean isCreditCardSelected = false;

    public int selectedIndex;

    public int animationStep = 0;

    public String filterText = "";
    public boolean creditCardAvailable = true;

    public String tidInductionDialogTag = "TidInductionDialog";

    public boolean hasCreditCardLoaded = false;



    public HomeViewModel homeViewModel;

    public CommonIntentViewModel commonIntentViewModel;

    public OperationCardChangeViewModel operationCardChangeViewModel;

    public PFMTutorialViewModel pfmTutorialViewModel;



    public GooglePayViewModel googlePayViewModel;

    public FragmentActivity hostActivity;

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. Results go to onCardChangeResult.
     */
    public final ActivityResultLauncher<Intent> fpayLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onCardChangeResult(result));

    // region: Others
    public HomeAdapter homeAdapter;
    public LoadingDialog loadingDialog;


    public MainViewModel mainViewModel;

    public DebitCardListViewModel debitCardListViewModel;

    public VtBarcodeViewModel vtBarcodeViewModel;
    // endregion


    public boolean guideActive;

    public SkeletonScreen skeletonScreen;
    public SkeletonScreen pointSkeleton;
    public SkeletonScreen creditCardSkeleton;
    public SkeletonScreen cardSkeletonScreen;

    public SbiSecAssetsViewModel sbiSecAssetsViewModel;
    public boolean bankAccountVisible;
    public boolean sbiSecVisible;

    public boolean isAutoRefresh = true;

    /**
     * Same registration rule as above. Results go to onRefreshResult.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onRefreshResult(result));


    public Timer refreshTimer;


    public boolean checkTermsUpdate = false;


    public FaLinkBankAccountHomeDialog faLinkBankAccountDialog;

    public FaIdRegistrationInductionDialog faIdDialog;

    public FaIdRegistrationInductionSinglePageDialog faIdInductionSinglePageDialog;

    public LoadingDialog accountLoadingDialog;

    public LoadingDialog topProgressDialog;

    private void updateHomeMenuTooltipPosition() {
        // The host must be a MainActivity, or this cast throws. Every navigation item is assumed
        // to take an equal share of the window width.
        int navigationSize = ((MainActivity) getActivity()).getNavigationItemCount();

        int iconWidth;
        // From API 30 the width comes from the current window bounds. Earlier versions read the
        // default display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            iconWidth = requireActivity().getWindowManager().getCurrentWindowMetrics().getBounds().width() / navigationSize;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            iconWidth = displayMetrics.widthPixels / navigationSize;
        }

        // Measured from the parent's right edge, this puts the tooltip's right edge 28dp past the
        // centre of the rightmost navigation slot, when the parent spans the window width. For
        // example, a 1080px window with 5 items gives 216px per slot; at density 3 the margin is
        // 108 - 84 = 24px. A slot narrower than 56dp gives a negative margin.
        int marginRight = iconWidth / 2 - (int)Utils.dpToPx(28, requireContext());

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) homeMenuTooltip.getLayoutParams();
        params.rightMargin = marginRight;

        homeMenuTooltip.setLayoutParams(params);
        homeMenuTooltip.亱__3();
    }

    private void scrollToWidget(HomeWidgetSetting.WidgetType autoScrollHomeWidget) {
        int index = homeViewModel.indexOfWidget(autoScrollHomeWidget);

        // A negative index means the widget is not in the list. In that case nothing scrolls and
        // the auto-scroll target is left set.
        if (index >= 0) {
            int[] widgetGlobal = new int[2];
            widgetList.getChildAt(index).getLocationInWindow(widgetGlobal);

            int[] homeEditLocation = new int[2];
            moveToHomeEditButton.getLocationInWindow(homeEditLocation);

            int windowHeight;
            // From API 30 the height is the window bounds minus the system bar insets, which are
            // subtracted even while the bars are hidden. Before that, heightPixels of the default
            // display is used as is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = getActivity().getWindowManager().getCurrentWindowMetrics();
                Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                windowHeight = windowMetrics.getBounds().height() - insets.top - insets.bottom;
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                windowHeight = displayMetrics.heightPixels;
            }

            // Widgets near the edit button are reached by scrolling to the bottom,
            // others are centred on screen
            if (homeEditLocation[1] - windowHeight / 2 <= widgetGlobal[1]) {
                scrollView.fullScroll(View.FOCUS_DOWN);
            } else if (windowHeight / 2 < widgetGlobal[1]) {
                // Scrolls so the widget's centre lands mid-window. For example, a window height of
                // 2000, a widget top at 1500 and a widget height of 400 give 1500 - 1000 + 200 =
                // 700. A widget whose top is already in the upper half of the window is not
                // scrolled.
                int scrollEnd = widgetGlobal[1] - windowHeight / 2 + widgetList.getChildAt(index).getHeight() / 2;
                scrollView.scrollTo(0, scrollEnd);
            }

            // The target is cleared after any positive index, including the case where no scroll
            // was needed. Once it is empty, refreshHomeData can set the refreshing flag again.
            homeViewModel.setAutoScrollHomeWidget("");
            homeViewModel.updateAutoScrollHomeWidget("");
        }
    }

    /**
     * Uses the same rule as scrollToWidget and returns the usable window height in pixels.
     */
    private int getWindowHeight() {
        int windowHeight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getActivity().getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            windowHeight = windowMetrics.getBounds().height() - insets.top - insets.bottom;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            windowHeight = displayMetrics.heightPixels;
        }
        return windowHeight;
    }

    private void refreshHomeData() {
        setSmbcWidgetEnabled(true);
        homeViewModel.setRefreshPending(false);
        // While an auto-scroll target is pending the refreshing flag is not set. Only an empty
        // target starts the refresh.
        if (Util.isEmptyString(homeViewModel.getAutoScrollHomeWidget())) {
            homeViewModel.setHomeRefreshing(true);
        }
    }

    private void onPrepaidCardListChanged(PrepaidCardList prepaidCardList) {
        if (prepaidCardList != null && prepaidCardList.isValid() && homeViewModel.isPrepaidReady()) {
            // Posting to the main looper runs the update on the UI thread after the current
            // message, even when this is already called on that thread. Lists that are null,
            // invalid or arrive before prepaid is ready are dropped.
            new Handler(Looper.getMainLooper()).post(() -> updatePrepaidCards(prepaidCardList));
        }
    }

    public static void showDisplayMonth(HomeFragment fragment, TopCard.DisplayMonth displayMonth) {
        fragment.selectDisplayMonth(displayMonth);
    }

    private void updateGooglePayVisibility(Boolean hasGpayCard) {
        String optionalInsuranceText;
        // A null flag counts as having no Google Pay card. The widget also needs
        // creditCardAvailable to be true.
        if (hasGpayCard != null && hasGpayCard && creditCardAvailable) {
            widgetGooglePay.setVisibility(View.VISIBLE);
            widgetGooglePayInsurance.setVisibility(View.VISIBLE);
        } else {
            widgetGooglePay.setVisibility(View.GONE);
        }

        // The insurance panel shows the free text when the card is usable, otherwise the point
        // text when points are available, and is hidden in every other case.
        if (homeViewModel.isCreditCardAvailable()) {
            if (homeViewModel.isCreditCardUsable()) {
                widgetGooglePayInsurance.setVisibility(View.VISIBLE);
                widgetInsurance.setVisibility(View.VISIBLE);
                freeInsuranceText.setVisibility(View.VISIBLE);
                pointInsuranceText.setVisibility(View.GONE);
            } else if (homeViewModel.isPointAvailable()) {
                widgetGooglePayInsurance.setVisibility(View.VISIBLE);
                widgetInsurance.setVisibility(View.VISIBLE);
                pointInsuranceText.setVisibility(View.VISIBLE);
                freeInsuranceText.setVisibility(View.GONE);
            } else {
                widgetInsurance.setVisibility(View.GONE);
            }
        } else {
            widgetInsurance.setVisibility(View.GONE);
        }


        if (widgetInsurance.getVisibility() == View.VISIBLE) {
            optionalInsuranceText = getString(R.string.o_home__credit_payment_list__google_pay__and);
            // Breaks the line before the first "の". A match at index 0, or no match, leaves the
            // text unchanged. For example, "AのB" becomes "A\nのB".
            int insertIndex = optionalInsuranceText.indexOf("の");
            if (insertIndex > 0) {
                optionalInsuranceText = new StringBuilder(optionalInsuranceText).insert(insertIndex, "\n").toString();
            }
            googlePayText.setText(optionalInsuranceText);

            // The line count is only known after layout. Two or more lines add a 15dp top margin
            // to the insurance panel. Three or more lines reserve 60dp at the end of the Google
            // Pay text. Fewer lines set these margins back to 0.
            googlePayText.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                int index = googlePayText.getLineCount();
                if (index > 1) {
                    ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) widgetInsurance.getLayoutParams();
                    layoutParams1.topMargin = (int) Utils.dpToPx(15, getContext());
                    widgetInsurance.setLayoutParams(layoutParams1);
                } else {
                    ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) widgetInsurance.getLayoutParams();
                    layoutParams1.topMargin = (int) Utils.dpToPx(0, getContext());
                    widgetInsurance.setLayoutParams(layoutParams1);
                }
                if (index > 2) {
                    ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) googlePayText.getLayoutParams();
                    layoutParams1.setMarginEnd((int) Utils.dpToPx(60, getContext()));
                    googlePayText.setLayoutParams(layoutParams1);
                } else {
                    ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) googlePayText.getLayoutParams();
                    layoutParams1.setMarginEnd((int) Utils.dpToPx(0, getContext()));
                    googlePayText.setLayoutParams(layoutParams1);
                }
            });
        } else {
            optionalInsuranceText = getString(R.string.o_home__credit_payment_list__google_pay__and);
            googlePayText.setText(optionalInsuranceText);
        }

        if (widgetGooglePay.getVisibility() == View.VISIBLE) {
            optionalInsuranceText = getString(R.string.o_home__credit_payment_list__optional_insurance);

            // Same break rule, applied before the first "ポ".
            int insertIndex = optionalInsuranceText.indexOf("ポ");
            if (insertIndex > 0) {
                optionalInsuranceText = new StringBuilder(optionalInsuranceText).insert(insertIndex, "\n").toString();
            }

            pointInsuranceText.setText(optionalInsuranceText);

            // Keeps an 8dp gap between the insurance panel and the visible Google Pay widget.
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) widgetInsurance.getLayoutParams();
            layoutParams1.rightMargin = (int) Utils.dpToPx(8, getContext());
            widgetInsurance.setLayoutParams(layoutParams1);
        } else if (widgetGooglePay.getVisibility() == View.GONE) {
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) widgetInsurance.getLayoutParams();
            layoutParams1.rightMargin = 0;
            widgetInsurance.setLayoutParams(layoutParams1);

            // The shared container is hidden only once both the Google Pay widget and the
            // insurance panel are gone.
            if (widgetInsurance.getVisibility() == View.GONE) {
                widgetGooglePayInsurance.setVisibility(View.GONE);
            }

            // Without Google Pay, the point text is set without a line break.
            optionalInsuranceText = getString(R.string.o_home__credit_payment_list__optional_insurance);
            pointInsuranceText.setText(optionalInsuranceText);
        }

        runDelayedUpdate();
    }

    private void updateCreditCardImages() {
        // When amountVisible is true this pass draws no images. The flag is reset at the end, so
        // the next call draws them.
        if (amountVisible == false) {
            int i = 1;
            // Only the first four cards get an image slot, in list order. Later cards are ignored,
            // and an empty list draws nothing. The fourth slot is left untouched when
            // hasCedynaLoginOption is true.
            for (CreditCard creditCard : homeViewModel.getCreditCardList()) {
                switch (i) {
                    case 1:
                        updateCardImage(creditCard, creditCardImage1);
                        break;
                    case 2:
                        updateCardImage(creditCard, creditCardImage2);
                        break;
                    case 3:
                        updateCardImage(creditCard, creditCardImage3);
                        break;
                    case 4:
                        if (!homeViewModel.hasCedynaLoginOption()) {
                            updateCardImage(creditCard, creditCardImage4);
                        }
                        break;
                }
                i += 1;
            }
        }
        amountVisible = false;
    }

    private void onCreditCardMonthChanged(TopCard.DisplayMonth displayMonth) {
        // Switching to the next month removes the widget skeleton if it is still shown.
        if (displayMonth == TopCard.DisplayMonth.Next && skeletonScreen != null) {
            hideWidgetSkeleton();
        }
        // The first card image's enabled state gates this update. While that image is disabled, a
        // month change is not drawn.
        if (creditCardImage1.isEnabled()) {
            updateCreditCard(homeViewModel.topCard, displayMonth);
        }
    }


    private void updateIncentiveRate(String incentiveText) {
        // When the incentive is not visible, short-circuiting skips setNumericText and the text
        // keeps its old value. Otherwise show also needs setNumericText to return true.
        boolean show = homeViewModel.isIncentiveVisible() && GlobalExtensionsKt.setNumericText(incentiveRate, incentiveText);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) widgetServiceStatus.getLayoutParams();

        if (show) {
            groupIncentive.setVisibility(View.VISIBLE);

            // Converts 8dp by screen density, e.g. 22px at density 2.75.
            layoutParams.setMarginEnd((int) ( 8 * getResources().getDisplayMetrics().density));

            if (homeViewModel.shouldAnimateIncentive()) {
                // The view model flag is cleared before the animation starts.
                homeViewModel.setIncentiveAnimated(false);

                Animation slideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up);

                // The text starts transparent so the fade begins from 0. The fade starts 260ms
                // after the call and lasts 740ms, ending 1s after the call.
                incentiveRate.setAlpha(0);
                incentiveRate.setVisibility(View.VISIBLE);

                incentiveRate.setAnimation(slideInAnim);

                incentiveRate.animate()
                        .setStartDelay(260)
                        .setDuration(740)
                        .alphaBy(740)
                        .setListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                // The sparkle view is made visible when the fade starts. The
                                // listener below hides it again when its own animation ends.
                                kiraKira.setVisibility(View.VISIBLE);
                                kiraKira.亱__3();
                            }
                        });

                kiraKira.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        kiraKira.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {

                    }
                });

            } else {
                incentiveRate.setVisibility(View.VISIBLE);
            }
        } else {
            groupIncentive.setVisibility(View.GONE);
            homeViewModel.setIncentiveAnimated(false);
        }

        widgetServiceStatus.setLayoutParams(layoutParams);
    }

    private void showLoadingDialog() {
        // Shown under this fragment's tag; the view model then records that a dialog is showing.
        loadingDialog.showImmediately(getFragmentManager(), getTag());
        homeViewModel.setDialogShowing(true);
    }

    private void showErrorMessage2(ErrorMessage msg) {
        // The loading dialog is cancelled even when there is no message to show.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (msg != null) {
            // The error is cleared from vtBarcodeViewModel before it is shown. A detached fragment
            // has no activity, so nothing is displayed then. The host must be a BaseActivity, or
            // this cast throws.
            vtBarcodeViewModel.clearErrorMessage();
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null) {
                baseActivity.showError("HomeFragment", msg);
            }
        }
    }

    private boolean isOuterServiceEmpty(HomeWidgetConnectViewHolder.OuterServiceWidgetData data) {
        // True only when the prepaid, Moneytree and Mobit counts are all zero.
        return data.getPrepaid().getCount() == 0
                && data.galleRio().getCount() == 0
                && data.getMobit().getCount() == 0;
    }
}
