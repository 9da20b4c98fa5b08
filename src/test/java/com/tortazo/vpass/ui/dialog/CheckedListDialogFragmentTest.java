/*
 * Checks the checked list sheet by reusing the host fragment from ListDialogFragmentTest. Opened
 * with position 1 as the current choice, the sheet must mark only that row as selected. A tap on
 * row 2 must then reach the host as tag/item/position, and the sheet must be gone afterwards.
 */
package com.tortazo.vpass.ui.dialog;

import com.tortazo.vpass.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The checked list marks the current choice and reports a tapped row like the plain list. */
@RunWith(RobolectricTestRunner.class)
public class CheckedListDialogFragmentTest {

    @Test
    public void marksTheCurrentChoiceAndReportsTheTappedRow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Reuses the plain list test's Host so both sheets are judged by the same
        // tag/item/position string. The sheet is shown from the host's child fragment manager,
        // which makes the host its parent fragment; the host is the one that receives the
        // selection.
        ListDialogFragmentTest.Host host = new ListDialogFragmentTest.Host();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        CheckedListDialogFragment dialog = CheckedListDialogFragment.newInstance(
                new ArrayList<>(Arrays.asList("All", "Usage", "Campaign")), "message_category_filter", 1);
        dialog.show(host.getChildFragmentManager(), null);
        // Runs the queued show transaction and the first layout, so that the RecyclerView has
        // bound view holders before rows are looked up by adapter position.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getDialog().findViewById(R.id.list);
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text).isSelected());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text).isSelected());

        AppDriver.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.text));
        shadowOf(Looper.getMainLooper()).idle();

        // The tag comes from newInstance's second argument, and "Campaign"/2 come from the tapped
        // row. The initial choice 1 plays no part in what is reported.
        assertEquals("message_category_filter/Campaign/2", host.selected);
        assertFalse(dialog.isAdded());
    }
}
