/*
 * Lets the user choose how login happens: biometrics, passcode, automatic login, or password
 * without automatic login. A check icon marks the stored choice. onActivityCreated picks one of
 * two label and icon sets by viewModel.getLoginType(), either 0 or any other value, and shows the
 * check for the current option. Taps go through onClicked to the debounced listener from
 * initialize. Biometrics run a BiometricPrompt, while passcode opens PassCodeActivity with request
 * code 1 and finishes in onActivityResult. Each of the four selections stores its option through
 * selectLoginOption and then calls applyAutoLoginSetting(false).
 */
package com.tortazo.vpass.ui.menu.login_setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.auto_login.AutoLoginViewModel;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.passcode.PassCodeActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class LoginSettingFragment extends BaseFragment
{
    /**
     * Supplies the login type and the current option, and stores the selected option and the
     * auto-login setting.
     */
    public AutoLoginViewModel viewModel;

    @BindView(R.id.appbar_title)
    public TextView mAppbarTitle;

    @BindView(R.id.layout_biometric)
    public ConstraintLayout mLayoutBiometric;

    @BindView(R.id.txt_biometric)
    public TextView mBiometric;

    @BindView(R.id.txt_biometric_info)
    public TextView mBiometricInfo;

    @BindView(R.id.img_biometric_check)
    public ImageView mBiometricCheck;

    @BindView(R.id.txt_pass_code)
    public TextView mPassCode;

    @BindView(R.id.img_pass_code_check)
    public ImageView mPasscodeCheck;

    @BindView(R.id.txt_auto_login)
    public TextView mAutoLogin;

    @BindView(R.id.img_auto_login_check)
    public ImageView mAutoLoginCheck;

    @BindView(R.id.txt_no_auto_login)
    public TextView mNoAutoLogin;

    @BindView(R.id.img_no_auto_login_check)
    public ImageView mNoAutoLoginCheck;

    @BindView(R.id.img_login_type_vpass)
    public ImageView imgLoginTypeVpass;

    @BindView(R.id.img_login_type_app)
    public ImageView imgLoginTypeApp;

    @BindView(R.id.txt_login_type)
    public TextView mLoginType;

    /**
     * The check icon now visible. It is null until onActivityCreated matches an option or a
     * selection is made, and selectLoginOption hides it before showing the new one.
     */
    public ImageView selectedCheck;

    /**
     * Created on the thread that calls initBiometrics, which is the click thread, so prompt
     * callbacks run there.
     */
    public Handler handler;

    public BiometricPrompt biometricPrompt;

    /**
     * Prevents a second biometric error dialog while one is open; the dialog's close button resets
     * it.
     */
    public boolean biometricErrorShown = false;

    public LoginSettingFragment()
    {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.setting_login_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.back_button, R.id.layout_biometric, R.id.layout_pass_code, R.id.layout_auto_login, R.id.layout_no_auto_login, R.id.img_auto_login_info})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(AutoLoginViewModel.class);

        // Login type 0 shows the extra header image and the first label set; any other value hides
        // that image and uses the second set.
        if(viewModel.getLoginType() == 0) {
            imgLoginTypeVpass.setVisibility(View.VISIBLE);
            imgLoginTypeApp.setImageResource(R.drawable.icon_login_setting_smbc);
            mAppbarTitle.setText(getString(R.string.o_menu_login_setting__title));
            mLoginType.setText(getString(R.string.o_menu_login_setting__title_vpass));
            mBiometric.setText(getString(R.string.o_menu_login_setting__list_title__biometrics__and));
            mBiometricInfo.setText(getString(R.string.o_menu_login_setting__list_desc__biometrics__and));
            mPassCode.setText(getString(R.string.o_menu_login_setting__list_title__passcode));
            mAutoLogin.setText(getString(R.string.o_menu_login_setting__list_title__auto));
            mNoAutoLogin.setText(getString(R.string.o_menu_login_setting__list_title__password));
        }else{
            imgLoginTypeVpass.setVisibility(View.GONE);
            imgLoginTypeApp.setImageResource(R.drawable.icon_login_setting_cedynavi);
            mAppbarTitle.setText(getString(R.string.cedyna_menu_login_setting_title));
            mLoginType.setText(getString(R.string.id_login_setting_sub_title));
            mBiometric.setText(getString(R.string.cedyna_menu_login_setting_list_title_biometrics));
            mBiometricInfo.setText(getString(R.string.cedyna_menu_login_setting_list_desc_biometrics));
            mPassCode.setText(getString(R.string.cedyna_menu_login_setting_list_title_passcode));
            mAutoLogin.setText(getString(R.string.cedyna_menu_login_setting_list_title_auto));
            mNoAutoLogin.setText(getString(R.string.cedyna_menu_login_setting_list_title_password));
        }

        // The strings must match exactly. Any other value shows no check and leaves selectedCheck
        // null, so the first later selection has nothing to hide.
        String option = viewModel.getCurrentOption();
        switch (option)
        {
            case "PASSCODE":
                selectedCheck = mPasscodeCheck;
                mPasscodeCheck.setVisibility(View.VISIBLE);
                break;
            case "AUTO_LOGIN":
                selectedCheck = mAutoLoginCheck;
                mAutoLoginCheck.setVisibility(View.VISIBLE);
                break;
            case "NO_AUTO_LOGIN":
                selectedCheck = mNoAutoLoginCheck;
                mNoAutoLoginCheck.setVisibility(View.VISIBLE);
                break;
            case "FINGER_PRINT":
                selectedCheck = mBiometricCheck;
                mBiometricCheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void updateUi()
    {
    }

    @Override
    public void initialize()
    {
        clickListener = new DebouncedOnClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                switch (v.getId())
                {
                    case R.id.back_button:
                        getActivity().getSupportFragmentManager().popBackStack();
                        break;
                    case R.id.layout_biometric:
                        // Biometrics become the selected option only after authentication succeeds
                        // in the prompt callback.
                        initBiometrics();
                        break;
                    case R.id.layout_pass_code:
                        // Request code 1 here must match the check in onActivityResult; the two
                        // extras go to PassCodeActivity.
                        Intent intent = new Intent(getActivity(), PassCodeActivity.class);
                        intent.putExtra("SETTING_MODE", true);
                        intent.putExtra("from", "login_setting_menu");
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.layout_auto_login:
                        // Marks and stores AUTO_LOGIN, shows the confirmation dialog, then calls
                        // applyAutoLoginSetting(false) as every selection does.
                        selectLoginOption("AUTO_LOGIN", mAutoLoginCheck);
                        showAutoLoginConfirmDialog();
                        turnOffAutoLogin();
                        break;
                    case R.id.layout_no_auto_login:
                        selectLoginOption("NO_AUTO_LOGIN", mNoAutoLoginCheck);
                        turnOffAutoLogin();
                        break;
                    case R.id.img_auto_login_info:
                        // The help link depends on the login type, following the same 0-or-other
                        // split as the labels; the cast requires the host to be a BaseActivity.
                        if(viewModel.getLoginType() == 0)
                            ((BaseActivity)getActivity()).openUrl(getString(R.string.tortazo_auto_login_url));
                        else
                            ((BaseActivity)getActivity()).openUrl(getString(R.string.tortazo_auto_login_url_for_cedyna));
                        break;
                }
            }
        };
    }

    @Override
    public void refreshData()
    {
        // The screen name and the "page" parameter both depend on the login type, using the same
        // 0-or-other split.
        Map<String, String> map = new HashMap<>();

        if(viewModel.getLoginType() == 0) {
            map.put("page", "menu");
            VpassApplication.getInstance().trackScreen("login_setting", map);
        } else {
            map.put("page", "cedyna_menu");
            VpassApplication.getInstance().trackScreen("cedyna_login_setting", map);
        }

    }

    private void initBiometrics()
    {
        // The prompt is built only when canAuthenticate reports BIOMETRIC_SUCCESS; any other state
        // opens the system Settings screen instead.
        if (BiometricManager.from(getActivity()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS)
        {
            handler = new Handler();

            // Posts each prompt callback to handler, so the callbacks run on the thread that
            // created it.
            Executor executor = new Executor()
            {
                @Override
                public void execute(Runnable runnable)
                {
                    handler.post(runnable);
                }
            };
            // Prompt text and buttons come from the host activity, which must be a BaseActivity.
            BiometricPrompt.PromptInfo promptInfo = ((BaseActivity)getActivity()).buildBiometricPromptInfo();

            biometricPrompt = new BiometricPrompt(LoginSettingFragment.this, executor, new BiometricPrompt.AuthenticationCallback()
            {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString)
                {
                    super.onAuthenticationError(errorCode, errString);

                    // Cancellations show no error dialog
                    if (!biometricErrorShown && errorCode != BiometricPrompt.ERROR_USER_CANCELED &&
                            errorCode != BiometricPrompt.ERROR_CANCELED && errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON)
                    {
                        // Example: on a lockout error the dialog appears once and the flag is set,
                        // so further errors show nothing until the dialog is closed.
                        showBiometricErrorDialog(getString(R.string.error_biometric));
                        biometricErrorShown = true;
                    }
                    // Runs after every error, whether or not a dialog was shown.
                    biometricPrompt.cancelAuthentication();
                }

                @Override
                public void onAuthenticationFailed()
                {
                    // A failed attempt, such as an unrecognised fingerprint, leaves the prompt
                    // open and changes no setting.
                    super.onAuthenticationFailed();
                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result)
                {
                    super.onAuthenticationSucceeded(result);
                    // Reached only after a successful authentication; it stores FINGER_PRINT and
                    // then turns off auto login.
                    selectLoginOption("FINGER_PRINT", mBiometricCheck);
                    turnOffAutoLogin();
                }
            });
            biometricPrompt.authenticate(promptInfo);
        }
        else
            startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * Example: moving from PASSCODE to NO_AUTO_LOGIN hides mPasscodeCheck, stores "NO_AUTO_LOGIN"
     * and shows mNoAutoLoginCheck. INVISIBLE keeps the layout space of the hidden icon.
     */
    private void selectLoginOption(String option, ImageView checkView)
    {
        if (selectedCheck != null)
            selectedCheck.setVisibility(View.INVISIBLE);
        viewModel.setSelectedOption(option);
        selectedCheck = checkView;
        selectedCheck.setVisibility(View.VISIBLE);
    }

    private void showAutoLoginConfirmDialog()
    {
        // The child fragment manager ties the dialog to this fragment; the null listener means the
        // button only closes it.
        FragmentManager fm = getChildFragmentManager();
        BaseDialog dialog = new BaseDialog();
        dialog.setTitle(getString(R.string.label_auto_login_confirm));
        dialog.setMessage(getString(R.string.desc_auto_login_confirm));
        dialog.setPositiveButton(getString(R.string.action_close), null);
        dialog.show(fm, "dialog_auto_login_confirm");
    }

    private void showBiometricErrorDialog(String message)
    {
        BaseDialog dialog = new BaseDialog();
        dialog.setTitle(getString(R.string.label_biometric_login));
        dialog.setMessage(message);

        dialog.setPositiveButton(getString(R.string.action_close), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Allows the next biometric error to show a dialog again.
                biometricErrorShown = false;
            }
        });
        // Uses the manager that holds this fragment, unlike the auto-login dialog, which uses the
        // child manager.
        dialog.show(getFragmentManager(), "dialog_biometric_error");
    }

    private void turnOffAutoLogin()
    {
        // Called with false after every one of the four selections.
        viewModel.applyAutoLoginSetting(false);
    }

    /**
     * Success shows the row and hides the info text, no hardware hides the whole row, and any
     * other state, such as nothing enrolled, shows both.
     */
    private void updateBiometricVisibility()
    {
        switch (BiometricManager.from(getActivity()).canAuthenticate())
        {
            case BiometricManager.BIOMETRIC_SUCCESS:
                mLayoutBiometric.setVisibility(View.VISIBLE);
                mBiometricInfo.setVisibility(View.GONE);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                mLayoutBiometric.setVisibility(View.GONE);
                break;
            default:
                mLayoutBiometric.setVisibility(View.VISIBLE);
                mBiometricInfo.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so returning from system Settings updates the biometric row.
        updateBiometricVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request 1 with RESULT_OK selects the passcode; a cancelled passcode screen changes
        // nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
        {
            selectLoginOption("PASSCODE", mPasscodeCheck);
            turnOffAutoLogin();
        }
    }
}
