/*
 * Links an account to member link01 by net user id and password, starting from the
 * service-connection setting, and follows the result through the activity stack, home's widget and
 * the server data. openTheLogin walks the setting, the tutorial and the login screen, and logIn
 * fills in both fields and submits. After a successful login, both the login screen and the
 * tutorial finish with RESULT_OK, and returnToCaller is called once per finished activity to get
 * back to the main screen. The balance is read from the DAO's shared instance, and the server-side
 * link is read from the home data file in the backend session.
 */
package com.tortazo.vpass.ui.mobit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.home.HomeScreen;
import com.tortazo.vpass.ui.home.HomeWidgetMobitViewHolder;
import com.tortazo.vpass.ui.menu.MenuEntriesTest;
import com.tortazo.vpass.ui.sbi_sec.SbiSecLinkTest;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.mobit.detail.MobitAccountDetailFragment;
import com.tortazo.vpass.shared_library.service.data.local.MobitDAO;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mobit link by net user id and password: the server links the account, whose balance home then loads. */
@RunWith(RobolectricTestRunner.class)
public class MobitLinkTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    /**
     * Signs link01 in, taps the service-connection setting's Mobit row (home's connect offer is
     * HomeEntryScreensTest's way), which opens the Mobit tutorial, and taps its link button, which
     * opens the Mobit login.
     */
    private Activity openTheLogin() throws InterruptedException {
        // SbiSecLinkTest's helper signs link01 in and shows the service-connection setting, so
        // this test uses the same entry path.
        SbiSecLinkTest.openConnectionSetting(app, "link01", "pass1001");
        app.click("widget_mobit_connect_status");
        app.waitFor(() -> app.activity() instanceof MobitTutorialActivity);
        app.click("mobit_connection_button");
        // The login screen counts as ready only once its login button exists, because typing into
        // the fields before then would find no views.
        app.waitFor(() -> app.activity() instanceof MobitLoginSwitchActivity && app.find("btn_login") != null);
        return app.activity();
    }

    /**
     * Sets the text of the edit field inside the custom input layout, found by its id name,
     * without going through a keyboard.
     */
    private void type(String field, String text) {
        ((CustomTextInputEditLayout) app.find(field)).textInputEdit.setText(text);
    }

    /** Opens the Mobit login and logs in to mobit001 with the password; returns the login screen. */
    private Activity logIn(String password) throws InterruptedException {
        // Returns the login activity so callers can wait for it to finish or check that it stayed
        // open.
        Activity login = openTheLogin();
        type("input_user_id_layout", "mobit001");
        type("input_user_pw_layout", password);
        app.click("btn_login");
        return login;
    }

    @Test
    public void theUserLoginLinksTheAccountAndItsBalanceShows() throws Exception {
        Activity login = openTheLogin();
        // Log in starts off while both fields are empty
        assertFalse(app.describe(), app.find("btn_login").isEnabled());
        // home.json mobitAccounts: the account's net user id and password.
        type("input_user_id_layout", "mobit001");
        type("input_user_pw_layout", "mpass0101");
        // Log in is on for an id and password of the lengths the app takes
        assertTrue(app.describe(), app.find("btn_login").isEnabled());
        app.click("btn_login");
        // A successful login finishes the login screen, and its result code is then read through
        // Robolectric's shadow.
        app.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // the tutorial passes the link on to its caller
        Activity tutorial = app.returnToCaller();
        assertTrue(tutorial.getClass().getSimpleName(), tutorial instanceof MobitTutorialActivity && tutorial.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).getResultCode());
        // The second return lands on the activity under the tutorial, which the next lines expect
        // to be the main screen.
        Activity below = app.returnToCaller();

        // The setting offers home ("Yes"): home loads the linked account's top info from the server, with its balance.
        MainActivity main = (MainActivity) below;
        app.waitFor(() -> app.findText(main.getString(R.string.link_complete_confirm_yes)) != null);
        // No balance is stored before home is chosen, so a non-null balance later can only come
        // from home's load.
        assertNull(MobitDAO.Companion.getInstance().getBalance());
        app.clickText(main.getString(R.string.link_complete_confirm_yes));
        app.waitFor(() -> MenuEntriesTest.shown(main) instanceof HomeFragment);
        // Home fetches the balance asynchronously after the fragment appears, so the balance is
        // polled separately.
        app.waitFor(() -> MobitDAO.Companion.getInstance().getBalance() != null);
        assertEquals("50000", MobitDAO.Companion.getInstance().getBalance().getBalance());
    }

    /**
     * mobit001 has no transactions (home.json mobitAccounts): linked, home's Mobit widget opens its
     * detail, whose sheet, opened by its icon, says there are none.
     */
    @Test
    public void theDetailOfAnAccountWithNoTransactionsSaysSo() throws Exception {
        Activity login = logIn("mpass0101");
        app.waitFor(login::isFinishing);
        // Two returns follow: from the finished login to the tutorial, then from the finished
        // tutorial to the main screen.
        app.returnToCaller();
        MainActivity main = (MainActivity) app.returnToCaller();
        String yes = main.getString(R.string.link_complete_confirm_yes);
        app.waitFor(() -> app.findText(yes) != null);
        app.clickText(yes);
        HomeFragment home = HomeScreen.shown(app);
        // The widget's holder is bound late and its info view may still be hidden while loading,
        // so both are polled before the tap.
        app.waitFor(() -> HomeScreen.holder(home, HomeWidgetSetting.WidgetType.Mobit) != null
                && ((HomeWidgetMobitViewHolder) HomeScreen.holder(home, HomeWidgetSetting.WidgetType.Mobit)).widgetMobitInfo.isShown());
        HomeScreen.tapWidget(app, home, HomeWidgetSetting.WidgetType.Mobit, R.id.widget_mobit_info);
        // The detail fragment counts as open once its list is shown, which means its data has
        // loaded.
        app.waitFor(() -> MenuEntriesTest.shown(main) instanceof MobitAccountDetailFragment
                && ((MobitAccountDetailFragment) MenuEntriesTest.shown(main)).detailList.isShown());
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(((MobitAccountDetailFragment) MenuEntriesTest.shown(main)).bottomSheet);
        // The sheet must have settled collapsed before the icon tap, so that the half-expanded
        // state can only come from that tap.
        app.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        app.click("sheet_icon");
        app.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED);
        View none = app.findText(main.getString(R.string.mobit_detail_no_transactions));
        // getGlobalVisibleRect returns true only when some part of the text is on screen, so a
        // message still hidden under the sheet fails the check.
        assertTrue(app.describe(), none != null && none.getGlobalVisibleRect(new Rect()));
    }

    /** The disconnect from the service-connection setting ends the link on the server too. */
    @Test
    public void theDisconnectEndsTheLinkOnTheServer() throws Exception {
        Activity login = logIn("mpass0101");
        app.waitFor(login::isFinishing);
        app.returnToCaller();
        // This is the activity under the tutorial, used here only for its strings.
        Activity setting = app.returnToCaller();
        // The setting offers home; "No" stays on the setting, whose Mobit row now disconnects.
        String no = setting.getString(R.string.link_complete_confirm_no);
        app.waitFor(() -> app.findText(no) != null);
        app.clickText(no);
        // The server already holds the link before the disconnect, so the final false shows that
        // the disconnect removed it.
        assertTrue(linked("link01"));
        // The disconnect view appears once the setting has refreshed after the link.
        app.waitFor(() -> app.find("mobit_disconnect") != null);
        app.click("widget_mobit_connect_status");
        String yes = setting.getString(R.string.label_button_unlink_confirm_yes);
        app.waitFor(() -> app.findText(yes) != null);
        app.clickText(yes);
        // The connect view coming back marks the unlink as handled, and only then is the server
        // data read.
        app.waitFor(() -> app.find("mobit_connect") != null);
        assertFalse(linked("link01"));
    }

    /** Whether the stand-in holds a Mobit link for the member (home.json "mobit" by member id). */
    private boolean linked(String member) {
        // True when the home data file's link object has a key equal to the member id.
        return backend.server().data().file("home.json").getAsJsonObject("mobit").has(member);
    }

    /** A wrong password: the login stays, with the server's message. */
    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = logIn("wrong0101");
        // home.json mobitLoginError
        app.waitFor(() -> app.texts().contains("The Mobit ID or password is not correct."));
        // The login screen must stay open after the error message appears, so the user can try
        // again.
        assertFalse(login.isFinishing());
    }
}
