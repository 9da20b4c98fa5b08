/*
 * Signs a bank-linked member in, waits until home's bank traffic has been quiet for a while, then
 * starts the debit card list directly. It waits for the account row with its debit usage, taps the
 * row, and checks that the detail lists the card payment but not the salary entry. The quiet wait
 * comes before the list starts, because the list's own bank request cannot be sent while home
 * still has one in flight.
 */
package com.tortazo.vpass.ui.debit_card;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.common.ConstantValues.ExecuteAPI;
import com.tortazo.vpass.ui.bank_account.BankLinkTest;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListActivity;
import com.tortazo.vpass.ui.main.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The debit card list (home's bank widget would open it) shows the member's debit account. */
@RunWith(RobolectricTestRunner.class)
public class DebitCardTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    /**
     * Matches any shown text that contains the string, unlike texts().contains, which needs a
     * whole text to be equal.
     */
    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Signs bank01 in (bank linked: the common-id sign-in's directFlg), opens the list and waits for
     * the account's debit usage (the row opens the detail only then).
     */
    private void openTheList() throws InterruptedException {
        BankLinkTest.signInToHome(app, "bank01@example.com", "pass0901");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        // Home's loads done first, as a user sees them end: a debit request that home starts while the
        // list's waits on the bank API takes the API's one waiting slot, and the list's is never sent.
        DirectAPI api = DirectAPI.Companion.getInstance();
        // The values sit in an array because the lambda can only change state held in an
        // effectively final variable. The first holds the request count from the last poll; the
        // second holds how many polls in a row were quiet.
        int[] seen = {-1, 0};
        app.waitFor(() -> {
            int now = backend.server().requestCount();
            // Quiet means neither direct-account call is pending at the DirectAPI.
            boolean idle = !api.hasExecuteApi(ExecuteAPI.FA_DIRECT_ACCOUNTS) && !api.hasExecuteApi(ExecuteAPI.FA_DIRECT_TRANSACTIONS);
            // A poll counts only if the API is quiet and no request reached the server since the
            // last poll. For example, counts of 7, 8, 8 give 0, 0, 1, and any new request resets
            // the run to 0.
            seen[1] = idle && now == seen[0] ? seen[1] + 1 : 0;
            seen[0] = now;
            // Ten quiet polls in a row mean home's loads have ended.
            return seen[1] == 10;
        });
        // No way in: only home's bank widget (widget_debit_card) opens the list, and HomeWidgetDirectViewHolder.bindData hides it for every member (blank FA-ID status codes; nothing writes connectedDirect).
        app.start(new Intent(RuntimeEnvironment.getApplication(), DebitCardListActivity.class));
        // The contains check on "-" needs a whole text equal to a dash, so any view still showing
        // only a dash keeps the wait going.
        app.waitFor(() -> shows("Main Branch 123****") && !app.texts().contains("-"));
    }

    /** The account's row, once its debit usage has loaded, opens the debit detail with the card payments. */
    @Test
    public void aRowOpensTheDebitDetail() throws Exception {
        openTheList();

        // a finger on the account's row of the list
        app.click(((RecyclerView) app.find("bank_account_list_view")).findViewHolderForAdapterPosition(0).itemView);
        app.waitFor(() -> shows("Debit Grocery"));
        // Both checks together show that the detail lists the card payment but leaves out the
        // salary entry.
        assertTrue(app.describe(), shows("Debit Grocery") && !shows("Salary"));
    }
}
