/*
 * Stand-in for the member API's monthly billing statement (web_meisai/web_meisai_top), part of the
 * backend stand-in (BackendServer): answers the statement of the signed-in member's operation card
 * for the asked billing month (p01, yyyyMM...; empty = the latest month) from the asked row (p03,
 * 1 = first) on. Statements come from billing.json (by cardIdentifyKey, else default); a month not
 * settled yet ("unsettled") answers as the use page, its uses as they are, and a month without a
 * statement as the use page with no uses.
 * Also the billing-amount inquiry of all the member's cards: seikyu/xt_seikyu (the pre-check: a
 * signed-in member with a card) and seikyu/seikyu_multi_card_meisai (per main-member card and
 * statement: the payment total, the payment day as MMdd, the billing month as yakujoFlag and
 * kakuteiYotei "Unsettled" for a month marked unsettled, else "Settled").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendData.str;

final class BillingApi {

    /** The statement rows are code rows (cell 0 "4S", cell 1 the row code) of this page kind. */
    static final String ROW_PAGE = "vp.member.pages.info2";

    /** A month not settled yet ("unsettled": true) answers as this page kind, its rows the uses (meisaiList) as they are. */
    static final String USE_PAGE = "vp.member.pages.info13";
    static final String USE_BEAN = "CustomizedMeisaiAnsDisplayServiceBean";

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

    private static java.time.YearMonth yearMonth(String yyyyMM) {
        return java.time.YearMonth.of(Integer.parseInt(yyyyMM.substring(0, 4)), Integer.parseInt(yyyyMM.substring(4, 6)));
    }

    /** seikyu_multi_card_meisai: the statements of the member's own cards (zokugaraCode "0"), as SeikyuMultiCardMeisaiDisplayServiceBean. */
    JsonObject multiCardTotals(JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonObject card : data.cards(member)) {
            if (!"0".equals(str(card, "zokugaraCode", "0"))) continue;
            for (JsonElement e : months(card)) {
                JsonObject m = e.getAsJsonObject();
                String payDay = str(m, "shiharaiDate", "").replace("/", "");
                JsonObject row = new JsonObject();
                row.addProperty("cardIdentifyKey", str(card, "cardIdentifyKey", ""));
                row.addProperty("goriyouCard", str(card, "cardName", ""));
                row.addProperty("shiharaiKin", str(m, "payTotal", "0").replace(",", ""));
                row.addProperty("shiharaiDate", payDay.length() == 8 ? payDay.substring(4) : payDay);
                row.addProperty("yakujoFlag", str(m, "seikyuYm", ""));
                // The server's word for a month not settled yet (the app's label_billing_amount_unsettled).
                boolean unsettled = m.has("unsettled") && m.get("unsettled").getAsBoolean();
                row.addProperty("kakuteiYotei", unsettled ? "Unsettled" : "Settled");
                list.add(row);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("multiCardSeikyuBean", list);
        JsonObject content = new JsonObject();
        content.add("SeikyuMultiCardMeisaiDisplayServiceBean", bean);
        return content;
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
        if (month == null) {
            // No statement for that month: the use page with no uses, which the app shows as an
            // empty month (it reads a statement page as settled and replaces the list only with
            // rows), its dates those of the card's newest statement moved to that month.
            String ym = period.length() >= 6 ? period.substring(0, 6) : period;
            month = new JsonObject();
            month.addProperty("seikyuYm", ym);
            month.add("rows", new JsonArray());
            JsonArray all = months(card);
            if (ym.matches("\\d{6}") && all.size() > 0) {
                JsonObject newest = all.get(0).getAsJsonObject();
                long shift = java.time.temporal.ChronoUnit.MONTHS.between(yearMonth(str(newest, "seikyuYm", ym)), yearMonth(ym));
                for (String name : new String[]{"seikyuDate", "shiharaiDate"}) {
                    String date = str(newest, name, "");
                    if (date.matches("\\d{4}/\\d{2}/\\d{2}")) {
                        month.addProperty(name, java.time.LocalDate.parse(date.replace('/', '-')).plusMonths(shift)
                                .toString().replace('-', '/'));
                    }
                }
            }
            return unsettledStatement(member, card, month);
        }
        if (month.has("unsettled") && month.get("unsettled").getAsBoolean()) {
            return unsettledStatement(member, card, month);
        }
        JsonObject top = new JsonObject();
        JsonArray rows = new JsonArray();
        for (String name : month.keySet()) {
            if (!"rows".equals(name)) top.add(name, month.get(name).deepCopy());
        }
        JsonArray all = month.getAsJsonArray("rows");
        // A month with "pageRows" answers that many rows a page; the app asks for the next from its row.
        int end = month.has("pageRows") ? Math.min(all.size(), fromRow - 1 + month.get("pageRows").getAsInt()) : all.size();
        for (int i = fromRow - 1; i < end; i++) {
            JsonObject row = new JsonObject();
            row.add("data", all.get(i).deepCopy());
            row.addProperty("columnsSize", all.get(i).getAsJsonArray().size());
            rows.add(row);
        }
        top.addProperty("subject", str(member, "userName", ""));
        top.addProperty("cardName1", str(card, "cardName", ""));
        // The next page row lies past the month's rows on its last page, which the app reads as the
        // last page (allCnt < nextPageRow); without "pageRows" one page holds every remaining row.
        top.addProperty("allCnt", Integer.toString(all.size()));
        top.addProperty("nextPageRow", Integer.toString(fromRow + rows.size()));
        JsonObject bean = new JsonObject();
        bean.addProperty("userKbn", "0".equals(str(card, "zokugaraCode", "0")) ? "0" : "1");
        bean.add("webMeisaiTopK3Vo", top);
        bean.add("meisaiList", rows);
        JsonObject content = new JsonObject();
        content.add("WebMeisaiTopDisplayServiceBean", bean);
        return content;
    }

    /** A month not settled yet: its uses so far (the month's rows, use details), all on one page. */
    private JsonObject unsettledStatement(JsonObject member, JsonObject card, JsonObject month) {
        JsonObject bean = new JsonObject();
        bean.addProperty("userKbn", "0".equals(str(card, "zokugaraCode", "0")) ? "0" : "1");
        bean.addProperty("ktmktKbn", "0");
        bean.addProperty("userName", str(member, "userName", ""));
        bean.addProperty("cardName", str(card, "cardName", ""));
        bean.addProperty("seikyuYM", str(month, "seikyuYm", ""));
        bean.addProperty("seikyuDate", str(month, "seikyuDate", ""));
        bean.addProperty("pageFlg", "1");
        bean.add("meisaiList", month.getAsJsonArray("rows").deepCopy());
        JsonObject content = new JsonObject();
        content.add(USE_BEAN, bean);
        return content;
    }
}
