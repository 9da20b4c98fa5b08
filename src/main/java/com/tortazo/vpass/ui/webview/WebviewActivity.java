/*
 * Hosts an in-app web browser screen that loads a URL passed in the launching intent, with close,
 * reload, back and forward buttons and a progress bar. Before the first load it replaces the
 * WebView's cookies with saved cookies and the shared HTTP client's cookie jar, so the page shares
 * the app's session. A custom WebViewClient tracks the current URL: it sets completion flags and
 * login-flow step counters, injects JavaScript helpers, and routes custom schemes, intents and
 * banner links. On login flows it reads entered IDs and passwords back through the "AndroidBridge"
 * interface. finish() then turns the collected flags into an activity result, a confirmation
 * dialog or a history event. File chooser requests, blob downloads and printing are answered
 * through camera, document and storage permission flows.
 */
package com.tortazo.vpass.ui.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.marketing.mobile.Identity;
import com.tortazo.vpass.GlobalExtensionsKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.transparent.BiometricDialog;
import com.tortazo.vpass.ui.dialog.transparent.NotificationInductionDialog;
import com.tortazo.vpass.ui.dialog.transparent.NotificationInductionDialogViewModel;
import com.tortazo.vpass.ui.dialog.transparent.ShoulderHackDialog;
import com.tortazo.vpass.ui.fa.CommonRegistrationActivity;
import com.tortazo.vpass.ui.webview.javascript.VpassJavaScriptInterface;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Cookie;

public class WebviewActivity extends BaseActivity {
    @BindView(R.id.view_web)
    public WebView mWebView;
    @BindView(R.id.layout_error_network)
    public LinearLayout mLayoutErrorNetwork;
    @BindView(R.id.layout_error_other)
    public LinearLayout mLayoutErrorOther;
    @BindView(R.id.web_progress_background)
    public ConstraintLayout mProgressBackground;
    @BindView(R.id.web_progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.btn_web_close)
    public ImageView mWebViewFinishImageView;
    @BindView(R.id.btn_web_reload)
    public ImageView mWebViewReloadImageView;
    @BindView(R.id.btn_web_back)
    public ImageView mWebViewGoBackImageView;
    @BindView(R.id.btn_web_forward)
    public ImageView mWebViewGoForwardImageView;

    /**
     * Tag string kept on the screen; nothing shown here reads it.
     */
    public String webViewTag = "web_view";
    public Context baseContext;
    /**
     * Value of the "p01" query parameter on the statement print page, read by getPrintTitle to add
     * a year and month to the print job title.
     */
    public String printDateCode;
    /**
     * Blob URL kept while the storage permission request (request code 0) is pending, so
     * onRequestPermissionsResult can start the download once access is granted.
     */
    public String pendingDownloadUrl;
    /**
     * Set once a multicard update page reports completion; finish() then shows a logout dialog
     * instead of closing. It is never reset to false.
     */
    public boolean multicardUpdateComplete = false;
    /**
     * Set when any login-page flow (password recreate, create, pantel create) reaches its
     * "#complete" step; finish() checks it before offering to remember credentials.
     */
    public boolean passwordRecreated = false;
    /**
     * Step of the password-recreate flow: 0 when not on that page, 1 to 4 by URL fragment. Step 3
     * makes each resource request read the ID and both password fields.
     */
    public int pwRecreateStep = 0;
    /**
     * Step of the create flow: 1 reads the password field, 3 reads the ID; 0 when another page is
     * showing.
     */
    public int createStep = 0;
    /**
     * Step of the pantel create flow: 2 reads the password pair, 3 reads the ID.
     */
    public int pantelCreateStep = 0;
    /**
     * True when the starting URL is the login or about page. The step tracking and the JavaScript
     * reads of ID and password run only in that case.
     */
    public boolean isLoginPage = false;
    public boolean usageLimitComplete = false;
    /**
     * Set when a link to the accounts host's OAuth revoke endpoint is followed; finish() returns
     * it as "isCompletedDisconnectedSbi".
     */
    public boolean sbiDisconnected = false;
    public boolean linked4thCard = false;

    /**
     * URL the screen was opened with. onPageFinished clears history on pages that start with it,
     * and HTTP errors count only for requests that contain it.
     */
    public String initialUrl;
    public WebviewViewModel viewModel;
    /**
     * Campaign launches return RESULT_OK on finish unless an error layout is showing, and they
     * also show the full-screen progress background while loading.
     */
    public boolean fromCampaignInSession = false;
    public boolean fromCampaignEntryHistory = false;
    /**
     * Once an error layout is shown, onPageStarted stops resetting the layouts, so the error stays
     * visible, and finish() skips the campaign shortcut.
     */
    public boolean networkErrorShown = false;
    public final String loginOptimizationKey = "login_optimzation_vpass";
    public final String multicardChangeKey = "multicard_change";
    public VpassJavaScriptInterface javaScriptInterface;
    /**
     * Callback handed over by onShowFileChooser. It must receive exactly one value, either URIs or
     * null, when the chooser activity returns.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Content URI where the camera writes its photo. It is deleted on cancel and returned when no
     * document was picked.
     */
    public Uri cameraImageUri;
    public BiometricDialog biometricDialog;
    public ShoulderHackDialog shoulderHackDialog;
    public NotificationInductionDialog notificationDialog;
    /**
     * Modal launches finish with a slide-down exit animation.
     */
    public boolean isModal = false;
    /**
     * Set when the agreement result page is reached; finish() then asks the view model to refresh
     * home and reports result "0" in the history event.
     */
    public boolean agreementResultReceived = false;
    /**
     * History event selector from the intent: "1", "2" or "3" choose the action sent on finish. It
     * may be null when the extra is absent.
     */
    public String tidType = "";

    @Override
    public void attachBaseContext(Context context) {
        // Kept so setupPrinting can look up the print service from the context the activity was
        // attached to.
        baseContext = context;
        super.attachBaseContext(context);
    }

    @Override
    public void finish() {
        // Completion flags are checked in this order and the first one set decides the RESULT_OK
        // extra. A later flag, and the dialogs below, are then skipped.
        if (usageLimitComplete) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("isCompletedChangeUsageLimit", true);
            setResult(Activity.RESULT_OK, returnIntent);
            super.finish();
            return;
        }

        if (sbiDisconnected) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("isCompletedDisconnectedSbi", true);
            setResult(Activity.RESULT_OK, returnIntent);
            super.finish();
            return;
        }
        if (linked4thCard) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("isCompletedLinked4thCard", true);
            setResult(Activity.RESULT_OK, returnIntent);
            super.finish();
            return;
        }
        // fromCampaignInSessionの場合、OKでactivityを終了する
        // エラー表示中はここでは終了せず、通常の終了処理へ進む
        if (fromCampaignInSession && !networkErrorShown) {
            setResult(Activity.RESULT_OK);
            super.finish();
            return;
        }
        // The page may reach the multicard completion URL without onPageFinished having run for
        // it, so the current URL is checked once more before deciding.
        if (!multicardUpdateComplete && mWebView != null) {
            checkMulticardUpdateComplete(mWebView.getUrl());
        }
        // After a card change with an active session, closing is deferred to a dialog; only its
        // close button finishes, with "START_BY_LOGOUT" set.
        if (multicardUpdateComplete
                && AppLibrary.getInstance().isSessionActive()) {
            BaseDialog baseDialog = new BaseDialog();
            baseDialog.setMessage(getString(R.string.credit_card_change_on_web_view));
            baseDialog.setPositiveButton(
                getString(R.string.action_close),
                    (dialog, which) -> onLogoutConfirmed(baseDialog, dialog, which));
            VpassApplication.getInstance().trackAction("multicard_change", new HashMap<>());
            baseDialog.show(getSupportFragmentManager(), "main_card_change");
            return;
        }
        String rememberId = (javaScriptInterface != null) ? javaScriptInterface.getRememberId() : null;
        String rememberPassword = (javaScriptInterface != null) ? javaScriptInterface.getRememberPassword() : null;
        // Offers to return the ID and password captured through the JavaScript bridge, but only
        // after a login-page flow reached completion and both values are non-empty.
        if (isLoginPage && passwordRecreated && !Util.isEmptyString(rememberId) && !Util.isEmptyString(rememberPassword)) {
            BaseDialog baseDialog = new BaseDialog();
            baseDialog.setMessage(getString(R.string.id_password_remember));
            baseDialog.setNegativeButton(
                getString(R.string.common_close_confirm_no),
                    (dialog, which) -> onCloseNoClicked(baseDialog, dialog, which));
            baseDialog.setPositiveButton(
                getString(R.string.common_close_confirm_yes),
                    (dialog, which) -> onRememberCredentialsConfirmed(baseDialog, rememberId, rememberPassword, dialog, which));
            VpassApplication.getInstance().trackAction("login_optimzation_vpass", new HashMap<>());
            baseDialog.show(getSupportFragmentManager(), "id_password_remember");
            return;
        }
        super.finish();
        String tidResult = "";
        if (isModal) {
            overridePendingTransition(0, R.anim.slide_in_down);
        }
        // Example: tidType "2" with the agreement result received sends
        // VTPOINT_HOME_CREDIT_SUCCESS with "0". Without it, tidResult falls back to the type
        // itself, "2".
        if (agreementResultReceived) {
            viewModel.requestHomeRefresh();
            tidResult = "0";
        }
        if (tidType != null && !tidType.isEmpty()) {
            if (tidResult.isEmpty()) {
                tidResult = tidType;
            }
            switch (tidType) {
                case "1":
                    HistoryAPI.sharedInstance().send(HistoryAPI.ACTION.VTPOINT_MODAL_INDUCTION_SUCCESS, tidResult);
                    break;
                case "2":
                    HistoryAPI.sharedInstance().send(HistoryAPI.ACTION.VTPOINT_HOME_CREDIT_SUCCESS, tidResult);
                    break;
                case "3":
                    HistoryAPI.sharedInstance().send(HistoryAPI.ACTION.VTPOINT_DETAIL_SUCCESS, tidResult);
                    break;
            }
        }
    }

    /**
     * Returns the remembered ID and password in a bundle under "id" and "password", with
     * ERROR_TYPE_NONE as the result code.
     */
    private void onRememberCredentialsConfirmed(BaseDialog baseDialog, String rememberId, String rememberPassword, DialogInterface dialog, int which) {
        baseDialog.dismiss();
        Intent data = new Intent();
        Bundle dataBundle = new Bundle();
        dataBundle.putString("id", rememberId);
        dataBundle.putString("password", rememberPassword);
        data.putExtras(dataBundle);
        setResult(ERROR_TYPE_NONE, data);
        super.finish();
    }

    /**
     * Declining the remember offer closes with RESULT_CONNECTION_FAILURE as the result code.
     */
    private void onCloseNoClicked(BaseDialog baseDialog, DialogInterface dialog, int which) {
        setResult(RESULT_CONNECTION_FAILURE);
        baseDialog.dismiss();
        super.finish();
    }

    /**
     * Reuses the launching intent as the result data, adding "START_BY_LOGOUT" so the caller can
     * act on the card change.
     */
    private void onLogoutConfirmed(BaseDialog baseDialog, DialogInterface paramDialogInterface, int paramInt) {
        baseDialog.dismiss();
        Intent returnIntent = getIntent();
        returnIntent.putExtra("START_BY_LOGOUT", true);
        setResult(Activity.RESULT_OK, returnIntent);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 comes from both the camera chooser and the plain document picker.
        if (requestCode == 2) {
            if (resultCode != Activity.RESULT_OK) {
                // Cancelが選択された場合、キャプチャされた写真を削除する
                if (cameraImageUri != null) {
                    // The camera app may already have written the file before cancel, so the
                    // reserved URI is deleted to leave no photo behind.
                    getContentResolver().delete(cameraImageUri, null, null);
                    cameraImageUri = null;
                }
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(null);
                }
                return;
            }
            // 選択されたファイルがなければ撮影した画像を返す
            Uri result = (data != null && data.getData() != null) ? data.getData() : cameraImageUri;
            fileChooserCallback.onReceiveValue(new Uri[] { result });
            cameraImageUri = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        ButterKnife.bind(this);
        viewModel = new WebviewViewModel();
        // Called before any page loads, so back and forward start disabled and gray.
        updateNavigationButtons();
        fromCampaignInSession = getIntent().getBooleanExtra("fromCampaignInSession", false);
        fromCampaignEntryHistory = getIntent().getBooleanExtra("fromCampaignEntryHistory", false);
        isModal = getIntent().getBooleanExtra("INTENT_KEY_IS_MODAL", false);
        tidType = getIntent().getStringExtra("INTENT_KEY_TID_TYPE");
        // Screens opened with this extra keep only the close button; the other three are hidden
        // but still take up their space (INVISIBLE).
        boolean isOnlyCloseButton = getIntent().getBooleanExtra("INTENT_KEY_IS_ONLY_CLOSE_BUTTON", false);
        if (isOnlyCloseButton) {
            mWebViewReloadImageView.setVisibility(View.INVISIBLE);
            mWebViewGoBackImageView.setVisibility(View.INVISIBLE);
            mWebViewGoForwardImageView.setVisibility(View.INVISIBLE);
        }
        // Must run after ButterKnife.bind and the intent reads, because it uses the bound WebView
        // and the flags above.
        setupWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebViewFinishImageView.setOnClickListener(null);
        mWebViewReloadImageView.setOnClickListener(null);
        mWebViewGoBackImageView.setOnClickListener(null);
        mWebViewGoForwardImageView.setOnClickListener(null);
        // References are dropped after destroy. loadPage checks mWebView for null so a delayed
        // load after this point finishes instead of failing.
        mWebView = null;
        mWebViewFinishImageView = null;
        mWebViewReloadImageView = null;
        mWebViewGoBackImageView = null;
        mWebViewGoForwardImageView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshOnResume() {

    }

    public void setupWebView() {
        WebViewClient webViewClient = createWebViewClient();
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to the requesting origin for this one request; the final
                // false means the choice is not remembered.
                callback.invoke(origin, true, false);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar and background are hidden only at 100; lower values just move the bar.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                    mProgressBackground.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true below makes this screen responsible for calling the callback
                // later, from onActivityResult with request code 2.
                fileChooserCallback = filePathCallback;
                // With camera permission the chooser offers the camera; otherwise the request
                // result decides between camera and document-only picking.
                if (hasCameraPermission()) {
                    launchCameraCapture();
                } else {
                    requestCameraPermission();
                }
                return true;
            }
        });
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> handleDownload(url, userAgent, contentDisposition, mimetype, contentLength));

        Intent intent = getIntent();
        String uri = intent.getStringExtra("INTENT_KEY_URI");
        updateNavigationVisibility(uri);
        // The extra must be present; a missing "INTENT_KEY_URI" makes this contains call throw.
        // Only the login and about pages turn on credential tracking.
        isLoginPage = uri.contains("/vps/login/index.jsp") || uri.contains("/vps/about/index.jsp");

        // Cookie setup must finish before the first load so the page opens with the app session.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().removeExpiredCookie();
        if (AppLibrary.getInstance().cookieJar != null) {
            List<Cookie> cookies = AppLibrary.getInstance().cookieJar.getAllCookies();
            CookieManager cookieManager = CookieManager.getInstance();
            // Existing WebView cookies are wiped, then saved cookies are restored per URL and
            // flushed before the live jar cookies are written over them.
            cookieManager.removeAllCookie();
            List<SavedCookieRO> originalCookies = viewModel.getSavedCookies();
            for (SavedCookieRO cookieRO : originalCookies) {
                for (String cookie : cookieRO.getCookie()) {
                    cookieManager.setCookie(cookieRO.getUrl(), cookie);
                }
            }
            cookieManager.flush();
            for (Cookie cookie : cookies) {
                // Only name and value are copied. Example: name "a", value "b", domain "x.test" is
                // set as "a=b" for ".x.test"; an empty domain falls back to the app host.
                String cookieString = cookie.name() + "=" + cookie.value();
                String oldCookieHost = TextUtils.isEmpty(cookie.domain()) ? BaseClient.getAppHost() : cookie.domain();
                cookieManager.setCookie("." + oldCookieHost, cookieString);
                CookieSyncManager.getInstance().sync();
            }
        }
        configureWebSettings(uri);
        initialUrl = uri;
        javaScriptInterface = new VpassJavaScriptInterface(VpassApplication.getInstance().getApplicationContext(), WebviewActivity.this);

        // The bridge name "AndroidBridge" is what every injected script below calls into, so both
        // must stay in step.
        mWebView.addJavascriptInterface(javaScriptInterface, "AndroidBridge");

        // Card-site URLs are first passed through the Identity SDK to get visitor info added; if
        // that call throws, the plain URL is loaded.
        if (BaseClient.isCardSiteHost(uri)) {
            try {
                Identity.appendVisitorInfoForURL(uri, url -> handleIdentityUrl(url));
            } catch (Exception e) {
                loadPage(uri);
            }
        } else {
            loadPage(uri);
        }
    }

    /**
     * Identity SDKからのURL処理
     */
    private void handleIdentityUrl(String url) {
        // The Identity callback is not guaranteed to run on the main thread, and WebView must be
        // used there. An empty result falls back to the initial URL.
        runOnUiThread(() -> {
            mWebView.loadUrl(TextUtils.isEmpty(url) ? initialUrl : url);
        });
    }

    /** Loads the page in the given screen (for the Runnable that posts the load, LoadPageRunnable). */
    static void callLoadPage(WebviewActivity activity, String uri) {
        activity.loadPage(uri);
    }

    private void loadPage(String uri) {
        if (fromCampaignInSession || fromCampaignEntryHistory) {
            mProgressBackground.setVisibility(View.VISIBLE);
        }
        // When the intent carries POST data, the page is opened with a POST whose body is that
        // string's bytes in the platform default charset; otherwise with a GET.
        String nnxpassValue = getIntent().getStringExtra("INTENT_KEY_POST_DATA");
        if (mWebView == null) {
            super.finish();
            return;
        }
        if (Util.isEmptyString(nnxpassValue)) {
            mWebView.loadUrl(uri);
        } else {
            mWebView.postUrl(uri, nnxpassValue.getBytes());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebSettings(String uri) {
        WebSettings settings = mWebView.getSettings();
        boolean isSecureUrl = false;
        try {
            // Hosts containing this substring keep the default user agent. Others, and any URL
            // that fails to parse, get the app's user agent prefix.
            isSecureUrl = new URL(uri).getHost().contains("bankgroup.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (!isSecureUrl) {
            // The app string is prepended to the existing agent, so the WebView default stays at
            // the end.
            settings.setUserAgentString(Utils.getUserAgent() + settings.getUserAgentString());
        }
        settings.setJavaScriptEnabled(true);
        // Pinch zoom is enabled while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initViews() {
        // Debounced so rapid taps do not trigger repeated reloads or navigation. The @OnClick
        // method below forwards all four buttons here.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_web_reload:
                        mWebView.reload();
                        break;
                    case R.id.btn_web_close:
                        // RESULT_CANCELED is only the default; finish() may replace it when a
                        // completion flag is set or a dialog opens.
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                        break;
                    case R.id.btn_web_back:
                        mWebView.goBack();
                        // Refreshes enabled state and tint right away, because onPageFinished
                        // updates them only once per navigation.
                        updateNavigationButtons();
                        break;
                    case R.id.btn_web_forward:
                        mWebView.goForward();
                        updateNavigationButtons();
                        break;
                }
            }
        };
    }

    /**
     * ナビゲーションボタンのクリックをデバウンス付きリスナーに渡す
     */
    @OnClick({R.id.btn_web_close, R.id.btn_web_reload, R.id.btn_web_back, R.id.btn_web_forward})
    public void onViewClicked(View v) {
        clickListener.onClick(v);
    }

    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            // Holds the "don't resend" message between calls of onFormResubmission.
            public Message pendingResubmission;
            // Reset in onPageStarted; lets onPageFinished refresh the navigation buttons only once
            // per started page.
            public boolean navigationHandled;
            public String currentPageUrl = "";
            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                if (pendingResubmission != null) {
                    pendingResubmission.sendToTarget();
                    return;
                }
                pendingResubmission = dontResend;
                if (resend != null) {
                    resend.sendToTarget();
                    pendingResubmission = null;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBackground.setVisibility(View.GONE);
                // Wide viewport and overview mode are reset on every page and turned back on only
                // for the statement print page below.
                mWebView.getSettings().setUseWideViewPort(false);
                mWebView.getSettings().setLoadWithOverviewMode(false);
                // Each match injects a script into the page that just loaded; loadUrl with a
                // "javascript:" string runs it in that page.
                if (url.contains("/memx/sp/pantel_idpwless/index.html") && url.contains("#entry3")) {
                    mWebView.loadUrl(EncryptedMethods.getIdPwlessScript());
                }
                if (url.contains("/sokuji/inquiry/index.html") && url.contains("#info")) {
                    mWebView.loadUrl(getDownloadFilenameScript());
                    // The flag tells the bridge which kind of CSV the next blob download is; the
                    // inquiry page and the add-card page set opposite values.
                    javaScriptInterface.setIs4thCardCsv(false);
                }
                if (url.contains("/sp/flexible_pay/add_card/index.html")) {
                    mWebView.loadUrl(getDownloadFilenameScript());
                    javaScriptInterface.setIs4thCardCsv(true);
                }
                if (url.contains("/memx/web_meisai/top/index_prt.html")) {
                    mWebView.getSettings().setUseWideViewPort(true);
                    mWebView.getSettings().setLoadWithOverviewMode(true);
                    Uri uri = Uri.parse(url);
                    // Print title data comes from the "p01" query parameter; setupPrinting hooks
                    // window.print so the page's print button uses Android printing.
                    printDateCode = uri.getQueryParameter("p01");
                    setupPrinting();
                }
                // currentPageUrl is the URL seen in onPageStarted; the contains check also accepts
                // a finish for a longer URL with a fragment or query added.
                if (!navigationHandled && url.contains(currentPageUrl)) {
                    navigationHandled = true;
                    updateNavigationButtons();
                }
                if (url.startsWith(initialUrl)) {
                    // Pages that start with the initial URL become the bottom of history, so back
                    // cannot leave the screen's start page.
                    mWebView.clearHistory();
                }
                checkMulticardUpdateComplete(url);
                // Either the usage-limit or the user-update page, once at its "#complete"
                // fragment, makes finish() report "isCompletedChangeUsageLimit".
                if (url.contains("/memx/sp/self_control/usage_limit/index.html") ||
                        url.contains("/memx/sp/updateuser/index.html")) {
                    if (url.contains("#complete")) {
                        usageLimitComplete = true;
                    }
                }

                if (url.contains(getString(R.string.fpay_4th_linked_url))) {
                    if (url.contains("#complete")) {
                        linked4thCard = true;
                    }
                }
                // Offers notification settings after a usage-detail change completes, if the view
                // model says to show it.
                if (url.contains("/memx/sp/self_control/usage_detail/index.html#complete") &&
                        viewModel.shouldShowUsageDetailNotification()) {
                    notificationDialog = NotificationInductionDialog.newInstance(
                            NotificationInductionDialogViewModel.ShowImage.usageDetail);
                    notificationDialog.setScreenName(getIntent().getStringExtra("INTENT_KEY_STRING_DATA"));
                    notificationDialog.show(getSupportFragmentManager(),
                            NotificationInductionDialog.class.getSimpleName());
                }
                if (url.contains("/memx/sp/self_control/usage_amount/index.html#complete") &&
                        viewModel.shouldShowUsageAmountNotification()) {
                    notificationDialog = NotificationInductionDialog.newInstance(
                            NotificationInductionDialogViewModel.ShowImage.usageAmount);
                    notificationDialog.setScreenName(getIntent().getStringExtra("INTENT_KEY_STRING_DATA"));
                    notificationDialog.show(getSupportFragmentManager(),
                            NotificationInductionDialog.class.getSimpleName());
                }
                // Everything below tracks login-page flows only; other screens never change the
                // step fields.
                if (!isLoginPage) {
                    return;
                }
                // Example: ".../pw_recreate/index.html#entry2" sets step 3; from then on each
                // resource request reads the ID and both password fields until another page
                // finishes.
                if (url.contains("/pw_recreate/index.html")) {
                    if (url.contains("#complete")) {
                        passwordRecreated = true;
                        pwRecreateStep = 4;
                    } else if (url.contains("#entry2")) {
                        pwRecreateStep = 3;
                    } else if (url.contains("#debit")) {
                        pwRecreateStep = 2;
                    } else {
                        pwRecreateStep = 1;
                    }
                } else {
                    // Steps drop to 0 on any page outside the flow, so at most one flow's reads
                    // run at a time.
                    pwRecreateStep = 0;
                }
                if (url.contains("/create/index.html")) {
                    if (url.contains("#complete")) {
                        passwordRecreated = true;
                        createStep = 4;
                    } else if (url.contains("#confirm")) {
                        createStep = 3;
                    } else if (url.contains("#debit")) {
                        createStep = 2;
                    } else {
                        createStep = 1;
                    }
                } else {
                    createStep = 0;
                }
                if (url.contains("/sp/pantel_create/index.html")) {
                    if (url.contains("#complete")) {
                        passwordRecreated = true;
                        pantelCreateStep = 4;
                    } else if (url.contains("#confirm")) {
                        pantelCreateStep = 3;
                    } else if (url.contains("#entry3")) {
                        pantelCreateStep = 2;
                    } else {
                        pantelCreateStep = 1;
                    }
                } else {
                    pantelCreateStep = 0;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // While an error layout is showing, later page starts leave the views as they are.
                if (networkErrorShown) {
                    return;
                }
                mProgressBar.setVisibility(View.VISIBLE);
                mLayoutErrorNetwork.setVisibility(View.GONE);
                mLayoutErrorOther.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                // Remembered so onPageFinished can tell that this navigation has finished.
                this.currentPageUrl = url;
                this.navigationHandled = false;
                // On the instant inquiry info page, biometric login takes precedence over the
                // shoulder-hack notice; the notice shows only if not switched off.
                if (url.contains("/memx/sokuji/inquiry/index.html") && url.contains("#info")) {
                    if (viewModel.isBiometricLoginAvailable()) {
                        biometricDialog = BiometricDialog.newInstance();
                        biometricDialog.show(getSupportFragmentManager(), "biometric_dialog");
                    } else if (!viewModel.isShoulderHackNotShow()) {
                        shoulderHackDialog = ShoulderHackDialog.disableWindowAnimation();
                        shoulderHackDialog.show(getSupportFragmentManager(), "shoulder_hack_dialog");
                        shoulderHackDialog.setScreenName("home");
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only campaign launches show HTTP error layouts; other screens let the WebView
                // show the server page.
                if (fromCampaignInSession || fromCampaignEntryHistory) {
                    mProgressBackground.setVisibility(View.GONE);
                    // 初期URLへのリクエストでなければエラーを表示しない
                    if (!(request.getUrl().toString().contains(initialUrl))) {
                        return;
                    }
                    networkErrorShown = true;
                    mWebView.setVisibility(View.GONE);
                    mLayoutErrorNetwork.setVisibility(View.GONE);
                    mLayoutErrorOther.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (fromCampaignInSession || fromCampaignEntryHistory) {
                    networkErrorShown = true;
                    mWebView.setVisibility(View.GONE);
                    mProgressBackground.setVisibility(View.GONE);
                    // Proxy-auth and host-lookup failures show the network error layout; every
                    // other error code shows the generic one.
                    if (errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                        mLayoutErrorNetwork.setVisibility(View.VISIBLE);
                        mLayoutErrorOther.setVisibility(View.GONE);
                    } else {
                        mLayoutErrorNetwork.setVisibility(View.GONE);
                        mLayoutErrorOther.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // This callback runs off the main thread, and evaluateJavascript must run on it,
                // so the state check is posted. It fires for every resource request, so the reads
                // repeat while a step is active.
                runOnUiThread(() -> updateWebState());
                // Returning the default (null) lets the WebView load the resource normally.
                return super.shouldInterceptRequest(view, request);
            }

            // ログイン系画面のステップに応じて、入力されたID・パスワードをJavaScriptで取得する
            private void updateWebState() {
                if (!isLoginPage) { return; }
                // The mapping is pwRecreate step 3 to ID plus password pair, create step 3 to ID
                // and step 1 to password, pantel step 3 to ID and step 2 to password pair.
                if (pwRecreateStep == 3) {
                    requestPasswordWithId();
                }
                if (createStep == 3) {
                    requestId();
                } else if (createStep == 1) {
                    requestPassword();
                }
                if (pantelCreateStep == 3) {
                    requestId();
                } else if (pantelCreateStep == 2) {
                    requestPasswordConfirmation();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // if url is a dynamic link then load the link target in view
                if (url.contains("intent://applink.example/?link=")) {
                    url = url.replace("intent://applink.example/?link=", "");
                    url = url.replace("%3D", "=");
                    if (url.indexOf("&apn") != -1) {
                        url = url.substring(0, url.indexOf("&apn"));
                    }
                    if (BaseClient.isCardSiteHost(url)) {
                        mWebView.loadUrl(url);
                    } else {
                        openUrlInBrowser(url);
                    }
                    return true;
                }
                if (url.contains("vpass://commonid/registration")) {
                    // WebView data is cleared before moving to registration, and this screen then
                    // closes.
                    EncryptedMethods.clearWebViewData(mWebView);
                    Intent intent = new Intent(WebviewActivity.this, CommonRegistrationActivity.class);
                    intent.putExtra("fromRegister", true);
                    startActivityIfResumed(intent);
                    finish();
                    return true;
                }

                String hostUrl = BaseClient.getAccountsHost();
                if (url.contains(String.format("%s%s/oauth/revoke/execute", BaseClient.getScheme(), hostUrl))) {
                    // This check does not return, so the revoke URL still loads through the checks
                    // below.
                    sbiDisconnected = true;
                }

                if (url.contains(getString(R.string.tid_agreement_result_1)) ||
                        url.contains(getString(R.string.tid_agreement_result_6))) {
                    agreementResultReceived = true;
                    // Returning false lets the WebView load the agreement result page itself.
                    return false;
                }
                if (url.startsWith("vpass://")) {
                    if (url.contains("vpass://direct/success")) {
                        setResult(Activity.RESULT_OK);
                    } else if (url.contains("vpass://direct/failure")) {
                        setResult(RESULT_CONNECTION_FAILURE);
                    } else if (url.contains("vpass://direct/systemError")) {
                        setResult(RESULT_SYSTEM_ERROR);
                    } else if (url.contains("vpass://sbi/success")) {
                        setResult(Activity.RESULT_OK);
                    } else if (url.contains("vpass://sbi/failure")) {
                        setResult(RESULT_CONNECTION_FAILURE);
                    } else if (url.contains("vpass://sbi/systemError")) {
                        setResult(RESULT_SYSTEM_ERROR);
                    }
                    finish();
                    return true;
                } else if (url.equals(getString(R.string.tortazo_complete_change_mail_address))) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                checkMulticardUpdateComplete(url);
                // A URL that resolves to empty is left to the WebView by returning false.
                url = BaseClient.resolveHost(url);
                if (Util.isEmptyString(url)) {
                    return false;
                }
                Boolean isLinkingWebview = initialUrl.contains(getString(R.string.tid_linking_webivew_path));
                // When this helper reports true, the URL is treated as handled outside the WebView
                // and the load is cancelled.
                if (GlobalExtensionsKt.openBrowserWithVpassBlackList(WebviewActivity.this, url, isLinkingWebview)) {
                    return true;
                }
                // Banner links carry the target URL Base64-encoded (no padding or wrapping) in
                // "url". view "0" ignores the link, "1" opens card-site hosts in place and others
                // in the browser, "2" sends an ACTION_VIEW intent.
                if (url.startsWith("banner:")) { //バナーURIスキーム対応
                    Uri uri = Uri.parse(url);
                    String bannerUrlParam = uri.getQueryParameter("url");
                    try {
                        byte[] stringData = bannerUrlParam.getBytes("utf-8");
                        String bannerUrl = new String(Base64.decode(stringData, Base64.NO_PADDING | Base64.NO_WRAP));
                        String view = uri.getQueryParameter("view");
                        if ("0".equals(view)) {
                            return true;
                        }
                        if ("1".equals(view)) {
                            if (BaseClient.isCardSiteHost(bannerUrl)) {
                                mWebView.loadUrl(bannerUrl);
                            } else {
                                openUrlInBrowser(bannerUrl);
                            }
                            return true;
                        }
                        if ("2".equals(view)) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerUrl));
                            startActivity(i);
                            return true;
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (url.startsWith("tel:")) {
                    openUrlInBrowser(url);
                    return true;
                } else if (url.contains("intent:")) {
                    Intent parsedIntent = getParsedIntent(url);
                    if (parsedIntent != null) {
                        if (parsedIntent.resolveActivity(getPackageManager()) == null) {
                            openLaunchIntent(parsedIntent.getPackage());
                        } else {
                            startActivity(parsedIntent);
                        }
                    }
                    return true;
                } else {
                    // Any other URL is loaded by the WebView itself.
                    return false;
                }
            }
        };
    }

    private void updateNavigationVisibility(String url) {
        if (Util.isEmptyString(url)) {
            return;
        }

        // Responses from this inquiry API path show without reload or history buttons.
        if (url.contains("/memapi/jaxrs/sokuhatsu/inquiry/paninq/v1")) {
            mWebViewReloadImageView.setVisibility(View.INVISIBLE);
            mWebViewGoBackImageView.setVisibility(View.INVISIBLE);
            mWebViewGoForwardImageView.setVisibility(View.INVISIBLE);
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        // Request code 1 is the camera request; onRequestPermissionsResult opens the camera
        // chooser on grant and a document-only picker on denial.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
    }
    private void openFilePicker() {
        Intent intent = createFilePickerIntent();
        startActivityForResult(intent, 2);
    }

    private Intent createFilePickerIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/gif", "application/pdf"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    private void launchCameraCapture() {
        Intent intent = createFilePickerIntent();
        File mediaStorageDir = getExternalFilesDir(Environment.DIRECTORY_DCIM);
        // Timestamped names (pattern yyyyMMdd_HHmmss) keep captures apart, though two captures in
        // the same second share a name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("%s.jpg", timeStamp);
        File photoFile = new File(mediaStorageDir, imageFileName);

        // The authority must match a FileProvider declared under the package name plus
        // ".fileprovider", or this call throws.
        cameraImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        // The document picker is the main choice and the camera is added as an extra initial
        // option; both answer with request code 2.
        Intent chooserIntent = Intent.createChooser(intent, getString(R.string.webview_image_chooser_title));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { captureIntent });

        startActivityForResult(chooserIntent, 2);
    }

    private void handleDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // blob URLの場合、JavaScriptでデータをBase64として取得し、AndroidBridgeに渡す
        if (Util.isEmptyString(url) || !url.startsWith("blob")) {
            return;
        }

        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Below Android 10, writing needs the storage permission; the URL waits in
        // pendingDownloadUrl for request code 0 to come back.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Android 9以下で権限がない場合のみ
            pendingDownloadUrl = url;
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            // Android 10以上、または権限付与済みの場合
            mWebView.loadUrl(getBlobDownloadScript(url));
        }
    }

    /**
     * Result callback for the password script. The script returns nothing, and values reach the
     * app through AndroidBridge calls, so the result is ignored.
     */
    public static void onPasswordResult(String password) {

    }

    private void requestPassword() {
        // Reads the create-flow password field and passes it to the bridge only when non-empty.
        // The IIFE wrapper keeps the variables out of the page's global scope.
        String id = "var pw = '';";
        id += "var passwordObj = document.getElementById('vp-view-VC0201-001_RS0004_password');";
        id += "if(passwordObj){";
        id += "   pw = passwordObj.value; ";
        id += "}";
        id += "if('' != pw) {";
        id += "   AndroidBridge.setPassword(pw);";
        id += "}";
        id = "(function() {  " + id + " })();";
        mWebView.evaluateJavascript(id, WebviewActivity::onPasswordResult);
    }

    public static void onPasswordWithIdResult(String result) {

    }

    private void requestPasswordWithId() {
        String id = "var id = '';";
        id += "var pw = '';";
        id += "var pw_confirm = '';";
        // The ID comes from the first table cell on the page. The bridge gets all three values
        // only when none is empty.
        id += "var pwIdObj = document.getElementsByTagName('td')[0];";
        id += "if(pwIdObj){";
        id += "   id = pwIdObj.innerText;";
        id += "}";
        id += "var pwPwdObj = document.getElementById('vp-view-VC0201-001_RS0012_password');";
        id += "if(pwPwdObj){";
        id += "   pw = pwPwdObj.value;";
        id += "}";
        id += "var pwPwdConfirmObj = document.getElementById('vp-view-VC0201-001_RS0012_password_kakunin');";
        id += "if(pwPwdConfirmObj){";
        id += "   pw_confirm = pwPwdConfirmObj.value;";
        id += "}";
        id += "if('' != id && '' != pw && '' != pw_confirm) {";
        id += "   AndroidBridge.setPasswordWithId(id, pw, pw_confirm);";
        id += "}";
        id = "(function() {  " + id + " })();";
        mWebView.evaluateJavascript(id, WebviewActivity::onPasswordWithIdResult);
    }

    public static void onIdResult(String result) {

    }

    private void requestId() {
        String id = "var id = '';";
        id += "var idObj = document.getElementsByTagName('td')[0];";
        id += "if(idObj){";
        // Only the first line of the first cell's text is taken as the ID.
        id += "   id = idObj.innerText.split('\\n')[0];";
        id += "}";
        id += "if('' != id) { ";
        id += "    AndroidBridge.setId(id);";
        id += "}";
        id = "(function() {  " + id + " })();";
        mWebView.evaluateJavascript(id, WebviewActivity::onIdResult);
    }

    public static void onConfirmResult(String result) {

    }

    private void requestPasswordConfirmation() {
        String id = "var id = '';";
        id += "var pw = '';";
        id += "var pw_confirm = '';";
        id += "var pwPwdObj = document.getElementById('vp-view-VC0201-001_RS0022_password');";
        id += "if(pwPwdObj){";
        id += "   pw = pwPwdObj.value;";
        id += "}";
        id += "var pwPwdConfirmObj = document.getElementById('vp-view-VC0201-001_RS0022_password_kakunin');";
        id += "if(pwPwdConfirmObj){";
        id += "   pw_confirm = pwPwdConfirmObj.value;";
        id += "}";
        id += "   console.log(id);";
        // Both fields must be filled, but only the first password is passed to the bridge.
        id += "if('' != pw && '' != pw_confirm) {";
        id += "   AndroidBridge.setPassword(pw);";
        id += "}";
        id = "(function() {  " + id + " })();";
        mWebView.evaluateJavascript(id, WebviewActivity::onConfirmResult);
    }

    private void setupPrinting() {
        // The bridge keeps the print service and an adapter built from the current page, then runs
        // the print job when the page calls window.print.
        javaScriptInterface.setPrintManager((PrintManager) baseContext.getSystemService(Context.PRINT_SERVICE));
        javaScriptInterface.setPrintDocumentAdapter(mWebView.createPrintDocumentAdapter(getPrintTitle()));
        mWebView.evaluateJavascript(getPrintScript(), null);
    }

    private void openUrlInBrowser(String url) {
        Intent webIntent = new Intent();
        webIntent.setAction(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse(url));
        this.startActivity(webIntent);
    }

    private void updateNavigationButtons() {
        // Enabled buttons are tinted green and disabled ones gray, matching the WebView history
        // state.
        if (mWebView.canGoBack()) {
            mWebViewGoBackImageView.setEnabled(true);
            mWebViewGoBackImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWebViewGreen), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            mWebViewGoBackImageView.setEnabled(false);
            mWebViewGoBackImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWebViewGray), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        if (mWebView.canGoForward()) {
            mWebViewGoForwardImageView.setEnabled(true);
            mWebViewGoForwardImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWebViewGreen), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            mWebViewGoForwardImageView.setEnabled(false);
            mWebViewGoForwardImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWebViewGray), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    private void checkMulticardUpdateComplete(String url) {
        // Both the page path and "complete" anywhere in the URL are required; once set, the flag
        // stays set.
        if (url != null && url.contains("/memx/sp/multicard_update/index.html") &&
                url.contains("complete")) {
            multicardUpdateComplete = true;
        }
    }

    private Intent getParsedIntent(String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Adding BROWSABLE and clearing the component and selector means only activities that
            // accept browsable intents can match, not a component named in the URL.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            return intent;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getPrintScript() {
        // Replaces window.print in the page so its print button calls the bridge instead of the
        // WebView's own printing.
        return "window.print = function () {  AndroidBridge.setPrint();};";
    }

    public String getPrintTitle() {
        String title = getString(R.string.app_name);
        if (!Util.isEmptyString(printDateCode)) {
            // Needs at least six characters with digits at positions 4–5. The first four are kept
            // as the year, and the month is parsed as an int, so "03" becomes 3 before "月".
            String date = printDateCode.substring(0, 4) + "年" + Integer.parseInt(printDateCode.substring(4, 6)) + "月";
            title += date;
        }
        return title;
    }

    private String getBlobDownloadScript(String url) {
        // The blob is read in the page as a data URL (Base64) and passed to saveCsvFromBase64. An
        // empty string signals a non-200 status or an exception. The URL is inserted inside single
        // quotes.
        return "javascript: var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '" + url + "', true);" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function() {" +
                "    try {" +
                "        if (this.status == 200) {" +
                "            var reader = new FileReader();" +
                "            reader.readAsDataURL(this.response);" +
                "            reader.onloadend = function() {" +
                "                base64Data = reader.result;" +
                "                AndroidBridge.saveCsvFromBase64(base64Data);" +
                "            }" +
                "        } else {" +
                "            AndroidBridge.saveCsvFromBase64('')" +
                "        }" +
                "    } catch (e) {" +
                "        AndroidBridge.saveCsvFromBase64('')" +
                "    }" +
                "};" +
                "xhr.send();";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is storage. Any denied entry ends the method, and the pending blob
        // download runs only when all are granted.
        if (grantResults.length > 0 && requestCode == 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            if (!Util.isEmptyString(pendingDownloadUrl)) {
                mWebView.loadUrl(getBlobDownloadScript(pendingDownloadUrl));
            }
        }
        // Request code 1 is camera. On denial the picker still opens, without the capture option,
        // so the file chooser callback still gets an answer.
        if (grantResults.length > 0 && requestCode == 1) {
            boolean permissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                    break;
                }
            }
            if (permissionsGranted) {
                launchCameraCapture();
            } else {
                openFilePicker();
            }
        }
    }

    private String getDownloadFilenameScript() {
        String ret = "";
        // Records the download attribute of clicked blob links so the bridge knows the file name
        // before the blob download starts. The listener is registered in the capture phase (false
        // means bubble) on window each time it is injected.
        ret += "javascript: window.addEventListener('click', function(event) {";
        ret += "   try {";
        ret += "       if (event.target.href !== undefined && event.target.href.startsWith('blob')) {";
        ret += "           AndroidBridge.setFilename(event.target.download);";
        ret += "       }";
        ret += "   } catch (e) {";
        ret += "   }";
        ret += "}, false);";
        return ret;
    }
}
