package com.tortazo.vpass.ui.prepaid;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.prepaid.list.PrepaidCardListActivity;
import com.tortazo.vpass.ui.prepaid.login.PrepaidLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The prepaid link by prepaid id and password: the server links the card, which the list then shows. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidLinkTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private boolean shows(String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void theLinkedCardShowsInTheList() throws Exception {
        MemberSignIn.withPassword(app, "link01", "pass1001");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        Activity login = app.start(new Intent(RuntimeEnvironment.getApplication(), PrepaidLoginActivity.class)
                .putExtra("FROM_TO_PREPAID_LOGIN", "prepaid_card_list"));
        app.idle(500);
        // prepaid.json linkable: the card's prepaid id and password.
        ((TextInputEditText) app.find("id")).setText("PP000101");
        ((TextInputEditText) app.find("pw")).setText("ppass0101");
        app.idle(300);
        app.click("btn_login");
        app.waitFor(login::isFinishing);
        assertTrue(app.describe(), login.isFinishing());

        app.start(new Intent(RuntimeEnvironment.getApplication(), PrepaidCardListActivity.class));
        app.waitFor(() -> shows("Link Prepaid"));
        assertTrue(app.describe(), shows("Link Prepaid"));
    }
}
