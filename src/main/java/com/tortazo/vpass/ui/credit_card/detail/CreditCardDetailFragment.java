/*
 * Shows one credit card's billing for a chosen month: a header with the billed amounts, a menu of
 * card services, and a draggable bottom sheet with a paged, searchable and sortable list of usage
 * details. onActivityCreated wires it together: it reads the fragment arguments, picks a start
 * month from the view model's clock, shows skeleton placeholders, posts the first load and
 * registers observers on two view models' LiveData. Billing results end in bindBilling, billing
 * errors in onErrorMessage, and one-shot results are consumed by setting their LiveData back to
 * null. Fields such as selectedMonth, searchActive, hasBillingError and the sheet trackers are
 * shared by the sheet callbacks, click handlers and loaders.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.common.NetworkUtil;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.CommonPoint;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.CreditCardBilling;
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.SettlementAccount;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.WPoint;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.billing_amount.BillingAmountSwitchActivity;
import com.tortazo.vpass.ui.credit_card.list.CreditCardListDialogFragment;
import com.tortazo.vpass.ui.credit_card.payment_account.CreditCardDetailPaymentAccountActivity;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointActivity;
import com.tortazo.vpass.ui.dialog.ActionSheetDialogFragment;
import com.tortazo.vpass.ui.dialog.AdobeTargetDialogFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.ListWithIconDialogFragment;
import com.tortazo.vpass.ui.dialog.ListWithIconItem;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.home.HomeViewModel;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity;
import com.tortazo.vpass.ui.usage_limit.UsageLimitTutorialActivity;
import com.tortazo.vpass.view.CustomToastView;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.text.DateFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

/**
 * Selections from the service menu, payment-way list and year-month picker all arrive in
 * onItemSelected, where they are told apart by the tag each dialog was created with.
 */
public class CreditCardDetailFragment extends BaseFragment implements ListDialogFragment.Listener,
        ActionSheetDialogFragment.Listener,
        ListWithIconDialogFragment.Listener {

    /**
     * Read from the "billingPeriod" argument in onActivityCreated.
     */
    public String billingPeriod;
    /**
     * Keys matching the labels of the last year-month picker, index for index. buildMonthList
     * rebuilds the list each time the picker opens, so onYearMonthSelected depends on the picker
     * having been built first.
     */
    public List<String> monthKeys;

    /**
     * Reference time taken from the view model rather than the device clock. The default month,
     * the range checks isTooEarly and isTooLate, and the picker list are all computed from it.
     */
    public long baseTimeMillis;

    /**
     * Card summary. It is read from the arguments in onActivityCreated, replaced from the view
     * model in showAfterRevoBanner and read by isCurrentCard.
     */
    public TopCard topCard;
    public HomeViewModel homeViewModel;
    public CreditCardDetailViewModel viewModel;
    /**
     * Month key of the billing on screen. It is sent with billing requests, searches and analytics
     * events, and is replaced when the user pages, picks a month or changes card.
     */
    public String selectedMonth;
    /**
     * Bound to the looper of the thread that creates the fragment. Posts here defer tutorial,
     * sheet layout and error-list work until the current message has finished.
     */
    public final Handler mainHandler = new Handler();
    /**
     * When true, the next bindBilling replaces the list instead of appending a page. It is set on
     * a month or card change and cleared once it has been used.
     */
    public boolean resetList;
    /**
     * Month key last set by the picker or a card change. onYearMonthSelected compares against it
     * to avoid reloading the same month.
     */
    public String currentMonthKey;
    /**
     * Period text computed by updatePeriodLabel and applied by updatePeriodAndArrows.
     */
    public String periodLabel;

    /**
     * Bound by ButterKnife.bind in onCreateView. Each service menu entry has an area, an icon and
     * a text, and setMenuEnabled switches all three between the enabled and disabled looks
     * together.
     */
    @BindView(R.id.usage_limit_area)
    public LinearLayout usageLimitArea;
    @BindView(R.id.usage_limit_icon)
    public ImageView usageLimitIcon;
    @BindView(R.id.usage_limit_text)
    public TextView usageLimitText;

    @BindView(R.id.overuse_prevention_area)
    public LinearLayout overusePreventionArea;
    @BindView(R.id.overuse_prevention_icon)
    public ImageView overusePreventionIcon;
    @BindView(R.id.overuse_prevention_text)
    public TextView overusePreventionText;

    @BindView(R.id.usage_notification_area)
    public LinearLayout usageNotificationArea;
    @BindView(R.id.usage_notification_icon)
    public ImageView usageNotificationIcon;
    @BindView(R.id.usage_notification_text)
    public TextView usageNotificationText;

    @BindView(R.id.detail_inquiry_area)
    public LinearLayout detailInquiryArea;
    @BindView(R.id.detail_inquiry_icon)
    public ImageView detailInquiryIcon;
    @BindView(R.id.detail_inquiry_text)
    public TextView detailInquiryText;

    @BindView(R.id.usable_amount_area)
    public LinearLayout usableAmountArea;
    @BindView(R.id.usable_amount_icon)
    public ImageView usableAmountIcon;
    @BindView(R.id.usable_amount_text)
    public TextView usableAmountText;
    @BindView(R.id.payment_bank_area)
    public LinearLayout paymentBankArea;
    @BindView(R.id.service_status_area)
    public LinearLayout serviceStatusArea;

    @BindView(R.id.change_payment_area)
    public LinearLayout changePaymentArea;
    @BindView(R.id.change_payment_icon)
    public ImageView changePaymentIcon;
    @BindView(R.id.change_payment_text)
    public TextView changePaymentText;

    @BindView(R.id.print_details_area)
    public LinearLayout printDetailsArea;
    @BindView(R.id.print_details_icon)
    public ImageView printDetailsIcon;
    @BindView(R.id.print_details_text)
    public TextView printDetailsText;

    @BindView(R.id.fixed_title_width)
    public TextView billingDetailTitle;
    /**
     * Placeholder areas that Skeleton binds shimmer layouts to while data loads. showContent hides
     * all three again.
     */
    @BindView(R.id.org_skeleton_amount_area)
    public View skeletonAmountArea;
    @BindView(R.id.org_skeleton_first_area)
    public View skeletonFirstArea;
    @BindView(R.id.org_skeleton_second_area)
    public View skeletonSecondArea;

    /**
     * Header sections for up to three billed amounts. Sections 2 and 3 are only shown when a
     * non-final billing has more than one entry in its more list.
     */
    @BindView(R.id.billing_first_section)
    public ConstraintLayout billingHeaderSection1;
    @BindView(R.id.billing_first_label)
    public TextView billingHeaderLabel1;
    @BindView(R.id.billing_first_amount)
    public TextView billingHeaderAmount1;
    @BindView(R.id.billing_first_month)
    public TextView billingHeaderMonth1;

    @BindView(R.id.billing_second_section)
    public ConstraintLayout billingHeaderSection2;
    @BindView(R.id.billing_second_label)
    public TextView billingHeaderLabel2;
    @BindView(R.id.billing_second_amount)
    public TextView billingHeaderAmount2;
    @BindView(R.id.billing_second_month)
    public TextView billingHeaderMonth2;

    @BindView(R.id.billing_third_section)
    public ConstraintLayout billingHeaderSection3;
    @BindView(R.id.billing_third_label)
    public TextView billingHeaderLabel3;
    @BindView(R.id.billing_third_amount)
    public TextView billingHeaderAmount3;
    @BindView(R.id.billing_third_month)
    public TextView billingHeaderMonth3;

    /**
     * Tapping the period label opens the year-month picker. The arrow buttons step one month at a
     * time and are disabled at the ends of the allowed range.
     */
    @BindView(R.id.vpass_billing_period)
    public TextView creditCardPeriod;
    @BindView(R.id.credit_card_name_toolbar)
    public TextView toolbarTitle;
    @BindView(R.id.credit_card_menu)
    public ImageView creditCardMenu;
    @BindView(R.id.credit_card_detail_next)
    public ImageButton creditCardNext;
    @BindView(R.id.credit_card_detail_prev)
    public ImageButton creditCardPrev;
    @BindView(R.id.credit_card_detail_change_card)
    public ConstraintLayout changeCreditCard;
    @BindView(R.id.credit_card_detail_change_card_chevron)
    public ImageView changeCreditCardChevron;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.credit_card_area)
    public ConstraintLayout creditCardArea;

    @BindView(R.id.menu_list_container)
    public ConstraintLayout menuListContainer;

    /**
     * Sheet holding the search box, the sort icon and the detail list. Its behavior is cast to
     * CreditCardDetailBottomSheetBehavior in onActivityCreated, so the layout must declare that
     * behavior.
     */
    @BindView(R.id.bottomSheet)
    public LinearLayout bottomSheet;
    /**
     * Dim background shown behind the sheet above the half-expanded position. Tapping it drops an
     * expanded sheet to half.
     */
    @BindView(R.id.bottom_sheet_background)
    public View bottomBack;
    @BindView(R.id.bottom_sheet_shadow)
    public View bottomSheetShadow;
    @BindView(R.id.sheet_icon)
    public ImageView sheetIcon;
    @BindView(R.id.sheet_icon_space)
    public View sheetIconSpace;
    @BindView(R.id.bottom_sheet_title_space)
    public ConstraintLayout bottomSheetTitleSpace;
    @BindView(R.id.sort_icon)
    public ImageView sortIcon;
    @BindView(R.id.toast_message)
    public CustomToastView toast;
    @BindView(R.id.sv_detail_search)
    public SearchView detailSearch;
    @BindView(R.id.detail_search_layout)
    public ConstraintLayout detailSearchLayout;

    @BindView(R.id.after_revo_widget)
    public ConstraintLayout afterRevoWidget;
    @BindView(R.id.after_revo_title)
    public TextView afterRevoTitle;
    @BindView(R.id.after_revo_change_button)
    public Button afterRevoButtun;

    /**
     * Scroll container whose touches are swallowed while skeletons show and passed through once
     * content shows.
     */
    @BindView(R.id.billing_error)
    public NestedScrollView scrollView;

    @BindView(R.id.card_container)
    public FrameLayout mainContent;

    @BindView(R.id.container_summary_used)
    public ConstraintLayout containerSummaryUsed;
    @BindView(R.id.billing_skeleton_space)
    public View space;

    @BindView(R.id.billing_warning)
    public ConstraintLayout billingWarningContainer;

    @BindView(R.id.point_area)
    public LinearLayout pointArea;

    @BindView(R.id.point_icon)
    public ImageView pointIcon;

    @BindView(R.id.point_text)
    public TextView pointText;

    /**
     * Detail list. Its height is set in code by adjustRecyclerHeight and showErrorList rather than
     * by the layout.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Shown at the bottom of the list while a further page loads. Its visibility also keeps the
     * paging trigger from firing again for the same page.
     */
    @BindView(R.id.data_progress_bar)
    public ProgressBar itemProgressBar;

    /**
     * Requests the family amount. While that request runs, the button is swapped for the loading
     * animation.
     */
    @BindView(R.id.family_amount_button)
    public Button familyAmountButton;

    @BindView(R.id.loading)
    public LottieAnimationView familyAmountButtonLoading;

    @BindView(R.id.family_amount_area)
    public ConstraintLayout familyAmountArea;

    @BindView(R.id.family_amount_text)
    public TextView familyAmountText;

    @BindView(R.id.payment_amount_area)
    public LinearLayout paymentAmountArea;

    /**
     * Adapter over detailItems. Whole lists go in through replaceDetails, and further pages
     * through addDetails.
     */
    public CreditCardDetailAdapter detailAdapter;
    public ArrayList<CreditCardDetail> detailItems;

    public String cardName;

    /**
     * Shimmer screens from the last showSkeleton call, which showContent hides.
     */
    public SkeletonScreen amountSkeleton;
    public SkeletonScreen bottomSkeleton;

    /**
     * Sort dialog waiting to be shown. The sort icon sets it, and it is shown either once the
     * sheet reaches half-expanded or right away. showSortDialog then resets it to null.
     */
    public CreditCardDetailSortListDialogFragment sortDialog = null;
    /**
     * One loading dialog reused for every request. The result and error handlers cancel it.
     */
    public LoadingDialog loadingDialog;

    /**
     * Custom behavior with lock and fling flags. Its callback list is swapped to run the tutorial
     * stages and the one-shot collapses.
     */
    public CreditCardDetailBottomSheetBehavior<View> sheetBehavior;
    /**
     * Main sheet callback. Other callbacks replace it for a while and put it back when the sheet
     * collapses.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback;
    /**
     * Fraction of the container height covered by the half-expanded sheet. layoutBottomSheet sets
     * it, and the main callback compares slide offsets against it.
     */
    public float halfExpandedRatio;

    public CountDownLatch countDownLatch = null;

    /**
     * Tutorial views: an overlay area with text and two animations, one pointing up for the first
     * stage and one pointing down for the second.
     */
    @BindView(R.id.usageLimitCardLogo)
    public LottieAnimationView tutorialAnimationDown;

    @BindView(R.id.usageLimitUpwardLogo)
    public LottieAnimationView tutorialAnimationUp;

    @BindView(R.id.tutorialArea)
    public ConstraintLayout tutorialArea;

    @BindView(R.id.tutorialAreaText)
    public TextView tutorialAreaText;

    /**
     * Read from the "isNeedOpenCalender" argument only on the first onActivityCreated, while
     * viewModel is still null. It becomes the view model's refresh flag, which later decides
     * whether the year-month picker opens after loading.
     */
    public boolean shouldOpenCalendar = false;

    /**
     * True while a non-empty search query is applied. While it is true, paging stops and results
     * replace the list instead of extending it.
     */
    public boolean searchActive = false;
    /**
     * Makes the search analytics event fire once until a month, card or sort change resets it.
     */
    public boolean searchLogged = false;

    /**
     * Layout counts captured on each downward scroll to decide when the end of the list is
     * reached.
     */
    public int totalItemCount;
    public int firstVisiblePosition;
    public int visibleChildCount;

    /**
     * Set when a billing error is shown. While it is true, the sheet skips half-expanded and
     * onSlide does nothing, so the sheet only moves between collapsed and expanded.
     */
    public boolean hasBillingError = false;

    /**
     * tutorialShowing blocks all clicks except back and keeps search unfocused. tutorialDragging
     * records that the user began a drag. canAutoCollapse lets each tutorial stage snap the sheet
     * once per drag.
     */
    public boolean tutorialShowing = false;
    public boolean tutorialDragging = false;
    public boolean canAutoCollapse = true;

    /**
     * Last settled state seen by the main callback. prevSheetState is also used to reinterpret
     * flings while the sheet settles.
     */
    public int sheetState = BottomSheetBehavior.STATE_COLLAPSED;
    public int prevSheetState = BottomSheetBehavior.STATE_COLLAPSED;

    /**
     * Slide offset from the previous onSlide call. Comparing against it tells whether the sheet is
     * moving up or down.
     */
    public float sheetSlideOffset = 0.0F;
    /**
     * True after a tap has asked for a new sheet state. onSlide then only records offsets, and the
     * next settled state clears the flag.
     */
    public boolean sheetRequestedByUser = false;

    /**
     * Registered at construction, as the Activity Result API requires before the fragment is
     * created. onSettlementAccount launches the payment account screen with it, and onDetailResult
     * handles what comes back.
     */
    public ActivityResultLauncher<Intent> detailLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> onDetailResult(result));

    /**
     * Both handled results go back to the home destination. RESULT_OK passes scroll_to_bottom.
     * Result code 999 first saves the auto-scroll setting as "true" and then navigates without
     * arguments. Any other code does nothing.
     */
    private void onDetailResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Bundle args = new Bundle();
            args.putBoolean("scroll_to_bottom", true);
            ((MainActivity) getActivity()).navigateTo(R.id.navigation_home, args);
        } else if (result.getResultCode() == 999) {
            viewModel.saveAutoScrollSetting("true");
            ((MainActivity) getActivity()).navigateTo(R.id.navigation_home, null);
        }
    }

    /**
     * Inflates the layout, binds the views and sets up the list with an empty adapter and a paging
     * scroll listener. Data is bound later, through onActivityCreated and the observers.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.credit_card_detail_fragment, container, false);
        ButterKnife.bind(this, view);

        detailItems = new ArrayList<>();
        detailAdapter = new CreditCardDetailAdapter(detailItems);
        recyclerView.setAdapter(detailAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Requests the next page when a downward scroll reaches the end of the list. For
            // example, 10 children visible from position 40 with 50 items gives 10 + 40 >= 50, so
            // a fetch starts. It is skipped while the progress bar already shows, while
            // isCurrentBillingFlagged is true and while a search is active. The list is shortened
            // for the progress bar first, and toast errors are turned on so a failed page is
            // reported as a toast.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleChildCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    if ((visibleChildCount + firstVisiblePosition) >= totalItemCount) {
                        if (itemProgressBar.getVisibility() != View.VISIBLE) {
                            if (!viewModel.isCurrentBillingFlagged()) {
                                if(!searchActive) {
                                    itemProgressBar.setVisibility(View.VISIBLE);

                                    adjustRecyclerHeight(true);
                                    viewModel.setShowToastErrors(true);
                                    viewModel.fetchBillingByKey(selectedMonth);
                                }
                            }
                        }
                    }
                }
            }
        });

        return view;
    }

    /**
     * Setup runs in a fixed order: view models and loading dialog, ticker flag, search box, sheet
     * callbacks, start month, skeleton and first load, toolbar title, then observers. The first
     * load is posted, even with no delay, so the observers registered further down are in place
     * before it runs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ticker dialog is armed only when the argument asks for it and the view model reports
        // the credit target as enabled. showTickerDialog consumes the flag later.
        boolean showAdobeTargetDialog = getArguments().getBoolean("isShouldDisplayBottomTickers", false);

        if(viewModel == null) {
            shouldOpenCalendar = getArguments().getBoolean("isNeedOpenCalender");
        }

        // ViewModelProviders.of(this) scopes both view models to this fragment, so they survive
        // view recreation for as long as the fragment lives.
        viewModel = ViewModelProviders.of(this).get(CreditCardDetailViewModel.class);
        viewModel.setRefreshRequested(shouldOpenCalendar);

        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }

        if (showAdobeTargetDialog) {
            boolean available = viewModel.isAdobeTargetEnabled(AdobeTarget.TargetType.CREDIT);
            if (available) {
                viewModel.setGroupIncentiveShown(true);
            }
        }
        viewModel.refreshAdobeTarget(AdobeTarget.TargetType.CREDIT);

        // Looks up the platform SearchView's inner text field by its system resource name and sets
        // a 14sp text size. This relies on that field existing in the SearchView layout.
        int searchPlateId = detailSearch.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        TextView searchPlate = detailSearch.findViewById(searchPlateId);
        searchPlate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        detailSearch.setActivated(false);

        // アプリのシステム時間を取得する
        baseTimeMillis = viewModel.getCurrentTimeMillis();

        detailSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false lets SearchView finish its own submit handling after focus has been
            // turned off.
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.setViewFocusable(detailSearch, false);
                return false;
            }

            // Clearing the box during a search resets the keyword and type and runs a SEARCH
            // filter with SEARCH_NONE, which bindBilling treats as a full replace. Other non-empty
            // text is searched at once after NFKC normalization and upper-casing, so full-width
            // "ａｂｃ１２" becomes "ABC12". Empty text while no search is active is ignored.
            @Override
            public boolean onQueryTextChange(String newText) {
                if(searchActive && Util.isEmptyString(newText)) {
                    viewModel.setSearchKeyword("");
                    viewModel.setSearchType(CreditCardDetail.SearchType.SEARCH_NONE);
                    viewModel.setSearchKeyword("");

                    searchActive = false;

                    viewModel.setFilterType(CreditCardDetail.FilterType.SEARCH);
                    viewModel.searchBilling(viewModel.getSearchType().ordinal(),
                            viewModel.getSearchKeyword(), selectedMonth,
                            viewModel.isCurrentBillingFlagged());
                } else if (!Util.isEmptyString(newText)) {
                    searchActive = true;

                    String keyword = Normalizer.normalize(newText, Normalizer.Form.NFKC).toUpperCase(Locale.ROOT);
                    searchBilling(keyword.trim(), false);
                    // Logged once, until searchLogged is reset by a month, card or sort change.
                    if(!searchLogged) {
                        Map<String, String> params = new HashMap<>();
                        params.put("page", selectedMonth);
                        params.put("label", cardName);
                        VpassApplication.getInstance().logEvent("search_credit_card_detail_list", params);

                        searchLogged = true;
                    }
                }
                return false;
            }
        });

        // Hiding the keyboard drops search focus.
        setKeyboardListener(visible -> onKeyboardVisibilityChanged(visible));

        // Losing focus, or gaining it while the tutorial shows, makes the field unfocusable again
        // through clearSearchFocus.
        detailSearch.setOnQueryTextFocusChangeListener((view, hasFocus) -> onSearchFocusChange(view, hasFocus));

        // The gesture detector gets the application context, so it does not hold on to the
        // activity.
        sheetBehavior = (CreditCardDetailBottomSheetBehavior) BottomSheetBehavior.from(bottomSheet);
        sheetBehavior.initGestureDetector(getActivity().getApplicationContext());
        sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            // Reacts to each settled state. It updates the handle icon, the dim background,
            // fit-to-contents and the state trackers, and clears the user-request flag.
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Without a context the fragment is no longer attached. The session is marked
                // inactive and, inside the main activity, a forced-logout dialog is shown instead
                // of touching any views.
                if (getContext() == null) {
                    AppLibrary.getInstance().setSessionActive(false);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) requireActivity())
                                .showForceLogoutDialog(getString(R.string.error_force_logtout));
                    }
                    return;
                }

                // While settling, a fling flagged by the custom behavior is redirected: a fling
                // down from collapsed goes to half-expanded, and a fling up from half-expanded
                // goes back to collapsed. Because newState is reassigned, the matching branch
                // below also runs in this same call. When nothing is redirected but a fling flag
                // is set, the behavior is unlocked and its fling-down flag is cleared.
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    if (prevSheetState == BottomSheetBehavior.STATE_COLLAPSED && sheetBehavior.getFlingDown()) {
                        newState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    } else if (prevSheetState == BottomSheetBehavior.STATE_HALF_EXPANDED && sheetBehavior.getFlingUp()) {
                        newState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                    if (newState != BottomSheetBehavior.STATE_SETTLING) {
                        sheetBehavior.setState(newState);
                    } else {
                        if (sheetBehavior.getFlingUp() || sheetBehavior.getFlingDown()) {
                            sheetBehavior.setLocked(false);
                            sheetBehavior.setFlingDown(false);
                        }
                    }
                }

                // Collapsed: the handle points up, the sheet fits its content, the background goes
                // away and search focus is dropped.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    prevSheetState = BottomSheetBehavior.STATE_COLLAPSED;
                    sheetIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_icon_sheet_up));
                    sheetBehavior.setFitToContents(true);
                    bottomBack.setVisibility(View.GONE);

                    sheetState = newState;
                    sheetRequestedByUser = false;

                    clearSearchFocus();
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Expanded keeps the background and scrolls the outer view back to its top.
                    prevSheetState = BottomSheetBehavior.STATE_EXPANDED;
                    sheetIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_icon_sheet_down));
                    sheetBehavior.setFitToContents(true);

                    sheetState = newState;
                    scrollView.scrollTo(0,0);
                    sheetRequestedByUser = false;

                } else if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    // A fling up from collapsed that still lands on half-expanded is sent back to
                    // collapsed before any tracking changes.
                    if (prevSheetState == BottomSheetBehavior.STATE_COLLAPSED && sheetBehavior.getFlingUp()) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        return;
                    }
                    prevSheetState = BottomSheetBehavior.STATE_HALF_EXPANDED;

                    // Half-expanded is not allowed while an error list shows, so the sheet
                    // collapses instead.
                    if(hasBillingError) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        sheetIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_icon_sheet_down));
                        bottomBack.setVisibility(View.GONE);
                        scrollView.scrollTo(0,0);

                        sheetState = newState;
                        sheetRequestedByUser = false;
                    }

                    // A sort dialog requested while the sheet was collapsed is shown now that the
                    // sheet has opened.
                    if (sortDialog != null) {
                        showSortDialog();
                    }
                }
            }

            // Drives the dim background and fit-to-contents from the offset, and snaps the sheet
            // when it moves past the half point. Nothing runs during a flagged fling or while an
            // error is shown.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                if(hasBillingError) {
                    return;
                }

                if (!sheetBehavior.getFlingUp() && !sheetBehavior.getFlingDown()) {
                    boolean isExpanded = slideOffset > halfExpandedRatio;
                    // Alpha rises from 0 at offset 0.5 to 1 at offset 1.0; offset 0.75 gives 0.5.
                    // The background is visible only above the half-expanded ratio.
                    bottomBack.setAlpha((2 * slideOffset) - 1);
                    bottomBack.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

                    // After a tapped state change the offset is only recorded, so no automatic
                    // step overrides the requested target.
                    if (sheetRequestedByUser) {
                        sheetSlideOffset = slideOffset;
                        return;
                    }

                    // Above the half point, the sheet fits its content while moving up or holding
                    // still and stops fitting while moving down. Below it, moving up turns fitting
                    // off, which the behavior needs before it honours the half-expanded stop.
                    if (isExpanded) {
                        sheetBehavior.setFitToContents(slideOffset >= sheetSlideOffset);
                    } else {
                        if (slideOffset > sheetSlideOffset) {
                            sheetBehavior.setFitToContents(false);
                        }
                    }

                    // When the sheet moves on its own away from a settled expanded state, crossing
                    // the ratio snaps it to half-expanded. With a ratio of 0.6, a move from 0.9
                    // down to 0.8 qualifies, and so does a move from 0.4 up to 0.5. Both cases set
                    // half-expanded.
                    boolean notDragging = sheetBehavior.getState() !=
                            BottomSheetBehavior.STATE_DRAGGING;
                    boolean wasExpanded = sheetState == BottomSheetBehavior.STATE_EXPANDED;
                    boolean isExpandable = sheetSlideOffset <= 1.0f;
                    if (notDragging && wasExpanded && isExpandable) {
                        boolean goingHalfExpand = slideOffset < sheetSlideOffset &&
                                slideOffset > halfExpandedRatio;
                        boolean goingCollapse = slideOffset > sheetSlideOffset &&
                                slideOffset < halfExpandedRatio;
                        if (goingHalfExpand || goingCollapse) {
                            sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        }
                    }
                    // An offset above 1.0 while not dragging forces a fitted, fully expanded
                    // sheet.
                    if (notDragging && slideOffset > 1.0f) {
                        sheetBehavior.setFitToContents(true);
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    // Stored last, so the next call can compare direction.
                    sheetSlideOffset = slideOffset;
                }
            }
        };

        sheetBehavior.addBottomSheetCallback(sheetCallback);
        // Runs only at the first draw, when the container and sheet have real heights. It turns
        // off fit-to-contents and sizes the list.
        bottomSheet.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                bottomSheet.getViewTreeObserver().removeOnPreDrawListener(this);
                sheetBehavior.setFitToContents(false);
                adjustRecyclerHeight(false);
                return true;
            }
        });

        billingPeriod = getArguments().getString("billingPeriod");

        // A missing or empty targetYM falls back to the month of baseTimeMillis, in the
        // label_year_month format with the Japanese locale. The local variable shadows the field
        // until it is assigned below.
        String selectedMonth = getArguments().getString("targetYM");

        if(Util.isEmptyString(selectedMonth)) {
            DateFormat monthFormat = new SimpleDateFormat(getString(R.string.label_year_month),
                    Locale.JAPAN);
            selectedMonth = monthFormat.format(new Date(baseTimeMillis));
        }

        // The picker comparison key and the shown month both start at the chosen month.
        currentMonthKey = selectedMonth;
        this.selectedMonth = selectedMonth;
        // Current uses this month directly, choosing the later-month label format when isTooLate
        // holds.
        updatePeriodLabel(selectedMonth, TopCard.DisplayMonth.Current);

        // topCard is not read from the arguments until further down, so this check sees whatever
        // an earlier pass left. With no card, the first placeholder area is used and the load
        // waits 1000 ms. Otherwise the second area is used and the load is only posted.
        int loadDelay;
        if(topCard == null) {
            showSkeleton(skeletonFirstArea);
            loadDelay = 1000;
        } else {
            showSkeleton(skeletonSecondArea);
            loadDelay = 0;
        }

        // Copied to an effectively final local so the posted lambda can capture it.
        String finalSelectedMonth = selectedMonth;
        new Handler(Looper.getMainLooper()).postDelayed(()-> loadCurrentMonth(finalSelectedMonth), loadDelay);

        topCard = (TopCard) getArguments().getSerializable("topCard");

        // The title comes from the view model's current card when there is one, otherwise from the
        // argument card. With neither, cardName stays empty and setToolbarTitle leaves the title
        // as it is.
        boolean isShowing = false;
        cardName = "";
        if (viewModel.getCurrentCard() == null) {
            if (topCard != null) {
                cardName = topCard.getCardName();
                isShowing = topCard.isFpayRankChanged();
            }
        } else {
            cardName = viewModel.getCurrentCard().getCardName();
            isShowing = viewModel.getCurrentCard().isFpayRankChanged();
        }

        searchLogged = false;
        setToolbarTitle(cardName, isShowing);

        // Clearing the value first means a newly registered observer receives null, which
        // onBillingLoaded ignores, instead of replaying the previous billing.
        viewModel.getBillingLiveData().setValue(null);

        // Observers from this owner are removed. A new one is added only if no observer from any
        // owner remains.
        viewModel.getBillingLiveData().removeObservers(getViewLifecycleOwner());
        if (!viewModel.getBillingLiveData().hasObservers()) {
            viewModel.getBillingLiveData().observe(getViewLifecycleOwner(),
                    result -> onBillingLoaded(result));
        }

        // Point results are observed only if nothing observes them yet.
        if(!viewModel.getPointLiveData().hasObservers()) {
            viewModel.getPointLiveData().observe(getViewLifecycleOwner(),
                    result -> onWPointLoaded(result));
        }

        // The usage-limit, month-label, filter, multi-card and payment-available results act as
        // one-shot events. Their handlers ignore null and set the value back to null after acting,
        // so a replay after view recreation does nothing.
        viewModel.getUsageLimitLiveData().removeObservers(this);
        viewModel.getUsageLimitLiveData().observe(getViewLifecycleOwner(),
                result -> onUsageLimit(result));

        viewModel.getErrorMessageLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getErrorMessageLiveData().observe(getViewLifecycleOwner(), err -> onCardError(err));

        viewModel.getMonthLabelLiveData().removeObservers(this);
        viewModel.getMonthLabelLiveData().observe(getViewLifecycleOwner(), monthLabel -> showFamilyAmount(monthLabel));

        viewModel.getFilterLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getFilterLiveData().observe(getViewLifecycleOwner(), filterType -> onFilterChanged(filterType));

        // The adapter's search-all button reruns the current query as a full request behind a
        // loading dialog.
        detailAdapter.setAllSearchButtonClickListener(() -> onSearchSubmit());

        viewModel.getMultiCardVisibleLiveData().removeObservers(this);
        viewModel.getMultiCardVisibleLiveData().observe(getViewLifecycleOwner(), visible -> onPaymentAmountVisible(visible));

        viewModel.getPaymentAvailableLiveData().removeObservers(this);
        viewModel.getPaymentAvailableLiveData().observe(getViewLifecycleOwner(), availablePayment -> onBillingAmountSwitch(availablePayment));

        // These three drive the service status entry, the payment bank entry and the payment
        // account screen.
        viewModel.getHasPendingStatusLiveData().observe(getViewLifecycleOwner(), hasPending -> setServiceStatusVisible(hasPending));
        viewModel.getSettlementDisabledLiveData().observe(getViewLifecycleOwner(), needBilling -> setPaymentBankVisible(needBilling));
        viewModel.getSettlementAccountLiveData().observe(getViewLifecycleOwner(), settlementAccount -> onSettlementAccount(settlementAccount));

        // Common point results and errors come from the home view model. loadStartupData is called
        // only after every observer is in place.
        homeViewModel.getRevolvingLiveData().removeObservers(getViewLifecycleOwner());
        homeViewModel.getRevolvingLiveData().observe(getViewLifecycleOwner(),
                result -> onCommonPointLoaded(result));
        homeViewModel.getObservableErrorMessage().removeObservers(getViewLifecycleOwner());
        homeViewModel.getObservableErrorMessage().observe(getViewLifecycleOwner(),
                errorMessage -> onCommonPointError(errorMessage));
        homeViewModel.getCommonPointErrorLiveData().observe(getViewLifecycleOwner(),
                message -> showCommonPointError(message));
        homeViewModel.loadStartupData();
    }

    /**
     * Expects a non-null value, because the Boolean is unboxed.
     */
    private void setPaymentBankVisible(Boolean status) {
        paymentBankArea.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * Chains the usage-limit screens. Request 2 is the tutorial started by onUsageLimit; when it
     * ends with RESULT_OK, the usage-limit screen opens as request 3. When request 3 ends with
     * result code 99, the view model's mail-error URL opens 200 ms later. Other codes and results
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent(getActivity(), UsageLimitActivity.class);
                    intent.putExtra("ADOBE_PARAM_FROM", "usageLimit_tutorial");
                    startActivityForResult(intent, 3);
                }
                break;
            case 3:
                if (resultCode == 99) {
                    new Handler().postDelayed(() -> openTopWebUrl(), 200);
                }
                break;
        }
    }

    /**
     * Records a useful-menu code for three entries before dispatching, even while the tutorial
     * shows. Clicks then go to the debounced clickListener built in initialize. During the
     * tutorial, only the back button gets through.
     */
    @OnClick
    public void onClicked(View v) {
        if(v.getId() == R.id.usable_amount_area) {
            viewModel.saveUsefulMenu("10001");
        } else if(v.getId() == R.id.payment_amount_area) {
            viewModel.saveUsefulMenu("10003");
        } else if(v.getId() == R.id.usage_limit_area) {
            viewModel.saveUsefulMenu("60003");
        }

        if(!tutorialShowing) {
            clickListener.onClick(v);
        } else {
            switch (v.getId()) {
                case R.id.back_button:
                    clickListener.onClick(v);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the debounced click listener. Each case handles one view id, and unknown ids return
     * without doing anything.
     */
    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Shared analytics map for this click. The sort case hands it to applySort, which
                // adds the sort key.
                Map<String, String> params = new HashMap<>();
                switch (v.getId()) {
                    case R.id.back_button:
                        getActivity().getSupportFragmentManager().popBackStack();
                        break;
                    // The card switcher reacts only while its area is visible, and
                    // setCardButtonsEnabled shows that area only when there are multiple cards.
                    // The picked card goes to onCardSelected.
                    case R.id.credit_card_name_toolbar:
                    case R.id.credit_card_detail_change_card:
                        if (changeCreditCard.getVisibility() != View.VISIBLE) {
                            return;
                        }

                        CreditCardListDialogFragment dialog = CreditCardListDialogFragment.newInstance();
                        dialog.setListener(card -> onCardSelected(card));
                        dialog.show(getChildFragmentManager(), getTag());

                        params.put("from", "credit_card_detail");
                        VpassApplication.getInstance().trackAction("credit_card_list", params);
                        break;
                    // The handle cycles from expanded to half-expanded, then to collapsed, then
                    // back to half-expanded. While an error shows, half-expanded is skipped and
                    // the sheet toggles between expanded and collapsed. Only the move down from
                    // expanded is marked as user-requested.
                    case R.id.sheet_icon_space:
                    case R.id.sheet_icon:
                        if (sheetBehavior != null) {
                            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                if(hasBillingError) {
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                } else {
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                                }
                                sheetRequestedByUser = true;
                            } else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            } else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                                if(hasBillingError) {
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                } else {
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                                }
                            }
                        }
                        break;
                    // The period label and arrows are disabled before the change. showContent
                    // enables them again once data is shown.
                    case R.id.credit_card_detail_next:
                        updatePeriodAndArrows(false);
                        onDisplayMonthChanged(TopCard.DisplayMonth.Next);
                        break;
                    case R.id.credit_card_detail_prev:
                        updatePeriodAndArrows(false);
                        onDisplayMonthChanged(TopCard.DisplayMonth.Prev);
                        break;
                    // The path depends on the top card. isPointCodeSix asks the home view model
                    // for common points, or shows a maintenance message when points are disabled.
                    // isPointCodeZero requests the WPoint. Any other card gets a
                    // points-unavailable message, and a missing top card gets a network message.
                    // Results arrive in onCommonPointLoaded and onWPointLoaded.
                    case R.id.point_area:
                        if (viewModel != null && viewModel.getTopCard() != null) {
                            if (viewModel.getTopCard().isPointCodeSix()) {
                                if (viewModel.isPointEnabled()) {
                                    loadingDialog.show(getChildFragmentManager(), "card_detail_point_progress_dialog");
                                    viewModel.setWaitForPoints(viewModel.getTopCard().isPointCodeSix());
                                    homeViewModel.requestCommonPoint();
                                } else {
                                    BaseDialog infoDialog = new BaseDialog();
                                    infoDialog.setMessage(getResources().getString(R.string.error_credit_card_maintenance));
                                    infoDialog.setPositiveButton(CreditCardDetailFragment.this.getString(R.string.action_close), null);
                                    infoDialog.show(getChildFragmentManager(), "credit-detail-info");
                                }
                            } else if (viewModel.getTopCard().isPointCodeZero()) {
                                loadingDialog.show(getChildFragmentManager(), "card_detail_point_progress_dialog");
                                viewModel.requestWPoint();
                            } else {
                                BaseDialog infoDialog = new BaseDialog();
                                infoDialog.setMessage(getResources().getString(R.string.message_point_not_available));
                                infoDialog.setPositiveButton(CreditCardDetailFragment.this.getString(R.string.action_close), null);
                                infoDialog.show(getChildFragmentManager(), "credit-detail-info");
                            }
                        } else {
                            BaseDialog infoDialog = new BaseDialog();
                            infoDialog.setMessage(getResources().getString(R.string.message_point_network_error));
                            infoDialog.setPositiveButton(CreditCardDetailFragment.this.getString(R.string.action_close), null);
                            infoDialog.show(getChildFragmentManager(), "credit-detail-info");
                        }
                        break;
                    case R.id.usage_limit_area:
                        // With a future account registered, a card whose getZokugaraCode is not
                        // "0" or whose getFpayRankChangeFlag is "1" gets an error; any other card
                        // gets a dialog offering to go home with goto_fpay_top. Otherwise, loaded
                        // card data leads to the usage-limit request handled in onUsageLimit,
                        // unless billing data or the current card is missing. Without loaded card
                        // data, the usage URL opens.
                        if (viewModel.isFutureAccountRegistered()) {
                            if (!"0".equals(viewModel.loadCurrentCard().getZokugaraCode()) || "1".equals(viewModel.loadCurrentCard().getFpayRankChangeFlag())) {
                                ((BaseActivity) requireActivity()).showSimpleError(getString(R.string.usage_limit_fpay_not_reception_message));
                            } else {
                                BaseDialog forwardDialog = new BaseDialog();
                                forwardDialog.setMessage(getResources().getString(R.string.usage_limit_fpay_forward_view_message));
                                forwardDialog.setNegativeButton(CreditCardDetailFragment.this.getString(R.string.action_cancel), null);
                                forwardDialog.setPositiveButton(CreditCardDetailFragment.this.getString(R.string.usage_limit_fpay_forward_button), (dialogInterface, which) -> goToHomeFpay(dialogInterface, which));
                                forwardDialog.show(getChildFragmentManager(), "usage-limit-forward");
                            }
                        } else if (viewModel.isCardDataLoaded()) {
                            if (!viewModel.hasBillingData()) {
                                ((BaseActivity)getActivity()).showMoneytreeClosedError();
                            } else if (viewModel.fetchCurrentCard() == null) {
                                ((BaseActivity)getActivity()).showActivityError(getString(R.string.error_message_failure));
                            } else {
                                loadingDialog.show(getFragmentManager(), "card_detail_progress_dialog");
                                viewModel.requestUsageLimit(true);
                            }
                        } else {
                            ((BaseActivity) getActivity()).openUrl(getString(R.string.tortazo_self_control_usage_url));
                        }
                        break;
                    case R.id.print_details_area:
                        BaseDialog baseDialog = new BaseDialog();
                        // The target month is put into the URL when the entry is tapped, so the
                        // link matches the month shown at that moment.
                        String hostUrl = String.format(getString(R.string.tortazo_web_meisai_top_url),
                                viewModel.getTargetMonth());
                        baseDialog.setMessage(getResources().getString(R.string.credit_card_detail_info_message));
                        baseDialog.setNegativeButton(CreditCardDetailFragment.this.getString(R.string.action_cancel), null);
                        baseDialog.setPositiveButton(CreditCardDetailFragment.this.getString(R.string.credit_card_detail_info_button_title),
                                (dialogInterface, which) -> openSettingUrl(hostUrl, dialogInterface, which));
                        baseDialog.show(getFragmentManager(), "credit-detail-info");
                        VpassApplication.getInstance().trackAction("credit_card_detail_info", null);
                        break;
                    // If the view model already has a key for this month, it is shown at once and
                    // the area is hidden. Otherwise the billing is requested again with toast
                    // errors on, and the button stays in its loading state until bindBilling or
                    // resetFamilyAmountButton restores it.
                    case R.id.family_amount_button:
                        familyAmountText.setText(R.string.family_amount_title_loading);
                        viewModel.setBillingPending(true);
                        String key = viewModel.findBillingKey(selectedMonth);

                        familyAmountButton.setVisibility(View.GONE);
                        familyAmountButtonLoading.setVisibility(View.VISIBLE);

                        if (key != null) {
                            billingHeaderAmount1.setText(key);
                            familyAmountArea.setVisibility(View.GONE);
                        } else {
                            viewModel.setShowToastErrors(true);
                            viewModel.requestBilling(selectedMonth);
                        }
                        break;
                    case R.id.service_status_area:
                        ((BaseActivity)getActivity()).openUrl(getString(R.string.tortazo_service_status_url));
                        break;
                    case R.id.vpass_billing_period:
                        showYearMonthDialog();
                        break;
                    // Tapping the dim background drops an expanded sheet to half and marks the
                    // change as user-requested.
                    case R.id.bottom_sheet_background:
                        if (sheetBehavior != null) {
                            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                                sheetRequestedByUser = true;
                            }
                        }
                        break;
                    // Entries are built on each tap. The payment account entry needs the
                    // settlement-disabled value to be true. The second-display entry needs a
                    // network, a current billing that is a final statement, and a row kind other
                    // than "4". onItemSelected matches these entries by label text, so the labels
                    // must stay distinct.
                    case R.id.credit_card_menu:
                        ArrayList<ListWithIconItem> menuItems = new ArrayList<>();

                        ListWithIconItem statementInquiry = new ListWithIconItem(
                                getString(R.string.credit_card_menu_meisai_inquiry),
                                ListWithIconItem.IconType.WebView);
                        menuItems.add(statementInquiry);

                        if(viewModel.getSettlementDisabledLiveData().getValue() != null
                                && viewModel.getSettlementDisabledLiveData().getValue().equals(true)) {
                            ListWithIconItem showPaymentAccount = new ListWithIconItem(
                                    getString(R.string.credit_card_menu_show_payment_account),
                                    ListWithIconItem.IconType.Native);
                            menuItems.add(showPaymentAccount);
                        }

                        if (NetworkUtil.isNetworkAvailable(getContext())) {
                            if (viewModel.currentBilling != null) {
                                if (viewModel.currentBilling.getFinalStatement() && !viewModel.currentBilling.getRowKind().equals("4")) {
                                    ListWithIconItem secondScreen = new ListWithIconItem(
                                            getString(R.string.credit_card_menu_second_display),
                                            ListWithIconItem.IconType.Native);
                                    menuItems.add(secondScreen);
                                }
                            }
                        }

                        ListWithIconItem paymentAfterRiboh = new ListWithIconItem(
                                getString(R.string.credit_card_payment_way_riboh),
                                ListWithIconItem.IconType.WebView);
                        menuItems.add(paymentAfterRiboh);

                        ListWithIconItem divisionPayment = new ListWithIconItem(
                                getString(R.string.credit_card_payment_way_divide),
                                ListWithIconItem.IconType.WebView);
                        menuItems.add(divisionPayment);

                        ListWithIconItem paymentChangeAmount = new ListWithIconItem(
                                getString(R.string.credit_card_payment_way_change_amount),
                                ListWithIconItem.IconType.WebView);
                        menuItems.add(paymentChangeAmount);

                        ListWithIconItem changeSumSimulator = new ListWithIconItem(
                                getString(R.string.label_change_payment_simulator),
                                ListWithIconItem.IconType.WebView);
                        menuItems.add(changeSumSimulator);

                        ListWithIconDialogFragment dialogWithIconFragment = ListWithIconDialogFragment.newInstance(menuItems, "CreditCardDetailMenu");
                        dialogWithIconFragment.show(getChildFragmentManager(), dialogWithIconFragment.getTag());
                        VpassApplication.getInstance().trackAction("credit_card_detail_three_dot_menu", null);
                        break;
                    // Sends the user to the available-amount screen when isAmountUnavailable is
                    // true, and to the usable amount URL otherwise.
                    case R.id.usable_amount_area:
                        if(viewModel.isAmountUnavailable()) {
                            Bundle args = new Bundle();
                            args.putString("FROM_TO_AVAILABLE_AMOUNT", "credit_card_detail");
                            ((MainActivity)getActivity()).navigateTo(R.id.action_cardDetailFragment_to_availableAmountFragment, args);
                        } else {
                            ((BaseActivity) getActivity()).openUrl(getString(R.string.tortazo_usable_amount_url));
                        }
                        break;
                    // These four entries must stay in this order, because onItemSelected maps
                    // PaymentWayList positions 0 to 3 onto them.
                    case R.id.change_payment_area:
                        ArrayList<ListWithIconItem> listItems = new ArrayList<>();

                        ListWithIconItem ribohOption = new ListWithIconItem(
                                getString(R.string.credit_card_payment_way_riboh),
                                ListWithIconItem.IconType.WebView);
                        listItems.add(ribohOption);

                        ListWithIconItem divisionOption = new ListWithIconItem(
                                getString(R.string.credit_card_payment_way_divide),
                                ListWithIconItem.IconType.WebView);
                        listItems.add(divisionOption);

                        ListWithIconItem changeAmountOption = new ListWithIconItem(
                                getString(R.string.credit_card_payment_way_change_amount),
                                ListWithIconItem.IconType.WebView);
                        listItems.add(changeAmountOption);

                        ListWithIconItem cashingRiboh = new ListWithIconItem(
                                getString(R.string.credit_card_payment_way_cashing_riboh),
                                ListWithIconItem.IconType.WebView);
                        listItems.add(cashingRiboh);

                        ListWithIconDialogFragment paymentWayListDialog = ListWithIconDialogFragment.newInstance(listItems, "PaymentWayList");
                        paymentWayListDialog.show(getChildFragmentManager(), paymentWayListDialog.getTag());
                        VpassApplication.getInstance().trackAction("credit_card_detail_payment_way", null);
                        break;
                    // A collapsed sheet is opened to half first, and the main callback shows the
                    // dialog when the sheet arrives there. In any other state the dialog shows
                    // immediately.
                    case R.id.sort_icon:
                        sortDialog = CreditCardDetailSortListDialogFragment.newInstance();
                        sortDialog.setListener(sort -> applySort(sort, params));

                        if (sheetBehavior != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                            sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        } else {
                            showSortDialog();
                        }
                        break;
                    // The result is handled in onSettlementAccount.
                    case R.id.payment_bank_area:
                        loadingDialog.showImmediately(getChildFragmentManager(), "get_settlement_account_loding");
                        viewModel.requestSettlementAccount();
                        break;
                    case R.id.payment_amount_area:
                        loadingDialog.showImmediately(getFragmentManager(), "billing_amount_progress_dialog");
                        viewModel.requestInquiryBillingAmount();

                        break;
                    // Saves the menu code here, unlike the three entries that onClicked records
                    // before dispatch.
                    case R.id.overuse_prevention_area:
                        viewModel.saveUsefulMenu("60002");
                        ((BaseActivity) getActivity()).openWebviewWithData(getString(R.string.tortazo_self_control_over_use_url), "credit_card_detail");
                        break;
                    case R.id.detail_inquiry_area:
                        ((BaseActivity) getActivity()).openInBrowser(getString(R.string.tortazo_meisai_inquiry_url));
                        break;
                    case R.id.usage_notification_area:
                        viewModel.saveUsefulMenu("60001");
                        ((BaseActivity) getActivity()).openWebviewWithData(getString(R.string.tortazo_use_contents_notification_setting_menu_url), "credit_card_detail");
                        break;
                    case R.id.after_revo_change_button:
                        ((BaseActivity) getActivity()).openInBrowser(getString(R.string.tortazo_ato_revo_henko_credit_url));
                        break;
                    default:
                        return;
                }
            }

            private void goToHomeFpay(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("goto_fpay_top", true);
                ((MainActivity) requireActivity()).navigateTo(R.id.navigation_home, bundle);
            }

            private void openSettingUrl(String hostUrl, DialogInterface dialog, int which) {
                ((BaseActivity) getActivity()).openUrl(hostUrl);
            }

            // Maps the sort type to its analytics value, logging "clear" for any other type, then
            // sets the SORT filter and requests the month again. Toast errors are turned off
            // first, so a failure reaches the retry dialog in tryHandleError. bindBilling later
            // sees SORT, replaces the list and clears any search.
            private void applySort(CreditCardDetail.SortType sortType, Map<String, String> params) {
                toast.hideToast();
                viewModel.setShowToastErrors(false);
                loadingDialog.showImmediately(getFragmentManager(), "card_detail_sort_progress_dialog");

                String sort = "";
                switch (sortType) {
                    case SORT_PAYMENT_DATE_NEWEST_ORDER:
                        sort = "date_desc";
                        break;
                    case SORT_PAYMENT_DATE_OLDEST_ORDER:
                        sort = "date_asc";
                        break;
                    case SORT_AMOUNT_HIGH_ORDER:
                        sort = "usage_amount_desc";
                        break;
                    case SORT_AMOUNT_LOW_ORDER:
                        sort = "usage_amount_asc";
                        break;
                    default:
                        sort = "clear";
                        break;
                }

                params.put("sort", sort);
                VpassApplication.getInstance().logEvent("sort_credit_card_detail_list", params);

                searchLogged = false;

                viewModel.setSortType(sortType);
                viewModel.setFilterType(CreditCardDetail.FilterType.SORT);
                viewModel.requestBilling(selectedMonth);
            }
        };
    }


    @Override
    public void refreshData() {

    }

    /**
     * Registers the billing error observer for the current view owner, removing that owner's
     * earlier registration so each error is handled once.
     */
    @Override
    public void updateUi() {
        viewModel.getObservableErrorMessage().removeObservers(getViewLifecycleOwner());
        viewModel.getObservableErrorMessage().observe(getViewLifecycleOwner(), err->onErrorMessage(err));
    }

    /**
     * Clearing the ticker flag when leaving keeps a later showTickerDialog from showing it.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewModel.setGroupIncentiveShown(false);
    }

    /**
     * Rebuilds tutorialShowing from the overlay's visibility, so click filtering after resuming
     * matches what is on screen.
     */
    @Override
    public void onResume() {
        tutorialShowing = (tutorialArea.getVisibility() == View.VISIBLE);
        clearSearchFocus();

        super.onResume();
    }

    /**
     * Ignores null, including the value reset in onActivityCreated. A settlement account request
     * pending on the home view model is started here, and its deep-link flag is cleared. Binding
     * is posted to the main looper, so it runs after this observer call returns.
     */
    private void onBillingLoaded(CreditCardBilling billing) {
        if(billing == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if(homeViewModel.isSettlementPending()) {
            loadingDialog.showImmediately(getFragmentManager(), "get_settlement_account_loding");
            viewModel.requestSettlementAccount();
            homeViewModel.clearDeepLinkFlag();
        }

        new Handler(Looper.getMainLooper()).post(() -> bindBilling(billing));
    }

    /**
     * A non-null point opens the screen that matches the card's point code and then clears the
     * LiveData so it does not reopen; the Bundle is used only for the code-zero navigation. A null
     * value shows the view model's pending message once, if there is one, and clears it.
     */
    private void onWPointLoaded(WPoint wPoint) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (wPoint != null) {
            Bundle args = new Bundle();
            args.putSerializable("point", wPoint);
            VpassApplication.getInstance().trackScreen("credit_card_detail");
            if(viewModel.getTopCard().isPointCodeSix()) {
                Intent commonPointIntent = new Intent(getActivity(), CreditCardCommonPointActivity.class);
                commonPointIntent.putExtra("point", wPoint);
                startActivity(commonPointIntent);
            } else if (viewModel.getTopCard().isPointCodeZero()) {
                ((MainActivity) getActivity()).navigateTo(R.id.action_cardDetailFragment_to_creditCardPointFragment, args);
            }
            viewModel.getPointLiveData().setValue(null);
        } else {
            if(!Util.isEmptyString(viewModel.pendingMessage)) {
                BaseDialog pointErrorDialog = new BaseDialog();
                pointErrorDialog.setMessage(viewModel.pendingMessage);
                pointErrorDialog.setPositiveButton(CreditCardDetailFragment.this.getString(R.string.action_close), null);
                pointErrorDialog.show(getFragmentManager(), "wp_error_message");
                viewModel.pendingMessage = null;
            }
        }
    }

    /**
     * Null is ignored. The value is consumed after the payment amount entry's visibility is set.
     */
    private void onPaymentAmountVisible(Boolean visible) {
        if(visible == null) {
            return;
        }

        paymentAmountArea.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewModel.getMultiCardVisibleLiveData().setValue(null);
    }

    /**
     * Runs only while a billing is loaded, because its period and next row number go to the
     * payment account screen. Result code 0 launches the screen. Result code 1 launches it only
     * for bank code "9900": "9300" shows a registration message, "9777" or "9888" a transfer
     * error, and other bank codes the generic account error. Any other result code also gives the
     * generic account error.
     */
    private void onSettlementAccount(SettlementAccount account) {
        CreditCardBilling billing = viewModel.getBillingLiveData().getValue();
        if(billing == null) {
            return;
        }
        int resultCode = account.getAccountResultCode();
        String bankCode = account.getBankCode();

        if(resultCode == 1) {
            if("9300".equals(bankCode)) {
                viewModel.showPaymentRegistrationInProgress();
                return;
            } else if("9777".equals(bankCode) || "9888".equals(bankCode)) {
                viewModel.showTransferPaymentError();
                return;
            } else if("9900".equals(bankCode)) {

            } else {
                viewModel.showPaymentAccountError();
                return;
            }
        } else if(resultCode != 0) {
            viewModel.showPaymentAccountError();
            return;
        }

        Intent activityIntent = new Intent(getActivity(), CreditCardDetailPaymentAccountActivity.class);

        activityIntent.putExtra("billingPeriod", billing.getPeriod());
        activityIntent.putExtra("billingNextRowNo", billing.getNextRowNo());
        activityIntent.putExtra("financialName", account.getAccountNumber());
        activityIntent.putExtra("branchName", account.getBranchName());
        activityIntent.putExtra("accountNo", account.getBranchCode());
        activityIntent.putExtra("kouzaSyubetsu", account.getAccountType());
        activityIntent.putExtra("financialCode", bankCode);
        activityIntent.putExtra("accountResultCode", resultCode);

        // The screen's result comes back through detailLauncher to onDetailResult, and loading is
        // cancelled only on this path.
        detailLauncher.launch(activityIntent);
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
    }

    /**
     * Passes the point's string form as the extra. A null value is ignored and leaves the loading
     * dialog as it is.
     */
    private void onCommonPointLoaded(CommonPoint point) {
        if(point != null) {
            if(loadingDialog != null) {
                loadingDialog.cancelLoading();
            }

            Intent commonPointIntent = new Intent(getActivity(), CreditCardCommonPointActivity.class);
            commonPointIntent.putExtra("commPoint", point.toString());
            startActivity(commonPointIntent);
        }
    }

    /**
     * Always cancels loading, including for null. A non-null message is cleared from the view
     * model before it is shown, so it appears once.
     */
    private void onCommonPointError(ErrorMessage errorMessage) {
        loadingDialog.cancelLoading();

        if(errorMessage != null) {
            homeViewModel.clearErrorMessage();
            ((BaseActivity)requireActivity()).showError("CreditCardCommonPointFragment", errorMessage);
        }
    }

    /**
     * Wraps a plain message into an ErrorMessage with the text as its footer, marked disabled and
     * given a close-label summary with code 0, then shows it through the activity.
     */
    private void showCommonPointError(String errorMessage) {
        if(loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        ErrorMessage errMsg = new ErrorMessage();
        Context appContext = VpassApplication.getInstance().getApplicationContext();
        errMsg.setFooter(errorMessage);
        errMsg.setEnabled(false);
        errMsg.setSummaryWithErrorCode(appContext.getString(R.string.action_close), 0);
        ((BaseActivity)requireActivity()).showError("CreditCardCommonPointFragment", errMsg);
    }

    /**
     * Reveals the content so the toast is not left over skeletons, then turns toast errors off.
     * Later errors take the retry or error path until a caller turns toasts on again.
     */
    private void showToastMessage(ErrorMessage errorMessage) {
        showContent();
        toast.showToast(errorMessage.getFooter());
        viewModel.setShowToastErrors(false);
    }

    /**
     * Null is ignored. Otherwise it opens the billing amount switch screen and consumes the value.
     */
    private void onBillingAmountSwitch(Boolean availableFlag) {
        if(availableFlag == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        Intent intent = new Intent(getActivity(), BillingAmountSwitchActivity.class);
        intent.putExtra("FROM_TO_BILLING_AMOUNT", "credit_card_detail");
        startActivity(intent);
        viewModel.getPaymentAvailableLiveData().setValue(null);
    }

    /**
     * Without pending billings, the tutorial opens as request 2; otherwise the usage-limit screen
     * opens as request 3. onActivityResult continues from either one.
     */
    private void onUsageLimit(UsageLimit usageLimit) {
        if (usageLimit == null) {
            return;
        }
        if(loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (!viewModel.hasPendingBillings()) {
            Intent intent = new Intent(getActivity(), UsageLimitTutorialActivity.class);
            intent.putExtra("ADOBE_PARAM_FROM", "credit_card_detail");
            startActivityForResult(intent, 2);
        } else {
            Intent intent = new Intent(getActivity(), UsageLimitActivity.class);
            intent.putExtra("ADOBE_PARAM_FROM", "credit_card_detail");
            startActivityForResult(intent, 3);
        }

        viewModel.getUsageLimitLiveData().setValue(null);
    }

    /**
     * Requires sortDialog to be set. It is cleared after showing, so the half-expanded branch of
     * the main callback shows it only once.
     */
    private void showSortDialog() {
        VpassApplication.getInstance().trackAction("credit_card_detail_sort_list", null);
        sortDialog.show(getChildFragmentManager(), getTag());
        sortDialog = null;
    }

    /**
     * PaymentWayList is matched by position, CreditCardDetailMenu by label text, and
     * CreditCardDetailYearMonth hands the position to onYearMonthSelected. The resulting URL opens
     * through openInBrowser, except the second-display URL, which uses openUrl. The payment
     * account entry sets no URL; its result comes through onSettlementAccount.
     */
    @Override
    public void onItemSelected(String fragmentTag, String item, int position) {
        String url = null;
        boolean isNative = true;

        if (fragmentTag.equals("PaymentWayList")) {
            isNative = false;
            switch (position) {
                case 0:
                    viewModel.saveUsefulMenu("20002");
                    url = getString(R.string.tortazo_after_riboh_url);
                    break;
                case 1:
                    viewModel.saveUsefulMenu("20001");
                    url = getString(R.string.tortazo_after_division_url);
                    break;
                case 2:
                    viewModel.saveUsefulMenu("20005");
                    url = getString(R.string.tortazo_change_riboh_amount_url);
                    break;
                // This option opens its URL without saving a useful-menu code.
                case 3:
                    url = getString(R.string.tortazo_change_caching_riboh_url);
                    break;
            }
        } else if (fragmentTag.equals("CreditCardDetailMenu")) {
            isNative = false;
            if (item.equals(getString(R.string.credit_card_menu_meisai_inquiry))) {
                ((BaseActivity) getActivity()).openInBrowser(getString(R.string.tortazo_meisai_inquiry_url));
                return;
            } else if (item.equals(getString(R.string.credit_card_payment_way_riboh))) {
                viewModel.saveUsefulMenu("20002");
                url = getString(R.string.tortazo_after_riboh_url);
            } else if (item.equals(getString(R.string.credit_card_payment_way_divide))) {
                viewModel.saveUsefulMenu("20001");
                url = getString(R.string.tortazo_after_division_url);
            } else if (item.equals(getString(R.string.credit_card_payment_way_change_amount))) {
                viewModel.saveUsefulMenu("20005");
                url = getString(R.string.tortazo_change_riboh_amount_url);
            } else if (item.equals(getString(R.string.label_change_payment_simulator))) {
                viewModel.saveUsefulMenu("20003");
                url = getString(R.string.tortazo_change_riboh_amount_simulator_url);
            } else if (item.equals(getString(R.string.credit_card_menu_second_display))) {
                // The second-display URL takes the selected month as its only format argument.
                String meisaiMenuUrl = getString(R.string.tortazo_web_mesai_fin_url);
                url = String.format(meisaiMenuUrl, selectedMonth);

                isNative = true;
            } else if(item.equals(getString(R.string.credit_card_menu_show_payment_account))) {
                loadingDialog.showImmediately(getFragmentManager(), "get_settlement_account_loding");
                viewModel.requestSettlementAccount();
            }
        } else if (fragmentTag.equals("CreditCardDetailYearMonth")) {
            onYearMonthSelected(position);
            return;
        }

        if (url != null && !url.isEmpty()) {
            if (isNative) {
                ((BaseActivity) getActivity()).openUrl(url);
            } else {
                ((BaseActivity) getActivity()).openInBrowser(url);
            }
        }
    }

    /**
     * Shows the banner only for the month that matches the top card's billing period, and only
     * when the view model accepts its payment date. The text is first built in its default form.
     */
    private void showAfterRevoBanner() {
        topCard = viewModel.getTopCard();

        boolean isValid = (topCard != null) && isCurrentCard() && viewModel.isPaymentDateValid(topCard.getSimeFlag(), topCard.getSimeDate());

        if(isValid) {
            afterRevoWidget.setVisibility(View.VISIBLE);
            afterRevoTitle.setText(viewModel.buildLimitTextDefault(topCard.getSimeDate(), false));

            // Runs once after layout. If the text wraps onto more than one line, it is rebuilt
            // with the second argument true.
            afterRevoTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    afterRevoTitle.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (afterRevoTitle.getLineCount() > 1) {
                        afterRevoTitle.setText(viewModel.buildLimitTextDefault(topCard.getSimeDate(), true));
                    }

                    return true;
                }
            });
        } else {
            afterRevoWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes showSkeleton. It enables the card buttons, period controls and menu again, hides the
     * shimmer screens and placeholders, and lets scroll touches through. The sheet and its shadow
     * become visible again only if a bottom skeleton was created.
     */
    private void showContent() {
        setCardButtonsEnabled(true);
        updatePeriodAndArrows(true);
        setMenuEnabled(true, ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));

        if (amountSkeleton != null) {
            amountSkeleton.hide();
        }

        if (bottomSkeleton != null) {
            bottomSheet.setVisibility(View.VISIBLE);
            bottomSheetShadow.setVisibility(View.VISIBLE);

            bottomSkeleton.hide();
            skeletonSecondArea.setVisibility(View.GONE);
            skeletonFirstArea.setVisibility(View.GONE);
            skeletonAmountArea.setVisibility(View.GONE);
        }

        space.setVisibility(View.VISIBLE);

        scrollView.setOnTouchListener((touchedView, motionEvent) -> passTouch(touchedView,motionEvent));
    }

    /**
     * Returning false leaves the touch to the view's normal handling.
     */
    public static boolean passTouch(View view, MotionEvent ev) {
        return false;
    }

    /**
     * Puts the screen into its loading state. When isInitialBillingLoad is false, the first
     * placeholder area is used whatever the argument. The sheet is made INVISIBLE rather than
     * GONE, so it still takes part in layout. Banners, extra header sections and sorting are
     * turned off, and the scroll view swallows touches until showContent runs.
     */
    private void showSkeleton(View targetView) {
        if(!viewModel.isInitialBillingLoad()) {
            targetView = skeletonFirstArea;
        }

        setCardButtonsEnabled(false);
        updatePeriodAndArrows(false);
        setMenuEnabled(false, ContextCompat.getColor(getContext(), R.color.colorGray));

        amountSkeleton = Skeleton
                .bind(skeletonAmountArea)
                .load(R.layout.credit_card_skeleton_amount)
                .color(R.color.skeletonShimmer)
                .show();

        bottomSkeleton = Skeleton
                .bind(targetView)
                .load(R.layout.credit_card_skeleton_bottom_sheet)
                .color(R.color.skeletonShimmer)
                .show();

        skeletonAmountArea.setVisibility(View.VISIBLE);
        targetView.setVisibility(View.VISIBLE);

        bottomSheet.setVisibility(View.INVISIBLE);
        bottomSheetShadow.setVisibility(View.INVISIBLE);

        afterRevoWidget.setVisibility(View.GONE);
        familyAmountArea.setVisibility(View.GONE);
        billingWarningContainer.setVisibility(View.GONE);

        billingHeaderSection2.setVisibility(View.GONE);
        billingHeaderSection3.setVisibility(View.GONE);

        space.setVisibility(View.GONE);
        setSortEnabled(false);

        scrollView.setOnTouchListener((view, motionEvent) -> blockTouch(view,motionEvent));
    }

    /**
     * Central binding step for a loaded billing. It sets the header amounts, labels, warning, list
     * contents and sheet position, then starts the tutorial or the ticker. A null billing skips
     * straight to the filter reset and sheet handling.
     */
    private void bindBilling(CreditCardBilling currentBilling) {
        showContent();

        showAfterRevoBanner();
        recyclerView.setVisibility(View.VISIBLE);

        detailSearchLayout.setVisibility(View.VISIBLE);
        hasBillingError = false;

        boolean triggerLayout = true;

        if(currentBilling != null) {
            setToolbarTitle(currentBilling.getCardNumber(), currentBilling.isStatusOne());

            boolean adjustedListLayout = false;

            // A final statement shows its own amount and only the first header section.
            if (currentBilling.getFinalStatement()) {
                billingHeaderAmount1.setText(currentBilling.getAmount());

                billingHeaderSection2.setVisibility(View.GONE);
                billingHeaderSection3.setVisibility(View.GONE);
            } else {
                containerSummaryUsed.setVisibility(View.VISIBLE);
                // For a non-final billing where getUserKbn and getKtmktKbn are both "0", the
                // amount shows "0".
                if ("0".equals(currentBilling.getUserKbn()) && "0".equals(currentBilling.getKtmktKbn())) {
                    billingHeaderAmount1.setText("0");
                    billingHeaderMonth1.setText(currentBilling.getDate());
                } else if ("1".equals(currentBilling.getUserKbn())) {
                    // For getUserKbn "1", row kinds "1" and "2" take their amount from the view
                    // model's billing key; other row kinds show "-".
                    billingHeaderMonth1.setText(currentBilling.getDate());
                    String rowKind = viewModel.currentBilling.getRowKind();

                    if ("1".equals(rowKind) || "2".equals(rowKind)) {
                        // The latest allowed month or later, or a card whose getZokugaraCode is
                        // "0", shows "-".
                        if (isTooLate(selectedMonth) || "0".equals(viewModel.getSelectedCard().getZokugaraCode())) {
                            billingHeaderAmount1.setText("-");
                        } else {
                            // A known key is shown. If the family area was visible, it is hidden
                            // and the sheet is marked for relayout.
                            String targetKey = viewModel.findBillingKey(selectedMonth);
                            if (targetKey != null && !targetKey.isEmpty()) {
                                billingHeaderAmount1.setText(targetKey);
                                boolean wasShown = familyAmountArea.getVisibility() != View.GONE;
                                if (wasShown) {
                                    familyAmountArea.setVisibility(View.GONE);
                                    adjustedListLayout = true;
                                }
                            } else {
                                // The family button shows when the current billing is neither
                                // flagged nor loading, or when there are at least 100 billings and
                                // none is pending. Flagged with 120 billings and nothing pending
                                // shows the button. Flagged with 80 billings and not loading
                                // instead requests the billing and marks it pending.
                                boolean showFamilyButton = (!viewModel.isCurrentBillingFlagged()
                                        && !viewModel.isLoadingBilling())
                                        || (viewModel.getBillingCount() >= 100 && !viewModel.isBillingPending());

                                if (showFamilyButton) {
                                    viewModel.setBillingPending(false);
                                    billingHeaderAmount1.setText("-");

                                    familyAmountText.setText(R.string.family_amount_title);

                                    familyAmountButton.setVisibility(View.VISIBLE);
                                    familyAmountButtonLoading.setVisibility(View.GONE);

                                    familyAmountArea.setVisibility(View.VISIBLE);
                                } else if (viewModel.isCurrentBillingFlagged()
                                        && !viewModel.isLoadingBilling()) {
                                    viewModel.setBillingPending(true);
                                    viewModel.requestBilling(selectedMonth);
                                }
                            }
                        }
                    } else {
                        billingHeaderAmount1.setText("-");
                    }
                } else {
                    // Other user kinds fill the header from the more list. The second and third
                    // sections are shown together whenever that list has more than one entry.
                    if (!currentBilling.getMoreList().isEmpty()) {
                        billingHeaderAmount1.setText(currentBilling.getMoreList().get(0).billingAmount);
                        billingHeaderMonth1.setText(currentBilling.getMoreList().get(0).billingMonth);
                        if(currentBilling.getMoreList().size()>1) {
                            billingHeaderSection2.setVisibility(View.VISIBLE);
                            billingHeaderAmount2.setText(currentBilling.getMoreList().get(1).billingAmount);
                            billingHeaderMonth2.setText(currentBilling.getMoreList().get(1).billingMonth);

                            billingHeaderSection3.setVisibility(View.VISIBLE);
                            billingHeaderAmount3.setText(currentBilling.getMoreList().get(2).billingAmount);
                            billingHeaderMonth3.setText(currentBilling.getMoreList().get(2).billingMonth);
                        } else {
                            billingHeaderSection2.setVisibility(View.GONE);
                            billingHeaderSection3.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // The warning shows while getCreating is true.
            if (currentBilling.getCreating()) {
                billingWarningContainer.setVisibility(View.VISIBLE);
            } else {
                billingWarningContainer.setVisibility(View.GONE);
            }

            String sumup;
            String detailTitle = "";
            // A final statement uses the fixed title. Otherwise the title depends on getUserKbn
            // and getKtmktKbn. The detail title takes the date from index 5 onward.
            if (currentBilling.getFinalStatement()) {
                sumup = getString(R.string.format_credit_card_title_fixed);
                billingHeaderMonth1.setText(currentBilling.getDate());

                detailTitle = String.format(getString(R.string.format_credit_card_detail_title_fixed),
                        currentBilling.getDate().substring(5));

                billingHeaderLabel1.setText(sumup);
            } else {
                detailTitle = String.format(getString(R.string.format_credit_card_detail_title_unfix),
                        currentBilling.getDate().substring(5));

                if ("0".equals(currentBilling.getUserKbn())) {
                    if ("0".equals(currentBilling.getKtmktKbn())) {
                        sumup = getString(R.string.format_credit_card_title_fixed);
                    } else {
                        sumup = getString(R.string.format_credit_card_title_unfix);
                    }
                } else {
                    sumup = getString(R.string.format_credit_card_title_total);
                }
                // A billing with no rows shows a single ZERO placeholder, hides search and
                // disables sorting. The step below runs only for a non-empty item list.
                if (!currentBilling.hasRows()) {
                    detailSearchLayout.setVisibility(View.GONE);
                    List<CreditCardDetail> items = new ArrayList<>();
                    CreditCardDetail item = new CreditCardDetail(CreditCardDetail.ViewType.ZERO,
                            CreditCardDetail.FilterType.NONE, false);
                    items.add(item);
                    detailAdapter.replaceDetails(items);

                    setSortEnabled(false);
                }

                billingHeaderLabel1.setText(sumup);
                billingHeaderLabel2.setText(sumup);
                billingHeaderLabel3.setText(sumup);
            }

            billingDetailTitle.setText(detailTitle);
            itemProgressBar.setVisibility(View.GONE);

            List<CreditCardDetail> items = currentBilling.buildDetails();
            if (items != null && items.size() > 0) {
                if(!viewModel.isCurrentBillingFlagged()) {
                    // When searching an unflagged billing, the last match is highlighted and a
                    // search-button footer is added. That button reruns the query as a full
                    // request.
                    if(searchActive) {
                        CreditCardDetail item = items.get(items.size() - 1);
                        item.setHighlighted(true);
                        CreditCardDetail footer = new CreditCardDetail(CreditCardDetail.ViewType.SEARCH_BUTTON, CreditCardDetail.FilterType.SEARCH, true);
                        items.add(footer);
                    }
                }

                setSortEnabled(true);

                // A month or card change replaces the list. Otherwise search results, a cleared
                // search and sort results replace it, and anything else is appended as a further
                // page.
                if (resetList) {
                    detailAdapter.replaceDetails(items);
                    resetList = false;
                    triggerLayout = true;
                } else {
                    // A relayout is triggered only for an empty adapter or a newly hidden family
                    // area, so appending a page does not move the sheet.
                    triggerLayout = (detailAdapter.getItemCount() == 0) || adjustedListLayout;
                    if (searchActive || (viewModel.getFilterType() == CreditCardDetail.FilterType.SEARCH && viewModel.getSearchType() == CreditCardDetail.SearchType.SEARCH_NONE)
                            || viewModel.getFilterType() == CreditCardDetail.FilterType.SORT) {

                        if(viewModel.getFilterType() == CreditCardDetail.FilterType.SORT) {
                            searchActive = false;
                            detailSearch.setQuery("",false);
                            clearSearchFocus();
                        }

                        detailAdapter.replaceDetails(items);
                    } else {
                        detailAdapter.addDetails(items);
                    }
                }
            }

            // Resizes the list for the new content, with no progress bar.
            adjustRecyclerHeight(false);
        }

        // The filter returns to NONE so the next result is treated as a plain page, unless a
        // search is still applied.
        if(!searchActive) {
            viewModel.setFilterType(CreditCardDetail.FilterType.NONE);
        }

        // When isInitialBillingLoad is false, the tutorial is posted unless the sheet is expanded.
        // An expanded sheet is instead collapsed through a one-shot callback that puts the main
        // callback back, and no tutorial starts. In the other case the sheet is relaid out if
        // needed and the ticker follows, then possibly the picker.
        if (!viewModel.isInitialBillingLoad()) {
            if(sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                boolean isValid = viewModel.isRefreshRequested();
                postTutorialSetup(isValid);
            } else {
                sheetBehavior.removeBottomSheetCallback(sheetCallback);

                sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if(newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            sheetBehavior.removeBottomSheetCallback(this);
                            sheetBehavior.addBottomSheetCallback(sheetCallback);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });

                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else {
            if(triggerLayout) {
                postLayoutBottomSheet(true);
            }

            showTickerDialog(viewModel.isRefreshRequested());
        }

        // The refresh flag is consumed here, after it has decided whether the picker opens.
        viewModel.setRefreshRequested(false);
    }

    /**
     * Handles a filter result that has no items by showing one ZERO item that carries the filter
     * type. Its flag is true for a search on an unflagged billing. When no billing load is
     * running, the event is processed only if advanceBillingQueue returns true. The value is
     * consumed at the end.
     */
    private void onFilterChanged(CreditCardDetail.FilterType filterType) {
        if(filterType == null) {
            return;
        }

        if(!viewModel.isLoadingBilling()) {
            if(!viewModel.advanceBillingQueue()) {
                return;
            }
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if(viewModel.getFilterType() == CreditCardDetail.FilterType.SORT) {
            searchActive = false;
            detailSearch.setQuery("", false);
            clearSearchFocus();
        }

        itemProgressBar.setVisibility(View.GONE);
        List<CreditCardDetail> items = new ArrayList<>();
        CreditCardDetail item = new CreditCardDetail(CreditCardDetail.ViewType.ZERO,
                filterType, viewModel.getFilterType() == CreditCardDetail.FilterType.SEARCH
                && !viewModel.isCurrentBillingFlagged() ? true : false);
        items.add(item);

        if(!searchActive) {
            viewModel.setFilterType(CreditCardDetail.FilterType.NONE);
        }

        detailAdapter.replaceDetails(items);

        viewModel.getFilterLiveData().setValue(null);
    }

    /**
     * Handles billing errors only when advanceBillingQueue returns true. Shared cleanup runs
     * first, and tryHandleError may settle the error as a toast or a retry dialog. Otherwise the
     * screen enters the error state, with the sheet limited to collapsed and expanded and the
     * banner, search and sorting off. Code 0 shows the ticker and an in-list error; other codes go
     * to the activity.
     */
    private void onErrorMessage(ErrorMessage msg) {
        if (msg == null) {
            return;
        } else {
            if(!viewModel.advanceBillingQueue()) {
                return;
            }
        }
        if(loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        viewModel.setRefreshRequested(false);
        viewModel.clearErrorMessage();

        itemProgressBar.setVisibility(View.GONE);

        adjustRecyclerHeight(false);
        resetFamilyAmountButton();

        clearSearchFocus();

        if(tryHandleError(msg)) return;

        hasBillingError = true;
        afterRevoWidget.setVisibility(View.GONE);
        detailSearchLayout.setVisibility(View.GONE);
        setSortEnabled(false);

        if(msg.getErrorCode() == 0) {
            showTickerDialog(viewModel.isGroupIncentiveShown());
            showPastMonthError(msg);
        } else {
            ((BaseActivity)getActivity()).showError(CreditCardDetailFragment.class.getSimpleName(), msg);
        }
    }

    /**
     * Steps one month. The label is computed from the view model's current target month plus the
     * direction before loading, so it already names the destination month. Skeletons show only
     * when checkBillingMonth returns false or a refresh is requested.
     */
    private void onDisplayMonthChanged(TopCard.DisplayMonth displayMonth) {
        searchLogged = false;
        resetList = true;
        resetSearch(true);
        updatePeriodLabel(viewModel.targetMonth, displayMonth);
        String monthKey = selectedMonth = viewModel.formatDisplayMonth(displayMonth);
        if (!viewModel.checkBillingMonth(monthKey) || viewModel.isRefreshRequested()) {
            showSkeleton(skeletonSecondArea);
        }
        viewModel.loadMonth(selectedMonth, displayMonth);
    }

    /**
     * A negative position means nothing was picked. The month is reloaded unless it equals both
     * the view model's target month and currentMonthKey. The first picker key carries an extra
     * "1", which updatePeriodLabel trims when the key has 7 characters.
     */
    private void onYearMonthSelected(int position) {
        if (position >= 0) {
            selectedMonth = monthKeys.get(position);
            String targetMonth = viewModel.getTargetMonth();
            if (!selectedMonth.equals(targetMonth) || !selectedMonth.equals(currentMonthKey)) {
                searchLogged = false;
                currentMonthKey = selectedMonth;
                resetList = true;
                resetSearch(true);
                TopCard.DisplayMonth displayMonth = TopCard.DisplayMonth.Current;
                updatePeriodLabel(selectedMonth, displayMonth);
                if (!viewModel.checkBillingMonth(selectedMonth) || viewModel.isRefreshRequested()) {
                    showSkeleton(skeletonSecondArea);
                }
                viewModel.loadMonth(selectedMonth, displayMonth);
            }
        }
    }

    /**
     * A zero delay defers the tutorial until the current binding message has finished.
     */
    private void postTutorialSetup(boolean showYearMonth) {
        mainHandler.postDelayed(() -> startTutorial(showYearMonth), 0L);
    }

    /**
     * Applies periodLabel and the enabled look. Prev is disabled at or before the oldest month and
     * Next at or after the latest, both judged from the view model's target month; with the base
     * time in May, Next turns off once July is shown. A null target month leaves both arrows
     * following the enabled flag alone.
     */
    private void updatePeriodAndArrows(boolean enabled) {
        creditCardPeriod.setText(periodLabel);
        if (enabled) {
            creditCardPeriod.setTextColor(getResources().getColor(R.color.colorWhite));
        } else {
            creditCardPeriod.setTextColor(getResources().getColor(R.color.colorWhite30));
        }
        creditCardPeriod.setClickable(enabled);
        creditCardPeriod.setEnabled(enabled);
        String displayedMonth = viewModel.targetMonth;
        boolean isLatest = displayedMonth != null && isTooLate(displayedMonth);
        boolean isOldest = displayedMonth != null && isTooEarly(displayedMonth);
        creditCardPrev.setClickable(enabled && !isOldest);
        creditCardPrev.setEnabled(enabled && !isOldest);
        creditCardNext.setClickable(enabled && !isLatest);
        creditCardNext.setEnabled(enabled && !isLatest);
    }

    // Detects whether the keyword is a date, an amount, both or a name, and stores the normalized keyword.
    private CreditCardDetail.SearchType parseSearchType(String keyword) {
        // Text that Utils.isNumeric accepts searches both date and amount, and is re-parsed so
        // "0150" becomes "150". Otherwise dots and then commas are stripped. Dots alone with
        // digits left means a date ("12.05" becomes "1205"), and commas alone with digits left
        // means an amount ("1,500" becomes "1500"). Anything else, including a mix of dots and
        // commas, is a name search that keeps the original text.
        CreditCardDetail.SearchType type;
        if (Utils.isNumeric(keyword)) {
            type = CreditCardDetail.SearchType.SEARCH_DATE_AMOUNT;
            keyword = String.valueOf(Math.abs(Long.parseLong(keyword)));
        } else {
            boolean hasDot = keyword.contains(".");
            boolean hasComma;
            String stripped;
            if (hasDot) {
                stripped = keyword.replace(".", "");
            } else {
                stripped = keyword;
            }
            if (stripped.contains(",")) {
                stripped = stripped.replace(",", "");
                hasComma = true;
            } else {
                hasComma = false;
            }
            if (hasDot && !hasComma && Utils.isNumeric(stripped)) {
                type = CreditCardDetail.SearchType.SEARCH_DATE;
                keyword = stripped;
            } else if (hasDot || !hasComma || !Utils.isNumeric(stripped)) {
                type = CreditCardDetail.SearchType.SEARCH_NAME;
            } else {
                type = CreditCardDetail.SearchType.SEARCH_AMOUNT;
                stripped = String.valueOf(Math.abs(Long.parseLong(stripped)));
                keyword = stripped;
            }
        }
        viewModel.setSearchKeyword(keyword);
        return type;
    }

    /**
     * Sends the tutorial page number as the "page" parameter.
     */
    private void trackTutorialPage(String page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        VpassApplication.getInstance().trackAction("credit_card_detail_tutorial", params);
    }

    /**
     * Half ratio = 1 - (card area + 10dp + toolbar) / container height. With a 2000 px container,
     * a 150 px toolbar, a 600 px card area and 10dp = 30 px, that is 1 - 780/2000 = 0.61. A
     * half-expanded sheet parks the main callback until the next collapse and collapses when
     * asked; otherwise collapse=true moves it to half-expanded. The peek height always ends at
     * 60dp.
     */
    private void layoutBottomSheet(boolean collapse) {
        int containerHeight = mainContent.getHeight();
        float toolbarHeight = toolbar.getHeight();
        float cardAreaHeight = creditCardArea.getHeight();
        float margin = Utils.dpToPx(10.0F, getContext());
        sheetBehavior.setFitToContents(false);
        float topOffset = cardAreaHeight + margin + toolbarHeight;
        float height = containerHeight;
        float ratio = halfExpandedRatio = 1.0F - topOffset / height;
        sheetBehavior.setHalfExpandedRatio(ratio);
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            sheetBehavior.setPeekHeight((int) (height - topOffset));
            sheetBehavior.removeBottomSheetCallback(sheetCallback);
            sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        sheetBehavior.removeBottomSheetCallback(this);
                        sheetBehavior.addBottomSheetCallback(sheetCallback);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
            if (collapse) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (collapse) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
        sheetBehavior.setPeekHeight((int) Utils.dpToPx(60.0F, getContext()));
    }

    /**
     * True for the month 14 months before the base time and for anything earlier. With the base
     * time in May 2024, that is March 2023 or before. This uses the device's default time zone.
     */
    private boolean isTooEarly(String month) {
        DateFormat format = new SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN);
        Date date = new Date(baseTimeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -14);
        String oldestMonth = format.format(calendar.getTime());
        return parseMonth(month).before(parseMonth(oldestMonth)) || month.equals(oldestMonth);
    }

    /**
     * Clears any search without a toast before loading.
     */
    private void loadCurrentMonth(String month) {
        resetSearch(false);
        viewModel.loadMonth(month, TopCard.DisplayMonth.Current);
    }

    private void openTopWebUrl() {
        ((BaseActivity) getActivity()).openUrl(viewModel.getUsageLimitMailErrorUrl());
    }

    /**
     * Swaps the sort icon between its enabled and disabled drawables and turns taps on or off to
     * match.
     */
    private void setSortEnabled(boolean enabled) {
        if (enabled) {
            sortIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_icon_sort));
        } else {
            sortIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_icon_sort_disable));
        }
        sortIcon.setEnabled(enabled);
    }

    /**
     * Parses a key in the label_year_month format. On a ParseException it falls back to the
     * current device time, so an unreadable key compares as now. A null parse result throws
     * instead.
     */
    private Date parseMonth(String month) {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        DateFormat format = new SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN);
        try {
            date = format.parse(month);
            Objects.requireNonNull(date);
            calendar.setTime(date);
            date = calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Empty keywords are ignored. The keyword is cleared, parseSearchType stores the normalized
     * one, and the filter becomes SEARCH. With showProgress, a full billing request runs behind a
     * loading dialog with toasts off, so a failure reaches the retry dialog. Without it, the view
     * model's searchBilling gets the type ordinal, the keyword, the month and the flag.
     */
    private void searchBilling(String keyword, boolean showProgress) {
        if (Util.isEmptyString(keyword)) {
            return;
        }
        viewModel.setSearchKeyword("");
        viewModel.setSearchType(parseSearchType(keyword));
        viewModel.setFilterType(CreditCardDetail.FilterType.SEARCH);
        if (showProgress) {
            viewModel.setShowToastErrors(false);
            loadingDialog.showImmediately(getFragmentManager(), "card_detail_search_progress_dialog");
            viewModel.requestBilling(selectedMonth);
        } else {
            viewModel.searchBilling(viewModel.getSearchType().ordinal(), viewModel.getSearchKeyword(), selectedMonth,
                    viewModel.isCurrentBillingFlagged());
        }
    }

    /**
     * Does nothing before views are bound. Making the field unfocusable, not just clearing its
     * focus, keeps it from taking focus again until it is made focusable elsewhere. An empty query
     * also ends the search state.
     */
    private void clearSearchFocus() {
        if (this.detailSearch == null) {
            return;
        }
        this.detailSearch.setFocusable(false);
        this.detailSearch.setFocusableInTouchMode(false);
        this.detailSearch.clearFocus();
        if (Util.isEmptyString(this.detailSearch.getQuery().toString())) {
            searchActive = false;
        }
    }

    /**
     * An empty title leaves the current one in place. A formatted title goes through
     * Utils.buildSwitchingLabel.
     */
    private void setToolbarTitle(String title, boolean formatTitle) {
        if (Util.isEmptyString(title)) {
            return;
        }
        if (formatTitle) {
            toolbarTitle.setText(Utils.buildSwitchingLabel(title));
        } else {
            toolbarTitle.setText(title);
        }
    }

    /**
     * Clears the list and collapses the sheet. Reloading selectedMonth waits in a one-shot
     * callback until the collapse is reported, and the main callback is restored at the same
     * moment.
     */
    private void reloadAfterError() {
        detailAdapter.clearDetails();
        if (!viewModel.checkBillingMonth(selectedMonth)) {
            showSkeleton(skeletonSecondArea);
        }
        sheetBehavior.removeBottomSheetCallback(sheetCallback);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBehavior.removeBottomSheetCallback(this);
                    sheetBehavior.addBottomSheetCallback(sheetCallback);
                    loadCurrentMonth(selectedMonth);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * An armed ticker shows once and is then disarmed. The picker, if wanted, opens after the
     * ticker is dismissed, or right away when no ticker shows.
     */
    private void showTickerDialog(boolean showYearMonth) {
        if (viewModel.isGroupIncentiveShown()) {
            AdobeTargetDialogFragment tickerDialog = AdobeTargetDialogFragment.getInstance(false, AdobeTarget.TargetType.CREDIT);
            tickerDialog.show(getChildFragmentManager(), "ticker_bottom");
            tickerDialog.setDismissListener(dialogInterface -> showYearMonthIfNeeded(showYearMonth));
            viewModel.setGroupIncentiveShown(false);
        } else {
            showYearMonthIfNeeded(showYearMonth);
        }
    }

    /**
     * Expects a non-null value, because the Boolean is unboxed.
     */
    private void setServiceStatusVisible(Boolean visible) {
        serviceStatusArea.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onSearchFocusChange(View view, boolean hasFocus) {
        if (!hasFocus || tutorialShowing) {
            clearSearchFocus();
        }
    }

    /**
     * Switches all eight menu entries together. Disabled entries also stop being clickable.
     */
    private void setMenuEnabled(boolean enabled, int textColor) {
        if (enabled) {
            pointIcon.setImageResource(R.drawable.ic_icon_point_credit_menu);
            usableAmountIcon.setImageResource(R.drawable.ic_icon_limit_credit_menu);
            changePaymentIcon.setImageResource(R.drawable.ic_icon_calculator_credit_menu);
            printDetailsIcon.setImageResource(R.drawable.ic_icon_print_credit_menu);
            usageNotificationIcon.setImageResource(R.drawable.ic_icon_support_1_2);
            overusePreventionIcon.setImageResource(R.drawable.ic_icon_support_1_3);
            usageLimitIcon.setImageResource(R.drawable.ic_icon_limitcard_credit_menu);
            detailInquiryIcon.setImageResource(R.drawable.ic_icon_support_1_8_credit_menu);
        } else {
            pointIcon.setImageResource(R.drawable.ic_icon_point_credit_menu_disable);
            usableAmountIcon.setImageResource(R.drawable.ic_icon_limit_credit_menu_disable);
            changePaymentIcon.setImageResource(R.drawable.ic_icon_calculator_credit_menu_disable);
            printDetailsIcon.setImageResource(R.drawable.ic_icon_print_credit_menu_disable);
            usageNotificationIcon.setImageResource(R.drawable.ic_icon_support_1_2_disable);
            overusePreventionIcon.setImageResource(R.drawable.ic_icon_support_1_3_disable);
            usageLimitIcon.setImageResource(R.drawable.ic_icon_limitcard_credit_menu_disable);
            detailInquiryIcon.setImageResource(R.drawable.ic_icon_support_1_8_credit_menu_disable);
        }
        pointText.setTextColor(textColor);
        usableAmountText.setTextColor(textColor);
        changePaymentText.setTextColor(textColor);
        printDetailsText.setTextColor(textColor);
        usageNotificationText.setTextColor(textColor);
        overusePreventionText.setTextColor(textColor);
        usageLimitText.setTextColor(textColor);
        detailInquiryText.setTextColor(textColor);
        pointArea.setClickable(enabled);
        usableAmountArea.setClickable(enabled);
        changePaymentArea.setClickable(enabled);
        printDetailsArea.setClickable(enabled);
        usageNotificationArea.setClickable(enabled);
        overusePreventionArea.setClickable(enabled);
        usageLimitArea.setClickable(enabled);
        detailInquiryArea.setClickable(enabled);
    }

    /**
     * Null is ignored. A visible family area is hidden and the sheet is relaid out before the
     * value is consumed.
     */
    private void showFamilyAmount(String amount) {
        if (amount == null) {
            return;
        }
        billingHeaderAmount1.setText(amount);
        if (familyAmountArea.getVisibility() == View.VISIBLE) {
            familyAmountArea.setVisibility(View.GONE);
            postLayoutBottomSheet(true);
        }
        viewModel.getMonthLabelLiveData().setValue(null);
    }

    /**
     * The first six characters of selectedMonth are converted from the label_year_month format to
     * the past-month label. The amount shows "-", and the error list is posted so it runs after
     * this handler.
     */
    private void showPastMonthError(ErrorMessage message) {
        String month = Utils.convertDate(selectedMonth.substring(0, 6), getString(R.string.label_year_month),
                getString(R.string.label_past_month));
        billingHeaderMonth1.setText(month);
        billingHeaderLabel1.setText(getString(R.string.format_credit_card_title_fixed));
        billingHeaderAmount1.setText("-");
        String detailTitle = String.format(getString(R.string.format_credit_card_detail_title_unfix), month.substring(5));
        billingDetailTitle.setText(detailTitle);
        mainHandler.post(() -> showErrorList(message));
    }

    /**
     * Restores the button only while the family area is on screen, undoing the loading state set
     * by its click.
     */
    private void resetFamilyAmountButton() {
        if (familyAmountArea.getVisibility() != View.GONE) {
            familyAmountButton.setVisibility(View.VISIBLE);
            familyAmountButtonLoading.setVisibility(View.GONE);
        }
    }

    /**
     * List height = container - toolbar - title - 8dp - search (52dp when visible) - progress
     * (50dp when requested). At density 3 with 2000, 150 and 120 px, that is 2000 - 150 - 120 - 24
     * - 156 - 150 = 1400 px with a 150 px bottom margin, or 1550 px and no margin without the
     * progress bar.
     */
    private void adjustRecyclerHeight(boolean showProgress) {
        int containerHeight = mainContent.getHeight();
        int toolbarHeight = toolbar.getHeight();
        int titleHeight = bottomSheetTitleSpace.getHeight();
        int margin = (int) Utils.dpToPx(8.0F, getContext());
        int searchVisibility = detailSearchLayout.getVisibility();
        int progressHeight = 0;
        int searchHeight = searchVisibility == View.VISIBLE ? (int) Utils.dpToPx(52.0F, getContext()) : 0;
        if (showProgress) {
            progressHeight = (int) Utils.dpToPx(50.0F, getContext());
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.height = containerHeight - toolbarHeight - titleHeight - margin - searchHeight - progressHeight;
        layoutParams.bottomMargin = progressHeight;
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Timeout and network errors get Cancel and Retry buttons. host_tandem_error and other_error
     * get a Close button that resets the search and filter. Any other title shows the message with
     * no buttons added here.
     */
    private void showRetryDialog(ErrorMessage message) {
        BaseDialog dialog = new BaseDialog();
        dialog.setMessage(message.getFooter());
        if (!"timeout_error".equals(message.getTitle()) && !"network_error".equals(message.getTitle())) {
            if ("host_tandem_error".equals(message.getTitle()) || "other_error".equals(message.getTitle())) {
                dialog.setPositiveButton(getString(R.string.action_close), (dialogInterface, which) -> onErrorDialogClosed(dialogInterface, which));
            }
        } else {
            dialog.setNegativeButton(getString(R.string.action_cancel), (dialogInterface, which) -> onRetryCancelled(dialog, dialogInterface, which));
            dialog.setPositiveButton(getString(R.string.label_error_retry_button), (dialogInterface, which) -> onRetryClicked(dialog, dialogInterface, which));
        }
        dialog.show(getFragmentManager(), "credit_detail_err_message");
    }

    /**
     * Returns true when the error has been fully handled. Code 3 is never handled here. For other
     * codes, a toast is posted 100 ms later if toast errors are on, or a retry dialog shows for
     * sort and search results. Anything else returns false and becomes the error state in
     * onErrorMessage.
     */
    private boolean tryHandleError(ErrorMessage message) {
        if (message.getErrorCode() != 3) {
            if (viewModel.isShowToastErrors()) {
                mainHandler.postDelayed(() -> showToastMessage(message), 100L);
                return true;
            }
            if (viewModel.getFilterType() == CreditCardDetail.FilterType.SORT
                    || viewModel.getFilterType() == CreditCardDetail.FilterType.SEARCH) {
                showContent();
                showRetryDialog(message);
                return true;
            }
        }
        return false;
    }

    /**
     * Switches cards: a refresh is requested, the list and search are reset, and the month key is
     * adjusted by the view model. The title comes from the picked card, or from the view model's
     * current card when the argument is null. The month loads through loadMonthWithListener, and
     * the card list is reloaded afterwards.
     */
    private void onCardSelected(CreditCard card) {
        viewModel.setRefreshRequested(true);
        resetList = true;
        resetSearch(true);
        currentMonthKey = viewModel.adjustYearMonth(selectedMonth);
        viewModel.initCurrentCard();
        boolean formatTitle;
        if (card != null) {
            cardName = card.getCardName();
            formatTitle = card.isFpayRankChanged();
        } else {
            cardName = viewModel.getCurrentCard().getCardName();
            formatTitle = viewModel.getCurrentCard().isFpayRankChanged();
        }
        setToolbarTitle(cardName, formatTitle);
        searchLogged = false;
        updatePeriodLabel(currentMonthKey, TopCard.DisplayMonth.Current);
        if (!viewModel.checkBillingMonth(currentMonthKey) || viewModel.isRefreshRequested()) {
            showSkeleton(skeletonSecondArea);
        }
        viewModel.loadMonthWithListener(currentMonthKey);
        Map<String, String> params = new HashMap<>();
        params.put("from", "credit_card_list");
        VpassApplication.getInstance().trackAction("credit_card_detail", params);
        viewModel.reloadCreditCards();
    }

    /**
     * Checks on every layout pass how much of the root view the visible window frame leaves out; a
     * gap of at least 148dp counts as a keyboard. At density 3, a 2400 px root with a 1500 px
     * frame leaves 900 px, above the 444 px threshold. Only changes are reported, and since
     * wasVisible starts false, an initial hidden state is not reported.
     */
    private void setKeyboardListener(OnKeyboardVisibilityListener listener) {
        mainContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public boolean wasVisible;
            public final Rect visibleFrame = new Rect();

            @Override
            public void onGlobalLayout() {
                DisplayMetrics displayMetrics = mainContent.getResources().getDisplayMetrics();
                boolean visible = true;
                int threshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 148.0F, displayMetrics);
                mainContent.getWindowVisibleDisplayFrame(visibleFrame);
                int rootHeight = mainContent.getRootView().getHeight();
                if (rootHeight - (visibleFrame.bottom - visibleFrame.top) < threshold) {
                    visible = false;
                }
                if (visible == wasVisible) {
                    return;
                }
                wasVisible = visible;
                listener.onVisibilityChanged(visible);
            }
        });
    }

    /**
     * Always cancels loading. A non-null error is cleared in the view model before the activity
     * shows it.
     */
    private void onCardError(ErrorMessage message) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (message != null) {
            viewModel.clearErrorDialog();
            ((BaseActivity) getActivity()).showError(CreditCardDetailFragment.class.getSimpleName(), message);
        }
    }

    /**
     * True for the month 2 months after the base time and for anything later; with May 2024, that
     * is July 2024 or later. It matches the first, "or later", picker entry.
     */
    private boolean isTooLate(String month) {
        DateFormat format = new SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN);
        Date date = new Date(baseTimeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 2);
        String latestMonth = format.format(calendar.getTime());
        return parseMonth(month).after(parseMonth(latestMonth)) || month.equals(latestMonth);
    }

    /**
     * Second tutorial stage. It locks the sheet while it slides and collapses it once after a user
     * drag. On collapse it unlocks the sheet, restores the main callback, hides the overlay, gives
     * the list its touches back and relays the sheet without collapsing it. The picker may then
     * open.
     */
    private BottomSheetBehavior.BottomSheetCallback createTutorialCollapseCallback(boolean showYearMonth,
            RecyclerView.OnItemTouchListener touchBlocker) {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                if (!tutorialShowing) {
                    return;
                }
                sheetBehavior.setLocked(true);
                if (tutorialDragging && canAutoCollapse && slideOffset < 1.0F
                        && sheetBehavior.getState() != BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    canAutoCollapse = false;
                }
            }

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (!tutorialShowing) {
                    return;
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBehavior.setLocked(false);
                    sheetBehavior.removeBottomSheetCallback(this);
                    sheetBehavior.addBottomSheetCallback(sheetCallback);
                    sheetIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(),
                            R.drawable.ic_icon_sheet_up));
                    tutorialArea.setVisibility(View.GONE);
                    bottomBack.setVisibility(View.GONE);
                    sheetState = newState;
                    sheetRequestedByUser = false;
                    tutorialShowing = false;
                    recyclerView.setNestedScrollingEnabled(true);
                    recyclerView.removeOnItemTouchListener(touchBlocker);
                    postLayoutBottomSheet(false);
                    showYearMonthIfNeeded(showYearMonth);
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING && canAutoCollapse) {
                    tutorialDragging = true;
                }
            }
        };
    }

    /**
     * Requires topCard to be set; showAfterRevoBanner checks this first.
     */
    private boolean isCurrentCard() {
        return selectedMonth.equals(topCard.getBillingPeriodYm());
    }

    /**
     * Closing a non-retryable error resets the keyword and the filter.
     */
    private void onErrorDialogClosed(DialogInterface dialogInterface, int which) {
        viewModel.setSearchKeyword("");
        viewModel.setFilterType(CreditCardDetail.FilterType.NONE);
    }

    /**
     * Peek height leaves free space above the tutorial: free = container - toolbar - card - 24dp -
     * menu - 10dp - title - 86dp. At density 3 with 2000, 150, 600, 400 and 120 px, free = 370,
     * which is above 210 (70dp), so peek = 370 + 120 + 258 = 748. Below 70dp, the menu height and
     * 24dp are added to the peek as well.
     */
    private void startTutorial(boolean showYearMonth) {
        tutorialShowing = true;
        tutorialArea.setVisibility(View.VISIBLE);
        viewModel.markTutorialShown();
        sheetBehavior.setFitToContents(true);
        int containerHeight = mainContent.getHeight();
        float toolbarHeight = toolbar.getHeight();
        float cardAreaHeight = creditCardArea.getHeight();
        float menuHeight = menuListContainer.getHeight();
        float margin = Utils.dpToPx(10.0F, getContext());
        float menuMargin = Utils.dpToPx(24.0F, getContext());
        float minFreeSpace = Utils.dpToPx(70.0F, getContext());
        float tutorialHeight = Utils.dpToPx(86.0F, getContext());
        float titleHeight = bottomSheetTitleSpace.getHeight();
        float freeSpace = (int) (containerHeight - toolbarHeight - cardAreaHeight - menuMargin - menuHeight - margin
                - titleHeight - tutorialHeight);
        if (freeSpace > minFreeSpace) {
            sheetBehavior.setPeekHeight((int) (freeSpace + titleHeight + tutorialHeight));
        } else {
            sheetBehavior.setPeekHeight((int) (freeSpace + titleHeight + tutorialHeight + menuHeight + menuMargin));
        }
        sheetBehavior.removeBottomSheetCallback(sheetCallback);
        // Blocks list touches while the tutorial is shown
        RecyclerView.OnItemTouchListener touchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
            // Intercepting every event keeps the list from receiving touches.
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return true;
            }
        };
        // The expand stage runs first and hands over to the collapse stage once the sheet is fully
        // expanded.
        BottomSheetBehavior.BottomSheetCallback callback =
                createTutorialExpandCallback(createTutorialCollapseCallback(showYearMonth, touchBlocker));
        sheetBehavior.addBottomSheetCallback(callback);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        recyclerView.addOnItemTouchListener(touchBlocker);
        recyclerView.setNestedScrollingEnabled(false);
        trackTutorialPage("1");
    }

    /**
     * Cancelling a sort retry also clears the keyword. The filter always returns to NONE.
     */
    private void onRetryCancelled(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        if (viewModel.getFilterType() == CreditCardDetail.FilterType.SORT) {
            viewModel.setSearchKeyword("");
        }
        viewModel.setFilterType(CreditCardDetail.FilterType.NONE);
    }

    /**
     * Replaces the list with one ERROR item sized to fill the space below the card area, wires its
     * retry to onErrorRetry and expands the sheet to fit it.
     */
    private void showErrorList(ErrorMessage message) {
        showContent();
        int listHeight = mainContent.getHeight() - toolbar.getHeight() - creditCardArea.getHeight()
                - bottomSheetTitleSpace.getHeight() - (int) Utils.dpToPx(24.0F, getContext());
        List<CreditCardDetail> items = new ArrayList<>();
        items.add(new CreditCardDetail(CreditCardDetail.ViewType.ERROR, message, listHeight));
        detailAdapter.setClickListener(view -> onErrorRetry(view));
        detailAdapter.replaceDetails(items);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.height = listHeight;
        recyclerView.setLayoutParams(layoutParams);
        sheetBehavior.setFitToContents(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomBack.setVisibility(View.GONE);
    }

    /**
     * Builds the labels and monthKeys again each time the picker opens.
     */
    private void showYearMonthDialog() {
        ActionSheetDialogFragment dialog = ActionSheetDialogFragment.newInstance(buildMonthList(), "CreditCardDetailYearMonth");
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * The switcher area is made visible only with multiple cards; otherwise its visibility is left
     * alone and the chevron is hidden. Enabling makes the title and switcher clickable only with
     * multiple cards, while disabling always turns them off. The menu button follows the flag
     * either way.
     */
    private void setCardButtonsEnabled(boolean enabled) {
        if (viewModel.multipleCards) {
            changeCreditCard.setVisibility(View.VISIBLE);
            changeCreditCardChevron.setVisibility(View.VISIBLE);
        } else {
            changeCreditCardChevron.setVisibility(View.INVISIBLE);
        }
        if (enabled) {
            changeCreditCardChevron.setImageResource(R.drawable.ic_chevron_down_green);
            creditCardMenu.setImageResource(R.drawable.icon_setting_circle);
            if (viewModel.multipleCards) {
                toolbarTitle.setClickable(enabled);
                changeCreditCard.setClickable(enabled);
            }
        } else {
            changeCreditCardChevron.setImageResource(R.drawable.ic_chevron_down_gray);
            creditCardMenu.setImageResource(R.drawable.ic_icon_setting_circle_disable);
            toolbarTitle.setClickable(enabled);
            changeCreditCard.setClickable(enabled);
        }
        creditCardMenu.setClickable(enabled);
    }

    /**
     * Normalizes the current query the same way as typing does, then runs a full search with
     * progress.
     */
    private void onSearchSubmit() {
        searchBilling(Normalizer.normalize(detailSearch.getQuery().toString(), Normalizer.Form.NFKC).toUpperCase(Locale.ROOT),
                true);
    }

    private void showYearMonthIfNeeded(boolean show) {
        if (show) {
            showYearMonthDialog();
        }
    }

    /**
     * Posted so the layout measures views after the current work has finished.
     */
    private void postLayoutBottomSheet(boolean collapse) {
        mainHandler.postDelayed(() -> layoutBottomSheet(collapse), 0L);
    }

    /**
     * Returning true consumes the touch, so the view does not scroll.
     */
    public static boolean blockTouch(View view, MotionEvent ev) {
        return true;
    }

    /**
     * Acts only when the field or the stored keyword holds text, and toasts only when showToast is
     * true and a stored keyword existed. Focus is cleared in every case.
     */
    private void resetSearch(boolean showToast) {
        if (!Util.isEmptyString(detailSearch.getQuery().toString()) || !Util.isEmptyString(viewModel.getSearchKeyword())) {
            if (showToast && !Util.isEmptyString(viewModel.getSearchKeyword())) {
                toast.showToast(getString(R.string.credit_detail_clear_toast));
            }
            searchActive = false;
            detailSearch.setQuery("", false);
            viewModel.setSearchKeyword("");
            viewModel.setFilterType(CreditCardDetail.FilterType.NONE);
        }
        clearSearchFocus();
    }

    // Builds the labels for the year-month picker and fills monthKeys with the matching keys.
    private ArrayList<String> buildMonthList() {
        // Builds 17 entries in Tokyo time, from 2 months after the base time down to 14 months
        // before it. The first entry gets the "or later" label and a "1" appended to its key. The
        // range matches the limits that isTooLate and isTooEarly set for the arrows.
        ArrayList<String> labels = new ArrayList<>();
        monthKeys = new ArrayList<>();
        DateFormat labelFormat = Utils.createJapanDateFormat(getString(R.string.label_past_month));
        DateFormat keyFormat = Utils.createJapanDateFormat(getString(R.string.label_year_month));
        Date date = new Date(baseTimeMillis);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 2);
        boolean isFirst = true;
        for (int offset = 2; offset > -15; offset--) {
            String label = labelFormat.format(calendar.getTime());
            String key = keyFormat.format(calendar.getTime());
            if (isFirst) {
                key = key + "1";
                String orLater = getString(R.string.label_or_later);
                isFirst = false;
                label = String.format(orLater, label);
            }
            labels.add(label);
            monthKeys.add(key);
            calendar.add(Calendar.MONTH, -1);
        }
        return labels;
    }

    /**
     * An empty month is ignored, and a 7-character key is trimmed to 6. Current converts the month
     * as it is. Prev shifts it back one month into the past label. Next shifts it forward one
     * month and then picks the later or past label through isTooLate.
     */
    private void updatePeriodLabel(String month, TopCard.DisplayMonth displayMonth) {
        if (month.isEmpty()) {
            return;
        }
        if (month.length() == 7) {
            month = month.substring(0, 6);
        }
        String label;
        if (displayMonth == TopCard.DisplayMonth.Current) {
            label = Utils.convertDate(month, getString(R.string.label_year_month),
                    isTooLate(month) ? getString(R.string.label_later_month) : getString(R.string.label_past_month));
        } else if (displayMonth == TopCard.DisplayMonth.Prev) {
            label = Utils.shiftYearMonth(month, getString(R.string.label_year_month), getString(R.string.label_past_month), -1);
        } else {
            String nextMonth = Utils.shiftYearMonth(month, getString(R.string.label_year_month), getString(R.string.label_year_month), 1);
            label = Utils.convertDate(nextMonth, getString(R.string.label_year_month),
                    isTooLate(nextMonth) ? getString(R.string.label_later_month) : getString(R.string.label_past_month));
        }
        periodLabel = label;
    }

    /**
     * First tutorial stage. It locks the sheet and dims the background as the sheet slides, and
     * expands it once after a user drag. When the sheet is fully expanded, it swaps itself for the
     * collapse stage, resets the peek to 60dp and switches the animations and text to the downward
     * prompt. Collapsing during this stage only re-arms the automatic snap.
     */
    private BottomSheetBehavior.BottomSheetCallback createTutorialExpandCallback(
            BottomSheetBehavior.BottomSheetCallback collapseCallback) {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                if (!tutorialShowing) {
                    return;
                }
                sheetBehavior.setLocked(true);
                bottomBack.setVisibility(View.VISIBLE);
                bottomBack.setAlpha(2.0F * slideOffset - 1.0F);
                if (tutorialDragging && canAutoCollapse && slideOffset > 0.0F
                        && sheetBehavior.getState() != BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    canAutoCollapse = false;
                }
            }

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (!tutorialShowing) {
                    return;
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomBack.setVisibility(View.VISIBLE);
                    sheetBehavior.removeBottomSheetCallback(this);
                    sheetBehavior.addBottomSheetCallback(collapseCallback);
                    sheetBehavior.setPeekHeight((int) Utils.dpToPx(60.0F, getContext()));
                    tutorialAnimationUp.setVisibility(View.INVISIBLE);
                    tutorialAnimationDown.setVisibility(View.VISIBLE);
                    tutorialAreaText.setText(R.string.credit_detail_tutorial_down);
                    sheetBehavior.setLocked(false);
                    canAutoCollapse = true;
                    tutorialDragging = false;
                    trackTutorialPage("2");
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    canAutoCollapse = true;
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING && canAutoCollapse) {
                    tutorialDragging = true;
                }
            }
        };
    }

    /**
     * Retries only a real sort or search. A sort reruns the billing request, and a search is
     * rebuilt from the field's text.
     */
    private void onRetryClicked(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        if (viewModel.getFilterType() == CreditCardDetail.FilterType.SORT
                && viewModel.getSortType() != CreditCardDetail.SortType.SORT_NONE) {
            loadingDialog.showImmediately(getFragmentManager(), "card_detail_sort_progress_dialog");
            viewModel.requestBilling(selectedMonth);
        } else if (viewModel.getFilterType() == CreditCardDetail.FilterType.SEARCH
                && viewModel.getSearchType() != CreditCardDetail.SearchType.SEARCH_NONE) {
            searchBilling(Normalizer.normalize(detailSearch.getQuery().toString(), Normalizer.Form.NFKC).toUpperCase(Locale.ROOT),
                    true);
        }
    }

    /**
     * Retries after 100 ms.
     */
    private void onErrorRetry(View view) {
        mainHandler.postDelayed(() -> reloadAfterError(), 100L);
    }

    private void onKeyboardVisibilityChanged(boolean visible) {
        if (!visible) {
            clearSearchFocus();
        }
    }

    /**
     * Called by setKeyboardListener only when the estimated keyboard visibility changes.
     */
    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
