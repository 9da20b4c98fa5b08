/*
 * Drives the home tab's edit screen and notice ticker under Robolectric, signed in against a
 * BackendServer that is started before each test and shut down after it. Each test signs in and,
 * if needed, seeds preferences, the local DAOs or the server's JSON data. It then opens the edit
 * screen from home, hides or shows a widget or picks an entry in a list dialog, and closes the
 * screen so home receives the result. Every helper waits on a condition before touching a view,
 * because loading and layout finish asynchronously. The assertions then read home's view model,
 * the repositories or the preferences to confirm that home followed the change.
 */
package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.local.BankAccountDAO;
import com.tortazo.vpass.shared_library.service.data.local.PrepaidCardDAO;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardRO;
import com.tortazo.vpass.shared_library.service.repository.PrepaidRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.ui.home.edit.HomeEditActivity;
import com.tortazo.vpass.ui.home.edit.HomeEditWidgetAdapter;
import com.tortazo.vpass.ui.home.edit.list.HomeEditBankAccountListDialogFragment;
import com.tortazo.vpass.ui.home.edit.list.HomeEditMoneyTreeListDialogFragment;
import com.tortazo.vpass.ui.home.edit.list.HomeEditPrepaidListDialogFragment;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.message.MessageDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;

/** The home screen's edit screen (widgets shown/hidden) and the information ticker, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeEditTest {
    /**
     * Shared by all the helpers; it tracks the current activity, so each helper acts on whatever
     * screen the previous step left in front.
     */
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() {
        // Tests that change the server's data do so before signing in, so the app's first requests
        // already see the change.
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including failed ones, so no server is left running into the next
        // test.
        server.shutdown();
    }

    /** Signs in as member01 and returns the home tab once shown. */
    private HomeFragment signInToHome() throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        return HomeScreen.shown(app);
    }

    /** The home screen's edit button (its own click handler starts the edit screen for a result, over home). */
    private HomeEditActivity openEdit(HomeFragment home) throws InterruptedException {
        HomeScreen.tap(app, home.moveToHomeEditButton);
        // The edit screen starts asynchronously after the tap, so the cast below is made only once
        // it is the current activity.
        app.waitFor(() -> app.activity() instanceof HomeEditActivity);
        return (HomeEditActivity) app.activity();
    }

    /** The edit screen's row of the widget in the list of shown widgets, scrolled to where a finger reaches it. */
    private View showingRow(HomeEditActivity screen, HomeWidgetSetting.WidgetType type) throws InterruptedException {
        return row(screen.homeShowingSettingList, screen.showingSettingAdapter, screen.viewModel.findWidgetSetting(type));
    }

    /**
     * Waits until the setting is in the adapter and its row is bound, because
     * findViewHolderForAdapterPosition returns null for positions not yet laid out. The index is
     * looked up again on each check and once more afterwards, since the adapter's list can change
     * while it loads. The lookup uses equality between the view model's setting and the adapter's
     * entries.
     */
    private View row(RecyclerView list, HomeEditWidgetAdapter adapter, HomeWidgetSetting setting) throws InterruptedException {
        app.waitFor(() -> adapter.getSettings().indexOf(setting) >= 0
                && list.findViewHolderForAdapterPosition(adapter.getSettings().indexOf(setting)) != null);
        View row = list.findViewHolderForAdapterPosition(adapter.getSettings().indexOf(setting)).itemView;
        // Scrolled into reach before it is returned, so a following tap lands on a visible view.
        app.swipeTo(row);
        return row;
    }

    /** Taps the row's account box once its accounts have loaded (it takes taps then), and returns the picker it opens. */
    private <T extends androidx.fragment.app.DialogFragment> T openPicker(HomeEditActivity screen, HomeWidgetSetting.WidgetType type)
            throws InterruptedException {
        // The lambda cannot throw the checked InterruptedException that showingRow declares, so it
        // is rethrown unchecked.
        app.waitFor(() -> {
            try {
                return showingRow(screen, type).findViewById(R.id.message_box).isClickable();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        View box = showingRow(screen, type).findViewById(R.id.message_box);
        HomeScreen.tap(app, box);
        // All the pickers use the tag "home_edit", so the caller's type parameter decides the
        // cast. Because of erasure, a mismatched type only surfaces as a ClassCastException at the
        // caller's assignment.
        app.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("home_edit") != null);
        @SuppressWarnings("unchecked")
        T picker = (T) screen.getSupportFragmentManager().findFragmentByTag("home_edit");
        return picker;
    }

    /** Taps the picker's row at the position (the list in the picker's window). */
    private void pick(RecyclerView list, int position) throws InterruptedException {
        // Positions are zero-based, so position 1 is the picker's second row.
        app.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        app.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Closes the edit screen; home is started again, gets its result and is resumed, as on a device. */
    private void closeEdit(HomeEditActivity screen) {
        // Close must finish the edit screen at once. returnToCaller then brings home back with the
        // result before the test checks home's state.
        app.click(screen.findViewById(R.id.close_button));
        assertTrue(screen.isFinishing());
        app.returnToCaller();
    }

    @Test
    public void hiddenWidgetIsKeptAndHomeFollows() throws Exception {
        HomeFragment home = signInToHome();
        // Precondition: the Column widget is on home before editing, so the later -1 proves that
        // the edit removed it.
        assertTrue(home.homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Column) >= 0);

        HomeEditActivity screen = openEdit(home);
        // Tapping the row's icon moves the widget from the shown list to the hidden list.
        HomeScreen.tap(app, showingRow(screen, HomeWidgetSetting.WidgetType.Column).findViewById(R.id.widget_item_icon));
        assertTrue(screen.hiddenSettingAdapter.getSettings().contains(screen.viewModel.findWidgetSetting(HomeWidgetSetting.WidgetType.Column)));
        closeEdit(screen);

        assertEquals(-1, home.homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Column));
        // The repository's settings must hold no Column either, so the change has to reach storage
        // and not only home's view model.
        for (HomeWidgetSetting s : HomeRepository.getInstance().getWidgetSettings(true)) {
            assertTrue(s.getWidgetType() != HomeWidgetSetting.WidgetType.Column);
        }
    }

    /** The prepaid picker: with two linked prepaid cards (as home keeps them), the card picked is the one home shows. */
    @Test
    public void pickedPrepaidCardIsKept() throws Exception {
        HomeFragment home = signInToHome();
        // The prepaid card is marked connected and visible, so the edit screen's prepaid row has a
        // card box to tap.
        VpassPreference.getInstance().connectPrepaidCard();
        VpassPreference.getInstance().setVisiblePrepaidCardFlag(true);
        PrepaidCardList list = new PrepaidCardList();
        // Cards 7 and 9 are added in that order with status 1 and saved through the DAO. The pick
        // of row 1 relies on the picker listing them in this order.
        list.setMultipleCardList(new RealmList<>());
        for (int id : new int[]{7, 9}) {
            PrepaidCardRO card = new PrepaidCardRO();
            card.setId(id);
            card.setName("Prepaid " + id);
            card.setStatus(1);
            list.getMultipleCardList().add(card);
        }
        PrepaidCardDAO.Companion.getInstance().saveCardList(list);
        // Card 7 starts as the shown card, so reading 9 afterwards proves that the pick was
        // stored.
        VpassPreference.getInstance().setShowPrepaidCard(7);

        HomeEditActivity screen = openEdit(home);
        HomeEditPrepaidListDialogFragment picker = openPicker(screen, HomeWidgetSetting.WidgetType.PrepaidCard);
        pick(picker.listView, 1);
        closeEdit(screen);

        assertEquals(Integer.valueOf(9), PrepaidRepository.getInstance().getShowPrepaidCard());
    }

    /** The bank account picker: of the member's two linked accounts, the one picked is the one home shows. */
    @Test
    public void pickedBankAccountIsKept() throws Exception {
        // The expected value joins the picked account's fields "2207", "102" and "7654321" with
        // spaces. Picking row 1 here selects A2.
        HomeEditActivity screen = pickSecondBankAccount(
                new BankAccount("A1", 0, "101", "Main", "2206", "Ordinary", "1234567", "", 1000L, "", "", 0, 0, 0, true, false),
                new BankAccount("A2", 1, "102", "East", "2207", "Savings", "7654321", "", 2000L, "", "", 1, 1, 0, false, false));
        closeEdit(screen);

        assertEquals("2207 102 7654321", VpassPreference.getInstance().getShowBankAccount());
    }

    /**
     * The bank account picker lists only the accounts of the special types: with an account of
     * another type first among the member's accounts, the account picked is the one the row and home show.
     */
    @Test
    public void pickedBankAccountIsKeptWithAnotherTypeListedFirst() throws Exception {
        // A0 has a type the picker leaves out, so row 1 is still A2 and not A1. If A0 were listed,
        // row 1 would be A1 and the stored value would be "2206 101 1234567".
        HomeEditActivity screen = pickSecondBankAccount(
                new BankAccount("A0", 0, "100", "West", "1000", "Time deposit", "1111111", "", 500L, "", "", 0, 0, 0, false, false),
                new BankAccount("A1", 1, "101", "Main", "2206", "Ordinary", "1234567", "", 1000L, "", "", 1, 1, 0, true, false),
                new BankAccount("A2", 2, "102", "East", "2207", "Savings", "7654321", "", 2000L, "", "", 2, 2, 0, false, false));
        // After the pick, the row shows the picked account's type. describe() supplies the failure
        // message.
        assertTrue(app.describe(), app.texts().contains("Savings"));
        closeEdit(screen);

        assertEquals("2207 102 7654321", VpassPreference.getInstance().getShowBankAccount());
    }

    /**
     * Signs in with these bank accounts linked and shown on home, then picks the second row of
     * the edit screen's bank account picker.
     */
    private HomeEditActivity pickSecondBankAccount(BankAccount... accounts) throws Exception {
        HomeFragment home = signInToHome();
        // Both preference flags are set before the edit screen opens, so its bank account row and
        // box are present when showingRow looks them up.
        VpassPreference.getInstance().savePreference("authDirectFlg", "1");
        VpassPreference.getInstance().setVisibleBankAccountFlag(true);
        // The accounts are saved in the order given, which is the order the callers count rows by.
        BankAccountDAO.Companion.getOrCreateInstance().saveAccounts(new ArrayList<>(Arrays.asList(accounts)));

        HomeEditActivity screen = openEdit(home);
        HomeEditBankAccountListDialogFragment picker = openPicker(screen, HomeWidgetSetting.WidgetType.SMBC);
        pick(picker.listView, 1);
        return screen;
    }

    /** A column hidden before can be shown again: its row in the hidden list takes the tap and home shows it. */
    @Test
    public void hiddenColumnIsShownAgain() throws Exception {
        HomeFragment home = signInToHome();
        // The column is hidden through preferences before the edit screen opens, so its setting
        // starts in the hidden list.
        VpassPreference.getInstance().setHomeWidgetSettingVisible("column", false);
        HomeEditActivity screen = openEdit(home);
        HomeWidgetSetting column = screen.viewModel.findWidgetSetting(HomeWidgetSetting.WidgetType.Column);
        // Tapping the icon of the row in the hidden list moves the setting to the shown list.
        HomeScreen.tap(app, row(screen.homeHiddenSettingList, screen.hiddenSettingAdapter, column).findViewById(R.id.widget_item_icon));
        assertTrue(screen.showingSettingAdapter.getSettings().contains(column));
        closeEdit(screen);

        assertTrue(home.homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Column) >= 0);
    }

    /** The account-link picker: of the member's two linked cards, the one picked is kept and home's widget shows it. */
    @Test
    public void pickedLinkedAccountIsKeptAndHomeShowsIt() throws Exception {
        // A copy of the server's third account is appended with id 202 and a new nickname. The
        // pick of row 1 below relies on the picker listing this copy second.
        JsonArray accounts = server.data().file("mt.json").getAsJsonArray("accounts");
        JsonObject second = accounts.get(2).getAsJsonObject().deepCopy();
        second.addProperty("id", 202);
        second.addProperty("nickname", "Travel card");
        accounts.add(second);
        signInToHome();
        // The flag is set after sign-in, so a new MainActivity is started below and home loads
        // with the flag on.
        VpassPreference.getInstance().setMoneytreeAppApiConnectionFlag(true);
        // Home opens again in place of the first (as the app's own starts of it clear the task).
        app.activity().finish();
        MainActivity main = (MainActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The new activity is started directly, so home is taken from the navigation host's
        // primary fragment rather than through HomeScreen.shown.
        HomeFragment home = (HomeFragment) main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits for the linked accounts to load, so the edit screen's row has accounts to offer.
        app.waitFor(() -> home.homeViewModel.galleRioAccountsLiveData().getValue() != null);

        HomeEditActivity screen = openEdit(home);
        // The edit screen's own item list must load before its account box takes taps.
        app.waitFor(() -> screen.viewModel.galleRioItems() != null);
        HomeEditMoneyTreeListDialogFragment picker = openPicker(screen, HomeWidgetSetting.WidgetType.MoneyTree);
        pick(picker.listView, 1);
        closeEdit(screen);
        // Home updates its selection only after it resumes, so the selection is awaited rather
        // than read at once.
        app.waitFor(() -> home.homeViewModel.getSelectedMtAccount() != null);

        assertEquals(202L, home.homeViewModel.getSelectedMtAccount().getId());
        // The widget's accountType field carries the picked account's nickname.
        assertEquals("Travel card", home.homeViewModel.galleRioWidgetData().accountData.accountType);
    }

    @Test
    public void tickerShowsTheCardsNotices() throws Exception {
        HomeFragment home = signInToHome();
        // tickerAdapter stays null until ticker data arrives, so its creation marks the end of the
        // load.
        app.waitFor(() -> home.tickerAdapter != null);
        assertTrue(app.describe(), app.texts().contains("System maintenance on Sunday night"));
        // The server's ticker data holds two notices that the app shows.
        assertEquals(2, home.tickerAdapter.getTickerCount());
    }

    /** Back on home from another tab, the ticker shows each of the card's two notices once. */
    @Test
    public void tickerShowsEachNoticeOnceBackFromAnotherTab() throws Exception {
        HomeFragment first = signInToHome();
        app.waitFor(() -> first.tickerAdapter != null);
        app.click("navigation_content");
        app.click("navigation_home");
        // Home is looked up again after the tab switch, because the fragment shown may be a new
        // instance.
        HomeFragment home = HomeScreen.shown(app);
        app.waitFor(() -> home.tickerAdapter != null && home.tickerLayout.isShown());
        // Exactly two: a notice added a second time on return would raise the count.
        assertEquals(2, home.tickerAdapter.getTickerCount());
    }

    /**
     * A notice of a view the app doesn't show (here "9") is left out of the ticker; back on home from
     * the edit screen, the ticker turns through the two notices it shows, not three.
     */
    @Test
    public void tickerBackOnHomeTurnsThroughTheNoticesShown() throws Exception {
        JsonObject other = new JsonObject();
        other.addProperty("view", "9");
        other.addProperty("message1", "A notice for a newer app");
        // The extra notice is added before sign-in, so the first ticker request already returns
        // three entries.
        server.data().file("tickers.json").getAsJsonArray("tickers").add(other);
        HomeFragment home = signInToHome();
        app.waitFor(() -> home.tickerAdapter != null);
        closeEdit(openEdit(home));
        // tickerCount must equal the adapter's count, so the notice left out is not counted when
        // the ticker turns.
        assertEquals(home.tickerAdapter.getTickerCount(), home.tickerCount);
    }

    /**
     * A tap on the notice ticker (tickers.json: view "1", vpass://info/1001) opens that notice's detail,
     * which shows its text (notices.json).
     */
    @Test
    public void tickerTapOpensItsNotice() throws Exception {
        HomeFragment home = signInToHome();
        app.waitFor(() -> app.findText("System maintenance on Sunday night") != null);
        app.clickText("System maintenance on Sunday night");
        app.waitFor(() -> app.activity() instanceof MessageDetailActivity);
        // The detail activity receives the notice id as a one-element string list in the
        // "info_list" extra.
        assertEquals(java.util.Arrays.asList("1001"), app.activity().getIntent().getStringArrayListExtra("info_list"));
        // The notice's text arrives after the activity opens, so it is awaited.
        app.waitFor(() -> app.texts().contains("The app is unavailable from 1:00 to 5:00 on Monday morning."));
    }

    /**
     * The ticker turns to its second page (tickers.json: Gold Card's campaign, view "2"), and a tap there
     * opens that page in the browser.
     */
    @Test
    public void tickerTapOnTheSecondPageOpensItsItem() throws Exception {
        HomeFragment home = signInToHome();
        // Waits until the pager is on item 2 and has stopped scrolling, so the click lands on that
        // page's text and not in the middle of a swipe.
        app.waitFor(() -> home.tickerPager.getCurrentItem() == 2
                && home.tickerPager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        app.clickText("Gold Card members: double points this month");
        // The intent sent to the browser carries the page's address as its data.
        assertEquals("https://www.example.com/campaign", app.waitForBrowserPage().getDataString());
    }

    @Test
    public void failedTickerFetchShowsNone() throws Exception {
        // A true "maintenance" property on the ticker data makes the ticker request fail.
        server.data().file("tickers.json").addProperty("maintenance", true);
        HomeFragment home = signInToHome();
        // The ticker request has answered (its failure posts an empty list).
        boolean[] answered = new boolean[1];
        // observeForever also delivers a value already posted, so the flag flips whether the
        // answer came before or after this line.
        home.homeViewModel.getTickerLiveData().observeForever(tickers -> answered[0] = true);
        app.waitFor(() -> answered[0]);
        // No adapter is built from an empty list, so it stays null.
        assertEquals(null, home.tickerAdapter);
    }
}
