// Stand-in (stubs/): replacement server for LeanCloud, Qiniu and network time
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

/**
 * One HTTP server on 127.0.0.1 for the app's outside services:
 * LeanCloud's REST API under /1.1/ (objects, queries, batch, installations, SMS codes, push),
 * Qiniu's form and resumable (v1) upload at "/", "/mkblk", "/bput", "/mkfile", stored files at
 * GET /files/&lt;key&gt; and deletes at POST /delete/&lt;entry&gt;, network time at GET /time (Date header),
 * GET /stub/sms?phone=... for the last SMS code and POST /stub/reset. Data lives in memory, seeded from seed.json.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 18080;
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter HTTP_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US).withZone(ZoneOffset.UTC);
    private static final AtomicLong COUNTER = new AtomicLong(ThreadLocalRandom.current().nextInt(1 << 24));
    private static StubServer running;

    private final int port;
    /** null when another StubServer (another class loader, e.g. a second Robolectric sandbox, or process) serves the port. */
    private final HttpServer http;
    private final ExecutorService pool;
    /** class name -> objectId -> object (insertion order). Guarded by this. */
    private final Map<String, Map<String, JsonObject>> classes = new HashMap<>();
    /** file key -> {bytes, mime type}. */
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();
    /** resumable upload block context -> bytes received so far. */
    private final Map<String, ByteArrayOutputStream> blocks = new ConcurrentHashMap<>();
    /** phone -> last SMS code. */
    private final Map<String, String> sms = new ConcurrentHashMap<>();

    private StubServer(int port) {
        this.port = port;
        HttpServer h = null;
        try {
            h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            if (!"StubServer".equals(call("GET", "/stub"))) throw new UncheckedIOException("StubServer: cannot listen on 127.0.0.1:" + port, e);
        }
        http = h;
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        if (h != null) {
            h.setExecutor(pool);
            h.createContext("/", this::handle);
            loadSeed();
            h.start();
        }
    }

    /** Starts the server on the default port, or returns the one already running. */
    public static StubServer start() {
        return start(DEFAULT_PORT);
    }

    public static synchronized StubServer start(int port) {
        if (running == null) running = new StubServer(port);
        return running;
    }

    public static synchronized void stop() {
        if (running != null && running.http != null) {
            running.http.stop(0);
            running.pool.shutdownNow();
        }
        running = null;
    }

    /** Drops everything stored since the start and loads the seed again. */
    public static synchronized void reset() {
        if (running == null) return;
        if (running.http == null) {
            running.call("POST", "/stub/reset");
            return;
        }
        running.resetData();
    }

    private void resetData() {
        sms.clear();
        files.clear();
        blocks.clear();
        loadSeed();
    }

    public static synchronized String lastSmsCode(String phone) {
        if (running == null) return null;
        return running.http != null ? running.sms.get(phone) : running.call("GET", "/stub/sms?phone=" + java.net.URLEncoder.encode(phone, StandardCharsets.UTF_8));
    }

    /** The body of a 200 answer from this port, or null. */
    private String call(String method, String path) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url() + path).openConnection();
            c.setRequestMethod(method);
            return c.getResponseCode() == 200 ? new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("StubServer listening on " + s.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seed

    /** Reads seed.json: {"ClassName": [row, ...], ...}; -Dstubserver.seed names another file. Stores the night skin as a file. */
    private synchronized void loadSeed() {
        classes.clear();
        try (java.io.InputStream skin = StubServer.class.getResourceAsStream("skin_night.skin")) { // built by aapt.sh
            if (skin != null) files.put("skin_night.skin", new Object[]{skin.readAllBytes(), "application/octet-stream"});
        } catch (IOException e) {
            System.err.println("StubServer: no skin_night.skin: " + e);
        }
        Path seed = Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        try {
            if (!Files.exists(seed)) { // not started from the project folder: find it from the classes
                Path self = Paths.get(StubServer.class.getResource("StubServer.class").toURI()); // <project>/<build>/test-classes/stubserver/
                seed = self.getParent().getParent().getParent().getParent().resolve("stubs/server/seed.json");
            }
            JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                if (e.getKey().equals("_comment")) continue;
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonObject o = row.getAsJsonObject().deepCopy();
                    String now = now();
                    if (!o.has("objectId")) o.addProperty("objectId", newId());
                    o.addProperty("createdAt", now);
                    o.addProperty("updatedAt", now);
                    table(e.getKey()).put(o.get("objectId").getAsString(), o);
                }
            }
        } catch (Exception e) {
            System.err.println("StubServer: no seed loaded from " + seed + ": " + e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private record Reply(int status, String type, byte[] body) {
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", message);
        return json(status, o);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/1.1/")) {
                JsonElement b = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                // No X-LC-Id, X-LC-Key or X-LC-Sign header is read and no ACL or class permission
                // is checked, so every request is served, while LeanCloud's REST API rejects
                // requests without valid app credentials and enforces ACLs.
                r = leanCloud(method, path.substring(5), query, b);
            } else if (path.equals("/time")) {
                r = new Reply(200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/stub")) {
                r = new Reply(200, "text/plain", "StubServer".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/stub/reset") && method.equals("POST")) {
                resetData();
                r = new Reply(200, "text/plain", new byte[0]);
            } else if (path.equals("/stub/sms")) {
                String code = sms.get(query.getOrDefault("phone", ""));
                r = code == null ? new Reply(404, "text/plain", new byte[0]) : new Reply(200, "text/plain", code.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && method.equals("GET")) {
                Object[] f = files.get(decode(path.substring(7).replace("+", "%2B")));
                r = f == null ? error(404, 404, "file not found") : new Reply(200, (String) f[1], (byte[]) f[0]);
            } else if (method.equals("POST")) {
                r = qiniu(path, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Authorization"), body);
            } else {
                r = error(404, 404, "no route " + method + " " + path);
            }
            if (r.status == 404) System.err.println("StubServer: 404 for " + method + " " + ex.getRequestURI());
        } catch (RuntimeException e) {
            System.err.println("StubServer: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " failed: " + e);
            r = error(400, 107, "Malformed request: " + e.getMessage());
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.getResponseHeaders().set("Date", HTTP_DATE.format(Instant.now()));
        ex.getResponseHeaders().set("X-Reqid", newId());
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) ex.getResponseBody().write(r.body);
        ex.close();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            m.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String now() {
        return ISO.format(Instant.now());
    }

    /** 24 hex digits, like LeanCloud's object ids. */
    private static String newId() {
        return String.format("%08x%016x", System.currentTimeMillis() / 1000, COUNTER.incrementAndGet() ^ ThreadLocalRandom.current().nextLong() << 24);
    }

    // ---------------------------------------------------------------- LeanCloud

    private Map<String, JsonObject> table(String className) {
        return classes.computeIfAbsent(className, k -> new LinkedHashMap<>());
    }

    private Reply leanCloud(String method, String path, Map<String, String> q, JsonElement body) {
        String[] p = path.split("/");
        switch (p[0]) {
            case "classes":
                return p.length == 2 ? objects(method, p[1], null, q, body) : objects(method, p[1], p[2], q, body);
            case "installations":
                return installation(method, p.length > 1 ? p[1] : null, q, body);
            case "batch":
                return batch(body.getAsJsonObject().getAsJsonArray("requests"));
            case "requestSmsCode": {
                String phone = body.getAsJsonObject().get("mobilePhoneNumber").getAsString();
                // The code is only kept in memory, for verifySmsCode and GET /stub/sms to read;
                // nothing is sent to the phone, whereas LeanCloud texts the code to it.
                sms.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
                return json(200, new JsonObject());
            }
            case "verifySmsCode": {
                JsonElement phone = body.getAsJsonObject().get("mobilePhoneNumber");
                // A stored code never expires here and is still kept after a successful check,
                // while LeanCloud's codes lapse after their time to live.
                boolean ok = p.length > 1 && phone != null && p[1].equals(sms.get(phone.getAsString()));
                return ok ? json(200, new JsonObject()) : error(400, 603, "Invalid SMS code.");
            }
            case "push": { // accepted and dropped
                JsonObject o = new JsonObject();
                o.addProperty("objectId", newId());
                o.addProperty("createdAt", now());
                return json(200, o);
            }
            case "date":
                return json(200, date(now()));
            // Routes LeanCloud also serves, such as users, login or functions, fall through to
            // this 404 here.
            default:
                return error(404, 404, "no route " + method + " /1.1/" + path);
        }
    }

    private static JsonObject date(String iso) {
        JsonObject d = new JsonObject();
        d.addProperty("__type", "Date");
        d.addProperty("iso", iso);
        return d;
    }

    private synchronized Reply objects(String method, String className, String id, Map<String, String> q, JsonElement body) {
        Map<String, JsonObject> t = table(className);
        boolean fetchWhenSave = "true".equals(q.get("fetchWhenSave"));
        if (id == null && method.equals("GET")) return json(200, find(t, q));
        if (id == null && method.equals("POST")) {
            JsonObject o = new JsonObject();
            String now = now();
            o.addProperty("objectId", newId());
            o.addProperty("createdAt", now);
            o.addProperty("updatedAt", now);
            apply(o, body.getAsJsonObject());
            t.put(o.get("objectId").getAsString(), o);
            return json(201, fetchWhenSave ? o : pick(o, "objectId", "createdAt"));
        }
        if (method.equals("DELETE")) { // deleting an object that is gone already succeeds, as on LeanCloud
            // A where condition on a delete is ignored here, so the row is removed whether or not
            // it matches, while LeanCloud deletes only a matching object and otherwise answers
            // code 305.
            t.remove(id);
            return json(200, new JsonObject());
        }
        JsonObject o = t.get(id);
        if (o == null) return error(404, 101, "Object not found.");
        switch (method) {
            case "GET":
                return json(200, selectKeys(o, q.get("keys")));
            case "PUT":
                if (q.containsKey("where") && !matches(o, JsonParser.parseString(q.get("where")).getAsJsonObject()))
                    return error(400, 305, "No effect on updating/deleting a document.");
                apply(o, body.getAsJsonObject());
                o.addProperty("updatedAt", now());
                return json(200, fetchWhenSave ? o : pick(o, "objectId", "updatedAt"));
            default:
                return error(404, 404, "no route " + method);
        }
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, o.get(k));
        return r;
    }

    /** An installation posted again with a known installationId updates that row. */
    private synchronized Reply installation(String method, String id, Map<String, String> q, JsonElement body) {
        if (id == null && method.equals("POST") && body.getAsJsonObject().has("installationId")) {
            JsonElement iid = body.getAsJsonObject().get("installationId");
            for (JsonObject o : table("_Installation").values())
                if (iid.equals(o.get("installationId"))) id = o.get("objectId").getAsString();
            if (id != null) method = "PUT";
        }
        if (id != null && method.equals("PUT") && !table("_Installation").containsKey(id)) {
            // a device saved before this server started: keep it under the id it already has
            JsonObject o = new JsonObject();
            o.addProperty("objectId", id);
            o.addProperty("createdAt", now());
            table("_Installation").put(id, o);
        }
        return objects(method, "_Installation", id, q, body);
    }

    private Reply batch(JsonArray requests) {
        JsonArray out = new JsonArray();
        for (JsonElement e : requests) {
            JsonObject req = e.getAsJsonObject();
            String path = req.get("path").getAsString();
            int qm = path.indexOf('?');
            Map<String, String> q = qm < 0 ? new HashMap<>() : parseQuery(path.substring(qm + 1));
            if (qm >= 0) path = path.substring(0, qm);
            if (path.startsWith("/1.1/")) path = path.substring(5);
            JsonElement body = req.has("body") ? req.get("body") : new JsonObject();
            Reply r = leanCloud(req.get("method").getAsString(), path, q, body);
            JsonObject item = new JsonObject();
            item.add(r.status < 300 ? "success" : "error", JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)));
            out.add(item);
        }
        return json(200, out);
    }

    /** Sets plain fields and applies {"__op": ...} operations, as LeanCloud does on save. */
    private static void apply(JsonObject o, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            if (k.equals("objectId") || k.equals("createdAt") || k.equals("updatedAt")) continue;
            JsonElement v = e.getValue();
            if (v.isJsonObject() && v.getAsJsonObject().has("__op")) op(o, k, v.getAsJsonObject());
            else o.add(k, v);
        }
    }

    private static void op(JsonObject o, String k, JsonObject op) {
        JsonElement cur = o.get(k);
        JsonArray list = cur != null && cur.isJsonArray() ? cur.getAsJsonArray().deepCopy() : new JsonArray();
        switch (op.get("__op").getAsString()) {
            case "Increment":
            case "Decrement": {
                Number a = cur != null && cur.isJsonPrimitive() && cur.getAsJsonPrimitive().isNumber() ? cur.getAsNumber() : 0;
                Number b = op.get("amount").getAsNumber();
                boolean dec = op.get("__op").getAsString().equals("Decrement");
                if (isWhole(a) && isWhole(b)) o.addProperty(k, a.longValue() + (dec ? -b.longValue() : b.longValue()));
                else o.addProperty(k, a.doubleValue() + (dec ? -b.doubleValue() : b.doubleValue()));
                return;
            }
            case "Delete":
                o.remove(k);
                return;
            case "Add":
                list.addAll(op.getAsJsonArray("objects"));
                o.add(k, list);
                return;
            case "AddUnique":
                for (JsonElement x : op.getAsJsonArray("objects")) if (!list.contains(x)) list.add(x);
                o.add(k, list);
                return;
            case "Remove":
                for (JsonElement x : op.getAsJsonArray("objects")) while (list.remove(x)) { }
                o.add(k, list);
                return;
            case "Batch":
                for (JsonElement x : op.getAsJsonArray("ops")) op(o, k, x.getAsJsonObject());
                return;
            default:
                // LeanCloud's AddRelation, RemoveRelation and bit operations end here, and handle
                // turns the exception into a 400 with code 107, where LeanCloud would apply them.
                throw new IllegalArgumentException("unsupported __op " + op.get("__op"));
        }
    }

    private static boolean isWhole(Number n) {
        String s = n.toString();
        return !s.contains(".") && !s.contains("e") && !s.contains("E");
    }

    // ---------------------------------------------------------------- queries

    private JsonObject find(Map<String, JsonObject> t, Map<String, String> q) {
        JsonObject where = q.containsKey("where") ? JsonParser.parseString(q.get("where")).getAsJsonObject() : new JsonObject();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : t.values()) if (matches(o, where)) hits.add(o);
        String order = q.get("order");
        if (order != null && !order.isEmpty()) {
            Comparator<JsonObject> c = null;
            for (String key : order.split(",")) {
                boolean desc = key.startsWith("-");
                String k = desc ? key.substring(1) : key;
                Comparator<JsonObject> one = (a, b) -> rankCompare(get(a, k), get(b, k));
                if (desc) one = one.reversed();
                c = c == null ? one : c.thenComparing(one);
            }
            hits.sort(c);
        }
        JsonObject r = new JsonObject();
        int skip = q.containsKey("skip") ? Integer.parseInt(q.get("skip")) : 0;
        // The limit has no upper bound here, while LeanCloud caps a query's limit at 1000.
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 100;
        JsonArray results = new JsonArray();
        // An include parameter is ignored, so pointers come back as bare pointers, whereas
        // LeanCloud embeds the objects they point to.
        for (int i = skip; i < hits.size() && results.size() < limit; i++) results.add(selectKeys(hits.get(i), q.get("keys")));
        r.add("results", results);
        if ("1".equals(q.get("count"))) r.addProperty("count", hits.size());
        return r;
    }

    private static JsonObject selectKeys(JsonObject o, String keys) {
        if (keys == null || keys.isEmpty()) return o.deepCopy();
        JsonObject r = pick(o, "objectId", "createdAt", "updatedAt");
        for (String k : keys.split(",")) {
            String top = k.split("\\.")[0];
            if (o.has(top)) r.add(top, o.get(top).deepCopy());
        }
        return r;
    }

    /** The value at a dotted key; createdAt/updatedAt are read as Date values, as LeanCloud compares them. */
    private static JsonElement get(JsonObject o, String key) {
        if (key.equals("createdAt") || key.equals("updatedAt")) return o.has(key) ? date(o.get(key).getAsString()) : null;
        JsonElement cur = o;
        for (String part : key.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(part);
        }
        return cur == null || cur.isJsonNull() ? null : cur;
    }

    private static boolean matches(JsonObject o, JsonObject where) {
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            String k = e.getKey();
            JsonElement cond = e.getValue();
            if (k.equals("$or") || k.equals("$and")) {
                boolean any = false, all = true;
                for (JsonElement sub : cond.getAsJsonArray()) {
                    boolean m = matches(o, sub.getAsJsonObject());
                    any |= m;
                    all &= m;
                }
                if (k.equals("$or") ? !any : !all) return false;
                continue;
            }
            JsonElement v = get(o, k);
            if (isOperators(cond)) {
                JsonObject ops = cond.getAsJsonObject();
                for (Map.Entry<String, JsonElement> op : ops.entrySet())
                    if (!test(op.getKey(), v, op.getValue(), ops)) return false;
            } else if (!eq(v, cond)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isOperators(JsonElement cond) {
        if (!cond.isJsonObject() || cond.getAsJsonObject().size() == 0) return false;
        for (String k : cond.getAsJsonObject().keySet()) if (!k.startsWith("$")) return false;
        return true;
    }

    private static boolean test(String op, JsonElement v, JsonElement arg, JsonObject all) {
        switch (op) {
            case "$ne": return !eq(v, arg);
            case "$in": for (JsonElement x : arg.getAsJsonArray()) if (eq(v, x)) return true; return false;
            case "$nin": for (JsonElement x : arg.getAsJsonArray()) if (eq(v, x)) return false; return true;
            case "$exists": return (v != null) == arg.getAsBoolean();
            case "$all":
                for (JsonElement x : arg.getAsJsonArray()) if (!eq(v, x)) return false;
                return v != null;
            case "$gt": case "$gte": case "$lt": case "$lte": {
                Integer c = compare(v, arg);
                if (c == null) return false;
                return op.equals("$gt") ? c > 0 : op.equals("$gte") ? c >= 0 : op.equals("$lt") ? c < 0 : c <= 0;
            }
            case "$regex": {
                if (v == null || !v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return false;
                String opts = all.has("$options") ? all.get("$options").getAsString() : "";
                int flags = (opts.contains("i") ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0)
                        | (opts.contains("m") ? Pattern.MULTILINE : 0) | (opts.contains("s") ? Pattern.DOTALL : 0);
                return Pattern.compile(arg.getAsString(), flags).matcher(v.getAsString()).find();
            }
            case "$options": return true;
            // Operators LeanCloud supports, such as $inQuery, $select, $relatedTo and the geo
            // ones, end here, and handle answers them with a 400 and code 107.
            default: throw new IllegalArgumentException("unsupported query operator " + op);
        }
    }

    /** Equality as MongoDB sees it: null matches a missing field, an array field matches any element. */
    private static boolean eq(JsonElement v, JsonElement x) {
        if (x == null || x.isJsonNull()) return v == null;
        if (v == null) return false;
        if (v.isJsonArray() && !x.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) if (eq(e, x)) return true;
            return false;
        }
        if (isNumber(v) && isNumber(x)) return v.getAsDouble() == x.getAsDouble();
        if (isPointer(v) && isPointer(x)) return v.getAsJsonObject().get("objectId").equals(x.getAsJsonObject().get("objectId"));
        return v.equals(x);
    }

    private static boolean isNumber(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber();
    }

    private static boolean isPointer(JsonElement e) {
        return e.isJsonObject() && e.getAsJsonObject().has("__type") && e.getAsJsonObject().get("__type").getAsString().equals("Pointer");
    }

    private static String dateIso(JsonElement e) {
        if (!e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        return o.has("__type") && o.get("__type").getAsString().equals("Date") ? o.get("iso").getAsString() : null;
    }

    /** Compares two values of one kind (numbers, strings, booleans, dates); null when they differ in kind. */
    private static Integer compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) return null;
        if (isNumber(a) && isNumber(b)) return Double.compare(a.getAsDouble(), b.getAsDouble());
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive pa = a.getAsJsonPrimitive(), pb = b.getAsJsonPrimitive();
            if (pa.isString() && pb.isString()) return pa.getAsString().compareTo(pb.getAsString());
            if (pa.isBoolean() && pb.isBoolean()) return Boolean.compare(pa.getAsBoolean(), pb.getAsBoolean());
            return null;
        }
        String da = dateIso(a), db = dateIso(b);
        return da != null && db != null ? Integer.valueOf(Instant.parse(da).compareTo(Instant.parse(db))) : null;
    }

    /** Sort order across kinds, after MongoDB: missing, numbers, strings, objects, arrays, booleans, dates. */
    private static int rankCompare(JsonElement a, JsonElement b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        Integer c = compare(a, b);
        return c == null ? 0 : c;
    }

    private static int rank(JsonElement e) {
        if (e == null) return 0;
        if (isNumber(e)) return 1;
        if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isString() ? 2 : 5;
        if (e.isJsonArray()) return 4;
        return dateIso(e) != null ? 6 : 3;
    }

    // ---------------------------------------------------------------- Qiniu

    private Reply qiniu(String path, String contentType, String auth, byte[] body) {
        if (path.equals("/")) return formUpload(contentType, body);
        String[] p = path.substring(1).split("/");
        switch (p[0]) {
            case "mkblk": {
                // The block size carried in Qiniu's mkblk path (p[1]) is ignored and no 4 MB bound
                // on a block is enforced, while Qiniu fixes blocks at 4 MB.
                String ctx = newId();
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                blocks.put(ctx, b);
                return chunk(ctx, b, body);
            }
            case "bput": {
                ByteArrayOutputStream b = blocks.get(p[1]);
                if (b == null || b.size() != Long.parseLong(p[2])) return qiniuError(701, "block ctx invalid");
                return chunk(p[1], b, body);
            }
            case "mkfile": {
                Map<String, String> params = new HashMap<>();
                for (int i = 2; i + 1 < p.length; i += 2) params.put(p[i], new String(Base64.getUrlDecoder().decode(p[i + 1]), StandardCharsets.UTF_8));
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (String ctx : new String(body, StandardCharsets.UTF_8).split(",")) {
                    ByteArrayOutputStream b = blocks.remove(ctx.trim());
                    if (b == null) return qiniuError(701, "block ctx invalid");
                    all.write(b.toByteArray(), 0, b.size());
                }
                if (all.size() != Long.parseLong(p[1])) return qiniuError(400, "file size mismatch");
                String token = auth == null ? null : auth.replaceFirst("^UpToken ", "");
                return store(token, params.get("key"), params.get("fname"), params.get("mimeType"), all.toByteArray());
            }
            case "delete": {
                String entry = new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8);
                // The bucket part of the bucket:key entry is dropped and no management credentials
                // are checked, so one key space serves every bucket, while Qiniu deletes only in
                // the named bucket and requires an authorised request.
                Object[] gone = files.remove(entry.substring(entry.indexOf(':') + 1));
                return gone == null ? qiniuError(612, "no such file or directory") : json(200, new JsonObject());
            }
            default:
                return qiniuError(404, "no route POST " + path);
        }
    }

    private static Reply qiniuError(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return json(status, o);
    }

    private Reply chunk(String ctx, ByteArrayOutputStream block, byte[] data) {
        synchronized (block) {
            block.write(data, 0, data.length);
            CRC32 crc = new CRC32();
            crc.update(data);
            JsonObject o = new JsonObject();
            o.addProperty("ctx", ctx);
            // Qiniu returns a checksum of the chunk in this field; here it is always empty.
            o.addProperty("checksum", "");
            o.addProperty("crc32", crc.getValue());
            o.addProperty("offset", block.size());
            o.addProperty("host", url());
            o.addProperty("expired_at", System.currentTimeMillis() / 1000 + 86400);
            return json(200, o);
        }
    }

    /** multipart/form-data with token, key (optional), file and other fields. */
    private Reply formUpload(String contentType, byte[] body) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!m.find()) return qiniuError(400, "not multipart");
        byte[] sep = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fname = null, ftype = null;
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2; // after the boundary's CRLF
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            if (name.find()) {
                if (name.group(1).equals("file")) {
                    file = content;
                    fname = fn.find() ? fn.group(1) : null;
                    ftype = ct.find() ? ct.group(1) : null;
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
        if (file == null) return qiniuError(400, "file is missing");
        return store(fields.get("token"), fields.get("key"), fname, ftype, file);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Stores the file and answers with the token's returnBody, its $(...) variables filled in. */
    private Reply store(String token, String key, String fname, String mime, byte[] data) {
        String[] t = token == null ? new String[0] : token.split(":");
        // Only the AccessKey:signature:policy shape is checked; the signature is never verified,
        // while Qiniu rejects a token whose signature does not match.
        if (t.length != 3) return qiniuError(401, "bad token");
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        // Apart from deadline, policy limits such as fsizeLimit, mimeLimit and saveKey are ignored
        // here, though Qiniu applies them.
        if (policy.has("deadline") && policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000)
            return qiniuError(401, "token out of date");
        String hash = etag(data);
        if (key == null) key = hash;
        if (mime == null || mime.equals("application/octet-stream")) mime = mimeOf(key, data);
        // An existing key is always overwritten and the key part of a bucket:key scope is not
        // checked, whereas Qiniu answers 614 when a bucket-only scope would overwrite a file with
        // different content.
        files.put(key, new Object[]{data, mime});
        int[] wh = imageSize(data);
        if (!policy.has("returnBody")) {
            JsonObject o = new JsonObject();
            o.addProperty("hash", hash);
            o.addProperty("key", key);
            return json(200, o);
        }
        Map<String, String> vars = new HashMap<>();
        vars.put("key", key);
        vars.put("etag", hash);
        vars.put("fsize", String.valueOf(data.length));
        vars.put("mimeType", mime);
        vars.put("fname", fname == null ? "" : fname);
        vars.put("bucket", policy.has("scope") ? policy.get("scope").getAsString().split(":")[0] : "");
        vars.put("imageInfo.width", String.valueOf(wh[0]));
        vars.put("imageInfo.height", String.valueOf(wh[1]));
        Matcher v = Pattern.compile("\\$\\(([^)]+)\\)").matcher(policy.get("returnBody").getAsString());
        // A variable missing from this table, such as Qiniu's custom x: fields or
        // imageInfo.format, becomes an empty string here, where Qiniu fills it in.
        StringBuffer out = new StringBuffer();
        while (v.find()) v.appendReplacement(out, Matcher.quoteReplacement(vars.getOrDefault(v.group(1), "")));
        v.appendTail(out);
        return new Reply(200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String mimeOf(String key, byte[] data) {
        String m = null;
        try {
            m = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
        } catch (IOException ignored) {
        }
        if (m == null) m = URLConnection.guessContentTypeFromName(key);
        return m == null ? "application/octet-stream" : m;
    }

    private static int[] imageSize(byte[] data) {
        try {
            java.awt.image.BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            if (img != null) return new int[]{img.getWidth(), img.getHeight()};
        } catch (IOException | RuntimeException ignored) {
        }
        return new int[]{0, 0};
    }

    /** Qiniu's etag: url-safe base64 of 0x16+sha1(data) up to 4 MB, else 0x96+sha1(sha1 of each 4 MB block). */
    static String etag(byte[] data) {
        try {
            int block = 4 << 20;
            byte[] out;
            if (data.length <= block) {
                out = concat((byte) 0x16, MessageDigest.getInstance("SHA-1").digest(data));
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int i = 0; i < data.length; i += block) {
                    MessageDigest one = MessageDigest.getInstance("SHA-1");
                    one.update(data, i, Math.min(block, data.length - i));
                    all.update(one.digest());
                }
                out = concat((byte) 0x96, all.digest());
            }
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] r = new byte[rest.length + 1];
        r[0] = first;
        System.arraycopy(rest, 0, r, 1, rest.length);
        return r;
    }
}
