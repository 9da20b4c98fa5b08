/*
 * Sets up a passcode from the login setting and checks how it is stored and how it is used at the
 * next launch. setUpPasscode needs the login setting on screen, which the sign-in helpers provide.
 * leaveTheSettingForMain then lands on the main screen, and reopen relaunches the app, which shows
 * the passcode screen while a passcode login is saved. The stored code is read back from
 * LoginRepository and VpassPreference, the shared singletons the app writes to.
 */
package com.tortazo.vpass.ui.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity;
import com.tortazo.vpass.ui.cedyna.CedynaSignIn;
import com.tortazo.vpass.ui.login.LoginSwitchActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.start.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The passcode: set up on the login setting by entering the code twice, the card-brand passcode,
 * the passcode login from the start screen and its lock-out.
 */
@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private LoginSwitchActivity commonIdSignInToTheLoginSetting() throws InterruptedException {
        return MemberSignIn.commonIdToLoginSetting(app);
    }

    /** Taps the code area and types the code, as on the passcode screen's keyboard. */
    private void type(PassCodeActivity passcode, String code) {
        // The code area is tapped first as a user would, then the whole code is set at once, and
        // the short idle lets the screen react to the complete entry.
        app.click("layout_passcode");
        passcode.mInputCode.setText(code);
        app.idle(100);
    }

    /**
     * On the login setting: the passcode row opens the passcode screen, which takes the code twice
     * (it clears the field for the second entry itself) and closes with RESULT_OK.
     */
    private PassCodeActivity setUpPasscode(String code) throws InterruptedException {
        app.click("layout_pass_code");
        PassCodeActivity setUp = (PassCodeActivity) app.activity();
        type(setUp, code);
        // After the first entry the screen clears the field to ask for confirmation, so the second
        // entry waits for the field to be empty.
        app.waitFor(() -> setUp.mInputCode.length() == 0);
        type(setUp, code);
        app.waitFor(setUp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(setUp).getResultCode());
        // The finished passcode screen returns to the login setting, an AutoLoginActivity, and the
        // assertion fails if any other activity was below it.
        assertEquals(AutoLoginActivity.class, app.returnToCaller().getClass());
        return setUp;
    }

    /** Leaves the login setting: the sign-in ends on the main screen. */
    private void leaveTheSettingForMain() throws InterruptedException {
        // Backing out of the setting returns to the sign-in flow, which then moves on to the main
        // screen.
        app.click("back_button");
        app.returnToCaller();
        app.waitFor(() -> app.activity() instanceof MainActivity);
    }

    /** The app opened again: the start screen asks for the saved method's passcode. */
    private PassCodeActivity reopen() throws InterruptedException {
        // The relaunch shows the passcode screen only if setUpPasscode completed, since the start
        // screen follows the saved login option.
        app.launch();
        app.waitFor(() -> app.activity() instanceof PassCodeActivity);
        return (PassCodeActivity) app.activity();
    }

    @Test
    public void setUpTakesTheSameCodeTwice() throws Exception {
        commonIdSignInToTheLoginSetting();
        PassCodeActivity setUp = setUpPasscode("1357");
        // For the member sign-in, the passcode itself is stored as the repository's auth token.
        assertEquals("1357", LoginRepository.getInstance().getAuthToken());
        assertTrue(setUp.isFinishing());
        // The setting shows the passcode chosen and keeps it.
        assertNotNull(app.describe(), app.find("img_pass_code_check"));
        assertEquals("PASSCODE", VpassPreference.getInstance().getLoginOptionValue().getValue());
    }

    @Test
    public void cardBrandPasscodeIsKeptApartFromTheMemberOne() throws Exception {
        // The card-brand sign-in reaches the same login setting, but the code goes to a separate
        // preference.
        CedynaSignIn.toLoginSetting(app);
        setUpPasscode("2468");
        assertEquals("2468", VpassPreference.getInstance().getCedynaPasscode());
        // The member's auth token stays empty, so the two passcodes do not share storage.
        assertEquals("", LoginRepository.getInstance().getAuthToken());
    }

    /**
     * Ten wrong codes lock the passcode login; once the lock dialog is closed, the start screen no
     * longer offers the passcode.
     */
    @Test
    public void lockOutTakesThePasscodeOffTheStartScreen() throws Exception {
        commonIdSignInToTheLoginSetting();
        setUpPasscode("1357");
        leaveTheSettingForMain();
        PassCodeActivity passcode = reopen();
        // Each wrong entry is rejected and the field is cleared, and waiting for the empty field
        // keeps the ten tries from overlapping.
        for (int i = 0; i < 10; i++) {
            type(passcode, "0000");
            app.waitFor(() -> passcode.mInputCode.length() == 0);
        }
        assertTrue(app.describe(), app.texts().contains(passcode.getString(R.string.error_passcode_login)));
        // After the tenth failure the screen shows a dialog fragment under this tag, and its
        // positive button closes the lock.
        DialogFragment lock = (DialogFragment) passcode.getSupportFragmentManager().findFragmentByTag("dialog_auto_login_confirm");
        app.click(((AlertDialog) lock.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Closing the lock returns to the start screen, which must no longer offer the passcode
        // login.
        assertEquals(StartActivity.class, app.returnToCaller().getClass());
        assertFalse(app.describe(), app.texts().contains(passcode.getString(R.string.action_login_pass_code)));
    }

    /** The passcode login: no error before an entry; the right code signs the member in. */
    @Test
    public void rightCodeSignsIn() throws Exception {
        commonIdSignInToTheLoginSetting();
        setUpPasscode("1357");
        leaveTheSettingForMain();
        PassCodeActivity passcode = reopen();
        // The error label must be absent before any code is typed, so any later error can only
        // come from an entry.
        assertFalse(app.describe(), app.texts().contains(passcode.getString(R.string.o_menu_login_setting__label__error)));
        type(passcode, "1357");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
    }
}
