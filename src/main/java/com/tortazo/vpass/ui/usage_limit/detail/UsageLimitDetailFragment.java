/*
 * Displays a loaded usage limit in a tabbed pager and keeps it in step with a polling view model
 * that is shared through the host activity. Loading, error and polling failures are routed to
 * dialogs. The detail view model is loaded in onActivityCreated, and its LiveData updates rebuild
 * the tabs, while polled limits are copied into it unless they call for auto-lock. One loading
 * dialog is reused across requests, and cancelling it re-enables the done button that a submit
 * disables. Back presses and the close button share one path: save the remaining temporary-off
 * time, then confirm or pop the back stack.
 */
package com.tortazo.vpass.ui.usage_limit.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.NotificationInductionDialog;
import com.tortazo.vpass.ui.dialog.transparent.NotificationInductionDialogViewModel;
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity;
import com.tortazo.vpass.ui.usage_limit.UsageLimitBaseViewModel;
import com.tortazo.vpass.ui.usage_limit.UsageLimitPollingViewModel;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.tortazo.vpass.view.NonSwipeableViewPager;

import java.io.IOException;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UsageLimitDetailFragment extends BaseFragment {

    /**
     * Assigned when ButterKnife.bind runs in onCreateView, so these are null before the view
     * exists.
     */
    @BindView(R.id.pager)
    UsageLimitDetailViewPager pager;
    @BindView(R.id.usage_limit_detail_tab)
    UsageLimitDetailCustomTabLayout tabLayout;
    @BindView(R.id.button_done)
    TextView doneButton;

    /**
     * Scoped to this fragment, so its state lasts only as long as the fragment.
     */
    private UsageLimitDetailViewModel detailViewModel;

    /**
     * Scoped to the activity, so polling state outlives this fragment and is shared with anything
     * else using the activity's provider.
     */
    private UsageLimitPollingViewModel pollingViewModel;

    private NotificationInductionDialog notificationDialog;

    /**
     * Created in onActivityCreated or onActivityResult, whichever runs first, and then reused for
     * every request.
     */
    private LoadingDialog loadingDialog;

    /**
     * Set from the change-usage-limit result in onActivityResult and cleared whenever a new limit
     * arrives; while true, dismissing a view model error finishes the activity.
     */
    private boolean completedChangeUsageLimit = false;

    /**
     * Only set on API 33 and later, and kept so unregisterBackCallback removes the same instance
     * that was registered.
     */
    private OnBackInvokedCallback backInvokedCallback = null;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        detailViewModel = ViewModelProviders.of(this).get(UsageLimitDetailViewModel.class);
        pollingViewModel = ViewModelProviders.of(requireActivity()).get(UsageLimitPollingViewModel.class);
        // Must run before the null check below, which reads what loading produced.
        detailViewModel.loadUsageLimit();

        // null ise sorun var demektir, sonraki method'lara girmenin anlamı yok
        if (detailViewModel.getUsageLimit() == null) {
            return;
        }

        // When the view model asks for the auto-lock prompt, a notification-induction dialog is
        // shown; if it is cancelled without confirmation, the limit is submitted again with both
        // flags true.
        detailViewModel.setDialogListener(new UsageLimitBaseViewModel.DialogListener() {
            @Override
            public void onAutoLockDialog() {
                notificationDialog = NotificationInductionDialog.newInstance(NotificationInductionDialogViewModel.ShowImage.usageLimit);
                notificationDialog.onCancelListener = this::onAutoLockResult;
                notificationDialog.show(getFragmentManager(), NotificationInductionDialog.class.getSimpleName());
                notificationDialog.setScreenName("usageLimit_detail");
            }

            private void onAutoLockResult(Boolean confirmed) {
                if (!confirmed) {
                    detailViewModel.submitUsageLimit(true, true);
                }
            }
        });
        // removeObservers(this) drops only observers registered with the fragment itself as owner;
        // the new ones are tied to the view lifecycle, so they stop when the view is destroyed.
        detailViewModel.getUsageLimitUpdates().removeObservers(this);
        detailViewModel.getUsageLimitUpdates().observe(getViewLifecycleOwner(), this::onUsageLimitLoaded);
        detailViewModel.getLoadingLiveData().removeObservers(this);
        detailViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::onLoadingStateChanged);
        pollingViewModel.getPollingUsageLimit().removeObservers(this);
        pollingViewModel.getPollingUsageLimit().observe(getViewLifecycleOwner(), this::onPollingLimitChanged);
        pollingViewModel.getPollingErrorLiveData().observe(getViewLifecycleOwner(), this::onPollingError);
        detailViewModel.getErrorMessageLiveData().observe(getViewLifecycleOwner(), this::showEmailFailDialog);
        // Keeps a dialog already created by onActivityResult instead of replacing it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        // Cancelling the loading dialog is what re-enables the done button that a submit disabled.
        loadingDialog.cancelListener = this::enableDoneButton;
    }

    /**
     * Rebuilds the tabs for each new limit and keeps the current tab selected; a null value only
     * cancels the loading dialog.
     */
    private void onUsageLimitLoaded(@Nullable UsageLimit usageLimit) {
        if (usageLimit != null) {
            Bundle bundle = getArguments();
            int selectedTab = tabLayout.getSelectedTabPosition();
            // A negative position means no tab is selected yet, as on the first load, so the
            // SELECT_TAB_INDEX argument or 0 is used.
            if (selectedTab < 0) {
                if (bundle != null) {
                    selectedTab = bundle.getInt("SELECT_TAB_INDEX");
                } else {
                    selectedTab = 0;
                }
            }
            setupTabs(usageLimit, selectedTab);
            // 家族カード所持チェック
            if (CollectionUtils.isEmpty(usageLimit.getFamilyUserInfoList())) {
                tabLayout.setVisibility(View.GONE);
            }

            // 現在ポーリングが動いてなくて、突然オートロック発動したら、自動的にポーリング開始
            if (!pollingViewModel.isPollingActive() && pollingViewModel.shouldAutoLock(usageLimit)) {
                pollingViewModel.startPolling(false);
            }
            // A fresh limit ends the completed-change state, so later errors use the plain error
            // dialog.
            completedChangeUsageLimit = false;
        } else {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
        }
    }

    /**
     * Installs a new adapter built from the given limit, then selects tabIndex once the tab strip
     * has laid out.
     */
    private void setupTabs(UsageLimit usageLimit, int selectedTab) {
        final int numberOfUsers = usageLimit.getFamilyUserInfoList().size();
        // The view model's page index holds the last family-user count; when that count changes,
        // or on the first draw, the tab layout is flagged for first drawing and the new count is
        // stored.
        if (tabLayout.isFirstDraw() || numberOfUsers != detailViewModel.getPageIndex()) {
            tabLayout.setFirstDraw(true);
            detailViewModel.setPageIndex(numberOfUsers);
        }

        // Example: with 2 family users, a requested tab 2 is kept and tab 3 falls back to 0.
        if (selectedTab > numberOfUsers) {
            selectedTab = 0;
        }

        final int tabIndex = selectedTab;
        detailViewModel.resetCheck();
        UsageLimitDetailAdapter adapter = new UsageLimitDetailAdapter(getContext(), getChildFragmentManager(), 0, usageLimit);
        pager.setAdapter(adapter);
        pager.setAllowSwipe(NonSwipeableViewPager.DIRECTION.ALL);
        tabLayout.setupWithViewPager(pager);

        // Selection is deferred to the next global layout, after setupWithViewPager has created
        // the tabs. The listener removes itself so it runs once, and loading is cancelled only
        // after the tab is selected.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabLayout.getTabAt(tabIndex).select();
                tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (loadingDialog != null) {
                    loadingDialog.cancelLoading();
                }
            }
        });
    }

    /**
     * Hands a polled limit to the detail view model's usage limit LiveData unless the limit calls
     * for auto-lock. Setting the polling value back to null consumes it, and the null guard
     * ignores the callback that this reset causes.
     */
    private void onPollingLimitChanged(UsageLimit usageLimit) {
        if (usageLimit == null) {
            return;
        }
        if (!pollingViewModel.shouldAutoLock(usageLimit)) {
            detailViewModel.getUsageLimitLiveData().setValue(usageLimit);
        }
        pollingViewModel.getPollingUsageLimit().setValue(null);
    }

    /**
     * Observed from updateUi with the fragment as owner. The message is cleared in the view model
     * before it is shown, and null values are skipped. After a completed change, dismissing the
     * error also finishes the activity.
     */
    private void onErrorMessage(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            if (loadingDialog != null){
                loadingDialog.cancelLoading();
            }
            detailViewModel.clearErrorMessage();
            if (completedChangeUsageLimit) {
                ((BaseActivity) requireActivity()).showErrorWithListener(UsageLimitDetailFragment.class.getSimpleName(), errorMessage, dialogInterface -> finishActivity(dialogInterface));
            } else {
                ((BaseActivity) requireActivity()).showError(UsageLimitDetailFragment.class.getSimpleName(), errorMessage);
            }
        }
    }

    /**
     * Any polling failure stops polling and shows a close-only alert whose button finishes the
     * activity. NoConnectivityException is tested first, so it takes precedence over the general
     * IOException branch.
     */
    private void onPollingError(Throwable throwable) {
        pollingViewModel.stopPolling();
        if (throwable instanceof NoConnectivityException) {
            showAlertDialog(getString(R.string.polling_network_error), dialogClickListener);
        } else if (throwable instanceof IOException) {
            showAlertDialog(getString(R.string.polling_time_out), dialogClickListener);
        } else {
            showAlertDialog(getString(R.string.polling_api_error), dialogClickListener);
        }
    }

    private void onLoadingStateChanged(Boolean isLoading) {
        // The view model sets true when a request has ended and false when one starts.
        if (isLoading) {
            detailViewModel.resetCheck();
            if (loadingDialog != null)
                loadingDialog.showCompleteAndDismiss();
        } else {
            // Shows the dialog only if it is not already visible, so overlapping request starts do
            // not stack dialogs.
            if (!loadingDialog.isShowing())
                loadingDialog.showImmediately(getFragmentManager(), "usage_limit_detail_dialog");
        }
    }

    private void enableDoneButton() {
        doneButton.setEnabled(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.usage_limit_detail_fragment, container, false);
        ButterKnife.bind(this, view);

        // On API 33 and later the platform dispatcher has no lifecycle link, so the callback is
        // kept and removed in unregisterBackCallback. Older versions use the AndroidX dispatcher
        // bound to the view lifecycle owner, which removes the callback when the view is
        // destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback = this::onBackRequested;
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokedCallback);
        } else {
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackRequested();
                }
            });
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes the platform back callback before the view goes away, so later back presses no
        // longer reach this fragment.
        unregisterBackCallback();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result for request 999 that reports a completed change: it
        // shows the loading dialog and turns auto-lock on.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                completedChangeUsageLimit = data.getExtras().getBoolean("isCompletedChangeUsageLimit", false);
                if (completedChangeUsageLimit) {
                    if (loadingDialog == null) {
                        loadingDialog = LoadingDialog.newInstance("Loading");
                    }
                    loadingDialog.showImmediately(getFragmentManager(), "usage_limit_dialog");
                    detailViewModel.toggleAutoLock(true);
                }
            }
        }
    }

    /**
     * These error observers use the fragment itself as owner, unlike the view-owned observers in
     * onActivityCreated; only the detail error observer is removed first.
     */
    @Override
    public void updateUi() {
        detailViewModel.getObservableErrorMessage().removeObservers(this);
        detailViewModel.getObservableErrorMessage().observe(this, this::onErrorMessage);
        pollingViewModel.getObservableErrorMessage().observe(this, this::showPollingError);
    }

    @OnClick({R.id.close_button, R.id.button_done, R.id.icon_usage_limit_detail_info})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void initialize() {
        // Used by onClicked, so clicks from the three bound views arrive here after debouncing.
        clickListener = new DebouncedOnClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                int id = v.getId();
                if (id != R.id.close_button) {
                    if (id != R.id.button_done) {
                        if (id == R.id.icon_usage_limit_detail_info) {
                            detailViewModel.updateUsefulMenu("60003");
                            ((UsageLimitActivity) getActivity()).openUrl(getString(R.string.usage_limit_info_url));
                        }
                    } else {

                        // Stays disabled until the loading dialog is cancelled, to block repeated
                        // submits while the request runs.
                        doneButton.setEnabled(false);
                        detailViewModel.submitUsageLimit(true, true);
                    }
                } else {
                    // Same order as a back press: save the countdown before closing.
                    refreshCountdown();
                    requestClose();
                }
            }
        };
    }

    /**
     * Logs a screen event with the current limit state as the status parameter.
     */
    @Override
    public void refreshData() {

        // null ise sorun var demektir, sonraki method'lara girmenin anlamı yok
        if (detailViewModel.getUsageLimit() == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("status", detailViewModel.getLimitStateKey());
        VpassApplication.getInstance().logEvent("usageLimit_detail", params);
    }

    //--------------------------------------------------------------------------
    // Confirm Dialog
    //--------------------------------------------------------------------------
    private void showEmailFailDialog(ErrorMessage errorMessage) {
        // The error's footer becomes the dialog text, and its message and summary become the
        // button labels. The negative button finishes the activity; the positive one records the
        // detail message as the mail error URL and finishes with result code 99.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        final BaseDialog dialog = new BaseDialog();
        dialog.setMessage(errorMessage.getFooter());
        dialog.setNegativeButton(errorMessage.getMessage(), (dialogInterface, which) -> finishHostActivity(dialogInterface));
        dialog.setPositiveButton(errorMessage.getSummary(), (dialogInterface, which) -> finishWithErrorResult(errorMessage, dialogInterface));
        dialog.show(getChildFragmentManager(), "usage-limit-email-fail");
    }

    /**
     * Stores the temporary-off time still left: the saved remaining time minus the time elapsed
     * since the off period started, both on the elapsedRealtime clock. Example: 60000 remaining,
     * started at 1000, now 21000 gives 60000 - 20000 = 40000.
     */
    private void refreshCountdown() {
        if (detailViewModel.getRemainingTempOffTime() != null) {
            Integer remainingMilliSeconds = (int) (detailViewModel.getRemainingTempOffTime() - (SystemClock.elapsedRealtime() - detailViewModel.getTempOffStartTime()));
            detailViewModel.saveTempOffRemainingTime(remainingMilliSeconds);
            pollingViewModel.clearPollingMessage();
        }
    }

    /**
     * Clearing the paused flag makes the following onPause leave polling running. If isHonChecked
     * is true, a confirm dialog decides; otherwise the back callback is removed before popping.
     */
    private void requestClose() {
        pollingViewModel.setPollingPaused(false);
        if (detailViewModel.isHonChecked()) {
            final BaseDialog dialog = new BaseDialog();
            dialog.setMessage(getString(R.string.edit_close_confirm_message));
            dialog.setNegativeButton(getString(R.string.action_cancel), null);
            dialog.setPositiveButton(getString(R.string.common_close_confirm_yes), (dialogInterface, which) -> dismissAndPopBackStack(dialog, dialogInterface));
            dialog.show(getFragmentManager(), "close_edit_usage_limit_confirm");
        } else {
            unregisterBackCallback();
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * A polling error with an empty footer gets the generic API alert, which finishes the
     * activity; otherwise the activity's standard error dialog shows it. The footer must be
     * non-null, and the message is cleared in both cases.
     */
    private void showPollingError(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            String footer = errorMessage.getFooter();
            Objects.requireNonNull(footer);
            if (footer.isEmpty()) {
                showAlertDialog(requireActivity().getString(R.string.polling_api_error), dialogClickListener);
            } else {
                ((BaseActivity) getActivity()).showError(UsageLimitDetailFragment.class.getSimpleName(), errorMessage);
            }
            pollingViewModel.clearErrorMessage();
        }
    }

    /**
     * Each alert has a single close button bound to the given listener.
     */
    private void showAlertDialog(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(getString(R.string.action_close), listener)
                .show();
    }

    /**
     * Shared by all polling alerts: it stops polling and finishes the host activity.
     */
    private final DialogInterface.OnClickListener dialogClickListener = this::closeAndFinish;

    private void closeAndFinish(DialogInterface dialogInterface, int which) {
        pollingViewModel.stopPolling();
        requireActivity().finish();
    }

    /**
     * Casts the context to UsageLimitActivity, so the host must be that activity.
     */
    private void finishActivity(DialogInterface dialogInterface) {
        ((UsageLimitActivity)getContext()).finish();
    }

    private void finishHostActivity(DialogInterface dialogInterface) {
        getActivity().finish();
    }

    /**
     * Dismisses the dialog explicitly before the fragment leaves the back stack.
     */
    private void dismissAndPopBackStack(BaseDialog dialog, DialogInterface dialogInterface) {
        dialog.dismiss();
        unregisterBackCallback();
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Result code 99 is set before finishing, so the activity that started this one receives it.
     */
    private void finishWithErrorResult(ErrorMessage errorMessage, DialogInterface dialogInterface) {
        detailViewModel.setMailErrorUrl(errorMessage.getDetailMessage());
        getActivity().setResult(99);
        getActivity().finish();
    }

    /**
     * Stops polling on pause only while the paused flag set in onResume is still true;
     * requestClose clears that flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pollingViewModel.isPollingPaused()) {
            pollingViewModel.stopPolling();
        }
    }

    /**
     * If the flag is still true at resume, polling that is still marked active is restarted with
     * true. The flag is then set again for the next pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pollingViewModel.isPollingPaused()) {
            if (pollingViewModel.isPollingActive()) {
                pollingViewModel.startPolling(true);
            }
        }
        pollingViewModel.setPollingPaused(true);
    }

    /**
     * Back press handler, running the same sequence as the close button.
     */
    private void onBackRequested() {
        refreshCountdown();
        requestClose();
    }

    /**
     * Only the API 33 path needs manual removal; clearing the field makes repeated calls do
     * nothing.
     */
    private void unregisterBackCallback () {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (backInvokedCallback != null) {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backInvokedCallback);
            }
            backInvokedCallback = null;
        }
    }
}
