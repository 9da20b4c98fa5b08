/*
 * Stand-in: the member API's multi-card service of the backend stand-in server (backend.BackendServer),
 * which replaces the member API server that can't be had. It serves the operation-card choice the
 * app shows after a first sign-in or when the member's cards changed (the sign-in's transit_to names
 * the mode, "loginState" of members.json: "first", "update", "delete"):
 *   multicard/multicard_login_first/{v}, .../multicard_login_update/{v}
 *       the member's cards (multiCardList; mainDispFlg "1" = may be chosen, "selectable": false in
 *       members.json makes it "0"), the operation card kept so far (mainCardSelectKey) and a new
 *       confirm_mail_token for this session
 *   multicard/multicard_login_first_execute/{v}, .../multicard_login_update_execute/{v}
 *       takes the chosen card (mainCardSelectKey, one of the member's choosable cards) with the
 *       session's confirm_mail_token, keeps it as the member's operation card (later sign-ins and
 *       the card list start from it) and ends the first/update state
 *   multicard/multicard_login_delete/{v}, .../multicard_login_delete_execute/{v}
 *       ends the delete state (cards that left the member); a kept operation card that is no longer
 *       among the member's cards is forgotten
 *   multicard/operation_card_update/{v}
 *       the card switch (card detail, home, push): makes the member's card of the sent
 *       cardIdentifyKey the session's operation card and keeps it for later sign-ins; the answer's
 *       session header names the new card
 * Request and answer shapes are the app's own (MultiCardLogin*Request, MultiCardServiceResponse,
 * MultiCardOperationRequest/Response).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import static backend.BackendData.str;

final class MultiCardApi {

    /** What the server answers: an HTTP status and a body. */
    static final class Answer {
        final int code;
        final JsonObject body;

        Answer(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private final BackendData data;

    MultiCardApi(BackendData data) {
        this.data = data;
    }

    /** True for the paths this part serves (name without the API prefix and version). */
    static boolean serves(String name) {
        return name.startsWith("multicard/multicard_login_") || OPERATION_UPDATE.equals(name);
    }

    static final String OPERATION_UPDATE = "multicard/operation_card_update";

    /** header = the member API header of the session; null session = signed out. */
    Answer handle(String name, BackendData.Session s, JsonObject request, JsonObject header) {
        if (OPERATION_UPDATE.equals(name)) return switchOperationCard(s, request, header);
        String step = name.substring("multicard/multicard_login_".length());
        switch (step) {
            case "first":
            case "update":
                return list(s, header);
            case "first_execute":
            case "update_execute":
                return choose(s, request, header);
            case "delete":
                return new Answer(200, answer(header, new JsonObject()));
            case "delete_execute":
                return delete(s, header);
            default:
                return null;
        }
    }

    private Answer list(BackendData.Session s, JsonObject header) {
        s.confirmMailToken = data.newToken();
        JsonArray cards = new JsonArray();
        for (JsonObject c : data.cards(s.member)) {
            JsonObject out = new JsonObject();
            out.addProperty("cardIdentifyKey", str(c, "cardIdentifyKey", ""));
            out.addProperty("cardName", str(c, "cardName", ""));
            out.addProperty("outerEventKindCode", str(c, "outerEventKindCode", "01"));
            String suffix = str(c, "fpanSuffix", "");
            out.addProperty("maskedUserAcct", "************" + suffix);
            out.addProperty("mainDispFlg", choosable(c) ? "1" : "0");
            cards.add(out);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("userName", str(s.member, "userName", ""));
        bean.addProperty("multicardServiceableCardIsOne", cards.size() == 1);
        bean.add("multiCardList", cards);
        bean.add("bunriCardList", new JsonArray());
        bean.addProperty("mainCardSelectKey", s.operationCardKey == null ? "" : s.operationCardKey);
        JsonObject content = new JsonObject();
        content.addProperty("confirm_mail_token", s.confirmMailToken);
        content.add("MulticardComResponseServiceBean", bean);
        return new Answer(200, answer(header, content));
    }

    private Answer choose(BackendData.Session s, JsonObject request, JsonObject header) {
        JsonObject content = content(request);
        String token = str(content, "confirm_mail_token", "");
        if (s.confirmMailToken == null || !s.confirmMailToken.equals(token)) {
            return null; // no list was given out in this session: the caller answers with an error
        }
        String chosen = str(content, "mainCardSelectKey", "");
        JsonObject card = null;
        for (JsonObject c : data.cards(s.member)) {
            if (chosen.equals(str(c, "cardIdentifyKey")) && choosable(c)) card = c;
        }
        Set<String> own = new HashSet<>();
        for (JsonObject c : data.cards(s.member)) own.add(str(c, "cardIdentifyKey", ""));
        JsonElement list = content.get("registCardList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (!own.contains(e.getAsString())) card = null;
            }
        }
        if (card == null) return null;
        data.keepOperationCard(s.member, chosen);
        s.operationCardKey = chosen;
        s.member.addProperty("loginState", "normal");
        s.confirmMailToken = null;
        JsonObject out = new JsonObject();
        out.addProperty("confirm_mail_token", "");
        return new Answer(200, answer(header, out));
    }

    /** operation_card_update: the sent card (one of the member's) becomes the operation card; null for another. */
    private Answer switchOperationCard(BackendData.Session s, JsonObject request, JsonObject header) {
        String key = str(content(request), "cardIdentifyKey", "");
        for (JsonObject c : data.cards(s.member)) {
            if (!key.equals(str(c, "cardIdentifyKey"))) continue;
            s.operationCardKey = key;
            data.keepOperationCard(s.member, key);
            JsonObject bean = header.getAsJsonObject("vpSessionBean");
            bean.addProperty("cardCode", str(c, "cardCode", ""));
            bean.addProperty("cardName", str(c, "cardName", ""));
            return new Answer(200, answer(header, new JsonObject()));
        }
        return null;
    }

    private Answer delete(BackendData.Session s, JsonObject header) {
        String kept = data.keptOperationCard(s.member);
        boolean stillOwn = false;
        for (JsonObject c : data.cards(s.member)) {
            if (str(c, "cardIdentifyKey", "").equals(kept)) stillOwn = true;
        }
        if (kept != null && !stillOwn) data.keepOperationCard(s.member, null);
        s.member.addProperty("loginState", "normal");
        return new Answer(200, answer(header, new JsonObject()));
    }

    private static boolean choosable(JsonObject card) {
        JsonElement e = card.get("selectable");
        return e == null || e.isJsonNull() || e.getAsBoolean();
    }

    private static JsonObject content(JsonObject request) {
        JsonElement body = request.get("body");
        if (body == null || !body.isJsonObject()) return new JsonObject();
        JsonElement content = body.getAsJsonObject().get("content");
        return content != null && content.isJsonObject() ? content.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject answer(JsonObject header, JsonObject content) {
        JsonObject body = new JsonObject();
        body.add("content", content);
        JsonObject out = new JsonObject();
        out.add("header", header);
        out.add("body", body);
        return out;
    }
}
