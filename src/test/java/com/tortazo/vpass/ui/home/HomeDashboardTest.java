/*
 * Checks the home dashboard's widgets against the server's data for several members. Each test
 * signs in through home() and waits on a view-model value or a bound view. Tests for linked
 * services set a preference flag after sign-in and start home again with reopenHome so the new
 * home asks the server. Widget holders are looked up again on each poll, because the list rebinds
 * its rows as their data arrives.
 */
package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.content.ContentFragment;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home dashboard of a member signed in against the stand-in server (data: members.json, home.json). */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** Signs in by member id from the start screen and returns home once shown. */
    private HomeFragment home(String id, String password) throws InterruptedException {
        // HomeScreen.shown returns the home fragment once it is on screen, not once its data has
        // loaded, so each test waits for its own data.
        MemberSignIn.withPassword(app, id, password);
        return HomeScreen.shown(app);
    }

    /**
     * Card, billing date, points and the after-revo closing date (simeDate, yyyyMMdd) of the operation card
     * come from the server (amount formats are hidden).
     */
    @Test
    public void creditCardAreaShowsTheOperationCardsBillingAndPoints() throws Exception {
        HomeFragment home = home("member01", "pass0101");
        // The operation card's top data and its points have answered.
        app.waitFor(() -> home.homeViewModel.getCommonPointLiveData().getValue() != null
                && home.creditCardPeriod.getText().length() > 0);
        assertTrue(app.describe(), app.texts().contains("Gold Card"));
        // The expected text keeps the leading space that the widget writes before the date.
        assertEquals(" 2027年1月10日", home.creditCardPeriod.getText().toString());
        assertEquals(View.VISIBLE, home.widgetPoint.getVisibility());
        assertEquals(2480, home.homeViewModel.getCommonPointLiveData().getValue().totalAmount);
        assertEquals(View.VISIBLE, home.afterRevoWidget.getVisibility());
        // Only the end of the title is compared, so the text before the closing date may change.
        assertTrue(home.afterRevoTitle.getText().toString(), home.afterRevoTitle.getText().toString().endsWith("12/15"));
    }

    /** A member without F-PAY: home's F-PAY status check after the card load shows no error. */
    @Test
    public void aMemberWithoutFpayGetsNoErrorOnHome() throws Exception {
        HomeFragment home = home("member01", "pass0101");
        // The F-PAY status has answered (home asks for it after the card load).
        app.waitFor(() -> home.homeViewModel.hasPaymentSetup());
        assertFalse(app.describe(), app.texts().contains(app.activity().getString(R.string.error_vpass)));
    }

    /**
     * ticker01's bottom ticker names home's Adobe-Target (tickers.json): home shows its dialog with the
     * image the stand-in serves, and a tap on its close button closes it.
     */
    @Test
    public void bottomTickerDialogShowsOnHomeAndClosesByATap() throws Exception {
        home("ticker01", "pass1101");
        app.waitFor(() -> app.find("ticker_bottom_close") != null);
        // A BitmapDrawable means a decoded image was set on the view.
        assertTrue(((ImageView) app.find("ticker_bottom_image")).getDrawable() instanceof BitmapDrawable);
        app.click("ticker_bottom_close");
        // The wait ends when the dialog's image view is gone, which shows the close tap removed
        // the whole dialog.
        app.waitFor(() -> app.find("ticker_bottom_image") == null);
    }

    /** The column widget shows the server's article (home.json), and no error area. */
    @Test
    public void columnWidgetShowsTheServersArticle() throws Exception {
        HomeFragment home = home("member01", "pass0101");
        // the holder as laid out now: the list binds its rows anew as they load
        java.util.function.Supplier<HomeWidgetColumnViewHolder> columnNow = () ->
                (HomeWidgetColumnViewHolder) HomeScreen.holder(home, HomeWidgetSetting.WidgetType.Column);
        app.waitFor(() -> columnNow.get() != null && columnNow.get().widgetContentArticleTitle.isShown()
                && columnNow.get().widgetContentArticleTitle.getText().length() > 0);
        HomeWidgetColumnViewHolder column = columnNow.get();
        // the unread article of the highest priority, its published date as the widget writes it
        assertEquals("Points and how to use them", column.widgetContentArticleTitle.getText().toString());
        // The date is in the form the widget writes it, not the form the server sends.
        assertEquals("2026.12.05", column.widgetContentDate.getText().toString());
        assertFalse(column.widgetContentErrorDescriptionArea.isShown());
    }

    /**
     * No article to load (a failed load hands the widget the same empty list of the articles kept):
     * the widget's message shows in place of the article area, which a finger can no longer tap.
     */
    @Test
    public void columnWidgetWithoutArticleShowsOnlyItsMessage() throws Exception {
        // Gson's add replaces the existing articles member, so the member's load finds an empty
        // list; this must happen before sign-in.
        backend.server().data().file("home.json").add("articles", new JsonArray());
        HomeFragment home = home("member01", "pass0101");
        String message = app.activity().getString(R.string.label_widget_content_no_article);
        java.util.function.Supplier<HomeWidgetColumnViewHolder> columnNow = () ->
                (HomeWidgetColumnViewHolder) HomeScreen.holder(home, HomeWidgetSetting.WidgetType.Column);
        app.waitFor(() -> columnNow.get() != null && columnNow.get().contentErrorMessage.isShown()
                && message.equals(columnNow.get().contentErrorMessage.getText().toString()));
        // isShown is false here because the article area is hidden, so a tap cannot reach it.
        assertFalse(columnNow.get().widgetContentArticleSelectArea.isShown());
    }

    /** A finger on the column widget's title row ("Column" with its arrow) opens the Column tab. */
    @Test
    public void columnTitleRowOpensTheColumnTab() throws Exception {
        HomeFragment home = home("member01", "pass0101");
        MainActivity main = (MainActivity) app.activity();
        // tapWidget finds the Column widget and taps its title view by id.
        HomeScreen.tapWidget(app, home, HomeWidgetSetting.WidgetType.Column, R.id.widget_content_title);
        app.waitFor(() -> main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment);
    }

    /** Home opened again (MainActivity, as after linking a service elsewhere), once shown. */
    private HomeFragment reopenHome() throws InterruptedException {
        // A new MainActivity builds a new home, which reads the link flags set after sign-in.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return HomeScreen.shown(app);
    }

    /** A member who linked a prepaid card before: home asks the server for the cards and shows the first. */
    @Test
    public void prepaidWidgetShowsTheLinkedCard() throws Exception {
        home("member01", "pass0101");
        // The prepaid link is recorded after sign-in so that only the reopened home sees it.
        VpassPreference.getInstance().connectPrepaidCard();
        HomeFragment home = reopenHome();
        // cardName stays null until the cards answer, so a non-null name marks the load.
        app.waitFor(() -> home.homeViewModel.getPrepaidWidgetData().cardName != null);
        assertEquals("Travel Prepaid", home.homeViewModel.getPrepaidWidgetData().cardName);
    }

    /** A member who linked a Mobit account (the login's own call): home asks for its balance and shows it. */
    @Test
    public void mobitWidgetShowsTheLinkedAccountsBalance() throws Exception {
        home("member01", "pass0101");
        VpassPreference.getInstance().setConnectedMobit();
        HomeFragment home = reopenHome();
        // The balance starts empty, so the wait ends when any balance has arrived.
        app.waitFor(() -> !home.homeViewModel.getMobitWidgetData().getMobitData().availableAmount.isEmpty());
        assertEquals("300000", home.homeViewModel.getMobitWidgetData().getMobitData().availableAmount);
    }

    /** The server no longer knows the member's Mobit link: the app drops it and the widget offers to link again. */
    @Test
    public void mobitWidgetOffersToLinkAgainWhenTheServerHasNoLink() throws Exception {
        // member02 has no link on the server, unlike member01, so the reopened home's request
        // meets a missing link.
        home("member02", "pass0202");
        VpassPreference.getInstance().setConnectedMobit();
        HomeFragment home = reopenHome();
        app.waitFor(() -> home.homeViewModel.getMobitWidgetData().getErrorData().tag != null);
        // The error tag set for a missing link; the test pins its value.
        assertEquals(9, home.homeViewModel.getMobitWidgetData().getErrorData().tag);
        // The app clears the local flag itself, so the next home does not ask again.
        assertTrue(!VpassPreference.getInstance().isConnectedMobit());
    }

    /** A member who linked SBI securities: home asks the server for the assets and shows their total. */
    @Test
    public void sbiSecWidgetShowsTheLinkedAssetsTotal() throws Exception {
        home("member01", "pass0101");
        VpassPreference.getInstance().connectSbiSecurities();
        HomeFragment home = reopenHome();
        app.waitFor(() -> !home.homeViewModel.getSbiSecWidgetData().sbiSecData.text.isEmpty());
        // The widget must also be in the view model's widget list, not only its data loaded.
        assertTrue(home.homeViewModel.indexOfWidget("sbiSec") >= 0);
        assertEquals("1500000", home.homeViewModel.getSbiSecWidgetData().sbiSecData.text);
    }

    /** A card whose top data the server refuses (business error): the card shows, its billing stays empty. */
    @Test
    public void refusedTopDataLeavesTheBillingEmpty() throws Exception {
        HomeFragment home = home("member02", "pass0202");
        // The top data's refusal has come (the error stands in its place).
        app.waitFor(() -> home.homeViewModel.getErrorLiveData().getValue() != null);
        assertTrue(app.describe(), app.texts().contains("Standard Card"));
        assertEquals(null, home.homeViewModel.getTopCard());
        // With no top card, the billing period is left as an empty string, not filled with a
        // default.
        assertEquals("", home.creditCardPeriod.getText().toString());
    }
}
