package com.tortazo.vpass.ui.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCardBilling;
import com.tortazo.vpass.ui.billing_amount.BillingAmountSwitchActivity;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailMoreViewHolder;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailViewHolder;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointFragment;
import com.tortazo.vpass.ui.login.MemberSignIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The card detail's jobs against the stand-in: month change, an empty month, billing amounts of all cards, points,
 * the statement's sort, search and rows.
 */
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
        // Its empty row offers no search of the whole statement: there is no search.
        app.waitFor(() -> inRows(R.id.zero_detail_layout) != null);
        assertNull(app.describe(), inRows(R.id.no_billing_all_search_area));
    }

    /** A month change with a search word clears the search, and a toast says so. */
    @Test
    public void aMonthChangeWithASearchWordShowsTheClearToast() throws Exception {
        openDetail("member01", "pass0101", "2027/01/10");
        SearchView search = (SearchView) app.find("detail_search");
        search.setQuery("BOOK", false); // billing.json: member01's 202701 statement holds Book Store Central
        app.waitFor(() -> rowTitles().equals(Arrays.asList("Book Store Central")));
        CardScreens.swipeAndTap(app, app.find("credit_card_detail_prev"));
        String cleared = app.activity().getString(R.string.credit_detail_clear_toast);
        app.waitFor(() -> app.findText(cleared) != null);
        assertEquals("", search.getQuery().toString());
    }

    /** The empty month's row offers no search of the whole statement, whatever the reused row showed before. */
    @Test
    public void anEmptyMonthAfterASearchWithoutHitOffersNoWholeSearch() throws Exception {
        SearchView search = openPagedStatement();
        search.setQuery("BOOK", false);
        app.waitFor(() -> inRows(R.id.no_billing_all_search_area) != null);
        search.setQuery("", false); // the box emptied: the first page again
        app.waitFor(() -> !rowTitles().isEmpty());
        CardScreens.dragSheet(app, 1); // the sheet down below the period
        CardScreens.swipeAndTap(app, app.find("vpass_billing_period"));
        app.waitFor(() -> app.findText("2026/11") != null);
        app.clickText("2026/11");
        app.waitFor(() -> inRows(R.id.zero_detail_layout) != null
                && app.texts().contains(app.activity().getString(R.string.error_credit_card_no_billing_title)));
        assertNull(app.describe(), inRows(R.id.no_billing_all_search_area));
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

    /** A month not settled yet: the server says so for its card, whose row shows the label; a settled card's doesn't. */
    @Test
    public void theBillingAmountLabelsAnUnsettledMonth() throws Exception {
        // billing.json: the Daily Classic Card's January statement, not settled yet.
        backend.server().data().file("billing.json").getAsJsonObject("cards").getAsJsonArray("K0000000712")
                .get(0).getAsJsonObject().addProperty("unsettled", true);
        openDetail("card01", "pass0701", "Garden Center");
        CardScreens.swipeAndTap(app, app.find("payment_amount_area"));
        app.waitFor(() -> app.activity() instanceof BillingAmountSwitchActivity
                && billingRow("Daily Classic Card") != null && billingRow("Daily Gold Card") != null);
        String label = app.activity().getString(R.string.label_billing_amount_unsettled);
        assertTrue(app.describe(), billingRow("Daily Classic Card").contains(label));
        assertFalse(app.describe(), billingRow("Daily Gold Card").contains(label));
    }

    /** The shown texts of the card's row in the billing amounts (null while none shows). */
    private List<String> billingRow(String card) {
        RecyclerView list = (RecyclerView) app.find("billing_amount_list");
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            List<String> texts = AppDriver.textsIn(list.getChildAt(i));
            if (texts.contains(card)) return texts;
        }
        return null;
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

    /** The shown statement rows' titles, top down. */
    private List<String> rowTitles() {
        RecyclerView list = (RecyclerView) app.find("detail_list");
        List<String> titles = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof CreditCardDetailViewHolder && holder.itemView.findViewById(R.id.detail_content).isShown()) {
                titles.add(((CreditCardDetailViewHolder) holder).title.getText().toString());
            }
        }
        return titles;
    }

    /** The statement list's shown view of that id (its rows each hold one). */
    private View inRows(int id) {
        RecyclerView list = (RecyclerView) app.find("detail_list");
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The statement's first row that a finger can reach, once shown. */
    private CreditCardDetailViewHolder firstRow() throws InterruptedException {
        app.waitFor(() -> !rowTitles().isEmpty());
        RecyclerView list = (RecyclerView) app.find("detail_list");
        return (CreditCardDetailViewHolder) list.getChildViewHolder(list.getChildAt(0));
    }

    @Test
    public void aSortPickedInTheSortDialogIsClearedByItsClear() throws Exception {
        openDetail("member01", "pass0101", "2027/01/10");
        // billing.json: member01's 202701 statement, in the order of use
        List<String> byDate = Arrays.asList("Corner Grocery", "Rail Pass Top-up", "Book Store Central");
        app.waitFor(() -> rowTitles().equals(byDate));
        CardScreens.swipeAndTap(app, app.find("sort_icon"));
        app.waitFor(() -> app.findText("Amount: high to low") != null);
        app.clickText("Amount: high to low");
        List<String> byAmount = Arrays.asList("Book Store Central", "Rail Pass Top-up", "Corner Grocery");
        app.waitFor(() -> rowTitles().equals(byAmount));
        assertEquals(byAmount, rowTitles());

        CardScreens.swipeAndTap(app, app.find("sort_icon"));
        app.waitFor(() -> app.find("title_clear") != null);
        // the dialog ticks the sort picked
        View picked = (View) app.findText("Amount: high to low").getParent();
        assertTrue(app.describe(), picked.findViewById(R.id.credit_detail_sort_list_selected_img).isShown());
        app.click("title_clear");
        app.waitFor(() -> rowTitles().equals(byDate));
        assertEquals(byDate, rowTitles());
    }

    /**
     * member01's 202701 statement on pages of two rows (Book Store Central on the second), the first page shown
     * in the pulled-up sheet; a search looks through the rows loaded so far.
     */
    private SearchView openPagedStatement() throws Exception {
        backend.server().data().file("billing.json").getAsJsonObject("cards").getAsJsonArray("K0000000011")
                .get(0).getAsJsonObject().addProperty("pageRows", 2);
        openDetail("member01", "pass0101", "2027/01/10");
        app.waitFor(() -> rowTitles().equals(Arrays.asList("Corner Grocery", "Rail Pass Top-up")));
        CardScreens.dragSheet(app, -1); // the sheet pulled up over the card area
        return (SearchView) app.find("detail_search");
    }

    /** The area under a search's result searches the whole statement, which the detail loads for it. */
    @Test
    public void theAllSearchAreaUnderTheResultSearchesTheWholeStatement() throws Exception {
        openPagedStatement().setQuery("R", false);
        app.waitFor(() -> inRows(R.id.all_search_area) != null);
        assertEquals(Arrays.asList("Corner Grocery", "Rail Pass Top-up"), rowTitles());
        CardScreens.swipeAndTap(app, inRows(R.id.all_search_area));
        List<String> all = Arrays.asList("Corner Grocery", "Rail Pass Top-up", "Book Store Central");
        app.waitFor(() -> rowTitles().equals(all));
        assertEquals(all, rowTitles());
    }

    /** The area under a search's "nothing found" searches the whole statement too. */
    @Test
    public void theAllSearchAreaUnderNothingFoundSearchesTheWholeStatement() throws Exception {
        openPagedStatement().setQuery("BOOK", false);
        app.waitFor(() -> inRows(R.id.no_billing_all_search_area) != null);
        CardScreens.swipeAndTap(app, inRows(R.id.no_billing_all_search_area));
        app.waitFor(() -> rowTitles().equals(Arrays.asList("Book Store Central")));
        assertEquals(Arrays.asList("Book Store Central"), rowTitles());
    }

    @Test
    public void aRowsArrowOpensItsDetails() throws Exception {
        openDetail("member01", "pass0101", "2027/01/10");
        CardScreens.dragSheet(app, -1); // the sheet pulled up over the card area
        CardScreens.swipeAndTap(app, firstRow().openButton);
        // the row's details follow it: its payment classification first
        String classification = app.activity().getString(R.string.label_payment_classification);
        app.waitFor(() -> app.findText(classification) != null);
        RecyclerView list = (RecyclerView) app.find("detail_list");
        assertTrue(list.getChildViewHolder(list.getChildAt(1)) instanceof CreditCardDetailMoreViewHolder);
        assertTrue(app.describe(), app.findText(classification).isShown());
    }
}
