/*
 * Shows a web page in a WebView and offers two buttons: one closes the screen, the other launches
 * another app whose package name comes from a string resource. ButterKnife delivers both clicks to
 * onViewClicked, which hands them to the debounced listener that initViews creates, so initViews
 * must run before the first click arrives.
 */
package com.tortazo.vpass.ui.debit_card.tutorial;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class DebitCardTutorialActivity extends BaseActivity {

    @BindView(R.id.debit_card_tutorial_web)
    public WebView debitCardTutorialWeb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debit_card_tutorial_activity);
        ButterKnife.bind(this);

        // The page loaded is whatever BaseClient.resolveHost returns for the URL string resource,
        // not the raw resource text.
        String url =
                BaseClient.resolveHost(getString(R.string.tortazo_debit_smbc_app_info_url));
        debitCardTutorialWeb.loadUrl(url);
    }

    @OnClick({R.id.debit_card_tutorial_close, R.id.smbc_app_button})
    public void onViewClicked(View v) {
        // clickListener is the field that initViews assigns, so a click that reaches here before
        // initViews has run finds no listener.
        clickListener.onClick(v);
    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void refreshData() {
        // Refreshing this screen only records an analytics state; the page is not reloaded.
        VpassApplication.getInstance().trackState("smbc_debit_detail_smbc_app");
    }

    @Override
    public void initViews() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.debit_card_tutorial_close:
                        finish();
                        break;

                    case R.id.smbc_app_button:
                        // The package name comes from a string resource, and
                        // BaseActivity.openLaunchIntent is handed that name.
                        openLaunchIntent(getString(R.string.menu_smbc_app_package));
                        break;
                }
            }
        };
    }
}
