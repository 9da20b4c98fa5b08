/*
 * Binds the webview screen's views into the activity's fields and wires its four toolbar buttons
 * to one click handler, then undoes all of it in unbind. The constructor looks each view up by id
 * in the given root view, casts it and writes it into the activity. It keeps the four clickable
 * views in its own fields so unbind can detach their listeners. All four buttons call
 * onViewClicked, which must tell them apart by the view it receives. Unbind may run once; a second
 * call throws.
 */
package com.tortazo.vpass.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class WebviewActivity_ViewBinding implements Unbinder {
    public WebviewActivity target;
    /**
     * These four fields exist only so unbind can remove the click listeners; the activity holds
     * its own typed ImageView references.
     */
    public View viewClose;
    public View viewReload;
    public View viewBack;
    public View viewForward;

    @UiThread
    public WebviewActivity_ViewBinding(WebviewActivity webviewActivity, View view) {
        this.target = webviewActivity;
        webviewActivity.mWebView = Utils.findRequiredViewAsType(view, R.id.view_web, "field 'mWebView'", WebView.class);
        // Found as a plain View first so one instance serves both the typed field and the
        // listener; the description names both uses for the failure message.
        View closeView = Utils.findRequiredView(view, R.id.btn_web_close, "field 'mWebViewFinishImageView' and method 'onViewClicked'");
        webviewActivity.mWebViewFinishImageView = Utils.castView(closeView, R.id.btn_web_close, "field 'mWebViewFinishImageView'", ImageView.class);
        this.viewClose = closeView;
        // The debouncing listener drops rapid repeat taps, so a double tap on close does not reach
        // onViewClicked twice.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Passes the tapped view on, which is how onViewClicked tells close from reload,
                // back and forward.
                webviewActivity.onViewClicked(view);
            }
        });
        View reloadView = Utils.findRequiredView(view, R.id.btn_web_reload, "field 'mWebViewReloadImageView' and method 'onViewClicked'");
        webviewActivity.mWebViewReloadImageView = Utils.castView(reloadView, R.id.btn_web_reload, "field 'mWebViewReloadImageView'", ImageView.class);
        this.viewReload = reloadView;
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                webviewActivity.onViewClicked(view);
            }
        });
        View backView = Utils.findRequiredView(view, R.id.btn_web_back, "field 'mWebViewGoBackImageView' and method 'onViewClicked'");
        webviewActivity.mWebViewGoBackImageView = Utils.castView(backView, R.id.btn_web_back, "field 'mWebViewGoBackImageView'", ImageView.class);
        this.viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                webviewActivity.onViewClicked(view);
            }
        });
        View forwardView = Utils.findRequiredView(view, R.id.btn_web_forward, "field 'mWebViewGoForwardImageView' and method 'onViewClicked'");
        webviewActivity.mWebViewGoForwardImageView = Utils.castView(forwardView, R.id.btn_web_forward, "field 'mWebViewGoForwardImageView'", ImageView.class);
        this.viewForward = forwardView;
        forwardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                webviewActivity.onViewClicked(view);
            }
        });
        // The two error layouts, the progress bar and its background get no listeners, so unbind
        // only nulls them.
        webviewActivity.mLayoutErrorNetwork = Utils.findRequiredViewAsType(view, R.id.layout_error_network, "field 'mLayoutErrorNetwork'", LinearLayout.class);
        webviewActivity.mLayoutErrorOther = Utils.findRequiredViewAsType(view, R.id.layout_error_other, "field 'mLayoutErrorOther'", LinearLayout.class);
        webviewActivity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.web_progress_bar, "field 'mProgressBar'", ProgressBar.class);
        webviewActivity.mProgressBackground = Utils.findRequiredViewAsType(view, R.id.web_progress_background, "field 'mProgressBackground'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebviewActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching fields already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mWebView = null;
        target.mWebViewFinishImageView = null;
        target.mWebViewReloadImageView = null;
        target.mWebViewGoBackImageView = null;
        target.mWebViewGoForwardImageView = null;
        target.mLayoutErrorNetwork = null;
        target.mLayoutErrorOther = null;
        target.mProgressBar = null;
        target.mProgressBackground = null;
        // Listeners are removed before the views are dropped, so the anonymous listeners no longer
        // reach the activity through the views.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewForward.setOnClickListener(null);
        viewForward = null;
    }
}
