/*
 * Stand-in for the map web service the app's Kotlin client calls (the real one can't be had).
 */
package digital.dispatch.host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A loopback HTTP server answering its JSON calls from the places in places.tsv beside it. Reverse
 * geocoding gives the nearest place, geocoding the places whose name or address holds the words
 * asked, nearby search the places whose name holds a keyword, ranked by distance, autocomplete the
 * places with a word starting with the input within the radius, details a place by id, and the
 * distance matrix the route distance between two points (the straight distance times 1.3). Like the
 * real service it refuses a request that carries neither a key nor a client id with a signature.
 */
public class MapWebServer {

    static final class Place {
        String id, name, house, street, city, postal, country;
        double lat, lng;

        String address() {
            return house + " " + street + ", " + city + " " + postal + ", " + country;
        }
    }

    private final List<Place> places = new ArrayList<>();
    private final HttpServer http;
    private final Gson gson = new Gson();
    /** The request lines received, for a test to inspect. */
    public final List<String> requests = new ArrayList<>();

    public MapWebServer() throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                MapWebServer.class.getResourceAsStream("/places.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("#") || line.trim().isEmpty()) continue;
                String[] f = line.split("\t");
                Place p = new Place();
                p.id = f[0];
                p.name = f[1];
                p.house = f[2];
                p.street = f[3];
                p.city = f[4];
                p.postal = f[5];
                p.country = f[6];
                p.lat = Double.parseDouble(f[7]);
                p.lng = Double.parseDouble(f[8]);
                places.add(p);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The base URL the client's setting is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/maps/api/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        synchronized (requests) {
            requests.add(uri.toString());
        }
        Map<String, String> q = query(uri.getRawQuery());
        String path = uri.getPath().replaceFirst("^/maps/api/", "");
        Object reply;
        // Any key value, or any client with any signature, is accepted here, whereas the real
        // service also checks that the key or signature is valid.
        if (!q.containsKey("key") && !(q.containsKey("client") && q.containsKey("signature")))
            reply = status("REQUEST_DENIED", "The provided API key is missing.");
        else
            reply = answer(path, q);
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object answer(String path, Map<String, String> q) {
        switch (path) {
            case "geocode/json": {
                List<Place> found;
                if (q.containsKey("latlng")) {
                    double[] at = point(q.get("latlng"));
                    // Reverse geocoding gives at most one place, the nearest within 2 km, whereas
                    // the real service usually returns several results for one point.
                    found = places.stream().filter(p -> km(p, at) <= 2)
                            .sorted(Comparator.comparingDouble(p -> km(p, at))).limit(1).collect(Collectors.toList());
                } else {
                    String[] words = q.getOrDefault("address", "").toLowerCase(Locale.ROOT).split("[ ,]+");
                    found = places.stream().filter(p -> Arrays.stream(words).allMatch(
                            w -> (p.name + " " + p.address()).toLowerCase(Locale.ROOT).contains(w))).collect(Collectors.toList());
                }
                return results("results", found.stream().map(this::item).collect(Collectors.toList()));
            }
            case "place/nearbysearch/json": {
                // Any radius parameter is ignored: places within a fixed 50 km are kept and ranked
                // by distance, whereas the real service searches within the radius asked.
                double[] at = point(q.get("location"));
                String keyword = q.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                return results("results", places.stream()
                        .filter(p -> km(p, at) <= 50 && p.name.toLowerCase(Locale.ROOT).contains(keyword))
                        .sorted(Comparator.comparingDouble(p -> km(p, at)))
                        .map(p -> map("name", p.name, "vicinity", p.house + " " + p.street + ", " + p.city,
                                "place_id", p.id, "geometry", geometry(p)))
                        .collect(Collectors.toList()));
            }
            case "place/autocomplete/json": {
                double[] at = point(q.get("location"));
                double radiusKm = Double.parseDouble(q.getOrDefault("radius", "50000")) / 1000;
                String input = q.getOrDefault("input", "").toLowerCase(Locale.ROOT);
                return results("predictions", places.stream()
                        .filter(p -> km(p, at) <= radiusKm && Arrays.stream((p.name + " " + p.address()).toLowerCase(Locale.ROOT)
                                .split("[ ,]+")).anyMatch(w -> w.startsWith(input)))
                        .map(p -> map("description", p.name + ", " + p.address(), "place_id", p.id))
                        .collect(Collectors.toList()));
            }
            case "place/details/json":
                for (Place p : places)
                    if (p.id.equals(q.get("placeid"))) {
                        Map<String, Object> reply = status("OK", null);
                        reply.put("result", item(p));
                        return reply;
                    }
                return status("NOT_FOUND", null);
            case "distancematrix/json": {
                double[] from = point(q.get("origins")), to = point(q.get("destinations"));
                // The route distance is the straight distance times 1.3, not a distance along
                // roads as the real service computes it: 10 km straight gives 13000 m.
                long meters = Math.round(DispatchServer.km(from[0], from[1], to[0], to[1]) * 1300);
                Map<String, Object> reply = status("OK", null);
                // The duration assumes a steady 40 km/h with no traffic or road speeds: 13000 m
                // gives 1170 s and the text "19 mins" after long division.
                reply.put("rows", Arrays.asList(map("elements", Arrays.asList(map("status", "OK",
                        "distance", map("value", meters, "text", meters / 1000.0 + " km"),
                        "duration", map("value", meters * 3600 / 40000, "text", meters * 60 / 40000 + " mins"))))));
                return reply;
            }
            default:
                return null;
        }
    }

    private Map<String, Object> item(Place p) {
        List<Object> components = Arrays.asList(
                component(p.house, p.house, "street_number"), component(p.street, p.street, "route"),
                component(p.city, p.city, "locality"), component(p.country, p.country, "country"),
                component(p.postal, p.postal, "postal_code"));
        return map("address_components", components, "formatted_address", p.address(), "geometry", geometry(p),
                "place_id", p.id, "name", p.name);
    }

    private static Map<String, Object> component(String longName, String shortName, String type) {
        return map("long_name", longName, "short_name", shortName, "types", Arrays.asList(type));
    }

    private static Map<String, Object> geometry(Place p) {
        // Every place gets the fixed location_type ROOFTOP.
        return map("location", map("lat", p.lat, "lng", p.lng), "location_type", "ROOFTOP");
    }

    private static Map<String, Object> results(String name, List<?> list) {
        Map<String, Object> reply = status(list.isEmpty() ? "ZERO_RESULTS" : "OK", null);
        reply.put(name, list);
        return reply;
    }

    private static Map<String, Object> status(String status, String error) {
        Map<String, Object> reply = map("status", status);
        if (error != null) reply.put("error_message", error);
        return reply;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    private static double km(Place p, double[] at) {
        return DispatchServer.km(p.lat, p.lng, at[0], at[1]);
    }

    private static double[] point(String latLng) {
        String[] f = (latLng == null ? "0,0" : latLng).split(",");
        return new double[]{Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim())};
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0)
                    q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }
}
