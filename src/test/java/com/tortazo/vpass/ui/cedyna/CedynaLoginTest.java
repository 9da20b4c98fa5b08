/*
 * Opens the partner-card tab of the login screen and checks two things. The first is that the
 * login button follows the ID and password rules and starts the sign-in. The second is where the
 * tab's two help links lead. Unlike the other tests, it starts and stops the backend itself in
 * setUp and tearDown.
 */
package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.ui.login.LoginSwitchActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The partner-card login tab: the button follows the ID/password rules and starts the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CedynaLoginTest {
    private final AppDriver app = new AppDriver();
    /**
     * useBackend returns the running server, so tearDown can shut it down after every test.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loginButtonFollowsTheInputRulesAndStartsTheSignIn() throws InterruptedException {
        MemberSignIn.openLoginTab(app, R.string.label_cedyna_id_login);
        CustomTextInputEditLayout id = (CustomTextInputEditLayout) app.find("input_cedyna_id_layout");
        CustomTextInputEditLayout password = (CustomTextInputEditLayout) app.find("input_cedyna_pw_layout");
        Button login = (Button) app.find("btn_login");

        id.textInputEdit.setText("cedyna01");
        password.textInputEdit.setText("abc");
        // With a valid ID, the password alone decides: three characters keep the button disabled,
        // and the nine-character cpass0101 enables it.
        assertFalse("a 3-character password is refused", login.isEnabled());
        password.textInputEdit.setText("cpass0101");
        assertTrue(login.isEnabled());

        app.click(login);
        // After 100 ms the sign-in has begun, as the fragment tagged login_progress_dialog shows;
        // its outcome is not awaited.
        app.idle(100);
        assertNotNull(app.describe(), ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag("login_progress_dialog"));
    }

    /** The tab's help links: the ID migration opens its page in the browser, the forgotten ID its page in the app. */
    @Test
    public void helpLinksOpenTheirPages() throws Exception {
        LoginSwitchActivity login = MemberSignIn.openLoginTab(app, R.string.label_cedyna_id_login);
        app.swipeTo(app.find("txt_migration_procedure_information"));
        app.click("txt_migration_procedure_information");
        // The migration link leaves the app: takeBrowserPage gives the page sent to the browser,
        // and its data string must be the resource's address.
        assertEquals(login.getString(R.string.cedyna_migration_procedure_information),
                app.takeBrowserPage().getDataString());

        app.swipeTo(app.find("txt_forgot_cedyna"));
        app.click("txt_forgot_cedyna");
        assertEquals(app.describe(), WebviewActivity.class, app.activity().getClass());
        // The forgotten-ID link stays in WebviewActivity, which receives the address as its
        // INTENT_KEY_URI extra.
        assertEquals(login.getString(R.string.cedyna_forgot_url), app.activity().getIntent().getStringExtra("INTENT_KEY_URI"));
    }
}
