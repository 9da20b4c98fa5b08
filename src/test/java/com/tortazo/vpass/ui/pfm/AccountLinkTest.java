/*
 * Drives the app under Robolectric through the account link reached from the asset tab, using an
 * AppDriver and a test server that the BackendSession rule runs around each test. Every test
 * starts the same way: AccountLinkSignIn opens the asset tab and signs in, and most tests then
 * refresh so the accounts and transactions are stored before the page under test is read. Checks
 * read the app's own fragment fields, the encrypted Realm and the repository, and compare them
 * with the server's data. shown finds the page that the navigation host currently displays, so the
 * checks follow whatever screen the app moved to.
 */
package com.tortazo.vpass.ui.pfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gallerio.internal.LinkWebActivity;
import com.gallerio.internal.TokenStorage;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.LinkBrowser;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.local.RealmManager;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.tortazo.vpass.shared_library.service.model.PFMDetailRow;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.pfm.asset.detail.PFMAssetDetailAdapter;
import com.tortazo.vpass.ui.pfm.asset.detail.PFMAssetDetailFragment;
import com.tortazo.vpass.ui.pfm.asset.list.PFMAssetFragment;
import com.tortazo.vpass.ui.pfm.clip.edit.PFMClipEditActivity;
import com.tortazo.vpass.ui.pfm.income_expense.transitive_graph.PFMCategoryDetailFragment;
import com.tortazo.vpass.ui.pfm.income_expense.transitive_graph.PFMTransitiveGraphFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The account link from the asset tab, through the link SDK and the stand-in's sign-in service, and its accounts (mt.json). */
@RunWith(RobolectricTestRunner.class)
public class AccountLinkTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver and no driver
     * state carries over between tests.
     */
    private final AppDriver app = new AppDriver();
    /**
     * As a JUnit rule, the session wraps each test method, so the server's data is the same at the
     * start of every test.
     */
    @Rule
    public final BackendSession backend = new BackendSession();

    private static Fragment shown(MainActivity main) {
        // The primary navigation fragment of the nav host's child manager is the page now on
        // screen; tests check its type to tell which screen the app has reached.
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The list page of the PFM tabs, once it lists the accounts. */
    private PFMAssetFragment assetList(MainActivity main) throws InterruptedException {
        // This cast holds only after sign-in, when the PFM tabs have replaced the tutorial.
        PFMMainFragment pfm = (PFMMainFragment) shown(main);
        // The refresh runs before the tab opens so that the accounts are being loaded when the
        // asset page asks for them.
        AccountLinkSignIn.refresh(app);
        AccountLinkSignIn.openTab(app, pfm, R.string.label_pfm_asset);
        // The page at pager index 2 is the asset page; instantiateItem returns the fragment the
        // pager already holds, so the fields read afterwards are the ones on screen.
        PFMAssetFragment assets = (PFMAssetFragment) pfm.pagerAdapter.instantiateItem(pfm.viewPager, 2);
        // The adapter is created and filled asynchronously, so this wait keeps callers from
        // reading a null adapter or an empty group list.
        app.waitFor(() -> assets.bankAccountAdapter != null && !assets.bankAccountAdapter.getGroups().isEmpty());
        return assets;
    }

    /** Whether the stored account is clipped. */
    private static boolean clipped(long accountId) {
        // Reads the stored account row by id from the encrypted Realm; findFirst gives null when
        // no account has that id, so an id not stored makes this call throw.
        return RealmManager.Companion.getInstance().getEncryptedRealm().where(MTAccount.class)
                .equalTo("id", accountId).findFirst().isClipped();
    }

    private static List<String> names(PFMAsset group) {
        List<String> names = new ArrayList<>();
        // Collects each detail's getId() in list order, and the assertions compare that list with
        // the account titles shown, so the order matters.
        for (PFMAssetDetail d : group.getItems()) names.add(d.getId());
        return names;
    }

    @Test
    public void signInFromTheAssetTabLinksAndListsTheAccounts() throws Exception {
        MainActivity main = AccountLinkSignIn.assetTab(app);
        // Before sign-in the asset tab shows the tutorial; the message prints the fragment that is
        // actually shown if the check fails.
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof PFMTutorialFragment);

        AccountLinkSignIn.signIn(app);

        // The token is checked before any refresh, which shows that the sign-in alone stored it.
        assertTrue("the link's token is kept", TokenStorage.Companion.getShared().hasMoneytreeToken());
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof PFMMainFragment);
        PFMAssetFragment assets = assetList(main);
        // Group 0 is the first bank; its items keep the server's order, so the exact list below
        // also checks the order.
        PFMAsset bank = (PFMAsset) assets.bankAccountAdapter.getGroups().get(0);
        assertEquals("Partner Bank", bank.getAssetName());
        assertEquals(List.of("Everyday savings", "Bills account"), names(bank));
        assertEquals(List.of("Member card"), names((PFMAsset) assets.creditCardAdapter.getGroups().get(0)));
    }

    /** The clip tab's edit screen (from the clip tab of the asset tab, once linked and refreshed). */
    private void openClipEdit() throws InterruptedException {
        // The edit button appears only once the clip page has loaded, so a click made before that
        // would find no view.
        app.waitFor(() -> app.find("btn_clip_edit") != null);
        app.click("btn_clip_edit");
        // The wait also requires an account title, so the list has been filled and not just the
        // activity started.
        app.waitFor(() -> app.activity() instanceof PFMClipEditActivity && app.findText("Everyday savings") != null);
    }

    /** The titles of the clip edit list's rows, in order. */
    private List<String> clipEditRows() {
        RecyclerView list = (RecyclerView) app.find("pfm_clip_edit_list_view");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A view holder exists only for a row that is laid out, so this helper expects every
            // row of the list to fit on screen.
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.pfm_clip_main_title)).getText().toString());
        }
        return titles;
    }

    /**
     * The clip tab's edit screen lists the linked accounts: a tap on one's row clips or unclips it,
     * Add opens the link service's vault, the close button ends the screen.
     */
    @Test
    public void clipEditClipsAnAccountAndAddOpensTheVault() throws Exception {
        AccountLinkSignIn.assetTab(app);
        AccountLinkSignIn.signIn(app);
        AccountLinkSignIn.refresh(app);
        openClipEdit();

        // The starting state is read instead of assumed, so the check holds whether account 101
        // starts clipped or not, provided the tap flips it.
        boolean clipped = clipped(101);
        // The row is scrolled into view first so the tap lands on a shown view.
        app.swipeTo(app.findText("Everyday savings"));
        app.clickText("Everyday savings");
        app.waitFor(() -> clipped(101) != clipped);

        app.click("btn_account_add");
        app.waitFor(() -> app.activity() instanceof LinkWebActivity);
        // Coming back from the link web activity returns to the clip edit, whose close button then
        // finishes it.
        app.returnToCaller();
        app.click("close_button");
        app.waitFor(() -> app.activity().isFinishing());
    }

    /**
     * The clip edit's add row hands the browser the vault page, which the stand-in serves; its Done
     * link goes back to the clip edit.
     */
    @Test
    public void clipEditsAddRowOpensTheVaultPage() throws Exception {
        AccountLinkSignIn.assetTab(app);
        AccountLinkSignIn.signIn(app);
        AccountLinkSignIn.refresh(app);
        openClipEdit();
        String add = app.activity().getString(R.string.pfm_clip_add);
        app.swipeTo(app.findText(add));
        app.clickText(add);

        // The browser intent carries the vault page's URL, and the test fetches that page itself
        // over HTTP from the test server.
        Intent page = app.waitForBrowserPage();
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getDataString()).openConnection();
        assertEquals(page.getDataString(), 200, connection.getResponseCode());
        String body;
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(body, body.contains("Partner Bank"));

        // Captures the href of the anchor whose text is exactly Done; the quoted group stops at
        // the first double quote.
        Matcher done = Pattern.compile("<a href=\"([^\"]*)\">Done</a>").matcher(body);
        assertTrue(body, done.find());
        // The href is taken from HTML, so its &amp; entities are turned back into & before the URL
        // is opened.
        LinkBrowser.open(app, done.group(1).replace("&amp;", "&"));
        // The Done link finishes the link web activity, which stays the current activity while it
        // finishes; the clip edit shows again only after returnToCaller.
        app.waitFor(() -> app.activity().isFinishing());
        assertTrue(app.describe(), app.activity() instanceof LinkWebActivity);
        app.returnToCaller();
        assertTrue(app.describe(), app.activity() instanceof PFMClipEditActivity && !app.activity().isFinishing());
    }

    /** A drag on a row's sort handle moves the row; the screen opened again keeps the order. */
    @Test
    public void clipEditDragMovesARowAndTheOrderIsKept() throws Exception {
        AccountLinkSignIn.assetTab(app);
        AccountLinkSignIn.signIn(app);
        AccountLinkSignIn.refresh(app);
        openClipEdit();
        // Builds the expected order by moving the first row to second place; for example [A, B, C]
        // becomes [B, A, C].
        List<String> moved = clipEditRows();
        moved.add(1, moved.remove(0));
        View first = ((RecyclerView) app.find("pfm_clip_edit_list_view")).findViewHolderForAdapterPosition(0).itemView;
        View handle = first.findViewById(R.id.pfm_clip_sort);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        // Drags from the handle's centre in window coordinates down by one and a half row heights,
        // past the middle of the second row, so the first two rows swap.
        AppDriver.drag(handle.getRootView(), at[0] + handle.getWidth() / 2f, at[1] + handle.getHeight() / 2f, first.getHeight() * 1.5f);
        // Lets the drag's motion and the adapter's move settle before the rows are read again.
        app.idle(1000);
        assertEquals(moved, clipEditRows());

        app.click("close_button");
        app.waitFor(() -> app.activity().isFinishing());
        // Closing the screen and opening it again makes it rebuild its rows, so the check after
        // reopening shows the new order was kept and not only drawn.
        app.returnToCaller();
        openClipEdit();
        assertEquals(moved, clipEditRows());
    }

    /** A linked account's row opens its detail: the account and its transactions. */
    @Test
    public void anAccountOpensItsDetail() throws Exception {
        MainActivity main = AccountLinkSignIn.assetTab(app);
        AccountLinkSignIn.signIn(app);
        PFMAssetFragment assets = assetList(main);

        // The bank's group shows its mark while closed, and opens to its accounts.
        app.swipeTo(app.findText("Partner Bank"));
        // The group row is the parent of the title view, and the mark image belongs to that row.
        View group = (View) app.findText("Partner Bank").getParent();
        assertTrue(group.findViewById(R.id.pfm_assets_detail_img).isShown());
        assertNotNull(((android.widget.ImageView) group.findViewById(R.id.pfm_assets_detail_img)).getDrawable());
        app.clickText("Partner Bank");
        app.waitFor(() -> app.findText("Everyday savings") != null);
        app.swipeTo(app.findText("Everyday savings"));
        app.clickText("Everyday savings");
        app.waitFor(() -> shown(main) instanceof PFMAssetDetailFragment);

        PFMAssetDetailFragment detail = (PFMAssetDetailFragment) shown(main);
        assertEquals("Partner Bank", detail.detailName.getText().toString());
        assertEquals("Everyday savings", detail.detailNickname.getText().toString());
        // Account 101 is the row tapped, so the detail must list as many rows as the repository
        // holds transactions for that account.
        assertEquals(MoneytreeRepository.getInstance().getAccountTransactions(101).size(),
                detail.recyclerView.getAdapter().getItemCount());
    }

    /**
     * The first refresh's loading dialog shows the one-time clip tutorial and its spinner: closing it closes the
     * dialog once the reload has ended; the next refresh's dialog closes by itself.
     */
    @Test
    public void refreshDialogClosesAfterTheTutorial() throws Exception {
        AccountLinkSignIn.assetTab(app);
        AccountLinkSignIn.signIn(app);
        app.waitFor(() -> app.find("btn_pfm_refresh") != null);
        // Only the first refresh shows the clip tutorial over the loading dialog, which is why
        // this test taps refresh before anything else does.
        app.click("btn_pfm_refresh");
        app.waitFor(() -> app.find("overlay_close_button_pfm_clip_tutorial") != null);
        // The dialog plays its spinner, a placeholder animation that shows.
        LottieAnimationView spinner = (LottieAnimationView) app.find("loading_animation");
        // The size is checked only after the composition has loaded, since the view is measured
        // against it.
        app.waitFor(() -> spinner.getComposition() != null);
        assertTrue(spinner.getWidth() + "x" + spinner.getHeight(), spinner.getWidth() > 0 && spinner.getHeight() > 0);
        // The clip tutorial's animation lies within the dialog's window.
        View tutorial = app.find("tutorial_animation_pfm_clip");
        int[] at = new int[2];
        tutorial.getLocationInWindow(at);
        // Bottom edge in window coordinates; for example a top of 100 and a height of 400 give
        // 500, which must not exceed the root view's height.
        int bottom = at[1] + tutorial.getHeight();
        assertTrue("y " + at[1] + "-" + bottom + " of " + tutorial.getRootView().getHeight(),
                at[1] >= 0 && bottom <= tutorial.getRootView().getHeight());

        app.click("overlay_close_button_pfm_clip_tutorial");
        // progress_message belongs to the loading dialog, so its absence means the dialog has
        // closed.
        app.waitFor(() -> app.find("progress_message") == null);
        assertNull(app.describe(), app.find("progress_message"));

        app.click("btn_pfm_refresh");
        // The tutorial is shown only once, so the second refresh has no close button to tap and
        // its dialog has to close by itself.
        assertNull(app.describe(), app.find("overlay_close_button_pfm_clip_tutorial"));
        app.waitFor(() -> app.find("progress_message") == null);
        assertNull(app.describe(), app.find("progress_message"));
        // After the dialog closes, the refresh button is enabled again for another tap.
        assertTrue(app.find("btn_pfm_refresh").isEnabled());
    }

    /** The refresh (its loading dialog) fetches the card's transactions; the graph page's expense category opens its detail. */
    @Test
    public void aCategoryOpensItsDetail() throws Exception {
        MainActivity main = AccountLinkSignIn.assetTab(app);
        AccountLinkSignIn.signIn(app);
        PFMMainFragment pfm = (PFMMainFragment) shown(main);
        AccountLinkSignIn.refresh(app);
        // Transaction 9003 is stored only after the refresh has fetched the card's transactions;
        // opening the graph before that would find no expense category.
        app.waitFor(() -> MoneytreeRepository.getInstance().getAccountTransaction(9003) != null);
        AccountLinkSignIn.openFirstExpenseCategory(app, pfm);
        app.waitFor(() -> shown(main) instanceof PFMCategoryDetailFragment);

        PFMCategoryDetailFragment detail = (PFMCategoryDetailFragment) shown(main);
        // The detail's adapter is set and filled after the fragment shows, so the wait covers both
        // a null adapter and an empty one.
        app.waitFor(() -> detail.recyclerView.getAdapter() != null && detail.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals("Food", detail.toolbarText.getText().toString());
        List<Long> rows = new ArrayList<>();
        for (PFMDetailRow row : ((PFMAssetDetailAdapter) detail.recyclerView.getAdapter()).items) {
            // Rows whose transaction id is 0 hold no transaction and are left out, so only real
            // transactions are compared.
            if (row.getTransactionId() != 0) rows.add(row.getTransactionId());
        }
        assertEquals(List.of(9003L), rows);
    }

    /** The graph page of the PFM tabs draws the stand-in's months: December's card expense is a bar. */
    @Test
    public void graphPageChartsTheMonthsExpense() throws Exception {
        MainActivity main = AccountLinkSignIn.assetTab(app);
        AccountLinkSignIn.signIn(app);
        PFMMainFragment pfm = (PFMMainFragment) shown(main);
        AccountLinkSignIn.refresh(app);
        AccountLinkSignIn.openTab(app, pfm, R.string.label_pfm_income_expenditure);
        // Index 1 of the pager is the graph page.
        PFMTransitiveGraphFragment graph = (PFMTransitiveGraphFragment) pfm.pagerAdapter.instantiateItem(pfm.viewPager, 1);
        List<Float> bars = new ArrayList<>();
        // The chart's data arrives asynchronously, so the bar values are collected again on each
        // poll, after clearing the previous ones.
        app.waitFor(() -> {
            bars.clear();
            CombinedData data = graph.mChart.getData();
            if (data == null || data.getBarData() == null) return false;
            for (IBarDataSet set : data.getBarData().getDataSets()) {
                for (int e = 0; e < set.getEntryCount(); e++) {
                    BarEntry entry = set.getEntryForIndex(e);
                    // A plain bar has no stacked values and its y is taken; a stacked bar adds
                    // each part. Values are taken as absolute, so an expense drawn as -12000
                    // counts as 12000.
                    if (entry.getYVals() == null) bars.add(Math.abs(entry.getY()));
                    else for (float y : entry.getYVals()) bars.add(Math.abs(y));
                }
            }
            return bars.contains(12000f);
        });
        // The check is repeated after the wait so that a failure message lists the bars that were
        // found.
        assertTrue(bars.toString(), bars.contains(12000f));
    }
}
