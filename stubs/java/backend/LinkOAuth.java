/*
 * Stand-in: the account-link SDK's sign-in service (OAuth authorize / token / token info and the
 * push subscription of com.gallerio.internal.PublicApi and ResourceApi), served by the backend
 * stand-in server (backend.BackendServer) because the real service can't be had. It is a plain
 * sign-in service that lets the SDK's flow complete: authorize signs in a guest of
 * stubs/resources/backend/link.json and redirects to the redirect_uri with a code; token exchanges
 * that code (checking the PKCE verifier against the challenge) or a refresh token for an access
 * token; token info and the subscriptions need a live access token. Field names follow the SDK's
 * JSON (lower case with underscores).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class LinkOAuth {

    private static final class Grant {
        String clientId;
        String redirectUri;
        String challenge;
        String challengeMethod;
        String scope;
        JsonObject guest;
    }

    private static final class Token {
        String accessToken;
        String refreshToken;
        String clientId;
        String scope;
        JsonObject guest;
        long createdAt;
        long expiresAt;
    }

    private final BackendData data;
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, List<String>> subscriptions = new HashMap<>();

    LinkOAuth(BackendData data) {
        this.data = data;
    }

    /** GET oauth/authorize (also oauth/upgrade/authorize, onboard): sign in, redirect with a code. */
    synchronized MockResponse authorize(RecordedRequest request) {
        Map<String, String> q = BackendServer.query(request.getPath());
        String redirectUri = q.get("redirect_uri");
        if (redirectUri == null || redirectUri.isEmpty()) {
            return error(400, "invalid_request", "redirect_uri missing");
        }
        // Any guest_email is let in without a password, and an unknown or missing one signs in the
        // first guest of link.json; only a file with no guests is refused, unlike a real sign-in
        // page, which makes the user sign in before a code is given.
        JsonObject guest = guest(q.get("guest_email"));
        if (guest == null) {
            return error(400, "access_denied", "no guest");
        }
        Grant g = new Grant();
        g.clientId = q.get("client_id");
        g.redirectUri = redirectUri;
        g.challenge = q.get("code_challenge");
        g.challengeMethod = q.getOrDefault("code_challenge_method", "plain");
        g.scope = q.getOrDefault("scope", "");
        g.guest = guest;
        String code = data.newToken();
        codes.put(code, g);
        StringBuilder location = new StringBuilder(redirectUri)
                .append(redirectUri.contains("?") ? '&' : '?')
                .append("code=").append(code);
        if (q.containsKey("state")) {
            location.append("&state=").append(URLEncoder.encode(q.get("state"), StandardCharsets.UTF_8));
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", location.toString());
    }

    /** POST oauth/token: authorization_code (with PKCE) or refresh_token grant. */
    synchronized MockResponse token(RecordedRequest request) {
        JsonObject body = body(request);
        String grantType = str(body, "grant_type", "");
        Token t;
        if ("authorization_code".equals(grantType)) {
            Grant g = codes.remove(str(body, "code", ""));
            if (g == null) return error(400, "invalid_grant", "unknown or used code");
            String clientId = str(body, "client_id");
            if (g.clientId != null && clientId != null && !g.clientId.equals(clientId)) {
                return error(400, "invalid_client", "client mismatch");
            }
            String redirectUri = str(body, "redirect_uri");
            if (redirectUri != null && !redirectUri.equals(g.redirectUri)) {
                return error(400, "invalid_grant", "redirect_uri mismatch");
            }
            if (g.challenge != null && !verifierMatches(str(body, "code_verifier"), g.challenge, g.challengeMethod)) {
                return error(400, "invalid_grant", "code_verifier mismatch");
            }
            t = issue(g.clientId, g.scope, g.guest);
        } else if ("refresh_token".equals(grantType)) {
            Token old = refreshTokens.remove(str(body, "refresh_token", ""));
            if (old == null) return error(400, "invalid_grant", "unknown refresh token");
            accessTokens.remove(old.accessToken);
            t = issue(old.clientId, old.scope, old.guest);
        } else {
            return error(400, "unsupported_grant_type", grantType);
        }
        JsonObject out = new JsonObject();
        out.addProperty("access_token", t.accessToken);
        out.addProperty("refresh_token", t.refreshToken);
        out.addProperty("token_type", "bearer");
        out.addProperty("expires_in", t.expiresAt - t.createdAt);
        out.addProperty("created_at", t.createdAt);
        out.addProperty("scope", t.scope);
        return json(200, out);
    }

    /** GET oauth/token/info.json: who the bearer token belongs to. */
    synchronized MockResponse tokenInfo(RecordedRequest request) {
        Token t = bearer(request);
        if (t == null) return error(401, "invalid_token", "token unknown or expired");
        JsonObject out = new JsonObject();
        out.addProperty("resource_owner_id", str(t.guest, "resourceOwnerId", ""));
        JsonArray scopes = new JsonArray();
        for (String s : t.scope.split("[ +]")) if (!s.isEmpty()) scopes.add(s);
        out.add("scopes", scopes);
        out.addProperty("expires_in_seconds", Math.max(0, t.expiresAt - now()));
        out.addProperty("created_at", t.createdAt);
        JsonObject application = new JsonObject();
        application.addProperty("uid", t.clientId);
        out.add("application", application);
        JsonObject guest = new JsonObject();
        guest.addProperty("email", str(t.guest, "email", ""));
        guest.addProperty("country", str(t.guest, "country", ""));
        guest.addProperty("locale", str(t.guest, "locale", ""));
        out.add("guest", guest);
        return json(200, out);
    }

    /** POST / DELETE notifications/v1/subscriptions: keeps the device tokens of the guest. */
    synchronized MockResponse subscriptions(RecordedRequest request) {
        Token t = bearer(request);
        if (t == null) return error(401, "invalid_token", "token unknown or expired");
        String deviceToken = str(body(request), "device_token", "");
        if (deviceToken.isEmpty()) return error(422, "invalid_request", "device_token missing");
        List<String> list = subscriptions.computeIfAbsent(str(t.guest, "email", ""), k -> new ArrayList<>());
        if ("DELETE".equals(request.getMethod())) {
            return list.remove(deviceToken) ? new MockResponse().setResponseCode(204)
                    : error(404, "not_found", "no such subscription");
        }
        if (!list.contains(deviceToken)) list.add(deviceToken);
        return new MockResponse().setResponseCode(201).setHeader("Content-Type", "application/json")
                .setBody("{}");
    }

    /**
     * Ends the link of the guest with the email (the app API's mt/delete): its access and refresh
     * tokens stop working. False when the guest held none.
     */
    synchronized boolean revoke(String email) {
        boolean held = accessTokens.values().removeIf(t -> email.equalsIgnoreCase(str(t.guest, "email", "")));
        return refreshTokens.values().removeIf(t -> email.equalsIgnoreCase(str(t.guest, "email", ""))) || held;
    }

    /** Whether the guest with the email holds a token (access or refresh) of a link. */
    synchronized boolean linked(String email) {
        return refreshTokens.values().stream().anyMatch(t -> email.equalsIgnoreCase(str(t.guest, "email", "")))
                || accessTokens.values().stream().anyMatch(t -> email.equalsIgnoreCase(str(t.guest, "email", "")));
    }

    /** The email of the guest whose access token it is (null: unknown or expired). */
    synchronized String guestEmail(String accessToken) {
        Token t = accessToken == null ? null : accessTokens.get(accessToken);
        return t == null || t.expiresAt < now() ? null : str(t.guest, "email", "");
    }

    private Token issue(String clientId, String scope, JsonObject guest) {
        Token t = new Token();
        t.accessToken = data.newToken();
        t.refreshToken = data.newToken();
        t.clientId = clientId;
        t.scope = scope == null ? "" : scope;
        t.guest = guest;
        t.createdAt = now();
        JsonElement secs = data.file("link.json").get("accessTokenSeconds");
        t.expiresAt = t.createdAt + (secs == null ? 3600 : secs.getAsLong());
        accessTokens.put(t.accessToken, t);
        refreshTokens.put(t.refreshToken, t);
        return t;
    }

    private Token bearer(RecordedRequest request) {
        String h = request.getHeader("Authorization");
        if (h == null) return null;
        String token = h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h.trim();
        Token t = accessTokens.get(token);
        return t == null || t.expiresAt < now() ? null : t;
    }

    private JsonObject guest(String email) {
        List<JsonObject> guests = BackendData.objects(data.file("link.json"), "guests");
        for (JsonObject g : guests) {
            if (email != null && email.equalsIgnoreCase(str(g, "email"))) return g;
        }
        return guests.isEmpty() ? null : guests.get(0);
    }

    static boolean verifierMatches(String verifier, String challenge, String method) {
        if (verifier == null) return false;
        if ("S256".equalsIgnoreCase(method)) {
            try {
                byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
                return Base64.getUrlEncoder().withoutPadding().encodeToString(d).equals(challenge);
            } catch (Exception e) {
                return false;
            }
        }
        return verifier.equals(challenge);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A JSON body, or a form body read as a flat object. */
    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readString(StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException notJson) {
                return new JsonObject();
            }
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, String> e : BackendServer.urlEncodedFields(text).entrySet()) out.addProperty(e.getKey(), e.getValue());
        return out;
    }

    private static MockResponse error(int code, String error, String description) {
        JsonObject out = new JsonObject();
        out.addProperty("error", error);
        out.addProperty("error_description", description);
        return json(code, out);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }
}
