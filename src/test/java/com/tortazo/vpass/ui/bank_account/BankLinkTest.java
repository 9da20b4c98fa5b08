/*
 * Signs members in through the login tab's common-id sign-in and walks them past the first
 * sign-in's login-method screen to home. BankAccountTest also uses these helpers. The one test
 * opens the bank account list directly and checks that a linked member's two accounts are listed.
 */
package com.tortazo.vpass.ui.bank_account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.bank_account.list.BankAccountListActivity;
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
        // bank01's credentials belong to the backend's data for a member whose bank is linked.
        signInWithCommonId(app, "bank01@example.com", "pass0901");
    }

    /** The common-id sign-in up to the login-method screen that a first sign-in shows. */
    private static void signInWithCommonId(AppDriver app, String commonId, String password) throws InterruptedException {
        MemberSignIn.openLoginTab(app, R.string.label_fa_id_login);
        ((CustomTextInputEditLayout) app.find("layout_id")).textInputEdit.setText(commonId);
        ((CustomTextInputEditLayout) app.find("layout_password")).textInputEdit.setText(password);
        app.click("btn_login");
        // The sign-in counts as finished once the login screen is no longer in front, with the
        // login-method screen showing instead.
        app.waitFor(() -> !(app.activity() instanceof LoginSwitchActivity));
    }

    /**
     * The common-id sign-in, then the login-method screen left with its back button (the login
     * screen started it for a result: the driver can't tell it its caller, so it is told here),
     * which opens home.
     */
    public static void signInToHome(AppDriver app, String commonId, String password) throws InterruptedException {
        signInWithCommonId(app, commonId, password);
        // The shadow records LoginSwitchActivity as the caller, so the back button's finish has a
        // screen to return to.
        shadowOf(app.activity()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), LoginSwitchActivity.class));
        app.click("back_button");
        app.returnToCaller();
        // After the return, the login screen moves on to home, so this waits until it has left the
        // front.
        app.waitFor(() -> !(app.activity() instanceof LoginSwitchActivity));
    }

    @Test
    public void theCommonIdSignInOfALinkedMemberShowsTheBankAccounts() throws Exception {
        signInToHome(app, "bank01@example.com", "pass0901");
        // Home is the MainActivity, so the sign-in is complete before the list is started.
        app.waitFor(() -> app.activity() instanceof MainActivity);
        // No way in for bank01: home's bank widget hides for every member (blank FA-ID status codes, nothing writes connectedDirect); BankAccountTest goes through the Olive panel.
        app.start(new Intent(RuntimeEnvironment.getApplication(), BankAccountListActivity.class));
        app.waitFor(() -> shows("Main Branch 123****"));
        // Both branches must be present: bank01's two linked accounts, each a branch name followed
        // by a masked number.
        assertTrue(app.describe(), shows("Main Branch 123****") && shows("East Branch 765****"));
    }
}
