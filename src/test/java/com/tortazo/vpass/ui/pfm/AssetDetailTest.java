/*
 * Runs the app under Robolectric against the BackendSession rule's server. It goes from sign-in
 * through a refresh to a category's detail, then to one transaction's edit screen. After the memo
 * is saved, it checks both the activity's result code and the memo stored in the repository, so
 * the save is seen to reach the stored data.
 */
package com.tortazo.vpass.ui.pfm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.pfm.asset.detail.edit.PFMAssetDetailEditActivity;
import com.tortazo.vpass.ui.pfm.income_expense.transitive_graph.PFMCategoryDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The edit screen of a linked account's transaction (data: mt.json), opened from its category's detail. */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    private static Fragment shown(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A transaction's row opens its edit screen, which saves the memo through the server. */
    @Test
    public void editScreenSavesTheTransactionsMemo() throws Exception {
        MainActivity main = AccountLinkSignIn.assetTab(app);
        AccountLinkSignIn.signIn(app);
        PFMMainFragment pfm = (PFMMainFragment) shown(main);
        // The refresh fetches the card's transactions (mt.json's 9003, "Groceries").
        AccountLinkSignIn.refresh(app);
        // The category detail lists the transaction only after the refresh has stored it, so this
        // wait comes before the category is opened.
        app.waitFor(() -> MoneytreeRepository.getInstance().getAccountTransaction(9003) != null);
        AccountLinkSignIn.openFirstExpenseCategory(app, pfm);
        // Both the detail and the row's text are waited for, because the list fills after the
        // fragment shows.
        app.waitFor(() -> shown(main) instanceof PFMCategoryDetailFragment && app.findText("Groceries") != null);
        app.clickText("Groceries");
        app.waitFor(() -> app.activity() instanceof PFMAssetDetailEditActivity);

        PFMAssetDetailEditActivity edit = (PFMAssetDetailEditActivity) app.activity();
        assertEquals("Food", edit.binding.categoryInput.getText().toString());
        // The memo is written straight into the binding's field instead of being typed key by key.
        edit.binding.memoInput.setText("Weekly shopping");
        app.click("button_done");
        app.waitFor(edit::isFinishing);

        // shadowOf reads the result code that the activity set before it finished.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The memo is read back from the repository's stored transaction 9003, the one that was
        // edited.
        assertEquals("Weekly shopping", MoneytreeRepository.getInstance().getAccountTransaction(9003).getDescriptionGuest());
    }
}
