/*
 * Holds typed references to a web view screen: the WebView with a progress bar, five image buttons
 * named back, close, forward, reload and share, and two error layouts named for network and other
 * errors. The subclass supplies every view after mapping the inflated layout, and each final
 * @NonNull field must receive a non-null view of its type.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CedynaWebviewActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnWebBack;
    @NonNull
    public final ImageView btnWebClose;
    @NonNull
    public final ImageView btnWebForward;
    @NonNull
    public final ImageView btnWebReload;
    @NonNull
    public final ImageView btnWebShare;
    @NonNull
    public final LinearLayout layoutErrorNetwork;
    @NonNull
    public final LinearLayout layoutErrorOther;
    @NonNull
    public final WebView viewWeb;
    @NonNull
    public final ProgressBar webProgressBar;

    /**
     * Arguments must keep this order; the five ImageView parameters share a type, so a swapped
     * pair would compile but bind the wrong button.
     */
    public CedynaWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnWebBack, ImageView btnWebClose, ImageView btnWebForward, ImageView btnWebReload,
            ImageView btnWebShare, LinearLayout layoutErrorNetwork, LinearLayout layoutErrorOther, WebView viewWeb,
            ProgressBar webProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWebBack = btnWebBack;
        this.btnWebClose = btnWebClose;
        this.btnWebForward = btnWebForward;
        this.btnWebReload = btnWebReload;
        this.btnWebShare = btnWebShare;
        this.layoutErrorNetwork = layoutErrorNetwork;
        this.layoutErrorOther = layoutErrorOther;
        this.viewWeb = viewWeb;
        this.webProgressBar = webProgressBar;
    }

}
