// Stand-in for the weather forecast (OpenWeatherMap) and fuel-price services (not reachable here): a local HTTP server that computes its answers from each request.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class LocalServices {
    private static HttpServer server;
    /** Cities looked up by name, by their coordinates, so that the forecast by coordinates names them. */
    private static final Map<String, String> cities = new HashMap<>();

    private LocalServices() {}

    /** Starts the server once, on this machine's loopback address and a free port; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/data/2.5/forecast", ex -> answer(ex, forecast(query(ex))));
            server.createContext("/gas-prices", ex -> answer(ex, gasPrices()));
            server.start();
        }
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void answer(HttpExchange ex, JsonObject body) throws IOException {
        byte[] bytes = (body == null ? "{\"cod\":\"404\",\"message\":\"city not found\"}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String key(double lat, double lon) {
        return String.format(Locale.ROOT, "%.2f,%.2f", lat, lon);
    }

    /** Five days in 3-hour steps from now, for the city named by q or for lat/lon. */
    private static synchronized JsonObject forecast(Map<String, String> q) {
        String name;
        double lat;
        double lon;
        // Ignores appid and units: OpenWeatherMap answers 401 without a valid appid and reports
        // Kelvin unless units says otherwise, while these values never change with units.
        if (q.containsKey("q")) {
            name = q.get("q").trim();
            if (name.isEmpty() || name.equals("null")) return null;
            // Any name but an empty one or "null" is found here, at a point taken from its
            // lower-cased hash, with latitude in −60 to 60 and longitude in −180 to 180;
            // OpenWeatherMap answers 404 for names it does not know.
            int h = name.toLowerCase(Locale.ROOT).hashCode();
            lat = round(Math.floorMod(h, 12000) / 100.0 - 60);
            lon = round(Math.floorMod(h / 12000, 36000) / 100.0 - 180);
            cities.put(key(lat, lon), name);
        } else {
            try {
                lat = Double.parseDouble(q.get("lat"));
                lon = Double.parseDouble(q.get("lon"));
            } catch (RuntimeException e) {
                return null;
            }
            name = cities.getOrDefault(key(lat, lon), key(lat, lon).replace(",", ", "));
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long step = 3 * 3600_000L;
        long first = System.currentTimeMillis() / step * step;
        JsonArray list = new JsonArray();
        for (int i = 0; i < 40; i++) {
            long time = first + i * step;
            String stamp = format.format(new Date(time));
            int hour = Integer.parseInt(stamp.substring(11, 13));
            // Warmer near the equator and in the afternoon.
            double temp = round(28 - 0.4 * Math.abs(lat) + 5 * Math.sin(Math.PI * (hour - 9) / 12) + Math.sin(time / 86_400_000.0 + lon));
            String[] sky = temp >= 25 ? new String[] {"clear sky", "01"} : temp >= 18 ? new String[] {"few clouds", "02"}
                    : temp >= 12 ? new String[] {"scattered clouds", "03"} : temp >= 6 ? new String[] {"broken clouds", "04"}
                    : temp >= 1 ? new String[] {"light rain", "10"} : new String[] {"snow", "13"};
            JsonObject main = new JsonObject();
            main.addProperty("temp", temp);
            main.addProperty("feels_like", round(temp - 1.5));
            main.addProperty("humidity", 40 + Math.floorMod((int) (lat * 7 + hour), 50));
            JsonObject weather = new JsonObject();
            weather.addProperty("description", sky[0]);
            weather.addProperty("icon", sky[1] + (hour >= 6 && hour < 18 ? "d" : "n"));
            JsonArray weathers = new JsonArray();
            weathers.add(weather);
            JsonObject wind = new JsonObject();
            wind.addProperty("speed", round(2 + Math.abs(Math.sin(lat + lon + i)) * 6));
            // Entries carry only these fields; OpenWeatherMap's also hold others such as pressure,
            // clouds and visibility.
            JsonObject entry = new JsonObject();
            entry.addProperty("dt", time / 1000);
            entry.addProperty("dt_txt", stamp);
            entry.add("main", main);
            entry.add("weather", weathers);
            entry.add("wind", wind);
            list.add(entry);
        }
        JsonObject coord = new JsonObject();
        coord.addProperty("lat", lat);
        coord.addProperty("lon", lon);
        JsonObject city = new JsonObject();
        city.addProperty("name", name);
        city.add("coord", coord);
        JsonObject body = new JsonObject();
        body.addProperty("cod", "200");
        body.addProperty("cnt", list.size());
        body.add("list", list);
        body.add("city", city);
        return body;
    }

    /** Today's prices per litre for every country, in its currency. */
    private static JsonObject gasPrices() {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        JsonArray prices = new JsonArray();
        for (String code : Locale.getISOCountries()) {
            Locale place = new Locale("", code);
            Currency currency = null;
            try {
                currency = Currency.getInstance(place);
            } catch (IllegalArgumentException ignored) {
            }
            double gasoline = round(0.5 + Math.floorMod((code + date).hashCode(), 1500) / 1000.0);
            JsonObject price = new JsonObject();
            price.addProperty("country", place.getDisplayCountry(Locale.ENGLISH));
            price.addProperty("currency", currency == null ? "USD" : currency.getCurrencyCode());
            price.addProperty("gasoline", gasoline);
            price.addProperty("diesel", round(gasoline * 0.93));
            price.addProperty("lpg", round(gasoline * 0.55));
            price.addProperty("date", date);
            prices.add(price);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        body.add("prices", prices);
        return body;
    }
}
