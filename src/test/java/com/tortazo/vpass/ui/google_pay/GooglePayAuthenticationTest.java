/*
 * Drives the phone and SMS authentication screen through AppDriver, with a BackendServer started
 * before each test and shut down after it. requestSms signs member01 in and starts
 * GooglePayAuthenticationActivity with the two extras home puts on its intent. It then writes the
 * three groups of PHONE into the three number fields and taps the SMS button, returning once the
 * code field appears. Each test then reads the code the server recorded for PHONE and enters it,
 * or a wrong one, through enterCode before waiting for the resulting message.
 */
package com.tortazo.vpass.ui.google_pay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;


import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.MemberSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Phone-number and SMS authentication before the card goes to Google Pay, started with the intent
 * home builds for it: no tap reaches it in this build (home's Google Pay widget needs a status code
 * that nothing sets, the F-PAY top's Google Pay menu a preference that nothing sets; see README).
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayAuthenticationTest {

    /**
     * requestSms splits this on hyphens and fills one field per group, so it must keep exactly
     * three groups, or parts[i] throws. server.sentSms is looked up by this same full string.
     */
    private static final String PHONE = "090-1234-5678";
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, so codes and sign-ins do not carry over between tests.
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Signs in, opens the authentication as home does, enters the number and asks for the SMS. */
    private void requestSms() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        Intent intent = new Intent(app.activity(), GooglePayAuthenticationActivity.class);
        intent.putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", true);
        intent.putExtra("FROM_TO_GOOGLE_PAY_AUTHENTICATION", "home");
        app.start(intent);
        // The activity builds its views after start; waiting for the first field keeps the casts
        // below from meeting null.
        app.waitFor(() -> app.find("auth_phone_number_input1") != null);
        String[] parts = PHONE.split("-");
        for (int i = 0; i < 3; i++) {
            ((EditText) app.find("auth_phone_number_input" + (i + 1))).setText(parts[i]);
        }
        app.click("btn_hon_sms");
        app.waitFor(() -> app.find("sms_verification_input_code") != null);
        // Repeating the wait's condition as an assertion makes a screen that never showed the code
        // field fail here, with app.describe() as the message.
        assertNotNull(app.describe(), app.find("sms_verification_input_code"));
    }

    private void enterCode(String code) throws Exception {
        ((EditText) app.find("sms_verification_input_code")).setText(code);
        app.click("sms_verification_verify_code");
    }

    @Test
    public void theSmsCodeLeadsToAddingTheCard() throws Exception {
        requestSms();
        // This is the code the server issued when the SMS button was tapped, read back by phone
        // number.
        String code = server.sentSms(PHONE);
        assertNotNull(code);
        enterCode(code);
        // The code is certified and the provisioning code handed out; this device has no Google
        // Pay, so the app says the card was not added.
        String notAdded = app.activity().getString(R.string.google_pay_error_common);
        app.waitFor(() -> app.texts().contains(notAdded));
        assertTrue(app.describe(), app.texts().contains(notAdded));
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        requestSms();
        String code = server.sentSms(PHONE);
        // Adding one modulo a million always gives a different six-digit code: 123456 becomes
        // "123457", and 999999 wraps to 0, which %06d pads to "000000".
        enterCode(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        app.waitFor(() -> app.texts().contains("The verification code is not correct."));
        assertTrue(app.describe(), app.texts().contains("The verification code is not correct."));
    }
}
