package com.tortazo.vpass.ui.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCardBilling;
import com.tortazo.vpass.ui.billing_amount.BillingAmountSwitchActivity;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointFragment;
import com.tortazo.vpass.ui.login.MemberSignIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The card detail's jobs against the stand-in: month change, an empty month, billing amounts of all cards, points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp") // tall enough for the detail's card area above its half-open sheet
public class CardDetailJobsTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    /** Signs the member in and opens the card detail from home. */
    private void openDetail(String id, String password, String shownText) throws InterruptedException {
        MemberSignIn.withPassword(app, id, password);
        CardScreens.openDetail(app, shownText);
        assertTrue(app.describe(), app.texts().contains(shownText));
        assertNull(app.describe(), app.find("credit_detail_tutorial"));
    }

    @Test
    public void theSheetPulledUpAndDownStaysUsableOverAMonthChange() throws Exception {
        openDetail("card01", "pass0701", "Garden Center");
        String period = ((TextView) app.find("vpass_billing_period")).getText().toString();
        CardScreens.swipeAndTap(app, app.find("credit_card_detail_prev"));
        app.waitFor(() -> !period.equals(((TextView) app.find("vpass_billing_period")).getText().toString())
                && app.find("bottom_sheet") != null);
        CardScreens.dragSheet(app, -1);
        CardScreens.dragSheet(app, 1);
        assertNotEquals(period, ((TextView) app.find("vpass_billing_period")).getText().toString());
        assertNotNull(app.describe(), app.find("payment_amount_area"));
    }

    @Test
    public void aMonthWithoutStatementIsAnEmptyUsePageOfItsDate() throws Exception {
        openDetail("member01", "pass0101", "2027/01/10");
        // The period opens the month list (the sign-in month's neighbours and the 14 months before);
        // the user picks 2026/11.
        CardScreens.swipeAndTap(app, app.find("vpass_billing_period"));
        app.waitFor(() -> app.findText("2026/11") != null);
        app.clickText("2026/11");
        app.waitFor(() -> CardScreens.detail(app).viewModel.getBillingLiveData().getValue() != null
                && "202611".equals(CardScreens.detail(app).viewModel.getBillingLiveData().getValue().getPeriod()));
        // billing.json has no statement for 2026/11: an open month without rows, which the detail
        // shows as its empty row (a settled one keeps the rows shown before), billed on the card's
        // day (the 15th).
        CreditCardBilling billing = CardScreens.detail(app).viewModel.getBillingLiveData().getValue();
        assertNotNull(billing);
        assertFalse(billing.getFinalStatement() || billing.hasRows());
        assertEquals("202611", billing.getPeriod());
        assertEquals("2026/10/15", billing.getDate());
    }

    @Test
    public void theBillingAmountShowsEachCardsPayment() throws Exception {
        openDetail("card01", "pass0701", "Garden Center");
        app.waitFor(() -> app.find("payment_amount_area") != null);
        CardScreens.swipeAndTap(app, app.find("payment_amount_area"));
        app.waitFor(() -> app.activity() instanceof BillingAmountSwitchActivity && app.texts().contains("1月"));
        // The month tab of the payments the server gave (paid 01/10), each card's payment of it.
        app.waitFor(() -> app.texts().contains("Daily Gold Card"));
        List<String> texts = app.texts();
        assertTrue(app.describe(), texts.contains("1月") && texts.contains("Daily Classic Card") && texts.contains("4,600")
                && texts.contains("Daily Gold Card") && texts.contains("21,000"));
    }

    /**
     * The top data's point code "0": the detail's Points asks the point inquiry (wpc/xt_wpc_shokai)
     * for the card's balance and opens the points page with it.
     */
    @Test
    public void pointsOpenThePointsPageWithTheInquiredBalance() throws Exception {
        openDetail("member01", "pass0101", "2027/01/10");
        app.waitFor(() -> app.find("point_area") != null);
        CardScreens.swipeAndTap(app, app.find("point_area"));
        app.waitFor(() -> CardScreens.shownScreen(app) instanceof CreditCardCommonPointFragment);
        // points.json: member01's card's next points lapse on 2027/03/31.
        String lapse = String.format(app.activity().getString(R.string.message_common_point_term_validity), "2027", 3, 31);
        app.waitFor(() -> app.texts().contains(lapse));
        assertTrue(app.describe(), app.texts().contains(lapse));
    }
}
