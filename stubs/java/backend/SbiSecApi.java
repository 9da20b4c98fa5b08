/*
 * Stand-in for the app API's SBI securities link start, part of the backend stand-in
 * (BackendServer): sbisec/auth gives the authorization request the app opens (PKCE S256: a new
 * state and code challenge per request, kept for the signed-in member; client id, scope, grant
 * URL and redirect URI from home.json "sbisecAuth").
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class SbiSecApi {

    static final String AUTH = "sbisec/auth";

    private final BackendServer server;
    private final BackendData data;
    /** Member id -> the state and code verifier of the authorization given out last. */
    private final Map<String, String[]> pending = new HashMap<>();

    SbiSecApi(BackendServer server, BackendData data) {
        this.server = server;
        this.data = data;
    }

    synchronized MockResponse auth(RecordedRequest request) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.appTimeout();
        JsonObject config = data.file("home.json").getAsJsonObject("sbisecAuth");
        String state = data.newToken();
        String verifier = data.newToken() + data.newToken();
        pending.put(str(s.member, "vpassId", ""), new String[]{state, verifier});
        JsonObject d = new JsonObject();
        d.addProperty("response_type", "code");
        d.addProperty("client_id", str(config, "clientId", ""));
        d.addProperty("scope", str(config, "scope", ""));
        d.addProperty("state", state);
        d.addProperty("code_challenge_method", "S256");
        d.addProperty("code_challenge", challenge(verifier));
        d.addProperty("redirect_uri", str(config, "redirectUri", ""));
        d.addProperty("authorization_code_grant_url", str(config, "authorizationCodeGrantUrl", ""));
        return server.appData(d);
    }

    private static String challenge(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
