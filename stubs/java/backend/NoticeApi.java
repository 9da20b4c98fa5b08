/*
 * Stand-in: the app API's notice detail (POST api/v3/pushdetail of AppService.getPushDetail), served
 * by the backend stand-in server (backend.BackendServer) because the member API can't be had. The
 * notices are read from stubs/resources/backend/notices.json.
 *
 *   POST pushdetail  {"terminal_id","newpushid"} -> 200 {"status","type","data": the notice whose id
 *                    is newpushid}; without such a notice the answer holds no data
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class NoticeApi {

    private final BackendData data;

    NoticeApi(BackendData data) {
        this.data = data;
    }

    MockResponse detail(RecordedRequest request) {
        String id = str(body(request), "newpushid", "");
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        out.addProperty("type", "success");
        for (JsonObject notice : BackendData.objects(data.file("notices.json"), "notices")) {
            if (!id.isEmpty() && id.equals(str(notice, "id", null))) {
                JsonObject d = notice.deepCopy();
                d.remove("id");
                out.add("data", d);
            }
        }
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(out.toString());
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readString(StandardCharsets.UTF_8);
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException notJson) {
            return new JsonObject();
        }
    }
}
