/*
 * Shows the login web page in a WebView, pushes the user's id and password into it through a
 * JavaScript call, and turns the native login result into the next screen. The view model's
 * userId, password and rememberFlag are the single source for every injection. The reloadPending
 * and rememberId flags decide whether the next page finish injects again. Each navigation the page
 * attempts is intercepted and either opened elsewhere, turned into a native login call, or
 * answered with an error dialog. Login results from LoginViewModel go to MultiCardServiceActivity
 * when it asks for more steps, and otherwise through handleLoginData, which stores the data and
 * picks AutoLoginActivity, BiometricTutorialActivity or MainActivity. Network and load failures
 * hide the WebView behind an error layout whose retry button reloads the page.
 */
package com.tortazo.vpass.ui.login;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.NetworkUtil;
import com.tortazo.vpass.databinding.LoginCapyActivityBinding;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.ui.LoginBaseViewModel;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity;
import com.tortazo.vpass.ui.biometric.BiometricTutorialActivity;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.login.multicard.MultiCardServiceActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.ui.webview.javascript.LoginCapyJavaScriptInterface;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LoginCapyActivity extends BaseActivity {

  @BindView(R.id.webview_login)       public WebView loginWebView;
  @BindView(R.id.layout_error_message)public ConstraintLayout errorLayout;
  @BindView(R.id.image_error)         public ImageView errorImage;
  @BindView(R.id.text_error)          public TextView errorText;
  public LoginViewModel viewModel;
  public LoadingDialog loadingDialog;
  public LoginCapyJavaScriptInterface javaScriptInterface;
  /**
   * Set before a reload so that the next onPageFinished injects the credentials into the new page;
   * onPageFinished clears it.
   */
  public boolean reloadPending = false;
  /**
   * Starts true so that the first page finish also injects. It is cleared with reloadPending and
   * is separate from viewModel.rememberFlag, which is the value actually sent to the page.
   */
  public boolean rememberId = true;
  /**
   * Read once in onCreate; handleLoginData branches on this value and does not read preferences
   * again.
   */
  public boolean firstLogin = false;
  /**
   * refreshOnResume may run many times, and without this guard each run would add another
   * LoginErrorObserver to the same LiveData.
   */
  private boolean errorObserverAdded = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LoginCapyActivityBinding binding = DataBindingUtil.setContentView(this,
        R.layout.login_capy_activity);
    // Passing false leaves the id empty and the remember flag off instead of loading saved values,
    // so the only credentials come from intent extras or later results.
    viewModel = new LoginViewModel(false);
    binding.setLoginViewModel(viewModel);
    ButterKnife.bind(this);
    firstLogin = viewModel.isFirstLogin();
    loadingDialog = LoadingDialog.newInstanceWithOptions("Loading", false);
    // Stays up until onPageFinished, an error screen or a login result cancels it.
    loadingDialog.show(getSupportFragmentManager(), "login_progress_dialog");

    Bundle extras = getIntent().getExtras();
    // Passing false only copies the extras into the view model; the page is not loaded yet, so
    // nothing can be injected.
    restoreCredentials(extras, false);

    if (NetworkUtil.isNetworkAvailable(LoginCapyActivity.this)) {
      loadLoginPage();
    } else {
      showNetworkError(LoginCapyActivity.this);
    }

    // Null results are ignored. The request code is also sent as an extra so
    // MultiCardServiceActivity can tell the first-login flow (100) from the update flow (200).
    viewModel.getLoginResult().observe(this, loginData -> {
      loadingDialog.cancelLoading();
      if (loginData != null) {
        if (loginData.isLoginFirst()) {
          Intent intent = new Intent(LoginCapyActivity.this, MultiCardServiceActivity.class);
          intent.putExtra("multicard_request_code_key", 100);
          startActivityForResult(intent, 100);
        } else if (loginData.isLoginUpdate()) {
          Intent intent = new Intent(LoginCapyActivity.this, MultiCardServiceActivity.class);
          intent.putExtra("multicard_request_code_key", 200);
          startActivityForResult(intent, 200);
        } else {
          handleLoginData(loginData);
        }
      }
    });
  }

  @Override
  public void refreshOnResume() {
    if (!errorObserverAdded) {
      viewModel.getObservableErrorMessage().observe(LoginCapyActivity.this, new LoginErrorObserver(LoginCapyActivity.this));
      errorObserverAdded = true;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 999 compares its result against BaseActivity.ERROR_TYPE_NONE rather than RESULT_OK,
    // and then injects the returned credentials into the page that is already loaded.
    switch (requestCode) {
      case 999:
        if (resultCode == BaseActivity.ERROR_TYPE_NONE) {
          restoreCredentials(data.getExtras(), true);
        }
        break;
      case 100:
      case 200:
        if (resultCode == RESULT_OK) {
          //マルチカード処理終了の上、画面遷移
          LoginData loginData = viewModel.getLoginResult().getValue();
          handleLoginData(loginData);
        } else {
          // Any other result code, such as a cancel, restarts at StartActivity as a logout and
          // clears the task, so Back cannot return to this screen.
          Intent i = new Intent(LoginCapyActivity.this, StartActivity.class);
          i.putExtra("START_BY_LOGOUT", true);
          i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
              | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(i, ActivityOptions.makeCustomAnimation(LoginCapyActivity.this,
              R.anim.fade_in_splash, R.anim.splash_exit).toBundle());
        }
        break;
      default:
        break;
    }
  }

  private void loadLoginPage() {
    // A new client is installed on every call, because reloadLogin calls this method again.
    loginWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onFormResubmission(WebView view, Message dontResend, Message resend) {
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
      }

      @Override
      public void onPageFinished(WebView view, String url) {
          // Injects once per trigger: on the first load, or after a reload. Clearing both flags
          // keeps later page finishes from injecting again.
          if (reloadPending || rememberId) {
              reloadPending = false;
              rememberId = false;
              injectLogin(LoginCapyActivity.this);
          }
          if (loadingDialog != null) loadingDialog.cancelLoading();
      }

      @Override
      public void onReceivedError(WebView view, final int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // Proxy-authentication and host-lookup failures are shown as a connectivity problem; every
        // other code is shown as a generic load failure.
        if (errorCode == ERROR_PROXY_AUTHENTICATION || errorCode == ERROR_HOST_LOOKUP) {
          showNetworkError(LoginCapyActivity.this);
        } else {
          showLoadFailure(LoginCapyActivity.this);
        }
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, final WebResourceError error) {
        // Only the page itself failing counts; a failed image or script leaves the page shown.
        if (request != null && !request.isForMainFrame()) return;

        // Below Android M the error code is never read, so every main-frame error shows the
        // load-failure screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            (error.getErrorCode() == ERROR_PROXY_AUTHENTICATION || error.getErrorCode() == ERROR_HOST_LOOKUP)) {
          showNetworkError(LoginCapyActivity.this);
        } else {
          showLoadFailure(LoginCapyActivity.this);
        }
      }

      // Every branch returns true, so the WebView never follows a navigation by itself. For
      // example, a URL containing /memx/multicard_login/LoginFirst_index.html starts a native
      // login, while an unlisted URL shows the error dialog.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // ネットワーク接続チェック
        if(!NetworkUtil.isNetworkAvailable(view.getContext())) {
          showNetworkError(LoginCapyActivity.this);
          return true;
        }

        // 規約・プライバシー・Webログインのページは別途開く
        if ((url.contains("/mem/vps/vapp/kiyaku.jsp"))
            || (url.contains("/mem/vps/vapp/ap_privacy.jsp"))
            || (url.contains("/mem/vps/login/index.jsp"))) {
          openExternalUrl(url);
          return true;

        } else if ((url.contains("/memapi/jaxrs/agreeJudge/v1"))
                   || (url.contains("/memx/pw_change_request/index.html"))
                   || (url.contains("/memx/multicard_login/LoginFirst_index.html"))
                   || (url.contains("/memx/multicard_login/LoginUpdate_index.html"))
                   || (url.contains("/memx/multicard_login/LoginDelete_index.html"))) {
          // The page reaching one of these URLs means its form step is done, so the native login
          // runs with the credentials already in the view model.
          startLogin(LoginCapyActivity.this, false);
          return true;

      } else {
          BaseDialog dialog = new BaseDialog();
          dialog.message = getString(R.string.error_message_login);
        String ok = getString(R.string.label_close);
        DialogInterface.OnClickListener listener = (dialogInterface, which) -> {
          // Makes the reloaded page inject the credentials again once it finishes loading.
          reloadPending = true;
          reloadLogin(LoginCapyActivity.this);
          dialog.dismiss();
        };
        dialog.positiveText = ok;
        dialog.positiveListener = listener;
        dialog.show(getSupportFragmentManager(), "load_failure_message");
        return true;
      }
      }

      @Nullable
      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        runOnUiThread(() -> {
        });
        return super.shouldInterceptRequest(view, request);
      }
    });

    String url = getString(R.string.tortazo_login_url);

    BaseClient.Companion.initConfiguration();

    WebSettings webSettings = loginWebView.getSettings();

    // JavaScript is needed both for injectLogin's script and for the page to call the
    // AndroidBridge object.
    webSettings.setJavaScriptEnabled(true);
    webSettings.setBuiltInZoomControls(true);
    // Pinch zoom stays available without showing on-screen zoom buttons.
    webSettings.setDisplayZoomControls(false);

// javascriptInterfaceを初期化
    javaScriptInterface = new LoginCapyJavaScriptInterface(VpassApplication.
      getInstance().getApplicationContext());

    Bundle extras = getIntent().getExtras();

    if (extras != null) {

      String id = extras.getString("id", "");
      String password = extras.getString("password", "");

      // idもpasswordも空のときはスルー
      if (!id.isEmpty() || !password.isEmpty()) {
        // injectLogin then replaces these values on the bridge with the view model's id, password
        // and remember flag.
        javaScriptInterface.setLogin(id, password, javaScriptInterface.toString());
        injectLogin(LoginCapyActivity.this);
      }
    }

    // Registered before loadUrl so the page can reach AndroidBridge while it loads.
    loginWebView.addJavascriptInterface(javaScriptInterface, "AndroidBridge");

    loginWebView.loadUrl(url);
  }

  /**
   * Both id and password must be non-empty to replace the view model's values; for example, an id
   * with an empty password leaves the earlier values in place. When the boolean is true, the
   * current values are injected right away, which assumes the page is already loaded.
   */
  private void restoreCredentials(Bundle extras, boolean loadingDialog) {
    if (extras == null) {
      return;
    }

    String vpassId = extras.getString("id", "");
    String password = extras.getString("password", "");
    if (!vpassId.isEmpty() && !password.isEmpty()) {
      viewModel.userId = vpassId;
      viewModel.password = password;
    }

    if (loadingDialog) {
      injectLogin(LoginCapyActivity.this);
    }
  }

  private void handleLoginData(LoginData loginData) {
    if (loadingDialog != null) {
      loadingDialog.cancelLoading();
    }

    LoginRepository.getInstance();
    // Read before saveLoginData so that it holds the account that was set up for auto-login before
    // this login.
    String oldVpassId = VpassPreference.getInstance().getAutoLoginVpassId();

    // 自動ログイン情報を保存
    LoginRepository.getInstance();
    VpassPreference.getInstance().saveLoginData(loginData, false);

    // A first login clears the in-memory login, starts the session, resets the biometric timestamp
    // and goes to AutoLoginActivity.
    if (firstLogin) {
      viewModel.clearSavedLogin();
      AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_DEFAULT_SUCCESS);
      LoginRepository.getInstance().refreshBiometricBaseTimestamp();
      launchActivity(AutoLoginActivity.class);
      finish();
    } else {
      if (viewModel.isAutoLoginEnabled()) {

        // The same account, or no earlier account, is saved for auto-login without asking. A
        // different account gets a dialog that asks whether to overwrite it.
        if (loginData.getVpassId().equals(oldVpassId)) {
          viewModel.clearSavedLogin();
          VpassPreference.getInstance().saveLoginInfoToPreference();
          goToNextScreen();
        } else if (oldVpassId.isEmpty()) {
          viewModel.clearSavedLogin();
          VpassPreference.getInstance().saveLoginInfoToPreference();
          goToNextScreen();
        } else {
          BaseDialog dialog = new BaseDialog();
          dialog.message = getString(R.string.login_dialog_overwrite_autologin);
          String ok = getString(R.string.common_close_confirm_no);
          // The "no" button goes on without saving this account for auto-login; the "yes" button
          // below saves it first. Both clear the in-memory login and move on.
          DialogInterface.OnClickListener listener = (dialogInterface, which) -> {
            dialog.dismiss();
            viewModel.clearSavedLogin();
            goToNextScreen();
          };
          dialog.negativeText = ok;
          dialog.negativeListener = listener;
          String cancel = getString(R.string.common_close_confirm_yes);
          DialogInterface.OnClickListener listener2 = (dialogInterface, which) -> {
            dialog.dismiss();
            VpassPreference.getInstance().saveLoginInfoToPreference();
            viewModel.clearSavedLogin();
            goToNextScreen();
          };
          dialog.positiveText = cancel;
          dialog.positiveListener = listener2;
          dialog.show(getSupportFragmentManager(), "confirm_overrite_autologin");
        }
      } else {
        // With auto-login off, nothing more is stored beyond the saveLoginData call above.
        viewModel.clearSavedLogin();
        goToNextScreen();
      }
    }
  }

  /**
   * Shows the progress dialog, then starts the view model's login. The outcome comes back through
   * the loginResult observer or the error observer; storedToken is passed on as login's token
   * argument.
   */
  public static void startLogin(LoginCapyActivity context, boolean storedToken) {
    context.loadingDialog.show(context.getSupportFragmentManager(),
        "login_progress_dialog");
    context.viewModel.login(storedToken);
  }

  /**
   * Sets the bridge, then calls the page's vappInit with the id, password and remember flag. The
   * remember flag comes from viewModel.rememberFlag, not from this activity's rememberId field.
   */
  public static void injectLogin(LoginCapyActivity context) {
    String id = context.viewModel.userId;
    String password = context.viewModel.password;
    boolean rememberId = context.viewModel.rememberFlag;

    context.javaScriptInterface.setLogin(id, password, rememberId ? "true" : "false");

    // 値はJSの文字列リテラルとしてエスケープして埋め込む
    String js = "(function() {  " +
        "window.rwdVAppDesignatedObj.vappInit(" + JSONObject.quote(id) + ", " + JSONObject.quote(password) + ", " +
        (rememberId ? "true" : "false") + ");" + " })();";
    // The script's return value is not used.
    context.loginWebView.evaluateJavascript(js, value -> {});
  }

  /**
   * Hides the WebView and shows the error layout; showNetworkError does the same with a different
   * image and message. Only showWebView brings the WebView back.
   */
  public static void showLoadFailure(LoginCapyActivity context) {
    if (context.loadingDialog != null) context.loadingDialog.cancelLoading();
    context.loginWebView.setVisibility(View.GONE);
    context.errorLayout.setVisibility(View.VISIBLE);
    context.errorImage.setImageResource(R.drawable.ic_error_failure);
    context.errorText.setText(context.getString(R.string.error_message_login_failure));
  }

  public static void showNetworkError(LoginCapyActivity context) {
    if (context.loadingDialog != null) context.loadingDialog.cancelLoading();
    context.loginWebView.setVisibility(View.GONE);
    context.errorLayout.setVisibility(View.VISIBLE);
    context.errorImage.setImageResource(R.drawable.ic_error_network);
    context.errorText.setText(context.getString(R.string.error_network_message));
  }

  /**
   * Without a network it shows the network error and stops. Otherwise it sets reloadPending so the
   * reloaded page gets the credentials, and shows the WebView 500 ms later without waiting for
   * onPageFinished.
   */
  public static void reloadLogin(LoginCapyActivity context) {
    if (!NetworkUtil.isNetworkAvailable(context)) {
      showNetworkError(context);
      return;
    }
    Handler handler = new Handler(Looper.getMainLooper());
    context.reloadPending = true;
    context.loadLoginPage();
    handler.postDelayed(() -> {
      context.showWebView();
    }, 500);
  }

  @OnClick({R.id.button_error, R.id.back_button})
  public void onClicked(View view) {
    // Both buttons go through the DebouncedOnClickListener built in initViews, so rapid repeat
    // taps are filtered.
    clickListener.onClick(view);
  }

  public void showWebView() {
    errorLayout.setVisibility(View.GONE);
    loginWebView.setVisibility(View.VISIBLE);
  }

  @Override
  public void refreshData() {
    // Logs a page-view event named "login" with the page key "puzzle_auth_login".
    Map<String, String> payload = new HashMap<>();
    payload.put("page", "puzzle_auth_login");
    VpassApplication.getInstance().logEvent("login", payload);
  }

  @Override
  public void initViews() {
    this.clickListener = new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        switch (view.getId()) {
          case R.id.back_button:
            onBackPressed();
            break;
          case R.id.button_error:
            // The retry button shows the progress dialog first; onPageFinished or an error screen
            // dismisses it.
            loadingDialog.show(getSupportFragmentManager(), "login_progress_dialog");
            reloadLogin(LoginCapyActivity.this);
            break;
        }
      }
    };
  }

  private void goToNextScreen() {
    AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_DEFAULT_SUCCESS);
    // An expired biometric check sends the user to the tutorial. Otherwise the biometric timestamp
    // is refreshed before MainActivity opens. In both cases finish removes this screen.
    if (new LoginBaseViewModel().isBiometricExpired(this)) {
      startActivityOptionalClear(BiometricTutorialActivity.class, true);
    } else {
      LoginRepository.getInstance().refreshBiometricBaseTimestamp();
      startActivityOptionalClear(MainActivity.class, true);
    }
    finish();
  }
}
