/*
 * Tests the two bottom action sheets under Robolectric. Each test adds a Host fragment to a bare
 * FragmentActivity and shows a sheet on the host's child fragment manager. It then drains the main
 * looper, taps a row, drains again and checks the "key/item/position" string the listener built.
 * ActionSheetDialogFragment reaches the Host through its Listener interface, while
 * HomeWidgetActionSheetDialogFragment reaches a lambda set with setListener. The last test creates
 * a second widget sheet before showing the first, to check that the first keeps its own key.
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

/** The bottom action sheets: a tapped row goes to the host with the list key, then the sheet closes. */
@RunWith(RobolectricTestRunner.class)
public class ActionSheetsTest {

    public static class Host extends Fragment implements ActionSheetDialogFragment.Listener {
        /**
         * Stays null until a row is tapped, so an assertion on it fails if the tap never reaches
         * the host.
         */
        String selected;

        @Override
        public void onItemSelected(String listKey, String item, int position) {
            selected = listKey + "/" + item + "/" + position;
        }
    }

    private static Host host() {
        // setup() brings the activity to resumed, so commitNow can attach the host at once, and
        // sheets shown on its child manager get a live parent.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        return host;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
     * idle the main looper first.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void actionSheetReportsTheTappedRow() {
        Host host = host();
        ActionSheetDialogFragment sheet = ActionSheetDialogFragment.newInstance(
                new ArrayList<>(Arrays.asList("Sort by date", "Sort by amount")), "sort");
        sheet.show(host.getChildFragmentManager(), null);
        // Idling runs the pending show transaction and the list's layout, so the rows exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // Row 1 holds "Sort by amount", so the host should receive "sort/Sort by amount/1".
        AppDriver.tap(row(sheet.getDialog().findViewById(R.id.list), 1).findViewById(R.id.text));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sort/Sort by amount/1", host.selected);
        // A tap also dismisses the sheet, so the sheet is no longer added to the host.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void homeWidgetSheetReportsTheTappedMenuWithItsWidgetKey() {
        Host host = host();
        HomeWidgetActionSheetDialogFragment sheet = HomeWidgetActionSheetDialogFragment.Companion.newInstance(
                new ArrayList<>(Arrays.asList("Add a card", "Card list")), "HOME_PREPAID");
        // A one-element array lets the lambda store the result in a captured local.
        String[] selected = {null};
        sheet.setListener((key, item, position) -> selected[0] = key + "/" + item + "/" + position);
        sheet.show(host.getChildFragmentManager(), "moneytree_dialog");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = sheet.getDialog().findViewById(R.id.list_view);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.divider_view).getVisibility());
        AppDriver.tap(row(list, 1).findViewById(R.id.item_layout));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HOME_PREPAID/Card list/1", selected[0]);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void homeWidgetSheetKeepsItsOwnKeyWhenTheOtherWidgetSheetIsCreated() {
        Host host = host();
        HomeWidgetActionSheetDialogFragment sheet = HomeWidgetActionSheetDialogFragment.Companion.newInstance(
                new ArrayList<>(Arrays.asList("Add a card", "Card list")), "HOME_PREPAID");
        // The returned sheet is thrown away. If the key were kept in shared companion state, this
        // call would replace "HOME_PREPAID" and the check below would fail.
        HomeWidgetActionSheetDialogFragment.Companion.newInstance(
                new ArrayList<>(Arrays.asList("Link accounts")), "HOME_MONEY_TREE");
        String[] selected = {null};
        sheet.setListener((key, item, position) -> selected[0] = key + "/" + item + "/" + position);
        sheet.show(host.getChildFragmentManager(), "moneytree_dialog");
        shadowOf(Looper.getMainLooper()).idle();

        AppDriver.tap(row(sheet.getDialog().findViewById(R.id.list_view), 1).findViewById(R.id.item_layout));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HOME_PREPAID/Card list/1", selected[0]);
    }
}
