package com.tortazo.vpass.ui.prepaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.prepaid.list.PrepaidCardListActivity;
import com.tortazo.vpass.ui.prepaid.login.PrepaidLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The prepaid link by prepaid id and password: the server links the card, which the list then shows. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidLinkTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Signs link01 in and opens the prepaid login as the service-connection setting's prepaid row
     * does (that row, and home's connect offer that goes through the tutorial, are the menu's and
     * home's screens), then enters the id and password and taps Log in.
     */
    private Activity logIn(String prepaidId, String password) throws InterruptedException {
        MemberSignIn.withPassword(app, "link01", "pass1001");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        Activity login = app.start(new Intent(RuntimeEnvironment.getApplication(), PrepaidLoginActivity.class)
                .putExtra("FROM_TO_PREPAID_LOGIN", "service_connection")
                .putExtra("SEND_TO_ANALYTICS", "MENU"));
        app.waitFor(() -> app.find("id") != null);
        // Log in starts off while the fields are empty
        assertFalse(app.describe(), app.find("btn_login").isEnabled());
        ((TextInputEditText) app.find("id")).setText(prepaidId);
        ((TextInputEditText) app.find("pw")).setText(password);
        app.click("btn_login");
        return login;
    }

    @Test
    public void theLinkedCardShowsInTheList() throws Exception {
        // prepaid.json linkable: the card's prepaid id and password.
        Activity login = logIn("PP000101", "ppass0101");
        app.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // the list, as home's prepaid widget opens it
        app.start(new Intent(RuntimeEnvironment.getApplication(), PrepaidCardListActivity.class));
        app.waitFor(() -> shows("Link Prepaid"));
        assertTrue(app.describe(), shows("Link Prepaid"));
    }

    /** A wrong password: the login stays, with the server's message (not the app's generic error). */
    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = logIn("PP000101", "wrong0101");
        // prepaid.json linkError
        app.waitFor(() -> app.texts().contains("The prepaid ID or password is not correct."));
        assertFalse(login.isFinishing());
    }
}
