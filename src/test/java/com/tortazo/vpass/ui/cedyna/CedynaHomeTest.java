/*
 * Signs in a partner-card member through CedynaSignIn and checks the partner-card main screen. The
 * tests cover home's bill figures and hiding the amount, the menu tab's settings pages, search,
 * sub menu and logout, and the Benefits tab's error and Retry. withText and openedPage are lookup
 * helpers, and openedPage leaves the menu in front for its next call. The expected values come
 * from the test backend's data and the app's string resources.
 */
package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The partner-card main screen opens on its home: the billed amount, billing month, points; the amount can be hidden.
 * Its menu tab (settings pages, search, sub menu, logout) and its Benefits tab (a page with Retry on error).
 */
@RunWith(RobolectricTestRunner.class)
public class CedynaHomeTest {
    private final AppDriver app = new AppDriver();

    @Rule
    public final BackendSession backend = new BackendSession();

    /**
     * Searches the view tree depth-first and returns the first TextView whose text equals the
     * string exactly, or null. contentEquals compares against the view's CharSequence, so styled
     * text still matches.
     */
    private TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void homeShowsTheBillAndHidesTheAmountOnRequest() throws Exception {
        CedynaSignIn.signedIn(app);
        assertTrue(app.describe(), app.activity() instanceof CedynaMainActivity);
        // The billed amount, billing month and points are the signed-in member's values from the
        // backend.
        assertTrue(app.describe(), app.texts().contains("12,345"));
        assertTrue(app.describe(), app.texts().contains("2027年1月"));
        assertTrue(app.describe(), app.texts().contains("1,500"));

        View root = app.activity().getWindow().getDecorView();
        // The hide control is found by its label in the window's view tree.
        app.click(withText(root, app.activity().getString(R.string.cedyna_hide_amount)));
        // The half-second idle lets the hide take effect before the texts are read again.
        app.idle(500);
        assertFalse(app.describe(), app.texts().contains("12,345"));
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.cedyna_amount_invisible)));
        // The choice is also kept in CedynaRepository's shared instance, not only on screen.
        assertFalse(CedynaRepository.Companion.getInstance().isHomeAmountVisible());
    }

    /** Signs in and opens the menu tab. */
    private void openMenu() throws Exception {
        CedynaSignIn.signedIn(app);
        app.click("navigation_menu");
        // The logout button shows that the menu tab has loaded.
        app.waitFor(() -> app.find("btn_logout") != null);
    }

    /** The path of the page the tap opened in the app's web view, which is then closed. */
    private String openedPage(String idName) throws Exception {
        // Brings the entry into view before the tap.
        app.swipeTo(app.find(idName));
        app.click(idName);
        assertEquals(app.describe(), WebviewActivity.class, app.activity().getClass());
        // Only the path of the address is kept, so host and query don't affect the comparison.
        String path = Uri.parse(app.activity().getIntent().getStringExtra("INTENT_KEY_URI")).getPath();
        app.click("btn_web_close");
        // Closing the web view and returning to the caller leaves the menu in front, so openedPage
        // can be called again.
        app.returnToCaller();
        return path;
    }

    @Test
    public void menuSettingsOpenTheirPagesAndTheLogoutLogsOut() throws Exception {
        openMenu();
        assertEquals("/cedyna/menu/mail/password", openedPage("mail_setting_area"));
        assertEquals("/cedyna/menu/address/phone/number", openedPage("address_setting_area"));

        app.swipeTo(app.find("btn_logout"));
        app.click("btn_logout");
        // The confirmation is a DialogFragment tagged confirm_logout in the nav host fragment's
        // child manager, not in the activity's own manager.
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().findFragmentByTag("confirm_logout");
        app.click(((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        app.waitFor(() -> app.activity() instanceof StartActivity);
        // With a default of false, a missing extra fails this check just as a false one would.
        assertTrue(app.activity().getIntent().getBooleanExtra("START_BY_LOGOUT_CEDYNA", false));
    }

    @Test
    public void menuSearchIconOpensTheSearchAndACategoryItsSubMenuWhoseBackReturns() throws Exception {
        openMenu();
        String app1 = app.activity().getString(R.string.cedyna_menu_category_app);
        SearchView search = (SearchView) app.find("menu_search");
        // The SearchView's magnifier is a framework view, so its id is looked up by name among the
        // system's resources.
        app.click(search.findViewById(Resources.getSystem().getIdentifier("search_button", "id", "android")));
        assertFalse(app.describe(), search.isIconified());
        // Opening the search does not enter a sub menu, so no back button shows.
        assertNull(app.describe(), app.find("back_button"));
        // What is typed narrows the menu to its hits; cleared, the categories come back.
        String onetime = app.activity().getString(R.string.cedyna_menu_onetime_app);
        search.setQuery(onetime, false);
        app.idle(500);
        // With the one-time entry as query, the app category's row is gone and the hit remains.
        assertNull(app.describe(), app.findText(app1));
        assertNotNull(app.describe(), app.findText(onetime));
        search.setQuery("", false);
        // The empty query restores the categories before one is tapped.
        app.idle(500);

        app.clickText(app1);
        app.waitFor(() -> app.find("back_button") != null);
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.cedyna_menu_app_1)));
        app.click("back_button");
        app.waitFor(() -> app.find("btn_logout") != null);
        // Back leaves the sub menu for the top level, where logout shows again and the back button
        // is gone.
        assertNull(app.describe(), app.find("back_button"));
    }

    /** The Benefits tab shows its page under the title; Retry comes only with an error, and retries. */
    @Test
    public void benefitsTabShowsRetryOnlyOnAnErrorAndRetries() throws Exception {
        CedynaSignIn.signedIn(app);
        app.click("cedyna_navigation_redeem");
        app.waitFor(() -> app.find("web_view") != null);
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.cedyna_global_menu__title__campaign)));
        // Window coordinates are taken as [x, y]. The page's top y must be at least the title's
        // top plus its height, so the page starts below the title.
        int[] title = new int[2], page = new int[2];
        app.find("title").getLocationInWindow(title);
        app.find("web_view").getLocationInWindow(page);
        assertTrue(app.describe(), page[1] >= title[1] + app.find("title").getHeight());
        assertNull(app.describe(), app.find("retry_error_other"));
        assertNull(app.describe(), app.find("retry_error_network"));
        // No page starts within a minute (the test's web view loads none): the page's error, with Retry.
        app.idle(61000);
        assertNotNull(app.describe(), app.find("retry_error_other"));
        assertNull(app.describe(), app.find("web_view"));
        // The web view is out of the view tree now, so it is taken by id from the activity to
        // count its reloads.
        WebView web = app.activity().findViewById(R.id.web_view);
        app.click("retry_error_other");
        assertNull(app.describe(), app.find("retry_error_other"));
        assertNotNull(app.describe(), app.find("web_progress_bar"));
        // Retry hides the error, shows the progress bar and reloads the web view exactly once.
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }
}
