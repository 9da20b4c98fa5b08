/*
 * Receives a login id, password and saved-id flag from page script and holds them until native
 * code reads them back through the getters.
 */
package com.tortazo.vpass.ui.webview.javascript;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class LoginCapyJavaScriptInterface {
    public final Context context;
    public boolean isSavedId;
    public String rememberId;
    public String rememberPassword;

    public LoginCapyJavaScriptInterface(Context context) {
        this.context = context;
    }

    public String getRememberId() {
        return this.rememberId;
    }

    public String getRememberPassword() {
        return this.rememberPassword;
    }

    public boolean isSavedId() {
        return this.isSavedId;
    }

    /**
     * Called from page JavaScript on a WebView thread, so these fields are written off the main
     * thread.
     */
    @JavascriptInterface
    public void setLogin(String rememberId, String rememberPassword, String savedId) {
        this.rememberId = rememberId;
        this.rememberPassword = rememberPassword;
        // Only the exact string "true" sets the flag; "TRUE" or any other text clears it.
        this.isSavedId = savedId.equals("true");
    }
}
