package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.data.local.CedynaTopDAO;
import com.tortazo.vpass.ui.login.LoginSwitchActivity;
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card-brand sign-in: line check, card registration, sign-in, card group, top data, then its home. */
@RunWith(RobolectricTestRunner.class)
public class CedynaSignInTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void theSignInReachesTheHomeWithTheBill() throws Exception {
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginSwitchActivity.class)
                .putExtra("INTENT_KEY_TAB_POSITION", 2));
        app.idle(500);
        ((CustomTextInputEditLayout) app.find("input_cedyna_id_layout")).textInputEdit.setText("cedyna01");
        ((CustomTextInputEditLayout) app.find("input_cedyna_pw_layout")).textInputEdit.setText("cpass0101");
        app.idle(300);
        app.find("btn_login").performClick();
        // members.json cedyna01: line type 1 (the card is registered first). A first sign-in asks for
        // the login setting; leaving it opens the card-brand home with the bill (12345).
        app.waitFor(() -> app.activity() instanceof AutoLoginActivity);
        // The login screen launched it for a result (the driver starts activities without their caller).
        shadowOf(app.activity()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), LoginSwitchActivity.class));
        app.click("back_button");
        app.returnToCaller();
        app.waitFor(() -> app.activity() instanceof CedynaMainActivity && CedynaTopDAO.Companion.getInstance().findByCedynaviId("cedyna01") != null);
        assertTrue(app.describe(), app.activity() instanceof CedynaMainActivity);
        // The top data the server gave for the session: the bill (the home reads it, see the report).
        assertEquals("12345", CedynaTopDAO.Companion.getInstance().findByCedynaviId("cedyna01").getClaim());
    }
}
