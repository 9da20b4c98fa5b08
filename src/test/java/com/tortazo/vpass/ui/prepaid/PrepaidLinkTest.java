/*
 * Links a prepaid card by id and password from the service-connection setting and checks both
 * outcomes against the BackendSession rule's server. logIn drives the path up to the tap on Log in
 * and keeps the setting fragment in a field; the success test reads that field afterwards to see
 * the card list.
 */
package com.tortazo.vpass.ui.prepaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.menu.connection_setting.ConnectionSettingFragment;
import com.tortazo.vpass.ui.prepaid.login.PrepaidLoginActivity;
import com.tortazo.vpass.ui.sbi_sec.SbiSecLinkTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prepaid link by prepaid id and password: the server links the card, which the setting's list then shows. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidLinkTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();
    /**
     * Set by logIn and null until it runs, so only tests that call logIn may read it.
     */
    private ConnectionSettingFragment setting;

    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Signs link01 in and taps the service-connection setting's prepaid row (home's connect offer
     * is HomeEntryScreensTest's way): with no card linked yet it opens the prepaid tutorial, whose
     * login button leads the setting on to the prepaid login. Then enters the id and password and
     * taps Log in.
     */
    private Activity logIn(String prepaidId, String password) throws InterruptedException {
        // Reuses another link test's helper to sign link01 in and open the connection setting.
        setting = SbiSecLinkTest.openConnectionSetting(app, "link01", "pass1001");
        app.click("widget_prepaid_connect_status");
        app.waitFor(() -> app.activity() instanceof PrepaidTutorialActivity);
        app.click("prepaid_login_button");
        // The wait for the login screen comes only after the return to the setting, which then
        // moves on to the login.
        app.returnToCaller();
        app.waitFor(() -> app.activity() instanceof PrepaidLoginActivity && app.find("id") != null);
        // The activity is captured before the tap, so callers can check whether it finished and
        // what result it set after other screens have opened.
        Activity login = app.activity();
        // Log in starts off while the fields are empty
        assertFalse(app.describe(), app.find("btn_login").isEnabled());
        ((TextInputEditText) app.find("id")).setText(prepaidId);
        ((TextInputEditText) app.find("pw")).setText(password);
        app.click("btn_login");
        return login;
    }

    /**
     * The setting lists the linked card. (With one card the app opens no card list screen: home's
     * prepaid menu offers the list from two cards on, and the card detail's card switch too;
     * PrepaidCardTest opens it for a member with more cards.)
     */
    @Test
    public void theLinkedCardShowsInTheList() throws Exception {
        // prepaid.json linkable: the card's prepaid id and password.
        Activity login = logIn("PP000101", "ppass0101");
        // A successful link finishes the login activity with RESULT_OK.
        app.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // the setting tells of the link and offers home; "No" stays on the setting
        app.returnToCaller();
        String stay = app.activity().getString(R.string.link_complete_confirm_no);
        app.waitFor(() -> app.findText(stay) != null);
        app.clickText(stay);
        // Waits until the card list is visible and shows the linked card's name.
        app.waitFor(() -> setting.prepaidCardList.getVisibility() == View.VISIBLE && shows("Link Prepaid"));
        assertTrue(app.describe(), shows("Link Prepaid"));
    }

    /** A wrong password: the login stays, with the server's message (not the app's generic error). */
    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = logIn("PP000101", "wrong0101");
        // prepaid.json linkError
        app.waitFor(() -> app.texts().contains("The prepaid ID or password is not correct."));
        // The login activity is still open after the error.
        assertFalse(login.isFinishing());
    }
}
