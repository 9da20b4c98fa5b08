/*
 * Shows a tutorial page in a WebView and lets the user start account linking from it. The
 * connection button shows a loading dialog and registers the auth callback. The view model then
 * publishes a URL to getResultText, which opens WebviewActivity. That activity's result either
 * starts authentication and finishes with RESULT_OK, or shows an error dialog. While the loading
 * dialog is present, button clicks and back presses are ignored. Error messages from the view
 * model close the dialog and are shown through the base activity.
 */
package com.tortazo.vpass.ui.sbi_sec;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseDirectViewModel;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.webview.WebviewActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class SbiSecTutorialActivity extends BaseActivity {

    public BaseDirectViewModel viewModel;

    /**
     * Non-null only between the connection click and the URL or error that ends loading; it gates
     * clicks and back presses.
     */
    public LoadingDialog loadingDialog;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.sbi_sec_tutorial_web)
    public WebView sbiSecTutorialWeb;

    private void showErrorDialog(String message, int type) {
        BaseDialog dialog = new BaseDialog();
        dialog.setMessage(message);
        dialog.setPositiveButton(getString(R.string.action_close), (d, v) -> {
            dialog.dismiss();
            // Only a system error closes the screen with RESULT_CANCELED; a connection failure
            // keeps it open for another try.
            if (type == RESULT_SYSTEM_ERROR) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "sbi_sec_error");
    }

    private void openWebview(String url) {
        // A null URL opens nothing.
        if (url == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
            loadingDialog = null;
        }
        // Clearing the value stops a later observer, for instance after recreation, from reopening
        // the same URL; the null this delivers returns early.
        viewModel.getResultText().setValue(null);
        Intent webIntent = new Intent(SbiSecTutorialActivity.this, WebviewActivity.class);
        webIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        webIntent.putExtra("INTENT_KEY_URI", url);
        // Request code 1 is the one matched in onActivityResult.
        startActivityForResult(webIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 is handled; result codes other than OK and the two error codes leave the
        // screen unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                viewModel.startSbiSecAuth();
                String sendToAnalytics = getIntent().getStringExtra("SEND_TO_ANALYTICS");
                // The analytics label falls back to "HOME" when the SEND_TO_ANALYTICS extra is
                // null or empty.
                if (Util.isEmptyString(sendToAnalytics))  viewModel.logAnalyticsEvent("HOME");
                else viewModel.logAnalyticsEvent(sendToAnalytics);
                setResult(RESULT_OK);
                finish();
            } else if (resultCode == RESULT_CONNECTION_FAILURE) {
                showErrorDialog(getString(R.string.error_sbi_sec_connection_failure), resultCode);
            } else if (resultCode == RESULT_SYSTEM_ERROR) {
                showErrorDialog(getString(R.string.error_sbi_sec_connection_system_error), resultCode);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(BaseDirectViewModel.class);
        setContentView(R.layout.sbisec_tutorial_activity);
        ButterKnife.bind(this);

        // API 33 and above use the platform back-invoked dispatcher, and older versions use the
        // AndroidX dispatcher; both route to finishIfNotLoading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::finishIfNotLoading);
        } else {
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finishIfNotLoading();
                }
            });
        }

        String tutorialUrl = BaseClient.resolveHost(getString(R.string.tortazo_sbi_sec_tutorial_url));
        WebSettings webSettings = sbiSecTutorialWeb.getSettings();
        // Prepends the app's user agent to the WebView's default one.
        webSettings.setUserAgentString(Utils.getUserAgent() + webSettings.getUserAgentString());
        webSettings.setJavaScriptEnabled(true);
        // Pinch zoom is enabled while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        sbiSecTutorialWeb.loadUrl(tutorialUrl);

        // Each non-null auth URL opens the WebView and closes the loading dialog.
        viewModel.getResultText().observe(this, this::openWebview);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public void initViews() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Any click while loading is dropped, so the connection flow cannot be started
                // twice.
                if (loadingDialog != null) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.sbi_sec_tutorial_close:
                        setResult(RESULT_CANCELED);
                        finish();
                        break;
                    case R.id.sbi_sec_connection_button:
                        loadingDialog = LoadingDialog.newInstance("Loading");
                        loadingDialog.show(getSupportFragmentManager(), "sbi_sec_progress_dialog");
                        // The resulting auth URL or error comes back through getResultText or the
                        // error message observer.
                        viewModel.registerSbiSecCallback();
                        break;
                    case R.id.sbi_sec_new_add_button:
                        openInBrowser(getString(R.string.tortazo_sbi_sec_new_add_url));
                        break;
                    default:
                }
            }
        };
    }

    @SuppressWarnings({"EmptyMethod", "WeakerAccess"})
    @OnClick({R.id.sbi_sec_tutorial_close, R.id.sbi_sec_connection_button, R.id.sbi_sec_new_add_button})
    public void onViewClicked(View v) {
        // Relies on initViews having set clickListener before the first click.
        clickListener.onClick(v);
    }

    private void finishIfNotLoading() {
        if (loadingDialog == null) {
            finish();
        }
    }

    @Override
    public void refreshOnResume() {
        viewModel.getObservableErrorMessage().observe(this, this::handleErrorMessage);
    }

    private void handleErrorMessage(ErrorMessage errorMessage) {
        // The dialog is dismissed even for a null message, so loading ends whenever this observer
        // fires.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
            loadingDialog = null;
        }
        if (errorMessage != null) {
            // Cleared before display so the same message is not shown again.
            viewModel.clearErrorMessage();
            showError(SbiSecTutorialActivity.class.getSimpleName(), errorMessage);
        }
    }

    @Override
    public void refreshData() {
        Map<String, String> map = new HashMap<>();
        // The "from" value is null when the extra is absent.
        map.put("from", getIntent().getStringExtra("FROM_TO_SBI_SEC_TUTORIAL"));
        VpassApplication.getInstance().logEvent("sbi_tutorial", map);
    }
}
