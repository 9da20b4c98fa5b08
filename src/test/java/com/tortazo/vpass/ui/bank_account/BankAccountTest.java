/*
 * Signs in an F-PAY debit member, closes the F-PAY top, and opens the bank account detail from
 * home's Olive panel. From the detail, the tests check the SMBC menu label, the transactions, the
 * account list, and the list's way back to the detail. openTheDetail must run first, because
 * openTheList builds on it. Every check waits on the screen's text, since accounts and
 * transactions arrive after the screens open. Expected names and ids come from the backend's
 * bank_direct.json.
 */
package com.tortazo.vpass.ui.bank_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.bank_account.list.BankAccountListActivity;
import com.tortazo.vpass.ui.fa.fpay.FpayTopActivity;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.home.HomeScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bank account list, reached from home as an F-PAY debit member does: home's Olive panel
 * opens the account's detail, whose account menu offers all accounts. (Home's bank widget, the
 * other way, hides for every member: see DebitCardTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class BankAccountTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    /**
     * Matches any visible text that contains the piece, so a branch name with its masked number
     * matches inside a longer row text.
     */
    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /**
     * fpay01 signs in with its common id (bank linked, directFlg 1); home hands the F-PAY debit
     * member to the F-PAY top, which the back key closes. Home's Olive panel shows the member's
     * F-PAY debit account (bank_direct.json: Olive Branch) once the accounts have come.
     */
    private void openTheDetail() throws InterruptedException {
        BankLinkTest.signInToHome(app, "fpay01@example.com", "pass0f01");
        app.waitFor(() -> app.activity() instanceof FpayTopActivity);
        // The back key finishes the F-PAY top, and returnToCaller hands control back to the screen
        // that started it, so home is in front again.
        app.activity().onBackPressed();
        app.returnToCaller();
        HomeFragment home = HomeScreen.shown(app);
        app.waitFor(() -> home.widgetOlive.isShown());
        HomeScreen.tap(app, home.widgetOlive);
        // the account's detail: its name in the toolbar opens the account menu
        app.waitFor(() -> app.find("bank_account_name_toolbar") != null && shows("Olive Branch 700****"));
    }

    /** The detail's account menu offers all accounts: the list. */
    private void openTheList() throws InterruptedException {
        openTheDetail();
        app.click("bank_account_name_toolbar");
        // The all-accounts entry exists only once the account menu has opened, so the click waits
        // for it.
        app.waitFor(() -> app.find("all_list_bank_account") != null);
        app.click("all_list_bank_account");
        app.waitFor(() -> app.activity() instanceof BankAccountListActivity);
    }

    /** The detail's SMBC direct menu button reads as a label, not as the address it opens. */
    @Test
    public void theDetailsMenuButtonShowsItsLabel() throws Exception {
        openTheDetail();
        // The button's text must equal the label resource, not the address the button opens.
        assertEquals(app.activity().getString(R.string.smbc_direct_menu_label),
                ((android.widget.TextView) app.find("menu_bank_account_menu")).getText().toString());
    }

    /** The detail opened from home's Olive panel lists the account's transactions (bank_direct.json: BF0001). */
    @Test
    public void theDetailOpenedFromHomeListsTheAccountsTransactions() throws Exception {
        openTheDetail();
        // Transactions load after the detail appears, so this waits for the first one before both
        // are checked.
        app.waitFor(() -> shows("Debit Cafe"));
        assertTrue(app.describe(), shows("Debit Cafe") && shows("Debit Station"));
    }

    @Test
    public void theListShowsTheMembersLinkedAccounts() throws Exception {
        openTheList();
        app.waitFor(() -> shows("Olive Branch 700****"));
        assertTrue(app.describe(), shows("Olive Branch 700****"));
    }

    /**
     * A row of the list (opened from the detail's menu), tapped on its action arrow, takes the account
     * back to the detail, which lists its newest month's transactions.
     */
    @Test
    public void theDetailListsTheAccountsTransactions() throws Exception {
        openTheList();
        app.waitFor(() -> shows("Olive Branch 700****"));

        // a finger on the first account's row, on its action arrow (bank_direct.json: image pattern 1)
        Activity list = app.click(((RecyclerView) app.find("bank_account_list_view")).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.account_action));
        // The list does not start a detail; it finishes with a result intent, so the test waits
        // for it to finish before reading that result.
        app.waitFor(list::isFinishing);
        // bank_direct.json: fpay01's account BF0001
        assertEquals("BF0001", shadowOf(list).getResultIntent().getStringExtra("INTENT_KEY_BANK_ACCOUNT_ID"));
        // returnToCaller gives the finished list's result back to the detail. The account menu's
        // entry must be gone and the transactions shown again, which proves the detail is in
        // front.
        app.returnToCaller();
        app.waitFor(() -> app.find("all_list_bank_account") == null && shows("Debit Cafe"));
        assertTrue(app.describe(), shows("Debit Cafe") && shows("Debit Station"));
    }
}
