/*
 * Signs member01 in, opens the content tab and taps the top article. It then checks that
 * ContentsWebViewActivity opened, with a URI ending in one of the two magazine pages.
 */
package com.tortazo.vpass.ui.content;

import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A column article of the server opens in the content screen's own web view. */
@RunWith(RobolectricTestRunner.class)
public class ContentArticleTest {

    /**
     * The rule runs the backend session around each test, and the sign-in and article list read
     * from it.
     */
    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void theTopArticleOpensInTheAppsWebView() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        app.click("navigation_content");
        // Either title is accepted, since the test does not fix which article the server lists
        // first.
        app.waitFor(() -> app.texts().contains("Saving tips for the new year") || app.texts().contains("Points and how to use them"));
        app.click("content_top_inner_container");
        app.waitFor(() -> app.activity() instanceof ContentsWebViewActivity);
        assertTrue(app.describe(), app.activity() instanceof ContentsWebViewActivity);
        // The URI is read from the extra the content screen passes when it opens the web view.
        String uri = app.activity().getIntent().getStringExtra("INTENT_KEY_URI");
        // The URI is the assertion message, so a failure shows the value actually passed.
        assertTrue(uri, uri.endsWith("/nyukai/magazine/A001.html") || uri.endsWith("/nyukai/magazine/A002.html"));
    }
}
