// Stand-in for the REST backend (CommotionDataSource): configuration, streams, posts, users, subscriptions and records, in memory.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Backend extends Http {

    private static final Pattern ROUTE = Pattern.compile("/(config|pages)/([^/]+)|/stations/([^/]+)/([a-z]+)"
            + "(?:/([^/]+))?(?:/([a-z]+))?(?:/([^/]+))?");

    private final JsonObject mData;
    /** Told (station key, item) of every posted or removed item. */
    private final BiConsumer<String, JsonObject> mPublisher;
    /** Items per station key, newest first. */
    private final Map<String, List<JsonObject>> mStreams = new ConcurrentHashMap<>();
    /** The public key of the poster of each posted item. */
    private final Map<String, String> mPosters = new ConcurrentHashMap<>();
    /** The last session form of each user, by private key. */
    private final Map<String, Map<String, String>> mUsers = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> mSubscriptions = new ConcurrentHashMap<>();
    /**
     * Each session, vote, ad view or click and splash view: its form, with "kind" ("users",
     * "songs/votes", "ads/views", "ads/clicks", "splashes/views"), "station" and the path's "id".
     */
    public final List<Map<String, String>> records = new CopyOnWriteArrayList<>();
    /** Requests ("METHOD /path") answered with an error while listed here. */
    public final Set<String> refused = ConcurrentHashMap.newKeySet();

    Backend(String uploadUrl, String audioUrl, BiConsumer<String, JsonObject> publisher) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("backend.json")) {
            mData = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${backend}", url())
                    .replace("${upload}", uploadUrl).replace("${audio}", audioUrl)).getAsJsonObject();
        }
        mPublisher = publisher;
        for (Map.Entry<String, JsonElement> stream : mData.getAsJsonObject("streams").entrySet()) {
            stream.getValue().getAsJsonArray().forEach(item -> stream(stream.getKey()).add(item.getAsJsonObject()));
            stream(stream.getKey()).sort(Comparator.comparingLong((JsonObject item) -> item.get("timestamp").getAsLong()).reversed());
        }
    }

    /** The station whose stationKey is the key, or whose stationKey_androidKey is. */
    public JsonObject station(String key) {
        for (JsonElement element : mData.getAsJsonObject("config").getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject();
            String stationKey = station.get("stationKey").getAsString();
            if (key.equals(stationKey) || key.equals(stationKey + "_" + station.get("androidKey").getAsString())) {
                return station;
            }
        }
        return null;
    }

    /** Serves the configuration with only the stations of the given keys until the returned call puts all back. */
    public Runnable serveStations(List<String> stationKeys) {
        JsonObject config = mData.getAsJsonObject("config");
        JsonObject served = config.deepCopy();
        served.add("stations", new JsonArray());
        config.getAsJsonArray("stations").forEach(station -> {
            if (stationKeys.contains(station.getAsJsonObject().get("stationKey").getAsString())) {
                served.getAsJsonArray("stations").add(station);
            }
        });
        mData.add("config", served);
        return () -> mData.add("config", config);
    }

    public List<JsonObject> stream(String stationKey) {
        return mStreams.computeIfAbsent(stationKey, k -> new CopyOnWriteArrayList<>());
    }

    public List<Map<String, String>> records(String kind) {
        return records.stream().filter(r -> kind.equals(r.get("kind"))).collect(Collectors.toList());
    }

    /** A user's subscribed topics, at first those the data marks as subscribed. */
    public Set<String> subscriptions(String privateKey) {
        return mSubscriptions.computeIfAbsent(privateKey, k -> {
            Set<String> subscribed = ConcurrentHashMap.newKeySet();
            mData.getAsJsonObject("topics").entrySet().forEach(topics -> topics.getValue().getAsJsonArray().forEach(topic -> {
                if (topic.getAsJsonObject().get("subscribed").getAsBoolean()) {
                    subscribed.add(topic.getAsJsonObject().get("id").getAsString());
                }
            }));
            return subscribed;
        });
    }

    /**
     * Adds a SHOUT to the station's stream from a form of userKey (a private key), msg and the
     * optional replyid and photoUrl, and publishes it. The poster is the user of that session.
     */
    public JsonObject post(String stationKey, Map<String, String> form) {
        Map<String, String> user = mUsers.getOrDefault(form.get("userKey"), Map.of());
        JsonObject detail = new JsonObject();
        detail.addProperty("userName", user.getOrDefault("caption", "Guest"));
        detail.addProperty("userAvatarUrl", user.get("avatar"));
        detail.addProperty("message", form.get("msg"));
        if (form.get("photoUrl") != null) {
            detail.addProperty("attachment", form.get("photoUrl"));
            detail.addProperty("attachmentType", "image");
        }
        JsonObject item = new JsonObject();
        item.addProperty("streamuuid", UUID.randomUUID().toString());
        item.addProperty("parentstreamuuid", form.getOrDefault("replyid", ""));
        item.addProperty("timestamp", System.currentTimeMillis());
        item.addProperty("streamtypeid", 2);
        item.add("detail", detail);
        if (user.containsKey("publickey")) {
            mPosters.put(uuid(item), user.get("publickey"));
        }
        stream(stationKey).add(0, item);
        mPublisher.accept(stationKey, item);
        return item;
    }

    /** Takes an item out of the station's stream and publishes its deletion. */
    public void remove(String stationKey, String streamUuid) {
        stream(stationKey).removeIf(item -> streamUuid.equals(uuid(item)));
        JsonObject delete = new JsonObject();
        delete.addProperty("type", "deleteStream");
        delete.addProperty("streamuuid", streamUuid);
        mPublisher.accept(stationKey, delete);
    }

    @Override
    void serve(HttpExchange ex, String method, String path) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        try {
            Matcher m = ROUTE.matcher(path);
            if (!m.matches() || refused.contains(method + " " + path)) {
                throw new NoSuchElementException("No such resource: " + path);
            } else if ("pages".equals(m.group(1))) {
                reply(ex, 200, "text/html", found(mData.getAsJsonObject("pages").get(m.group(2)), "page").getAsString()
                        .getBytes(StandardCharsets.UTF_8));
                return;
            } else if ("config".equals(m.group(1))) {
                body.add("configuration", mData.get("config"));
            } else {
                serve(method, m, found(station(m.group(3)), "station").get("stationKey").getAsString(), m.group(5), body,
                        "POST".equals(method) ? form(ex) : query(ex));
            }
        } catch (NoSuchElementException e) {
            body.addProperty("status", "error");
            body.addProperty("error", e.getMessage());
        }
        reply(ex, "ok".equals(body.get("status").getAsString()) ? 200 : 404, "application/json; charset=utf-8",
                body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serve(String method, Matcher m, String stationKey, String id, JsonObject body, Map<String, String> form) {
        String sub = m.group(6);
        switch (method + " " + m.group(4) + (id == null ? "" : "/id") + (sub == null ? "" : "/" + sub)) {
            case "GET stream":
                body.add("stream", page(item -> true, stationKey, form));
                break;
            case "GET stream/id":
                JsonArray one = page(item -> id.equals(uuid(item)), stationKey, Map.of());
                body.add("stream", found(one.size() == 0 ? null : one, "stream item"));
                break;
            case "GET stream/id/replies":
                body.add("replies", page(item -> id.equals(item.get("parentstreamuuid").getAsString()), stationKey, form));
                break;
            case "GET users/id/messages":
                body.add("stream", page(item -> id.equals(mPosters.get(uuid(item))), stationKey, form));
                break;
            case "POST messages":
                post(stationKey, form);
                break;
            case "GET artists/id":
                JsonObject artist = new JsonObject();
                artist.add("bio", found(mData.getAsJsonObject("artists").get(id), "artist"));
                body.add("artist", artist);
                break;
            case "POST users":
                mUsers.put(form.get("userkey"), form);
                record("users", stationKey, null, form);
                break;
            case "GET users/id/subscriptions":
                JsonArray topics = mData.getAsJsonObject("topics").getAsJsonArray(stationKey).deepCopy();
                topics.forEach(topic -> topic.getAsJsonObject().addProperty("subscribed",
                        subscriptions(id).contains(topic.getAsJsonObject().get("id").getAsString())));
                body.add("subscriptions", topics);
                break;
            case "POST users/id/subscriptions":
                subscriptions(id).add(m.group(7));
                break;
            case "DELETE users/id/subscriptions":
                subscriptions(id).remove(m.group(7));
                break;
            case "POST ads/id/views":
            case "POST ads/id/clicks":
            case "POST splashes/id/views":
            case "POST songs/id/votes":
                record(m.group(4) + "/" + sub, stationKey, id, form);
                break;
            default:
                throw new NoSuchElementException("No such resource: " + method + " " + m.group());
        }
    }

    private void record(String kind, String stationKey, String id, Map<String, String> form) {
        Map<String, String> record = new ConcurrentHashMap<>(form);
        record.put("kind", kind);
        record.put("station", stationKey);
        if (id != null) {
            record.put("id", id);
        }
        records.add(record);
    }

    /** The station's matching items at or before "since" (epoch ms, or "now"), at most "count". */
    private JsonArray page(Predicate<JsonObject> filter, String stationKey, Map<String, String> query) {
        String since = query.getOrDefault("since", "now");
        long until = "now".equals(since) ? Long.MAX_VALUE : Long.parseLong(since);
        JsonArray page = new JsonArray();
        stream(stationKey).stream().filter(filter).filter(item -> item.get("timestamp").getAsLong() <= until)
                .limit(Integer.parseInt(query.getOrDefault("count", "50"))).forEach(page::add);
        return page;
    }

    private static <T> T found(T value, String what) {
        if (value == null) {
            throw new NoSuchElementException("Unknown " + what);
        }
        return value;
    }

    private static String uuid(JsonObject item) {
        return item.get("streamuuid").getAsString();
    }
}
