// STAND-IN for the app's backend: the server behind Constant.DOMAIN that data/Api.java calls (no such
// server can be had). It serves every path of Api.java on a loopback port, in process, for the tests
// and the start command, answering in the shapes the app's callers read. State: BackendState.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static backend.BackendState.money;
import static backend.BackendState.obj;
import static backend.BackendState.str;

/**
 * {@code BackendServer server = BackendServer.start(); Constant.DOMAIN = server.url(); ... server.stop();}
 * Answers carry "status" (200, or another code with a "message" the app shows), "message" and "data".
 */
public class BackendServer {
    private static final String[] PROFILE = {"nickName", "avatar", "backImageUrl", "gender", "birthday", "hobbies", "area",
            "signature", "location", "realName", "idCard", "bankCardID", "bankCardInfo", "aliPayID", "aliPayInfo"};
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private final BackendState st = new BackendState();
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final HttpServer http;
    private final String base;

    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Start command: runs the stand-in until killed; the port is the first argument (default any free one). */
    public static void main(String[] args) {
        System.out.println("Backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    private BackendServer(int port) throws IOException {
        st.load(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        // the IP lookup MainActivity makes before getUserIPInfo: the caller's address as text
        http.createContext("/help/getip.php", ex -> {
            byte[] ip = ex.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, ip.length);
            ex.getResponseBody().write(ip);
            ex.close();
        });
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        routes();
        http.start();
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public BackendState state() {
        return st;
    }

    /** Tests only: the payment provider reports an order (orderID) or a recharge (rechargeID) as paid. */
    public void markPaid(String orderOrRechargeId) {
        synchronized (st) {
            st.markPaid(orderOrRechargeId);
        }
    }

    /** The last SMS code sent to the phone (also printed on the console), or null. */
    public String lastSmsCode(String phone) {
        synchronized (st) {
            String code = null;
            for (JsonObject s : st.sms.values()) if (phone.equals(str(s, "phone"))) code = str(s, "code");
            return code;
        }
    }

    /** Tests only: a merchant's new 64-character queue code, which grants the given tickets once scanned. */
    public String issueQueueCode(int tickets) {
        synchronized (st) {
            String code = st.hex(64);
            st.queueCodes.put(code, tickets);
            return code;
        }
    }

    // ---- plumbing

    private static class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class Req {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        HttpExchange ex;

        boolean has(String k) {
            return query.containsKey(k) || body.has(k);
        }

        String param(String k) {
            String v = query.containsKey(k) ? query.get(k) : str(body, k);
            return v == null ? "" : v.trim();
        }

        String header(String k) {
            String v = ex.getRequestHeaders().getFirst(k);
            return v == null ? "" : v.trim();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("media/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            if (path.startsWith("pay/")) {
                JsonObject o;
                synchronized (st) {
                    o = st.orders.get(path.substring(4));
                }
                String text = o == null ? "订单不存在" : "订单 " + str(o, "orderID") + (("0".equals(str(o, "orderState"))) ? " 待支付" : " 已支付");
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<Req, JsonElement> route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json; charset=utf-8", answer(404, "接口不存在", null));
                return;
            }
            Req r = new Req();
            r.ex = ex;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) r.query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
            if ("POST".equals(ex.getRequestMethod())) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!body.isBlank()) r.body = JsonParser.parseString(body).getAsJsonObject();
            }
            byte[] out;
            synchronized (st) {
                try {
                    if (r.header("verifyCode").isEmpty() || r.header("requestID").isEmpty()) throw new Refuse(401, "请求校验失败");
                    out = answer(200, "成功", route.apply(r));
                } catch (Refuse e) {
                    out = answer(e.code, e.getMessage(), null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", out);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] answer(int status, String message, JsonElement data) {
        JsonObject o = obj("status", status, "message", message, "success", status == 200, "responseDateTime", st.now());
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** A solid 64x64 PNG whose colour follows the name. */
    private synchronized byte[] image(String name) throws IOException {
        byte[] b = images.get(name);
        if (b == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = 0x303030 + (name.hashCode() & 0x9F9F9F);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(name, b = out.toByteArray());
        }
        return b;
    }

    private void on(String path, Function<Req, JsonElement> handler) {
        routes.put("api/" + path, handler);
    }

    private static JsonElement refuse(int code, String message) {
        throw new Refuse(code, message);
    }

    /** A stored media name as a URL on this server; URLs and device paths stay as they are. */
    private String media(String v) {
        return v.isEmpty() || v.contains(":") || v.startsWith("/") ? v : base + "media/" + v;
    }

    /** The signed-in user: the UID header, else the uid/UID parameter. */
    private String me(Req r) {
        String uid = viewer(r);
        if (uid.isEmpty()) refuse(401, "请先登录");
        return uid;
    }

    private String viewer(Req r) {
        for (String uid : new String[]{r.header("UID"), r.param("uid"), r.param("UID")}) if (!uid.isEmpty() && st.users.containsKey(uid)) return uid;
        return "";
    }

    private static JsonArray page(List<JsonObject> all, Req r, Function<JsonObject, JsonObject> shape) {
        int index = parse(r.param("PageIndex"), 1), count = parse(r.param("PageCount"), 20);
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (index - 1) * count); i < Math.min(all.size(), index * count); i++) a.add(shape.apply(all.get(i)));
        return a;
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static BigDecimal amount(String s, String message) {
        try {
            BigDecimal b = new BigDecimal(s);
            if (b.signum() > 0 && b.scale() <= 2) return b;
        } catch (NumberFormatException ignored) {
        }
        throw new Refuse(400, message);
    }

    /** A city name as the filters compare it: "重庆市" and "重庆" match; 全部/推荐/附近 filter nothing. */
    private static String city(String c) {
        c = c.trim();
        if (c.equals("全部") || c.equals("推荐") || c.equals("附近")) return "";
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    private static <T> List<T> newestFirst(java.util.Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    private static void first(List<JsonObject> l, String key, String id) {
        for (int i = 0; i < l.size(); i++) if (!id.isEmpty() && id.equals(str(l.get(i), key))) l.add(0, l.remove(i));
    }

    private boolean marked(String kind, String who, String what) {
        return st.marks.contains(kind + "|" + who + "|" + what);
    }

    private void mark(String kind, String who, String what, boolean on) {
        if (on) st.marks.add(kind + "|" + who + "|" + what);
        else st.marks.remove(kind + "|" + who + "|" + what);
    }

    private long count(String kind, String who, String what) {
        return st.marks.stream().filter(m -> m.startsWith(kind + "|" + (who == null ? "" : who + "|")) && (what == null || m.endsWith("|" + what))).count();
    }

    private JsonObject user(String uid) {
        JsonObject u = st.users.get(uid);
        if (u == null) refuse(404, "用户不存在");
        return u;
    }

    private JsonObject byPhone(String phone) {
        return st.users.values().stream().filter(u -> phone.equals(str(u, "phoneNumber"))).findFirst().orElse(null);
    }

    // ---- shapes

    private JsonObject userInfo(JsonObject u) {
        String uid = str(u, "uid");
        JsonObject o = obj("avatar", media(str(u, "avatar")), "backImageUrl", media(str(u, "backImageUrl")), "gender", parse(str(u, "gender"), 0),
                "attentionCounts", count("follow", uid, null), "fans", count("follow", null, uid),
                "collectionCounts", st.posts.values().stream().filter(p -> uid.equals(str(p, "uid")))
                        .mapToLong(p -> count("like", null, str(p, "discoverID")) + count("collect", null, str(p, "discoverID"))).sum());
        for (String k : new String[]{"uid", "nickName", "phoneNumber", "area", "signature", "birthday", "hobbies"}) o.addProperty(k, str(u, k));
        return o;
    }

    private JsonObject login(JsonObject u, String wxInfo) {
        u.addProperty("tokenID", st.hex(32));
        JsonObject w = st.wallets.get(str(u, "uid"));
        return obj("tokenID", str(u, "tokenID"), "wx_Info", wxInfo, "member", obj("uid", str(u, "uid"), "phoneNumber", str(u, "phoneNumber"),
                "nickName", str(u, "nickName"), "avatar", media(str(u, "avatar")), "protectID", str(w, "protectID")));
    }

    private static JsonObject unknownMember(String phone, String wxInfo) {
        return obj("tokenID", "", "wx_Info", wxInfo, "member", obj("uid", "", "phoneNumber", phone, "nickName", "", "avatar", "", "protectID", ""));
    }

    private JsonObject post(JsonObject p) {
        JsonObject u = st.users.get(str(p, "uid"));
        String id = str(p, "discoverID");
        JsonArray res = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("resourceList")) {
            JsonObject x = e.getAsJsonObject();
            res.add(obj("ResourceUrl", media(str(x, "ResourceUrl")), "ResourceCover", media(str(x, "ResourceCover"))));
        }
        JsonObject o = obj("resourceList", res.toString(), "avatar", media(str(u, "avatar")), "nickName", str(u, "nickName"),
                "discoverType", parse(str(p, "discoverType"), 0), "likeCounts", String.valueOf(count("like", null, id)));
        for (String k : new String[]{"discoverID", "discoverTag", "uid", "merchantID", "discoverTitle", "discoverContent", "location", "createTime"}) o.addProperty(k, str(p, k));
        return o;
    }

    private JsonObject postItem(JsonObject p, String viewer) {
        String id = str(p, "discoverID");
        return obj("recommendDiscover", post(p), "isAttentioned", marked("follow", viewer, str(p, "uid")) ? 1 : 0,
                "isLiked", marked("like", viewer, id) ? 1 : 0, "isCollected", marked("collect", viewer, id) ? 1 : 0);
    }

    /** Posts newest first, filtered by DiscoverTag, Query, Location and the extra test; FilterDiscoverID's post first. */
    private List<JsonObject> posts(Req r, Predicate<JsonObject> extra) {
        String tag = r.param("DiscoverTag"), q = r.param("Query"), city = city(r.param("Location"));
        List<JsonObject> l = newestFirst(st.posts.values());
        l.removeIf(p -> !tag.isEmpty() && !tag.equals(str(p, "discoverTag")) || !city.isEmpty() && !city.equals(city(str(p, "location")))
                || !q.isEmpty() && !(str(p, "discoverTitle") + str(p, "discoverContent")).contains(q) || !extra.test(p));
        first(l, "discoverID", r.param("FilterDiscoverID"));
        return l;
    }

    private JsonObject video(JsonObject v) {
        JsonObject m = st.merchants.get(str(v, "merchantID")), o = v.deepCopy();
        o.addProperty("resourceUrl", media(str(v, "resourceUrl")));
        o.addProperty("resourceCover", media(str(v, "resourceCover")));
        o.addProperty("merchantName", str(m, "merchantName"));
        o.addProperty("merchantLogo", media(str(m, "logo")));
        return o;
    }

    /** Videos filtered by VideoType, VideoArea, VideoTitle and Location ("lon,lat": within 50 km, nearest first); FilterVideoID's first. */
    private List<JsonObject> videos(List<JsonObject> l, Req r) {
        String type = r.param("VideoType"), area = city(r.param("VideoArea")), title = r.param("VideoTitle"), loc = r.param("Location");
        l.removeIf(v -> !type.isEmpty() && !type.equals(str(v, "videoType")) || !area.isEmpty() && !area.equals(city(str(v, "videoArea")))
                || !title.isEmpty() && !(str(v, "videoTitle") + str(st.merchants.get(str(v, "merchantID")), "merchantName")).contains(title));
        String[] ll = loc.split(",");
        if (ll.length == 2) {
            double lon = Double.parseDouble(ll[0]), lat = Double.parseDouble(ll[1]);
            Function<JsonObject, Double> km = v -> distance(st.merchants.get(str(v, "merchantID")), lon, lat);
            l.removeIf(v -> km.apply(v) > 50);
            l.sort(Comparator.comparing(km));
        }
        first(l, "shortVideoID", r.param("FilterVideoID"));
        return l;
    }

    private static double distance(JsonObject m, double lon, double lat) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(Double.parseDouble(str(m, "latitude")));
        double dLon = Math.toRadians(Double.parseDouble(str(m, "longitude")) - lon);
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    private JsonObject merchant(String id) {
        JsonObject m = st.merchants.get(id);
        if (m == null) refuse(404, "商家不存在");
        return m;
    }

    private JsonObject combo(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("pics");
        List<String> pics = new ArrayList<>();
        c.getAsJsonArray("pics").forEach(e -> pics.add(media(e.getAsString())));
        o.addProperty("comboPicList", String.join("&", pics));
        return o;
    }

    private JsonObject order(JsonObject o) {
        JsonObject c = st.combos.get(str(o, "comboID")), m = st.merchants.get(str(o, "merchantID")), a = o.deepCopy();
        a.addProperty("totalAmount", str(o, "totalAmount") + "元");
        a.addProperty("merchantName", str(m, "merchantName"));
        a.addProperty("merchantLogo", media(str(m, "logo")));
        for (String k : new String[]{"comboName", "comboPrice", "comboDate", "comboUseTime"}) a.addProperty(k, str(c, k));
        return a;
    }

    /** The user's unpaid order for the same combo and amount, else a new one; its type follows the combo (set meal "1", voucher "2"). */
    private JsonObject newOrder(Req r, String payment) {
        String uid = me(r);
        JsonObject c = st.combos.get(r.param("comboID"));
        if (c == null) refuse(404, "套餐不存在");
        int price = Integer.parseInt(str(c, "comboPrice").replace("元", "")), total = parse(r.param("totalAmount"), 0);
        if (total <= 0 || total % price != 0) refuse(400, "订单金额有误");
        for (JsonObject o : st.orders.values())
            if (uid.equals(str(o, "uid")) && str(c, "comboID").equals(str(o, "comboID")) && "0".equals(str(o, "orderState")) && total == o.get("totalAmount").getAsInt()) {
                o.addProperty("paymentType", payment);
                return o;
            }
        String id = st.newId("");
        JsonObject o = obj("orderID", id, "uid", uid, "comboID", str(c, "comboID"), "merchantID", str(c, "merchantID"),
                "orderType", "0".equals(str(c, "comboType")) ? "1" : "2", "orderState", "0", "totalAmount", total, "quantity", total / price,
                "paymentType", payment, "createTime", st.now());
        st.orders.put(id, o);
        return o;
    }

    private JsonObject payLink(Req r, String channel) {
        JsonObject c = st.combos.get(r.param("comboID"));
        if (c != null && !r.param("merhcantID").isEmpty() && !r.param("merhcantID").equals(str(c, "merchantID"))) refuse(400, "商家与套餐不符");
        JsonObject o = newOrder(r, channel);
        return obj("paymentUrl", base + "pay/" + str(o, "orderID") + "?channel=" + channel,
                "orderInfo", obj("orderID", str(o, "orderID"), "orderType", str(o, "orderType")));
    }

    /** An opened wallet; its protect password is checked when the caller sends one. */
    private JsonObject openWallet(String uid, String protectID) {
        JsonObject w = st.wallets.get(uid);
        if (w == null || str(w, "protectID").isEmpty()) refuse(403, "钱包未开通");
        if (protectID != null && !protectID.equals(str(w, "protectID"))) refuse(403, "钱包保护密码错误");
        return w;
    }

    private JsonObject wallet(JsonObject w) {
        JsonObject o = w.deepCopy();
        o.addProperty("withdrawPassword", str(w, "withdrawPassword").isEmpty() ? "" : "******");
        return o;
    }

    /** Kinds: "" vouchers (needs an opened wallet), "phoneBill", "electricityBill". Answered unpaid with the pay key of the chosen provider. */
    private JsonObject recharge(Req r, String kind) {
        String uid = me(r), type = r.param("rechargeType");
        if (!type.equals("1") && !type.equals("2")) refuse(400, "请选择支付方式");
        BigDecimal amount = amount(r.param("rechargeBalance"), "充值金额有误");
        if (kind.isEmpty()) openWallet(uid, r.param("protectID"));
        else if (!r.param("phoneNumber").matches("1\\d{10}")) refuse(400, "手机号有误");
        if (kind.equals("electricityBill") && r.param("accountNumber").isEmpty()) refuse(400, "请输入户号");
        String id = st.newId("R");
        st.recharges.put(id, obj("rechargeID", id, "uid", uid, "kind", kind, "rechargeType", Integer.parseInt(type),
                "rechargeBalance", amount.toPlainString(), "phoneNumber", r.param("phoneNumber"), "accountNumber", r.param("accountNumber"),
                "provinceName", r.param("provinceName"), "cityName", r.param("cityName"), "bindUID", r.param("bindUID"), "paid", false, "tickets", 0, "createTime", st.now()));
        JsonElement payKey = type.equals("1")
                ? new com.google.gson.JsonPrimitive("app_id=qqst-standin&method=alipay.trade.app.pay&out_trade_no=" + id + "&total_amount=" + amount.toPlainString() + "&sign=" + st.hex(32))
                : obj("appid", "wx-qqst-standin", "partnerid", "1900000000", "prepayid", "wx" + id, "package", "Sign=WXPay",
                "noncestr", st.hex(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", st.hex(32));
        return obj("rechargeID", id, "payKey", payKey);
    }

    private JsonObject updateProfile(Req r) {
        JsonObject u = user(me(r));
        if (r.has("nickName") && r.param("nickName").isEmpty()) refuse(400, "昵称不能为空");
        for (String k : PROFILE) if (r.has(k)) u.addProperty(k, r.param(k));
        return userInfo(u);
    }

    // ---- routes, in the order of Api.java

    private void routes() {
        on("tencentcloudservice/gettencentcloudsignature", r -> obj("signature", st.hex(40), "expiredTime", System.currentTimeMillis() / 1000 + 3600));

        on("userauthentication/userregist", r -> {
            String phone = r.param("phoneNumber"), wx = r.param("wxUID");
            if (!phone.matches("1\\d{10}")) refuse(400, "手机号有误");
            if (!wx.isEmpty() && st.users.values().stream().anyMatch(u -> wx.equals(str(u, "wxUID")) && !phone.equals(str(u, "phoneNumber"))))
                refuse(409, "该微信已绑定其他账号");
            JsonObject u = byPhone(phone);
            if (u != null && wx.isEmpty()) refuse(409, "该手机号已注册");
            if (u == null) {
                u = st.newUser(phone);
                for (String k : PROFILE) if (!r.param(k).isEmpty()) u.addProperty(k, r.param(k));
                u.addProperty("registedIP", r.param("registedIP"));
            }
            u.addProperty("wxUID", wx);
            return login(u, "");
        });

        on("usermessage/sendsmsverificationcode", r -> {
            String phone = r.param("mobile");
            if (!phone.matches("1\\d{10}")) refuse(400, "手机号有误");
            String id = st.newId("S"), code = st.digits(6);
            st.sms.put(id, obj("phone", phone, "code", code, "time", System.currentTimeMillis()));
            System.out.println("[backend stand-in] SMS to " + phone + ": 验证码 " + code);
            return obj("smsID", id);
        });

        on("usermessage/verifysmscode", r -> {
            JsonObject s = st.sms.get(r.param("smsID"));
            String phone = r.param("phoneNumber");
            if (s == null || !phone.equals(str(s, "phone"))) refuse(400, "请先获取验证码");
            if (System.currentTimeMillis() - s.get("time").getAsLong() > 10 * 60 * 1000) refuse(400, "验证码已过期");
            if (!str(s, "code").equals(r.param("code"))) refuse(400, "验证码错误");
            st.sms.remove(r.param("smsID"));
            JsonObject u = byPhone(phone);
            return u == null ? unknownMember(phone, "") : login(u, "");
        });

        on("usermanagement/getuserbyuid", r -> userInfo(user(r.param("queryUid"))));

        on("usermanagement/getuserinfobyuid", r -> {
            JsonObject u = user(r.param("queryUid"));
            return obj("realName", str(u, "realName"), "idCard", str(u, "idCard"), "aliPayInfo", str(u, "aliPayInfo"), "aliPayID", str(u, "aliPayID"));
        });

        on("usermanagement/uploaduser", this::updateProfile);

        on("userauthentication/useroneclicklogin", r -> {
            String token = r.param("token"), access = r.param("accessToken");
            if (token.isEmpty() || access.isEmpty()) refuse(400, "一键登录失败");
            // The QuickLogin stand-in's access code "sim:" + number names the SIM's number.
            String phone = access.matches("sim:1\\d{10}") ? access.substring(4) : st.carrierPhones.getOrDefault(access, "13" + String.format("%09d", Math.floorMod((token + "|" + access).hashCode(), 1000000000)));
            JsonObject u = byPhone(phone);
            return u == null ? unknownMember(phone, "") : login(u, "");
        });

        on("recommenddiscover/getrecommenddiscoverlist", r -> page(posts(r, p -> true), r, this::post));

        on("recommenddiscover/uploadrecommenddiscover", r -> {
            String uid = me(r);
            if (r.param("discoverTitle").isEmpty()) refuse(400, "请输入标题");
            if (r.param("discoverTag").isEmpty()) refuse(400, "请选择分类");
            if (!r.param("merchantID").isEmpty()) merchant(r.param("merchantID"));
            JsonElement given = r.body.get("resourceList");
            JsonArray res = new JsonArray();
            if (given != null && !given.isJsonNull()) {
                for (JsonElement e : given.isJsonArray() ? given.getAsJsonArray() : JsonParser.parseString(given.getAsString()).getAsJsonArray())
                    res.add(e.isJsonObject() ? e : obj("ResourceUrl", e.getAsString(), "ResourceCover", e.getAsString()));
            }
            if (res.size() == 0) refuse(400, "请添加图片或视频");
            String id = st.newId("D");
            JsonObject p = obj("discoverID", id, "uid", uid, "discoverTag", r.param("discoverTag"), "discoverType", parse(r.param("discoverType"), 0),
                    "discoverTitle", r.param("discoverTitle"), "discoverContent", r.param("discoverContent"), "location", r.param("location"),
                    "merchantID", r.param("merchantID"), "createTime", st.now());
            p.add("resourceList", res);
            st.posts.put(id, p);
            return obj("discoverID", id);
        });

        on("recommenddiscover/deleterecommenddisvocer", r -> {
            String uid = me(r), id = r.param("discoverID");
            JsonObject p = st.posts.get(id);
            if (p == null) refuse(404, "内容不存在");
            if (!uid.equals(str(p, "uid"))) refuse(403, "只能删除自己发布的内容");
            st.posts.remove(id);
            st.marks.removeIf(m -> (m.startsWith("like|") || m.startsWith("collect|")) && m.endsWith("|" + id));
            return null;
        });

        on("recommenddiscover/getrecommenddiscovercommentinfo", r -> {
            JsonObject p = st.posts.get(r.param("discoverID"));
            if (p == null) refuse(404, "内容不存在");
            return postItem(p, viewer(r));
        });

        on("recommenddiscover/likerecommenddiscover", r -> {
            String uid = me(r), id = r.param("discoverID"), kind = "1".equals(r.param("likeType")) ? "collect" : "like";
            if (!st.posts.containsKey(id)) refuse(404, "内容不存在");
            mark(kind, uid, id, "1".equals(r.param("operateType")));
            return obj("likeCounts", String.valueOf(count("like", null, id)));
        });

        on("recommenddiscover/getlikerecommenddiscover", r -> {
            String who = r.param("queryUid").isEmpty() ? me(r) : user(r.param("queryUid")).get("uid").getAsString();
            String prefix = ("1".equals(r.param("LikeType")) ? "collect|" : "like|") + who + "|";
            List<JsonObject> l = newestFirst(st.marks).stream().filter(m -> m.startsWith(prefix))
                    .map(m -> st.posts.get(m.substring(prefix.length()))).collect(Collectors.toList());
            String viewer = viewer(r);
            return page(l, r, p -> postItem(p, viewer));
        });

        on("useroperation/usermarkattention", r -> {
            String uid = me(r), other = r.param("markUID");
            user(other);
            if (uid.equals(other)) refuse(400, "不能关注自己");
            mark("follow", uid, other, "1".equals(r.param("type")));
            return obj("fans", count("follow", null, other));
        });

        on("recommendattention/getuserrecommendattention", r -> {
            String uid = me(r);
            return page(posts(r, p -> marked("follow", uid, str(p, "uid"))), r, p -> postItem(p, uid));
        });

        on("homepage/getcityinfolist", r -> {
            String id = r.param("logID");
            JsonArray a = new JsonArray();
            if (id.isEmpty()) {
                st.regions.forEach(p -> a.add(obj("logID", str(p, "logID"), "city_Name", str(p, "city_Name"))));
                return a;
            }
            for (JsonObject p : st.regions) if (id.equals(str(p, "logID"))) return p.getAsJsonArray("cities");
            return refuse(404, "地区不存在");
        });

        on("wechatauthentication/wechatuserlogin", r -> {
            String code = r.param("code");
            if (code.isEmpty()) refuse(400, "微信授权失败");
            // The WeChat account behind a code: the same code always means the same account.
            String unionid = "wx" + String.format("%08x", code.hashCode());
            JsonObject u = st.users.values().stream().filter(x -> unionid.equals(str(x, "wxUID"))).findFirst().orElse(null);
            if (u != null) return login(u, "");
            return unknownMember("", obj("unionid", unionid, "nickname", "微信用户" + unionid.substring(6), "headimgurl", media(unionid + ".png")).toString());
        });

        on("recommenddiscover/queryrecommenddiscoverlist", r -> {
            String author = r.param("queryUid"), viewer = viewer(r);
            boolean videos = "1".equals(r.param("QueryType"));
            return page(posts(r, p -> (author.isEmpty() || author.equals(str(p, "uid"))) && (!videos || parse(str(p, "discoverType"), 0) == 1)),
                    r, p -> postItem(p, viewer));
        });

        on("qqstverifyqueuekey/verifyqqstqueueticket", r -> {
            String uid = me(r);
            JsonObject t = st.tickets.get(r.param("ticketID"));
            if (t == null || !uid.equals(str(t, "uid"))) refuse(404, "排队券不存在");
            if (t.get("state").getAsInt() != 2) refuse(400, "该排队券不可用");
            t.addProperty("state", 3);
            st.queue.add(obj("queueNo", st.queue.size() + 1, "uid", uid, "ticketID", str(t, "ticketID"), "paid", false));
            int no = st.queue.size();
            st.payOut();
            return obj("queueNo", String.valueOf(no));
        });

        on("qqstverifyqueuekey/verifyqqstqueueticketcode", r -> {
            String uid = me(r), code = r.param("queueCode");
            if (code.length() != 64) refuse(400, "无效的排队码");
            Integer count = st.queueCodes.remove(code);
            if (count == null) refuse(404, "排队码无效或已使用");
            st.grantTickets(uid, count, "扫码获赠");
            return obj("count", String.valueOf(count));
        });

        on("qqstmoneyqueue/getallmoneyqueuelist", r -> {
            String uid = me(r);
            String mine = st.queue.stream().filter(q -> uid.equals(str(q, "uid")) && !q.get("paid").getAsBoolean())
                    .map(q -> str(q, "queueNo")).findFirst().orElse("0");
            return obj("nowQueueCount", String.valueOf(st.queue.size()), "totaledQueueNo", String.valueOf(st.paidOutNo), "userQueueNumber", mine);
        });

        on("qqstmoneyqueue/queryuserqueueinfo", r -> {
            String uid = me(r);
            List<JsonObject> mine = st.queue.stream().filter(q -> uid.equals(str(q, "uid"))).collect(Collectors.toList());
            Function<JsonObject, JsonObject> no = q -> obj("queueNo", str(q, "queueNo"));
            return obj("nowQueueNo", page(mine.stream().filter(q -> !q.get("paid").getAsBoolean()).collect(Collectors.toList()), r, no),
                    "reckonQueueNo", page(mine.stream().filter(q -> q.get("paid").getAsBoolean()).collect(Collectors.toList()), r, no));
        });

        on("qqstmoneyqueue/queryuserticketlist", r -> {
            String uid = me(r);
            JsonArray a = page(newestFirst(st.tickets.values()).stream().filter(t -> uid.equals(str(t, "uid"))).collect(Collectors.toList()), r, t -> t);
            return a.size() == 0 ? new JsonObject() : a;   // the caller reads an empty page as {}
        });

        on("qqstmoneyqueue/queryticketcountbyrecharge", r -> {
            JsonObject c = st.recharges.get(r.param("rechargeID"));
            if (c == null || !me(r).equals(str(c, "uid")) || !r.param("queryType").equals(str(c, "kind"))) refuse(404, "充值记录不存在");
            if (!c.get("paid").getAsBoolean()) refuse(402, "订单未支付");
            return obj("count", str(c, "tickets"));
        });

        on("unionpayservice/likeunionpayvideo", r -> {
            String uid = me(r), id = r.param("shortVideoID");
            if (!st.videos.containsKey(id)) refuse(404, "视频不存在");
            mark("video", uid, id, "1".equals(r.param("likeType")));
            return obj("isLiked", marked("video", uid, id) ? "1" : "0");
        });

        on("unionpayservice/deleteusercomboorder", r -> {
            JsonObject o = st.orders.get(r.param("OrderID"));
            if (o == null || !me(r).equals(str(o, "uid"))) refuse(404, "订单不存在");
            st.orders.remove(r.param("OrderID"));
            return null;
        });

        on("unionpayservice/getlikedunionpaylist", r -> {
            String prefix = "video|" + me(r) + "|";
            List<JsonObject> l = newestFirst(st.marks).stream().filter(m -> m.startsWith(prefix))
                    .map(m -> st.videos.get(m.substring(prefix.length()))).collect(Collectors.toList());
            return page(videos(l, r), r, this::video);
        });

        on("merchantinfo/getmerchantinfolist", r -> {
            String name = r.param("MerchantName"), area = city(r.param("Area"));
            List<JsonObject> l = new ArrayList<>(st.merchants.values());
            l.removeIf(m -> !str(m, "merchantName").contains(name) || !area.isEmpty() && !area.equals(city(str(m, "city"))));
            return page(l, r, m -> obj("merchantID", str(m, "merchantID"), "merchantName", str(m, "merchantName"),
                    "merchantAddress", str(m, "address"), "logoUrl", media(str(m, "logo"))));
        });

        on("userwallet/applyactivatewallet", r -> {
            String uid = me(r), protect = r.param("protectID");
            if (!protect.matches("\\d{6}")) refuse(400, "请输入6位数字密码");
            JsonObject w = st.wallet(uid);
            if (str(w, "protectID").isEmpty()) w.addProperty("protectID", protect);
            else if (!protect.equals(str(w, "protectID"))) refuse(409, "钱包已开通，保护密码不符");
            return wallet(w);
        });

        on("userwallet/queryuserwalletinfo", r -> wallet(openWallet(me(r), r.param("protectID"))));

        on("homepage/getuseripinfo", r -> {
            String uid = viewer(r);
            if (!uid.isEmpty()) st.users.get(uid).addProperty("lastIP", r.param("ip"));
            return obj("ip", r.param("ip"));
        });

        on("unionpayservice/getunionpayuserorderlist", r -> {
            String uid = me(r), state = r.param("orderState"), type = r.param("orderType");
            List<JsonObject> l = newestFirst(st.orders.values());
            l.removeIf(o -> !uid.equals(str(o, "uid")) || !state.isEmpty() && !state.equals(str(o, "orderState")) || !type.isEmpty() && !type.equals(str(o, "orderType")));
            return obj("data", page(l, r, this::order));
        });

        on("usermanagement/updateuserinfo", this::updateProfile);

        on("userwallet/querymemberwalletloglist", r -> {
            String uid = me(r), type = r.param("logType");
            List<JsonObject> l = newestFirst(st.walletLogs);
            l.removeIf(g -> !uid.equals(str(g, "uid")) || !type.isEmpty() && !type.equals(str(g, "logType")));
            return page(l, r, g -> g);
        });

        on("userwallet/setwithdrawpassword", r -> {
            JsonObject w = openWallet(me(r), r.param("protectID"));
            if (!r.param("withdrawPassword").matches("\\d{6}")) refuse(400, "请输入6位数字密码");
            w.addProperty("withdrawPassword", r.param("withdrawPassword"));
            return null;
        });

        on("userwallet/applywithdrawmoney", r -> {
            String uid = me(r);
            JsonObject w = openWallet(uid, r.param("protectID"));
            if (str(st.users.get(uid), "aliPayID").isEmpty()) refuse(400, "请绑定支付宝");
            BigDecimal amount = amount(r.param("withdrawCount"), "请输入提现金额");
            if (amount.compareTo(HUNDRED) < 0) refuse(400, "提现金额小于100元，无法提现");
            if (money(w, "wallet_Balance").compareTo(amount) < 0) refuse(400, "余额不足");
            if (str(w, "withdrawPassword").isEmpty()) return obj("code", "1001", "msg", "请先设置提现密码");
            if (r.param("withdrawPassword").isEmpty()) return obj("code", "1000", "msg", "请输入提现密码");
            if (!r.param("withdrawPassword").equals(str(w, "withdrawPassword"))) refuse(400, "提现密码错误");
            BackendState.addMoney(w, "wallet_Balance", amount.negate());
            String id = st.newId("TX");
            st.log(uid, "1", id, amount);
            return obj("code", "200", "msg", "提现成功", "withdrawID", id);
        });

        on("recommendtypetag/getrecommendtype", r -> {
            JsonArray a = new JsonArray();
            st.categories.forEach(c -> a.add(obj("id", str(c, "id"), "name", str(c, "name"))));
            return a;
        });

        on("unionpayservice/getunionpaymerchantdetail", r -> {
            JsonObject m = merchant(r.param("merchantID"));
            String id = str(m, "merchantID");
            long likers = st.marks.stream().filter(k -> k.startsWith("video|") && id.equals(str(st.videos.get(k.substring(k.lastIndexOf('|') + 1)), "merchantID")))
                    .map(k -> k.split("\\|")[1]).distinct().count();
            List<String> pics = new ArrayList<>();
            m.getAsJsonArray("pics").forEach(e -> pics.add(media(e.getAsString())));
            return obj("merchantID", id, "merchantName", str(m, "merchantName"), "merchantLogo", media(str(m, "logo")),
                    "merchantPicList", String.join("&", pics), "merchantConsume", str(m, "consume"),
                    "merchantFans", String.valueOf(parse(str(m, "fans"), 0) + likers), "merchant_BusinessHours", str(m, "hours"),
                    "merchantAddress", str(m, "address"), "native_Address", str(m, "nativeAddress"), "merchantPhoneNumber", str(m, "phone"),
                    "latitude", str(m, "latitude"), "longitude", str(m, "longitude"));
        });

        on("unionpayservice/getunionpaymerchantcombodetail", r -> {
            String id = str(merchant(r.param("merchantID")), "merchantID");
            return page(st.combos.values().stream().filter(c -> id.equals(str(c, "merchantID"))).collect(Collectors.toList()), r, this::combo);
        });

        on("unionpayservice/getunionpayvideolist", r -> {
            String viewer = viewer(r);
            return page(videos(new ArrayList<>(st.videos.values()), r), r,
                    v -> obj("isLiked", marked("video", viewer, str(v, "shortVideoID")) ? "1" : "0", "unionPay_Merchant_ShortVideo", video(v)));
        });

        on("unionpayservice_app/creatmerchantcomboorder_app", r -> {
            JsonObject o = newOrder(r, "unionpay");
            o.addProperty("tn", st.digits(21));
            return obj("orderInfo", obj("orderID", str(o, "orderID"), "orderType", str(o, "orderType")), "appPayRequest", obj("tn", str(o, "tn")));
        });

        on("unionpayservice_mini/createunionpayorderurl_wechatmini", r -> payLink(r, "wechat"));

        on("unionpayservice_mini/createunionpayorderurl_alipaymini", r -> payLink(r, "alipay"));

        on("unionpayservice_mini/queryunionpayorder_mini", r -> {
            JsonObject o = st.orders.get(r.param("orderid"));
            if (o == null || !me(r).equals(str(o, "uid"))) refuse(404, "订单不存在");
            return obj("order", order(o));
        });

        on("userwallet/queryuserrechargerecord", r -> {
            String uid = me(r);
            return page(newestFirst(st.recharges.values()).stream().filter(c -> uid.equals(str(c, "uid")) && c.get("paid").getAsBoolean())
                    .collect(Collectors.toList()), r, c -> c);
        });

        on("paymentrecharge/phonebillrecharge", r -> recharge(r, "phoneBill"));

        on("paymentrecharge/electricitybillrecharge", r -> recharge(r, "electricityBill"));

        on("userwallet/scanqrcodepay", r -> {
            me(r);
            JsonObject m = st.merchants.get(r.param("scanID"));
            if (m == null) refuse(404, "无效的收款码");
            return obj("merchantID", str(m, "merchantID"), "logoUrl", media(str(m, "logo")), "merchantName", str(m, "merchantName"));
        });

        on("userwallet/paymerchantqqstmoney", r -> {
            String uid = me(r);
            JsonObject m = merchant(r.param("merchantID")), w = openWallet(uid, null);
            BigDecimal amount = amount(r.param("payment"), "请输入付款金额");
            if (money(w, "qqsT_Balance").compareTo(amount) < 0) refuse(400, "全球实探钱包余额不足");
            BackendState.addMoney(w, "qqsT_Balance", amount.negate());
            String id = st.newId("P");
            st.log(uid, "2", id, amount);
            return obj("paymentID", id, "merchantName", str(m, "merchantName"));
        });

        on("userwallet/userrechargebalance", r -> recharge(r, ""));
    }
}
