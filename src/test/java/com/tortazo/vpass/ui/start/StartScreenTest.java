/*
 * Covers the start screen and the deep-link activities in front of it, starting each one directly
 * with an intent. Tests that need the server get a BackendServer from AppDriver.useBackend and
 * shut it down in finally; the others only set preferences or use local screens. Tests that sign
 * in first make the link handling take its signed-in branch. Started activities are read either
 * from the driver or, for ones it does not follow, from the application's shadow through
 * nextStarted. Where no driver wait fits, as for a dialog fragment or a repository callback, tests
 * poll the main looper in a loop that stops after 100 rounds.
 */
package com.tortazo.vpass.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaLoginAPI;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLoginResponse;
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository;
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity;
import com.tortazo.vpass.ui.cedyna.CedynaMainActivity;
import com.tortazo.vpass.ui.cedyna.login.CedynaTransferViewModel;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.splash.DeepLinkActivity;
import com.tortazo.vpass.ui.splash.DeepLinkHandoverActivity;
import com.tortazo.vpass.ui.splash.DeepLinkInductionActivity;
import com.tortazo.vpass.VpassApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.BackendServer;

/** The start screen and the deep-link doors in front of it. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void tutorialDone() {
    }

    private Intent intent(Class<?> cls) {
        // An explicit intent on the application context; callers add their own extras.
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private Intent nextStarted() {
        // Takes the next activity intent the application recorded as started; each call consumes
        // one, so calls must come in the order the starts happened.
        return shadowOf(VpassApplication.getInstance()).getNextStartedActivity();
    }

    private void clickPositive() {
        // Takes the newest dialog shown in the process, so it must be called right after the
        // screen that raised the confirm dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("a confirm dialog", dialog);
        app.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void forgotCardSheetOpensTheLostCardPage() throws InterruptedException {
        MemberSignIn.openStart(app);
        app.click("txt_forgot_card");
        // The sheet is looked up by its tag so the test can check at the end that it dismissed
        // itself.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag("Forgot_card_bottom");
        assertNotNull(app.describe(), sheet);
        String lostCard = app.activity().getString(R.string.o_menu_support__list_title__lost_card);
        assertTrue(app.describe(), app.texts().contains(lostCard));
        // The row's binding posts its page to the sheet's view model; the sheet opens it and closes.
        app.clickText(lostCard);
        // takeBrowserPage gives the intent sent to an outside browser; the lost-card page opens
        // outside the app with ACTION_VIEW and the page's URL as data.
        Intent next = app.takeBrowserPage();
        assertNotNull(app.describe(), next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(app.activity().getString(R.string.tortazo_lost_card_url), next.getDataString());
        // isAdded false shows the sheet removed itself after opening the page.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void pendingPushNoticeShowsItsDetailOnLaunch() {
        // Both preferences are saved before the activity starts, so the start screen finds them
        // when it is first created.
        VpassPreference.getInstance().savePreference("notificationCenterFlag", "1");
        VpassPreference.getInstance().savePreference("notificationCenterNeedPushDetailDialogFlag", "1");
        app.start(intent(StartActivity.class));
        // Half a second of idling lets the activity post its dialog fragment before the fragment
        // manager is searched.
        app.idle(500);
        assertNotNull(((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag("push_detail_dialog"));
    }

    /** The link as the system hands it over: resolved by the manifest's filter, its data kept by the app. */
    private static Intent link(String uri) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // resolveActivity picks the activity whose manifest filter matches the view action and
        // URI, and setting that component makes app.start open exactly that activity; when no
        // filter matches, resolveActivity returns null and this line throws a
        // NullPointerException.
        return link.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(link, 0).activityInfo.name));
    }

    @Test
    public void typeTwoLinkToTheCardBrandAsksAndRestartsStart() throws Exception {
        BackendServer server = AppDriver.useBackend();
        try {
            MemberSignIn.withPassword(app, "member01", "pass0101");
            // Sign-in comes first so the card-brand link reaches a signed-in app, which asks
            // before switching.
            app.start(link("vpassapp://open?method=cedyna"));
            assertEquals(DeepLinkActivity.class, app.activity().getClass());
            clickPositive();
            assertEquals(app.describe(), StartActivity.class, app.activity().getClass());
            Intent next = app.activity().getIntent();
            // The start screen is restarted with link type 2 and the change-login flag set.
            assertEquals(2, next.getIntExtra("INTENT_KEY_DEEPLINK_TYPE", 0));
            assertTrue(next.getBooleanExtra("INTENT_CHANGE_LOGIN", false));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void typeTwoLinkToTheMemberSiteOpensMain() throws Exception {
        BackendServer server = AppDriver.useBackend();
        try {
            MemberSignIn.withPassword(app, "member01", "pass0101");
            app.start(link("vpassapp://open?method=vpass"));
            // MainActivity is read from the recorded start, not from the driver's current
            // activity.
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            server.shutdown();
        }
    }

    /** Before any sign-in, a link opens the start screen with the link kept, as after a timeout. */
    @Test
    public void linkBeforeAnySignInOpensTheStartScreen() throws InterruptedException {
        MemberSignIn.openStart(app);
        app.start(link("vpassapp://open?method=vpass"));
        app.idle(500);
        assertEquals(app.describe(), StartActivity.class, app.activity().getClass());
        // The link is kept as a flag on the start screen's intent, to be handled after sign-in.
        assertTrue(app.activity().getIntent().getBooleanExtra("INTENT_KEY_HAS_DEEPLINK", false));
    }

    @Test
    public void handoverLinkChecksItsKey() {
        app.start(intent(DeepLinkHandoverActivity.class).putExtra("INTENT_KEY_HANDOVER_KEY", "not-a-key"));
        // A short idle is enough for the refused key's error message to be shown.
        app.idle(100);
        assertTrue(app.texts().contains(
                app.activity().getString(R.string.deeplink_cedyna_handover_error_message)));
        // A well-formed key is told apart by Utils.isHex32Key, whose pattern is hidden in the
        // first commit (an empty Regex), so only the refusal is checked here.
    }

    @Test
    public void inductionLinkAsksThenStartsTheCardBrandLogin() {
        app.start(link("vpassinduction://open"));
        assertEquals(DeepLinkInductionActivity.class, app.activity().getClass());
        clickPositive();
        assertEquals(app.describe(), StartActivity.class, app.activity().getClass());
        assertEquals(2, app.activity().getIntent().getIntExtra("INTENT_KEY_DEEPLINK_TYPE", 0));
    }

    @Test
    public void handoverKeyOnTheStartScreenOffersTheCardBrandTransfer() throws Exception {
        BackendServer server = AppDriver.useBackend();
        try {
            // Link type 1 and a 32-character hexadecimal key handed straight to the start screen
            // must bring up the transfer dialog.
            app.start(intent(StartActivity.class)
                    .putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                    .putExtra("INTENT_KEY_DEEPLINK_TYPE", 1)
                    .putExtra("INTENT_KEY_HANDOVER_KEY", "0123456789abcdef0123456789ABCDEF"));
            FragmentActivity start = (FragmentActivity) app.activity();
            // Polls up to 100 times with 50 ms sleeps, about 5 seconds, idling the main looper
            // each round so posted work and server replies reach the fragment manager.
            for (int i = 0; i < 100 && start.getSupportFragmentManager()
                    .findFragmentByTag("cedyna_transfer") == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(start.getSupportFragmentManager().findFragmentByTag("cedyna_transfer"));
        } finally {
            server.shutdown();
        }
    }

    /** Auto login chosen on the first sign-in's login setting: the app opened again signs in on its own. */
    @Test
    public void savedAutoLoginSignsInOnItsOwn() throws Exception {
        BackendServer server = AppDriver.useBackend();
        try {
            MemberSignIn.commonIdToLoginSetting(app);
            app.click("layout_auto_login");
            // The close button is found by its resource label, as it carries no view id the driver
            // can use.
            app.click(app.findText(app.activity().getString(R.string.action_close)));
            app.click("back_button");
            app.returnToCaller();
            app.waitFor(() -> app.activity() instanceof MainActivity);
            app.launch();
            // The start screen comes first and signs in with the saved method.
            boolean[] started = new boolean[1];
            // started[0] stays true once StartActivity has been seen at any poll, so the wait ends
            // only when the start screen has been in front and MainActivity is now; a MainActivity
            // that never passed the start screen does not satisfy it.
            app.waitFor(() -> (started[0] |= app.activity() instanceof StartActivity)
                    && app.activity() instanceof MainActivity);
            assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
            // The saved login option must still be AUTO_LOGIN after the automatic sign-in.
            assertEquals("AUTO_LOGIN", VpassPreference.getInstance().getLoginOptionValue().getValue());
        } finally {
            server.shutdown();
        }
    }

    private static void deviceCanUseBiometrics(boolean can) {
        // Shadow of the system BiometricManager; setCanAuthenticate sets what canAuthenticate
        // answers, which decides whether the saved fingerprint method can be offered.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(can);
    }

    @Test
    public void savedBiometricMethodAsksForTheFingerprint() {
        deviceCanUseBiometrics(true);
        VpassPreference.getInstance().setLoginOption("FINGER_PRINT");
        app.start(intent(StartActivity.class));
        app.idle(500);
        // The prompt is found by the androidx.biometric library's own fragment tag.
        assertNotNull(app.describe(), ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag("androidx.biometric.BiometricFragment"));
    }

    @Test
    public void withoutBiometricsTheSavedBiometricMethodFallsBackToIdAndPassword() {
        deviceCanUseBiometrics(false);
        VpassPreference.getInstance().setLoginOption("FINGER_PRINT");
        app.start(intent(StartActivity.class));
        app.idle(500);
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag("dialog_biometric_error_confirm");
        // With no biometrics available, the start screen shows a confirm dialog instead of the
        // prompt.
        assertNotNull(app.describe(), confirm);
        app.click(((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting the dialog changes the saved option from FINGER_PRINT to NO_AUTO_LOGIN.
        assertEquals("NO_AUTO_LOGIN", VpassPreference.getInstance().getLoginOptionValue().getValue());
    }

    @Test
    public void newCardLinkOpensTheMembershipPage() throws InterruptedException {
        MemberSignIn.openStart(app);
        app.click("txt_start_new_card");
        Intent next = app.takeBrowserPage();
        assertNotNull(app.describe(), next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(app.activity().getString(R.string.tortazo_nyukai_url), next.getDataString());
    }

    @Test
    public void cardBrandTransferOpensTheCardBrandHomeOnceTheLoginSettingIsLeft() throws Exception {
        BackendServer server = AppDriver.useBackend();
        try {
            // The transfer signs the card-brand member in with the auto-login flag (apl_login) ...
            CedynaLoginData[] signedIn = new CedynaLoginData[1];
            CedynaLoginData request = new CedynaLoginData();
            request.setCedynaId("cedyna01");
            request.setCedynaPassword("cpass0101");
            request.setLoginStatus(1);
            request.setCedynaIdKind(VpassPreference.getInstance().getDeviceId());
            CedynaRepository.Companion.getInstance().requestLoginWithData(request, new CedynaLoginAPI.ResultCallback() {
                public void onSuccess(CedynaLoginData info, CedynaLoginResponse response) { signedIn[0] = info; }
                public void onLoginError(ErrorMessage errorMessage) { }
                public void networkError(IOException e) { }
                public void unexpectedError(Throwable t) { }
                public void timeoutError(Throwable t) { }
            });
            // The same bounded poll as above: up to 100 rounds of 50 ms, idling the main looper so
            // the repository's callback can run.
            for (int i = 0; i < 100 && signedIn[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(signedIn[0]);
            // ... and hands its data to the start screen (the transfer's own steps before, the
            // handover request and apl_card_group, are not served by the stand-in).
            app.start(intent(StartActivity.class));
            // The view model is scoped to the activity, so this returns the same instance the
            // start screen observes; setting its two events in order stands for the transfer's
            // steps before them.
            CedynaTransferViewModel transfer = ViewModelProviders.of((FragmentActivity) app.activity())
                    .get(CedynaTransferViewModel.class);
            transfer.getLoadingEvent().setValue(true);
            transfer.getLoginDataEvent().setValue(signedIn[0]);
            // Idling the main looper delivers both values to the observers, which then start the
            // login-method screen.
            shadowOf(Looper.getMainLooper()).idle();
            Intent setting = nextStarted();
            assertEquals(AutoLoginActivity.class.getName(), setting.getComponent().getClassName());
            // The login-method list is left (completeSetting: RESULT_OK): the top data (apl_top) opens the home.
            shadowOf(app.activity()).receiveResult(setting, Activity.RESULT_OK, null);
            app.waitFor(() -> app.activity() instanceof CedynaMainActivity);
            assertEquals(app.describe(), CedynaMainActivity.class, app.activity().getClass());
        } finally {
            server.shutdown();
        }
    }
}
