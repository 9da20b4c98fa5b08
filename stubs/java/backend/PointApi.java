/*
 * Stand-in for the member API's common point inquiry (common_point/shokai), part of the backend
 * stand-in (BackendServer): answers the point balance of the signed-in member's operation card
 * (CmpDisplayServiceBean) from points.json (by cardIdentifyKey, else default).
 */
package backend;

import com.google.gson.JsonObject;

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
}
