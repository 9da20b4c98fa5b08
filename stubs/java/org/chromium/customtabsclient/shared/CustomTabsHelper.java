// Stand-in for the Chromium custom tabs sample helper (org.chromium.customtabsclient.shared.CustomTabsHelper):
// picks the installed browser package that supports custom tabs.
package org.chromium.customtabsclient.shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsHelper {
    private CustomTabsHelper() {
    }

    /**
     * The package to bind custom tabs to: the default browser when it supports custom tabs, else the
     * only supporting one, else null when none (or several without a default) supports them.
     */
    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultInfo = pm.resolveActivity(viewIntent, 0);
        String defaultPackage = defaultInfo != null && defaultInfo.activityInfo != null
                ? defaultInfo.activityInfo.packageName : null;

        List<String> supporting = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(viewIntent, 0)) {
            Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                supporting.add(info.activityInfo.packageName);
            }
        }
        if (supporting.isEmpty()) {
            return null;
        }
        if (supporting.size() == 1) {
            return supporting.get(0);
        }
        // The sample helper also passes over a default that has specialized handlers, unlike this
        // stub, where any supporting default wins.
        if (defaultPackage != null && supporting.contains(defaultPackage)) {
            return defaultPackage;
        }
        // The sample helper tries its preferred browser packages before giving null, unlike this
        // stub, which gives null here.
        return null;
    }
}
