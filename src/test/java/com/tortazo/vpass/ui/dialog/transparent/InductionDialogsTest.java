/*
 * Exercises each transparent popup through its own entry point. The biometric dialog and its
 * warning are reached through BiometricTutorialActivity. The other popups go through the show
 * helper, which adds the dialog under "induction" to a fresh activity and idles. Each test taps a
 * view with AppDriver.tap, idles the main looper, and then checks one outcome: the dialog is gone,
 * the cancel listener's result is correct, or the right activity was started next.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import com.tortazo.vpass.AppDriver;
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

    /**
     * Records the last setCancelable argument in a Boolean that stays null until it is called, and
     * always accepts the main action.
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Generic so the caller gets back the same typed dialog for field access. The idle completes
     * the show before the caller reads its views.
     */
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

        // Skipping is done through the sub text, and it must bring up the shoulder-hack dialog
        // under its own tag.
        AppDriver.tap(biometric.subTextView);
        idle();
        ShoulderHackDialog warning = (ShoulderHackDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("shoulder_hack_dialog");
        assertNotNull(warning);
        AppDriver.tap(warning.mainButton);
        idle();

        // After the warning's main button, the application shadow's next started activity must be
        // MainActivity, and the tutorial activity must be finishing.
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
        // A one-element array lets the lambda store the result. Its null start value tells a
        // missing call apart from a false one.
        Boolean[] result = {null};
        dialog.onCancelListener = r -> result[0] = r;
        AppDriver.tap(dialog.subTextView);
        idle();
        assertEquals(Boolean.FALSE, result[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void paymentChangeAnimationClosesWithItsCross() {
        TransparentDialogForLottie dialog = show(TransparentDialogForLottie.Companion.newInstance());
        AppDriver.tap(dialog.getDialog().findViewById(R.id.close_button));
        idle();
        // Passes whether the dialog has already released its Dialog or still holds one that is no
        // longer showing.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }
}
