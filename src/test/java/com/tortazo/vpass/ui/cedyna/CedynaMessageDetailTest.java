package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.local.InfoCedynaDAO;
import com.tortazo.vpass.shared_library.service.model.CedynaInformation;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** A notice opened from the list is shown and marked read; an unknown one gives the app's message. */
@RunWith(RobolectricTestRunner.class)
public class CedynaMessageDetailTest {
    private final AppDriver app = new AppDriver();

    private static CedynaInformation notice(String id, String title, String text) {
        return new CedynaInformation(id, title, "", "", "20270105120000", false, "", "", "", "", text, "");
    }

    private Intent open(int index, String... ids) {
        return new Intent(RuntimeEnvironment.getApplication(), CedynaMessageDetailActivity.class)
                .putExtra("item_index", index)
                .putStringArrayListExtra("info_list", new ArrayList<>(Arrays.asList(ids)));
    }

    @Test
    public void noticeFromTheListIsShownAndMarkedRead() {
        InfoCedynaDAO.Companion.getInstance().syncInformation(Arrays.asList(
                notice("n1", "Maintenance", "The service stops tonight."),
                notice("n2", "Campaign", "Points double this week.")));
        app.start(open(1, "n1", "n2"));
        app.idle(1000);
        assertTrue(app.describe(), app.texts().contains("Points double this week."));
        assertEquals(Boolean.TRUE, InfoCedynaDAO.Companion.getInstance().getInformation("n2").getEnabled());

        app.start(open(0, "gone"));
        app.idle(1000);
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.error_message_no_existence)));
    }
}
