/*
 * Stand-in for the app API's prepaid-card service, part of the backend stand-in (BackendServer):
 *   POST api/v3/getprepaids   {} -> the signed-in member's linked prepaid cards and their total
 *                             balance (PrepaidCardResponse data)
 *   POST api/v3/get_prepaid   {"id","tranMonth"} -> the card's transactions of the month
 *                             (yyyyMM; empty = the newest month with rows), PrepaidCardDetail data
 *   POST api/v3/cardlink      {"newauth"} (prepaid id and password, encrypted as the sign-in payload)
 *                             -> links the card of prepaid.json "linkable" with that id and password
 *                             to the member (its cards, in memory); otherwise the prepaid_login_error
 *                             answer with the description the app shows (prepaid.json "linkError")
 * Cards and transactions are read from prepaid.json (per member globalId).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.BackendData.str;

final class PrepaidApi {

    private final BackendData data;

    PrepaidApi(BackendData data) {
        this.data = data;
    }

    private JsonObject prepaid(JsonObject member) {
        JsonObject members = data.file("prepaid.json").getAsJsonObject("members");
        String id = str(member, "globalId", "");
        return members.has(id) ? members.getAsJsonObject(id) : null;
    }

    /** The answer's data (no cards when the member has none linked). */
    JsonObject cards(JsonObject member) {
        JsonArray list = new JsonArray();
        long total = 0;
        JsonObject prepaid = prepaid(member);
        for (JsonObject card : prepaid == null ? java.util.Collections.<JsonObject>emptyList()
                : BackendData.objects(prepaid, "cards")) {
            JsonObject c = card.deepCopy();
            c.remove("transactions");
            list.add(c);
            total += Long.parseLong(str(card, "balance", "0"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total_balance", Long.toString(total));
        out.add("multiple_card_list", list);
        return out;
    }

    /** The answer's data, or null when the member has no such card. */
    JsonObject transactions(JsonObject member, JsonObject request) {
        JsonObject prepaid = prepaid(member);
        if (prepaid == null) return null;
        JsonObject card = null;
        for (JsonObject c : BackendData.objects(prepaid, "cards")) {
            if (str(c, "id", "").equals(str(request, "id", "-"))) card = c;
        }
        if (card == null) return null;
        String month = str(request, "tranMonth", "");
        String newest = "";
        for (JsonObject t : BackendData.objects(card, "transactions")) {
            String m = str(t, "tranDate", "").replace("-", "").replace("/", "");
            if (m.length() >= 6 && m.substring(0, 6).compareTo(newest) > 0) newest = m.substring(0, 6);
        }
        if (month.isEmpty()) month = newest;
        JsonArray list = new JsonArray();
        for (JsonObject t : BackendData.objects(card, "transactions")) {
            if (str(t, "tranDate", "").replace("-", "").replace("/", "").startsWith(month)) list.add(t.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", str(card, "id"));
        out.addProperty("tranMonth", month);
        out.addProperty("availableMonth", str(card, "availableMonth", month));
        out.add("tranList", list);
        return out;
    }

    /** cardlink's answer to a wrong id or password: its type and the description the app shows. */
    JsonObject linkError() {
        JsonObject out = BackendServer.appResponse(400, "prepaid_login_error");
        out.addProperty("description", str(data.file("prepaid.json"), "linkError", ""));
        return out;
    }

    /** cardlink: the answer's data (id, member_family_flg, card_name, login_token), or null for a wrong id or password. */
    synchronized JsonObject link(JsonObject member, JsonObject request) {
        String[] f = AuthCodec.readPayload(str(request, "newauth", ""));
        JsonObject found = null;
        for (JsonObject l : BackendData.objects(data.file("prepaid.json"), "linkable")) {
            if (AuthCodec.field(f, 0).equals(str(l, "prepaidId")) && AuthCodec.field(f, 1).equals(str(l, "password"))) found = l;
        }
        if (found == null) return null;
        JsonObject members = data.file("prepaid.json").getAsJsonObject("members");
        String id = str(member, "globalId", "");
        if (!members.has(id)) {
            JsonObject entry = new JsonObject();
            entry.add("cards", new JsonArray());
            members.add(id, entry);
        }
        JsonObject card = found.getAsJsonObject("card");
        JsonArray cards = members.getAsJsonObject(id).getAsJsonArray("cards");
        boolean linked = false;
        for (JsonObject c : BackendData.objects(members.getAsJsonObject(id), "cards")) {
            if (str(c, "id", "").equals(str(card, "id"))) linked = true;
        }
        if (!linked) cards.add(card.deepCopy());
        JsonObject out = new JsonObject();
        out.addProperty("id", card.get("id").getAsInt());
        out.addProperty("member_family_flg", card.has("member_family_flg") ? card.get("member_family_flg").getAsInt() : 0);
        out.addProperty("card_name", str(card, "name", ""));
        out.addProperty("login_token", data.newToken());
        return out;
    }
}
