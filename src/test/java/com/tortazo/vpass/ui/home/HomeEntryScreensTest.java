/*
 * Signs a member in and follows the screens that home opens: the connect widget's offers with
 * their tutorials and logins, the linked account widgets, the banners and the securities bottom
 * sheet. A BackendSession rule supplies the backend for each test. Most tests start MainActivity
 * again after sign-in, so home loads with the state set up so far. Each step waits on a condition
 * or checks the activity in front, because screens and data arrive asynchronously. Starts of the
 * browser and of other activities are read as the intents the app sent.
 */
package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;



import com.gallerio.internal.LinkWebActivity;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.LinkBrowser;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.home.turorial.HomeMoneytreeTutorialActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.mobit.MobitLoginSwitchActivity;
import com.tortazo.vpass.ui.mobit.MobitTutorialActivity;
import com.tortazo.vpass.ui.mobit.detail.MobitAccountDetailFragment;
import com.tortazo.vpass.ui.prepaid.detail.PrepaidCardDetailFragment;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens home opens: the account-link and Mobit offers of the connect widget, the securities sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEntryScreensTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** Signs member01 in. */
    private void signIn() throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
    }

    /** Opens home again, as MainActivity does, and returns it once shown. */
    private HomeFragment home() throws InterruptedException {
        // Starting MainActivity again makes home load afresh, so state set since sign-in is picked
        // up.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return HomeScreen.shown(app);
    }

    /** Scrolls home to the connect widget, taps its offer of the service as a finger does and follows it. */
    /** The account-link offer opens its tutorial; its sign-in goes back to home, which starts the link's web sign-in. */
    @Test
    public void accountLinkOfferOpensTheTutorialAndItsSignIn() throws Exception {
        signIn();
        HomeScreen.tapConnect(app, home(), "moneytree");
        HomeMoneytreeTutorialActivity tutorial = (HomeMoneytreeTutorialActivity) app.activity();
        // The tutorial's web view must have loaded the tutorial address taken from the string
        // resources.
        assertEquals(tutorial.getString(R.string.tortazo_home_moneytree_tutorial_url),
                shadowOf(tutorial.tutorialWeb).getLastLoadedUrl());

        app.click(tutorial.findViewById(R.id.btn_pfm_tutorial_sign_in));
        // Installed before returnToCaller, so it is in place when home reacts to the tutorial's
        // result.
        LinkBrowser.install();
        app.returnToCaller();
        // The next activity is read from Robolectric's queue of started intents without being run.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LinkWebActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The Mobit offer (member without a Mobit link) opens its tutorial, whose link button opens the Mobit login. */
    @Test
    public void mobitOfferLeadsToTheMobitLogin() throws Exception {
        signIn();
        HomeScreen.tapConnect(app, home(), "mobit");
        // describe() gives the failure message if another activity is in front.
        assertTrue(app.describe(), app.activity() instanceof MobitTutorialActivity);

        app.click("mobit_connection_button");
        assertTrue(app.describe(), app.activity() instanceof MobitLoginSwitchActivity);
        // The login screen must show the user id label and both input layouts.
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.label_mobit_user_id)));
        assertNotNull(app.find("input_user_id_layout"));
        assertNotNull(app.find("input_user_pw_layout"));
    }

    /**
     * The Mobit offer links the account (home.json mobitAccounts: net user id and password): home then
     * shows the Mobit widget with the balance it asks the server for, and the widget stays when the
     * member comes back from its detail page.
     */
    @Test
    public void mobitLinkedFromTheOfferShowsItsBalanceAndStays() throws Exception {
        MemberSignIn.withPassword(app, "link01", "pass1001");
        HomeFragment home = home();
        HomeScreen.tapConnect(app, home, "mobit");
        app.click("mobit_connection_button");
        ((CustomTextInputEditLayout) app.find("input_user_id_layout")).textInputEdit.setText("mobit001");
        ((CustomTextInputEditLayout) app.find("input_user_pw_layout")).textInputEdit.setText("mpass0101");
        app.waitFor(() -> app.find("btn_login").isEnabled());
        // The activity returned by click is kept, so the test can wait for that login screen to
        // finish.
        Activity login = app.click("btn_login");
        app.waitFor(login::isFinishing);
        // Two screens sit above home, the tutorial and the login. Each one finishes and is
        // returned from in turn until home is in front.
        app.returnToCaller();
        app.waitFor(app.activity()::isFinishing);
        app.returnToCaller();

        // The linked account's balance (150000) is asked for and shown.
        app.waitFor(() -> "150000".equals(home.homeViewModel.getMobitWidgetData().getMobitData().availableAmount));
        // The holder is looked up anew on each check. The info area must be shown with the error
        // area hidden.
        app.waitFor(() -> {
            HomeWidgetMobitViewHolder shown = (HomeWidgetMobitViewHolder) HomeScreen.holder(home, HomeWidgetSetting.WidgetType.Mobit);
            return shown != null && shown.widgetMobitInfo.isShown() && !shown.widgetMobitErrorArea.isShown();
        });

        // Its detail page, then back: home still shows the widget.
        HomeScreen.tapWidget(app, home, HomeWidgetSetting.WidgetType.Mobit, R.id.widget_mobit_info);
        app.waitFor(() -> ((MainActivity) app.activity()).navHostFragment.getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof MobitAccountDetailFragment);
        // Back from the detail page returns to home, where the widget is looked up on the home
        // fragment shown now.
        app.activity().onBackPressed();
        HomeFragment back = HomeScreen.shown(app);
        HomeWidgetMobitViewHolder again = HomeScreen.widget(app, back, HomeWidgetSetting.WidgetType.Mobit);
        assertTrue(again.widgetMobitInfo.isShown());
    }

    /** The prepaid offer: its tutorial and the prepaid login link the card; back on home, the widget holds it and opens it. */
    @Test
    public void prepaidOfferLinksTheCardThatTheWidgetOpens() throws Exception {
        MemberSignIn.withPassword(app, "link01", "pass1001");
        HomeFragment home = home();
        HomeScreen.linkPrepaidCard(app, home);

        // The widget shows the linked card once its load has answered (prepaid.json: "Link Prepaid");
        // its holder is looked up as laid out at each check (the list binds its rows anew as they load).
        app.waitFor(() -> {
            HomeWidgetPrepaidViewHolder widget = (HomeWidgetPrepaidViewHolder) HomeScreen.holder(home, HomeWidgetSetting.WidgetType.PrepaidCard);
            return widget != null && widget.prepaidCardName.isShown() && "Link Prepaid".contentEquals(widget.prepaidCardName.getText());
        });
        // A linked card without an error offers no error action.
        HomeWidgetPrepaidViewHolder widget = HomeScreen.widget(app, home, HomeWidgetSetting.WidgetType.PrepaidCard);
        assertFalse(widget.widgetPrepaidErrorAction.isShown());
        // Tapping the widget must navigate the main navigation host to the card detail fragment.
        HomeScreen.tapWidget(app, home, HomeWidgetSetting.WidgetType.PrepaidCard, R.id.widget_prepaid);
        app.waitFor(() -> ((MainActivity) app.activity()).navHostFragment.getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof PrepaidCardDetailFragment);
    }

    /** Home's preferred-members banner and Japanet banner (shown with the credit card) each open their page. */
    @Test
    public void bannersOpenTheirPages() throws Exception {
        signIn();
        HomeFragment home = HomeScreen.shown(app);
        // Both banners must be shown before either one is tapped.
        app.waitFor(() -> home.preferredArea.isShown() && home.japanetBanner.isShown());
        HomeScreen.tap(app, home.preferredArea);
        // takeBrowserPage returns the browser intent, and each banner's expected address comes
        // from string resources.
        assertEquals(app.activity().getString(R.string.preferred_top_url), app.takeBrowserPage().getDataString());
        HomeScreen.tap(app, home.japanetBanner);
        assertEquals(app.activity().getString(R.string.japanet_open_home_url), app.takeBrowserPage().getDataString());
    }

    /** A member with linked securities gets the points sheet on home; its button opens the offer in the browser. */
    @Test
    public void securitiesSheetOpensTheOffer() throws Exception {
        signIn();
        // The securities link is set before home starts again, so the new home shows the sheet.
        VpassPreference.getInstance().connectSbiSecurities();
        HomeFragment home = home();
        // The sheet is a child fragment of home, found by its tag.
        app.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("sbi_sec_bottom") != null);
        SbiSecBottomDialogFragment sheet = (SbiSecBottomDialogFragment) home.getChildFragmentManager().findFragmentByTag("sbi_sec_bottom");
        assertTrue(sheet.getDialog().isShowing());

        app.click(sheet.getDialog().findViewById(R.id.sbi_sec_vpoint_induction_button));
        Intent next = app.takeBrowserPage();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(app.activity().getString(R.string.sbi_sec_vpoint_induction_url), next.getDataString());
        // The sheet dismisses itself after the button is tapped, so the test waits until it is no
        // longer added.
        app.waitFor(() -> !sheet.isAdded());
    }
}
