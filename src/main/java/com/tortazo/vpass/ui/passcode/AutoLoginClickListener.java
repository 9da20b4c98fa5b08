package com.tortazo.vpass.ui.passcode;

import android.content.DialogInterface;

/**
 * Dialog click handler: whichever button is pressed, it starts login on the host activity with
 * true.
 */
public class PassCodeActivity$1 implements DialogInterface.OnClickListener {
    public final PassCodeActivity this$0;

    public PassCodeActivity$1(PassCodeActivity activity) {
        this.this$0 = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        PassCodeActivity.startLoginFor(this.this$0, true);
    }
}
