// Stand-in for com.google.androidbrowserhelper (TwaLauncher): opens a URL in the browser through the
// browser library's custom tab intent, pinned to the given browser package when one is named.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

public class TwaLauncher {
    private final Context context;
    private final String providerPackage;
    private boolean destroyed;

    public TwaLauncher(Context context, String providerPackage) {
        this.context = context;
        this.providerPackage = providerPackage;
    }

    public void launch(Uri url) {
        launch(new TrustedWebActivityIntentBuilder(url), null, null);
    }

    public void launch(TrustedWebActivityIntentBuilder twaBuilder, SplashScreenStrategy splashScreenStrategy,
                       Runnable completionCallback) {
        if (destroyed) {
            throw new IllegalStateException("TwaLauncher already destroyed");
        }
        // In this stub the splash strategy is ignored, no custom tabs session is bound, and the
        // callback runs at once. The library first connects to the provider's service.
        CustomTabsIntent customTabsIntent = twaBuilder.buildCustomTabsIntent();
        if (providerPackage != null) {
            customTabsIntent.intent.setPackage(providerPackage);
        }
        if (!(context instanceof android.app.Activity)) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        customTabsIntent.launchUrl(context, twaBuilder.getUri());
        if (completionCallback != null) {
            completionCallback.run();
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
