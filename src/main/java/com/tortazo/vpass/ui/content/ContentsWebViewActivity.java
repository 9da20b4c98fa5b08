/*
 * Shows a web page whose URL arrives in the launching Intent, with close, reload, back, forward
 * and share buttons. onCreate binds the views, sets the starting button state, then initWebView
 * wires progress and page callbacks, records a tracking state, applies settings and loads the URL.
 * Card-site URLs get the AndroidBridge JavaScript interface and pass through
 * Identity.appendVisitorInfoForURL before loading. Button taps go from onViewClicked to the
 * clickListener built in initViews. The WebViewClient keeps links accepted by isInAppUrl inside
 * the WebView and hands others to an ACTION_VIEW intent, while initialUrl is shared by history
 * clearing and share-URL cleanup.
 */
package com.tortazo.vpass.ui.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.marketing.mobile.Identity;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.webview.javascript.VpassJavaScriptInterface;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ContentsWebViewActivity extends BaseActivity {

    /**
     * Extra key under which the caller passes the page URL as a String; initWebView reads it with
     * getStringExtra.
     */
    public static final String INTENT_KEY_URI = "INTENT_KEY_URI";


    // View fields.
    @BindView(R.id.view_web)
    public WebView mWebView;

    @BindView(R.id.btn_web_close)
    public ImageView mWebViewFinishImageView;

    @BindView(R.id.btn_web_reload)
    public ImageView mWebViewReloadImageView;

    @BindView(R.id.btn_web_back)
    public ImageView mWebViewGoBackImageView;

    @BindView(R.id.btn_web_forward)
    public ImageView mWebViewGoForwardImageView;

    @BindView(R.id.btn_web_share)
    public ImageView mWebViewShareImageView;

    @BindView(R.id.web_progress_bar)
    public ProgressBar mProgressBar;

    public VpassJavaScriptInterface javaScriptInterface;

    /**
     * Sent to trackState together with the URL taken from the Intent.
     */
    public String screenName = "contents_web_view";

    /**
     * Set from the Intent before the first load; onPageFinished clears history on pages whose URL
     * starts with it, and sharePageUrl shares it in place of a tagged URL with the same path.
     */
    public String initialUrl;


    @Override
    public void initViews() {

        // Assigns the clickListener that onViewClicked forwards every tap to. Close sets
        // RESULT_CANCELED before finishing so the caller sees a cancel; back and forward call
        // updateNavigationButtons right away so the enabled state and tint follow the new history
        // position.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_web_close:
                        setResult(RESULT_CANCELED);
                        finish();
                        break;
                    case R.id.btn_web_reload:
                        mWebView.reload();
                        break;
                    case R.id.btn_web_back:
                        mWebView.goBack();
                        updateNavigationButtons();
                        break;
                    case R.id.btn_web_forward:
                        mWebView.goForward();
                        updateNavigationButtons();
                        break;
                    case R.id.btn_web_share:
                        sharePageUrl();
                        break;
                }
            }
        };
    }

    @Override
    public void refreshOnResume() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_activity);
        ButterKnife.bind(this);
        // Runs before any page is loaded, so a fresh WebView with no history starts with back and
        // forward disabled and gray.
        updateNavigationButtons();
        initWebView();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The anonymous listeners and clients hold references to this activity, so they are
        // detached, the load is stopped and the chrome client removed. The WebViewClient is
        // swapped for a plain one rather than set to null.
        mWebViewFinishImageView.setOnClickListener(null);
        mWebViewReloadImageView.setOnClickListener(null);
        mWebViewGoBackImageView.setOnClickListener(null);
        mWebViewGoForwardImageView.setOnClickListener(null);
        mWebView.stopLoading();
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(new WebViewClient());
        // Once this is null, loadUrlOnUiThread skips any load that arrives later.
        mWebView = null;
        mWebViewFinishImageView = null;
        mWebViewReloadImageView = null;
        mWebViewGoBackImageView = null;
        mWebViewGoForwardImageView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void finish() {

        super.finish();
    }

    /**
     * All five buttons are routed here; per-button behaviour lives in the switch built in
     * initViews.
     */
    @OnClick({R.id.btn_web_close, R.id.btn_web_reload, R.id.btn_web_back, R.id.btn_web_forward, R.id.btn_web_share})
    public void onViewClicked(View view) {

        clickListener.onClick(view);
    }

    /**
     * Each arrow is enabled and tinted green when the WebView can move that way, otherwise
     * disabled and gray; SRC_IN paints the tint over the icon's opaque pixels only.
     */
    private void updateNavigationButtons() {

        if (mWebView.canGoBack()) {
            mWebViewGoBackImageView.setEnabled(true);
            mWebViewGoBackImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWebViewGreen), PorterDuff.Mode.SRC_IN);
        } else {
            mWebViewGoBackImageView.setEnabled(false);
            mWebViewGoBackImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWebViewGray), PorterDuff.Mode.SRC_IN);
        }

        if (mWebView.canGoForward()) {
            mWebViewGoForwardImageView.setEnabled(true);
            mWebViewGoForwardImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWebViewGreen), PorterDuff.Mode.SRC_IN);
        } else {
            mWebViewGoForwardImageView.setEnabled(false);
            mWebViewGoForwardImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWebViewGray), PorterDuff.Mode.SRC_IN);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebSettings(String url) {

        WebSettings settings = mWebView.getSettings();

        boolean isGroupHost = false;
        try {
            URL httpUrl = new URL(url);
            isGroupHost = httpUrl.getHost().contains("bankgroup.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (!isGroupHost) {
            settings.setUserAgentString(Utils.getUserAgent() + settings.getUserAgentString());
        }

        settings.setJavaScriptEnabled(true);

        // これ設定しないとズームインが効かない
        settings.setBuiltInZoomControls(true);

        // デフォルトだとズームコントロール用のボタンが画面に表示されるのでそれを非表示
        settings.setDisplayZoomControls(false);
    }

    public void initWebView() {
        mWebViewShareImageView.setVisibility(View.VISIBLE);

        // WebViewClient.
        WebViewClient webClient = createWebViewClient();
        mWebView.setWebViewClient(webClient);

        // WebChromeClientを継承する
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Progress runs 0 to 100; the bar is hidden at 100 and shown again by
                // onPageStarted when the next load begins.
                mProgressBar.setProgress(progress);

                if (progress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        });

        // Intentから渡されたURL
        Intent intent = getIntent();
        String urlString = intent.getStringExtra(INTENT_KEY_URI);

        Map<String, String> trackData = new HashMap<>();
        trackData.put("url", urlString);

        VpassApplication.getInstance().trackState(screenName, trackData);

        // Settings are applied before any loadUrl so the first request already carries the chosen
        // user agent and has JavaScript on.
        configureWebSettings(urlString);

        initialUrl = urlString;

        javaScriptInterface = new VpassJavaScriptInterface(VpassApplication.getInstance().getApplicationContext());

        // Only card-site URLs get the AndroidBridge interface and visitor info; the callback loads
        // the modified URL through loadUrlOnUiThread. If the call throws, the raw URL loads
        // instead, and other hosts always load the raw URL without the bridge.
        if (BaseClient.isCardSiteHost(urlString)) {
            mWebView.addJavascriptInterface(javaScriptInterface, "AndroidBridge");
            try {
                Identity.appendVisitorInfoForURL(urlString, modifiedUrl -> loadUrlOnUiThread(modifiedUrl));
            } catch (Exception e) {
                // fallback to raw url on error
                mWebView.loadUrl(urlString);
            }
        } else {
            mWebView.loadUrl(urlString);
        }
    }

    /**
     * WebView methods must run on the UI thread; runOnUiThread runs the load at once when already
     * there, else posts it. The null check skips the load after onDestroy has cleared mWebView.
     */
    private void loadUrlOnUiThread(String url) {
        ContentsWebViewActivity.this.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                if (ContentsWebViewActivity.this.mWebView != null) {
                    ContentsWebViewActivity.this.mWebView.loadUrl(url);
                }
            }
        });
    }

    /**
     * Each call returns a new client with its own startedUrl, navigationRefreshed and
     * pendingMessage state.
     */
    public WebViewClient createWebViewClient() {

        return new WebViewClient() {
            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {

                // With nothing pending, dontResend is stored and, when resend exists, resend is
                // sent and the pending slot cleared again. A stored message is sent only on a
                // later resubmission while it is still pending.
                if (pendingMessage != null) {
                    pendingMessage.sendToTarget();
                } else {
                    pendingMessage = dontResend;
                    if (resend != null) {
                        resend.sendToTarget();
                        pendingMessage = null;
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String currentUrl, Bitmap favicon) {
                mProgressBar.setVisibility(View.VISIBLE);

                startedUrl = currentUrl;
                navigationRefreshed = false;
            }

            @Override
            public void onPageFinished(WebView view, String currentUrl) {

                if (!navigationRefreshed && currentUrl.contains(startedUrl)) {
                    navigationRefreshed = true;
                    updateNavigationButtons();
                }

                // Clearing history here means back stays unavailable once the user returns to, or
                // redirects within, the initial URL.
                if (currentUrl.startsWith(initialUrl)) {
                    // 最初のURLのページではhistoryを削除
                    mWebView.clearHistory();
                }

            }

            // Starts empty, and every string contains "", so a finish before any start still
            // refreshes the buttons.
            private String startedUrl = "";
            private boolean navigationRefreshed;
            private Message pendingMessage;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {

                // The decision uses the host-resolved string. Returning false lets the WebView
                // load the link itself; otherwise the resolved URI goes to an ACTION_VIEW intent,
                // and true is returned even when no app handles it, so the WebView loads nothing.
                final String hostUrlString = BaseClient.resolveHost(urlString);

                // 社内のURLは同じViewにロード
                if (isInAppUrl(hostUrlString)) {
                    return false;
                }

                // その他外部サイトはデフォルトの挙動
                final Uri uri = Uri.parse(hostUrlString);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserIntent);
                }
                return true;

            }



        };

    }

    public static boolean isInAppUrl(final String urlString) {

        // アプリ内に留める
        boolean inApplication = false;
        String[] pageBinAry = {
                "/camp/",
                "/cashless/",
                "/company/koe/",
                "/mem/3ch/",
                "/mem/cardinfo/",
                "/mem/hitotoki/",
                "/mem/info/",
                "/mem/service/ent/usj/",
                "/nyukai/magazine/",
                "/company/news/",
                "/hojin/magazine/",
                "/giftcard/scene/",
                "/giftcard/column/",
                "/nyukai/loan/magazine/",
                "/kamei/magazine/",
        };
        for (String pageBin : pageBinAry) {
            if (urlString.startsWith(String.format("https://%s%s", BaseClient.getAppHost(), pageBin))) {
                inApplication = true;
            }
            // Stops at the first matching prefix; later entries cannot change the result.
            if (inApplication) {
                break;
            }
        }
        // QA環境の会員ページのURLもアプリ内に留める
        if (!inApplication && urlString.startsWith("https://qa.payments.example/mem/")) {
            inApplication = true;
        }
        return inApplication;
    }

    /**
     * Shares the current page as plain text through the system chooser; nothing happens when the
     * WebView reports no URL.
     */
    private void sharePageUrl() {

        String httpUrl = mWebView.getUrl();

        // ページURLが取れなければ何もしない
        if (Util.isEmptyString(httpUrl)) {
            return;
        }

        // adobe_mc= パラメータがつく場合があるので
        // initialUrl と比較して (? 以降を除いて) 同じ画面であれば
        // initialUrl で差し替える
        if (httpUrl.contains("adobe_mc=")) {
            Uri pageUri = Uri.parse(httpUrl);
            Uri initialUri = Uri.parse(initialUrl);
            if (pageUri.getPath().equals(initialUri.getPath())) {
                httpUrl = initialUrl;
            }
        }

        String pageTitle = mWebView.getTitle();
        ShareCompat.IntentBuilder builder =  new ShareCompat.IntentBuilder(this);
        // With a title the text is the title, a newline, then the URL; with an empty title only
        // the URL is sent.
        if (Util.isEmptyString(pageTitle)) {
            builder.setText(httpUrl);
        } else {
            builder.setText(pageTitle + "\n" + httpUrl);
        }
        builder.setType("text/plain");
        builder.startChooser();
    }
}
