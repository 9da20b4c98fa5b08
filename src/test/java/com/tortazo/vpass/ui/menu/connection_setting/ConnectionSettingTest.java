/*
 * Checks the account-link row of the service-connection setting in three ways: linking through the
 * link SDK's browser flow, unlinking after a link made from the asset tab, and every service row
 * showing visible text. Each test opens the menu through MenuEntriesTest and reaches the setting
 * via connectionSetting. It then reads the fragment's public views, the shared token storage and
 * the asset repository to see the result. LinkBrowser must be installed before any tap that leaves
 * for the browser, and returnToCaller brings the driver back to the screen that started that flow.
 */
package com.tortazo.vpass.ui.menu.connection_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gallerio.internal.TokenStorage;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.LinkBrowser;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.MenuFragment;
import com.tortazo.vpass.ui.menu.MenuEntriesTest;
import com.tortazo.vpass.ui.pfm.AccountLinkSignIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The service-connection setting's account-link row: connect through the link SDK, disconnect. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionSettingTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /**
     * The primary navigation fragment of the main screen's nav host is the screen shown in the
     * current tab, and it is null until navigation has shown one.
     */
    private static Fragment shown(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The menu tab's service-connection entry (app setting), tapped as a user does. */
    private ConnectionSettingFragment connectionSetting(MainActivity main) throws InterruptedException {
        app.click("navigation_menu");
        // Waiting for both the menu fragment and the app-setting row avoids tapping before the
        // menu list has been laid out.
        app.waitFor(() -> shown(main) instanceof MenuFragment
                && MenuEntriesTest.row(app, R.string.o_menu_app_setting__title) != null);
        Fragment setting = MenuEntriesTest.openEntry(app, main, R.string.o_menu_app_setting__title,
                R.string.o_menu_external_cooperation_info__title);
        // The cast throws if the entry opened anything other than the connection setting, which
        // fails the calling test at once.
        return (ConnectionSettingFragment) setting;
    }

    /**
     * Counts the asset entries the repository holds and treats a null list as zero, so the waits
     * can poll it before anything has loaded.
     */
    private static int linkedBanks() {
        List<PFMAsset> banks = MoneytreeRepository.getInstance().getAllAssets();
        return banks == null ? 0 : banks.size();
    }

    @Test
    public void connectLinksTheAccountService() throws Exception {
        MainActivity main = MenuEntriesTest.openMenu(app);
        ConnectionSettingFragment setting = connectionSetting(main);
        assertEquals(View.VISIBLE, setting.moneyTreeConnection.getVisibility());

        // LinkBrowser is installed before the tap so that the SDK's hand-off to the browser is
        // caught inside the test.
        LinkBrowser.install();
        app.click("widget_moneytree_connect_status");
        app.click("btn_pfm_tutorial_sign_in");
        // Returns from the browser to the tutorial, and AccountLinkSignIn.finish then walks the
        // remaining redirect pages of the sign-in.
        app.returnToCaller();
        AccountLinkSignIn.finish(app);

        // The token and the disconnect row both appear only after the SDK flow completes, so they
        // are polled together.
        app.waitFor(() -> TokenStorage.Companion.getShared().hasMoneytreeToken()
                && setting.moneyTreeDisconnection.getVisibility() == View.VISIBLE);
        assertTrue("the link's token is kept", TokenStorage.Companion.getShared().hasMoneytreeToken());
        assertEquals(View.VISIBLE, setting.moneyTreeDisconnection.getVisibility());
    }

    @Test
    public void disconnectRemovesTheLinkedAccounts() throws Exception {
        MainActivity main = MenuEntriesTest.openMenu(app);
        app.click("navigation_asset");
        // The link is made from the asset tab first, so there are linked accounts for the
        // disconnect to remove.
        AccountLinkSignIn.signIn(app);
        app.waitFor(() -> linkedBanks() > 0);
        assertTrue(backend.server().holdsAccountLink("member01@example.com"));
        ConnectionSettingFragment setting = connectionSetting(main);

        app.click("widget_moneytree_connect_status");
        // Tapping a linked row opens a confirmation dialog fragment under this tag in the
        // setting's parent fragment manager.
        DialogFragment confirm = (DialogFragment) setting.getParentFragmentManager().findFragmentByTag("disconnect_confirm");
        app.click(((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The disconnect goes through one browser redirect, then the driver waits for that browser
        // screen to finish before it returns to the setting.
        LinkBrowser.followRedirect(app);
        app.waitFor(() -> app.activity().isFinishing());
        app.returnToCaller();
        // The connect row reappears only once the unlink has been handled, so it marks the point
        // where the repository, the token and the server can be checked.
        app.waitFor(() -> setting.moneyTreeConnection.getVisibility() == View.VISIBLE);

        assertEquals(0, linkedBanks());
        assertFalse(TokenStorage.Companion.getShared().hasMoneytreeToken());
        // the server revoked the link (mt/delete): the guest's tokens are gone
        assertFalse(backend.server().holdsAccountLink("member01@example.com"));
        assertEquals(View.VISIBLE, setting.moneyTreeConnection.getVisibility());
    }

    @Test
    public void eachServiceRowSaysWhatATapDoes() throws Exception {
        connectionSetting(MenuEntriesTest.openMenu(app));
        for (String row : new String[] {"widget_smbc_connect_status", "widget_sbi_sec_connect_status",
                "widget_mobit_connect_status", "widget_moneytree_connect_status", "widget_prepaid_connect_status"}) {
            View v = app.find(row);
            // A row passes only if it exists, has been laid out with a height and holds some text,
            // and the failure message names both the row and the current screen.
            assertTrue(row + " on " + app.describe(), v != null && v.getHeight() > 0 && !AppDriver.textsIn(v).isEmpty());
        }
    }
}
