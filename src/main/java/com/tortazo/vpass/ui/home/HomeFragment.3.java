package com.tortazo.vpass.ui.home;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gallerio.ClientAccessToken;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.Ticker;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailActivity;
import com.tortazo.vpass.ui.dialog.AdobeTargetDialogFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.message.MessageDetailActivity;
import com.tortazo.vpass.ui.sbi_sec.SbiSecAssetsViewModel;
import com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home screen fragment. Widget state lives in the data objects held by homeViewModel, and changes
 * take effect only after notifyWidgetChanged or notifyItemChanged for that widget.
 */
public class HomeFragment extends BaseFragment implements ListDialogFragment.Listener, HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener, HomeWidgetConnectViewHolder.ConnectItemClickListener, LifecycleObserver, CardChangeDialogFragment.CardChangeTapListener, CommonIntent.IntentListener {
    public enum ErrorType {
        MesOnly,
        MesButton,
        MesButtonForHostTandem,
        MesButtonForTop,
        MesButtonForDirect,
        AlertMes,
        AlertMesButton
    }

    public enum MoneyTreeWidgetType {
        None,
        Error,
        SelectAccount,
        AddAccount,
        Close
    }

    /**
     * None means the normal content is shown, as updateColumnWidget maps it to the content view.
     */
    public enum ContentWidgetType {
        None,
        Error,
        Close
    }

    public FragmentActivity activity;
    public HomeViewModel homeViewModel;
    public SbiSecAssetsViewModel sbiSecAssetsViewModel;
    public VtBarcodeViewModel vtBarcodeViewModel;
    public HomeAdapter homeAdapter;
    public HomeTickerAdapter tickerAdapter;

    public LoadingDialog loadingDialog;
    public LoadingDialog topProgressDialog;
    public LoadingDialog accountLoadingDialog;
    public SkeletonScreen skeletonScreen;
    public SkeletonScreen cardSkeletonScreen;
    public boolean cedynaLoginOption = false;
    public int tickerPosition = 0;
    public List<? extends Ticker> tickers = null;
    public boolean delayedUpdate = false;
    @BindView(R.id.tapArea) public View tapArea;
    @BindView(R.id.paymentModeName) public TextView paymentModeName;
    @BindView(R.id.creditNameArrow) public ImageView creditNameArrow;
    @BindView(R.id.tickerLayout) public LinearLayout tickerLayout;
    @BindView(R.id.cedynaChangeImage) public ConstraintLayout cedynaChangeImage;
    @BindView(R.id.widgetActivateArea) public ConstraintLayout widgetActivateArea;
    @BindView(R.id.homeEditGuide1) public LottieAnimationView homeEditGuide1;
    @BindView(R.id.homeEditGuide2) public LottieAnimationView homeEditGuide2;
    @BindView(R.id.homeEditGuide3) public LottieAnimationView homeEditGuide3;
    @BindView(R.id.homeEditGuideTapArea1) public View homeEditGuideTapArea1;
    @BindView(R.id.homeEditGuideTapArea2) public View homeEditGuideTapArea2;
    @BindView(R.id.homeEditGuideTapArea3) public View homeEditGuideTapArea3;
    @BindView(R.id.homeEditGuideShadow1) public RelativeLayout homeEditGuideShadow1;
    @BindView(R.id.homeEditGuideShadow3) public RelativeLayout homeEditGuideShadow3;

    public String paymentSetting;
    public boolean isGooglePayLinked = false;
    public boolean amountVisible = false;
    public boolean hasCreditCardLoaded;
    public boolean isBannerVisible = false;
    public int animationStep = 0;
    public boolean creditCardAvailable = true;
    public boolean isAutoRefresh = true;

    private void showMessageTicker(String message) {
        showTickerError(message);
    }

    private void onAccessTokenResult(ClientAccessToken clientAccessToken) {
        // Only a missing token is handled here. A non-null token needs no action.
        if (clientAccessToken == null) {
            handleMissingAccessToken();
        }
    }

    /**
     * Dismissing the dialog counts as skipping the review.
     */
    private void onDialogDismissed(DialogInterface dialogInterface) {
        homeViewModel.skipReview();
    }

    private void requestInAppReview() {
        Boolean isEnabled = homeViewModel.getAvailabilityLiveData().getValue();
        if (isEnabled == null || homeViewModel.getIsReviewDone()) {
            homeViewModel.skipReview();
            return;
        }
        // The review is marked done before the enabled check, so a disabled state also ends
        // further attempts. Any later call takes the skip path above.
        homeViewModel.markReviewDone();
        if (!isEnabled) {
            homeViewModel.skipReview();
            return;
        }

        // The count is reset only when it has reached 0. A positive count is left as it is.
        int count = homeViewModel.getReviewCountLiveData().getValue();
        if (count == 0) {
            homeViewModel.resetReviewCount();
        }

        ReviewManager reviewManager = ReviewManagerFactory.create(getContext());
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> onReviewFlowRequested(reviewManager, task));
        // This runs right after the flow is requested, without waiting for the result in
        // onReviewFlowRequested.
        homeViewModel.markReviewRequested();
    }

    private void updateColumnWidget(ContentWidgetType type) {
        // Exactly one of error, content and close becomes visible. If no column data exists,
        // nothing is changed or notified.
        int errorVisibility = type == ContentWidgetType.Error ? View.VISIBLE : View.GONE;
        int contentVisibility = type == ContentWidgetType.None ? View.VISIBLE : View.GONE;
        int closeVisibility = type == ContentWidgetType.Close ? View.VISIBLE : View.GONE;
        HomeWidgetColumnViewHolder.ColumnWidgetData data = homeViewModel.getColumnWidgetData();
        if (data != null) {
            HomeWidgetColumnViewHolder.ColumnWidgetData.ElementVisibility visibility = data.elementVisibility;
            visibility.error = errorVisibility;
            visibility.content = contentVisibility;
            visibility.close = closeVisibility;
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Column);
        }
    }

    private void onGooglePayLinked() {
        homeViewModel.setGooglePayLinked(true);
        refreshAmount();
        isGooglePayLinked = true;
    }

    // 先頭から選択中のカードまでのうち、最大4枚(Cedynaログイン時は3枚)を表示対象にする
    private void updateDisplayCardList() {
        // The display window ends at the first card marked as the top card. A non-Cedyna login
        // shows at most 4 cards and a Cedyna login at most 3. For example, with the top card at
        // index 5 and no Cedyna login, cards 2..5 are shown and the count is 4. With the top card
        // at index 1, the whole list is stored but the count is 2. If no card is the top card, the
        // display list and count are left unchanged.
        int i = 0;
        while (i < homeViewModel.getCreditCardList().size()) {
            if (!homeViewModel.getCreditCardList().get(i).isTopCard()) {
                i++;
                continue;
            }
            List<CreditCard> list = new ArrayList<>();
            if (3 < i && !homeViewModel.hasCedynaLoginOption()) {
                list.add(homeViewModel.getCreditCardList().get(i - 3));
                list.add(homeViewModel.getCreditCardList().get(i - 2));
                list.add(homeViewModel.getCreditCardList().get(i - 1));
                list.add(homeViewModel.getCreditCardList().get(i));
                homeViewModel.setDisplayCardList(list);
                homeViewModel.setDisplayCardCount(4);
            } else if (2 < i && homeViewModel.hasCedynaLoginOption()) {
                list.add(homeViewModel.getCreditCardList().get(i - 2));
                list.add(homeViewModel.getCreditCardList().get(i - 1));
                list.add(homeViewModel.getCreditCardList().get(i));
                homeViewModel.setDisplayCardList(list);
                homeViewModel.setDisplayCardCount(3);
            } else {
                // The whole list is stored here, but only the first i + 1 cards are counted. That
                // count is at most 4, or 3 with a Cedyna login.
                list.addAll(homeViewModel.getCreditCardList());
                homeViewModel.setDisplayCardList(list);
                homeViewModel.setDisplayCardCount(i + 1);
            }
            break;
        }
    }

    // ツールチップ表示後、または編集ガイド表示
    private void reloadWidgets(boolean updateNewsContent) {
        homeViewModel.refreshPoints();
        refreshHomeData();
        if (updateNewsContent) {
            // The useful-menu tooltip takes precedence over the edit guide. Neither is shown
            // unless updateNewsContent is true.
            if (shouldShowUsefulMenuTooltip()) {
                showHomeWithTooltip();
            } else {
                showHomeEditGuideIfVisible();
            }
        }
    }

    public static void triggerRefresh(HomeFragment fragment) {
        fragment.reloadHome();
    }

    public static boolean handleTouchEvent(HomeFragment fragment, MotionEvent event) {
        return fragment.isTouchOnWidget(event);
    }

    public static void hideGuides(HomeFragment fragment, boolean hide1, boolean hide2, boolean hide3) {
        fragment.hideUsefulMenuGuides(hide1, hide2, hide3);
    }

    public static void updateVisibility(HomeFragment fragment, boolean visible) {
        fragment.updateWidgetsVisibility(visible);
    }

    public static void requestRefreshLayout(HomeFragment fragment) {
        fragment.refreshLayout();
    }

    private void sendWidgetAnalytics() {
        Map<String, String> map = new HashMap<>();
        // The label is a comma-joined list of the widgets currently present, in this fixed order.
        // For example, with SMBC and Column present it is "home_smbc_widget,home_column_widget".
        // With none present it is an empty string.
        String label = "";
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.SMBC) >= 0) {
            label += "home_smbc_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.MoneyTree) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_moneytree_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.SbiSec) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_sbi_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.PrepaidCard) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_prepaid_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.UsefulMenu) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_shortcut_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Column) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_column_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Connect) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "service_connection_widget";
        }
        // The SMBC banner is keyed on banner visibility, not on a widget index, and sits between
        // Connect and Mobit in the label.
        if (homeViewModel.isSmbcBannerShown()) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_smbc_banner";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Mobit) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_mobit_widget";
        }
        map.put("label", label);
        // The status reports a Cedyna session based on whether the change image is visible.
        map.put("status", (cedynaChangeImage.getVisibility() == View.VISIBLE) ? "vpass_cedyna" : "vpass_only");
        VpassApplication.getInstance().trackScreen("home", map);
        if (widgetActivateArea.getVisibility() == View.VISIBLE) {
            trackUsageLimitActivation();
        }
    }

    public static int getPosition(HomeFragment fragment) {
        return fragment.tickerPosition;
    }

    public static boolean isCedynaLoginOption(HomeFragment fragment) {
        return fragment.cedynaLoginOption;
    }

    public static VtBarcodeViewModel getBarcodeViewModel(HomeFragment fragment) {
        return fragment.vtBarcodeViewModel;
    }

    private void retryLastRequest(DialogInterface dialogInterface, int i) {
        startAccountSelection(homeViewModel.getResultText().getValue(), homeViewModel.getSettlementAccount());
    }

    private void selectMoneyTreeAccount() {
        // The MoneyTree widget is shown only once the credit card has loaded.
        setWidgetVisible(hasCreditCardLoaded, HomeWidgetSetting.WidgetType.MoneyTree);
        updateMoneyTree(false);
        updateMoneyTreeWidget(MoneyTreeWidgetType.SelectAccount);
    }

    private void handleAvailability(Boolean isEnabled) {
        // This only disables the credit card group. Nothing here re-enables it.
        if (!isEnabled) {
            setCreditCardGroupEnabled(false);
        }
    }

    private void setTickers(List list) {
        if (list != null) {
            this.tickers = list;
            showTickers(this.tickers);
            // The LiveData is cleared after the list is taken, so a later delivery carries null
            // and is ignored by the check above.
            homeViewModel.getTickersLiveData().setValue(null);
        }
    }

    // 表示対象(view: 0〜3)かつメッセージありのティッカーだけ残す
    private List<Ticker> filterTickers(List<? extends Ticker> tickers) {
        // Only tickers whose view is "0" to "3" and whose message1 is non-empty are kept. A null
        // or empty input, or a result with nothing left, hides the ticker layout and returns null,
        // never an empty list. A non-empty result does not make the layout visible here.
        if (tickers != null && !tickers.isEmpty()) {
            List<Ticker> list = new ArrayList<>();
            for (Ticker ticker : tickers) {
                String message = ticker.getMessage1();
                String view = ticker.getView();
                if (message.isEmpty()
                        || !view.equals("0") && !view.equals("1") && !view.equals("2") && !view.equals("3")) {
                    continue;
                }
                list.add(ticker);
            }
            if (list.isEmpty()) {
                tickerLayout.setVisibility(View.GONE);
                return null;
            }
            return list;
        }
        tickerLayout.setVisibility(View.GONE);
        return null;
    }

    private void updateDirectWidgetVisibility(boolean isError) {
        // Error and content are mutually exclusive. The direct widget is refreshed through the
        // SMBC widget slot.
        int errorVisibility = View.VISIBLE;
        int contentVisibility = View.GONE;
        if (!isError) {
            contentVisibility = View.VISIBLE;
            errorVisibility = View.GONE;
        }
        HomeWidgetDirectViewHolder.DirectWidgetData data = homeViewModel.getDirectWidgetData();
        if (data != null) {
            HomeWidgetDirectViewHolder.DirectWidgetData.ElementVisibility visibility = data.elementVisibility;
            visibility.error = errorVisibility;
            visibility.content = contentVisibility;
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
        }
    }

    private void updatePaymentModeName() {
        tapArea.setVisibility(View.VISIBLE);
        paymentModeName.setVisibility(View.VISIBLE);
        creditNameArrow.setVisibility(View.VISIBLE);

        // paymentSetting keeps its previous value when the LiveData holds null.
        if (homeViewModel.getPaymentSettingLiveData().getValue() != null) {
            paymentSetting = homeViewModel.getPaymentSettingLiveData().getValue().getName();
        }
        if (paymentSetting != null) {
            switch (paymentSetting) {
                case "credit":
                    paymentModeName.setText(R.string.o_home_credit_button_flexiblePaySettingCreditMode);
                    break;
                case "prepaid":
                    paymentModeName.setText(R.string.o_home_credit_button_flexiblePaySettingPointMode);
                    break;
                // "4th" uses a label from the view model. Other unknown values fall back to the
                // generic label.
                case "4th":
                    paymentModeName.setText(homeViewModel.getPaymentLabel());
                    break;
                case "debit":
                    paymentModeName.setText(R.string.o_home_credit_button_flexiblePaySettingdebitMode);
                    break;
                default:
                    paymentModeName.setText(R.string.o_home_credit_button_flexiblePayTop);
                    break;
            }
        } else {
            paymentModeName.setText(R.string.o_home_credit_button_flexiblePayTop);
        }
    }

    private void openNotificationCenter() {
        Intent intent;
        // Login type 0 opens the Vpass message screen. Any other value opens the Cedyna one.
        if (homeViewModel.getLoginType() == 0) {
            intent = new Intent(getActivity(), MessageDetailActivity.class);
        } else {
            intent = new Intent(getActivity(), CedynaMessageDetailActivity.class);
        }

        intent.putExtra("INTENT_REQUST_NEW_NOTIFICATION", true);
        String from = VpassApplication.getInstance().getFrom();
        // A "login_information" origin is forwarded once and then cleared to "", so later openings
        // report "notification_center".
        if ("login_information".equals(from)) {
            intent.putExtra("from", VpassApplication.getInstance().getFrom());
            VpassApplication.getInstance().setFrom("");
        } else {
            intent.putExtra("from", "notification_center");
        }
        startActivityForResult(intent, 3);
    }

    private void showErrorAndReset(ErrorMessage errorMessage) {
        // Spinners and the skeleton are dropped before the error is shown, so none stay over the
        // error dialog.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (topProgressDialog != null) {
            topProgressDialog.cancelLoading();
        }
        if (skeletonScreen != null) {
            hideWidgetSkeleton();
        }
        if (errorMessage != null) {
            // The stored error is cleared before it is shown, so the same message is not raised
            // again.
            homeViewModel.clearErrorMessage();

            // Error code 7 also resets the SBI Securities state in both the view model and the
            // fragment.
            if (errorMessage.getErrorCode() == 7) {
                homeViewModel.resetSbiSec();
                clearSbiSecState();
            }
            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), errorMessage);
        }
    }

    public static void dismissDialog(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }

    public static void setWidgetEditing(HomeFragment fragment, boolean isEditing) {
        fragment.delayedUpdate = isEditing;
    }

    public static void playGuideAnimation(HomeFragment fragment, LottieAnimationView _guideAnimationView) {
        fragment.animateEditGuideOut(_guideAnimationView);
    }

    private void onClickableViewTouched(View view) {
        OnClicked(view);
    }

    private void showAdobeTarget(AdobeTarget.TargetType targetType, Bundle adobeTargetParam) {
        // A credit target is skipped when credit is unavailable, and disabled targets are skipped
        // too. Both go straight to navigation without the loading dialog.
        if (!(targetType == AdobeTarget.TargetType.CREDIT && !homeViewModel.isCreditAvailable()) && homeViewModel.isTargetEnabled(targetType)) {
            loadingDialog.show(getFragmentManager(), "home_progress_dialog");
            AdobeTargetDialogFragment.getInstance(true, targetType).loadTarget(getContext(), getViewLifecycleOwner(),
                    new AdobeTargetDialogFragment.AdobeTargetListener() {
                        @Override
                        public void onImageLoaded() {
                            if (HomeFragment.getLoadingDialog(HomeFragment.this) != null) {
                                HomeFragment.getLoadingDialog(HomeFragment.this).cancelLoading();
                            }
                            // Only a successfully loaded image sets isShouldDisplayBottomTickers.
                            // The unavailable path opens the target with the bundle as passed.
                            adobeTargetParam.putBoolean("isShouldDisplayBottomTickers", true);
                            HomeFragment.openTarget(HomeFragment.this, targetType, adobeTargetParam);
                        }

                        @Override
                        public void onTargetUnavailable() {
                            if (HomeFragment.getLoadingDialog(HomeFragment.this) != null) {
                                HomeFragment.getLoadingDialog(HomeFragment.this).cancelLoading();
                            }
                            HomeFragment.openTarget(HomeFragment.this, targetType, adobeTargetParam);
                        }
                    });
        } else {
            navigateToTarget(targetType, adobeTargetParam);
        }
    }

    private void prepareCreditBundle(Bundle bundle, boolean isInquire,final boolean isManuSwipeUp) {
        String targetyYearmonth = null;
        String billingPeriod = null;
        TopCard topCard = this.homeViewModel.topCard;
        bundle.putSerializable("topCard", topCard);
        // With no top card, "targetYM" and "billingPeriod" are both put as null.
        if (topCard != null) {
            billingPeriod = topCard.getBillingPeriod();
            targetyYearmonth = homeViewModel.formatTargetYearMonth(this.homeViewModel.getDisplayMonth().getValue());
            // Prev uses the previous billing period. The target month is shifted by -1 in yyyyMM
            // form only on a manual swipe up.
            if (this.homeViewModel.getDisplayMonth().getValue() == TopCard.DisplayMonth.Prev) {
                billingPeriod = topCard.getPreviousBillingPeriod();
                if(isManuSwipeUp) {
                    targetyYearmonth = Utils.shiftYearMonth(targetyYearmonth,"yyyyMM", "yyyyMM", -1);
                }
            } else if (this.homeViewModel.getDisplayMonth().getValue() == TopCard.DisplayMonth.Next) {
                // Next takes the billing period from the card for display, and only when that card
                // is not null. Otherwise the current period stays.
                TopCard nextCard = this.homeViewModel.getTopCardForDisplay();
                if (nextCard != null) {
                    billingPeriod = nextCard.getBillingPeriod();
                    if(isManuSwipeUp) {
                        targetyYearmonth = this.homeViewModel.getTargetYearMonth();
                    }
                }
            }
        }

        bundle.putString("targetYM", targetyYearmonth);
        bundle.putString("billingPeriod", billingPeriod);
        bundle.putBoolean("isNeedOpenCalender",isInquire);
        showAdobeTarget(AdobeTarget.TargetType.CREDIT, bundle);
    }

    private void onConnectServiceConfirmed(BaseDialog dialog, HomeWidgetConnectViewHolder.OuterServiceWidgetData moneytree, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        // Confirming the connection hides the MoneyTree widget and marks MoneyTree as connected in
        // the Connect widget.
        setWidgetVisible(false, HomeWidgetSetting.WidgetType.MoneyTree);
        if (moneytree != null) {
            moneytree.galleRio().setConnected(true);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Connect);
        }
    }

    private void updatePrepaidWidget(boolean prepaidVisible) {
        // A hide request for an already hidden prepaid widget does nothing.
        if (!prepaidVisible && homeViewModel.isPrepaidHidden()) {
            return;
        }
        HomeWidgetSetting prepaidWidgetSetting = homeViewModel.getWidgetSetting(HomeWidgetSetting.WidgetType.PrepaidCard);
        if (prepaidWidgetSetting != null) {
            prepaidWidgetSetting.setHidden(!prepaidVisible);
            if (prepaidVisible) {
                // Only showing re-adds the widget. Hiding just flags it as hidden.
                setWidgetVisible(true, HomeWidgetSetting.WidgetType.PrepaidCard);
            }
            // The adapter is notified only when the widget is in the list, because a negative
            // index would not be a valid position.
            if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.PrepaidCard) >= 0) {
                homeAdapter.notifyItemChanged(homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.PrepaidCard));
            }
        }
    }

    private void showTopError(String errorMessage) {
        // When the top page is shown, the error goes to the header area. Otherwise it goes into
        // the credit card widget.
        if (isTopPageShown()) {
            showHeaderErrorArea();
            homeViewModel.setErrorState(errorMessage, false, ErrorType.MesButtonForTop);
        } else {
            showCreditCardError(errorMessage, ErrorType.MesButtonForTop, false);
        }
    }

    private void showAlertError(ErrorMessage errorMessage) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (errorMessage != null) {
            // The alert type hides the in-widget error flag and shows the footer text, then opens
            // the error dialog.
            homeViewModel.setErrorVisible(false);
            creditCardAvailable = homeViewModel.isFpayEligible(false);

            showCreditCardError(errorMessage.getFooter(), HomeFragment.ErrorType.AlertMes, false);
            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), errorMessage);
        }
    }

    private void showButtonError(String errorMessage) {
        // With no skeleton on screen, eligibility and the Olive widget are recomputed before the
        // error is shown.
        if (skeletonScreen == null) {
            creditCardAvailable = homeViewModel.isFpayEligible(false);
            updateOliveWidget();
        }
        homeViewModel.setErrorVisible(true);
        showCreditCardError(errorMessage, HomeFragment.ErrorType.MesButton, true);
    }

    private void hideEditGuides(boolean guideError, boolean guideForward, boolean guideAppend) {
        if (guideError) {
            homeEditGuide1.Ǘ__3();
            homeEditGuide1.ถ__3();
            homeEditGuide1.setVisibility(View.GONE);
            // Alpha is set back to 1 so the guide is not still faded when it is next shown.
            homeEditGuide1.setAlpha(1f);
            homeEditGuideTapArea1.setVisibility(View.GONE);
            // Only guides 1 and 3 have a shadow layer.
            homeEditGuideShadow1.setVisibility(View.GONE);
        }
        if (guideForward) {
            homeEditGuide2.Ǘ__3();
            homeEditGuide2.ถ__3();
            homeEditGuide2.setVisibility(View.GONE);
            homeEditGuide2.setAlpha(1f);
            homeEditGuideTapArea2.setVisibility(View.GONE);
        }
        if (guideAppend) {
            homeEditGuide3.Ǘ__3();
            homeEditGuide3.ถ__3();
            homeEditGuide3.setVisibility(View.GONE);
            homeEditGuide3.setAlpha(1f);
            homeEditGuideTapArea3.setVisibility(View.GONE);
            homeEditGuideShadow3.setVisibility(View.GONE);
        }
    }
}
