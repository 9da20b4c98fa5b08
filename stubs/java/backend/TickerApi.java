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
 *
 * The bottom tickers (POST /api/v3/ticker_bottom, AppService.getTickerBottom) name the Adobe-Target
 * dialogs a member gets: each of the file's "bottomTickers" whose "members" lists the member id of
 * the request's gid and card, with message1 the screen's target type (home, credit_card_detail,
 * sbi_account_detail, campaign) and message2 the target's parameter; a member with none gets an
 * empty list. Adobe's Target server can't be had either: POST /rest/v1/delivery answers a location
 * (mbox = target type, parameter "parameter") with the JSON content of the file's "targets"
 * (type -> parameter -> {hiddenPeriod, imageUrl, linkDisplayFlag, linkUrl}), an image path given on
 * the requested host (GET /img/target/..., BackendServer's placeholder image).
 *
 *   POST api/v3/ticker_bottom {"gid","card_code"} -> {"status":200,"type":"success","data":{"tickers":[
 *                             {"view","message1","message2","url"}]}}
 *   POST rest/v1/delivery     {"execute":{"mboxes":[{"index","name","parameters":{"parameter"}}]}}
 *                             -> {"execute":{"mboxes":[{"index","name","options":[{"type":"json","content"}]}]}}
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

    /** ticker_bottom: the bottom tickers meant for the member of the request's gid and card. */
    MockResponse bottomTickers(RecordedRequest request) {
        JsonObject body = BackendServer.body(request);
        JsonObject member = null;
        for (JsonObject m : data.members()) {
            if (str(m, "globalId", "").equals(str(body, "gid", "")) && hasCard(m, str(body, "card_code", ""))) member = m;
        }
        if (member == null) return server.json(400, BackendServer.appResponse(400, "invalid_parameter"));
        JsonArray tickers = new JsonArray();
        for (JsonObject t : objects(data.file("tickers.json"), "bottomTickers")) {
            JsonElement members = t.get("members");
            if (members == null || !members.getAsJsonArray().contains(new JsonPrimitive(str(member, "vpassId", "")))) continue;
            JsonObject out = new JsonObject();
            for (String name : new String[]{"view", "message1", "message2", "url"}) {
                out.addProperty(name, str(t, name, ""));
            }
            tickers.add(out);
        }
        JsonObject d = new JsonObject();
        d.add("tickers", tickers);
        return server.appData(d);
    }

    /** rest/v1/delivery: the content of each location asked for (none when the file has no such target). */
    MockResponse targetDelivery(RecordedRequest request) {
        JsonObject body = BackendServer.body(request);
        // Only the request's "execute" mboxes are answered here; Adobe Target's delivery API also
        // serves a "prefetch" section of the request, which this stub ignores and never answers,
        // and it picks each mbox's content from its activities and audiences instead of a fixed
        // lookup by name and parameter.
        JsonObject execute = body.has("execute") ? body.getAsJsonObject("execute") : new JsonObject();
        JsonObject targets = data.file("tickers.json").getAsJsonObject("targets");
        JsonArray answered = new JsonArray();
        for (JsonObject mbox : objects(execute, "mboxes")) {
            JsonObject byParameter = targets == null ? null : targets.getAsJsonObject(str(mbox, "name", ""));
            JsonObject parameters = mbox.has("parameters") ? mbox.getAsJsonObject("parameters") : new JsonObject();
            String parameter = str(parameters, "parameter", "");
            JsonObject out = new JsonObject();
            out.add("index", mbox.get("index"));
            out.addProperty("name", str(mbox, "name", ""));
            if (byParameter != null && byParameter.has(parameter)) {
                JsonObject content = byParameter.getAsJsonObject(parameter).deepCopy();
                String image = str(content, "imageUrl", "");
                if (image.startsWith("/")) content.addProperty("imageUrl", "http://" + request.getHeader("Host") + image);
                JsonObject option = new JsonObject();
                option.addProperty("type", "json");
                option.add("content", content);
                JsonArray options = new JsonArray();
                options.add(option);
                out.add("options", options);
            }
            answered.add(out);
        }
        JsonObject mboxes = new JsonObject();
        mboxes.add("mboxes", answered);
        JsonObject out = new JsonObject();
        out.add("execute", mboxes);
        return server.json(200, out);
    }

    private boolean hasCard(JsonObject member, String key) {
        for (JsonObject c : data.cards(member)) {
            if (str(c, "cardIdentifyKey", "").equals(key)) return true;
        }
        return false;
    }
}
