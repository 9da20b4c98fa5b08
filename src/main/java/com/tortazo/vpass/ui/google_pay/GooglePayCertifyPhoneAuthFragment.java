/*
 * Runs the phone-call authorization step that comes before a card is pushed to Google Pay. It
 * shows a number to call and lets the user dial it. The confirm button asks the auth view model
 * either to send a code (two-factor flow) or to request phone auth. When that view model publishes
 * a code, startProvisioning hands it to the Google Pay view model and sets provisioningPending,
 * and the next onResume checks the outcome and opens the completion tutorial on success. Errors
 * from both view models arrive through LiveData and are shown as dialogs whose dismissal goes
 * back, finishes the activity, or opens the main screen.
 */
package com.tortazo.vpass.ui.google_pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.UiUtils;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayCompleteTutorialActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class GooglePayCertifyPhoneAuthFragment extends BaseFragment {
    @BindView(R.id.certify_phone_auth_info) public TextView certifyPhoneAuthInfo;
    @BindView(R.id.certify_phone_auth_number) public TextView certifyPhoneAuthNumber;

    public LoadingDialog loadingDialog;
    public GooglePayCertifyPhoneAuthViewModel certifyPhoneAuthViewModel;
    public GooglePayViewModel googlePayViewModel;
    /**
     * Read from the arguments; when true, the error paths that finish the activity skip launching
     * MainActivity, and the value is forwarded to the tutorial activity.
     */
    public boolean fromHome = false;
    /**
     * Selects the two-factor branch for loading the number, for the confirm button and for
     * analytics; it is also passed to the auth view model through setTwoFactor.
     */
    public boolean fpayFlow = false;
    /**
     * Set when a code is handed to provisioning and cleared on the next onResume, so the status
     * check runs once per attempt and not on every resume.
     */
    public boolean provisioningPending = false;
    /**
     * Kept only on API 33 and above, so that onDestroyView can unregister the same instance.
     */
    private OnBackInvokedCallback backInvokedCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.google_pay_certify_phone_auth_fragment, container, false);
        ButterKnife.bind(this, view);
        // ViewModelProviders.of(this) scopes both view models to this fragment, not to the
        // activity.
        certifyPhoneAuthViewModel = ViewModelProviders.of(this).get(GooglePayCertifyPhoneAuthViewModel.class);
        googlePayViewModel = ViewModelProviders.of(this).get(GooglePayViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null) {
            fromHome = arguments.getBoolean("INTENT_KEY_GOOGLE_PAY_FROM_HOME", false);
            fpayFlow = arguments.getBoolean("INTENT_KEY_IS_FPAY", false);
            // Called only when arguments exist; otherwise the view model keeps its own default.
            certifyPhoneAuthViewModel.setTwoFactor(fpayFlow);
        }
        // On API 33 and above the callback goes straight to the activity's dispatcher, which is
        // not tied to a lifecycle, hence the manual unregister in onDestroyView. Below that, the
        // callback is bound to the view lifecycle owner and is dropped with the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback = () -> {
                resetAndClose();
            };
            getActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokedCallback);
        } else {
            getActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Removing the callback first keeps a later back press from reaching this
                    // handler again.
                    this.remove();
                    resetAndClose();
                }
            });
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops the activity from sending back gestures to a fragment that no
        // longer has a view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && backInvokedCallback != null) {
            getActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backInvokedCallback);
            backInvokedCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog is created once and then reused by every request and status check on this
        // screen.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        showPhoneAuthInfo();

        // Removing observers before observing avoids a second observer when onActivityCreated runs
        // again for the same fragment, because these observers are bound to the fragment itself
        // and not to its view.
        certifyPhoneAuthViewModel.getAuthCode().removeObservers(this);
        certifyPhoneAuthViewModel.getAuthCode().observe(this, this::startProvisioning);
        certifyPhoneAuthViewModel.getErrorMessage().removeObservers(this);
        certifyPhoneAuthViewModel.getErrorMessage().observe(this, this::processErrorMessage);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        googlePayViewModel.getTokenLiveData().removeObservers(this);
        googlePayViewModel.getTokenLiveData().observe(getViewLifecycleOwner(), this::showToastMessage);
        // A completion event from the auth view model triggers refreshPhoneAuth, which asks the
        // Google Pay view model to run checkGooglePayOpc.
        certifyPhoneAuthViewModel.getCompleteEvent().observe(getViewLifecycleOwner(), unused -> refreshPhoneAuth(null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing unless a provisioning attempt is waiting.
        checkProvisioningStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for UiUtils.REQUEST_CODE continues; any other result leaves the user
        // on this screen. The issuer token from the result is passed on together with both flow
        // flags.
        if (requestCode == UiUtils.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // 成功した場合の処理はこちらで実施する
            Intent fpayIntent = new Intent(requireActivity(), GooglePayCompleteTutorialActivity.class);
            fpayIntent.putExtra("INTENT_KEY_GOOGLE_PAY_TOKEN", data.getStringExtra("extra_issuer_token_id"));
            fpayIntent.putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", fromHome);
            fpayIntent.putExtra("INTENT_KEY_IS_FPAY", fpayFlow);
            startActivity(fpayIntent);
            requireActivity().finish();
        }
    }

    /**
     * All three views go through the debounced listener built in initialize, so initialize must
     * have run before the first click.
     */
    @OnClick({R.id.close_button, R.id.certify_phone_auth_number_area, R.id.certify_phone_auth_button})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void refreshData() {
        // In the two-factor flow the origin string from the arguments is stored on the view model,
        // and it is added to the analytics event as "from" only when it is not empty.
        if (fpayFlow) {
            Map<String, String> params = new HashMap<>();
            if (getArguments() != null) {
                String from = getArguments().getString("FROM_TO_GOOGLE_PAY_AUTHENTICATION");
                certifyPhoneAuthViewModel.setFrom(from);
                if (!Util.isEmptyString(from)) {
                    params.put("from", from);
                }
            }
            VpassApplication.getInstance().logEvent("two_factor_authentication_call", params);
        } else {
            VpassApplication.getInstance().logEvent("google_pay_call_authorization");
        }
    }

    @Override
    public void updateUi() {
        // Plain auth errors go to showErrorMessage, while Google Pay errors are sorted by
        // handleGooglePayError into finish, home or plain dialogs.
        certifyPhoneAuthViewModel.getObservableErrorMessage().removeObservers(this);
        certifyPhoneAuthViewModel.getObservableErrorMessage().observe(this, this::showErrorMessage);
        googlePayViewModel.getObservableErrorMessage().removeObservers(this);
        googlePayViewModel.getObservableErrorMessage().observe(this, this::handleGooglePayError);
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.certify_phone_auth_number_area:
                        dialPhoneNumber();
                        break;
                    case R.id.certify_phone_auth_button:
                        // The loading dialog stays up until a code, an error or an observable
                        // error arrives, and each of those handlers cancels it.
                        loadingDialog.show(getFragmentManager(), "cert_phone_auth_dialog");
                        if (fpayFlow) {
                            certifyPhoneAuthViewModel.sendAuthCode("A002");
                        } else {
                            certifyPhoneAuthViewModel.requestPhoneAuth();
                        }
                        break;
                    case R.id.close_button:
                        resetAndClose();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    //
    // Internal workings
    //

    /**
     * 電話番号の表示
     */
    private void showPhoneAuthInfo() {
        // Both branches load from the view model and then format the number in the same way. Views
        // keep their layout text when a value is empty.
        if (fpayFlow) {
            certifyPhoneAuthViewModel.loadPhoneAuthEntry();
            if (!Util.isEmptyString(certifyPhoneAuthViewModel.getCallMessage())) {
                certifyPhoneAuthInfo.setText(certifyPhoneAuthViewModel.getCallMessage());
            }
            if (!Util.isEmptyString(certifyPhoneAuthViewModel.getCallNumber())) {
                String number = certifyPhoneAuthViewModel.getCallNumber();
                // The number is split after its fourth and seventh characters, so "0120123456"
                // becomes "0120-123-456"; substring needs at least seven characters.
                String formattedNumber = number.substring(0,4) + "-" + number.substring(4,7) + "-" + number.substring(7);
                SpannableString spannableString = new SpannableString(formattedNumber);
                spannableString.setSpan(new UnderlineSpan(),0, formattedNumber.length(), 0);
                certifyPhoneAuthNumber.setText(spannableString);
            }
        } else {
            certifyPhoneAuthViewModel.loadCallNumber();
            if (!Util.isEmptyString(certifyPhoneAuthViewModel.getCallMessage())) {
                certifyPhoneAuthInfo.setText(certifyPhoneAuthViewModel.getCallMessage());
            }
            if (!Util.isEmptyString(certifyPhoneAuthViewModel.getCallNumber())) {
                String number = certifyPhoneAuthViewModel.getCallNumber();
                String formattedNumber = number.substring(0,4) + "-" + number.substring(4,7) + "-" + number.substring(7);
                SpannableString spannableString = new SpannableString(formattedNumber);
                spannableString.setSpan(new UnderlineSpan(),0, formattedNumber.length(), 0);
                certifyPhoneAuthNumber.setText(spannableString);
            }
        }
    }

    /**
     * Google Payのプロビジョニングを開始
     */
    private void startProvisioning(String code) {
        // Null is skipped because the LiveData is reset to null below once the code has been used.
        // That reset keeps the same code from being provisioned again when observation restarts.
        if (code == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        // Must be set before provisioning starts, since a successful result is only picked up by
        // checkProvisioningStatus on the next resume.
        provisioningPending = true;
        googlePayViewModel.provisionCardWithUser(code, new GooglePayViewModel.ProvisioningListener() {
            @Override
            public void onSuccess(String token) {
                // Do nothing; will check Google Pay status onResume
            }

            @Override
            public void onError(String error) {
                // Posting to the main looper makes the dialog run on the UI thread, whatever
                // thread calls the listener.
                new Handler(Looper.getMainLooper()).post(() -> forwardProvisioningError(error));
            }

            private void forwardProvisioningError(String error) {
                showErrorOnBack(error);
            }
        });
        certifyPhoneAuthViewModel.getAuthCode().setValue(null);
    }

    private void refreshPhoneAuth(Void unused) {
       googlePayViewModel.checkGooglePayOpc();
    }

    /**
     * エラーメッセージを表示
     */
    private void processErrorMessage(ErrorMessage errorMessage) {
        // Null values come from the reset at the end of this method and are ignored.
        if (errorMessage == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        handleErrorMessage(errorMessage);
        certifyPhoneAuthViewModel.getErrorMessage().setValue(null);
    }

    private void showErrorMessage(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
            ((BaseActivity) requireActivity()).showError(GooglePayCertifyPhoneAuthFragment.class.getSimpleName(), errorMessage);
            certifyPhoneAuthViewModel.clearErrorMessage();
        }
    }

    private void handleGooglePayError(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }

            BaseActivity activity = (BaseActivity) requireActivity();
            // Error code 10 shows a dialog whose button finishes the activity. Titles that the
            // view model marks as home errors show a dialog whose button opens MainActivity.
            // Everything else gets a plain error.
            if (errorMessage.getErrorCode() == 10) {
                activity.showErrorDialog(GooglePayCertifyPhoneAuthFragment.class.getSimpleName(), errorMessage, null, this::onFinishDialogClicked, null);
            } else if (googlePayViewModel.isErrorForHome(errorMessage.getTitle())) {
                activity.showErrorDialog(GooglePayCertifyPhoneAuthFragment.class.getSimpleName(), errorMessage, null, this::openMainActivity, null);
            } else {
                activity.showError(GooglePayCertifyPhoneAuthFragment.class.getSimpleName(), errorMessage);
            }
            googlePayViewModel.clearErrorMessage();
        }
    }

    private void handleErrorMessage(ErrorMessage errorMessage) {
        BaseActivity activity = (BaseActivity) getActivity();
        // BACK errors close the screen when their dialog is dismissed, and FINISH errors finish
        // the activity and open MainActivity unless fromHome is set. Any other handling type shows
        // nothing.
        if (ErrorMessage.ErrorHandlingType.BACK == errorMessage.getHandlingType()) {
            activity.showErrorWithListener(getClass().getSimpleName(), errorMessage, dialog -> {
                onBackErrorClosed(dialog);
            });
        } else if (ErrorMessage.ErrorHandlingType.FINISH == errorMessage.getHandlingType()) {
            activity.showErrorWithListener(getClass().getSimpleName(), errorMessage, dialog -> {
                finishAndOpenMain(activity, dialog);
            });
        }
    }

    /**
     * プロビジョニングのステータスをチェック
     */
    private void checkProvisioningStatus() {
        if (provisioningPending) {
            // The flag is cleared before the check starts, so a resume during the check does not
            // start a second one.
            provisioningPending = false;
            loadingDialog.showImmediately(getFragmentManager(), "cert_phone_auth_dialog");
            googlePayViewModel.checkProvisioning(getActivity(), new GooglePayViewModel.CheckProvisioningListener() {
                @Override
                public void onResult(boolean isSuccessful, String token) {
                    new Handler(Looper.getMainLooper()).post(() -> showProvisioningResult(isSuccessful, token));
                }

                @Override
                public void onError(String error) {
                    new Handler(Looper.getMainLooper()).post(() -> showProvisioningError(error));
                }

                private void showProvisioningResult(boolean isSuccessful, String token) {
                    if (loadingDialog != null) {
                        loadingDialog.cancelLoading();
                    }
                    // On success only the token and the from-home flag go to the tutorial, after
                    // the current activity is finished. A false result shows the not-added
                    // message, and dismissing it closes the screen.
                    if (isSuccessful) {
                        Intent intent = new Intent(getActivity(), GooglePayCompleteTutorialActivity.class);
                        intent.putExtra("INTENT_KEY_GOOGLE_PAY_TOKEN", token);
                        intent.putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", fromHome);
                        getActivity().finish();
                        startActivity(intent);
                    } else {
                        showErrorOnBack(getString(R.string.google_pay_not_added));
                    }
                }

                private void showProvisioningError(String error) {
                    if (loadingDialog != null) {
                        loadingDialog.cancelLoading();
                    }
                    // A check error ends the flow: dismissing the dialog finishes the activity and
                    // opens MainActivity unless fromHome is set.
                    showErrorWithClose(error);
                }
            });
        }
    }

    private void dialPhoneNumber() {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call; an
        // empty number does nothing.
        if (!Util.isEmptyString(certifyPhoneAuthViewModel.getCallNumber())) {
            Uri phoneUri = Uri.parse("tel:" + certifyPhoneAuthViewModel.getCallNumber());
            Intent intent = new Intent(Intent.ACTION_DIAL, phoneUri);
            startActivity(intent);
        }
    }

    private void onBackErrorClosed(DialogInterface dialog) {
        resetAndClose();
    }

    /**
     * 認証をキャンセルして画面を閉じる
     */
    private void resetAndClose() {
        // The view model's phone-number flag is cleared before navigating back, so leaving by
        // back, close or error always resets it.
        certifyPhoneAuthViewModel.clearPhoneNumberFlag();
        goBack();
    }

    private void showErrorWithClose(String messageId) {
        BaseActivity activity = (BaseActivity) getActivity();
        // The given string becomes the footer, and the summary is the close label with error code
        // 0.
        ErrorMessage message = new ErrorMessage();
        message.setFooter(messageId);
        message.setSummaryWithErrorCode(getString(R.string.action_close), 0);
        activity.showErrorWithListener(getClass().getSimpleName(), message, dialog -> {
            closeErrorAndOpenMain(activity, dialog);
        });
    }

    private void openMainActivity(DialogInterface dialog, int which) {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity instance and removes the
        // activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void closeErrorAndOpenMain(BaseActivity activity, DialogInterface dialog) {
        activity.finish();
        if (!fromHome) {
            activity.launchActivity(MainActivity.class);
        }
    }

    private void showToastMessage(String message) {
        // The token LiveData is reset to null after the push, so each token is pushed once and the
        // null that follows is skipped.
        if (message == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        // The loading dialog is cancelled first so that it does not sit over the Google Pay push.
        UiUtils.pushCardToGooglePay(message, requireActivity());
        googlePayViewModel.getTokenLiveData().setValue(null);
    }

    private void onFinishDialogClicked(DialogInterface dialog, int which) {
        // フローを終了
        requireActivity().finish();
    }

    private void finishAndOpenMain(BaseActivity activity, DialogInterface dialog) {
        activity.finish();
        if (!fromHome) {
            activity.launchActivity(MainActivity.class);
        }
    }

    /**
     * Same message shape as showErrorWithClose, but dismissal only goes back through resetAndClose
     * and keeps the activity.
     */
    private void showErrorOnBack(String messageId) {
        ErrorMessage message = new ErrorMessage();
        message.setFooter(messageId);
        message.setSummaryWithErrorCode(getString(R.string.action_close), 0);
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showErrorWithListener(getClass().getSimpleName(), message, dialog -> {
            onErrorBackDismissed(dialog);
        });
    }

    private void onErrorBackDismissed(DialogInterface dialog) {
        resetAndClose();
    }
}
