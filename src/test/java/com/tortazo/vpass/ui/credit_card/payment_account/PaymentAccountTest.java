/*
 * Signs in the member with a linked account, opens the card detail through CardScreens and taps
 * the payment account area. This opens the payment account activity with the account data. The
 * first test checks the bank, branch and account type shown and the masked number in the launch
 * intent, then goes back to the detail. The second test taps the screen's bank-link offer and
 * checks the result code that the activity finishes with. The tall screen qualifier gives
 * openDetail the room its sheet drag needs.
 */
package com.tortazo.vpass.ui.credit_card.payment_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.credit_card.CardScreens;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment;
import com.tortazo.vpass.ui.login.MemberSignIn;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The card detail's payment account: the detail asks the member API (debit/relate_debit_acct_no)
 * for the card's account and opens the payment account screen with it, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp") // tall enough for the detail's card area above its half-open sheet
public class PaymentAccountTest {
    /**
     * Each test runs against a fresh backend session.
     */
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void theCardDetailOpensTheCardsPaymentAccount() throws Exception {
        MemberSignIn.withPassword(app, "card01", "pass0701");
        // Waits until the detail shows this statement line before handling its tutorial.
        CardScreens.openDetail(app, "Garden Center");
        app.waitFor(() -> app.find("payment_bank_area") != null);
        CardScreens.swipeAndTap(app, app.find("payment_bank_area"));
        // Waits for the bank name too, because the activity can start before the account lookup
        // has answered.
        app.waitFor(() -> app.activity() instanceof CreditCardDetailPaymentAccountActivity && app.texts().contains("Daily Bank"));

        // settlement.json: card01's card is paid from Daily Bank's East Branch, an ordinary account.
        assertTrue(app.describe(), app.texts().contains("Daily Bank"));
        assertTrue(app.describe(), app.texts().contains("East Branch"));
        // The account type is checked through its string resource, so only the mapping to the
        // resource is tested, not its wording.
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.credit_card_payment_syubetu_1)));
        // The launch intent carries the account number already masked.
        assertEquals("****567", app.activity().getIntent().getStringExtra("accountNo"));
        // The screen's back arrow returns to the detail.
        ArrayList<View> back = new ArrayList<>();
        // The back arrow is found by its content description, which matches the back label
        // resource, not by view id.
        app.activity().getWindow().getDecorView().findViewsWithText(back,
                app.activity().getString(R.string.button_word_back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Takes the first match; the get throws if no view carries that description.
        app.click(back.get(0));
        app.waitFor(() -> app.activity().isFinishing());
        // Control goes back to the caller only after the account activity is finishing.
        app.returnToCaller();
        // The detail must be the shown screen again, which shows that the back arrow returned to
        // it and not to home.
        assertTrue(app.describe(), CardScreens.detail(app) instanceof CreditCardDetailFragment);
    }

    /**
     * settlement.json: card01's account is at bank code 0009, SMBC's: the screen's link offer asks
     * for the bank-link confirmation (result 999) rather than going on (RESULT_OK).
     */
    @Test
    public void anSmbcAccountsLinkOfferAsksForTheBankLinkConfirmation() throws Exception {
        MemberSignIn.withPassword(app, "card01", "pass0701");
        CardScreens.openDetail(app, "Garden Center");
        app.waitFor(() -> app.find("payment_bank_area") != null);
        CardScreens.swipeAndTap(app, app.find("payment_bank_area"));
        app.waitFor(() -> app.activity() instanceof CreditCardDetailPaymentAccountActivity && app.texts().contains("Daily Bank"));
        // The activity is kept in a local, because once it finishes app.activity() may point to a
        // different screen, and its result code is read later.
        Activity account = app.activity();
        View offer = app.find("payment_info_recommend_connect_section_bottom");
        // Uses a swipe and then a click, the same steps as CardScreens.swipeAndTap.
        app.swipeTo(offer);
        app.click(offer);
        app.waitFor(account::isFinishing);
        // The result code comes from Robolectric's shadow of the activity after it has finished.
        assertEquals(999, shadowOf(account).getResultCode());
    }
}
