package com.tortazo.vpass.ui.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.ui.menu.MenuEntriesTest;
import com.tortazo.vpass.ui.menu.fa.registration.FaRegistrationIdPwActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The FA-ID registration from the menu: the id, the code mailed to it, a password; the stand-in
 * registers the id as the member's common id.
 */
@RunWith(RobolectricTestRunner.class)
public class FaIdRegistrationTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** From the menu's registration to the mailed-code screen of a new id; the code the stand-in mailed. */
    private String sendCodeTo(String faId) throws Exception {
        MenuEntriesTest.openMenu(app);
        app.click("fa_id_registration");
        // member01's card mail address can be the id (FaRegistrationIdPwActivity); its description
        // links to the registration of another address
        app.waitFor(() -> app.activity() instanceof FaRegistrationIdPwActivity);
        assertTrue(app.describe(), app.activity() instanceof FaRegistrationIdPwActivity);
        TextView description = (TextView) app.find("text_description");
        ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class)[0].onClick(description);
        app.idle(1000);
        assertNotNull(app.describe(), app.find("btn_send_mail"));

        ((CustomTextInputEditLayout) app.find("layout_input_id")).textInputEdit.setText(faId);
        app.click("btn_send_mail");
        app.waitFor(() -> app.find("sms_verification_verify_code") != null);
        String code = backend.server().mailedFaIdCode(faId);
        assertNotNull(app.describe(), code);
        return code;
    }

    /** Types the code into the code screen's four boxes and presses the (then enabled) OK. */
    private void verify(String code) {
        ((EditText) app.find("sms_verification_input_code")).setText(code);
        app.idle(300);
        assertTrue(app.describe(), app.find("sms_verification_verify_code").isEnabled());
        app.click("sms_verification_verify_code");
    }

    @Test
    public void theRegistrationRunsFromTheIdToThePassword() throws Exception {
        verify(sendCodeTo("new01@example.com"));
        app.waitFor(() -> app.find("btn_register") != null);
        ((CustomTextInputEditLayout) app.find("pw")).textInputEdit.setText("newpass123");
        ((CustomTextInputEditLayout) app.find("pw_confirm")).textInputEdit.setText("newpass123");
        app.click("btn_register");
        app.waitFor(() -> !(app.activity() instanceof FaRegistrationIdPwActivity));

        assertEquals("new01@example.com", VpassPreference.getInstance().getPreferenceValue2("authCommonId"));
        assertTrue(app.describe(), !(app.activity() instanceof FaRegistrationIdPwActivity));
    }

    @Test
    public void aWrongCodeIsShownAndTheMailedOneThenPasses() throws Exception {
        String code = sendCodeTo("new02@example.com");
        verify(code.equals("0000") ? "1111" : "0000");
        // the screen stays, its code cleared, with the wrong-code message
        app.waitFor(() -> app.find("sms_verification_error_message") != null);
        assertNotNull(app.describe(), app.find("sms_verification_error_message"));
        verify(code);
        app.waitFor(() -> app.find("btn_register") != null);
        assertNotNull(app.describe(), app.find("btn_register"));
    }
}
