// STAND-IN: part of the local stand-in for the app's backend (the server behind Constant.DOMAIN and
// data/Api.java), used by the tests and the start command. This is its in-memory state, seeded from
// stubs/backend/seed.json; everything else is made by the calls.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in knows. Records are Gson JsonObjects keyed by their ids. The server works
 * on it while holding this object's lock; a test that reads it from another thread should too.
 */
public class BackendState {
    public final List<JsonObject> categories = new ArrayList<>();
    /** Provinces {logID, city_Name, cities: [{logID, city_Name}]}. */
    public final List<JsonObject> regions = new ArrayList<>();
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, JsonObject> merchants = new LinkedHashMap<>();
    public final Map<String, JsonObject> combos = new LinkedHashMap<>();
    public final Map<String, JsonObject> videos = new LinkedHashMap<>();
    public final Map<String, JsonObject> posts = new LinkedHashMap<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final Map<String, JsonObject> recharges = new LinkedHashMap<>();
    /** By uid; protectID "" means the wallet is not opened yet (it may already hold queue money). */
    public final Map<String, JsonObject> wallets = new LinkedHashMap<>();
    public final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    /** {uid, logType ("1" withdraw, "2" merchant payment, "3" queue payout), mark, count, createTime}. */
    public final List<JsonObject> walletLogs = new ArrayList<>();
    /** Queue number i+1 at index i: {queueNo, uid, ticketID, paid}. */
    public final List<JsonObject> queue = new ArrayList<>();
    /** "like|uid|discoverID", "collect|uid|discoverID", "follow|uid|markUID", "video|uid|shortVideoID". */
    public final Set<String> marks = new LinkedHashSet<>();
    public final Map<String, JsonObject> sms = new LinkedHashMap<>();
    /** Unused 64-character queue codes (a merchant's) and the tickets each grants. */
    public final Map<String, Integer> queueCodes = new HashMap<>();
    /** What the carrier knows: one-click accessToken -> phone. A token not in here gets a phone derived from it. */
    public final Map<String, String> carrierPhones = new HashMap<>();
    /** Highest queue number paid out so far, and paid-in hundreds of yuan not yet paid out. */
    public int paidOutNo, fund;

    private static final BigDecimal HUNDRED = new BigDecimal(100);
    private final SecureRandom random = new SecureRandom();
    private int seq, nextUid = 100001;

    void load(Path seed) throws IOException {
        JsonObject s = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        s.getAsJsonArray("categories").forEach(e -> categories.add(e.getAsJsonObject()));
        s.getAsJsonArray("regions").forEach(e -> regions.add(e.getAsJsonObject()));
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(str(u, "uid"), u);
            nextUid = Math.max(nextUid, Integer.parseInt(str(u, "uid")) + 1);
        }
        for (JsonElement e : s.getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            String id = str(m, "merchantID");
            merchants.put(id, m);
            for (JsonElement c : m.getAsJsonArray("combos")) {
                c.getAsJsonObject().addProperty("merchantID", id);
                combos.put(str(c.getAsJsonObject(), "comboID"), c.getAsJsonObject());
            }
            for (JsonElement v : m.getAsJsonArray("videos")) {
                JsonObject o = v.getAsJsonObject();
                String vid = str(o, "id");
                JsonObject video = obj("shortVideoID", vid, "merchantID", id, "videoType", str(m, "category"),
                        "videoArea", str(m, "city"), "videoTitle", str(o, "title"),
                        "resourceType", o.has("resourceType") ? str(o, "resourceType") : "1",
                        "resourceUrl", vid + ("0".equals(str(o, "resourceType")) ? ".png" : ".mp4"), "resourceCover", vid + "_cover.png");
                videos.put(vid, video);
            }
        }
        for (JsonElement e : s.getAsJsonArray("posts")) {
            posts.put(str(e.getAsJsonObject(), "discoverID"), e.getAsJsonObject());
        }
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }

    String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** Unique ids: prefix, time to the second and a sequence number, e.g. "R202501011230450007". */
    String newId(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++seq % 10000);
    }

    String hex(int length) {
        StringBuilder b = new StringBuilder();
        while (b.length() < length) b.append(Integer.toHexString(random.nextInt(16)));
        return b.toString();
    }

    String digits(int length) {
        StringBuilder b = new StringBuilder();
        while (b.length() < length) b.append(random.nextInt(10));
        return b.toString();
    }

    JsonObject newUser(String phone) {
        String uid = String.valueOf(nextUid++);
        JsonObject u = obj("uid", uid, "phoneNumber", phone, "nickName", "User_" + phone, "avatar", "avatar.jpg",
                "gender", 0, "area", "", "signature", "", "backImageUrl", "", "wxUID", "", "createTime", now());
        users.put(uid, u);
        return u;
    }

    /** The user's wallet, made unopened on first need. */
    JsonObject wallet(String uid) {
        return wallets.computeIfAbsent(uid, k -> obj("walletID", newId("W"), "uid", uid, "walletType", 0, "protectID", "",
                "withdrawPassword", "", "qqsT_Balance", "0.00", "wallet_Balance", "0.00", "createTime", now(),
                "qqsT_Mark", "", "wallet_Mark", "", "message", "", "qqsT_BalanceState", 0, "wallet_BalanceState", 0));
    }

    static BigDecimal money(JsonObject o, String k) {
        return new BigDecimal(str(o, k));
    }

    static void addMoney(JsonObject o, String k, BigDecimal amount) {
        o.addProperty(k, money(o, k).add(amount).setScale(2).toPlainString());
    }

    void log(String uid, String type, String mark, BigDecimal count) {
        walletLogs.add(obj("uid", uid, "logType", type, "mark", mark, "count", count.setScale(2).toPlainString(), "createTime", now()));
    }

    void grantTickets(String uid, int count, String source) {
        for (int i = 0; i < count; i++) {
            String id = newId("T");
            tickets.put(id, obj("ticketID", id, "uid", uid, "state", 2, "sourceMessage", source, "createTime", now()));
        }
    }

    /** Pays 100 yuan, in queue order, to each waiting number that paid-in money covers. */
    void payOut() {
        while (fund > 0 && paidOutNo < queue.size()) {
            JsonObject q = queue.get(paidOutNo++);
            fund--;
            q.addProperty("paid", true);
            addMoney(wallet(str(q, "uid")), "wallet_Balance", HUNDRED);
            JsonObject t = tickets.get(str(q, "ticketID"));
            if (t != null) t.addProperty("state", 4);
            log(str(q, "uid"), "3", "排队号" + paidOutNo + "收款", HUNDRED);
        }
    }

    /** What the payment provider reports once the user has paid (only tests do this). */
    void markPaid(String id) {
        JsonObject o = orders.get(id);
        if (o != null) {
            if ("0".equals(str(o, "orderState"))) {
                o.addProperty("orderState", "1");
                JsonObject c = combos.get(str(o, "comboID"));
                if (c != null) c.addProperty("comboCount", String.valueOf(Integer.parseInt(str(c, "comboCount")) + o.get("quantity").getAsInt()));
            }
            return;
        }
        JsonObject r = recharges.get(id);
        if (r == null) throw new IllegalArgumentException("no order or recharge " + id);
        if (r.get("paid").getAsBoolean()) return;
        r.addProperty("paid", true);
        String uid = str(r, "uid");
        BigDecimal amount = money(r, "rechargeBalance");
        if (str(r, "kind").isEmpty()) addMoney(wallet(uid), "qqsT_Balance", amount);
        int count = amount.divideToIntegralValue(HUNDRED).intValue();
        r.addProperty("tickets", count);
        grantTickets(uid, count, str(r, "kind").isEmpty() ? "购买代金券赠送" : "phoneBill".equals(str(r, "kind")) ? "话费充值赠送" : "电费充值赠送");
        fund += count;
        payOut();
    }
}
