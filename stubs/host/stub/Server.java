// Stands in for the app's backend (users, points, shop, orders, ad config, IP lookup, speed-test
// file); it is not the real one. All state is in memory, seeded from stubs/host/data/server.json.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Server {
    private static final Path DATA = Path.of("stubs/host/data/server.json");
    private static final Path IMG = Path.of("stubs/host/img");
    private static final Set<String> IMG_KEYS = Set.of("titlepic", "tuji", "url");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final JsonArray users, goods, banners, orders = new JsonArray();
    private final JsonObject ads;
    private final long speedSize, speedRate;
    private final List<String> feedback = new ArrayList<>();
    private final List<String> clicks = new ArrayList<>();
    private int lastUid, lastDid;

    private Server() throws IOException {
        JsonObject data;
        try (Reader r = Files.newBufferedReader(DATA, UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        }
        users = data.getAsJsonArray("users");
        goods = data.getAsJsonArray("goods");
        banners = data.getAsJsonArray("banners");
        ads = data.getAsJsonObject("ads");
        speedSize = data.getAsJsonObject("speed").get("size").getAsLong();
        speedRate = data.getAsJsonObject("speed").get("rate").getAsLong();
        for (JsonElement u : users) lastUid = Math.max(lastUid, Integer.parseInt(str(u, "uid")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public static Server start() {
        try {
            Server s = new Server();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The contexts of the feedback received so far. */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith(".apk")) {
                speedFile(ex);
            } else if (path.startsWith("/img/")) {
                String name = path.substring(5);
                Path file = IMG.resolve(name.matches("[\\w.-]+") && !name.startsWith(".") ? name : "-");
                if (Files.isRegularFile(file)) send(ex, 200, "image/png", Files.readAllBytes(file));
                else notFound(ex);
            } else if (path.equals("/cityjson")) {
                // Only cip depends on the request: it is the caller's address, which is always a
                // loopback address because the server binds to loopback only. The cid and cname
                // values are the same fixed strings for every caller, whereas an IP lookup service
                // would give the city of that address.
                String ip = ex.getRemoteAddress().getAddress().getHostAddress();
                send(ex, 200, "text/javascript; charset=utf-8", ("var returnCitySN = {\"cip\": \"" + ip
                        + "\", \"cid\": \"000000\", \"cname\": \"本机\"};").getBytes(UTF_8));
            } else {
                Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), UTF_8));
                JsonObject reply;
                synchronized (this) {
                    reply = api(path, f, ex.getRequestHeaders());
                }
                if (reply == null) notFound(ex);
                else send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            ex.close();
        }
    }

    private JsonObject api(String path, Map<String, String> f, Headers headers) {
        switch (path) {
            case "/api/app/user/":
                return user(f);
            case "/api/app/user/group/info.php": {
                JsonObject u = find(users, "uid", f.getOrDefault("uid", ""));
                JsonObject r = ok("成功");
                r.addProperty("dengji", u != null && u.has("dengji") ? u.get("dengji").getAsInt() : 0);
                return r;
            }
            case "/api/app/tousu/": {
                String context = f.getOrDefault("context", "");
                if (context.isEmpty()) return no("请填写反馈内容");
                feedback.add(context);
                return ok("提交成功");
            }
            case "/api/app/user/money.php":
                return money(f);
            case "/api/wap/user/":
                return shop(f);
            case "/api/wap/user/order.php":
                return order(f);
            case "/api/app/wap/user/order.php":
                return orders(f);
            case "/api/app/": {
                String gid = headers.getFirst("gid");
                JsonObject c = gid == null ? null : ads.getAsJsonObject(gid);
                if (c == null) return no("暂无广告");
                JsonObject r = (JsonObject) urls(c, false);
                r.addProperty("msg", "成功");
                return r;
            }
            case "/api/app/onclick/":
                clicks.add(f.get("oid") + "," + f.get("zt"));
                return ok("成功");
            default:
                return null;
        }
    }

    private JsonObject user(Map<String, String> f) {
        String name = f.getOrDefault("username", ""), password = f.getOrDefault("password", "");
        JsonObject u;
        switch (f.getOrDefault("action", "")) {
            case "register":
                if (name.isEmpty() || password.isEmpty()) return no("用户名和密码不能为空");
                if (find(users, "username", name) != null) return no("用户名已存在");
                u = new JsonObject();
                u.addProperty("uid", String.valueOf(++lastUid));
                u.addProperty("username", name);
                u.addProperty("password", password);
                u.addProperty("money", 0);
                u.addProperty("gid", "0");
                u.addProperty("shebei", f.getOrDefault("shebei", ""));
                users.add(u);
                return withUid(ok("注册成功"), u);
            case "login":
                u = find(users, "username", name);
                if (u == null || !str(u, "password").equals(password)) return no("用户名或密码错误");
                return withUid(ok("登录成功"), u);
            case "info":
                String shebei = f.get("shebei");
                if (f.get("uid") != null) u = find(users, "uid", f.get("uid"));
                else u = shebei == null || shebei.isEmpty() ? null : find(users, "shebei", shebei);
                if (u == null) return no("用户不存在");
                JsonObject r = withUid(ok("成功"), u);
                r.addProperty("gid", str(u, "gid"));
                r.addProperty("username", str(u, "username"));
                return r;
            default:
                return no("未知操作");
        }
    }

    private JsonObject money(Map<String, String> f) {
        JsonObject u = find(users, "uid", f.get("uid"));
        if (u == null) return no("用户不存在");
        String action = f.getOrDefault("action", "");
        if (action.equals("add")) {
            try {
                u.addProperty("money", u.get("money").getAsInt() + Integer.parseInt(f.get("money")));
            } catch (NumberFormatException e) {
                return no("积分数值错误");
            }
        } else if (!action.equals("info")) {
            return no("未知操作");
        }
        JsonObject r = ok("成功");
        r.addProperty("money", u.get("money").getAsInt());
        return r;
    }

    private JsonObject shop(Map<String, String> f) {
        switch (f.getOrDefault("action", "")) {
            case "shop":
                JsonArray list = new JsonArray();
                for (JsonElement g : goods) {
                    JsonObject item = new JsonObject();
                    for (String k : new String[]{"sid", "title", "titlepic", "jifen", "num", "danwei"})
                        item.add(k, g.getAsJsonObject().get(k));
                    list.add(item);
                }
                return results(list);
            case "banner":
                return results(banners);
            case "info":
                JsonObject g = find(goods, "sid", f.get("sid"));
                return g == null ? no("商品不存在") : results(g);
            default:
                return no("未知操作");
        }
    }

    private JsonObject order(Map<String, String> f) {
        JsonObject u = find(users, "uid", f.get("uid")), g = find(goods, "sid", f.get("sid"));
        if (u == null) return no("用户不存在");
        if (g == null) return no("商品不存在");
        int jifen = g.get("jifen").getAsInt(), money = u.get("money").getAsInt(), num = g.get("num").getAsInt();
        if (num <= 0) return no("库存不足");
        if (money < jifen) return no("积分不足");
        u.addProperty("money", money - jifen);
        g.addProperty("num", num - 1);
        JsonObject o = new JsonObject();
        o.addProperty("did", String.valueOf(++lastDid));
        o.addProperty("uid", str(u, "uid"));
        for (String k : new String[]{"sid", "title", "titlepic", "jifen"}) o.add(k, g.get(k));
        o.addProperty("num", 1);
        for (String k : new String[]{"user", "tel", "address", "remark"}) o.addProperty(k, f.getOrDefault(k, ""));
        o.addProperty("state", "待发货");
        orders.add(o);
        return ok("兑换成功");
    }

    private JsonObject orders(Map<String, String> f) {
        String uid = f.get("uid");
        switch (f.getOrDefault("action", "")) {
            case "list":
                JsonArray list = new JsonArray();
                for (int i = orders.size() - 1; i >= 0; i--)
                    if (str(orders.get(i), "uid").equals(uid)) list.add(orders.get(i));
                return results(list);
            case "info":
                for (JsonElement o : orders)
                    if (str(o, "uid").equals(uid) && str(o, "did").equals(f.get("did"))) return results(o);
                return no("订单不存在");
            default:
                return no("未知操作");
        }
    }

    /** Streams speedSize bytes at speedRate bytes per second, in 20 ms chunks. */
    private void speedFile(HttpExchange ex) throws IOException, InterruptedException {
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, speedSize);
        byte[] chunk = new byte[(int) Math.max(1, speedRate / 50)];
        long start = System.nanoTime();
        OutputStream out = ex.getResponseBody();
        for (long sent = 0; sent < speedSize; ) {
            int n = (int) Math.min(chunk.length, speedSize - sent);
            out.write(chunk, 0, n);
            out.flush();
            sent += n;
            long wait = start + sent * 1_000_000_000L / speedRate - System.nanoTime();
            if (wait > 0) Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
        }
        out.close();
    }

    /** A copy of e in which the image paths (under titlepic, tuji and url) point at this server. */
    private JsonElement urls(JsonElement e, boolean image) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                o.add(en.getKey(), urls(en.getValue(), IMG_KEYS.contains(en.getKey())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(urls(x, image));
            return a;
        }
        if (!image || !e.isJsonPrimitive()) return e;
        String[] parts = e.getAsString().split("\\|\\|");
        for (int i = 0; i < parts.length; i++) if (parts[i].startsWith("/")) parts[i] = url() + parts[i];
        return new JsonPrimitive(String.join("||", parts));
    }

    private JsonObject results(JsonElement e) {
        JsonObject r = ok("成功");
        r.add("results", urls(e, false));
        return r;
    }

    private static JsonObject withUid(JsonObject r, JsonObject u) {
        r.addProperty("uid", str(u, "uid"));
        return r;
    }

    private static JsonObject ok(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", 0);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject no(String msg) {
        JsonObject r = ok(msg);
        r.addProperty("status", 1);
        return r;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (str(e, key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsString();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            f.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                    URLDecoder.decode(i < 0 ? "" : pair.substring(i + 1), UTF_8));
        }
        return f;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
    }
}
