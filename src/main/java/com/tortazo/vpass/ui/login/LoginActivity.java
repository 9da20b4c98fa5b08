/*
 * Data binding gives the layout the view model, and LoginActivity_ViewBinding fills the public
 * view fields and routes events to onClicked, onEditorAction and onFocusChange. Typed text is kept
 * in loginForm, and the static input-changed hooks copy it into LoginViewModel's userId and
 * password. A non-null login result syncs saved credentials, opens MainActivity and finishes this
 * screen. An error is cleared before it is shown.
 */
package com.tortazo.vpass.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.LoginActivityBinding;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.main.MainActivity;

/**
 * Member-ID login screen of the earlier login flow: member ID, password, saved-ID switch. The
 * views and listeners are bound by LoginActivity_ViewBinding.
 */
public class LoginActivity extends BaseActivity {
    public TextView mPolicyText;
    public Button loginButton;
    public Button pwDisplayButton;
    public Switch savedVpassId;
    public TextInputLayout layoutVpassId;
    public TextInputLayout layoutVpassPassword;
    public TextInputEditText inputVpassId;
    public TextInputEditText inputPassword;

    /**
     * Final and created with the activity, so it already exists when onCreate asks canLogin.
     */
    public final LoginForm loginForm = new LoginForm();
    public LoginViewModel viewModel;
    public boolean passwordShown = false;

    /** What the user typed; the login button is enabled when canLogin() holds. */
    public static class LoginForm {
        public String vpassId = "";
        public String password = "";

        public boolean canLogin() {
            // Checks length only. For example, a 7-character ID with a 5-character password gives
            // false, while 7 and 6 give true.
            return vpassId.length() >= 7 && password.length() >= 6;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.login_activity);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        // Must follow setContentView, because the views are looked up in the content just set and
        // the field reads below need them.
        ButterKnife.bind(this);

        inputVpassId.setText(viewModel.userId);
        savedVpassId.setChecked(viewModel.rememberFlag);
        // The state comes from loginForm, not from the text just set into inputVpassId.
        loginButton.setEnabled(loginForm.canLogin());

        viewModel.getLoginResult().observe(this, data -> {
            // Null values are skipped, so a cleared result does not open the main screen.
            if (data != null) {
                viewModel.syncSavedCredentials();
                startActivityOptionalClear(MainActivity.class, true);
                finish();
            }
        });
        viewModel.getObservableErrorMessage().observe(this, error -> {
            if (error != null) {
                // Cleared before showing, so the same error is not delivered and shown again.
                viewModel.clearErrorMessage();
                showError(LoginActivity.class.getSimpleName(), error);
            }
        });
    }

    /**
     * Static with the activity passed in; it keeps the view model's userId equal to what the form
     * holds.
     */
    public static void onVpassIdInputChanged(LoginActivity activity) {
        activity.viewModel.userId = activity.loginForm.vpassId;
    }

    public static void onPasswordInputChanged(LoginActivity activity) {
        activity.viewModel.password = activity.loginForm.password;
    }

    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            login();
        } else if (id == R.id.btn_pw_display) {
            // Switches between plain and masked text; HideReturnsTransformationMethod shows the
            // characters while still hiding line breaks.
            passwordShown = !passwordShown;
            inputPassword.setTransformationMethod(passwordShown
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
        } else if (id == R.id.switch_save_vpass_id) {
            viewModel.rememberFlag = savedVpassId.isChecked();
        } else if (id == R.id.txt_forgot_vpass) {
            openExternalUrl(getString(R.string.tortazo_login_url));
        } else if (id == R.id.back_button) {
            finish();
        } else {
            hideKeyboard();
        }
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the Done key on the password field starts a login, and only when the form passes
        // the same check as the button.
        if (actionId == EditorInfo.IME_ACTION_DONE && textView == inputPassword && loginForm.canLogin()) {
            login();
        }
        // Returning false leaves the action unconsumed, so the default handling still runs.
        return false;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        // Both fields are checked, so moving focus from one field to the other keeps the keyboard
        // open.
        if (!inputVpassId.hasFocus() && !inputPassword.hasFocus()) {
            hideKeyboard();
        }
    }

    private void login() {
        hideKeyboard();
        // The switch is read again here, so its current state is used even if onClicked has not
        // passed it on.
        viewModel.rememberFlag = savedVpassId.isChecked();
        viewModel.login(false);
    }

    private void hideKeyboard() {
        View focus = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is done.
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
