/*
 * Plays the browser's side of an account-link flow under Robolectric. install() registers a
 * custom-tabs service entry for a browser package with the package manager, and must run before
 * the app looks for a browser. followRedirect() fetches the page the app handed over without
 * following redirects. open() resolves the returned address to the app's own activity and starts
 * it through AppDriver.
 */
package com.tortazo.vpass;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The browser's part of the account link: the link SDK hands its pages (sign-out, sign-in) to the
 * browser's custom tab; here the page is opened on the stand-in and its redirect goes back to the
 * app, to the activity whose intent filter takes it, as the system does.
 */
public final class LinkBrowser {
    private LinkBrowser() {
    }

    /** A device whose browser offers custom tabs (without one the link SDK reports no browser). */
    public static void install() {
        ResolveInfo browser = new ResolveInfo();
        browser.serviceInfo = new ServiceInfo();
        browser.serviceInfo.packageName = "org.example.browser";
        browser.serviceInfo.name = "org.example.browser.Tabs";
        // The lookup matches on this custom-tabs service action, which browsers declare.
        browser.filter = new IntentFilter("android.support.customtabs.action.CustomTabsService");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent("android.support.customtabs.action.CustomTabsService"), browser);
    }

    /** Opens the page the app handed to the browser and follows its redirect back into the app. */
    public static void followRedirect(AppDriver app) throws Exception {
        Intent page = app.waitForBrowserPage();
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getDataString()).openConnection();
        // The redirect is read by hand; if it were followed, the connection would fetch the app's
        // address itself instead of handing it back.
        connection.setInstanceFollowRedirects(false);
        // Only a 302 is accepted; any other status fails with that status and the page's address.
        if (connection.getResponseCode() != 302) {
            throw new AssertionError(connection.getResponseCode() + " from " + page.getDataString());
        }
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        open(app, location);
    }

    /** A page's address back into the app (a redirect or a tapped link), taken by the activity whose intent filter takes it. */
    public static void open(AppDriver app, String address) {
        // BROWSABLE plus MATCH_DEFAULT_ONLY mirror a browser's launch, so only activities whose
        // filters accept such links qualify.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(address)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(back, PackageManager.MATCH_DEFAULT_ONLY);
        if (handler == null) throw new AssertionError("no activity takes " + back.getData());
        // Naming the class makes the start explicit, aimed at the resolved activity.
        back.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        app.start(back);
        app.idle(100);
    }
}
