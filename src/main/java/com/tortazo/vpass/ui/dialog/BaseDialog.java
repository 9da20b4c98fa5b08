/*
 * Builds a themed AlertDialog from fields that callers fill through the setters before showing it.
 * An outside touch does not cancel it and the back key is swallowed, so a dialog with no buttons
 * can be closed only from code. dismissListener is chained after the DialogFragment's own
 * onDismiss. The fields live only on the instance, not in the arguments, so a dialog the framework
 * recreates comes back with empty texts and no listeners.
 */
package com.tortazo.vpass.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tortazo.vpass.R;

/**
 * Base of the app's alert dialogs: holds the title, message and the positive and negative
 * buttons that it (or a subclass) puts into an AlertDialog. An empty button text leaves that button
 * out.
 */
public class BaseDialog extends DialogFragment {

    public String title = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnDismissListener dismissListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        // The text must not be null, because onCreateDialog calls isEmpty on it; pass an empty
        // string to leave the button out.
        positiveText = text;
        positiveListener = listener;
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    /** Runs when the dialog goes away, by a button or otherwise. */
    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AlertDialogCustom))
                .setTitle(title)
                .setMessage(message);
        if (!negativeText.isEmpty()) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (!positiveText.isEmpty()) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        Dialog dialog = builder.create();
        // Hooked to the show event because the dialog's buttons exist only once it is shown.
        dialog.setOnShowListener(MultilineDialog::disableAllCaps);
        dialog.setOnKeyListener(this::onBackKey);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after super, so the dismissal is complete when the listener runs; a null listener
        // is skipped.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    /** Shows the dialog and runs the pending transaction at once, so it is showing on return. */
    public void showImmediately(FragmentManager manager, String tag) {
        showNow(manager, tag);
    }

    /** Consumes the back key, so only the dialog's buttons close it. */
    public boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true for both the press and the release of back, so the dialog never cancels on
        // it; every other key keeps the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
