/*
 * Walks card limit01 from sign-in to the auto-lock's SMS check, against the test backend that
 * BackendSession supplies for each test. askForAutoLock stops on the code screen, and each test
 * then types a code. The right code is read back from the backend's sent messages; it must finish
 * the authentication activity with RESULT_OK, and the lock is then checked on a reopened usage
 * limit. A wrong code must leave the activity open, showing the server's message.
 */
package com.tortazo.vpass.ui.usage_limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.usage_limit.auth.UsageLimitAuthenticationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The auto-lock of a card whose settings ask for authentication: SMS code, then the setting goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class UsageLimitAuthenticationTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** Opens limit01's usage limit from the card detail, asks for the auto-lock and for an SMS code. */
    private void askForAutoLock() throws InterruptedException {
        // The sign-in and navigation steps are UsageLimitTest's static helpers, driven here with
        // this test's own AppDriver.
        UsageLimitTest.openCardDetail(app, "limit01", "pass0801");
        // The tutorial left for good (the auto-lock's own tutorial, whose hand moves without end,
        // then doesn't show).
        UsageLimitTest.openUsageLimit(app, "text_usage_limit_tutorial_completed");
        // app.describe() is only the failure message; the assertion is that the auto-lock row
        // exists before it is tapped.
        assertNotNull(app.describe(), app.find("usage_limit_auto_area"));
        app.click("usage_limit_auto_area");
        // usage_limit.json: this card's auto-lock asks for authentication, offered in a dialog.
        String certify = app.activity().getString(R.string.usage_limit_auth_skip_error_certification);
        // The dialog appears after the tap is handled, so the test polls for its text before
        // asserting and clicking.
        app.waitFor(() -> app.findText(certify) != null);
        assertTrue(app.describe(), app.texts().contains(certify));
        app.click(app.findText(certify));
        // Waiting on both conditions matters: the activity can be on top before its layout holds
        // the first phone box that the next lines cast and fill.
        app.waitFor(() -> app.activity() instanceof UsageLimitAuthenticationActivity && app.find("auth_phone_number_input1") != null);
        assertTrue(app.describe(), app.activity() instanceof UsageLimitAuthenticationActivity);
        // The member's registered number (members.json), then the SMS code request.
        ((TextInputEditText) app.find("auth_phone_number_input1")).setText("080");
        ((TextInputEditText) app.find("auth_phone_number_input2")).setText("2222");
        ((TextInputEditText) app.find("auth_phone_number_input3")).setText("3333");
        // Pressed only after all three parts are set; the SMS is then expected to go to
        // 080-2222-3333.
        app.click("btn_hon_phone");
        app.waitFor(() -> app.find("sms_verification_input_code") != null);
        assertNotNull(app.describe(), app.find("sms_verification_input_code"));
    }

    /** Types the code into the code boxes and presses the then enabled OK. */
    private void enterCode(String code) {
        ((TextInputEditText) app.find("sms_verification_input_code")).setText(code);
        app.click("sms_verification_verify_code");
    }

    @Test
    public void theRightSmsCodeLetsTheAutoLockBeSet() throws Exception {
        askForAutoLock();
        Activity auth = app.activity();
        // The code is taken from what the backend recorded for the number that askForAutoLock
        // typed, joined with dashes, so the test never fixes the code itself.
        enterCode(backend.server().sentSms("080-2222-3333"));
        // The activity is kept from before the code was entered, because app.activity() no longer
        // returns it once it finishes.
        app.waitFor(auth::isFinishing);
        assertTrue(app.describe(), auth.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(auth).getResultCode());
        // Back on the usage limit, the auto-lock goes to the server: opened again, it comes back locked.
        app.returnToCaller();
        // The change on the top page is answered with the notifications offer, which has to be put
        // off before the close button can be reached.
        UsageLimitTest.putOffNotifications(app);
        UsageLimitTest.closeUsageLimit(app);
        UsageLimitTest.openUsageLimit(app);
        UsageLimitFragment again = UsageLimitTest.top(app);
        // Reopening makes the view model load from the server, so "1" here means the backend
        // stored the lock and this is not left-over screen state.
        assertEquals("1", again.viewModel.getUsageLimit().getAutoLockFlag());
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessage() throws Exception {
        askForAutoLock();
        String sent = backend.server().sentSms("080-2222-3333");
        // Picks a code that can never match: if the server sent "000000" then "111111" is typed,
        // otherwise "000000".
        enterCode(sent.equals("000000") ? "111111" : "000000");
        // The text is matched literally, so it has to be the exact message the test backend
        // returns.
        app.waitFor(() -> app.texts().contains("The verification code is not correct."));
        assertTrue(app.describe(), app.texts().contains("The verification code is not correct."));
        assertTrue(app.activity() instanceof UsageLimitAuthenticationActivity);
    }
}
