package com.tortazo.vpass.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.bank_account.list.BankAccountListActivity;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.credit_card.list.CreditCardListDialogFragment;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointActivity;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListActivity;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.HomeWidgetActionSheetDialogFragment;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialog;
import com.tortazo.vpass.ui.google_pay.GooglePayAuthenticationActivity;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayiDTutorialActivity;
import com.tortazo.vpass.ui.home.edit.HomeEditActivity;
import com.tortazo.vpass.ui.home.turorial.HomeMoneytreeTutorialActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.mobit.MobitLoginSwitchActivity;
import com.tortazo.vpass.ui.prepaid.list.PrepaidCardListActivity;
import com.tortazo.vpass.ui.prepaid.login.PrepaidLoginActivity;
import com.tortazo.vpass.ui.sbi_sec.SbiSecTutorialActivity;
import com.tortazo.vpass.ui.useful_menu.UsefulMenuActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Home screen fragment. Every tappable view on the screen is routed through the single click
 * listener built in initialize(), which switches on the view id.
 */
public class HomeFragment extends BaseFragment implements ListDialogFragment.Listener,
        HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener,
        HomeWidgetConnectViewHolder.ConnectItemClickListener, LifecycleObserver,
        CardChangeDialogFragment.CardChangeTapListener, CommonIntent.IntentListener {

    public float scrollOffset = 0f;
    public GooglePayViewModel googlePayViewModel;
    public boolean isCreditCardEditing = false;
    public SkeletonScreen loadingSkeleton;
    public boolean delayedUpdate = false;
    public boolean creditCardGuideVisible = false;
    @BindView
    public LottieAnimationView notification;

    @BindView
    public Button viewCreditCardDetail; // VIEW CARD DETAIL button
    @BindView
    public ConstraintLayout widgetCreditCard; // skeleton card reference
    @BindView
    public ConstraintLayout widgetOliveError;
    public HomeTickerAdapter tickerAdapter;
    @BindView
    public LinearLayout tickerLayout;
    public boolean sbiSecVisible;

    // Home edit guide tooltips

    @BindView
    public LottieAnimationView homeEditGuide1;
    @BindView
    public LottieAnimationView homeEditGuide2;
    @BindView
    public LottieAnimationView homeEditGuide3;

    // Tool tips for Useful Menu section
    @BindView
    public LottieAnimationView usefulMenuGuide1;
    @BindView
    public LottieAnimationView usefulMenuGuide2;
    @BindView
    public LottieAnimationView usefulMenuGuide3;

    @BindView
    public ImageView amountToggleView;

    @BindView
    public TextView debitAmount; // debit
    @BindView
    public TextView creditCardAmount; // credit card amount
    @BindView
    public TextView oliveBalanceAmount; // olive balance
    public boolean isAutoRefresh = true;
    public String tidInductionDialogTag = "TidInductionDialog";
    @BindView
    public TextView creditCardError;
    public String paymentSetting;
    public int selectedIndex;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Builds the shared click listener. Nothing is loaded or shown here; each branch only decides
     * where a tap goes.
     */
    @Override
    public void initialize() {

        // This Bundle is created once and is shared by every tap the listener handles, so it lives
        // as long as the listener rather than one click.
        Bundle bundle = new Bundle();
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onViewClick(View view) {
                // A new analytics map is made for each tap. Only the branches that put "from" into
                // it pass it on to an event or to navigateWithArguments.
                Map<String, String> map = new HashMap<>();
                switch (view.getId()) {

                    case R.id.widget_olive_account_area: {
                        // While the error view covers the widget, the account area ignores taps,
                        // so an account is never opened in that state.
                        if (widgetOliveError.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        // getValue() returns whatever LiveData holds at tap time. Before the first
                        // emission that is null, and null is what openBankAccount receives.
                        BankAccount account = getHomeViewModel(HomeFragment.this).getOliveAccountLiveData().getValue();
                        openBankAccount(HomeFragment.this, account, bundle);

                        map.put("from", "home_smbc_widget");
                        VpassApplication.getInstance().sendEventWithParams("smbc_account_detail", map);
                        break;
                    }
                    case R.id.widget_bank_account_detail: {
                        BankAccount account = getHomeViewModel(HomeFragment.this).getBankAccount();
                        openBankAccount(HomeFragment.this, account, bundle);

                        map.put("from", "home_smbc_widget");
                        VpassApplication.getInstance().sendEventWithParams("smbc_account_detail", map);
                        break;
                    }
                    // During maintenance the tap shows an error instead of opening the list.
                    case R.id.widget_debit_card:
                        if (getHomeViewModel(HomeFragment.this).isDebitMaintenance()) {
                            showErrorFromFragment(HomeFragment.this, getString(R.string.error_maintenance), 0);
                        } else {
                            Intent intent = new Intent(getActivity(), DebitCardListActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.widget_google_pay: {
                        // The history entry is recorded before any routing, so it is logged even
                        // when the tap ends in an error.
                        getHomeViewModel(HomeFragment.this).recordHistory(HistoryAPI.ACTION.GOOGLE_PAY_PROCEED_AT_HOME);

                        // Read once at tap time. The provisioning callback below captures this
                        // value, so finishing the tutorial while the check runs does not change
                        // where the tap goes.
                        boolean hasCompletedTutorial = googlePayViewModel.isTutorialShown();
                        // The refreshing path decides from the maintenance and registration flags.
                        // The other path decides from the Google Pay status code.
                        if (isRefreshing(HomeFragment.this)) {

                            boolean isInMaintenance = getHomeViewModel(HomeFragment.this).isDebitMaintenance();
                            boolean isFpayRegistered = getHomeViewModel(HomeFragment.this).isFpayRegistered();
                            if (isInMaintenance || !isFpayRegistered) {
                                if (!hasCompletedTutorial) {
                                    setPaymentLoading(HomeFragment.this, false);
                                } else {
                                    if (Utils.isAppInstalled()) {
                                        setMoneyTreeFlag(HomeFragment.this, false);
                                    } else {
                                        ((BaseActivity) getActivity()).showSimpleError(HomeFragment.this.getString(R.string.error_maintenance));
                                    }
                                }
                            } else {
                                // The loading dialog must be set before getLoadingDialog() is
                                // called on the next line.
                                setLoadingDialog(HomeFragment.this, LoadingDialog.newInstance("Loading"));
                                getLoadingDialog(HomeFragment.this).show(getFragmentManager(), "provisioning_check_dialog");
                                googlePayViewModel.fetchTokenRefId();
                                // Returns with the loading dialog still showing. Nothing in this
                                // listener dismisses it on this path.
                                return;
                            }
                        } else {
                            // getGooglePayInfo() must not be null here. A null status code, or any
                            // code other than "1", "2" or "3", matches no branch, so the tap does
                            // nothing.
                            String googlePayStatusCode = getHomeViewModel(HomeFragment.this).getGooglePayInfo().getGooglePayStatusCode();

                            if ("1".equals(googlePayStatusCode) || "2".equals(googlePayStatusCode)) {

                                setLoadingDialog(HomeFragment.this, LoadingDialog.newInstance("Loading"));
                                getLoadingDialog(HomeFragment.this).show(getFragmentManager(), "provisioning_check_dialog");

                                // The loading dialog is already showing when the check starts.
                                // Both callbacks below cancel it before they route.
                                googlePayViewModel.checkProvisioning(getActivity(),
                                        new GooglePayViewModel.CheckProvisioningListener() {
                                            // Routing table. If the tutorial is not completed, the
                                            // tutorial opens, except when the card is not
                                            // provisioned, the app check fails and authentication
                                            // is unavailable; that case always shows the
                                            // maintenance error. If the tutorial is completed:
                                            // provisioned with the app check true sets the flag
                                            // true; provisioned with it false launches the Google
                                            // Pay package; not provisioned with it true sets the
                                            // flag false; not provisioned with it false opens
                                            // authentication when available.
                                            private void handleProvisioningResult(boolean isProvisioned, boolean hasCompletedTutorial) {
                                                // Cancelled first, so no navigation or error appears
                                                // underneath a spinner that is still showing.
                                                if (getLoadingDialog(HomeFragment.this) != null) {
                                                    getLoadingDialog(HomeFragment.this).cancelLoading();
                                                }
                                                if (isProvisioned) {
                                                    if (Utils.isAppInstalled()) {
                                                        if (!hasCompletedTutorial) {
                                                            openGooglePayTutorial(HomeFragment.this, isProvisioned);
                                                        } else {
                                                            setMoneyTreeFlag(HomeFragment.this, isProvisioned);
                                                        }
                                                    } else if (!hasCompletedTutorial) {
                                                        openGooglePayTutorial(HomeFragment.this, isProvisioned);
                                                    } else {
                                                        ((BaseActivity) HomeFragment.this.getActivity())
                                                                .openLaunchIntent(HomeFragment.this.getString(R.string.google_pay_app_package));
                                                    }
                                                } else if (Utils.isAppInstalled()) {
                                                    if (!hasCompletedTutorial) {
                                                        openGooglePayTutorial(HomeFragment.this, isProvisioned);
                                                    } else {
                                                        setMoneyTreeFlag(HomeFragment.this, isProvisioned);
                                                    }
                                                } else if (HomeFragment.this.googlePayViewModel.isAuthenticationAvailable()) {
                                                    if (!hasCompletedTutorial) {
                                                        openGooglePayTutorial(HomeFragment.this, isProvisioned);
                                                    } else {
                                                        // Both extras mark Home as the origin of the
                                                        // authentication screen.
                                                        Intent intent = new Intent(HomeFragment.this.getActivity(),
                                                                GooglePayAuthenticationActivity.class);
                                                        intent.putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", true);
                                                        intent.putExtra("FROM_TO_GOOGLE_PAY_AUTHENTICATION", "home");
                                                        HomeFragment.this.startActivity(intent);
                                                    }
                                                } else {
                                                    ((BaseActivity) HomeFragment.this.getActivity())
                                                            .showSimpleError(HomeFragment.this.getString(R.string.error_maintenance));
                                                }
                                            }

                                            // On failure the dialog is cancelled and the message
                                            // from the callback is shown as is.
                                            private void handleProvisioningError(String errorMessage) {
                                                if (getLoadingDialog(HomeFragment.this) != null) {
                                                    getLoadingDialog(HomeFragment.this).cancelLoading();
                                                }
                                                showErrorFromFragment(HomeFragment.this, errorMessage, 0);
                                            }

                                            @Override
                                            public void onProvisioningFailed(String s) {
                                                // Post back to the UI thread
                                                new Handler(Looper.getMainLooper())
                                                        .post(() ->
                                                                handleProvisioningError(s));
                                            }

                                            @Override
                                            public void onProvisioningChecked(boolean isProvisioned, String s) {
                                                // Post back to the UI thread
                                                new Handler(Looper.getMainLooper())
                                                        .post(() ->
                                                                handleProvisioningResult(isProvisioned, hasCompletedTutorial));
                                            }
                                        });
                            } else if ("3".equals(googlePayStatusCode)) {
                                // For code "3" the provisioning check is skipped. The tap opens
                                // either the tutorial or the Google Pay app.
                                if (!hasCompletedTutorial) {
                                    Intent intent = new Intent(getActivity(), GooglePayiDTutorialActivity.class);
                                    startActivity(intent);
                                } else {
                                    ((BaseActivity) getActivity()).openLaunchIntent(HomeFragment.this.getString(R.string.google_pay_app_package));
                                }
                            }
                        }
                        break;
                    }
                    // The point refresh is started and the progress dialog shown before either
                    // branch. When neither condition holds, only the refresh and the dialog
                    // happen.
                    case R.id.widget_point:
                        getHomeViewModel(HomeFragment.this).refreshPoint();
                        // Progress Dialog
                        getLoadingDialog(HomeFragment.this).show(getFragmentManager(), "home_progress_dialog");
                        // Launched through activityResultLauncher, so its result comes back to the
                        // launcher's callback, not to onActivityResult.
                        if (getHomeViewModel(HomeFragment.this).commonPointState.isCommonPointAvailable()) {
                            Intent intent = new Intent(getActivity(), CreditCardCommonPointActivity.class);
                            intent.putExtra("commPoint", "commPoint");
                            activityResultLauncher.launch(intent);
                        } else if (getHomeViewModel(HomeFragment.this).commonPointState.isPointCodeZero()) {
                            getHomeViewModel(HomeFragment.this).refreshCommonPoint();
                        }
                        break;

                    case R.id.bank_account_list: {
                        Intent intent = new Intent(getActivity(), BankAccountListActivity.class);
                        startActivity(intent);

                        map.put("from", "home_smbc_widget");
                        VpassApplication.getInstance().sendEventWithParams("smbc_account_list", map);
                        break;
                    }

                    // Tags 3, 103 and 5 are handled. Any other tag does nothing.
                    case R.id.moneytree_account_error_action: {
                        // The view tag must be an Integer. A null tag throws NullPointerException
                        // on unboxing, and any other type throws ClassCastException.
                        int errorCode = (int) view.getTag();
                        switch (errorCode) {
                            case 3:
                                setWidgetLoading(HomeFragment.this, false);
                                setMoneyTreeWidgetLoading(HomeFragment.this, true);    // show skelaton
                                updateFpayLoading(HomeFragment.this, false);
                                break;
                            case 103:
                                setWidgetLoadingState(HomeFragment.this, true);
                                break;
                            case 5:
                                Intent intent = new Intent(getActivity(), HomeMoneytreeTutorialActivity.class);
                                intent.putExtra("FROM_TO_MONEYTREE_TUTORIAL", "home_moneytree_widget");
                                // The result comes back to onActivityResult with request code 500.
                                startActivityForResult(intent, 500);
                                break;
                        }
                        break;
                    }
                    // The tag is unboxed the same way as above. Only 1 and 2 act.
                    case R.id.bank_account_error_action: {
                        int errorCode = (int) view.getTag();
                        switch (errorCode) {
                            case 1:
                                forwardStatusMessage(HomeFragment.this, "home_smbc_widget");
                                break;
                            case 2:
                                setFpayAreaEnabled(HomeFragment.this, true);

                                // The skeleton and loading reset happen only when the view model
                                // allows a retry. The error is marked as shown either way.
                                if (getHomeViewModel(HomeFragment.this).canRetryBankLoad(true)) {
                                    if (getLoadingSkeleton(HomeFragment.this) != null) {
                                        getLoadingSkeleton(HomeFragment.this).show();
                                    }
                                    setBankLoading(HomeFragment.this, false);
                                }
                                getHomeViewModel(HomeFragment.this).setBankErrorShown(true);
                                break;
                            default:
                                break;
                        }
                        break;
                    }

                    // The destination is stored before the update is triggered. Registered users
                    // go through triggerHomeUpdate, others through triggerUpdate. The taps further
                    // down that set a destination follow the same pattern.
                    case R.id.fpay_debit_area:
                        getHomeViewModel(HomeFragment.this).setFpayDestination("faDestinationDebit");
                        if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                            triggerHomeUpdate(HomeFragment.this);
                        } else {
                            triggerUpdate(HomeFragment.this);
                        }
                        break;

                    case R.id.credit_card_info_inquiry_button:

                        // Falls back to a web POST when there is no card, the card is unavailable,
                        // or the in-app inquiry is unavailable. The return keeps those cases away
                        // from startInquiry.
                        if (!getHomeViewModel(HomeFragment.this).hasCreditCard() || getHomeViewModel(HomeFragment.this).isCreditCardUnavailable() || !getHomeViewModel(HomeFragment.this).isInquiryAvailable()) {

                            if (getHomeViewModel(HomeFragment.this).isInquiryUrlAvailable()) {
                                // The inquiry key is sent only as its SHA-256 hex digest, never in
                                // plain form.
                                String hashedkey = Utils.sha256Hex(getHomeViewModel(HomeFragment.this).getInquiryKey());
                                // The checked state is sent as "1" or "0" in the second format
                                // slot.
                                String postData = String.format(getString(R.string.tortazo_inquiry_url_post_data), hashedkey, getHomeViewModel(HomeFragment.this).isInquiryChecked() ? "1" : "0");
                                ((BaseActivity) getActivity()).openWebviewPost(getString(R.string.tortazo_inquiry_url), postData);
                            } else {
                                // URLを持たないためリクエストもおこなえない
                                showErrorFromFragment(HomeFragment.this, getString(R.string.error_maintenance), 0);
                            }
                            return;
                        }

                        // The progress dialog is shown before the inquiry starts, so it is already
                        // up when the request begins.
                        if (getHomeViewModel(HomeFragment.this).canInquire()) {
                            getLoadingDialog(HomeFragment.this).show(getFragmentManager(), "home_progress_dialog");
                            getHomeViewModel(HomeFragment.this).startInquiry();
                        } else {
                            showErrorFromFragment(HomeFragment.this, getString(R.string.error_maintenance), 0);
                        }
                        break;
                    case R.id.widget_service_status:
                        ((BaseActivity) getActivity()).openSecureWebUrl(getString(R.string.tortazo_service_status_url));
                        break;
                    case R.id.widget_insurance:
                        // The tracking code is logged before the availability check, so taps
                        // during maintenance are counted too.
                        getHomeViewModel(HomeFragment.this).logTrackingCode("50001");
                        if (getHomeViewModel(HomeFragment.this).isInsuranceAvailable()) {
                            ((BaseActivity) getActivity()).openInBrowser(getString(R.string.tortazo_insurance_url));
                        } else {
                            showErrorFromFragment(HomeFragment.this, getString(R.string.error_maintenance), 0);
                        }
                        break;

                    case R.id.japanet_banner:
                        ((BaseActivity) requireActivity()).openExternalUrl(HomeFragment.this.getString(R.string.japanet_open_home_url));
                        break;
                    // The button and its surrounding area open the same URL.
                    case R.id.btn_sbi_open:
                    case R.id.sbi_open_area:
                        ((BaseActivity) requireActivity()).openExternalUrl(HomeFragment.this.getString(R.string.sbi_open_home_url));
                        break;
                    case R.id.cedyna_change_image:
                        VpassApplication.getInstance().sendEvent("home");
                        ((BaseActivity) getActivity()).showCardChangeDialog(getChildFragmentManager(), null);
                        break;

                    // The loading state is shown before the retry flag is set.
                    case R.id.prepaid_error_action: // reload prepaid widget
                        setPrepaidLoading(HomeFragment.this, true);
                        getHomeViewModel(HomeFragment.this).setPrepaidRetry(true);
                        break;

                    // Tag 8 retries loading. Tag 9 opens the login switch with request code 17.
                    // Any other tag does nothing.
                    case R.id.mobit_error_action: {
                        int errorCode = (int) view.getTag();
                        switch (errorCode) {
                            case 8:
                                setMobitLoading(HomeFragment.this, true);
                                getHomeViewModel(HomeFragment.this).setMobitRetry(Boolean.TRUE);
                                break;
                            case 9:
                                Intent intent = new Intent(HomeFragment.this.getActivity(), MobitLoginSwitchActivity.class);
                                intent.putExtra("FROM_TO_MOBIT_LOGIN", "home_mobit_widget");
                                intent.putExtra("FROM_TO_MOBIT_LOGIN_API", "home_mobit_widget");
                                startActivityForResult(intent, 17);

                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Tag 6 retries through the SBI view model. Tag 7 shows a progress dialog and
                    // retries through the home view model.
                    case R.id.sbi_sec_error_action: {
                        int errorCode = (int) view.getTag();
                        switch (errorCode) {
                            case 6:
                                setSbiSecLoading(HomeFragment.this, true);
                                getSbiSecViewModel(HomeFragment.this).retry();
                                break;

                            case 7:
                                getLoadingDialog(HomeFragment.this).show(getFragmentManager(), "home_sbi_sec_progress_dialog");
                                getHomeViewModel(HomeFragment.this).retrySbiSec();
                                break;

                            default:
                                break;
                        }
                        break;
                    }
                    // The click is reported to the view model before the target screen opens with
                    // an empty Bundle.
                    case R.id.widget_sbi_sec_amount_area: {
                        getHomeViewModel(HomeFragment.this).onSbiSecAmountClick();
                        Bundle targetBundle = new Bundle();
                        openAdobeTarget(HomeFragment.this, AdobeTarget.TargetType.SBI, targetBundle);
                        break;
                    }
                    case R.id.home_smbc_link_banner_area:
                        forwardStatusMessage(HomeFragment.this, "home_smbc_banner");
                        break;

                    // group item
                    case R.id.view_credit_card_detail:
                    case R.id.vpass_billing_title:
                    case R.id.vpass_billing_amount:
                    case R.id.widget_card:
                        // Taps are dropped while the credit card error is visible. When the detail
                        // button is visible, only the button itself reacts; the title, amount and
                        // card area do not.
                        if (creditCardError.getVisibility() == View.VISIBLE || (viewCreditCardDetail.getVisibility() == View.VISIBLE && view.getId() != R.id.view_credit_card_detail)) {
                            return;
                        }
                        // When not refreshing, the tap navigates directly. Otherwise it goes
                        // through the destination update with the detail marked as not opened.
                        if (!isRefreshing(HomeFragment.this)) {
                            map.put("from", "home_credit_card_widget");
                            navigateWithArguments(HomeFragment.this, map, bundle, false, false);
                        } else {
                            getHomeViewModel(HomeFragment.this).setCreditDetailOpened(false);
                            getHomeViewModel(HomeFragment.this).setFpayDestination("faDestinationCredit");
                            if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                                triggerHomeUpdate(HomeFragment.this);
                            } else {
                                triggerUpdate(HomeFragment.this);
                            }
                        }
                        break;
                    // Same shape as the group above, but the refreshing case also reports the
                    // billing period click. The break inside the if keeps it from also navigating.
                    case R.id.vpass_billing_period:
                        if (isRefreshing(HomeFragment.this)) {
                            // 支払い方式のdestinationをセット
                            getHomeViewModel(HomeFragment.this).setCreditDetailOpened(false);
                            getHomeViewModel(HomeFragment.this).setFpayDestination("faDestinationCredit");
                            getHomeViewModel(HomeFragment.this).onBillingPeriodClick();
                            if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                                triggerHomeUpdate(HomeFragment.this);
                            } else {
                                triggerUpdate(HomeFragment.this);
                            }
                            break;
                        }
                        // Passing true in the third argument marks entry from the current month.
                        // The other-month entries below pass true in the fourth argument instead.
                        map.put("from", "home_credit_card_widget_current_month");
                        navigateWithArguments(HomeFragment.this, map, bundle, true, false);
                        break;

                    // Steps back Next to Current to Prev. A tap while on Prev leaves the widget
                    // for the other-months view. A null display month matches no branch, so
                    // nothing happens.
                    case R.id.credit_card_detail_prev:
                        // showDisplayMonth runs on every step. setDisplayMonth runs only while
                        // refreshing.
                        if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Next) {
                            showDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Current);
                            if (isRefreshing(HomeFragment.this)) {
                                setDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Current, false);
                            }
                        } else if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Current) {
                            showDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Prev);
                            if (isRefreshing(HomeFragment.this)) {
                                setDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Prev, false);
                            }
                        } else if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Prev) {
                            // From Prev the detail is marked as opened, unlike the plain widget
                            // tap, which marks it as not opened.
                            if (!isRefreshing(HomeFragment.this)) {
                                map.put("from", "home_credit_card_widget_previous_other_months");
                                navigateWithArguments(HomeFragment.this, map, bundle, false, true);
                            } else {
                                // Checking for fpay
                                getHomeViewModel(HomeFragment.this).setCreditDetailOpened(true);
                                getHomeViewModel(HomeFragment.this).setFpayDestination("faDestinationCredit");
                                if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                                    triggerHomeUpdate(HomeFragment.this);
                                } else {
                                    triggerUpdate(HomeFragment.this);
                                }

                            }
                        }
                        break;
                    // The mirror of the previous button: Prev to Current to Next, and Next leaves
                    // for the other-months view.
                    case R.id.credit_card_detail_next:
                        if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Prev) {
                            showDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Current);
                            if (isRefreshing(HomeFragment.this)) {
                                setDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Current, false);
                            }
                        } else if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Current) {
                            // Only the Current to Next step binds a skeleton over widgetCreditCard
                            // and marks the card as loading, and it does so before the month is
                            // switched.
                            setWidgetSkeleton(HomeFragment.this, Skeleton.bind(widgetCreditCard)
                                    .load(R.layout.home_fragment_skeleton_credit_card_next)
                                    .color(R.color.skeletonShimmer)
                                    .show());
                            setCreditCardLoading(HomeFragment.this, true);
                            showDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Next);
                            if (isRefreshing(HomeFragment.this)) {
                                setDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Next, false);
                            }
                        } else if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Next) {
                            if (!isRefreshing(HomeFragment.this)) {
                                map.put("from", "home_credit_card_widget_next_other_months");
                                navigateWithArguments(HomeFragment.this, map, bundle, false, true);
                            } else {
                                // Check for fpay
                                getHomeViewModel(HomeFragment.this).setCreditDetailOpened(true);
                                getHomeViewModel(HomeFragment.this).setFpayDestination("faDestinationCredit");
                                if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                                    triggerHomeUpdate(HomeFragment.this);
                                } else {
                                    triggerUpdate(HomeFragment.this);
                                }
                            }
                        }
                        break;
                    // The four fixed card images select indexes 1 to 4. Any further cards are
                    // reached through the list dialog below.
                    case R.id.credit_card_image1:
                        setSelectedIndex(HomeFragment.this, 1);
                        break;
                    case R.id.credit_card_image2:
                        setSelectedIndex(HomeFragment.this, 2);
                        break;
                    case R.id.credit_card_image3:
                        setSelectedIndex(HomeFragment.this, 3);
                        break;
                    case R.id.credit_card_image4:
                        setSelectedIndex(HomeFragment.this, 4);
                        break;
                    case R.id.credit_card_image_other: {
                        // Populate dynamic card list
                        CreditCardListDialogFragment dialog = CreditCardListDialogFragment.newInstance();
                        // The chosen card goes through onCreditCardSelected.
                        dialog.setListener(card -> onCreditCardSelected(card));
                        dialog.setCedynaLoginEnabled(true);
                        dialog.show(getChildFragmentManager(), dialog.getTag());

                        map.put("from", "home");
                        VpassApplication.getInstance().sendEventWithParams("credit_card_list", map);
                        break;
                    }

                    case R.id.widget_moneytree_account_error_area:
                    case R.id.widget_money_tree_add:
                        displayTopMessage(HomeFragment.this, "home_moneytree_widget");
                        break;

                    case R.id.widget_money_tree_bank_account: {
                        // A null selected asset makes the tap do nothing.
                        PFMAsset pfmAsset = getHomeViewModel(HomeFragment.this).getSelectedAsset();
                        if (pfmAsset != null) {
                            Bundle assetBundle = new Bundle();
                            assetBundle.putString("asset_name_key", pfmAsset.getAssetName());
                            // Only the first asset detail is passed. An empty details list throws
                            // IndexOutOfBoundsException, and the element must be Parcelable for
                            // the cast.
                            assetBundle.putParcelable("asset_detail_key", (Parcelable) pfmAsset.getAssetDetails().get(0));
                            assetBundle.putString("account_type_key", "bank_accoun");
                            assetBundle.putString("FROM_TO_PFM", "home_moneytree_widget");
                            ((MainActivity) getActivity()).navigateTo(R.id.action_navigation_home_to_HomeAssetDetailFragment, assetBundle);
                        }
                        break;
                    }
                    case R.id.widget_money_tree_select:
                        retryAfterLoad(HomeFragment.this);
                        break;

                    // Both ids open the same action sheet, whether or not the widget is in error.
                    case R.id.prepaid_icon_more_error:
                    case R.id.prepaid_icon_more: {
                        ArrayList<String> array = new ArrayList<>();
                        HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData data = getHomeViewModel(HomeFragment.this).getPrepaidWidgetData();
                        // Each item is added only when its menu setting allows it, so the sheet
                        // can have one item or none.
                        if (data.menuSetting.addition) {
                            array.add(getContext().getString(R.string.o_home__prepaid_card_list__addition));
                        }
                        if (data.menuSetting.list) {
                            array.add(getContext().getString(R.string.o_home__prepaid_card_list__list));
                        }
                        HomeWidgetActionSheetDialogFragment dialogFragment =
                                HomeWidgetActionSheetDialogFragment.Companion.newInstance(array, "HOME_PREPAID");
                        // The handler matches on label text, so these labels must stay the same
                        // strings that onPrepaidWidgetAction compares against.
                        dialogFragment.setListener((title, label, index) -> onPrepaidWidgetAction(title, label, index));
                        dialogFragment.show(getChildFragmentManager(), "moneytree_dialog");
                        break;
                    }

                    case R.id.widget_content_title: {
                        Bundle contentBundle = new Bundle();
                        contentBundle.putBoolean("home_column_widget", true);
                        ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_contentFragment, contentBundle);
                        break;
                    }
                    case R.id.widget_content_article_select_area: {
                        Bundle contentBundle = new Bundle();
                        contentBundle.putBoolean("ContentsDetailShow", true);
                        contentBundle.putBoolean("home_column_widget", true);
                        contentBundle.putString("articleId", getHomeViewModel(HomeFragment.this).getArticleId());
                        ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_contentFragment, contentBundle);
                        break;
                    }
                    // An empty destination is stored, so the update that follows has no specific
                    // target.
                    case R.id.tap_area:
                        getHomeViewModel(HomeFragment.this).setFpayDestination("");
                        if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                            triggerHomeUpdate(HomeFragment.this);
                        } else {
                            triggerUpdate(HomeFragment.this);
                        }
                        break;

                    case R.id.widget_prepaid:
                        if (getHomeViewModel(HomeFragment.this).getPrepaidCard() != null && Util.isEmptyString(getHomeViewModel(HomeFragment.this).getPrepaidCard().getCardNumber())) {
                            Bundle prepaidBundle = new Bundle();
                            prepaidBundle.putSerializable("card", getHomeViewModel(HomeFragment.this).getPrepaidCard());
                            prepaidBundle.putBoolean("hasMultiPrepaid", isCedynaLoginOption(HomeFragment.this));
                            prepaidBundle.putString("FROM_TO_PREPAID_DETAIL", "home_prepaid_widget");
                            prepaidBundle.putBoolean("prepaidCardDetailFromHome", true);
                            ((MainActivity) getActivity()).navigateTo(R.id.action_navigation_home_to_prepaidCardDetailFragment, prepaidBundle);
                        }
                        break;
                    // Tapping any of the three guide areas marks the guide as shown.
                    case R.id.useful_menu_guide_tap_area_1:
                    case R.id.useful_menu_guide_tap_area_2:
                    case R.id.useful_menu_guide_tap_area_3: {
                        getHomeViewModel(HomeFragment.this).setUsefulMenuGuideShown(true);

                        boolean visibleGuide1 = view.getId() == R.id.useful_menu_guide_tap_area_1;
                        boolean visibleGuide2 = view.getId() == R.id.useful_menu_guide_tap_area_2;
                        boolean visibleGuide3 = view.getId() == R.id.useful_menu_guide_tap_area_3;
                        // Each flag is true only for the tapped area, and the negated flags go to
                        // setGuidesVisibility.
                        setGuidesVisibility(HomeFragment.this, !visibleGuide1, !visibleGuide2, !visibleGuide3);

                        // Picks the animation for the tapped area. Guide 3 is the fallback when
                        // neither 1 nor 2 matched.
                        LottieAnimationView targetAnimation = visibleGuide1 ? usefulMenuGuide1 : visibleGuide2 ? usefulMenuGuide2 : usefulMenuGuide3;
                        forwardNotificationView(HomeFragment.this, targetAnimation);
                        break;
                    }

                    // The visibility state is flipped in the view model and then read back, so the
                    // views always follow the stored value.
                    case R.id.amount_toggle: {
                        if (getHomeViewModel(HomeFragment.this).isAmountVisible()) {
                            getHomeViewModel(HomeFragment.this).setAmountVisibleState(false);
                        } else {
                            getHomeViewModel(HomeFragment.this).setAmountVisibleState(true);
                        }
                        // When visible, the amounts come from the view model. When hidden, all
                        // three show the same placeholder string.
                        boolean amount_visible = getHomeViewModel(HomeFragment.this).isAmountVisible();

                        if (amount_visible) {
                            debitAmount.setText(getHomeViewModel(HomeFragment.this).getDebitAmountText());
                            creditCardAmount.setText(getHomeViewModel(HomeFragment.this).getCreditCardAmountText());
                            oliveBalanceAmount.setText(getHomeViewModel(HomeFragment.this).getOliveBalanceText());
                            amountToggleView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.toggle_home_ammount_visible_on));
                        } else {
                            debitAmount.setText(getString(R.string.home_amount_invisible));
                            creditCardAmount.setText(getString(R.string.home_amount_invisible));
                            oliveBalanceAmount.setText(R.string.home_amount_invisible);
                            amountToggleView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.toggle_home_ammount_visible_off));
                        }

                        // Receives the new state after the views are updated.
                        forwardBooleanUpdate(HomeFragment.this, amount_visible);
                        break;
                    }

                    case R.id.widget_mobit_info:
                        ((MainActivity) getActivity()).navigateTo(R.id.action_navigation_home_to_mobitAccountDetailFragment, new Bundle());
                        break;

                    // Same pattern as the useful-menu guides, applied to the home edit guides.
                    case R.id.home_edit_guide_tap_area_1:
                    case R.id.home_edit_guide_tap_area_2:
                    case R.id.home_edit_guide_tap_area_3: {
                        getHomeViewModel(HomeFragment.this).setHomeEditGuideShown(true);

                        boolean visibleGuide1_1 = view.getId() == R.id.home_edit_guide_tap_area_1;
                        boolean visibleGuide1_2 = view.getId() == R.id.home_edit_guide_tap_area_2;
                        boolean visibleGuide1_3 = view.getId() == R.id.home_edit_guide_tap_area_3;
                        // Each flag is true only for the tapped area, and the negated flags are
                        // passed on.
                        applyCardStateFlags(HomeFragment.this, !visibleGuide1_1, !visibleGuide1_2, !visibleGuide1_3);

                        LottieAnimationView targetAnimation_ = visibleGuide1_1 ? homeEditGuide1 : visibleGuide1_2 ? homeEditGuide2 : homeEditGuide3;
                        playGuideAnimation(HomeFragment.this, targetAnimation_);
                        break;
                    }

                    // The result returns with request code 8.
                    case R.id.move_to_home_edit: {
                        Intent intent = new Intent(getActivity(), HomeEditActivity.class);
                        startActivityForResult(intent, 8);
                        break;
                    }

                    // The payment setting is passed along, and the result returns with request
                    // code 3.
                    case R.id.all_useful_menu_button: {
                        Intent intent = new Intent(getActivity(), UsefulMenuActivity.class);
                        intent.putExtra("paymentSetting", getPaymentSetting(HomeFragment.this));
                        startActivityForResult(intent, 3);
                        break;
                    }

                    // Only tag 4 triggers a retry. Any other tag does nothing.
                    case R.id.content_error_action: {
                        int errorCode = (int) view.getTag();
                        switch (errorCode) {
                            case 4:
                                retryRefresh(HomeFragment.this, true);
                                break;
                        }
                        break;
                    }

                    case R.id.notification:
                        openNotification(HomeFragment.this);
                        break;

                    // The common point LiveData must already hold a value; a null value throws
                    // when its fifth character is read.
                    case R.id.tid_barcode_widget:
                        // "0" opens the link induction dialog with TRANSITION_SOURCE "2". "1"
                        // requests a barcode. Any other value does nothing.
                        if ("0".equals(getHomeViewModel(HomeFragment.this).getCommonPointLiveData().getValue().getAccntTgStsFifthChar())) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("TRANSITION_SOURCE", "2");
                            TidLinkInductionDialog tidDialog = new TidLinkInductionDialog();
                            tidDialog.setArguments(bundle1);
                            tidDialog.show(getParentFragmentManager(), "tpoint_start");
                        } else if ("1".equals(getHomeViewModel(HomeFragment.this).getCommonPointLiveData().getValue().getAccntTgStsFifthChar())) {
                            // Any loading dialog still showing is cancelled before it is replaced,
                            // so only one shows at a time.
                            if (getLoadingDialog(HomeFragment.this) != null) {
                                getLoadingDialog(HomeFragment.this).cancelLoading();
                            }
                            setLoadingDialog(HomeFragment.this, LoadingDialog.newInstance("Loading"));
                            getLoadingDialog(HomeFragment.this).show(getParentFragmentManager(), "Loading_dialog");
                            String tpoint = getHomeViewModel(HomeFragment.this).getCommonPointLiveData().getValue().getCommonPointAcct();
                            // A missing point account is sent as an empty string instead of null.
                            tpoint = (tpoint != null) ? tpoint : "";
                            getBarcodeViewModel(HomeFragment.this).requestBarcode(tpoint);

                        }
                        break;

                    case R.id.home_sbi_sec_connect_banner:
                        if (getHomeViewModel(HomeFragment.this).isSbiSecConnected()) {
                            Intent intent = new Intent(getActivity(), SbiSecTutorialActivity.class);
                            intent.putExtra("FROM_TO_SBI_SEC_TUTORIAL", "home_sbi_widget");
                            startActivityForResult(intent, 14);
                        } else {
                            ((BaseActivity) getActivity()).showMoneytreeClosedError();
                        }
                        break;

                    case R.id.widget_preferred:
                        ((BaseActivity) getActivity()).openInBrowser(getString(R.string.preferred_top_url));
                        break;
                    case R.id.group_incentive:
                        ((BaseActivity) getActivity()).openSecureWebUrl(getString(R.string.tortazo_vpoint_up_program_url));
                        break;

                    // The sheet holds one item, and onMoneytreeOption ignores which one was
                    // picked.
                    case R.id.mt_icon_more: {
                        ArrayList<String> array_ = new ArrayList<>(1);
                        array_.add(getContext().getString(R.string.o_home__moneytree_list__financial_addition));
                        HomeWidgetActionSheetDialogFragment mtDialog = HomeWidgetActionSheetDialogFragment.Companion.newInstance(array_, "HOME_MONEY_TREE");
                        mtDialog.setListener((label, value, index) -> onMoneytreeOption(label, value, index));
                        mtDialog.show(getChildFragmentManager(), "moneytree_dialog");
                        break;
                    }

                    case R.id.after_revo_widget:
                        ((BaseActivity) getActivity()).openInBrowser(getString(R.string.tortazo_ato_revo_henko_home_url));
                        break;

                    // The negative button has no listener. Only confirming leaves the app.
                    case R.id.promise_banner: {
                        BaseDialog promiseDialog = new BaseDialog();
                        promiseDialog.setMessage2(getString(R.string.dialog_promise_app_message));
                        promiseDialog.setNegativeButton(getString(R.string.common_close_confirm_no), null);
                        // The dialog is dismissed before the external URL opens.
                        promiseDialog.setPositiveButton(getString(R.string.common_close_confirm_yes),
                                (dialog1, which) -> onPromiseConfirmed(promiseDialog, dialog1, which));
                        promiseDialog.show(getParentFragmentManager(), "dialog_promise_confirm");
                        break;
                    }

                    // The close click is reported before the view model state is read, so the
                    // flags checked below reflect that report.
                    case R.id.activate_close_button:
                        getHomeViewModel(HomeFragment.this).onActivateCloseClicked();
                        // While the usage limit is active, a maintenance state shows the top error
                        // and anything else shows the month error. When inactive, the current
                        // month is shown.
                        if (getHomeViewModel(HomeFragment.this).isUsageLimitActive()) {
                            if (getHomeViewModel(HomeFragment.this).isUsageLimitMaintenance()) {
                                showTopError(HomeFragment.this, getHomeViewModel(HomeFragment.this).getUsageLimitDisplayMonth());
                            } else
                                showError(HomeFragment.this, getHomeViewModel(HomeFragment.this).getUsageLimitDisplayMonth(), getHomeViewModel(HomeFragment.this).getDisplayMonthFlag(), false);
                        } else
                            showUsageLimitMonth(HomeFragment.this, getHomeViewModel(HomeFragment.this).getCurrentDisplayMonth(), TopCard.DisplayMonth.Current);
                        break;

                    // The tracking code and the analytics event are both sent before the page
                    // opens.
                    case R.id.activate_setting_button:
                        getHomeViewModel(HomeFragment.this).logTrackingCode("60003");
                        VpassApplication.getInstance().sendEvent("usageLimit_activate");
                        openWebPage(HomeFragment.this, true, getString(R.string.tortazo_self_control_usage_url));
                        break;

                    default:
                        break;
                }
            }

            // Every option shows the same top message. The title, label and index are not used.
            private void onMoneytreeOption(String title, String label, int index) {
                displayTopMessage(HomeFragment.this, "home_moneytree_widget");
            }

            // Any label other than the addition label opens the prepaid card list.
            private void onPrepaidWidgetAction(String title, String label, int index) {
                // Compared by the localized text, so this must be the same string resource that
                // was used to build the sheet.
                if (getContext().getString(R.string.o_home__prepaid_card_list__addition).equals(label)) {
                    if (getHomeViewModel(HomeFragment.this).isPrepaidLoggedIn()) {
                        Intent intent = new Intent(getActivity(), PrepaidLoginActivity.class);
                        intent.putExtra("FROM_TO_PREPAID_LOGIN", "home_prepaid_widget");
                        startActivityForResult(intent, 6);
                    } else {
                        ((BaseActivity) getActivity()).showMoneytreeClosedError();
                    }
                } else {
                    Intent movetoPrepaidList = new Intent(getActivity(), PrepaidCardListActivity.class);
                    startActivity(movetoPrepaidList);
                }
            }

            // Editing and amounts are switched off before the card changes. The card is selected
            // before its detail is updated, the tab and index are reset to 1 and 0, and the home
            // reload runs last, after the widget state has been reset.
            private void onCreditCardSelected(CreditCard card) {
                setWidgetEditing(HomeFragment.this, false);
                setAmountVisible(HomeFragment.this, false);
                getHomeViewModel(HomeFragment.this).selectCard(card);
                getHomeViewModel(HomeFragment.this).updateCardDetail(card);
                triggerRefresh(HomeFragment.this);
                tickerLayout.setVisibility(View.GONE);
                setSelectedTab(HomeFragment.this, 1);
                setCreditCardIndex(HomeFragment.this, 0);
                hideSkeletonStatic(HomeFragment.this);
                getHomeViewModel(HomeFragment.this).reloadHome();
            }

            // The custom dialog is dismissed before the URL opens, so it is not left showing
            // behind the browser.
            private void onPromiseConfirmed(BaseDialog promiseDialog, DialogInterface dialog1, int which) {
                promiseDialog.dismiss();
                ((BaseActivity) HomeFragment.this.requireActivity()).openExternalUrl(HomeFragment.this.getString(R.string.promise_url));
            }
        };
    }

}
