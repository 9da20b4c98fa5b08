/*
 * Shows a tutorial web page for connecting a Mobit account, and lets the user close it, open the
 * login switch screen, or open an external page for a new account. Back presses and all three
 * buttons do nothing while a loading dialog is held. The login switch screen is started with
 * request code 1. When it returns RESULT_OK, this screen passes RESULT_OK on to its own caller and
 * finishes. The close button and a plain back press end the screen without a success result.
 */
package com.tortazo.vpass.ui.mobit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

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
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.Map;

public class MobitTutorialActivity extends BaseActivity {

    //region [Member Variables]
    @BindView(R.id.mobit_tutorial_web)
    public WebView mobitTutorialWeb;

    public MobitBaseViewModel mobitViewModel;
    public BaseDirectViewModel directViewModel;

    public LoadingDialog loadingDialog;

    //endregion

    //region [BaseActivity Override Methods]

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Both view models come from ViewModelProviders scoped to this activity, so the same
        // instances are returned for as long as the activity's view model store lives.
        directViewModel = ViewModelProviders.of(this).get(BaseDirectViewModel.class);
        mobitViewModel = ViewModelProviders.of(this).get(MobitBaseViewModel.class);

        setContentView(R.layout.mobit_tutorial_activity);
        ButterKnife.bind(this);

        // From Android 13, back events go through OnBackInvokedDispatcher at default priority 0.
        // Earlier versions use the AndroidX dispatcher with an always-enabled callback. Both paths
        // end in onBackRequested.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0,
                    () -> onBackRequested());
        } else {
                    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            onBackRequested();
                        }
                    });
        }

        // The tutorial address is read from a string resource and passed through
        // BaseClient.resolveHost before it is loaded.
        String url = BaseClient.resolveHost(getString(R.string.tortazo_mobit_tutorial_url));

        WebSettings webSettings = mobitTutorialWeb.getSettings();
        // The app's user agent is prepended to the WebView default, so the page receives both in
        // one header value.
        webSettings.setUserAgentString(Utils.getUserAgent() + webSettings.getUserAgentString());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);

        mobitTutorialWeb.loadUrl(url);
    }

    /**
     * All three buttons go through the shared clickListener built in initViews, so initViews must
     * have run before any click arrives.
     */
    @OnClick({R.id.mobit_tutorial_close, R.id.mobit_connection_button, R.id.mobit_new_add_button})
    public void onViewClicked(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void refreshOnResume() {

        directViewModel.getObservableErrorMessage().observe(this, this::onErrorMessage);
    }

    @Override
    public void refreshData() {

        Map<String, String> params = new HashMap<>();
        // The caller's "FROM_TO_MOBIT_TUTORIAL" extra is logged as "from". It is null when the
        // extra is absent, and HashMap accepts that null value. startLoginSwitch forwards the same
        // extra.
        String from = getIntent().getStringExtra("FROM_TO_MOBIT_TUTORIAL");
        params.put("from", from);

        VpassApplication.getInstance().logEvent("mobit_connection_tutorial", params);
    }

    @Override
    public void initViews() {

        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Every click is dropped while loadingDialog is set.
                if (loadingDialog != null) {
                    return;
                }

                switch (v.getId()) {
                    case R.id.mobit_tutorial_close: {
                        MobitTutorialActivity.this.setResult(RESULT_CANCELED);
                        MobitTutorialActivity.this.finish();
                        break;
                    }
                    case R.id.mobit_connection_button: {
                        startLoginSwitch();
                        break;
                    }
                    case R.id.mobit_new_add_button: {
                        // The new-account button records the menu function, then passes the URL
                        // from R.string.mobit_not_apply_yet to openExternalUrl.
                        mobitViewModel.openUsefulMenuFunction("30004");
                        MobitTutorialActivity.this.openExternalUrl(getString(R.string.mobit_not_apply_yet));
                        break;
                    }
                }
            }
        };
    }

    //endregion

    //region [Activity Event Methods]

    private void onBackRequested() {

        // Back finishes without calling setResult, so the caller receives the activity default of
        // RESULT_CANCELED. While a loading dialog is held, back does nothing.
        if (loadingDialog == null) {

            finish();
        }
    }

    private void onErrorMessage(ErrorMessage errorMessage) {

        // Any delivered value, even null, cancels and drops the loading dialog. Only a non-null
        // message is cleared from the view model and shown.
        if (loadingDialog != null) {

            loadingDialog.cancelLoading();
            loadingDialog = null;
        }

        if (errorMessage != null) {
            directViewModel.clearErrorMessage();
            showError(MobitTutorialActivity.class.getSimpleName(), errorMessage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Result of the login switch screen
            case 1: {
                // Only request 1, started by startLoginSwitch, is handled here. A successful login
                // also closes the tutorial with RESULT_OK; any other result leaves the user on the
                // tutorial.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
            } break;
        }
    }

    //endregion

    //region [Pseudo Event Methods]

    private void startLoginSwitch() {

        Intent intent = new Intent(this, MobitLoginSwitchActivity.class);
        // Tags the login screen as opened from the tutorial and forwards this screen's own origin
        // extra under the API key. MobitUserLoginFragment.refreshData reads that key and compares
        // it with "home_mobit_widget".
        intent.putExtra("FROM_TO_MOBIT_LOGIN", "mobit_tutorial");
        intent.putExtra("FROM_TO_MOBIT_LOGIN_API", getIntent().getStringExtra("FROM_TO_MOBIT_TUTORIAL"));
        startActivityForResult(intent, 1);
    }

    //endregion


}
