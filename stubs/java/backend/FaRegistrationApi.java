/*
 * Stand-in: the app API's FA-ID (common id) registration of a signed-in member:
 *   fa/idcheck         the id to register (FaIdCheckRequest): a four-digit code (the verification
 *                      screen's four boxes) is "mailed" to it
 *                      (kept here; mailedCode gives it to the tests) and a registration session key
 *                      is answered; "force" (no mail check needed) when the id is the member's own
 *                      registered mail address. An id another member uses is refused.
 *   fa/idverify        the session key and the mailed code (FaIdVerifyRequest): a new session key;
 *                      a wrong code is refused (fa_invalid_verification_code, which the screen shows
 *                      in place) and the registration stays under the key the app holds
 *   fa/idregistration  the verified session key and the password (FaIdRegistrationRequest): the id
 *                      becomes the member's common id (kept in memory) and its flags are answered
 * Registrations are kept per session key, in memory.
 */
package backend;

import static backend.BackendData.str;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class FaRegistrationApi {

    private static final class Registration {
        JsonObject member;
        String faId;
        String code;
        boolean verified;
    }

    private final BackendData data;
    private final Map<String, Registration> registrations = new HashMap<>();

    FaRegistrationApi(BackendData data) {
        this.data = data;
    }

    static boolean serves(String name) {
        return "fa/idcheck".equals(name) || "fa/idverify".equals(name) || "fa/idregistration".equals(name);
    }

    /** The last code mailed to the id, or null. */
    synchronized String mailedCode(String faId) {
        String code = null;
        for (Registration r : registrations.values()) {
            if (r.faId.equalsIgnoreCase(faId)) code = r.code;
        }
        return code;
    }

    synchronized MockResponse handle(BackendServer server, RecordedRequest request, String name) {
        BackendData.Session s = server.session(request);
        if (s == null) return server.json(401, BackendServer.appResponse(401, "login_token_expired"));
        JsonObject body = BackendServer.body(request);
        JsonObject d = new JsonObject();
        switch (name) {
            case "fa/idcheck": {
                String faId = str(body, "fa_id", "").trim();
                JsonObject owner = data.findMember(faId);
                if (faId.isEmpty() || (owner != null && owner != s.member)) {
                    return error(server, "fa_invalid_flow_error");
                }
                Registration r = new Registration();
                r.member = s.member;
                r.faId = faId;
                r.code = data.newCode(4);
                String key = data.newToken();
                registrations.put(key, r);
                d.addProperty("id_registrate_session_key", key);
                d.addProperty("force", faId.equalsIgnoreCase(str(s.member, "email", "")));
                break;
            }
            case "fa/idverify": {
                Registration r = registrations.get(str(body, "session_key", ""));
                if (r == null || r.member != s.member) return error(server, "fa_session_key_not_match");
                if (!r.code.equals(str(body, "verification_code", ""))) {
                    return error(server, "fa_invalid_verification_code");
                }
                registrations.remove(str(body, "session_key", ""));
                r.verified = true;
                String key = data.newToken();
                registrations.put(key, r);
                d.addProperty("session_key", key);
                break;
            }
            default: {
                Registration r = registrations.get(str(body, "id_registrate_session_key", ""));
                if (r == null || r.member != s.member) return error(server, "fa_session_key_not_match");
                if (!r.verified && !r.faId.equalsIgnoreCase(str(s.member, "email", ""))) {
                    return error(server, "fa_invalid_flow_error");
                }
                if (str(body, "password", "").isEmpty()) return error(server, "fa_invalid_flow_error");
                registrations.remove(str(body, "id_registrate_session_key", ""));
                JsonObject member = r.member;
                member.addProperty("faId", r.faId);
                member.addProperty("commonId", r.faId);
                JsonObject flags = member.has("flags") ? member.getAsJsonObject("flags") : new JsonObject();
                d.addProperty("commonId", r.faId);
                d.addProperty("vpassFlg", flags.has("vpassFlg") ? flags.get("vpassFlg").getAsInt() : 1);
                d.addProperty("directFlg", flags.has("directFlg") ? flags.get("directFlg").getAsInt() : 0);
                for (String flag : new String[]{"creditFlg", "debitFlg", "prepaidFlg", "fpayStatus",
                        "creditApplicationStatus", "debitApplicationStatus", "fpayApplicationStatus",
                        "bankAccountStatus"}) {
                    d.addProperty(flag, str(flags, flag, "0"));
                }
                break;
            }
        }
        JsonObject out = BackendServer.appResponse(200, "success");
        out.add("data", d);
        return server.json(200, out);
    }

    private static MockResponse error(BackendServer server, String type) {
        return server.json(400, BackendServer.appResponse(400, type));
    }
}
