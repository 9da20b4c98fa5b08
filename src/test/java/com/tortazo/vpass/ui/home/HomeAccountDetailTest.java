/*
 * Opens the detail pages behind two home widgets and checks what they show and where their tap
 * areas lead. homeWithLinked signs member01 in, sets a service's link flag, and starts
 * MainActivity again so home reads that flag. openMobitDetail and openSbiSecDetail then tap the
 * widget and wait until the detail fragment has its data. The tests find the current page through
 * shown(), which reads the nav host's primary fragment. Bottom sheets are checked through their
 * BottomSheetBehavior states.
 */
package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.credit_card.CardScreens;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.mobit.detail.MobitAccountDetailFragment;
import com.tortazo.vpass.ui.mobit.detail.MobitAccountDetailViewHolder;
import com.tortazo.vpass.ui.sbi_sec.detail.SbiSecAccountDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The Mobit and SBI securities detail pages, opened from their home widgets (data: home.json). */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountDetailTest {
    private final AppDriver app = new AppDriver();
    /**
     * The rule supplies the backend for every test in this class.
     */
    @Rule
    public final BackendSession backend = new BackendSession();

    /** member01 signed in, the service linked, home opened again; returns home once shown. */
    private HomeFragment homeWithLinked(Runnable link) throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        // The link flag is set only after sign-in, so the first home never sees it; starting
        // MainActivity again builds a home that asks the server for the linked service.
        link.run();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return HomeScreen.shown(app);
    }

    private Fragment shown() {
        // The nav host's primary navigation fragment is whichever page is on screen, so this
        // changes with every navigation.
        return ((MainActivity) app.activity()).navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** member01's Mobit linked, its widget tapped: the detail once its transactions have come. */
    private MobitAccountDetailFragment openMobitDetail() throws InterruptedException {
        HomeFragment home = homeWithLinked(() -> VpassPreference.getInstance().setConnectedMobit());
        // The widget takes taps once the balance has come (home.json: member01's Mobit).
        app.waitFor(() -> "300000".equals(home.homeViewModel.getMobitWidgetData().getMobitData().availableAmount));
        // The holder is looked up afresh on each poll, because the list may rebind the widget
        // after the balance arrives.
        app.waitFor(() -> {
            HomeWidgetMobitViewHolder widget = (HomeWidgetMobitViewHolder) HomeScreen.holder(home, HomeWidgetSetting.WidgetType.Mobit);
            return widget != null && widget.widgetMobitInfo.isShown();
        });
        HomeScreen.tapWidget(app, home, HomeWidgetSetting.WidgetType.Mobit, R.id.widget_mobit_info);
        app.waitFor(() -> shown() instanceof MobitAccountDetailFragment);
        MobitAccountDetailFragment detail = (MobitAccountDetailFragment) shown();
        // The detail is returned only when its list has an adapter, at least one row and is on
        // screen, so callers can read rows right away.
        app.waitFor(() -> detail.detailList.getAdapter() != null && detail.detailList.getAdapter().getItemCount() > 0
                && detail.detailList.isShown());
        return detail;
    }

    @Test
    public void mobitWidgetOpensTheAccountDetailWithTheServersBalanceAndTransactions() throws Exception {
        MobitAccountDetailFragment detail = openMobitDetail();
        // pay_day 20270127 of the stand-in's balance, in the repayment title.
        assertTrue(detail.mobitRepaymentTitle.getText().toString(),
                detail.mobitRepaymentTitle.getText().toString().contains("2027年1月27日"));
        // Each row shows its repayment type as its type and its trade type's words (home.json: member01's Mobit).
        List<String> rows = new ArrayList<>();
        // A row not yet bound makes this poll return false; clearing first keeps a retried poll
        // from appending the same rows twice.
        app.waitFor(() -> {
            rows.clear();
            for (int i = 0; i < detail.detailList.getAdapter().getItemCount(); i++) {
                MobitAccountDetailViewHolder row = (MobitAccountDetailViewHolder) detail.detailList.findViewHolderForAdapterPosition(i);
                if (row == null) return false;
                rows.add(row.typeLabel.getText() + " " + row.label.getText());
            }
            return true;
        });
        // The rows are read in adapter order, so this also pins the order of the two transactions.
        assertEquals(List.of("借入 振込", "返済 口座振替"), rows);
    }

    /**
     * Pay, repay, the limit increase and the Mobit menu each ask first, then hand a Mobit page to
     * the browser; the sheet icon moves the transactions sheet.
     */
    @Test
    public void mobitDetailsTapAreasOpenTheMobitPages() throws Exception {
        MobitAccountDetailFragment detail = openMobitDetail();
        // All four areas run on the same detail, so each one's browser page must be taken before
        // the next area is tapped.
        for (String area : new String[]{"mobit_account_pay", "mobit_account_repay", "mobit_account_increase", "mobit_account_menu"}) {
            app.swipeTo(app.find(area));
            app.click(area);
            // An area may answer with either the web-site confirm dialog or the increase error
            // dialog; whichever button shows is tapped.
            String[] ok = {detail.getString(R.string.dialog_mobit_web_site_confirm_ok_button),
                    detail.getString(R.string.dialog_mobit_increase_error_ok_button)};
            app.waitFor(() -> app.findText(ok[0]) != null || app.findText(ok[1]) != null);
            app.clickText(app.findText(ok[0]) != null ? ok[0] : ok[1]);
            Intent page = app.takeBrowserPage();
            assertNotNull(area + " on " + app.describe(), page);
            // Only the scheme is checked, because each area opens a different page.
            assertTrue(page.getDataString(), page.getDataString().startsWith("https://"));
        }
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(detail.bottomSheet);
        int before = sheet.getState();
        app.click("sheet_icon");
        // A state different from the one before, and not settling, means the icon moved the sheet
        // and the sheet came to rest.
        app.waitFor(() -> sheet.getState() != before && sheet.getState() != BottomSheetBehavior.STATE_SETTLING);
    }

    /** The sheet icon half opens the transactions sheet below the menu: Repay still takes a finger. */
    @Test
    public void mobitRepayTakesAFingerWithTheSheetHalfOpen() throws Exception {
        MobitAccountDetailFragment detail = openMobitDetail();
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(detail.bottomSheet);
        // Starting from collapsed makes the icon tap land on half expanded, the layout where the
        // sheet sits below the menu.
        app.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        app.click("sheet_icon");
        app.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED);
        app.click("mobit_account_repay");
        String ok = detail.getString(R.string.dialog_mobit_web_site_confirm_ok_button);
        // The confirm dialog appearing shows that the tap reached Repay and was not taken by the
        // sheet.
        app.waitFor(() -> app.findText(ok) != null);
    }

    /** member01's SBI securities linked, the points sheet closed, the widget's total tapped: the detail with the total. */
    private SbiSecAccountDetailFragment openSbiSecDetail() throws InterruptedException {
        // Same flow as the other detail, with the securities link flag set instead.
        HomeFragment home = homeWithLinked(() -> VpassPreference.getInstance().connectSbiSecurities());
        // The total's area takes taps once the assets have come.
        app.waitFor(() -> {
            HomeWidgetSbiSecViewHolder widget = (HomeWidgetSbiSecViewHolder) HomeScreen.holder(home, HomeWidgetSetting.WidgetType.SbiSec);
            return widget != null && widget.widgetSbiSecAmountArea.isShown();
        });
        // The securities' points sheet opens over home first: a tap above it closes it.
        app.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("sbi_sec_bottom") != null);
        SbiSecBottomDialogFragment sheet = (SbiSecBottomDialogFragment) home.getChildFragmentManager().findFragmentByTag("sbi_sec_bottom");
        // The tap goes to the dialog's background view, the area above the sheet, not to the sheet
        // itself.
        app.click(sheet.getDialog().findViewById(R.id.sbi_sec_bottom_dialog_background));
        // The wait is for the fragment to detach, so the widget tap below cannot land on the
        // closing dialog.
        app.waitFor(() -> !sheet.isAdded());

        HomeScreen.tapWidget(app, home, HomeWidgetSetting.WidgetType.SbiSec, R.id.widget_sbi_sec_amount_area);
        // Both conditions are needed, because the fragment can be shown before the total is filled
        // in.
        app.waitFor(() -> shown() instanceof SbiSecAccountDetailFragment
                && "1500000".equals(((SbiSecAccountDetailFragment) shown()).assetTotal.getText().toString()));
        return (SbiSecAccountDetailFragment) shown();
    }

    @Test
    public void sbiSecWidgetOpensTheAssetDetailWithTheServersTotal() throws Exception {
        SbiSecAccountDetailFragment detail = openSbiSecDetail();
        assertEquals("1500000", detail.assetTotal.getText().toString());
        assertTrue(detail.detailList.getAdapter().getItemCount() > 0);

        // A tap on the total stays. The half-open sheet rests where the banner leaves it, which may
        // put the second row under the bottom bar: a finger drags the sheet up and rests before it
        // lifts, which opens it whole, and each asset row (looked up as the list binds it) is where
        // a finger reaches it. Dragged down, the sheet frees the back button, which leaves.
        app.click(detail.assetTotal);
        // Identity, not type, is checked: the same fragment instance must still be on screen after
        // the tap.
        assertTrue(String.valueOf(shown()), shown() == detail);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(detail.bottomSheet);
        // The drag is sent to the sheet's parent, since the behavior reads touches through its
        // coordinator.
        View coordinator = (View) detail.bottomSheet.getParent();
        app.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED);
        // The drag starts 20 pixels inside the sheet's top edge, at mid width, and moves up by
        // half the parent's height.
        AppDriver.drag(coordinator, coordinator.getWidth() / 2f, detail.bottomSheet.getTop() + 20, -coordinator.getHeight() / 2f, 200);
        app.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        for (int row = 0; row < 2; row++) {
            int at = row;
            // Each row is looked up again through the supplier, because the list binds rows as
            // they scroll in and a stored view could go stale.
            app.swipeToBound(() -> {
                RecyclerView.ViewHolder holder = detail.detailList.findViewHolderForAdapterPosition(at);
                return holder == null ? null : holder.itemView;
            });
        }
        // This drags the sheet down, back to half expanded, which the back button needs.
        CardScreens.dragSheet(app, 1);
        app.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED);
        app.click("back_button");
        app.waitFor(() -> shown() instanceof HomeFragment);
    }

    /** "Easy investment trust" asks the server for the mini app's page (home.json sbisec miniAppUrl) and hands it to the browser. */
    @Test
    public void sbiSecEasyInvestmentTrustOpensTheMiniAppsPage() throws Exception {
        SbiSecAccountDetailFragment detail = openSbiSecDetail();
        app.swipeTo(app.find("sbi_sec_account_detail_easy_investment_trust"));
        app.click("sbi_sec_account_detail_easy_investment_trust");
        String ok = detail.getString(R.string.dialog_sbi_sec_web_site_confirm_long_ok_button);
        app.waitFor(() -> app.findText(ok) != null);
        app.clickText(ok);
        // The URL comes from the server's answer to the mini app request, so an exact match checks
        // that the app used that answer.
        assertEquals("https://sbisec.example.com/miniapp/easy-investment-trust", app.waitForBrowserPage().getDataString());
    }
}
