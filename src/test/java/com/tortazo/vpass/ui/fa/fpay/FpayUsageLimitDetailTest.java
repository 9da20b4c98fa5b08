/*
 * Opens the usage-limit detail from the F-PAY top's bottom menu and checks the choice that the
 * backend keeps. The first list holds the limit types, with row 0 for all and row 1 for part, and
 * the range list holds the uses that a part limit covers. rows reads the adapter's current list,
 * so the checks look at the items' check flags rather than at the drawn views. The first test
 * changes the type and leaves; the second clears every range and expects leaving to be refused.
 */
package com.tortazo.vpass.ui.fa.fpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.fa.fpay.adapter.FpayUsageLimitCheckableAdapter;
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayUsageLimitItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The F-PAY usage-limit detail, opened from the top's bottom menu (limits of fpay.json). */
@RunWith(RobolectricTestRunner.class)
public class FpayUsageLimitDetailTest {

    @Rule
    public final BackendSession backend = new BackendSession();

    private final AppDriver app = new AppDriver();

    private List<FpayUsageLimitItem> rows(int listId) {
        RecyclerView list = app.activity().findViewById(listId);
        // The list's adapter must be the checkable adapter, or this cast fails.
        return ((FpayUsageLimitCheckableAdapter) list.getAdapter()).getCurrentList();
    }

    private void openDetail() throws InterruptedException {
        FpayTopTest.tapBottomMenu(app, "bottom_menu_usage_limit");
        app.waitFor(() -> app.find("fpay_usage_limit_list") != null);
        // Lets the list bind its rows before they are read.
        app.idle(500);
    }

    @Test
    public void aLimitSetIsKeptByTheServer() throws Exception {
        FpayTopTest.openFpayTop(app, "fpay01", "pass0f01");
        openDetail();
        // fpay.json: some uses are limited (touch payment abroad), so "part" is the chosen type.
        assertTrue(app.describe(), rows(R.id.fpay_usage_limit_list).get(1).getCheck());
        // Picks the "all" type; leaving with back is what sends the choice to the server.
        FpayTopTest.tapText(app, app.activity().getString(R.string.fa_fpay_usage_limit_setting_all));
        app.click("btn_back");
        app.waitFor(() -> app.find("fpay_usage_limit_list") == null);
        // Settles the top before the menu is opened again.
        FpayTopTest.settle(app);

        // Opened again, the detail shows what the server now holds: everything limited.
        openDetail();
        assertTrue(app.describe(), rows(R.id.fpay_usage_limit_list).get(0).getCheck());
        assertFalse(app.describe(), rows(R.id.fpay_usage_limit_list).get(1).getCheck());
    }

    @Test
    public void aPartLimitWithoutAnyUseChosenIsRefused() throws Exception {
        FpayTopTest.openFpayTop(app, "fpay01", "pass0f01");
        openDetail();
        List<FpayUsageLimitItem> ranges = rows(R.id.fpay_usage_limit_range_list);
        for (FpayUsageLimitItem range : ranges) {
            // Taps every checked range to uncheck it, so no range is left chosen.
            if (range.getCheck()) FpayTopTest.tapText(app, range.getTitle());
        }
        app.click("btn_back");
        // Leaving is refused: the range dialog's text shows and the detail stays open.
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.fa_fpay_usage_limit_config_limit_range_dialog)));
        assertTrue(app.describe(), app.find("fpay_usage_limit_list") != null);
    }
}
