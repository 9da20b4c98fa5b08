package com.tortazo.vpass.ui.home;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.Contents;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.FaFpayInfo;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssets;
import com.tortazo.vpass.shared_library.service.model.SettlementAccount;
import com.tortazo.vpass.shared_library.service.model.Ticker;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListViewModel;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.fa.fpay.FpayTopActivity;
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayProvisioningTutorialActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationActivity;
import com.tortazo.vpass.ui.sbi_sec.SbiSecAssetsViewModel;
import java.util.List;

/**
 * Home screen: holds the widget list and reacts to dialog, widget and intent callbacks.
 */
public class HomeFragment extends BaseFragment implements ListDialogFragment.Listener, HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener, HomeWidgetConnectViewHolder.ConnectItemClickListener, LifecycleObserver, CardChangeDialogFragment.CardChangeTapListener, CommonIntent.IntentListener {

    public HomeViewModel homeViewModel;
    public DebitCardListViewModel debitCardListViewModel;
    public SbiSecAssetsViewModel sbiSecAssetsViewModel;

    public SkeletonScreen cardSkeletonScreen;

    public LoadingDialog topProgressDialog;

    public String paymentSetting;

    public boolean hasCreditCardLoaded;
    public boolean isLoginRequired;
    public boolean isFaIdRegistered;
    public boolean bankAccountVisible;
    public boolean sbiSecVisible;

    @BindView
    public NestedScrollView scrollView;

    @BindView
    public TextView creditCardError;
    @BindView
    public TextView pointError;
    @BindView
    public ImageView creditCardImage1;

    @BindView
    public ConstraintLayout widgetPoint;
    @BindView
    public ConstraintLayout widgetPointError;

    @BindView
    public View fpayDebitArea;

    @BindView
    public LottieAnimationView usefulMenuGuide1;
    @BindView
    public LottieAnimationView usefulMenuGuide2;
    @BindView
    public LottieAnimationView usefulMenuGuide3;

    @BindView
    public RecyclerView widgetList;
    @BindView
    public RelativeLayout usefulMenuGuideShadow1;
    @BindView
    public RelativeLayout usefulMenuGuideShadow3;

    @BindView
    public View usefulMenuGuideTapArea1;
    @BindView
    public View usefulMenuGuideTapArea2;
    @BindView
    public View usefulMenuGuideTapArea3;
    public HomeAdapter homeAdapter;

    public SkeletonScreen pointSkeleton;
    public SkeletonScreen skeletonScreen;
    public SkeletonScreen creditCardSkeleton;

    public int currentState = 1;

    public LoadingDialog loadingDialog;
    public enum MoneyTreeWidgetType {
        None,
        Error,
        SelectAccount,
        AddAccount,
        Close
    }

    public int tickerPosition2 = 0;
    public List<? extends Ticker> tickers = null;
    public boolean delayedUpdate = false;
    public boolean creditCardGuideVisible = false;
    public String pendingMessage = "";
    public boolean isCreditCardSelected = false;
    public boolean creditCardAvailable = true;
    @OnClick
    public void OnClicked(View v) {
        clickListener.onClick(v);
    }

    public boolean guideActive=false;
    public int lastPosition;
    public final ActivityResultLauncher<Intent> fpayLauncher;
    public ActivityResultLauncher<Intent> resultLauncher;

    private void launchGooglePayTutorial(boolean isProvisioning) {
        Intent intent = new Intent(getActivity(), GooglePayProvisioningTutorialActivity.class);
        intent.putExtra("INTENT_KEY_IS_PROVISIONING", isProvisioning);
        intent.putExtra("INTENT_KEY_IS_FPAY", true);
        startActivity(intent);
    }

    private void onIntentExtras(Intent intent) {
        BaseBundle extras = intent.getExtras();
        // The model is reordered even when the adapter does not exist yet. The adapter then gets
        // the settings and items before notifyDataSetChanged, so it never redraws against the old
        // order.
        if (extras.containsKey("ORDER_MODIFIED")) {
            homeViewModel.reorderWidgets();
            if (homeAdapter != null) {
                homeAdapter.setWidgetSettings(homeViewModel.getWidgetSettings());
                homeAdapter.setItems(homeViewModel.getItems());
                homeAdapter.notifyDataSetChanged();
                widgetList.setFocusable(false);
            }
        }
        // For each widget the show key is checked before its hide key, so if an intent carries
        // both, only the show branch runs.
        if (extras.containsKey("BANK_ACCOUNT")) {
            bankAccountVisible = true;
            // The widget must be inserted before notifyWidgetChanged, or there is no row to
            // refresh.
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.SMBC);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
            if (homeViewModel.hasBankAccount() && homeViewModel.isBankAccountUsable()) {
                setSmbcWidgetEnabled(true);
                homeViewModel.refreshBankAccount();
            } else {
                setSmbcWidgetEnabled(false);
            }
        } else if (extras.containsKey("BANK_ACCOUNT_HIDE")) {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.SMBC);
            bankAccountVisible = false;
        }
        if (extras.containsKey("PREPAID_CARD_ID")) {
            isLoginRequired = true;
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.PrepaidCard);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.PrepaidCard);
            if (homeViewModel.isPrepaidAvailable()) {
                updatePrepaidWidget(true);
                homeViewModel.fetchPrepaidCard(false);
            } else {
                showPrepaidCard(getString(R.string.error_maintenance), false);
            }
        } else if (extras.containsKey("PREPAID_CARD_HIDE")) {
            isLoginRequired = false;
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.PrepaidCard);
        }
        if (extras.containsKey("MONEYTREE_ACCOUNT_KEY")) {
            // This flag is read again in updateMoneyTree2: while it is true, a linked Moneytree
            // gets updateMoneyTree(true) a second time in the call on the next lines.
            hasCreditCardLoaded = true;
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.MoneyTree);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.MoneyTree);

            if (homeViewModel.isMoneytreeAvailable()) {
                updateMoneyTree(true);
                updateMoneyTree2(true);
            } else {
                showMoneyTreeWidget();
            }
        } else if (extras.containsKey("MONEYTREE_HIDE")) {
            hasCreditCardLoaded = false;
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.MoneyTree);
        }
        if (extras.containsKey("CONTENT_KEY")) {
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.Column);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Column);
            homeViewModel.loadContents();
        } else if (extras.containsKey("CONTENT_HIDE")) {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.Column);
        }
        if (extras.containsKey("MONEYTREE_ADD_BANK")) {
            navigateToPfm("home_edit");
        }
        if (extras.containsKey("MOBIT")) {
            if (homeViewModel.isMobitLinked()) {
                homeViewModel.setMobitEnabled(false);
            } else {
                showMobitWidget();
            }
        }
    }

    /**
     * Static forwarder so other classes can reach the instance method.
     */
    public static void accessShowErrorMessage(HomeFragment fragment, String message, ErrorType type, boolean showAction) {
        fragment.showErrorMessage(message, type, showAction);
    }

    private void onReload() {
        reloadHome();
    }

    private void openSettlementAccount(String name, SettlementAccount account) {
        // Request code 2 marks the settlement screen's result when it comes back.
        startActivityForResult(homeViewModel.createSettlementIntent(name, account, getContext()), 2);
    }

    private void refreshSmbcWidget() {
        scrollToWidget(HomeWidgetSetting.WidgetType.SMBC);
    }

    private void updateOuterServiceWidget(String name, boolean enabled) {
        HomeWidgetConnectViewHolder.OuterServiceWidgetData data = homeViewModel.getOuterServiceData();
        if (data == null) {
            return;
        }
        // A string switch throws NullPointerException on a null name. An unknown name changes no
        // setting but still re-evaluates Connect visibility.
        switch (name) {
            case "moneytree":
                updateOuterServiceSetting(enabled, data.galleRio());
                break;
            case "prepaid":
                updateOuterServiceSetting(enabled, data.getPrepaid());
                break;
            case "mobit":
                updateOuterServiceSetting(enabled, data.getMobit());
                break;
            default:
                break;
        }
        // The Connect widget stays only while at least one outer service remains.
        setWidgetVisible(!isOuterServiceEmpty(data), HomeWidgetSetting.WidgetType.Connect);
    }

    private void onCreditCardImageReady() {
        creditCardGuideVisible = true;
        updateCreditCardSelection(true, creditCardImage1.isEnabled());
    }

    private void onFpayDebitResult(String result) {
        homeViewModel.setLoadingState(true);
        Handler mHandler = new Handler(Looper.getMainLooper());
        // The debit area is hidden and eligibility re-read only while no skeleton screen exists.
        if (skeletonScreen == null) {
            fpayDebitArea.setVisibility(View.GONE);
            creditCardAvailable = homeViewModel.isFpayEligible(false);
            updateOliveWidget();
        }
        // Posting to the main looper runs the message after the current callback returns.
        mHandler.post(() -> showSbiSecMessage(result));
    }

    // Index of the first article with the given read state that is not in the column list yet
    private int findFirstUnreadIndex(List<? extends Contents> list, boolean visible) {
        int count = 0;
        for (Contents contents : list) {
            // Despite its name, visible = true matches articles whose read flag is set, and
            // visible = false matches unread ones; an article already in the column list never
            // matches.
            if ((visible ? contents.getReadFlag() : !contents.getReadFlag())
                    && !homeViewModel.isInColumnList(list.get(count).getArticleId())) {
                break;
            }
            count++;
        }
        // Equals list.size() when nothing matches: three non-matching articles give 3, and an
        // empty list gives 0. Callers must bounds-check before using it as an index.
        return count;
    }

    public static void accessSetCurrentState(HomeFragment fragment, int state) {
        fragment.currentState = state;
    }

    /**
     * An unlinked Moneytree resets the widget and stops. Otherwise the Connect row's loading
     * spinner is cleared and the widget type is set to None before fetching accounts.
     */
    private void updateMoneyTree2(boolean refresh) {
        if (!homeViewModel.isMoneytreeLinked()) {
            resetMoneyTreeWidget();
            return;
        }
        updateOuterServiceWidget("moneytree", false);
        if (hasCreditCardLoaded) {
            updateMoneyTree(true);
        }
        HomeWidgetConnectViewHolder.OuterServiceWidgetData data = homeViewModel.getOuterServiceData();
        if (data != null) {
            // Assumes the Moneytree entry exists whenever the outer-service data does.
            data.galleRio().setLoading(false);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Connect);
        }
        setMoneyTreeWidgetType(MoneyTreeWidgetType.None);
        homeViewModel.fetchMoneytreeAccounts(refresh);
    }

    public static void accessHandleErrorMessage(HomeFragment fragment, String message) {
        fragment.handleErrorMessage(message);
    }

    /**
     * The error is hidden and the card marked not loaded before fetchTopCard, so the fetch result
     * is handled as a fresh load.
     */
    private void reloadCreditCard() {
        creditCardError.setVisibility(View.GONE);
        if (creditCardSkeleton != null) {
            creditCardSkeleton.show();
        }
        if (homeViewModel.hasBankAccount() && homeViewModel.isFpayEligible(false)) {
            setSmbcWidgetEnabled(true);
        }
        updateCreditCardWidget(false);
        homeViewModel.setCreditCardLoaded(false);
        homeViewModel.fetchTopCard();
    }

    public static void dismissDialog(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }

    /**
     * While the card area is loading, the error is deferred through setPendingError. Otherwise the
     * month switches to Next before the error is shown.
     */
    private void onNextMonthError(String message) {
        if (isCreditCardLoading()) {
            updateInquiryButton();
            homeViewModel.setPendingError(message, false, ErrorType.AlertMesButton);
        } else {
            homeViewModel.getDisplayMonthLiveData().setValue(TopCard.DisplayMonth.Next);
            showErrorMessage(message, ErrorType.AlertMesButton, true);
        }
    }

    /**
     * UsefulMenu is refreshed on every call, whatever happens to the column widget.
     */
    private void updateColumnWidget() {
        if (homeViewModel.isColumnEnabled()) {
            if (!homeViewModel.isColumnLoaded()) {
                loadColumns();
            } else {
                showColumnWidget(false);
            }
        } else {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.Column);
        }
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.UsefulMenu);
    }

    /**
     * Loading and enabled state are cleared before the data changes. A null account keeps the
     * widget's current visibility and skips the detail lookup, but still triggers a refresh.
     */
    private void onBankAccountLoaded(BankAccount account) {
        setSmbcWidgetEnabled(false);
        setDirectWidgetLoading(false);
        HomeWidgetDirectViewHolder.DirectWidgetData data = homeViewModel.getDirectWidgetData();
        data.elementVisibility.defaultVisibility = homeViewModel.getVisibilityState();
        data.bankAccount = account;
        if (account != null) {
            data.accountDetail = homeViewModel.getAccountDetail();
        }
        if (account != null) {
            if (bankAccountVisible) {
                setWidgetVisible(true, HomeWidgetSetting.WidgetType.SMBC);
            } else {
                setWidgetVisible(false, HomeWidgetSetting.WidgetType.SMBC);
            }
        }
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
    }

    /**
     * guideActive drops to false only when all three guides are hidden at once. Guide 2 has no
     * shadow view, so only its tap area is hidden. Alpha is reset to 1 so a guide shown again
     * starts opaque.
     */
    private void hideUsefulMenuGuides(boolean hideFirst, boolean hideSecond, boolean hideThird) {
        if (hideFirst && hideSecond && hideThird) {
            guideActive = false;
        }
        if (hideFirst) {
            usefulMenuGuide1.Ǘ__3();
            usefulMenuGuide1.ถ__3();
            usefulMenuGuide1.setVisibility(View.GONE);
            usefulMenuGuide1.setAlpha(1.0F);
            usefulMenuGuideTapArea1.setVisibility(View.GONE);
            usefulMenuGuideShadow1.setVisibility(View.GONE);
        }
        if (hideSecond) {
            usefulMenuGuide2.Ǘ__3();
            usefulMenuGuide2.ถ__3();
            usefulMenuGuide2.setVisibility(View.GONE);
            usefulMenuGuide2.setAlpha(1.0F);
            usefulMenuGuideTapArea2.setVisibility(View.GONE);
        }
        if (hideThird) {
            usefulMenuGuide3.Ǘ__3();
            usefulMenuGuide3.ถ__3();
            usefulMenuGuide3.setVisibility(View.GONE);
            usefulMenuGuide3.setAlpha(1.0F);
            usefulMenuGuideTapArea3.setVisibility(View.GONE);
            usefulMenuGuideShadow3.setVisibility(View.GONE);
        }
    }

    public static void accessRefreshPointArea(HomeFragment fragment, boolean refresh) {
        fragment.refreshPointArea(refresh);
    }

    /**
     * Does nothing unless delayedUpdate is set. The flag is not cleared here, so each call
     * schedules another scroll 350 ms later.
     */
    private void runDelayedUpdate() {
        if (!delayedUpdate) {
            return;
        }
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(() -> scrollToBottom(), 350L);
    }

    /**
     * A null info is ignored entirely, and the result LiveData keeps its value. Every other path,
     * including the breaks out of the switch, ends by clearing that result.
     */
    private void handleFpayInfo(FaFpayInfo fpayInfo) {
        if (fpayInfo == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        paymentSetting = fpayInfo.getPaymentSetting();
        if (fpayInfo.getPaymentSetting() != null) {
            switch (fpayInfo.getPaymentSetting()) {
                case "debit":
                    if (homeViewModel.hasBankAccount() && !homeViewModel.isDebitRegistered()) {
                        homeViewModel.openDebitSetup();
                    } else {
                        if (creditCardSkeleton != null) {
                            creditCardSkeleton.hide();
                        }

                        Intent intent = new Intent(requireActivity(), FpayTopActivity.class);
                        intent.putExtra("PAYMENT_SETTING", paymentSetting);
                        String displayedMonth=homeViewModel.getFaDestination();
                        // The two marker values are swapped for a computed month before the
                        // destination goes into the intent. Any other stored value is passed
                        // through as is.
                        if ("faDestinationCredit".equals(displayedMonth)) {
                            homeViewModel.setFaDestination(getDisplayedMonth(homeViewModel.isFpayCredit(), true));
                        } else if ("faDestinationDebit".equals(displayedMonth)) {
                            homeViewModel.setFaDestination(getDisplayedMonth(false, false));
                        }
                        intent.putExtra("FA_DESTINATION", homeViewModel.getFaDestination());
                        fpayLauncher.launch(intent);
                    }
                    break;
                case "prepaid":
                    if (homeViewModel.isPrepaidLinked() && homeViewModel.isPrepaidAvailable()) {
                        homeViewModel.openPrepaidCard();
                    } else {
                        homeViewModel.getRedirectLiveData().postValue("");
                    }
                    break;
                case "credit":
                // "credit" and "4th" share one path. Any code other than "10" only posts a
                // redirect.
                case "4th":
                    if (!"10".equals(fpayInfo.getCode())) {
                        homeViewModel.getRedirectLiveData().postValue("");
                    } else {
                        // With no F-pay cards, popup type 1 is saved and the forced-logout dialog
                        // is shown. The break leaves the whole switch but still reaches the
                        // clearing step at the end.
                        if (homeViewModel.getFpayCardList().isEmpty()) {
                            homeViewModel.saveDisplayPopupType(1);
                            ErrorMessage error = new ErrorMessage();
                            error.setFooter(getString(R.string.additional_card_error));
                            error.setEnabled(false);
                            error.setSummaryWithErrorCode(VpassApplication.getInstance().getApplicationContext().getString(R.string.action_logout), 3);
                            ((BaseActivity) requireActivity()).showError("force_logout_dialog", error);
                            break;
                        }
                        if (!homeViewModel.isFpayRegistered()) {
                            showUnexpectedError();
                            break;
                        } else if (homeViewModel.getSelectedFpayCard().getCardIds() != null && !homeViewModel.getSelectedFpayCard().getCardIds().isEmpty()) {
                            if (!homeViewModel.isFpayCardValid(homeViewModel.getSelectedFpayCard().getCardId())) {
                                homeViewModel.saveDisplayPopupType(2);
                                ErrorMessage error = new ErrorMessage();
                                error.setFooter(getString(R.string.additional_card_error));
                                error.setEnabled(false);
                                error.setSummaryWithErrorCode(VpassApplication.getInstance().getApplicationContext().getString(R.string.action_logout), 3);
                                ((BaseActivity) requireActivity()).showError("force_logout_dialog", error);
                                break;
                            }
                            // In order: a card in use redirects, a card other than the current one
                            // is reloaded, and only the current card fetches the F-pay top behind
                            // a progress dialog.
                            if (homeViewModel.isCardInUse(homeViewModel.getSelectedFpayCard().getCardId())) {
                                homeViewModel.getRedirectLiveData().postValue("");
                            } else if (!homeViewModel.getSelectedCardInfo().getCurrentCardId().equals(homeViewModel.getSelectedFpayCard().getCardId())) {
                                homeViewModel.reloadFpayCard(homeViewModel.getFpayCardNumber());
                            } else {
                                if (topProgressDialog == null) {
                                    // Created once and reused on later calls.
                                    topProgressDialog = LoadingDialog.newInstance("Loading");
                                }
                                topProgressDialog.show(getFragmentManager(), "get_top_progress_dialog");
                                homeViewModel.fetchFpayTop();
                            }
                        } else {
                            // With no card ids the error only offers a close action and uses popup
                            // type 1, the same type as the empty-list case.
                            homeViewModel.saveDisplayPopupType(1);
                            ErrorMessage error = new ErrorMessage();
                            error.setFooter(getString(R.string.fpay_trouble_card));
                            error.setSummaryWithErrorCode(getString(R.string.action_close), 0);
                            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), error);
                        }
                    }
                    break;
                default:
                    showUnexpectedError();
                    break;
            }
        } else {
            showUnexpectedError();
        }
        // LiveData hands its last value to new observers, so clearing it stops the same result
        // from being handled again.
        debitCardListViewModel.getResultLiveData().postValue(null);
    }

    /**
     * Returns true only when the widget list actually changed. Showing needs an existing, active
     * setting, and an already-present widget is left alone. The index is read again after
     * addWidget because the model decides where the widget goes. Removal notifies at the index the
     * widget had before it was removed.
     */
    private boolean setWidgetVisible(boolean visible, HomeWidgetSetting.WidgetType widgetType) {
        int idx = homeViewModel.indexOfWidget(widgetType);
        if (visible) {
            if (idx >= 0) {
                return false;
            }
            HomeWidgetSetting setting = homeViewModel.findWidgetSetting(widgetType);
            if (setting == null || !setting.isActive()) {
                return false;
            }
            homeViewModel.addWidget(widgetType);
            idx = homeViewModel.indexOfWidget(widgetType);
            homeAdapter.notifyItemInserted(idx);
        } else {
            if (idx < 0) {
                return false;
            }
            homeViewModel.removeWidget(widgetType);
            homeAdapter.notifyItemRemoved(idx);
        }
        return true;
    }

    private void handleFaAuthResult(Boolean result) {
        if (result == null) {
            return;
        }
        if (result) {
            homeViewModel.reloadFpayCardInfo();
        } else {
            if(loadingDialog!=null){
                loadingDialog.cancelLoading();
            }

            Intent intent = new Intent(requireActivity(), FaSettingAuthenticationActivity.class);
            intent.putExtra("keyTransition", "toFpayDebitInfo");
            // The flags are true only for the exact string "1". A null or any other value yields
            // false.
            intent.putExtra("phoneAuthUseFlag",
                    "1".equals(homeViewModel.getPhoneAuthFlag()));
            intent.putExtra("smsAuthUseFlag",
                    "1".equals(homeViewModel.getSmsAuthFlag()));
            intent.putExtra("FROM_TO_FA_SETTING_AUTHENTICATION", "home_card_info");
            ((BaseActivity) requireActivity()).startActivityIfResumed(intent);
        }
        // Cleared for the same reason as the F-pay result: a re-attached observer must not replay
        // the last auth outcome.
        homeViewModel.getFpayAuthLiveData().postValue(null);
    }

    private void scrollToTop() {
        scrollView.scrollTo(0, 0);
    }

    /**
     * While F-pay is eligible and the credit area is still loading, the message is kept in
     * pendingMessage and nothing else changes.
     */
    private void showPointError(String message) {
        if (homeViewModel.isFpayEligible(false) && isLoadingCreditArea()) {
            isCreditCardSelected = true;
            pendingMessage = message;
            return;
        }
        homeViewModel.setLoadingState(true);
        updateInquiryButton();

        if (pointSkeleton != null) {
            pointSkeleton.hide();
        }
        // A null message only finishes the loading state and hides the skeleton. Point views keep
        // whatever visibility they had.
        if (message == null) {
            return;
        }
        // Both point views are hidden first. The error view is shown again only when the top card
        // says points are visible; otherwise both stay gone.
        widgetPoint.setVisibility(View.GONE);
        widgetPointError.setVisibility(View.GONE);
        if (homeViewModel.topCard.isPointVisible()) {
            widgetPoint.setVisibility(View.GONE);
            pointError.setText(message);
            widgetPointError.setVisibility(View.VISIBLE);
            setCreditCardImagesEnabled(true);
        }
    }

    private void disableGooglePay() {
        setSmbcWidgetEnabled(false);
    }

    /**
     * sbiSecAssets must be non-null whenever widget data exists. Visibility follows sbiSecVisible
     * before the data is filled in.
     */
    private void updateSbiSecWidget(SbiSecAssets sbiSecAssets) {
        setWidgetVisible(sbiSecVisible, HomeWidgetSetting.WidgetType.SbiSec);
        HomeWidgetSbiSecViewHolder.SbiSecWidgetData data = homeViewModel.getSbiSecWidgetData();
        if (data != null) {
            data.getElementVisibility().setCardVisibility(View.VISIBLE);
            data.getElementVisibility().setAmountVisibility(View.GONE);
            data.getElementVisibility().setDefaultVisibility(homeViewModel.getVisibilityState());
            data.getSbiSecData().setTotal(sbiSecAssets.getTotal());
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SbiSec);
        }
    }

    public static void accessChangeDisplayMonth(HomeFragment fragment, TopCard.DisplayMonth month, boolean refresh) {
        fragment.changeDisplayMonth(month, refresh);
    }

    /**
     * A null result is treated like false and clears the redeem badge.
     */
    private void handleNextStep(Boolean result) {
        if (result != null && result) {
            refreshStampCardState();
        } else {
            ((MainActivity) requireActivity()).setRedeemBadge(false);
        }
    }

    public enum ErrorType {
        MesOnly,
        MesButton,
        MesButtonForHostTandem,
        MesButtonForTop,
        MesButtonForDirect,
        AlertMes,
        AlertMesButton
    }

}
