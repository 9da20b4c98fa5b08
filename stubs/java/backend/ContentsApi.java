/*
 * Stand-in: the app API's reading-contents (column) articles, /api/v3/common/readingcontents_article
 * (AppService.getContents, ContentsAPI). Articles come from stubs/resources/backend/contents.json;
 * a request with "since" gets only the articles updated after it (update_date, "yyyy-MM-dd HH:mm:ss").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContentsApi {

    static final String NAME = "common/readingcontents_article";

    private final BackendData data;

    ContentsApi(BackendData data) {
        this.data = data;
    }

    JsonObject articles(JsonObject body) {
        JsonElement s = body.get("since");
        String since = s == null || s.isJsonNull() ? "" : s.getAsString();
        JsonArray out = new JsonArray();
        JsonElement rows = data.file("contents.json").get("articles");
        if (rows != null && rows.isJsonArray()) {
            for (JsonElement row : rows.getAsJsonArray()) {
                String updated = row.getAsJsonObject().get("update_date").getAsString();
                if (since.isEmpty() || updated.compareTo(since) > 0) out.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("type", "success");
        answer.add("data", out);
        return answer;
    }
}
