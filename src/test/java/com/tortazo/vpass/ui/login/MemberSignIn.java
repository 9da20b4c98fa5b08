package com.tortazo.vpass.ui.login;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

/** Signs a member in with id and password on the login switch's member-ID tab, as a user does. */
public final class MemberSignIn {
    private MemberSignIn() {
    }

    /** Returns the login switch screen; the app has moved on from it unless the sign-in failed. */
    public static LoginSwitchActivity withPassword(AppDriver app, String id, String password)
            throws InterruptedException {
        LoginSwitchActivity login = (LoginSwitchActivity) app.start(
                new Intent(RuntimeEnvironment.getApplication(), LoginSwitchActivity.class)
                        .putExtra("INTENT_KEY_TAB_POSITION", 1));
        app.idle(500);
        ((CustomTextInputEditLayout) app.find("input_vpass_id_layout")).textInputEdit.setText(id);
        ((CustomTextInputEditLayout) app.find("input_vpass_pw_layout")).textInputEdit.setText(password);
        app.find("btn_login").performClick();
        app.waitFor(() -> !(app.activity() instanceof LoginSwitchActivity)
                || app.texts().contains(app.activity().getString(R.string.error_auth_common)));
        return login;
    }
}
