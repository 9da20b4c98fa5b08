/*
 * Stand-in: the app API's information ticker (POST /api/v3/ticker, AppService.getTickers), served by
 * the backend stand-in server (backend.BackendServer) because the real app server can't be had.
 * The request names the member (gid: the card's global id) and the card (card_code: the card's
 * identify key); the answer holds the notices of stubs/resources/backend/tickers.json meant for
 * that card: every ticker without "cards" and every ticker whose "cards" lists the card's key.
 * A member or card the server doesn't know gets 400; while the file's "maintenance" is true the
 * ticker service answers 503.
 *
 *   POST api/v3/ticker  {"gid","card_code"} -> {"status":200,"type":"success","data":{"tickers":[
 *                       {"view","message1","message2","imageUrl","url"}]}}
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.bool;
import static backend.BackendData.objects;
import static backend.BackendData.str;

final class TickerApi {

    private final BackendServer server;
    private final BackendData data;

    TickerApi(BackendServer server, BackendData data) {
        this.server = server;
        this.data = data;
    }

    MockResponse tickers(RecordedRequest request) {
        JsonObject file = data.file("tickers.json");
        if (bool(file, "maintenance")) return server.json(503, BackendServer.appResponse(503, "maintenance"));
        JsonObject body = BackendServer.body(request);
        String card = str(body, "card_code", "");
        JsonObject member = null;
        for (JsonObject m : data.members()) {
            if (str(m, "globalId", "").equals(str(body, "gid", "")) && hasCard(m, card)) member = m;
        }
        if (member == null) return server.json(400, BackendServer.appResponse(400, "invalid_parameter"));

        JsonArray tickers = new JsonArray();
        for (JsonObject t : objects(file, "tickers")) {
            JsonElement cards = t.get("cards");
            if (cards != null && cards.isJsonArray() && !cards.getAsJsonArray().contains(new JsonPrimitive(card))) {
                continue;
            }
            JsonObject out = new JsonObject();
            for (String name : new String[]{"view", "message1", "message2", "imageUrl", "url"}) {
                out.addProperty(name, str(t, name, ""));
            }
            tickers.add(out);
        }
        JsonObject d = new JsonObject();
        d.add("tickers", tickers);
        JsonObject out = BackendServer.appResponse(200, "success");
        out.add("data", d);
        return server.json(200, out);
    }

    private boolean hasCard(JsonObject member, String key) {
        for (JsonObject c : data.cards(member)) {
            if (str(c, "cardIdentifyKey", "").equals(key)) return true;
        }
        return false;
    }
}
