/*
 * Runs the ID-and-password login screen: it fills the two fields from stored values, enables the
 * login button only while both entries pass their checks, and sends the credentials through
 * CommonLoginViewModel. Results come back through LiveData observers registered in
 * onActivityCreated and updateUi. handleLoginResult either offers a link dialog or calls
 * routeAfterLogin, which may open the multi-card screen and resume in onActivityResult.
 * onLoginSuccess saves the login data, sometimes after asking whether to replace an existing
 * quick-login ID, and then proceedAfterLoginSuccess and setLoginLoading finish the login. The
 * login-complete observer then checks Google Pay provisioning or goes to MainActivity, while the
 * shared loadingDialog is reused and cancelled along the way.
 */
package com.tortazo.vpass.ui.login;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.UiUtils;
import com.tortazo.vpass.ui.biometric.BiometricTutorialActivity;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.ThreeChoiceDialog;
import com.tortazo.vpass.ui.fa.CommonRegistrationActivity;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayTutorialActivity;
import com.tortazo.vpass.ui.login.multicard.MultiCardServiceActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class CommonLoginFragment extends BaseFragment {
    /**
     * These views are bound by ButterKnife.bind in onCreateView, so they are unset until then;
     * onActivityCreated runs after it and is the first place that uses them.
     */
    @BindView(R.id.layout_id)
    public CustomTextInputEditLayout idLayout;
    @BindView(R.id.layout_password)
    public CustomTextInputEditLayout passwordLayout;
    @BindView(R.id.btn_login)
    public Button loginButton;
    @BindView(R.id.switch_save_fa_id)
    public Switch savedFaId;
    @BindView(R.id.txt_policy)
    public TextView policyText;

    /**
     * onActivityResult hands this to routeAfterLogin when request 400 returns OK;
     * handleLoginResult routes its own argument instead of this field.
     */
    public LoginData loginData;
    public CommonLoginViewModel viewModel;
    public GooglePayViewModel googlePayViewModel;
    /**
     * One progress dialog is shared across the flow. showLoginProgress replaces it on every login,
     * setLoginLoading creates one only if none exists, and the paths that stop or leave cancel it
     * only when it is non-null, since it stays null until the first login.
     */
    public LoadingDialog loadingDialog;
    /**
     * Read from isLoginOptionMissing once in onActivityCreated. When true, onLoginSuccess skips
     * the quick-login checks and opens the auto-login setting instead.
     */
    public boolean faLoginEnabled = false;
    /**
     * Set when a stored ID is prefilled, so the first restoreInputFocus after resume moves focus
     * to the password field; it is cleared there so later resumes keep the user's own focus.
     */
    public boolean focusPasswordPending = false;

    public static CommonLoginFragment newInstance() {
        return new CommonLoginFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are created anew on each call. The observers use the view lifecycle
        // owner, so they stop delivering when the view is destroyed.
        viewModel = new CommonLoginViewModel();
        googlePayViewModel = new GooglePayViewModel();
        faLoginEnabled = viewModel.isLoginOptionMissing();
        viewModel.getLoginDataObservable().observe(getViewLifecycleOwner(), this::handleLoginResult);

        setPolicyText(getString(R.string.desc_smbc_login_policy));

        String faId = viewModel.getAutoInputFaId();
        String faPw = viewModel.getAutoInputFaPassword();

        // INTENT_KEY_ANOTHER_ID marks a sign-in with a different ID; a missing bundle or key
        // counts as false.
        Bundle bundle = getActivity().getIntent().getExtras();
        boolean anotherIdFlag = (bundle != null) && bundle.getBoolean("INTENT_KEY_ANOTHER_ID", false);

        // Example: with no auto-input ID or password and the flag set, the saved-ID switch is
        // forced off and the stored ID is not prefilled. With the flag clear and a stored ID
        // present, the ID is prefilled and the password field gets focus on resume. If either
        // auto-input value is non-empty, the else branch fills both fields from them.
        if (Util.isEmptyString(faId) && Util.isEmptyString(faPw)) {
            viewModel.setSavedIdEnabled(!anotherIdFlag && viewModel.isSavedIdEnabled());
            savedFaId.setChecked(viewModel.isSavedIdEnabled());

            String vpassId = viewModel.getVpassId();
            if (!vpassId.isEmpty() && !anotherIdFlag) {
                idLayout.textInputEdit.setText(vpassId);
                focusPasswordPending = true;
            }
        } else {
            restoreSavedCredentials();

            // When the auto-input toggle changed, the saved-FA-ID setting is turned off in both
            // the switch and the view model; otherwise the same rule as the first branch applies.
            if (viewModel.isAutoInputToggleChange()) {
                savedFaId.setChecked(false);
                viewModel.setSavedFaIdEnabled(false);
            } else {
                viewModel.setSavedIdEnabled(!anotherIdFlag && viewModel.isSavedIdEnabled());
                savedFaId.setChecked(viewModel.isSavedIdEnabled());
            }
        }

        viewModel.getSaveStateObservable().observe(getViewLifecycleOwner(), this::onSaveStateChanged);
        viewModel.getLoginCompleteObservable().observe(getViewLifecycleOwner(),
                this::onProvisioningStatusChanged);

        idLayout.setType(CustomTextInputEditLayout.InputEditType.FA_ID);
        idLayout.textInputEdit.setOnEditorActionListener(this::onIdEditorAction);

        idLayout.textInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke copies the ID into the view model and re-evaluates the button, so
                // the button follows the text.
                viewModel.setVpassId(s.toString());
                updateLoginButtonState();
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Both focus listeners pass the event to their layout first, then hide the keyboard only
        // when neither field reports focus, so moving between the ID and password fields can keep
        // it open.
        idLayout.textInputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                idLayout.onFocusChange(v, hasFocus);
                if (!idLayout.textInputEdit.hasFocus() && !passwordLayout.textInputEdit.hasFocus()) {
                    clearFocusAndHideKeyboard();
                }
            }
        });

        passwordLayout.setType(CustomTextInputEditLayout.InputEditType.FA_PASSWORD);

        passwordLayout.textInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.setPassword(passwordLayout.textInputEdit.getText().toString());
                updateLoginButtonState();
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        passwordLayout.textInputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                passwordLayout.onFocusChange(v, hasFocus);
                if (!idLayout.textInputEdit.hasFocus() && !passwordLayout.textInputEdit.hasFocus()) {
                    clearFocusAndHideKeyboard();
                }
            }
        });

        passwordLayout.textInputEdit.setOnEditorActionListener(this::onPasswordEditorAction);
        // The button starts as the fields are: off until both hold a valid entry.
        updateLoginButtonState();

        // Asks for the soft keyboard to be shown whenever this window gets input focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code is tested in its own if. Codes 100 and 200 come from routeAfterLogin,
        // and 101 comes from proceedAfterLoginSuccess.
        super.onActivityResult(requestCode, resultCode, data);

        // multi-card service screens
        if (requestCode == 100 || requestCode == 200) {
            // OK resumes login with the data the view model held back. Any other result restarts
            // at StartActivity with a logout flag and a cleared task, which leaves this screen
            // behind.
            if (resultCode == Activity.RESULT_OK) {
                onLoginSuccess(viewModel.getPendingLoginData());
            } else {
                Intent i = new Intent(getActivity(), StartActivity.class);
                i.putExtra("START_BY_LOGOUT", true);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in_splash, R.anim.splash_exit).toBundle());
            }
        }

        // For request 400, OK continues routing with the loginData field, and any other result
        // closes the host activity.
        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                routeAfterLogin(loginData);
            } else {
                getActivity().finish();
            }
        }

        // returning from the password reset screen
        if (requestCode == 1) {
            // Request 1 matches the forgot-password link. The fields are refilled from the
            // auto-input values whatever the result code is.
            restoreSavedCredentials();
        }

        // Only ERROR_TYPE_NONE with both id and password non-empty saves them and switches to the
        // Vpass tab. A connection failure closes the activity, and other results do nothing.
        if (requestCode == 999) {
            if (resultCode == BaseActivity.ERROR_TYPE_NONE) {
                if (data != null) {
                    String id = data.getExtras().getString("id", "");
                    String pw = data.getExtras().getString("password", "");
                    if (!id.isEmpty() && !pw.isEmpty()) {
                        viewModel.saveVpassIdFromCommonTab(id);
                        viewModel.saveVpassPasswordFromCommonTab(pw);
                        ((LoginSwitchActivity) requireActivity()).selectVpassTab();
                    }
                }
            } else if (resultCode == BaseActivity.RESULT_CONNECTION_FAILURE) {
                requireActivity().finish();
            }
        }

        // When request 102 returns OK, the Google Pay popup is marked as shown before finishing,
        // so setLoginLoading passes false to finishLogin. When request 101 returns OK, login
        // finishes with the flag unchanged.
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.setPopupShown(true);
                setLoginLoading();
            }
        } else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                setLoginLoading();
            }
        }
    }

    @OnClick(value = {R.id.btn_login,
            R.id.txt_forgot_common, R.id.txt_question_common,
            R.id.parent_panel, R.id.switch_save_fa_id})
    public void onClicked(View view) {
        // Clicks on the bound views go to the listener built in initialize, which does the
        // per-view work.
        clickListener.onClick(view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = inflater.inflate(R.layout.common_login_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only Up, pops the activity's fragment back stack and is reported as
        // handled.
        getActivity().getSupportFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If Google Pay work is marked running when the screen resumes, an existing progress
        // dialog is cancelled.
        if (loadingDialog != null && googlePayViewModel.isGooglePayRunning()) {
            loadingDialog.cancelLoading();
        }
        // Focus and keyboard are restored 300 ms later on the main thread, after resume has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(this::restoreInputFocus, 300);
    }

    @Override
    public void updateUi() {
        // Errors from both view models are observed with the fragment itself as owner. Each
        // handler cancels loading before it checks the error.
        viewModel.getObservableErrorMessage().observe(this, this::showLoginError);
        googlePayViewModel.getObservableErrorMessage().observe(this, this::showGooglePayError);
    }

    @Override
    public void initialize() {
        // The login button starts a login without registration. The panel and the switch both drop
        // focus, and each tap on the switch copies its checked state to the view model.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_login:
                        showLoginProgress(false);
                        clearFocusAndHideKeyboard();
                        break;
                    case R.id.parent_panel:
                        clearFocusAndHideKeyboard();
                        break;
                    case R.id.switch_save_fa_id:
                        viewModel.setSavedIdEnabled(savedFaId.isChecked());
                        clearFocusAndHideKeyboard();
                        break;
                    case R.id.txt_forgot_common:
                        clearFocusAndHideKeyboard();
                        Intent intent = new Intent(getActivity(), CommonRegistrationActivity.class);
                        intent.putExtra("keyIsPwReset", true);
                        // The reset flow starts with request code 1, which matches the refill
                        // branch in onActivityResult.
                        getActivity().startActivityForResult(intent, 1);
                        break;
                    case R.id.txt_question_common:
                        ((BaseActivity) getActivity()).openUrl(getString(R.string.tortazo_about_smbcid_url));
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void refreshData() {
        // Reports a screen view named login with one custom page parameter.
        Map<String, String> customParams = new HashMap<>();
        customParams.put("page", "smbcid");
        VpassApplication.getInstance().trackScreen("login", customParams);
    }

    private void onSaveStateChanged(String data) {
        // The saved string is ignored; any save-state change only ends the view model's pending
        // request.
        viewModel.endRequest();
    }

    private void showLoginProgress(boolean register) {
        // The dialog is shown before the request starts, so it is up while the view model works.
        loadingDialog = LoadingDialog.newInstance("Loading");
        loadingDialog.showImmediately(getActivity().getSupportFragmentManager(),
                "common_login_progress_dialog");
        viewModel.loginWithCredentials(register);
    }

    private void showLoginError(ErrorMessage error) {
        // The dialog is hidden even for a null error, so a cleared message still ends loading.
        hideLoadingDialog();
        if (error == null) return;
        viewModel.clearErrorMessage();

        // Without Google Pay, every error finishes the host activity once its dialog closes. The
        // title-based cases below apply only when hasGooglePay is true.
        if (!viewModel.hasGooglePay()) {
            ((BaseActivity) getActivity()).showErrorWithListener(
                    CommonLoginFragment.class.getSimpleName(), error,
                    this::finishOnDialogDismiss);
            return;
        }

        // The title serves as the error code. Example: fa_lock_error shows a dialog whose button
        // only dismisses it, so the screen stays open, while login_token_not_exist finishes the
        // activity on dismiss. needsOsVersionCheck is tested before the later titles, so when it
        // is true it takes precedence over them.
        String errorCode = error.getTitle();

        if (errorCode != null && errorCode.equals("optional_app_version_up")) {
            ((BaseActivity) getActivity()).showErrorDialog(CommonLoginFragment.class.getSimpleName(),
                    error,
                    null,
                    null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }
            );
        } else if (viewModel.needsOsVersionCheck() ||
                (errorCode != null && errorCode.equals("require_os_version_up"))) {
            ((BaseActivity) getActivity())
                    .showErrorWithListener(CommonLoginFragment.class.getSimpleName(), error,
                            this::onVerifyDialogDismiss);
            // The session timeout flag is reset as the dialog is shown; closing the dialog runs
            // onVerifyDialogDismiss.
            viewModel.setSessionTimeOut(false);
        } else if (errorCode != null && errorCode.equals("fa_lock_error")) {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };

            ((BaseActivity) getActivity())
                    .showErrorDialog(CommonLoginFragment.class.getSimpleName(),
                            error, null, listener, null);
        } else if (errorCode != null &&
                (errorCode.equals("login_token_not_exist") ||
                        errorCode.equals("vpass_login_token_expired") ||
                        errorCode.equals("fa_login_token_expired"))) {

            ((BaseActivity) getActivity())
                    .showErrorWithListener(CommonLoginFragment.class.getSimpleName(), error,
                            this::finishActivityOnDismiss);

        } else {
            ((BaseActivity) getActivity()).showError(
                    CommonLoginFragment.class.getSimpleName(), error);
        }
    }

    /**
     * Called after focus is cleared, so a field that still holds focus keeps its keyboard.
     */
    private void hideKeyboardIfUnfocused(TextInputEditText target) {
        if (!target.hasFocus()) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(target.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides the keyboard for whichever view has focus, then drops focus from both fields and hides
     * again per field. getCurrentFocus can return null, and in that case only the per-field steps
     * run.
     */
    private void clearFocusAndHideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        idLayout.textInputEdit.clearFocus();
        passwordLayout.textInputEdit.clearFocus();

        hideKeyboardIfUnfocused(idLayout.textInputEdit);
        hideKeyboardIfUnfocused(passwordLayout.textInputEdit);
    }

    /**
     * Each of three link labels from resources becomes a clickable span that drops focus and opens
     * its URL.
     */
    private void setPolicyText(String text) {
        String terms = getString(R.string.link_terms);
        String privacy = getString(R.string.link_privacy);
        String specialContract = getString(R.string.link_special_contract);

        // The spanned string comes from the same resource that onActivityCreated passes in as
        // text, so offsets found in text fit contentText.
        String policyText = getString(R.string.desc_smbc_login_policy);
        SpannableString contentText = new SpannableString(policyText);
        contentText = setClickableLink(contentText, text, terms,
                getString(R.string.tortazo_app_kiyaku_url));
        contentText = setClickableLink(contentText, text, privacy,
                getString(R.string.tortazo_app_privacy_url));
        contentText = setClickableLink(contentText, text, specialContract,
                getString(R.string.tortazo_app_special_contract_url));
        this.policyText.setText(contentText);
        this.policyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString setClickableLink(SpannableString contentText,
                                             String parentText,
                                             String linkText,
                                             final String url) {
        // Only the first occurrence of linkText in parentText is spanned, and parentText must
        // contain it. Example: parentText "See Terms" and linkText "Terms" give start 4 and end 9.
        int startIndex = parentText.indexOf(linkText);
        int endIndex = startIndex + linkText.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                clearFocusAndHideKeyboard();
                ((BaseActivity) getActivity()).openUrl(url);
            }
        };

        contentText.setSpan(clickableSpan, startIndex, endIndex, 0);
        return contentText;
    }

    /**
     * This handler serves the no-Google-Pay error path, and finishActivityOnDismiss serves the
     * token errors; both finish the host activity.
     */
    private void finishOnDialogDismiss(DialogInterface dialog) {
        getActivity().finish();
    }

    private void finishActivityOnDismiss(DialogInterface dialogInterface) {
        getActivity().finish();
    }

    /**
     * Runs prepareForExit on the view model, then finishes the host activity.
     */
    private void onVerifyDialogDismiss(DialogInterface dialog) {
        viewModel.prepareForExit();
        getActivity().finish();
    }

    /**
     * Done on the ID field moves focus to the password field. Returning false lets the keyboard's
     * default handling still run.
     */
    private boolean onIdEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            idLayout.textInputEdit.clearFocus();
            passwordLayout.textInputEdit.requestFocus();
        }
        return false;
    }

    /**
     * Done on the password field re-checks the button and starts a login only if it is enabled, so
     * the keyboard cannot skip the field checks.
     */
    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocusAndHideKeyboard();

            updateLoginButtonState();
            if (loginButton.isEnabled()) {
                showLoginProgress(false);
            }
        }
        return false;
    }

    /**
     * Needs both custom validity checks and non-empty text. Example: a valid ID with an empty
     * password has length 0, so the button stays off.
     */
    private void updateLoginButtonState() {
        boolean canLogin = idLayout.isFaIdValid() && passwordLayout.isFaPasswordValid()
                && idLayout.textInputEdit.length() > 0
                && passwordLayout.textInputEdit.length() > 0;

        loginButton.setEnabled(canLogin);
    }

    /**
     * Called from onActivityCreated when auto-input values exist and again when request 1 returns.
     * Focus is dropped at the end so the keyboard stays hidden after the fields are filled.
     */
    private void restoreSavedCredentials() {
        String faId = viewModel.getAutoInputFaId();
        String faPw = viewModel.getAutoInputFaPassword();

        idLayout.textInputEdit.setText(faId);
        passwordLayout.textInputEdit.setText(faPw);
        viewModel.setVpassId(faId);
        viewModel.setPassword(faPw);

        updateLoginButtonState();

        viewModel.saveAutoInputVpassId("");
        viewModel.saveAutoInputFaId("");

        clearFocusAndHideKeyboard();
    }

    /**
     * Branch order sets priority. An empty ID field takes focus first, then a pending password
     * focus, then whichever field already has focus gets its keyboard back; otherwise focus and
     * keyboard are dropped. Example: a prefilled ID with focusPasswordPending true focuses the
     * password field once and clears the flag.
     */
    private void restoreInputFocus() {
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (idLayout.textInputEdit.getText().toString().isEmpty()) {
            idLayout.textInputEdit.requestFocus();
            // showSoftInput is posted to the field's queue so it runs after the focus request has
            // been handled.
            idLayout.textInputEdit.post(() -> showIdKeyboard(imm));
        } else if (focusPasswordPending) {
            focusPasswordPending = false;
            passwordLayout.textInputEdit.requestFocus();
            passwordLayout.textInputEdit.post(() -> showPasswordKeyboardOnFocus(imm));
        } else if (idLayout.textInputEdit.isFocused()) {
            idLayout.textInputEdit.post(() -> showIdKeyboardOnFocus(imm));
        } else if (passwordLayout.textInputEdit.isFocused()) {
            passwordLayout.textInputEdit.post(() -> showPasswordKeyboard(imm));
        } else {
            clearFocusAndHideKeyboard();
        }
    }

    /**
     * All four helpers make the same showSoftInput call with flags 0 on their field; they differ
     * only in the branch that posts them.
     */
    private void showIdKeyboard(InputMethodManager imm) {
        imm.showSoftInput(idLayout.textInputEdit, 0);
    }

    private void showIdKeyboardOnFocus(InputMethodManager imm) {
        imm.showSoftInput(idLayout.textInputEdit, 0);
    }

    private void showPasswordKeyboard(InputMethodManager imm) {
        imm.showSoftInput(passwordLayout.textInputEdit, 0);
    }

    private void showPasswordKeyboardOnFocus(InputMethodManager imm) {
        imm.showSoftInput(passwordLayout.textInputEdit, 0);
    }

    private void handleLoginResult(LoginData result) {
        // A null result only ends loading. Example: a non-empty commonId with vpassFlg 0 hides
        // loading and shows a dialog offering Vpass-ID login, registration or cancel; any other
        // result goes to routeAfterLogin.
        if (result != null) {
            if (!Util.isEmptyString(result.getCommonId())
                    && result.getVpassFlg().intValue() == 0) {
                hideLoadingDialog();
                ThreeChoiceDialog choiceDialog = new ThreeChoiceDialog();
                choiceDialog.setMessage(getResources().getString(R.string.dialog_link_fa_id_vpass));
                choiceDialog.setPositiveButton(getString(R.string.dialog_link_fa_id_vpass_id_login),
                        this::onLoginWithVpassId);
                choiceDialog.setNegativeButton(getString(R.string.vpass_register), this::onVpassRegisterClicked);
                choiceDialog.setNeutralButton(getString(R.string.action_cancel), this::onCancelDialog);
                choiceDialog.show(getParentFragmentManager(), "link_vpass_dialog");
                return;
            }
            routeAfterLogin(result);
        } else {
            hideLoadingDialog();
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
    }

    /**
     * Every choice in the link dialog calls resetLinkState; registration also opens the Vpass
     * about page.
     */
    private void onVpassRegisterClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewModel.resetLinkState();
        ((BaseActivity) requireActivity())
                .openUrl(getString(R.string.tortazo_vpass_about_url));
    }

    private void onCancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewModel.resetLinkState();
    }

    private void onLoginWithVpassId(DialogInterface dialog, int which) {
        ((LoginSwitchActivity) getActivity()).selectVpassTab();
        dialog.dismiss();
        viewModel.resetLinkState();
    }

    private void routeAfterLogin(LoginData result) {
        // The checks run in order (first login, update, delete, multi status 1) and the first
        // match wins. First login and update open the multi-card screen with codes 100 and 200,
        // which return to onActivityResult. Example: multiStatus 1 with none of the other flags
        // shows delayed loading and calls onLoginConfirmed when it fires.
        if (result.isLoginFirst()) {
            hideLoadingDialog();
            Intent intent = new Intent(getActivity(), MultiCardServiceActivity.class);
            intent.putExtra("multicard_request_code_key", 100);
            startActivityForResult(intent, 100);
        } else if (result.isLoginUpdate()) {
            hideLoadingDialog();
            Intent intent = new Intent(getActivity(), MultiCardServiceActivity.class);
            intent.putExtra("multicard_request_code_key", 200);
            startActivityForResult(intent, 200);
        } else if (result.isLoginDelete()) {
            // Deletion fetches cards through the view model; the loading dialog stays up and
            // nothing else happens here.
            viewModel.fetchCreditCards(result);
        } else if (result.getMultiStatus() != null && result.getMultiStatus().intValue() == 1) {
            DialogInterface.OnClickListener delayed = (dialog, which) -> onLoginConfirmed(result, dialog, which);
            ((BaseActivity) requireActivity()).showLoadingDelayed(delayed, loadingDialog);
        } else {
            onLoginSuccess(result);
        }
    }

    private void onLoginConfirmed(LoginData loginData, DialogInterface dialog, int which) {
        onLoginSuccess(loginData);
    }

    private void onLoginSuccess(LoginData data) {
        // The token is read before anything is saved, so it still holds the previous value to
        // compare with the new user ID.
        String savedAutoLoginId = viewModel.getLoginToken();
        clearFocusAndHideKeyboard();

        // With faLoginEnabled, the data is saved as the quick-login ID, a session starts and the
        // host opens the auto-login setting; the steps below do not run.
        if (faLoginEnabled) {
            hideLoadingDialog();
            viewModel.saveLoginData(data, true);
            viewModel.resetLoginRepository();
            AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_FA_DEFAULT_SUCCESS);
            viewModel.checkGooglePay(getActivity());
            ((LoginSwitchActivity) getActivity()).openAutoLoginSetting();
            return;
        }

        // With a login method set, the same user or an empty stored token saves at once, and a
        // different stored user gets a dialog naming the method. Example: method PASSCODE with a
        // new user puts the passcode label in the title; an unrecognised method gives an empty
        // label.
        if (viewModel.hasLoginMethod()) {
            if (data.getUserId().equals(savedAutoLoginId)) {
                viewModel.saveLoginData(data, true);
                viewModel.resetLoginRepository();
                viewModel.clearLoginSession();
                proceedAfterLoginSuccess();
            } else if (savedAutoLoginId.isEmpty()) {
                viewModel.saveLoginData(data, true);
                viewModel.resetLoginRepository();
                viewModel.clearLoginSession();
                proceedAfterLoginSuccess();
            } else {
                BaseDialog baseDialog = new BaseDialog();
                String loginTypeName;

                switch (viewModel.getLoginMethod().getValue()) {
                    case "AUTO_LOGIN":
                        loginTypeName = getString(R.string.id_change_dialog_auto_login);
                        break;
                    case "PASSCODE":
                        loginTypeName = getString(R.string.id_change_dialog_passcode);
                        break;
                    case "FINGER_PRINT":
                        loginTypeName = getString(R.string.id_change_dialog_biometric);
                        break;
                    default:
                        loginTypeName = "";
                        break;
                }

                baseDialog.setTitle(
                        String.format(getString(R.string.id_change_dialog_title), loginTypeName));
                baseDialog.setMessage(
                        String.format(getString(R.string.id_change_dialog_message), loginTypeName));
                baseDialog.setNegativeButton(
                        getString(R.string.id_change_dialog_auto_negative_button),
                        (dialog, which) -> onAutoLoginDeclined(baseDialog, data, dialog, which));
                baseDialog.setPositiveButton(
                        getString(R.string.id_change_dialog_auto_positive_button),
                        (dialog, which) -> onAutoLoginConfirmed(baseDialog, data, dialog, which));
                baseDialog.show(getActivity().getSupportFragmentManager(),
                        "confirm_overrite_autologin");
            }
        } else {
            // With no login method, the data is saved and login continues without clearing the
            // login session.
            viewModel.saveLoginData(data, true);
            viewModel.resetLoginRepository();
            proceedAfterLoginSuccess();
        }
    }

    private void proceedAfterLoginSuccess() {
        // If checkGooglePay returns true, loading is hidden and the biometric tutorial opens with
        // code 101, whose OK result comes back to setLoginLoading. If it returns false,
        // setLoginLoading runs at once.
        AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_FA_DEFAULT_SUCCESS);

        if (viewModel.checkGooglePay(getActivity())) {
            hideLoadingDialog();
            Intent intent = new Intent(getActivity(), BiometricTutorialActivity.class);
            intent.putExtra("login_to_biometric_request_code_key", 101);
            startActivityForResult(intent, 101);
        } else {
            setLoginLoading();
        }
    }

    /**
     * Confirming saves the new user as the quick-login ID (true) and clears the old login session.
     */
    private void onAutoLoginConfirmed(BaseDialog dialog, LoginData data, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        viewModel.saveLoginData(data, true);
        viewModel.clearLoginSession();
        viewModel.resetLoginRepository();
        proceedAfterLoginSuccess();
    }

    /**
     * Declining saves with false and leaves the login session in place.
     */
    private void onAutoLoginDeclined(BaseDialog dialog, LoginData data, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        viewModel.saveLoginData(data, false);
        viewModel.resetLoginRepository();
        proceedAfterLoginSuccess();
    }

    /**
     * The button is disabled so a second tap on it cannot start another login. The dialog is
     * created only if missing and shown only if hidden, so repeated calls show it once.
     * finishLogin gets the negation of popupShown: true before the popup, false after request 102.
     */
    void setLoginLoading() {
        loginButton.setEnabled(false);
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.showImmediately(getActivity().getSupportFragmentManager(), "login_progress_dialog");
        }
        viewModel.finishLogin(!viewModel.getPopupShown());
    }

    private void onProvisioningStatusChanged(Integer status) {
        // The status value itself is not read. Only when the popup flag is set, the card is
        // connected, eligible and not yet registered, and Google Pay is not running, is the flag
        // cleared and the card checked; any other combination stops Google Pay, cancels loading
        // and goes to main.
        if (viewModel.getPopupShown()
                && !googlePayViewModel.isCardRegistered()
                && googlePayViewModel.isCreditCardConnected()
                && !googlePayViewModel.isGooglePayRunning()
                && googlePayViewModel.isCardEligible()) {
            viewModel.setPopupShown(false);
            UiUtils.checkGooglePayAvailable(new UiUtils.GooglePayAvailabilityListener() {
                @Override
                public void onAvailabilityChecked(boolean isAvailable) {
                    checkCardAndNavigate();
                }
            });
        } else {
            googlePayViewModel.setGooglePayRunning(false);
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
            navigateToMainDelayed();
        }
    }

    private void checkCardAndNavigate() {
        CreditCard card = viewModel.getSelectedCard();
        if (card != null) {
            String kindCode = card.getCardKind();
            // Only card kinds "1" and "2" go on to the provisioning check; a null card or any
            // other kind goes straight to main.
            if ("1".equals(kindCode) || "2".equals(kindCode)) {
                checkGooglePayProvisioning();
                return;
            }
        }
        navigateToMainDelayed();
    }

    private void navigateToMainDelayed() {
        // Navigation is always posted to the main thread, whatever thread the caller runs on.
        new Handler(Looper.getMainLooper()).post(CommonLoginFragment.this::goToMainActivity);
    }

    private void checkGooglePayProvisioning() {
        // A provisioned card or a failed check both lead to main. An unprovisioned card cancels
        // loading and opens the Google Pay tutorial on the main thread, and this fragment does not
        // navigate further in that case.
        googlePayViewModel.checkProvisioning(
                this.getActivity(), new GooglePayViewModel.CheckProvisioningListener() {
                    @Override
                    public void onResult(boolean isProvisioned, String opc) {
                        if (isProvisioned) {
                            navigateToMainDelayed();
                        } else {
                            new Handler(Looper.getMainLooper())
                                    .post(() -> {
                                        if (loadingDialog != null) {
                                            loadingDialog.cancelLoading();
                                        }
                                        Intent intent = new Intent(getActivity(),
                                                GooglePayTutorialActivity.class);
                                        startActivity(intent);
                                    });
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        navigateToMainDelayed();
                    }
                });
    }

    private void goToMainActivity() {
        // Loading is cancelled, then MainActivity starts through the base activity with the clear
        // option true, and this activity finishes so it is not left behind.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        ((BaseActivity) getActivity()).startActivityOptionalClear(MainActivity.class, true);
        getActivity().finish();
    }

    private void showGooglePayError(ErrorMessage error) {
        // Loading is cancelled even for a null error; a non-null error is cleared in the view
        // model and then shown.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (error == null) return;
        googlePayViewModel.clearErrorMessage();
        ((BaseActivity) getActivity()).showError(
                CommonLoginFragment.class.getSimpleName(), error);
    }
}
