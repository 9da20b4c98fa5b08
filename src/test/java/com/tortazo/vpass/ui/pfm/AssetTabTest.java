/*
 * Tests the current-month and card-payment pages without the shared driver. It starts its own
 * server, stores a signed-in member and marks the link as done in preferences, then builds
 * MainActivity with Robolectric and adds each page to the PFM container itself. Every wait is a
 * loop of up to 200 rounds, each a 50 ms sleep followed by a main-looper idle, so about ten
 * seconds; after that the test goes on either way and the assertions report the state found. The
 * pages read the data that the PFM container loads, so each test first waits for the asset page's
 * accounts.
 */
package com.tortazo.vpass.ui.pfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpense;
import com.tortazo.vpass.shared_library.service.model.PFMPayment;
import com.tortazo.vpass.ui.pfm.asset.list.PFMAssetFragment;
import com.tortazo.vpass.ui.pfm.credit_card.PFMPaymentAdapter;
import com.tortazo.vpass.ui.pfm.credit_card.PFMPaymentFragment;
import com.tortazo.vpass.ui.pfm.income_expense.current_month.PFMCurrentMonthFragment;
import com.tortazo.vpass.ui.pfm.income_expense.current_month.PFMCurrentMonthViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The current-month and card-payment pages of the account book. Nothing in this build opens them
 * (the first is a page of PFMIncomeExpenseFragment and the second has only its newInstance, and
 * neither has an opener), so they are hosted in the asset tab's container by hand with the link
 * state set by hand; the tab's reachable pages go from the sign-in in AccountLinkTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetTabTest {
    private BackendServer server;

    @Before
    public void memberSignedIn() {
        // The server is kept in a field so that stop can shut it down after each test.
        server = AppDriver.useBackend();
        LoginInfoRO member = new LoginInfoRO();
        member.setVpassId("member01");
        member.setOuterId("outer01");
        member.setLoginFlag(true);
        // A login record with its login flag set is written in a Realm transaction, so the app
        // starts with a signed-in member.
        VpassPreference.getInstance().realm.executeTransaction(r -> r.insertOrUpdate(member));
        // Clears any session left by another test before the login info is read again from the
        // stored record.
        LoginRepository.getInstance().clearLoginSession();
        VpassPreference.getInstance().getLoginInfo();
    }

    @After
    public void stop() throws Exception {
        // Clearing the session after each test as well keeps the next test from starting logged
        // in.
        LoginRepository.getInstance().clearLoginSession();
        server.shutdown();
    }

    private static Fragment shown(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MainActivity assetTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.navigation.setSelectedItemId(R.id.navigation_asset);
        // Idling the main looper lets the tab change run before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void linked() {
        // The connection flag and the completed tutorial make the asset tab open the PFM tabs
        // instead of the tutorial.
        VpassPreference.getInstance().setMoneytreeAppApiConnectionFlag(true);
        VpassPreference.getInstance().savePreference("completedPfmTutorial", "1");
    }

    /** The PFM tabs once the stand-in's Moneytree data is stored (the asset page lists it). */
    private static PFMMainFragment loadedPfm() throws Exception {
        linked();
        // This cast holds only because linked() runs first.
        PFMMainFragment main = (PFMMainFragment) shown(assetTab());
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 is the asset page, whose load fills the accounts that the other pages read.
        PFMAssetFragment assets = (PFMAssetFragment) main.pagerAdapter.instantiateItem(main.viewPager, 2);
        // The loop ends when the bank groups arrive or after 200 rounds; the caller goes on in
        // both cases.
        for (int i = 0; i < 200 && (assets.bankAccountAdapter == null || assets.bankAccountAdapter.getGroups().isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /**
     * The refresh button shows while the first (clip) page finds accounts: back on that page, once
     * it shows and is laid out, a tap.
     */
    private static void tapRefresh(PFMMainFragment main) throws InterruptedException {
        main.selectTab(0);
        // A zero height means the button has not been laid out yet, so a tap on it would miss.
        for (int i = 0; i < 200 && !(main.refreshButton.isShown() && main.refreshButton.getHeight() > 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppDriver.tap(main.refreshButton);
    }

    /** Adds a page to the PFM container the way its pagers do (a child fragment). */
    private static <T extends Fragment> T page(PFMMainFragment main, T page) {
        // commitNow adds the page at once, without a container view, as a child of the PFM
        // fragment tagged with the class's simple name.
        main.getChildFragmentManager().beginTransaction().add(page, page.getClass().getSimpleName()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void currentMonthShowsTheMonthTotalsOfTheLoginMonth() throws Exception {
        // Logged in on 10 Dec 2026: the stand-in's December has groceries -12000 on the card.
        LoginRepository.getInstance().setLoginTimestamp(1796871600000L);
        PFMMainFragment main = loadedPfm();
        PFMCurrentMonthFragment month = page(main, new PFMCurrentMonthFragment());
        // The cast to PFMBaseFragment reaches the page's viewModel field.
        PFMCurrentMonthViewModel model = (PFMCurrentMonthViewModel) ((PFMBaseFragment) month).viewModel;
        // The first load takes the accounts; the refresh button fetches the card's transactions;
        // the page redraws when the container's load batch ends.
        tapRefresh(main);
        // Loops while the total is still 0.0; equals on the constant gives false for a null total,
        // so a null total also ends the loop.
        for (int i = 0; i < 200 && Double.valueOf(0.0).equals(model.getSummaryLiveData().getValue().getTotal()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        PFMIncomeExpense summary = model.getSummaryLiveData().getValue();
        assertEquals("2026年12月", summary.getCategory());
        assertEquals(0.0, summary.getAmount(), 0.0);
        assertEquals(-12000.0, summary.getTotal(), 0.0);
        PFMIncomeExpense card = model.getIncomeExpenseListLiveData().getValue().get(0);
        assertEquals("Member card", card.getCategory());
        assertEquals(-12000.0, card.getTotal(), 0.0);
        assertEquals("Partner Bank", model.getSecondaryListLiveData().getValue().get(0).getCategory());
        // The member has one card account, so the page's card list has one row.
        assertEquals(1, month.creditCardList.getAdapter().getItemCount());
    }

    @Test
    public void cardPaymentsListTheCardAccounts() throws Exception {
        PFMPaymentFragment payments = page(loadedPfm(), PFMPaymentFragment.newInstance());

        // The stand-in's only card has no bank account linked: its bank row and its card row.
        List<String> rows = new ArrayList<>();
        // Each group is a PFMPayment; a row whose detail is null gives the text "null" after its
        // type.
        for (Object group : ((PFMPaymentAdapter) payments.emptyPaymentList.getAdapter()).getGroups()) {
            PFMPayment row = (PFMPayment) group;
            rows.add(row.type + ":" + (row.detail == null ? null : row.detail.getMemo()));
        }
        assertEquals(List.of("bank:Member card", "credit_card:Member card"), rows);
        // The view model reports the payment list as not empty.
        assertEquals(Boolean.FALSE, payments.paymentViewModel.getEmpty().getValue());
    }
}
