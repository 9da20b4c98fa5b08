package com.tortazo.vpass.ui.debit_card;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The debit card list, opened as home's debit widget opens it, shows the member's debit account. */
@RunWith(RobolectricTestRunner.class)
public class DebitCardTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /** Opens the list and waits for the account's debit usage (the row opens the detail only then). */
    private void openTheList() throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // The member's bank is linked (the common-id sign-in stores this from the server's directFlg).
        VpassPreference.getInstance().savePreference("authDirectFlg", "1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), DebitCardListActivity.class));
        app.waitFor(() -> shows("Main Branch 123****") && !app.texts().contains("-"));
    }

    @Test
    public void theListShowsTheDebitAccount() throws Exception {
        openTheList();
        assertTrue(app.describe(), shows("Main Branch 123****"));
    }

    /** The account's row, once its debit usage has loaded, opens the debit detail with the card payments. */
    @Test
    public void aRowOpensTheDebitDetail() throws Exception {
        openTheList();

        // a finger on the account's row of the list
        app.click(((RecyclerView) app.find("bank_account_list_view")).findViewHolderForAdapterPosition(0).itemView);
        app.waitFor(() -> shows("Debit Grocery"));
        assertTrue(app.describe(), shows("Debit Grocery") && !shows("Salary"));
    }
}
