/*
 * Checks FaLinkBankAccountHomeDialog with a signed-in member stored before each test and the
 * session cleared after each one. A counting Host is the TransparentDialogInterface passed to
 * newInstance. The first test checks the main button's label and that one tap calls onMainAction
 * exactly once. The second test recreates the activity and checks that the restored popup's main
 * button removes it from the fragment manager.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import com.tortazo.vpass.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpass.R;

import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The bank-link induction popup on home: without a linked account it offers the first link; the
 * main button goes to the host, "later" closes it with a false result.
 */
@RunWith(RobolectricTestRunner.class)
public class FaLinkBankAccountHomeDialogTest {

    /** The home screen belongs to a signed-in member: what it keeps is kept per member (outer id). */
    @Before
    public void memberSignedIn() {
        // Stores a member row with its login flag on directly in the preference's Realm. It then
        // clears the login session and calls getLoginInfo; the popup is only opened after all of
        // this.
        LoginInfoRO member = new LoginInfoRO();
        member.setVpassId("member01");
        member.setOuterId("outer01");
        member.setLoginFlag(true);
        VpassPreference.getInstance().realm.executeTransaction(r -> r.insertOrUpdate(member));
        LoginRepository.getInstance().clearLoginSession();
        VpassPreference.getInstance().getLoginInfo();
    }

    /** The preference singleton keeps the signed-in member beyond a test. */
    @After
    public void signOut() {
        LoginRepository.getInstance().clearLoginSession();
    }

    /**
     * Ignores setCancelable, and counts onMainAction calls while always returning true, so a test
     * can see how many times the popup handed the action over.
     */
    static class Host implements TransparentDialogInterface {
        int mainActions;

        @Override
        public void setCancelable(boolean withIdPassword) {
        }

        @Override
        public boolean onMainAction() {
            mainActions++;
            return true;
        }
    }

    /**
     * Builds a new activity on every call. The idle runs the show transaction so the dialog's
     * views, such as mainButton, exist when the method returns.
     */
    private FaLinkBankAccountHomeDialog open(Host host) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FaLinkBankAccountHomeDialog dialog = FaLinkBankAccountHomeDialog.newInstance(host);
        dialog.show(activity.getSupportFragmentManager(), "fa_link");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void mainButtonHandsOverToTheHost() {
        Host host = new Host();
        FaLinkBankAccountHomeDialog dialog = open(host);
        assertEquals(dialog.getString(R.string.action_link), dialog.mainButton.getText().toString());
        AppDriver.tap(dialog.mainButton);
        // Lets the click's follow-up run (the binding re-enables clicks on the main looper).
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one call; a count of 2 would mean the tap reached the host twice.
        assertEquals(1, host.mainActions);
    }

    /** Turned while it shows: the popup comes back, and its main button, with no host, closes it. */
    @Test
    public void comesBackAfterARotationAndItsMainButtonClosesIt() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // This Host object belongs to the first activity only. After recreate, the test checks
        // that the restored fragment closes itself rather than that it calls a host.
        FaLinkBankAccountHomeDialog.newInstance(new Host()).show(controller.get().getSupportFragmentManager(), "fa_link");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        FaLinkBankAccountHomeDialog dialog = (FaLinkBankAccountHomeDialog) controller.get()
                .getSupportFragmentManager().findFragmentByTag("fa_link");
        AppDriver.tap(dialog.mainButton);
        shadowOf(Looper.getMainLooper()).idle();
        // A null lookup means the restored popup dismissed itself on the tap.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("fa_link"));
    }
}
