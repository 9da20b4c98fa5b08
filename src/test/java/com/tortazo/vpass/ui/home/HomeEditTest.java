package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.home.edit.HomeEditActivity;
import com.tortazo.vpass.ui.login.LoginSwitchActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The home screen's edit screen (widgets shown/hidden) and the information ticker, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeEditTest {
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() {
        TutorialRepository.getInstance().setTutorialSeen(true);
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Signs in as member01 and waits on the home tab; returns the home screen. */
    private HomeFragment signInToHome() throws InterruptedException {
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginSwitchActivity.class)
                .putExtra("INTENT_KEY_TAB_POSITION", 1));
        app.idle(500);
        ((CustomTextInputEditLayout) app.find("input_vpass_id_layout")).textInputEdit.setText("member01");
        ((CustomTextInputEditLayout) app.find("input_vpass_pw_layout")).textInputEdit.setText("pass0101");
        app.find("btn_login").performClick();
        for (int i = 0; i < 100 && app.activity() instanceof LoginSwitchActivity; i++) {
            Thread.sleep(50);
            app.idle(100);
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            app.idle(200);
        }

        Fragment host = ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments().get(0);
        return (HomeFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void hiddenWidgetIsKeptAndHomeFollows() throws Exception {
        HomeFragment home = signInToHome();
        Activity main = app.activity();
        assertTrue(home.homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Column) >= 0);

        // The home screen's edit button (its own click handler starts the edit screen for a result).
        home.moveToHomeEditButton.performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<HomeEditActivity> edit = Robolectric.buildActivity(HomeEditActivity.class, request).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HomeEditActivity screen = edit.get();
        int row = -1;
        for (int i = 0; i < screen.showingSettingAdapter.getSettings().size(); i++) {
            if (screen.showingSettingAdapter.getSettings().get(i).getWidgetType() == HomeWidgetSetting.WidgetType.Column) row = i;
        }
        screen.homeShowingSettingList.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.widget_item_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.hiddenSettingAdapter.getSettings().contains(screen.viewModel.findWidgetSetting(HomeWidgetSetting.WidgetType.Column)));
        screen.findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-1, home.homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Column));
        for (HomeWidgetSetting s : HomeRepository.getInstance().getWidgetSettings(true)) {
            assertTrue(s.getWidgetType() != HomeWidgetSetting.WidgetType.Column);
        }
    }

    @Test
    public void tickerShowsTheCardsNotices() throws Exception {
        HomeFragment home = signInToHome();
        assertTrue(app.describe(), app.texts().contains("System maintenance on Sunday night"));
        assertEquals(2, home.tickerAdapter.getTickerCount());
    }

    @Test
    public void failedTickerFetchShowsNone() throws Exception {
        server.data().file("tickers.json").addProperty("maintenance", true);
        HomeFragment home = signInToHome();
        assertEquals(null, home.tickerAdapter);
    }
}
