/*
 * Runs a two-page Google Pay tutorial in its own activity, tracking each page shown with its
 * number. onCreate gets the GooglePayViewModel, binds the views and loads the first page into a
 * WebView. Clicks on bound views pass through onViewClicked to the listener from initViews. The
 * next button loads the second page and swaps itself for the Google Pay button. Close and the
 * Google Pay button both store the shown flag when the checkbox is ticked and end the activity,
 * and the Google Pay button first opens the Google Pay app by package name.
 */
package com.tortazo.vpass.ui.google_pay.tutorial;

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
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.Map;

public class GooglePayiDTutorialActivity extends BaseActivity {

    public GooglePayViewModel viewModel;

    /**
     * The event name sent with every page view; the page number travels separately as a variable.
     */
    public final String tutorialName = "google_pay_tutorial";

    /**
     * Starts at 1 and is set to 2 by the next button; it feeds only the tracking calls.
     */
    public int currentPage = 1;

    @BindView(R.id.google_pay_id_tutorial_title_web)
    public WebView googlePayiDTutorialWeb;
    @BindView(R.id.google_pay_id_tutorial_next)
    public Button nextButton;
    @BindView(R.id.google_pay_button)
    public Button googlePayButton;
    @BindView(R.id.checkbox_google_pay)
    public CheckBox checkBox;

    /**
     * The page is sent as text, so page 2 becomes the variable page with the value "2".
     */
    private void sendTrackingEvent(String eventName, int page) {
        Map<String, String> variables = new HashMap<>();
        variables.put("page", String.valueOf(page));
        VpassApplication.getInstance().trackState(eventName, variables);
    }

    // region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(GooglePayViewModel.class);

        setContentView(R.layout.google_pay_id_tutorial_activity);
        // Fills the @BindView fields and attaches click listeners through
        // GooglePayiDTutorialActivity_ViewBinding; the WebView must be bound before the lines
        // below use it.
        ButterKnife.bind(this);

        String url = BaseClient.resolveHost(getString(R.string.tortazo_google_pay_id_tutorial_url));
        WebSettings webSettings = googlePayiDTutorialWeb.getSettings();
        // The app's user-agent prefix is placed in front of the WebView's default string, as in
        // the fragment tutorial.
        webSettings.setUserAgentString(Utils.getUserAgent() + webSettings.getUserAgentString());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        googlePayiDTutorialWeb.loadUrl(url);

        // Records the first page as soon as it starts loading.
        sendTrackingEvent(tutorialName, currentPage);
    }

    @OnClick
    public void onViewClicked(View v) {
        clickListener.onClick(v);
    }

    @Override
    public void initViews() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The checkbox is also wired to this listener but has no case, so its clicks fall
                // through with no effect; its state is read only on close or on the Google Pay
                // button.
                switch (v.getId()) {
                    case R.id.google_pay_id_tutorial_close:
                        // The flag is stored only when the box is ticked; otherwise closing leaves
                        // it as it was.
                        if (checkBox.isChecked()) {
                            viewModel.setTutorialShown();
                        }
                        finish();
                        break;
                    case R.id.google_pay_id_tutorial_next:
                        // Only forward: nothing here sets the page back to 1 or reloads the first
                        // page.
                        currentPage = 2;
                        String url = BaseClient.resolveHost(getString(R.string.tortazo_google_pay_id_tutorial_url_next));
                        googlePayiDTutorialWeb.loadUrl(url);

                        // Hiding next and showing the Google Pay button makes the second page the
                        // last step.
                        nextButton.setVisibility(View.GONE);
                        googlePayButton.setVisibility(View.VISIBLE);

                        sendTrackingEvent(tutorialName, currentPage);
                        break;
                    case R.id.google_pay_button:
                        if (checkBox.isChecked()) {
                            viewModel.setTutorialShown();
                        }
                        // Launches the Google Pay app using the package name from resources, then
                        // closes the tutorial.
                        openLaunchIntent(getString(R.string.google_pay_app_package));
                        finish();
                        break;
                }
            }
        };
    }

    @Override
    public void refreshOnResume() {
        // do nothing
    }

    @Override
    public void refreshData() {
        // do nothing
    }
    //endregion
}
