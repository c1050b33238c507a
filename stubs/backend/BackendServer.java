// Stand-in for the app's REST backend (the server behind DEFINE.URL_API_SERVER): answers the 15 POST
// paths of net/RetroBaseApiService on 127.0.0.1, with dealers, banners, versions and help-desk numbers
// from backend-data.json and users, agreements, favourites and logs kept in memory.
// Run: java -cp <classes>:<gson jar> backend.BackendServer <port>   (0 = a free port)
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final Type STRING_MAP = new TypeToken<Map<String, String>>() {}.getType();
    private static final int BANNER_W = 360, BANNER_H = 150;

    /** Shape of backend-data.json. */
    private static class Data {
        List<Map<String, String>> versions;
        Map<String, Map<String, String>> base_info;
        List<Map<String, String>> banners;
        List<Map<String, String>> dealers;
    }

    private final Gson gson = new Gson();
    private final Data data;
    private final List<Map<String, String>> bannerRows = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final List<Map<String, String>> agreements = new ArrayList<>();
    private final Map<String, Map<String, String>> favorites = new HashMap<>();
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        data = gson.fromJson(new InputStreamReader(BackendServer.class.getResourceAsStream("backend-data.json"),
                StandardCharsets.UTF_8), Data.class);
        for (Map<String, String> banner : data.banners) {
            Map<String, String> row = new LinkedHashMap<>(banner);
            row.put("img_data", png(Integer.decode(row.remove("color"))));
            row.put("img_width", String.valueOf(BANNER_W));
            row.put("img_height", String.valueOf(BANNER_H));
            bannerRows.add(row);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + backend.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Lowest app_version that os_type "A" may run without the forced update (412). */
    public synchronized void setMinVersion(String version) {
        version("A").put("app_version", version);
    }

    /** Every request body received on a path, in order. */
    public synchronized List<Map<String, String>> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, Collections.emptyList()));
    }

    /** UserCreate requests by device_id. */
    public synchronized Map<String, Map<String, String>> users() {
        return new HashMap<>(users);
    }

    public synchronized List<Map<String, String>> agreements() {
        return new ArrayList<>(agreements);
    }

    /** use_yn by dealer_p_id for one device. */
    public synchronized Map<String, String> favorites(String deviceId) {
        return new HashMap<>(favoritesOf(deviceId));
    }

    public synchronized List<Map<String, String>> dealers(String nation) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> dealer : data.dealers) {
            if (dealer.get("nation_cd").equals(nation)) {
                rows.add(dealer);
            }
        }
        return rows;
    }

    /**
     * Replaces a nation's dealers (rows carrying that nation_cd) and moves its last_updated_dealer_info
     * on by at least a second.
     */
    public synchronized void setDealers(String nation, List<Map<String, String>> rows) {
        data.dealers.removeIf(dealer -> dealer.get("nation_cd").equals(nation));
        data.dealers.addAll(rows);
        Map<String, String> info = data.base_info.get(nation);
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        try {
            long last = format.parse(info.get("last_updated_dealer_info")).getTime();
            info.put("last_updated_dealer_info",
                    format.format(Math.max(System.currentTimeMillis(), last + 1000)));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object answer;
        try {
            Map<String, String> req = gson.fromJson(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), STRING_MAP);
            answer = answer(path, req != null ? req : new HashMap<>());
        } catch (RuntimeException e) {
            answer = result("400", null);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Object answer(String path, Map<String, String> req) {
        received.computeIfAbsent(path, key -> new ArrayList<>()).add(req);
        String device = req.get("device_id");
        switch (path) {
            case "/ers/user/get/os/latest/version":
                Map<String, String> version = version(req.get("os_type"));
                boolean old = version != null && compare(req.get("app_version"), version.get("app_version")) < 0;
                return result(old ? "412" : "200", version);
            case "/ers/user/get/app/base/info":
                String nation = req.get("nation_cd");
                if (!data.base_info.containsKey(nation)) {
                    return result("400", null);
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("base_info", data.base_info.get(nation));
                List<Map<String, String>> banners = new ArrayList<>();
                for (Map<String, String> banner : bannerRows) {
                    if (banner.get("nation_cd").equals(nation)) {
                        banners.add(banner);
                    }
                }
                info.put("banner_list", banners);
                return result("200", info);
            case "/ers/user/create":
                return result(users.putIfAbsent(device, req) == null ? "200" : "555", null);
            case "/ers/user/save/agreement/terms":
                agreements.add(req);
                return result("200", null);
            case "/ers/dealer/get/dealer/address/list/all":
            case "/ers/dealer/search/dealer/list":
            case "/ers/dealer/search/like/address/list":
            case "/ers/user/select/favorite/List":
                return result("200", dealerRows(path, req));
            case "/ers/user/update/favorite/dealer":
                favoritesOf(device).put(req.get("dealer_p_id"), req.get("use_yn"));
                return result("200", "Y");
            case "/ers/user/change/distance/range/log":
            case "/ers/user/update/favorite/dealer/log":
            case "/ers/user/change/user/setting/log":
            case "/ers/user/insert/screen/move/log":
            case "/ers/user/searh/dealer/log":
            case "/ers/user/insert/phone/call/log":
                return result("200", "Y");
            default:
                return null;
        }
    }

    /**
     * The nation's dealers with favorite_yn for the device and dealer_p_id = p_id. Except for ListAll,
     * rows get distances from latitude/longitude and are sorted by them; DealerList keeps the rows
     * within search_range (mi for us, km for ca) of target_lat/target_lng or else latitude/longitude,
     * AddressList those containing search_word, FavoriteList the device's favourites.
     */
    private List<Map<String, Object>> dealerRows(String path, Map<String, String> req) {
        boolean us = "us".equals(req.get("nation_cd"));
        Map<String, String> favs = favoritesOf(req.get("device_id"));
        String word = req.get("search_word");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> dealer : dealers(req.get("nation_cd"))) {
            Map<String, Object> row = new LinkedHashMap<>(dealer);
            String favorite = "Y".equals(favs.get(dealer.get("p_id"))) ? "Y" : "N";
            row.put("dealer_p_id", dealer.get("p_id"));
            row.put("favorite_yn", favorite);
            if (path.endsWith("/list/all")) {
                rows.add(row);
                continue;
            }
            if (path.endsWith("/favorite/List") && favorite.equals("N")
                    || path.endsWith("/like/address/list") && word != null && !contains(dealer, word)) {
                continue;
            }
            if (req.get("latitude") != null) {
                double meter = metres(req.get("latitude"), req.get("longitude"), dealer);
                row.put("distance_value_meter", meter);
                row.put("near_you_km", String.format(Locale.US, "%.1f", meter / 1000));
                row.put("near_you_mile", String.format(Locale.US, "%.1f", meter / 1609.344));
                row.put("distance_unit_name", us ? "mile" : "km");
            }
            if (path.endsWith("/dealer/list") && req.get("search_range") != null) {
                boolean target = req.get("target_lat") != null;
                double range = Double.parseDouble(req.get("search_range")) * (us ? 1609.344 : 1000);
                if (metres(req.get(target ? "target_lat" : "latitude"), req.get(target ? "target_lng" : "longitude"),
                        dealer) > range) {
                    continue;
                }
            }
            rows.add(row);
        }
        if (!path.endsWith("/list/all")) {
            rows.sort(Comparator.comparingDouble(row -> (Double) row.getOrDefault("distance_value_meter", 0.0)));
        }
        return rows;
    }

    private static boolean contains(Map<String, String> dealer, String word) {
        for (String key : Arrays.asList("location_name", "street", "city", "state", "state_txt", "zip_code")) {
            String value = dealer.get(key);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** Haversine distance in metres from lat/lng to the dealer. */
    private static double metres(String lat, String lng, Map<String, String> dealer) {
        double lat1 = Math.toRadians(Double.parseDouble(lat));
        double lat2 = Math.toRadians(Double.parseDouble(dealer.get("latitude")));
        double dLng = Math.toRadians(Double.parseDouble(dealer.get("longitude")) - Double.parseDouble(lng));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Compares dotted version numbers part by part; missing parts count as 0. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0,
                    i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private Map<String, String> version(String osType) {
        for (Map<String, String> version : data.versions) {
            if (version.get("os_type").equals(osType)) {
                return version;
            }
        }
        return null;
    }

    private Map<String, String> favoritesOf(String deviceId) {
        return favorites.computeIfAbsent(deviceId, key -> new HashMap<>());
    }

    private static Map<String, Object> result(String code, Object resultData) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result_code", code);
        result.put("result_data", resultData);
        return result;
    }

    /** Base64 of a solid-colour PNG. */
    private static String png(int rgb) {
        BufferedImage image = new BufferedImage(BANNER_W, BANNER_H, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[BANNER_W * BANNER_H];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, BANNER_W, BANNER_H, pixels, 0, BANNER_W);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
