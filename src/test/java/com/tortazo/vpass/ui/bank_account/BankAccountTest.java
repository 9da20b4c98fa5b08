package com.tortazo.vpass.ui.bank_account;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.ui.bank_account.list.BankAccountListActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bank account list, opened as home's bank widget opens it, shows the member's linked accounts. */
@RunWith(RobolectricTestRunner.class)
public class BankAccountTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    private void openTheList() throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // The member's bank is linked (the common-id sign-in stores this from the server's directFlg).
        VpassPreference.getInstance().savePreference("authDirectFlg", "1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), BankAccountListActivity.class));
    }

    @Test
    public void theListShowsTheMembersLinkedAccounts() throws Exception {
        openTheList();
        app.waitFor(() -> shows("Main Branch 123****") && shows("East Branch 765****"));
        assertTrue(app.describe(), shows("Main Branch 123****") && shows("East Branch 765****"));
    }

    /** A row of the list opens the account's detail, which lists the newest month's transactions. */
    @Test
    public void theDetailListsTheAccountsTransactions() throws Exception {
        openTheList();
        app.waitFor(() -> shows("Main Branch 123****"));

        // a finger on the first account's row of the list
        app.click(((RecyclerView) app.find("bank_account_list_view")).findViewHolderForAdapterPosition(0).itemView);
        app.waitFor(() -> shows("Debit Grocery"));
        assertTrue(app.describe(), shows("Debit Grocery") && shows("Debit Book Store"));
    }
}
