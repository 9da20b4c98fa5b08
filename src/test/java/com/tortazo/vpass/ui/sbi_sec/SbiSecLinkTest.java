/*
 * Signs a linking member in, walks the Menu tab to the service-connection setting, and checks the
 * authorization URL that the securities tutorial's link button hands to the web view.
 * openConnectionSetting is public and static so other tests can reuse the same navigation with
 * their own account. The BackendSession rule provides the server around each test, so the class
 * needs no setup or teardown methods of its own.
 */
package com.tortazo.vpass.ui.sbi_sec;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.MenuEntriesTest;
import com.tortazo.vpass.ui.menu.MenuFragment;
import com.tortazo.vpass.ui.menu.connection_setting.ConnectionSettingFragment;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SBI securities link's start: the service-connection setting's securities row opens the
 * tutorial, whose link button opens the authorization page the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class SbiSecLinkTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    /**
     * Signs the member in and opens the service-connection setting as a user does: the Menu tab,
     * the app setting's row, its service-connection row.
     */
    public static ConnectionSettingFragment openConnectionSetting(AppDriver app, String id, String password)
            throws InterruptedException {
        MemberSignIn.withPassword(app, id, password);
        // Both conditions are needed: clicking navigation_menu needs the view itself to exist, not
        // only MainActivity to be in front.
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("navigation_menu") != null);
        MainActivity main = (MainActivity) app.activity();
        app.click("navigation_menu");
        // Waits until the menu fragment is shown and the app-setting row is bound, because
        // openEntry can only tap a row that exists.
        app.waitFor(() -> MenuEntriesTest.shown(main) instanceof MenuFragment
                && MenuEntriesTest.row(app, R.string.o_menu_app_setting__title) != null);
        // openEntry returns whatever the second row opens; if that is not the connection setting,
        // the cast fails with a ClassCastException.
        return (ConnectionSettingFragment) MenuEntriesTest.openEntry(app, main, R.string.o_menu_app_setting__title,
                R.string.o_menu_external_cooperation_info__title);
    }

    @Test
    public void theLinkButtonOpensTheAuthorizationPage() throws Exception {
        openConnectionSetting(app, "link01", "pass1001");
        app.click("widget_sbi_sec_connect_status");
        // Tapping the securities row's status widget opens the tutorial activity first, not the
        // authorization page.
        app.waitFor(() -> app.activity() instanceof SbiSecTutorialActivity);

        app.click("sbi_sec_connection_button");
        app.waitFor(() -> app.activity() instanceof WebviewActivity);
        assertTrue(app.describe(), app.activity() instanceof WebviewActivity);

        // home.json sbisecAuth: the grant URL and client id, with the server's state and S256 challenge.
        String url = app.activity().getIntent().getStringExtra("INTENT_KEY_URI");
        Uri uri = Uri.parse(url);
        // The prefix checks the scheme, host and path of the grant URL and that a query follows,
        // all in one comparison.
        assertTrue(url, url.startsWith("https://sbisec.example.com/oauth/authorize?"));
        // The state is checked only for a length of 32 characters, not for its content, and all
        // three query checks share one message, the full URL.
        assertTrue(url, "vpass-app".equals(uri.getQueryParameter("client_id"))
                && "S256".equals(uri.getQueryParameter("code_challenge_method"))
                && uri.getQueryParameter("state").length() == 32);
    }
}
