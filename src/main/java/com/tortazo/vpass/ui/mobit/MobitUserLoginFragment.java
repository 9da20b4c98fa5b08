/*
 * Runs the Mobit user ID and password login form. Text typed into either field is copied into a
 * MobitUserLoginViewModel, and the login button's enabled state is checked again. Pressing login,
 * or Done on the password field while the button is enabled, shows a loading dialog and registers
 * the view model's callbacks. Results come back through two observed LiveData values: a true
 * loading state finishes the host activity with RESULT_OK, and an error message dismisses the
 * dialog and shows either an FAQ dialog or the standard error. Focus handlers hide the soft
 * keyboard whenever neither field holds focus.
 */
package com.tortazo.vpass.ui.mobit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.CustomTextInputEditLayout;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.Map;

public class MobitUserLoginFragment extends BaseFragment {


    //region [Member Variables]
    @BindView(R.id.txt_login_policy)
    public TextView policyText;

    @BindView(R.id.btn_login)
    public Button loginButton;

    @BindView(R.id.input_user_id_layout)
    public CustomTextInputEditLayout userIdLayout;

    @BindView(R.id.input_user_pw_layout)
    public CustomTextInputEditLayout userPasswordLayout;

    /**
     * A new instance is created in each onViewCreated rather than obtained from a
     * ViewModelProvider, so typed values live only as long as that view.
     */
    public MobitUserLoginViewModel viewModel;

    /**
     * Assigned by showLoadingDialog. dismissLoadingDialog cancels the dialog but leaves this
     * reference set.
     */
    public LoadingDialog loadingDialog;

    //endregion

    //region [BaseActivity Override Methods]

    @Override
    public void initialize() {

        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    // Login shows the loading dialog first, which also registers the view model's
                    // callbacks, and then hides the keyboard.
                    case R.id.btn_login: {
                        showLoadingDialog();
                        hideKeyboardOnFragment(MobitUserLoginFragment.this);
                        break;
                    }
                    case R.id.txt_forgot_userid: {
                        hideKeyboardOnFragment(MobitUserLoginFragment.this);
                        ((BaseActivity) getActivity()).openExternalUrl(getString(R.string.mobit_forgot_user_url));
                        break;
                    }
                    // Tapping the background panel only hides the keyboard and clears focus from
                    // both fields.
                    case R.id.parent_panel: {
                        hideKeyboardOnFragment(MobitUserLoginFragment.this);
                        break;
                    }
                }
            }
        };
    }

    @Override
    public void refreshData() {

        Map<String, String> params = new HashMap<>();
        String from = getActivity().getIntent().getStringExtra("FROM_TO_MOBIT_LOGIN");
        String apiRefer = getActivity().getIntent().getStringExtra("FROM_TO_MOBIT_LOGIN_API");
        // hasPendingRequest is true only when the API referer extra equals "home_mobit_widget". In
        // that case the view model later logs a successful connection as HOME, otherwise as MENU.
        viewModel.setHasPendingRequest("home_mobit_widget".equals(apiRefer));
        params.put("from", from);
        params.put("page", "mobit_id");

        VpassApplication.getInstance().logEvent("mobit_login", params);
    }

    @Override
    public void updateUi() {

        // Login failures arrive as error messages on the view model's observable and are handled
        // by onLoginError.
        viewModel.getObservableErrorMessage().observe(this, this::onLoginError);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        viewModel = new MobitUserLoginViewModel();
        // The loading state is observed with the view lifecycle owner, so delivery stops once this
        // view is destroyed.
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::onLoginResult);

        setupPolicyText(getString(R.string.desc_login_policy));

        userIdLayout.setType(CustomTextInputEditLayout.InputEditType.USER_ID);
        userIdLayout.textInputEdit.setOnEditorActionListener((v, actionId, event) -> onUserIdEditorAction(v, actionId, event));
        userIdLayout.textInputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

                // Each change copies the full current text into the view model and then
                // re-evaluates the login button.
                viewModel.setUserId(text.toString());
                refreshLoginState(MobitUserLoginFragment.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        userIdLayout.textInputEdit.setOnFocusChangeListener((v, hasFocus) -> onUserIdFocusChange(v, hasFocus));

        userPasswordLayout.setType(CustomTextInputEditLayout.InputEditType.USER_PASSWORD);

        userPasswordLayout.textInputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

                // Reads the field itself instead of the callback text; at this point both hold the
                // same content.
                viewModel.setPassword(userPasswordLayout.textInputEdit.getText().toString());
                refreshLoginState(MobitUserLoginFragment.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        userPasswordLayout.textInputEdit.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChange(v, hasFocus));
        userPasswordLayout.textInputEdit.setOnEditorActionListener((v, actionId, event) -> onPasswordEditorAction(v, actionId, event));

        // Asks the window to show the soft keyboard whenever it gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick({R.id.btn_login, R.id.txt_forgot_userid, R.id.parent_panel})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View root = inflater.inflate(R.layout.mobit_user_login_fragment, container, false);

        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item pops the activity's fragment back stack and is reported as handled.
        getActivity().getSupportFragmentManager().popBackStack();
        return true;
    }

    private static void refreshLoginState(MobitUserLoginFragment target) {

        target.updateLoginButtonEnabled();
    }

    private void setupPolicyText(String policyText) {

        // The span text is read from the resource again, while link positions are searched in the
        // parameter. The two strings are the same in the only shown call, so the indices line up.
        SpannableString policyTextSpan = new SpannableString(getString(R.string.desc_login_policy));
        policyTextSpan = addLinkSpan(policyTextSpan, policyText, getString(R.string.link_terms), getString(R.string.tortazo_app_kiyaku_url));
        policyTextSpan = addLinkSpan(policyTextSpan, policyText, getString(R.string.link_privacy), getString(R.string.tortazo_app_privacy_url));

        this.policyText.setText(policyTextSpan);
        this.policyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString addLinkSpan(SpannableString spannable,
                                        String bottomMessage,
                                        String keyword,
                                        final String url) {

        // Only the first occurrence of keyword gets the link. The keyword must appear in the
        // message: indexOf would return -1 and setSpan would reject the negative start. Example: a
        // 4-character keyword found at index 10 is linked over 10 to 14.
        int spanStart = bottomMessage.indexOf(keyword);
        int spanEnd = spanStart + keyword.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                hideKeyboardOnFragment(MobitUserLoginFragment.this);
                ((BaseActivity) getActivity()).openUrl(url);
            }
        };

        // The span is added to the passed spannable in place; returning it lets the calls in
        // setupPolicyText chain.
        spannable.setSpan(clickableSpan, spanStart, spanEnd, 0);

        return spannable;
    }

    private void updateLoginButtonEnabled() {

        // Both layout validity checks must pass, plus minimum lengths. An 8-character ID with a
        // 4-character password can enable the button, while a 7-character ID keeps it disabled
        // whatever the password is.
        loginButton.setEnabled(userIdLayout.isUserIdValid()
                && userPasswordLayout.isUserPasswordValid()
                && userIdLayout.textInputEdit.length() >= 8
                && userPasswordLayout.textInputEdit.length() >= 4);
    }

    public static void hideKeyboardOnFragment(MobitUserLoginFragment fragment) {
        fragment.hideKeyboardAndClearFocus();
    }

    private void hideKeyboardIfNotFocused(TextInputEditText editText) {

        // HIDE_NOT_ALWAYS hides the keyboard only if it was not opened by an explicit show
        // request.
        if (!editText.hasFocus()) {

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void onLoginError(ErrorMessage errorMessage) {
        dismissLoadingDialog();

        if (errorMessage != null) {
            viewModel.clearErrorMessage();

            String title = errorMessage.getTitle();
            // MobitUserLoginViewModel.onServiceError sets this title. It switches to a dialog
            // whose message and summary come from resources and whose click listener opens the FAQ
            // page.
            if (title != null && title.equals("login_error_open_website")) {
                DialogInterface.OnClickListener onClick = (dialog, which) -> onFaqClicked(dialog, which);
                String message = getString(R.string.mobit_login_server_error_no);
                // Each replacement text is passed with code 0. The server's own message stays in
                // the footer that onServiceError filled.
                errorMessage.setMessageWithCode(message, 0);

                String summary = getString(R.string.mobit_login_server_error_yes);
                errorMessage.setSummaryWithErrorCode(summary, 0);
                ((BaseActivity) getActivity()).showErrorDialog(MobitUserLoginFragment.class.getSimpleName(), errorMessage, null, onClick, null);

            } else {
                ((BaseActivity) getActivity()).showError(MobitUserLoginFragment.class.getSimpleName(), errorMessage);
            }
        }
    }

    private void onFaqClicked(DialogInterface dialog, int which) {

        ((BaseActivity) getActivity()).openExternalUrl(getString(R.string.mobit_faq));
        dialog.dismiss();
    }

    private void onLoginResult(Boolean successStatus) {

        // A true state ends the host activity with RESULT_OK. Every delivered value dismisses the
        // loading dialog.
        if (successStatus) {

            dismissLoadingDialog();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        dismissLoadingDialog();
    }

    private boolean onUserIdEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {

            userIdLayout.textInputEdit.clearFocus();
            userPasswordLayout.textInputEdit.requestFocus();
        }

        // Returning false leaves the IME action to its default handling after focus has moved to
        // the password field.
        return false;
    }

    private void onUserIdFocusChange(View v, boolean hasFocus) {

        userIdLayout.onFocusChange(v, hasFocus);

        // Once focus has left both fields, the keyboard is hidden and focus is cleared.
        if (!userIdLayout.textInputEdit.hasFocus()
                && !userPasswordLayout.textInputEdit.hasFocus()) {

            hideKeyboardAndClearFocus();
        }
    }

    private void onPasswordFocusChange(View v, boolean hasFocus) {

        userPasswordLayout.onFocusChange(v, hasFocus);

        if (!userIdLayout.textInputEdit.hasFocus()
                && !userPasswordLayout.textInputEdit.hasFocus()) {

            hideKeyboardAndClearFocus();
        }
    }

    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {

            // Done on the password field checks the button again and starts the same path as the
            // login button only when the button is enabled.
            hideKeyboardAndClearFocus();
            updateLoginButtonEnabled();

            if (loginButton.isEnabled()) {
                showLoadingDialog();
            }
        }

        return false;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Posted to the main looper, so the choice of field runs after the current main-thread
        // message, once onResume has returned.
        new Handler(Looper.getMainLooper()).post(this::focusAppropriateField);
    }

    private void focusAppropriateField() {

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Order of choice: an empty ID field takes focus and the keyboard. Otherwise whichever
        // field already has focus gets the keyboard. With neither field focused, the keyboard is
        // hidden.
        if (userIdLayout.textInputEdit.getText().toString().isEmpty()) {
            userIdLayout.textInputEdit.requestFocus();
            // showSoftInput is posted to the field so it runs after the focus request has been
            // handled.
            userIdLayout.textInputEdit.post(() ->
                    showEmptyUserIdKeyboard(imm));
        } else if (userIdLayout.textInputEdit.isFocused()) {

            userIdLayout.textInputEdit.post(() ->
                    showFocusedUserIdKeyboard(imm));
        } else if (userPasswordLayout.textInputEdit.isFocused()) {

            userPasswordLayout.textInputEdit.post(() ->
                    showPasswordKeyboard(imm));

        }else {
            hideKeyboardAndClearFocus();
        }
    }

    //endregion

    //region [Pseudo Event Methods]

    public static MobitUserLoginFragment newInstance() {
        return new MobitUserLoginFragment();
    }

    private void hideKeyboardAndClearFocus() {

        // Hide the keyboard from the currently focused view
        View currentFocus = getActivity().getCurrentFocus();
        // With no focused view in the window, this first hide is skipped.
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        // After focus is cleared from both fields, each one is checked again and hides the
        // keyboard if it no longer holds focus.
        userIdLayout.textInputEdit.clearFocus();
        userPasswordLayout.textInputEdit.clearFocus();

        // Hide the keyboard for each field that no longer has focus
        hideKeyboardIfNotFocused(userIdLayout.textInputEdit);
        hideKeyboardIfNotFocused(userPasswordLayout.textInputEdit);
    }

    private void dismissLoadingDialog() {

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
    }

    private void showLoadingDialog() {

        // Each call creates a new dialog that replaces any earlier reference. It then registers
        // the view model's callbacks; after that, results arrive through the observed loading
        // state and error messages.
        loadingDialog = LoadingDialog.newInstance("Loading");
        loadingDialog.showImmediately(getActivity().getSupportFragmentManager(),
                "common_login_progress_dialog");

        viewModel.registerCallbacks();
    }

    private void showEmptyUserIdKeyboard(InputMethodManager imm) {
        imm.showSoftInput(userIdLayout.textInputEdit, 0);
    }

    private void showFocusedUserIdKeyboard(InputMethodManager imm) {
        imm.showSoftInput(userIdLayout.textInputEdit, 0);
    }

    private void showPasswordKeyboard(InputMethodManager imm) {
        imm.showSoftInput(userPasswordLayout.textInputEdit, 0);
    }

    //endregion

}
