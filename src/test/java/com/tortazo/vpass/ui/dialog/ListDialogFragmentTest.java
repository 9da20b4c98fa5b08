/*
 * Checks the plain list sheet. A Host fragment is added to a bare activity and shows the sheet
 * from its child fragment manager. A tap on row 1 must reach the host's onItemSelected with the
 * tag the sheet was opened with, and the sheet must then no longer be added. Host is public and
 * static so that CheckedListDialogFragmentTest can reuse it.
 */
package com.tortazo.vpass.ui.dialog;

import com.tortazo.vpass.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The list sheet reports the tapped row with the tag it was opened with, then closes. */
@RunWith(RobolectricTestRunner.class)
public class ListDialogFragmentTest {

    /**
     * Records the last selection as tag/item/position, for example "Credit Card Setting/Cancel/1".
     * The field stays null until a row is tapped, so a callback that never arrives fails the
     * equality check.
     */
    public static class Host extends Fragment implements ListDialogFragment.Listener {
        String selected;

        @Override
        public void onItemSelected(String tag, String item, int position) {
            selected = tag + "/" + item + "/" + position;
        }
    }

    @Test
    public void tappedRowGoesToTheHostWithTheTag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        // commitNow attaches the host at once, so its child fragment manager can show the sheet on
        // the very next line.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        ListDialogFragment dialog = ListDialogFragment.newInstance(
                new ArrayList<>(Arrays.asList("Remove", "Cancel")), "Credit Card Setting");
        dialog.show(host.getChildFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getDialog().findViewById(R.id.list);
        AppDriver.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text));
        // Drains the main looper so the click and the dismissal both finish before isAdded is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Credit Card Setting/Cancel/1", host.selected);
        assertFalse(dialog.isAdded());
    }
}
