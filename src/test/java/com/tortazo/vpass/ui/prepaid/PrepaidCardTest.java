package com.tortazo.vpass.ui.prepaid;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.ui.prepaid.list.PrepaidCardListActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The prepaid card list (opened as home's prepaid widget opens it) and a card's transactions. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidCardTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void theListShowsTheLinkedCardsAndOpensACardsDetail() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // The member has linked prepaid cards (the card-link answer stores this).
        VpassPreference.getInstance().connectPrepaidCard();

        app.start(new Intent(RuntimeEnvironment.getApplication(), PrepaidCardListActivity.class));
        app.waitFor(() -> shows("Travel Prepaid") && shows("Family Prepaid"));
        assertTrue(app.describe(), shows("Travel Prepaid") && shows("Family Prepaid"));

        // a finger on the first card's row of the list
        RecyclerView list = (RecyclerView) app.find("bank_account_list_view");
        app.click(list.findViewHolderForAdapterPosition(0).itemView);
        // the card's detail opens (its transactions are asked for the month of the sign-in time)
        app.waitFor(() -> app.find("prepaid_card_detail_others") != null);
        assertTrue(app.describe(), app.find("prepaid_card_detail_others") != null && shows("Travel Prepaid"));
        // a member-ID sign-in keeps its time too: the month shown is the sign-in's (the stand-in's clock), not 1970.01
        String thisMonth = new java.text.SimpleDateFormat("yyyy.MM").format(java.util.Date.from(java.time.Instant.parse(AppDriver.TEST_CLOCK)));
        app.waitFor(() -> shows(thisMonth));
        assertTrue(app.describe(), shows(thisMonth));
    }
}
