/*
 * Stand-in for the member API's monthly billing statement (web_meisai/web_meisai_top), part of the
 * backend stand-in (BackendServer): answers the statement of the signed-in member's operation card
 * for the asked billing month (p01, yyyyMM...; empty = the latest month) from the asked row (p03,
 * 1 = first) on. Statements come from billing.json (by cardIdentifyKey, else default).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendData.str;

final class BillingApi {

    /** The statement rows are code rows (cell 0 "4S", cell 1 the row code) of this page kind. */
    static final String ROW_PAGE = "vp.member.pages.info2";

    private final BackendData data;

    BillingApi(BackendData data) {
        this.data = data;
    }

    /** The card's statements, newest first. */
    private JsonArray months(JsonObject card) {
        JsonObject file = data.file("billing.json");
        JsonObject cards = file.has("cards") ? file.getAsJsonObject("cards") : new JsonObject();
        String key = str(card, "cardIdentifyKey", "");
        return cards.has(key) ? cards.getAsJsonArray(key) : file.getAsJsonArray("default");
    }

    /** web_meisai_top: the content of the answer (WebMeisaiTopDisplayServiceBean). */
    JsonObject statement(JsonObject member, JsonObject card, JsonObject requestContent) {
        String period = str(requestContent, "p01", "").trim();
        int fromRow = 1;
        try {
            fromRow = Math.max(1, Integer.parseInt(str(requestContent, "p03", "1")));
        } catch (NumberFormatException ignored) {
            // not a row number: from the first row
        }
        JsonObject month = null;
        for (JsonElement e : months(card)) {
            JsonObject m = e.getAsJsonObject();
            String ym = str(m, "seikyuYm", "");
            if (period.isEmpty() || (period.length() >= 6 && ym.startsWith(period.substring(0, 6)))) {
                month = m;
                break;
            }
        }
        JsonObject top = new JsonObject();
        JsonArray rows = new JsonArray();
        if (month == null) {
            // No statement for that month: an empty statement of the month.
            top.addProperty("seikyuYm", period.length() >= 6 ? period.substring(0, 6) : period);
            top.addProperty("payTotal", "0");
        } else {
            for (String name : month.keySet()) {
                if (!"rows".equals(name)) top.add(name, month.get(name).deepCopy());
            }
            JsonArray all = month.getAsJsonArray("rows");
            for (int i = fromRow - 1; i < all.size(); i++) {
                JsonObject row = new JsonObject();
                row.add("data", all.get(i).deepCopy());
                row.addProperty("columnsSize", all.get(i).getAsJsonArray().size());
                rows.add(row);
            }
        }
        top.addProperty("subject", str(member, "userName", ""));
        top.addProperty("cardName1", str(card, "cardName", ""));
        // One page holds every remaining row: the next page row lies past the month's rows, which
        // the app reads as the last page (allCnt < nextPageRow).
        top.addProperty("allCnt", Integer.toString(rows.size()));
        top.addProperty("nextPageRow", Integer.toString(fromRow + rows.size()));
        JsonObject bean = new JsonObject();
        bean.addProperty("userKbn", "0".equals(str(card, "zokugaraCode", "0")) ? "0" : "1");
        bean.add("webMeisaiTopK3Vo", top);
        bean.add("meisaiList", rows);
        JsonObject content = new JsonObject();
        content.add("WebMeisaiTopDisplayServiceBean", bean);
        return content;
    }
}
