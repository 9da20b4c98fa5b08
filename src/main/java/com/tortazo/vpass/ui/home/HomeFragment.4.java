package com.tortazo.vpass.ui.home;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.BankAccountError;
import com.tortazo.vpass.shared_library.service.model.Contents;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.VtBarcodeUrlInfo;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListViewModel;
import com.tortazo.vpass.ui.dialog.AdobeTargetDialogFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaLinkBankAccountHomeDialog;
import com.tortazo.vpass.ui.fa.FaFpayDebitInfoActivity;
import com.tortazo.vpass.ui.fa.fpay.FpayTopActivity;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.sbi_sec.SbiSecAssetsViewModel;
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity;
import com.tortazo.vpass.ui.usage_limit.UsageLimitTutorialActivity;
import com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewActivity;

import io.realm.internal.Util;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

/**
 * Home screen fragment. It receives taps from the list dialog, the useful-menu and connect widget
 * rows and the card-change dialog, and intent callbacks, through the interfaces it implements.
 */
public class HomeFragment extends BaseFragment implements ListDialogFragment.Listener,
        HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener,
        HomeWidgetConnectViewHolder.ConnectItemClickListener,
        LifecycleObserver, CardChangeDialogFragment.CardChangeTapListener, CommonIntent.IntentListener {

    @BindView(R.id.rootView)
    public FrameLayout rootView;

    @BindView(R.id.widgetList)
    public RecyclerView widgetList;

    @BindView(R.id.creditCardAmount)
    public TextView creditCardAmount;

    @BindView(R.id.paymentModeName)
    public TextView paymentModeName;

    @BindView(R.id.creditNameArrow)
    public ImageView creditNameArrow;

    @BindView(R.id.widgetOlive)
    public ConstraintLayout widgetOlive;

    @BindView(R.id.widgetPoint)
    public ConstraintLayout widgetPoint;

    @BindView(R.id.tapArea)
    public View tapArea;

    @BindView(R.id.fpayDebitArea)
    public View fpayDebitArea;

    @BindView(R.id.homeMenuTooltip)
    public LottieAnimationView homeMenuTooltip;

    public SkeletonScreen creditCardSkeleton;
    public SkeletonScreen pointSkeleton;

    public HomeViewModel homeViewModel;
    public DebitCardListViewModel debitCardListViewModel;
    public GooglePayViewModel googlePayViewModel;
    public SbiSecAssetsViewModel sbiSecViewModel;

    public LoadingDialog loadingDialog;
    public LoadingDialog topProgressDialog;
    public LoadingDialog accountLoadingDialog;

    public Timer refreshTimer;
    public HomeAdapter homeAdapter;
    public HomeTickerAdapter tickerAdapter;
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public FaLinkBankAccountHomeDialog faLinkBankAccountDialog;

    public String paymentSetting;
    public int selectedIndex;

    public boolean articlePending = false;
    public boolean isGooglePayLinked = false;
    public boolean sbiSecVisible;
    public boolean adobeDialogShown = false;
    public boolean isBannerVisible = false;
    public boolean isCreditCardEditing = false;
    public boolean bankAccountVisible;

    public String tidInductionDialogTag = "TidInductionDialog";

    /**
     * Static, so it is shared by every instance and lasts as long as the process, not one
     * fragment's lifetime.
     */
    public static boolean isFirstSessionFlag = false;

    public final ActivityResultLauncher<Intent> fpayLauncher;

    /**
     * Loading is the state isLoadingCreditArea checks for.
     */
    public enum HomeCreditAreaType {
        Fpay,
        Other,
        Loading;
    }

    public enum ErrorType {
        MesOnly,
        MesButton,
        MesButtonForHostTandem,
        MesButtonForTop,
        MesButtonForDirect,
        AlertMes,
        AlertMesButton;
    }
    /**
     * The dialog is dismissed and the pending state cleared before the refresh, so the refresh
     * runs without the dialog's pending state.
     */
    private void dismissDialogAndReset(BaseDialog dialog,boolean show, DialogInterface dialogInterface, int buttonType){
        dialog.dismiss();
        homeViewModel.clearPendingState();
        refreshAfterDialog(show);
    }
    /**
     * A null message means nothing to act on. Loading dialogs and the skeleton are cleared first
     * so none stays over the home screen after returning from the Fpay screen.
     */
    private void openFpayTop(String errorMessage) {
        if (errorMessage == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (topProgressDialog != null) {
            topProgressDialog.cancelLoading();
        }
        if (creditCardSkeleton != null) {
            creditCardSkeleton.hide();
        }
        Intent intent = new Intent(requireActivity(), FpayTopActivity.class);
        intent.putExtra("PAYMENT_SETTING", paymentSetting);
        intent.putExtra("ERROR_MESSAGE", errorMessage);
        String faDestination = homeViewModel.getFaDestination();
        // The two marker values are replaced by the displayed-month value before being sent as an
        // extra. Credit uses isCreditDestination and debit always passes false, false. Any other
        // value is passed through unchanged.
        if ("faDestinationCredit".equals(faDestination)) {
            homeViewModel.setFaDestination(getDisplayedMonth(homeViewModel.isCreditDestination(), true));
        } else if ("faDestinationDebit".equals(faDestination)) {
            homeViewModel.setFaDestination(getDisplayedMonth(false, false));
        }
        intent.putExtra("FA_DESTINATION", homeViewModel.getFaDestination());
        fpayLauncher.launch(intent);
        // Posting null clears the stream, so a later redelivery to an observer brings null and
        // hits the early return instead of launching again.
        homeViewModel.getErrorLiveData().postValue(null);
    }
    /**
     * An empty auto-scroll key does nothing. Only the first type whose key matches and whose
     * credit-area check passes is scrolled to. The scroll is posted to the main thread 750 ms
     * later instead of running inline.
     */
    private void openMatchingWidget() {
        if (Util.isEmptyString(homeViewModel.getAutoScrollHomeWidget())) {
            return;
        }

        for (HomeWidgetSetting.WidgetType type : HomeWidgetSetting.WidgetType.values()) {
            if (homeViewModel.getAutoScrollHomeWidget().equals(type.getKey()) && isLoadingCreditAreaState(type)) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> showWidget(type), 750);
                break;
            }
        }
    }

    private void showWidget(HomeWidgetSetting.WidgetType type){
        scrollToWidget(type);
    }

    /**
     * The dialog is created once and reused on later calls. Passing false posts an empty string,
     * not null, to the error stream.
     */
    private void showTopProgress(Boolean progress) {
        if (progress) {
            if (topProgressDialog == null) {
                topProgressDialog = LoadingDialog.newInstance("Loading");
            }
            topProgressDialog.show(getFragmentManager(), "get_top_progress_dialog");
            homeViewModel.startTopProgress();
        } else {
            homeViewModel.getErrorLiveData().postValue("");
        }
    }

    private void hideWidgetViews() {
        fpayDebitArea.setVisibility(View.GONE);
        paymentModeName.setVisibility(View.GONE);
        creditNameArrow.setVisibility(View.GONE);
        tapArea.setVisibility(View.GONE);
        widgetOlive.setVisibility(View.GONE);
    }

    /**
     * Loading indicators are hidden even when there is no error. The view-model error is cleared
     * before the dialog is shown. The host activity must be a BaseActivity or the cast throws.
     */
    private void showDebitCardError(ErrorMessage errorMessage) {
        if(loadingDialog !=null) {
            loadingDialog.cancelLoading();
        }
        if (creditCardSkeleton != null) {
            creditCardSkeleton.hide();
        }
        if (errorMessage != null) {
            debitCardListViewModel.clearErrorMessage();
            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), errorMessage);
        }
    }
    public static boolean isRefreshing(HomeFragment i){
        return i.isRefreshingState();
    }
    /**
     * A null flag or a missing credit card leaves everything as is. The adapter is rebuilt only
     * when banner visibility differs from the last recorded value.
     */
    private void updateHomeAdapter(Boolean enable) {
        if(enable == null){
            return;
        }
        if (homeViewModel.getCreditCard() == null) {
            return;
        }
        if (isBannerVisible != homeViewModel.isBannerVisibleState()) {
            homeViewModel.toggleCreditCardEditing();
            if (homeAdapter != null) {
                homeAdapter.setWidgetSettings(homeViewModel.getDisplayCards());
                homeAdapter.setItems(homeViewModel.getWidgets());
                homeAdapter.notifyDataSetChanged();
                widgetList.setFocusable(false);
            }
        }
        // Recorded after the comparison above, so the next call compares against this state.
        isBannerVisible = homeViewModel.isBannerVisibleState();
        homeViewModel.setSbiSecShown(homeViewModel.topCard != null);

        bindCreditCardWidget(homeViewModel.getCreditCard());
        // setValue must run on the main thread. Clearing it stops the same SBI value being handled
        // again.
        homeViewModel.getSbiSecLiveData().setValue(null);
    }
    /**
     * Current uses the billing amount and Prev the previous billing amount. Either one throws
     * NullPointerException if the top-card stream holds no value. Any other or null month falls
     * back to getTopCardForDisplay and may leave the amount null.
     */
    private void updateCreditAmount() {
        String amountString = null;
        TopCard.DisplayMonth displayMonth = homeViewModel.getDisplayMonthLiveData().getValue();

        if (displayMonth == TopCard.DisplayMonth.Current) {
            Objects.requireNonNull(homeViewModel.getTopCardLiveData().getValue());
            amountString = homeViewModel.getTopCardLiveData().getValue().getBillingAmount();
        } else if (displayMonth == TopCard.DisplayMonth.Prev) {
            Objects.requireNonNull(homeViewModel.getTopCardLiveData().getValue());
            amountString = homeViewModel.getTopCardLiveData().getValue().getPreviousBillingAmount();
        } else {
            TopCard topCard = homeViewModel.getTopCardForDisplay();
            if (topCard != null) {
                amountString = topCard.getBillingAmount();
            }
        }
        creditCardAmount.setText("");

        if (homeViewModel.isAmountVisible()) {
            creditCardAmount.setText(amountString);
        } else {
            creditCardAmount.setText(getString(R.string.home_amount_invisible));
        }
        // The raw amount is stored even when the screen shows the hidden-amount placeholder.
        homeViewModel.setCreditAmount(amountString);
    }
    /**
     * A false result from isUsageLimitTutorialNeeded opens the tutorial, and true opens the limit
     * screen. Results come back with request codes 12 and 13.
     */
    private void openUsageLimit(UsageLimit usageLimit) {
        if (usageLimit == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (!homeViewModel.isUsageLimitTutorialNeeded()) {
            Intent intent = new Intent(getActivity(), UsageLimitTutorialActivity.class);
            intent.putExtra("ADOBE_PARAM_FROM", VpassApplication.getInstance().getAdobeFrom());
            startActivityForResult(intent, 12);
        } else {
            Intent intent = new Intent(getActivity(), UsageLimitActivity.class);
            intent.putExtra("ADOBE_PARAM_FROM", VpassApplication.getInstance().getAdobeFrom());
            startActivityForResult(intent, 13);
        }
        homeViewModel.getUsageLimitLiveData().setValue(null);
    }
    private void showSbiSecError(String message) {
        BaseDialog sbiSecDialog = new BaseDialog();
        sbiSecDialog.setMessage2(message);
        sbiSecDialog.setPositiveButton(getString(R.string.action_close),(o, i) ->dismissDialog(sbiSecDialog, o, i));
        sbiSecDialog.show(getFragmentManager(), "sbi_sec_error");
    }
    /**
     * Shown only when the view model allows it and the static first-session flag is set.
     * markMenuTooltipShown runs before the tooltip becomes visible, and its position is updated
     * 500 ms later.
     */
    private void showMenuTooltip() {
        if (homeViewModel.shouldShowMenuTooltip() && isFirstSessionFlag) {
            rootView.getViewTreeObserver().addOnWindowFocusChangeListener (new ViewTreeObserver.OnWindowFocusChangeListener() {
               @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    final boolean[] isMenuVisible = {false};

                    // Reacts only when the window loses focus while the tooltip is visible and a
                    // bottom sheet is among the child fragments.
                    if (!hasFocus && homeMenuTooltip.getVisibility() == View.VISIBLE) {

                        List<Fragment> fragments = getChildFragmentManager().getFragments();
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof BottomSheetDialogFragment) {
                                isMenuVisible[0] = true;
                                break;
                            }
                        }

                        if (isMenuVisible[0]) {
                            resumeHome(HomeFragment.this);
                        }
                    }
                }
            });
            homeViewModel.markMenuTooltipShown();
            homeMenuTooltip.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(() -> updateHomeMenuTooltipPosition(),500);
        } else {
            homeMenuTooltip.setVisibility(View.GONE);
        }
    }
    /**
     * A null URL returns early. Once launched, the stream is cleared with postValue so the screen
     * is not reopened on redelivery.
     */
    private void openFaDebitInfo(String url) {
        if (url == null) {
            return;
        }
        loadingDialog.cancelLoading();
        Intent intent = new Intent(requireActivity(), FaFpayDebitInfoActivity.class);
        intent.putExtra("urlToLoad",url);
        ((BaseActivity) requireActivity()).startActivityIfResumed(intent);
        homeViewModel.getFaLiveData().postValue(null);
    }

    private void onFaDialogDismissed(DialogInterface dialogInterface) {
        homeViewModel.clearDialogState();
        faLinkBankAccountDialog = null;
    }

    public static void triggerUpdate(HomeFragment fragment) {
        fragment.showLoadingState();
    }
    /**
     * Acts once per pending request. The flag is cleared first, so further calls return until it
     * is set again.
     */
    private void applyArticleTicker(List items) {
        if (!articlePending) {
            return;
        }
        articlePending = false;
        setTickerPaused(false);

        Handler handler2 = new Handler();
        handler2.postDelayed(() -> scrollToTop(), 250);

        if (items == null || items.size() == 0) {
            showArticleMessage(getString(R.string.label_widget_content_no_article), false);
            return;
        }

        // Pending articles are dropped once there are at least as many as the loaded items.
        if (homeViewModel.getPendingArticles() != null
                && homeViewModel.getPendingArticles().size() >= items.size()) {
            homeViewModel.clearPendingArticles();
        }

        // An index equal to or beyond the list size means no match. With 3 items, if both passes
        // return 3, the first article (index 0) is used.
        int unReadIndex = findFirstUnreadIndex(items, false);
        if (unReadIndex >= items.size()) {
            unReadIndex = findFirstUnreadIndex(items, true);
        }
        if (unReadIndex >= items.size()) {
            unReadIndex = 0;
        }
        homeViewModel.setArticleId(((Contents) items.get(unReadIndex)).getArticleId());
        homeViewModel.setSearchQuery(((Contents) items.get(unReadIndex)).getArticleId());

        HomeWidgetColumnViewHolder.ColumnWidgetData columnWidgetData =
                homeViewModel.getArticleWidgetData();
        if (columnWidgetData != null) {
            columnWidgetData.article.title = ((Contents) items.get(unReadIndex)).getTitle();
            // An empty published date gives an empty string. Otherwise "yyyy-MM-dd HH:mm:ss" is
            // reformatted as "yyyy.MM.dd".
            if (Util.isEmptyString(((Contents) items.get(unReadIndex)).getPublishedDate())) {
                columnWidgetData.article.date = "";
            } else {
                columnWidgetData.article.date = Utils.convertDate(((Contents) items.get(unReadIndex)).getPublishedDate(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
            }
            // An empty thumbnail URL keeps whatever thumbnail was already set.
            if (!Util.isEmptyString(((Contents) items.get(unReadIndex)).getThumbnailUrl())) {
                columnWidgetData.article.thumbnailUrl = ((Contents) items.get(unReadIndex)).getThumbnailUrl();
            }
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Column);
        }
    }
    private void reconnectBank() {
        homeViewModel.startBankReconnect();
    }
    /**
     * The error action follows actionVisible, the more icon is always hidden, and the prepaid
     * widget is forced visible.
     */
    private void showPrepaidCard(String error,boolean actionVisible) {
        updatePrepaidWidget(false);
        HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData errorData = homeViewModel.getPrepaidCardWidgetData();
        if (actionVisible) {
            errorData.errorActionVisible = true;
        } else {
            errorData.errorActionVisible = false;
        }
        errorData.iconMoreHidden = true;
        setWidgetVisible(true, HomeWidgetSetting.WidgetType.PrepaidCard);
        setPendingMessage(error);
    }
     private void updateSbiSecWidget() {
        setWidgetVisible(sbiSecVisible, HomeWidgetSetting.WidgetType.SbiSec);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.SbiSec);
    }
    private void showSbiSecMessage(String url) {
        handleSbiSecUrl(url);
    }
    public static SbiSecAssetsViewModel getSbiSecViewModel(HomeFragment fragment) {
        return fragment.sbiSecViewModel;
    }
    /**
     * An empty state array clears pressed and focused states from the ripple.
     */
    public static void resetRipple(RippleDrawable ripple) {
        ripple.setState(new int[0]);
    }

    /**
     * Hidden is always set to the opposite of linked, but visibility is only forced on when
     * linked. Without a MoneyTree setting nothing changes.
     */
    private void updateMoneyTree(boolean isLinked) {
        HomeWidgetSetting widgetSetting = homeViewModel.getWidgetSetting(HomeWidgetSetting.WidgetType.MoneyTree);
        if (widgetSetting != null) {
            widgetSetting.setHidden(!isLinked);
            if (isLinked) {
                setWidgetVisible(true, HomeWidgetSetting.WidgetType.MoneyTree);
            }
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.MoneyTree);
        }
    }

    /**
     * Skipped unless the HOME target is enabled and bottom tickers have priority. The target is
     * marked shown before the image loads, whatever the outcome.
     */
    private void showAdobeTargetDialog() {
        if (!homeViewModel.isTargetEnabled(AdobeTarget.TargetType.HOME) || !homeViewModel.hasPriority(HomeViewModel.PriorityType.BottomTickers)) return;
        homeViewModel.markTargetShown(AdobeTarget.TargetType.HOME);
        loadingDialog.show(getFragmentManager(), "home_progress_dialog");
        adobeDialogShown = true;
        AdobeTargetDialogFragment adobeDialog = AdobeTargetDialogFragment.getInstance(true, AdobeTarget.TargetType.HOME);
        // Both callbacks cancel the loading dialog shown above. The target dialog is shown in the
        // child fragment manager only after its image has loaded.
        adobeDialog.loadImage(getContext(), new AdobeTargetDialogFragment.AdobeTargetListener() {
            @Override
            public void onTargetUnavailable() {
                if(getLoadingDialog(HomeFragment.this)!= null) {
                    getLoadingDialog(HomeFragment.this).cancelLoading();
                }
                getHomeViewModel(HomeFragment.this).setAdobeLoading(false);
            }

            @Override
            public void onImageLoaded() {
                if(getLoadingDialog(HomeFragment.this)!= null) {
                    getLoadingDialog(HomeFragment.this).cancelLoading();
                }
                getHomeViewModel(HomeFragment.this).startTickerAnimation();
                adobeDialog.show(getChildFragmentManager(),"ticker_bottom");
                adobeDialog.setDismissListener(dialogInterface -> {
                    onDialogDismissed(dialogInterface);
                });
            }
            private void onDialogDismissed(DialogInterface dialogInterface) {
                getHomeViewModel(HomeFragment.this).clearDialogState();
                getHomeViewModel(HomeFragment.this).setAdobeLoading(false);
            }
        });
    }
    /**
     * Linked accounts show the error inside the SMBC widget. Otherwise a plain error message is
     * shown.
     */
    private void showBankAccountError(BankAccountError error) {
        if (error == null) {
            return;
        }
        setSmbcWidgetEnabled(false);
        updateDirectWidgetVisibility(true);

        bankAccountVisible = homeViewModel.isBankAccountVisible();
        setWidgetVisible(bankAccountVisible, HomeWidgetSetting.WidgetType.SMBC);

        if (homeViewModel.isBankAccountLinked()) {
            HomeWidgetDirectViewHolder.DirectWidgetData directWidgetData = homeViewModel.getBankDirectWidgetData();
            switch (error.getErrorCode()) {
                // Code 1 shows the server description with a retry action only when recoverable.
                // Otherwise it shows a fixed failure text with the action hidden.
                case 1:
                    if (error.isRecoverable()) {
                        directWidgetData.errorData.message = error.getDescription();
                        directWidgetData.errorData.actionVisible = true;
                    } else {
                        directWidgetData.errorData.message = getString(R.string.error_bank_account_failure);
                        directWidgetData.errorData.actionVisible = false;
                    }
                    directWidgetData.errorData.icon = getResources().getDrawable(R.drawable.icon_refresh_green);
                    // Labels are prefixed with two spaces.
                    directWidgetData.errorData.actionLabel = String.format("  %s", getString(R.string.label_bank_account_error_retry));
                    directWidgetData.errorData.actionType = 2;
                    notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
                    break;
                // Code 2 sets up a reconnection action and then starts the reconnect itself 750 ms
                // later on this thread's looper.
                case 2:
                    setSmbcWidgetEnabled(false);
                    updateDirectWidgetVisibility(true);
                    HomeWidgetDirectViewHolder.DirectWidgetData directWidgetData2 = homeViewModel.getBankDirectWidgetData();
                    directWidgetData2.errorData.message = error.getDescription();
                    directWidgetData2.errorData.icon = getResources().getDrawable(R.drawable.icon_connection);
                    directWidgetData2.errorData.actionLabel = String.format("  %s",
                            getString(R.string.label_bank_account_error_reconnection));
                    directWidgetData2.errorData.actionType = 1;
                    directWidgetData2.errorData.actionVisible = true;
                    notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
                    Handler handler = new Handler();
                    handler.postDelayed(this::reconnectBank, 750);
                    break;
                // Other codes keep the icon and label already set, hide the action and disable the
                // SMBC setting.
                default:
                    directWidgetData.errorData.message = error.getDescription();
                    directWidgetData.errorData.actionVisible = false;
                    HomeWidgetSetting smbcAccount = homeViewModel.getWidgetSetting(HomeWidgetSetting.WidgetType.SMBC);
                    if (smbcAccount != null) {
                        smbcAccount.setEnabled(false);
                    }
                    notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
            }
        } else {
            switch (error.getErrorCode()) {
                // Codes 0 and 2 show the server description. Any other code shows the fixed
                // failure text.
                case 0:
                case 2:
                    showErrorMessage(error.getDescription(), 0);
                    break;
                default:
                    showErrorMessage( getString(R.string.error_bank_account_failure), 0);
                    break;
            }
        }
        // Cleared with setValue on the main thread so the same error is not handled twice.
        homeViewModel.getBankErrorLiveData().setValue(null);
    }
    private boolean isLoadingCreditArea() {
        return homeViewModel.getCreditAreaType().getValue() == HomeCreditAreaType.Loading;
    }
    public static void setMoneyTreeFlag(HomeFragment inc,boolean isLinked) {
        inc.applyMoneyTreeFlag(isLinked);
    }
    /**
     * No skeleton is shown while the point widget is hidden.
     */
    private void showPointSkeleton() {
        if (!homeViewModel.isPointWidgetVisible()) {
            return;
        }

        pointSkeleton = Skeleton.bind(widgetPoint)
                .load(R.layout.home_fragment_skeleton_point)
                .color(R.color.skeletonShimmer)
                .show();
        updatePointWidget(false);
    }
    /**
     * urlInfo must not be null; its fields are read without a check.
     */
    private void openVtBarcode(VtBarcodeUrlInfo urlInfo) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        Intent intent = new Intent(getActivity(), VtBarcodeWebviewActivity.class);
        intent.putExtra("INTENT_KEY_COMMON_POINT_ACCT", urlInfo.getCommonPointAcct());
        intent.putExtra("INTENT_KEY_URI", urlInfo.getUrl());
        intent.putExtra("INTENT_KEY_POST_DATA", urlInfo.getPostData());
        intent.putExtra("INTENT_KEY_TRANSITION_SOURCE", "home");
        startActivity(intent);
    }
    /**
     * A null or empty URL, or an existing Moneytree link, skips authorization.
     */
    private void handleUrl(String url) {
        if (url == null || url.isEmpty() || homeViewModel.isMoneytreeLinked()) {
            return;
        }
        authorizeMoneytree(url);
    }
    private void reloadNews() {
        homeViewModel.reloadNewsFeed();
    }
    private void onDismissed(Void result) {
        homeViewModel.clearDialogState();
    }
    private void onUpdateRequested() {
        homeViewModel.requestUpdate();
    }
    /**
     * A null error returns early. Otherwise it is shown as a credit-card error with the
     * direct-button type.
     */
    private void showDirectError(String error) {
        if (error == null) {
            return;
        }
        showCreditCardError(error, HomeFragment.ErrorType.MesButtonForDirect, false);
    }
}
