package com.tortazo.vpass.ui.sbi_sec;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SBI securities link's start: the tutorial, opened as the service-connection setting's
 * securities row opens it (that row is the menu's screen), has a link button that opens the
 * authorization page the server gives.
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
        app.start(new Intent(RuntimeEnvironment.getApplication(), SbiSecTutorialActivity.class)
                .putExtra("FROM_TO_SBI_SEC_TUTORIAL", "service_connection")
                .putExtra("SEND_TO_ANALYTICS", "MENU"));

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
}
