/*
 * Drives the sign-in screens through AppDriver against the backend from AppDriver.useBackend,
 * which setUp starts and tearDown shuts down for every test. Most tests sign in through
 * MemberSignIn and then follow the screens the answer leads to: the operation-card choice, error
 * dialogs, the auto-login setting or home. chooseOperationCard covers the choice screen's round
 * trip back to the login screen. The chosen card is read back from CreditCardRepository, whose
 * state lasts across sign-ins, which the logout tests rely on. tapLink clicks a text link's span
 * directly, and the last two tests parse answers with Gson without any server.
 */
package com.tortazo.vpass.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.google.gson.Gson;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AuthResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaAuthResponse;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity;
import com.tortazo.vpass.ui.fa.CommonRegistrationActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.login.multicard.MultiCardServiceActivity;
import com.tortazo.vpass.ui.start.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Logging in: the login switch, the member-ID login against the stand-in server, the sheets. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A fresh driver per test; it follows which activity is in front.
     */
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for every test, so edits to its data stay within one test.
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Signs in on the member-ID tab and returns that login screen, which later screens report back
     * to.
     */
    private LoginSwitchActivity signIn(String id, String password) throws InterruptedException {
        return MemberSignIn.withPassword(app, id, password);
    }

    /**
     * On the operation-card choice, picks the card of the row and confirms; the result goes back to
     * the login screen that asked for it, which goes on to the main screen.
     */
    private void chooseOperationCard(LoginSwitchActivity login, int row) throws InterruptedException {
        MultiCardServiceActivity choice = (MultiCardServiceActivity) app.activity();
        // An enabled OK button is taken as the choice screen being ready; the assert then shows
        // the screen if the wait ran out.
        app.waitFor(() -> choice.btnOk.isEnabled());
        assertTrue(app.describe(), choice.btnOk.isEnabled());
        // The row is an adapter position (1 is the second card); the holder is null if that row
        // isn't laid out.
        View card = choice.listView.findViewHolderForAdapterPosition(row).itemView;
        app.swipeTo(card);
        app.click(card);
        // The card is tapped before OK, so the confirmed choice is that card.
        app.click(choice.btnOk);
        app.waitFor(choice::isFinishing);
        // The choice returns RESULT_OK to the login screen, which returnToCaller brings back; that
        // screen then moves on to the main screen.
        assertEquals(app.describe(), Activity.RESULT_OK, shadowOf(choice).getResultCode());
        assertEquals(login, app.returnToCaller());
        app.waitFor(() -> app.activity() instanceof MainActivity);
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
    }

    @Test
    public void loginSwitchShowsTheRequestedTabAndCanMoveToTheMemberTab() throws InterruptedException {
        // Opened on the common-ID tab, which is page 0 of the pager.
        LoginSwitchActivity activity = MemberSignIn.openLoginTab(app, R.string.label_fa_id_login);
        ViewPager2 pager = activity.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        app.clickText(activity.getString(R.string.label_vpass_id));
        // The idle lets the pager finish moving before its page is read.
        app.idle(500);
        assertEquals(1, pager.getCurrentItem());
        // The member-ID tab at page 1 has the member-ID field.
        assertNotNull(app.find("input_vpass_id_layout"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() throws Exception {
        // The password field takes letters and digits only.
        signIn("member01", "wrongpass1");
        assertTrue(app.activity() instanceof LoginSwitchActivity);
        // The error text from the app's own resources must be among the texts on screen.
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.error_auth_common)));
    }

    @Test
    public void rightPasswordLogsIn() throws Exception {
        signIn("member01", "pass0101");
        assertFalse(app.describe(), app.activity() instanceof LoginSwitchActivity);
    }

    /** A new member's ID/password sign-in keeps home open (it closes itself without a login method). */
    @Test
    public void memberIdSignInKeepsHomeOpen() throws Exception {
        signIn("member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
        // Home must not be finishing right after it opens.
        assertFalse(app.activity().isFinishing());
    }

    /** A config answer that leaves out the emergency message mode still lets the member sign in. */
    @Test
    public void signInGoesOnWhenTheConfigLeavesOutTheEmergencyMode() throws Exception {
        // The key is removed from the config answer's data before sign-in, so the app reads a
        // config without it.
        server.data().file("config.json").getAsJsonObject("data").remove("emergencyMessageMode");
        signIn("member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
    }

    @Test
    public void firstLoginGoesToTheOperationCardChoiceAndKeepsTheChosenCard() throws Exception {
        LoginSwitchActivity login = signIn("newmember", "pass0303");
        assertEquals(app.describe(), MultiCardServiceActivity.class, app.activity().getClass());
        // Request code 100 marks the first choice; the changed-cards case uses 200.
        assertEquals(100, app.activity().getIntent().getIntExtra("multicard_request_code_key", 0));
        chooseOperationCard(login, 1);
        app.waitFor(() -> CreditCardRepository.getInstance().getOperationCard() != null);
        // Row 1 of this member's cards is the one with this key.
        assertEquals("K0000000032", CreditCardRepository.getInstance().getOperationCard().getCardIdentifyKey());
        // The choice is done and kept: the next sign-in goes straight on, with the chosen card.
        app.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .putExtra("START_BY_LOGOUT", true));
        app.idle(500);
        signIn("newmember", "pass0303");
        // With the choice kept, the second sign-in skips the choice screen.
        assertFalse(app.describe(), app.activity() instanceof MultiCardServiceActivity);
        app.waitFor(() -> CreditCardRepository.getInstance().getOperationCard() != null);
        assertEquals("K0000000032", CreditCardRepository.getInstance().getOperationCard().getCardIdentifyKey());
    }

    @Test
    public void theNextMemberToSignInGetsTheirOwnCards() throws Exception {
        signIn("member01", "pass0101");
        app.waitFor(() -> CreditCardRepository.getInstance().getOperationCard() != null);
        assertEquals("K0000000011", CreditCardRepository.getInstance().getOperationCard().getCardIdentifyKey());
        app.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .putExtra("START_BY_LOGOUT", true));
        app.idle(500);
        signIn("member02", "pass0202");
        app.waitFor(() -> CreditCardRepository.getInstance().getOperationCard() != null);
        // member02's key differs from member01's, so the operation card comes from the new
        // member's own cards and nothing of the first sign-in is kept.
        assertEquals("K0000000021", CreditCardRepository.getInstance().getOperationCard().getCardIdentifyKey());
    }

    @Test
    public void changedCardsOpenTheOperationCardChoiceInUpdateMode() throws Exception {
        LoginSwitchActivity login = signIn("member05", "pass0505");
        assertEquals(app.describe(), MultiCardServiceActivity.class, app.activity().getClass());
        // 200: the choice screen opens in update mode for a member whose cards changed.
        assertEquals(200, app.activity().getIntent().getIntExtra("multicard_request_code_key", 0));
        chooseOperationCard(login, 1);
        app.waitFor(() -> CreditCardRepository.getInstance().getOperationCard() != null);
        assertEquals("K0000000052", CreditCardRepository.getInstance().getOperationCard().getCardIdentifyKey());
    }

    @Test
    public void removedCardsAreAcknowledgedThenTheNextSignInGoesOn() throws Exception {
        LoginSwitchActivity login = signIn("member06", "pass0606");
        // This member's first sign-in stops on the general login error.
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.error_login_general)));
        // The member closes the message and logs in again with what is still typed.
        app.click(app.findText(app.activity().getString(R.string.action_ok)));
        // The same typed fields are sent again, and this time the login screen is left.
        app.click("btn_login");
        app.waitFor(() -> !(app.activity() instanceof LoginSwitchActivity));
        assertFalse(app.describe(), app.activity() instanceof LoginSwitchActivity);
    }

    @Test
    public void firstCommonIdLoginAsksForTheLoginMethodThenOpensMain() throws Exception {
        // The common-ID tab of the login screen, kept so the auto-login screen can be given it as
        // caller.
        Activity login = MemberSignIn.openLoginTab(app, R.string.label_fa_id_login);
        ((CustomTextInputEditLayout) app.find("layout_id")).textInputEdit.setText("member01@example.com");
        ((CustomTextInputEditLayout) app.find("layout_password")).textInputEdit.setText("pass0101");
        app.click("btn_login");
        app.waitFor(() -> app.activity() instanceof AutoLoginActivity);
        assertEquals(app.describe(), AutoLoginActivity.class, app.activity().getClass());
        // A screen started for a result knows its caller, as on a device.
        if (shadowOf(login).getNextStartedActivityForResult() != null) {
            // The auto-login screen gets the login screen as caller only when the login screen did
            // start a screen for a result, so its result goes back to the login screen.
            shadowOf(app.activity()).setCallingActivity(login.getComponentName());
        }
        // Choosing auto login opens the explanation dialog first.
        app.click("layout_auto_login");
        // Auto login is explained in a dialog, closed before the setting is left.
        app.click(app.findText(app.activity().getString(R.string.action_close)));
        app.click("back_button");
        // Leaving the setting finishes the login: home opens with the member's card.
        app.returnToCaller();
        // The wait covers both the main screen and the card detail view, since the card arrives
        // after the screen.
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("view_credit_card_detail") != null);
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
        assertNotNull(app.describe(), app.find("view_credit_card_detail"));
        assertEquals("K0000000011", CreditCardRepository.getInstance().getOperationCard().getCardIdentifyKey());
        // The choice made in the auto-login setting is stored as the login option.
        assertEquals("AUTO_LOGIN", VpassPreference.getInstance().getLoginOptionValue().getValue());
    }

    @Test
    public void commonIdLoginButtonIsOffUntilBothFieldsAreFilled() throws InterruptedException {
        MemberSignIn.openLoginTab(app, R.string.label_fa_id_login);
        // Off with both fields empty, still off with only the ID, on once the password is typed
        // too.
        assertFalse(app.find("btn_login").isEnabled());
        ((CustomTextInputEditLayout) app.find("layout_id")).textInputEdit.setText("member01@example.com");
        assertFalse(app.find("btn_login").isEnabled());
        ((CustomTextInputEditLayout) app.find("layout_password")).textInputEdit.setText("pass0101");
        assertTrue(app.find("btn_login").isEnabled());
    }

    @Test
    public void loginMethodSheetOpensTheChosenTab() throws InterruptedException {
        MemberSignIn.openStart(app);
        app.click("btn_start_login");
        // The start button shows the login-method sheet under this tag.
        assertNotNull(((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag("login_method_bottom"));
        app.clickText(app.activity().getString(R.string.label_vpass_id_login));
        app.idle(1000);
        assertEquals(LoginSwitchActivity.class, app.activity().getClass());
        // Choosing the member-ID login opens the login screen at tab 1.
        assertEquals(1, app.activity().getIntent().getIntExtra("INTENT_KEY_TAB_POSITION", -1));
    }

    /**
     * The link's words in the shown text are tapped. A finger's touch can't be used: Robolectric's
     * text layout maps every place on a line with spans to the line's ends (offset 0 or the text's
     * length), so LinkMovementMethod never finds the link under a touch. The link's span is clicked
     * as LinkMovementMethod does for a touch on its words, once the text is seen where a finger can
     * reach it.
     */
    private void tapLink(TextView text, String words) {
        app.swipeTo(text);
        Spanned shown = (Spanned) text.getText();
        // The first occurrence of the words is the one tapped; if they are missing the assert
        // fails with the shown text as its message.
        int start = shown.toString().indexOf(words);
        assertTrue(shown.toString(), start >= 0);
        ClickableSpan[] links = shown.getSpans(start, start + words.length(), ClickableSpan.class);
        // Exactly one link must cover the words and it must begin where they begin, so the span
        // clicked is the link of those words and not one that merely overlaps them.
        assertEquals(shown.toString(), 1, links.length);
        assertEquals(start, shown.getSpanStart(links[0]));
        // Without LinkMovementMethod a real touch would reach no link, so the direct click would
        // prove nothing.
        assertTrue("the text takes touches for its links", text.getMovementMethod() instanceof LinkMovementMethod);
        links[0].onClick(text);
        // The idle lets the screen the link starts come to the front.
        app.idle(1000);
    }

    @Test
    public void registrationSheetLinkOpensTheCardBrandTab() throws InterruptedException {
        MemberSignIn.openStart(app);
        app.click("btn_start_new_vpass");
        tapLink((TextView) app.find("cedynavi_id_explanation_text"),
                app.activity().getString(R.string.cedynavi_id_login_link));
        assertEquals(LoginSwitchActivity.class, app.activity().getClass());
        // The card-brand link opens the login screen at tab 2 with the another-ID flag set.
        assertEquals(2, app.activity().getIntent().getIntExtra("INTENT_KEY_TAB_POSITION", -1));
        assertTrue(app.activity().getIntent().getBooleanExtra("INTENT_KEY_ANOTHER_ID", false));
    }

    /** The registration sheet's about-ID link opens its page at the first tap. */
    @Test
    public void registrationSheetAboutIdLinkOpensItsPage() throws InterruptedException {
        MemberSignIn.openStart(app);
        app.click("btn_start_new_vpass");
        tapLink((TextView) app.find("about_id_registration"),
                app.activity().getString(R.string.message_about_id_link));
        assertEquals(app.describe(), WebviewActivity.class, app.activity().getClass());
        // The web view is given the about-ID URL from the app's resources as its URI extra.
        assertEquals(app.activity().getString(R.string.tortazo_about_id_url),
                app.activity().getIntent().getStringExtra("INTENT_KEY_URI"));
    }

    /**
     * The help links under the member-ID and common-ID tabs: the member ID's opens its page in the
     * browser; the common ID's password reset opens the reset, whose close leaves it; the common ID's
     * question opens its page in the app.
     */
    @Test
    public void helpLinksOfTheMemberAndCommonTabsOpenTheirPages() throws Exception {
        LoginSwitchActivity login = MemberSignIn.openLoginTab(app, R.string.label_vpass_id_login);
        app.swipeTo(app.find("txt_forgot_vpass"));
        app.click("txt_forgot_vpass");
        // The member-ID forgot link opens the login URL in the browser rather than an activity.
        assertEquals(login.getString(R.string.tortazo_login_url), app.takeBrowserPage().getDataString());

        // Switches to the common-ID tab; the idle lets the pager move.
        app.clickText(login.getString(R.string.label_fa_id));
        app.idle(500);
        app.swipeTo(app.find("txt_forgot_common"));
        app.click("txt_forgot_common");
        assertEquals(app.describe(), CommonRegistrationActivity.class, app.activity().getClass());
        // The reset is the common registration screen opened with the password-reset flag.
        assertTrue(app.activity().getIntent().getBooleanExtra("keyIsPwReset", false));
        app.waitFor(() -> app.find("img_close_or_back") != null);
        app.click("img_close_or_back");
        // Close finishes the reset screen, and returnToCaller brings back the login screen, where
        // the question link is tapped next.
        assertTrue(app.describe(), app.activity().isFinishing());
        assertEquals(login, app.returnToCaller());

        app.swipeTo(app.find("txt_question_common"));
        app.click("txt_question_common");
        assertEquals(app.describe(), WebviewActivity.class, app.activity().getClass());
        // The question page opens in the app's web view with its URL from the resources.
        assertEquals(login.getString(R.string.tortazo_about_smbcid_url),
                app.activity().getIntent().getStringExtra("INTENT_KEY_URI"));
    }

    /** A signed-in answer whose data has no transit_to is a success: isSuccess threw on the null. */
    @Test
    public void aSignInAnswerWithoutTransitTargetSucceeds() {
        String answer = "{\"status\":200,\"data\":{\"main_card_change_propriety_flg\":\"1\"}}";
        // Gson fills AuthResponse from the JSON directly, so the success check runs on data with
        // no transit_to field.
        assertTrue(new Gson().fromJson(answer, AuthResponse.class).isSuccess());
    }

    /** The same for the common-ID sign-in's answer. */
    @Test
    public void aCommonIdSignInAnswerWithoutTransitTargetSucceeds() {
        String answer = "{\"status\":200,\"data\":{\"main_card_change_propriety_flg\":\"1\"}}";
        // Parsed as FaAuthResponse, with status 200 and only main_card_change_propriety_flg in its
        // data.
        assertTrue(new Gson().fromJson(answer, FaAuthResponse.class).isSuccess());
    }
}
