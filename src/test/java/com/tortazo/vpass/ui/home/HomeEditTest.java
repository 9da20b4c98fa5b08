package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.home.edit.HomeEditActivity;
import com.tortazo.vpass.ui.home.edit.HomeEditWidgetAdapter;
import com.tortazo.vpass.ui.home.edit.list.HomeEditBankAccountListDialogFragment;
import com.tortazo.vpass.ui.home.edit.list.HomeEditMoneyTreeListDialogFragment;
import com.tortazo.vpass.ui.home.edit.list.HomeEditPrepaidListDialogFragment;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.RealmList;

import java.util.ArrayList;

import backend.BackendServer;

/** The home screen's edit screen (widgets shown/hidden) and the information ticker, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeEditTest {
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() {
        TutorialRepository.getInstance().setTutorialSeen(true);
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Signs in as member01 and waits on the home tab; returns the home screen. */
    private HomeFragment signInToHome() throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            app.idle(200);
        }

        Fragment host = ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments().get(0);
        return (HomeFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    /** The home screen's edit button (its own click handler starts the edit screen for a result, over home). */
    private HomeEditActivity openEdit(HomeFragment home) {
        app.click(home.moveToHomeEditButton);
        return (HomeEditActivity) app.idle(0);
    }

    private View showingRow(HomeEditActivity screen, HomeWidgetSetting.WidgetType type) {
        return row(screen.homeShowingSettingList, screen.showingSettingAdapter, screen.viewModel.findWidgetSetting(type));
    }

    private View row(RecyclerView list, HomeEditWidgetAdapter adapter, HomeWidgetSetting setting) {
        int row = adapter.getSettings().indexOf(setting);
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Closes the edit screen; home is started again, gets its result and is resumed, as on a device. */
    private void closeEdit(HomeEditActivity screen) {
        app.click(screen.findViewById(R.id.close_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        app.returnToCaller();
    }

    @Test
    public void hiddenWidgetIsKeptAndHomeFollows() throws Exception {
        HomeFragment home = signInToHome();
        assertTrue(home.homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Column) >= 0);

        HomeEditActivity screen = openEdit(home);
        app.click(showingRow(screen, HomeWidgetSetting.WidgetType.Column).findViewById(R.id.widget_item_icon));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.hiddenSettingAdapter.getSettings().contains(screen.viewModel.findWidgetSetting(HomeWidgetSetting.WidgetType.Column)));
        closeEdit(screen);

        assertEquals(-1, home.homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Column));
        for (HomeWidgetSetting s : HomeRepository.getInstance().getWidgetSettings(true)) {
            assertTrue(s.getWidgetType() != HomeWidgetSetting.WidgetType.Column);
        }
    }

    /** The prepaid picker: with two linked prepaid cards (as home keeps them), the card picked is the one home shows. */
    @Test
    public void pickedPrepaidCardIsKept() throws Exception {
        HomeFragment home = signInToHome();
        VpassPreference.getInstance().connectPrepaidCard();
        VpassPreference.getInstance().setVisiblePrepaidCardFlag(true);
        PrepaidCardList list = new PrepaidCardList();
        list.setMultipleCardList(new RealmList<>());
        for (int id : new int[]{7, 9}) {
            PrepaidCardRO card = new PrepaidCardRO();
            card.setId(id);
            card.setName("Prepaid " + id);
            card.setStatus(1);
            list.getMultipleCardList().add(card);
        }
        PrepaidCardDAO.Companion.getInstance().saveCardList(list);
        VpassPreference.getInstance().setShowPrepaidCard(7);

        HomeEditActivity screen = openEdit(home);
        app.click(showingRow(screen, HomeWidgetSetting.WidgetType.PrepaidCard).findViewById(R.id.message_box));
        shadowOf(Looper.getMainLooper()).idle();
        HomeEditPrepaidListDialogFragment picker = (HomeEditPrepaidListDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("home_edit");
        app.click(picker.listView.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        closeEdit(screen);

        assertEquals(Integer.valueOf(9), PrepaidRepository.getInstance().getShowPrepaidCard());
    }

    /** The bank account picker: of the member's two linked accounts, the one picked is the one home shows. */
    @Test
    public void pickedBankAccountIsKept() throws Exception {
        HomeFragment home = signInToHome();
        VpassPreference.getInstance().savePreference("authDirectFlg", "1");
        VpassPreference.getInstance().setVisibleBankAccountFlag(true);
        ArrayList<BankAccount> accounts = new ArrayList<>();
        accounts.add(new BankAccount("A1", 0, "101", "Main", "2206", "Ordinary", "1234567", "", 1000L, "", "", 0, 0, 0, true, false));
        accounts.add(new BankAccount("A2", 1, "102", "East", "2207", "Savings", "7654321", "", 2000L, "", "", 1, 1, 0, false, false));
        BankAccountDAO.Companion.getOrCreateInstance().saveAccounts(accounts);

        HomeEditActivity screen = openEdit(home);
        app.click(showingRow(screen, HomeWidgetSetting.WidgetType.SMBC).findViewById(R.id.message_box));
        shadowOf(Looper.getMainLooper()).idle();
        HomeEditBankAccountListDialogFragment picker = (HomeEditBankAccountListDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("home_edit");
        app.click(picker.listView.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        closeEdit(screen);

        assertEquals("2207 102 7654321", VpassPreference.getInstance().getShowBankAccount());
    }

    /** A column hidden before can be shown again: its row in the hidden list takes the tap and home shows it. */
    @Test
    public void hiddenColumnIsShownAgain() throws Exception {
        HomeFragment home = signInToHome();
        VpassPreference.getInstance().setHomeWidgetSettingVisible("column", false);
        HomeEditActivity screen = openEdit(home);
        HomeWidgetSetting column = screen.viewModel.findWidgetSetting(HomeWidgetSetting.WidgetType.Column);
        app.click(row(screen.homeHiddenSettingList, screen.hiddenSettingAdapter, column).findViewById(R.id.widget_item_icon));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.showingSettingAdapter.getSettings().contains(column));
        closeEdit(screen);

        assertTrue(home.homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Column) >= 0);
    }

    /** The account-link picker: of the member's two linked cards, the one picked is kept and home's widget shows it. */
    @Test
    public void pickedLinkedAccountIsKeptAndHomeShowsIt() throws Exception {
        JsonArray accounts = server.data().file("mt.json").getAsJsonArray("accounts");
        JsonObject second = accounts.get(2).getAsJsonObject().deepCopy();
        second.addProperty("id", 202);
        second.addProperty("nickname", "Travel card");
        accounts.add(second);
        signInToHome();
        VpassPreference.getInstance().setMoneytreeAppApiConnectionFlag(true);
        // Home opens again in place of the first (as the app's own starts of it clear the task).
        app.activity().finish();
        MainActivity main = (MainActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HomeFragment home = (HomeFragment) main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        app.waitFor(() -> home.homeViewModel.galleRioAccountsLiveData().getValue() != null);

        HomeEditActivity screen = openEdit(home);
        app.waitFor(() -> screen.viewModel.galleRioItems() != null);
        app.click(showingRow(screen, HomeWidgetSetting.WidgetType.MoneyTree).findViewById(R.id.message_box));
        shadowOf(Looper.getMainLooper()).idle();
        HomeEditMoneyTreeListDialogFragment picker = (HomeEditMoneyTreeListDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("home_edit");
        app.click(picker.listView.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        closeEdit(screen);
        app.waitFor(() -> home.homeViewModel.getSelectedMtAccount() != null);

        assertEquals(202L, home.homeViewModel.getSelectedMtAccount().getId());
        assertEquals("Travel card", home.homeViewModel.galleRioWidgetData().accountData.accountType);
    }

    @Test
    public void tickerShowsTheCardsNotices() throws Exception {
        HomeFragment home = signInToHome();
        assertTrue(app.describe(), app.texts().contains("System maintenance on Sunday night"));
        assertEquals(2, home.tickerAdapter.getTickerCount());
    }

    @Test
    public void failedTickerFetchShowsNone() throws Exception {
        server.data().file("tickers.json").addProperty("maintenance", true);
        HomeFragment home = signInToHome();
        assertEquals(null, home.tickerAdapter);
    }
}
