package com.tortazo.vpass.ui.debit_card;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import backend.BackendServer;

/** The debit card list, opened as home's debit widget opens it, shows the member's debit account. */
@RunWith(RobolectricTestRunner.class)
public class DebitCardTest {

    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TutorialRepository.getInstance().setTutorialSeen(true);
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        // The app's singletons keep the signed-in member (and its session) beyond a test.
        LoginRepository.getInstance().clearLoginSession();
        server.shutdown();
    }

    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void theListShowsTheDebitAccount() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // The member's bank is linked (the common-id sign-in stores this from the server's directFlg).
        VpassPreference.getInstance().savePreference("authDirectFlg", "1");

        app.start(new Intent(RuntimeEnvironment.getApplication(), DebitCardListActivity.class));
        // (waits for the usage too: a request still running when a test ends keeps the API singleton busy for the next)
        app.waitFor(() -> shows("Main Branch 123****") && !app.texts().contains("-"));
        assertTrue(app.describe(), shows("Main Branch 123****"));

    }

    /** The account's row, once its debit usage has loaded, opens the debit detail with the card payments. */
    @Test
    public void aRowOpensTheDebitDetail() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        VpassPreference.getInstance().savePreference("authDirectFlg", "1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), DebitCardListActivity.class));
        // the row opens the detail once the account's debit usage has loaded (the total shows)
        app.waitFor(() -> shows("Main Branch 123****") && !app.texts().contains("-"));

        app.click(((RecyclerView) app.find("bank_account_list_view")).findViewHolderForAdapterPosition(0).itemView);
        app.waitFor(() -> shows("Debit Grocery"));
        assertTrue(app.describe(), shows("Debit Grocery") && !shows("Salary"));
    }
}
