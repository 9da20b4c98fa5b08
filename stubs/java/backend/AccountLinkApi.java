/*
 * Stand-in for the account link's two steps outside the OAuth exchange (LinkOAuth), part of the
 * backend stand-in (BackendServer):
 *   POST api/v3/direct/auth  {"target_authentication_server": 1|2} (the account link's types of
 *                            DirectAPI.SERVER) -> a new OAuth state for the signed-in member's
 *                            link (DirectAuthResponse data "state"). Other types (the bank's own
 *                            sign-in) are not served (answered direct_not_link).
 *   GET  guests/sign_out     the link service's sign-out page: sends the browser back to the
 *                            "back_to" address of its "configs" parameter with action=logout.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class AccountLinkApi {

    static final String SIGN_OUT = "/guests/sign_out";

    private final BackendData data;

    AccountLinkApi(BackendData data) {
        this.data = data;
    }

    /** The answer's data, or null for a type that isn't the account link's. */
    JsonObject directAuth(JsonObject body) {
        int type = body.has("target_authentication_server") ? body.get("target_authentication_server").getAsInt() : -1;
        if (type != 1 && type != 2) return null;
        JsonObject d = new JsonObject();
        d.addProperty("state", data.newToken());
        return d;
    }

    /** GET guests/sign_out: back to the SDK's callback address, logged out. */
    MockResponse signOut(RecordedRequest request) {
        String path = request.getPath();
        int q = path.indexOf('?');
        Map<String, String> query = q < 0 ? new HashMap<>() : BackendServer.urlEncodedFields(path.substring(q + 1));
        String configs = query.get("configs");
        String backTo = configs == null ? null : BackendServer.urlEncodedFields(configs).get("back_to");
        if (backTo == null || backTo.isEmpty()) {
            return new MockResponse().setResponseCode(400).setBody("back_to missing");
        }
        return new MockResponse().setResponseCode(302)
                .setHeader("Location", backTo + (backTo.contains("?") ? '&' : '?') + "action=logout");
    }
}
