/*
 * Stand-in for the app API's stamp cards, part of the backend stand-in (BackendServer):
 * common/stampcards answers the signed-in member's stamp cards (stamps.json, by member id; none
 * for a member without an entry) that are shown on the request's day (display_start_date to
 * display_end_date, "yyyy-MM-dd" as the app reads them, in text order), with the stamp count from
 * the stamps earned.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class StampApi {

    static final String CARDS = "common/stampcards";

    private final BackendServer server;
    private final BackendData data;

    StampApi(BackendServer server, BackendData data) {
        this.server = server;
        this.data = data;
    }

    MockResponse cards(RecordedRequest request) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.appTimeout();
        JsonObject members = data.file("stamps.json").getAsJsonObject("members");
        String id = str(s.member, "vpassId", "");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        JsonArray list = new JsonArray();
        for (JsonObject card : members != null && members.has(id)
                ? BackendData.objects(members, id) : java.util.Collections.<JsonObject>emptyList()) {
            if (str(card, "display_start_date", "").compareTo(today) > 0
                    || str(card, "display_end_date", "9999").compareTo(today) < 0) continue;
            JsonObject c = card.deepCopy();
            c.addProperty("stamp_count", c.has("stamps") ? c.getAsJsonArray("stamps").size() : 0);
            list.add(c);
        }
        return server.appData(list);
    }
}
