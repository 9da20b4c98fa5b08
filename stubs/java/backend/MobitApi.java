/*
 * Stand-in for the app API's Mobit link, part of the backend stand-in (BackendServer):
 *   mobit/onetimekey  a one-time key and IV for the Mobit login pages (new per request)
 *   mobit/userlogin   net_user_id + internet_password, encrypted as the app's sign-in payload
 *   mobit/cardlogin   mobit_card_number + mobit_card_pin + telephone_number, the same way
 *   mobit/unlink      ends the signed-in member's link: its "mobit" entry is dropped, so mobit/topinfo
 *                     answers mobit_not_link again (a member without a link gets that error here too)
 * A login that matches an account of home.json "mobitAccounts" links it to the signed-in member:
 * the account's "mobit" entry becomes the member's (home.json "mobit" by member id, in memory), so
 * mobit/topinfo and mobit/transactions (HomeApi) answer it; a wrong one gets the
 * mobit_*_login_web_E001 error with the description the app shows.
 */
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class MobitApi {

    private final BackendServer server;
    private final BackendData data;

    MobitApi(BackendServer server, BackendData data) {
        this.server = server;
        this.data = data;
    }

    static boolean serves(String name) {
        return name.equals("mobit/onetimekey") || name.equals("mobit/userlogin") || name.equals("mobit/cardlogin")
                || name.equals("mobit/unlink");
    }

    synchronized MockResponse handle(RecordedRequest request, String name) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.appTimeout();
        if (name.equals("mobit/onetimekey")) {
            JsonObject key = new JsonObject();
            key.addProperty("mobit_key", data.newToken());
            key.addProperty("mobit_iv", data.newToken().substring(0, 16));
            return server.appData(key);
        }
        if (name.equals("mobit/unlink")) {
            JsonObject linked = data.file("home.json").getAsJsonObject("mobit");
            if (linked.remove(str(s.member, "vpassId", "")) == null) {
                JsonObject error = BackendServer.appResponse(400, "mobit_not_link");
                error.addProperty("description", "No Mobit account is linked.");
                return server.json(400, error);
            }
            return server.json(200, BackendServer.appResponse(200, "success"));
        }
        JsonObject body = BackendServer.body(request);
        boolean user = name.equals("mobit/userlogin");
        JsonObject account = null;
        for (JsonObject a : BackendData.objects(data.file("home.json"), "mobitAccounts")) {
            boolean match = user
                    ? plain(body, "net_user_id").equals(str(a, "netUserId")) && plain(body, "internet_password").equals(str(a, "internetPassword"))
                    : plain(body, "mobit_card_number").equals(str(a, "cardNumber")) && plain(body, "mobit_card_pin").equals(str(a, "cardPin"))
                    && plain(body, "telephone_number").equals(str(a, "telephoneNumber"));
            if (match) account = a;
        }
        if (account == null) {
            JsonObject error = BackendServer.appResponse(400, user ? "mobit_user_login_web_E001" : "mobit_card_login_web_E001");
            error.addProperty("description", str(data.file("home.json"), "mobitLoginError", ""));
            return server.json(400, error);
        }
        JsonObject linked = data.file("home.json").getAsJsonObject("mobit");
        linked.add(str(s.member, "vpassId", ""), account.getAsJsonObject("mobit").deepCopy());
        return server.json(200, BackendServer.appResponse(200, "success"));
    }

    /** A field the app sent encrypted under its sign-in key (AuthCodec reads it), as plain text. */
    private static String plain(JsonObject body, String name) {
        String[] f = AuthCodec.readPayload(str(body, name, ""));
        return String.join("|", f);
    }
}
