/*
 * Stand-in for the member API's common point inquiry (common_point/shokai), part of the backend
 * stand-in (BackendServer): answers the point balance of the signed-in member's operation card
 * (CmpDisplayServiceBean) from points.json (by cardIdentifyKey, else default).
 * wpc/xt_wpc_shokai answers the same balance in the point inquiry's form (WpcShokaiAnsDisplayServiceBean,
 * read by WPointAPI into WPoint), which the card detail asks for when the top data's point code is "0".
 * Also serves the common point campaign banner file (GET CAMPAIGN_FILE, the path of
 * R.string.credit_card_point_campaign_file_url, read by CreditCardCommonPointCampaignTask into
 * PointCampaignBannerInfoList): one banner per campaign of campaigns.json, shown over its accept
 * period (Japan time), recommended ones first, linking to its campaign page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.bool;
import static backend.BackendData.str;

final class PointApi {

    private final BackendData data;

    PointApi(BackendData data) {
        this.data = data;
    }

    /** common_point/shokai: the content of the answer. */
    JsonObject inquiry(JsonObject card) {
        JsonObject file = data.file("points.json");
        JsonObject cards = file.has("cards") ? file.getAsJsonObject("cards") : new JsonObject();
        String key = str(card, "cardIdentifyKey", "");
        JsonObject bean = (cards.has(key) ? cards.getAsJsonObject(key) : file.getAsJsonObject("default")).deepCopy();
        JsonObject content = new JsonObject();
        content.add("CmpDisplayServiceBean", bean);
        return content;
    }

    static final String POINT_INQUIRY = "wpc/xt_wpc_shokai";

    /**
     * wpc/xt_wpc_shokai: the operation card's balance as the point inquiry answers it, on the day
     * {@code nowMillis} (Japan time): the total (totalZanPoint), the limited-use points as the bonus
     * (bpPpCnt), the points that can go to other mileage (mlTransAblePoint), the next lapse, and
     * whether the card has a common point account (cmpFlag "1").
     */
    JsonObject pointInquiry(JsonObject card, long nowMillis) {
        JsonObject balance = inquiry(card).getAsJsonObject("CmpDisplayServiceBean");
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        JsonObject bean = new JsonObject();
        bean.addProperty("date", day.format(new Date(nowMillis)));
        bean.addProperty("pointName", POINT_NAME);
        bean.addProperty("totalCnt", count(balance, "totalZanPoint"));
        bean.addProperty("bpPpCnt", count(balance, "limitedUsePoint"));
        bean.addProperty("maxOtherMilageCnt", count(balance, "mlTransAblePoint"));
        bean.addProperty("accntTgSts", str(balance, "accntTgSts", ""));
        bean.addProperty("cmpFlag", str(balance, "commonPointAcct", "").isEmpty() ? "0" : "1");
        long nextLost = 0;
        for (JsonObject lapse : BackendData.objects(balance, "cmpNextLostPointList")) {
            if (!"1".equals(str(lapse, "nextLostMonthNo", ""))) continue;
            nextLost = count(lapse, "nextLostPoint");
            bean.addProperty("pointLimitYear", str(lapse, "pointLimitYear", ""));
            bean.addProperty("pointLimitMon", str(lapse, "pointLimitMonth", ""));
        }
        bean.addProperty("nextLostPoint", nextLost);
        JsonObject content = new JsonObject();
        content.add("WpcShokaiAnsDisplayServiceBean", bean);
        return content;
    }

    /** The program's name in the point inquiry's answer. */
    static final String POINT_NAME = "V Point";

    private static long count(JsonObject o, String name) {
        String v = str(o, name, "0");
        return v.isEmpty() ? 0 : Long.parseLong(v);
    }

    static final String CAMPAIGN_FILE = "/common/point/campaign_banner.json";

    /** The campaign banner file: banner_info_list from campaigns.json ("yyyy/MM/dd - yyyy/MM/dd" periods). */
    JsonObject campaignBanners(RecordedRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject c : BackendData.objects(data.file("campaigns.json"), "campaigns")) {
            String[] period = str(c, "campaignAcceptPeriod", "").split("\\s*-\\s*");
            if (period.length != 2) continue;
            String code = str(c, "campaignCode", "");
            JsonObject banner = new JsonObject();
            banner.addProperty("banner_info_id", code);
            banner.addProperty("title", str(c, "campaignName", ""));
            banner.addProperty("url", "http://" + request.getHeader("Host") + CampaignApi.PAGES + code + ".html");
            banner.addProperty("display_start_date", period[0].replace('/', '-') + "T00:00:00+0900");
            banner.addProperty("display_end_date", period[1].replace('/', '-') + "T23:59:59+0900");
            banner.addProperty("campaign_end_date", period[1].replace('/', '-') + "T23:59:59+0900");
            banner.addProperty("priority", bool(c, "recommend") ? "1" : "2");
            list.add(banner);
        }
        JsonObject file = new JsonObject();
        file.add("banner_info_list", list);
        return file;
    }
}
