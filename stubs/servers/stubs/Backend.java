// Stand-in for the REST backend (CommotionDataSource): configuration, streams, posts, users, subscriptions and records, in memory.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Backend extends Http {

    private static final Pattern ROUTE = Pattern.compile(
            "/(config|pages)/([^/]+)|/stations/([^/]+)/(stream|messages|artists|users|ads|splashes|songs)"
                    + "(?:/([^/]+))?(?:/(replies|messages|subscriptions|views|clicks|votes))?(?:/([^/]+))?");

    private final JsonObject mData;
    private final BiConsumer<String, JsonObject> mPublisher;
    /** Items per station key, newest first. */
    private final Map<String, List<JsonObject>> mStreams = new ConcurrentHashMap<>();
    /** Public key of the poster of each posted item. */
    private final Map<String, String> mPosters = new ConcurrentHashMap<>();
    /** The last session form of each user, by private key. */
    private final Map<String, Map<String, String>> mUsers = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> mSubscriptions = new ConcurrentHashMap<>();
    /** Sessions, votes, ad views and clicks, splash views: the form with "kind" ("users", "songs/votes",
     * "ads/views", "ads/clicks", "splashes/views"), "station" and the path's "id". */
    public final List<Map<String, String>> records = new CopyOnWriteArrayList<>();

    /**
     * @param publisher told (station key, item) of every posted or removed item
     */
    Backend(String uploadUrl, String audioUrl, BiConsumer<String, JsonObject> publisher) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("backend.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            mData = JsonParser.parseString(text.replace("${backend}", url()).replace("${upload}", uploadUrl)
                    .replace("${audio}", audioUrl)).getAsJsonObject();
        }
        mPublisher = publisher;
        for (Map.Entry<String, JsonElement> stream : mData.getAsJsonObject("streams").entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            stream.getValue().getAsJsonArray().forEach(item -> items.add(item.getAsJsonObject()));
            items.sort(Comparator.comparingLong((JsonObject item) -> item.get("timestamp").getAsLong()).reversed());
            mStreams.put(stream.getKey(), new CopyOnWriteArrayList<>(items));
        }
    }

    /** The station whose stationKey is the key, or whose stationKey_androidKey is the api key. */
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

    public List<JsonObject> stream(String stationKey) {
        return mStreams.computeIfAbsent(stationKey, k -> new CopyOnWriteArrayList<>());
    }

    public Map<String, String> user(String privateKey) {
        return mUsers.get(privateKey);
    }

    public List<Map<String, String>> records(String kind) {
        return records.stream().filter(r -> kind.equals(r.get("kind"))).collect(Collectors.toList());
    }

    /**
     * Adds a SHOUT to the station's stream from a form of userKey (private key), msg and the
     * optional replyid and photoUrl, and publishes it.
     */
    public JsonObject post(String stationKey, Map<String, String> form) {
        Map<String, String> user = mUsers.getOrDefault(form.get("userKey"), Collections.emptyMap());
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
        if (user.get("publickey") != null) {
            mPosters.put(item.get("streamuuid").getAsString(), user.get("publickey"));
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

    private static String uuid(JsonObject item) {
        return item.get("streamuuid").getAsString();
    }

    @Override
    void serve(HttpExchange ex, String method, String path) throws IOException {
        Matcher m = ROUTE.matcher(path);
        if (!m.matches()) {
            answer(ex, 404, error("No such resource: " + path));
            return;
        }
        if ("pages".equals(m.group(1)) && mData.getAsJsonObject("pages").has(m.group(2))) {
            reply(ex, 200, "text/html", mData.getAsJsonObject("pages").get(m.group(2)).getAsString()
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject body = ok();
        if ("config".equals(m.group(1))) {
            body.add("configuration", mData.get("config"));
            answer(ex, 200, body);
            return;
        }
        JsonObject station = m.group(3) == null ? null : station(m.group(3));
        if (station == null) {
            answer(ex, 404, error("Unknown station"));
            return;
        }
        String stationKey = station.get("stationKey").getAsString();
        String id = m.group(5);
        String sub = m.group(6);
        Map<String, String> query = query(ex);
        Map<String, String> form = "POST".equals(method) ? form(ex) : query;
        switch (method + " " + m.group(4) + (id == null ? "" : "/id") + (sub == null ? "" : "/" + sub)) {
            case "GET stream":
                body.add("stream", page(stream(stationKey), query));
                break;
            case "GET stream/id":
                List<JsonObject> found = stream(stationKey).stream().filter(item -> id.equals(uuid(item)))
                        .collect(Collectors.toList());
                if (found.isEmpty()) {
                    answer(ex, 404, error("No such item"));
                    return;
                }
                body.add("stream", new Gson().toJsonTree(found));
                break;
            case "GET stream/id/replies":
                body.add("replies", page(stream(stationKey).stream().filter(item -> item.has("parentstreamuuid")
                        && id.equals(item.get("parentstreamuuid").getAsString())).collect(Collectors.toList()), query));
                break;
            case "GET users/id/messages":
                body.add("stream", page(stream(stationKey).stream()
                        .filter(item -> id.equals(mPosters.get(uuid(item)))).collect(Collectors.toList()), query));
                break;
            case "POST messages":
                post(stationKey, form);
                break;
            case "GET artists/id":
                JsonElement bio = mData.getAsJsonObject("artists").get(id);
                if (bio == null) {
                    answer(ex, 404, error("Unknown artist"));
                    return;
                }
                JsonObject artist = new JsonObject();
                artist.add("bio", bio);
                body.add("artist", artist);
                break;
            case "POST users":
                mUsers.put(form.get("userkey"), form);
                record("users", stationKey, null, form);
                break;
            case "GET users/id/subscriptions":
                JsonArray topics = new JsonArray();
                for (JsonElement element : mData.getAsJsonObject("topics").getAsJsonArray(stationKey)) {
                    JsonObject topic = element.getAsJsonObject().deepCopy();
                    topic.addProperty("subscribed", subscriptions(id).contains(topic.get("id").getAsString()));
                    topics.add(topic);
                }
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
                answer(ex, 404, error("No such resource: " + method + " " + path));
                return;
        }
        answer(ex, 200, body);
    }

    /** A user's subscribed topics, at first the topics the data marks as subscribed. */
    public Set<String> subscriptions(String privateKey) {
        return mSubscriptions.computeIfAbsent(privateKey, k -> {
            Set<String> set = ConcurrentHashMap.newKeySet();
            for (Map.Entry<String, JsonElement> station : mData.getAsJsonObject("topics").entrySet()) {
                station.getValue().getAsJsonArray().forEach(topic -> {
                    if (topic.getAsJsonObject().get("subscribed").getAsBoolean()) {
                        set.add(topic.getAsJsonObject().get("id").getAsString());
                    }
                });
            }
            return set;
        });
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

    /** Items at or before "since" (epoch ms, or "now"), at most "count" of them. */
    private static JsonArray page(List<JsonObject> items, Map<String, String> query) {
        String since = query.getOrDefault("since", "now");
        long until = "now".equals(since) ? Long.MAX_VALUE : Long.parseLong(since);
        int count = Integer.parseInt(query.getOrDefault("count", "50"));
        JsonArray page = new JsonArray();
        items.stream().filter(item -> item.get("timestamp").getAsLong() <= until).limit(count).forEach(page::add);
        return page;
    }

    private static JsonObject ok() {
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        return body;
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("error", message);
        return body;
    }

    private static void answer(HttpExchange ex, int code, JsonObject body) throws IOException {
        reply(ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }
}
