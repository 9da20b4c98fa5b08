/*
 * Signs in to the F-PAY top as fpay01 through FpayTopTest's helpers and opens the available-amount
 * entry in the bottom menu. It then checks that the screen's texts include the member's bank name
 * and the masked account number.
 */
package com.tortazo.vpass.ui.fa.fpay;

import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The F-PAY available amount, opened from the top's bottom menu. */
@RunWith(RobolectricTestRunner.class)
public class FpayAvailableAmountTest {

    @Rule
    public final BackendSession backend = new BackendSession();

    private final AppDriver app = new AppDriver();

    @Test
    public void theBottomMenuShowsTheMembersDebitAccount() throws Exception {
        FpayTopTest.openFpayTop(app, "fpay01", "pass0f01");
        FpayTopTest.tapBottomMenu(app, "bottom_menu_available_amount");
        // The debit side shows the member's F-PAY bank account (bank_direct.json), its number masked.
        app.waitFor(() -> app.texts().contains("Olive Branch"));
        // The wait and the assertion use the same text, so the screen has loaded before the masked
        // number is checked, and describe's dump explains any failure.
        assertTrue(app.describe(), app.texts().contains("Olive Branch"));
        assertTrue(app.describe(), app.texts().contains("700****"));
    }
}
