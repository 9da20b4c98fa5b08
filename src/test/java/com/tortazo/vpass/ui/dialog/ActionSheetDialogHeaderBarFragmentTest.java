/*
 * Shows the period action sheet from a host fragment with a current period and three periods, and
 * checks that only the current row's mark is visible. It then taps the third row and checks that
 * the host got the list key, item and position, and that the sheet was removed. The main looper is
 * idled after each step so the queued fragment work runs.
 */
package com.tortazo.vpass.ui.dialog;

import com.tortazo.vpass.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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

/** The period sheet marks the current period; a tapped row goes to the host with the list key. */
@RunWith(RobolectricTestRunner.class)
public class ActionSheetDialogHeaderBarFragmentTest {

    /**
     * Must be public and static so the fragment framework can create it.
     */
    public static class Host extends Fragment implements ActionSheetDialogHeaderBarFragment.Listener {
        String selected;

        @Override
        public void onItemSelected(String listKey, String item, int position) {
            // Joins the three values with slashes. Because the periods contain slashes themselves,
            // the expected text at the end holds more than two separators.
            selected = listKey + "/" + item + "/" + position;
        }
    }

    @Test
    public void marksTheCurrentPeriodAndReportsTheTappedOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        // commitNow attaches the host at once, so its child fragment manager can show the sheet on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        ActionSheetDialogHeaderBarFragment sheet = ActionSheetDialogHeaderBarFragment.Companion
                .newInstance("2024/05", new ArrayList<>(Arrays.asList("2024/06", "2024/05", "2024/04")), "period");
        // Shown from the host's child fragment manager, which makes the host the sheet's parent
        // fragment.
        sheet.show(host.getChildFragmentManager(), null);
        // Runs the queued show, so the dialog and its list exist when they are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = sheet.getDialog().findViewById(R.id.list_view);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_action).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.item_action).getVisibility());

        // Taps the whole row layout of the third period, at position 2.
        AppDriver.tap(row(list, 2).findViewById(R.id.item_layout));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("period/2024/04/2", host.selected);
        // The sheet is no longer attached after the tap, so it closed itself.
        assertFalse(sheet.isAdded());
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
