// Stand-in for the Adobe mobile SDK (Target): Adobe's Target edge can't be had, so a location's content
// comes from the server of the configuration's "target.server" (MobileCore.updateConfiguration; the
// backend stand-in's POST rest/v1/delivery, in the shape of Target's delivery API). Each request's
// callback gets the content (a JSON option as its text) on a background thread, as the SDK does; the
// request's default content when the server has none, can't be reached or isn't configured.
package com.adobe.marketing.mobile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class Target {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Target() {
    }

    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        if (requests == null) return;
        Object server = MobileCore.configuration("target.server");
        for (TargetRequest r : requests) {
            // With no server configured, the default content is handed back at once on the calling
            // thread; the SDK delivers every callback on its own background thread.
            if (server == null) {
                r.contentCallback.call(r.defaultContent);
                continue;
            }
            JsonObject params = new JsonObject();
            for (TargetParameters p : new TargetParameters[]{parameters, r.targetParameters}) {
                if (p == null) continue;
                for (Map.Entry<String, String> e : p.getParameters().entrySet()) params.addProperty(e.getKey(), e.getValue());
            }
            JsonObject mbox = new JsonObject();
            mbox.addProperty("index", 0);
            mbox.addProperty("name", r.mboxName);
            mbox.add("parameters", params);
            JsonArray mboxes = new JsonArray();
            mboxes.add(mbox);
            JsonObject execute = new JsonObject();
            execute.add("mboxes", mboxes);
            JsonObject body = new JsonObject();
            body.add("execute", execute);
            // Each request makes its own call carrying one mbox at index 0, with no visitor,
            // context or session fields; the SDK batches all requests of one call into a single
            // delivery request.
            Request request = new Request.Builder().url(server + "rest/v1/delivery")
                    .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    r.contentCallback.call(r.defaultContent);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String content = r.defaultContent;
                    try {
                        JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                        JsonObject first = answer.getAsJsonObject("execute").getAsJsonArray("mboxes").get(0).getAsJsonObject();
                        if (first.has("options")) {
                            JsonElement c = first.getAsJsonArray("options").get(0).getAsJsonObject().get("content");
                            content = c.isJsonPrimitive() ? c.getAsString() : c.toString();
                        }
                    } catch (RuntimeException unreadable) {
                        // the default content stays
                    } finally {
                        response.close();
                    }
                    r.contentCallback.call(content);
                }
            });
        }
    }
}
