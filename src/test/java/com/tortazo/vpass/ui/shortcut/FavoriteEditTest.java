/*
 * Opens the favorite edit screen directly with the extras the shortcut sheet's edit button uses,
 * moves three hidden shortcuts into the shown list, and checks that opening the screen again
 * restores them in the same order. titles and add scan the bound child views of the hidden
 * RecyclerView, while shown reads the shown list's adapter items, so it also sees rows that are
 * not laid out. The member signs in first, so the screen opens for a signed-in member.
 */
package com.tortazo.vpass.ui.shortcut;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.home.HomeScreen;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.shared_library.service.model.ShortcutItem;
import com.tortazo.vpass.ui.shortcut.favorite.FavoriteEditActivity;
import com.tortazo.vpass.ui.shortcut.favorite.FavoriteEditAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The favorite shortcut edit (opened as the shortcut sheet's edit button opens it) keeps the order of the shown list. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteEditTest {

    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Opens the edit as the shortcut sheet's edit button does (nothing in the app shows that sheet:
     * home never creates its shortcut widget), once its lists are filled.
     */
    private RecyclerView open() throws InterruptedException {
        // Both extras mark this as the edit opened from the favorite list on home, the same way
        // the sheet's button opens it.
        app.start(new Intent(RuntimeEnvironment.getApplication(), FavoriteEditActivity.class)
                .putExtra("FROM_FAVORITE_LIST", true)
                .putExtra("INTENT_KEY_FAVORITE_EDIT_FROM_HOME", true));
        // Waits for at least one bound child in the hidden list, because add can only find rows
        // that have been laid out.
        app.waitFor(() -> app.find("shortcut_edit_hidden_list") != null
                && ((RecyclerView) app.find("shortcut_edit_hidden_list")).getChildCount() > 0);
        return (RecyclerView) app.find("shortcut_edit_hidden_list");
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads only bound child views, so a title scrolled out of view is left out; the list
        // serves the failure message in add.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.shortcut_main_title)).getText().toString());
        }
        return out;
    }

    /** The rows of the shown list, in its order. */
    private List<String> shown() {
        List<String> out = new ArrayList<>();
        // Reads the adapter's items, not its views, so the full order is returned even for rows
        // that are not laid out.
        for (ShortcutItem item : ((FavoriteEditAdapter) ((RecyclerView) app.find("shortcut_edit_showing_list")).getAdapter()).getItems()) {
            out.add(item.getName());
        }
        return out;
    }

    /** Adds the hidden row with this title to the shown list (its add button). */
    private void add(RecyclerView hidden, String title) throws InterruptedException {
        for (int i = 0; i < hidden.getChildCount(); i++) {
            if (title.equals(((TextView) hidden.getChildAt(i).findViewById(R.id.shortcut_main_title)).getText().toString())) {
                // Presses the row's add control, which moves the shortcut from the hidden list to
                // the shown list.
                HomeScreen.tap(app, hidden.getChildAt(i).findViewById(R.id.shortcut_edit));
                app.waitFor(() -> shown().contains(title));
                // the add buttons take one tap per debounce interval
                app.idle(1500);
                return;
            }
        }
        // Reaching this point means no bound row had the title; the message lists the titles that
        // were bound.
        throw new AssertionError(title + " not in " + titles(hidden));
    }

    @Test
    public void theShownOrderIsKept() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        String mall = app.activity().getString(R.string.shortcut_name_point_mall);
        String family = app.activity().getString(R.string.shortcut_name_point_family);
        String cashback = app.activity().getString(R.string.shortcut_name_point_cashback);

        RecyclerView hidden = open();
        // Each add waits for its title to appear and then 1500 ms for the debounce, so the three
        // adds idle at least 4.5 seconds in all.
        add(hidden, mall);
        add(hidden, family);
        add(hidden, cashback);
        List<String> shown = shown();
        // The expected list follows the order of the adds, since each added shortcut goes to the
        // end of the shown list.
        assertEquals(List.of(mall, family, cashback), shown);
        // Finishing ends this instance, so the next open() starts a new activity that has to
        // rebuild the shown list.
        app.activity().finish();

        // opened again, the shown list comes back from the stored favorites in the same order
        open();
        // Compares against the list captured before closing, not a fresh List.of, so the test
        // checks that the order was kept exactly.
        assertEquals(shown, shown());
    }
}
