/*
 * Shows the tutorial page in a WebView and wires three buttons to one click handler. That handler
 * turns the tapped button into the activity result and always finishes the screen. Each creation
 * logs one analytics event carrying the opener's name.
 */
package com.tortazo.vpass.ui.home.turorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Explains the Moneytree link before it starts. The caller starts it for a result: RESULT_OK with
 * "CLICK_VIEW" = the id of the tapped button (sign in, or start = sign up); closing gives
 * RESULT_CANCELED. Extra "FROM_TO_MONEYTREE_TUTORIAL" names the screen it was opened from.
 */
public class HomeMoneytreeTutorialActivity extends BaseActivity {

    public WebView tutorialWeb;

    /**
     * All three buttons share this handler, and only close_button maps to RESULT_CANCELED. Any
     * other id wired here is reported as RESULT_OK with its own id.
     */
    private final DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.close_button) {
                setResult(RESULT_CANCELED);
            } else {
                Intent data = new Intent();
                data.putExtra("CLICK_VIEW", view.getId());
                setResult(RESULT_OK, data);
            }
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_moneytree_tutorial_activity);

        tutorialWeb = findViewById(R.id.pfm_tutorial_web);
        WebSettings webSettings = tutorialWeb.getSettings();
        // JavaScript is enabled before loadUrl, so the page's scripts run on the first load.
        webSettings.setJavaScriptEnabled(true);
        tutorialWeb.loadUrl(getString(R.string.tortazo_home_moneytree_tutorial_url));

        findViewById(R.id.close_button).setOnClickListener(clickListener);
        findViewById(R.id.btn_pfm_start).setOnClickListener(clickListener);
        findViewById(R.id.btn_pfm_tutorial_sign_in).setOnClickListener(clickListener);

        Map<String, String> params = new HashMap<>();
        String from = getIntent().getStringExtra("FROM_TO_MONEYTREE_TUTORIAL");
        // A missing extra is logged as an empty string, so the "from" key is always present.
        params.put("from", from == null ? "" : from);
        VpassApplication.getInstance().logEvent("moneytree_tutorial", params);
    }
}
