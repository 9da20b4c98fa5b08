/*
 * Turns WebView load failures into a single onLoadFailed callback for the screen that owns the
 * client. The three error callbacks all funnel into reportFailure, which the failed flag limits to
 * one report per client instance; the url is only stored for getUrl.
 */
package com.tortazo.vpass.ui.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for a screen that shows one page: a failure of the main page (network error,
 * HTTP error status, SSL error) is reported once to the listener. Failures of sub-resources
 * (images, scripts) are ignored.
 */
public class CustomWebViewClient extends WebViewClient {

    public interface CustomWebViewListener {
        void onLoadFailed();
    }

    private final String url;
    private final CustomWebViewListener listener;
    /**
     * Never reset, so after the first report later failures, including those of a reload with this
     * same client, are not reported.
     */
    private boolean failed = false;

    public CustomWebViewClient(String url, CustomWebViewListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    private void reportFailure() {
        if (!failed) {
            failed = true;
            if (listener != null) {
                listener.onLoadFailed();
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A null request is treated as the main page, so its failure is reported.
        if (request == null || request.isForMainFrame()) {
            reportFailure();
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (request == null || request.isForMainFrame()) {
            reportFailure();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load instead of proceeding; there is no main-frame check here, so
        // an SSL error on any resource is reported.
        handler.cancel();
        reportFailure();
    }
}
