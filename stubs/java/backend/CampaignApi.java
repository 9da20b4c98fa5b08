/*
 * Stand-in: the member API's campaign service (VpassService.getCampaignDistribute, path
 * campaign/info/furiwake/{v} under /memapi/jaxrs/, called by CampaignAPI) and the campaign pages
 * that CampaignViewHolder opens in the in-app web view, served by the backend stand-in server
 * (backend.BackendServer) because the real servers can't be had. Data: stubs/resources/backend/
 * campaigns.json (categories, campaigns, entries per member id); entries made are kept in memory.
 *
 *   POST /memapi/jaxrs/campaign/info/furiwake/{v}   body.content.tabkbn selects the answer:
 *        (none)  the recommended running campaigns (RecommendCampaignListDisplayServiceBean)
 *        "2"     the running campaigns by category (CampaignListDisplayServiceBean)
 *        "3"     the signed-in member's entries, running ones first, then ended ones
 *                (EntryCampaignListDisplayServiceBean)
 *        no session -> force login; status "closed" -> error.vp_closed
 *   GET  /campaign/detail/{code}.html   the campaign page, with its entry form (posts to itself)
 *   POST /campaign/detail/{code}.html   enters the session's member (session cookie) in the
 *        campaign: 200 (also when already entered), 401 without session, 404 unknown, 409 ended
 *   POST /api/v3/banner4  {"gid","card_code"} (AppService.getBannerList): the benefits tab's banners,
 *        campaigns.json "banners" ({linkUrl, imageUrl}; an image path is given on the requested host,
 *        BackendServer's placeholder image) with "kokoikoHTML" (none: ""); 400 for an unknown gid
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.bool;
import static backend.BackendData.str;

final class CampaignApi {

    static final String PAGES = "/campaign/detail/";
    static final String SERVICE = "campaign/info/furiwake";

    private final BackendData data;
    private final BackendServer server;

    CampaignApi(BackendData data, BackendServer server) {
        this.data = data;
        this.server = server;
    }

    private JsonObject file() {
        return data.file("campaigns.json");
    }

    /** banner4: the banners and the banner HTML for a member (the request's global id). */
    MockResponse banners(RecordedRequest request) {
        String gid = str(BackendServer.body(request), "gid", "");
        boolean known = false;
        for (JsonObject m : data.members()) known |= gid.equals(str(m, "globalId", ""));
        if (!known) return server.json(400, BackendServer.appResponse(400, "invalid_parameter"));
        JsonArray list = new JsonArray();
        for (JsonObject b : BackendData.objects(file(), "banners")) {
            JsonObject banner = new JsonObject();
            String image = str(b, "imageUrl", "");
            banner.addProperty("linkUrl", str(b, "linkUrl", ""));
            banner.addProperty("imageUrl", image.startsWith("/") ? "http://" + request.getHeader("Host") + image : image);
            list.add(banner);
        }
        JsonObject d = new JsonObject();
        d.addProperty("kokoikoHTML", str(file(), "kokoikoHTML", ""));
        d.add("bannerInfo", list);
        return server.appData(d);
    }

    /** campaign/info/furiwake: recommended, by category or entered campaigns. */
    synchronized MockResponse service(RecordedRequest request) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.vpassTimeout();
        if ("closed".equals(str(file(), "status", "open"))) {
            return server.vpassError(503, null, "error.vp_closed");
        }
        JsonObject content = BackendServer.sentContent(request);
        String tab = str(content, "tabkbn", "");
        JsonObject out = new JsonObject();
        if ("3".equals(tab)) {
            out.add("EntryCampaignListDisplayServiceBean", entries(str(s.member, "vpassId", "")));
        } else if ("2".equals(tab)) {
            out.add("CampaignListDisplayServiceBean", byCategory());
        } else {
            JsonObject bean = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject c : BackendData.objects(file(), "campaigns")) {
                if (bool(c, "recommend") && !bool(c, "ended")) list.add(info(c));
            }
            bean.add("campaignInfoVoList", list);
            out.add("RecommendCampaignListDisplayServiceBean", bean);
        }
        return server.vpassAnswer(server.vpassHeader(s), out);
    }

    private JsonObject byCategory() {
        JsonArray categories = new JsonArray();
        for (JsonObject cat : BackendData.objects(file(), "categories")) {
            JsonArray list = new JsonArray();
            for (JsonObject c : BackendData.objects(file(), "campaigns")) {
                if (!bool(c, "ended") && str(cat, "campaignCategoryCode", "").equals(str(c, "category"))) {
                    list.add(info(c));
                }
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("campaignCategoryCode", str(cat, "campaignCategoryCode"));
            vo.addProperty("campaignCategoryName", str(cat, "campaignCategoryName"));
            vo.add("campaignInfoVoList", list);
            categories.add(vo);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("campaignDispFlg", "1");
        bean.add("campaignCategoryVoList", categories);
        return bean;
    }

    private JsonObject entries(String memberId) {
        JsonArray running = new JsonArray();
        JsonArray ended = new JsonArray();
        for (JsonElement code : entered(memberId)) {
            JsonObject c = campaign(code.getAsString());
            if (c == null) continue;
            JsonObject vo = new JsonObject();
            vo.addProperty("campaignCode", str(c, "campaignCode"));
            vo.addProperty("campaignName", str(c, "campaignName"));
            vo.addProperty("campaignAcceptPeriod", str(c, "campaignAcceptPeriod"));
            vo.addProperty("campaignDetailUrl", PAGES + str(c, "campaignCode") + ".html");
            (bool(c, "ended") ? ended : running).add(vo);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("endCampaignFlg", ended.size() > 0 ? "1" : "0");
        bean.add("campaignHistoryVoList", running);
        bean.add("endCampaignHistoryVoList", ended);
        return bean;
    }

    private static JsonObject info(JsonObject c) {
        JsonObject vo = new JsonObject();
        for (String name : new String[]{"campaignCode", "campaignName", "campaignAcceptPeriod",
                "entryIconDispKbn", "campaignGif"}) {
            vo.addProperty(name, str(c, name));
        }
        vo.addProperty("campaignDetailUrl", PAGES + str(c, "campaignCode") + ".html");
        vo.addProperty("directEntryFlag", "0");
        return vo;
    }

    private JsonObject campaign(String code) {
        for (JsonObject c : BackendData.objects(file(), "campaigns")) {
            if (code.equalsIgnoreCase(str(c, "campaignCode", ""))) return c;
        }
        return null;
    }

    /** The member's entered campaign codes (kept in the data file's "entries", in memory). */
    private JsonArray entered(String memberId) {
        JsonObject all = file().has("entries") ? file().getAsJsonObject("entries") : new JsonObject();
        file().add("entries", all);
        if (!all.has(memberId)) all.add(memberId, new JsonArray());
        return all.getAsJsonArray(memberId);
    }

    /** /campaign/detail/{code}.html: the page (GET) or the entry (POST). path is in lower case. */
    synchronized MockResponse page(RecordedRequest request, String path) {
        String name = path.substring(PAGES.length());
        JsonObject c = name.endsWith(".html") ? campaign(name.substring(0, name.length() - 5)) : null;
        if (c == null) return html(404, "Not found");
        String code = str(c, "campaignCode");
        if (!"POST".equals(request.getMethod())) {
            return html(200, "<h1>" + str(c, "campaignName") + "</h1><p>" + str(c, "campaignAcceptPeriod")
                    + "</p><form method=\"post\" action=\"" + PAGES + code + ".html\"><button>Entry</button></form>");
        }
        BackendData.Session s = server.session(request);
        if (s == null || s.cedyna) return html(401, "Please log in");
        if (bool(c, "ended")) return html(409, "The campaign has ended");
        JsonArray codes = entered(str(s.member, "vpassId", ""));
        boolean already = false;
        for (JsonElement e : codes) already |= code.equals(e.getAsString());
        if (!already) codes.add(code);
        return html(200, "<p>Entered: " + str(c, "campaignName") + "</p>");
    }

    private static MockResponse html(int code, String body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body>" + body + "</body></html>");
    }
}
