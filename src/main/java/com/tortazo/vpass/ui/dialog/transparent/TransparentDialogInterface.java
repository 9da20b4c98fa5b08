package com.tortazo.vpass.ui.dialog.transparent;

/**
 * Callback from the transparent induction dialogs to the screen that opened them.
 */
public interface TransparentDialogInterface {
    /**
     * The ID registration check finished: true when an existing account was found (ID and
     * password registration opens), false for common registration.
     */
    void setCancelable(boolean withIdPassword);

    /**
     * The dialog's main button. Returns true when the host handled it itself, in which case the
     * dialog does nothing more.
     */
    boolean onMainAction();
}
