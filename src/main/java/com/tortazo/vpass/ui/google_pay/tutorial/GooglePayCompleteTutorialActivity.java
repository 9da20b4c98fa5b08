/*
 * Shows the screen that follows a completed Google Pay registration. It reads the launch extras,
 * makes the link phrase in the info text open the system settings, loads a tutorial page into a
 * WebView and records an analytics action. The close icon and the bottom button share one
 * debounced listener, which hands any token to the view model, finishes, and returns to the main
 * screen unless the screen was opened from home. The fromHome flag also decides whether Back does
 * anything, and isFpay switches the button label and the logged event name.
 */
package com.tortazo.vpass.ui.google_pay.tutorial;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

/**
 * Google Pay 登録完了チュートリアル画面
 */
public class GooglePayCompleteTutorialActivity extends BaseActivity {

    /**
     * Token passed in by the launching intent; when it is null or empty, nothing is handed to the
     * view model on exit.
     */
    public String googlePayToken = null;
    /**
     * True when opened from the home screen; then closing only finishes, otherwise MainActivity is
     * started afterwards.
     */
    public boolean fromHome = false;

    @BindView(R.id.google_pay_complete_tutorial_title_web)
    public WebView googlePayCompleteTutorialWeb;

    @BindView(R.id.google_pay_complete_info)
    public TextView googlePayCompleteInfo;

    @BindView(R.id.google_pay_complete_to_home)
    public Button finishButton;

    @BindView(R.id.google_pay_complete_tutorial_close)
    public ImageView tutorialClose;

    public GooglePayViewModel viewModel;

    /**
     * Read from the intent extra; selects the alternative button label and analytics event name.
     */
    public Boolean isFpay = false;

    // ボタンクリック時の処理記述
    @OnClick({
            R.id.google_pay_complete_tutorial_close,
            R.id.google_pay_complete_to_home
    })
    public void onViewClicked(View view) {
        // Delegates to the debounced listener built in initViews so both views share one path;
        // clickListener must already be set when a click arrives.
        clickListener.onClick(view);
    }

    private SpannableString makeLinkSpan(String text, String linkText) {
        SpannableString spannable = new SpannableString(text);

        // The span covers the first occurrence of linkText, which must appear in text; for
        // example, "Open Settings now" with linkText "Settings" gives start 5 and end 13.
        int start = text.indexOf(linkText);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                // Opens the device's system settings screen rather than a page inside the app.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        }, start, start + linkText.length(), 0);

        return spannable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.google_pay_complete_activity);
        ButterKnife.bind(this);

        viewModel = ViewModelProviders.of(this).get(GooglePayViewModel.class);

        // Android 13 and later receive Back through OnBackInvokedDispatcher; older versions use
        // the AndroidX dispatcher with a callback that is always enabled.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Tiramisuの処理
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    this::finishIfFromHome
            );
        } else {
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // The callback consumes Back in every case, so when not opened from home Back
                    // is ignored and the user must leave through the buttons.
                    finishIfFromHome();
                }
            });
        }
        googlePayToken = getIntent().getStringExtra("INTENT_KEY_GOOGLE_PAY_TOKEN");
        fromHome = getIntent().getBooleanExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", false);
        isFpay = getIntent().getBooleanExtra("INTENT_KEY_IS_FPAY", false);
        // These calls must come after the extras are read, because updateCloseButton depends on
        // fromHome and setupWebView depends on isFpay.
        updateCloseButton();
        setupWebView();

        // Runs on every onCreate, so a recreated activity records the action again.
        viewModel.sendAnalytics(HistoryAPI.ACTION.GOOGLE_PAY_PROVISIONING_DONE_TUTORIAL);
    }

    @Override
    public void refreshOnResume() {
    }

    @Override
    public void refreshData() {
        // Logs a separate event name for the Fpay flow so the two paths can be told apart.
        if (isFpay) {
            VpassApplication.getInstance().logEvent("fpay_google_pay_connected");
        } else {
            VpassApplication.getInstance().logEvent("google_pay_connected");
        }
    }

    /**
     * ボタンのクリック処理を設定
     */
    @Override
    public void initViews() {

        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()){
                    case R.id.google_pay_complete_to_home:
                    case R.id.google_pay_complete_tutorial_close:
                        // Only a non-empty token is stored, so an absent extra leaves the view
                        // model unchanged.
                        if (!Util.isEmptyString(googlePayToken)){
                            viewModel.setGooglePayToken(googlePayToken);
                        }

                        // When not from home, MainActivity is started right after finishing, so
                        // the user lands on the main screen instead of the previous one.
                        finish();
                        if (!fromHome) {
                            startActivityOptionalClear(MainActivity.class, true);
                        }
                        break;
                }
            }
        };

    }

    /**
     * Web表示
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        setupInfoText();

        // The configured tutorial URL goes through BaseClient.resolveHost before it is loaded.
        String url = BaseClient.resolveHost( this.getString(R.string.tortazo_google_pay_complete_tutorial_url) );

        WebSettings settings = googlePayCompleteTutorialWeb.getSettings();
        // Puts the app's own user agent in front of the WebView default, so the page sees both.
        settings.setUserAgentString(Utils.getUserAgent() + settings.getUserAgentString());

        if (isFpay) {
            finishButton.setText(getString(R.string.google_pay_complete_to_fpay_top));
        }

        settings.setJavaScriptEnabled(true);

        // WebView上のズーム機能のON/OFF
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);

        googlePayCompleteTutorialWeb.loadUrl(url);
    }

    private void finishIfFromHome() {
        if (fromHome) {
            finish();
        }
    }

    private void updateCloseButton() {
        if (!fromHome) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the other views
            // do not shift.
            tutorialClose.setVisibility(View.INVISIBLE);
        }
    }

    private void setupInfoText() {
        SpannableString spannable = makeLinkSpan(getString(R.string.google_pay_complete_info), getString(R.string.google_pay_complete_link));
        googlePayCompleteInfo.setText(spannable);
        // A movement method is needed for the ClickableSpan to receive taps; without it the link
        // text would not respond.
        googlePayCompleteInfo.setMovementMethod(MovementMethodForClickableSpan.getInstance());
    }
}
