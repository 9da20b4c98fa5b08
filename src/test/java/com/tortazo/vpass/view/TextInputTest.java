/*
 * Opens the ID-login tab against a test backend that is started before each test and shut down
 * after it. The test types a password into the custom layout and checks that the mask button swaps
 * the password masking for visible text and changes its own label.
 */
package com.tortazo.vpass.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import backend.BackendServer;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.login.LoginSwitchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login form's input fields: the mask button shows the password typed. */
@RunWith(RobolectricTestRunner.class)
public class TextInputTest {
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() {
        // The server is kept only so that tearDown can shut it down.
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        // An @After method runs even when the test fails, so the backend never outlives its test.
        server.shutdown();
    }

    @Test
    public void maskButtonShowsThePassword() throws InterruptedException {
        MemberSignIn.openLoginTab(app, R.string.label_vpass_id_login);
        CustomTextInputEditLayout password = (CustomTextInputEditLayout) app.find("input_vpass_pw_layout");
        password.textInputEdit.setText("secret1");
        // The field starts masked, which makes the change after the tap meaningful.
        assertTrue(password.textInputEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        app.click(password.btnMask);
        assertTrue(password.textInputEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // After the tap, the button's label reads label_invisible.
        assertEquals(app.activity().getString(R.string.label_invisible), password.btnMask.getText().toString());
    }
}
