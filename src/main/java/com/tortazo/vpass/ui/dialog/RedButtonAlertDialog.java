/*
 * Builds a modal alert in the red custom style from the title, message and button texts held by
 * BaseDialog. A button is added only when its text is non-empty. Taps outside the dialog cannot
 * close it. Once the dialog is shown, its button labels lose automatic upper-casing.
 */
package com.tortazo.vpass.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.tortazo.vpass.R;

public class RedButtonAlertDialog extends BaseDialog {
    public RedButtonAlertDialog() {

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.AlertDialogCustomRed);
        AlertDialog.Builder builder = new AlertDialog.Builder(wrapper)
                .setTitle(title)
                .setMessage(message);
        // Empty text means no button; for example, an empty negativeText gives a dialog with only
        // the positive button.
        if (!negativeText.isEmpty()) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (!positiveText.isEmpty()) {
            builder.setPositiveButton(positiveText, positiveListener);
        }

        Dialog dialog = builder.create();
        // The buttons can be fetched only after the dialog is shown, so the caps change waits for
        // the show event.
        dialog.setOnShowListener(RedButtonAlertDialog::disableAllCaps);
        // Consume the back key so the dialog can only be closed through its buttons
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Taps outside the dialog are ignored as well as the back key.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
    public static void disableAllCaps(DialogInterface dialog) {
        RedButtonAlertDialog.makeButtonsNoCaps(dialog);
    }
    /**
     * Expects the AppCompat AlertDialog built in onCreateDialog and changes only the positive and
     * negative buttons.
     */
    public static void makeButtonsNoCaps(DialogInterface dialog) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        alertDialog.getButton(Dialog.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(Dialog.BUTTON_NEGATIVE).setAllCaps(false);
    }
}
