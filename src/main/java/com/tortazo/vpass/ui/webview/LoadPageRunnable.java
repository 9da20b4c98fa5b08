/*
 * Binds a WebviewActivity and a URL into a Runnable; both are fixed at construction and handed
 * unchanged to the static WebviewActivity.callLoadPage when run executes.
 */
package com.tortazo.vpass.ui.webview;

/**
 * Runnable that loads the captured URL into the captured activity when it runs, so the load can be
 * posted and done later.
 */
public class LoadPageRunnable implements Runnable {
    public final WebviewActivity activity;
    public final String url;

    public LoadPageRunnable(WebviewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        WebviewActivity.callLoadPage(this.activity, this.url);
    }
}
