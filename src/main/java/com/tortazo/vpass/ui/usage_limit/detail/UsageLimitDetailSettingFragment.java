/*
 * Shows a list of usage-limit settings for one setting type inside a parent fragment. It shares
 * UsageLimitDetailViewModel with that parent and UsageLimitPollingViewModel with the host
 * activity. Clicks, toggle changes and confirmations from the adapter go to the view model, and
 * the view model's LiveData streams push results back into the adapter and into the loading and
 * error dialogs. Results from authentication and other started activities return through
 * onActivityResult. For settingType 0, process start and stop events pause and resume a
 * temporary-off countdown using the elapsed-realtime clock, and most handlers use viewModel and
 * adapter, which are only set in onActivityCreated.
 */
package com.tortazo.vpass.ui.usage_limit.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.usage_limit.UsageLimitPollingViewModel;
import com.tortazo.vpass.ui.usage_limit.auth.UsageLimitAuthenticationActivity;
import com.tortazo.vpass.ui.usage_limit.detail.viewholder.UsageLimitDetailSettingAdapter;
import com.tortazo.vpass.view.UsageLimitToggleView;

import io.realm.RealmList;

import java.util.Objects;

public class UsageLimitDetailSettingFragment extends BaseFragment implements LifecycleObserver {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public UsageLimitDetailViewModel viewModel;
    public UsageLimitPollingViewModel pollingViewModel;

    /**
     * Chooses which setting list the adapter builds; the value 0 also turns on the temporary-off
     * timer handling and the scroll to the last row after a push choice.
     */
    public int settingType;

    /**
     * Created lazily by showProgressAndLoad or onActivityResult and null until then, which the
     * loading and error handlers check before using it.
     */
    public LoadingDialog progressDialog;
    public UsageLimitDetailSettingAdapter adapter;

    public LoadingDialog skipLoadingDialog;
    /**
     * Request codes matched in onActivityResult; a separate literal 999 is also checked there.
     */
    public final int requestCodeReload = 1;
    public final int requestCodeAuthentication = 33;

    /**
     * Elapsed-realtime reading taken in onAppStop and used by onAppStart to measure how long the
     * process was in the background.
     */
    public long stoppedElapsedRealtime;

    /**
     * One dialog instance is reused for every auth-skip error prompt; its visibility is part of
     * the guard in onAuthSkipError.
     */
    public BaseDialog authErrorDialog = new BaseDialog();

    /**
     * settingType is kept in a field and in the arguments bundle, so a fragment re-created by the
     * framework restores it.
     */
    public static UsageLimitDetailSettingFragment newInstance(int type) {
        UsageLimitDetailSettingFragment fragment = new UsageLimitDetailSettingFragment();
        fragment.settingType = type;
        Bundle args = new Bundle();
        args.putInt("settingType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            // The bundled value wins over the field; the field is only the fallback when the key
            // is absent.
            settingType = getArguments().getInt("settingType", settingType);
        }
        // Adding the same observer again is ignored by the lifecycle, so this is added as a process
        // observer once per fragment and removed in onDestroy.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The detail view model is scoped to the parent fragment, so its state is shared with it;
        // the polling one is scoped to the activity.
        viewModel = ViewModelProviders.of(getParentFragment()).get(UsageLimitDetailViewModel.class);
        pollingViewModel = ViewModelProviders.of(this.requireActivity()).get(UsageLimitPollingViewModel.class);

        RecyclerSectionItemDecoration sectionItemDecoration =
                new RecyclerSectionItemDecoration(getActivity());
        recyclerView.addItemDecoration(sectionItemDecoration);
        skipLoadingDialog = LoadingDialog.newInstance("skipLoading");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Without a usage limit nothing below runs: the adapter stays null and no LiveData is
        // observed.
        if (viewModel.getUsageLimit() == null) {
            return;
        }
        viewModel.setToggleState(viewModel.getUsageLimit().getLimitState());

        adapter = new UsageLimitDetailSettingAdapter(viewModel.getUsageLimit(),
                viewModel.getCreditCard(), settingType, viewModel.getCheck(), new UsageLimitDetailSettingAdapter.ListClickListener() {
            @Override
            public void onItemClicked(UsageLimitDetailSettingAdapter.ItemViewType type) {
                // The selected type is resolved before applySetting so the adapter can be told
                // both the resolved type and the clicked type.
                UsageLimitDetailSettingAdapter.ItemViewType selectedType = viewModel.getSelectedType(type, settingType);
                adapter.setCheck(viewModel.getCheck());

                viewModel.applySetting(selectedType, type, settingType);
                adapter.onSelectionChanged(selectedType, type);

                // Example: with settingType 0, clicking a push-group item that resolves to
                // pushNone scrolls to the last row.
                if (selectedType == UsageLimitDetailSettingAdapter.ItemViewType.pushNone &&
                    type.getGroupType() == UsageLimitDetailSettingAdapter.ItemViewGroupType.push &&
                    settingType == 0) {
                    recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                }
            }

            @Override
            public void onIntentRequested(Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void onToggleStateChanged(final UsageLimitToggleView.State state) {
                // A toggle change is dropped while an earlier one is still marked as executing,
                // until the view model clears that mark.
                if (viewModel.isApiExecuting())
                    return;
                viewModel.markApiExecuting();

                // The skip-loading dialog is shown only for auto-lock and is cancelled when the
                // api-executing stream or an error message arrives.
                if (state == UsageLimitToggleView.State.STATE_AUTO_LOCK && !skipLoadingDialog.isShowing()) {
                    skipLoadingDialog.showImmediately(getFragmentManager(), "usage_limit_detail_dialog");
                }
                viewModel.applyToggleState(state);
                // Submit the new state after a short delay
                new Handler().postDelayed(() -> applyToggleState(state), 200);
            }

            private void applyToggleState(UsageLimitToggleView.State state) {
                viewModel.onToggleChanged(state, true);
            }

            @Override
            public void onTextChanged(String url) {
                ((BaseActivity) getActivity()).openUrl(url);
            }

            @Override
            public void onConfirmed() {
                showProgressAndLoad();
            }
        }, getActivity());
        recyclerView.setAdapter(adapter);

        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        // removeObservers(this) drops observers registered with the fragment itself; the new ones
        // follow the view lifecycle and are removed when the view is destroyed.
        viewModel.getApiExecutingLiveData().removeObservers(this);
        viewModel.getApiExecutingLiveData().observe(getViewLifecycleOwner(), this::onAuthSkipError);
        viewModel.getUsageLimitLiveData().removeObservers(this);
        viewModel.getUsageLimitLiveData().observe(getViewLifecycleOwner(), this::onLimitChanged);
        viewModel.getTempOffFinishedLiveData().observe(getViewLifecycleOwner(), this::onPollingStarted);
        viewModel.getDoneLiveData().removeObservers(this);
        viewModel.getDoneLiveData().observe(getViewLifecycleOwner(), this::onPollingStopped);
        pollingViewModel.getPollingMessage().removeObservers(this);
        pollingViewModel.getPollingMessage().observe(getViewLifecycleOwner(), this::onPollingResult);

        // When a temporary-off time is already pending, the timer is restarted from it, for type 0
        // only.
        if (viewModel.getRemainingTempOffTime() != null && settingType == 0) {
            viewModel.startTempOffTimer(viewModel.getRemainingTempOffTime(), true);
        }
    }

    @Override
    public void updateUi() {
        // The error observer follows the fragment's own lifecycle, not the view's; removing first
        // keeps repeated updateUi calls from stacking observers.
        viewModel.getObservableErrorMessage().removeObservers(this);
        viewModel.getObservableErrorMessage().observe(this, this::onErrorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeReload) {
            // Returning from the reload request does nothing unless notifications are now enabled;
            // then the app push row is refreshed, or push notice is enabled behind a progress
            // dialog.
            boolean allow = Utils.areNotificationsEnabled();
            if (!allow) {
                return;
            }
            if (viewModel.isPushNoticeEnabled()) {
                adapter.refreshPushTypeApp();
            } else {
                showProgressAndLoad();
            }
        } else if (requestCode == requestCodeAuthentication) {
            // Clearing the switch flag lets onAuthSkipError show its dialog again; a cancelled
            // authentication redraws position 1, and a successful one resubmits the limit.
            viewModel.setSwitchFlag(false);
            if (resultCode == Activity.RESULT_CANCELED) {
                adapter.notifyItemChanged(1);
            } else if (resultCode == Activity.RESULT_OK) {
                viewModel.submitUsageLimit(true, true);
            }
        }

        // 999 matches neither request code above, so this block runs only for that code; it shows
        // the progress dialog before toggling auto-lock.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            if (progressDialog == null) {
                progressDialog = LoadingDialog.newInstance("Loading");
            }
            progressDialog.showImmediately(getFragmentManager(), "progress_dialog");
            viewModel.toggleAutoLock(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.usage_limit_detail_setting_fragment, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the addObserver in onActivityCreated; without it the process lifecycle would
        // keep calling this fragment after it is destroyed.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        super.onDestroy();
    }

    /**
     * Shows the progress dialog, hides it 1000 ms later regardless of the request, and asks the
     * view model to enable push notice.
     */
    private void showProgressAndLoad() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog.newInstance("Loading");
        }
        progressDialog.showImmediately(getFragmentManager(), "progress_dialog");
        new Handler().postDelayed(this::hideProgressDialog, 1000);
        viewModel.enablePushNotice();
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.cancelLoading();
            // The push type row is refreshed only when a progress dialog exists, which
            // showProgressAndLoad ensures.
            adapter.refreshPushTypeApp();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        if (viewModel != null && viewModel.isTempOffFromDetail() && viewModel.getRemainingTempOffTime() != null && settingType == 0) {
            // Subtracts the background time from the remaining time. Example: if
            // getRemainingTempOffTime returns 30000 and the process stopped at 130000 and started
            // at 140000 elapsed ms, the timer restarts at 20000; the result can go negative and is
            // passed on unchanged.
            Integer newRemainingTempOff = (int) (
                    viewModel.getRemainingTempOffTime() - (SystemClock.elapsedRealtime() - stoppedElapsedRealtime)
            );

            viewModel.startTempOffTimer(newRemainingTempOff, true);
            viewModel.saveTempOffRemainingTime(newRemainingTempOff);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        if (viewModel != null && viewModel.isTempOffFromDetail() && viewModel.getRemainingTempOffTime() != null && settingType == 0) {
            stoppedElapsedRealtime = SystemClock.elapsedRealtime();
            // The remaining time is reduced by the time since the temporary-off start and narrowed
            // to int. Example: 60000 remaining, started at 100000, stopped at 130000 gives 30000,
            // which is saved before the timer is cancelled.
            int remainingTempOffTime = (int) (viewModel.getRemainingTempOffTime() - (stoppedElapsedRealtime - viewModel.getTempOffStartTime()));

            viewModel.saveTempOffRemainingTime(remainingTempOffTime);
            viewModel.cancelTempOffTimer();
        }
    }

    private void onLoadingChanged(Boolean isLoading) {
        // A true value dismisses a visible progress dialog and reloads check, toggle state and
        // usage limit into the adapter; false shows the dialog if it exists but is not showing.
        if (isLoading) {
            if (progressDialog != null && progressDialog.isVisible()) {
                progressDialog.showCompleteAndDismiss();
            }

            adapter.setCheck(viewModel.getCheck());
            viewModel.setToggleState(viewModel.getUsageLimit().getLimitState());
            adapter.setUsageLimit(viewModel.getUsageLimit());
        } else {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.showImmediately(getFragmentManager(), "usage_limit_detail_dialog");
            }
        }
    }

    private void onAuthSkipError(Boolean authSkipError) {
        // The skip-loading dialog is cancelled on every emission, including null.
        if (skipLoadingDialog != null) {
            skipLoadingDialog.cancelLoading();
        }

        // A null value, an already visible dialog or a set switch flag stops here; the flag stays
        // set until cancel, an error, or an authentication result clears it.
        if (authSkipError == null || authErrorDialog.isVisible()
                || viewModel.getSwitchFlag())
            return;

        if (authSkipError) {
            viewModel.setSwitchFlag(true);
            authErrorDialog.setMessage(getString(R.string.usage_limit_auth_skip_error_message));
            authErrorDialog.setNegativeButton(getString(R.string.action_cancel), this::onAuthSkipCancel);
            authErrorDialog.setPositiveButton(getString(R.string.usage_limit_auth_skip_error_certification), this::onStartAuthentication);
            authErrorDialog.show(requireActivity().getSupportFragmentManager(), "close_app_confirm");
            // Resetting the stream to null keeps the same true value from reopening the dialog
            // when it is observed again.
            viewModel.getApiExecutingLiveData().postValue(null);
        }
    }

    private void onErrorMessage(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }

        if (progressDialog != null) {
            progressDialog.cancelLoading();
        }

        if (skipLoadingDialog != null) {
            skipLoadingDialog.cancelLoading();
        }

        // Error code 3 goes to the activity's error display; any other code only resets the switch
        // flag and redraws position 1.
        if (errorMessage.getErrorCode() == 3) {
            ((BaseActivity) getActivity()).showError(getClass().getSimpleName(), errorMessage);
        } else {
            viewModel.setSwitchFlag(false);
            adapter.notifyItemChanged(1);
        }
    }

    private void onAuthSkipCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewModel.setSwitchFlag(false);
        adapter.notifyItemChanged(1);
    }

    private void onStartAuthentication(DialogInterface dialog, int which) {
        Intent intentAuth = new Intent(getActivity(), UsageLimitAuthenticationActivity.class);
        intentAuth.putExtra("FROM_TO_USAGE_LIMIT_AUTHENTICATION", "usageLimit_detail");
        // The result comes back to onActivityResult under requestCodeAuthentication.
        startActivityForResult(intentAuth, requestCodeAuthentication);
        authErrorDialog.dismiss();
    }

    private void onLimitChanged(UsageLimit usageLimit) {
        if (usageLimit == null) {
            return;
        }
        viewModel.getUsageLimit().setUseracctKey(usageLimit.getUseracctKey());
        viewModel.setToggleState(usageLimit.getLimitState());

        // The loop runs over the local family list's size and indexes the received list with the
        // same index, so the received list must be non-null and at least as long; requireNonNull
        // throws on a null list.
        for (int i = 0; i < Objects.requireNonNull(viewModel.getUsageLimit().getFamilyUserInfoList()).size(); i++) {
            RealmList<UsageLimitFamily> familyList = Objects.requireNonNull(usageLimit.getFamilyUserInfoList());
            UsageLimitFamily targetItem = familyList.get(i);

            if (targetItem != null) {
                // Copy each family member's account key from the received limit into the local one
                UsageLimitFamily currentItem = viewModel.getUsageLimit().getFamilyUserInfoList().get(i);
                Objects.requireNonNull(currentItem).setUseracctKeyFam(targetItem.getUseracctKeyFam());
            }
        }

        // Posting defers the rest until the current LiveData dispatch has returned, since
        // applyLimitUpdate sets this same LiveData to null.
        new Handler(Looper.getMainLooper()).post(() -> applyLimitUpdate(usageLimit));
    }

    private void applyLimitUpdate(UsageLimit usageLimit) {
        viewModel.getUsageLimit().setAutoLockFlag(usageLimit.getAutoLockFlag());
        viewModel.getUsageLimit().setUserLimitSetDispFlagHon(usageLimit.getUserLimitSetDispFlagHon());
        adapter.notifyItemChanged(1);

        // For auto-lock limits the adapter keeps its current limit and only position 1 is redrawn.
        if (!usageLimit.isAutoLock()) {
            adapter.setUsageLimit(viewModel.getUsageLimit());
        }
        // Clearing the value means a later re-observe sees null, and onLimitChanged returns early.
        viewModel.getUsageLimitLiveData().setValue(null);
    }

    private void onPollingStarted(Void v) {
        // The Void payload is ignored; the event only flags temporary-off in the polling view
        // model and refreshes the adapter's limit and toggle.
        pollingViewModel.setAutoLockTempOff(true);
        adapter.setUsageLimit(viewModel.getUsageLimit());
        adapter.refreshToggle();
    }

    private void onPollingResult(String stringResult) {
        if (stringResult == null) {
            return;
        }
        // A non-null polling message stops the temporary-off timer; resetting it to null keeps it
        // from being handled again on re-observe.
        viewModel.cancelTempOffTimer();
        pollingViewModel.getPollingMessage().setValue(null);
    }

    private void onPollingStopped(Void v) {
        // Ends the temporary-off flag set in onPollingStarted.
        pollingViewModel.setAutoLockTempOff(false);
        adapter.notifyItemChanged(1);
    }

}
