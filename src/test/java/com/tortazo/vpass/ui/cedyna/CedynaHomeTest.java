package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The partner-card main screen opens on its home: the billed amount, billing month, points; the amount can be hidden. */
@RunWith(RobolectricTestRunner.class)
public class CedynaHomeTest {
    private final AppDriver app = new AppDriver();

    @Rule
    public final BackendSession backend = new BackendSession();

    private TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void homeShowsTheBillAndHidesTheAmountOnRequest() throws Exception {
        CedynaSignIn.signedIn(app);
        assertTrue(app.describe(), app.activity() instanceof CedynaMainActivity);
        assertTrue(app.describe(), app.texts().contains("12,345"));
        assertTrue(app.describe(), app.texts().contains("2027年1月"));
        assertTrue(app.describe(), app.texts().contains("1,500"));

        View root = app.activity().getWindow().getDecorView();
        app.click(withText(root, app.activity().getString(R.string.cedyna_hide_amount)));
        app.idle(500);
        assertFalse(app.describe(), app.texts().contains("12,345"));
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.cedyna_amount_invisible)));
        assertFalse(CedynaRepository.Companion.getInstance().isHomeAmountVisible());
    }
}
