package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.mobit.detail.MobitAccountDetailFragment;
import com.tortazo.vpass.ui.sbi_sec.detail.SbiSecAccountDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mobit and SBI securities detail pages, opened from their home widgets (data: home.json). */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountDetailTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** member01 signed in, the service linked, home opened again and its widgets loaded. */
    private MainActivity homeWithLinked(Runnable link) throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        link.run();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            app.idle(200);
        }
        return (MainActivity) app.activity();
    }

    private static Fragment shown(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the view with the id inside the home widget list (scrolled to the widget holding it). */
    private void tapWidget(MainActivity main, int id) throws InterruptedException {
        RecyclerView list = ((HomeFragment) shown(main)).widgetList;
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            app.idle(100);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            View target = holder == null ? null : holder.itemView.findViewById(id);
            if (target != null) {
                app.click(target);
                app.idle(1000);
                return;
            }
        }
        throw new AssertionError("no widget view " + id + " among " + list.getAdapter().getItemCount() + " widgets");
    }

    @Test
    public void mobitWidgetOpensTheAccountDetailWithTheServersBalanceAndTransactions() throws Exception {
        MainActivity main = homeWithLinked(() -> VpassPreference.getInstance().setConnectedMobit());
        // Home shows the Mobit widget only to FA-id members, whose status codes are hidden: its
        // info area's tap goes to home's click handler as the widget would send it.
        View info = new View(main);
        info.setId(R.id.widget_mobit_info);
        ((HomeFragment) shown(main)).OnClicked(info);
        app.idle(1000);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof MobitAccountDetailFragment);
        MobitAccountDetailFragment detail = (MobitAccountDetailFragment) shown(main);
        app.waitFor(() -> detail.detailList.getAdapter().getItemCount() > 0);
        // pay_day 20270127 of the stand-in's balance, in the repayment title.
        assertTrue(detail.mobitRepaymentTitle.getText().toString(),
                detail.mobitRepaymentTitle.getText().toString().contains("2027年1月27日"));
        assertTrue(detail.detailList.getAdapter().getItemCount() > 0);
    }

    @Test
    public void sbiSecWidgetOpensTheAssetDetailWithTheServersTotal() throws Exception {
        MainActivity main = homeWithLinked(() -> VpassPreference.getInstance().connectSbiSecurities());
        tapWidget(main, R.id.widget_sbi_sec_amount_area);
        app.waitFor(() -> shown(main) instanceof SbiSecAccountDetailFragment
                && "1500000".equals(((SbiSecAccountDetailFragment) shown(main)).assetTotal.getText().toString()));
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof SbiSecAccountDetailFragment);
        SbiSecAccountDetailFragment detail = (SbiSecAccountDetailFragment) shown(main);
        assertEquals("1500000", detail.assetTotal.getText().toString());
        assertTrue(detail.detailList.getAdapter().getItemCount() > 0);
    }
}
