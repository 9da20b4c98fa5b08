package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.data.local.CedynaTopDAO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card-brand sign-in: line check, card registration, sign-in, card group, top data, then its home. */
@RunWith(RobolectricTestRunner.class)
public class CedynaSignInTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void theSignInReachesTheHomeWithTheBill() throws Exception {
        // members.json cedyna01: line type 1 (the card is registered first). A first sign-in asks for
        // the login setting; leaving it without a choice opens the card-brand home, which stays open.
        CedynaSignIn.signIn(app);
        app.waitFor(() -> CedynaTopDAO.Companion.getInstance().findByCedynaviId("cedyna01") != null);
        assertTrue(app.describe(), app.activity() instanceof CedynaMainActivity);
        // The top data the server gave for the session: the bill (the home reads it, see the report).
        assertEquals("12345", CedynaTopDAO.Companion.getInstance().findByCedynaviId("cedyna01").getClaim());
    }
}
