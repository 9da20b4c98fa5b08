package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.local.CedynaTopDAO;
import com.tortazo.vpass.shared_library.service.model.CedynaTop;
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO;
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The partner-card main screen opens on its home: the billed amount, billing month, points; the amount can be hidden. */
@RunWith(RobolectricTestRunner.class)
public class CedynaHomeTest {
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.useBackend();

        CedynaLoginInfoRO login = new CedynaLoginInfoRO();
        login.setCedynaviId("cedyna01");
        login.setCardNm("Partner Card");
        CedynaRepository.Companion.getInstance().saveLoginInfo(login);
        CedynaTop top = new CedynaTop();
        top.cedynaviId = "cedyna01";
        top.monthStopFlg = 0;
        top.wkpStopFlg = 0;
        top.claim = "12345";
        top.claimMd = "202701";
        top.point = "1500";
        top.pointNm = "Points";
        CedynaTopDAO.Companion.getInstance().saveCedynaTop(top);
        AppLibrary.Companion.getInstance().setSessionActive(true);
        LoginRepository.getInstance().setLoginTypeValue(1);
        VpassPreference.getInstance().setCedynaLoginOption("NONE");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void homeShowsTheBillAndHidesTheAmountOnRequest() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), CedynaMainActivity.class));
        app.idle(1000);
        assertTrue(app.describe(), app.activity() instanceof CedynaMainActivity);
        assertTrue(app.describe(), app.texts().contains("12,345"));
        assertTrue(app.describe(), app.texts().contains("2027年1月"));
        assertTrue(app.describe(), app.texts().contains("1,500"));

        View root = app.activity().getWindow().getDecorView();
        withText(root, app.activity().getString(R.string.cedyna_hide_amount)).performClick();
        app.idle(500);
        assertFalse(app.describe(), app.texts().contains("12,345"));
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.cedyna_amount_invisible)));
        assertFalse(CedynaRepository.Companion.getInstance().isHomeAmountVisible());
    }
}
