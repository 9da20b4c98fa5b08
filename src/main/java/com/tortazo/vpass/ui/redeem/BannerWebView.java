/*
 * Exposes WebView's protected computeVerticalScrollRange as public and unchanged, so other classes
 * can read the content's vertical scroll range.
 */
package com.tortazo.vpass.ui.redeem;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BannerWebView extends WebView {
    public BannerWebView(Context context, AttributeSet attribute) {
        super(context, attribute);
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }
}
