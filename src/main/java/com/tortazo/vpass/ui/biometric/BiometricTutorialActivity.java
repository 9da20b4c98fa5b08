/*
 * Acts only as a host for BiometricDialog: the layout is set, the dialog is shown at once, and all
 * navigation waits for the dialog's dismissal.
 */
package com.tortazo.vpass.ui.biometric;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.BiometricTutorialActivityBinding;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.transparent.BiometricDialog;
import com.tortazo.vpass.ui.main.MainActivity;

/**
 * Offers biometric login after a login (request 101). Whether the user sets it up or skips, a
 * caller that started it for a result gets RESULT_OK and continues its login; any other start goes
 * on to the main screen.
 */
public class BiometricTutorialActivity extends BaseActivity {
    public BiometricTutorialActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.biometric_tutorial_activity);
        BiometricDialog dialog = BiometricDialog.newInstance();
        // Runs on every dismissal of the dialog; getCallingActivity is non-null only when the
        // caller used startActivityForResult.
        dialog.dismissListener = d -> {
            if (getCallingActivity() != null) {
                setResult(RESULT_OK);
            } else {
                startActivityOptionalClear(MainActivity.class, true);
            }
            // Both branches finish, so this screen never stays beneath the next one.
            finish();
        };
        dialog.show(getSupportFragmentManager(), "biometric_tutorial_dialog");
    }
}
