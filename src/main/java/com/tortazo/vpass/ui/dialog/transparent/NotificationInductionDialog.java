/*
 * Fills BaseTransparentDialog's shared layout with a notification prompt and tracks how it is
 * used. newInstance stores the ShowImage in the arguments, and getShowImage reads it back on each
 * call, so the message, the saved preference key and the tracked type always agree. onCreateDialog
 * creates the view model before anything else uses it. setupViews fills the views and records the
 * prompt as shown through the view model. The main button opens the system settings and the sub
 * text only closes; both end in dismissWithResult.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Invites the user to turn on notifications after a usage limit, usage detail or usage amount
 * setting. It is shown once per ShowImage. The main button opens the app's notification settings
 * (result true), the sub text postpones it (result false); the close button counts as true.
 */
public class NotificationInductionDialog extends BaseTransparentDialog {
    /**
     * Fixed name sent to trackScreen; the page parameter comes from getScreenName instead.
     */
    public static final String SCREEN_NAME = "notification_induction";
    private static final String ARG_SHOW_IMAGE = "show_image";

    /**
     * Assigned in onCreateDialog. setupViews and logScreenView use it without a null check.
     */
    public NotificationInductionDialogViewModel viewModel;

    public static NotificationInductionDialog newInstance(NotificationInductionDialogViewModel.ShowImage showImage) {
        NotificationInductionDialog dialog = new NotificationInductionDialog();
        Bundle args = new Bundle();
        // putSerializable works because every Java enum is Serializable. The value is kept with
        // the fragment's arguments when the fragment is re-created.
        args.putSerializable(ARG_SHOW_IMAGE, showImage);
        dialog.setArguments(args);
        return dialog;
    }

    public NotificationInductionDialogViewModel.ShowImage getShowImage() {
        // Missing arguments and a missing entry both give null, which the next line turns into
        // usageLimit.
        Object showImage = getArguments() != null ? getArguments().getSerializable(ARG_SHOW_IMAGE) : null;
        return showImage != null ? (NotificationInductionDialogViewModel.ShowImage) showImage
                : NotificationInductionDialogViewModel.ShowImage.usageLimit;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must be set before super.onCreateDialog, which calls setupViews.
        viewModel = new ViewModelProvider(this).get(NotificationInductionDialogViewModel.class);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void setupViews() {
        dialogImageView.setImageResource(R.drawable.ic_notification_icon);
        mainMessageTextView.setText(getString(R.string.dialog_notification_induction_title));
        subMessageTextView.setText(getString(getShowImage().messageId));
        mainButton.setText(getString(R.string.action_settings));
        // Only the main button and the sub text remain as actions.
        subButton.setVisibility(View.GONE);
        subTextView.setText(getString(R.string.dialog_set_later));
        // Recorded as soon as it shows, so the screens do not offer it again.
        viewModel.setInductionShown(getShowImage());
    }

    @Override
    public void onMainButtonClicked() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE names the app whose notification page the settings screen opens, here
        // the app's own package.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        startActivity(intent);
        Map<String, String> params = new HashMap<>();
        params.put("page", getScreenName());
        // Tracked with the same page parameter that logScreenView sends.
        VpassApplication.getInstance().trackAction("notification_induction_setting", params);
        dismissWithResult(true);
    }

    @Override
    public void onSubTextClicked() {
        dismissWithResult(false);
    }

    @Override
    public void logScreenView() {
        Map<String, String> params = new HashMap<>();
        params.put("page", getScreenName());
        // type is the enum constant's name, for example usageDetail. status reflects notifications
        // at the time of logging, either on or off.
        params.put("type", getShowImage().name());
        params.put("status", viewModel.areNotificationsEnabled() ? "on" : "off");
        VpassApplication.getInstance().trackScreen(SCREEN_NAME, params);
    }
}
