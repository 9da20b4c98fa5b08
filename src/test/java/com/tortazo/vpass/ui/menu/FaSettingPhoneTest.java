/*
 * Runs the FA settings' phone authentication end to end against the backend from BackendSession,
 * with member01 signed in through MenuEntriesTest.openMenu. requestSms reaches the authentication
 * screen and asks for an SMS. The tests then read the code the server recorded for the number and
 * type it in, right or wrong. Finally the member record on the server is checked for the new
 * address or the switch value. JUnit makes a new instance per test, so the driver and backend are
 * fresh and test order does not matter.
 */
package com.tortazo.vpass.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationActivity;
import com.tortazo.vpass.ui.menu.fa.setting.FaSettingFaIdSettingFragment;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendData;

/**
 * The FA settings' phone/SMS authentication, reached from the menu as a member without an FA ID
 * does: the menu's mail setting, its change, the registered number, the SMS code, then the new
 * mail address; and the FA-ID setting's mail-send switch.
 */
@RunWith(RobolectricTestRunner.class)
public class FaSettingPhoneTest {

    /**
     * The number is entered as its three hyphen-separated parts, and it is the key under which the
     * server records the SMS.
     */
    private static final String PHONE = "090-1234-5678";
    private static final String FA_ID = "taro.fa@example.com";
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /**
     * Reads the email field of member01's record on the server, so a change is checked where it
     * was stored.
     */
    private String email() {
        return BackendData.str(backend.server().data().findMember("member01"), "email");
    }

    /** The menu's mail setting row: the FA-ID setting (member01 has no FA ID: the mail setting). */
    private MainActivity openFaIdSetting() throws Exception {
        MainActivity main = MenuEntriesTest.openMenu(app);
        View mails = app.find("mail_setting");
        assertNotNull(app.describe(), mails);
        app.swipeTo(mails);
        app.click(mails);
        // Waits for both the fragment and its switch, so callers can use the switch at once.
        app.waitFor(() -> MenuEntriesTest.shown(main) instanceof FaSettingFaIdSettingFragment
                && app.find("fa_id_switch") != null);
        return main;
    }

    /** The setting's change of the address: the number screen, its SMS, the code screen. */
    private void requestSms() throws Exception {
        openFaIdSetting();
        // The setting's change action leads to the authentication screen.
        app.click("action_text");
        app.waitFor(() -> app.activity() instanceof FaSettingAuthenticationActivity
                && app.find("auth_phone_number_input1") != null);
        // "090-1234-5678" splits into "090", "1234" and "5678", which go into inputs 1 to 3.
        String[] parts = PHONE.split("-");
        for (int i = 0; i < 3; i++) {
            ((EditText) app.find("auth_phone_number_input" + (i + 1))).setText(parts[i]);
        }
        app.click("btn_hon_sms");
        app.waitFor(() -> app.find("sms_verification_input_code") != null);
        assertNotNull(app.describe(), app.find("sms_verification_input_code"));
    }

    private void enterCode(String code) {
        ((EditText) app.find("sms_verification_input_code")).setText(code);
        app.click("sms_verification_verify_code");
    }

    @Test
    public void theSmsCodeAuthenticatesAndTheMailAddressChanges() throws Exception {
        requestSms();
        // sentSms gives the code the backend sent to that number.
        enterCode(backend.server().sentSms(PHONE));
        // The code passed: the new address can be entered, and the server takes it.
        app.waitFor(() -> app.find("btn_change_mail_address") != null);
        ((CustomTextInputEditLayout) app.find("input_id_layout")).textInputEdit.setText(FA_ID);
        app.click("btn_change_mail_address");
        // The address screen finishing marks success. returnToCaller then goes back to the screen
        // below it.
        app.waitFor(() -> app.activity().isFinishing());
        app.returnToCaller();
        // Back on the FA-ID setting.
        app.waitFor(() -> MenuEntriesTest.shown((MainActivity) app.activity()) instanceof FaSettingFaIdSettingFragment);
        assertEquals(FA_ID, email());
    }

    @Test
    public void aWrongSmsCodeShowsTheMessage() throws Exception {
        requestSms();
        String code = backend.server().sentSms(PHONE);
        // Makes a code that differs from the sent one but keeps six digits: "123456" becomes
        // "123457", and "999999" wraps to 0, formatted as "000000".
        enterCode(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        app.waitFor(() -> app.texts().contains("The verification code is not correct."));
        assertTrue(app.describe(), app.texts().contains("The verification code is not correct."));
        // A wrong code leaves the stored address at the fixture's original.
        assertEquals("member01@example.com", email());
    }

    @Test
    public void theFaIdSettingSwitchTurnsTheMailsOff() throws Exception {
        openFaIdSetting();
        Switch mails = (Switch) app.find("fa_id_switch");
        assertNotNull(app.describe(), mails);
        app.click(mails);
        // The switch's effect is checked on the server, where emailSend becomes "2".
        app.waitFor(() -> "2".equals(BackendData.str(backend.server().data().findMember("member01"), "emailSend")));
        assertEquals("2", BackendData.str(backend.server().data().findMember("member01"), "emailSend"));
        // The switch shows as off after the tap.
        assertFalse(mails.isChecked());
    }
}
