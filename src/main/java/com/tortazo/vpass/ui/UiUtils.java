/*
 * Static helpers with no state of their own. The Google Pay check asks TapAndPayClient for the
 * active wallet ID and reports to a listener; the boolean listener form is wrapped around the
 * two-callback form. The card push hands a token to pushTokenize, and the result comes back to the
 * given activity. The language helpers read the saved choice from LoginRepository and write it
 * into a context's resources, either at once or after the current main-thread step. The dialog
 * helpers size views from the display metrics, all through setSize and limitHeight.
 */
package com.tortazo.vpass.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * Screen helpers shared by the app: Google Pay wallet checks and card push, app language, dialog
 * sizing, deep link parameters and the top activity.
 */
public class UiUtils {
    /** Request code of the Google Pay push provisioning result. */
    public static final int REQUEST_CODE = 3;

    public interface GooglePayListener {
        void onGooglePaySucceeded();

        void onGooglePayFailed();
    }

    public interface GooglePayAvailabilityListener {
        void onAvailabilityChecked(boolean isAvailable);
    }

    /** Google Pay counts as available when the device has an active wallet. */
    public static void checkGooglePayAvailable(GooglePayListener listener) {
        Context context = VpassApplication.getInstance().getApplicationContext();
        // Exactly one of the two callbacks fires per call, once the task completes. A failed task
        // and a successful one with a null wallet ID both count as not available.
        TapAndPayClient.getClient(context).getActiveWalletId().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                listener.onGooglePaySucceeded();
            } else {
                listener.onGooglePayFailed();
            }
        });
    }

    public static void checkGooglePayAvailable(GooglePayAvailabilityListener listener) {
        // Adapts the two-callback listener to a single boolean, so callers that only need yes or
        // no share the same wallet check.
        checkGooglePayAvailable(new GooglePayListener() {
            @Override
            public void onGooglePaySucceeded() {
                listener.onAvailabilityChecked(true);
            }

            @Override
            public void onGooglePayFailed() {
                listener.onAvailabilityChecked(false);
            }
        });
    }

    /** Hands the issuer's opaque card token to Google Pay; the result comes back with REQUEST_CODE. */
    public static void pushCardToGooglePay(String token, Activity activity) {
        // A null token is dropped: no request is made, and the caller never gets a result for
        // REQUEST_CODE.
        if (token == null) return;
        // The token string goes to Google Pay as its UTF-8 bytes and is otherwise unchanged.
        PushTokenizeRequest request = new PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(token.getBytes(StandardCharsets.UTF_8))
                .build();
        // The given activity is both the one the flow is shown over and the one that receives the
        // REQUEST_CODE result.
        TapAndPayClient.getClient(activity).pushTokenize(activity, request, REQUEST_CODE);
    }

    /** Class name of the activity on top of the app's task, or null when none is known. */
    public static String getTopActivityName() {
        Context context = VpassApplication.getInstance().getApplicationContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return null;
        // getAppTasks lists only this app's tasks, and the first is taken as current. Any step
        // that finds nothing gives null: no service, no task, no task info or no top activity.
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        if (tasks == null || tasks.isEmpty()) return null;
        ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
        return info != null && info.topActivity != null ? info.topActivity.getClassName() : null;
    }

    /** Whether the link carries the "apt" parameter. */
    public static boolean hasAptParameter(String url) {
        // A null or empty link gives false without being parsed.
        if (url == null || url.isEmpty()) return false;
        return Uri.parse(url).getQueryParameter("apt") != null;
    }

    /** The language the member chose, Japanese when none was chosen. */
    public static Locale resolveLocale() {
        String language = LoginRepository.getInstance().getLanguageOrDefault();
        // Any saved value other than the English language code falls back to Japanese, including
        // an unknown one. For example, "en" gives ENGLISH and "fr" gives JAPANESE.
        return Locale.ENGLISH.getLanguage().equals(language) ? Locale.ENGLISH : Locale.JAPANESE;
    }

    /**
     * Puts the chosen language into the context's resources once the step that chose it is over:
     * the language screen asks for it before it saves the choice (Android N and later), so the
     * saved language is read after the caller's current step.
     */
    public static void applyLocale(Context context) {
        // A new handler is made on each call, and the context is held until the posted task runs.
        // Even when called from another thread, the update runs on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> applySavedLocale(context));
    }

    /** Puts the chosen language (see resolveLocale) into the context's resources now. */
    @SuppressWarnings("deprecation")
    public static void applySavedLocale(Context context) {
        Locale locale = resolveLocale();
        // The JVM default locale is set as well, so locale-dependent formatting outside these
        // resources also follows the choice.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy of the current configuration is changed, so its other fields stay as they are and
        // only the locale differs.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The resources are changed in place. Strings loaded from this context afterwards use the
        // new language; text already shown keeps its old strings.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void openExternalBrowser(String url, Activity activity) {
        // The url is parsed as it is and handed to whichever app handles ACTION_VIEW for it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Dialog body: 85% of the screen width. */
    public static void applyDialogLayout(View view, Context context) {
        // On a 1080-pixel-wide screen, the body becomes (int) 918.0 = 918 pixels wide.
        setSize(view, (int) (screenWidth(context) * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Dialog image: as wide as the dialog body, at most 40% of the screen height. */
    public static void applyDialogImageLayout(View view, Context context) {
        setSize(view, (int) (screenWidth(context) * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing the minimum height lets limitHeight shrink the image below any minimum set by
        // its layout.
        view.setMinimumHeight(0);
        // On a 1920-pixel-tall screen, the cap is (int) 768.0 = 768 pixels.
        limitHeight(view, (int) (screenHeight(context) * 0.4f));
    }

    /** Keeps an image frame within 60% of the screen height. */
    public static void limitImageHeight(View view, Context context) {
        // On a 1920-pixel-tall screen, the cap is 1152 pixels.
        limitHeight(view, (int) (screenHeight(context) * 0.6f));
    }

    /** Keeps a view within 60% of the screen height. */
    public static void limitViewHeight(View view, Context context) {
        limitHeight(view, (int) (screenHeight(context) * 0.6f));
    }

    private static void limitHeight(View view, int maxHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only WRAP_CONTENT or MATCH_PARENT (negative values) or a fixed height above the cap are
        // looked at. A fixed height within the cap, or a view with no layout params, is left
        // alone.
        if (params != null && (params.height < 0 || params.height > maxHeight)) {
            // The view is measured at most screen-wide and with unbounded height, to learn how
            // tall its content wants to be.
            view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth(view.getContext()), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // With a 768-pixel cap, wrap content that measures 500 stays wrap content, while
            // content measuring 900 becomes a fixed 768.
            if (view.getMeasuredHeight() > maxHeight || params.height > maxHeight) {
                params.height = maxHeight;
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * Existing params keep their height and take only the new width. The height argument is used
     * only when the view has no params yet.
     */
    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    private static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
