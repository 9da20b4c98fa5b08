/*
 * Stand-in for the member API's usage-limit (self control) service, part of the backend stand-in
 * (BackendServer): self_control/usage_appli_limit/info_display returns the signed-in member's
 * limit settings for the operation card, self_control/usage_appli_limit/complete stores the
 * settings the app sends. Settings start from usage_limit.json and are kept in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static backend.BackendData.str;

final class UsageLimitApi {

    private final BackendData data;
    /** globalId + "/" + cardIdentifyKey -> the limit settings (UsageAppliLimitInfoDisplayServiceBean). */
    private final Map<String, JsonObject> limits = new HashMap<>();
    private int keySerial = 0;

    UsageLimitApi(BackendData data) {
        this.data = data;
    }

    /** The settings of the member's card, created from usage_limit.json on first use. */
    synchronized JsonObject limit(JsonObject member, JsonObject card) {
        String key = str(member, "globalId", "") + "/" + str(card, "cardIdentifyKey", "");
        JsonObject limit = limits.get(key);
        if (limit == null) {
            JsonObject file = data.file("usage_limit.json");
            JsonObject cards = file.has("cards") ? file.getAsJsonObject("cards") : new JsonObject();
            String cardKey = str(card, "cardIdentifyKey", "");
            limit = (cards.has(cardKey) ? cards.getAsJsonObject(cardKey) : file.getAsJsonObject("default")).deepCopy();
            limit.addProperty("userNameHon", str(member, "userName", ""));
            limit.addProperty("mailAddress", str(member, "email", ""));
            limit.addProperty("mailAddressRegistFlag", str(member, "email", "").isEmpty() ? "0" : "1");
            limit.addProperty("useracctKey", newAccountKey());
            limits.put(key, limit);
        }
        return limit;
    }

    /** info_display: the content of the answer. */
    synchronized JsonObject infoDisplay(JsonObject member, JsonObject card) {
        JsonObject content = new JsonObject();
        content.add("UsageAppliLimitInfoDisplayServiceBean", limit(member, card).deepCopy());
        return content;
    }

    /**
     * complete: stores the sent settings. Returns null when stored, else the error key: the
     * account key must be the one last handed out (a setting made from stale data is refused).
     */
    synchronized String complete(JsonObject member, JsonObject card, JsonObject content) {
        JsonObject limit = limit(member, card);
        if (!str(limit, "useracctKey", "").equals(str(content, "useracctKey", ""))) {
            return "error.usage_limit.useracct_key";
        }
        copy(content, "userLimitInputFlagHon", limit, "userLimitSetDispFlagHon");
        copy(content, "allUseInputFlag", limit, "allUseFlagHon");
        copy(content, "netShopInputFlag", limit, "netShopFlagHon");
        copy(content, "overseasStoreInputFlag", limit, "overseasStoreFlagHon");
        copy(content, "userPostInputFlagHon", limit, "userPostSetDispFlagHon");
        copy(content, "autoLockSetting", limit, "autoLockFlag");
        copy(content, "noticeWaySetting", limit, "mailEntryKbn");
        copy(content, "lineEntrySetting", limit, "lineEntryKbn");
        JsonArray sent = content.has("familyUserInputInfoList") && content.get("familyUserInputInfoList").isJsonArray()
                ? content.getAsJsonArray("familyUserInputInfoList") : new JsonArray();
        JsonArray families = limit.has("familyUserInfoList") && limit.get("familyUserInfoList").isJsonArray()
                ? limit.getAsJsonArray("familyUserInfoList") : new JsonArray();
        for (JsonElement e : sent) {
            JsonObject in = e.getAsJsonObject();
            for (JsonElement f : families) {
                JsonObject fam = f.getAsJsonObject();
                if (!str(fam, "useracctKeyFam", "").equals(str(in, "useracctKeyFam", ""))) continue;
                copy(in, "userLimitInputFlagFam", fam, "userLimitSetDispFlagFam");
                copy(in, "allUseInputFlagFam", fam, "allUseFlagFam");
                copy(in, "netShopInputFlagFam", fam, "netShopFlagFam");
                copy(in, "overseasStoreInputFlagFam", fam, "overseasStoreFlagFam");
                copy(in, "userPostInputFlagFam", fam, "userPostSetDispFlagFam");
                copy(in, "postTargetInputKbnFam", fam, "postTargetKbnFam");
            }
        }
        return null;
    }

    private static void copy(JsonObject from, String name, JsonObject to, String toName) {
        String v = str(from, name);
        if (v != null) to.addProperty(toName, v);
    }

    private String newAccountKey() {
        return String.format("UA%08d", ++keySerial);
    }
}
