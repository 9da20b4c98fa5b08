package com.tortazo.vpass.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.dialog.MultilineDialog;

/**
 * Base of the app's screens. Subclasses set up their views in onCreate; initViews runs once they
 * are bound, refreshOnResume and refreshData on every resume. Errors are shown in the app's alert
 * dialog with its own texts.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final int RESULT_SYSTEM_ERROR = 998;
    public static final int RESULT_CONNECTION_FAILURE = 997;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshOnResume();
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

    public void showSimpleError(String message) {
        showAlert(null, message, getClass().getSimpleName(), null, null, null);
    }

    public void showActivityError(String message) {
        showSimpleError(message);
    }

    public void showErrorWithTag(String message, int code, String tag) {
        showAlert(null, message, tag, null, null, null);
    }

    /** As showError; the listener runs when the dialog goes away. */
    public void showErrorWithListener(String tag, ErrorMessage errorMessage,
            @Nullable DialogInterface.OnDismissListener dismissListener) {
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
        if (text == null || text.isEmpty()) text = errorMessage.getMessage();
        if (text == null || text.isEmpty()) text = getString(R.string.error_vpass);
        showAlert(errorMessage.getSummary(), text, tag, dismissListener, positiveListener,
                negativeListener);
    }

    private void showAlert(@Nullable String title, String message, String tag,
            @Nullable DialogInterface.OnDismissListener dismissListener,
            @Nullable DialogInterface.OnClickListener positiveListener,
            @Nullable DialogInterface.OnClickListener negativeListener) {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        MultilineDialog dialog = new MultilineDialog();
        dialog.setDismissListener(dismissListener);
        dialog.title = title == null ? "" : title;
        dialog.message = message;
        dialog.setPositiveButton(getString(R.string.action_ok), positiveListener);
        if (negativeListener != null) {
            dialog.setNegativeButton(getString(R.string.action_cancel), negativeListener);
        }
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
        if (clear) finish();
    }

    public void launchActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
