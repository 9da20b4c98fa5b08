package com.tortazo.vpass.ui.fa.fpay.usage_detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.fa.fpay.FpayTopActivity;
import com.tortazo.vpass.ui.fa.fpay.FpayTopTest;
import com.tortazo.vpass.ui.login.MemberSignIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The F-PAY usage detail, opened from the F-PAY top's cards as the member fpay02 (F-PAY credit,
 * debit and prepaid; fpay.json) does after signing in: each shows the stand-in's usage of the
 * member (credit statements billing.json, debit transactions bank_direct.json, prepaid fpay.json).
 */
@RunWith(RobolectricTestRunner.class)
public class FpayUsageDetailTest {

    @Rule
    public final BackendSession backend = new BackendSession();

    private final AppDriver app = new AppDriver();

    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /** Signs in (home routes the member to the F-PAY top) and taps a card, leaving the answers on their way. */
    private void tapCard(int cardId) throws InterruptedException {
        FpayTopTest.openFpayTop(app, "fpay02", "pass0f02");
        FpayTopTest.tapOnCards(app, app.activity().findViewById(cardId).findViewById(R.id.contents_layout));
    }

    /** Signs in (home routes the member to the F-PAY top) and opens the usage detail from a card. */
    private void openFrom(int cardId) throws InterruptedException {
        tapCard(cardId);
        app.waitFor(() -> app.find("tab_layout") != null);
    }

    /** Taps the tab of the usage detail (0 credit, 1 debit, 2 prepaid) as a finger does. */
    private void tapTab(int index) {
        app.click(((TabLayout) app.find("tab_layout")).getTabAt(index).view);
    }

    /** Taps the row of a list in an open dialog that shows the text. */
    private void pickRow(String text) throws InterruptedException {
        RecyclerView list = (RecyclerView) app.find("list_view");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (rowShows(row, text)) {
                app.click(row);
                return;
            }
        }
        throw new AssertionError("no row " + text + " on " + app.describe());
    }

    private static boolean rowShows(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (rowShows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Picks a month in the period list (0 = the newest, "or later"). */
    private void pickMonth(int position) throws InterruptedException {
        app.click("vpass_billing_period");
        RecyclerView months = (RecyclerView) app.find("list_view");
        app.click(months.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_layout));
    }

    /**
     * Opens the credit side: the screen takes the card picked at the top (fpay02 pays with "Olive
     * Platinum") as the operation card and loads its month, 2027/01 (signed in in December 2026).
     */
    private void openCredit() throws InterruptedException {
        openFrom(R.id.credit_card);
        app.waitFor(() -> shows("Olive Platinum") && shows("Olive Market"));
    }

    /** fpay02's Olive Platinum statement of 2027/01 (two uses), picked by its label. */
    private void openCreditMonth202701() throws InterruptedException {
        openCredit();
        pickMonthLabelled("2027/01");
        app.waitFor(() -> shows("Olive Market"));
    }

    private void openDebit() throws InterruptedException {
        openFrom(R.id.debit_card);
        app.waitFor(() -> shows("Debit Cafe"));
    }

    /** Types the text into the search box. */
    private void search(String text) {
        ((SearchView) app.find("detail_search")).setQuery(text, false);
        app.idle(500);
    }

    /** Opened, the credit side loads its month by itself: the statement's rows show without a month picked. */
    @Test
    public void theCreditSideShowsItsMonthsRowsOnOpening() throws Exception {
        openFrom(R.id.credit_card);
        app.waitFor(() -> shows("Olive Market"));
        assertTrue(app.describe(), shows("Olive Platinum") && shows("Harbor Taxi") && shows("9,300"));
    }

    /** fpay01's paying credit card (Olive Gold) has statements of its own: its month's rows and total show. */
    @Test
    public void fpay01sPayingCardShowsItsOwnStatement() throws Exception {
        FpayTopTest.openFpayTop(app, "fpay01", "pass0f01");
        FpayTopTest.tapOnCards(app, app.activity().findViewById(R.id.credit_card).findViewById(R.id.contents_layout));
        app.waitFor(() -> shows("Lake Bakery"));
        assertTrue(app.describe(), shows("Olive Gold") && shows("River Hotel") && shows("6,400"));
    }

    /** The credit side shows the card picked at the top (fpay02 pays with "Olive Platinum"). */
    @Test
    public void creditShowsTheStatementOfThePickedMonth() throws Exception {
        openCreditMonth202701();
        assertTrue(app.describe(), shows("Olive Platinum") && shows("Olive Market") && shows("Harbor Taxi") && shows("9,300"));
        assertFalse(app.describe(), shows("Garden Cafe"));
    }

    @Test
    public void debitShowsTheMonthsDebitPayments() throws Exception {
        openDebit();
        assertTrue(app.describe(), shows("Debit Cafe") && shows("Debit Station"));
    }

    @Test
    public void prepaidShowsTheMonthsPrepaidUsage() throws Exception {
        openFrom(R.id.prepaid_card);
        app.waitFor(() -> shows("Book Store"));
        assertTrue(app.describe(), shows("Book Store"));
        // fpay.json: used 2026/12/03, shown yy.MM.dd
        assertTrue(app.describe(), shows("26.12.03"));
    }

    @Test
    public void theTabsSwitchBetweenThePaymentModes() throws Exception {
        openDebit();
        tapTab(2);
        app.waitFor(() -> shows("Book Store"));
        assertTrue(app.describe(), shows("Book Store") && !shows("Debit Cafe"));
    }

    @Test
    public void aSearchWithoutMatchShowsTheAppsMessage() throws Exception {
        openDebit();
        search("NOSUCHSHOP");
        String none = app.activity().getString(R.string.credit_detail_sort_search_no_billing_title);
        app.waitFor(() -> shows(none));
        assertTrue(app.describe(), shows(none) && !shows("Debit Cafe"));
    }


    /** Sorting the credit statement by amount (high to low) puts the larger use (Harbor Taxi, 7200) before the smaller (Olive Market, 2100). */
    @Test
    public void sortingTheCreditStatementReordersItsRows() throws Exception {
        openCreditMonth202701();
        java.util.List<String> before = app.texts();
        assertTrue(app.describe(), before.indexOf("Olive Market") < before.indexOf("Harbor Taxi"));
        app.click("sort_icon");
        pickRow(app.activity().getResources().getStringArray(R.array.credit_card_detail_sort_list)[2]);
        app.waitFor(() -> app.texts().indexOf("Harbor Taxi") < app.texts().indexOf("Olive Market"));
        java.util.List<String> after = app.texts();
        assertTrue(app.describe(), after.contains("Olive Market") && after.indexOf("Harbor Taxi") < after.indexOf("Olive Market"));
    }

    /** A tab tapped after a sort drops the sort: the screen's toast says so, and the debit side shows. */
    @Test
    public void aTabTappedAfterASortTellsTheSortIsCleared() throws Exception {
        openCredit();
        app.click("sort_icon");
        pickRow(app.activity().getResources().getStringArray(R.array.credit_card_detail_sort_list)[2]);
        app.waitFor(() -> app.texts().indexOf("Harbor Taxi") < app.texts().indexOf("Olive Market"));
        tapTab(1);
        assertTrue(app.describe(), shows(app.activity().getString(R.string.credit_detail_clear_toast)));
        app.waitFor(() -> shows("Olive Branch"));
    }

    /** Another card picked in the card-change dialog becomes the operation card, and its statement of the month loads. */
    @Test
    public void changingTheCardLoadsTheNewCardsStatement() throws Exception {
        openCreditMonth202701();
        app.click("other_card");
        pickRow("Olive Flexible Pay");
        app.waitFor(() -> shows("Olive Lounge"));
        assertTrue(app.describe(), shows("Olive Lounge") && !shows("Harbor Taxi"));
    }

    /** The newest month of fpay02's Olive Platinum is not settled yet and has no use: the app's empty text. */
    @Test
    public void anUnsettledMonthWithoutUseShowsTheAppsEmptyText() throws Exception {
        openCredit();
        pickMonth(0);
        String empty = app.activity().getString(R.string.fpay_credit_no_billing_description);
        app.waitFor(() -> shows(empty));
        assertTrue(app.describe(), shows(empty));
    }

    /** Turned while the debit side shows, the device keeps the screen with the debit payments. */
    @Test
    public void aTurnedDebitSideKeepsItsPayments() throws Exception {
        openDebit();
        app.activity().recreate();
        app.idle(500);
        app.waitFor(() -> shows("Debit Cafe"));
        assertTrue(app.describe(), app.activity() instanceof FpayTopActivity && shows("Debit Station"));
    }

    /** Switching tabs before the debit and the prepaid answers arrive leaves the screen working. */
    @Test
    public void switchingTabsBeforeTheAnswersArriveKeepsTheScreen() throws Exception {
        tapCard(R.id.debit_card);
        app.idle(50);
        AppDriver.tap(((TabLayout) app.find("tab_layout")).getTabAt(2).view);
        app.idle(50);
        AppDriver.tap(((TabLayout) app.find("tab_layout")).getTabAt(1).view);
        app.waitFor(() -> shows("Debit Cafe"));
        assertTrue(app.describe(), shows("Debit Cafe"));
    }

    /** Picks the month of the period list whose label shows the text (e.g. "2027/01"), swiping the list up to it as a finger does. */
    private void pickMonthLabelled(String label) throws InterruptedException {
        app.click("vpass_billing_period");
        RecyclerView months = (RecyclerView) app.find("list_view");
        for (int swipes = 0; swipes < 10; swipes++) {
            for (int i = 0; i < months.getChildCount(); i++) {
                View row = months.getChildAt(i);
                if (AppDriver.textsIn(row).stream().anyMatch(t -> t.contains(label))) {
                    app.swipeTo(row.findViewById(R.id.item_layout));
                    app.click(row.findViewById(R.id.item_layout));
                    return;
                }
            }
            int[] at = new int[2];
            months.getLocationInWindow(at);
            AppDriver.drag(months.getRootView(), at[0] + months.getWidth() / 2f, at[1] + months.getHeight() * 0.75f, -months.getHeight() / 2f);
            app.idle(500);
        }
        throw new AssertionError("no month " + label + " on " + app.describe());
    }

    /** A credit search with no hit shows the app's no-result text in place of the month's rows. */
    @Test
    public void aCreditSearchWithoutMatchShowsTheAppsMessage() throws Exception {
        openCreditMonth202701();
        search("NOSUCHSHOP");
        String none = app.activity().getString(R.string.credit_detail_sort_search_no_billing_title);
        app.waitFor(() -> shows(none));
        assertTrue(app.describe(), shows(none) && !shows("Olive Market"));
    }

    /** The empty unsettled month 2027/02 shows only its empty text; back at 2027/01 only its rows. */
    @Test
    public void anEmptyMonthAndAMonthWithRowsShowOnlyTheirOwnContent() throws Exception {
        openCreditMonth202701();
        String empty = app.activity().getString(R.string.fpay_credit_no_billing_description);
        pickMonthLabelled("2027/02");
        app.waitFor(() -> shows(empty));
        assertTrue(app.describe(), shows(empty) && !shows("Olive Market"));
        pickMonthLabelled("2027/01");
        app.waitFor(() -> shows("Olive Market"));
        assertTrue(app.describe(), shows("Harbor Taxi") && !shows(empty));
    }

}
