package com.tortazo.vpass.ui.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.CustomTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The common points' "used easy" page lists the exchange icons of res/xml/point_exchange_icon_list. */
@RunWith(RobolectricTestRunner.class)
public class CommonPointUsedEasyTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    @Test
    @SuppressWarnings("unchecked")
    public void theUsedEasyPageShowsTheExchangeIcons() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("widget_point") != null);
        app.find("widget_point").performClick();
        app.waitFor(() -> app.activity() instanceof CreditCardCommonPointActivity);
        if (app.activity() instanceof MainActivity) {
            app.find("widget_point").performClick();
            app.waitFor(() -> app.activity() instanceof CreditCardCommonPointActivity);
        }
        assertTrue(app.describe(), app.activity() instanceof CreditCardCommonPointActivity);
        app.waitFor(() -> app.find("vpoint_tab") != null);
        ((CustomTabLayout) app.find("vpoint_tab")).getTabAt(1).select();
        app.idle(1000);

        RecyclerView icons = (RecyclerView) app.find("icon_list");
        assertNotNull(app.describe(), icons);
        assertEquals(2, icons.getAdapter().getItemCount());
        // the first icon, as the grid's own adapter binds it (the grid is not laid out off screen)
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) icons.getAdapter();
        RecyclerView.ViewHolder icon = adapter.createViewHolder(icons, adapter.getItemViewType(0));
        adapter.bindViewHolder(icon, 0);
        assertEquals("Exchange option 1", ((TextView) icon.itemView.findViewById(R.id.icon_name)).getText().toString());
        assertNotNull(((ImageView) icon.itemView.findViewById(R.id.icon_image)).getDrawable());

        icon.itemView.findViewById(R.id.icon_list_item).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // Leaving the page (pause) stops its banner timer; the looper runs what the tap posted.
        app.activity().finish();
        app.idle(500);
    }
}
