/*
 * Shows a two-page Google Pay tutorial in a WebView, loading page one in onCreate and page two
 * when Next is tapped. currentPage is shared by the two page loads, the HomeViewModel page updates
 * and the analytics events, and it only moves from 1 to 2. Clicks on the four bound views pass
 * through onViewClicked into the debounced listener built in initViews. If the box is checked when
 * the user leaves through either the Google Pay button or close, the tutorial is marked complete
 * and RESULT_OK is returned. Checking the box also sends a history action for the page being
 * shown.
 */
package com.tortazo.vpass.ui.home.turorial;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.home.HomeViewModel;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.Map;

public class HomeCreditGooglePayTutorialActivity extends BaseActivity {

    @BindView(R.id.home_credit_google_pay_tutorial_title_web)
    public WebView homeCreditGooglePayTutorialWeb;

    @BindView(R.id.checkbox_google_pay)
    public CheckBox checkBox;

    @BindView(R.id.google_pay_tutorial_next)
    public Button nextButton;

    @BindView(R.id.google_pay_button)
    public Button googlePayButton;

    /**
     * Event name for page views; the page number goes into the event parameters.
     */
    private final String pageName = "google_pay_tutorial";
    /**
     * Either 1 or 2; the checkbox handler reads it to choose the history action.
     */
    public int currentPage = 1;
    public HomeViewModel viewModel;

    public void onEmptyCallback() { }

    public static void trackPage(HomeCreditGooglePayTutorialActivity homeCreditGooglePayTutorialActivity ,String page, int currentPage) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(currentPage));
        VpassApplication.getInstance().logEvent(page, map);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        setContentView(R.layout.home_credit_googlepay_tutorial_activity);

        ButterKnife.bind(this);

        String url = this.getString(R.string.tortazo_home_credit_google_pay_tutorial_url);
        // The client configuration is initialised here if it is not yet loaded, before the WebView
        // makes its first request.
        if(!BaseClient.getConfigLoaded()){

            BaseClient.Companion.initConfiguration();
        }
        WebSettings webSettings = homeCreditGooglePayTutorialWeb.getSettings();
        // Puts the app's user agent in front of the WebView default, so requests carry both.
        webSettings.setUserAgentString(Utils.getUserAgent() + webSettings.getUserAgentString());
        webSettings.setJavaScriptEnabled(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        homeCreditGooglePayTutorialWeb.loadUrl(url);
        // Logs the view of page 1 and tells the view model which page is showing.
        trackPage(this, pageName, currentPage);
        viewModel.updateTutorialPage(currentPage);
    }

    @OnClick({ R.id.checkbox_google_pay, R.id.google_pay_button, R.id.home_credit_google_pay_tutorial_close, R.id.google_pay_tutorial_next})
    public void onViewClicked(View view) {
        // Forwards the click to the debounced listener that initViews assigns.
        clickListener.onClick(view);
    }

    public void trackGooglePayApp() {
        VpassApplication.getInstance().logEvent("home_credit_google_pay_app", (Map<String, ?>) null);
    }

    @Override
    public void initViews() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switch (view.getId()) {
                    case R.id.checkbox_google_pay:
                        // Only a checked box sends the no-show action for the current page. A page
                        // other than 1 or 2 sends nothing.
                        if (checkBox.isChecked()) {
                            int page = currentPage;
                            AnalyticsRepository.getInstance();
                            if (page == 1) {
                                HistoryAPI.sharedInstance().send(HistoryAPI.ACTION.CREDIT_CARD_GOOGLE_PAY_TUTORIAL_1_NO_SHOW);
                            } else if (page == 2) {
                                HistoryAPI.sharedInstance().send(HistoryAPI.ACTION.CREDIT_CARD_GOOGLE_PAY_TUTORIAL_2_NO_SHOW);
                            }
                        }
                        break;

                    case R.id.google_pay_button:
                        AnalyticsRepository.getInstance();
                        HistoryAPI.sharedInstance().send(HistoryAPI.ACTION.CREDIT_CARD_GOOGLE_PAY_TUTORIAL_CLICK_TO_GPAY);
                        // The click is recorded every time, but completion and RESULT_OK depend on
                        // the box being checked.
                        if (checkBox.isChecked()) {
                            viewModel.markTutorialComplete();
                            HomeCreditGooglePayTutorialActivity.this.setResult(RESULT_OK);
                        }
                        // Launches Google Pay by the package name from resources, then this
                        // activity finishes.
                        openLaunchIntent(getString(R.string.google_pay_app_package));
                        finish();
                        break;

                    case R.id.home_credit_google_pay_tutorial_close:
                        if (checkBox.isChecked()) {
                            viewModel.markTutorialComplete();
                            HomeCreditGooglePayTutorialActivity.this.setResult(RESULT_OK);
                        }
                        finish();
                        break;
                    case R.id.google_pay_tutorial_next:
                        // Set before loading, so the view model update and tracking below both
                        // report page 2.
                        currentPage = 2;
                        String url = getString(R.string.tortazo_home_credit_google_pay_tutorial_url_next);
                        if (!BaseClient.getConfigLoaded()) {

                            BaseClient.Companion.initConfiguration();
                        }
                        homeCreditGooglePayTutorialWeb.loadUrl(url);
                        // Replaces Next with the Google Pay button, since page 2 has no further
                        // page.
                        nextButton.setVisibility(View.GONE);
                        googlePayButton.setVisibility(View.VISIBLE);
                        viewModel.updateTutorialPage(currentPage);
                        trackPage(HomeCreditGooglePayTutorialActivity.this, pageName, currentPage);
                }
            }
        };
    }
}
