/*
 * Shows tutorial content in a WebView and waits for one of two buttons, both handled by the same
 * debounced listener. The next button starts GooglePayAuthenticationActivity with flags copied
 * from this activity's intent plus a fixed origin tag. Any other click only sets the cancel
 * result. In both cases the activity finishes in the same click, so the caller gets the result at
 * once.
 */
package com.tortazo.vpass.ui.google_pay.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.google_pay.GooglePayAuthenticationActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

/**
 * Explains adding the card to Google Pay, then hands over to the Google Pay authentication flow.
 * Extras: INTENT_KEY_IS_PROVISIONING (push provisioning of an extra card), INTENT_KEY_IS_FPAY and
 * INTENT_KEY_IS_FROM_FPAY (started from the F-pay top); they are passed on. "Next" ends with
 * RESULT_OK, closing with RESULT_CANCELED.
 */
public class GooglePayProvisioningTutorialActivity extends BaseActivity {

    public WebView tutorialWeb;

    /**
     * Debouncing keeps a quick double tap from starting the authentication screen twice; the
     * finish() at the end closes this screen after the first accepted tap.
     */
    private final DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.google_pay_provisioning_tutorial_next) {
                Intent source = getIntent();
                Intent intent = new Intent(GooglePayProvisioningTutorialActivity.this, GooglePayAuthenticationActivity.class);
                // The home flag is the inverse of INTENT_KEY_IS_FROM_FPAY, so a missing extra
                // (default false) counts as started from home.
                intent.putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", !source.getBooleanExtra("INTENT_KEY_IS_FROM_FPAY", false));
                intent.putExtra("INTENT_KEY_IS_PROVISIONING", source.getBooleanExtra("INTENT_KEY_IS_PROVISIONING", false));
                intent.putExtra("INTENT_KEY_IS_FPAY", source.getBooleanExtra("INTENT_KEY_IS_FPAY", false));
                // The origin string tells the authentication screen which screen sent the user
                // there.
                intent.putExtra("FROM_TO_GOOGLE_PAY_AUTHENTICATION", "google_pay_provisioning_tutorial");
                startActivity(intent);
                // RESULT_OK is set after the next screen is started, and the finish() below hands
                // it to the caller.
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.google_pay_provisioning_tutorial_activity);
        tutorialWeb = findViewById(R.id.google_pay_provisioning_tutorial_web);
        // JavaScript is turned on before loadUrl so the page's scripts run on the first load.
        tutorialWeb.getSettings().setJavaScriptEnabled(true);
        tutorialWeb.loadUrl(getString(R.string.tortazo_google_pay_provisioning_tutorial_url));
        // The close button shares the listener; its id is not the next button's, so it falls
        // through to RESULT_CANCELED.
        findViewById(R.id.close_button).setOnClickListener(clickListener);
        findViewById(R.id.google_pay_provisioning_tutorial_next).setOnClickListener(clickListener);
    }
}
