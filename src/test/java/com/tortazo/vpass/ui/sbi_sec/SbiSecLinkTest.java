package com.tortazo.vpass.ui.sbi_sec;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.MenuFragment;
import com.tortazo.vpass.ui.menu.MenuViewModel;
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

    @Test
    public void theLinkButtonOpensTheAuthorizationPage() throws Exception {
        MemberSignIn.withPassword(app, "link01", "pass1001");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        MainActivity main = (MainActivity) app.activity();
        // The menu tab's service-connection entry (as in ConnectionSettingTest: its menu_list line
        // comes with the menu's issue, so the menu's item handler is called as the list does).
        app.click("navigation_menu");
        MenuFragment menu = (MenuFragment) shown(main);
        menu.getListItemClickListener(menu, "menu", ViewModelProviders.of(menu).get(MenuViewModel.class))
                .onItemClick(R.string.o_menu_external_cooperation_info__title, "menu");
        app.idle(500);

        app.click("widget_sbi_sec_connect_status");
        assertTrue(app.describe(), app.activity() instanceof SbiSecTutorialActivity);
        app.click("sbi_sec_connection_button");
        app.waitFor(() -> app.activity() instanceof WebviewActivity);
        assertTrue(app.describe(), app.activity() instanceof WebviewActivity);

        // home.json sbisecAuth: the grant URL and client id, with the server's state and S256 challenge.
        String url = app.activity().getIntent().getStringExtra("INTENT_KEY_URI");
        Uri uri = Uri.parse(url);
        assertTrue(url, url.startsWith("https://sbisec.example.com/oauth/authorize?"));
        assertTrue(url, "vpass-app".equals(uri.getQueryParameter("client_id"))
                && "S256".equals(uri.getQueryParameter("code_challenge_method"))
                && uri.getQueryParameter("state").length() == 32);
    }

    private static Fragment shown(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
