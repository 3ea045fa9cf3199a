// Stand-in for the app's backend: the data set that the stand-in answers from (loaded from data.json) and changes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/** Collections of plain maps: users, news, tags, blogs, comments, chatrooms, chatMessages, reactions, players, teams, matches, seasons, tournaments, countries, notifications, polls. */
final class Store {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();

    final Map<String, Object> root;
    private final Map<String, Map<String, Object>> byId = new HashMap<>();
    private final AtomicLong sequence = new AtomicLong(1000);

    /** The data's links (images, articles) name port 8089; they are pointed at the port that the stand-in listens on. */
    Store(int port) {
        try (var in = Store.class.getResourceAsStream("/data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("http://127.0.0.1:8089/", "http://127.0.0.1:" + port + "/");
            root = GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
        } catch (Exception e) {
            throw new IllegalStateException("data.json", e);
        }
        for (Object collection : root.values()) {
            if (collection instanceof List<?> list) list.forEach(item -> index(map(item)));
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    synchronized List<Map<String, Object>> list(String collection) {
        return (List<Map<String, Object>>) root.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    synchronized Map<String, Object> get(Object id) {
        return id == null ? null : byId.get(String.valueOf(id));
    }

    synchronized List<Map<String, Object>> find(String collection, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : list(collection)) if (filter.test(item)) found.add(item);
        return found;
    }

    synchronized Map<String, Object> add(String collection, String prefix, Map<String, Object> item) {
        item.put("id", prefix + sequence.incrementAndGet());
        list(collection).add(item);
        index(item);
        return item;
    }

    synchronized void remove(String collection, Map<String, Object> item) {
        list(collection).remove(item);
    }

    private void index(Map<String, Object> item) {
        if (item != null && item.get("id") != null) byId.put(String.valueOf(item.get("id")), item);
    }

    static long number(Object value) {
        return value instanceof Number n ? n.longValue() : value == null ? 0 : Long.parseLong(value.toString());
    }

    /** Newest first by the given time key. */
    static Comparator<Map<String, Object>> newest(String key) {
        return Comparator.comparingLong((Map<String, Object> m) -> number(m.get(key))).reversed();
    }
}
