/*
 * Fills BaseTransparentDialog's shared layout with a warning about onlookers and reports how it
 * was closed. The two factories differ only in their arguments. disableWindowAnimation stores a
 * flag that onCreateDialog reads once the base dialog exists, and the flag switches the window
 * animation style. setupViews hides the close button and the sub button, leaving the main button
 * and the sub text. Both dismiss with true, and the sub text first saves a preference in
 * CommonRepository.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * Warns before the card information page that people nearby can read the screen. Both the main
 * button and the sub text confirm (result true); the sub text also sets "shoulderHackNotShow", so
 * the warning is skipped from then on.
 */
public class ShoulderHackDialog extends BaseTransparentDialog {
    public static final String SCREEN_NAME = "cardInfoInquiry_shoulder_hack";
    /**
     * Read only in onCreateDialog. An absent or false value keeps the default window animation.
     */
    private static final String ARG_NO_WINDOW_ANIMATION = "no_window_animation";

    public static ShoulderHackDialog newInstance() {
        // Sets no arguments, so getArguments is null and the animation check in onCreateDialog is
        // skipped.
        return new ShoulderHackDialog();
    }

    /** A dialog that appears and goes without the window animation (over a page that is loading). */
    public static ShoulderHackDialog disableWindowAnimation() {
        ShoulderHackDialog dialog = new ShoulderHackDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_NO_WINDOW_ANIMATION, true);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Checked after super.onCreateDialog, because the window to restyle belongs to the dialog
        // that call returns.
        if (getArguments() != null && getArguments().getBoolean(ARG_NO_WINDOW_ANIMATION)) {
            dialog.getWindow().setWindowAnimations(R.style.transparent_dialog_animation_no);
        }
        return dialog;
    }

    @Override
    public void setupViews() {
        // INVISIBLE rather than GONE keeps the close button's space, so the rest of the layout
        // does not shift.
        closeButton.setVisibility(View.INVISIBLE);
        dialogImageView.setImageResource(R.drawable.ic_dialog_biometric);
        mainMessageTextView.setText(getString(R.string.dialog_shoulder_hack_main_message));
        subMessageTextView.setText(getString(R.string.dialog_shoulder_hack_sub_message));
        mainButton.setText(getString(R.string.action_ok));
        subButton.setVisibility(View.GONE);
        subTextView.setText(getString(R.string.dialog_shoulder_hack_not_show));
    }

    @Override
    public void onMainButtonClicked() {
        dismissWithResult(true);
    }

    @Override
    public void onSubTextClicked() {
        // Written before dismissWithResult runs, so the preference is already saved when the
        // dialog closes.
        CommonRepository.getSharedInstance().saveBooleanPreference("shoulderHackNotShow", true);
        dismissWithResult(true);
    }

    @Override
    public void logScreenView() {
        Map<String, String> params = new HashMap<>();
        params.put("page", getScreenName());
        VpassApplication.getInstance().trackScreen(SCREEN_NAME, params);
    }
}
