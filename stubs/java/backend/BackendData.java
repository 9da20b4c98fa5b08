/*
 * Stand-in: data store of the backend stand-in server (backend.BackendServer), which replaces the
 * app's member API, app API and partner-card API servers that can't be had. It loads the data
 * files of stubs/resources/backend/ (members.json, config.json, ...) from the class path, or from
 * the directory named by the system property "backend.data.dir", and keeps what the app changes
 * (sessions, failed sign-ins, device tokens, terminal settings, history rows, the push server's
 * customers with their tokens, attributes and opened notifications) in memory for the life of the
 * server. Sessions start and end by its clock: the real time, or, when the system property
 * "backend.clock" holds an instant (ISO-8601, e.g. 2026-12-10T03:00:00Z; the tests set one, see
 * AppDriver.useBackend), that instant at the data store's creation, running on from there.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendData {

    /** One signed-in member (or partner-card member) and when the session ends. */
    public static final class Session {
        public final String id;
        public final JsonObject member;
        public final boolean cedyna;
        public final long startedAtMillis;
        public final long expiresAtSeconds;
        /** The card the member operates on (cardIdentifyKey), changed by the card switch. */
        public String operationCardKey;
        /** Token of the operation-card choice given out in this session (MultiCardApi). */
        public String confirmMailToken;

        Session(String id, JsonObject member, boolean cedyna, long startedAtMillis, long expiresAtSeconds) {
            this.id = id;
            this.member = member;
            this.cedyna = cedyna;
            this.startedAtMillis = startedAtMillis;
            this.expiresAtSeconds = expiresAtSeconds;
        }
    }

    private final Map<String, JsonObject> files = new HashMap<>();
    private final Path dataDir;
    private final SecureRandom random = new SecureRandom();
    /** The clock's lead on the real time (0 without "backend.clock"). */
    private final long clockOffsetMillis;

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Integer> failedSignIns = new HashMap<>();
    /**
     * Device id (the app's install id, payload field [2]) of a device that signed in with id and
     * password -> member id, for the later sign-in without id and password (auto-login, passcode).
     */
    private final Map<String, String> devices = new HashMap<>();
    /** Member id -> the operation card (cardIdentifyKey) the member chose. */
    private final Map<String, String> operationCards = new HashMap<>();
    private final Map<String, JsonObject> terminals = new HashMap<>();
    private final List<JsonObject> history = new ArrayList<>();
    /** Push server customers (devices) by install uuid: device_token, device_type, attributes, opened. */
    private final Map<String, JsonObject> pushCustomers = new LinkedHashMap<>();

    public BackendData() {
        String dir = System.getProperty("backend.data.dir");
        this.dataDir = dir == null || dir.isEmpty() ? null : Paths.get(dir);
        String clock = System.getProperty("backend.clock");
        this.clockOffsetMillis = clock == null || clock.isEmpty() ? 0
                : Instant.parse(clock).toEpochMilli() - System.currentTimeMillis();
    }

    /** The stand-in's time (epoch milliseconds). */
    public long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    /** A data file (e.g. "members.json") as JSON; read once, then kept (and changed) in memory. */
    public synchronized JsonObject file(String name) {
        JsonObject cached = files.get(name);
        if (cached != null) return cached;
        JsonObject loaded;
        try (Reader reader = open(name)) {
            loaded = reader == null ? new JsonObject() : JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend data file " + name + " unreadable", e);
        }
        files.put(name, loaded);
        return loaded;
    }

    private Reader open(String name) throws IOException {
        if (dataDir != null) {
            Path p = dataDir.resolve(name);
            if (Files.isRegularFile(p)) return Files.newBufferedReader(p, StandardCharsets.UTF_8);
        }
        InputStream in = BackendData.class.getResourceAsStream("/backend/" + name);
        return in == null ? null : new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    // ---- members -------------------------------------------------------------------------------

    public List<JsonObject> members() {
        return objects(file("members.json"), "members");
    }

    public List<JsonObject> cedynaMembers() {
        return objects(file("members.json"), "cedynaMembers");
    }

    /** The member whose member id or common (FA) id is the given one; null when none. */
    public JsonObject findMember(String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject m : members()) {
            if (id.equals(str(m, "vpassId")) || id.equalsIgnoreCase(str(m, "faId"))) return m;
        }
        return null;
    }

    public JsonObject findCedynaMember(String sid) {
        if (sid == null || sid.isEmpty()) return null;
        for (JsonObject m : cedynaMembers()) {
            if (sid.equals(str(m, "sid"))) return m;
        }
        return null;
    }

    public List<JsonObject> cards(JsonObject member) {
        return objects(member, "cards");
    }

    public int intSetting(String name, int fallback) {
        JsonElement e = file("members.json").get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    // ---- failed sign-ins -----------------------------------------------------------------------

    public synchronized int failedSignIns(String memberKey) {
        return failedSignIns.getOrDefault(memberKey, 0);
    }

    public synchronized int addFailedSignIn(String memberKey) {
        int n = failedSignIns.getOrDefault(memberKey, 0) + 1;
        failedSignIns.put(memberKey, n);
        return n;
    }

    public synchronized void clearFailedSignIns(String memberKey) {
        failedSignIns.remove(memberKey);
    }

    // ---- sessions ------------------------------------------------------------------------------

    public synchronized Session openSession(JsonObject member, boolean cedyna) {
        long now = now();
        long expires = now / 1000 + intSetting("sessionSeconds", 1800);
        Session s = new Session(newToken(), member, cedyna, now, expires);
        List<JsonObject> cards = cards(member);
        // The card the member chose (operation-card choice, MultiCardApi), else the main card.
        s.operationCardKey = keptOperationCard(member);
        for (JsonObject c : s.operationCardKey == null ? cards : Collections.<JsonObject>emptyList()) {
            if ("1".equals(str(c, "mainDispFlg"))) {
                s.operationCardKey = str(c, "cardIdentifyKey");
                break;
            }
        }
        if (s.operationCardKey == null && !cards.isEmpty()) s.operationCardKey = str(cards.get(0), "cardIdentifyKey");
        sessions.put(s.id, s);
        return s;
    }

    /** The live session of this id, or null (unknown, closed or past its end). */
    public synchronized Session session(String id) {
        if (id == null) return null;
        Session s = sessions.get(id);
        if (s != null && s.expiresAtSeconds < now() / 1000) {
            sessions.remove(id);
            return null;
        }
        return s;
    }

    public synchronized boolean closeSession(String id) {
        return id != null && sessions.remove(id) != null;
    }

    /** Keeps the member's chosen operation card (null forgets it) for the member's later sessions. */
    public synchronized void keepOperationCard(JsonObject member, String cardIdentifyKey) {
        if (cardIdentifyKey == null) operationCards.remove(str(member, "vpassId"));
        else operationCards.put(str(member, "vpassId"), cardIdentifyKey);
    }

    /** The operation card the member chose; null when none was chosen. */
    public synchronized String keptOperationCard(JsonObject member) {
        return operationCards.get(str(member, "vpassId"));
    }

    /** Remembers that the device signed in as the member; an empty device id is not kept. */
    public synchronized void registerDevice(String deviceId, JsonObject member) {
        if (deviceId != null && !deviceId.isEmpty()) devices.put(deviceId, str(member, "vpassId"));
    }

    public synchronized JsonObject memberOfDevice(String deviceId) {
        String id = deviceId == null ? null : devices.get(deviceId);
        return id == null ? null : findMember(id);
    }

    // ---- things the app stores -----------------------------------------------------------------

    public synchronized void saveTerminal(String key, JsonObject setting) {
        terminals.put(key, setting);
    }

    public synchronized JsonObject terminal(String key) {
        return terminals.get(key);
    }

    public synchronized void addHistory(JsonObject row) {
        history.add(row);
    }

    public synchronized List<JsonObject> history() {
        return Collections.unmodifiableList(new ArrayList<>(history));
    }

    // ---- push server (PushApi) ------------------------------------------------------------------

    /** The notifications the push server has sent (push.json). */
    public List<JsonObject> pushNotifications() {
        return objects(file("push.json"), "notifications");
    }

    /** The customer of this install uuid; made (with no token and no attributes) when create is set. */
    public synchronized JsonObject pushCustomer(String uuid, boolean create) {
        JsonObject c = pushCustomers.get(uuid);
        if (c == null && create) {
            c = new JsonObject();
            c.addProperty("uuid", uuid);
            c.add("attributes", new JsonObject());
            c.add("opened", new JsonObject());
            pushCustomers.put(uuid, c);
        }
        return c;
    }

    /** The first customer whose attribute key has the value; null when none. */
    public synchronized JsonObject pushCustomerWith(String key, String value) {
        for (JsonObject c : pushCustomers.values()) {
            if (value != null && value.equals(str(c.getAsJsonObject("attributes"), key))) return c;
        }
        return null;
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** A six-digit code such as a texted one-time code. */
    public String newCode() {
        return newCode(6);
    }

    /** A one-time code of that many digits. */
    public String newCode(int digits) {
        return String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
    }

    public String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public static List<JsonObject> objects(JsonObject parent, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = parent == null ? null : parent.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                if (x.isJsonObject()) out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static String str(JsonObject o, String name, String fallback) {
        String v = str(o, name);
        return v == null ? fallback : v;
    }

    public static boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
