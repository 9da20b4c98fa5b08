/*
 * Collects a phone number split across three text fields and sends it to start a phone or SMS
 * authentication step, within a Google Pay or Fpay flow. Launch arguments and the card or Google
 * Pay state decide which auth buttons show. Every text change re-runs validateInput, which
 * rebuilds phoneNumber, shows the error state and enables the buttons. A button press goes through
 * a debounced listener to requestAuth, which calls the view model. The fragment then watches the
 * view model's LiveData to navigate or show errors, and resets each value to null once it has been
 * handled.
 */
package com.tortazo.vpass.ui.google_pay;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayTutorialActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class GooglePayAuthenticationPhoneNumberFragment extends BaseFragment {
    /**
     * Three auth buttons: the two main ones share one area and the other sits alone in a second
     * area; setupViewByArguments decides which area shows and setButtonsEnabled always toggles all
     * three together.
     */
    @BindView(R.id.btn_hon_phone)
    public Button btnHonPhone;
    @BindView(R.id.btn_hon_sms)
    public Button btnHonSms;
    @BindView(R.id.btn_other_phone)
    public Button btnOtherPhone;

    @BindView(R.id.close_button)
    public ImageView closeButton;

    @BindView(R.id.auth_phone_number_btn_hon_area)
    public ConstraintLayout phoneNumberAuthBtnHonArea;
    @BindView(R.id.auth_phone_number_auth_btn_other_area)
    public ConstraintLayout phoneNumberAuthBtnOtherArea;
    @BindView(R.id.auth_phone_number_input1)
    public TextInputEditText phoneNumberInput1;
    @BindView(R.id.auth_phone_number_input2)
    public TextInputEditText phoneNumberInput2;
    @BindView(R.id.auth_phone_number_input3)
    public TextInputEditText phoneNumberInput3;
    @BindView(R.id.auth_phone_number_input_error_word)
    public TextView phoneNumberInputErrorWord;
    @BindView(R.id.auth_phone_number_input_layout1)
    public TextInputLayout phoneNumberInputLayout1;
    @BindView(R.id.auth_phone_number_input_layout2)
    public TextInputLayout phoneNumberInputLayout2;
    @BindView(R.id.auth_phone_number_input_layout3)
    public TextInputLayout phoneNumberInputLayout3;
    @BindView(R.id.auth_phone_number_summary)
    public TextView phoneNumberSummary;
    @BindView(R.id.auth_phone_number_title)
    public TextView phoneNumberTitle;

    /**
     * Both view models are scoped to this fragment, so they are recreated with it and their flags
     * and LiveData belong to this screen only.
     */
    public GooglePayAuthenticationPhoneNumberViewModel viewModel;
    public GooglePayViewModel googlePayViewModel;
    /**
     * The three inputs joined with no separator, rebuilt on every validateInput call; requestAuth
     * returns early while it is empty.
     */
    public String phoneNumber = "";
    /**
     * Created once in setupViewByArguments and reused; every result or error handler cancels it
     * before acting.
     */
    public LoadingDialog loadingDialog;
    /**
     * Read from the launch arguments; it picks the activity type used for closing, navigating and
     * finishing.
     */
    public boolean fromHome = false;
    /**
     * Also from the arguments; when set, the card-based button rules, the analytics action log and
     * the Google Pay event are skipped.
     */
    public boolean isFpay = false;

    /**
     * ButterKnife click binding for the four buttons, forwarded to the debounced listener built in
     * initialize so quick repeated taps don't send duplicate requests.
     */
    @OnClick({R.id.close_button, R.id.btn_hon_phone, R.id.btn_hon_sms, R.id.btn_other_phone})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding here, before onActivityCreated, means every @BindView field is set by the time
        // the setup methods touch the views.
        View view = inflater.inflate(R.layout.google_pay_authentication_phone_number_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models must exist before setupViewByArguments, which reads the credit card and
        // the Google Pay readiness from them.
        viewModel = ViewModelProviders.of(this).get(GooglePayAuthenticationPhoneNumberViewModel.class);
        googlePayViewModel = ViewModelProviders.of(this).get(GooglePayViewModel.class);
        setupViewByArguments();
        // Passing true skips the missing-field message, so a fresh empty form shows no error and
        // only the buttons are disabled.
        setButtonsEnabled(validateInput(true));

        setupInputs();

        // On the keyboard's Done action on the last field, focus is dropped and the form is
        // checked with full messages. Returning false lets the normal IME handling still run.
        phoneNumberInput3.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Turning touch-mode focus off while clearing keeps clearFocus from handing focus
                // straight back to one of the inputs; it is turned back on right after.
                setInputFocusable(false);

                phoneNumberInput3.clearFocus();
                hideKeyboard();
                setButtonsEnabled(validateInput(false));

                setInputFocusable(true);
            }

            return false;
        });

        observeViewModel();
        phoneNumberInput1.requestFocus();
        // Forces the soft keyboard to show with the first field focused when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so it runs after the resume pass finishes; it re-enables focus that onPause
        // turned off and shows the keyboard for whichever field still holds focus.
        new Handler(Looper.getMainLooper()).post(this::focusInputAndShowKeyboard);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the inputs from taking focus while the screen is in the background;
        // focusInputAndShowKeyboard turns it back on.
        setInputFocusable(false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The view model flags are consumed here: a resend flag repeats the "0" request (the same
        // one the SMS button sends) with the current input, and a clear flag empties the form and
        // refocuses the first field. Each flag is cleared first so it acts only once.
        if (viewModel.isResendCodeNeeded()) {
            viewModel.clearResendCodeNeeded();
            if (getArguments() == null) {
                setArguments(new Bundle());
            }
            // Tags the request source so refreshData logs it in the analytics payload.
            getArguments().putString("FROM_TO_GOOGLE_PAY_AUTHENTICATION", "google_pay_sms_authorization");
            hideKeyboard();
            requestAuth("0");
        } else if (viewModel.isClearPhoneNumberNeeded()) {
            viewModel.clearPhoneNumberFlag();
            hideKeyboard();
            postReset(true);
        }
    }

    @Override
    public void updateUi() {
        // Removing before observing keeps repeated updateUi calls from stacking several observers
        // on the same LiveData.
        viewModel.getObservableErrorMessage().removeObservers(this);
        viewModel.getObservableErrorMessage().observe(this, this::showBaseErrorMessage);
    }

    @Override
    public void initialize() {
        // Close goes back through the auth activity when fromHome is set, else it pops this
        // fragment off the back stack. Both phone buttons send "1" and the SMS button sends "0".
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.close_button:
                        hideKeyboard();
                        if (fromHome) {
                            ((GooglePayAuthenticationActivity) getContext()).onBackPressed();
                        } else {
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                        break;
                    case R.id.btn_other_phone:
                    case R.id.btn_hon_phone:
                        requestAuth("1");
                        break;
                    case R.id.btn_hon_sms:
                        requestAuth("0");
                        break;
                }
            }
        };
    }

    @Override
    public void refreshData() {
        // Builds the analytics payload, adding "from" only when the source argument is present and
        // non-empty.
        Map<String, String> payload = new HashMap<String, String>();

        if (getArguments() != null) {
            String from = getArguments().getString("FROM_TO_GOOGLE_PAY_AUTHENTICATION");
            if (!Util.isEmptyString(from)) {
                payload.put("from", from);
            }
        }

        if (isFpay) {
            VpassApplication.getInstance().logEvent("two_factor_authentication_phone", payload);
        } else {
            // The status value follows the same card check as setupViewByArguments: a zokugara
            // code of "0" gives "sms_and_call", any other gives "call".
            payload.put("status", (viewModel.getCreditCard().getZokugaraCode().equals("0") ? "sms_and_call" : "call"));
            VpassApplication.getInstance().logEvent("google_pay_authorization", payload);
            if (getArguments() != null) {
                // Removed after logging so a later refresh doesn't report the same source again;
                // the Fpay branch leaves it in place.
                getArguments().remove("FROM_TO_GOOGLE_PAY_AUTHENTICATION");
            }
        }
    }

    private void observeViewModel() {
        // Each handler below sets its LiveData back to null once handled, and each returns on
        // null, so a value is acted on only once even after re-observing.
        viewModel.getPhoneNumber().removeObservers(this);
        viewModel.getPhoneNumber().observe(this, this::onPhoneNumberAuthResult);

        viewModel.getErrorMessage().removeObservers(this);
        viewModel.getErrorMessage().observe(this, this::onErrorMessageReceived);

        viewModel.getIsProcessing().observe(this, this::onAuthTypeResult);
    }

    private void setupViewByArguments() {
        // Reuses an existing dialog across view recreation.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }

        Bundle args = getArguments();
        if (args != null) {
            fromHome = args.getBoolean("INTENT_KEY_GOOGLE_PAY_FROM_HOME", false);
            isFpay = args.getBoolean("INTENT_KEY_IS_FPAY", false);
        }

        // Fpay path, driven only by arguments. Example: smsAuthUseFlag false and phoneAuthUseFlag
        // true shows just the other area. Both true shows the main area with both buttons. Both
        // false shows the main area with both buttons hidden. Missing arguments give the main area
        // with both buttons.
        if (isFpay) {
            phoneNumberSummary.setText(getString(R.string.label_phone_number_provisioning));
            if (args != null) {
                boolean phoneAuthUseFlag = args.getBoolean("phoneAuthUseFlag", true);
                boolean smsAuthUseFlag = args.getBoolean("smsAuthUseFlag", true);

                if (!smsAuthUseFlag && phoneAuthUseFlag) {
                    phoneNumberAuthBtnHonArea.setVisibility(View.GONE);
                    phoneNumberAuthBtnOtherArea.setVisibility(View.VISIBLE);
                } else {
                    phoneNumberAuthBtnHonArea.setVisibility(View.VISIBLE);
                    phoneNumberAuthBtnOtherArea.setVisibility(View.GONE);
                    if (!phoneAuthUseFlag) {
                        btnHonPhone.setVisibility(View.GONE);
                    }

                    if (!smsAuthUseFlag) {
                        btnHonSms.setVisibility(View.GONE);
                    }
                }
            } else {
                phoneNumberAuthBtnHonArea.setVisibility(View.VISIBLE);
                phoneNumberAuthBtnOtherArea.setVisibility(View.GONE);
            }

            // Returning here skips the card-based rules and the analytics action log below.
            return;
        }

        // A zokugara code of "0" gets the main summary. Its buttons then depend on Google Pay:
        // payment enabled and ready shows both buttons; enabled but not ready hides the phone
        // button and leaves SMS; payment not enabled shows only the other area.
        if (viewModel.getCreditCard().getZokugaraCode().equals("0")) {
            phoneNumberSummary.setText(getString(R.string.label_phone_number_hon_summary));
            if (googlePayViewModel.isGooglePayPaymentEnabled() && googlePayViewModel.isGooglePayReady()) {
                phoneNumberAuthBtnHonArea.setVisibility(View.VISIBLE);
                phoneNumberAuthBtnOtherArea.setVisibility(View.GONE);

                btnHonPhone.setVisibility(View.VISIBLE);
                btnHonSms.setVisibility(View.VISIBLE);
            } else if (googlePayViewModel.isGooglePayPaymentEnabled() && !googlePayViewModel.isGooglePayReady()) {
                phoneNumberAuthBtnHonArea.setVisibility(View.VISIBLE);
                phoneNumberAuthBtnOtherArea.setVisibility(View.GONE);

                btnHonPhone.setVisibility(View.GONE);
            } else {
                phoneNumberAuthBtnHonArea.setVisibility(View.GONE);
                phoneNumberAuthBtnOtherArea.setVisibility(View.VISIBLE);
            }

            // The last argument is "0" for the main-card case and "1" for the other case.
            viewModel.logAnalyticsAction(HistoryAPI.ACTION.GOOGLE_PAY_PHONE_NUMBER_AUTHENTICATION, "0");
        } else {
            phoneNumberSummary.setText(getString(R.string.label_phone_number_family_summary));
            phoneNumberAuthBtnHonArea.setVisibility(View.GONE);
            phoneNumberAuthBtnOtherArea.setVisibility(View.VISIBLE);

            viewModel.logAnalyticsAction(HistoryAPI.ACTION.GOOGLE_PAY_PHONE_NUMBER_AUTHENTICATION, "1");
        }
    }

    /**
     * Passes this fragment's own arguments on to the next screen; requireArguments throws if none
     * were set. The host activity type depends on fromHome.
     */
    private void navigateToAction(int actionId) {
        if (fromHome) {
            ((GooglePayAuthenticationActivity) getActivity()).navigateTo(actionId, requireArguments());
        } else {
            ((GooglePayTutorialActivity) getActivity()).navigateWithoutOptions(actionId, requireArguments());
        }
    }

    /**
     * Generic error path for updateUi. Clearing the view model error before showing it keeps the
     * same message from being shown twice.
     */
    private void showBaseErrorMessage(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        viewModel.clearErrorMessage();
        ((BaseActivity) requireActivity()).showError(GooglePayAuthenticationPhoneNumberFragment.class.getSimpleName(), errorMessage);
    }

    /**
     * The error is handled first and only then set to null, so the null check above stops that
     * reset from being handled as a new error.
     */
    private void onErrorMessageReceived(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        handleErrorMessage(errorMessage);
        viewModel.getErrorMessage().setValue(null);
    }

    private void handleErrorMessage(ErrorMessage errorMessage) {
        // FINISH errors close the flow once their dialog is dismissed, and STAY_DIALOG errors
        // clear the form on dismiss. STAY_MESSAGE shows the footer text inline in red and disables
        // the buttons. Any other handling type only gets the loading dialog cancelled.
        if (ErrorMessage.ErrorHandlingType.FINISH == errorMessage.getHandlingType()) {
            ((BaseActivity) requireActivity()).showErrorWithListener(GooglePayAuthenticationPhoneNumberFragment.class.getSimpleName(), errorMessage, dialog -> onFinishDialogDismissed(dialog));
        } else if (ErrorMessage.ErrorHandlingType.STAY_DIALOG == errorMessage.getHandlingType()) {
            ((BaseActivity) requireActivity()).showErrorWithListener(GooglePayAuthenticationPhoneNumberFragment.class.getSimpleName(), errorMessage, dialog -> onStayDialogDismissed(dialog));
        } else if (ErrorMessage.ErrorHandlingType.STAY_MESSAGE == errorMessage.getHandlingType()) {
            setButtonsEnabled(false);
            showValidationState(errorMessage.getFooter(), COLOR_TYPE.CHECK_ERROR);
        }
    }

    private void onPhoneNumberAuthResult(@Nullable AuthenticationPhoneNumber authenticationPhoneNumber) {
        if (authenticationPhoneNumber == null) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        // Navigation happens only when the verification flag is "1": division "0" goes to the SMS
        // code screen and "1" to the phone certify screen. Any other combination just dismisses
        // loading and stays.
        if ("1".equals(authenticationPhoneNumber.getVerificationFlag())) {
            if ("0".equals(authenticationPhoneNumber.getAddVerificateDivision())) {
                navigateToAction(R.id.action_googlePayAuthenticationPhoneNumberFragment_to_googlePaySmsVerificationFragment);
            } else if ("1".equals(authenticationPhoneNumber.getAddVerificateDivision())) {
                navigateToAction(R.id.action_googlePayAuthenticationPhoneNumberFragment_to_googlePayCertifyPhoneAuthFragment);
            }
        }

        viewModel.getPhoneNumber().setValue(null);
    }

    /**
     * Result of the Fpay requests: true leads to the SMS code screen and false to the phone
     * certify screen.
     */
    private void onAuthTypeResult(final Boolean isProcessing) {
        if (isProcessing == null) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (isProcessing) {
            navigateToAction(R.id.action_googlePayAuthenticationPhoneNumberFragment_to_googlePaySmsVerificationFragment);
        } else {
            navigateToAction(R.id.action_googlePayAuthenticationPhoneNumberFragment_to_googlePayCertifyPhoneAuthFragment);
        }

        viewModel.getIsProcessing().setValue(null);
    }

    private void setupInputs() {
        setupFirstInput();
        setupInputTwo();
        setupInputThree();
    }

    /**
     * Each field gets the same pattern: focus-driven title color, leading-space removal, live
     * validation and a hidden cut/copy/share menu. The first two fields also auto-advance once
     * full.
     */
    private void setupFirstInput() {
        setupFocusListener(this.phoneNumberInput1);

        phoneNumberInput1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // If the character just typed at the edit position is a space, the text is replaced by
            // its trimmed form and the cursor is put back at that position. Example: a space typed
            // into an empty field gives " ", which is trimmed to "" with the cursor at 0.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 入力時の先頭に空白を入れないように
                if (start < phoneNumberInput1.getText().length() && s.charAt(start) == ' ') {
                    phoneNumberInput1.setText(s.toString().trim());
                    phoneNumberInput1.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonsEnabled(validateInput(true));

                // Five characters in the first field move focus to the second one; typing stays in
                // the first field below that.
                if (phoneNumberInput1.getText().length() >= 5) {
                    phoneNumberInput2.requestFocus();
                }
            }
        });

        disableSelectionMenu(phoneNumberInput1);
    }

    private void setupInputTwo() {
        setupFocusListener(this.phoneNumberInput2);

        phoneNumberInput2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 入力時の先頭に空白を入れないように
                if (start < phoneNumberInput2.getText().length() && s.charAt(start) == ' ') {
                    phoneNumberInput2.setText(s.toString().trim());
                    phoneNumberInput2.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonsEnabled(validateInput(true));

                // Four characters in the second field move focus to the third.
                if (phoneNumberInput2.getText().length() >= 4) {
                    phoneNumberInput3.requestFocus();
                }
            }
        });

        // Backspace on an empty second field jumps back to the end of the first one. Returning
        // false lets the key event still go to the field.
        phoneNumberInput2.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && phoneNumberInput2.getText().length() == 0) {
                phoneNumberInput1.requestFocus();
                phoneNumberInput1.setSelection(phoneNumberInput1.getText().length());
            }

            return false;
        });

        disableSelectionMenu(phoneNumberInput2);
    }

    private void setupInputThree() {
        setupFocusListener(this.phoneNumberInput3);

        phoneNumberInput3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 入力時の先頭に空白を入れないように
                if (start < phoneNumberInput3.getText().length() && s.charAt(start) == ' ') {
                    phoneNumberInput3.setText(s.toString().trim());
                    phoneNumberInput3.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonsEnabled(validateInput(true));
            }
        });

        phoneNumberInput3.setOnKeyListener((v, keyCode, event) -> {
            // Same backward jump from an empty third field to the end of the second.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && phoneNumberInput3.getText().length() == 0) {
                phoneNumberInput2.requestFocus();
                phoneNumberInput2.setSelection(phoneNumberInput2.getText().length());
            }

            return false;
        });

        disableSelectionMenu(phoneNumberInput3);
    }

    /**
     * Only touch-mode focusability is toggled; the callers wrap clearFocus calls in a false/true
     * pair so focus doesn't land back on an input.
     */
    private void setInputFocusable(boolean focusable) {
        phoneNumberInput1.setFocusableInTouchMode(focusable);
        phoneNumberInput2.setFocusableInTouchMode(focusable);
        phoneNumberInput3.setFocusableInTouchMode(focusable);
    }

    private void showKeyboardInput1(InputMethodManager imm) {
        imm.showSoftInput(phoneNumberInput1, 0);
    }

    private void showKeyboardInput2(InputMethodManager imm) {
        imm.showSoftInput(phoneNumberInput2, 0);
    }

    private void showKeyboardInput3(InputMethodManager imm) {
        imm.showSoftInput(phoneNumberInput3, 0);
    }

    /**
     * Posting to the focused field defers showSoftInput until the view can take it; if no field
     * has focus, no keyboard is requested, but focusability is still restored.
     */
    private void focusInputAndShowKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (phoneNumberInput1.isFocused()) {
            phoneNumberInput1.post(() -> showKeyboardInput1(inputMethodManager));
        } else if (phoneNumberInput2.isFocused()) {
            phoneNumberInput2.post(() -> showKeyboardInput2(inputMethodManager));
        } else if (phoneNumberInput3.isFocused()) {
            phoneNumberInput3.post(() -> showKeyboardInput3(inputMethodManager));
        }

        setInputFocusable(true);
    }

    private void disableSelectionMenu(TextInputEditText textInputEditText) {
        // Returning true from onCreateActionMode keeps the selection toolbar but without cut, copy
        // and share, so the number can't be copied out; items missing on a device are skipped by
        // the null checks.
        textInputEditText.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                MenuItem cut = menu.findItem(android.R.id.cut);
                if (cut != null) {
                    cut.setVisible(false);
                }
                MenuItem copy = menu.findItem(android.R.id.copy);
                if (copy != null) {
                    copy.setVisible(false);
                }
                MenuItem share =  menu.findItem(android.R.id.shareText);
                if (share != null) {
                    share.setVisible(false);
                }

                return true;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });
    }

    private void setupFocusListener(TextInputEditText editText) {
        editText.setOnFocusChangeListener(this::onFocusChanged);
    }

    /**
     * On gaining focus the title turns red while an inline error is showing, else green. On losing
     * focus it turns gray only when all three fields are empty; otherwise it keeps its color.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            if (!Util.isEmptyString(phoneNumberInputErrorWord.getText().toString())) {
                phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            } else {
                phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));
            }
        } else {
            if (Util.isEmptyString(phoneNumberInput1.getText().toString())
                && Util.isEmptyString(phoneNumberInput2.getText().toString())
                && Util.isEmptyString(phoneNumberInput3.getText().toString())) {
                phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            }
        }
    }

    /**
     * Uses phoneNumber as last built by validateInput to skip empty forms, then re-checks with
     * full messages before sending. Results come back through the LiveData observers set up in
     * observeViewModel.
     */
    private void requestAuth(final String method) {
        if (Util.isEmptyString(phoneNumber)) {
            return;
        }

        setInputFocusable(false);

        phoneNumberInput1.clearFocus();
        phoneNumberInput2.clearFocus();
        phoneNumberInput3.clearFocus();

        setInputFocusable(true);

        if (validateInput(false)) {
            hideKeyboard();

            // Shown before the request; the result, error or processing observer cancels it.
            loadingDialog.show(getFragmentManager(), "auth_phone_number_dialog");
            // The Fpay branches send the three parts separately along with the fixed "A002"
            // argument. "0" goes to the SMS request and "1" to the authentication request.
            if (isFpay && "0".equals(method)) {
                viewModel.requestFutureAccountSms(
                        phoneNumberInput1.getText().toString(),
                        phoneNumberInput2.getText().toString(),
                        phoneNumberInput3.getText().toString(),
                        "A002"
                );
            } else if (isFpay && "1".equals(method)) {
                viewModel.requestAuthentication(
                        phoneNumberInput1.getText().toString(),
                        phoneNumberInput2.getText().toString(),
                        phoneNumberInput3.getText().toString(),
                        "A002"
                );
            } else {
                // The other path joins the parts with hyphens, so "090", "1234", "5678" becomes
                // "090-1234-5678", and passes the method through unchanged.
                String authPhoneNumber = phoneNumberInput1.getText().toString() + "-" + phoneNumberInput2.getText().toString() + "-" + phoneNumberInput3.getText().toString();
                viewModel.requestPhoneAuth(authPhoneNumber, method);
            }
        } else {
            // Invalid input leaves the message from validateInput in place and keeps the buttons
            // off.
            setButtonsEnabled(false);
        }
    }

    /**
     * A STAY_DIALOG error clears the fields but doesn't refocus or reopen the keyboard.
     */
    private void onStayDialogDismissed(DialogInterface dialogInterface) {
        postReset(false);
    }

    private void postReset(final boolean resetFocus) {

        // Posted to the main looper so the reset runs after the current dialog dismissal or state
        // restore has finished.
        new Handler(Looper.getMainLooper()).post(() -> resetInputs(resetFocus));
    }

    private void resetInputs(final boolean focusToFirstInput) {
        // Each setText fires the text watchers, so validation runs per field; the final
        // validateInput call below sets the end state.
        phoneNumberInput1.setText("");
        phoneNumberInput2.setText("");
        phoneNumberInput3.setText("");

        setInputFocusable(false);

        phoneNumberInput1.clearFocus();
        phoneNumberInput2.clearFocus();
        phoneNumberInput3.clearFocus();

        setInputFocusable(true);

        // With all fields empty, validation shows no error and returns false, so the buttons end
        // up disabled.
        setButtonsEnabled(validateInput(false));

        if (focusToFirstInput) {
            // Only for the resend-free restore path; it brings the keyboard back on the first
            // field.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            phoneNumberInput1.requestFocus();
        }
    }

    /**
     * After a FINISH error the flow closes: fromHome finishes the auth activity, otherwise the
     * main screen is launched.
     */
    private void onFinishDialogDismissed(DialogInterface dialogInterface) {
        if (fromHome) {
            ((GooglePayAuthenticationActivity) getContext()).finish();
        } else {
            ((BaseActivity) requireActivity()).launchActivity(MainActivity.class);
        }
    }

    /**
     * Returns true only when all three fields are non-empty and the passing checks hold. All empty
     * means no error and false. With disableShowError set, or with all fields filled, more than 11
     * combined characters is an error when the first two fields each hold more than one character.
     * Example: "090"+"1234"+"5678" has 11 characters and is valid, while "0901"+"1234"+"5678" has
     * 12 and fails. In live mode (true) a partly filled form returns false with no message change.
     * In full mode (false) it shows the all-fields-required error.
     */
    private boolean validateInput(boolean disableShowError) {
        phoneNumber = phoneNumberInput1.getText().toString() + phoneNumberInput2.getText().toString() + phoneNumberInput3.getText().toString();
        String errorString = "";
        boolean isValid = false;

        if (Util.isEmptyString(phoneNumberInput1.getText().toString())
            && Util.isEmptyString(phoneNumberInput2.getText().toString())
            && Util.isEmptyString(phoneNumberInput3.getText().toString())) {
            showValidationState(errorString, COLOR_TYPE.CHECK_NONE);
        } else if (disableShowError || (!Util.isEmptyString(phoneNumberInput1.getText().toString())
            && !Util.isEmptyString(phoneNumberInput2.getText().toString())
            && !Util.isEmptyString(phoneNumberInput3.getText().toString()))) {
            if (phoneNumberInput1.getText().length() > 1
                && phoneNumberInput2.getText().length() > 1
                && phoneNumber.length() > 11) {
                //To check if the length more then 11
                errorString = getString(R.string.label_phone_number_less_input_error);
                showValidationState(errorString, COLOR_TYPE.CHECK_ERROR);
            } else if (!Util.isEmptyString(phoneNumberInput1.getText().toString())
                && !Util.isEmptyString(phoneNumberInput2.getText().toString())
                && !Util.isEmptyString(phoneNumberInput3.getText().toString())) {
                showValidationState(errorString, COLOR_TYPE.CHECK_OK);
                isValid = true;
            }
        } else {
            errorString = getString(R.string.label_phone_number_all_input_error);
            showValidationState(errorString, COLOR_TYPE.CHECK_ERROR);
        }

        return isValid;
    }

    /**
     * The three visual states applied by showValidationState.
     */
    public enum COLOR_TYPE {
        CHECK_NONE,
        CHECK_ERROR,
        CHECK_OK,
        ;
    }

    /**
     * The inline text always gets errorContent. CHECK_NONE clears the field errors but leaves the
     * title color alone. CHECK_ERROR sets a single space as the error on each layout, which puts
     * the field outlines in error style while the message shows only in the separate TextView.
     */
    private void showValidationState(final String errorContent, COLOR_TYPE colorType) {
        phoneNumberInputErrorWord.setText(errorContent);

        if (colorType == COLOR_TYPE.CHECK_NONE) {
            phoneNumberInputLayout1.setError(null);
            phoneNumberInputLayout2.setError(null);
            phoneNumberInputLayout3.setError(null);
        } else if (colorType == COLOR_TYPE.CHECK_ERROR) {
            phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));

            phoneNumberInputLayout1.setError(" ");
            phoneNumberInputLayout2.setError(" ");
            phoneNumberInputLayout3.setError(" ");
        } else if (colorType == COLOR_TYPE.CHECK_OK) {
            phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));

            phoneNumberInputLayout1.setError(null);
            phoneNumberInputLayout2.setError(null);
            phoneNumberInputLayout3.setError(null);
        }
    }

    /**
     * All three buttons follow one flag, hidden or not, so visibility alone decides which ones the
     * user can press.
     */
    private void setButtonsEnabled(boolean enabled) {
        btnHonSms.setEnabled(enabled);
        btnHonPhone.setEnabled(enabled);
        btnOtherPhone.setEnabled(enabled);
    }

    private void hideKeyboard() {
        // Uses the fragment root's window token; HIDE_NOT_ALWAYS may leave a keyboard the user
        // opened explicitly still showing.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
