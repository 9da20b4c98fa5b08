/*
 * Stand-in: the home dashboard's endpoints of the backend stand-in server (backend.BackendServer),
 * which replaces the app's member API and app API servers that can't be had. Answers are computed
 * from the signed-in member's operation card and the data file stubs/resources/backend/home.json
 * (per card identify key: the billing of this and last month, the points; per member id: the
 * linked services' data).
 *
 * Endpoints (POST):
 *   /memapi/jaxrs/spapp/top/{v}        the operation card's billing amounts and points (TopResponse);
 *                                      a card whose "topStatus" is "business_error" gets the
 *                                      member API's business error (resultCode 8)
 *   /api/v3/common/readingcontents_article  the column articles of home.json ("articles") updated
 *                                      after the request's "since" (all when it has none); an
 *                                      article_url that is a path is given on the requested host
 *                                      (the app's host), as the app's in-app pages are
 *   /api/v3/mobit/topinfo              the member's Mobit account ("mobit" of home.json by member id):
 *                                      its top info and balance; a member without one gets the
 *                                      "mobit_not_link" error (the app then drops its link)
 *   /api/v3/mobit/transactions         the member's Mobit balance and its transactions ("transactions"
 *                                      of the member's "mobit" entry; none when it has no such key);
 *                                      "mobit_not_link" for a member without an account
 *   /api/v3/sbisec/assets              the member's SBI securities assets ("sbisec" of home.json by
 *                                      member id): total (sum of the valuations) and detail rows;
 *                                      "sbi_sec_not_link" for a member without an account
 *   /api/v3/sbisec/miniapplink         the page of the SBI securities mini app ("miniAppUrl" of the
 *                                      member's "sbisec" entry); "sbi_sec_not_link" as above
 */
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class HomeApi {

    private final BackendServer server;
    private final BackendData data;

    HomeApi(BackendServer server, BackendData data) {
        this.server = server;
        this.data = data;
    }

    /** The answer to a home endpoint, or null when the path is not one of them. */
    MockResponse route(RecordedRequest request, String p) {
        if (p.startsWith(BackendServer.VPASS + "spapp/top/")) return top(request);
        if (p.equals(BackendServer.APP + "common/readingcontents_article")) return articles(request);
        if (p.equals(BackendServer.APP + "mobit/topinfo")) return mobitTopInfo(request);
        if (p.equals(BackendServer.APP + "sbisec/assets")) return sbiSecAssets(request);
        if (p.equals(BackendServer.APP + "sbisec/miniapplink")) return sbiSecMiniAppLink(request);
        if (p.equals(BackendServer.APP + "mobit/transactions")) return mobitTransactions(request);
        return null;
    }

    /** The data of a card in home.json (by its identify key); an empty object when none. */
    private JsonObject cardData(JsonObject card) {
        JsonObject cards = data.file("home.json").getAsJsonObject("cards");
        String key = str(card, "cardIdentifyKey", "");
        return cards != null && cards.has(key) ? cards.getAsJsonObject(key) : new JsonObject();
    }

    /** spapp/top: this and last month's billing and the points of the operation card. */
    private MockResponse top(RecordedRequest request) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.vpassTimeout();
        JsonObject card = server.operationCard(s);
        if (card == null) return server.vpassError(400, null, "error.not_found");
        JsonObject billing = cardData(card);
        if ("business_error".equals(str(billing, "topStatus"))) {
            JsonObject out = new JsonObject();
            JsonObject header = server.vpassHeader(s);
            header.addProperty("resultCode", "8");
            out.add("header", header);
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "BUSINESS ERROR");
            JsonObject body = new JsonObject();
            body.add("vpassError", error);
            out.add("body", body);
            return server.json(400, out);
        }
        JsonObject main = new JsonObject();
        main.addProperty("multicardFlag", data.cards(s.member).size() > 1);
        main.addProperty("mpControlFlag", false);
        for (String name : new String[]{"touDispMessage", "touPayment", "touSeikyuDate", "touYakujoYM",
                "zenDispMessage", "zenPayment", "zenSeikyuDate", "zenYakujoYM", "shimeFlag", "touShimeFlag",
                "zenShimeFlag", "simeFlag", "simeDate", "webmeisaiFlag"}) {
            String v = str(billing, name);
            if (v != null) main.addProperty(name, v);
        }
        // The points are given when the card has a point account (result code 0), else code 9.
        boolean points = str(billing, "pointValue") != null;
        main.addProperty("pointResultCode", points ? "0" : "9");
        if (points) {
            main.addProperty("pointName", str(billing, "pointName", ""));
            main.addProperty("pointValue", str(billing, "pointValue"));
        }
        main.addProperty("amountResultCode", str(billing, "touPayment") != null ? "0" : "9");
        JsonObject bean = new JsonObject();
        bean.add("mainInfo", main);
        JsonObject content = new JsonObject();
        content.add("SpappTopDisplayServiceBean", bean);
        return server.vpassAnswer(server.vpassHeader(s), content);
    }

    /** common/readingcontents_article: the articles updated after "since" ("yyyy-MM-dd HH:mm:ss" text order). */
    private MockResponse articles(RecordedRequest request) {
        JsonObject body = BackendServer.body(request);
        String since = str(body, "since");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject article : BackendData.objects(data.file("home.json"), "articles")) {
            if (since == null || str(article, "update_date", "").compareTo(since) > 0) {
                JsonObject a = article.deepCopy();
                // A path is a page of the app's own site: the host the app talks to (its app host).
                String url = str(a, "article_url", "");
                if (url.startsWith("/")) a.addProperty("article_url", "https://" + request.getHeader("Host") + url);
                list.add(a);
            }
        }
        return server.appData(list);
    }

    /** The member's entry of a per-member section of home.json, or null when it has none. */
    private JsonObject memberEntry(String section, BackendData.Session s) {
        JsonObject all = data.file("home.json").getAsJsonObject(section);
        String id = str(s.member, "vpassId", "");
        return all != null && all.has(id) ? all.getAsJsonObject(id) : null;
    }

    private MockResponse appError(int code, String type, String description) {
        JsonObject out = BackendServer.appResponse(code, type);
        out.addProperty("description", description);
        return server.json(code, out);
    }

    /** mobit/topinfo: top info and balance of the member's linked Mobit account. */
    private MockResponse mobitTopInfo(RecordedRequest request) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.appTimeout();
        JsonObject mobit = memberEntry("mobit", s);
        if (mobit == null) return appError(400, "mobit_not_link", "No Mobit account is linked.");
        JsonObject out = BackendServer.appResponse(200, "success");
        out.add("data", mobit.deepCopy());
        return server.json(200, out);
    }

    /** sbisec/assets: the member's SBI securities assets; the total is the sum of the rows' valuations. */
    private MockResponse sbiSecAssets(RecordedRequest request) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.appTimeout();
        JsonObject sbi = memberEntry("sbisec", s);
        if (sbi == null) return appError(400, "sbi_sec_not_link", "No SBI securities account is linked.");
        com.google.gson.JsonArray detail = sbi.getAsJsonArray("detail").deepCopy();
        long total = 0;
        for (com.google.gson.JsonElement e : detail) total += Long.parseLong(str(e.getAsJsonObject(), "valuation", "0"));
        JsonObject assets = new JsonObject();
        assets.addProperty("total", String.valueOf(total));
        assets.add("detail", detail);
        JsonObject out = BackendServer.appResponse(200, "success");
        out.add("data", assets);
        return server.json(200, out);
    }

    /** sbisec/miniapplink: the page of the mini app for the member's SBI securities account. */
    private MockResponse sbiSecMiniAppLink(RecordedRequest request) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.appTimeout();
        JsonObject sbi = memberEntry("sbisec", s);
        if (sbi == null) return appError(400, "sbi_sec_not_link", "No SBI securities account is linked.");
        JsonObject link = new JsonObject();
        link.addProperty("url", str(sbi, "miniAppUrl", ""));
        return server.appData(link);
    }

    /** mobit/transactions: the balance and the transactions of the member's Mobit account. */
    private MockResponse mobitTransactions(RecordedRequest request) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.appTimeout();
        JsonObject mobit = memberEntry("mobit", s);
        if (mobit == null) return appError(400, "mobit_not_link", "No Mobit account is linked.");
        JsonObject body = new JsonObject();
        body.add("balance", mobit.get("balance").deepCopy());
        if (mobit.has("transactions")) body.add("transactions", mobit.get("transactions").deepCopy());
        JsonObject out = BackendServer.appResponse(200, "success");
        out.add("data", body);
        return server.json(200, out);
    }
}
