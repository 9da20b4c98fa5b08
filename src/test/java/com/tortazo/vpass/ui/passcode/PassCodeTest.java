package com.tortazo.vpass.ui.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.start.StartActivity;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passcode screen: set-up by entering the code twice, the card-brand passcode, the lock-out. */
@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void tutorialDone() {
        TutorialRepository.getInstance().setTutorialSeen(true);
    }

    private PassCodeActivity open(boolean settingMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassCodeActivity.class)
                .putExtra("SETTING_MODE", settingMode);
        return (PassCodeActivity) app.start(intent);
    }

    private void enter(PassCodeActivity activity, String code) {
        activity.mInputCode.setText(code);
        app.idle(500);
    }

    @Test
    public void setUpTakesTheSameCodeTwice() {
        PassCodeActivity activity = open(true);
        enter(activity, "1357");
        enter(activity, "");
        enter(activity, "1357");
        assertEquals("1357", LoginRepository.getInstance().getAuthToken());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void cardBrandPasscodeIsKeptApartFromTheMemberOne() {
        LoginRepository.getInstance().setLoginTypeValue(1);
        PassCodeActivity activity = open(true);
        enter(activity, "2468");
        enter(activity, "");
        enter(activity, "2468");
        assertEquals("2468", VpassPreference.getInstance().getCedynaPasscode());
        assertEquals("", LoginRepository.getInstance().getAuthToken());
    }

    @Test
    public void tenWrongCodesLockThePasscodeLogin() {
        LoginRepository.getInstance().setCardNumber("1357");
        PassCodeActivity activity = open(false);
        for (int i = 0; i < 10; i++) {
            enter(activity, "0000");
        }
        assertTrue(app.describe(), app.texts().contains(activity.getString(R.string.error_passcode_login)));
    }

    /** A member's ten wrong codes: once the lock dialog is closed, the start screen no longer offers the passcode. */
    @Test
    public void lockOutTakesThePasscodeOffTheStartScreen() throws Exception {
        BackendServer server = AppDriver.useBackend();
        try {
            MemberSignIn.withPassword(app, "member01", "pass0101");
            LoginRepository.getInstance().setCardNumber("1357");
            VpassPreference.getInstance().setLoginOption("PASSCODE");
            app.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
            PassCodeActivity activity = (PassCodeActivity) app.idle(1000);
            for (int i = 0; i < 10; i++) {
                enter(activity, "0000");
            }
            DialogFragment lock = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_auto_login_confirm");
            MemberSignIn.tapButton(app, ((AlertDialog) lock.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals(StartActivity.class, app.returnToCaller().getClass());
            assertFalse(app.describe(), app.texts().contains(activity.getString(R.string.action_login_pass_code)));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void errorTextWaitsForAnEntry() {
        VpassPreference.getInstance().setLoginOption("PASSCODE");
        app.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        PassCodeActivity activity = (PassCodeActivity) app.idle(1000);
        assertFalse(app.describe(), app.texts().contains(activity.getString(R.string.o_menu_login_setting__label__error)));
    }

    @Test
    public void rightCodeSignsIn() throws Exception {
        BackendServer server = AppDriver.useBackend();
        try {
            MemberSignIn.withPassword(app, "member01", "pass0101");
            PassCodeActivity setUp = open(true);
            enter(setUp, "1357");
            enter(setUp, "");
            enter(setUp, "1357");
            VpassPreference.getInstance().setLoginOption("PASSCODE");
            app.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
            PassCodeActivity activity = (PassCodeActivity) app.idle(1000);
            enter(activity, "1357");
            for (int i = 0; i < 100 && !(app.activity() instanceof MainActivity); i++) {
                Thread.sleep(100);
                app.idle(100);
            }
            assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
        } finally {
            server.shutdown();
        }
    }
}
