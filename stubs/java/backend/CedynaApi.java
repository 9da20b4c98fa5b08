/*
 * Stand-in for the partner-card API's card registration, part of the backend stand-in
 * (BackendServer): apl_card_add.asp (SID, PW, SP_OS_INFO), which the card-brand login sends for
 * its line type before it signs in, registers the member's card for the app (kept in memory on
 * the member, "cardAdded") and answers the card's name, number and image; "03" for a wrong id or
 * password.
 * apl_card_group.asp (TEMP_ID = the session's OMC_SESSION_ID, NINSHO_MOJI = its NINSHO_MOJI) answers
 * the cards of the signed-in member's card group ("cardGroup" of members.json, else the member's own
 * card); "03" for an unknown or ended session.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.BackendData.str;

final class CedynaApi {

    static final String CARD_ADD = "apl_card_add.asp";
    static final String CARD_GROUP = "apl_card_group.asp";

    private final BackendData data;

    CedynaApi(BackendData data) {
        this.data = data;
    }

    /** The answer's fields (ANS_CD first); the caller sends them as the API's Shift_JIS JSON. */
    JsonObject cardAdd(Map<String, String> form) {
        JsonObject member = data.findCedynaMember(form.getOrDefault("SID", ""));
        JsonObject out = new JsonObject();
        if (member == null || !form.getOrDefault("PW", "").equals(str(member, "password"))) {
            out.addProperty("ANS_CD", "03");
            out.addProperty("ERR_MESSAGE", "");
            return out;
        }
        member.addProperty("cardAdded", true);
        out.addProperty("ANS_CD", "00");
        out.addProperty("ERR_MESSAGE", "");
        out.addProperty("CARD_NM", str(member, "cardName", ""));
        out.addProperty("NM", str(member, "name", ""));
        out.addProperty("CARD_JPEG_URL", str(member, "cardJpegUrl", ""));
        out.addProperty("CARD_NO", str(member, "cardNo", ""));
        out.addProperty("AUTO_KEY", "");
        return out;
    }

    /** apl_card_group.asp: the answer's fields. */
    JsonObject cardGroup(Map<String, String> form) {
        BackendData.Session s = data.session(form.getOrDefault("TEMP_ID", ""));
        JsonObject out = new JsonObject();
        if (s == null || !s.cedyna || !s.id.equals(form.get("NINSHO_MOJI"))) {
            out.addProperty("ANS_CD", "03");
            out.addProperty("ERR_MESSAGE", "");
            return out;
        }
        JsonArray cards = new JsonArray();
        java.util.List<JsonObject> group = BackendData.objects(s.member, "cardGroup");
        if (group.isEmpty()) group = java.util.Collections.singletonList(s.member);
        for (JsonObject m : group) {
            JsonObject c = new JsonObject();
            c.addProperty("CARD_NAME", str(m, "cardName", ""));
            c.addProperty("SID", str(m, "sid", ""));
            c.addProperty("CRDSBENUM", str(m, "crdsBenum", "1"));
            c.addProperty("PARTNER_CODE", str(m, "partnerCode", ""));
            c.addProperty("CARD_JPEG_URL", str(m, "cardJpegUrl", ""));
            cards.add(c);
        }
        out.addProperty("ANS_CD", "00");
        out.addProperty("ERR_MESSAGE", "");
        out.add("CARD_INFO_LIST", cards);
        return out;
    }
}
