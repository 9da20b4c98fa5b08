package com.tortazo.vpass.ui.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.play.core.tasks.Task;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.ConstantValues;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssets;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.UiUtils;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListViewModel;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.RecommendRelationBankDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionSinglePageDialog;
import com.tortazo.vpass.ui.dialog.transparent.TransparentDialogInterface;
import com.tortazo.vpass.ui.fa.CommonRegistrationActivity;
import com.tortazo.vpass.ui.main.MainViewModel;
import com.tortazo.vpass.ui.menu.fa.link_bank_account.FaLinkBankAccountActivity;
import com.tortazo.vpass.ui.menu.fa.registration.FaRegistrationIdPwActivity;
import com.tortazo.vpass.ui.message.MessageActivity;
import com.tortazo.vpass.ui.sbi_sec.SbiSecAssetsViewModel;

import io.realm.internal.Util;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeFragment extends BaseFragment implements CommonIntent.IntentListener, ListDialogFragment.Listener,
        HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener, HomeWidgetConnectViewHolder.ConnectItemClickListener,
        LifecycleObserver, CardChangeDialogFragment.CardChangeTapListener {

    /**
     * These are static, so they are shared by every instance and last for the whole process.
     */
    public static boolean isFirstSessionFlag;
    public static boolean isFirstDisplay = true;

    // デビットの支払いエリア
    @BindView(R.id.home_fragment_fpay_debit_area)
    public View fpayDebitArea;

    // 残高
    @BindView(R.id.home_fragment_debit_amount) public TextView debitAmount;
    @BindView(R.id.home_fragment_debit_amount_title) public TextView debitAmountTitle;

    @BindView(R.id.home_fragment_credit_inquiry_button)
    public Button creditCardInquiryButton;

    @BindView(R.id.tid_tooltip_view)
    public LottieAnimationView homeMenuTooltip;

    /* ご利用明細エリア*指定回数払い金額表示位置 */
    @BindView(R.id.home_fragment_payment_mode_name)
    public TextView paymentModeName;

    /* あとレボ      */
    @BindView(R.id.home_fragment_afterrevo_widget)
    public ConstraintLayout afterRevoWidget;
    @BindView(R.id.home_fragment_afterrevo_title)
    public TextView afterRevoTitle;

    /* ウィジェット群 */
    @BindView(R.id.home_widget_list)
    public RecyclerView widgetList;

    @BindView(R.id.home_fragment_credit_card_name_arrow)
    public ImageView creditNameArrow;

    // 使い方ガイドの部品
    @BindView(R.id.fragment_home_useful_menu_guide_shadow1)
    public RelativeLayout usefulMenuGuideShadow1;
    @BindView(R.id.fragment_home_useful_menu_guide_shadow3)
    public RelativeLayout usefulMenuGuideShadow3;

    @BindView(R.id.home_fragment_tap_area)
    public View tapArea;

    /* ウィジェット群 */
    @BindView(R.id.home_widget_olive)
    public ConstraintLayout widgetOlive;
    @BindView(R.id.widget_list_point)
    public ConstraintLayout widgetPoint;
    @BindView(R.id.widget_list_point_error)
    public ConstraintLayout widgetPointError;
    @BindView(R.id.widget_list_service_status)
    public ConstraintLayout widgetServiceStatus;

    @BindView(R.id.widget_list_topics)
    public ConstraintLayout groupIncentive;

    @BindView(R.id.widget_google_pay)
    public ConstraintLayout widgetGooglePay;

    @BindView(R.id.notification_adobe_badge)
    public ImageView notificationBadge;

    @BindView(R.id.widget_insurance)
    public ConstraintLayout widgetInsurance;
    @BindView(R.id.widget_mobit)
    public ConstraintLayout preferredArea;

    @BindView(R.id.widget_insurance_pending) public LinearLayout widgetGooglePayInsurance;

    @BindView(R.id.widget_japanet)
    public ConstraintLayout japanetBanner;

    /* ステータス */
    public enum ErrorType {
        MesOnly,
        MesButton,
        MesButtonForHostTandem,
        MesButtonForTop,
        MesButtonForDirect,
        AlertMes,
        AlertMesButton
    }

    public enum MoneyTreeWidgetType{
        None,
        Error,
        SelectAccount,
        AddAccount,
        Close
    }

    public boolean moneyTreeVisible;
    public DebitCardListViewModel debitCardListViewModel;
    public SkeletonScreen skeletonScreen;
    public HomeViewModel homeViewModel;
    public String stateText;
    public boolean mobitVisible;
    public FaIdRegistrationInductionSinglePageDialog faIdInductionSinglePageDialog;
    public boolean sbiSecVisible;
    // MoneyTree口座の状態（100: 口座なし, 101: 1口座, 102: 複数口座）
    public int moneyTreeAccountStatus;
    public SbiSecAssetsViewModel sbiSecAssetsViewModel;

    /* recyclerアダプター */
    public HomeAdapter homeAdapter;

    public LoadingDialog loadingDialog;
    public SkeletonScreen debitCardSkeleton;
    public MainViewModel mainViewModel;
    public boolean hasCreditCardLoaded;
    public boolean isInitialLoad = true;
    public boolean delayedUpdate = false;
    public boolean reviewTaskCompleted = false;
    public boolean debitLoadCompleted = false;
    public boolean isActive = false;
    public boolean adobeDialogShown = false;
    public boolean creditCardGuideVisible = false;
    public String pendingSelectedValue = "";
    public boolean hasPendingSelectedValue = false;
    public String filterText = "";
    public boolean creditCardAvailable = true;
    public boolean guideActive = false;
    public boolean isAutoRefresh = true;
    public String tidInductionDialogTag = "TidInductionDialog";
    public ActivityResultLauncher<Intent> activityResultLauncher;

    private void applyWidgetResult(Boolean isDisabled) {
        // A null result is treated the same as false.
        if (isDisabled == null) {
            homeViewModel.loadWidgets();
            return;
        }
        if (isDisabled) {
            openPfmAccountOption();
        } else {
            homeViewModel.loadWidgets();
        }
    }

    private void onUsageLimitForwardClick(DialogInterface dialog, int which) {
        openUsageLimitForward();
    }

    /**
     * Static forwarder; the fragment must be non-null.
     */
    public static void callUpdateDebitArea(HomeFragment fragment) {
        fragment.updateDebitArea();
    }

    private void updateCreditWidgets(boolean visible) {
        updateCreditCardVisibility(visible);
        if (visible) {
            // A pending selected value is applied once and then cleared. Without one, the view
            // model refreshes its own value.
            if (hasPendingSelectedValue) {
                homeViewModel.getSelectedValueData().setValue(pendingSelectedValue);
                hasPendingSelectedValue = false;
            } else {
                homeViewModel.refreshSelectedValue();
            }
            if (homeViewModel.getUsageLimit() != null) {
                updateUsageLimitStatus(homeViewModel.getUsageLimit().getStatus());
            }
            updatePaymentArea();
            // Posted to the main looper, so the list refresh runs after the visibility changes in
            // this pass.
            new Handler(Looper.getMainLooper()).post(() -> refreshWidgetList());
            if (homeViewModel.isPreferredAreaVisible()) {
                // 0 is VISIBLE and 8 is GONE.
                preferredArea.setVisibility(0);
            } else {
                preferredArea.setVisibility(8);
            }
            if (homeViewModel.isJapanetBannerVisible()) {
                japanetBanner.setVisibility(0);
            } else {
                japanetBanner.setVisibility(8);
            }
        } else {
            // When credit is unavailable, every credit-related view and widget is set to GONE.
            fpayDebitArea.setVisibility(8);
            paymentModeName.setVisibility(8);
            creditNameArrow.setVisibility(8);
            tapArea.setVisibility(8);
            creditCardInquiryButton.setVisibility(8);
            widgetOlive.setVisibility(8);
            widgetPoint.setVisibility(8);
            widgetPointError.setVisibility(8);
            widgetServiceStatus.setVisibility(8);
            groupIncentive.setVisibility(8);
            widgetGooglePay.setVisibility(8);
            widgetInsurance.setVisibility(8);
            preferredArea.setVisibility(8);
            widgetGooglePayInsurance.setVisibility(8);
            japanetBanner.setVisibility(8);
        }
    }

    public static void setFilterText(HomeFragment fragment, String filterText) {
        fragment.filterText = filterText;
    }

    private void updateMobitWidget() {
        boolean visible = mobitVisible;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.Mobit;
        setWidgetVisible(visible, type);
        setMobitLoading(false);
        // During maintenance, the widget keeps the visibility from mobitVisible, the connect item
        // is hidden, and the widget data switches to the maintenance message. Otherwise the widget
        // is hidden and the connect item is shown.
        if (homeViewModel.isMobitMaintenance()) {
            setConnectItemVisible("mobit", false);
            HomeWidgetMobitViewHolder.MobitWidgetData data = homeViewModel.getMobitWidgetData();
            if (data != null) {
                data.getLimitData().setAmountVisibility(8);
                data.getLimitData().setMaintenanceVisibility(0);
                data.getButtonData().setVisibility(8);
                data.getButtonData().setErrorMessage(getString(com.tortazo.vpass.R.string.error_maintenance));
            }
        } else {
            setWidgetVisible(false, type);
            setConnectItemVisible("mobit", true);
        }
    }

    private void onReviewTaskComplete(Task task) {
        reviewTaskCompleted = true;
        // Only the observers owned by this fragment are removed before the widgets reload.
        homeViewModel.getPopupStateData().removeObservers(this);
        homeViewModel.loadWidgets();
    }

    private void onUsageLimitClick(boolean refreshCard, String url) {
        if (homeViewModel.isFpayUsageLimit()) {
            // The forward dialog appears only when the application status is "0" and the reception
            // status is anything but "1". Every other combination shows the not-received error.
            if ("0".equals(homeViewModel.getFpayStatus().getApplicationStatus())
                    && !"1".equals(homeViewModel.getFpayStatus().getReceptionStatus())) {
                BaseDialog dialog = new BaseDialog();
                dialog.setMessage(getResources()
                        .getString(com.tortazo.vpass.R.string.usage_limit_fpay_forward_view_message));
                dialog.setNegativeButton(getString(com.tortazo.vpass.R.string.action_cancel), null);
                dialog.setPositiveButton(getString(com.tortazo.vpass.R.string.usage_limit_fpay_forward_button),
                        (di, i) -> onUsageLimitForwardClick(di, i));
                dialog.show(getChildFragmentManager(), "usage-limit-forward");
            } else {
                ((BaseActivity) requireActivity())
                        .showErrorDialog(getString(com.tortazo.vpass.R.string.usage_limit_fpay_not_reception_message));
            }
        } else {
            if (homeViewModel.isUsageLimitEnabled()) {
                if (homeViewModel.isUsageLimitLoaded() && homeViewModel.getUsageLimit() != null) {
                    showUsageLimitSetting();
                } else {
                    BaseDialog dialog = new BaseDialog();
                    dialog.setMessage(getResources().getString(com.tortazo.vpass.R.string.error_message_failure));
                    dialog.setPositiveButton(getString(com.tortazo.vpass.R.string.action_close),
                            (di, i) -> onDialogCloseClick(di, i));
                    dialog.show(getChildFragmentManager(), "usage-limit-fail");
                }
            } else {
                // A detached fragment has no activity, so the web view is skipped.
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity == null) {
                    return;
                }
                activity.openWebView(url);
            }
            // The card is refreshed to the current month only on the non-Fpay path, and only after
            // the dialog or web view has been opened.
            if (refreshCard) {
                updateCreditCard(homeViewModel.getTopCard(), TopCard.DisplayMonth.Current);
            }
        }
    }

    public static void setCreditCardGuideVisible(HomeFragment fragment, boolean visible) {
        fragment.creditCardGuideVisible = visible;
    }

    private void loadSbiSecAssets() {
        boolean visible = this.sbiSecVisible;
        // Nothing is requested while the widget is hidden.
        if (visible) {
            setWidgetVisible(visible, HomeWidgetSetting.WidgetType.SbiSec);
            setSbiSecLoading(true);
            sbiSecAssetsViewModel.loadSbiSecAssets();
        }
    }

    private void onSbiSecAssetsLoaded(SbiSecAssets assets) {
        // A null result leaves the current widget state unchanged.
        if (assets != null) {
            hideSbiSecError();
            showSbiSecAssets(assets);
        }
    }

    /**
     * The clicked value is ignored; every click opens the detail the same way.
     */
    private void onCreditCardWidgetClick(Boolean clicked) {
        Map<String, String> map = new HashMap<>();
        map.put("from", "home_credit_card_widget");
        openCreditCardDetail(map, new Bundle(), false, false);
    }

    private void loadDebitCards() {
        // The progress dialog and skeleton are shown before the request starts. The skeleton is
        // skipped if it has not been created.
        loadingDialog.showSafely(getParentFragmentManager(), "home_progress_dialog");
        SkeletonScreen screen = debitCardSkeleton;
        if (screen != null) {
            screen.show();
        }
        debitCardListViewModel.loadDebitCardList();
    }

    private void updateAfterRevoWidget(TopCard card, TopCard.DisplayMonth month) {
        // The after-revo widget shows only for the current month; any other month always hides it.
        if (month == TopCard.DisplayMonth.Current
                && homeViewModel.isAfterRevoVisible(card.getRevoStatus(), card.getAfterRevoDate())) {
            afterRevoWidget.setVisibility(0);
            afterRevoTitle.setText(homeViewModel.getAfterRevoTitle(card.getAfterRevoDate(), false));
            afterRevoTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so the check runs on one pre-draw only.
                    // Without that, setting the short text would trigger it again on every frame.
                    HomeFragment.this.afterRevoTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                    // 1行に収まらない場合は短い表記に切り替える
                    if (HomeFragment.this.afterRevoTitle.getLineCount() > 1) {
                        HomeFragment fragment = HomeFragment.this;
                        fragment.afterRevoTitle.setText(
                                HomeFragment.getHomeViewModel(fragment).getAfterRevoTitle(card.getAfterRevoDate(), true));
                    }
                    // Returning true lets the current frame draw with whatever text is set.
                    return true;
                }
            });
        } else {
            afterRevoWidget.setVisibility(8);
        }
    }

    private void onSmbcLinkClick(String source) {
        // The checks run in order: SMBC unavailability, then whether the ID status has loaded,
        // then the status itself. Statuses other than VPASS and NONE do nothing.
        if (homeViewModel.isSmbcUnavailable()) {
            ((BaseActivity) getActivity()).showErrorDialog(getString(com.tortazo.vpass.R.string.message_smbc_unavailable));
        } else if (homeViewModel.isIdStatusLoaded()) {
            if (homeViewModel.getIdStatus() == ConstantValues.IdStatus.VPASS) {
                if (!homeViewModel.isFaLinkAvailable()) {
                    ((BaseActivity) getActivity()).showErrorDialog(getString(com.tortazo.vpass.R.string.error_maintenance));
                    return;
                }
                // The link source is stored before the next screen opens, on both the VPASS and
                // NONE paths.
                VpassApplication.getInstance().setLinkSource(source);
                Intent intent = new Intent(getActivity(), FaLinkBankAccountActivity.class);
                intent.putExtra("fromSmbcLink", true);
                startActivityForResult(intent, 2);
            } else if (homeViewModel.getIdStatus() == ConstantValues.IdStatus.NONE) {
                if (!homeViewModel.isFaRegistrationAvailable()) {
                    ((BaseActivity) getActivity()).showErrorDialog(getString(com.tortazo.vpass.R.string.error_maintenance));
                    return;
                }
                TransparentDialogInterface listener = new TransparentDialogInterface() {
                    @Override
                    public void onRegisterClick(boolean withIdPassword) {
                        Intent intent = new Intent(HomeFragment.this.requireActivity(),
                                withIdPassword ? FaRegistrationIdPwActivity.class : CommonRegistrationActivity.class);
                        intent.putExtra("fromSmbcLink", true);
                        HomeFragment.this.startActivityForResult(intent, 16);
                    }

                    @Override
                    public boolean onSkipClick() {
                        // Skip is handled here only when ID/PW registration is unavailable, by
                        // starting common registration. In that case it returns true; otherwise it
                        // returns false and does nothing.
                        if (!HomeFragment.getHomeViewModel(HomeFragment.this).isIdPwRegistrationAvailable()) {
                            Intent intent = new Intent(HomeFragment.this.requireActivity(),
                                    CommonRegistrationActivity.class);
                            intent.putExtra("fromSmbcLink", true);
                            HomeFragment.this.startActivityForResult(intent, 2);
                            return true;
                        }
                        return false;
                    }
                };
                VpassApplication.getInstance().setLinkSource(source);
                faIdInductionSinglePageDialog = FaIdRegistrationInductionSinglePageDialog.Companion.newInstance(listener);
                faIdInductionSinglePageDialog.show(getParentFragmentManager(), faIdInductionSinglePageDialog.getTag());
            }
        } else {
            ((BaseActivity) getActivity()).showErrorDialog(getString(com.tortazo.vpass.R.string.label_function_failure));
        }
    }

    private void trackUsageLimitActivate() {
        // The action is tracked only while the fragment is resumed.
        if (isResumed()) {
            VpassApplication.getInstance().trackAction("usageLimit_activate", null);
        }
    }

    private void hideUsefulMenuGuide(LottieAnimationView view) {
        view.乎__3();
        usefulMenuGuideShadow1.setVisibility(8);
        usefulMenuGuideShadow3.setVisibility(8);
        // Fades the tooltip from fully opaque to transparent over 400 ms. The guide is finished
        // only from onAnimationEnd.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("alpha", 1.0F, 0.0F);
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                HomeFragment.finishUsefulMenuGuide(HomeFragment.this, true, true, true);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {}
        };
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holder);
        animator.addListener(listener);
        animator.setDuration(400).start();
        // The shown flag is saved as soon as the fade starts, not when it ends.
        saveUsefulMenuGuideShown();
    }

    private void showRecommendRelationBankDialog(boolean fromHome) {
        RecommendRelationBankDialog dialog = RecommendRelationBankDialog.newInstance(1);
        dialog.setOnConnectClickListener(() -> startSmbcConnection(fromHome));
        dialog.show(getChildFragmentManager(), dialog.getTag());
        Map<String, String> map = new HashMap<>();
        // The "from" value separates the home screen from the service-connection widget.
        map.put("from", fromHome ? "home" : "service_connection_widget");
        VpassApplication.getInstance().trackAction("smbc_one_tap_connection", map);
    }

    public static void callSetPrepaidLoading(HomeFragment fragment, boolean loading) {
        fragment.setPrepaidLoading(loading);
    }

    private void reloadPrepaidCards() {
        homeViewModel.loadPrepaidCards();
    }

    private void onPrepaidCardsLoaded(List<PrepaidCard> list) {
        setPrepaidLoading(false);
        showPrepaidError("");
        HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData data = homeViewModel.getPrepaidWidgetData();
        if (data != null) {
            // Switching between cards needs at least two of them, and adding one is allowed only
            // below five. A null list disables both: 1 card gives switch off and add on, 5 cards
            // give switch on and add off.
            if (list != null && list.size() >= 2) {
                data.buttonState.switchEnabled = true;
            } else {
                data.buttonState.switchEnabled = false;
            }
            if (list != null && list.size() < 5) {
                data.buttonState.addEnabled = true;
            } else {
                data.buttonState.addEnabled = false;
            }
            // Only the prepaid row is rebound. Its position comes from the view model's current
            // widget order.
            homeAdapter.notifyItemChanged(homeViewModel.getWidgetPosition(HomeWidgetSetting.WidgetType.PrepaidCard));
            widgetList.setFocusable(false);
        }
    }

    private void updateMoneyTreeWidget() {
        boolean visible = this.moneyTreeVisible;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.MoneyTree;
        setWidgetVisible(visible, type);
        setMoneyTreeLoading(false);
        setMoneyTreeWidgetType(MoneyTreeWidgetType.Close);
        // During maintenance, the widget keeps the visibility from moneyTreeVisible and the
        // connect item is hidden. Otherwise the widget is hidden and the connect item is shown.
        if (homeViewModel.isMoneyTreeMaintenance()) {
            setConnectItemVisible("moneytree", false);
        } else {
            setWidgetVisible(false, type);
            setConnectItemVisible("moneytree", true);
        }
    }

    private void updateDebitAmount(BankAccountTransaction transaction) {
        if (isFpayDebitAreaEnabled()) {
            fpayDebitArea.setVisibility(0);
        }
        if (skeletonScreen == null) {
            setupSkeleton(false);
        }
        // With no transaction, the screen shows "-" or the masked text. The view model always
        // stores "-", so the stored text does not depend on the visibility setting.
        if (transaction == null) {
            if (homeViewModel.isAmountVisible()) {
                debitAmount.setText("-");
            } else {
                debitAmount.setText(getString(com.tortazo.vpass.R.string.home_amount_invisible));
            }
            homeViewModel.setDebitAmountText("-");
            return;
        }
        // A zero amount hides the payment area unless the payment mode label is the debit-mode
        // text. The amount itself is still shown as formatted or masked.
        if (transaction.getAmount() == 0L && !paymentModeName.getText()
                .equals(getText(com.tortazo.vpass.R.string.o_home_credit_button_flexiblePaySettingdebitMode))) {
            fpayDebitArea.setVisibility(8);
            if (homeViewModel.isAmountVisible()) {
                debitAmount.setText(Utils.formatAmount(transaction.getAmount()));
            } else {
                debitAmount.setText(getString(com.tortazo.vpass.R.string.home_amount_invisible));
            }
        } else if (homeViewModel.isAmountVisible()) {
            debitAmount.setText(Utils.formatAmount(transaction.getAmount()));
        } else {
            debitAmount.setText(getString(com.tortazo.vpass.R.string.home_amount_invisible));
        }
        // The formatted amount is stored even when the screen shows the masked text.
        homeViewModel.setDebitAmountText(Utils.formatAmount(transaction.getAmount()));
        Locale japanese = Locale.JAPANESE;
        Locale english = Locale.ENGLISH;
        // English is used only when the view model's language equals Locale.ENGLISH's language
        // code; anything else falls back to Japanese.
        Locale locale = english.getLanguage().equals(homeViewModel.getLanguage()) ? english : japanese;
        String pattern = getContext()
                .getString(com.tortazo.vpass.R.string.o_home_credit_label_debitUsageAmount_thisMonth);
        // The transaction date is parsed as yyyy-MM-dd and re-formatted with the month pattern
        // from resources.
        String month = Utils.formatDate(transaction.getTransactionDate(), "yyyy-MM-dd", pattern, locale);
        debitAmountTitle.setText(String.format(getString(com.tortazo.vpass.R.string.o_home_credit_label_debitUsageAmount),
                month));
    }

    private boolean shouldShowUsefulMenuGuide() {
        // hasObservers is checked before the popup value is unboxed, so the value must be non-null
        // whenever observers are attached. onReviewTaskComplete removes this fragment's observers,
        // so the guide cannot appear after that.
        return !guideActive && homeViewModel.getPopupStateData().hasObservers()
                && ((Integer) homeViewModel.getPopupStateData().getValue()).intValue() == 0
                && !homeViewModel.isGuideShown()
                && Util.isEmptyString(homeViewModel.getDeepLinkUrl()) && homeMenuTooltip.getVisibility() != 0
                && homeViewModel.getWidgetPosition(HomeWidgetSetting.WidgetType.UsefulMenu) != -1;
    }

    public static void callUpdateFaWidget(HomeFragment fragment, boolean visible) {
        fragment.updateFaWidget(visible);
    }

    private void openJapanetBanner() {
        ((BaseActivity) getActivity()).openWebView(homeViewModel.getJapanetUrl());
    }

    private void openUrl(String url) {
        UiUtils.openExternalBrowser(url, requireActivity());
    }

    private void openMessage() {
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        // The extra mirrors whether the badge is VISIBLE at the moment of the tap.
        if (notificationBadge.getVisibility() == 0) {
            intent.putExtra("INTENT_REQUST_NEW_NOTIFICATION", true);
        } else {
            intent.putExtra("INTENT_REQUST_NEW_NOTIFICATION", false);
        }
        startActivityForResult(intent, 3);
    }

    private void onCreditCardError(String message) {
        homeViewModel.setLoading(false);
        // While the guide is showing, it is closed and the error is queued in the view model
        // instead of being shown now.
        if (isGuideShowing()) {
            closeGuide();
            homeViewModel.addPendingError(message, false, ErrorType.MesOnly);
        } else {
            showError(message, ErrorType.MesOnly, false);
        }
    }

    private void onFaLinkResult(int resultCode) {
        // Only result code 201 triggers the reload; every other code is ignored.
        if (resultCode == 201) {
            reloadFaData(true);
        }
    }

    public static void callRefreshWidgets(HomeFragment fragment) {
        fragment.refreshWidgets();
    }

    private void onMoneyTreeAccountsLoaded(List accounts) {
        setMoneyTreeLoading(false);
        // A null list only clears the loading state; the connect item and status stay untouched.
        if (accounts != null) {
            MTAccount account = homeViewModel.getSelectedMtAccount();
            setConnectItemVisible("moneytree", false);
            if (account != null) {
                showMoneyTreeAccount(account);
            } else {
                // An account already chosen in the view model wins over the list, and
                // moneyTreeAccountStatus is then left as it was. Otherwise 0 accounts give 100,
                // exactly 1 is auto-selected and gives 101, and 2 or more give 102.
                int size = accounts.size();
                if (size != 0) {
                    if (size != 1) {
                        moneyTreeAccountStatus = 102;
                        showMoneyTreeAccountSelect();
                    } else {
                        homeViewModel.setSelectedMtAccount((MTAccount) accounts.get(0));
                        moneyTreeAccountStatus = 101;
                        showMoneyTreeAccount((MTAccount) accounts.get(0));
                    }
                } else {
                    moneyTreeAccountStatus = 100;
                    showMoneyTreeAddAccount();
                }
            }
        }
    }
}
