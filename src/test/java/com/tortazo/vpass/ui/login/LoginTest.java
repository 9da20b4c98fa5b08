package com.tortazo.vpass.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.login.multicard.MultiCardServiceActivity;
import com.tortazo.vpass.ui.start.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Logging in: the login switch, the member-ID login against the stand-in server, the sheets. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TutorialRepository.getInstance().setTutorialSeen(true);
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Intent loginSwitch(int tab) {
        return new Intent(RuntimeEnvironment.getApplication(), LoginSwitchActivity.class)
                .putExtra("INTENT_KEY_TAB_POSITION", tab);
    }

    private LoginSwitchActivity signIn(String id, String password) throws InterruptedException {
        return MemberSignIn.withPassword(app, id, password);
    }

    /**
     * On the operation-card choice, picks the card of the row and confirms; the result goes back to
     * the login screen that asked for it, which goes on to the main screen.
     */
    private void chooseOperationCard(LoginSwitchActivity login, int row) throws InterruptedException {
        MultiCardServiceActivity choice = (MultiCardServiceActivity) app.activity();
        app.waitFor(() -> choice.btnOk.isEnabled());
        assertTrue(app.describe(), choice.btnOk.isEnabled());
        app.click(choice.listView.findViewHolderForAdapterPosition(row).itemView);
        app.click(choice.btnOk);
        app.waitFor(choice::isFinishing);
        assertEquals(app.describe(), Activity.RESULT_OK, shadowOf(choice).getResultCode());
        assertEquals(login, app.returnToCaller());
        app.waitFor(() -> app.activity() instanceof MainActivity);
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
    }

    @Test
    public void loginSwitchShowsTheRequestedTabAndCanMoveToTheMemberTab() {
        LoginSwitchActivity activity = (LoginSwitchActivity) app.start(loginSwitch(0));
        ViewPager2 pager = activity.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        activity.selectVpassTab();
        app.idle(500);
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(app.find("input_vpass_id_layout"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() throws Exception {
        signIn("member01", "wrong-password");
        assertTrue(app.activity() instanceof LoginSwitchActivity);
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
        assertFalse(app.activity().isFinishing());
    }

    @Test
    public void firstLoginGoesToTheOperationCardChoiceAndKeepsTheChosenCard() throws Exception {
        LoginSwitchActivity login = signIn("newmember", "pass0303");
        assertEquals(app.describe(), MultiCardServiceActivity.class, app.activity().getClass());
        assertEquals(100, app.activity().getIntent().getIntExtra("multicard_request_code_key", 0));
        chooseOperationCard(login, 1);
        app.waitFor(() -> CreditCardRepository.getInstance().getOperationCard() != null);
        assertEquals("K0000000032", CreditCardRepository.getInstance().getOperationCard().getCardIdentifyKey());
        // The choice is done and kept: the next sign-in goes straight on, with the chosen card.
        app.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .putExtra("START_BY_LOGOUT", true));
        app.idle(500);
        signIn("newmember", "pass0303");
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
        assertEquals("K0000000021", CreditCardRepository.getInstance().getOperationCard().getCardIdentifyKey());
    }

    @Test
    public void changedCardsOpenTheOperationCardChoiceInUpdateMode() throws Exception {
        LoginSwitchActivity login = signIn("member05", "pass0505");
        assertEquals(app.describe(), MultiCardServiceActivity.class, app.activity().getClass());
        assertEquals(200, app.activity().getIntent().getIntExtra("multicard_request_code_key", 0));
        chooseOperationCard(login, 1);
        app.waitFor(() -> CreditCardRepository.getInstance().getOperationCard() != null);
        assertEquals("K0000000052", CreditCardRepository.getInstance().getOperationCard().getCardIdentifyKey());
    }

    @Test
    public void removedCardsAreAcknowledgedThenTheNextSignInGoesOn() throws Exception {
        signIn("member06", "pass0606");
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.error_login_general)));
        signIn("member06", "pass0606");
        assertFalse(app.describe(), app.activity() instanceof LoginSwitchActivity);
    }

    @Test
    public void firstCommonIdLoginAsksForTheLoginMethodThenOpensMain() throws Exception {
        Activity login = app.start(loginSwitch(0));
        app.idle(500);
        ((CustomTextInputEditLayout) app.find("layout_id")).textInputEdit.setText("member01@example.com");
        ((CustomTextInputEditLayout) app.find("layout_password")).textInputEdit.setText("pass0101");
        app.click("btn_login");
        app.waitFor(() -> app.activity() instanceof AutoLoginActivity);
        assertEquals(app.describe(), AutoLoginActivity.class, app.activity().getClass());
        // A screen started for a result knows its caller, as on a device.
        if (shadowOf(login).getNextStartedActivityForResult() != null) {
            shadowOf(app.activity()).setCallingActivity(login.getComponentName());
        }
        app.click("layout_auto_login");
        app.click("back_button");
        // Leaving the setting finishes the login: home opens with the member's card.
        app.returnToCaller();
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("view_credit_card_detail") != null);
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
        assertNotNull(app.describe(), app.find("view_credit_card_detail"));
        assertEquals("K0000000011", CreditCardRepository.getInstance().getOperationCard().getCardIdentifyKey());
        assertEquals("AUTO_LOGIN", VpassPreference.getInstance().getLoginOptionValue().getValue());
    }

    @Test
    public void commonIdLoginButtonIsOffUntilBothFieldsAreFilled() {
        app.start(loginSwitch(0));
        app.idle(500);
        assertFalse(app.find("btn_login").isEnabled());
        ((CustomTextInputEditLayout) app.find("layout_id")).textInputEdit.setText("member01@example.com");
        assertFalse(app.find("btn_login").isEnabled());
        ((CustomTextInputEditLayout) app.find("layout_password")).textInputEdit.setText("pass0101");
        assertTrue(app.find("btn_login").isEnabled());
    }

    @Test
    public void loginMethodSheetOpensTheChosenTab() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        app.idle(1500);
        app.click("btn_start_login");
        Fragment sheet = ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag("login_method_bottom");
        // The member-ID row is the fourth bound view of the sheet.
        app.click(((ViewGroup) sheet.getView()).getChildAt(3));
        app.idle(1000);
        assertEquals(LoginSwitchActivity.class, app.activity().getClass());
        assertEquals(1, app.activity().getIntent().getIntExtra("INTENT_KEY_TAB_POSITION", -1));
    }

    @Test
    public void registrationSheetLinkOpensTheCardBrandTab() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        app.idle(1500);
        app.click("btn_start_new_vpass");
        TextView link = (TextView) app.find("cedynavi_id_explanation_text");
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        spans[0].onClick(link);
        app.idle(1000);
        assertEquals(LoginSwitchActivity.class, app.activity().getClass());
        assertEquals(2, app.activity().getIntent().getIntExtra("INTENT_KEY_TAB_POSITION", -1));
        assertTrue(app.activity().getIntent().getBooleanExtra("INTENT_KEY_ANOTHER_ID", false));
    }

    /** Hosts the card-change dialog as its parent fragment and records the confirmation. */
    public static class Host extends Fragment implements CardChangeDialogFragment.CardChangeTapListener {
        boolean confirmed;

        @Override
        public void onConfirmed() {
            confirmed = true;
        }
    }

    @Test
    public void cardChangeDialogConfirmsOnlyWithItsChangeButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        CardChangeDialogFragment dialog = CardChangeDialogFragment.Companion.newInstance();
        dialog.show(host.getChildFragmentManager(), "card_change");
        shadowOf(Looper.getMainLooper()).idle();
        app.click(dialog.binding.cancelButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.confirmed);

        CardChangeDialogFragment again = CardChangeDialogFragment.Companion.newInstance();
        again.show(host.getChildFragmentManager(), "card_change");
        shadowOf(Looper.getMainLooper()).idle();
        app.click(again.binding.cardChangeButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.confirmed);
        assertFalse(again.isAdded());
    }
}
