/*
 * Checks that home fetches the linked accounts of the account-link service and shows them on its
 * widget. The member signs in, the link flag is set, and MainActivity is started so home reads the
 * flag. The test waits first for the view model's selected account, then for a bound widget with
 * text, before comparing the labels. The server runs per test, and the sign-in session is cleared
 * after each one.
 */
package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The home dashboard's account-link (Moneytree) widget, with the stand-in's linked accounts (mt.json). */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountLinkWidgetTest {
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        // The login session lives in a singleton that outlives the test, so clearing it stops the
        // next test from starting signed in.
        LoginRepository.getInstance().clearLoginSession();
        server.shutdown();
    }

    /** A member who linked Moneytree: home asks for the linked accounts and shows the card account on its widget. */
    @Test
    public void widgetShowsTheLinkedAccount() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // The flag is set after sign-in but before MainActivity starts, which is when home reads
        // it and asks for the accounts.
        VpassPreference.getInstance().setMoneytreeAppApiConnectionFlag(true);
        MainActivity main = (MainActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Right after start, the nav host's primary fragment is home.
        HomeFragment home = (HomeFragment) main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        app.waitFor(() -> home.homeViewModel.getSelectedMtAccount() != null);

        // The widget is bound again once the account has come.
        app.waitFor(() -> {
            HomeWidgetMoneyTreeViewHolder shown = (HomeWidgetMoneyTreeViewHolder) HomeScreen.holder(home, HomeWidgetSetting.WidgetType.MoneyTree);
            return shown != null && shown.moneytreeBankName.getText().length() > 0;
        });
        // HomeScreen.widget gives the holder used below.
        HomeWidgetMoneyTreeViewHolder widget = HomeScreen.widget(app, home, HomeWidgetSetting.WidgetType.MoneyTree);
        assertEquals("Member card", widget.moneytreeAccountType.getText().toString());
        assertEquals("Card", widget.moneytreeBankName.getText().toString());
    }
}
