/*
 * Drives the service connection screen: five widgets (sbiSec, mobit, moneytree, prepaid, smbc) are
 * each switched among linked, not-linked and closed states by show* methods. onActivityCreated
 * gets the ConnectionSettingViewModel, sets each widget's first state from its flags, and
 * subscribes to its LiveData results. A debounced click listener built in initialize sends each
 * widget tap either to a disconnect confirmation or to a connect flow started with
 * startActivityForResult. onActivityResult dispatches on the request code to update a widget,
 * reload data, or show a success dialog that can navigate home or to PFM. Moneytree link and
 * logout go through the MoneytreeLink singleton, whose authorized and error callbacks are bound to
 * the view lifecycle.
 */
package com.tortazo.vpass.ui.menu.connection_setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gallerio.ClientAccessToken;
import com.gallerio.LinkAuthFlow;
import com.gallerio.LinkAuthOptions;
import com.gallerio.LinkError;
import com.gallerio.MoneytreeLink;
import com.gallerio.MoneytreeLinkException;
import com.gallerio.MoneytreeLinkExtensions;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.app_common.MoneytreeException;
import com.tortazo.vpass.shared_library.common.ConstantValues;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.shared_library.service.model.SettlementAccount;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.MultilineDialog;
import com.tortazo.vpass.ui.dialog.ThreeChoiceDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionSinglePageDialog;
import com.tortazo.vpass.ui.dialog.transparent.TransparentDialogInterface;
import com.tortazo.vpass.ui.fa.CommonRegistrationActivity;
import com.tortazo.vpass.ui.home.turorial.HomeMoneytreeTutorialActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.fa.link_bank_account.FaLinkBankAccountActivity;
import com.tortazo.vpass.ui.menu.fa.registration.FaRegistrationIdPwActivity;
import com.tortazo.vpass.ui.mobit.MobitTutorialActivity;
import com.tortazo.vpass.ui.prepaid.PrepaidTutorialActivity;
import com.tortazo.vpass.ui.prepaid.login.PrepaidLoginActivity;
import com.tortazo.vpass.ui.sbi_sec.SbiSecTutorialActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionSettingFragment extends BaseFragment {

    /**
     * The bound views come in per-service sets: a connect label and a disconnect label, a status
     * logo, a closed or warning overlay, and the tappable widget container. The visibility of the
     * two labels encodes the current state and is read back by the click handling. The container's
     * id selects the branch in the click and disconnect switches.
     */
    @BindView(R.id.mobit_connect)
    public TextView      mobitConnection;
    @BindView(R.id.widget_mobit_closed_status)
    public ConstraintLayout mobitConnectClosed;
    @BindView(R.id.mobit_disconnect)
    public TextView      mobitDisconnection;
    @BindView(R.id.moneytree_connect)
    public TextView      moneyTreeConnection;
    @BindView(R.id.moneytree_disconnect)
    public TextView      moneyTreeDisconnection;
    @BindView(R.id.prepaid_connect)
    public TextView      prepaidConnection;
    @BindView(R.id.prepaid_card_list)
    public RecyclerView  prepaidCardList;
    @BindView(R.id.prepaid_connect_message)
    public TextView      prepaidMessage;
    @BindView(R.id.sbi_sec_connect)
    public TextView      sbiSecConnection;
    @BindView(R.id.sbi_sec_disconnect)
    public TextView      sbiSecDisconnection;
    @BindView(R.id.smbc_connect)
    public TextView      smbcConnection;
    @BindView(R.id.widget_moneytree_closed_status)
    public ConstraintLayout moneytreeConnectClosed;
    @BindView(R.id.widget_prepaid_connect_warning_status)
    public ConstraintLayout prepaidWarningStatus;
    @BindView(R.id.widget_sbi_sec_closed_status)
    public ConstraintLayout sbiSecConnectClosed;
    @BindView(R.id.widget_smbc_closed_status)
    public ConstraintLayout smbcConnectClosed;
    @BindView(R.id.smbc_connected)
    public TextView      smbcConnected;
    @BindView(R.id.smbc_disconnect)
    public TextView      smbcDisconnection;
    @BindView(R.id.smbc_message)
    public TextView      smbcMessage;
    @BindView(R.id.moneytree_connect_status)
    public ImageView     moneyTreeStatus;
    @BindView(R.id.mobit_connect_status)
    public ImageView     mobitStatus;
    @BindView(R.id.prepaid_connect_status)
    public ImageView     prepaidStatus;
    @BindView(R.id.sbi_sec_connect_status)
    public ImageView     sbiSecStatus;
    @BindView(R.id.smbc_connect_status)
    public ImageView     smbcStatus;
    @BindView(R.id.label_moneytree)
    public TextView      moneyTreeLabelStatus;
    @BindView(R.id.widget_moneytree_connect_status)
    public ConstraintLayout widgetMoneytreeConnectStatus;
    @BindView(R.id.widget_mobit_connect_status)
    public ConstraintLayout widgetMobitConnectStatus;
    @BindView(R.id.widget_prepaid_connect_status)
    public ConstraintLayout widgetPrepaidConnectStatus;
    @BindView(R.id.widget_sbi_sec_connect_status)
    public ConstraintLayout widgetSbiSecConnectStatus;
    @BindView(R.id.widget_smbc_connect_status)
    public ConstraintLayout widgetSmbcConnectStatus;

    /**
     * Assigned in onActivityCreated; every callback and onResume dereference it, so none of them
     * may run before that point.
     */
    public ConnectionSettingViewModel viewModel;
    public ConnectionSettingAdapter adapter;
    /**
     * Seeded from viewModel.isPrepaidAvailable() and consulted by onPrepaidCardsLoaded to decide
     * whether a card load is a new link that deserves the success dialog.
     */
    public boolean prepaidListShown;
    /**
     * A single LoadingDialog, created lazily in onActivityCreated and reused by every disconnect
     * and link flow; the result handlers close it with cancelLoading.
     */
    public LoadingDialog loadingDialog;
    /**
     * Kept so the results for request codes 2 and 5 can close the induction dialog opened by
     * startSmbcLink; stays null until that path runs.
     */
    public FaIdRegistrationInductionSinglePageDialog faInductionDialog;
    /**
     * Bound by setPrepaidLoading(true) and hidden by setPrepaidLoading(false); each new load binds
     * a fresh skeleton over widgetPrepaidConnectStatus.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * Passed into the authorize options by authorizeMoneytree; request code 500 sets it to false
     * when the tutorial was left through its sign-in button, and to true otherwise.
     */
    public boolean presentSignup = true;
    /**
     * Handed to each ConnectionSettingAdapter. Tapping a card's unlink control asks for
     * confirmation; on yes it shows the loading dialog and releases that card by id and family
     * flag, and the outcome arrives through the view model's observers.
     */
    public ConnectionSettingViewHolder.DisconnectionClickListener disconnectionListener = cardToUnlink -> {
        BaseDialog baseDialog = new BaseDialog();
        baseDialog.setMessage(getString(R.string.dialog_disconnect_message));
        baseDialog.setNegativeButton(getContext().getString(R.string.label_button_unlink_confirm_no), null);
        baseDialog.setPositiveButton(getContext().getString(R.string.label_button_unlink_confirm_yes), (dialog, which) -> {
            loadingDialog.show(getActivity().getSupportFragmentManager(), "disconnection_progress_dialog");
            viewModel.releasePrepaidCard(cardToUnlink.getId(), cardToUnlink.getMemberFamilyFlag());
        });
        baseDialog.show(getFragmentManager(), "disconnection_confirm_dialog");
    };

    /**
     * These static helpers let the anonymous listener and the dialog callbacks below reach the
     * fragment's members through an explicit instance.
     */
    public static void disconnectFromWidget(ConnectionSettingFragment fragment, View view) {
        fragment.showDisconnectDialog(view);
    }

    public static ConnectionSettingViewModel getViewModel(ConnectionSettingFragment fragment) {
        return fragment.viewModel;
    }

    public static void setPrepaidShown(
            ConnectionSettingFragment fragment,
            boolean shown) {
        fragment.prepaidListShown = shown;
    }

    public static boolean isPrepaidShown(ConnectionSettingFragment fragment) {
        return fragment.prepaidListShown;
    }

    public static void startSmbcLinkFor(ConnectionSettingFragment fragment) {
        fragment.startSmbcLink();
    }

    public static LoadingDialog getLoadingDialog(ConnectionSettingFragment fragment) {
        return fragment.loadingDialog;
    }

    /**
     * Adapts dialog.dismiss() to the button-callback shape; the interface and the button index are
     * ignored.
     */
    public static void dismissDialog(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }

    /**
     * Negative "PFM" button of the moneytree success dialog. Both routes carry FROM_TO_PFM. When
     * the tutorial has already been seen, the main PFM screen opens with target_page "0";
     * otherwise the tutorial destination opens instead.
     */
    private void onPfmConfirmed(ThreeChoiceDialog dialog, DialogInterface dialogInterface, int which) {
        Bundle args = new Bundle();
        args.putString("FROM_TO_PFM", "service_connection");
        if (viewModel.hasSeenPfmTutorial()) {
            args.putString("target_page", "0");
            ((MainActivity) getActivity()).navigateTo(R.id.action_connectionSettingFragment_to_PFMMainFragment, args);
        } else {
            ((MainActivity) getActivity()).navigateTo(R.id.action_connectionSettingFragment_to_PFMTutorial, args);
        }
        dialog.dismiss();
    }

    /**
     * Observed on getSbiSecDeleteStatus, so a TRUE result resets the sbiSec widget to its
     * connectable state. Null or FALSE leaves the widget unchanged, and the loading dialog closes
     * in every case.
     */
    private void onMobitLogoutResult(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            showSbiSecNotConnected();
        }
        loadingDialog.cancelLoading();
    }

    /**
     * onHomeConfirmed and onMoneytreeHomeConfirmed do the same work: set the home auto-scroll
     * target for the given type, navigate home, then close the dialog.
     */
    private void onHomeConfirmed(HomeWidgetSetting.WidgetType type, ThreeChoiceDialog dialog, DialogInterface dialogInterface, int which) {
        this.navigateHomeAfterConnect(type);
        dialog.dismiss();
    }

    private void onMoneytreeHomeConfirmed(HomeWidgetSetting.WidgetType type, ThreeChoiceDialog dialog, DialogInterface dialogInterface, int which) {
        this.navigateHomeAfterConnect(type);
        dialog.dismiss();
    }

    /**
     * Runs after the moneytree tutorial returns. With an existing connection the user must confirm
     * the overwrite, and yes removes the old link before logging out. With no connection the
     * logout starts at once. Choosing no only closes the dialog.
     */
    private void confirmMoneytreeOverwrite() {
        if (viewModel.isMoneytreeConnected()) {
            BaseDialog dialog = new BaseDialog();
            dialog.setMessage(getString(R.string.moneytree_dialog_overwrite_token));
            dialog.setNegativeButton(getString(R.string.common_close_confirm_no), (dialogInterface, which) -> dismissDialog(dialog, dialogInterface, which));
            dialog.setPositiveButton(getString(R.string.common_close_confirm_yes), (dialogInterface, which) -> confirmMoneytreeLogout(dialog, dialogInterface, which));
            dialog.show(getFragmentManager(), "confirm_overwrite_moneytree");
        } else {
            logoutMoneytree();
        }
    }

    private void confirmMoneytreeLogout(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        viewModel.unlinkMoneytree();
        logoutMoneytree();
    }

    /**
     * Observed on galleRioLogoutStatus; a true value resets the moneytree widget, and the loading
     * dialog is closed after any value.
     */
    private void onMoneytreeLogoutResult(Boolean isLinked) {
        if (isLinked) {
            showMoneytreeNotLinked();
        }
        loadingDialog.cancelLoading();
    }

    /**
     * Observed on getMobitUnlinkStatus; only Boolean.TRUE resets the widget, so a null value just
     * closes the spinner.
     */
    private void onMobitUnlinkResult(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            showMobitNotConnected();
        }
        loadingDialog.cancelLoading();
    }

    /**
     * The skeleton goes up before the request so the list area is covered while loading;
     * onPrepaidCardsLoaded or showPrepaidError later hides it. The soft flag passes through
     * unchanged: true after a login result, false on first display.
     */
    private void reloadPrepaidCards(boolean soft) {
        setPrepaidLoading(true);
        viewModel.loadPrepaidCards(soft);
    }

    /**
     * Observed on getLoading. Only a non-null true value acts: it closes the spinner and clears
     * the view model's loading state. Then, if a result text is present, it opens the account link
     * page with request code 2.
     */
    private void onSettlementAccountCheck(Boolean state) {
        if (state != null && state) {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
            viewModel.clearLoadingState();
            if (viewModel.getResultText().getValue() != null) {
                // When a settlement account exists and its financial type is smbc, the user
                // chooses whether to link with that account; in every other case the link starts
                // without one.
                if (viewModel.getSettlementAccount() != null
                        && SettlementAccount.FinancialType.smbc.equals(viewModel.getSettlementAccount().getFinancialType())) {
                    MultilineDialog dialog = new MultilineDialog();
                    dialog.setMessage(viewModel.getSettlementConfirmMessage(getContext()));
                    dialog.setPositiveButton(getString(R.string.label_confirm_use_ok), (dialogInterface, which) -> onSettlementAccountConfirm(dialogInterface, which));
                    dialog.setNegativeButton(getString(R.string.label_confirm_use_no), (dialogInterface, which) -> startLinkForDefaultAccount(dialogInterface, which));
                    dialog.show(getFragmentManager(), "confirm_settlement_account_use");
                } else {
                    startAccountLink(viewModel.getResultText().getValue(), null);
                }
            }
        }
    }

    private void onSettlementAccountConfirm(DialogInterface dialogInterface, int which) {
        startAccountLink(viewModel.getResultText().getValue(), viewModel.getSettlementAccount());
    }

    private void startLinkForDefaultAccount(DialogInterface dialogInterface, int which) {
        startAccountLink(viewModel.getResultText().getValue(), null);
    }

    /**
     * Every account link uses request code 2, whose result onActivityResult handles together with
     * the FaLinkBankAccountActivity path.
     */
    private void startAccountLink(String resultText, SettlementAccount account) {
        startActivityForResult(viewModel.buildWebviewIntent(resultText, account, getContext()), 2);
    }

    /**
     * Clears the MENU session, marks the moneytree widget linked and offers the post-connection
     * dialog.
     */
    private void onMoneytreeLinkStarted() {
        viewModel.clearSession("MENU");
        showMoneytreeLinked();
        showConnectionSuccess(HomeWidgetSetting.WidgetType.MoneyTree);
    }

    /**
     * Success dialog shown after any connection. For moneytree it has three buttons (home, PFM,
     * cancel); for the others, yes navigates home and no only closes. The analytics "page" value
     * is the type's key, except that sbiSec logs "sbi" and mobit logs "mobit". The event is logged
     * as soon as the dialog is shown, whatever the user then picks.
     */
    private void showConnectionSuccess(HomeWidgetSetting.WidgetType type) {
        ThreeChoiceDialog dialog = new ThreeChoiceDialog();
        Map<String, String> analyticsParams = new HashMap<>();
        if (HomeWidgetSetting.WidgetType.MoneyTree.equals(type)) {
            dialog.setMessage(getString(R.string.dialog_connect_message_home_pfm));
            dialog.setPositiveButton(getString(R.string.label_connect_confirm_home), (dialogInterface, which) -> onMoneytreeHomeConfirmed(type, dialog, dialogInterface, which));
            dialog.setNegativeButton(getString(R.string.label_connect_confirm_pfm), (dialogInterface, which) -> onPfmConfirmed(dialog, dialogInterface, which));
            dialog.setNeutralButton(getString(R.string.action_cancel), null);
            analyticsParams.put("page", type.getKey());
        } else {
            dialog.setMessage(getString(R.string.dialog_connect_message_home));
            dialog.setPositiveButton(getString(R.string.link_complete_confirm_yes), (dialogInterface, which) -> onHomeConfirmed(type, dialog, dialogInterface, which));
            dialog.setNegativeButton(getString(R.string.link_complete_confirm_no), null);
            String page = type.getKey();
            if (HomeWidgetSetting.WidgetType.SbiSec.equals(type)) {
                page = "sbi";
            } else if (HomeWidgetSetting.WidgetType.Mobit.equals(type)) {
                page = "mobit";
            }
            analyticsParams.put("page", page);
        }
        dialog.show(getFragmentManager(), "connection_success");
        VpassApplication.getInstance().logEvent("connection_successful", analyticsParams);
    }

    /**
     * Accepts a null message. The spinner and skeleton are cleared in every case, but the view
     * model's error is cleared and the activity shows it only when the message is non-null.
     */
    private void onErrorMessage(ErrorMessage message) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        setPrepaidLoading(false);
        if (message != null) {
            viewModel.clearErrorMessage();
            ((BaseActivity) getActivity()).showError(ConnectionSettingFragment.class.getSimpleName(), message);
        }
    }

    /**
     * A non-empty list is displayed only when isPrepaidCardsApiNeeded() is false. If
     * prepaidListShown is false, the load counts as a new link: the success dialog appears and the
     * flag is re-read from isPrepaidAvailable(). A null or empty list shows the connectable state.
     */
    private void onPrepaidCardsLoaded(List<PrepaidCard> list) {
        setPrepaidLoading(false);
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (list != null && !list.isEmpty()) {
            if (!viewModel.isPrepaidCardsApiNeeded()) {
                showPrepaidCards(list);
                if (!prepaidListShown) {
                    showConnectionSuccess(HomeWidgetSetting.WidgetType.PrepaidCard);
                    prepaidListShown = viewModel.isPrepaidAvailable();
                }
            }
        } else {
            showPrepaidNotLinked();
        }
    }

    /**
     * Observed on getSecondaryText; a null or empty code is ignored, as is any code that arrives
     * while moneytree is already linked.
     */
    private void onAuthCode(String code) {
        if (code != null && !code.isEmpty() && !viewModel.isMoneytreeLinked()) {
            authorizeMoneytree(code);
        }
    }

    private void onMoneytreeAuthorized(ClientAccessToken token) {
        if (token == null) {
            onMoneytreeLinkStarted();
        }
    }

    /**
     * UNAUTHORIZED drops the stored link. The error is then wrapped and surfaced only when it maps
     * to BROWSER_NOT_SUPPORTED; other errors produce no message here.
     */
    private void onMoneytreeError(MoneytreeLinkException linkException) {
        if (linkException.getError() == LinkError.UNAUTHORIZED) {
            viewModel.unlinkMoneytree();
        }
        MoneytreeException exception = new MoneytreeException(linkException);
        if (exception.getError() == MoneytreeException.Error.BROWSER_NOT_SUPPORTED) {
            viewModel.showMoneytreeError(exception);
        }
    }

    /**
     * Proceeds when showing, or when hiding while the cards API is not needed. Trace: showSkeleton
     * false with isPrepaidCardsApiNeeded() true returns early, and any skeleton stays on screen.
     */
    private void setPrepaidLoading(boolean showSkeleton) {
        if (!(showSkeleton || !viewModel.isPrepaidCardsApiNeeded())) {
            return;
        }

        if (showSkeleton) {
            prepaidCardList.setVisibility(View.GONE);
            // The card list is hidden first, so only the skeleton layout shows inside the widget.
            skeletonScreen = Skeleton.bind(widgetPrepaidConnectStatus)
                    .load(R.layout.setting_connection_prepaid_skeleton)
                    .color(R.color.skeletonShimmer)
                    .show();
        } else if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * Uses the code grant flow with the screen's presentSignup choice; the result returns through
     * the onAuthorized and onError callbacks registered in onActivityCreated.
     */
    private void authorizeMoneytree(String code) {
        LinkAuthOptions.Authorize options = new LinkAuthOptions.Builder()
                .auth(new LinkAuthFlow.CodeGrant(code))
                .presentSignup(presentSignup)
                .buildAuthorize();
        MoneytreeLink.Companion.getInstance().authorize(getActivity(), options);
    }

    /**
     * The view model is told to link after logout before the SDK logout begins; onResume also
     * handles a pending logout through isLoggingOut.
     */
    private void logoutMoneytree() {
        viewModel.linkMoneytreeAfterLogout(viewModel);
        MoneytreeLink.Companion.getInstance().logout(getActivity());
    }

    /**
     * Yes button of showDisconnectDialog. The view id picks the service, and each action runs only
     * if that widget still shows its disconnect label. Async unlinks leave the spinner up until
     * their observer closes it. sbiSec has no async step here, so its spinner closes at once and a
     * disconnection web page opens instead.
     */
    private void onDisconnectConfirmed(BaseDialog baseDialog,
                                           View view,
                                           DialogInterface dialog,
                                           int which) {
            baseDialog.dismiss();
            loadingDialog.show(getActivity().getSupportFragmentManager(), "disconnection_progress_dialog");
            switch (view.getId()) {
                case R.id.widget_mobit_connect_status:
                    if (mobitDisconnection.getVisibility() == View.VISIBLE) {
                        viewModel.startMobitUnlink();
                    }
                    break;
                case R.id.widget_moneytree_connect_status:
                    if (moneyTreeDisconnection.getVisibility() == View.VISIBLE) {
                        viewModel.startMoneytreeUnlink();
                    }
                    break;
                case R.id.widget_sbi_sec_connect_status:
                    loadingDialog.cancelLoading();
                    if (sbiSecDisconnection.getVisibility() == View.VISIBLE) {
                        ((BaseActivity) getActivity()).openUrl(getString(R.string.tortazo_sbi_sec_disconnect_url));
                    }
                    break;
                case R.id.widget_smbc_connect_status:
                    if (smbcDisconnection.getVisibility() == View.VISIBLE) {
                        viewModel.startDirectDelete();
                    }
                    break;
            }
        }

    /**
     * Order matters: the view model must exist before any state query, and the loading dialog
     * before any observer can call cancelLoading. First widget states come from synchronous view
     * model flags; the observers registered afterwards deliver later changes, all tied to the view
     * lifecycle owner.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(ConnectionSettingViewModel.class);
        viewModel.setActivity(getActivity());

        // Seeded here, then re-read on prepaid taps and after card loads.
        prepaidListShown = viewModel.isPrepaidAvailable();

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::onSettlementAccountCheck);

        // sbiSec: linked and enabled shows connected; linked but disabled shows connectable;
        // otherwise the closed overlay.
        if (this.viewModel.isSbiSecLinked()) {
            if (this.viewModel.isSbiSecEnabled()) {
                this.showSbiSecConnected();
            } else {
                this.showSbiSecNotConnected();
            }
        } else {
            this.showSbiSecClosed();
        }

        // mobit: registered and linked shows linked; registered only shows connectable; otherwise
        // the closed overlay.
        if (this.viewModel.isMobitRegistered()) {
            if (this.viewModel.isMobitLinked()) {
                showMobitLinked();
            } else {
                showMobitNotConnected();
            }
        } else {
            showMobitConnectClosed();
        }

        // Holds isMoneytreeLinked() and only chooses the moneytree widget state, which is used
        // only when the service is available.
        boolean isSmbcAuthorized = viewModel.isMoneytreeLinked();
        if (this.viewModel.isMoneytreeAvailable()) {
            if (isSmbcAuthorized) {
                showMoneytreeLinked();
            } else {
                showMoneytreeNotLinked();
            }
        } else {
            showMoneytreeClosed();
        }
        // The result observers below each close the loading dialog their flow opened, whatever the
        // result value.
        viewModel.getDirectDeleteStatus().observe(getViewLifecycleOwner(), this::handleSmbcAuthResult);
        viewModel.galleRioLogoutStatus().observe(getViewLifecycleOwner(), this::onMoneytreeLogoutResult);

        viewModel.getSbiSecDeleteStatus().observe(getViewLifecycleOwner(), this::onMobitLogoutResult);

        viewModel.getMobitUnlinkStatus().observe(getViewLifecycleOwner(), this::onMobitUnlinkResult);

        // Prepaid: when enabled, a list already shown is reloaded under a skeleton, otherwise the
        // connect state shows; when disabled, the warning overlay replaces the connect label.
        if (this.viewModel.isPrepaidCardEnabled()) {
            if (prepaidListShown) {
                reloadPrepaidCards(false);
            } else {
                showPrepaidNotLinked();
            }
        } else {
            showPrepaidWarning();
        }
        viewModel.getPrepaidCards().observe(getViewLifecycleOwner(), this::onPrepaidCardsLoaded);
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showPrepaidError);

        viewModel.getSecondaryText().observe(getViewLifecycleOwner(), this::onAuthCode);
        MoneytreeLink moneytreeLink = MoneytreeLink.Companion.getInstance();
        MoneytreeLinkExtensions.onAuthorized(moneytreeLink,
                getViewLifecycleOwner(),
                this::onMoneytreeAuthorized);
        MoneytreeLinkExtensions.onError(moneytreeLink,
                getViewLifecycleOwner(),
                this::onMoneytreeError);
    }

    /**
     * Request codes: 1 sbiSec tutorial, 999 sbiSec disconnection page, 6 mobit tutorial, 2 account
     * link, 500 moneytree tutorial, 3 prepaid tutorial, 4 prepaid login, 5 registration. The ifs
     * are not else-if, but each tests a different code, so at most one block acts per call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                showSbiSecConnected();
                viewModel.setHomeRefreshing(true);
                showConnectionSuccess(HomeWidgetSetting.WidgetType.SbiSec);
            }
        }
        // Result of the SBI Securities disconnection page
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Deletion starts only when the page reports completion; an absent extra
                    // defaults to false.
                    if (data.getExtras().getBoolean("isCompletedDisconnectedSbi", false)) {
                        viewModel.startSbiSecDelete();
                    }
                }
            }
        }
        if (requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                showMobitLinked();
                viewModel.setHomeRefreshing(true);
                showConnectionSuccess(HomeWidgetSetting.WidgetType.Mobit);
            }
        }
        // The induction dialog is closed with FALSE whenever an id status now exists. Success
        // needs both RESULT_OK and status VPASS_SMBC. Otherwise an error is built, but it is shown
        // only for the connection-failure or system-error result codes, so a plain cancel shows
        // nothing.
        if (requestCode == 2) {
            if (faInductionDialog != null && viewModel.getFutureAccountIdStatus() != ConstantValues.IdStatus.NONE) {
                faInductionDialog.dismissWithResult(Boolean.FALSE);
            }
            if (resultCode == Activity.RESULT_OK && viewModel.getFutureAccountIdStatus() == ConstantValues.IdStatus.VPASS_SMBC) {
                handleSmbcLinkSuccess();
            } else {
                ErrorMessage errorMessage = new ErrorMessage();
                errorMessage.setSummaryWithErrorCode(getString(R.string.action_close), 0);
                if (resultCode == BaseActivity.RESULT_CONNECTION_FAILURE) {
                    errorMessage.setFooter(getString(R.string.error_bank_account_connection_failure));
                    ((BaseActivity) requireActivity()).showError(ConnectionSettingFragment.class.getSimpleName(), errorMessage);
                } else if (resultCode == BaseActivity.RESULT_SYSTEM_ERROR) {
                    errorMessage.setFooter(getString(R.string.error_bank_account_connection_system_error));
                    ((BaseActivity) requireActivity()).showError(ConnectionSettingFragment.class.getSimpleName(), errorMessage);
                }
            }
        }
        // The tutorial reports which button closed it through CLICK_VIEW, defaulting to 0. Either
        // way the overwrite check follows; only the signup presentation differs.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            if (data != null && R.id.btn_pfm_tutorial_sign_in == data.getIntExtra("CLICK_VIEW", 0)) {
                presentSignup = false;
                confirmMoneytreeOverwrite();
            } else {
                presentSignup = true;
                confirmMoneytreeOverwrite();
            }
        }

        // Finishing the prepaid tutorial chains straight into login with request code 4, tagged as
        // coming from the tutorial.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), PrepaidLoginActivity.class);
            intent.putExtra("FROM_TO_PREPAID_LOGIN", "prepaid_tutorial");
            intent.putExtra("SEND_TO_ANALYTICS", "MENU");
            startActivityForResult(intent, 4);
        }

        // A successful login reloads with soft=true; onPrepaidCardsLoaded then decides whether the
        // success dialog appears.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            reloadPrepaidCards(true);
        }

        // Registration finished: the induction dialog is closed without a result, unlike on the
        // code-2 path.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            if (faInductionDialog != null) {
                faInductionDialog.dismiss();
            }
        }
    }

    /**
     * Bound clicks go through clickListener, built in initialize, so rapid repeat taps are
     * debounced.
     */
    @OnClick
    public void onClicked(final View view) {
        clickListener.onClick(view);
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.setting_connection_fragment, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs after onActivityCreated, so viewModel is set. A pending logout flag is consumed once:
     * the moneytree widget resets and the spinner closes. The smbc widget is recomputed from view
     * model flags on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.isLoggingOut()) {
            viewModel.setLoggingOut(false);
            showMoneytreeNotLinked();
            loadingDialog.cancelLoading();
        }

        refreshSmbcStatus();
    }

    /**
     * This error observer uses the fragment itself as lifecycle owner, not the view lifecycle
     * owner used in onActivityCreated.
     */
    @Override
    public void updateUi() {
        viewModel.getObservableErrorMessage().observe(this, this::onErrorMessage);
    }

    @Override
    public void initialize() {
        // Each widget tap acts on which label is visible. The disconnect label opens the
        // confirmation dialog. The connect label starts that service's connect flow with its
        // request code. If neither is visible, nothing happens.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(final View view) {
                switch (view.getId()) {
                    case R.id.back_button:
                        getActivity().getSupportFragmentManager().popBackStack();
                        break;
                    case R.id.widget_smbc_connect_status:
                        if (smbcDisconnection.getVisibility() == View.VISIBLE) {
                            disconnectFromWidget(ConnectionSettingFragment.this, view);
                        } else if (smbcConnection.getVisibility() == View.VISIBLE) {
                            startSmbcLinkFor(ConnectionSettingFragment.this);
                        }
                        break;
                    case R.id.widget_sbi_sec_connect_status:
                        // refreshSbiSecWidget runs on every sbiSec tap, before the visibility
                        // check.
                        viewModel.refreshSbiSecWidget();
                        if (sbiSecDisconnection.getVisibility() == View.VISIBLE) {
                            disconnectFromWidget(ConnectionSettingFragment.this, view);
                        } else if (sbiSecConnection.getVisibility() == View.VISIBLE) {
                            final Intent intent = new Intent(getActivity(), SbiSecTutorialActivity.class);
                            intent.putExtra("FROM_TO_SBI_SEC_TUTORIAL", "service_connection");
                            intent.putExtra("SEND_TO_ANALYTICS", "MENU");
                            startActivityForResult(intent, 1);
                        }
                        break;
                    case R.id.widget_mobit_connect_status:
                        if (mobitDisconnection.getVisibility() == View.VISIBLE) {
                            disconnectFromWidget(ConnectionSettingFragment.this, view);
                        } else if (mobitConnection.getVisibility() == View.VISIBLE) {
                            final Intent intent = new Intent(getActivity(), MobitTutorialActivity.class);
                            intent.putExtra("FROM_TO_MOBIT_TUTORIAL", "service_connection");
                            startActivityForResult(intent, 6);
                        }
                        break;
                    case R.id.widget_moneytree_connect_status:
                        if (moneyTreeDisconnection.getVisibility() == View.VISIBLE) {
                            disconnectFromWidget(ConnectionSettingFragment.this, view);
                        } else if (moneyTreeConnection.getVisibility() == View.VISIBLE) {
                            Intent intent = new Intent(getActivity(), HomeMoneytreeTutorialActivity.class);
                            intent.putExtra("FROM_TO_MONEYTREE_TUTORIAL", "service_connection");
                            startActivityForResult(intent, 500);
                        }
                        break;
                    case R.id.widget_prepaid_connect_status:
                        // setPrepaidShown stores isPrepaidAvailable(). True goes straight to login
                        // (code 4); false goes through the tutorial (code 3), which then chains to
                        // login.
                        if (prepaidConnection.getVisibility() == View.VISIBLE) {
                            setPrepaidShown(ConnectionSettingFragment.this, viewModel.isPrepaidAvailable());

                            if (isPrepaidShown(ConnectionSettingFragment.this)) {
                                Intent intent = new Intent(getActivity(), PrepaidLoginActivity.class);
                                intent.putExtra("FROM_TO_PREPAID_LOGIN", "service_connection");
                                intent.putExtra("SEND_TO_ANALYTICS", "MENU");
                                startActivityForResult(intent, 4);
                            } else {
                                Intent intent = new Intent(getActivity(), PrepaidTutorialActivity.class);
                                intent.putExtra("FROM_TO_PREPAID_TUTORIAL", "service_connection");
                                startActivityForResult(intent, 3);
                            }
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void refreshData() {
        VpassApplication.getInstance().logEvent("service_connection");
    }

    /**
     * Connectable smbc: gray logo, with only the connect label visible.
     */
    private void showSmbcNotConnected() {
        smbcStatus.setImageDrawable(
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_logo_smbc_gray, null));
        smbcDisconnection.setVisibility(View.GONE);
        smbcConnected.setVisibility(View.GONE);
        smbcConnection.setVisibility(View.VISIBLE);
    }

    /**
     * showSmbcFailure, showSmbcClosed and showSmbcUnavailable differ only in the overlay message;
     * none of them changes smbcConnection or the logo.
     */
    private void showSmbcFailure() {
        smbcConnectClosed.setVisibility(View.VISIBLE);
        smbcMessage.setText(R.string.label_function_failure);
        smbcDisconnection.setVisibility(View.GONE);
        smbcConnected.setVisibility(View.GONE);
    }

    private void showSmbcClosed() {
        smbcConnectClosed.setVisibility(View.VISIBLE);
        smbcMessage.setText(R.string.label_function_closed);
        smbcDisconnection.setVisibility(View.GONE);
        smbcConnected.setVisibility(View.GONE);
    }

    private void showSmbcUnavailable() {
        smbcConnectClosed.setVisibility(View.VISIBLE);
        smbcMessage.setText(R.string.label_smbc_unavailable);
        smbcDisconnection.setVisibility(View.GONE);
        smbcConnected.setVisibility(View.GONE);
    }

    /**
     * isPresentationOnly true shows the disconnect label, so a tap offers unlinking; false shows
     * the connected label with no disconnect option. The connect label is hidden in both cases.
     */
    private void showSmbcLinked(boolean isPresentationOnly) {
        smbcStatus.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.logo_bank, null));
        smbcConnected.setVisibility(isPresentationOnly ? View.GONE : View.VISIBLE);
        smbcConnection.setVisibility(View.GONE);
        smbcDisconnection.setVisibility(isPresentationOnly ? View.VISIBLE : View.GONE);
    }

    private void showSbiSecNotConnected() {
        sbiSecStatus.setImageDrawable(
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_logo_smcc_sbi_sec_gray, null));
        sbiSecDisconnection.setVisibility(View.GONE);
        sbiSecConnection.setVisibility(View.VISIBLE);
    }

    /**
     * The closed states for sbiSec, mobit and moneytree only show the overlay and hide the
     * disconnect label; the logo and connect label are left as they were.
     */
    private void showSbiSecClosed() {
        sbiSecConnectClosed.setVisibility(View.VISIBLE);
        sbiSecDisconnection.setVisibility(View.GONE);
    }

    private void showSbiSecConnected() {
        sbiSecStatus.setImageDrawable(
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_logo_smcc_sbi_sec, null));
        sbiSecDisconnection.setVisibility(View.VISIBLE);
        sbiSecConnection.setVisibility(View.GONE);
    }

    private void showMobitNotConnected() {
        mobitStatus.setImageDrawable(
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_logo_smbc_mobit_gray, null));
        mobitDisconnection.setVisibility(View.GONE);
        mobitConnection.setVisibility(View.VISIBLE);
    }

    private void showMobitConnectClosed() {
        mobitConnectClosed.setVisibility(View.VISIBLE);
        mobitDisconnection.setVisibility(View.GONE);
    }

    private void showMobitLinked() {
        mobitStatus.setImageDrawable(
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_logo_smbc_mobit_link, null));
        mobitDisconnection.setVisibility(View.VISIBLE);
        mobitConnection.setVisibility(View.GONE);
    }

    private void showMoneytreeClosed() {
        moneytreeConnectClosed.setVisibility(View.VISIBLE);
        moneyTreeDisconnection.setVisibility(View.GONE);
    }

    /**
     * Inactive logo plus gray label colour; showMoneytreeLinked reverses both and swaps the
     * labels.
     */
    private void showMoneytreeNotLinked() {
        moneyTreeStatus.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_logo_moneytree_main_inactive,
                null));
        moneyTreeLabelStatus.setTextColor(
                getContext().getResources().getColor(R.color.colorGrayAlpha60));
        moneyTreeDisconnection.setVisibility(View.GONE);
        moneyTreeConnection.setVisibility(View.VISIBLE);
    }

    private void showMoneytreeLinked() {
        moneyTreeStatus.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_logo_moneytree_main,
                null));
        moneyTreeLabelStatus.setTextColor(
                getContext().getResources().getColor(R.color.colorPrimaryBlack));
        moneyTreeDisconnection.setVisibility(View.VISIBLE);
        moneyTreeConnection.setVisibility(View.GONE);
    }

    /**
     * Also re-shows the widget container and hides the card list, so it can follow either a loaded
     * list or an error state.
     */
    private void showPrepaidNotLinked() {
        prepaidStatus.setImageDrawable(
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_logo_smcc_prepaid_gray, null));
        widgetPrepaidConnectStatus.setVisibility(View.VISIBLE);
        prepaidCardList.setVisibility(View.GONE);
        prepaidConnection.setVisibility(View.VISIBLE);
    }

    private void showPrepaidWarning() {
        prepaidWarningStatus.setVisibility(View.VISIBLE);
        prepaidConnection.setVisibility(View.GONE);
    }

    /**
     * The connect label gives way to the warning overlay, and the error's footer becomes the
     * prepaid message text.
     */
    private void showPrepaidError(ErrorMessage message) {
        setPrepaidLoading(false);
        prepaidCardList.setVisibility(View.GONE);
        widgetPrepaidConnectStatus.setVisibility(View.VISIBLE);
        prepaidConnection.setVisibility(View.GONE);
        prepaidWarningStatus.setVisibility(View.VISIBLE);
        prepaidMessage.setText(message.getFooter());
    }

    /**
     * Trace: 5 cards hides the connect label, while 4 or fewer keep it visible. A new adapter is
     * built on each load, wired to disconnectionListener.
     */
    private void showPrepaidCards(List<PrepaidCard> list) {
        if (list != null) {
            if (list.size() > 4) {
                prepaidConnection.setVisibility(View.GONE);
            } else {
                prepaidConnection.setVisibility(View.VISIBLE);
            }
            prepaidStatus.setImageDrawable(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_logo_smcc_prepaid, null));
            prepaidCardList.setVisibility(View.VISIBLE);
            adapter = new ConnectionSettingAdapter(list, disconnectionListener);
            prepaidCardList.setAdapter(adapter);
        }
    }

    /**
     * Decision order: a linked credit card gives unavailable; no credit card gives failure.
     * Otherwise the id status decides. VPASS_SMBC gives linked with no disconnect. VPASS, or NONE
     * with the future account linked, gives connectable when direct linking is off; when it is on,
     * linked with disconnect if deletion is allowed, else closed. Any other status gives closed.
     */
    private void refreshSmbcStatus() {
        if (viewModel.isCreditCardLinked()) {
            showSmbcUnavailable();
        } else if (viewModel.hasCreditCard()) {
            boolean isVpassEnabled = viewModel.isDirectLinked();
            ConstantValues.IdStatus smbcIdStatus = viewModel.getFutureAccountIdStatus();
            if (smbcIdStatus == ConstantValues.IdStatus.VPASS_SMBC) {
                showSmbcLinked(false);
            } else if ((smbcIdStatus == ConstantValues.IdStatus.NONE && viewModel.isFutureAccountLinked())
                    || (smbcIdStatus == ConstantValues.IdStatus.VPASS)) {
                if (isVpassEnabled) {
                    if (viewModel.canDeleteDirect()) {
                        showSmbcLinked(true);
                    } else {
                        showSmbcClosed();

                    }
                } else {
                    showSmbcNotConnected();
                }
            } else {
                showSmbcClosed();
            }
        } else {
            showSmbcFailure();
        }
    }

    /**
     * Observed on getDirectDeleteStatus after startDirectDelete; true returns the widget to
     * connectable, and the spinner closes first.
     */
    private void handleSmbcAuthResult(Boolean authResult) {
        loadingDialog.cancelLoading();
        if (authResult) {
            showSmbcNotConnected();
        }
    }


    /**
     * Reached only after a code-2 RESULT_OK with status VPASS_SMBC; the argument is true only if
     * the status differs after resetLoginState.
     */
    private void handleSmbcLinkSuccess() {
        viewModel.resetLoginState();
        showSmbcLinked(viewModel.getFutureAccountIdStatus() != ConstantValues.IdStatus.VPASS_SMBC);
        showConnectionSuccess(HomeWidgetSetting.WidgetType.SMBC);
    }

    /**
     * The message depends on the widget: moneytree has its own text, the other three share one,
     * and any other id leaves it unset. The view passed on to onDisconnectConfirmed decides which
     * unlink runs.
     */
    private void showDisconnectDialog(final View view) {
        final BaseDialog dialog = new BaseDialog();
        switch (view.getId()) {
            case R.id.widget_moneytree_connect_status:
                dialog.setMessage(getString(R.string.dialog_disconnect_message_moneytree));
                break;
            case R.id.widget_mobit_connect_status:
            case R.id.widget_sbi_sec_connect_status:
            case R.id.widget_smbc_connect_status:
                dialog.setMessage(getString(R.string.dialog_disconnect_message));
                break;
            default:
                break;
        }
        dialog.setNegativeButton(getString(R.string.label_button_unlink_confirm_no), null);
        dialog.setPositiveButton(getString(R.string.label_button_unlink_confirm_yes), (dialogInterface, which) -> onDisconnectConfirmed(dialog, view, dialogInterface, which));
        dialog.show(getFragmentManager(), "disconnect_confirm");
    }

    /**
     * Records type.getKey() as the home auto-scroll target, then navigates home with empty
     * arguments.
     */
    private void navigateHomeAfterConnect(HomeWidgetSetting.WidgetType type) {
        viewModel.setAutoScrollHomeWidget(type.getKey());
        Bundle args = new Bundle();
        ((MainActivity) getActivity()).navigateTo(R.id.action_connectionSettingFragment_to_homeFragment, args);
    }

    /**
     * Only VPASS and NONE start anything; with any other status a tap does nothing. VPASS needs
     * canDeleteDirect, else a maintenance error shows; then FaLinkBankAccountActivity opens with
     * code 2. NONE needs isFutureAccountLinked, then the induction dialog is shown.
     */
    private void startSmbcLink() {
        if (viewModel.getFutureAccountIdStatus() == ConstantValues.IdStatus.VPASS) {
            if (!viewModel.canDeleteDirect()) {
                viewModel.errorForMessageOnly(getString(R.string.error_maintenance));
                return;
            }
            VpassApplication.getInstance().setAdobeParamFrom("service_connection");
            final Intent intent = new Intent(getActivity(), FaLinkBankAccountActivity.class);
            intent.putExtra("fromSmbcLink", true);
            startActivityForResult(intent, 2);
        } else if (viewModel.getFutureAccountIdStatus() == ConstantValues.IdStatus.NONE) {
            if (!viewModel.isFutureAccountLinked()) {
                viewModel.errorForMessageOnly(getString(R.string.error_maintenance));
                return;
            }

            // onMainAction launches registration with code 5 and returns true when the email
            // address is invalid, and returns false otherwise. setCancelable launches
            // FaRegistrationIdPwActivity when cancelable is true and CommonRegistrationActivity
            // when false, both with code 5.
            TransparentDialogInterface dialogCallback = new TransparentDialogInterface() {
                @Override
                public boolean onMainAction() {
                    if (!getViewModel(ConnectionSettingFragment.this).isEmailAddressValid()) {
                        Intent intent = new Intent(requireActivity(), CommonRegistrationActivity.class);
                        intent.putExtra("fromSmbcLink", true);
                        startActivityForResult(intent, 5);
                        return true;
                    }
                    return false;
                }

                @Override
                public void setCancelable(boolean cancelable) {
                    Intent intent = new Intent(requireActivity(),
                            cancelable ? FaRegistrationIdPwActivity.class : CommonRegistrationActivity.class);
                    intent.putExtra("fromSmbcLink", true);
                    startActivityForResult(intent, 5);
                }
            };

            // The dialog is kept in faInductionDialog so the code-2 and code-5 results can close
            // it.
            VpassApplication.getInstance().setAdobeParamFrom("service_connection");
            faInductionDialog = FaIdRegistrationInductionSinglePageDialog.Companion.newInstance(dialogCallback);
            faInductionDialog.show(getParentFragmentManager(), faInductionDialog.getTag());
        }
    }
}
