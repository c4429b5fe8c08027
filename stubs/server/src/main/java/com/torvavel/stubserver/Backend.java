// Stand-in for the app's own backend (the api.*, stats, res.*, chat hosts): the state and the JSON
// answers of every path the app calls, written from the app's callers. Envelope {code, message, data},
// code 0 = success. State lives in memory (optionally saved to a JSON file after each request).
package com.torvavel.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The app reads user times as Asia/Shanghai wall-clock time (ChurchUserData.getTimeZoneTimeBless). */
    private static final DateTimeFormatter APP_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZoneId.of("Asia/Shanghai"));

    static final class User {
        long id; String name, uid, email, picture; int level;
        String token, refresh, uuid, account, push; boolean fwp, pp;
        long mergedInto; double lat, lon;
        int mood, quizLevel, totalAmen, gold = -1, questions; long totalDuration;
        Set<String> amenDays = new TreeSet<>();
        Set<Long> friends = new LinkedHashSet<>();
        Set<Integer> churches = new LinkedHashSet<>();
        Map<String, Integer> counters = new TreeMap<>();
        Map<String, List<JsonObject>> rows = new HashMap<>();
    }
    static final class CheckIn { long user; int church; String day; long time; int rank; }
    static final class Bless { long id, from, to, time; String text; boolean seen; }
    static final class Photo { long id, user; int church; String image; int status; long time; }
    static final class Upload { String type, data; }
    static final class State {
        long nextId = 100000;
        List<User> users = new ArrayList<>();
        List<CheckIn> checkIns = new ArrayList<>();
        List<Bless> blessings = new ArrayList<>();
        List<Photo> photos = new ArrayList<>();
        Map<String, Upload> files = new LinkedHashMap<>();
        List<String> feedback = new ArrayList<>();
        User anonymous;
    }

    final State st;
    private final Path dataFile;
    private final JsonArray churches, bots, banners, apps, bibles, words;
    private final JsonObject profile, conf;

    Backend(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        churches = res("churches.json").getAsJsonArray();
        bots = res("bots.json").getAsJsonArray();
        banners = res("banners.json").getAsJsonArray();
        apps = res("apps.json").getAsJsonArray();
        bibles = res("bibles.json").getAsJsonArray();
        words = res("words.json").getAsJsonArray();
        profile = res("app_profile.json").getAsJsonObject();
        conf = res("server.json").getAsJsonObject();
        if (dataFile != null && Files.exists(dataFile)) {
            st = GSON.fromJson(Files.readString(dataFile), State.class);
        } else {
            st = new State();
            seed();
        }
    }

    static byte[] resource(String name) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/stubserver/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** One second of silence as 8 kHz mono 8-bit WAV: the chapter audio of /audio/<book>_<chapter>.wav. */
    static byte[] silentWav() {
        int samples = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    private static JsonElement res(String name) throws IOException {
        return JsonParser.parseString(new String(resource(name), StandardCharsets.UTF_8));
    }

    /** The other users of the shipped data, with their follows, today's check-ins and medals. */
    private void seed() throws IOException {
        long now = System.currentTimeMillis();
        for (JsonElement e : res("users.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsLong(); u.name = o.get("name").getAsString();
            u.picture = o.get("picture").getAsString(); u.level = 2; u.uid = "seed-" + u.id;
            u.mood = o.get("mood").getAsInt(); u.totalAmen = o.get("total_amen").getAsInt();
            u.totalDuration = o.get("total_duration").getAsLong(); u.quizLevel = o.get("quiz_level").getAsInt();
            o.getAsJsonArray("churches").forEach(c -> u.churches.add(c.getAsInt()));
            for (JsonElement b : o.getAsJsonArray("badges")) {
                JsonObject row = obj("id", ++st.nextId, "badge_id", b.getAsJsonObject().get("badge_id"),
                        "count", b.getAsJsonObject().get("count"));
                u.rows.computeIfAbsent("medals", k -> new ArrayList<>()).add(row);
            }
            st.users.add(u);
            for (JsonElement c : o.getAsJsonArray("checkins")) {
                JsonObject ci = c.getAsJsonObject();
                checkIn(u, ci.get("church").getAsInt(), now - ci.get("minutes_ago").getAsLong() * 60000);
            }
        }
    }

    synchronized void save() throws IOException {
        if (dataFile != null) Files.writeString(dataFile, GSON.toJson(st));
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject ok(Object data) {
        JsonObject o = obj("code", 0, "message", "success");
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject fail(int code, String message) { return obj("code", code, "message", message); }

    /** AppListData: {data:[...], count} where count is the number of items on this page. */
    static JsonObject page(List<? extends JsonElement> all, StubServer.Req r, int defSize) {
        int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("size", defSize));
        JsonArray a = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(a::add);
        return obj("data", a, "count", a.size());
    }

    private static String day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static String today() { return LocalDate.now(ZoneId.systemDefault()).toString(); }

    private static String ago(long time) {
        long min = Math.max(0, (System.currentTimeMillis() - time) / 60000);
        if (min < 1) return "just now";
        if (min < 60) return min + (min == 1 ? " minute ago" : " minutes ago");
        long h = min / 60;
        if (h < 24) return h + (h == 1 ? " hour ago" : " hours ago");
        long d = h / 24;
        return d + (d == 1 ? " day ago" : " days ago");
    }

    private long nextId() { return ++st.nextId; }

    User user(long id) {
        for (User u : st.users) if (u.id == id) return u;
        return null;
    }

    /** The user that the AccessToken header names; a guest merged into an account stands for that account. */
    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        User u = null;
        for (User x : st.users) if (token.equals(x.token)) u = x;
        while (u != null && u.mergedInto != 0) u = user(u.mergedInto);
        return u;
    }

    /** For hosts whose client headers are not known (stats, chat): the token's user, else the device's
     *  guest, else one wallet for callers that send neither (kept apart from the users). */
    User caller(StubServer.Req r) {
        User u = byToken(r.header("AccessToken"));
        if (u != null) return u;
        String uuid = r.header("uuid");
        if (uuid != null && !uuid.isEmpty())
            for (User x : st.users) if (x.level == 1 && x.mergedInto == 0 && uuid.equals(x.uuid)) return x;
        if (st.anonymous == null) st.anonymous = new User();
        return st.anonymous;
    }

    private JsonObject church(int id) {
        for (JsonElement e : churches) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private int gold(User u) {
        if (u.gold < 0) u.gold = conf.get("start_gold").getAsInt();
        return u.gold;
    }

    private void count(User u, String key) { u.counters.merge(key, 1, Integer::sum); }

    private CheckIn checkIn(User u, int church, long time) {
        String d = day(time);
        for (CheckIn c : st.checkIns) if (c.user == u.id && c.church == church && c.day.equals(d)) return c;
        CheckIn c = new CheckIn();
        c.user = u.id; c.church = church; c.time = time; c.day = d;
        c.rank = 1 + (int) st.checkIns.stream().filter(x -> x.church == church && x.day.equals(d)).count();
        st.checkIns.add(c);
        return c;
    }

    private boolean blessedToday(User from, User to) {
        if (from == null) return false;
        String d = today();
        return st.blessings.stream().anyMatch(b -> b.from == from.id && b.to == to.id && day(b.time).equals(d));
    }

    private Bless bless(User from, User to) {
        Bless b = new Bless();
        b.id = nextId(); b.from = from.id; b.to = to.id; b.time = System.currentTimeMillis();
        JsonArray texts = conf.getAsJsonArray("blessings");
        b.text = texts.get((int) (b.id % texts.size())).getAsString();
        st.blessings.add(b);
        return b;
    }

    /** ChurchUserData as the viewer sees that user. */
    private JsonObject userJson(User viewer, User u) {
        JsonArray badges = new JsonArray();
        for (JsonObject m : u.rows.getOrDefault("medals", List.of()))
            badges.add(obj("badge_id", m.get("badge_id"), "count", m.get("count")));
        return obj("user_id", u.id, "name", u.name, "picture", u.picture, "mood", u.mood,
                "total_amen", u.totalAmen, "total_duration", u.totalDuration,
                "is_friend", viewer != null && viewer.friends.contains(u.id),
                "is_blessed", blessedToday(viewer, u), "badge", badges);
    }

    /** ChurchData for the viewer, with the distance from (lat, lon) when known. */
    private JsonObject churchJson(User viewer, JsonObject c, Double lat, Double lon) {
        JsonObject o = c.deepCopy();
        int id = c.get("id").getAsInt();
        String d = today();
        List<CheckIn> all = st.checkIns.stream().filter(x -> x.church == id).collect(Collectors.toList());
        List<CheckIn> todays = all.stream().filter(x -> x.day.equals(d)).sorted(Comparator.comparingInt(x -> x.rank))
                .collect(Collectors.toList());
        double km = lat == null ? 0 : distance(lat, lon, c.get("lat").getAsDouble(), c.get("lon").getAsDouble());
        o.addProperty("distance", Math.round(km * 100) / 100.0);
        o.addProperty("distance_text", lat == null ? "" : String.format(Locale.US, "%.1f km", km));
        o.addProperty("num_totalCheckin", all.size());
        o.addProperty("num_todayCheckin", todays.size());
        o.addProperty("rankOfCheckIn", viewer == null ? 0
                : todays.stream().filter(x -> x.user == viewer.id).mapToInt(x -> x.rank).findFirst().orElse(0));
        if (!todays.isEmpty()) o.addProperty("userName", user(todays.get(0).user).name);
        o.addProperty("followed", viewer != null && viewer.churches.contains(id));
        o.addProperty("num_followed", st.users.stream().filter(u -> u.mergedInto == 0 && u.churches.contains(id)).count());
        return o;
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject login(User u) {
        return obj("AccessToken", u.token, "Refresh_Token", u.refresh,
                "userinfo", obj("id", u.id, "name", u.name, "uid", u.uid, "email", u.email, "picture", u.picture,
                        "level", u.level));
    }

    private User newUser(int level) {
        User u = new User();
        u.id = nextId(); u.level = level;
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.refresh = UUID.randomUUID().toString().replace("-", "");
        u.picture = "https://images.example/avatar/" + u.id + ".png";
        st.users.add(u);
        return u;
    }

    /** A guest who signs in: their data goes to the account, and their token then names the account. */
    private void merge(User g, User a) {
        a.totalAmen += g.totalAmen; a.amenDays.addAll(g.amenDays); a.totalDuration += g.totalDuration;
        a.quizLevel = Math.max(a.quizLevel, g.quizLevel); a.gold = gold(a) + gold(g); a.questions += g.questions;
        a.friends.addAll(g.friends); a.friends.remove(a.id); a.churches.addAll(g.churches);
        g.counters.forEach((k, v) -> a.counters.merge(k, v, Integer::sum));
        g.rows.forEach((k, v) -> a.rows.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
        g.rows.clear();
        st.checkIns.forEach(c -> { if (c.user == g.id) c.user = a.id; });
        st.blessings.forEach(b -> { if (b.from == g.id) b.from = a.id; if (b.to == g.id) b.to = a.id; });
        st.photos.forEach(p -> { if (p.user == g.id) p.user = a.id; });
        st.users.forEach(u -> { if (u.friends.remove(g.id)) u.friends.add(a.id); });
        g.mergedInto = a.id;
    }

    /** Claims of a JWT ID token (payload only; the sign-in stand-in's token is trusted as given). */
    private static JsonObject claims(String token) {
        String[] p = token.split("\\.");
        if (p.length == 3) {
            try {
                return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8))
                        .getAsJsonObject();
            } catch (RuntimeException ignored) { }
        }
        return new JsonObject();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
    }

    String storeFile(byte[] data, String type, String ext, String host) {
        Upload up = new Upload();
        up.type = type == null ? "application/octet-stream" : type;
        up.data = Base64.getEncoder().encodeToString(data);
        String name = nextId() + ext;
        st.files.put(name, up);
        return "https://" + host + "/files/" + name;
    }

    /**
     * Sync rows. Stored rows keep the pull shape ({id: server id, ...}); an upload row is matched by its
     * server id, else by matchKey; a negative status deletes it. Answers [{id, server_id, status}].
     */
    private JsonArray upSet(User u, String kind, JsonArray in, String idKey, String sidKey, String statusKey,
                            String matchKey, Map<String, String> fields) {
        List<JsonObject> rows = u.rows.computeIfAbsent(kind, k -> new ArrayList<>());
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject r = e.getAsJsonObject();
            long sid = r.has(sidKey) ? r.get(sidKey).getAsLong() : 0;
            int status = statusKey != null && r.has(statusKey) ? r.get(statusKey).getAsInt() : 0;
            JsonObject row = null;
            for (JsonObject x : rows) {
                boolean match = sid > 0 ? x.get("id").getAsLong() == sid
                        : matchKey != null && Objects.equals(x.get(fields.get(matchKey)), r.get(matchKey)) && !x.has("deleted");
                if (match) row = x;
            }
            if (row == null) {
                row = obj("id", nextId());
                rows.add(row);
            }
            for (Map.Entry<String, String> f : fields.entrySet())
                if (r.has(f.getKey())) row.add(f.getValue(), r.get(f.getKey()));
            if (status < 0) row.addProperty("deleted", true);
            else row.remove("deleted");
            out.add(obj("id", r.get(idKey), "server_id", row.get("id"), "status", status < 0 ? status : 2));
        }
        return out;
    }

    private JsonObject pull(User u, String kind, StubServer.Req r) {
        List<JsonObject> live = u.rows.getOrDefault(kind, List.of()).stream().filter(x -> !x.has("deleted"))
                .collect(Collectors.toList());
        return page(live, r, 200);
    }

    private static JsonArray parseArray(String s) {
        return s == null || s.isEmpty() ? new JsonArray() : JsonParser.parseString(s).getAsJsonArray();
    }

    private List<JsonObject> users(User viewer, List<Long> ids) {
        return ids.stream().distinct().map(this::user).filter(x -> x != null)
                .map(x -> userJson(viewer, x)).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- the paths

    /** Answers one request (JSON body), or null when the path is not served. */
    synchronized JsonObject handle(StubServer.Req r) {
        String p = r.path;
        String[] seg = p.substring(1).split("/");
        String last = seg[seg.length - 1];
        User me = byToken(r.header("AccessToken"));
        if ((p.startsWith("/s/") || p.startsWith("/b/")) && me == null) return fail(401, "Please log in");
        switch (p) {
            // ---------- accounts and config
            case "/DeviceLogin": {
                String uuid = r.header("uuid");
                User u = null;
                if (uuid != null && !uuid.isEmpty())
                    for (User x : st.users) if (x.level == 1 && x.mergedInto == 0 && uuid.equals(x.uuid)) u = x;
                if (u == null) {
                    u = newUser(1);
                    u.uuid = uuid; u.uid = "guest-" + u.id; u.name = "Guest " + u.id;
                }
                return ok(login(u));
            }
            case "/user/oauth": {
                if (!"gg".equals(r.p("plate"))) return fail(1, "Unknown sign-in platform");
                String token = r.p("token");
                if (token == null || token.isEmpty()) return fail(1, "Sign-in token missing");
                JsonObject c = claims(token);
                String account = str(c, "sub") != null ? str(c, "sub") : str(c, "email") != null ? str(c, "email") : token;
                User u = null;
                for (User x : st.users) if (x.level == 2 && account.equals(x.account)) u = x;
                if (u == null) {
                    u = newUser(2);
                    u.account = account; u.uid = account; u.email = str(c, "email");
                    String name = str(c, "name");
                    u.name = name != null ? name : u.email != null ? u.email.replaceAll("@.*", "") : "Friend " + u.id;
                    if (str(c, "picture") != null) u.picture = str(c, "picture");
                }
                if (me != null && me.level == 1 && me != u) merge(me, u);
                return ok(login(u));
            }
            case "/start": {
                User u = caller(r);
                u.push = r.p("token"); u.fwp = Boolean.parseBoolean(r.p("fwp")); u.pp = Boolean.parseBoolean(r.p("pp"));
                return ok(u.token == null ? null : login(u));
            }
            case "/AppProfile": return ok(profile);
            // ---------- profile
            case "/s/ForYouProfile": {
                String d = today();
                List<Bless> got = st.blessings.stream().filter(b -> b.to == me.id).collect(Collectors.toList());
                List<CheckIn> mine = st.checkIns.stream().filter(c -> c.user == me.id).collect(Collectors.toList());
                return ok(obj("new_bless", got.stream().filter(b -> !b.seen).count(), "receive_bless", got.size(),
                        "friend_num", me.friends.size(),
                        "check_in_num", mine.stream().filter(c -> c.day.equals(d)).count(),
                        "check_in_num_total", mine.size(), "church_followed", me.churches.size()));
            }
            case "/s/UpdateName": {
                String name = r.p("name");
                if (name == null || name.trim().isEmpty()) return fail(1, "Name is empty");
                me.name = name.trim();
                return ok(obj("name", me.name));
            }
            case "/s/UploadAvatar": {
                StubServer.Part f = r.files.get("file");
                if (f == null) return fail(1, "No file");
                me.picture = storeFile(f.data, f.type, f.ext(), r.host);
                JsonArray a = new JsonArray();
                a.add(obj("upload_Url", me.picture));
                return ok(a);
            }
            case "/UserBrief": {
                User u = user(r.l("id", 0));
                return u == null ? fail(1, "User not found") : ok(userJson(me, u));
            }
            // ---------- sync
            case "/s/UPSetNotes":
                return ok(upSet(me, "notes", parseArray(r.p("data")), "ID", "Server_id", "Status", null,
                        Map.of("VerseIds", "verse_ids", "Note", "note", "DT", "dt")));
            case "/s/UPSetHighlights":
                return ok(upSet(me, "highlights", parseArray(r.p("data")), "ID", "Server_id", "Status", "Verse_id",
                        Map.of("Verse_id", "verse_id", "Color_Type", "color_type", "DT", "dt")));
            case "/s/UPSetQuizzes":
                return ok(upSet(me, "quizzes", parseArray(r.p("data")), "id", "server_id", null, "verseId",
                        Map.of("verseId", "verseId", "borderIndex", "borderIndex", "themeIndex", "themeIndex",
                                "finishTimeInMillis", "finishTimeInMillis")));
            case "/s/UPSetMedals":
                // BadgeSimpleData's id is its badgeId; medals are matched by badge and never deleted.
                return ok(upSet(me, "medals", parseArray(r.p("data")), "badgeId", "serverId", null, "badgeId",
                        Map.of("badgeId", "badge_id", "count", "count")));
            case "/s/PullNotes": return ok(pull(me, "notes", r));
            case "/s/PullHighlights": return ok(pull(me, "highlights", r));
            case "/s/PullQuizzes": return ok(pull(me, "quizzes", r));
            case "/s/PullMedals": return ok(pull(me, "medals", r));
            case "/s/SyncQuizLevel":
                me.quizLevel = Math.max(me.quizLevel, r.i("quizLevel", 0));
                return ok(obj("quiz_level", me.quizLevel));
            // ---------- church, friends
            case "/Search": {
                Double lat = r.d("lat"), lon = r.d("lon");
                if (me != null && lat != null && lon != null) { me.lat = lat; me.lon = lon; }
                String word = r.p("word") == null ? "" : r.p("word").trim().toLowerCase(Locale.ROOT);
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : churches) {
                    JsonObject c = e.getAsJsonObject();
                    String text = (c.get("church_name").getAsString() + " " + c.get("church_addr").getAsString())
                            .toLowerCase(Locale.ROOT);
                    if (text.contains(word)) found.add(churchJson(me, c, lon == null ? null : lat, lon));
                }
                found.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
                JsonObject pg = page(found, r, 20);
                return ok(obj("church_list", pg.get("data"), "count", pg.get("count")));
            }
            case "/s/UserChurches": {
                JsonArray a = new JsonArray();
                for (int id : me.churches) {
                    JsonObject c = church(id);
                    if (c != null) a.add(churchJson(me, c, me.lat == 0 ? null : me.lat, me.lon));
                }
                return ok(obj("church_list", a, "count", a.size()));
            }
            case "/follow/count": return ok(obj("count", me == null ? 0 : me.churches.size()));
            case "/follow": {
                if (me == null) return fail(401, "Please log in");
                int id = r.i("church_id", 0);
                if (church(id) == null) return fail(1, "Church not found");
                boolean follow = !me.churches.remove(id);
                if (follow) me.churches.add(id);
                return ok(obj("churchId", id, "action", follow ? "follow" : "unfollow"));
            }
            case "/ChurchInfo": {
                JsonObject c = r.p("church_id") != null ? church(r.i("church_id", 0)) : null;
                String group = r.p("group_id");
                if (c == null && group != null)
                    for (JsonElement e : churches) if (group.equals(str(e.getAsJsonObject(), "im_group_id"))) c = e.getAsJsonObject();
                if (c == null) return fail(1, "Church not found");
                Double lat = r.d("lat"), lon = r.d("lng");
                return ok(churchJson(me, c, lat == null || lon == null ? null : lat, lon));
            }
            case "/church/follower": {
                int id = r.i("id", 0);
                return ok(page(users(me, st.users.stream().filter(u -> u.mergedInto == 0 && u.churches.contains(id))
                        .map(u -> u.id).collect(Collectors.toList())), r, 10));
            }
            case "/s/Friends": {
                // Each friend with the time of their last check-in (a prayer), which the list shows.
                List<JsonObject> list = users(me, new ArrayList<>(me.friends));
                for (JsonObject o : list) {
                    long id = o.get("user_id").getAsLong();
                    java.util.OptionalLong prayed = st.checkIns.stream().filter(c -> c.user == id).mapToLong(c -> c.time).max();
                    o.addProperty("time_str", prayed.isPresent() ? ago(prayed.getAsLong()) : "no prayer yet");
                }
                return ok(page(list, r, 10));
            }
            case "/RelativeUsers": {
                // People who check in at the churches the caller follows come first, then everyone else.
                List<Long> ids = new ArrayList<>();
                if (me != null)
                    st.checkIns.stream().filter(c -> me.churches.contains(c.church)).sorted((a, b) -> Long.compare(b.time, a.time))
                            .forEach(c -> ids.add(c.user));
                st.users.stream().filter(u -> u.mergedInto == 0).forEach(u -> ids.add(u.id));
                if (me != null) ids.removeIf(id -> id == me.id);
                return ok(page(users(me, ids), r, 10));
            }
            case "/ChurchImages": {
                int church = r.i("churchid", 0);
                List<JsonObject> list = st.photos.stream()
                        .filter(x -> x.church == church && (x.status == 1 || me != null && x.user == me.id))
                        .sorted((a, b) -> Long.compare(b.time, a.time)).map(this::photoJson).collect(Collectors.toList());
                return ok(page(list, r, 10));
            }
            case "/s/UploadChurchImages": {
                StubServer.Part f = r.files.get("file");
                int church = r.i("churchid", 0);
                if (f == null || church(church) == null) return fail(1, f == null ? "No file" : "Church not found");
                Photo ph = new Photo();
                ph.id = nextId(); ph.user = me.id; ph.church = church; ph.time = System.currentTimeMillis();
                ph.image = storeFile(f.data, f.type, f.ext(), r.host);
                ph.status = 1; // no reviewer here: accepted as uploaded
                st.photos.add(ph);
                JsonArray a = new JsonArray();
                a.add(photoJson(ph));
                return ok(a);
            }
            case "/b/BlessList": {
                List<Bless> got = st.blessings.stream().filter(b -> b.to == me.id)
                        .sorted((a, b) -> Long.compare(b.time, a.time)).collect(Collectors.toList());
                JsonObject res = page(got.stream().map(b -> blessJson(me, b, b.from)).collect(Collectors.toList()), r, 10);
                got.forEach(b -> b.seen = true);
                return ok(res);
            }
            case "/b/BlessSendList": {
                List<JsonObject> sent = st.blessings.stream().filter(b -> b.from == me.id)
                        .sorted((a, b) -> Long.compare(b.time, a.time)).map(b -> blessJson(me, b, b.to))
                        .collect(Collectors.toList());
                return ok(page(sent, r, 10));
            }
            // ---------- pray, misc
            case "/Amen/verse": case "/Amen/devotion":
                if (me != null) count(me, "amen_" + last);
                return ok(me == null ? null : obj("count", me.counters.get("amen_" + last)));
            case "/FeedBackGoogleMap": {
                String text = r.p("google_map");
                if (text == null || text.trim().isEmpty()) return fail(1, "Feedback is empty");
                st.feedback.add((me == null ? "-" : String.valueOf(me.id)) + ": " + text);
                return ok("Thank you for your feedback");
            }
            case "/Log":
                if (me != null) count(me, "log_" + r.p("action"));
                return ok(null);
            case "/TransWord": {
                String w = r.p("word") == null ? "" : r.p("word").toLowerCase(Locale.ROOT).replaceAll("[^a-z']", "");
                for (JsonElement e : words) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("word").getAsString().equals(w)) {
                        JsonObject t = o.deepCopy();
                        t.addProperty("audio", "");
                        return ok(t);
                    }
                }
                return obj("code", 0, "message", "No translation for " + w);
            }
            case "/Bibles": {
                JsonArray a = new JsonArray();
                for (JsonElement e : bibles) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.addProperty("download_url", "https://" + r.host + "/bibles/" + o.remove("file").getAsString());
                    a.add(o);
                }
                return ok(a);
            }
            case "/banner": return ok(banners);
            case "/browser/bots": return ok(bots);
            case "/list": return ok(apps);
            case "/action": {
                String action = r.p("action");
                JsonObject a = conf.getAsJsonObject("actions").getAsJsonObject(action == null ? "" : action);
                User u = caller(r);
                int delta = a == null ? 0 : a.get("gold").getAsInt();
                u.gold = gold(u) + delta;
                count(u, "action_" + action);
                return ok(obj("tips", a == null ? "" : String.format(Locale.US, a.get("tips").getAsString(), delta),
                        "total", u.gold, "delta", delta));
            }
        }
        // ---------- paths with an id at the end
        if (seg.length == 5 && p.startsWith("/s/SyncProfile/")) {
            int count = parseInt(seg[3]);
            long ms = parseLong(seg[4]);
            if (count > 0) {
                me.totalAmen += count;
                if (!seg[2].equals("null") && !seg[2].isEmpty()) me.amenDays.add(seg[2]);
            }
            if (ms > 0) me.totalDuration += ms;
            return ok(obj("id", me.id, "quiz_level", me.quizLevel, "total_amen", me.totalAmen,
                    "total_days", me.amenDays.size(), "total_duration", (int) Math.min(Integer.MAX_VALUE, me.totalDuration)));
        }
        if (seg.length != 2 && seg.length != 3) return null;
        String base = p.substring(0, p.length() - last.length() - 1);
        switch (base) {
            case "/CheckInList": {
                int church = parseInt(last);
                List<JsonObject> list = st.checkIns.stream().filter(c -> c.church == church)
                        .sorted((a, b) -> Long.compare(b.time, a.time)).map(c -> {
                            JsonObject o = userJson(me, user(c.user));
                            o.addProperty("dt_checkin", APP_TIME.format(Instant.ofEpochMilli(c.time)));
                            o.addProperty("rank_checkin", c.rank);
                            o.addProperty("time_str", ago(c.time));
                            return o;
                        }).collect(Collectors.toList());
                return ok(page(list, r, 10));
            }
            case "/s/CheckIn": {
                int church = parseInt(last);
                if (church(church) == null) return fail(1, "Church not found");
                CheckIn c = checkIn(me, church, System.currentTimeMillis());
                return ok(obj("id", church, "rank", c.rank));
            }
            case "/s/AddFriend": case "/s/RemoveFriend": {
                User u = user(parseLong(last));
                if (u == null || u == me) return fail(1, "User not found");
                if (base.endsWith("AddFriend")) me.friends.add(u.id);
                else me.friends.remove(u.id);
                return ok(userJson(me, u));
            }
            case "/b/Bless": {
                User u = user(parseLong(last));
                if (u == null || u == me) return fail(1, "User not found");
                if (blessedToday(me, u)) return fail(2, "You have blessed " + u.name + " today");
                return ok(blessJson(me, bless(me, u), u.id));
            }
            case "/b/BlessAllOneChurch": {
                int church = parseInt(last);
                if (church(church) == null) return fail(1, "Church not found");
                String d = today();
                int n = 0;
                for (Long id : st.checkIns.stream().filter(c -> c.church == church && c.day.equals(d)).map(c -> c.user)
                        .distinct().collect(Collectors.toList())) {
                    User u = user(id);
                    if (u != me && !blessedToday(me, u)) { bless(me, u); n++; }
                }
                return ok(obj("count", n));
            }
            case "/s/UpdateMood": me.mood = parseInt(last); return ok(obj("mood", me.mood));
            case "/WakeUpClick": if (me != null) count(me, "wakeup_" + last); return ok(null);
        }
        return null;
    }

    private JsonObject photoJson(Photo ph) {
        User u = user(ph.user);
        return obj("userName", u == null ? "" : u.name, "userId", ph.user, "imageId", ph.id, "image", ph.image,
                "status", ph.status, "createAt", Instant.ofEpochMilli(ph.time).toString(), "churchId", String.valueOf(ph.church));
    }

    private JsonObject blessJson(User viewer, Bless b, long other) {
        JsonObject o = userJson(viewer, user(other));
        o.addProperty("time_bless", APP_TIME.format(Instant.ofEpochMilli(b.time)));
        o.addProperty("time_str", ago(b.time));
        o.addProperty("bless_str", b.text);
        return o;
    }

    private static int parseInt(String s) { try { return Integer.parseInt(s); } catch (NumberFormatException e) { return 0; } }

    private static long parseLong(String s) { try { return Long.parseLong(s); } catch (NumberFormatException e) { return 0; } }

    // ---------------------------------------------------------------- AI pastor

    /** Spends a question's gold: the caller's new total, or -1 when there is not enough left. */
    synchronized int spendQuestion(User u) {
        int cost = conf.get("question_cost").getAsInt();
        if (gold(u) < cost) return -1;
        u.gold -= cost;
        u.questions++;
        return u.gold;
    }

    /** The pastor's answer, built from the question: the topic its words touch, with a verse. */
    String answer(String question, int botId) {
        String name = "your pastor";
        for (JsonElement e : bots) if (e.getAsJsonObject().get("id").getAsInt() == botId) name = e.getAsJsonObject().get("name").getAsString();
        JsonObject pastor = conf.getAsJsonObject("pastor"), topic = pastor.getAsJsonObject("fallback");
        Set<String> qw = new LinkedHashSet<>(List.of(question.toLowerCase(Locale.ROOT).split("[^a-z']+")));
        for (JsonElement e : pastor.getAsJsonArray("topics")) {
            for (JsonElement w : e.getAsJsonObject().getAsJsonArray("words"))
                if (qw.contains(w.getAsString())) { topic = e.getAsJsonObject(); break; }
            if (topic != pastor.getAsJsonObject("fallback")) break;
        }
        String q = question.trim();
        return "Dear friend, this is " + name + ". You asked: \"" + q + "\". " + topic.get("text").getAsString()
                + " As it is written, " + topic.get("verse").getAsString() + " God bless you.";
    }
}
