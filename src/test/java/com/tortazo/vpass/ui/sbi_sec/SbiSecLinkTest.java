package com.tortazo.vpass.ui.sbi_sec;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecAuthAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The SBI securities link's start: the authorization request the server gives, as the tutorial's
 * link button asks for it (through the repository: the button's view model, BaseDirectViewModel,
 * can't take the answer, see the report).
 */
@RunWith(RobolectricTestRunner.class)
public class SbiSecLinkTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void theServerGivesTheAuthorizationRequest() throws Exception {
        MemberSignIn.withPassword(app, "link01", "pass1001");
        app.waitFor(() -> app.activity() instanceof MainActivity);
        AtomicReference<String> url = new AtomicReference<>();
        SbiSecRepository.getInstance().authenticate(new SbiSecAuthAPI.AuthResultCallback() {
            @Override public void onAuthUrl(String u) { url.set(u); }
            @Override public void onComplete() { }
            @Override public void onServerError(ErrorMessage e) { }
            @Override public void networkError(IOException e) { }
            @Override public void unexpectedError(Throwable t) { }
            @Override public void timeoutError(Throwable t) { }
        });
        app.waitFor(() -> url.get() != null);
        assertNotNull(url.get());
        // home.json sbisecAuth: the grant URL and client id, with the server's state and S256 challenge.
        Uri uri = Uri.parse(url.get());
        assertTrue(url.get(), url.get().startsWith("https://sbisec.example.com/oauth/authorize?"));
        assertTrue(url.get(), "vpass-app".equals(uri.getQueryParameter("client_id"))
                && "S256".equals(uri.getQueryParameter("code_challenge_method"))
                && uri.getQueryParameter("state").length() == 32);
    }
}
