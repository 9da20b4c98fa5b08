/*
 * The back stack is the signal that the setting is over. The list is added with addToBackStack,
 * and the listener calls completeSetting once the entry count falls to zero, which ends the
 * activity in either case.
 */
package com.tortazo.vpass.ui.auto_login;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.AutoLoginActivityBinding;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.login_setting.LoginSettingFragment;

/**
 * Login-method setting shown after a login. It hosts the login setting list; when the user leaves
 * the list, a caller that started it for a result (the start screen's request 102, the card-brand
 * login) gets RESULT_OK, any other start goes on to the main screen.
 */
public class AutoLoginActivity extends BaseActivity {
    public AutoLoginActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.auto_login_activity);
        // The list is added only on first creation. After a recreation the fragment manager
        // restores it and its back stack entry itself, so adding it again would stack a second
        // list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.auto_login_container, new LoginSettingFragment())
                    .addToBackStack(null)
                    .commit();
        }
        // The list's back button pops it; an empty back stack ends the setting.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // The listener is registered again on every creation, because it is not kept with the
            // saved state.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                completeSetting();
            }
        });
    }

    public void completeSetting() {
        // getCallingActivity is non-null only when this activity was started for a result. That
        // decides between returning RESULT_OK and opening the main screen.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK);
        } else {
            startActivityOptionalClear(MainActivity.class, true);
        }
        finish();
    }
}
