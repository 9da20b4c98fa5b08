/*
 * Shows a first-login Google Pay tutorial page in a WebView and lets the user either leave for the
 * main screen or go on to phone-number authentication. onCreateView inflates the layout, binds the
 * views and installs a back handler that restarts MainActivity and finishes the host activity, the
 * same as tapping the completion text. onActivityCreated then configures and loads the web page,
 * obtains the GooglePayViewModel and records the tutorial view. Taps reach onClicked through the
 * binding and are routed to the listener built in initialize, which reads viewModel, a field set
 * only in onActivityCreated.
 */
package com.tortazo.vpass.ui.google_pay.tutorial;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.Objects;

public class GooglePayTutorialFragment extends BaseFragment {

    //view binding
    @BindView(R.id.text_google_pay_tutorial_completed)
    public TextView afterText;
    @BindView(R.id.google_pay_tutorial_web)
    public WebView googlePayTutorialWeb;

    //view model
    public GooglePayViewModel viewModel;

    /**
     * Kept so that onDestroyView can unregister the same callback instance; it is set only on API
     * 33 and above.
     */
    private OnBackInvokedCallback backInvokedCallback;

    /**
     * Both back-handling paths share this method: it asks BaseActivity to start MainActivity with
     * its clear flag set to true, then finishes the host activity so the tutorial is not left on
     * the back stack.
     */
    private void navigateToMain() {
        ((BaseActivity) requireActivity()).startActivityOptionalClear(MainActivity.class, true);
        requireActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The tutorial address comes from a string resource and is passed through
        // BaseClient.resolveHost before it is loaded.
        String url = BaseClient.resolveHost(getString(R.string.smbc_google_pay_first_login_tutorial));
        WebSettings webSettings = googlePayTutorialWeb.getSettings();
        // The app's user-agent prefix is placed in front of the WebView's default string, so the
        // page receives both.
        webSettings.setUserAgentString(Utils.getUserAgent() + webSettings.getUserAgentString());
        webSettings.setJavaScriptEnabled(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        googlePayTutorialWeb.loadUrl(url);

        // Scoped to this fragment, so this model lives as long as the fragment and is separate
        // from any model held by the host activity.
        viewModel = ViewModelProviders.of(this).get(GooglePayViewModel.class);

        viewModel.sendAnalytics(HistoryAPI.ACTION.GOOGLE_PAY_TUTORIAL_ON_FIRST_LOGIN);
    }

    @OnClick({R.id.text_google_pay_tutorial_completed, R.id.google_pay_setting})
    public void onClicked(View v) {
        // Both bound views land here, and the shared listener chooses the action by view id.
        clickListener.onClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.google_pay_tutorial_fragment, container, false);
        ButterKnife.bind(this, view);

        // API 33 (TIRAMISU) and up use the platform OnBackInvokedDispatcher, while older versions
        // use the AndroidX OnBackPressedDispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback = this::navigateToMain;
            getActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokedCallback);
        } else {
            // Tied to the view lifecycle owner, so the dispatcher drops this callback when the
            // view is destroyed and onDestroyView needs no removal for this path.
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Because the callback removes itself first, any later back press goes to
                    // other handlers instead of repeating the navigation.
                    this.remove();
                    navigateToMain();
                }
            });
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, so the activity's dispatcher stops holding a callback that
        // refers to this fragment once the view is gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && backInvokedCallback != null) {
            requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backInvokedCallback);
            backInvokedCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.text_google_pay_tutorial_completed:
                        // Logs the skip action, then leaves exactly the way the back handler does.
                        viewModel.sendAnalytics(HistoryAPI.ACTION.GOOGLE_PAY_SKIP_TUTORIAL_ON_FIRST_LOGIN);
                        ((BaseActivity) Objects.requireNonNull(getActivity())).startActivityOptionalClear(MainActivity.class, true);
                        Objects.requireNonNull(getActivity()).finish();
                        break;
                    case R.id.google_pay_setting:
                        // Logs the proceed action and moves within the host activity's navigation
                        // to the phone-number authentication screen, passing its origin in a
                        // bundle.
                        viewModel.sendAnalytics(HistoryAPI.ACTION.GOOGLE_PAY_PROCEED_AT_TUTORIAL_ON_FIRST_LOGIN);
                        Bundle googlePayAuthentication = new Bundle();
                        googlePayAuthentication.putString("FROM_TO_GOOGLE_PAY_AUTHENTICATION", "google_pay_tutorial_login");
                        ((GooglePayTutorialActivity) getActivity()).navigateWithoutOptions(
                                R.id.action_googlePayTutorialFragment_to_googlePayAuthenticationPhoneNumberFragment, googlePayAuthentication);
                        break;
                }
            }
        };
    }

    @Override
    public void refreshData() {
        // Reports the screen state under the same name this fragment passes as its origin to the
        // authentication screen.
        VpassApplication.getInstance().trackState("google_pay_tutorial_login");
    }

    @Override
    public void updateUi() {

    }
}
