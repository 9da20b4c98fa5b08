package com.tortazo.vpass.ui.mobit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.shared_library.service.data.local.MobitDAO;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mobit link by net user id and password: the server links the account, whose balance home then loads. */
@RunWith(RobolectricTestRunner.class)
public class MobitLinkTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void theUserLoginLinksTheAccountAndItsBalanceShows() throws Exception {
        MemberSignIn.withPassword(app, "link01", "pass1001");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        Activity login = app.start(new Intent(RuntimeEnvironment.getApplication(), MobitLoginSwitchActivity.class));
        app.idle(500);
        // home.json mobitAccounts: the account's net user id and password.
        ((CustomTextInputEditLayout) app.find("input_user_id_layout")).textInputEdit.setText("mobit001");
        ((CustomTextInputEditLayout) app.find("input_user_pw_layout")).textInputEdit.setText("mpass0101");
        app.idle(300);
        // Log in is on for an id and password of the lengths the app takes
        assertTrue(app.describe(), app.find("btn_login").isEnabled());
        app.click("btn_login");
        app.waitFor(login::isFinishing);
        assertTrue(app.describe(), login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // Home opened anew loads the linked account's top info from the server, with its balance.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.waitFor(() -> MobitDAO.Companion.getInstance().getBalance() != null);
        assertEquals("50000", MobitDAO.Companion.getInstance().getBalance().getBalance());
    }
}
