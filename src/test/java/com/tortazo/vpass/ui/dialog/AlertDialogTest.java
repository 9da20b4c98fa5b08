/*
 * Shows two of the app's dialog fragments on a new activity and checks what they display and how
 * they close. A multiline dialog with only a positive button must show its message, hide the unset
 * negative button, leave the button text as typed and close on a tap. A red-button dialog must
 * ignore a back key press and close on a button tap.
 */
package com.tortazo.vpass.ui.dialog;

import com.tortazo.vpass.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's alert dialogs: an empty button text leaves the button out; back doesn't close them, a tapped button does. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {

    /**
     * Creates a new activity for each dialog and idles the looper so the fragment's dialog exists
     * before it is returned.
     */
    private Dialog show(BaseDialog dialog) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "alert");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getDialog();
    }

    @Test
    public void showsTheMessageWithOnlyTheButtonsThatHaveText() {
        MultilineDialog dialog = new MultilineDialog();
        // The message is set on the fragment before show, so the dialog is built with it.
        dialog.message = "The service is under maintenance.";
        boolean[] confirmed = {false};
        // Only the positive button gets text, so the negative button should stay hidden.
        dialog.setPositiveButton("OK", (d, which) -> confirmed[0] = true);
        // This dialog is a platform AlertDialog, unlike the AndroidX one the other test casts to.
        AlertDialog shown = (AlertDialog) show(dialog);
        assertEquals("The service is under maintenance.",
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, shown.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, shown.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // The button text is not shown in capitals, so "OK" appears as it was given.
        assertFalse(shown.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps());

        AppDriver.tap(shown.getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        // The tap both runs the listener and dismisses the dialog.
        assertFalse(shown.isShowing());
    }

    @Test
    public void backKeyKeepsTheDialogOpen() {
        RedButtonAlertDialog dialog = new RedButtonAlertDialog();
        dialog.message = "Delete this card?";
        dialog.setPositiveButton("Delete", null);
        dialog.setNegativeButton("Cancel", null);
        // The cast differs from the other test because this dialog builds the AndroidX
        // AlertDialog.
        androidx.appcompat.app.AlertDialog shown = (androidx.appcompat.app.AlertDialog) show(dialog);
        assertEquals(View.VISIBLE, shown.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // Sends both the down and the up event, so the dialog receives a complete back press.
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // Still showing after the full press shows that back is ignored.
        assertTrue(shown.isShowing());
        // only its buttons close it
        AppDriver.tap(shown.getButton(AlertDialog.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
    }
}
