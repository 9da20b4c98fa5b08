package com.tortazo.vpass.ui.webview;

/**
 * Runnable that loads the captured URL into the captured activity when it runs, so the load can be
 * posted and done later.
 */
public class WebviewActivity$3 implements Runnable {
    public final WebviewActivity val$activity;
    public final String val$url;

    public WebviewActivity$3(WebviewActivity webviewActivity, String url) {
        this.val$activity = webviewActivity;
        this.val$url = url;
    }

    @Override
    public void run() {
        WebviewActivity.callLoadPage(this.val$activity, this.val$url);
    }
}
