/*
 * Builds a modal alert in the default custom style with up to three buttons: negative and positive
 * from BaseDialog, plus a neutral one set through setNeutralButton. Each button appears only when
 * its text is non-empty. The back key and taps outside the dialog are ignored. Once the dialog is
 * shown, its labels lose automatic upper-casing.
 */
package com.tortazo.vpass.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class ThreeChoiceDialog extends BaseDialog {
    /**
     * Empty by default, which leaves the neutral button out unless setNeutralButton runs before
     * the dialog is built.
     */
    public String neutralText = "";
    public DialogInterface.OnClickListener neutralClickListener;

    public ThreeChoiceDialog() {

    }

    /**
     * Must be called before onCreateDialog, since the texts are read only while the dialog is
     * being built.
     */
    public void setNeutralButton(String text, DialogInterface.OnClickListener listener) {
        neutralText = text;
        neutralClickListener = listener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.AlertDialogCustom);
        AlertDialog.Builder builder = new AlertDialog.Builder(wrapper)
                .setTitle(title)
                .setMessage(message);
        if (!negativeText.isEmpty()) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (!neutralText.isEmpty()) {
            builder.setNeutralButton(neutralText, neutralClickListener);
        }
        if (!positiveText.isEmpty()) {
            builder.setPositiveButton(positiveText, positiveListener);
        }

        Dialog dialog = builder.create();
        // Applied on show because the buttons can be fetched only at that point.
        dialog.setOnShowListener(ThreeChoiceDialog::disableAllCaps);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> onBackKey(dialogInterface, keyCode, event));
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    public static void disableAllCaps(DialogInterface dialog) {
        makeButtonsNoCaps(dialog);
    }


    // Consumes the back key so the dialog can only be closed through its buttons
    public boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Works on the framework AlertDialog built in onCreateDialog and covers all three button
     * slots.
     */
    public static void makeButtonsNoCaps(DialogInterface dialog) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        alertDialog.getButton(Dialog.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(Dialog.BUTTON_NEUTRAL).setAllCaps(false);
        alertDialog.getButton(Dialog.BUTTON_NEGATIVE).setAllCaps(false);
    }

}
