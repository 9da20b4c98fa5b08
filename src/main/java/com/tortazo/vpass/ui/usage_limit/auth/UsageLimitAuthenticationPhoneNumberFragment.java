/*
 * Collects a phone number typed across three text fields, checks it on every edit, and sends it to
 * the view model for one of two kinds of authentication. Each field's watcher calls
 * validatePhoneNumber, which rebuilds the shared phoneNumber string and sets the inline status.
 * Its boolean result goes to updateAuthButtons, which enables or disables the auth buttons. A
 * button tap goes through the debounced clickListener into submitAuth, which shows loadingDialog
 * and calls the view model. The success and error LiveData observers then cancel the dialog and
 * either navigate or show the error. The view model must be obtained in onActivityCreated before
 * any validation, because updateAuthButtons reads its flags.
 */
package com.tortazo.vpass.ui.usage_limit.auth;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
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
import com.tortazo.vpass.GlobalExtensionsKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class UsageLimitAuthenticationPhoneNumberFragment extends BaseFragment {
    /**
     * Assigned in onActivityCreated; updateAuthButtons, onViewStateRestored and updateUi all
     * dereference it, so they rely on that having run first.
     */
    public UsageLimitAuthenticationPhoneNumberViewModel viewModel;

    @BindView(R.id.auth_phone_number_input_layout1)
    public TextInputLayout phoneNumberInputLayout1;
    @BindView(R.id.auth_phone_number_input_layout2)
    public TextInputLayout phoneNumberInputLayout2;
    @BindView(R.id.auth_phone_number_input_layout3)
    public TextInputLayout phoneNumberInputLayout3;
    @BindView(R.id.auth_phone_number_input1)
    public TextInputEditText phoneNumberInput1;
    @BindView(R.id.auth_phone_number_input2)
    public TextInputEditText phoneNumberInput2;
    @BindView(R.id.auth_phone_number_input3)
    public TextInputEditText phoneNumberInput3;
    @BindView(R.id.auth_phone_number_input_error_word)
    public TextView phoneNumberInputErrorWord;
    @BindView(R.id.auth_phone_number_btn_hon_area)
    public ConstraintLayout phoneNumberAuthBtnHonArea;
    @BindView(R.id.auth_phone_number_auth_btn_other_area)
    public ConstraintLayout phoneNumberAuthBtnOtherArea;
    @BindView(R.id.btn_hon_sms)
    public Button btnHonSms;
    @BindView(R.id.btn_hon_phone)
    public Button btnHonPhone;
    @BindView(R.id.btn_other_phone)
    public Button btnOtherPhone;
    @BindView(R.id.auth_phone_number_title)
    public TextView phoneNumberTitle;
    @BindView(R.id.close_button)
    public ImageView closeButton;
    /**
     * Concatenation of the three inputs, rebuilt by every validatePhoneNumber call; starts as ""
     * so submitAuth does nothing before the first validation.
     */
    public String phoneNumber;

    /**
     * Created once in onActivityCreated and reused; shown while a request runs and cancelled by
     * whichever result or error observer fires first.
     */
    public LoadingDialog loadingDialog;

    public UsageLimitAuthenticationPhoneNumberFragment() {
        phoneNumber = "";
    }

    /**
     * Status chosen by validatePhoneNumber and passed to showInputStatus: CHECK_NONE clears field
     * errors, CHECK_ERROR turns the title red and marks the fields, CHECK_OK turns the title green
     * and clears errors.
     */
    public enum COLOR_TYPE {
        CHECK_NONE, CHECK_ERROR, CHECK_OK;

        /**
         * get all color types
         *
         * @return color types be set
         */
        public static COLOR_TYPE[] getAllColorTypes() {
            // Builds a new array on each call, holding the three constants in declaration order.
            return new COLOR_TYPE[] { CHECK_NONE, CHECK_ERROR, CHECK_OK };
        }
    }

    /**
     * All five views share one debounced listener assigned in initialize; layout_parent is the
     * background, and tapping it dismisses the keyboard.
     */
    @OnClick({R.id.close_button, R.id.btn_other_phone, R.id.btn_hon_phone, R.id.btn_hon_sms,
            R.id.layout_parent})
    public void onClicked(View view) { clickListener.onClick(view); }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View root = inflater
                .inflate(R.layout.usage_limit_authentication_phone_number_fragment,
                        container, false);
        // Fills every @BindView field from root; any use of those fields before this point would
        // hit null.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model and its resend or clear flags outlive a
        // configuration change of the view.
        viewModel = ViewModelProviders.of(this)
                .get(UsageLimitAuthenticationPhoneNumberViewModel.class);

        if(loadingDialog == null)
            loadingDialog = LoadingDialog.newInstance("Loading");

        // Validating with isTyping true means an empty form gets CHECK_NONE and no error, while
        // the result false still disables the buttons.
        updateAuthButtons(validatePhoneNumber(true));
        setupPhoneInputs();
        phoneNumberInput3.setOnEditorActionListener(this::onPhoneNumberEditorAction);
        viewModel.getSuccessLiveData().removeObservers(this);
        // Observers tied to the view lifecycle owner are dropped automatically when the view is
        // destroyed.
        viewModel.getSuccessLiveData().observe(getViewLifecycleOwner(), this::handleAuthResult);
        viewModel.getErrorLiveData().removeObservers(this);
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), this::onErrorMessageChanged);
        // Focus goes to the first field and the window is told to keep the soft keyboard visible,
        // so typing can start at once.
        phoneNumberInput1.requestFocus();
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));
    }

    /**
     * A true result goes to the SMS verification screen and false to the certify-phone screen;
     * null is skipped because handled values are reset to null.
     */
    private void handleAuthResult(Boolean result) {
        if (result == null) {
            return;
        }
        if(loadingDialog != null) loadingDialog.cancelLoading();

        if (result) {
            ((UsageLimitAuthenticationActivity) getActivity())
                    .navigateTo(R.id.action_usageLimitAuthenticationPhoneNumberFragment_to_usageLimitSmsVerificationFragment,
                            null);
        } else {
            ((UsageLimitAuthenticationActivity) getActivity())
                    .navigateTo(R.id.action_usageLimitAuthenticationPhoneNumberFragment_to_usageLimitCertifyPhoneAuthFragment,
                            null);
        }
        // Consumes the value so that re-observing the LiveData later does not navigate a second
        // time.
        viewModel.getSuccessLiveData().setValue(null);
    }

    /**
     * Applies the same consume-then-null pattern as handleAuthResult, so each error is handled
     * once.
     */
    private void onErrorMessageChanged(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }
        if(loadingDialog != null) loadingDialog.cancelLoading();
        handleErrorMessage(errorMessage);
        viewModel.getErrorLiveData().setValue(null);
    }

    /**
     * FINISH shows a dialog that cancels and finishes the activity on dismiss. STAY_DIALOG shows a
     * dialog that clears the inputs on dismiss. STAY_MESSAGE puts the footer text under the fields
     * and disables the buttons. Any other handling type does nothing here.
     */
    private void handleErrorMessage(ErrorMessage errorMessage) {
        if (ErrorMessage.ErrorHandlingType.FINISH == errorMessage.getHandlingType()) {
            ((BaseActivity) requireActivity())
                    .showErrorWithListener(UsageLimitAuthenticationPhoneNumberFragment.class.getSimpleName(), errorMessage,
                            dialog -> finishWithCancel(dialog));
        } else if (ErrorMessage.ErrorHandlingType.STAY_DIALOG == errorMessage.getHandlingType()) {
            ((BaseActivity) requireActivity())
                    .showErrorWithListener(UsageLimitAuthenticationPhoneNumberFragment.class.getSimpleName(), errorMessage,
                            dialog -> onErrorStayDialogDismissed(dialog));
        } else if (ErrorMessage.ErrorHandlingType.STAY_MESSAGE == errorMessage.getHandlingType()) {
            updateAuthButtons(false);
            showInputStatus(errorMessage.getFooter(), COLOR_TYPE.CHECK_ERROR);
        }
    }

    private void finishWithCancel(DialogInterface dialog) {
        // The result is set before finishing so the caller receives RESULT_CANCELED.
        requireActivity().setResult(Activity.RESULT_CANCELED);
        ((UsageLimitAuthenticationActivity) getContext()).finish();
    }

    private void onErrorStayDialogDismissed(DialogInterface dialog) {
        // Clears all three fields without refocusing the first one.
        refreshPhoneInputs(false);
    }

    private void setupPhoneInputs() {
        setupPhoneNumberInput1();
        setupPhoneNumberInput2();
        setupPhoneNumberInput3();
    }

    /**
     * First field: spaces are stripped, every change revalidates, and focus moves on to the second
     * field once it holds five characters.
     */
    private void setupPhoneNumberInput1() {
        setupFocusListener(phoneNumberInput1);

        phoneNumberInput1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If the character just inserted is a space, the text is replaced by its trimmed
                // form. For example, typing a space after "090" gives "090" again with the cursor
                // at 3. The start < length guard keeps charAt in range when text was deleted.
                if (start < phoneNumberInput1.getText().length() && s.charAt(start) == ' ') {
                    phoneNumberInput1.setText(s.toString().trim());
                    phoneNumberInput1.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // isTyping true keeps half-filled fields from being flagged as errors while the
                // user is still entering them.
                updateAuthButtons(validatePhoneNumber(true));


                // Auto-advance; the same check fires on any later edit while the field still has
                // five or more characters.
                if (phoneNumberInput1.getText().length() >= 5) {
                    phoneNumberInput2.requestFocus();
                }
            }
        });

        disableSelectionActionMenu(phoneNumberInput1);
    }

    /**
     * Same scheme as the first field, but it advances at four characters and adds a backspace
     * handler.
     */
    private void setupPhoneNumberInput2() {
        setupFocusListener(phoneNumberInput2);

        phoneNumberInput2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start < phoneNumberInput2.getText().length() && s.charAt(start) == ' ') {
                    phoneNumberInput2.setText(s.toString().trim());
                    phoneNumberInput2.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateAuthButtons(validatePhoneNumber(true));

                if (phoneNumberInput2.getText().length() >= 4) {
                    phoneNumberInput3.requestFocus();
                }
            }
        });

        // Backspace on an empty second field moves focus back to the end of the first field.
        phoneNumberInput2.setOnKeyListener(this::handleInput2Backspace);

        disableSelectionActionMenu(phoneNumberInput2);
    }

    /**
     * Last field: no auto-advance; its editor action listener, set in onActivityCreated, handles
     * the keyboard's Done key.
     */
    private void setupPhoneNumberInput3() {
        setupFocusListener(phoneNumberInput3);

        phoneNumberInput3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start < phoneNumberInput3.getText().length() && s.charAt(start) == ' ') {
                    phoneNumberInput3.setText(s.toString().trim());
                    phoneNumberInput3.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateAuthButtons(validatePhoneNumber(true));
            }
        });

        phoneNumberInput3.setOnKeyListener(this::handleInput3Backspace);

        disableSelectionActionMenu(phoneNumberInput3);
    }

    /**
     * Returns false so the key event still gets normal handling after the focus jump.
     */
    private boolean handleInput2Backspace(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_DEL
                && phoneNumberInput2.getText().length() == 0)) {
            phoneNumberInput1.requestFocus();
            phoneNumberInput1.setSelection(phoneNumberInput1.getText().length());
        }
        return false;
    }

    /**
     * Mirrors handleInput2Backspace, moving from the empty third field back to the end of the
     * second.
     */
    private boolean handleInput3Backspace(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_DEL
                && phoneNumberInput3.getText().length() == 0)) {
            phoneNumberInput2.requestFocus();
            phoneNumberInput2.setSelection(phoneNumberInput2.getText().length());
        }
        return false;
    }

    private boolean onPhoneNumberEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Hide the keyboard
            setInputsFocusable(false);
            phoneNumberInput3.clearFocus();
            hideKeyboard();
            // isTyping false makes empty fields show the "all input" error once the user says they
            // are done.
            updateAuthButtons((validatePhoneNumber(false)));
            setInputsFocusable(true);
        }

        // False lets the default Done handling run as well.
        return false;
    }

    /**
     * Checks run in this order: all fields empty means CHECK_NONE. When not typing, any empty
     * field is an error. If both first and second fields have two or more characters and the total
     * exceeds eleven, that is an error. All fields filled means OK and returns true. For example,
     * "090","1234","5678" gives 11 characters and passes, while "0901","1234","5678" gives 12 and
     * fails. While typing "090","12","" no branch matches, so false is returned and the previous
     * status text stays.
     */
    private boolean validatePhoneNumber(boolean isTyping) {
        phoneNumber = phoneNumberInput1.getText().toString()
                + phoneNumberInput2.getText().toString()
                + phoneNumberInput3.getText().toString();

        if (Util.isEmptyString(phoneNumberInput1.getText().toString()) && Util.isEmptyString(phoneNumberInput2.getText().toString()) && Util.isEmptyString(phoneNumberInput3.getText().toString())) {// All 3 number input are empty
            showInputStatus("", COLOR_TYPE.CHECK_NONE);
        }//Not typing and any input is empty
        else if (!isTyping && (Util.isEmptyString(phoneNumberInput1.getText().toString()) || Util.isEmptyString(phoneNumberInput2.getText().toString()) || Util.isEmptyString(phoneNumberInput3.getText().toString()))) {
            showInputStatus(getString(R.string.label_phone_number_all_input_error), COLOR_TYPE.CHECK_ERROR);
        }//First and second inputs have at least 2 chars each and the whole number is longer than 11 chars
        else if (phoneNumberInput1.getText().length() > 1 && phoneNumberInput2.getText().length() > 1 && phoneNumber.length() > 11) {
            showInputStatus(getString(R.string.label_phone_number_less_input_error), COLOR_TYPE.CHECK_ERROR);
        } //All 3 number phone input are not empty
        else if (!Util.isEmptyString(phoneNumberInput1.getText().toString()) && !Util.isEmptyString(phoneNumberInput2.getText().toString()) && !Util.isEmptyString(phoneNumberInput3.getText().toString())) {
            showInputStatus("", COLOR_TYPE.CHECK_OK);
            return true;
        }
        return false;
    }

    private void refreshPhoneInputs(boolean focusFirstInput) {
        // Posted to the main looper so the reset runs after the current callback, such as the
        // dialog dismissal, has finished.
        new Handler(Looper.getMainLooper()).post(() -> resetInputs(focusFirstInput));
    }

    private void resetInputs(boolean focusFirstInput) {
        // Each setText fires that field's watcher, so validation runs several times during the
        // reset.
        phoneNumberInput1.setText("");
        phoneNumberInput2.setText("");
        phoneNumberInput3.setText("");

        setInputsFocusable(false);
        phoneNumberInput1.clearFocus();
        phoneNumberInput2.clearFocus();
        phoneNumberInput3.clearFocus();
        setInputsFocusable(true);

        // With every field empty this lands on CHECK_NONE and disables the buttons.
        updateAuthButtons(validatePhoneNumber(false));

        // Only the resend or clear flow asks to refocus; that path also forces the keyboard
        // visible.
        if (focusFirstInput) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            phoneNumberInput1.requestFocus();
        }
    }

    /**
     * The shared TextView always gets the message. In the error case each layout gets a
     * single-space error, so it draws the error state while the real text appears only once below
     * the fields. CHECK_NONE leaves the title color unchanged.
     */
    private void showInputStatus(String errorWordMessage, COLOR_TYPE colorType) {
        phoneNumberInputErrorWord.setText(errorWordMessage);
        if (colorType == COLOR_TYPE.CHECK_NONE) {
            phoneNumberInputLayout1.setError(null);
            phoneNumberInputLayout2.setError(null);
            phoneNumberInputLayout3.setError(null);

        }else if (colorType == COLOR_TYPE.CHECK_ERROR) {
            phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));

            phoneNumberInputLayout1.setError(" ");
            phoneNumberInputLayout2.setError(" ");
            phoneNumberInputLayout3.setError(" ");

        }else if (colorType == COLOR_TYPE.CHECK_OK) {
            phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));

            phoneNumberInputLayout1.setError(null);
            phoneNumberInputLayout2.setError(null);
            phoneNumberInputLayout3.setError(null);
        }
    }

    /**
     * With SMS auth enabled, the hon area is shown and btnHonPhone appears only if a number is
     * saved. Otherwise, if a number is saved, the other area is shown instead. If neither holds,
     * visibility is left as it was. Enabled state is set on all three buttons whatever their
     * visibility.
     */
    private void updateAuthButtons(boolean enableAuthButton) {
        if(viewModel.isSmsAuthEnabled()) {
            phoneNumberAuthBtnHonArea.setVisibility(View.VISIBLE);
            phoneNumberAuthBtnOtherArea.setVisibility(View.GONE);
            boolean isPhoneSaved = viewModel.isPhoneNumberSaved();
            if(isPhoneSaved) btnHonPhone.setVisibility(View.VISIBLE);
            else btnHonPhone.setVisibility(View.GONE);
        } else if(viewModel.isPhoneNumberSaved()) {
            phoneNumberAuthBtnHonArea.setVisibility(View.GONE);
            phoneNumberAuthBtnOtherArea.setVisibility(View.VISIBLE);
        }



        btnHonSms.setEnabled(enableAuthButton);
        btnHonPhone.setEnabled(enableAuthButton);
        btnOtherPhone.setEnabled(enableAuthButton);
    }

    private void setupFocusListener(TextInputEditText editText) {
        editText.setOnFocusChangeListener(this::onPhoneTitleFocusChanged);
    }

    /**
     * On gaining focus, the title turns red if an error message is showing and green otherwise. On
     * losing focus, it turns gray only when all three fields are empty; otherwise its color is
     * kept.
     */
    private void onPhoneTitleFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            if (!Util.isEmptyString(phoneNumberInputErrorWord.getText().toString())) {
                phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            } else {
                phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));
            }
        } else {
            if (Util.isEmptyString(phoneNumberInput1.getText().toString())
                    && Util.isEmptyString(phoneNumberInput2.getText().toString())
                    && Util.isEmptyString(phoneNumberInput3.getText().toString())
            ) {
                phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            }
        }
    }

    /**
     * Touch-mode focusability is turned off around clearFocus calls throughout the class and
     * turned back on straight after.
     */
    private void setInputsFocusable(boolean isFocusable) {
        phoneNumberInput1.setFocusableInTouchMode(isFocusable);
        phoneNumberInput2.setFocusableInTouchMode(isFocusable);
        phoneNumberInput3.setFocusableInTouchMode(isFocusable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Inputs stay unfocusable while paused; showKeyboardForFocus turns them back on after
        // resume.
        setInputsFocusable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the keyboard request runs after resume has completed and focus is settled.
        new Handler(Looper.getMainLooper()).post(() -> showKeyboardForFocus());
    }

    /**
     * Only the field that currently holds focus gets the keyboard, posted to that view's queue; if
     * none is focused, nothing is shown.
     */
    private void showKeyboardForFocus() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (phoneNumberInput1.isFocused()) {
            phoneNumberInput1.post(() -> showKeyboardInput1(imm));
        } else if (phoneNumberInput2.isFocused()) {
            phoneNumberInput2.post(() -> showKeyboardInput2(imm));
        } else if (phoneNumberInput3.isFocused()) {
            phoneNumberInput3.post(() -> showKeyboardInput3(imm));
        }
        setInputsFocusable(true);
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

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // When the view model asks for an SMS code resend, the flag is cleared and the tracking
        // source is stored in the arguments for refreshData. Then mode "0" is submitted.
        // submitAuth proceeds only if phoneNumber is non-empty and valid at this point.
        if (viewModel.isResendSmsCodeNeeded()) {
            viewModel.resetResendSmsCodeFlag();
            if (getArguments() == null) {
                setArguments(new Bundle());
            }
            getArguments().putString("FROM_TO_USAGE_LIMIT_AUTHENTICATION",
                    "autoLock_sms_authorization");

            hideKeyboard();
            submitAuth("0");
        } else if (viewModel.isClearPhoneNumberNeeded()) {
            // The flag is reset first, so the clearing happens once per request; the reset also
            // refocuses the first field.
            viewModel.resetClearPhoneNumberFlag();
            refreshPhoneInputs(true);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was explicitly forced open.
            imm.hideSoftInputFromWindow(getView().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void updateUi() {
        // Removing first keeps repeated updateUi calls from stacking duplicate observers, since
        // this observer uses the fragment itself as owner.
        viewModel.getObservableErrorMessage().removeObservers(this);
        viewModel.getObservableErrorMessage().observe(this, this::showErrorMessage);
    }

    private void showErrorMessage(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }
        if(loadingDialog != null) loadingDialog.cancelLoading();
        // Clearing the message in the view model stops the same error from being shown again on
        // re-observation.
        viewModel.clearErrorMessage();
        ((BaseActivity) requireActivity())
                .showError(UsageLimitAuthenticationPhoneNumberFragment.class.getSimpleName(), errorMessage);
    }

    @Override
    public void initialize() {
        // Debounced, so rapid repeated taps do not submit the request twice.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.close_button:
                        GlobalExtensionsKt.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
                        // RESULT_CANCELED is set before the back press so the caller sees the
                        // close as a cancel.
                        requireActivity().setResult(Activity.RESULT_CANCELED);
                        ((UsageLimitAuthenticationActivity) getContext()).onBackPressed();
                        break;
                    case R.id.btn_other_phone:
                    case R.id.btn_hon_phone:
                        // Both phone buttons submit with mode "1", which submitAuth routes to
                        // requestAuthSms.
                        submitAuth("1");
                        break;
                    case R.id.btn_hon_sms:
                        // The dialog is shown before submitting, so submitAuth's isShowing check
                        // skips showing it a second time.
                        loadingDialog.showImmediately(getChildFragmentManager(), "auth_phone_number_dialog");
                        submitAuth("0");
                        break;
                    case R.id.layout_parent:
                        // A background tap dismisses the keyboard and drops focus from all three
                        // fields without giving it to another input.
                        GlobalExtensionsKt.hideKeyboard(getActivity(), requireActivity().getCurrentFocus());
                        setInputsFocusable(false);
                        phoneNumberInput1.clearFocus();
                        phoneNumberInput2.clearFocus();
                        phoneNumberInput3.clearFocus();
                        setInputsFocusable(true);
                        break;
                }
            }
        };
    }

    /**
     * An empty phoneNumber makes this a no-op. Otherwise focus is cleared and the number is
     * revalidated with isTyping false. A valid number hides the keyboard, shows loading and calls
     * requestPhoneNumberAuth for "0" or requestAuthSms for any other mode. An invalid number
     * disables the buttons.
     */
    private void submitAuth(String mode) {
        if (!Util.isEmptyString(phoneNumber)) {
            setInputsFocusable(false);
            phoneNumberInput1.clearFocus();
            phoneNumberInput2.clearFocus();
            phoneNumberInput3.clearFocus();
            setInputsFocusable(true);
            //Phone number passes validation
            if (validatePhoneNumber(false)) {
                hideKeyboard();
                if(!loadingDialog.isShowing()) {
                    loadingDialog.showImmediately(getFragmentManager(), "auth_phone_number_dialog");
                }

                if ("0".equals(mode)) {// SMS mode
                    viewModel.requestPhoneNumberAuth(phoneNumberInput1.getText().toString(),
                            phoneNumberInput2.getText().toString(),
                            phoneNumberInput3.getText().toString());
                } else {
                    viewModel.requestAuthSms(phoneNumberInput1.getText().toString(),
                            phoneNumberInput2.getText().toString(),
                            phoneNumberInput3.getText().toString());
                }
            } else {
                updateAuthButtons(false);
            }
        }
    }

    @Override
    public void refreshData() {
        // The "from" entry is added only when a non-empty source was passed; the key is then
        // removed, so it is reported on one screen view only.
        Map<String, String> dataMap = new HashMap<>();
        if (getArguments() != null) {
            final String fromScreen = getArguments()
                    .getString("FROM_TO_USAGE_LIMIT_AUTHENTICATION");
            if (!Util.isEmptyString(fromScreen)) {
                dataMap.put("from", fromScreen);
            }
            getArguments().remove("FROM_TO_USAGE_LIMIT_AUTHENTICATION");
        }
        VpassApplication.getInstance()
                .trackScreen("autoLock_phone_authorization", dataMap);
    }

    private void disableSelectionActionMenu(TextInputEditText textInput) {
        // Cut, copy and share are hidden from the text-selection menu. Returning true still starts
        // the action mode, so the remaining items such as paste stay available.
        textInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuItem cut = menu.findItem(android.R.id.cut);
                if (cut != null) cut.setVisible(false);
                MenuItem copy = menu.findItem(android.R.id.copy);
                if (copy != null) copy.setVisible(false);
                MenuItem share = menu.findItem(android.R.id.shareText);
                if (share != null) share.setVisible(false);
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // False signals that the menu needs no update after creation.
                return false;
            }
        });
    }
}
