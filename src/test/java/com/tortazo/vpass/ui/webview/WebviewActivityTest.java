package com.tortazo.vpass.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web view loads the page it is opened with and keeps links of that site in the app. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void opensAnAllowedUrlInTheApp() {
        String url = "https://www.example.com/vps/top/index.html";
        // The activity reads the page to open from the "INTENT_KEY_URI" extra.
        WebviewActivity activity = (WebviewActivity) app.start(
                new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                        .putExtra("INTENT_KEY_URI", url));
        // The idle lets the activity's posted work run before the last loaded URL is read.
        app.idle(500);
        WebView web = activity.findViewById(R.id.view_web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String next = "https://www.example.com/vps/top/next.html";
        // false tells the WebView to load the page itself, which keeps same-site links in the app.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next));
        assertFalse(activity.isFinishing());

        app.click("btn_web_close");
        // The close button finishes the activity straight away, with no wait needed.
        assertTrue(activity.isFinishing());
    }

    /** A page's banner link to a site outside the card's goes to the browser, not into the app's web view. */
    @Test
    public void aBannerLinkToAnOutsideSiteOpensInTheBrowser() {
        String url = "https://www.example.com/vps/top/index.html";
        WebviewActivity activity = (WebviewActivity) app.start(
                new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                        .putExtra("INTENT_KEY_URI", url));
        app.idle(500);
        WebView web = activity.findViewById(R.id.view_web);
        String outside = "https://outside.example/page.html";
        String banner = "banner://open?view=1&url="
                + Base64.encodeToString(outside.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
        // true means the WebView does not load the banner link itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, banner));
        app.idle(500);
        // The page shown is unchanged: the outside site was not loaded into the app's web view.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The intent sent to the browser carries the decoded outside URL as its data.
        assertEquals(outside, app.takeBrowserPage().getDataString());
    }
}
