/*
 * Offers to turn on biometric login. On each resume it checks whether the device can authenticate
 * and shows either a button that starts a BiometricPrompt or one that opens system settings. A
 * successful prompt saves the login type, then either closes with false or opens
 * ShoulderHackDialog and passes that dialog's result on through dismissWithResult. The later
 * option takes the same path without saving a type. Authentication errors other than cancellations
 * open an error dialog, and errorShown holds back further ones until its close button resets the
 * flag.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.BaseDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class BiometricDialog extends BaseTransparentDialog {
    public static String SCREEN_NAME = "cardInfoInquiry_setting_biometrics";

    public Handler handler;
    public BiometricPrompt biometricPrompt;
    public String biometricStatus = "";
    public BiometricDialogViewModel viewModel = new BiometricDialogViewModel();
    public ShoulderHackDialog shoulderHackDialog;
    /**
     * Set after an error dialog is shown and cleared by its close button, so repeated errors do
     * not stack dialogs.
     */
    public boolean errorShown = false;

    public static BiometricDialog newInstance() {
        return new BiometricDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking again on every resume lets the buttons follow changes made in the settings
        // screen that the sub button opens.
        updateBiometricStatus();
        logScreenView();
    }

    @Override
    public void setupViews() {
        closeButton.setVisibility(View.INVISIBLE);
        dialogImageView.setImageResource(R.drawable.ic_dialog_biometric);
        mainMessageTextView.setText(getString(R.string.dialog_biometric_main_message));
        subMessageTextView.setText(getString(R.string.dialog_biometric_sub_message));
        mainButton.setText(getString(R.string.dialog_biometric_main_action));
        subButton.setText(getString(R.string.dialog_biometric_sub_action));
        subTextView.setText(getString(R.string.dialog_set_later));
    }

    @Override
    public void onMainButtonClicked() {
        // A Handler created here, on the click's UI thread, uses that thread's looper, so posting
        // through it makes every prompt callback run where dialogs can be shown.
        handler = new Handler();
        Executor executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };

        BiometricPrompt.PromptInfo promptInfo = ((BaseActivity)getActivity()).buildBiometricPromptInfo();

        biometricPrompt = new BiometricPrompt(getActivity(), executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Cancellations by the user or the system show no error.
                if (!errorShown && errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_CANCELED) {
                    showErrorDialog(BiometricDialog.this, getString(R.string.error_biometric));
                    errorShown = true;
                }

                // The prompt is cancelled after any error, whether or not an error dialog was
                // shown.
                biometricPrompt.cancelAuthentication();
            }

            // A single unrecognised attempt is not final, so nothing happens here and the prompt
            // stays open for another try.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // The login type is saved before the branch, so it stays stored whichever way the
                // shoulder-hack dialog later closes.
                viewModel.setAuthType("FINGER_PRINT");
                if (viewModel.isShoulderHackHidden()) {
                    dismissWithResult(false);
                } else {
                    shoulderHackDialog = ShoulderHackDialog.newInstance();
                    // The shoulder-hack dialog's result becomes this dialog's result, so the
                    // caller gets one value no matter which dialog ended the flow.
                    shoulderHackDialog.onCancelListener = new OnCancel() {
                        @Override
                        public void onResult(Boolean result) {
                            dismissWithResult(result);
                        }
                    };
                    shoulderHackDialog.show(getFragmentManager(), "shoulder_hack_dialog");
                    shoulderHackDialog.setScreenName(getDefaultScreenName());
                }
            }
        });
        biometricPrompt.authenticate(promptInfo);
    }

    @Override
    public void onSubButtonClicked() {
        // Opens the general settings screen without dismissing, so the dialog is still there on
        // return and onResume checks availability again.
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    @Override
    public void onSubTextClicked() {
        // Branches the same way as a successful prompt, but no login type is saved, so choosing
        // later leaves the stored option unchanged.
        if (viewModel.isShoulderHackHidden()) {
            dismissWithResult(false);
        } else {
            shoulderHackDialog = ShoulderHackDialog.newInstance();
            shoulderHackDialog.onCancelListener = new OnCancel() {
                @Override
                public void onResult(Boolean result) {
                    dismissWithResult(result);
                }
            };
            shoulderHackDialog.show(getFragmentManager(), "shoulder_hack_dialog");
            shoulderHackDialog.setScreenName(SCREEN_NAME);
        }
    }

    @Override
    public void logScreenView() {
        Map<String, String> params = new HashMap<>();
        // The status is "available" or "unavailable" as last set by updateBiometricStatus, or
        // empty if that has not run yet.
        params.put("status", biometricStatus);
        VpassApplication.getInstance().trackScreen(SCREEN_NAME, params);
    }

    private void updateBiometricStatus() {
        // Any result other than BIOMETRIC_SUCCESS, such as BIOMETRIC_ERROR_NONE_ENROLLED on a
        // device with no fingerprint set up, hides the main button, shows the settings button and
        // records "unavailable".
        int biometricError = BiometricManager.from(getActivity()).canAuthenticate();
        mainButton.setVisibility(biometricError == BiometricManager.BIOMETRIC_SUCCESS ? View.VISIBLE : View.GONE);
        subButton.setVisibility(biometricError == BiometricManager.BIOMETRIC_SUCCESS ? View.GONE : View.VISIBLE);

        biometricStatus = biometricError == BiometricManager.BIOMETRIC_SUCCESS ? "available" : "unavailable";
    }

    private void showErrorMessage(String message) {
        BaseDialog errorDialog = new BaseDialog();
        errorDialog.setTitle(getString(R.string.label_biometric_login));
        errorDialog.setMessage(message);
        errorDialog.setPositiveButton(getString(R.string.action_close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this button clears errorShown, so another prompt error can raise a dialog
                // again once the user closes this one.
                setErrorShown(BiometricDialog.this, false);
            }
        });
        errorDialog.show(getFragmentManager(), "dialog_biometric_error");
    }

    public static String getDefaultScreenName() {
        return SCREEN_NAME;
    }

    /**
     * These static helpers read or write public fields on the dialog they are given, with no
     * further checks.
     */
    public static BiometricPrompt getBiometricPrompt(BiometricDialog dialog) {
        return dialog.biometricPrompt;
    }

    public static void showErrorDialog(BiometricDialog dialog, String message) {
        dialog.showErrorMessage(message);
    }

    public static void setErrorShown(BiometricDialog dialog, boolean isErrorShown) {
        dialog.errorShown = isErrorShown;
    }

    public static void setShoulderHackDialog(BiometricDialog dialog, ShoulderHackDialog shoulderHackDialog) {
        dialog.shoulderHackDialog = shoulderHackDialog;
    }

    public static Handler getHandler(BiometricDialog dialog) {
        return dialog.handler;
    }

    public static ShoulderHackDialog getShoulderHackDialog(BiometricDialog dialog) {
        return dialog.shoulderHackDialog;
    }

    public static boolean isErrorShown(BiometricDialog dialog) {
        return dialog.errorShown;
    }

    public static BiometricDialogViewModel getViewModel(BiometricDialog dialog) {
        return dialog.viewModel;
    }
}
