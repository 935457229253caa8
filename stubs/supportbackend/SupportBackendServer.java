/*
 * Stand-in for the support-chat SDK's vendor backend (help center FAQs, conversations with support,
 * push token and device registration, SDK config), for local runs and tests.
 * One JDK HttpServer on 127.0.0.1 at a port chosen at start. FAQs come from the class-path file
 * /supportbackend/faqs.json; conversations, messages and push tokens are kept in memory and every
 * answer is computed from the requests: a new conversation gets a bot reply listing the FAQs that
 * share words with its first message, /agent/... does what an agent does in the support console: a
 * message of any kind the app reads (type, role, name, avatar_url and its fields as JSON), a file
 * upload served under /files/, redaction of a message, typing, or the question whether the
 * conversation is resolved (the user's "ca" or "ncr" message answers). A poll gives a conversation
 * new since the poll before with its newest PAGE messages (older ones come in pages from
 * /conversations/<id>/messages/?before=), one known before with the messages changed since.
 * Requests need a platform_id (else 403); an api_key, when sent, must be the server's (else 401).
 * Run by hand: java -cp <classes>:<gson.jar> supportbackend.SupportBackendServer [port]
 */
package supportbackend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class SupportBackendServer {
    public static final String API_KEY = "localsupportkey";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "support-backend"); t.setDaemon(true); return t; });
    private final JsonObject faqs;
    /** Guarded by this. */
    private final Map<Long, JsonObject> conversations = new LinkedHashMap<>();
    private final Map<String, JsonObject> byRequestId = new HashMap<>();
    private final Map<String, List<String>> pushTokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private static final int PAGE = 20;
    private long nextId = 1;
    private long lastTime;

    private static final class Status extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Status(int code, String message) { super(message); this.code = code; }
    }

    public SupportBackendServer() throws IOException { this(0); }

    public SupportBackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        InputStream in = SupportBackendServer.class.getResourceAsStream("/supportbackend/faqs.json");
        if (in == null) throw new IllegalStateException("class-path resource /supportbackend/faqs.json not found");
        try (Reader reader = new InputStreamReader(in, UTF_8)) {
            faqs = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public SupportBackendServer start() { server.start(); return this; }
    public void stop() { server.stop(0); pool.shutdownNow(); }
    public int port() { return server.getAddress().getPort(); }
    public String rootUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The push token registered for a device, or null. */
    public synchronized String pushToken(String deviceId) {
        List<String> tokens = pushTokens(deviceId);
        return tokens.isEmpty() ? null : tokens.get(tokens.size() - 1);
    }

    /** Every push token registration of a device, in order. */
    public synchronized List<String> pushTokens(String deviceId) { return new ArrayList<>(pushTokens.getOrDefault(deviceId, List.of())); }

    /** Copies of the stored conversations of a user. */
    public synchronized List<JsonObject> conversations(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : conversations.values()) if (userId.equals(c.get("user_id").getAsString())) list.add(c.deepCopy());
        return list;
    }

    public static void main(String[] args) throws IOException {
        SupportBackendServer s = new SupportBackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("Support server root: " + s.rootUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (ex.getRequestMethod().equals("GET") && ex.getRequestURI().getPath().startsWith("/files/")) {
                serveFile(ex);
                return;
            }
            Map<String, String> params = params(ex);
            String platform = params.get("platform_id");
            if (platform == null || platform.isEmpty()) throw new Status(403, "platform_id missing");
            if (params.containsKey("api_key") && !API_KEY.equals(params.get("api_key"))) throw new Status(401, "wrong api_key");
            json(ex, 200, route(ex.getRequestMethod(), ex.getRequestURI().getPath(), params));
        } catch (RuntimeException e) {
            int code = e instanceof Status ? ((Status) e).code : 500;
            json(ex, code, Map.of("error", String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private synchronized Object route(String method, String path, Map<String, String> p) {
        String[] s = path.split("/");
        switch (method + " " + path) {
            case "GET /faqs/": return faqs;
            case "GET /config/": return Map.of("screenshot_upload_allowed", true, "image_download_enabled", false, "image_cache_duration", 86400000L);
            case "GET /conversations/": return Map.of("conversations", poll(need(p, "user_id"), Long.parseLong(p.getOrDefault("since", "0"))));
            case "POST /conversations/": return page(create(p));
            case "POST /agent/files/": return upload(p);
            case "POST /push-token/": pushTokens.computeIfAbsent(need(p, "device_id"), k -> new ArrayList<>()).add(need(p, "token")); return Map.of();
            case "POST /device/": case "POST /users/": case "POST /faqs_suggestion_read/": return Map.of();
            case "POST /clear-idempotent-cache/": return Map.of("cleared", clear(need(p, "request_ids")));
            default: break;
        }
        if (method.equals("POST") && s.length == 4 && s[1].equals("conversations") && s[3].equals("messages")) {
            return userMessage(conversation(s[2]), p);
        }
        if (method.equals("GET") && s.length == 4 && s[1].equals("conversations") && s[3].equals("messages")) {
            return older(conversation(s[2]), need(p, "before"));
        }
        if (!(method.equals("POST") && s.length >= 5 && s[1].equals("agent") && s[2].equals("conversations"))) {
            throw new Status(404, "no route " + method + " " + path);
        }
        JsonObject c = conversation(s[3]);
        if (s.length == 5 && s[4].equals("messages")) {
            c.addProperty("agent_typing", false);
            JsonObject author = author(p.getOrDefault("role", "agent"), p.getOrDefault("name", "Agent"));
            if (p.containsKey("avatar_url")) author.addProperty("avatar_url", p.get("avatar_url"));
            JsonObject m = addMessage(c, p.getOrDefault("type", "txt"), p.getOrDefault("body", ""), author);
            if (p.containsKey("fields")) JsonParser.parseString(p.get("fields")).getAsJsonObject().entrySet().forEach(e -> m.add(e.getKey(), e.getValue()));
            return m;
        }
        if (s.length == 7 && s[4].equals("messages") && s[6].equals("redact")) {
            JsonObject m = message(c, s[5]);
            m.addProperty("redacted", true);
            m.addProperty("body", "");
            m.addProperty("updated_at", now());
        } else if (s.length == 5 && s[4].equals("typing")) {
            c.addProperty("agent_typing", true);
        } else if (s.length == 5 && s[4].equals("resolution")) {
            c.addProperty("state", "resolution_requested");
        } else {
            throw new Status(404, "no route " + method + " " + path);
        }
        c.addProperty("updated_at", now());
        return page(c);
    }

    /** The conversation with its newest PAGE messages and whether older ones exist. */
    private static JsonObject page(JsonObject c) {
        JsonObject copy = c.deepCopy();
        JsonArray all = c.getAsJsonArray("messages");
        copy.add("messages", slice(all, Math.max(0, all.size() - PAGE), all.size()));
        copy.addProperty("has_older_messages", all.size() > PAGE);
        return copy;
    }

    /** The conversation with the messages added or changed after the time. */
    private static JsonObject changedSince(JsonObject c, long since) {
        JsonObject copy = c.deepCopy();
        JsonArray changed = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (Math.max(m.get("created_at").getAsLong(), m.has("updated_at") ? m.get("updated_at").getAsLong() : 0) > since) changed.add(m.deepCopy());
        }
        copy.add("messages", changed);
        return copy;
    }

    /** The PAGE messages before the given one, oldest first. */
    private static JsonObject older(JsonObject c, String before) {
        JsonArray all = c.getAsJsonArray("messages");
        int end = all.size();
        for (int i = 0; i < all.size(); i++) if (all.get(i).getAsJsonObject().get("id").getAsString().equals(before)) end = i;
        JsonObject answer = new JsonObject();
        answer.add("messages", slice(all, Math.max(0, end - PAGE), end));
        answer.addProperty("has_older_messages", end > PAGE);
        return answer;
    }

    private static JsonArray slice(JsonArray all, int from, int to) {
        JsonArray part = new JsonArray();
        for (int i = from; i < to; i++) part.add(all.get(i).deepCopy());
        return part;
    }

    private static JsonObject message(JsonObject c, String id) {
        for (JsonElement m : c.getAsJsonArray("messages")) if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject();
        throw new Status(404, "no message " + id);
    }

    /** Keeps the file (content in Base64) and answers the fields of a message that carries it. */
    private JsonObject upload(Map<String, String> p) {
        String id = String.valueOf(nextId++);
        byte[] bytes = Base64.getDecoder().decode(need(p, "content"));
        files.put(id, bytes);
        JsonObject file = new JsonObject();
        file.addProperty("url", rootUrl() + "files/" + id + "/" + need(p, "file_name"));
        file.addProperty("file_name", p.get("file_name"));
        file.addProperty("mime_type", need(p, "mime_type"));
        file.addProperty("size", bytes.length);
        return file;
    }

    private void serveFile(HttpExchange ex) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(ex.getRequestURI().getPath().split("/")[2]);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private List<JsonObject> poll(String userId, long since) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : conversations.values()) {
            if (userId.equals(c.get("user_id").getAsString()) && c.get("updated_at").getAsLong() > since) {
                list.add(c.get("created_at").getAsLong() > since ? page(c) : changedSince(c, since));
            }
        }
        return list;
    }

    /** A repeat of a request id answers what the first request got. */
    private JsonObject create(Map<String, String> p) {
        JsonObject known = byRequestId.get(p.get("request_id"));
        if (known != null) return known;
        long id = nextId++;
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("publish_id", String.valueOf(1000 + id));
        c.addProperty("user_id", need(p, "user_id"));
        c.addProperty("title", need(p, "message"));
        c.addProperty("state", "new");
        c.addProperty("flow", "issue");
        c.addProperty("created_at", now());
        c.add("messages", new JsonArray());
        conversations.put(id, c);
        addMessage(c, "txt_user", p.get("message"), author("user", p.getOrDefault("name", "")));
        JsonArray suggestions = suggest(p.get("message"));
        if (suggestions.size() > 0) {
            JsonObject reply = addMessage(c, "faq_list", "These answers may help:", author("bot", "Support bot"));
            reply.add("faqs", suggestions);
        }
        remember(p, c);
        return c;
    }

    private JsonObject userMessage(JsonObject c, Map<String, String> p) {
        JsonObject known = byRequestId.get(p.get("request_id"));
        if (known != null) return known;
        String type = p.getOrDefault("type", "txt_user");
        if (type.equals("ca")) c.addProperty("state", "resolution_accepted");
        if (type.equals("ncr")) c.addProperty("state", "resolution_rejected");
        JsonObject m = addMessage(c, type, need(p, "body"), author("user", p.getOrDefault("name", "")));
        if (p.containsKey("content")) upload(p).entrySet().forEach(e -> m.add(e.getKey(), e.getValue()));
        if (!p.getOrDefault("refers", "").isEmpty()) {
            m.addProperty("refers", p.get("refers"));
            message(c, p.get("refers")).addProperty("hidden", true);
        }
        remember(p, m);
        return m;
    }

    private void remember(Map<String, String> p, JsonObject answer) {
        if (p.get("request_id") != null) byRequestId.put(p.get("request_id"), answer);
    }

    private int clear(String requestIdsJson) {
        int cleared = 0;
        for (JsonElement id : JsonParser.parseString(requestIdsJson).getAsJsonArray()) {
            if (byRequestId.remove(id.getAsString()) != null) cleared++;
        }
        return cleared;
    }

    private JsonObject addMessage(JsonObject c, String type, String body, JsonObject author) {
        JsonObject m = new JsonObject();
        long time = now();
        m.addProperty("id", String.valueOf(nextId++));
        m.addProperty("type", type);
        m.addProperty("body", body);
        m.addProperty("created_at", time);
        m.add("author", author);
        c.getAsJsonArray("messages").add(m);
        c.addProperty("updated_at", time);
        return m;
    }

    /** FAQs whose title shares a word of 4 or more letters with the text. */
    private JsonArray suggest(String text) {
        Set<String> words = words(text);
        JsonArray found = new JsonArray();
        for (JsonElement section : faqs.getAsJsonArray("sections")) {
            for (JsonElement f : section.getAsJsonObject().getAsJsonArray("faqs")) {
                JsonObject faq = f.getAsJsonObject();
                if (!Collections.disjoint(words, words(faq.get("title").getAsString()))) {
                    JsonObject item = new JsonObject();
                    item.add("publish_id", faq.get("publish_id"));
                    item.add("title", faq.get("title"));
                    item.add("section_publish_id", section.getAsJsonObject().get("publish_id"));
                    found.add(item);
                }
            }
        }
        return found;
    }

    private static Set<String> words(String text) {
        Set<String> words = new HashSet<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (w.length() >= 4) words.add(w);
        return words;
    }

    private static JsonObject author(String role, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("role", role);
        a.addProperty("name", name);
        return a;
    }

    private JsonObject conversation(String id) {
        JsonObject c = conversations.get(Long.parseLong(id));
        if (c == null) throw new Status(404, "no conversation " + id);
        return c;
    }

    /** Strictly increasing, so every change is newer than the poll cursor before it. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new Status(400, key + " missing");
        return v;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        try (InputStream in = ex.getRequestBody()) {
            parse(new String(in.readAllBytes(), UTF_8), p);
        }
        return p;
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
