// Stand-in for the remote congress API (network/ComegoCongresoAPIService.kt), which can't be had
// here: a small HTTP server on this machine, okhttp's MockWebServer, answering the app's eight
// endpoints under /api/v1/. Each answer is computed from one data file, whose path is the system
// property congress.api.data (default stubs/congress-api/data.json); the file is read on every
// request, so a changed setting takes effect at once.
package congressapi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class CongressApiServer extends Dispatcher {
    public static final String DATA_PROPERTY = "congress.api.data";
    public static final String DEFAULT_DATA = "stubs/congress-api/data.json";
    private static final String PREFIX = "/api/v1/";

    private final MockWebServer server = new MockWebServer();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    /** Starts on a free loopback port and returns the base URL the app is to use. */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
        return server.url(PREFIX).toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (!"GET".equals(request.getMethod()) || !path.startsWith(PREFIX)) {
            return notFound();
        }
        String[] parts = path.substring(PREFIX.length()).split("/");
        try {
            Map<String, Object> data = load();
            Object answer = answer(data, parts[0], parts.length > 1 ? Long.valueOf(parts[1]) : null);
            if (answer == null || parts.length > 2) {
                return notFound();
            }
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(json.toJson(answer));
        } catch (NumberFormatException e) {
            return notFound();
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private Object answer(Map<String, Object> data, String endpoint, Long id) {
        switch (endpoint) {
            case "actividades_simple":
                return id == null ? list(data, "categories") : null;
            case "actividades_all":
                if (id == null) {
                    List<Object> all = new ArrayList<>();
                    for (Map<String, Object> activity : list(data, "activities")) {
                        all.add(activityItem(data, activity, false));
                    }
                    return all;
                }
                Map<String, Object> activity = byId(list(data, "activities"), id);
                return activity == null ? null : activityItem(data, activity, true);
            case "actividades":
                return id == null ? null : categoryWithDays(data, id);
            case "profesores":
                return id == null ? null : byId(list(data, "profesores"), id);
            case "sponsors":
            case "asistentes":
            case "anuncios":
                return id == null ? list(data, endpoint) : null;
            default:
                return null;
        }
    }

    /** One activity as the app reads it: with its category's title, id and colour. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> activityItem(Map<String, Object> data, Map<String, Object> activity,
            boolean withPresentations) {
        Map<String, Object> category = byId(list(data, "categories"), (Long) activity.get("category_id"));
        Map<String, Object> item = new LinkedHashMap<>(activity);
        item.put("category", category.get("title"));
        item.put("color", category.get("color"));
        item.remove("presentaciones");
        if (withPresentations) {
            List<Object> presentations = new ArrayList<>();
            for (Object p : (List<?>) activity.get("presentaciones")) {
                Map<String, Object> presentation = new LinkedHashMap<>((Map<String, Object>) p);
                presentation.put("actId", activity.get("id"));
                presentation.put("actividad", activity.get("title"));
                presentation.put("ordering", String.valueOf(presentations.size() + 1));
                presentations.add(presentation);
            }
            item.put("presentaciones", presentations);
        }
        return item;
    }

    /** A category with its activities grouped under one entry per day, in date order. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> categoryWithDays(Map<String, Object> data, long id) {
        Map<String, Object> category = byId(list(data, "categories"), id);
        if (category == null) {
            return null;
        }
        Map<String, List<Object>> byDay = new TreeMap<>();
        for (Map<String, Object> activity : list(data, "activities")) {
            if (activity.get("category_id").equals(id)) {
                String day = ((String) activity.get("start_date")).substring(0, 10);
                byDay.computeIfAbsent(day, d -> new ArrayList<>()).add(activityItem(data, activity, false));
            }
        }
        Map<String, Object> dayTitles = (Map<String, Object>) data.get("days");
        List<Object> days = new ArrayList<>();
        for (Map.Entry<String, List<Object>> day : byDay.entrySet()) {
            Map<String, Object> porDia = new LinkedHashMap<>();
            porDia.put("id", (long) days.size() + 1);
            porDia.put("title", dayTitles.getOrDefault(day.getKey(), day.getKey()));
            porDia.put("ordering", (long) days.size() + 1);
            porDia.put("category", id);
            porDia.put("actividades", day.getValue());
            days.add(porDia);
        }
        Map<String, Object> answer = new LinkedHashMap<>(category);
        answer.put("activity_category", days);
        return answer;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, long id) {
        for (Map<String, Object> item : items) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> data, String key) {
        return (List<Map<String, Object>>) data.get(key);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> load() throws IOException {
        String file = System.getProperty(DATA_PROPERTY, DEFAULT_DATA);
        return (Map<String, Object>) integral(json.fromJson(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
    }

    /** JSON numbers come back as doubles: whole ones become longs, so ids compare and print as ints. */
    @SuppressWarnings("unchecked")
    private static Object integral(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            ((Map<String, Object>) value).replaceAll((k, v) -> integral(v));
        } else if (value instanceof List) {
            ((List<Object>) value).replaceAll(CongressApiServer::integral);
        }
        return value;
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setBody("{\"error\":\"not found\"}");
    }
}
