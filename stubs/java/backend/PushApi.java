/*
 * Stand-in: the push SDK's server (the API of com.solvania.pusher.api.PusherApiClient under
 * api/v2/customers), served by the backend stand-in server (backend.BackendServer) because the
 * real push server can't be had. A device is a customer named by the "uuid" query parameter (the
 * install id the SDK sends with every request); the server keeps per customer the push token
 * (register), the attributes the app saves (update_attributes) and the notifications the user
 * opened (open_notification), in BackendData. The notifications a customer gets are computed from
 * stubs/resources/backend/push.json: every notification already sent whose target (if any)
 * matches the customer's attributes.
 *
 *   POST api/v2/customers                        {"device_type","device_token","attributes":[{key,value}]}
 *                                                -> 201 (new customer) / 200, the customer
 *   POST api/v2/customers/update_attributes      {"attributes":[{key,value}]} -> 200, the attributes {key: value}
 *   POST api/v2/customers/open_notification      {"push_id","date"} -> 200; 404 for an unknown push_id
 *   GET  api/v2/customers/notifications          per, page, sort ("1" oldest first, else newest
 *                                                first), sent_after, sent_before (ISO 8601),
 *                                                customer_key + customer_value (the customer whose
 *                                                attribute has that value, instead of uuid)
 *                                                -> {"notifications":[...], "total_count", "page", "per"}
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class PushApi {

    static final String BASE = "/api/v2/customers";

    private final BackendData data;

    PushApi(BackendData data) {
        this.data = data;
    }

    /** path: the request path in lower case, without the query. */
    synchronized MockResponse handle(RecordedRequest request, String path) {
        Map<String, String> q = BackendServer.query(request.getPath());
        String name = path.substring(BASE.length());
        boolean post = "POST".equals(request.getMethod());
        switch (name) {
            case "":
            case "/":
                return post ? register(q, body(request)) : error(405, "method not allowed");
            case "/update_attributes":
                return post ? updateAttributes(q, body(request)) : error(405, "method not allowed");
            case "/open_notification":
                return post ? openNotification(q, body(request)) : error(405, "method not allowed");
            case "/notifications":
                return "GET".equals(request.getMethod()) ? notifications(q) : error(405, "method not allowed");
            default:
                return error(404, "not found");
        }
    }

    private MockResponse register(Map<String, String> q, JsonObject body) {
        String uuid = q.get("uuid");
        if (uuid == null || uuid.isEmpty()) return error(400, "uuid missing");
        String token = str(body, "device_token", "");
        if (token.isEmpty()) return error(422, "device_token missing");
        boolean known = data.pushCustomer(uuid, false) != null;
        JsonObject customer = data.pushCustomer(uuid, true);
        customer.addProperty("device_token", token);
        customer.addProperty("device_type", str(body, "device_type", ""));
        mergeAttributes(customer, body);
        return json(known ? 200 : 201, customer);
    }

    private MockResponse updateAttributes(Map<String, String> q, JsonObject body) {
        String uuid = q.get("uuid");
        if (uuid == null || uuid.isEmpty()) return error(400, "uuid missing");
        JsonObject customer = data.pushCustomer(uuid, true);
        mergeAttributes(customer, body);
        return json(200, customer.getAsJsonObject("attributes"));
    }

    private MockResponse openNotification(Map<String, String> q, JsonObject body) {
        String uuid = q.get("uuid");
        if (uuid == null || uuid.isEmpty()) return error(400, "uuid missing");
        String pushId = str(body, "push_id", "");
        if (notification(pushId) == null) return error(404, "unknown push_id " + pushId);
        JsonObject opened = data.pushCustomer(uuid, true).getAsJsonObject("opened");
        if (!opened.has(pushId)) {
            String date = str(body, "date", "");
            opened.addProperty(pushId, date.isEmpty() ? Instant.now().toString() : date);
        }
        JsonObject out = new JsonObject();
        out.addProperty("push_id", Integer.parseInt(pushId));
        out.addProperty("opened_at", str(opened, pushId));
        return json(200, out);
    }

    private MockResponse notifications(Map<String, String> q) {
        JsonObject customer;
        String customerKey = q.get("customer_key");
        if (customerKey != null && !customerKey.isEmpty()) {
            customer = data.pushCustomerWith(customerKey, q.get("customer_value"));
        } else {
            String uuid = q.get("uuid");
            if (uuid == null || uuid.isEmpty()) return error(400, "uuid or customer_key missing");
            customer = data.pushCustomer(uuid, false);
        }
        JsonObject attributes = customer == null ? new JsonObject() : customer.getAsJsonObject("attributes");
        JsonObject opened = customer == null ? new JsonObject() : customer.getAsJsonObject("opened");

        int per;
        int page;
        Instant after;
        Instant before;
        try {
            per = Integer.parseInt(q.getOrDefault("per", "20"));
            page = Integer.parseInt(q.getOrDefault("page", "1"));
            after = q.containsKey("sent_after") ? Instant.parse(q.get("sent_after")) : null;
            before = q.containsKey("sent_before") ? Instant.parse(q.get("sent_before")) : null;
        } catch (NumberFormatException | DateTimeParseException e) {
            return error(400, "invalid parameter: " + e.getMessage());
        }
        if (per < 1 || per > 100 || page < 1) return error(400, "per must be 1..100 and page 1 or more");

        Instant now = Instant.now();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject n : data.pushNotifications()) {
            Instant sentAt = Instant.parse(str(n, "sent_at"));
            if (sentAt.isAfter(now)) continue;
            if (after != null && !sentAt.isAfter(after)) continue;
            if (before != null && !sentAt.isBefore(before)) continue;
            JsonObject target = n.has("target") && n.get("target").isJsonObject() ? n.getAsJsonObject("target") : null;
            if (target != null && !str(target, "value", "").equals(str(attributes, str(target, "key", "")))) continue;
            matching.add(n);
        }
        Comparator<JsonObject> bySent = Comparator.comparing(n -> Instant.parse(str(n, "sent_at")));
        matching.sort("1".equals(q.get("sort")) ? bySent : bySent.reversed());

        JsonArray list = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(matching.size(), page * per); i++) {
            JsonObject n = matching.get(i);
            String id = str(n, "push_id");
            JsonObject out = new JsonObject();
            out.addProperty("push_id", n.get("push_id").getAsInt());
            out.addProperty("title", str(n, "title", ""));
            out.addProperty("body", str(n, "body", ""));
            out.addProperty("url", str(n, "url", ""));
            out.addProperty("sent_at", str(n, "sent_at"));
            out.addProperty("opened", opened.has(id));
            if (opened.has(id)) out.addProperty("opened_at", str(opened, id));
            list.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("notifications", list);
        out.addProperty("total_count", matching.size());
        out.addProperty("page", page);
        out.addProperty("per", per);
        return json(200, out);
    }

    private JsonObject notification(String pushId) {
        for (JsonObject n : data.pushNotifications()) {
            if (pushId.equals(str(n, "push_id"))) return n;
        }
        return null;
    }

    /** Adds the body's "attributes" ([{key, value}]) to the customer's attributes. */
    private static void mergeAttributes(JsonObject customer, JsonObject body) {
        JsonElement list = body.get("attributes");
        if (list == null || !list.isJsonArray()) return;
        JsonObject attributes = customer.getAsJsonObject("attributes");
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            String key = str(e.getAsJsonObject(), "key");
            if (key != null && !key.isEmpty()) attributes.addProperty(key, str(e.getAsJsonObject(), "value", ""));
        }
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readString(StandardCharsets.UTF_8).trim();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException notJson) {
            return new JsonObject();
        }
    }

    private static MockResponse error(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", message);
        return json(code, out);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }
}
