/*
 * Called by the entry history fragment only for links that are not external.
 */
package com.tortazo.vpass.ui.redeem.list;

/**
 * キャンペーンのURLをアプリ内のWebViewで開く
 */
public interface OpenWebViewCallback {

    void openWebView(String url);
}
