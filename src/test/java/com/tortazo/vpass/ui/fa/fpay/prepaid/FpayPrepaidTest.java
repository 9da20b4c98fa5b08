/*
 * Walks the prepaid sign-up from the top's prepaid card link to the name step, and checks the
 * server's answer to a name that is not the member's. enterName runs every step in order: sign in,
 * tap the link, choose the registered path, type the two kana name fields, then press next. Idles
 * between the steps give the input and then the server's answer time to reach the screen.
 */
package com.tortazo.vpass.ui.fa.fpay.prepaid;

import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.fa.fpay.FpayTopTest;
import com.tortazo.vpass.view.CustomTextInputEditLayoutName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F-PAY prepaid sign-up from the top's prepaid card, up to the phone step: the name is checked by
 * the server, which answers the member's phone numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class FpayPrepaidTest {

    @Rule
    public final BackendSession backend = new BackendSession();

    private final AppDriver app = new AppDriver();

    private void enterName(String family, String given) throws InterruptedException {
        FpayTopTest.openFpayTop(app, "fpay01", "pass0f01");
        // The member has no F-PAY prepaid yet: its card offers the link.
        FpayTopTest.tapOnCards(app, app.activity().findViewById(R.id.prepaid_card).findViewById(R.id.link_button));
        assertTrue(app.describe(), app.activity() instanceof FpayPrepaidActivity);
        app.click("btn_registered");
        CustomTextInputEditLayoutName name = (CustomTextInputEditLayoutName) app.find("name_input_layout");
        name.familyNameKana.setText(family);
        name.givenNameKana.setText(given);
        // Lets the input's watchers run before next is tapped.
        app.idle(500);
        app.click("btn_next");
        // One second for the server's check to answer and its dialog to show.
        app.idle(1000);
    }

    @Test
    public void aNameThatIsNotTheMembersIsRefused() throws Exception {
        enterName("オリーブ", "ハナコ");
        // The server's mismatch comes with the app's own way on: the SMBC app or cancel.
        assertTrue(app.describe(), app.texts().contains("The name does not match the member's registration."));
        // The refusal dialog also offers the app's own choice of opening another app.
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.dialog_open_smbc_app)));
    }
}
