package com.tortazo.vpass.ui.home;

import com.tortazo.vpass.AppDriver;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home induction dialog (T-point ID link): it shows, and its close button dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class TidLinkInductionDialogTest {

    @Test
    public void closeButtonDismissesTheInduction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TidLinkInductionDialog dialog = new TidLinkInductionDialog();
        dialog.show(activity.getSupportFragmentManager(), "TidInductionDialog");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        AppDriver.tap(dialog.binding.closeButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
