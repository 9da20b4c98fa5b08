package com.tortazo.vpass.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.fa.link_bank_account.FaLinkBankAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendData;
import backend.BackendServer;

/**
 * The FA settings' phone/SMS authentication, started as the FA mail-change induction starts it
 * (the induction opened as the FA registration opens it): number, SMS code, then the mail change;
 * and the FA-ID setting's mail-send switch, opened as the menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class FaSettingPhoneTest {

    private static final String PHONE = "090-1234-5678";
    private static final String FA_ID = "taro.fa@example.com";
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TutorialRepository.getInstance().setTutorialSeen(true);
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void requestSms() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        Intent intent = new Intent(app.activity(), FaLinkBankAccountActivity.class);
        intent.putExtra("needInduction", true);
        intent.putExtra("shouldMailChange", true);
        intent.putExtra("faId", FA_ID);
        app.start(intent);
        app.idle(500);
        app.click("main_button");
        app.waitFor(() -> app.find("auth_phone_number_input1") != null);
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
        enterCode(server.sentSms(PHONE));
        app.waitFor(() -> app.activity().isFinishing());
        app.returnToCaller();
        // Back on the induction, which goes on to the bank-link step.
        String bankStep = app.activity().getString(R.string.fa_link_bank_induction_title);
        app.waitFor(() -> app.texts().contains(bankStep));
        assertTrue(app.describe(), app.texts().contains(bankStep));
        assertEquals(FA_ID, BackendData.str(server.data().findMember("member01"), "email"));
    }

    @Test
    public void aWrongSmsCodeShowsTheMessage() throws Exception {
        requestSms();
        String code = server.sentSms(PHONE);
        enterCode(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        app.waitFor(() -> app.texts().contains("The verification code is not correct."));
        assertTrue(app.describe(), app.texts().contains("The verification code is not correct."));
        assertEquals("member01@example.com", BackendData.str(server.data().findMember("member01"), "email"));
    }

    @Test
    public void theFaIdSettingSwitchTurnsTheMailsOff() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        for (int i = 0; i < 20 && !(app.activity() instanceof MainActivity); i++) app.idle(200);
        ((MainActivity) app.activity()).navigateTo(R.id.action_menuFragment_to_faSettingFaIdSettingFragment, null);
        app.idle(500);
        Switch mails = (Switch) app.find("fa_id_switch");
        assertNotNull(app.describe(), mails);
        app.click(mails);
        app.waitFor(() -> "2".equals(BackendData.str(server.data().findMember("member01"), "emailSend")));
        assertEquals("2", BackendData.str(server.data().findMember("member01"), "emailSend"));
        assertFalse(mails.isChecked());
    }
}
