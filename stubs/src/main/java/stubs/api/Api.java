// Shared helpers of the local web API stand-in: request parsing, JSON replies, the in-memory data
// loaded from stubs/data/*.json, sessions (authentication tokens), zip distances and logged events.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class Api {
    static final Gson GSON = new GsonBuilder().create();
    static final Object LOCK = new Object();
    /** Minutes a token stays valid. */
    static final int TOKEN_MINUTES = 60;

    /** Top-level keys of every data file, merged (e.g. "Customers", "Members"). */
    static JsonObject db = new JsonObject();
    static final Map<String, Session> sessions = new HashMap<>();
    static final List<JsonObject> events = new ArrayList<>();
    static long nextId = 1000;

    private Api() {}

    /** A signed-in caller: the customer of the code used and, after AuthenticateUser, the member. */
    static final class Session {
        String customerCode;
        JsonObject member;
        long expires;
        int detailViews;
    }

    /** One request: its path, query (keys lower-cased, repeatable) and JSON body. */
    static final class Req {
        final String method;
        final String route;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        Session session;

        Req(String method, String route, String rawQuery, String rawBody) {
            this.method = method;
            this.route = route;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq)).toLowerCase(Locale.ROOT);
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            if (rawBody != null && !rawBody.isBlank()) {
                JsonElement e = JsonParser.parseString(rawBody);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
        }

        /** Query value, else body value (keys matched without case), else "". */
        String p(String name) {
            List<String> l = query.get(name.toLowerCase(Locale.ROOT));
            if (l != null && !l.isEmpty()) return l.get(0);
            JsonElement e = field(body, name);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        List<String> list(String name) {
            List<String> l = query.get(name.toLowerCase(Locale.ROOT));
            if (l != null) return l;
            List<String> out = new ArrayList<>();
            JsonElement e = field(body, name);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            return out;
        }

        JsonElement json(String name) { return field(body, name); }

        boolean flag(String name) { return p(name).equalsIgnoreCase("true"); }

        long num(String name, long dflt) {
            try { return (long) Double.parseDouble(p(name)); } catch (NumberFormatException e) { return dflt; }
        }

        /** The customer named by CustomerCode (or MobileAccessCode), else the session's customer. */
        JsonObject customer() {
            String code = p("CustomerCode");
            if (code.isEmpty()) code = p("MobileAccessCode");
            JsonObject c = Api.customer(code);
            if (c == null && session != null) c = Api.customer(session.customerCode);
            return c;
        }

        String customerCode() {
            JsonObject c = customer();
            return c == null ? p("CustomerCode") : str(c, "AccessCode");
        }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Field of an object, key matched without case. */
    static JsonElement field(JsonObject o, String name) {
        if (o == null) return null;
        if (o.has(name)) return o.get(name);
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = field(o, name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String name) {
        try { return (long) Double.parseDouble(str(o, name)); } catch (NumberFormatException e) { return 0; }
    }

    static boolean bool(JsonObject o, String name) { return str(o, name).equalsIgnoreCase("true"); }

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = field(o, name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            if (o != null) o.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = field(o, name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** A list of the merged data, e.g. table("Customers"). */
    static JsonArray table(String name) { return arr(db, name); }

    static List<JsonObject> rows(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static List<JsonObject> rows(String table) { return rows(table(table)); }

    static JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : rows(table)) if (str(o, key).equalsIgnoreCase(value)) return o;
        return null;
    }

    static JsonObject customer(String code) { return find("Customers", "AccessCode", code); }

    static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }

    static long newId() { return ++nextId; }

    /** Empty reply: no errors. */
    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.add("Errors", new JsonArray());
        return o;
    }

    static JsonObject error(String... messages) {
        JsonObject o = ok();
        for (String m : messages) o.getAsJsonArray("Errors").add(m);
        return o;
    }

    static JsonObject success(boolean success) {
        JsonObject o = ok();
        o.addProperty("Success", success);
        return o;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static boolean contains(String text, String term) {
        return text.toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT));
    }

    // ---- data ----

    static String dataDir() { return System.getProperty("stubs.data.dir", "stubs/data"); }

    /** Loads every data file afresh, so each start of the server begins from the files. */
    static void load() throws IOException {
        db = new JsonObject();
        sessions.clear();
        events.clear();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(dataDir()), "*.json")) {
            for (Path f : files) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) db.add(e.getKey(), e.getValue());
                }
            }
        }
        nextId = Math.max(nextId, largestId(db));
    }

    /** The largest number in the data's "...Id" fields (U1001 counts as 1001), so that newId() repeats none. */
    static long largestId(JsonElement e) {
        long max = 0;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) max = Math.max(max, largestId(x));
        if (!e.isJsonObject()) return max;
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            String digits = x.getValue().isJsonPrimitive() ? x.getValue().getAsString().replaceAll("\\D", "") : "";
            if (x.getKey().endsWith("Id") && !digits.isEmpty()) max = Math.max(max, Long.parseLong(digits));
            max = Math.max(max, largestId(x.getValue()));
        }
        return max;
    }

    // ---- sessions ----

    static String format(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    static String isoDate(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    /** {AuthenticationToken, TokenExpiration} for a new session, or a blank token already expired. */
    static JsonObject tokenInfo(String customerCode, JsonObject member, boolean issue) {
        JsonObject info = new JsonObject();
        if (issue) {
            Session s = new Session();
            s.customerCode = customerCode;
            s.member = member;
            s.expires = System.currentTimeMillis() + TOKEN_MINUTES * 60_000L;
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, s);
            info.addProperty("AuthenticationToken", token);
            info.addProperty("TokenExpiration", format(new Date(s.expires)));
        } else {
            info.addProperty("AuthenticationToken", "");
            info.addProperty("TokenExpiration", format(new Date(System.currentTimeMillis() - 60_000L)));
        }
        return info;
    }

    static Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s != null && s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            s = null;
        }
        return s;
    }

    /** Member of the session, or null. */
    static JsonObject member(Req r) {
        return r.session == null ? null : r.session.member;
    }

    // ---- zip codes ----

    static JsonObject zip(String zip) {
        if (zip == null) return null;
        String z = zip.length() > 5 ? zip.substring(0, 5) : zip;
        return find("Zips", "ZipCode", z);
    }

    /** Miles between a zip code and a point; -1 when the zip is unknown. */
    static double distance(String zip, JsonObject point) {
        JsonObject z = zip(zip);
        if (z == null || field(point, "Latitude") == null) return -1;
        double lat1 = Math.toRadians(field(z, "Latitude").getAsDouble());
        double lon1 = Math.toRadians(field(z, "Longitude").getAsDouble());
        double lat2 = Math.toRadians(field(point, "Latitude").getAsDouble());
        double lon2 = Math.toRadians(field(point, "Longitude").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        return Math.round(3958.8 * 2 * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    static String miles(double d) { return d < 0 ? "" : String.format(Locale.US, "%.1f mi", d); }

    static JsonElement nul() { return JsonNull.INSTANCE; }
}
