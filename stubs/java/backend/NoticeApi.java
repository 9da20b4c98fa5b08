/*
 * Stand-in: the app API's notice detail (POST api/v3/pushdetail of AppService.getPushDetail), served
 * by the backend stand-in server (backend.BackendServer) because the member API can't be had. The
 * notices are read from stubs/resources/backend/notices.json.
 *
 *   POST pushdetail  {"terminal_id","newpushid"} -> 200 {"status","type","data": the notice whose id
 *                    is newpushid}; without such a notice the answer holds no data
 *   POST pushnotice  {"date","card":[{"gid","card_code"}]} -> 200 {"status","type","data":{"timestamp":
 *                    the server time in seconds,"info":[the notices updated after "date" (all of them
 *                    without a date)]}} (AppService.getPushNotices; the app keeps the notices within
 *                    their period by the server time)
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class NoticeApi {

    private final BackendServer server;
    private final BackendData data;

    NoticeApi(BackendServer server, BackendData data) {
        this.server = server;
        this.data = data;
    }

    MockResponse detail(RecordedRequest request) {
        String id = str(BackendServer.body(request), "newpushid", "");
        JsonObject out = BackendServer.appResponse(200, "success");
        for (JsonObject notice : BackendData.objects(data.file("notices.json"), "notices")) {
            if (!id.isEmpty() && id.equals(str(notice, "id", null))) {
                JsonObject d = notice.deepCopy();
                d.remove("id");
                out.add("data", d);
            }
        }
        return server.json(200, out);
    }

    MockResponse list(RecordedRequest request) {
        String since = str(BackendServer.body(request), "date", "");
        JsonArray info = new JsonArray();
        for (JsonObject notice : BackendData.objects(data.file("notices.json"), "notices")) {
            if (since.isEmpty() || str(notice, "update_date", "").compareTo(since) > 0) info.add(notice.deepCopy());
        }
        JsonObject d = new JsonObject();
        d.addProperty("timestamp", System.currentTimeMillis() / 1000);
        d.add("info", info);
        JsonObject out = BackendServer.appResponse(200, "success");
        out.add("data", d);
        return server.json(200, out);
    }
}
