package com.tortazo.vpass.ui.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;


import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.redeem.entry_history.CampaignEntryHistoryActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import backend.BackendServer;
import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The redeem tab: the campaigns of the stand-in server, entering one, the entry history and its rows. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Signs member01 in and opens the redeem tab. */
    private void openRedeemTab() throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        app.click("navigation_redeem");
    }

    @Test
    public void redeemTabShowsTheRecommendedCampaignsOfTheServer() throws Exception {
        openRedeemTab();
        app.waitFor(() -> app.texts().contains("Double points in spring"));
        // campaigns.json: C001 and C002 are recommended, C003 is not, C900 has ended.
        assertTrue(app.describe(), app.texts().contains("Double points in spring"));
        assertTrue(app.describe(), app.texts().contains("Cash back at partner shops"));
        assertFalse(app.describe(), app.texts().contains("Travel bonus"));
        assertFalse(app.describe(), app.texts().contains("Winter gift campaign"));
    }

    /** A campaign whose page path holds a space is still listed, and its row opens its page in the app. */
    @Test
    public void campaignWithASpaceInItsPagePathIsListedAndOpens() throws Exception {
        server.data().file("campaigns.json").getAsJsonArray("campaigns").get(0).getAsJsonObject()
                .addProperty("campaignCode", "C 001");
        openRedeemTab();
        app.waitFor(() -> app.texts().contains("Double points in spring"));
        app.idle(500);
        app.clickText("Double points in spring");
        app.waitFor(() -> app.activity() instanceof WebviewActivity);
        assertEquals(app.describe(), WebviewActivity.class, app.activity().getClass());
    }

    /** campaigns.json banners: the tab shows the server's two banners, with the image it serves. */
    @Test
    public void redeemTabShowsTheServersBanners() throws Exception {
        openRedeemTab();
        app.waitFor(() -> app.find("banner_image") != null
                && ((ImageView) app.find("banner_image")).getDrawable() instanceof BitmapDrawable);
        // not the picture of a banner without an image
        assertNotEquals(R.drawable.ic_banner_no_image,
                shadowOf(((ImageView) app.find("banner_image")).getDrawable()).getCreatedFromResId());
        assertTrue(app.describe(), app.find("banner_container").isShown());
        assertEquals(2, ((ViewPager) app.find("banner_pager")).getAdapter().getCount());
    }

    @Test
    public void enteredCampaignIsKeptAndShownInTheEntryHistory() throws Exception {
        openRedeemTab();
        app.waitFor(() -> app.find("campaign_container") != null);
        app.click("campaign_container");
        assertEquals(app.describe(), WebviewActivity.class, app.activity().getClass());
        // The campaign page's entry form posts to the page with the web view's session cookie.
        String path = Uri.parse(app.activity().getIntent().getStringExtra("INTENT_KEY_URI")).getPath();
        StringBuilder cookies = new StringBuilder();
        for (Cookie c : AppLibrary.getInstance().cookieJar.getAllCookies()) {
            cookies.append(c.name()).append('=').append(c.value()).append("; ");
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + path.substring(1)).header("Cookie", cookies.toString())
                .post(RequestBody.create(null, "")).build()).execute()) {
            assertEquals(200, r.code());
        }

        app.click("btn_web_close");
        app.returnToCaller();
        app.waitFor(() -> app.find("show_campaign_entry") != null);
        // the server's banners sit above the campaigns: the finger scrolls down to the link
        app.swipeTo(app.find("show_campaign_entry"));
        app.click("show_campaign_entry");
        app.waitFor(() -> app.texts().contains("Double points in spring"));
        // member01 had entered the ended C900 before; both are listed.
        assertTrue(app.describe(), app.texts().contains("Double points in spring"));
        assertTrue(app.describe(), app.texts().contains("Winter gift campaign"));

        // The entered campaign's row opens its page again.
        app.clickText("Double points in spring");
        app.waitFor(() -> app.activity() instanceof WebviewActivity);
        assertEquals(path, Uri.parse(app.activity().getIntent().getStringExtra("INTENT_KEY_URI")).getPath());
    }

    /** Turned on the campaigns in session, the device still opens a campaign's page from its row. */
    @Test
    public void aTurnedCampaignListStillOpensACampaign() throws Exception {
        openRedeemTab();
        app.waitFor(() -> app.find("campaign_view_all") != null);
        app.swipeTo(app.find("campaign_view_all"));
        app.click("campaign_view_all");
        app.waitFor(() -> app.texts().contains("Travel bonus"));
        app.activity().recreate();
        app.idle(500);
        app.waitFor(() -> app.texts().contains("Travel bonus"));
        app.clickText("Travel bonus");
        app.waitFor(() -> app.activity() instanceof WebviewActivity);
        assertEquals(app.describe(), WebviewActivity.class, app.activity().getClass());
    }

    /** The service closing before "View all": the campaign list shows its error dialog only, not also its error label. */
    @Test
    public void campaignListOfAClosedServiceShowsOneError() throws Exception {
        openRedeemTab();
        app.waitFor(() -> app.find("campaign_view_all") != null);
        server.data().file("campaigns.json").addProperty("status", "closed");
        app.swipeTo(app.find("campaign_view_all"));
        app.click("campaign_view_all");
        String dialog = app.activity().getString(R.string.error_vpass);
        app.waitFor(() -> app.texts().contains(dialog));
        app.idle(1000);
        assertFalse(app.describe(), app.texts().contains(app.activity().getString(R.string.label_campaign_list_error)));
    }

    /** Turned on the entry history tab, the device keeps the tab, and an entered campaign's row still opens its page. */
    @Test
    public void aTurnedEntryHistoryStillOpensAnEnteredCampaign() throws Exception {
        openRedeemTab();
        app.waitFor(() -> app.find("show_campaign_entry") != null);
        app.swipeTo(app.find("show_campaign_entry"));
        app.click("show_campaign_entry");
        app.waitFor(() -> app.texts().contains("Winter gift campaign"));
        app.activity().recreate();
        app.idle(500);
        app.waitFor(() -> app.texts().contains("Winter gift campaign"));
        app.clickText("Winter gift campaign");
        app.waitFor(() -> app.activity() instanceof WebviewActivity);
        assertEquals(app.describe(), WebviewActivity.class, app.activity().getClass());
    }

    /**
     * The navigation graph's campaign list (nothing in the app opens it but its action from the
     * redeem tab, which the test follows): all running campaigns, and its menu's entry history.
     */
    @Test
    public void graphsCampaignListShowsAllRunningCampaignsAndItsMenuOpensTheEntryHistory() throws Exception {
        openRedeemTab();
        app.waitFor(() -> app.texts().contains("Double points in spring"));
        Bundle args = new Bundle();
        args.putBoolean("recommend_flag", true);
        MainActivity main = (MainActivity) app.activity();
        main.navigateTo(R.id.action_redeemFragment_to_campaignListFragment, args);
        app.waitFor(() -> app.texts().contains("Travel bonus"));
        assertTrue(app.describe(), app.texts().contains("Travel bonus"));
        assertFalse(app.describe(), app.texts().contains("Winter gift campaign"));

        // A first visit shows the menu's tutorial over the screen; a tap closes it.
        app.waitFor(() -> main.getTutorialOverlay().isShown());
        AppDriver.tap(main.getTutorialOverlay());
        app.waitFor(() -> !main.getTutorialOverlay().isShown());
        app.click("campaign_list_menu");
        String entryHistory = app.activity().getString(R.string.label_campaign_entry_history);
        app.waitFor(() -> app.findText(entryHistory) != null);
        app.clickText(entryHistory);
        app.waitFor(() -> app.activity() instanceof CampaignEntryHistoryActivity);
        assertEquals(app.describe(), CampaignEntryHistoryActivity.class, app.activity().getClass());
        app.waitFor(() -> app.texts().contains("Winter gift campaign"));
        assertTrue(app.describe(), app.texts().contains("Winter gift campaign"));
    }

    @Test
    public void closedCampaignServiceShowsTheMaintenanceMessage() throws Exception {
        server.data().file("campaigns.json").addProperty("status", "closed");
        openRedeemTab();
        String message = app.activity().getString(R.string.error_maintenance);
        app.waitFor(() -> app.texts().contains(message));
        assertTrue(app.describe(), app.texts().contains(message));
    }

    /** One error, one dialog: the closed service's message is shown once. */
    @Test
    public void closedCampaignServiceShowsItsMessageOnce() throws Exception {
        server.data().file("campaigns.json").addProperty("status", "closed");
        openRedeemTab();
        String message = app.activity().getString(R.string.error_maintenance);
        app.waitFor(() -> app.texts().contains(message));
        app.idle(1000);
        assertEquals(app.describe(), 1, app.texts().stream().filter(message::equals).count());
    }

    /**
     * ticker01's campaign Adobe-Target dialog waits on its own thread for the tab's campaigns and
     * banners; the campaign service closed, no campaigns come. The member closes the message and
     * leaves the tab: that wait ends with the tab's screen.
     */
    @Test
    public void leavingTheTabBeforeItsCampaignsLoadEndsTheTargetDialogsWait() throws Exception {
        JsonObject tickers = server.data().file("tickers.json");
        tickers.getAsJsonArray("bottomTickers").get(0).getAsJsonObject().addProperty("message1", "campaign");
        tickers.getAsJsonObject("targets").add("campaign", tickers.getAsJsonObject("targets").get("home"));
        server.data().file("campaigns.json").addProperty("status", "closed");
        MemberSignIn.withPassword(app, "ticker01", "pass1101");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        app.click("navigation_redeem");
        app.waitFor(RedeemTest::targetDialogWaits);
        String ok = app.activity().getString(R.string.action_ok);
        app.waitFor(() -> app.findText(ok) != null);
        app.clickText(ok);
        app.waitFor(() -> app.findText(ok) == null);
        app.click("navigation_home");
        app.idle(1000);
        assertFalse(app.describe(), targetDialogWaits());
    }

    /** Whether a thread of the redeem tab waits for its loads before showing the Adobe-Target dialog. */
    private static boolean targetDialogWaits() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(RedeemFragment.class.getName())
                        && frame.getMethodName().equals("awaitAndShow")) {
                    return true;
                }
            }
        }
        return false;
    }
}
