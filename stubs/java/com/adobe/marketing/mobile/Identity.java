// Stand-in for the Adobe mobile SDK (Identity): the analytics identity service is not available here, so no
// visitor information exists and appendVisitorInfoForURL hands back the URL unchanged.
package com.adobe.marketing.mobile;

public class Identity {
    private Identity() {
    }

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(baseURL);
        }
    }
}
