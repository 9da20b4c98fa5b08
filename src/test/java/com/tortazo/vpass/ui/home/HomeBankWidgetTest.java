/*
 * Checks home's bank-direct widget for members whose bank is linked. The first test marks the link
 * in preferences after a password sign-in, starts MainActivity and reads the view model once the
 * transactions have arrived. The second test signs in a linked member through BankLinkTest, leaves
 * the login-method screen to reach home, and checks that the widget shows no error action once the
 * account has loaded.
 */
package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.bank_account.BankLinkTest;
import com.tortazo.vpass.ui.login.LoginSwitchActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's bank-direct widget for a member whose bank is linked (stand-in data: bank_direct.json). */
@RunWith(RobolectricTestRunner.class)
public class HomeBankWidgetTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** Home asks the server for the linked accounts: the widget gets the representative account and its balance, the credit area its debit card's usage this month. */
    @Test
    public void widgetShowsTheLinkedAccountAndItsDebitUsage() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // The member's bank is linked (the common-id sign-in stores this from the server's directFlg).
        VpassPreference.getInstance().savePreference("authDirectFlg", "1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A one-element array lets the lambda store the fragment it finds, since a lambda can only
        // capture effectively final locals.
        HomeFragment[] home = new HomeFragment[1];
        app.waitFor(() -> {
            home[0] = (HomeFragment) ((MainActivity) app.activity()).navHostFragment
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            // Transactions arrive after the account request, so by the time they are non-null the
            // direct widget data used below is filled in.
            return home[0] != null && home[0].homeViewModel.getTransactionLiveData().getValue() != null;
        });

        BankAccount account = home[0].homeViewModel.getDirectWidgetData().bankAccount;
        assertEquals("Main Branch", account.formatBranchName());
        assertEquals(250000L, account.getCurrentAmount());
        // This is the debit card's usage for the current month, taken from the transaction data
        // rather than the account.
        assertEquals(50000L, home[0].homeViewModel.getTransactionLiveData().getValue().getCurrentMonthDebitAmount());
    }

    /** bank01 (bank linked, accounts loaded without an error): the widget offers no error action. */
    @Test
    public void widgetShowsNoErrorActionWithoutAnError() throws Exception {
        BankLinkTest.signInLinkedMember(app);
        // The first common-id sign-in asks for the login method (started for a result by the login
        // screen); leaving it opens home.
        shadowOf(app.activity()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), LoginSwitchActivity.class));
        app.click("back_button");
        app.returnToCaller();
        app.waitFor(() -> app.activity() instanceof MainActivity);
        HomeFragment home = (HomeFragment) ((MainActivity) app.activity()).navHostFragment
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // A non-null account means the accounts have loaded, so the widget's error state is
        // settled before it is checked.
        app.waitFor(() -> home.homeViewModel.getDirectWidgetData().bankAccount != null);

        HomeWidgetDirectViewHolder widget = HomeScreen.widget(app, home, HomeWidgetSetting.WidgetType.SMBC);
        // isShown also fails if a parent is hidden, so this checks that no error action is
        // visible, whatever the action's own visibility is.
        assertFalse(widget.widgetBankAccountErrorAction.isShown());
    }
}
