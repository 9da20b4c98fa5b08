package com.tortazo.vpass.ui.dialog.transparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bank-link induction popup on home: without a linked account it offers the first link; the
 * main button goes to the host, "later" closes it with a false result.
 */
@RunWith(RobolectricTestRunner.class)
public class FaLinkBankAccountHomeDialogTest {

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
        dialog.mainButton.performClick();
        assertEquals(1, host.mainActions);
    }

    @Test
    public void laterClosesWithAFalseResult() {
        FaLinkBankAccountHomeDialog dialog = open(new Host());
        Boolean[] result = {null};
        dialog.onCancelListener = r -> result[0] = r;
        dialog.subTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, result[0]);
        assertFalse(dialog.isAdded());
    }
}
