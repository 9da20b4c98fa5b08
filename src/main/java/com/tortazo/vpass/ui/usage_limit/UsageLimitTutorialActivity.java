/*
 * Shows a usage-limit tutorial page in a WebView and closes with a result that tells the caller
 * which button was pressed. onCreate creates the view model, records a screen-tracking event,
 * binds views and loads a URL from resources after resolving its host. Clicks reach onViewClicked
 * through the generated binding and are forwarded to the debounced listener built in initViews.
 * That listener finishes the activity; the completion button also marks the tutorial completed
 * through the view model.
 */
package com.tortazo.vpass.ui.usage_limit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class UsageLimitTutorialActivity extends BaseActivity {
    @BindView(R.id.usage_limit_tutorial_title_web)
    public WebView usageLimitTutorialWeb;
    public UsageLimitViewModel usageLimitViewModel;

    /**
     * Static accessor that the anonymous listener in initViews uses to reach the view model of the
     * enclosing activity.
     */
    public static UsageLimitViewModel getViewModel(UsageLimitTutorialActivity activity) {
        return activity.usageLimitViewModel;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usageLimitViewModel = new UsageLimitViewModel();
        VpassApplication.getInstance().trackScreen(VpassApplication.getInstance().getAdobeParamFrom());
        setContentView(R.layout.usage_limit_tutorial_activity);
        // Binding must come after setContentView so the WebView field is filled; the settings
        // calls below would fail on a null field otherwise.
        ButterKnife.bind(this);

        String smbcCardUsageLimitTutorialUrl = getString(R.string.tortazo_usage_limit_tutorial_url);
        smbcCardUsageLimitTutorialUrl = BaseClient.resolveHost(smbcCardUsageLimitTutorialUrl);
        WebSettings webSettings = usageLimitTutorialWeb.getSettings();
        // The app's own agent string is prepended to the WebView default, so the page receives
        // both.
        webSettings.setUserAgentString(Utils.getUserAgent() + webSettings.getUserAgentString());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        usageLimitTutorialWeb.loadUrl(smbcCardUsageLimitTutorialUrl);
    }

    @OnClick({R.id.usage_limit_tutorial_close, R.id.usage_limit_setting, R.id.text_usage_limit_tutorial_completed})
    public void onViewClicked(View view) {
        // clickListener is an inherited field assigned in initViews, so initViews must have run
        // before the first click arrives here.
        clickListener.onClick(view);
    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void refreshData() {
        final String from = VpassApplication.getInstance().getAdobeParamFrom();
        // The action is tracked only when a non-empty origin value is known; a null or empty one
        // sends nothing.
        if (!Util.isEmptyString(from)) {
            Map<String, String> params = new HashMap<>();
            params.put("from", from);
            VpassApplication.getInstance().trackAction("usageLimit_tutorial", params);
        }
    }

    @Override
    public void initViews() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.usage_limit_tutorial_close:
                        // Finishing without setResult leaves the result at the Android default,
                        // RESULT_CANCELED, unlike the two other buttons, which return RESULT_OK.
                        finish();
                        break;
                    case R.id.usage_limit_setting: {
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
                    case R.id.text_usage_limit_tutorial_completed: {
                        UsageLimitTutorialActivity.getViewModel(UsageLimitTutorialActivity.this).resetUsageLimit();
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
                    default:
                        break;
                }
            }
        };
    }
}
