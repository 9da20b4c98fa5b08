/*
 * Runs the SMS code screen: it collects a six-digit code, shows it one digit per cell, and asks
 * the view model to verify it. Each edit of inputCode goes to onInputCodeChanged, which stores the
 * text in the view model, redraws the cells and enables the verify button. The verify click shows
 * loadingDialog and calls requestVerify. The outcome comes back through two LiveData streams: a
 * non-null verified value sets RESULT_OK and finishes the activity, and an ErrorMessage is handled
 * by its handling type. Every back path runs through navigateBack, which marks the phone number
 * for clearing unless a resend was requested.
 */
package com.tortazo.vpass.ui.usage_limit.auth;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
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
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class UsageLimitSmsVerificationFragment extends BaseFragment {
    @BindView(R.id.sms_verification_verify_code)
    public Button verifyCode;
    @BindView(R.id.sms_verification_input_code)
    public TextInputEditText inputCode;
    @BindView(R.id.sms_verification_error_message)
    public TextView errorMessage;
    @BindView(R.id.sms_verification_code_1)
    public TextView code1;
    @BindView(R.id.sms_verification_code_2)
    public TextView code2;
    @BindView(R.id.sms_verification_code_3)
    public TextView code3;
    @BindView(R.id.sms_verification_code_4)
    public TextView code4;
    @BindView(R.id.sms_verification_code_5)
    public TextView code5;
    @BindView(R.id.sms_verification_code_6)
    public TextView code6;
    @BindView(R.id.sms_verification_underline_1)
    public View underline1;
    @BindView(R.id.sms_verification_underline_2)
    public View underline2;
    @BindView(R.id.sms_verification_underline_3)
    public View underline3;
    @BindView(R.id.sms_verification_underline_4)
    public View underline4;
    @BindView(R.id.sms_verification_underline_5)
    public View underline5;
    @BindView(R.id.sms_verification_underline_6)
    public View underline6;
    /**
     * A second field that receives pasted text; its watcher copies a digits-only paste into
     * inputCode and then empties itself.
     */
    @BindView(R.id.edit_text_for_paste)
    public AppCompatEditText editTextForPaste;

    public UsageLimitSmsVerificationViewModel viewModel;
    /**
     * One dialog serves the whole fragment: it is shown on a verify click and cancelled before a
     * success or an error is handled.
     */
    public final LoadingDialog loadingDialog = LoadingDialog.newInstance("Loading");
    /**
     * Matches only a whole string of one to six digits: "123456" passes, while "12 34" or
     * "1234567" fail and are left in the paste field.
     */
    public final Pattern codePattern = Pattern.compile("\\d{1,6}");
    /**
     * Kept so onDestroyView can unregister the exact instance it registered; it is set only on API
     * 33 and above.
     */
    private OnBackInvokedCallback backInvokedCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.google_pay_sms_verification_fragment, container, false);
        ButterKnife.bind(this, view);
        // The view model is scoped to this fragment, and the view lookups above must run before
        // onActivityCreated touches these fields.
        viewModel = ViewModelProviders.of(this).get(UsageLimitSmsVerificationViewModel.class);
        // On Android 13 and later back gestures go through OnBackInvokedDispatcher; older versions
        // use OnBackPressedDispatcher tied to the view lifecycle, which drops the callback when
        // the view is destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback = () -> navigateBack();
            getActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    backInvokedCallback
            );
        } else {
            getActivity().getOnBackPressedDispatcher().addCallback(
                    getViewLifecycleOwner(),
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            // Removing the callback first means a second back press reaches the
                            // activity's normal handling instead of calling navigateBack again.
                            remove();
                            UsageLimitSmsVerificationFragment.this.navigateBack();
                        }
                    }
            );
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The activity's dispatcher outlives this view, so the callback, which refers to the
        // fragment, is unregistered here; the null check makes a repeat call harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && backInvokedCallback != null) {
            getActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backInvokedCallback);
            backInvokedCallback = null;
        }
        super.onDestroyView();
    }

    /**
     * The dialog argument is unused; the parameter list fits the dismiss-listener lambda in
     * handleErrorByType.
     */
    private void finishActivityOnDismiss(BaseActivity activity, DialogInterface dialog) {
        activity.finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.getVerifiedCodeLiveData().removeObservers(this);
        // Observers are bound to the view lifecycle, so they are dropped with the view and
        // re-added for a new one. LiveData replays its latest value to a new observer, which is
        // why both handlers ignore null.
        viewModel.getVerifiedCodeLiveData().observe(getViewLifecycleOwner(), this::onVerificationSuccess);
        viewModel.getErrorLiveData().removeObservers(this);
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), this::onErrorMessageChanged);
        inputCode.setOnEditorActionListener(this::onInputEditorAction);
        // The paste field only offers pasting: cut, copy and share are hidden.
        editTextForPaste.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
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

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false reports that the menu was not changed here.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Returning false lets the text field carry out the chosen item, such as paste, in
                // its default way.
                mode.getMenu().clear();
                return false;
            }

            @Override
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
                String text = editTextForPaste.getText().toString();

                // Text that is not one to six digits, such as "abc", is left in the paste field
                // untouched.
                if (!codePattern.matcher(text).matches()){
                    return;
                }

                // setText fires inputCode's watcher, so onInputCodeChanged updates the view model,
                // the cells and the verify button.
                inputCode.setText(text);
                inputCode.setSelection(text.length());
                // Clearing fires this watcher again with "", which fails codePattern and returns
                // at once, so there is no loop.
                editTextForPaste.getText().clear();
                GlobalExtensionsKt.showKeyboard(getActivity(), inputCode);
            }
        });
        inputCode.requestFocus();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnTextChanged(R.id.sms_verification_input_code)
    public void onInputCodeChanged(CharSequence code) {
        viewModel.setInputCode(code);
        updateCodeViews(code);
        errorMessage.setVisibility(View.INVISIBLE);
        // Only exactly six ASCII digits enable verify: "12345" disables it, "123456" enables it.
        verifyCode.setEnabled(Pattern.matches("[0-9]{6}", code));
    }

    private boolean onInputEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Done only drops focus. Returning false leaves the event unconsumed, so the editor's
        // default Done handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            inputCode.setFocusableInTouchMode(false);
            inputCode.clearFocus();
            inputCode.setFocusableInTouchMode(true);
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // showSoftKeyboardIfFocused turns touch focusability back on after resume.
        inputCode.setFocusableInTouchMode(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the keyboard check until the current resume work on the main thread has
        // finished.
        new Handler(Looper.getMainLooper()).post(this::showSoftKeyboardIfFocused);
    }

    /**
     * For each of the six slots i, a slot below the code length shows that character and hides its
     * underline; the slot at index length gets the green underline. For "12", cells 1 and 2 show
     * '1' and '2', underlines 3 to 6 show, and underline 3 is green. For a six-character code no
     * underline is visible.
     */
    private void updateCodeViews(CharSequence code) {
        List<TextView> codeViews = new ArrayList<>(Arrays.asList(code1, code2, code3, code4, code5, code6));
        List<View> underlineViews = new ArrayList<>(Arrays.asList(underline1, underline2, underline3, underline4, underline5, underline6));
        for (int i = 0; i < codeViews.size(); i++) {
            TextView codeView = codeViews.get(i);
            codeView.setVisibility(i < code.length() ? View.VISIBLE : View.INVISIBLE);
            codeView.setText(i < code.length() ? String.valueOf(code.charAt(i)) : null);
            View underlineView = underlineViews.get(i);
            underlineView.setVisibility(i < code.length() ? View.INVISIBLE : View.VISIBLE);
            underlineView.setBackground(ResourcesCompat.getDrawable(getResources(), (i == code.length()) ? R.color.colorPrimaryGreen : R.color.colorWhiteGray, null));
        }
    }

    @OnClick({R.id.sms_verification_verify_code,
            R.id.sms_verification_detectable_soft_key_layout,
            R.id.sms_verification_back_button,
            R.id.sms_verification_whole_code_layout,
            R.id.sms_verification_resend,
            R.id.sms_verification_not_receiving})
    public void onViewClicked(View view) {
        // Relies on initialize() having assigned clickListener, which handles the actions for
        // every bound view.
        clickListener.onClick(view);
    }

    @Override
    public void updateUi() {
        // This observer uses the fragment itself as owner, not the view lifecycle.
        viewModel.getObservableErrorMessage().observe(this, this::handleLiveErrorMessage);
    }

    private void handleLiveErrorMessage(@Nullable ErrorMessage errorMessage) {
        if (null == errorMessage) {
            return;
        }
        if (null != loadingDialog) {
            loadingDialog.cancelLoading();
        }
        viewModel.clearErrorMessage();

        ((BaseActivity) getActivity()).showError(UsageLimitSmsVerificationFragment.class.getSimpleName(), errorMessage);
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.sms_verification_verify_code:
                        // The dialog is cancelled in onVerificationSuccess or
                        // onErrorMessageChanged, whichever answer arrives.
                        loadingDialog.show(getFragmentManager(), "login_progress_dialog");
                        viewModel.requestVerify();
                        break;
                    case R.id.sms_verification_detectable_soft_key_layout:
                        hideKeyboard();
                        break;
                    case R.id.sms_verification_back_button:
                        hideKeyboard();
                        navigateBack();
                        break;
                    case R.id.sms_verification_whole_code_layout:
                        // requestFocus returns true only if inputCode actually took focus, so the
                        // keyboard is requested only then.
                        if (inputCode.requestFocus()) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(inputCode, 0);
                        }
                        break;
                    case R.id.sms_verification_resend:
                        // The resend flag is saved before navigateBack, so navigateBack skips
                        // marking the phone number for clearing.
                        viewModel.markResendCodeNeeded();
                        hideKeyboard();
                        navigateBack();
                        break;
                    case R.id.sms_verification_not_receiving:
                        BaseDialog dialogFragment = new BaseDialog();
                        dialogFragment.setMessage(getString(R.string.sms_verification_not_receiving_popup));
                        dialogFragment.setPositiveButton(getString(R.string.action_close), null);
                        dialogFragment.show(getFragmentManager(), "sms_verification_not_receiving");
                        break;
                }
            }
        };
    }

    private void showSoftKeyboardIfFocused() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested only when inputCode already has focus, and the request is
        // posted to inputCode's own queue.
        if (inputCode.isFocused()) {
            inputCode.post(() -> showSoftKeyboard(imm));
        }
        inputCode.setFocusableInTouchMode(true);
    }

    private void showSoftKeyboard(InputMethodManager imm) {
        imm.showSoftInput(inputCode, 0);
    }

    @Override
    public void refreshData() {
        VpassApplication.getInstance().logEvent("autoLock_sms_authorization");
    }

    private void handleErrorByType(final ErrorMessage errorMessage) {
        BaseActivity activity = (BaseActivity) getActivity();
        // BACK shows the error and navigates back on dismiss. STAY_MESSAGE keeps the screen and
        // shows the footer inline. FINISH closes the activity on dismiss. Any other type gets no
        // handling here.
        if (ErrorMessage.ErrorHandlingType.BACK == errorMessage.getHandlingType()) {
            activity.showErrorWithListener(getClass().getSimpleName(), errorMessage,
                    this::onBackDialogDismissed);
        } else if (ErrorMessage.ErrorHandlingType.STAY_MESSAGE == errorMessage.getHandlingType()) {
            // Clearing first matters: setText triggers onInputCodeChanged, which hides
            // errorMessage, so it is made visible only afterwards.
            inputCode.setText("");
            this.errorMessage.setText(errorMessage.getFooter());
            this.errorMessage.setVisibility(View.VISIBLE);
        } else if (ErrorMessage.ErrorHandlingType.FINISH == errorMessage.getHandlingType()) {
            activity.showErrorWithListener(getClass().getSimpleName(), errorMessage,
                    dialog -> finishActivityOnDismiss(activity, dialog));
        }
    }

    private void onErrorMessageChanged(ErrorMessage errorMessage) {
        if (null == errorMessage) {
            return;
        }
        if (null != loadingDialog) {
            loadingDialog.cancelLoading();
        }
        handleErrorByType(errorMessage);
        // Resetting to null keeps the handled error from being replayed when the observer is
        // attached again.
        viewModel.getErrorLiveData().setValue(null);
    }

    private void onBackDialogDismissed(DialogInterface dialogInterface) {
        navigateBack();
    }

    private void navigateBack() {
        // isResendCodeNeeded tests only whether the preference exists, so a resend flag saved once
        // keeps this branch skipped.
        if (!viewModel.isResendCodeNeeded()) {
            viewModel.markClearPhoneNumberNeeded();
        }
        goBack();
    }

    private void onVerificationSuccess(String result) {
        if (null == result) {
            return;
        }
        if (null != loadingDialog) {
            loadingDialog.cancelLoading();
        }
        hideKeyboard();
        // RESULT_OK tells the caller the SMS check passed before the activity finishes.
        getActivity().setResult(Activity.RESULT_OK);
        UsageLimitSmsVerificationFragment.this.requireActivity().finish();
    }

    private void hideKeyboard() {
        InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMgr != null) {
            inputCode.setFocusableInTouchMode(false);
            inputCode.clearFocus();
            inputCode.setFocusableInTouchMode(true);
            inputMgr.hideSoftInputFromWindow(inputCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
