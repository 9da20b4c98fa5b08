/*
 * Runs a passcode screen that either checks a typed code and starts a login, or, in setting mode,
 * has the code typed twice and compares the two entries. Each text change on the input field goes
 * through changedId to verifyPasscode or confirmPasscode. A match starts a request in the view
 * model, and its LiveData results come back to the observers registered in onCreate. Those
 * observers route to multi-card setup, a biometric tutorial, a main screen or an error dialog, and
 * child screens report back through onActivityResult by request code. The shared loadingDialog
 * field is shown before requests and is cancelled through goToMain on most outcomes.
 */
package com.tortazo.vpass.ui.passcode;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.PasscodeActivityBinding;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.biometric.BiometricTutorialActivity;
import com.tortazo.vpass.ui.cedyna.CedynaMainActivity;
import com.tortazo.vpass.ui.cedyna.login.CedynaLoginFragment;
import com.tortazo.vpass.ui.common.DetectableSoftKeyLayout;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.ThreeChoiceDialog;
import com.tortazo.vpass.ui.fa.CommonRegistrationActivity;
import com.tortazo.vpass.ui.login.LoginMethodBottomDialogFragment;
import com.tortazo.vpass.ui.login.LoginSwitchActivity;
import com.tortazo.vpass.ui.login.multicard.MultiCardServiceActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Chooses its labels, logo layout and tracked screen name from the view model's login type index,
 * where 1 selects the alternate layout and any other value the default one, and from the
 * settingMode flag.
 */
public class PassCodeActivity extends BaseActivity {
    @BindView(R.id.img_passcode_close)
    public ImageView mClose;
    @BindView(R.id.txt_vpass_login)
    public TextView mVpassLogin;
    @BindView(R.id.layout_passcode)
    public ConstraintLayout mPasscodeLoginLayout;
    @BindView(R.id.input_passcode)
    public TextInputEditText mInputCode;
    @BindView(R.id.layout_code)
    public ConstraintLayout mCodeLayout;
    @BindView(R.id.text_desc)
    public TextView mDescription;
    @BindView(R.id.text_error_message)
    public TextView mErrorMessage;
    @BindView(R.id.rootLayout)
    public DetectableSoftKeyLayout mDetectableSoftKeyLayout;
    @BindView(R.id.png_circle1)
    public ImageView mCircle1;
    @BindView(R.id.png_circle2)
    public ImageView mCircle2;
    @BindView(R.id.png_circle3)
    public ImageView mCircle3;
    @BindView(R.id.png_circle4)
    public ImageView mCircle4;
    @BindView(R.id.viewPasscodeLine)
    public View mSeparator;
    @BindView(R.id.ivPasscodeLogoCedyna)
    public ImageView mLoginTypeImage1;
    @BindView(R.id.ivPasscodeLogoVpass)
    public ImageView mLoginTypeImage2;
    @BindView(R.id.txtPasscodeLogin)
    public TextView mTxtPasscodeLogin;

    /**
     * Created fresh in onCreate. It holds the stored code, the failed-attempt count and the login
     * state that every handler below reads.
     */
    public PassCodeViewModel viewModel;
    /**
     * Kept only when the account-link dialog is shown, so that a request-400 result with RESULT_OK
     * can route this same data.
     */
    public LoginData loginData;
    /**
     * Replaced by a new instance in showLoadingAndStartLogin and onRetryLoginClicked, created only
     * if absent in showProgressAndCheckGooglePay, and cancelled by goToMain.
     */
    public LoadingDialog loadingDialog;
    public boolean settingMode;
    /**
     * verifyPasscode compares the count after it is incremented. Reaching exactly this value
     * resets the count to 0 and shows the lock dialog.
     */
    public final int maxAttempts = 10;
    /**
     * Sent as the "from" value when the screen is tracked.
     */
    public String entryFrom;
    public String passcodeScreenName = "passcode";
    public String cedynaPasscodeScreenName = "cedyna_passcode";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding first, so ButterKnife.bind below has views
        // to bind to.
        PasscodeActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.passcode_activity);
        viewModel = new PassCodeViewModel();
        binding.setViewModel(viewModel);
        ButterKnife.bind(this);
        settingMode = getIntent().getBooleanExtra("SETTING_MODE", false);
        entryFrom = getIntent().getStringExtra("from");
        // A missing or empty "from" extra falls back to "start", so tracking always has a value.
        if (entryFrom == null || entryFrom.isEmpty()) {
            entryFrom = "start";
        }
        // Each LiveData feeds one handler. Login data goes to routing, the result string ends the
        // request, the loading value opens the main screen, login-type-1 data completes that
        // login, and the empty event opens that type's main screen.
        viewModel.getLoginDataObservable().observe(this, this::onLoginDataReceived);
        viewModel.getResultLiveData().observe(this, this::onPasscodeStateChanged);
        viewModel.getLoadingObservable().observe(this, this::navigateToMain);
        viewModel.getCedynaLoginDataObservable().observe(this, this::onCedynaLoginResult);
        viewModel.getEmptyEvent().observe(this, this::onCedynaLoginSignal);
        // Auto login stays off while this screen is up. The close button turns it back on.
        viewModel.setAutoLogin(false);

        // For login type 1 the passcode flag is cleared on entry and set again only when the close
        // button is pressed.
        if (viewModel.getLoginTypeIndex() == 1) {
            viewModel.setPasscodeEnabled(false);
        }
        // Each loginSuccess event opens the browser-setting error dialog with retry and terms
        // buttons.
        viewModel.loginSuccess.observe(this, this::showBrowserSettingError);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are set on every resume, so any change to the mode or login type shows when the
        // screen returns.
        updateTitleForMode(settingMode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 100 and 200 come back from the multi-card screen started in routeAfterLogin. Any
        // result other than OK restarts the start screen with the logout flag and clears the task.
        if (requestCode == 100 || requestCode == 200) {
            if (resultCode == RESULT_OK) {
                completeLogin(viewModel.getLoginData());
            } else {
                Intent intentStart = new Intent(this, StartActivity.class);
                intentStart.putExtra("START_BY_LOGOUT", true);
                intentStart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Bundle bundle = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in_splash, R.anim.splash_exit).toBundle();
                this.startActivity(intentStart, bundle);
            }
        }

        // On any result other than OK this screen just closes.
        if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                routeAfterLogin(loginData);
            } else finish();
        }

        // Code 101 is the biometric tutorial. On OK, type 0 continues with the progress dialog and
        // the Google Pay check, and other types request login. Any other result leaves the screen
        // open.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (viewModel.getLoginType() == 0) {
                    showProgressAndCheckGooglePay();
                } else {
                    viewModel.requestLogin();
                }
            }
        }
        // This screen finishes whenever code 999 returns. The login switch opens only when the
        // result is ERROR_TYPE_NONE and data is present.
        if (requestCode == 999) {
            if (resultCode == BaseActivity.ERROR_TYPE_NONE && data != null) {
                Bundle bundle = data.getExtras();
                // Posting to the main looper defers the start until this callback, including the
                // finish() below, has returned.
                new Handler(getMainLooper()).post(() -> openLoginSwitch(bundle));
            }
            finish();
        }
    }

    @OnClick({R.id.img_passcode_close, R.id.layout_passcode, R.id.txt_vpass_login})
    public void onViewClicked(View view) {
        // Routes the bound views through the debounced listener built in initViews, so quick
        // repeated taps act once.
        clickListener.onClick(view);
    }

    @Override
    public void refreshOnResume() {
        // Each error the view model publishes is handled by onLoginError.
        viewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            onLoginError(errorMessage);
        });
    }

    @Override
    public void refreshData() {
        // Example: login type index 0 with entryFrom "start" tracks "passcode" with from=start.
        // Any other index tracks "cedyna_passcode".
        Map<String, String> map = new HashMap<>();
        map.put("from", entryFrom);
        if (viewModel.getLoginTypeIndex() == 0) {
            VpassApplication.getInstance().trackScreen(passcodeScreenName, map);
        } else
            VpassApplication.getInstance().trackScreen(cedynaPasscodeScreenName, map);
    }

    @OnTextChanged(R.id.input_passcode)
    public void changedId(CharSequence text) {
        // The failed-attempt count is read through getPasscodeTryCount. Above 10, any input only
        // shows the lock dialog, and the code is neither checked nor drawn.
        if (viewModel.getPasscodeTryCount() > 10) {
            //popup
            showPasscodeLockDialog();
        } else {
            // The error line is hidden as soon as the user types again after a failed entry.
            if (mErrorMessage.getVisibility() == View.VISIBLE)
                mErrorMessage.setVisibility(View.INVISIBLE);
            // The entry is checked once its length equals getRetryLimit. In setting mode it goes
            // to the two-step confirmation, otherwise to verification against the saved code.
            if (text.length() == viewModel.getRetryLimit()) {
                if (settingMode) {
                    confirmPasscode(text.toString());
                } else verifyPasscode(text.toString());
            }
            // Runs after any check, so the circles also reflect the emptied field after a reset.
            updateCircles(text.length());
        }
    }

    @OnFocusChange({R.id.input_passcode})
    public void focusChange(View view, boolean hasFocus) {
        if (view.getId() == R.id.input_passcode) {
            // Only gaining focus shows the keyboard. Losing focus does nothing.
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mInputCode, 0);
            }
        }
    }

    @Override
    public void initViews() {
        // Built here and stored in clickListener, which onViewClicked needs before the first click
        // arrives.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.txt_vpass_login:
                        Bundle bundle = new Bundle();
                        // The bottom sheet gets a flag marking that it was opened from the
                        // passcode screen's ID/password link.
                        bundle.putBoolean("passcode_id_pw_login", true);
                        LoginMethodBottomDialogFragment dialog = new LoginMethodBottomDialogFragment();
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "login_method_bottom");
                        break;
                    case R.id.img_passcode_close:
                        // Undoes onCreate before leaving: auto login turns back on, and for type 1
                        // the passcode flag is set again.
                        viewModel.setAutoLogin(true);
                        if (viewModel.getLoginTypeIndex() == 1)
                            viewModel.setPasscodeEnabled(true);
                        onBackPressed();
                        break;
                    case R.id.layout_passcode:
                        // A field that already has focus gets no new focus event, so the keyboard
                        // is requested directly. Otherwise requestFocus triggers focusChange,
                        // which shows it.
                        if (mInputCode.hasFocus()) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(mInputCode, 0);
                        } else {
                            mInputCode.requestFocus();
                        }
                        break;

                }
            }
        };
    }

    private void onPasscodeStateChanged(String state) {
        // Any result string, whatever its value, just ends the pending request in the view model.
        viewModel.endRequest();
    }

    private void onLoginError(ErrorMessage errorMessage) {
        // The loading dialog is cancelled even when the error is null.
        goToMain();
        if (errorMessage == null)
            return;
        // The field and the stored error are both cleared before any dialog, so the same error is
        // not handled again on the next observation.
        mInputCode.setText("");
        viewModel.clearErrorMessage();
        // When hasGooglePay is false every error gets the generic dialog that closes the screen on
        // dismiss. The title checks below run only when it is true, and the first match wins.
        if (!viewModel.hasGooglePay())
            showErrorWithListener(PassCodeActivity.class.getSimpleName(), errorMessage, dialog -> finishOnDismiss(dialog));
        else {
            String title = errorMessage.getTitle();
            // An optional version-up error restarts the start screen when its button is clicked.
            if (title != null && title.equals("optional_app_version_up"))
                showErrorDialog(PassCodeActivity.class.getSimpleName(), errorMessage, null, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        goToStartScreen();
                    }
                });
            else if (title != null && title.equals("fa_lock_error")) {
                // For the lock error, one button opens registration in password-reset mode and the
                // other just closes this screen.
                showErrorDialog(PassCodeActivity.class.getSimpleName(), errorMessage, null, (dialogInterface, which) -> openRegistrationForPwReset(dialogInterface, which),
                        (dialogInterface, which) -> finishOnClick(dialogInterface, which));
            } else
                if (title != null && (title.equals("vpass_login_invalid") ||
                        title.equals("login_token_not_exist") ||
                        title.equals("vpass_login_token_expired") ||
                        title.equals("fa_login_token_expired") ||
                        title.equals("fa_pw_error") ||
                        title.equals("fa_account_stop") ||
                        title.equals("fa_vpassid_error"))) {
                    showErrorWithListener(PassCodeActivity.class.getSimpleName(), errorMessage, dialog -> finishAfterDialog(dialog));
                } else if (title != null && title.equals("CEDYNA_TOP_API_ERROR") &&
                        errorMessage.getErrorCode() == 3) {
                    showErrorWithListener(CedynaLoginFragment.class.getSimpleName(), errorMessage, dialog ->
                            restartAfterCedynaLogout(dialog));
                } else if (title != null && title.equals("CEDYNA_LOGIN_API_INVALID_ID_ERROR")) {
                    // Three choices: log in with another ID, open the ID help URL after
                    // restarting, or cancel and restart.
                    ThreeChoiceDialog dialog = new ThreeChoiceDialog();
                    dialog.setMessage(errorMessage.getFooter());
                    /*when selected other-id*/
                    dialog.setPositiveButton(getString(R.string.label_button_other_id_login), (dialogInterface, which) -> onOtherIdLoginClicked(dialogInterface, which));
                    /*when selected login*/
                    dialog.setNegativeButton(getString(R.string.label_button_login_invalid_id), (dialogInterface, which) -> onCedynaIdHelpChosen(dialogInterface, which));
                    /*when selected cancel*/
                    dialog.setNeutralButton(getString(R.string.action_cancel), (dialogInterface, which) -> dismissAndRestart(dialogInterface, which));

                    dialog.show(getSupportFragmentManager(), "cedyna_invalid_login_dialog");
                } else if (title != null && errorMessage.getHandlingType() == ErrorMessage.ErrorHandlingType.FINISH) {
                    BaseDialog dialog = new BaseDialog();
                    dialog.setTitle(errorMessage.getActionLabel());
                    dialog.setMessage(errorMessage.getFooter());
                    if (errorMessage.getMessage() != null && !errorMessage.getMessage().isEmpty()) {
                        dialog.setNegativeButton(errorMessage.getMessage(), (dialogInterface, which) ->
                                onFinishErrorClicked(dialog, title, errorMessage, dialogInterface, which));
                    }
                    if (errorMessage.getSummary() != null && !errorMessage.getSummary().isEmpty()) {
                        dialog.setPositiveButton(errorMessage.getSummary(), (dialogInterface, which) ->
                                onCedynaErrorDismissed(dialog, dialogInterface, which));
                    }
                    dialog.show(getSupportFragmentManager(), "cedyna_error_login_dialog");
                } else {
                    // Fallback: type 1 resets the passcode lock, then the generic error shows and
                    // the session-timeout flag is cleared.
                    if (viewModel.getLoginTypeIndex() == 1)
                        viewModel.resetPasscodeLock();
                    showError(PassCodeActivity.class.getSimpleName(), errorMessage);
                    viewModel.setSessionTimeOut(false);
                }
        }

    }

    /**
     * Clears the whole task so the start screen becomes the only one, then closes this screen.
     */
    private void goToStartScreen() {
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in_splash, R.anim.splash_exit).toBundle());
        finish();
    }

    public void updateCircles(int length) {
        // Copies the four circle views into a list so they can be indexed by position.
        List<ImageView> imageList = Arrays.asList(mCircle1, mCircle2, mCircle3, mCircle4);
        ArrayList<ImageView> imgList = new ArrayList<>(imageList);
        // Example: length 2 fills circles 1 and 2 and outlines 3 and 4. Length 0 outlines all
        // four, and lengths of 4 or more fill all four.
        for (int i = 1; i < 5; i++) {
            if (length >= i)
                imgList.get(i - 1).setImageDrawable(getDrawable(R.drawable.icon_oval_fill));
            else
                imgList.get(i - 1).setImageDrawable(getDrawable(R.drawable.icon_oval_line));
        }
    }

    private void openCedynaTermsUrl(DialogInterface dialogInterface, int which) {
        // Stored login data is cleared before leaving for the terms page.
        viewModel.clearLoginData();
        openUrl(getString(R.string.cedyna_t_line_url));
    }

    private void navigateToCedynaMain() {
        // Cancels loading and returns RESULT_OK to the caller before opening the type-1 main
        // screen and closing.
        goToMain();
        setResult(RESULT_OK);
        startActivityOptionalClear(CedynaMainActivity.class, true);
        this.finish();
    }

    private void dismissAndRestart(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        goToStartScreen();
    }

    private void onCedynaIdHelpChosen(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The start screen is restarted before the help URL opens, so returning from the browser
        // lands there.
        goToStartScreen();
        openUrl(getString(R.string.cedyna_id_top_url));
    }

    private void onOtherIdLoginClicked(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Finishes first, then opens the login switch on tab 2 with the another-ID flag.
        finish();
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_KEY_TAB_POSITION", 2);
        bundle.putBoolean("INTENT_KEY_ANOTHER_ID", true);
        startActivity(new Intent(this, LoginSwitchActivity.class).putExtras(bundle));
    }

    public void updateDescription() {
        // Shows the second-step prompt of setting mode for the current login type and empties the
        // field for the repeat entry.
        if (viewModel.getLoginType() == 0)
            mDescription.setText(getString(R.string.o_menu_login_setting__label__desc2));
        else
            mDescription.setText(getString(R.string.cedyna_menu_login_setting_label_desc2));
        mInputCode.setText("");
    }

    private void onFinishErrorClicked(BaseDialog dialog, String title, ErrorMessage errorMessage, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        goToStartScreen();
        // Only the "04" title, with a non-empty detail message, opens that message as a URL after
        // the restart.
        if (title.equals("04") && !Util.isEmptyString(errorMessage.getDetailMessage())) {
            openUrl(errorMessage.getDetailMessage());
        }
    }

    private void onLoginDataReceived(LoginData loginData) {
        // Null data only cancels loading.
        if (loginData != null) {
            // Data is routed at once when its common ID is empty or its flag is non-zero. Example:
            // a non-empty common ID with flag 0 stores the data and asks whether to link accounts
            // instead.
            if (Util.isEmptyString(loginData.getCommonId()) || loginData.getVpassFlg() != 0) {
                routeAfterLogin(loginData);
            } else {
                this.loginData = loginData;
                goToMain();
                ThreeChoiceDialog dialog = new ThreeChoiceDialog();
                dialog.setMessage(getResources().getString(R.string.dialog_link_fa_id_vpass));
                dialog.setPositiveButton(getString(R.string.dialog_link_fa_id_vpass_id_login), (dialogInterface, which) -> onVpassIdLoginClicked(dialogInterface, which));
                dialog.setNegativeButton(getString(R.string.vpass_register), (dialogInterface, which) -> onVpassRegisterClicked(dialogInterface, which));
                dialog.setNeutralButton(getString(R.string.action_cancel), (dialogInterface, which) -> dismissAndClearLoginState(dialogInterface, which));
                dialog.show(getSupportFragmentManager(), "link_vpass_dialog");
            }
        } else
            goToMain();
    }

    private void dismissAndClearLoginState(DialogInterface dialogInterface, int which) {
        // Cancel only closes the dialog and refreshes the card list. The screen stays open.
        dialogInterface.dismiss();
        viewModel.refreshCreditCards();
    }

    private void onVpassRegisterClicked(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The card list is refreshed before the external registration page opens.
        viewModel.refreshCreditCards();
        openExternalUrl(getString(R.string.tortazo_vpass_about_url));
    }

    private void onVpassIdLoginClicked(DialogInterface dialogInterface, int which) {
        // Opens the login switch on tab 1 with a slide transition, then refreshes the cards and
        // closes this screen.
        Intent intent = new Intent(this, LoginSwitchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_KEY_TAB_POSITION", 1);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        dialogInterface.dismiss();
        viewModel.refreshCreditCards();
        finish();
    }

    private void onRetryLoginClicked(DialogInterface dialogInterface, int which) {
        // A new loading dialog replaces the field's old one before the login is resubmitted.
        loadingDialog = LoadingDialog.newInstance("Loading");
        loadingDialog.show(getSupportFragmentManager(), "login_progress_dialog");
        viewModel.submitLogin();
    }

    private void navigateToMain(Integer pendingCount) {
        // The count's value is not read. Any loading value cancels loading and opens the main
        // screen with clearing on.
        goToMain();
        startActivityOptionalClear(MainActivity.class, true);
        finish();
    }

    private void resetInputAfterShake() {
        // Both reset helpers clear the entry and leave the error line visible. They run 400 ms
        // after a shake.
        resetPasscodeInput(true);
    }

    private void resetInputAfterError() {
        resetPasscodeInput(true);
    }

    private void completeLoginAfterConfirm(LoginData loginData, DialogInterface dialogInterface, int which) {
        completeLogin(loginData);
    }
    private void finishAfterDialog(DialogInterface dialog) {
        finish();
    }
    private void onAutoLoginDialogDismissed(DialogInterface dialog) {
        // Dismissing the lock dialog returns RESULT_OK as well, so the caller sees the same result
        // as when the close button is used.
        setResult(RESULT_OK);
        finish();
    }

    private void finishOnDismiss(DialogInterface dialogInterface) {
        finish();
    }

    private void finishOnClick(DialogInterface dialogInterface, int which) {
        finish();
    }

    private void onCedynaErrorDismissed(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        goToStartScreen();
    }

    private void completeCedynaLogin(CedynaLoginData loginData) {
        // The keyboard is hidden only if the field still holds focus.
        if (mInputCode.hasFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm);
            imm.hideSoftInputFromWindow(mInputCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // In setting mode, or without data, this only returns RESULT_OK and closes, and no session
        // starts.
        if (settingMode || loginData == null) {
            goToMain();
            setResult(RESULT_OK);
            finish();
        } else {
            // A successful passcode login starts a session, then stores the returned login data
            // and its two ID values in the view model.
            AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_PASSCODE_SUCCESS);
            viewModel.updateCedynaLogin(loginData, true, false);
            viewModel.updateCedynaCredentials(loginData.getCedynaId(), loginData.getCedynaSubId());
            // When isLoginExpired is true the biometric tutorial runs as request 101, whose OK
            // result requests login for this type. Otherwise login is requested at once.
            if (viewModel.isLoginExpired()) {
                goToMain();
                Intent intent = new Intent(this, BiometricTutorialActivity.class);
                intent.putExtra("login_to_biometric_request_code_key", 101);
                startActivityForResult(intent, 101);
            } else viewModel.requestLogin();
            // Push tracking is sent in both branches, with the ID kind from the returned data.
            viewModel.sendPushTracking(loginData.getCedynaIdKind());
        }

    }

    private void onCedynaLoginResult(CedynaLoginData loginData) {
        // Null data only cancels loading.
        if (loginData != null)
            completeCedynaLogin(loginData);
        else goToMain();
    }

    private void onCedynaLoginSignal(Void aVoid) {
        navigateToCedynaMain();
    }

    private void completeLogin(LoginData loginData) {
        // RESULT_OK is set before the checks, so even the setting-mode finish reports success to
        // the caller.
        setResult(RESULT_OK);
        if (mInputCode.hasFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm);
            imm.hideSoftInputFromWindow(mInputCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (settingMode || loginData == null) {
            finish();
        } else {
            AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_PASSCODE_SUCCESS);
            // The login data is saved before the biometric check, and the request-101 result later
            // resumes with showProgressAndCheckGooglePay.
            viewModel.saveLoginData(loginData, true);
            if (viewModel.isBiometricExpired(this)) {
                goToMain();
                Intent intent = new Intent(this, BiometricTutorialActivity.class);
                intent.putExtra("login_to_biometric_request_code_key", 101);
                startActivityForResult(intent, 101);
            } else showProgressAndCheckGooglePay();
        }
    }

    /*route to the next step depending on the login data.*/
    private void routeAfterLogin(LoginData loginData) {
        // Checks run in this order and the first true one wins: first login opens multi-card as
        // 100, update as 200, delete fetches cards, and multi status 1 waits for a confirmation.
        if (loginData.isLoginFirst()) {
            goToMain();
            Intent intent = new Intent(this, MultiCardServiceActivity.class);
            intent.putExtra("multicard_request_code_key", 100);
            startActivityForResult(intent, 100);
        } else if (loginData.isLoginUpdate()) {
            goToMain();
            Intent intent = new Intent(this, MultiCardServiceActivity.class);
            intent.putExtra("multicard_request_code_key", 200);
            startActivityForResult(intent, 200);
        } else if (loginData.isLoginDelete()) {
            viewModel.fetchCreditCards(loginData);
        } else if (loginData.getMultiStatus() != null && loginData.getMultiStatus() == 1) {
            showLoadingDelayed((dialogInterface, which) -> completeLoginAfterConfirm(loginData, dialogInterface, which), loadingDialog);
        } else completeLogin(loginData);
    }

    private void showBrowserSettingError(Void aVoid) {
        // The dialog's footer comes from the stored login response. One button clears login data
        // and opens the terms URL, and the other retries the login with a new loading dialog.
        goToMain();
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setFooter(viewModel.cedynaLoginResponse.getErrorMessage());
        errorMessage.setSummary(getString(R.string.cedyna_id_hikitugi_need_setting_browser));
        errorMessage.setMessage(getString(R.string.cedyna_id_hikitugi_need_setting_after));
        showErrorDialog(StartActivity.class.getSimpleName(), errorMessage, null, (dialogInterface, which) ->
                openCedynaTermsUrl(dialogInterface, which), (dialogInterface, which) ->
                onRetryLoginClicked(dialogInterface, which));
    }

    private void restartAfterCedynaLogout(DialogInterface dialog) {
        Intent intentStart = new Intent(this, StartActivity.class);
        // Same restart as goToStartScreen, but with the logout flag for login type 1.
        intentStart.putExtra("START_BY_LOGOUT_CEDYNA", true);
        intentStart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in_splash, R.anim.splash_exit).toBundle();
        this.startActivity(intentStart, bundle);
        PassCodeActivity.this.finish();
    }

    private void showProgressAndCheckGooglePay() {
        // Reuses the existing loading dialog and shows it only if it is not already showing, so
        // repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.showImmediately(getSupportFragmentManager(), "login_progress_dialog");
        }
        // The Google Pay check runs after the dialog is up. Its outcome reaches this screen
        // through the view model's observers.
        viewModel.checkGooglePay(true);
    }

    private void goToMain() {
        // Only cancels the shared loading dialog when one exists. It starts no screen.
        if (loadingDialog != null)
            loadingDialog.cancelLoading();
    }

    private void openRegistrationForPwReset(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(this, CommonRegistrationActivity.class);
        // The registration screen opens in password-reset mode and this screen closes.
        intent.putExtra("keyIsPwReset", true);
        startActivity(intent);
        finish();
    }

    private void openLoginSwitch(Bundle bundle) {
        // The stored error is cleared first, so returning does not show it again.
        viewModel.clearErrorMessage();
        Intent intent = new Intent(this, LoginSwitchActivity.class);
        // The tab and ID flags are added only to a non-null bundle. Without one, the login switch
        // opens with no extras.
        if (bundle != null) {
            bundle.putInt("INTENT_KEY_TAB_POSITION", 1);
            bundle.putBoolean("INTENT_KEY_ANOTHER_ID", true);
            bundle.putBoolean("HAS_REMEMBER_ID_PW", true);
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void finishWithResultOk(DialogInterface dialog, int whichButton) {
        setResult(RESULT_OK);
        finish();
    }

    private void updateTitleForMode(boolean settingMode) {
        // Four cases come from the mode and the login type index. Type 1 also switches to its
        // one-logo layout, and the ID/password link is hidden in setting mode.
        if (settingMode) {
            if (viewModel.getLoginTypeIndex() == 1) {
                mDescription.setText(getString(R.string.desc_passcode_login_setting_cedyna));
                restartForCedynaLogin();
                mTxtPasscodeLogin.setText(getString(R.string.label_passcode_login_message));
                mErrorMessage.setText(getString(R.string.cedyna_menu_login_setting_label_error));
            } else {
                mDescription.setText(getString(R.string.o_menu_login_passcode_setting__label__desc2_vpass));
                mTxtPasscodeLogin.setText(getString(R.string.o_menu_login_passcode_setting__title_vpass));
                mErrorMessage.setText(getString(R.string.o_menu_login_setting__label__error));
            }
            mVpassLogin.setVisibility(View.INVISIBLE);
        } else {
            if (viewModel.getLoginTypeIndex() == 1) {
                mDescription.setText(getString(R.string.desc_passcode_login_cedyna));
                restartForCedynaLogin();
                mTxtPasscodeLogin.setText(getString(R.string.label_passcode_login_message));
                mErrorMessage.setText(getString(R.string.cedyna_menu_login_setting_label_error));
            } else {
                mDescription.setText(getString(R.string.o_menu_login_passcode_setting__label__desc1_vpass));
                mTxtPasscodeLogin.setText(getString(R.string.o_menu_login_passcode_setting__title_vpass));
                mErrorMessage.setText(getString(R.string.o_menu_login_setting__label__error));
            }
            mVpassLogin.setVisibility(View.VISIBLE);
        }
        // The keyboard is kept visible while this screen is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /*change view for cedyna layout.*/
    private void restartForCedynaLogin() {
        // Type 1 shows a single logo, so the separator and second logo are removed and the title's
        // start margin is zeroed to close the gap.
        mLoginTypeImage1.setImageResource(R.drawable.icon_logo_cedynavi_seitai);
        mSeparator.setVisibility(View.GONE);
        mLoginTypeImage2.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTxtPasscodeLogin.getLayoutParams();
        layoutParams.setMarginStart(0);
        mTxtPasscodeLogin.setLayoutParams(layoutParams);
    }

    private void showPasscodeLockDialog() {
        // Passes the current login type index back to the view model's reset.
        viewModel.resetLoginTypeIndex(viewModel.getLoginTypeIndex());
        FragmentManager fragmentManager = getSupportFragmentManager();
        BaseDialog dialog = new BaseDialog();
        dialog.setTitle(getString(R.string.label_passcode_login));
        dialog.setMessage(getString(R.string.error_passcode_login));
        // The close button and a plain dismiss both return RESULT_OK and close the screen.
        dialog.setPositiveButton(getString(R.string.action_close), (dialogInterface, which) -> finishWithResultOk(dialogInterface, which));
        dialog.setDismissListener(dialogInterface -> onAutoLoginDialogDismissed(dialogInterface));
        dialog.show(fragmentManager, "dialog_auto_login_confirm");
    }

    private void confirmPasscode(String passcode) {
        // An empty stored code marks the first of the two entries.
        String code = viewModel.getPassCode();
        //first input passcode
        if (code.length() == 0) {
            viewModel.setPassCode(passcode);
            // After 400 ms the prompt switches to the second step and the field is cleared, so the
            // circles can show the full first entry briefly.
            new Handler().postDelayed(this::updateDescriptionAfterDelay, 400);
        } else {
            if (code.equals(passcode)) {
                // A match clears the saved login info. The typed code stays in the view model.
                viewModel.clearSavedLoginInfo();
            } else {
                //when show error shake showing
                mErrorMessage.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                mCodeLayout.startAnimation(animation);
                // The later reset also empties the stored code, so after a mismatch the user
                // starts again from the first entry. Example: 1234 then 1243 leads back to step
                // one.
                new Handler().postDelayed(this::resetInputAfterError, 400);
            }
        }
    }

    private void updateDescriptionAfterDelay() {
        updateDescription();
    }

    public static void startLoginFor(PassCodeActivity passCodeActivity, boolean autoLogin) {
        // Static entry point that starts a non-auto or auto login on the given instance.
        passCodeActivity.showLoadingAndStartLogin(autoLogin);
    }

    /*check the entered passcode against the saved one*/
    private void verifyPasscode(String passcode) {
        // The typed code is compared with getLoginId. A match resets the failure count to 0 before
        // the login request.
        if (viewModel.getLoginId().equals(passcode)) {
            viewModel.setPasscodeTryCount(0);
            showLoadingAndStartLogin(false);
        } else {
            //when error occurred shake and plus count
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
            mCodeLayout.startAnimation(animation);
            new Handler().postDelayed(this::resetInputAfterShake, 400);
            // Example: with 9 earlier failures the count becomes 10, equals maxAttempts, is reset
            // to 0 and the lock dialog opens.
            Integer errorCount = viewModel.getPasscodeTryCount() + 1;
            viewModel.setPasscodeTryCount(errorCount);
            if (errorCount == maxAttempts) {
                viewModel.setPasscodeTryCount(0);
                showPasscodeLockDialog();
            }
        }
    }

    private void showLoadingAndStartLogin(boolean autoLogin) {
        // A new dialog replaces the field each time, and requestPasscodeLogin then runs with the
        // given auto-login flag.
        loadingDialog = LoadingDialog.newInstance("Loading");
        loadingDialog.show(getSupportFragmentManager(), "login_progress_dialog");
        viewModel.requestPasscodeLogin(autoLogin);
    }

    public void resetPasscodeInput(boolean needUpdateErrorMessage) {
        // Clearing the field also fires changedId with length 0, which hides the error and
        // outlines every circle before the visibility below is applied.
        mInputCode.setText("");
        viewModel.setPassCode("");
        // Setting mode also returns the prompt to its first step, matching the emptied stored
        // code.
        if (settingMode) {
            if (viewModel.getLoginType() == 0)
                mDescription.setText(getString(R.string.o_menu_login_passcode_setting__label__desc1_vpass));
            else
                mDescription.setText(getString(R.string.desc_passcode_login_cedyna));
        }
        if (needUpdateErrorMessage)
            mErrorMessage.setVisibility(View.VISIBLE);
    }
}
