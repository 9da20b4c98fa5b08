package com.tortazo.vpass.ui.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortazo.vpass.ui.billing_amount.BillingAmountSwitchActivity;
import com.tortazo.vpass.ui.credit_card.payment_account.CreditCardDetailPaymentAccountActivity;

import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.credit_card.list.CreditCardListViewModel;

import java.util.List;
import com.tortazo.vpass.shared_library.service.model.CreditCardBilling;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailViewModel;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The card detail's jobs against the stand-in: card switch, billing amounts of all cards, payment account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp") // tall enough for the detail's card area above its half-open sheet
public class CardDetailJobsTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private Object shownScreen() {
        return app.activity() instanceof MainActivity ? ((MainActivity) app.activity()).navHostFragment
                .getChildFragmentManager().getPrimaryNavigationFragment() : null;
    }

    /** Signs the member in and opens the card detail from home. */
    private void openDetail(String id, String password, String shownText) throws InterruptedException {
        MemberSignIn.withPassword(app, id, password);
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.waitFor(() -> app.find("view_credit_card_detail") != null);
        app.click("view_credit_card_detail");
        app.waitFor(() -> shownScreen() instanceof CreditCardDetailFragment && app.texts().contains(shownText));
        assertTrue(app.describe(), app.texts().contains(shownText));
        // The first open shows the pull-up tutorial, which takes every tap until the sheet is
        // pulled up and down again.
        app.waitFor(() -> app.find("credit_detail_tutorial") != null);
        dragSheet(-1);
        dragSheet(1);
        app.waitFor(() -> app.find("credit_detail_tutorial") == null);
        assertNull(app.describe(), app.find("credit_detail_tutorial"));
    }

    /** Drags the statement sheet by its title half the screen up (-1) or down (1), as a finger does. */
    private void dragSheet(int direction) {
        View sheet = app.find("bottom_sheet");
        ViewGroup parent = (ViewGroup) sheet.getParent();
        AppDriver.drag(parent, sheet.getWidth() / 2f, sheet.getTop() + 40, direction * parent.getHeight() / 2f);
        app.idle(1000);
    }

    @Test
    public void theSheetPulledUpAndDownStaysUsableOverAMonthChange() throws Exception {
        openDetail("card01", "pass0701", "Garden Center");
        String period = ((TextView) app.find("vpass_billing_period")).getText().toString();
        app.click("credit_card_detail_prev");
        app.waitFor(() -> !period.equals(((TextView) app.find("vpass_billing_period")).getText().toString())
                && app.find("bottom_sheet") != null);
        dragSheet(-1);
        dragSheet(1);
        assertNotEquals(period, ((TextView) app.find("vpass_billing_period")).getText().toString());
        assertNotNull(app.describe(), app.find("payment_amount_area"));
    }

    @Test
    public void aMonthWithoutStatementIsAnEmptyUsePageOfItsDate() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        // The detail's month switch (its view model: a fixed month, which the screen's arrows reach only
        // counted from today).
        CreditCardDetailViewModel detail = new CreditCardDetailViewModel();
        detail.initCurrentCard();
        detail.loadMonth("202611", TopCard.DisplayMonth.Prev);
        app.waitFor(() -> detail.getBillingLiveData().getValue() != null);
        // billing.json has no statement for 2026/11: an open month without rows, which the detail
        // shows as its empty row (a settled one keeps the rows shown before), billed on the card's
        // day (the 15th).
        CreditCardBilling billing = detail.getBillingLiveData().getValue();
        assertNotNull(billing);
        assertFalse(billing.getFinalStatement() || billing.hasRows());
        assertEquals("202611", billing.getPeriod());
        assertEquals("2026/10/15", billing.getDate());
    }

    @Test
    public void theCardSwitchIsKeptByTheServer() throws Exception {
        MemberSignIn.withPassword(app, "card01", "pass0701");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        // The card list dialog's choice (its view model).
        CreditCardListViewModel list = new CreditCardListViewModel();
        CreditCard other = null;
        for (CreditCard c : list.getCardList().getValue()) {
            if ("Daily Classic Card".equals(c.getCardName())) other = c;
        }
        assertNotNull(other);
        list.selectCard(other);
        app.waitFor(() -> Boolean.TRUE.equals(list.getLoading().getValue()));
        assertEquals(Boolean.TRUE, list.getLoading().getValue());
        assertEquals("Daily Classic Card", CreditCardRepository.getInstance().getOperationCard().getCardName());
        // Home opened anew loads the member's cards, the server's operation card first: the other card.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.waitFor(() -> app.texts().contains("Daily Classic Card"));
        assertTrue(app.describe(), app.texts().contains("Daily Classic Card") && !app.texts().contains("Daily Gold Card"));
    }

    @Test
    public void theBillingAmountShowsEachCardsPayment() throws Exception {
        openDetail("card01", "pass0701", "Garden Center");
        app.waitFor(() -> app.find("payment_amount_area") != null);
        app.click("payment_amount_area");
        app.waitFor(() -> app.activity() instanceof BillingAmountSwitchActivity && app.texts().contains("1月"));
        // The month tab of the payments the server gave (paid 01/10), each card's payment of it.
        app.waitFor(() -> app.texts().contains("Daily Gold Card"));
        List<String> texts = app.texts();
        assertTrue(app.describe(), texts.contains("1月") && texts.contains("Daily Classic Card") && texts.contains("4,600")
                && texts.contains("Daily Gold Card") && texts.contains("21,000"));
    }

    @Test
    public void thePaymentAccountIsTheCardsAccount() throws Exception {
        openDetail("card01", "pass0701", "Garden Center");
        app.waitFor(() -> app.find("payment_bank_area") != null);
        app.click("payment_bank_area");
        // The account screen's binding is not in this build yet: the intent the detail starts is checked.
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        assertNotNull(app.describe(), started);
        assertEquals(CreditCardDetailPaymentAccountActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Daily Bank", started.getStringExtra("financialName"));
        assertEquals("****567", started.getStringExtra("accountNo"));
    }
}
