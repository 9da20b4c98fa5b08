/*
 * Stand-in for the account link's two steps outside the OAuth exchange (LinkOAuth), part of the
 * backend stand-in (BackendServer):
 *   POST api/v3/direct/auth  {"target_authentication_server": 1|2} (the account link's types of
 *                            DirectAPI.SERVER) -> a new OAuth state for the signed-in member's
 *                            link (DirectAuthResponse data "state"). Other types (the bank's own
 *                            sign-in) are not served (answered direct_not_link).
 *   GET  guests/sign_out     the link service's sign-out page: sends the browser back to the
 *                            "back_to" address of its "configs" parameter with action=logout.
 *   GET  /                   the link service's vault page (VaultResource's URL, the configured
 *                            host's root): for the link's live access_token, the guest's email,
 *                            the institutions of mt.json and a "Done" link back to the "back_to"
 *                            address of its "configs" parameter with action=close (the SDK's close
 *                            callback); 401 for no or an unknown token.
 *   POST api/v3/mt/delete    revokes the signed-in member's link: the tokens the sign-in service
 *                            (LinkOAuth) gave the guest with the member's email stop working;
 *                            answered 404 mt_not_linked when the member holds no link.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class AccountLinkApi {

    static final String SIGN_OUT = "/guests/sign_out";
    static final String VAULT = "/";
    static final String DELETE = "mt/delete";

    private final BackendData data;
    private final LinkOAuth link;

    AccountLinkApi(BackendData data, LinkOAuth link) {
        this.data = data;
        this.link = link;
    }

    /** POST mt/delete: the session member's link is revoked. */
    MockResponse delete(BackendServer server, RecordedRequest request) {
        BackendData.Session s = server.session(request);
        if (s == null || s.cedyna) return server.json(401, BackendServer.appResponse(401, "check_session_time_out"));
        if (!link.revoke(BackendData.str(s.member, "email", ""))) {
            return server.json(404, BackendServer.appResponse(404, "mt_not_linked"));
        }
        return server.json(200, BackendServer.appResponse(200, "success"));
    }

    /** The answer's data, or null for a type that isn't the account link's. */
    JsonObject directAuth(JsonObject body) {
        int type = body.has("target_authentication_server") ? body.get("target_authentication_server").getAsInt() : -1;
        if (type != 1 && type != 2) return null;
        JsonObject d = new JsonObject();
        d.addProperty("state", data.newToken());
        return d;
    }

    /** GET / (the vault page): the institutions of mt.json, for the guest of a live access token. */
    MockResponse vault(RecordedRequest request) {
        Map<String, String> query = BackendServer.query(request.getPath());
        String email = link.guestEmail(query.get("access_token"));
        if (query.get("client_id") == null || email == null) {
            return new MockResponse().setResponseCode(401).setBody("sign in to the vault first");
        }
        StringBuilder page = new StringBuilder("<html><body><h1>Vault</h1><p>").append(escape(email)).append("</p><ul>");
        for (JsonObject institution : BackendData.objects(data.file("mt.json"), "institutions")) {
            page.append("<li>").append(escape(BackendData.str(institution, "display_name", ""))).append("</li>");
        }
        page.append("</ul>");
        String backTo = backTo(query);
        if (backTo != null) page.append("<a href=\"").append(escape(withAction(backTo, "close"))).append("\">Done</a>");
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(page.append("</body></html>").toString());
    }

    /** The "back_to" address of the "configs" parameter, the SDK's callback (null without one). */
    private static String backTo(Map<String, String> query) {
        String configs = query.get("configs");
        return configs == null ? null : BackendServer.urlEncodedFields(configs).get("back_to");
    }

    /** The SDK's callback address with the action it is to take. */
    private static String withAction(String backTo, String action) {
        return backTo + (backTo.contains("?") ? '&' : '?') + "action=" + action;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** GET guests/sign_out: back to the SDK's callback address, logged out. */
    MockResponse signOut(RecordedRequest request) {
        Map<String, String> query = BackendServer.query(request.getPath());
        String backTo = backTo(query);
        if (backTo == null || backTo.isEmpty()) {
            return new MockResponse().setResponseCode(400).setBody("back_to missing");
        }
        return new MockResponse().setResponseCode(302)
                .setHeader("Location", withAction(backTo, "logout"));
    }
}
