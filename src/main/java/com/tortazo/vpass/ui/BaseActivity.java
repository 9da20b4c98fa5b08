/*
 * Base of every screen. onCreate applies the saved language and records a link-opened deep link or
 * a tapped push before the framework restores state, and the lifecycle callbacks then drive the
 * subclass hooks. All error and confirmation dialogs go through showAlert, which builds a
 * MultilineDialog and drops the request once the screen is finishing or its state is saved. The
 * remaining members are navigation helpers: web view intents that carry the URL under
 * INTENT_KEY_URI, browser and store fallbacks, task-clearing returns to StartActivity, and checks
 * that decide whether a URL belongs to the app's own hosts.
 */
package com.tortazo.vpass.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.Lifecycle;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.push_message.VpassFireMessagingService;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.MultilineDialog;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

/**
 * Base of the app's screens. Subclasses set up their views in onCreate; initViews runs once they
 * are bound, refreshOnResume and refreshData on every resume. Errors are shown in the app's alert
 * dialog with its own texts.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final int RESULT_SYSTEM_ERROR = 998;
    public static final int RESULT_CONNECTION_FAILURE = 997;

    /**
     * A screen opened by a link (a VIEW intent with data) keeps it as the app's pending deep link;
     * one opened by a tapped push (the extras of PushService's intents) keeps the push.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The screen speaks the language the language screen shows as chosen, as it applies it.
        UiUtils.applySavedLocale(this);
        // The application context gets the same language, so strings loaded through it outside
        // this screen follow the choice too.
        UiUtils.applySavedLocale(getApplicationContext());
        // Both the VIEW action and non-null data are needed; the whole URI text is kept.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null) {
            VpassApplication.getInstance().setDeepLink(getIntent().getDataString());
        }
        // This runs only on first creation: after a rotation or recreation the same intent comes
        // back with saved state, and the push would otherwise be kept twice. A missing flag extra
        // reads as 0.
        if (savedInstanceState == null && getIntent().getIntExtra("INTENT_KEY_IS_PUSH_CENTER_FLG", 0) == 1) {
            keepTappedPush(getIntent());
        }
        // super.onCreate runs after the locale and the link are set, so the fragments it restores
        // already see them.
        super.onCreate(savedInstanceState);
    }

    /**
     * A new-style push (PUSH_NOTICE_TYPE 0) becomes the notice of the start screen's push-detail
     * dialog (its type and notice id); a card-brand push (1) the notice the card-brand home opens
     * (its payload).
     */
    private void keepTappedPush(Intent intent) {
        // A fresh view model, not tied to this screen's lifecycle, used only to hand the push on.
        BaseDirectViewModel viewModel = new BaseDirectViewModel();
        String type = intent.getStringExtra("PUSH_NOTIFICATION_TYPE");
        // A missing PUSH_NOTICE_TYPE reads as 0, so such an intent is treated as a new-style push.
        if (intent.getIntExtra("PUSH_NOTICE_TYPE", 0) == 0) {
            viewModel.setPushNotice(type, intent.getStringExtra("PUSH_NOTIFICATION_ID"));
        } else {
            // CedynaPayload is an inner class, so a VpassFireMessagingService object is created
            // only to serve as its outer instance.
            VpassFireMessagingService.CedynaPayload payload = new VpassFireMessagingService().new CedynaPayload();
            payload.pushId = intent.getStringExtra("PUSH_NOTIFICATION_ID");
            payload.url = intent.getStringExtra("PUSH_URL");
            payload.code1 = intent.getStringExtra("PUSH_CODE1");
            payload.code2 = intent.getStringExtra("PUSH_CODE2");
            payload.transitionType = intent.getStringExtra("PUSH_TRANSITION_TYPE");
            payload.lineType = intent.getStringExtra("PUSH_LINE_TYPE");
            payload.label = intent.getStringExtra("INTENT_KEY_PUSH_LABEL");
            payload.view = intent.getStringExtra("INTENT_KEY_PUSH_VIEW");
            viewModel.setCedynaPushNotice(type, payload);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after super.onPostCreate, by which time the subclass's onCreate has finished
        // binding its views.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshOnResume();
        // The observers from refreshOnResume are registered before refreshData reloads, so the
        // reload's results reach them.
        refreshData();
    }

    /** Sets up listeners once the subclass has bound its views. */
    public void initViews() {
    }

    /** Registers the observers that live while the screen is shown. */
    public void refreshOnResume() {
    }

    /** Reloads what the screen shows. */
    public void refreshData() {
    }

    /** Shows the error's text (its footer) under its summary; the tag names the dialog. */
    public void showError(String tag, ErrorMessage errorMessage) {
        showErrorWithListener(tag, errorMessage, null);
    }

    public void showError(String message) {
        showSimpleError(message);
    }

    /** A short toast (the 4th-card screens confirm a link with it). */
    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showSimpleError(String message) {
        // The tag is the screen's class name, so every simple error of one screen shares it.
        showAlert(null, message, getClass().getSimpleName(), null, null, null);
    }

    public void showActivityError(String message) {
        showSimpleError(message);
    }

    public void showErrorWithTag(String message, int code, String tag) {
        // Shows the message without a title, under the caller's tag.
        showAlert(null, message, tag, null, null, null);
    }

    /** As showError; the listener runs when the dialog goes away. */
    public void showErrorWithListener(String tag, ErrorMessage errorMessage,
            @Nullable DialogInterface.OnDismissListener dismissListener) {
        // No button listeners are given, so OK only closes the dialog.
        showErrorDialog(tag, errorMessage, dismissListener, null, null);
    }

    /**
     * The positive button is "OK" and closes the dialog unless a listener is given; a negative
     * listener adds a cancel button.
     */
    public void showErrorDialog(String tag, ErrorMessage errorMessage,
            @Nullable DialogInterface.OnDismissListener dismissListener,
            @Nullable DialogInterface.OnClickListener positiveListener,
            @Nullable DialogInterface.OnClickListener negativeListener) {
        String text = errorMessage.getFooter();
        // The fallback order is footer, then message, then the generic R.string.error_vpass text:
        // a footer of "" with the message "X" shows "X".
        if (text == null || text.isEmpty()) text = errorMessage.getMessage();
        if (text == null || text.isEmpty()) text = getString(R.string.error_vpass);
        // A null summary becomes an empty title in showAlert.
        showAlert(errorMessage.getSummary(), text, tag, dismissListener, positiveListener,
                negativeListener);
    }

    private void showAlert(@Nullable String title, String message, String tag,
            @Nullable DialogInterface.OnDismissListener dismissListener,
            @Nullable DialogInterface.OnClickListener positiveListener,
            @Nullable DialogInterface.OnClickListener negativeListener) {
        // Showing a DialogFragment after the state is saved throws IllegalStateException, so the
        // dialog is dropped instead; its dismiss listener then never runs.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        MultilineDialog dialog = new MultilineDialog();
        dialog.setDismissListener(dismissListener);
        dialog.title = title == null ? "" : title;
        dialog.message = message;
        dialog.setPositiveButton(getString(R.string.action_ok), positiveListener);
        if (negativeListener != null) {
            dialog.setNegativeButton(getString(R.string.action_cancel), negativeListener);
        }
        // The tag lets callers look the dialog up later, as showForceLogoutDialog and
        // showCloseConfirmDialog do.
        dialog.show(getSupportFragmentManager(), tag);
    }

    /** Opens the URL in the device's browser. */
    public void openExternalUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showSimpleError(getString(R.string.error_vpass));
        }
    }

    public void openInBrowser(String url) {
        openExternalUrl(url);
    }

    /** Starts the screen; with clear, it replaces every screen of the task. */
    public void startActivityOptionalClear(Class<?> activityClass, boolean clear) {
        Intent intent = new Intent(this, activityClass);
        if (clear) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        // This screen is also finished explicitly, after the new task has started.
        if (clear) finish();
    }

    public void launchActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    // ---- members the screens call (closure part) ----

    /** WebviewActivity's result when the page asked to remember the ID and password ("id", "password" extras). */
    public static final int ERROR_TYPE_NONE = 996;

    /** The screens' throttled click handler (same role as BaseFragment.clickListener). */
    public DebouncedOnClickListener clickListener;

    /** Opens the URL in the app's web view. */
    public void openUrl(String url) {
        // A null or empty URL is ignored without any message; the other web view helpers below
        // have no such check.
        if (url == null || url.isEmpty()) return;
        startActivity(webviewIntent(url));
    }

    /** Opens the URL in the app's web view; data (the screen it is opened from) goes with it. */
    public void openWebviewWithData(String url, String data) {
        startActivity(webviewIntent(url).putExtra("INTENT_KEY_STRING_DATA", data));
    }

    /** Opens the URL in the app's web view with postData sent as the form body. */
    public void openWebviewPost(String url, String postData) {
        startActivity(webviewIntent(url).putExtra("INTENT_KEY_POST_DATA", postData));
    }

    private Intent webviewIntent(String url) {
        return new Intent(this, WebviewActivity.class).putExtra("INTENT_KEY_URI", url);
    }

    /** Starts the given web view intent (its extras kept) for the URL. */
    public void openWebviewWithIntent(String url, Intent intent) {
        // The passed intent is changed in place, and its URL extra overwrites any earlier one.
        intent.putExtra("INTENT_KEY_URI", url);
        startActivity(intent);
    }

    /** Opens the URL in the app that owns packageName when it is installed, else its store page. */
    public void openAppStore(String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setPackage limits resolution to that app, so resolveActivity is null when the app is not
        // installed or cannot open the URL.
        intent.setPackage(packageName);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            openStorePage(packageName);
        }
    }

    /** Starts the installed app, else opens its store page. */
    public void openLaunchIntent(String packageName) {
        // getLaunchIntentForPackage is null when the app is absent or has no launcher entry.
        Intent intent = packageName == null ? null : getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            startActivity(intent);
        } else {
            openStorePage(packageName);
        }
    }

    private void openStorePage(String packageName) {
        // Goes through openExternalUrl, so a device with no handler shows the generic error.
        openExternalUrl("https://play.google.com/store/apps/details?id=" + packageName);
    }

    /** Starts the screen only while this one is in front (a late callback starts nothing). */
    public void startActivityIfResumed(Intent intent) {
        // isAtLeast(RESUMED) holds only between onResume and onPause.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startActivity(intent);
        }
    }

    /** The session has ended: the message is shown and closing it returns to the start screen. */
    public void showForceLogoutDialog(String message) {
        // A dialog already shown under this tag blocks a second one, so repeated session-end
        // answers show only one dialog.
        if (getSupportFragmentManager().findFragmentByTag("force_logout") != null) return;
        // The listener runs however the dialog goes away, so any dismissal returns to
        // StartActivity with a cleared task.
        showAlert(null, message, "force_logout", d -> {
            Intent intent = new Intent(this, StartActivity.class);
            intent.putExtra("START_BY_LOGOUT", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }, null, null);
    }

    /** The account-link service answered that it is closed. */
    public void showMoneytreeClosedError() {
        showSimpleError(getString(R.string.error_moneytree_closed));
    }

    /** Leaves the current sign-in to switch the login (a subclass shows its progress); here it returns to the start screen. */
    public void showLoginProgress() {
        // The start screen offers the card-brand login (BaseViewModel.changeLoginCedyna).
        LoginRepository.getInstance().setNowLoginType(1);
        Intent intent = new Intent(this, StartActivity.class);
        intent.putExtra("START_BY_LOGOUT", true);
        // INTENT_CHANGE_LOGIN travels with START_BY_LOGOUT, which is what sets this exit apart
        // from the forced logout.
        intent.putExtra("INTENT_CHANGE_LOGIN", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Back on the first screen: asks before closing the app (all of its screens). */
    public void showCloseConfirmDialog() {
        if (getSupportFragmentManager().findFragmentByTag("close_app_confirm") != null) return;
        // finishAffinity closes every screen of the app's task affinity; cancel only dismisses the
        // dialog.
        showAlert(null, getString(R.string.dialog_close_app_confirm), "close_app_confirm", null,
                (d, w) -> finishAffinity(), (d, w) -> d.dismiss());
    }

    /** Ends the loading dialog with its completion animation, then goes on through the listener. */
    public void showLoadingDelayed(DialogInterface.OnClickListener listener, LoadingDialog loadingDialog) {
        // With no dialog or no animation, the listener runs at once with a null dialog and
        // BUTTON_POSITIVE, so listeners must accept a null dialog.
        if (loadingDialog == null || loadingDialog.loadingAnimation == null) {
            listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
            return;
        }
        // Here the listener runs later, from the completion listener, after
        // showCompleteAndDismiss.
        loadingDialog.completeListener = () -> listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
        loadingDialog.showCompleteAndDismiss();
    }

    /** The prompt of the biometric login (StartActivity, the login settings, the biometric dialog). */
    public BiometricPrompt.PromptInfo buildBiometricPromptInfo() {
        // BiometricPrompt requires a negative button text unless device credentials are allowed;
        // build throws without it.
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.label_biometric_button))
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build();
    }

    // ---- members the main screens call (home-A) ----

    /** The bare production top page ("scheme://host/"), which a start link does not need to open. */
    public boolean isProductionStartUrl(String url) {
        if (url == null || url.isEmpty()) return false;
        Uri uri = Uri.parse(url);
        if (uri.getPath() != null && !uri.getPath().isEmpty() && !uri.getPath().equals("/")) return false;
        // Scheme and host are compared exactly, case included, and any port is dropped, so the
        // resource string has to end with "/" to match.
        return (uri.getScheme() + "://" + uri.getHost() + "/").equals(getString(R.string.vpass_domain_production));
    }

    /** True for the hosts of the app's own sites (the member site and the Cedyna link site). */
    public boolean isWhitelistedUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) return false;
        // Each resource URL is reduced to its host and compared without regard to case; the scheme
        // is not checked, so http and https both pass.
        for (int domain : new int[] {R.string.vpass_domain_production, R.string.cedyna_link_domain_production}) {
            if (host.equalsIgnoreCase(Uri.parse(getString(domain)).getHost())) return true;
        }
        return false;
    }

    /** Opens the app's own pages in its web view; false (nothing opened) for any other URL. */
    public boolean openUrlOrWebview(String url) {
        // Nothing is opened when the check fails; the caller decides what to do with false.
        if (!isWhitelistedUrl(url)) return false;
        openUrl(url);
        return true;
    }

    /** The link handed to isUrlHandled last. */
    private static String lastLinkUrl = "";

    /** Whether the link is the one handled just before (a link delivered again is opened once). */
    public boolean isUrlHandled(String url) {
        // lastLinkUrl is static, so this memory is shared by all screens for the life of the
        // process. The sequence "a", "a", "b", "a" gives false, true, false, false; null never
        // matches and resets the memory to "".
        boolean same = url != null && url.equals(lastLinkUrl);
        lastLinkUrl = url == null ? "" : url;
        return same;
    }

    /** Starts the screen with the Adobe "from" parameter (the screen it is opened from). */
    public void startActivityWithAdobeParam(Class<?> activityClass, String from) {
        startActivity(new Intent(this, activityClass).putExtra("ADOBE_PARAM_FROM", from));
    }
}
