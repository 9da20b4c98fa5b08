package com.tortazo.vpass.ui.pfm;

import android.content.Intent;

import com.gallerio.internal.LinkWebActivity;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.LinkBrowser;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

/** Links the account service from the asset tab as a new user does (member01, data mt.json). */
public final class AccountLinkSignIn {
    private AccountLinkSignIn() {
    }

    /** Signs member01 in and opens the main screen (home). */
    public static MainActivity main(AppDriver app) throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        return (MainActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Signs member01 in and opens the asset tab (its tutorial until the link). */
    public static MainActivity assetTab(AppDriver app) throws InterruptedException {
        MainActivity main = main(app);
        app.click("navigation_asset");
        return main;
    }

    /**
     * The tutorial's "Sign in": the link SDK signs the old session out (its sign-out page), the app
     * asks its server for the link's state, then the SDK signs in to the link service for its own
     * token and for the app's code; the browser's part goes through LinkBrowser.
     */
    public static void signIn(AppDriver app) throws Exception {
        LinkBrowser.install();
        app.click("btn_pfm_sign_in");
        finish(app);
    }

    /** Follows the SDK's sign-out and the two sign-in pages, back to the screen that started them. */
    public static void finish(AppDriver app) throws Exception {
        for (int page = 0; page < 3; page++) LinkBrowser.followRedirect(app);
        app.waitFor(() -> app.activity().isFinishing());
        if (!(app.activity() instanceof LinkWebActivity)) throw new AssertionError(app.describe());
        app.returnToCaller();
    }
}
