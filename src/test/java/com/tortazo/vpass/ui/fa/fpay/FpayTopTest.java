package com.tortazo.vpass.ui.fa.fpay;

import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.login.MemberSignIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The F-PAY top, reached from home as a member with F-PAY (fpay.json) does. */
@RunWith(RobolectricTestRunner.class)
public class FpayTopTest {

    @Rule
    public final BackendSession backend = new BackendSession();

    private final AppDriver app = new AppDriver();

    /** Signs the member in; home routes the F-PAY debit member to the F-PAY top. */
    static FpayTopActivity openFpayTop(AppDriver app, String id, String password) throws InterruptedException {
        MemberSignIn.withPassword(app, id, password);
        app.waitFor(() -> app.activity() instanceof FpayTopActivity);
        assertTrue(app.describe(), app.activity() instanceof FpayTopActivity);
        app.idle(1000);
        return (FpayTopActivity) app.activity();
    }

    @Test
    public void homeOpensTheFpayTopWithTheMembersPayingCard() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        // fpay.json: the member pays in debit mode; the card chosen for payment is "Olive Gold".
        assertTrue(app.describe(), app.texts().contains("Olive Gold"));
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(com.tortazo.vpass.R.string.label_fpay_debit_mode)));
    }
}
