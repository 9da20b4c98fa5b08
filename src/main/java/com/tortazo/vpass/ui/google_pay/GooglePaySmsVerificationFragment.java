/*
 * Runs the SMS code step for adding a card to Google Pay, or for a two-factor check when the
 * isFpay argument is set. Digits typed into a hidden input field are mirrored into six boxes.
 * Pasted digits are moved into that field, and the verify button turns on only at exactly six
 * digits. After verify, the code that returns on the SMS view model's result LiveData is passed to
 * GooglePayViewModel.provisionCardWithUser and sets isProvisioningRequested. The next onResume
 * uses that flag to check provisioning, then either opens GooglePayCompleteTutorialActivity or
 * shows an error. Errors from both view models are shown by their handling type, and the back
 * button, resend and the system back key all leave through exitScreen.
 */
package com.tortazo.vpass.ui.google_pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.GlobalExtensionsKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.UiUtils;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayCompleteTutorialActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The bound views and both view models are set in onCreateView, so the other callbacks assume they
 * exist from onActivityCreated onward.
 */
public class GooglePaySmsVerificationFragment extends BaseFragment {

    /**
     * The real field holding the typed code; it drives onInputCodeChanged, and the six code boxes
     * only display its text.
     */
    @BindView(R.id.sms_verification_input_code)
    public TextInputEditText inputCode;
    @BindView(R.id.code1)
    public TextView code1;
    @BindView(R.id.code2)
    public TextView code2;
    @BindView(R.id.code3)
    public TextView code3;
    @BindView(R.id.code4)
    public TextView code4;
    @BindView(R.id.code5)
    public TextView code5;
    @BindView(R.id.code6)
    public TextView code6;
    /**
     * Receives pastes; its watcher moves a digits-only paste into inputCode and then empties
     * itself.
     */
    @BindView(R.id.editText)
    public AppCompatEditText editTextForPaste;
    @BindView(R.id.sms_verification_error_message)
    public TextView errorMessage;
    @BindView(R.id.sms_verification_verify_code)
    public Button verifyCode;
    @BindView(R.id.underline1)
    public View underline1;
    @BindView(R.id.underline2)
    public View underline2;
    @BindView(R.id.underline3)
    public View underline3;
    @BindView(R.id.underline4)
    public View underline4;
    @BindView(R.id.underline5)
    public View underline5;
    @BindView(R.id.underline6)
    public View underline6;

    /**
     * Both view models are scoped to this fragment through ViewModelProviders.of(this) in
     * onCreateView.
     */
    public GooglePaySmsVerificationViewModel smsViewModel;
    public GooglePayViewModel googlePayViewModel;
    /**
     * Read from the arguments and passed on to the tutorial screen; when false, the FINISH and
     * provisioning-check dialogs also launch MainActivity after finishing the activity.
     */
    public boolean isFromHome = false;
    /**
     * Selects the two-factor submission with "A002" and the two-factor analytics screen name
     * instead of the Google Pay ones.
     */
    public boolean isFpay = false;
    /**
     * Created once per fragment instance and reused for every loading state; the success and error
     * paths cancel it.
     */
    public final LoadingDialog loadingDialog;
    /**
     * Set by submitCode once provisioning has started, and cleared by checkProvisioning on the
     * next onResume, so the provisioning check runs once per submission.
     */
    public boolean isProvisioningRequested;
    /**
     * Kept only on Android 13 and later, so that onDestroyView can unregister the same instance it
     * registered.
     */
    private OnBackInvokedCallback backInvokedCallback;

    public GooglePaySmsVerificationFragment() {
        loadingDialog = LoadingDialog.newInstance("Loading");
        isProvisioningRequested = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewModels();

        // The keyboard's Done action drops focus from the code field; returning false lets the
        // default action handling still run.
        inputCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Focusability is switched off around clearFocus so Android does not hand focus
                // straight back to this field, then restored so a tap can focus it again.
                inputCode.setFocusableInTouchMode(false);
                inputCode.clearFocus();
                inputCode.setFocusableInTouchMode(true);
            }
            return false;
        });

        // The paste field's selection menu hides cut, copy and share when they are present,
        // leaving paste available.
        editTextForPaste.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuItem cut = menu.findItem(android.R.id.cut);
                if (cut != null) {
                    cut.setVisible(false);
                }

                MenuItem copy = menu.findItem(android.R.id.copy);
                if (copy != null) {
                    copy.setVisible(false);
                }

                MenuItem share = menu.findItem(android.R.id.shareText);
                if (share != null) {
                    share.setVisible(false);
                }
                return true;
            }

            // Returning false means the menu is not changed when the action mode is refreshed.
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Returning false after clearing lets the text field carry out the chosen item,
                // such as paste, itself.
                mode.getMenu().clear();
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        editTextForPaste.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also fires for the clear() below; that empty text fails the pattern and
                // returns, so no loop forms.
                String text = editTextForPaste.getText().toString();
                // Only a whole string of one to six digits moves across: "42" or "123456" pass,
                // while "1234567" or "12 34" stay in the paste field.
                if (!codePattern.matcher(text).matches()) {
                    return;
                }
                inputCode.setText(text);
                // Puts the caret at the end, so further typing appends to the pasted digits.
                inputCode.setSelection(text.length());
                editTextForPaste.getText().clear();
                GlobalExtensionsKt.showKeyboard(getActivity(), inputCode);
            }

        });

        // The screen opens with focus on the code field and the soft keyboard forced visible for
        // this window.
        inputCode.requestFocus();
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Used with matches(), so the whole text must fit; an empty string also fails.
     */
    public final Pattern codePattern = Pattern.compile("\\d{1,6}");

    /**
     * Only a RESULT_OK for UiUtils.REQUEST_CODE is handled: the returned token is forwarded to the
     * tutorial, and this activity finishes so back does not return here; other results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == UiUtils.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(requireActivity(), GooglePayCompleteTutorialActivity.class);
            intent.putExtra("INTENT_KEY_GOOGLE_PAY_TOKEN", data.getStringExtra("extra_issuer_token_id"));
            intent.putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", isFromHome);
            intent.putExtra("INTENT_KEY_IS_FPAY", isFpay);
            startActivity(intent);
            requireActivity().finish();
        }
    }

    /**
     * Both observers use the fragment itself as the lifecycle owner, and each clears its message
     * after showing it, so a value delivered again stops at the null check.
     */
    @Override
    public void updateUi() {
        smsViewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            if (errorMessage == null) {
                return;
            }
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
            BaseActivity activity = (BaseActivity) getActivity();
            smsViewModel.clearErrorMessage();
            activity.showError(GooglePaySmsVerificationFragment.class.getSimpleName(), errorMessage);
        });

        googlePayViewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            if (errorMessage != null) {
                if (loadingDialog != null) {
                    loadingDialog.cancelLoading();
                }
                BaseActivity activity = (BaseActivity) requireActivity();
                // Error code 10 gets a dialog whose button finishes the activity; for other codes,
                // isErrorForHome on the title chooses between a dialog that returns to
                // MainActivity and a plain error.
                if (errorMessage.getErrorCode() == 10) {
                    activity.showErrorDialog(GooglePaySmsVerificationFragment.class.getSimpleName(), errorMessage,
                            null, (dialog, which) -> requireActivity().finish(), null);
                } else {
                    if (googlePayViewModel.isErrorForHome(errorMessage.getTitle())) {
                        ((BaseActivity) requireActivity()).showErrorDialog(GooglePaySmsVerificationFragment.class.getSimpleName(),
                                errorMessage, null, (dialog, which) -> {
                                    Intent intent = new Intent(requireActivity(), MainActivity.class);
                                    // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in
                                    // the task and drops the activities above it, instead of
                                    // stacking a new one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                }, null);
                    } else {
                        activity.showError(GooglePaySmsVerificationFragment.class.getSimpleName(), errorMessage);
                    }
                }
                // Runs for all three branches, so the same error is not shown twice.
                googlePayViewModel.clearErrorMessage();
            }
        });
    }

    /**
     * Runs on every change to inputCode. Verify is enabled only for exactly six ASCII digits:
     * "12345" and "12345a" disable it, and "123456" enables it.
     */
    @OnTextChanged(R.id.sms_verification_input_code)
    public void onInputCodeChanged(CharSequence text) {
        smsViewModel.setEnteredCode(text);
        updateCodeBoxes(text);
        errorMessage.setVisibility(View.INVISIBLE);
        boolean isMatch = Pattern.matches("[0-9]{6}", text);
        verifyCode.setEnabled(isMatch);
    }

    /**
     * Example for "12": boxes 1 and 2 show "1" and "2" and boxes 3 to 6 are hidden and blank.
     * Underlines 1 and 2 are hidden, underlines 3 to 6 show, and only underline 3 is green because
     * its index 2 equals the length.
     */
    private void updateCodeBoxes(CharSequence text) {
        List<TextView> textViewList = new ArrayList<>(Arrays.asList(code1, code2, code3, code4, code5, code6));
        List<View> underlineViewList = new ArrayList<>(Arrays.asList(underline1, underline2, underline3, underline4, underline5, underline6));
        for (int i = 0; i < textViewList.size(); i++) {
            TextView textView = textViewList.get(i);
            textView.setVisibility(i < text.length() ? View.VISIBLE : View.INVISIBLE);
            textView.setText(i < text.length() ? String.valueOf(text.charAt(i)) : null);

            View underline = underlineViewList.get(i);
            underline.setVisibility(i < text.length() ? View.INVISIBLE : View.VISIBLE);
            // The green underline marks the next box to fill; at six digits no index equals the
            // length, so none is green.
            underline.setBackground(ResourcesCompat.getDrawable(getResources(), i == text.length() ? R.color.colorPrimaryGreen : R.color.colorWhiteGray, null));
        }
    }

    /**
     * The listener is stored in the inherited clickListener field, and onViewClicked depends on
     * it, so this must run before any click arrives.
     */
    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.sms_verification_back_button:
                        exitScreen();
                        break;
                    // Resend asks the view model for a new code and then leaves the same way back
                    // does.
                    case R.id.sms_verification_resend:
                        smsViewModel.requestResendCode();
                        exitScreen();
                        break;
                    case R.id.sms_verification_verify_code:
                        // The dialog shown here is cancelled by submitCode, by onErrorMessage or
                        // by the error observers in updateUi.
                        loadingDialog.show(getFragmentManager(), "login_progress_dialog");
                        if (isFpay) {
                            smsViewModel.submitFutureAccountCode("A002");
                        } else {
                            smsViewModel.submitGooglePayCode();
                        }
                        break;
                    case R.id.sms_verification_not_receiving:
                        BaseDialog baseDialog = new BaseDialog();
                        baseDialog.setMessage(getString(R.string.sms_verification_not_receiving_popup));
                        baseDialog.setPositiveButton(getString(R.string.action_close), null);
                        baseDialog.show(getFragmentManager(), "sms_verification_not_receiving");
                        break;

                    // A tap anywhere on the code boxes focuses the hidden field, and the keyboard
                    // is shown only if focus was actually granted.
                    case R.id.sms_verification_whole_code_layout:
                        if (inputCode.requestFocus()) {
                            InputMethodManager imm = (InputMethodManager) getActivity()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(inputCode, 0);
                        }
                        break;
                }
            }
        };
    }

    @OnClick({R.id.sms_verification_back_button, R.id.sms_verification_resend,
            R.id.sms_verification_not_receiving, R.id.sms_verification_verify_code,
            R.id.sms_verification_whole_code_layout})
    public void onViewClicked(View view) {
        // All five bound ids pass through the same listener, so the switch in initialize decides
        // the action.
        clickListener.onClick(view);
    }

    /**
     * The phone number is kept only when the view model reports that a resend is needed; otherwise
     * it is cleared before goBack.
     */
    private void exitScreen() {
        if (!smsViewModel.isResendCodeNeeded()) {
            smsViewModel.requestClearPhoneNumber();
        }
        goBack();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.google_pay_sms_verification_fragment, container, false);
        ButterKnife.bind(this, view);
        smsViewModel = ViewModelProviders.of(this).get(GooglePaySmsVerificationViewModel.class);
        googlePayViewModel = ViewModelProviders.of(this).get(GooglePayViewModel.class);
        // Without arguments, isFromHome and isFpay stay false and setTwoFactorAuth is not called.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromHome = bundle.getBoolean("INTENT_KEY_GOOGLE_PAY_FROM_HOME", false);
            isFpay = bundle.getBoolean("INTENT_KEY_IS_FPAY", false);
            smsViewModel.setTwoFactorAuth(isFpay);
        }

        // On Android 13 and later, back is routed through OnBackInvokedDispatcher. Earlier
        // versions use an AndroidX callback tied to the view lifecycle, so that callback goes away
        // with the view.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback = this::exitScreen;
            getActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokedCallback);
        } else {
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // The callback removes itself before leaving, so a later back press falls
                        // through to the default handling.
                        remove();
                        exitScreen();
                    }
                });
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the same callback instance; the null checks cover a view torn down after
        // detach or with no callback set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                && backInvokedCallback != null && getActivity() != null) {
            getActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backInvokedCallback);
            backInvokedCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
        // The two-factor flow sends "from" only when the source is non-empty, but it stores the
        // source on the view model even when null.
        if (isFpay) {
            Map<String, String> params = new HashMap<>();
            if (getArguments() != null) {
                String source = getArguments().getString("FROM_TO_GOOGLE_PAY_AUTHENTICATION");
                smsViewModel.setSource(source);
                if (!Util.isEmptyString(source)) {
                    params.put("from", source);
                }
            }
            VpassApplication.getInstance().trackScreen("two_factor_authentication_sms", params);
        } else {
            VpassApplication.getInstance().trackScreen("google_pay_sms_authorization", null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The field stays non-focusable while paused; showKeyboard restores touch focusability
        // after resume.
        inputCode.setFocusableInTouchMode(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume either finishes a pending provisioning check or brings the keyboard back, never
        // both.
        checkProvisioning();
    }

    private void checkProvisioning() {
        if (isProvisioningRequested) {
            // The flag is cleared before the asynchronous check, so another resume during the
            // check does not start a second one.
            isProvisioningRequested = false;
            loadingDialog.showImmediately(getFragmentManager(), "cert_phone_auth_dialog");
            googlePayViewModel.checkProvisioning(getActivity(), new GooglePayViewModel.CheckProvisioningListener() {
                @Override
                public void onResult(boolean isProvisioned, String token) {
                    // Listener callbacks are posted to the main looper before they touch dialogs
                    // and views, whatever thread they arrive on.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        onProvisioningResult(isProvisioned, token);
                    });
                }

                @Override
                public void onError(String error) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (loadingDialog != null) {
                            loadingDialog.cancelLoading();
                        }
                        // A failed check shows a dialog that finishes the activity, and opens
                        // MainActivity unless the flow came from home.
                        showErrorDialog(error);
                    });
                }
            });
        } else {
            // Posted so the keyboard request runs after the resume pass has finished.
            new Handler(Looper.getMainLooper()).post(this::showKeyboard);
        }
    }

    private void onProvisioningResult(boolean isProvisioned, String token) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        // isProvisioned true opens the completion tutorial with the token. False shows the
        // not-added error, whose dismissal leaves the screen.
        if (isProvisioned) {
            // Only the token and the from-home flag are passed here, and this activity finishes
            // before the tutorial starts.
            Intent intent = new Intent(getActivity(), GooglePayCompleteTutorialActivity.class);
            intent.putExtra("INTENT_KEY_GOOGLE_PAY_TOKEN", token);
            intent.putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", isFromHome);
            getActivity().finish();
            startActivity(intent);
        } else {
            showNotAddedError(getString(R.string.google_pay_not_added));
        }
    }

    /**
     * The footer carries the given text, either a resource message or a provisioning error.
     * Dismissal leaves via exitScreen.
     */
    private void showNotAddedError(String message) {
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setFooter(message);
        errorMessage.setSummaryWithErrorCode(getString(R.string.action_close), 0);
        ((BaseActivity) getActivity()).showErrorWithListener(this.getClass().getSimpleName(), errorMessage, dialog -> {
            exitScreen();
        });
    }

    /**
     * Observer for the SMS view model's error LiveData; the value is reset to null after handling
     * so it is not handled again when observed anew.
     */
    private void onErrorMessage(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        handleErrorMessage(errorMessage);
        smsViewModel.getErrorLiveData().setValue(null);
    }

    private void handleErrorMessage(ErrorMessage error) {
        BaseActivity activity = (BaseActivity) getActivity();
        // BACK leaves through exitScreen after dismissal, and STAY_MESSAGE keeps the screen with
        // an inline message. FINISH closes the activity and opens MainActivity unless the flow
        // came from home. Any other type only cancels loading.
        if (ErrorMessage.ErrorHandlingType.BACK == error.getHandlingType()) {
            activity.showErrorWithListener(this.getClass().getSimpleName(), error, dialog -> {
                exitScreen();
            });
        } else if (ErrorMessage.ErrorHandlingType.STAY_MESSAGE == error.getHandlingType()) {
            // Clearing the code runs onInputCodeChanged, which hides errorMessage, so the text is
            // set and shown only after the clear.
            inputCode.setText("");
            errorMessage.setText(error.getFooter());
            errorMessage.setVisibility(View.VISIBLE);
        } else if (ErrorMessage.ErrorHandlingType.FINISH == error.getHandlingType()) {
            activity.showErrorWithListener(this.getClass().getSimpleName(), error, dialog -> {
                activity.finish();
                if (!isFromHome) {
                    activity.launchActivity(MainActivity.class);
                }
            });
        }
    }

    /**
     * Used for provisioning-check failures; unlike showNotAddedError, dismissal ends the activity
     * instead of just leaving this screen.
     */
    private void showErrorDialog(String message) {
        BaseActivity activity = (BaseActivity) getActivity();
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setFooter(message);
        errorMessage.setSummaryWithErrorCode(getString(R.string.action_close), 0);
        activity.showErrorWithListener(this.getClass().getSimpleName(), errorMessage, dialog -> {
            activity.finish();
            if (!isFromHome) {
                activity.launchActivity(MainActivity.class);
            }
        });
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested only if the field still has focus, posted to the view so it
        // runs on the view's own queue.
        if (inputCode.isFocused()) {
            inputCode.post(() -> imm.showSoftInput(inputCode, 0));
        }
        inputCode.setFocusableInTouchMode(true);
    }

    /**
     * Observers are bound to the view lifecycle owner, so they stop when the view is destroyed.
     */
    private void observeViewModels() {
        smsViewModel.getResultLiveData().removeObservers(this);
        // The result LiveData carries the verified code on to submitCode.
        smsViewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::submitCode);
        smsViewModel.getCompletedLiveData().observe(getViewLifecycleOwner(), aVoid -> {
            // Completion after a resend request is handled by onResendRequested.
            onResendRequested(aVoid);
        });

        googlePayViewModel.getTokenLiveData().removeObservers(this);
        // A token value from GooglePayViewModel goes to showMessage.
        googlePayViewModel.getTokenLiveData().observe(getViewLifecycleOwner(), this::showMessage);

        smsViewModel.getErrorLiveData().removeObservers(this);
        smsViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), this::onErrorMessage);
    }

    /**
     * A non-null token is pushed through UiUtils.pushCardToGooglePay. The LiveData is then reset
     * so the same token is not pushed again when an observer attaches.
     */
    private void showMessage(String message) {
        if (message == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        UiUtils.pushCardToGooglePay(message, requireActivity());
        googlePayViewModel.getTokenLiveData().setValue(null);
    }

    private void submitCode(String code) {
        if (code == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        hideSoftKeyboard();
        // Set before provisioning starts so the next onResume runs checkProvisioning, which reads
        // the outcome.
        isProvisioningRequested = true;
        // Success is ignored here because the outcome is read on resume. Errors are posted to the
        // main looper and shown as the not-added dialog, which leaves the screen.
        googlePayViewModel.provisionCardWithUser(code, new GooglePayViewModel.ProvisioningListener() {
            @Override
            public void onSuccess(String referenceId) {
                // do nothing
            }

            @Override
            public void onError(String error) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    forwardProvisioningError(error);
                });
            }

            private void forwardProvisioningError(String error) {
                showNotAddedError(error);
            }
        });
        // Resetting the result keeps the same code from being submitted again on re-observation.
        smsViewModel.getResultLiveData().setValue(null);
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the same focus toggle as the Done action before hiding the keyboard with
            // HIDE_NOT_ALWAYS.
            inputCode.setFocusableInTouchMode(false);
            inputCode.clearFocus();
            inputCode.setFocusableInTouchMode(true);
            imm.hideSoftInputFromWindow(inputCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The Void value carries nothing; only the completion signal matters, and it triggers
     * checkGooglePayOpc.
     */
    private void onResendRequested(Void aVoid) {
        googlePayViewModel.checkGooglePayOpc();
    }
}
