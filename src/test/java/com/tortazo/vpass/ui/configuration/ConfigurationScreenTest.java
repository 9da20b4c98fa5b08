package com.tortazo.vpass.ui.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.cedyna.CedynaSignIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The configuration screen, opened from the partner-card menu, shows the settings in use and saves a change on close. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationScreenTest {
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    /** Taps the menu row that shows the text (the row's menu_layout takes the tap). */
    private void tap(String text) throws InterruptedException {
        app.waitFor(() -> AppDriver.withText(app.activity().getWindow().getDecorView(), text) != null);
        View row = AppDriver.withText(app.activity().getWindow().getDecorView(), text);
        while (row.findViewById(R.id.menu_layout) == null) row = (View) row.getParent();
        app.click(row.findViewById(R.id.menu_layout));
        app.idle(500);
    }

    @Test
    public void showsTheManualHostAndSavesTheLoginCount() throws Exception {
        CedynaSignIn.signedIn(app);
        app.click("navigation_menu");
        tap(app.activity().getString(R.string.cedyna_menu_category_app_setting));
        tap(app.activity().getString(R.string.menu_enviorment));
        app.waitFor(() -> app.activity() instanceof ConfigurationActivity);
        // The stand-in's host is the manual host in use: manual mode is checked and the host is shown.
        assertTrue(app.describe(), ((RadioButton) app.find("radio_manual")).isChecked());
        assertTrue(app.describe(), app.texts().contains(BaseClient.getManualHost()));

        View label = AppDriver.withText(app.activity().getWindow().getDecorView(), app.activity().getString(R.string.config_label_login_count));
        ViewGroup parent = (ViewGroup) label.getParent();
        EditText loginCount = (EditText) parent.getChildAt(parent.indexOfChild(label) + 1);
        loginCount.setText("3");
        // Closing the screen (back) ends in finish(), which saves; Robolectric's system side doesn't
        // call it back on a back press, so the test finishes the screen as that request does.
        app.activity().finish();
        app.idle(500);
        assertEquals(3, LoginRepository.getInstance().getLoginFailureCount());
    }
}
