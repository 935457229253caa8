/*
 * Stand-in for the app's EV backend (vehicles, routes, trip upload and history, rankings, overall
 * statistics, weather, sign-up) and its magazine backend (posts, media), for local runs and tests.
 * One JDK HttpServer on 127.0.0.1 at a port chosen at start: the EV API under /ev/, the magazine API
 * under /magazine/, generated vehicle and post images under /img/. Fixed facts (vehicles, places,
 * posts, media, energy figures) come from the class-path file /localbackend/data.json; every answer is
 * computed from the request and those facts. Request bodies may be gzip-compressed. Never answers 401.
 * Run by hand: java -cp <classes>:<gson.jar> localbackend.LocalBackendServer [port]
 */
package localbackend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.GZIPInputStream;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class LocalBackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "local-backend"); t.setDaemon(true); return t; });
    private final Set<String> images = new HashSet<>();
    private final JsonObject data;
    private final JsonObject energy;
    private final List<JsonObject> vehicles = new ArrayList<>();
    /** Uploaded trips and sign-ups; guarded by this. */
    private final Map<Integer, Trip> trips = new LinkedHashMap<>();
    private final List<JsonObject> signUps = new ArrayList<>();
    private int nextTripId = 1;
    private int currentVehicle;

    private static final class Trip {
        final boolean basedOnRoute; final double km; final long seconds; final List<Double> speeds;
        Map<String, Object> entry;
        Trip(boolean basedOnRoute, double km, long seconds, List<Double> speeds) {
            this.basedOnRoute = basedOnRoute; this.km = km; this.seconds = seconds; this.speeds = speeds;
        }
    }

    private static final class Status extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Status(int code, String message) { super(message); this.code = code; }
    }

    public LocalBackendServer() throws IOException { this(0); }

    public LocalBackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        InputStream in = LocalBackendServer.class.getResourceAsStream("/localbackend/data.json");
        if (in == null) throw new IllegalStateException("class-path resource /localbackend/data.json not found");
        try (InputStreamReader reader = new InputStreamReader(in, UTF_8)) {
            data = localize(JsonParser.parseReader(reader)).getAsJsonObject();
        }
        energy = data.getAsJsonObject("energy");
        data.getAsJsonArray("vehicles").forEach(v -> vehicles.add(v.getAsJsonObject()));
    }

    public LocalBackendServer start() { server.start(); return this; }
    public void stop() { server.stop(0); pool.shutdownNow(); }
    public int port() { return server.getAddress().getPort(); }
    public String rootUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public String evBaseUrl() { return rootUrl() + "ev/"; }
    public String magazineBaseUrl() { return rootUrl() + "magazine/"; }

    public static void main(String[] args) throws IOException {
        LocalBackendServer s = new LocalBackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("EV base URL:       " + s.evBaseUrl());
        System.out.println("Magazine base URL: " + s.magazineBaseUrl());
    }

    /** Turns data-file strings "local:x" into absolute URLs on this server and notes the images. */
    private JsonElement localize(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(localize(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, localize(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("local:")) {
            String rel = e.getAsString().substring(6);
            if (rel.startsWith("img/")) images.add(rel.substring(4));
            return new JsonPrimitive(rootUrl() + rel);
        }
        return e;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (ex.getRequestHeaders().getFirst("Cookie") == null) {
                String who = String.valueOf(ex.getRequestHeaders().getFirst("installationIdentifier"));
                ex.getResponseHeaders().add("Set-Cookie", "affinity=" + Integer.toHexString(who.hashCode()) + "; Path=/");
            }
            route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
        } catch (RuntimeException e) {
            int code = e instanceof Status ? ((Status) e).code : 500;
            send(ex, code, "application/json", GSON.toJson(Map.of("error", code == 500 ? e.toString() : e.getMessage())).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, Map<String, String> q) throws IOException {
        switch (method + " " + path) {
            case "GET /ev/v1/vehicles": json(ex, data.get("vehicles")); return;
            case "GET /ev/v1/vehicles/current": json(ex, changeVehicle(0)); return;
            case "POST /ev/v1/vehicles/change": body(ex); json(ex, changeVehicle(1)); return;
            case "GET /ev/v1/route": json(ex, route(need(q, "start"), need(q, "end"))); return;
            case "POST /ev/v4/statistics/route": json(ex, postRoute(body(ex))); return;
            case "GET /ev/v4/statistics/overall": json(ex, overall()); return;
            case "POST /ev/v1/trips": json(ex, postTrip(body(ex))); return;
            case "GET /ev/v1/trips/latest": json(ex, latest()); return;
            case "GET /ev/v2/trips": json(ex, tripList(integer(q, "offset", 0), integer(q, "limit", 20))); return;
            case "POST /ev/v1/recommendation/signup": json(ex, signUp(body(ex))); return;
            case "GET /ev/weather": json(ex, Map.of("temperature", temperature(number(q, "latitude"), number(q, "longitude")))); return;
            case "GET /magazine/posts": json(ex, posts(q)); return;
            case "GET /magazine/media": json(ex, media(q)); return;
            default: break;
        }
        String[] s = path.split("/");
        if (s.length == 5 && path.startsWith("/ev/v1/trips/") && method.equals("GET")) {
            json(ex, trip(s[4]).entry);
        } else if (s.length == 5 && path.startsWith("/ev/v1/trips/") && method.equals("DELETE")) {
            synchronized (this) { trips.remove(trip(s[4]).entry.get("id")); }
            send(ex, 200, "application/json", new byte[0]);
        } else if (s.length == 4 && path.startsWith("/magazine/p/") && method.equals("GET")) {
            JsonObject p = find(data.getAsJsonArray("posts"), s[3]);
            String html = "<html><body><h1>" + p.getAsJsonObject("title").get("rendered").getAsString() + "</h1>"
                    + p.getAsJsonObject("excerpt").get("rendered").getAsString() + "</body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
        } else if (path.startsWith("/img/") && method.equals("GET") && images.contains(path.substring(5))) {
            send(ex, 200, "image/png", png(path.substring(5)));
        } else {
            throw new Status(404, "no route for " + method + " " + path);
        }
    }

    /** Moves the current vehicle on by step through the data file's list (wrapping) and returns it. */
    private synchronized JsonObject changeVehicle(int step) {
        currentVehicle = (currentVehicle + step) % vehicles.size();
        return vehicles.get(currentVehicle);
    }

    /** A route from start to end ("lat,lon" or "place_id:<id>"): straight-line points, road distance, plain speed. */
    private Map<String, Object> route(String start, String end) {
        JsonObject a = place(start), b = place(end);
        double la = num(a, "latitude"), oa = num(a, "longitude"), lb = num(b, "latitude"), ob = num(b, "longitude");
        double km = haversine(la, oa, lb, ob) * num(energy, "roadFactor"), speed = num(energy, "routeSpeedInKmh");
        double seconds = km / speed * 3600;
        int n = Math.max(2, Math.min(50, (int) Math.ceil(km / 5) + 1));
        long t0 = System.currentTimeMillis();
        List<Map<String, Object>> points = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            double f = i / (n - 1.0), lat = la + f * (lb - la), lon = oa + f * (ob - oa);
            points.add(obj("altitude", round(60 + 40 * Math.sin(lat * 7) * Math.cos(lon * 5)), "createdAt", t0 + Math.round(f * seconds * 1000),
                    "latitude", lat, "longitude", lon, "speedInKmh", i == 0 || i == n - 1 ? 0.0 : speed,
                    "startsNewSection", i == 0, "temperatureInCelsius", temperature(lat, lon)));
        }
        return obj("startedAt", t0, "finishedAt", t0 + Math.round(seconds * 1000), "pauseCount", 0, "distanceInKm", round(km),
                "timeInSeconds", (double) Math.round(seconds), "routePoints", points,
                "startDescription", addressOf(a), "endDescription", addressOf(b));
    }

    private JsonObject place(String spec) {
        JsonObject p = new JsonObject();
        if (spec.startsWith("place_id:")) {
            String id = spec.substring(9);
            for (JsonElement e : data.getAsJsonArray("places")) if (id.equals(text(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
            JsonObject c = data.getAsJsonArray("places").get(0).getAsJsonObject(); // unknown ids: a stable spot within ~50 km of the first place
            int h = id.hashCode();
            p.addProperty("latitude", num(c, "latitude") + ((h & 0xffff) / 65535.0 - 0.5));
            p.addProperty("longitude", num(c, "longitude") + ((h >>> 16) / 65535.0 - 0.5));
            return p;
        }
        String[] ll = spec.split(",");
        try {
            p.addProperty("latitude", Double.parseDouble(ll[0].trim()));
            p.addProperty("longitude", Double.parseDouble(ll[1].trim()));
        } catch (RuntimeException e) {
            throw new Status(400, "expected \"lat,lon\" or \"place_id:<id>\", got " + spec);
        }
        return p;
    }

    /** "street, place" of a data-file place within 5 km of the point (the form the app parses), else the app's "Unknown address". */
    private String addressOf(JsonObject point) {
        double lat = num(point, "latitude"), lon = num(point, "longitude");
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            if (haversine(lat, lon, num(place, "latitude"), num(place, "longitude")) < 5) return text(place, "street") + ", " + text(place, "name");
        }
        return "Unknown address, Unknown address";
    }

    private Map<String, Object> postRoute(JsonObject body) {
        JsonArray pts = array(body, "routePoints");
        double km = num(body, "distanceInKm") > 0 ? num(body, "distanceInKm") : pathKm(pts);
        return store(new Trip(true, km, Math.round(num(body, "timeInSeconds")), speeds(pts)), body, text(body, "startDescription"), text(body, "endDescription"));
    }

    private Map<String, Object> postTrip(JsonObject body) {
        JsonArray pts = array(body, "tripPoints");
        long seconds = num(body, "durationInSeconds") > 0 ? (long) num(body, "durationInSeconds")
                : (long) (num(body, "finishedAt") - num(body, "startedAt")) / 1000;
        String from = pts.size() > 0 ? addressOf(pts.get(0).getAsJsonObject()) : "Unknown";
        String to = pts.size() > 0 ? addressOf(pts.get(pts.size() - 1).getAsJsonObject()) : "Unknown";
        return store(new Trip(false, pathKm(pts), seconds, speeds(pts)), body, from, to);
    }

    private synchronized Map<String, Object> store(Trip t, JsonObject body, String from, String to) {
        int id = nextTripId++;
        t.entry = obj("averageSpeedInKmh", (int) Math.round(avgSpeed(t.km, t.seconds)), "carStatistics", carStatistics(t.km, t.seconds, t.speeds),
                "costPerKiloWattHourInCent", (int) num(energy, "costPerKiloWattHourInCent"), "created", System.currentTimeMillis(),
                "distanceTraveledInMeters", (int) Math.round(t.km * 1000), "durationInSeconds", t.seconds, "finishAddress", to,
                "finishedAt", (long) num(body, "finishedAt"), "id", id, "maxSpeedInKmh", (int) Math.round(maxSpeed(t)),
                "pauseCount", (int) num(body, "pauseCount"), "realDriveFeedbackEnabled", energy.get("realDriveFeedbackEnabled").getAsBoolean(),
                "startAddress", from, "startedAt", (long) num(body, "startedAt"));
        trips.put(id, t);
        return t.entry;
    }

    private synchronized Trip trip(String id) {
        Trip t = null;
        try { t = trips.get(Integer.parseInt(id)); } catch (NumberFormatException ignored) { }
        if (t == null) throw new Status(404, "no trip " + id);
        return t;
    }

    private synchronized List<Trip> byNewest() {
        List<Trip> list = new ArrayList<>(trips.values());
        list.sort(Comparator.comparingLong((Trip t) -> (Long) t.entry.get("startedAt")).thenComparingInt(t -> (Integer) t.entry.get("id")).reversed());
        return list;
    }

    private Map<String, Object> latest() {
        return byNewest().stream().findFirst().orElseThrow(() -> new Status(404, "no trips yet")).entry;
    }

    private Map<String, Object> tripList(int offset, int limit) {
        List<Trip> all = byNewest();
        List<Map<String, Object>> page = new ArrayList<>();
        for (Trip t : all.subList(Math.min(Math.max(offset, 0), all.size()), Math.min(Math.max(offset, 0) + Math.max(limit, 0), all.size()))) {
            page.add(obj("basedOnRoute", t.basedOnRoute, "distanceInKm", round(t.km), "durationInMinutes", (int) Math.round(t.seconds / 60.0),
                    "finishAddress", t.entry.get("finishAddress"), "tripId", String.valueOf(t.entry.get("id")),
                    "startAddress", t.entry.get("startAddress"), "startedAt", t.entry.get("startedAt")));
        }
        return obj("totalCount", all.size(), "trips", page);
    }

    /** Energy statistics over all uploaded trips, as if they were one long trip. */
    private Map<String, Object> overall() {
        double km = 0, max = 0;
        long seconds = 0;
        List<Double> speeds = new ArrayList<>();
        for (Trip t : byNewest()) { km += t.km; seconds += t.seconds; speeds.addAll(t.speeds); max = Math.max(max, maxSpeed(t)); }
        return obj("averageSpeedInKmh", (int) Math.round(avgSpeed(km, seconds)), "carStatistics", carStatistics(km, seconds, speeds),
                "costPerKiloWattHourInCent", (int) num(energy, "costPerKiloWattHourInCent"), "distanceInKm", round(km), "maxSpeedInKmh", (int) Math.round(max));
    }

    /** One CarInfo per vehicle: driving-resistance consumption at the trip's mean speed, then cost, recharges, CO2 and ranks. */
    private List<Map<String, Object>> carStatistics(double km, long seconds, List<Double> speeds) {
        int n = vehicles.size();
        double avg = seconds > 0 && km > 0 ? avgSpeed(km, seconds) : num(energy, "routeSpeedInKmh"), ms = avg / 3.6;
        double[] cost = new double[n], remaining = new double[n], saved = new double[n], time = new double[n], match = new double[n];
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            JsonObject v = vehicles.get(i);
            double force = num(v, "weightInKg") * 9.81 * num(v, "rollingFrictionCoefficient")
                    + 0.5 * num(v, "airDensityKgcm") * num(v, "dragCoefficient") * num(v, "frontAreaInSqm") * ms * ms;
            double perKm = force / 3600 / (num(v, "gearEfficiencyInPercent") / 100 * num(v, "batteryEfficiencyInPercent") / 100)
                    + num(v, "powerAuxilariesInKw") / avg;
            double kwh = perKm * km, cap = num(v, "batteryCapacityInKwh"), usable = cap * num(v, "usageInPercent") / 100;
            int recharges = Math.max(0, (int) Math.ceil(kwh / usable) - 1);
            double battery = 100 * (cap - (kwh - recharges * usable)) / cap;
            remaining[i] = Math.max(0, (cap * battery / 100 - (cap - usable)) / perKm);
            double charging = recharges * usable / num(energy, "chargingPowerInKw") * 60, detour = recharges * num(energy, "detourPerRechargeInMin");
            time[i] = seconds / 60.0 + charging + detour;
            long tooFastCount = speeds.stream().filter(s -> s > num(v, "maxSpeedInKmh")).count();
            int tooFast = speeds.isEmpty() ? 0 : (int) Math.round(100.0 * tooFastCount / speeds.size());
            double co2 = kwh * num(energy, "co2KgPerKwhElectricityMix");
            double savedGas = km * num(energy, "co2KgPerKmGas") - co2, savedDiesel = km * num(energy, "co2KgPerKmDiesel") - co2;
            cost[i] = kwh * num(energy, "costPerKiloWattHourInCent") / 100;
            saved[i] = savedGas;
            match[i] = Math.max(0, Math.min(100, 100 - 20 * recharges - tooFast));
            out.add(obj("carId", v.get("id").getAsString(), "batteryStateInPercent", (int) Math.round(battery), "carName", text(v, "model"),
                    "chargingTimeInMin", (int) Math.round(charging), "co2EmissionsInKgBasedOnElectricityMix", round(co2),
                    "consumedCapacityInKwh", round(kwh), "kostenInEur", round(cost[i]), "detourTimeInMin", (int) Math.round(detour),
                    "drivingTimeInMin", (int) Math.round(seconds / 60.0), "imageSource", text(v, "imageSource"), "manufacturer", text(v, "manufacturer"),
                    "matchInPercent", (int) match[i], "matchingText", recharges == 0 ? "Covers this distance without recharging"
                            : "Needs " + recharges + (recharges == 1 ? " recharge" : " recharges") + " for this distance",
                    "percentTooFast", tooFast, "recharges", recharges, "remainingDistanceInKm", (int) Math.round(remaining[i]),
                    "savedCo2EmissionGasInKg", round(savedGas), "savedCo2EmissionsDieselInKg", round(savedDiesel),
                    "savedTreesDiesel", round(savedDiesel / num(energy, "co2KgPerTreeAndYear")),
                    "savedTreesGas", round(savedGas / num(energy, "co2KgPerTreeAndYear")), "thumbnailURL", text(v, "thumbnailUrl"),
                    "tripTimeInMin", (int) Math.round(time[i]), "vehicleImageUrl", text(v, "imageUrl")));
        }
        double[] matchKey = new double[n];
        for (int i = 0; i < n; i++) matchKey[i] = -(match[i] * 1e6 - cost[i]);
        int[] rc = ranks(cost), rr = ranks(negate(remaining)), rs = ranks(negate(saved)), rt = ranks(time), rm = ranks(matchKey);
        for (int i = 0; i < n; i++) {
            Map<String, Object> c = out.get(i);
            c.put("rankingInCost", rc[i]); c.put("rankingInRemainingKm", rr[i]); c.put("rankingInSavedEmission", rs[i]);
            c.put("rankingInTime", rt[i]); c.put("rankingInMatching", rm[i]);
        }
        out.sort(Comparator.comparingInt(c -> (Integer) c.get("rankingInMatching")));
        return out;
    }

    private synchronized Map<String, Object> signUp(JsonObject body) {
        if (text(body, "email") == null || !text(body, "email").contains("@")) throw new Status(400, "email missing or invalid");
        signUps.add(body);
        return obj("signUps", signUps.size());
    }

    /** A plain deterministic climate: colder towards the poles, a little wave over the longitude. */
    static double temperature(double lat, double lon) {
        return Math.round((28 - 0.45 * Math.abs(lat) + 2 * Math.cos(Math.toRadians(lon))) * 10) / 10.0;
    }

    private List<JsonElement> posts(Map<String, String> q) {
        Set<String> tags = new HashSet<>(split(q.get("tags")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("posts")) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("tags")) if (tags.isEmpty() || tags.contains(t.getAsString())) { out.add(e); break; }
        }
        out.sort(Comparator.comparing((JsonElement e) -> text(e.getAsJsonObject(), "date")).reversed());
        return out.subList(0, Math.min(out.size(), integer(q, "per_page", 10)));
    }

    private List<JsonElement> media(Map<String, String> q) {
        List<String> include = split(q.get("include"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("media")) if (include.isEmpty() || include.contains(text(e.getAsJsonObject(), "id"))) out.add(e);
        if ("include".equals(q.get("orderby"))) out.sort(Comparator.comparingInt(e -> include.indexOf(text(e.getAsJsonObject(), "id"))));
        return out.subList(0, Math.min(out.size(), integer(q, "per_page", 10)));
    }

    private static double haversine(double la1, double lo1, double la2, double lo2) {
        double dLa = Math.toRadians(la2 - la1), dLo = Math.toRadians(lo2 - lo1);
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    private static double pathKm(JsonArray pts) {
        double km = 0;
        for (int i = 1; i < pts.size(); i++) {
            JsonObject a = pts.get(i - 1).getAsJsonObject(), b = pts.get(i).getAsJsonObject();
            km += haversine(num(a, "latitude"), num(a, "longitude"), num(b, "latitude"), num(b, "longitude"));
        }
        return km;
    }

    private static List<Double> speeds(JsonArray pts) {
        List<Double> s = new ArrayList<>(); pts.forEach(p -> s.add(num(p.getAsJsonObject(), "speedInKmh"))); return s;
    }

    private static double avgSpeed(double km, long seconds) { return seconds > 0 ? km / (seconds / 3600.0) : 0; }
    private static double maxSpeed(Trip t) { return t.speeds.stream().mapToDouble(Double::doubleValue).max().orElse(avgSpeed(t.km, t.seconds)); }

    /** 1-based ranks, smallest value first, ties in input order. */
    private static int[] ranks(double[] key) {
        Integer[] idx = new Integer[key.length];
        for (int i = 0; i < idx.length; i++) idx[i] = i;
        Arrays.sort(idx, Comparator.comparingDouble(i -> key[i]));
        int[] r = new int[key.length];
        for (int p = 0; p < idx.length; p++) r[idx[p]] = p + 1;
        return r;
    }

    private static double[] negate(double[] a) { return Arrays.stream(a).map(x -> -x).toArray(); }
    private static double round(double x) { return Math.round(x * 100) / 100.0; }

    private static double num(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0; }
    private static String text(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null; }

    private static JsonArray array(JsonObject o, String key) { return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray(); }

    private static JsonObject find(JsonArray a, String id) {
        for (JsonElement e : a) if (text(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Status(404, "no item " + id);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String p : s.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), UTF_8), URLDecoder.decode(kv.substring(eq + 1), UTF_8));
        }
        return q;
    }

    private static String need(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isBlank()) throw new Status(400, "query parameter " + key + " missing");
        return v;
    }

    private static double number(Map<String, String> q, String key) {
        try { return Double.parseDouble(need(q, key)); } catch (NumberFormatException e) { throw new Status(400, key + " is not a number"); }
    }

    private static int integer(Map<String, String> q, String key, int fallback) {
        try { return q.containsKey(key) ? Integer.parseInt(q.get(key).trim()) : fallback; } catch (NumberFormatException e) { throw new Status(400, key + " is not an integer"); }
    }

    /** The request body as a JSON object, gunzipped when sent with Content-Encoding: gzip. */
    private static JsonObject body(HttpExchange ex) {
        try {
            InputStream in = ex.getRequestBody();
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
            String s = new String(in.readAllBytes(), UTF_8);
            JsonElement e = s.isBlank() ? new JsonObject() : JsonParser.parseString(s);
            if (!e.isJsonObject()) throw new Status(400, "body is not a JSON object");
            return e.getAsJsonObject();
        } catch (IOException | JsonParseException e) {
            throw new Status(400, "unreadable body: " + e.getMessage());
        }
    }

    private static void json(HttpExchange ex, Object value) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    /** A small car-like picture whose colours come from the image name. */
    private static byte[] png(String name) throws IOException {
        int h = name.hashCode();
        BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xE8E8E8 ^ (h & 0x0F0F0F))); g.fillRect(0, 0, 160, 100);
        g.setColor(new Color(h & 0xFFFFFF).darker()); g.fillRoundRect(20, 42, 120, 28, 16, 16); g.fillRoundRect(45, 24, 66, 26, 14, 14);
        g.setColor(Color.DARK_GRAY); g.fillOval(36, 60, 22, 22); g.fillOval(102, 60, 22, 22);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
