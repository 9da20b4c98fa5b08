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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleObserver;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gallerio.LinkAuthFlow;
import com.gallerio.LinkAuthOptions;
import com.gallerio.MoneytreeLink;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MobitError;
import com.tortazo.vpass.shared_library.service.model.Ticker;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListViewModel;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionSinglePageDialog;
import com.tortazo.vpass.ui.google_pay.GooglePayAuthenticationActivity;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.sbi_sec.SbiSecAssetsViewModel;

import io.realm.internal.Util;
import java.util.List;
import java.util.Timer;

/**
 * Home screen fragment. It drives the credit card area, the debit area and the home widgets from
 * HomeViewModel and the other view models, and takes dialog, card-change, menu and intent
 * callbacks.
 */
public class HomeFragment extends BaseFragment implements ListDialogFragment.Listener, HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener,
        HomeWidgetConnectViewHolder.ConnectItemClickListener, LifecycleObserver, CardChangeDialogFragment.CardChangeTapListener, CommonIntent.IntentListener {

    /**
     * Static, so every instance of this fragment shares the value.
     */
    public static boolean isHomeShown;

    @BindView
    public ImageView cardImage;
    @BindView
    public ImageView creditCardImage1;
    @BindView
    public ImageView creditCardImage2;
    @BindView
    public ImageView creditCardImage3;
    @BindView
    public ImageView creditCardImage4;
    @BindView
    public TextView creditCardImageOther;
    @BindView
    public Button creditCardInquiryButton;
    @BindView
    public ImageButton creditCardNext;
    @BindView
    public TextView creditCardPeriod;
    @BindView
    public ImageButton creditCardPrev;
    @BindView
    public View creditCardSelect;
    @BindView
    public View fpayDebitArea;
    @BindView
    public RelativeLayout homeEditGuideShadow1;
    @BindView
    public RelativeLayout homeEditGuideShadow3;
    @BindView
    public ImageView iconChange;
    @BindView
    public NestedScrollView scrollView;
    @BindView
    public LinearLayout scrollViewChild;
    @BindView
    public Button viewCreditCardRetry;
    @BindView
    public ConstraintLayout widgetCreditCardGroup;

    public boolean moneyTreeVisible;

    public DebitCardListViewModel debitCardListViewModel;
    public HomeViewModel homeViewModel;

    public LoadingDialog accountLoadingDialog;

    public SkeletonScreen cardSkeletonScreen;

    public FaIdRegistrationInductionSinglePageDialog faIdInductionSinglePageDialog;

    public boolean sbiSecVisible;

    public SbiSecAssetsViewModel sbiSecAssetsViewModel;

    public Timer refreshTimer;

    public boolean hasCreditCardLoaded;

    public LoadingDialog loadingDialog;

    public SkeletonScreen creditCardSkeleton;

    public GooglePayViewModel googlePayViewModel;

    /**
     * cardPosition starts at 0, which matches none of the selection cases 1 to 4.
     */
    public int cardPosition = 0;
    public int currentImagePosition = 0;

    public List<? extends Ticker> tickers = null;

    public boolean presentSignup = true;
    public boolean needRefresh = false;
    public boolean isLoginRequired = false;
    public boolean isActive = false;
    public boolean creditCardGuideVisible = false;
    public boolean isCardLoading = false;

    public String pendingMessage = "";

    public String filterText = "";

    public boolean creditCardAvailable = true;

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

    public enum ContentWidgetType {
        None,
        Error,
        Close
    }

    /**
     * The loading flag is cleared before the content widget is closed.
     */
    private void closeContentWidget() {
        setContentWidgetLoading(false);
        HomeWidgetColumnViewHolder.ColumnWidgetData widgetData = homeViewModel.getColumnWidgetData();
        if (widgetData != null) {
            HomeWidgetColumnViewHolder.ColumnWidgetData.ContentData contentData = widgetData.contentData;
            contentData.loading = false;
            contentData.visibility = View.GONE;
        }
        updateContentWidget(ContentWidgetType.Close);
    }

    /**
     * Skeletons are hidden and the card is shown only once the card has stopped loading. The retry
     * button is hidden in either case.
     */
    private void onTopCardLoaded(TopCard card) {
        if (!card.isLoading()) {
            SkeletonScreen screen = creditCardSkeleton;
            if (screen != null) {
                screen.hide();
            }
            SkeletonScreen screen1 = cardSkeletonScreen;
            if (screen1 != null) {
                screen1.hide();
            }
            showTopCard(card);
            setCreditCardLoaded(true);
        }
        viewCreditCardRetry.setVisibility(View.GONE);
        if (isCreditCardReady()) {
            fpayDebitArea.setVisibility(View.VISIBLE);
            showDebitCardArea();
            // Posting null clears the debit accounts so the debit area reloads for this card.
            debitCardListViewModel.getAccountsLiveData().postValue(null);
            selectDisplayMonth(TopCard.DisplayMonth.Current, true);
            homeViewModel.fetchFpayStatus(true);
            updateOliveWidget();
        } else {
            homeViewModel.setFpayDebitMessage("");
        }
        // The card is marked loaded before billing is shown for the current month.
        card.setLoaded(true);
        showBilling(card, TopCard.DisplayMonth.Current);
        // The Fpay status is fetched again whenever the card is not eligible, even if the ready
        // branch already fetched it.
        if (!homeViewModel.isFpayEligible(false)) {
            homeViewModel.fetchFpayStatus(true);
        }
        updateHomeWidgets();
        updateCreditCardArea();
    }

    /**
     * presentSignup decides whether the Moneytree authorize flow offers signup; it starts out
     * true.
     */
    private void authorizeMoneytree(String code) {
        LinkAuthOptions.Authorize authorize = new LinkAuthOptions.Builder().auth(new LinkAuthFlow.CodeGrant(code))
                .presentSignup(presentSignup).buildAuthorize();
        MoneytreeLink.Companion.getInstance().authorize(getActivity(), authorize);
    }

    private void reloadHomeData() {
        homeViewModel.reload(true);
    }

    /**
     * The host must be a MainActivity. Target types other than SBI and CREDIT do nothing.
     */
    private void navigateToTarget(AdobeTarget.TargetType type, Bundle bundle) {
        if (type == AdobeTarget.TargetType.SBI) {
            ((MainActivity) getActivity()).navigateTo(R.id.action_navigation_home_to_sbiSecAccountDetailFragment, bundle);
        } else if (type == AdobeTarget.TargetType.CREDIT) {
            ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_cardDetailFragment, bundle);
        }
    }

    /**
     * Positions 1 to 4 make one card image fully opaque and dim the others to startAlpha. Any
     * other position leaves every alpha as it is.
     */
    private void updateCreditCardSelection(boolean animate, boolean showOliveWidget) {
        creditCardImageOther.setAlpha(showOliveWidget ? 1.0f : 0.2f);

        // startAlpha is 0.5 when the Olive widget is shown and 0.2 otherwise.
        float startAlpha = showOliveWidget ? 0.5f : 0.2f;

        if (homeViewModel.hasCedynaLoginOption()) {
            iconChange.setAlpha(showOliveWidget ? 1.0f : 0.2f);
            cardImage.setAlpha(startAlpha);
        }

        switch (homeViewModel.getCardPosition()) {
            case 1:
                if (animate) {
                    creditCardSelect.setX(creditCardImage1.getX());
                }
                creditCardImage1.setAlpha(1f);
                creditCardImage2.setAlpha(startAlpha);
                creditCardImage3.setAlpha(startAlpha);
                creditCardImage4.setAlpha(startAlpha);
                break;
            case 2:
                if (animate) {
                    creditCardSelect.setX(creditCardImage2.getX());
                }
                creditCardImage2.setAlpha(1f);
                creditCardImage1.setAlpha(startAlpha);
                creditCardImage3.setAlpha(startAlpha);
                creditCardImage4.setAlpha(startAlpha);
                break;
            case 3:
                if (animate) {
                    creditCardSelect.setX(creditCardImage3.getX());
                }
                creditCardImage3.setAlpha(1f);
                creditCardImage1.setAlpha(startAlpha);
                creditCardImage2.setAlpha(startAlpha);
                creditCardImage4.setAlpha(startAlpha);
                break;
            case 4:
                if (animate) {
                    creditCardSelect.setX(creditCardImage4.getX());
                }
                creditCardImage4.setAlpha(1f);
                creditCardImage1.setAlpha(startAlpha);
                creditCardImage2.setAlpha(startAlpha);
                creditCardImage3.setAlpha(startAlpha);
                break;
        }
    }

    // Static accessors used from callbacks
    public static void accessSetCreditCardGuideVisible(HomeFragment fragment, boolean visible) {
        fragment.creditCardGuideVisible = visible;
    }

    /**
     * Shows the SBI widget in its error layout with the maintenance message.
     */
    private void showSbiSecMaintenance() {
        setWidgetVisible(sbiSecVisible, HomeWidgetSetting.WidgetType.SbiSec);

        setSbiSecWidgetLoading(false);

        HomeWidgetSbiSecViewHolder.SbiSecWidgetData widgetData = homeViewModel.getSbiSecWidgetData();
        if (widgetData != null) {
            widgetData.getElementVisibility().setVisibility(View.GONE);
            widgetData.getElementVisibility().setErrorVisibility(View.VISIBLE);
            widgetData.getErrorData().setVisibility(View.GONE);
            widgetData.getErrorData().setMessage(getString(R.string.error_maintenance));
        }
    }

    /**
     * With no widget data, the whole Mobit widget is hidden. Otherwise the message and action
     * depend on the error code, and the widget is redrawn once at the end.
     */
    private void showMobitError(MobitError error) {
        updateMobitWidgetVisibility(false);

        HomeWidgetMobitViewHolder.MobitWidgetData widgetData = homeViewModel.getMobitWidgetData();

        if (widgetData == null) {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.Mobit);

            updateOuterServiceWidget("mobit", true);
        } else {
            widgetData.getVisibility().setVisibility(View.GONE);
            widgetData.getVisibility().setSkeletonVisibility(View.VISIBLE);

            switch (error.getCode()) {
                case 1:
                    widgetData.getErrorData().setMessage(error.getMessage());
                    widgetData.getErrorData().setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_refresh_green, null));
                    widgetData.getErrorData().setActionLabel(String.format("  %s", getString(R.string.label_error_retry)));
                    widgetData.getErrorData().setActionCode(8);
                    break;
                case 2:
                    // Code 2 also clears the stored Mobit error in the view model.
                    homeViewModel.clearMobitError();
                    widgetData.getErrorData().setMessage(error.getMessage());
                    widgetData.getErrorData().setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_connection, null));
                    widgetData.getErrorData().setActionLabel(String.format("  %s", getString(R.string.action_link)));
                    widgetData.getErrorData().setActionCode(9);

                    updateOuterServiceWidget("mobit", true);
                    break;
                default:
                    widgetData.getErrorData().setMessage(error.getMessage());
                    // For any other code the action is hidden and only the message is shown.
                    widgetData.getErrorData().setActionVisibility(View.GONE);
                    break;
            }
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Mobit);
        }

    }

    /**
     * The SMS and phone flags are true only when the status code is exactly "1"; writing
     * "1".equals also yields false when the code is null.
     */
    private void handleGooglePayAuth(Boolean value) {
        if (value) {
            googlePayViewModel.checkGooglePayOpc();
        } else {

            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }

            Intent intent = new Intent(getActivity(), GooglePayAuthenticationActivity.class);
            intent.putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", true);
            intent.putExtra("INTENT_KEY_IS_FPAY", true);
            intent.putExtra("phoneAuthUseFlag", "1".equals(googlePayViewModel.getUsableStatusSubCode()));
            intent.putExtra("smsAuthUseFlag", "1".equals(googlePayViewModel.getUsableStatusCode()));
            intent.putExtra("FROM_TO_GOOGLE_PAY_AUTHENTICATION", filterText);
            startActivity(intent);

        }
    }

    private void onDialogDismissed2(DialogInterface dialog) {
        homeViewModel.resetErrorState();
    }

    public static void accessReloadCreditCard(HomeFragment fragment) {
        fragment.reloadCreditCard();
    }

    /**
     * A null list does nothing. The detail screen always opens for the first account, and the
     * multi-card flag counts accounts with debit status 0, so a list with two such accounts gives
     * true.
     */
    private void onFpayAccountAvailable(List<BankAccount> accounts) {
        if (accounts != null) {

            if (!debitCardListViewModel.isAccountsLoaded()) {
                if (loadingDialog != null) {
                    loadingDialog.cancelLoading();
                }
                ((BaseActivity) getActivity()).showSimpleError(getString(R.string.label_function_failure));
                // Clearing the navigation value stops this observer from running again on the same
                // emission.
                debitCardListViewModel.getNavigationLiveData().postValue(null);
                return;
            }

            int availableCount = 0;
            BankAccount item = accounts.get(0);
            Bundle bundle = new Bundle();

            for (BankAccount account : accounts) {
                if (account.getDebitStatusCode() == 0) {
                    availableCount++;
                }
            }

            if (item.getDebitStatusCode() != 3) {
                if (debitCardListViewModel.canNavigateToDetail()) {

                    if (loadingDialog != null) {
                        loadingDialog.cancelLoading();
                    }

                    bundle.putSerializable("account", item);
                    bundle.putBoolean("has_multi_debit_card", availableCount > 1);
                    ((MainActivity) getActivity()).
                            navigateTo(R.id.action_homeFragment_to_debitCardDetailFragment, bundle);
                    // setValue rather than postValue, so the value is cleared before control
                    // returns, while still on the main thread.
                    debitCardListViewModel.getNavigationLiveData().setValue(null);
                }
            }
        }
    }

    public static int accessGetCurrentImagePosition(HomeFragment fragment) {
        return fragment.currentImagePosition;
    }

    /**
     * Passes the selected settlement value as a String, with no second argument.
     */
    private void onAccountDialogClick(DialogInterface dialog, int which) {
        navigateToSettlement((String) homeViewModel.getSelectedSettlementLiveData().getValue(), null);
    }

    public static void accessSetCardPosition(HomeFragment fragment, int position) {
        fragment.cardPosition = position;
    }

    /**
     * Without a widget setting nothing changes and nothing is redrawn. Hiding sets only the hidden
     * flag, while showing also makes the widget visible.
     */
    private void updateMobitWidgetVisibility(boolean visible) {
        HomeViewModel homeViewModel = this.homeViewModel;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.Mobit;
        HomeWidgetSetting setting = homeViewModel.getWidgetSetting(type);
        if (setting != null) {
            setting.setHidden(!visible);
            if (visible) {
                setWidgetVisible(true, type);
            }
            notifyWidgetChanged(type);
        }
    }

    public static void accessShowMessage(HomeFragment fragment, String message) {
        fragment.showMessage(message);
    }

    /**
     * Posting to the main looper runs updateLayout after the current pass, not inline.
     */
    private void postUpdateLayout() {
        HomeFragment fragment = this;
        new Handler(Looper.getMainLooper()).post(() -> fragment.updateLayout());
    }

    /**
     * The loading dialog is always cancelled. Assets, accounts and the error message are cleared
     * only when a message exists, before the error is shown.
     */
    private void onSbiSecError(ErrorMessage message) {
        LoadingDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.cancelLoading();
        }
        if (message != null) {
            sbiSecAssetsViewModel.setLoading(false);
            sbiSecAssetsViewModel.clearAssets();
            sbiSecAssetsViewModel.clearAccounts();
            sbiSecAssetsViewModel.clearErrorMessage();
            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), message);
        }
    }

    public static boolean accessIsActive(HomeFragment fragment) {
        return fragment.isActive;
    }

    public static void accessApplyCardStateFlags(HomeFragment fragment, boolean first, boolean second, boolean third) {
        fragment.applyCardStateFlags(first, second, third);
    }

    /**
     * Returns without doing anything when there is no notice URL. Otherwise the notice opens 750
     * ms later on the main thread.
     */
    private void scheduleNotice() {
        if (Util.isEmptyString(homeViewModel.getNoticeUrl())) {
            return;
        }
        HomeFragment fragment = this;
        new Handler(Looper.getMainLooper()).postDelayed(() -> fragment.openNotice(), 750L);
    }

    /**
     * The institution name is looked up before refreshMoneyTree, and the balance is read after it.
     */
    private void showMoneyTreeAccount(MTAccount account) {
        boolean visible = this.moneyTreeVisible;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.MoneyTree;
        setWidgetVisible(visible, type);
        setMoneyTreeWidgetLoading(false);
        updateMoneyTreeWidget(MoneyTreeWidgetType.None);
        String institutionName = homeViewModel.getInstitutionName(account.getInstitutionEntityKey());
        refreshMoneyTree();
        HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData widgetData = homeViewModel.galleRioWidgetData();
        if (widgetData != null) {
            HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData.AccountData accountData = widgetData.accountData;
            accountData.institutionName = institutionName;
            accountData.accountName = account.getName();
            widgetData.accountData.balance = homeViewModel.galleRioBalance();
            notifyWidgetChanged(type);
        }
        updateOuterServiceWidget("moneytree", false);
    }

    /**
     * The dialog is created on demand in both branches, so cancelLoading never runs on a null
     * field.
     */
    private void showCardChangeLoading(Boolean isLoading) {
        if (isLoading) {
            if (accountLoadingDialog == null) {
                accountLoadingDialog = LoadingDialog.newInstance("Loading");
            }
            accountLoadingDialog.show(getParentFragmentManager(), "operation_card_changing");
        } else {
            if (accountLoadingDialog == null) {
                accountLoadingDialog = LoadingDialog.newInstance("Loading");
            }
            accountLoadingDialog.cancelLoading();
        }
    }

    /**
     * Order matters: a visible retry button always hides the inquiry button, a ready card always
     * shows it, and only then does canInquire decide.
     */
    private void updateInquiryButton() {
        if (viewCreditCardRetry.getVisibility() == View.VISIBLE) {
            creditCardInquiryButton.setVisibility(View.GONE);
            return;
        }

        if (isCreditCardReady()) {
            creditCardInquiryButton.setVisibility(View.VISIBLE);
            return;
        }

        if (!homeViewModel.canInquire()) {
            creditCardInquiryButton.setVisibility(View.GONE);
        } else {
            creditCardInquiryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the views reset, the error goes into the view model's error state. Otherwise it is
     * shown directly.
     */
    private void showCreditCardError(String message) {
        creditCardAvailable = homeViewModel.isFpayEligible(false);
        updateOliveWidget();
        if (resetCreditCardViews()) {
            updateInquiryButton();
            homeViewModel.setErrorState(message, false, ErrorType.AlertMes);
        } else {
            showErrorMessage(message, ErrorType.AlertMes, false);
        }
    }

    /**
     * After a cancel the Timer cannot be scheduled again, so the field is cleared and a new Timer
     * must be created.
     */
    private void stopRefreshTimer() {
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    /**
     * Fades the edit guide out over 400 ms and, in parallel, scrolls down by the content height.
     * Android also calls onAnimationEnd after a cancel, so the card flags and the reload still run
     * if the fade is cut short.
     */
    private void animateEditGuideOut(LottieAnimationView lottieView) {
        lottieView.乎__3();

        homeEditGuideShadow1.setVisibility(View.GONE);
        homeEditGuideShadow3.setVisibility(View.GONE);

        PropertyValuesHolder alphaPropertyHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        Animator.AnimatorListener closeListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Goes through the static accessors because this code runs inside the anonymous
                // listener.
                HomeFragment.accessApplyCardStateFlags(HomeFragment.this, true, true, true);
                HomeFragment.accessReloadHome(HomeFragment.this);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        };
        ObjectAnimator closeAnimator = ObjectAnimator.ofPropertyValuesHolder(lottieView, alphaPropertyHolder);
        closeAnimator.addListener(closeListener);
        closeAnimator.setDuration(400).start();
        ObjectAnimator.ofInt(scrollView, "scrollY", scrollViewChild.getHeight()).setDuration(400).start();
    }

    /**
     * The flag works inverted: true disables and unclicks the controls and paints them gray, while
     * false enables them and paints them green.
     */
    private void setCreditCardGroupEnabled(boolean enabled) {
        widgetCreditCardGroup.setEnabled(!enabled);
        creditCardPrev.setEnabled(!enabled);
        creditCardPrev.setClickable(!enabled);
        creditCardPeriod.setEnabled(!enabled);
        creditCardPeriod.setClickable(!enabled);
        creditCardNext.setEnabled(!enabled);
        creditCardPeriod.setClickable(!enabled);

        if (enabled) {
            creditCardPeriod.setTextColor(getResources().getColor(R.color.colorGray));
            creditCardPeriod.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    requireContext().getDrawable(R.drawable.ic_fpay_icon_caclender_gray), null);
            creditCardPrev.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_fpay_icon_chevron_left_gray));
            creditCardNext.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_fpay_icon_chevron_right_gray));
        } else {
            creditCardPeriod.setTextColor(getResources().getColor(R.color.colorPrimaryGreen));
            creditCardPeriod.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    requireContext().getDrawable(R.drawable.ic_fpay_icon_caclender_green), null);
            creditCardPrev.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_fpay_icon_chevron_left_green));
            creditCardNext.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_fpay_icon_chevron_right_green));
        }

        // Re-set the trimmed text with a trailing space so the end drawable is laid out again
        String date = creditCardPeriod.getText().toString().trim() + " ";

        creditCardPeriod.setText(date);
    }

    public static void accessSetMoneyTreeWidgetLoading(HomeFragment fragment, boolean loading) {
        fragment.setMoneyTreeWidgetLoading(loading);
    }
}
