package com.tortazo.vpass.ui.bank_account;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.bank_account.list.BankAccountListActivity;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListActivity;
import com.tortazo.vpass.ui.login.LoginSwitchActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A member whose bank is linked (the common-id sign-in's directFlg) sees the bank and debit accounts. */
@RunWith(RobolectricTestRunner.class)
public class BankLinkTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /** Signs bank01 in with its common id (the server's answer carries its bank link, directFlg 1). */
    public static void signInLinkedMember(AppDriver app) throws InterruptedException {
        MemberSignIn.openLoginTab(app, R.string.label_fa_id_login);
        ((CustomTextInputEditLayout) app.find("layout_id")).textInputEdit.setText("bank01@example.com");
        ((CustomTextInputEditLayout) app.find("layout_password")).textInputEdit.setText("pass0901");
        app.click("btn_login");
        app.waitFor(() -> !(app.activity() instanceof LoginSwitchActivity));
    }

    @Test
    public void theCommonIdSignInOfALinkedMemberShowsTheBankAccounts() throws Exception {
        signInLinkedMember(app);
        app.start(new Intent(RuntimeEnvironment.getApplication(), BankAccountListActivity.class));
        app.waitFor(() -> shows("Main Branch 123****"));
        assertTrue(app.describe(), shows("Main Branch 123****") && shows("East Branch 765****"));
    }

    @Test
    public void theLinkedMemberSeesTheDebitAccount() throws Exception {
        signInLinkedMember(app);
        app.start(new Intent(RuntimeEnvironment.getApplication(), DebitCardListActivity.class));
        // (waits for the usage too: a request still running when a test ends keeps the API singleton busy for the next)
        app.waitFor(() -> shows("Main Branch 123****") && !app.texts().contains("-"));
        assertTrue(app.describe(), shows("Main Branch 123****"));
    }
}
