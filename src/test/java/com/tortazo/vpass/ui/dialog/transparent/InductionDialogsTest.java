/*
 * Robolectric tests for the transparent induction dialogs: the biometric tutorial's skip path, the
 * registration pager and single page, the registration offer surviving a rotation, and the
 * animation dialog's close button. Most tests host a dialog in a fresh FragmentActivity through
 * show, then tap a view and idle the main looper before checking the outcome. The rotation test
 * instead drives the whole app through AppDriver from the menu.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.biometric.BiometricTutorialActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.MenuEntriesTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The transparent induction popups: biometric setup after a login (skipping goes through the
 * shoulder-hack warning on to main), the common-id registration pages and single page, the point
 * integration offer and the payment-change animation.
 */
@RunWith(RobolectricTestRunner.class)
public class InductionDialogsTest {
    private final AppDriver app = new AppDriver();
    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final BackendSession backend = new BackendSession();

    /**
     * Minimal host for the single-page dialog: cancelable stays null until the dialog calls
     * setCancelable, and onMainAction always reports true.
     */
    static class Host implements TransparentDialogInterface {
        Boolean cancelable;

        @Override
        public void setCancelable(boolean withIdPassword) {
            cancelable = withIdPassword;
        }

        @Override
        public boolean onMainAction() {
            return true;
        }
    }

    /**
     * Under Robolectric's paused looper, posted main-thread work such as fragment transactions and
     * click handlers runs only when the looper is idled, so each tap or show below is followed by
     * this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends DialogFragment> T show(T dialog) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "induction");
        idle();
        return dialog;
    }

    @Test
    public void skippingBiometricSetupWarnsThenGoesOnToMain() {
        BiometricTutorialActivity activity = Robolectric.buildActivity(BiometricTutorialActivity.class).setup().get();
        idle();
        BiometricDialog biometric = (BiometricDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("biometric_tutorial_dialog");
        // Either the prompt (biometrics ready) or the settings button (not ready) is offered.
        assertNotEquals(biometric.mainButton.getVisibility(), biometric.subButton.getVisibility());

        // The sub text skips setup and should bring up the shoulder-hack warning under its own
        // tag.
        AppDriver.tap(biometric.subTextView);
        idle();
        ShoulderHackDialog warning = (ShoulderHackDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("shoulder_hack_dialog");
        assertNotNull(warning);
        AppDriver.tap(warning.mainButton);
        idle();

        // If nothing was started, next is null and the following line throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registrationPagesCloseWithLater() {
        FaIdRegistrationInductionDialog dialog = FaIdRegistrationInductionDialog.Companion.newInstance(true);
        show(dialog);
        assertTrue(dialog.getBinding().viewPager.getAdapter().getCount() > 0);
        AppDriver.tap(dialog.getBinding().subText);
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void registrationSinglePageLaterClosesWithFalse() {
        FaIdRegistrationInductionSinglePageDialog dialog =
                FaIdRegistrationInductionSinglePageDialog.Companion.newInstance(new Host());
        show(dialog);
        // A one-element array lets the lambda write the result; null means the listener never ran,
        // so the assertion tells no call apart from false.
        Boolean[] result = {null};
        dialog.onCancelListener = r -> result[0] = r;
        AppDriver.tap(dialog.subTextView);
        idle();
        assertEquals(Boolean.FALSE, result[0]);
        assertFalse(dialog.isAdded());
    }

    /** Turned while the SMBC ID offer shows over the service connections, the app keeps them and closes the offer. */
    @Test
    public void aTurnedRegistrationSinglePageCloses() throws Exception {
        MainActivity main = MenuEntriesTest.openMenu(app);
        MenuEntriesTest.openEntry(app, main, R.string.o_menu_app_setting__title, R.string.o_menu_external_cooperation_info__title);
        app.click("widget_smbc_connect_status");
        String offer = main.getString(R.string.dialog_fa_id_registration_induction_title);
        app.waitFor(() -> app.texts().contains(offer));
        // recreate stands for turning the device: the activity and its fragments are rebuilt from
        // saved state.
        app.activity().recreate();
        app.idle(500);
        app.waitFor(() -> app.find("widget_smbc_connect_status") != null);
        // The dialog counts as closed if it was released (getDialog is null) or is no longer
        // showing.
        assertFalse(app.describe(), app.texts().contains(offer));
    }

    @Test
    public void paymentChangeAnimationClosesWithItsCross() {
        TransparentDialogForLottie dialog = show(TransparentDialogForLottie.Companion.newInstance());
        AppDriver.tap(dialog.getDialog().findViewById(R.id.close_button));
        idle();
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }
}
