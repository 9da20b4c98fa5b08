/*
 * Builds a themed AlertDialog from the title, message, button texts and listeners held by the base
 * class. It can be closed only through its buttons, because the back key is swallowed and outside
 * touches are ignored.
 */
package com.tortazo.vpass.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class MultilineDialog extends BaseDialog {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), R.style.AlertDialogCustom);
        AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper)
                .setTitle(title)
                .setMessage(message);

        // An empty text leaves that button out of the dialog entirely.
        if(!negativeText.isEmpty())
            builder.setNegativeButton(negativeText, negativeListener);

        if(!positiveText.isEmpty())
            builder.setPositiveButton(positiveText, positiveListener);

        Dialog dialog = builder.create();
        // Button caps are changed in the show listener, since that is when the dialog's buttons
        // can be fetched with getButton.
        dialog.setOnShowListener(shownDialog -> disableAllCaps(shownDialog));
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey (DialogInterface dialogInterface, int keyCode, KeyEvent event){
                if((keyCode ==  android.view.KeyEvent.KEYCODE_BACK)) {
                    // Consumes the event and disables user from closing the dialog
                    return true;
                }
                // Any other key gets the default handling.
                return false;
            }
        });

        // Disable the dialog by touch on the backgroud
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Turns off all-caps on both the positive and negative buttons so their labels show as
     * written; the interface must be an AlertDialog or the cast throws.
     */
    public static void disableAllCaps(DialogInterface dialog) {
        final AlertDialog alertDialog = (AlertDialog) dialog;
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setAllCaps(false);
        button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setAllCaps(false);
    }

}
