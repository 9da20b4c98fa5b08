/*
 * Shows the prepaid card tutorial page in a WebView and closes with a result that tells the caller
 * whether the user chose to log in. onCreate gets the view model, inflates the layout, binds
 * views, then sets up the WebView and loads the tutorial URL after passing it through
 * BaseClient.resolveHost. Taps on the close and login buttons reach onViewClicked and go on to the
 * debounced clickListener, which is assigned only in initViews, so initViews must run before any
 * tap arrives. refreshData logs an analytics event tagged with where the user came from.
 */
package com.tortazo.vpass.ui.prepaid;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * このクラスはプリペイドカードのチュートリアルページです
 */
public class PrepaidTutorialActivity extends BaseActivity {

    @BindView(R.id.prepaid_tutorial_web) public WebView prepaidTutorialWeb;

    public PrepaidTutorialViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(PrepaidTutorialViewModel.class);
        setContentView(R.layout.prepaid_tutorial_activity);
        // Binding must follow setContentView, since prepaidTutorialWeb stays null until then and
        // is used on the next lines.
        ButterKnife.bind(this);
        String url = BaseClient.resolveHost(getString(R.string.tortazo_prepaid_tutorial_url));
        WebSettings webSettings = prepaidTutorialWeb.getSettings();
        // Puts the app's own user agent in front of the WebView default, so the page receives
        // both.
        webSettings.setUserAgentString(Utils.getUserAgent() + webSettings.getUserAgentString());
        webSettings.setJavaScriptEnabled(true);
        // Pinch zoom works, while setDisplayZoomControls(false) hides the on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        prepaidTutorialWeb.loadUrl(url);
    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void refreshData() {
        Map<String, String> param = new HashMap<>();
        // If the caller sent no such extra, a null value goes into the map.
        param.put("from", getIntent().getStringExtra("FROM_TO_PREPAID_TUTORIAL"));
        VpassApplication.getInstance().logEvent("prepaid_tutorial", param);
    }

    @Override
    public void initViews() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Login ends with RESULT_OK and close with RESULT_CANCELED, so the caller can tell
                // them apart; any other id is ignored.
                switch (v.getId()) {
                    case R.id.prepaid_login_button:
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case R.id.prepaid_tutorial_close:
                        setResult(RESULT_CANCELED);
                        finish();
                        break;
                }
            }
        };
    }

    @OnClick({R.id.prepaid_tutorial_close, R.id.prepaid_login_button})
    public void onViewClicked(View view) {
        clickListener.onClick(view);
    }
}
