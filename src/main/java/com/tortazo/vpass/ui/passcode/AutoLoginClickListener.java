/*
 * Holds a PassCodeActivity and, on any press of the dialog it is set on, calls the static
 * PassCodeActivity.startLoginFor with that activity; the dialog and which arguments go unused.
 */
package com.tortazo.vpass.ui.passcode;

import android.content.DialogInterface;

/**
 * Dialog click handler: whichever button is pressed, it starts login on the host activity with
 * true.
 */
public class AutoLoginClickListener implements DialogInterface.OnClickListener {
    public final PassCodeActivity activity;

    public AutoLoginClickListener(PassCodeActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        PassCodeActivity.startLoginFor(this.activity, true);
    }
}
