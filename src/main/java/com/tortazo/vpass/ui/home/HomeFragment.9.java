package com.tortazo.vpass.ui.home;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.CommonIntentViewModel;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.push_message.VpassFireMessagingService;
import com.tortazo.vpass.shared_library.common.ConstantValues;
import com.tortazo.vpass.shared_library.service.model.BankAccountError;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsError;
import com.tortazo.vpass.shared_library.service.model.Ticker;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListViewModel;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionSinglePageDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaLinkBankAccountHomeDialog;
import com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialog;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.main.MainViewModel;
import com.tortazo.vpass.ui.pfm.PFMTutorialViewModel;
import com.tortazo.vpass.ui.sbi_sec.SbiSecAssetsViewModel;
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity;

import io.realm.internal.Util;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment
    implements ListDialogFragment.Listener, HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener,
               HomeWidgetConnectViewHolder.ConnectItemClickListener, LifecycleObserver,
               CardChangeDialogFragment.CardChangeTapListener, CommonIntent.IntentListener {

    public HomeViewModel homeViewModel;
    public MainViewModel mainViewModel;
    public PFMTutorialViewModel pfmTutorialViewModel;
    public FragmentActivity activity;
    public DebitCardListViewModel debitCardListViewModel;

    public SbiSecAssetsViewModel sbiSecViewModel;
    public CommonIntentViewModel commonIntentViewModel;
    public GooglePayViewModel googlePayViewModel;

    public boolean alive = false;

    public int selectedIndex;
    public SkeletonScreen creditCardSkeleton;

    @BindView(R.id.widget_point)
    public ConstraintLayout widgetPoint;
    @BindView(R.id.view_credit_card_detail)
    public Button viewCreditCardDetail;
    @BindView(R.id.root_view)
    public FrameLayout rootView;
    @BindView(R.id.scroller)
    public NestedScrollView scrollView;
    @BindView(R.id.scroller_child)
    public LinearLayout scrollViewChild;
    @BindView(R.id.touch_overlay)
    public GestureOverlayView touchOverlay;

    public boolean isGooglePayLinked = false;
    @BindView(R.id.fpay_debit_area)
    public View fpayDebitArea;
    @BindView(R.id.payment_mode_name)
    public TextView paymentModeName;

    public boolean debitLoadCompleted = false;
    public boolean adobeDialogShown = false;

    public LoadingDialog accountLoadingDialog;

    public FaIdRegistrationInductionDialog faIdDialog;
    public boolean isFaIdRegistered;
    public FaIdRegistrationInductionSinglePageDialog faIdInductionSinglePageDialog;
    public FaLinkBankAccountHomeDialog faLinkBankAccountDialog;

    public boolean sbiSecVisible ;

    public LoadingDialog loadingDialog;
    public LoadingDialog progressDialog;

    public boolean creditCardGuideVisible = false;

    @BindView(R.id.ticker_indicator)
    public LinearLayout tickerIndicator;

    public int autoScrollPageCount = 0;
    public float tickerOffset = 0.0F;
    public int tickerPosition2 = 0;
    public List<? extends Ticker> tickers = null;
    public boolean isCreditCardEditing = false;

    public boolean isBannerVisible = false;
    public boolean guideActive = false;

    public String tidInductionDialogTag = "TidInductionDialog";

    public ActivityResultLauncher<Intent> activityResultLauncher;


    public static boolean isFirstSessionFlag = false;
    public static boolean isCardLoading = false;
    public static boolean isInitialLoad = true;

    /**
     * Request codes map to the screens started from here; 12 starts UsageLimitActivity with code
     * 13, so its result lands in case 13.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        switch (requestCode) {
            case 5:
                if (resultCode == Activity.RESULT_OK) {
                    updateMoneyTree2(true);
                }
                break;
            case 2:
                // Once any ID status exists, the single-page registration dialog is closed without
                // a positive result.
                if(homeViewModel.getIdStatus() != ConstantValues.IdStatus.NONE) {
                    if (faIdInductionSinglePageDialog != null) {
                        faIdInductionSinglePageDialog.dismissWithResult(Boolean.FALSE);
                    }
                }

                if (resultCode == Activity.RESULT_OK && homeViewModel.getIdStatus() == ConstantValues.IdStatus.VPASS_SMBC) {
                    if (faLinkBankAccountDialog != null) {
                        faLinkBankAccountDialog.dismissWithResult(Boolean.FALSE);
                    } else {
                        homeViewModel.setAutoScrollHomeWidget(HomeWidgetSetting.WidgetType.SMBC.getKey());
                    }
                    refreshHomeData();

                } else if(resultCode == BaseActivity.NOTIFICATION_TYPE_NONE){
                    showBankAccountError2(new BankAccountError(2, getString(R.string.error_bank_account_connection_failure)));

                } else if(resultCode == BaseActivity.NOTIFICATION_TYPE_UNKNOWN) {
                    showBankAccountError2(new BankAccountError(0, getString(R.string.error_bank_account_connection_system_error)));
                }
                break;
            case 3:
                // Editing ends whatever the result, so the next onResume may update the useful
                // menu again.
                isCreditCardEditing = false;
                if (resultCode == 300) {
                    if (mainViewModel.isPfmRegistered()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("target_page", "1");
                        ((MainActivity) getActivity()).navigate(R.id.action_homeFragment_to_PFMMainFragment, bundle);
                    } else {
                        new Bundle().putString("FROM_TO_PFM", "information_detail");
                        ((MainActivity) getActivity()).navigate(R.id.action_homeFragment_to_PFMTutorial, null);
                    }
                } else if (resultCode == 18) {
                    handleInformationResult();
                }
                break;
            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    if (homeViewModel.isPrepaidRegistered()) {
                        updateOuterServiceWidget("prepaid", true);
                        updatePrepaidWidget(true);
                        refreshCreditCard();
                    } else {
                        updateOuterServiceWidget("prepaid", false);
                    }
                }
                break;
            case 7:
                if (resultCode == Activity.RESULT_OK) {
                    launchPrepaidLogin();
                    // Makes the next onResume skip updateUsefulMenu once; onResume then clears the
                    // flag.
                    isGooglePayLinked = true;
                }
                break;
            case 12:
                if (resultCode == Activity.RESULT_OK) {
                    VpassApplication.getInstance().logPageView("usageLimit_tutorial");
                    Intent intent = new Intent(getActivity(), UsageLimitActivity.class);
                    intent.putExtra("ADOBE_PARAM_FROM", VpassApplication.getInstance().getAdobeParam());
                    startActivityForResult(intent, 13);
                    isGooglePayLinked = true;
                }
                break;
            case 13:
                if (resetCreditCardViews()) {
                    if (homeViewModel.isMultiCardMode()) {
                        if (homeViewModel.shouldShowPaymentNotice()) {
                            showPaymentNoticeText(homeViewModel.getPaymentModeMessage());
                        } else {
                            showCreditCardError(homeViewModel.getPaymentModeMessage(), homeViewModel.getErrorType(), false);
                        }
                    } else {
                        updateCreditCard(homeViewModel.getTopCard(), TopCard.DisplayMonth.Current);
                    }
                }
                // Delays the home notice by 200 ms so it shows after the card views are rebuilt.
                if(resultCode == 99) new Handler().postDelayed(this::showHomeNotice, 200);
                break;
            case 14:
                if (resultCode == Activity.RESULT_OK) {
                    refreshHome();
                }
                break;

            case 500:
                if (resultCode == Activity.RESULT_OK) {
                    pfmTutorialViewModel.logAnalyticsEventPfm();
                    if(R.id.btn_pfm_tutorial_sign_in == data.getIntExtra("CLICK_VIEW", 0)){
                        openPfmAfterTutorial(false);
                    }else {
                        openPfmAfterTutorial(true);
                    }
                }
                break;

            case 9:
                if (resultCode == Activity.RESULT_OK) {
                    homeViewModel.applyPendingSetup();
                }
                // Called for every result, including cancel, so the setup is handled only once.
                homeViewModel.markSetupHandled();
                break;
            case 8:
                int sbi_sec_index = homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.SbiSec);
                String sbi_pendingError = sbiSecViewModel.getPendingId();
                // Runs only when the SbiSec widget is on the list, SbiSec is disabled and an error
                // ID is pending.
                if(sbi_sec_index >= 0 && homeViewModel.isSbiSecEnabled() == false && sbi_pendingError != null){
                    showSbiSecError(new SbiSecAssetsError(2, sbi_pendingError));
                    // Clearing the pending ID keeps the same error from showing on the next
                    // return.
                    sbiSecViewModel.setPendingId(null);
                }
                if (resultCode == Activity.RESULT_OK) {
                    onIntentExtras(data);
                }
                sbiSecVisible = homeViewModel.isSbiSecVisible();
                // Left alone while SbiSec auth is still pending.
                if(!homeViewModel.isSbiSecAuthPending()) {
                    updateSbiSecWidget(false);
                }
                break;
            case 15:
                if(resultCode == Activity.RESULT_OK) {
                    homeViewModel.startSbiSecAuth();
                    homeViewModel.logAnalyticsEvent("HOME");
                    refreshHome();
                }else if(resultCode == BaseActivity.NOTIFICATION_TYPE_NONE){
                    showSbiSecErrorMessage(getString(R.string.error_sbi_sec_connection_failure));
                } else if(resultCode == BaseActivity.NOTIFICATION_TYPE_UNKNOWN) {
                    showSbiSecErrorMessage(getString(R.string.error_sbi_sec_connection_system_error));
                }
                break;
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    if (faIdDialog != null) {
                        faIdDialog.dismiss();
                    }
                    if (faIdInductionSinglePageDialog != null) {
                        faIdInductionSinglePageDialog.dismiss();
                    }
                    if (homeViewModel.getIdStatus() == ConstantValues.IdStatus.VPASS_SMBC) {
                        refreshHomeData();
                    }
                }
                break;
            case 17:
                if (resultCode == Activity.RESULT_OK) {
                    refreshHome2();
                    updateMobitWidgetVisibility(true);
                    updateOuterServiceWidget("mobit", false);
                    homeViewModel.setMobitWidgetEnabled(Boolean.TRUE);
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept only while attached; onDetach sets it back to null, and initTickerLayout stops when
        // it is null.
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        ButterKnife.bind(this, view);
        setupButtonClickListener(Arrays.asList(viewCreditCardDetail, widgetPoint));

        Bundle arguments = getArguments();
        // Applies only on the first creation, while no view model has been assigned yet.
        if (arguments != null && arguments.getBoolean("scroll_to_bottom", false) && homeViewModel == null) {
            ViewModelProviders.of(this).get(HomeViewModel.class).setScrollToBottom(true);
            hideEditGuides(true, true, true);
            isBannerVisible = true;
            // 300000 ms is five minutes; the callback runs on the main thread even if the view is
            // gone by then.
            new Handler(Looper.getMainLooper()).postDelayed(this::resetPointPending, 300000);

        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Static, so it is shared by every instance; onStart clears it and onLifecycleStart reads
        // it.
        isCardLoading = true;

        // The first-session flag stays set only when payment is both set up and available; onStart
        // refreshes when it is false.
        if (!homeViewModel.hasPaymentSetup() || !homeViewModel.isPaymentAvailable()) {
            isFirstSessionFlag = false;
        }

        hideUsefulMenuGuides(true, true, true);
        stopRefreshTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        String googlePayToken = googlePayViewModel.getGooglePayToken();
        // The token is cleared before the request so the same token starts the selection only
        // once.
        if (!Util.isEmptyString(googlePayToken)) {
            googlePayViewModel.setGooglePayToken("");
            TapAndPayClient tapAndPayClient = TapAndPayClient.getClient(getActivity());
            tapAndPayClient.requestSelectToken(
                    getActivity(),
                    googlePayToken,
                    4,
                    600);
        }
        handlePendingPopup();

        if (tickers != null && !tickers.isEmpty()) {
            onTickerFinished(tickers);
        }

        if (homeViewModel != null && !homeViewModel.isMoneytreeLinked()) {
            int treeIndex = homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.MoneyTree);
            if (treeIndex >= 0 && !shouldSkipMoneyTree()) {
                refreshMoneyTree();
            }
        }

        if(homeViewModel != null && homeViewModel.needsUsefulMenuRefresh()){
            homeViewModel.clearUsefulMenuState();
            showRecommendRelationDialog(true);
        }

        refreshStampCardState();

        // Skipped once after a Google Pay or usage-limit result, and while the credit card is
        // being edited.
        if (!isGooglePayLinked && !isCreditCardEditing) {
            updateUsefulMenu();
        }
        // The skip lasts for one resume only.
        isGooglePayLinked = false;
        new Handler(Looper.getMainLooper()).post(this::retryRefresh);
        // Setting the listener again on each resume replaces the previous one.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onUsefulMenuScroll(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so this check runs once per resume.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (isMoneyTreeRefreshNeeded(HomeFragment.this)) {
                    setPointAutoShown(HomeFragment.this, false);
                } else if(checkUsefulMenuTooltip(HomeFragment.this)) {
                    showHomeWithTooltip();
                } else {
                    showHomeEditGuideIfVisible();
                }

            }
        });
        scrollViewChild.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if(checkUsefulMenuTooltip(HomeFragment.this)) {
                    showHomeWithTooltip();
                } else if(getHomeViewModel(HomeFragment.this).shouldShowUsefulMenu()) {
                    // oldBottom is 0 on the first layout pass, so the guide waits until the list
                    // has been laid out before.
                    if(isFragmentActive(HomeFragment.this) && oldBottom > 0) {
                        int lastChildIndex = scrollViewChild.getChildCount() - 1;
                        View lastChild = scrollViewChild.getChildAt(lastChildIndex);
                        // The last widget is not yet scrolled into view
                        if ((scrollView.getHeight() + scrollView.getScrollY()) <= (scrollViewChild.getTop() + lastChild.getTop())) {
                            getHomeViewModel(HomeFragment.this).setScrollToBottom(false);
                            setCardSelectionActive(HomeFragment.this, false);
                            showHomeEditGuideIfVisible();
                        }
                    }
                }
            }
        });

        openMatchingWidget();

        scheduleMoneyTreeRefresh();
        // The Tid induction takes precedence; the SBI dialog shows only if it is not due and no
        // widget is queued for auto-scroll.
        if(this.shouldShowTidInduction()){
            new TidLinkInductionDialog().show(getParentFragmentManager(), tidInductionDialogTag);
        } else if(homeViewModel.isSbiSecEnabled() && homeViewModel.isPriorityPending(HomeViewModel.PriorityType.SbiVpointInduction) &&
                !adobeDialogShown &&
                homeViewModel.isSbiVpointEligible() && homeViewModel.isSbiVpointInductionShown() == false && Util.isEmptyString(homeViewModel.getAutoScrollHomeWidget())) {
            SbiSecBottomDialogFragment dialog = new SbiSecBottomDialogFragment();
            homeViewModel.resetSbiVpointState();
            dialog.setDismissListener(this::onDialogDismissed);
            dialog.show(getChildFragmentManager(), "sbi_sec_bottom");
            // Marked as shown right away so later resumes do not open it again.
            homeViewModel.markSbiVpointInductionShown(true);
            VpassApplication.getInstance().logEventWithParams("sbi_vpoint_induction", null);
        }

        // These shown flags are cleared only when no dialog was shown from an external result.
        if (!adobeDialogShown) {
            mainViewModel.setDynamicLinksShown(false);
            homeViewModel.setSbiVpointHandled(true);
            mainViewModel.setDeepLinkShown(false);
        }
        // The dialog flag lasts for a single resume.
        adobeDialogShown = false;

        if (homeViewModel.hasCardChanged()) {
            int currentIndex = homeViewModel.getCurrentCardIndex();
            // Redraws the SMBC widget only when the selected card differs from the current one.
            if (currentIndex != homeViewModel.getSelectedCard().index) {
                notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
            }
        }
        String pendingPaymentMode = homeViewModel.getPendingPaymentMode();
        // The pending mode is applied once and then cleared to "", so later resumes skip this
        // block.
        if (!pendingPaymentMode.isEmpty()) {
            updatePaymentMode(pendingPaymentMode);
            homeViewModel.setPendingPaymentMode("");
            try {
                String displayedAmount = homeViewModel.getDisplayedAmount();
                // Thousands separators are dropped first, e.g. "12,300" parses to 12300; text that
                // is not a number goes to the catch block.
                int amount= Integer.parseInt(displayedAmount.replace(",",""));

                // A zero amount hides the debit area unless the mode label is the debit mode text;
                // "0" in another mode hides it.
                if(amount == 0 && paymentModeName.getText().equals(getText(R.string.o_home_credit_button_flexiblePaySettingdebitMode)) == false){
                    fpayDebitArea.setVisibility(View.GONE);
                }else {
                    fpayDebitArea.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException exception) {
                //Fpay_modeがnullでない場合（支払い設定が行われている場合）
                if(Util.isEmptyString(homeViewModel.getPaymentModeLiveData().getValue()) == false) {
                } else {
                    if(paymentModeName.getText().equals(getText(R.string.o_home_credit_button_flexiblePaySettingdebitMode)) == false) {
                        fpayDebitArea.setVisibility(View.GONE);
                    } else {
                        fpayDebitArea.setVisibility(View.VISIBLE);
                    }

                }
            }
        }

        if(homeViewModel.isPopupPending()) {
            homeViewModel.clearPendingPopup();
        }

        // Static, so after the first resume of any instance the flag stays false.
        isInitialLoad = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        isCardLoading = false;
        // Refreshes when the first-session flag is not set or a browser open is requested.
        if(!isFirstSessionFlag || homeViewModel.shouldOpenWebBrowser()) {
            startRefresh();
        }
        // Resets the latest push event so it is not handled again.
        VpassFireMessagingService.getNewPushEvent().setValue(null);
    }

    @OnTouch({R.id.view_credit_card_detail})
    public void onTouched(View view, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Fires the click on touch down rather than on release.
            clickListener.onClick(view);
        }
    }

    public void initTickerLayout() {
        // The overlay needs at least one page; the indicator is shown only with two or more.
        if (autoScrollPageCount > 0) {
            touchOverlay.setVisibility(View.VISIBLE);
        } else {
            touchOverlay.setVisibility(View.GONE);
        }

        if (autoScrollPageCount > 1) {
            tickerIndicator.setVisibility(View.VISIBLE);
        } else {
            tickerIndicator.setVisibility(View.GONE);
        }

        // Remove the previous state marks
        for (int i = tickerIndicator.getChildCount() - 1; i > 0; i--) {
            tickerIndicator.removeViewAt(i);
        }

        // Keep the first one as default mark (off)
        for (int i = 1; i < autoScrollPageCount; i++) {
            // Adds at most tickerPosition2 filled marks, e.g. 5 pages at position 2 gives marks 1
            // and 2 next to the default.
            if (i > tickerPosition2) break;
            if (activity == null)
                return;
            ImageView indicator = new ImageView(getContext());
            LinearLayout.LayoutParams indicatorLayoutParams = (LinearLayout.LayoutParams)
                    tickerIndicator.getChildAt(0).getLayoutParams();
            indicatorLayoutParams.setMargins(0, 12, 0, 0);
            indicator.setLayoutParams(indicatorLayoutParams);
            indicator.setImageResource(R.drawable.icon_oval_fill);
            tickerIndicator.addView(indicator);
        }
    }

    @Override
    public void updateUi() {

        // Observers are tied to this fragment's lifecycle, so they stop when it is destroyed.
        homeViewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            showErrorAndReset(errorMessage);
        });

        sbiSecViewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            showErrorMessage(errorMessage);
        });

        googlePayViewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            handleError(errorMessage);
        });
        debitCardListViewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            showErrorMessage3(errorMessage);
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        // Startup is marked complete only when onPause has not set the loading flag since the last
        // onStart.
        if (isCardLoading == false) {
            homeViewModel.markStartupComplete(true);
        }
    }
}
