/*
 * Hosts the usage-limit top screen: it builds the limit list, relays toggle changes to
 * UsageLimitViewModel and mirrors results back into the adapter through LiveData observers set up
 * in onActivityCreated. Status polling lives in an activity-scoped UsageLimitPollingViewModel; its
 * results are copied into the stored limit and shown read-only. A temporary-off countdown is saved
 * when the app goes to the background or the user leaves the screen, and restored when it comes
 * back, using SystemClock.elapsedRealtime so device sleep is counted. A two-step overlay tutorial
 * is positioned over the real auto-lock toggle after the first layout and loops a hand animation
 * until dismissed. Errors are shown as dialogs, several of which close the activity.
 */
package com.tortazo.vpass.ui.usage_limit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.FitWindowsLinearLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.NotificationInductionDialog;
import com.tortazo.vpass.ui.dialog.transparent.NotificationInductionDialogViewModel;
import com.tortazo.vpass.ui.usage_limit.auth.UsageLimitAuthenticationActivity;
import com.tortazo.vpass.ui.usage_limit.viewholder.UsageLimitAdapter;
import com.tortazo.vpass.ui.webview.WebviewActivity;
import com.tortazo.vpass.view.CustomHandAnimationView;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.tortazo.vpass.view.UsageLimitToggleView;

import io.realm.internal.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 利用制限機能　top画面
 */
public class UsageLimitFragment extends BaseFragment implements LifecycleObserver {
    @BindView(R.id.usage_limit_list)
    public RecyclerView usageLimitList;
    /**
     * Rebuilt by setupUsageLimitList whenever a limit is delivered; later code refreshes rows 1
     * and 2 by position, and index 2 is also the list child the tutorial reads as holding the
     * auto-lock toggle.
     */
    public UsageLimitAdapter adapter;

    //汎用的なローディングダイアログ
    public LoadingDialog loadingDialog;

    //前述のものとは別に、STATE_AUTO_LOCK / STATE_AUTO_LOCK_TEMP_OFF への切り替え時に表示するローディング
    public LoadingDialog skipLoadingDialog;

    public UsageLimitViewModel viewModel;
    public UsageLimitPollingViewModel pollingViewModel;

    @BindView(R.id.auto_lock_tutorial_layout)
    public FrameLayout tutorialLayout;
    @BindView(R.id.auto_lock_tutorial_balloon_1)
    public FrameLayout tutorialBalloon1;
    @BindView(R.id.auto_lock_tutorial_toggle_1)
    public UsageLimitToggleView tutorialToggle1;
    @BindView(R.id.auto_lock_tutorial_toggle_1_highlight)
    public FrameLayout tutorialToggle1Highlight;
    @BindView(R.id.auto_lock_tutorial_balloon_2)
    public FrameLayout tutorialBalloon2;
    @BindView(R.id.auto_lock_tutorial_toggle_2)
    public UsageLimitToggleView tutorialToggle2;
    @BindView(R.id.auto_lock_tutorial_hand)
    public CustomHandAnimationView tutorialHand;
    /**
     * Set only in the first global-layout callback and only when auto-lock is on;
     * showSecondTutorialStep reads its children to measure the hand's travel.
     */
    public UsageLimitToggleView tutorialTargetToggle;
    @BindView(R.id.auto_lock_tutorial_layout_button)
    public Button tutorialButton;

    /**
     * Pixel distance the tutorial hand moves between toggle positions; computed in
     * showSecondTutorialStep and reused by each step of the animation loop.
     */
    public float tutorialHandOffset;

    public final int defaultRequestCode = 1;

    // テンポラリオフ時の「スキップ」ボタン押下時に出現した警告ダイアログ
    public final int AUTH_REQUEST_CODE = 3;
    /**
     * One instance is reused for every skip warning; onAuthRequired checks isVisible so a second
     * delivery cannot stack a second copy.
     */
    public BaseDialog skipErrorDialog = new BaseDialog();

    public NotificationInductionDialog notificationDialog;

    /**
     * elapsedRealtime captured by saveCountdown; restoreCountdown subtracts the time since this
     * moment from the remaining temp-off time.
     */
    public long pausedElapsedTime;
    /**
     * True after the detail screen reports a completed change; while set, an error dialog closes
     * the activity, and onLimitLoaded clears it again.
     */
    public boolean changeCompleted = false;

    /**
     * Called when the whole app returns to the foreground, so time spent in the background is
     * taken off the countdown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onScreenStart() {
        restoreCountdown();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onScreenStop() {
        saveCountdown();
    }

    /**
     * Unregisters from the process lifecycle and clears the flag so the next instance of this
     * fragment can register itself again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        VpassApplication.getInstance().setFlag(UsageLimitFragment.class.getSimpleName(), false);
    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ProcessLifecycleOwner reports the whole app moving to the foreground or background, not
        // this fragment. The screen flag stops a second registration while an instance is added;
        // onDestroy removes it and clears the flag.
        if(!VpassApplication.getInstance().hasFlag(UsageLimitFragment.class.getSimpleName())){
            VpassApplication.getInstance().setFlag(UsageLimitFragment.class.getSimpleName(),true);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }

        //マネージャ取得
        viewModel = ViewModelProviders.of(this).get(UsageLimitViewModel.class);
        // Scoped to the activity rather than the fragment, so polling state survives navigation to
        // the detail screen and back.
        pollingViewModel = ViewModelProviders.of(requireActivity()).get(UsageLimitPollingViewModel.class);
        VpassApplication.getInstance().setAdobeParamFrom(getFromParam());
        // Separate from loadingDialog so both can be checked independently; onLoadingChanged shows
        // the general one only when neither is showing.
        skipLoadingDialog = LoadingDialog.newInstance("skipLoading");

        //利用制限情報をロード
        viewModel.loadUsageLimit();

        //利用制限情報がない場合はここで終了
        if (viewModel.getUsageLimit() == null)
            return;

        // When the view model asks for it, shows the notification prompt; a cancel that reports
        // false still submits the limit with auto-lock settings (true, false).
        viewModel.setDialogListener(new UsageLimitBaseViewModel.DialogListener() {
            @Override
            public void onAutoLockDialog() {
                notificationDialog = NotificationInductionDialog.newInstance(NotificationInductionDialogViewModel.ShowImage.usageLimit);
                notificationDialog.onCancelListener = this::onDialogDismissed;
                notificationDialog.show(getFragmentManager(), NotificationInductionDialog.class.getSimpleName());

                String screenName = VpassApplication.getInstance().getAdobeParamFrom();
                if (!Util.isEmptyString(screenName)) {
                    notificationDialog.setScreenName(screenName);
                } else {
                    notificationDialog.setScreenName("usageLimit");
                }
            }

            // isOk is unboxed here, so the dialog is expected to pass a non-null value.
            private void onDialogDismissed(Boolean isOk) {
                if (!isOk)
                    viewModel.submitUsageLimit(true, false);
            }
        });

        // Clears observers bound to the fragment itself before binding to the view lifecycle, so a
        // recreated view does not leave duplicate callbacks.
        viewModel.getUsageLimitUpdates().removeObservers(this);
        viewModel.getUsageLimitUpdates().observe(getViewLifecycleOwner(), this::onLimitLoaded);

        viewModel.getLoadingLiveData().removeObservers(this);
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::onLoadingChanged);

        viewModel.getApiExecutingLiveData().removeObservers(this);
        viewModel.getApiExecutingLiveData().observe(getViewLifecycleOwner(), this::onAuthRequired);

        // Note the pairing: the temp-off-finished stream goes to onUpdateLoaded (sets temp-off
        // true) and the done stream to onUpdateFinished (sets it false).
        viewModel.getTempOffFinishedLiveData().observe(getViewLifecycleOwner(), this::onUpdateLoaded);


        pollingViewModel.getPollingUsageLimit().removeObservers(this);
        // Polled results arrive here; applyUsageLimit resets the LiveData to null afterwards so
        // the same result is not delivered twice.
        pollingViewModel.getPollingUsageLimit().observe(getViewLifecycleOwner(), this::applyUsageLimit);

        viewModel.getDoneLiveData().removeObservers(this);
        viewModel.getDoneLiveData().observe(getViewLifecycleOwner(), this::onUpdateFinished);

        pollingViewModel.getPollingErrorLiveData().observe(getViewLifecycleOwner(), this::handlePollingFailure);

        // Kept across view recreation; onActivityResult also creates it on demand because a result
        // can arrive before this point runs.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }

        //条件を満たす場合にチュートリアルを表示する
        if (!viewModel.hasSavedLimitSetting() && viewModel.isAutoLockOn() && !viewModel.isTutorialShown()) {
            tutorialLayout.setVisibility(View.VISIBLE);
            viewModel.clearLimitSettings();
        }


        // Forces the feature on whenever this screen opens, so the list always shows enabled
        // controls.
        if (!viewModel.isUsageLimitEnabled()) {
            viewModel.setUsageLimitEnabled(true);
        }

        // The list children exist only after layout, so the tutorial target is located in a
        // one-shot global-layout callback.
        usageLimitList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so later layout passes do not shift the tutorial views again.
                usageLimitList.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (viewModel.isAutoLockOn()) {
                    // Assumes the third laid-out list row wraps the toggle as the first child of
                    // its first child; a different row layout would break these casts.
                    ViewGroup authenticationButtonContainer = (ViewGroup) usageLimitList.getChildAt(2);
                    authenticationButtonContainer = (ViewGroup) authenticationButtonContainer.getChildAt(0);
                    authenticationButtonContainer = (ViewGroup) authenticationButtonContainer.getChildAt(0);

                    //タッチターゲットを設定
                    tutorialTargetToggle = (UsageLimitToggleView) authenticationButtonContainer;

                    // shift all tutorial elements by the Y positions and top paddings of the toggle's parents
                    ViewParent lastParent = tutorialTargetToggle;
                    List<View> views = Arrays.asList(
                            tutorialBalloon1,
                            tutorialToggle1,
                            tutorialToggle1Highlight,
                            tutorialBalloon2,
                            tutorialToggle2,
                            tutorialHand);
                    // Adds each level's Y and top padding, from the toggle up to the first
                    // FitWindowsLinearLayout (excluded), to every tutorial view; e.g. toggle Y 20,
                    // then container Y 300 with padding 8 moves each view down by 328.
                    while (!(lastParent instanceof FitWindowsLinearLayout)) {
                        for (View view : views) {
                            view.setY(view.getY() + ((View) lastParent).getY() + ((View) lastParent).getPaddingTop());
                        }
                        lastParent = lastParent.getParent();
                    }
                }
            }
        });

        // Runs after layout, once the balloon's height is known, and lifts it above its laid-out
        // position.
        positionBalloonAbove(tutorialBalloon1);

        // Cleared so the first onResume neither restarts polling nor skips setting the paused
        // flag; onResume then sets it to true.
        pollingViewModel.setPollingPaused(false);
        viewModel.getErrorMessageLiveData().observe(getViewLifecycleOwner(), this::showEmailFailDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 999 is checked twice: first to restore the countdown, then to read the
        // result data.
        if (requestCode == 999) {
            restoreCountdown();
        }

        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                //利用制限詳細ボタン情報画面から遷移し変更完了してきたことを判定
                if (data != null) {
                    Bundle extras = data.getExtras();
                    // Missing extra defaults to false, in which case nothing is reloaded.
                    changeCompleted = extras.getBoolean("isCompletedChangeUsageLimit", false);

                    if (changeCompleted) {
                        if (loadingDialog == null) {
                            loadingDialog = LoadingDialog.newInstance("Loading");
                        }
                        loadingDialog.show(getFragmentManager(), "usage_limit_dialog");
                        // The loading dialog opened here is closed by onLimitLoaded or by an error
                        // through onErrorMessage.
                        viewModel.toggleAutoLock(true);
                    }
                }
            }
        }

        // Result of the authentication screen started from the skip warning in onSkipAuthClicked;
        // the switch flag is cleared whatever the result.
        if (requestCode == AUTH_REQUEST_CODE) {
            viewModel.setSwitchFlag(false);
            // スキップ
            if (resultCode == Activity.RESULT_CANCELED) {
                // Rebinds row 2 so the toggle the user moved returns to the state held by the
                // adapter.
                adapter.notifyItemChanged(2);
            }
            // 認証OK画面
            else if (resultCode == Activity.RESULT_OK) {
                // Authentication succeeded, so the auto-lock change is submitted with the same
                // arguments as the notification prompt path.
                viewModel.submitUsageLimit(true, false);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.usage_limit_fragment, container, false);

        // The @BindView fields are null until this runs, so no code above may touch them before
        // onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick
    public void onClicked(View view) {
        // Passes the click to the listener built in initialize, whose onDebouncedClick switches on
        // the view id.
        clickListener.onClick(view);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The paused flag is true only after an onResume, so leaving via onSetClicked (which
        // clears it) keeps polling running.
        if (pollingViewModel.isPollingPaused())
            pollingViewModel.stopPolling();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts polling only if it was paused by onPause and the polling view model still
        // counts it as active.
        if (pollingViewModel.isPollingPaused() && pollingViewModel.isPollingActive())
            pollingViewModel.startPolling(true);

        // Marks that the next onPause should stop polling.
        pollingViewModel.setPollingPaused(true);

        // Restarts the temp-off timer from the remaining time, which restoreCountdown has already
        // reduced by the time spent away.
        if (viewModel.getRemainingTempOffTime() != null)
            viewModel.startTempOffTimer(viewModel.getRemainingTempOffTime(), false);

    }

    private void setupUsageLimitList(UsageLimit usageLimit) {
        UsageLimitAdapter.ListClickListener clickListener = new UsageLimitAdapter.ListClickListener() {
            @Override
            public void onSetClicked(int limitType) {
                // Clearing the flag keeps polling alive while the detail screen is shown.
                pollingViewModel.setPollingPaused(false);

                setFromParam("usageLimit_detail");
                Bundle args = new Bundle();
                args.putInt("SELECT_TAB_INDEX", limitType);

                //テンポラリオフ解除自動起動のカウントダウンを保つ
                saveCountdown();
                ((UsageLimitActivity) getActivity()).navigateTo(R.id.action_usageLimitFragment_to_UsageLimitDetailFragment, args);
            }

            @Override
            public void onSwitchChanged(int limitType, int familyIndex, UsageLimitToggleView.State newState) {
                // Unlike onToggleStateChanged, this path has no in-flight guard and applies the
                // state at once.
                viewModel.applyLimitState(limitType, familyIndex, newState);
            }
        };

        UsageLimitToggleListener toggleListener = new UsageLimitToggleListener() {
            @Override
            public void onToggleStateChanged(int limitType, int familyIndex, UsageLimitToggleView.State newState) {
                // Ignores toggles while a request is in flight, so a second tap cannot send a
                // second request.
                if (viewModel.isApiExecuting())
                    return;

                viewModel.markApiExecuting();

                // The skip loading dialog covers only changes into the two auto-lock states; other
                // states rely on the general loading dialog.
                if ((newState == UsageLimitToggleView.State.STATE_AUTO_LOCK || newState == UsageLimitToggleView.State.STATE_AUTO_LOCK_TEMP_OFF) &&
                        !skipLoadingDialog.isShowing()) {
                    skipLoadingDialog.show(getFragmentManager(), "usage_limit_detail_dialog");
                }

                // Delay of 200 ms on the current thread's looper before applying, giving the
                // loading dialog time to appear first.
                new Handler().postDelayed(() -> {
                    applyToggleState(limitType, familyIndex, newState);
                }, 200);
            }

            private void applyToggleState(int limitType, int familyIndex, UsageLimitToggleView.State newState) {
                viewModel.applyLimitState(limitType, familyIndex, newState);
            }

            @Override
            public void onToggleMessageError(@NonNull String errorUrl) {
                Intent intent = new Intent(requireContext(), WebviewActivity.class);
                intent.putExtra("INTENT_KEY_URI", errorUrl);
                startActivity(intent, ActivityOptions.makeCustomAnimation(requireContext(),R.anim.fade_in_splash,R.anim.splash_exit).toBundle());
            }
        };

        // A new adapter each time, built from the delivered limit plus the view model's card data,
        // with the two listeners above.
        adapter = new UsageLimitAdapter(usageLimit, viewModel.getCreditCard(), clickListener, toggleListener);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        usageLimitList.setLayoutManager(manager);
        usageLimitList.setAdapter(adapter);
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.close_button:
                        viewModel.cancelTempOffTimer();
                        // Saving zero stops the countdown from being resumed if this screen is
                        // reopened.
                        viewModel.saveTempOffRemainingTime(0);

                        pollingViewModel.stopPolling();
                        ((UsageLimitActivity) getContext()).onBackPressed();
                        break;
                    case R.id.icon_usage_limit_info:
                        viewModel.saveUsefulMenu("60003");
                        //テンポラリオフ解除自動起動のカウントダウンを保つ
                        saveCountdown();
                        ((UsageLimitActivity) getActivity()).openExternalUrl(getString(R.string.usage_limit_info_url));
                        break;
                    case R.id.auto_lock_tutorial_click_interceptor:
                        // The second balloon being visible means the user is on the last tutorial
                        // step, so this tap closes the overlay.
                        if (tutorialBalloon2.getVisibility() == View.VISIBLE) {
                            //一定時間繰り返される移動アニメーションを止める
                            tutorialHand.animate().setListener(null);
                            // Hiding the layout with the listener detached ends the hand loop
                            // after its current animation.
                            tutorialLayout.setVisibility(View.GONE);
                        } else {
                            showSecondTutorialStep();
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void updateUi() {
        viewModel.getObservableErrorMessage().removeObservers(this);
        // Observed against the fragment lifecycle, so these dialogs may appear even without a view
        // lifecycle.
        viewModel.getObservableErrorMessage().observe(this, this::onErrorMessage);

        pollingViewModel.getObservableErrorMessage().observe(this, this::handlePollingError);
    }

    @Override
    public void refreshData() {
        if (viewModel.getUsageLimit() == null)
            return;

        // Logs the screen event only when a "from" value was set, with the current limit state as
        // status.
        String screenName = VpassApplication.getInstance().getAdobeParamFrom();
        if (!Util.isEmptyString(screenName)) {
            Map<String, String> params = new HashMap<>();
            params.put("from", screenName);
            params.put("status", viewModel.getLimitStateKey());
            VpassApplication.getInstance().logEvent("usageLimit", params);
        }
    }

    private void applyUsageLimit(UsageLimit usageLimit) {
        if (usageLimit == null)
            return;

        // Copies only account keys from the polled limit into the stored one; the rest of the
        // stored limit stays as is.
        viewModel.getUsageLimit().setUseracctKey(usageLimit.getUseracctKey());
        // Iterates over the stored family list, so the polled list must have at least as many
        // entries; null polled entries are skipped.
        for (int i = 0; i < viewModel.getUsageLimit().getFamilyUserInfoList().size(); i++) {
            UsageLimitFamily lockedFamilyMember = usageLimit.getFamilyUserInfoList().get(i);

            if (lockedFamilyMember != null) {
                UsageLimitFamily storedFamilyMember = viewModel.getUsageLimit().getFamilyUserInfoList().get(i);
                storedFamilyMember.setUseracctKeyFam(lockedFamilyMember.getUseracctKeyFam());
            }
        }

        // When the polled state no longer calls for auto-lock, shows it read-only and refreshes
        // rows 1 and 2.
        if (!pollingViewModel.shouldAutoLock(usageLimit)) {
            bindLimitToAdapter(usageLimit, true);
            adapter.notifyItemChanged(1);
            adapter.notifyItemChanged(2);
        }

        // Resetting to null re-fires this observer with null, which the guard above ignores.
        pollingViewModel.getPollingUsageLimit().setValue(null);
    }

    /**
     * isUiOnly marks polling-driven display; user-driven updates pass false so the toggles stay
     * editable.
     */
    private void bindLimitToAdapter(UsageLimit usageLimit, boolean isUiOnly) {
        adapter.setLimit(usageLimit);
        adapter.setReadOnly(isUiOnly);
    }

    private void handlePollingError(ErrorMessage message) {
        if (message != null) {
            // An error without footer text gets the generic polling message, whose close button
            // leaves the screen.
            if (message.getFooter().isEmpty()) {
                showErrorMessage(requireActivity().getString(R.string.polling_api_error));
            } else {
                ((BaseActivity) getActivity()).showError(UsageLimitFragment.class.getSimpleName(), message);
            }
            // Cleared after display so the same error is not shown again when the observer
            // re-attaches.
            pollingViewModel.clearErrorMessage();
        }
    }

    private void handlePollingFailure(Throwable t) {
        // Polling stops on any failure; only a NoConnectivityException gets the network message,
        // every other error the time-out message.
        pollingViewModel.stopPolling();

        if (t instanceof NoConnectivityException) {
            showErrorMessage(getString(R.string.polling_network_error));
        } else {
            showErrorMessage(getString(R.string.polling_time_out));
        }
    }

    private void showErrorMessage(String message) {
        // Closing this dialog stops polling and backs out of the screen through onBackConfirmed.
        DialogInterface.OnClickListener listener = this::onBackConfirmed;

        new AlertDialog.Builder(getContext()).setMessage(message)
                .setPositiveButton(getString(R.string.action_close), listener)
                .show();
    }

    private void onBackConfirmed(DialogInterface dialog, int which) {
        pollingViewModel.stopPolling();
        ((UsageLimitActivity) getContext()).onBackPressed();
        dialog.dismiss();
    }

    private void onLimitLoaded(UsageLimit limitInfo) {
        // Closes the loading dialog from onActivityResult or onLoadingChanged before the list is
        // rebuilt.
        if (loadingDialog != null) loadingDialog.cancelLoading();

        if (limitInfo != null) {
            setupUsageLimitList(limitInfo);
            // Starts polling only when the loaded state calls for auto-lock; polling results then
            // flow into applyUsageLimit.
            if (pollingViewModel.shouldAutoLock(limitInfo)) {
                pollingViewModel.startPolling(false);
            }
        }

        // Resets so later errors use the plain dialog instead of closing the activity.
        changeCompleted = false;
    }

    /**
     * ローディング切り替え、テンポラリオフ用ローディングの処理
     */
    private void onLoadingChanged(Boolean isLoading){
        // A true value closes both dialogs and rebinds the editable limit for the changed row;
        // false shows the general dialog if neither is up.
        if(isLoading){
            if(loadingDialog != null)
                loadingDialog.cancelLoading();

            if(skipLoadingDialog != null)
                skipLoadingDialog.cancelLoading();

            bindLimitToAdapter(viewModel.getUsageLimit(), false);
            adapter.notifyItemChanged(viewModel.getLimitType());
        }else{
            //どちらのローディングも表示中でなければローディングを表示する
            if(!loadingDialog.isShowing() && !skipLoadingDialog.isShowing()){
                loadingDialog.show(getFragmentManager(),"usage_limit_dialog");
            }
        }
    }

    /**
     * Closes the skip loading and clears the switch flag even when the value is null, so a reset
     * also unlocks the toggles.
     */
    private void onErrorMessage(ErrorMessage errorMessage){
        if(skipLoadingDialog != null)
            skipLoadingDialog.cancelLoading();

        viewModel.setSwitchFlag(false);

        if(errorMessage != null){
            if(loadingDialog != null){
                loadingDialog.cancelLoading();

                // Refreshes the row for the current limit type so a failed change shows the old
                // state again.
                adapter.notifyItemChanged(viewModel.getLimitType());

                // For limit type 1 with auto-lock on, the auto-lock row 2 is refreshed as well.
                if(viewModel.getLimitType() == 1
                        && viewModel.isAutoLockOn()){
                    adapter.notifyItemChanged(2);
                }
            }

            viewModel.clearErrorMessage();
            // After a change completed on the detail screen, dismissing the error closes the
            // activity through finishActivity.
            if (changeCompleted) {
                ((BaseActivity) requireActivity()).showErrorWithListener(UsageLimitFragment.class.getSimpleName(), errorMessage, this::finishActivity);
            } else {
                ((BaseActivity) requireActivity()).showError(UsageLimitFragment.class.getSimpleName(), errorMessage);
            }
        }
    }

    private void finishActivity(DialogInterface dialog){
        ((UsageLimitActivity)getContext()).finish();
    }

    /**
     * A true value closes the skip loading; if the skip warning is not already showing and
     * temp-off is not active, it opens that warning and posts null so the same true is not handled
     * again.
     */
    private void onAuthRequired(Boolean apiExecuting) {
        //API実行中ならスキップ用ローディングを閉じる
        if (skipLoadingDialog != null && apiExecuting != null && apiExecuting) skipLoadingDialog.cancelLoading();
        //テンポラリオフに変更中は表示しない
        if (apiExecuting != null && !skipErrorDialog.isVisible() && !viewModel.isAutoLockTempOff() && apiExecuting) {
            //"スキップボタン"押下時に表示されるダイアログ作成
            viewModel.setSwitchFlag(true);

            skipErrorDialog.setMessage(getString(R.string.usage_limit_auth_skip_error_message));
            skipErrorDialog.setNegativeButton(getString(R.string.action_cancel), (dialog, which) -> {
                onSkipCancelClicked(dialog, which);
            });
            skipErrorDialog.setPositiveButton(getString(R.string.usage_limit_auth_skip_error_certification), (dialog, which) -> {
                onSkipAuthClicked(dialog, which);
            });

            skipErrorDialog.show(requireActivity().getSupportFragmentManager(), "close_app_confirm");
            //スイッチをnullにリセット
            viewModel.getApiExecutingLiveData().postValue(null);
        }
    }

    /**
     * Turns the temp-off state off in polling, rebinds editable and refreshes rows 1 and 2.
     */
    private void onUpdateFinished(Void unused) {
        pollingViewModel.setAutoLockTempOff(false);
        bindLimitToAdapter(viewModel.getUsageLimit(), false);
        adapter.notifyItemChanged(1);
        adapter.notifyItemChanged(2);
    }

    private void showEmailFailDialog(ErrorMessage errorMessage){
        if(loadingDialog != null)
            loadingDialog.cancelLoading();

        BaseDialog dialog = new BaseDialog();
        // Footer is the message; the negative button uses the error's message text and closes the
        // activity, the positive uses its summary.
        dialog.setMessage(errorMessage.getFooter());
        dialog.setNegativeButton(errorMessage.getMessage(),this::onErrorDismissed);
        // Stores the detail text as the mail error URL, sets result code 99 and finishes the
        // activity.
        dialog.setPositiveButton(errorMessage.getSummary(),(DialogInterface dialogInterface, int which)->{
            confirmErrorAndExit(errorMessage,dialogInterface,which);
        });

        dialog.show(getChildFragmentManager(),"usage-limit-email-fail");
    }

    private void onErrorDismissed(DialogInterface dialog,int which){
        getActivity().finish();
    }

    private void confirmErrorAndExit(ErrorMessage errorMessage, DialogInterface dialog,int which){
        viewModel.setMailErrorUrl(errorMessage.getDetailMessage());
        getActivity().setResult(99);
        getActivity().finish();
    }

    /**
     * Marks temp-off active for polling and redraws only the auto-lock item.
     */
    private void onUpdateLoaded(Void v) {
        pollingViewModel.setAutoLockTempOff(true);
        bindLimitToAdapter(viewModel.getUsageLimit(), false);
        adapter.refreshAutoLockItem();
    }

    /**
     * Cancel leaves the toggle as the adapter holds it by rebinding row 2.
     */
    private void onSkipCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewModel.setSwitchFlag(false);
        adapter.notifyItemChanged(2);
    }

    /**
     * The authentication result comes back to onActivityResult under AUTH_REQUEST_CODE.
     */
    private void onSkipAuthClicked(DialogInterface dialog, int which) {
        Intent intent = new Intent(getActivity(), UsageLimitAuthenticationActivity.class);
        intent.putExtra("FROM_TO_USAGE_LIMIT_AUTHENTICATION","usageLimit");
        startActivityForResult(intent, AUTH_REQUEST_CODE);

        skipErrorDialog.dismiss();
    }

    private void showSecondTutorialStep() {
        tutorialBalloon1.setVisibility(View.GONE);
        tutorialToggle1.setVisibility(View.GONE);
        tutorialToggle1Highlight.setVisibility(View.GONE);

        tutorialBalloon2.setVisibility(View.VISIBLE);
        positionBalloonAbove(tutorialBalloon2);

        tutorialToggle2.setVisibility(View.VISIBLE);
        tutorialHand.setVisibility(View.VISIBLE);

        ViewGroup autoLockContainer = (ViewGroup) tutorialTargetToggle.getChildAt(0);
        // Distance between the toggle's third and second child X positions less 4 dp; e.g. 180 −
        // 100 − 12 px at 3× density gives 68.
        tutorialHandOffset = autoLockContainer.getChildAt(2).getX() - autoLockContainer.getChildAt(1).getX();
        //手の画像の移動距離4 dp
        tutorialHandOffset -= Utils.dpToPx(4F, requireContext());

        //手の開始位置を左にずらす
        tutorialHand.setTranslationX(-tutorialHandOffset);

        // The button now closes, since a tap after step two hides the overlay.
        tutorialButton.setText(R.string.label_close);

        // The end listener starts the loop in createAnimationEndListener with the auto-lock state.
        tutorialHand.animateIn(createAnimationEndListener(UsageLimitToggleView.State.STATE_AUTO_LOCK));
    }


    /**
     * STATE_AUTO_LOCK >>> STATE_LIMIT_ON >>> STATE_LIMIT_OFF の順に手のアニメーションを繰り返す
     */
    private AnimatorListenerAdapter createAnimationEndListener(UsageLimitToggleView.State newState) {
        // Each end sets the demo toggle and moves the hand on: +offset then LIMIT_ON, 0 then
        // LIMIT_OFF, −offset then AUTO_LOCK; with offset 68 it cycles 68, 0, −68.
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The demo toggle changes over 100 ms each time the hand arrives.
                tutorialToggle2.setStateAnimated(newState, 100);

                if (newState == UsageLimitToggleView.State.STATE_AUTO_LOCK) {
                    tutorialHand.translateXWithListener(tutorialHandOffset, createAnimationEndListener(UsageLimitToggleView.State.STATE_LIMIT_ON));
                } else if (newState == UsageLimitToggleView.State.STATE_LIMIT_ON) {
                    tutorialHand.translateXWithListener(0, createAnimationEndListener(UsageLimitToggleView.State.STATE_LIMIT_OFF));
                } else {
                    tutorialHand.translateXWithListener(-tutorialHandOffset, createAnimationEndListener(UsageLimitToggleView.State.STATE_AUTO_LOCK));
                }
            }
        };
    }

    //カウントダウンの現在値を保存
    private void saveCountdown() {
        if (viewModel == null)
            return;

        if (viewModel.isTempOffFromDetail())
            return;

        if (viewModel.getRemainingTempOffTime() == null)
            return;

        // Captured for restoreCountdown so the time spent away can be subtracted later.
        pausedElapsedTime = SystemClock.elapsedRealtime();

        // Remaining minus time since temp-off began; e.g. 60000 remaining, started at 1000, now
        // 21000 gives 40000.
        int timeToSave = (int) (viewModel.getRemainingTempOffTime() - (pausedElapsedTime - viewModel.getTempOffStartTime()));

        viewModel.saveTempOffRemainingTime(timeToSave);

        viewModel.cancelTempOffTimer();
    }

    //停止中に経過した時間を残り時間から差し引いて保存
    private void restoreCountdown() {
        if (viewModel == null)
            return;

        if (viewModel.isTempOffFromDetail())
            return;

        if (viewModel.getRemainingTempOffTime() == null)
            return;

        // Remaining minus the time since the pause; e.g. 40000 remaining, paused at 21000, now
        // 26000 gives 35000.
        int timeToSave = (int) (viewModel.getRemainingTempOffTime() - (SystemClock.elapsedRealtime() - pausedElapsedTime));

        viewModel.saveTempOffRemainingTime(timeToSave);
    }

    private void positionBalloonAbove(View balloonView) {
        balloonView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                balloonView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Lifts the balloon by its own height plus 16 dp; e.g. Y 500, height 120, 48 px
                // gap gives 332.
                balloonView.setY(balloonView.getY() - balloonView.getHeight() - Utils.dpToPx(16F, requireContext()));
            }
        });
    }

}
