/*
 * Checks SpinnerDatePickerDialog on a bare activity. The picker must open on the given date and
 * apply limits whose months count from 1, while the initial month and the reported month count
 * from 0. It must also pass the picked date to the listener when the positive button is pressed. A
 * second test recreates the activity while the picker shows, and checks that the restored fragment
 * still closes on the positive button.
 */
package com.tortazo.vpass.ui.dialog;

import com.tortazo.vpass.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The date picker opens on the given day and reports the picked date (0-based month) on close. */
@RunWith(RobolectricTestRunner.class)
public class SpinnerDatePickerDialogTest {

    @Test
    public void closeReportsThePickedDate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The listener appends year/month/day. An empty builder means it was never called, and a
        // second call would leave two dates run together in the string.
        StringBuilder picked = new StringBuilder();
        SpinnerDatePickerDialog dialog = SpinnerDatePickerDialog.newInstanceWithLimits(
                (view, y, m, d) -> picked.append(y).append('/').append(m).append('/').append(d),
                2024, 2, 15, 2024, 1, 1, 2024, 12, 31);
        dialog.show(activity.getSupportFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(15, dialog.dateSpinner.getDayOfMonth());
        assertEquals(2, dialog.dateSpinner.getMonth());
        Calendar min = Calendar.getInstance(); // the limits are 1-based months: 2024/1/1
        min.setTimeInMillis(dialog.dateSpinner.getMinDate());
        // Calendar.MONTH counts from 0, so the limit's first month shows as 0 in the expected
        // string.
        assertEquals("2024/0/1", min.get(Calendar.YEAR) + "/" + min.get(Calendar.MONTH) + "/" + min.get(Calendar.DAY_OF_MONTH));

        // updateDate also takes a month counted from 0, and the listener reports it unchanged, so
        // 4 comes back as 4.
        dialog.dateSpinner.updateDate(2024, 4, 20);
        AppDriver.tap(((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024/4/20", picked.toString());
    }

    /** Turned while it shows: the picker comes back, and close shuts it. */
    @Test
    public void closeAfterARotationShutsThePicker() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // This listener does nothing; only the dismissal after recreation is checked.
        SpinnerDatePickerDialog.newInstance((view, y, m, d) -> { }, 2024, 2, 15)
                .show(controller.get().getSupportFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is looked up again after recreate, because the new activity's fragment
        // manager holds the restored instance rather than the one created above.
        SpinnerDatePickerDialog dialog = (SpinnerDatePickerDialog) controller.get()
                .getSupportFragmentManager().findFragmentByTag("date");
        AppDriver.tap(((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // A null lookup shows that the positive button on the restored picker dismissed it.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("date"));
    }
}
