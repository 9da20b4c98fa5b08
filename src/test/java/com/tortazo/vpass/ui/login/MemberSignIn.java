package com.tortazo.vpass.ui.login;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

/** Signs a member in with id and password on the login switch's member-ID tab, as a user does. */
public final class MemberSignIn {
    private MemberSignIn() {
    }

    /** Returns the login switch screen; the app has moved on from it unless the sign-in failed. */
    public static LoginSwitchActivity withPassword(AppDriver app, String id, String password)
            throws InterruptedException {
        LoginSwitchActivity login = openLoginTab(app, R.string.label_vpass_id_login);
        ((CustomTextInputEditLayout) app.find("input_vpass_id_layout")).textInputEdit.setText(id);
        ((CustomTextInputEditLayout) app.find("input_vpass_pw_layout")).textInputEdit.setText(password);
        app.click("btn_login");
        app.waitFor(() -> !(app.activity() instanceof LoginSwitchActivity)
                || app.texts().contains(app.activity().getString(R.string.error_auth_common)));
        return login;
    }

    /** From the start screen: its login button, then the login-method sheet's row with the caption. */
    public static LoginSwitchActivity openLoginTab(AppDriver app, int rowCaption) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        app.idle(1500);
        app.click("btn_start_login");
        app.clickText(app.activity().getString(rowCaption));
        return (LoginSwitchActivity) app.activity();
    }
}
