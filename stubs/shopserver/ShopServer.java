/*
 * Stand-in for the shop's server (the hosts behind the app's UserService and the WeChat-mall API): a small
 * HTTP server on this machine. It reads the app's signed form posts (act and fields; JSON bodies; multipart
 * uploads), keeps what the app sends as records by kind in memory, and answers reads from what it keeps, in
 * the app's reply shape (Result/Data and result/data, the data Base64-encoded JSON, page_info on lists).
 * The shop account to log in with is data: stubs/shopserver/account.json (or the file named by the system
 * property shopserver.account). The app is pointed here by the system property server.url.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShopServer {

    /** Result codes the app reads: 0 success, 301 token expired (the app asks to log in again). */
    static final String OK = "0", FAILED = "-1", TOKEN_EXPIRED = "301", UNKNOWN_ACT = "404", WECHAT_UNBOUND = "80019";

    /** Fields the app's signing adds to every post; they are not part of a record. */
    private static final Set<String> META = new HashSet<>(Arrays.asList("act", "token", "sign", "timestamp", "timetamp",
            "sys_type", "client_device", "isAppNewsType", "isreturnerror"));
    private static final Set<String> PAGE = new HashSet<>(Arrays.asList("page", "p", "pageNumber", "page_num", "currentPage"));
    private static final Set<String> SIZE = new HashSet<>(Arrays.asList("pagesize", "page_size", "pageSize", "limit", "size", "num", "rollpage"));
    private static final Set<String> KEYWORD = new HashSet<>(Arrays.asList("keyword", "keywords", "key", "search"));
    /** A mall product's price: the purchase cart's, and the dropshipping cart's (its lines show replace_price). */
    private static final String[] PRICE = {"real_price", "price", "replace_price"}, DROPSHIP_PRICE = {"replace_price", "real_price", "price"};
    /** Kind names of the mall's products. */
    private static final Set<String> PRODUCT = new HashSet<>(Arrays.asList("good", "goods", "pro", "product"));

    /** Kinds kept under another name: the cashier's "user" is the member. */
    private static final Map<String, String> SAME = Map.of("user", "member");

    /** Kinds whose pages the app reads as an object with the rows under "lists" (a card's recharges, the cards' use). */
    private static final Set<String> WRAPPED = Set.of("card_recharge", "card_consume");

    /**
     * Records that add their numbers to another record's: the kind, the field naming that record, then pairs of the
     * posted field and the field it adds to (a member's points change or exchange, a card's recharge).
     */
    private static final Map<String, String[]> ADDS = Map.of(
            "member_integral", new String[]{"userid", "point", "integral"},
            "integral_exchange", new String[]{"userid", "point", "integral"},
            "card_recharge", new String[]{"cardid", "amount", "amount", "gift_amount", "gift_amount", "counts", "counts",
                    "gift_counts", "gift_counts"});

    enum Op { ADD, EDIT, DEL, LIST, INFO }

    /** Words of an act name that say what it does; the other words name the kind of record. */
    private static final Map<String, Op> OPS = new LinkedHashMap<>();

    static {
        for (String w : new String[]{"del", "dele", "delete", "remove", "banning"}) OPS.put(w, Op.DEL);
        for (String w : new String[]{"add", "create", "commit", "insert", "submit", "upload", "do"}) OPS.put(w, Op.ADD);
        for (String w : new String[]{"edit", "editor", "modify", "update", "change", "set", "save", "handle", "reset",
                "cancel", "confirm", "switch", "bangding", "operation"}) OPS.put(w, Op.EDIT);
        for (String w : new String[]{"list", "lists", "search", "query", "scan"}) OPS.put(w, Op.LIST);
        for (String w : new String[]{"info", "detail", "details", "get", "single"}) OPS.put(w, Op.INFO);
    }

    private final JsonObject account;
    /** The tokens handed out, with the account each belongs to. */
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    private final Map<String, JsonObject> registered = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> records = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Deleted records by the kind they were deleted from: the recycle bin. */
    private final Map<String, Map<String, JsonObject>> recycled = new LinkedHashMap<>();
    /**
     * Kinds that the records file starts as a list ([…], where {…} is one record), or that a read with no operation word
     * reads as a page: such a read answers all their records, however many are kept.
     */
    private final Set<String> lists = new HashSet<>();
    /**
     * The records file's table ("moves") of acts that move stock: the kind of record each keeps, what it does to the
     * products' numbers ("sign": 1 adds its lines' numbers, -1 takes them off, 0 sets them to the counted numbers of
     * the pending "stock" lines), and the names of its types; a post naming a kept record's order_num undoes it.
     */
    private final Map<String, JsonObject> moves = new LinkedHashMap<>();
    /** The records file's table ("apart") of controllers whose kinds are their own, with the word that names them ("meituan_order"). */
    private final Map<String, String> apart = new LinkedHashMap<>();
    /** The records file's table ("acts") of acts (or "Controller.act": one controller's) whose words name another kind than the one they read, with that kind. */
    private final Map<String, String> actKinds = new LinkedHashMap<>();
    /**
     * The records file's table ("stats") of acts answered with figures of the records kept over the dates asked (begin
     * and end, start_time and end_time, or the day of time or date; today when none): each figure's place (dotted for
     * nested objects) and what it is, "KIND FIELD+FIELD*FIELD-FIELD F=V G!=W": the sum of those fields (or products) of the
     * kind's records made in those days ("all": ever) whose field F is V and G is not W, or the count of them when no
     * field is named; "lists": "KIND F=V" adds a page of that kind's records made in those days (whose F is V). With "by": "date" the answer is a row
     * of the figures for each day, newest first; with "by": "all", the figures of all the records kept (balances); with
     * "by" another field, a row of the figures for each value of that field (each clerk's).
     */
    private final Map<String, JsonObject> stats = new LinkedHashMap<>();
    /** The records file's table ("fresh") of the fields a new record of a kind starts with unless posted (a living animal is unsold and offline). */
    private final Map<String, JsonObject> fresh = new LinkedHashMap<>();
    /**
     * The records file's table ("due") of the old message screen's care lists: each act lists the records of its kind
     * whose date field comes within "days" (its anniversary when "yearly"), whose field is "below" the posted amount,
     * or ("idle") that no record of that kind has named by userid within "days"; "of" answers the member that a
     * record names instead; "count" names the field of the counts (getRemind) that tells how many it lists.
     */
    private final Map<String, JsonObject> due = new LinkedHashMap<>();
    /**
     * The records file's table ("unread") of the message centre's unread counts: each count's kind and the fields its
     * records match, counted while their is_read is not "1"; "read_all" names the act (with flag "1") that reads them all.
     */
    private JsonObject unread = new JsonObject();
    /**
     * The records file's table ("keeps") of acts whose post, when it succeeds, is kept also as a record of another kind:
     * "KIND FIELD", the posted FIELD as the record's amount, kept only when it is not 0 (a sale paid by card is a card's use).
     */
    private final Map<String, String> keeps = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private String url;

    private ShopServer(JsonObject account, JsonObject start) {
        this.account = account;
        for (Map.Entry<String, JsonElement> kind : start.entrySet()) {
            if ("fresh".equals(kind.getKey())) {
                kind.getValue().getAsJsonObject().entrySet().forEach(a -> fresh.put(a.getKey(), a.getValue().getAsJsonObject()));
                continue;
            }
            if ("due".equals(kind.getKey())) {
                kind.getValue().getAsJsonObject().entrySet().forEach(a -> due.put(a.getKey(), a.getValue().getAsJsonObject()));
                continue;
            }
            if ("unread".equals(kind.getKey())) {
                unread = kind.getValue().getAsJsonObject();
                continue;
            }
            if ("keeps".equals(kind.getKey())) {
                kind.getValue().getAsJsonObject().entrySet().forEach(a -> keeps.put(a.getKey(), a.getValue().getAsString()));
                continue;
            }
            if ("acts".equals(kind.getKey())) {
                kind.getValue().getAsJsonObject().entrySet().forEach(a -> actKinds.put(a.getKey(), a.getValue().getAsString()));
                continue;
            }
            if ("stats".equals(kind.getKey())) {
                kind.getValue().getAsJsonObject().entrySet().forEach(a -> stats.put(a.getKey(), a.getValue().getAsJsonObject()));
                continue;
            }
            if ("apart".equals(kind.getKey())) {
                kind.getValue().getAsJsonObject().entrySet().forEach(a -> apart.put(a.getKey(), a.getValue().getAsString()));
                continue;
            }
            if ("moves".equals(kind.getKey())) {
                kind.getValue().getAsJsonObject().entrySet().forEach(m -> moves.put(m.getKey(), m.getValue().getAsJsonObject()));
                continue;
            }
            Map<String, JsonObject> kept = records.computeIfAbsent(kind.getKey(), k -> new LinkedHashMap<>());
            JsonArray given = new JsonArray();
            if (kind.getValue().isJsonArray()) {
                lists.add(kind.getKey());
                given = kind.getValue().getAsJsonArray();
            } else {
                given.add(kind.getValue());
            }
            for (JsonElement rec : given) {
                // a table's records keep their own ids, which others name (a region's parentid); "0" is the app's none
                String own = rec.getAsJsonObject().has("id") ? rec.getAsJsonObject().get("id").getAsString() : "0";
                String id = !"0".equals(own) ? own : String.valueOf(ids.incrementAndGet());
                rec.getAsJsonObject().addProperty("id", id);
                kept.put(id, rec.getAsJsonObject());
            }
        }
    }

    /**
     * Starts a server on this machine and returns its URL (e.g. http://127.0.0.1:18080). Port 0 takes a free
     * port. The account is read from the system property shopserver.account, else stubs/shopserver/account.json
     * under the working directory (the project root); the records it starts with, by kind, from the property
     * shopserver.records, else stubs/shopserver/records.json.
     */
    public static String start(int port) throws IOException {
        ShopServer shop = new ShopServer(read("shopserver.account", "stubs/shopserver/account.json"),
                read("shopserver.records", "stubs/shopserver/records.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", shop::handle);
        // started from a daemon thread, its dispatcher thread is a daemon too and never holds the JVM open
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shop.url = "http://127.0.0.1:" + server.getAddress().getPort();
        return shop.url;
    }

    private static JsonObject read(String property, String file) throws IOException {
        String name = System.getProperty(property, file);
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(name)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] file = files.get(path);
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> fields = new LinkedHashMap<>();
            List<String> uploads = new ArrayList<>();
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type, fields, uploads);
            } else if (type.contains("json")) {
                parseJson(new String(body, StandardCharsets.UTF_8), fields);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), fields);
            }
            JsonObject reply;
            synchronized (this) {
                reply = answer(path, fields, uploads);
                String[] keep = keeps.getOrDefault(String.valueOf(fields.get("act")), "").split(" ");
                String amount = keep.length > 1 ? fields.getOrDefault(keep[1], "") : "";
                if (OK.equals(text(reply, "result")) && amount.matches("-?[0-9.]+") && Double.parseDouble(amount) != 0) {
                    JsonObject kept = add(records.computeIfAbsent(keep[0], k -> new LinkedHashMap<>()), fields, fields.get("token"));
                    kept.addProperty("amount", amount);
                    // a returned card's record names its member and the card's type (the card is in the recycle bin by then)
                    JsonObject card = recycled.getOrDefault("member_card", Map.of()).get(fields.getOrDefault("id", ""));
                    if (card != null) {
                        customer(kept, text(card, "userid"));
                        kept.addProperty("card_type", text(card, "type"));
                    }
                }
            }
            send(ex, 200, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            send(ex, 200, error(FAILED, "服务器错误: " + e).toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        }
    }

    /** The reply to one post: login and logout, uploads, and the record operations that the act names. */
    JsonObject answer(String path, Map<String, String> fields, List<String> uploads) {
        String[] segments = path.replaceAll("^/+|/+$", "").split("/");
        String controller = segments[0];
        String act = fields.get("act");
        if (act == null || act.isEmpty()) {
            act = segments.length > 1 && !"index".equals(segments[segments.length - 1]) ? segments[segments.length - 1] : "";
        }
        if ("login".equals(act)) return login(fields);
        if ("register".equals(act) || "vistor_register".equals(act)) return register(fields);
        if ("reset_password".equals(act)) return resetPassword(fields);
        if ("wechat_login".equals(act)) return wechatLogin(fields);
        if ("wechat_banding".equals(act)) return wechatBind(fields);
        String token = fields.get("token");
        if (token != null && !token.isEmpty() && !tokens.containsKey(token)) {
            return error(TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        if ("get_info_by_token".equals(act) && token != null) return success(userOf(tokens.get(token)));
        if ("appaccess_info".equals(act) && token != null) return success(userOf(tokens.get(token)).get("auth"));
        if ("checkrecharge".equals(act) && token != null && records.getOrDefault("checkrecharge", Map.of()).isEmpty()) return review(tokens.get(token));
        // the version check (ReLogin's update, posting the installed version_code) reads the version kept, changing nothing
        if ("update".equals(act) && "ReLogin".equals(controller)) return success(last(records.getOrDefault("login", Map.of())));
        if ("logout".equals(act)) {
            tokens.remove(token);
            return success(null);
        }
        if (!uploads.isEmpty()) {
            JsonObject data = new JsonObject();
            JsonArray src = new JsonArray();
            for (String u : uploads) src.add(url + u);
            data.add("imgsrc", src);
            // the insurer's upload (jinJuUpload) reads the file's address as url / fileUrl and its document's id
            data.add("url", src.get(0));
            data.add("fileUrl", src.get(0));
            data.addProperty("documentGroupId", String.valueOf(ids.incrementAndGet()));
            return success(data);
        }
        JsonObject mall = cart(act, fields);
        if (mall != null) return mall;
        if (stats.containsKey(act)) return stat(stats.get(act), fields);
        sms(act, fields, token);
        JsonObject market = memberMarket(act, fields);
        if (market != null) return market;
        bespeak(act, fields);
        livingRecord(act, fields);
        JsonObject wash = wash(act, fields, token);
        if (wash != null) return wash;
        // a policy names its insurer: the one whose controller it is bought through, as the foster screen's tabs name them
        if ("commit_insurance".equals(act)) fields.put("insurance_name", "JinjuInsurance".equals(controller) ? "锦居宠物险" : "宠物险");
        JsonObject foster = foster(act, fields, token);
        if (foster != null) return foster;
        if ("ReEleme".equals(controller)) skus();
        JsonObject food = "ReMeituan".equals(controller) ? food(act, fields, token) : null;
        if (food != null) return food;
        if ("service_order_lists".equals(act) && "ReCashier".equals(controller) || "new_service_order_lists".equals(act)) return awaiting(act, fields);
        // the takeaway platforms' acts (order_detail …) are their own, not the cashier's
        JsonObject cashier = apart.containsKey(controller) ? null : cashier(act, fields, token);
        if (cashier != null) return cashier;
        JsonObject stock = stock(act, fields, token);
        if (stock != null) return stock;
        JsonObject staff = staff(act, fields);
        if (staff != null) return staff;
        JsonObject recycle = recycleBin(act, fields);
        if (recycle != null) return recycle;
        JsonObject care = care(act, fields);
        if (care != null) return care;
        JsonObject online = "ReMallsOrder".equals(controller) ? onlineOrder(act, fields) : null;
        if (online != null) return online;
        List<String> words = words(act);
        Op op = null;
        List<String> kindWords = new ArrayList<>();
        for (String w : words) {
            // "by" and the words after it name the field looked up by ("get_user_by_id"), not the kind
            if ("by".equals(w) && !kindWords.isEmpty()) break;
            // "arr" only says that the post names several records ("pro_arrDel", "pro_addArr")
            if ("arr".equals(w)) continue;
            Op o = OPS.get(w);
            // "detail" after a kind word with another operation word names a kind of its own ("seckill_detail_list"
            // lists a time slot's goods, not the slots; "add_seckill_detail" adds one)
            if ("detail".equals(w) && !kindWords.isEmpty() && words.stream().filter(OPS::containsKey).count() > 1) {
                kindWords.add(w);
            } else if (o != null) {
                if (op == null || o.ordinal() < op.ordinal()) op = o;
            } else {
                // a past participle names the records of its stem ("do_cancelled" keeps what "cancell_list" reads)
                kindWords.add(w.length() > 5 && w.endsWith("ed") ? w.substring(0, w.length() - 2) : w);
            }
        }
        if (words.isEmpty()) return error(UNKNOWN_ACT, "暂不支持的操作: " + act);
        // an act with no operation word takes it from a "type" field made of operation words (getlist, add, editor)
        if (op == null && fields.containsKey("type")) {
            for (String w : words(fields.get("type"))) {
                Op o = OPS.get(w);
                if (o != null && (op == null || o.ordinal() < op.ordinal())) op = o;
            }
            if (op != null) fields.remove("type");
        }
        // an act with no operation word whose last word the post carries as a field sets it ("pro_isonline", "isonline")
        if (op == null && kindWords.size() > 1 && fields.containsKey(kindWords.get(kindWords.size() - 1))) {
            kindWords.remove(kindWords.size() - 1);
            op = Op.EDIT;
        }
        // an act with no operation word reads its kind: the record (or, paged, the list) kept under its name
        boolean read = op == null;
        if (read) op = Op.INFO;
        String kind = kindWords.isEmpty() ? controller.replaceFirst("^(New)?(Re)?", "").toLowerCase() : String.join("_", kindWords);
        // the mall's product lists and details all read the products (kind "good")
        if (controller.startsWith("ReMall") && PRODUCT.contains(kind)) kind = "good";
        kind = SAME.getOrDefault(kind, kind);
        if (apart.containsKey(controller) && !kindWords.isEmpty()) kind = apart.get(controller) + "_" + kind;
        kind = actKinds.getOrDefault(controller + "." + act, actKinds.getOrDefault(act, kind));
        // a kind with no records of its own whose last word is a kept kind reads that kind ("member_pet_list" the pets)
        String last = kind.substring(kind.lastIndexOf('_') + 1);
        if (records.getOrDefault(kind, Map.of()).isEmpty() && !records.getOrDefault(last, Map.of()).isEmpty() && op != Op.ADD
                && !apart.containsKey(controller)) kind = last;
        Map<String, JsonObject> kept = records.computeIfAbsent(kind, k -> new LinkedHashMap<>());
        // a pet's and a member's birthday, sent as the picker's date text, is kept in seconds as a "…time" is (their screens read it so)
        if (("pet".equals(kind) || "member".equals(kind)) && fields.containsKey("birthday")) fields.put("birthday", seconds(fields.get("birthday")));
        String given = read ? fields.get("id") : idOf(kind, fields, kept);
        // a detail read by a field naming the kind's id (an invitation task's progress by task_id) finds another kind's record too
        for (Map.Entry<String, String> f : fields.entrySet()) {
            String base = f.getKey().toLowerCase().replaceAll("_?id$", "");
            if (given == null && op == Op.INFO && !base.equals(f.getKey().toLowerCase()) && !base.isEmpty() && kind.contains(base)
                    && holder(f.getValue()) != null) given = f.getValue();
        }
        // a record kept under the kind that the table names is found by its id under its own kind's name ("contacts_id")
        if (given == null && actKinds.containsKey(act)) given = fields.get(String.join("_", kindWords) + "_id");
        // an id that is none of the kind's records names the record of that id whatever its kind (ids are unique)
        if (given != null && !kept.containsKey(given) && op != Op.ADD && op != Op.LIST) {
            Map<String, JsonObject> holder = holder(given);
            if (holder != null) kept = holder;
        }
        String id = read ? (kept.containsKey(given) ? given : null) : given;
        switch (op) {
            case ADD: {
                JsonObject rec = add(kept, fields, token);
                added(kind, rec, token);
                fresh.getOrDefault(kind, new JsonObject()).entrySet().forEach(f -> {
                    // "now" starts the field as the time the record is added (a group SMS's send_time)
                    if (!rec.has(f.getKey())) rec.add(f.getKey(), f.getValue().isJsonPrimitive() && "now".equals(f.getValue().getAsString())
                            ? new JsonPrimitive(String.valueOf(System.currentTimeMillis() / 1000)) : f.getValue().deepCopy());
                });
                // kept under the kind the table names, it carries its id under its own kind's name too ("contacts_id")
                if (actKinds.containsKey(act)) rec.addProperty(String.join("_", kindWords) + "_id", text(rec, "id"));
                // and under the kind it is kept as ("remind_id"), as the app's lists read it
                if (!rec.has(kind + "_id")) rec.addProperty(kind + "_id", text(rec, "id"));
                // a visitor's first shop (add_shop by an account without one) becomes the account's shop, the account its owner
                JsonObject owner = tokens.containsKey(token) ? tokens.get(token).getAsJsonObject("user") : null;
                if ("shop".equals(kind) && owner != null && "0".equals(text(owner, "shopid"))) {
                    owner.addProperty("shopid", text(rec, "id"));
                    owner.addProperty("shopname", fields.getOrDefault("shop_name", ""));
                    owner.addProperty("address", fields.getOrDefault("address", ""));
                    owner(owner);
                }
                return success(rec);
            }
            case EDIT: {
                // "ids" names several records: each takes the post's fields
                String many = fields.get("ids");
                if (id == null && many != null && !many.isEmpty()) {
                    JsonArray edited = new JsonArray();
                    for (String g : many.split(",")) {
                        if (kept.containsKey(g)) {
                            copy(fields, kept.get(g));
                            kept.get(g).remove("ids");
                            edited.add(kept.get(g));
                        }
                    }
                    return edited.size() > 0 ? success(edited) : error(FAILED, "记录不存在");
                }
                JsonObject rec = id != null ? kept.get(id) : null;
                // a cancelled recharge or points change takes back what it added, and is gone
                if (rec != null && words.contains("cancel") && ADDS.containsKey(kind)) {
                    adds(kind, rec, -1);
                    kept.remove(id);
                    return success(null);
                }
                if (rec == null && id == null && !kept.isEmpty()) rec = last(kept);
                if (rec == null) {
                    if (id != null) return error(FAILED, "记录不存在");
                    rec = new JsonObject();
                    String newId = String.valueOf(ids.incrementAndGet());
                    rec.addProperty("id", newId);
                    kept.put(newId, rec);
                }
                copy(fields, rec);
                join(rec);
                return success(rec);
            }
            case DEL: {
                String many = fields.get("ids");
                List<String> gone = many != null && !many.isEmpty() ? Arrays.asList(many.split(",")) : id != null ? List.of(id) : List.of();
                if (gone.isEmpty() || kept.keySet().stream().noneMatch(gone::contains)) return error(FAILED, "记录不存在");
                // answered as the other writes are: with what it deleted
                JsonArray deleted = new JsonArray();
                String keptKind = kindOf(kept);
                for (String g : gone) {
                    if (!kept.containsKey(g)) continue;
                    JsonObject rec = kept.remove(g);
                    deleted.add(rec);
                    // the recycle bin keeps it, with when and by whom, until it is recovered
                    JsonObject bin = rec.deepCopy();
                    bin.addProperty("delete_time", String.valueOf(System.currentTimeMillis() / 1000));
                    JsonObject clerk = tokens.containsKey(token) ? tokens.get(token).getAsJsonObject("user") : null;
                    bin.addProperty("delete_manager", clerk != null ? clerk.get("truename").getAsString() : "");
                    recycled.computeIfAbsent(keptKind, k -> new LinkedHashMap<>()).put(g, bin);
                }
                return success(deleted.size() == 1 ? deleted.get(0) : deleted);
            }
            case INFO:
                if (id != null) return kept.containsKey(id) ? success(view(kind, kept.get(id))) : error(FAILED, "记录不存在");
                // a code asked for with none kept ("getCardCode") is a new one that no record holds
                if (kept.isEmpty() && kind.endsWith("code")) {
                    JsonObject code = new JsonObject();
                    Set<String> held = new HashSet<>();
                    records.values().forEach(k -> k.values().forEach(r -> held.add(text(r, "code"))));
                    int n = 100000 + ids.incrementAndGet();
                    while (held.contains(String.valueOf(n))) n++;
                    code.addProperty("code", String.valueOf(n));
                    return success(code);
                }
                if (fields.keySet().stream().noneMatch(PAGE::contains) && !lists.contains(kind)) {
                    return success(kept.isEmpty() ? new JsonObject() : last(kept));
                }
                // a paged "get" reads a list, and so does every later read of its kind
                if (read) lists.add(kind);
            case LIST:
            default:
                // members looked up by a field of their records ("get_user_list_by_model_id": the cards opened from a
                // template) are those records, each naming its member as "mid" with the member's name and phone
                int by = words.indexOf("by");
                if ("member".equals(kind) && by > 0) {
                    String field = String.join("_", words.subList(by + 1, words.size()));
                    String value = fields.getOrDefault(field, "");
                    Map<String, JsonObject> held = new LinkedHashMap<>();
                    for (Map.Entry<String, Map<String, JsonObject>> k : records.entrySet()) {
                        for (JsonObject r : k.getValue().values()) {
                            JsonObject member = kept.get(text(r, "userid"));
                            if (member == null || k.getKey().equals(kind) || value.isEmpty()
                                    || !value.equals(text(r, field)) && !value.equals(text(r, field.replace("_", "")))) continue;
                            JsonObject row = r.deepCopy();
                            row.addProperty("mid", text(member, "id"));
                            row.addProperty("name", text(member, "name"));
                            row.addProperty("phone", text(member, "phone"));
                            held.put(text(r, "id"), row);
                        }
                    }
                    Map<String, String> page = new LinkedHashMap<>();
                    fields.forEach((f, v) -> {
                        if (PAGE.contains(f) || SIZE.contains(f) || KEYWORD.contains(f)) page.put(f, v);
                    });
                    if (!value.isEmpty() && !kept.containsKey(value)) return list(held, page);
                }
                // an act of the table that begins with a kind whose record the post names by KIND_id ("authorCourseList",
                // author_id) answers that record as "info" beside its rows as "lists" (a teacher and the teacher's courses),
                // an empty one where it holds none of that id
                String head = kindWords.isEmpty() ? "" : kindWords.get(0);
                JsonObject info = records.containsKey(head) && fields.containsKey(head + "_id")
                        ? records.get(head).getOrDefault(fields.get(head + "_id"), new JsonObject()) : null;
                // a userid that is the poster's own (the account's, as the pet search posts it) names no member: all are listed
                JsonObject poster = tokens.containsKey(token) ? tokens.get(token).getAsJsonObject("user") : null;
                Map<String, String> filter = new LinkedHashMap<>(fields);
                if (poster != null && text(poster, "id").equals(fields.get("userid"))
                        && !records.getOrDefault("member", Map.of()).containsKey(fields.get("userid"))) filter.remove("userid");
                // the pad's 活体 pages narrow living animals by sale_type, their sale state (Constants.getLivingState), kept as state
                if ("living".equals(kind) && filter.containsKey("sale_type")) filter.put("state", filter.remove("sale_type"));
                return list(kind, kept, filter, actKinds.containsKey(act) ? info : null);
        }
    }

    /**
     * What a new record changes in others: one opened from a template ("modelid") takes the template's fields that it
     * lacks; a card starts valid (card_valid 0) with zero amounts and counts and no goods it counts for unless posted, and keeps its first recharge
     * (isnew 1); one of ADDS adds its numbers to the record it names and keeps what was paid as pay_amount.
     */
    private void added(String kind, JsonObject rec, String token) {
        for (String f : new String[]{"modelid", "model_id"}) {
            Map<String, JsonObject> holder = holder(text(rec, f));
            JsonObject model = holder == null ? null : holder.get(text(rec, f));
            if (model == null) continue;
            for (String k : model.keySet()) {
                if (!rec.has(k) && !k.startsWith("manager")) rec.add(k, model.get(k));
            }
        }
        if (kind.endsWith("card")) {
            if (!rec.has("type")) rec.addProperty("type", "0");
            for (String f : new String[]{"card_valid", "amount", "gift_amount", "counts", "gift_counts"}) {
                if (text(rec, f).isEmpty()) rec.addProperty(f, "0");
            }
            // the goods (product_type 1) or services (2) that a count card counts for and the pets it is for (pet, which
            // the cashier shows after its name): none unless posted or given by its template
            for (String f : new String[]{"product_type", "productids", "barcode", "pet"}) {
                if (!rec.has(f)) rec.addProperty(f, "");
            }
            // a card made by the app is opened in the shop (source 1 门店开卡); one bought online (2) comes from the mini-program
            if (!rec.has("source")) rec.addProperty("source", "1");
            Map<String, String> first = new LinkedHashMap<>();
            for (String f : new String[]{"amount", "gift_amount", "counts", "gift_counts", "pay_type", "note", "saler_id"}) first.put(f, text(rec, f));
            first.put("cardid", text(rec, "id"));
            first.put("userid", text(rec, "userid"));
            first.put("isnew", "1");
            first.put("card_type", text(rec, "type"));
            JsonObject recharge = add(records.computeIfAbsent("card_recharge", k -> new LinkedHashMap<>()), first, token);
            recharge.addProperty("pay_amount", text(rec, "amount"));
            customer(recharge, text(rec, "userid"));
            customer(rec, text(rec, "userid"));
        } else if (ADDS.containsKey(kind)) {
            // a recharge names its card's member, a points change the clerk who made it, as truename
            Map<String, JsonObject> card = holder(text(rec, "cardid"));
            if ("card_recharge".equals(kind) && card != null) customer(rec, text(card.get(text(rec, "cardid")), "userid"));
            if (!rec.has("truename")) rec.addProperty("truename", text(rec, "manager_name"));
            if (!rec.has("isnew")) rec.addProperty("isnew", "0");
            if (!rec.has("pay_amount")) rec.addProperty("pay_amount", text(rec, "amount").isEmpty() ? "0" : text(rec, "amount"));
            if (!rec.has("gift_amount")) rec.addProperty("gift_amount", "0");
            // a recharge names its card's type (card_type: 1 a count card), which the card reports tell apart
            if (card != null) rec.addProperty("card_type", text(card.get(text(rec, "cardid")), "type"));
            adds(kind, rec, 1);
        }
    }

    /** Adds (sign 1) or takes back (-1) the numbers of a record of ADDS to the record that it names. */
    private void adds(String kind, JsonObject rec, int sign) {
        String[] how = ADDS.get(kind);
        Map<String, JsonObject> holder = holder(text(rec, how[0]));
        JsonObject to = holder == null ? null : holder.get(text(rec, how[0]));
        if (to == null) return;
        for (int i = 1; i < how.length; i += 2) {
            String v = text(rec, how[i]);
            if (!v.matches("-?\\d+(\\.\\d+)?")) continue;
            double sum = num(to, how[i + 1]) + sign * Double.parseDouble(v);
            to.addProperty(how[i + 1], sum == Math.rint(sum) ? String.valueOf((long) sum) : money(sum));
        }
    }

    /**
     * A record as it is answered: a timed sale (starttime to endtime) with the server's clock (system_time), which its
     * countdown runs on; a big category with its small ones; a small category with its labels' names; a recharge activity with its status; a set meal with its goods; a member with the records that name it by "userid", listed by their kind's last word
     * (card_list its cards, pet_list its pets), its phone masked (mask_phone) and its pets' names (pet).
     */
    private JsonObject view(String kind, JsonObject rec) {
        if (rec.has("endtime") && rec.has("starttime")) {
            JsonObject out = rec.deepCopy();
            out.addProperty("system_time", String.valueOf(System.currentTimeMillis() / 1000));
            return out;
        }
        if ("category".equals(kind)) {
            // a big category with its small ones (add_child_category's, by pid) as child
            JsonObject out = rec.deepCopy();
            JsonArray child = new JsonArray();
            records.getOrDefault("small_category", Map.of()).values().forEach(c -> {
                if (text(c, "pid").equals(text(rec, "id"))) child.add(c);
            });
            out.add("child", child);
            return out;
        }
        if ("wmall_good".equals(kind) && rec.has("catids")) {
            // an online-mall good with the name of its category (catids), none once that is deleted
            JsonObject out = rec.deepCopy();
            out.addProperty("catname", text(records.getOrDefault("wmall_category", Map.of()).getOrDefault(text(rec, "catids"), new JsonObject()), "catname"));
            return out;
        }
        if ("small_category".equals(kind) && !rec.has("label_name")) {
            // a small category with the names of its labels (label_id, "、"-separated: a group's children, or a group)
            JsonObject out = rec.deepCopy();
            List<String> names = new ArrayList<>();
            for (String l : text(rec, "label_id").split("、")) {
                for (JsonObject label : records.getOrDefault("category_label", Map.of()).values()) {
                    if (l.equals(text(label, "id"))) names.add(text(label, "catname"));
                    for (JsonElement child : label.has("child") ? label.getAsJsonArray("child") : new JsonArray()) {
                        if (l.equals(text(child.getAsJsonObject(), "id"))) names.add(text(child.getAsJsonObject(), "catname"));
                    }
                }
            }
            out.addProperty("label_name", String.join("、", names));
            return out;
        }
        if ("recharge".equals(kind) && rec.has("start_time") && rec.has("end_time")) {
            // a recharge activity is 0 未开始, 1 进行中 or 2 已过期 now; its end is a date (kept as its 00:00), so it runs that whole day
            long now = System.currentTimeMillis() / 1000;
            JsonObject out = rec.deepCopy();
            out.addProperty("status", now < num(rec, "start_time") ? 0 : now <= num(rec, "end_time") + 86399 ? 1 : 2);
            return out;
        }
        if ("gift".equals(kind) && rec.has("goods_data")) {
            // a WeChat-mall set meal with its goods (goods_data's lines, each with its gift good's title and spec_price, by
            // spec_id) as goodsList, and what they cost apart (their spec_price × num) as old_price
            JsonObject out = rec.deepCopy();
            JsonArray goods = new JsonArray();
            double oldPrice = 0;
            for (JsonElement e : JsonParser.parseString(text(rec, "goods_data")).getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                JsonObject good = records.getOrDefault("gift_goods", Map.of()).values().stream()
                        .filter(g -> text(g, "spec_id").equals(text(line, "spec_id"))).findFirst().orElse(new JsonObject());
                line.addProperty("title", text(good, "title"));
                line.addProperty("spec_price", money(num(good, "spec_price")));
                oldPrice += num(good, "spec_price") * num(line, "num");
                goods.add(line);
            }
            out.add("goodsList", goods);
            out.addProperty("old_price", money(oldPrice));
            return out;
        }
        if (!"member".equals(kind)) return rec;
        JsonObject out = rec.deepCopy();
        String phone = text(rec, "phone");
        out.addProperty("mask_phone", phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        List<String> pets = new ArrayList<>();
        records.getOrDefault("pet", Map.of()).values().forEach(p -> {
            if (text(p, "userid").equals(text(rec, "id"))) pets.add(text(p, "name"));
        });
        out.addProperty("pet", String.join(",", pets));
        double balance = 0, spent = 0;
        long visits = 0, last = 0;
        for (Map.Entry<String, Map<String, JsonObject>> k : records.entrySet()) {
            String name = k.getKey().substring(k.getKey().lastIndexOf('_') + 1) + "_list";
            for (JsonObject r : k.getValue().values()) {
                if (!text(r, "userid").equals(text(rec, "id")) || k.getKey().equals(kind)) continue;
                if (!out.has(name) || !out.get(name).isJsonArray()) out.add(name, new JsonArray());
                out.getAsJsonArray(name).add(r);
                // its figures: what its money cards hold, what its orders were paid, how many and the last one's time
                if (k.getKey().endsWith("card") && "0".equals(text(r, "type"))) balance += num(r, "amount") + num(r, "gift_amount");
                if ("cashier_order".equals(k.getKey())) {
                    spent += num(r, "pay_amount");
                    visits++;
                    last = Math.max(last, (long) num(r, "create_time"));
                }
            }
        }
        out.addProperty("balance", money(balance));
        out.addProperty("consume_amount", money(spent));
        out.addProperty("consume_numbers", String.valueOf(visits));
        out.addProperty("last_consume", String.valueOf(last));
        return out;
    }

    /** A new record of the post, with the clerk who posts it and the time unless the post gives them. */
    private JsonObject add(Map<String, JsonObject> kept, Map<String, String> fields, String token) {
        JsonObject rec = new JsonObject();
        String newId = String.valueOf(ids.incrementAndGet());
        rec.addProperty("id", newId);
        copy(fields, rec);
        JsonObject user = tokens.containsKey(token) ? tokens.get(token).getAsJsonObject("user") : null;
        if (user != null && !rec.has("manager_id")) {
            rec.addProperty("manager_id", user.get("id").getAsString());
            rec.addProperty("manager_name", user.get("truename").getAsString());
        }
        for (String t : new String[]{"create_time", "inputtime"}) {
            if (!rec.has(t)) rec.addProperty(t, String.valueOf(System.currentTimeMillis() / 1000));
        }
        join(rec);
        kept.put(newId, rec);
        return rec;
    }

    /**
     * Staff and positions (kind "manager_group"; a staff record's role_id names its position): manager_group_list
     * answers each position with its groupid, the count of its staff (numbers) and the other positions, those whose
     * commissions it may see (set_csn's groupids) selected; set_csn keeps the commission rates on the position of
     * groupid; get_access_tree answers the permission tree (records kind "access_tree") with the position's granted
     * ids (save_access_tree's group_lst; all, until one is saved) marked; manager_list gives each staff record its
     * last login time (last_time, at first the time it was added); manager_scheduling_list answers the staff (of the
     * phone given) with their position and, for each day of the week of the date asked (times), the shift that the
     * last add_scheduling of that day named; null for other acts.
     */
    private JsonObject staff(String act, Map<String, String> fields) {
        Map<String, JsonObject> groups = records.computeIfAbsent("manager_group", k -> new LinkedHashMap<>());
        Map<String, JsonObject> staff = records.computeIfAbsent("manager", k -> new LinkedHashMap<>());
        JsonObject group = groups.get(fields.getOrDefault("groupid", ""));
        switch (act) {
            case "manager_group_list": {
                Map<String, JsonObject> shown = new LinkedHashMap<>();
                for (JsonObject kept : groups.values()) {
                    JsonObject g = kept.deepCopy();
                    String id = text(g, "id");
                    g.addProperty("groupid", id);
                    g.addProperty("numbers", String.valueOf(staff.values().stream().filter(m -> id.equals(text(m, "role_id"))).count()));
                    List<String> seen = Arrays.asList(text(g, "groupids").split(","));
                    JsonArray others = new JsonArray();
                    for (JsonObject o : groups.values()) {
                        if (text(o, "id").equals(id)) continue;
                        JsonObject other = new JsonObject();
                        other.addProperty("groupid", text(o, "id"));
                        other.addProperty("name", text(o, "name"));
                        other.addProperty("is_selected", seen.contains(text(o, "id")) ? "1" : "0");
                        others.add(other);
                    }
                    g.add("group_list", others);
                    shown.put(id, g);
                }
                return list(shown, fields);
            }
            case "set_csn":
            case "save_access_tree":
                if (group == null) return error(FAILED, "职位不存在");
                copy(fields, group);
                return success(group);
            case "get_access_tree": {
                JsonObject tree = last(records.getOrDefault("access_tree", Map.of()));
                if (tree == null) return success(new JsonObject());
                tree = tree.deepCopy();
                // the records file's ids are its own; the root keeps "0", which its children name as their pid
                tree.addProperty("id", "0");
                String granted = group != null && group.has("group_lst") ? text(group, "group_lst") : null;
                mark(tree, granted == null ? null : Arrays.asList(granted.split(",")));
                return success(tree);
            }
            case "manager_scheduling_list": {
                // the week (Monday on) of the date asked, else this week; one staff member when a phone is given
                LocalDate day = fields.getOrDefault("times", "").matches("\\d{4}-\\d{2}-\\d{2}.*")
                        ? LocalDate.parse(fields.get("times").substring(0, 10)) : LocalDate.now();
                LocalDate monday = day.minusDays(day.getDayOfWeek().getValue() - 1);
                Map<String, JsonObject> plans = records.getOrDefault("scheduling", Map.of());
                JsonArray rows = new JsonArray();
                for (JsonObject m : intOf(fields, PAGE, 1) > 1 ? List.<JsonObject>of() : staff.values()) {
                    if (fields.containsKey("phone") && !fields.get("phone").equals(text(m, "phone"))) continue;
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "truename", "phone"}) row.addProperty(k, text(m, k));
                    row.addProperty("group_name", text(m, "role_name"));
                    row.addProperty("is_appointment", m.has("is_appointment") ? text(m, "is_appointment") : "0");
                    JsonArray week = new JsonArray();
                    for (int i = 0; i < 7; i++) {
                        String date = monday.plusDays(i).toString();
                        JsonObject d = new JsonObject();
                        d.addProperty("week", "周" + "一二三四五六日".charAt(i));
                        d.addProperty("date", date);
                        plans.values().stream().filter(s -> date.equals(text(s, "date")) && text(m, "phone").equals(text(s, "phone")))
                                .reduce((a, b) -> b).ifPresent(s -> {
                                    JsonObject plan = new JsonObject();
                                    plan.addProperty("frequency", text(s, "frequency"));
                                    d.add("scheduling", plan);
                                });
                        week.add(d);
                    }
                    row.add("week_time", week);
                    rows.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("lists", rows);
                return success(data);
            }
            case "manager_list": {
                for (JsonObject m : staff.values()) {
                    if (!m.has("last_time")) m.addProperty("last_time", text(m, "create_time").isEmpty() ? "0" : text(m, "create_time"));
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * The recycle bin: recycle_KIND_list lists the records deleted from the kinds whose name is KIND or ends in
     * _KIND (recycle_service_list the shop's services), the newest first; recover_KIND puts the record of id back
     * where it was deleted from; null for other acts.
     */
    private JsonObject recycleBin(String act, Map<String, String> fields) {
        Matcher m = Pattern.compile("^(recycle|recover)_([a-z_]+?)(_list)?$").matcher(act);
        if (!m.matches()) return null;
        String kind = m.group(2);
        if (m.group(1).equals("recover")) {
            String id = fields.getOrDefault("id", "");
            for (Map.Entry<String, Map<String, JsonObject>> k : recycled.entrySet()) {
                JsonObject rec = k.getValue().remove(id);
                if (rec == null) continue;
                rec.remove("delete_time");
                rec.remove("delete_manager");
                records.computeIfAbsent(k.getKey(), x -> new LinkedHashMap<>()).put(id, rec);
                return success(rec);
            }
            return error(FAILED, "记录不存在");
        }
        Map<String, JsonObject> deleted = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, JsonObject>> k : recycled.entrySet()) {
            if (k.getKey().equals(kind) || k.getKey().endsWith("_" + kind)) deleted.putAll(k.getValue());
        }
        List<String> newest = new ArrayList<>(deleted.keySet());
        Collections.reverse(newest);
        Map<String, JsonObject> shown = new LinkedHashMap<>();
        for (String id : newest) shown.put(id, deleted.get(id));
        return list(shown, fields);
    }

    /** The name of the kind that keeps these records. */
    private String kindOf(Map<String, JsonObject> kept) {
        for (Map.Entry<String, Map<String, JsonObject>> k : records.entrySet()) {
            if (k.getValue() == kept) return k.getKey();
        }
        return "";
    }

    /** Marks a permission node and its children granted (access "1") when their id is among those given (all when none). */
    private static void mark(JsonObject node, List<String> granted) {
        node.addProperty("access", granted == null || granted.contains(text(node, "id")) ? "1" : "0");
        if (node.has("child")) {
            for (JsonElement c : node.getAsJsonArray("child")) mark(c.getAsJsonObject(), granted);
        }
    }

    /**
     * The cashier's cart, kept as lines of kind "consume" (the record sold: pid, type, name, numbers, ori_price and
     * prices): lines added by barcode (barcode_in), by the ids picked (confirm_product: proids, serids, livingids,
     * fosterid, types 0, 1, 2, 4) or the service orders taken (add_service_order: id_str); the cart with its totals
     * (consume_list); one field of lines changed (change_numbers, change_prices, change_ratio, change_amount,
     * change_oriprice: ratio is prices over ori_price in percent, amount prices times numbers); lines deleted
     * (delete_consume: id_str) or all (remove_consumes), an appointment's line, like a deleted held order's
     * (delete_cancelled), leaving its appointment waiting again and its animal for sale again; the cart held as an order's detail and emptied (do_cancelled,
     * with create_cancelled_number's next number, a walk-in's with userid "0") and put back (remove_cancelled); a
     * settled cart kept as an order (settle_pc: ordernum, lines, payments, member, clerk, time; its animals sold) and emptied, the orders
     * listed (lists, member_order_lists), read (order_detail) and answered with the receipt template (cashier_printer,
     * the tickets record); null for other acts.
     */
    private JsonObject cashier(String act, Map<String, String> fields, String token) {
        Map<String, JsonObject> cart = records.computeIfAbsent("consume", k -> new LinkedHashMap<>());
        Map<String, JsonObject> held = records.computeIfAbsent("cancell", k -> new LinkedHashMap<>());
        Map<String, JsonObject> orders = records.computeIfAbsent("cashier_order", k -> new LinkedHashMap<>());
        switch (act) {
            case "barcode_in": {
                String code = fields.getOrDefault("barcode", "");
                for (Map<String, JsonObject> kind : records.values()) {
                    for (JsonObject rec : kind.values()) {
                        if (kind != cart && !code.isEmpty() && code.equals(text(rec, "barcode"))) return consume(cart, rec, "0");
                    }
                }
                return error(FAILED, "未找到该条码的商品");
            }
            case "confirm_product":
            case "add_service_order": {
                String[] picks = act.startsWith("add") ? new String[]{"id_str", "1"}
                        : new String[]{"proids", "0", "serids", "1", "livingids", "2", "fosterid", "4"};
                for (int i = 0; i < picks.length; i += 2) {
                    for (String id : fields.getOrDefault(picks[i], "").split(",")) {
                        Map<String, JsonObject> holder = holder(id);
                        // a service order is taken only while it waits (0 待接受, 1 待服务), and then no longer waits: 3 待结账
                        if (holder != null && act.startsWith("add") && !waiting(holder.get(id))) continue;
                        // a living animal is taken only while 0 未出售, and is then 1 已预定 until sold or put back
                        boolean animal = "2".equals(picks[i + 1]);
                        if (holder != null && animal && !"0".equals(text(holder.get(id), "state"))) continue;
                        if (holder != null && holder != cart) consume(cart, holder.get(id), picks[i + 1]);
                        if (holder != null && act.startsWith("add")) holder.get(id).addProperty("state", "3");
                        if (holder != null && animal) holder.get(id).addProperty("state", "1");
                    }
                }
                // answered with the cart, which the picker takes as done
                return success(consumeList(cart.values()));
            }
            case "consume_list": {
                cardDiscount(cart, fields);
                // the member's money cards (type 0) still valid, which the settlement may pay by
                JsonObject list = consumeList(cart.values());
                for (JsonObject card : records.getOrDefault("member_card", Map.of()).values()) {
                    if (text(card, "userid").equals(fields.get("userid")) && "0".equals(text(card, "type")) && "0".equals(text(card, "card_valid"))) {
                        list.getAsJsonArray("card_list").add(card);
                    }
                }
                return success(list);
            }
            case "change_numbers":
            case "change_prices":
            case "change_ratio":
            case "change_amount":
            case "change_oriprice":
                for (String id : fields.getOrDefault("ids", fields.getOrDefault("id", "")).split(",")) {
                    JsonObject line = cart.get(id);
                    if (line == null) return error(FAILED, "消费项目不存在");
                    // a living animal (type 2) is one piece: its line keeps 1
                    if ("2".equals(text(line, "type")) && fields.containsKey("numbers") && !"1".equals(plain(fields.get("numbers")))) return error(FAILED, "活体只有一只");
                    double n = num(line, "numbers"), ori = num(line, "ori_price"), prices = num(line, "prices");
                    if (fields.containsKey("numbers")) line.addProperty("numbers", plain(fields.get("numbers")));
                    if (fields.containsKey("ori_price")) {
                        line.addProperty("ori_price", fields.get("ori_price"));
                        prices = ori == 0 ? num(line, "ori_price") : prices / ori * num(line, "ori_price");
                    }
                    if (fields.containsKey("ratio")) prices = ori * Double.parseDouble(fields.get("ratio")) / 100;
                    if (fields.containsKey("prices")) prices = Double.parseDouble(fields.get("prices"));
                    if (fields.containsKey("amount")) prices = n == 0 ? 0 : Double.parseDouble(fields.get("amount")) / n;
                    line.addProperty("prices", prices);
                }
                return success(null);
            case "gift": {
                // a line given as a gift (isgift 1) is sold at 0; given again it is sold at its price
                JsonObject line = cart.get(fields.getOrDefault("id", ""));
                if (line == null) return error(FAILED, "消费项目不存在");
                boolean gift = !"1".equals(text(line, "isgift"));
                line.addProperty("isgift", gift ? "1" : "0");
                line.addProperty("prices", gift ? "0" : text(line, "ori_price"));
                return success(null);
            }
            case "change_saler_bonus":
            case "change_all_saler": {
                // the clerks a line's sale is split between (json_str: manager_id, amount), or one clerk for every line
                JsonArray split = JsonParser.parseString(fields.getOrDefault("json_str", "[]")).getAsJsonArray();
                List<JsonObject> lines = new ArrayList<>();
                if (act.equals("change_all_saler")) lines.addAll(cart.values());
                for (Map<String, JsonObject> kept : List.of(cart, orders)) {
                    for (JsonObject rec : kept.values()) {
                        for (JsonObject line : kept == cart ? List.of(rec) : rows(rec, "detail")) {
                            if (text(line, "id").equals(fields.get("consumeid"))) lines.add(line);
                        }
                    }
                }
                if (lines.isEmpty() && act.equals("change_saler_bonus")) return error(FAILED, "消费项目不存在");
                for (JsonObject line : lines) {
                    JsonArray bonus = new JsonArray();
                    for (JsonElement e : act.equals("change_all_saler") ? List.<JsonElement>of(new JsonObject()) : split) {
                        JsonObject s = e.getAsJsonObject();
                        String clerk = s.has("manager_id") ? text(s, "manager_id") : fields.getOrDefault("manager_id", "");
                        JsonObject b = new JsonObject();
                        b.addProperty("managerid", clerk);
                        JsonObject m = records.getOrDefault("manager", Map.of()).get(clerk);
                        b.addProperty("manager_name", m == null ? "" : text(m, "truename"));
                        b.addProperty("price", s.has("amount") ? text(s, "amount") : money(num(line, "prices") * num(line, "numbers")));
                        bonus.add(b);
                    }
                    line.add("bonus_list", bonus);
                }
                return success(null);
            }
            case "delete_consume":
                for (String id : fields.getOrDefault("id_str", "").split(",")) unsold(cart.remove(id));
                return success(null);
            case "remove_consumes":
                cart.values().forEach(this::unsold);
                cart.clear();
                return success(null);
            case "delete_cancelled":
                // a held order deleted gives back what it held, and is deleted as any record is
                if (held.containsKey(fields.getOrDefault("id", ""))) rows(held.get(fields.get("id")), "detail").forEach(this::unsold);
                return null;
            case "create_cancelled_number": {
                JsonObject num = new JsonObject();
                num.addProperty("num", String.valueOf(held.size() + 1));
                return success(num);
            }
            case "do_cancelled": {
                // naming a held order (id) it takes that one back, as remove_cancelled does
                if (held.containsKey(fields.getOrDefault("id", ""))) return cashier("remove_cancelled", fields, token);
                JsonObject order = consumeList(cart.values());
                fields.putIfAbsent("userid", "0");
                fields.putIfAbsent("cancell_num", String.valueOf(held.size() + 1));
                JsonObject rec = add(held, fields, token);
                rec.add("detail", order.get("pro_list"));
                rec.add("cancell_amount", order.get("amount"));
                // the old held list's names for them
                rec.addProperty("cancelled_number", text(rec, "cancell_num"));
                rec.add("amount", order.get("amount"));
                customer(rec, fields.get("userid"));
                cart.clear();
                return success(rec);
            }
            case "remove_cancelled": {
                JsonObject rec = held.remove(fields.getOrDefault("id", ""));
                if (rec == null) return error(FAILED, "挂单不存在");
                if (rec.has("detail")) {
                    // its lines name its member, as the old cashier reads it
                    for (JsonElement line : rec.getAsJsonArray("detail")) {
                        line.getAsJsonObject().addProperty("userid", text(rec, "userid"));
                        cart.put(text(line.getAsJsonObject(), "id"), line.getAsJsonObject());
                    }
                }
                return success(null);
            }
            case "settle_pc": {
                if (cart.isEmpty()) return error(FAILED, "未选择商品");
                // paid by the card of cardid (card) and count cards used (card_ci_pay: cardid, consumeid, numbers): the cards as
                // they will be, refused when one holds too little
                Map<String, JsonObject> cards = new LinkedHashMap<>();
                double paid = fields.getOrDefault("card", "").isEmpty() ? 0 : Double.parseDouble(fields.get("card"));
                double gift = paid > 0 ? take(cards, fields.get("cardid"), "amount", paid) : 0;
                if (gift < 0) return error(FAILED, "会员卡余额不足");
                JsonArray uses = JsonParser.parseString(fields.getOrDefault("card_ci_pay", "[]")).getAsJsonArray();
                for (JsonElement use : uses) {
                    JsonObject u = use.getAsJsonObject();
                    // the uses taken off the card's gift, which the income figures tell apart
                    u.addProperty("gift_counts", plain(money(take(cards, text(u, "cardid"), "counts", num(u, "numbers")))));
                    if (num(u, "gift_counts") < 0) return error(FAILED, "次卡次数不足");
                }
                JsonObject sale = consumeList(cart.values());
                JsonObject order = add(orders, fields, token);
                order.addProperty("ordernum", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + order.get("id").getAsString());
                order.addProperty("userid", fields.getOrDefault("member_id", "").isEmpty() ? "0" : fields.get("member_id"));
                customer(order, order.get("userid").getAsString());
                order.add("detail", sale.get("pro_list"));
                order.add("original_amout", sale.get("ori_amount"));
                order.add("order_amout", sale.get("amount"));
                // what the goods sold cost the shop (their purchase price), which the profit figures take off
                double cost = 0;
                for (JsonObject line : cart.values()) cost += num(line, "numbers") * num(line, "purchase_price");
                order.addProperty("cost", money(cost));
                order.addProperty("pay_amount", money(num(order, "count_charge")));
                order.addProperty("code_discount", money(num(order, "coupon_amount")));
                order.addProperty("integral_pay", money(num(order, "score")));
                order.addProperty("note", text(order, "extra"));
                order.addProperty("isrefund", "0");
                JsonArray pays = new JsonArray();
                String[] ways = {"cash", "0", "card", "1", "weixin", "2", "alipay", "3"};
                for (int i = 0; i < ways.length; i += 2) {
                    if (num(order, ways[i]) == 0) continue;
                    JsonObject pay = new JsonObject();
                    pay.addProperty("paytype", ways[i + 1]);
                    pay.addProperty("paymoney", money(num(order, ways[i])));
                    pays.add(pay);
                }
                order.add("pay_list", pays);
                // a member's sale offers a care reminder for each thing sold (remind_list), for the cashier to confirm
                JsonArray reminds = new JsonArray();
                for (JsonElement sold : "0".equals(text(order, "userid")) ? new JsonArray() : order.getAsJsonArray("detail")) {
                    JsonObject remind = new JsonObject();
                    for (String f : new String[]{"pid", "name", "type"}) remind.addProperty(f, text(sold.getAsJsonObject(), f));
                    reminds.add(remind);
                }
                order.add("remind_list", reminds);
                // the goods sold leave the products' stock; each line keeps its sellers' commission (csn), and a gift is kept for
                // the gift records (give_record)
                for (JsonObject line : rows(order, "detail")) {
                    JsonObject product = "0".equals(text(line, "type")) ? records.getOrDefault("product", Map.of()).get(text(line, "pid")) : null;
                    if (product != null) product.addProperty("numbers", amount(num(product, "numbers") - num(line, "numbers")));
                    // a service order sold is done: 6 已完成; a living animal sold is 2 已出售
                    JsonObject booked = booked(line);
                    if (booked != null) booked.addProperty("state", "6");
                    JsonObject animal = animal(line);
                    if (animal != null) animal.addProperty("state", "2");
                    line.addProperty("userid", text(order, "userid"));
                    line.addProperty("csn", money(commission(line, order, token)));
                    if (!"1".equals(text(line, "isgift"))) continue;
                    Map<String, String> give = new LinkedHashMap<>();
                    for (String f : new String[]{"name", "numbers", "userid"}) give.put(f, text(line, f));
                    give.put("ordernum", text(order, "ordernum"));
                    give.put("settle_time", text(order, "create_time"));
                    give.put("cost", money(num(line, "ori_price") * num(line, "numbers")));
                    JsonObject given = add(records.computeIfAbsent("give_record", k -> new LinkedHashMap<>()), give, token);
                    JsonObject clerk = new JsonObject();
                    clerk.addProperty("truename", text(given, "manager_name"));
                    JsonArray clerks = new JsonArray();
                    clerks.add(clerk);
                    given.add("manager_list", clerks);
                }
                // each card's use is kept (card_consume): the money paid by card for the sale's goods, a count card's uses of a line
                cards.forEach((id, card) -> holder(id).put(id, card));
                StringBuilder names = new StringBuilder();
                for (JsonElement sold : order.getAsJsonArray("detail")) names.append(names.length() > 0 ? "、" : "").append(text(sold.getAsJsonObject(), "name"));
                if (paid > 0) cardUse(order, fields.get("cardid"), names.toString(), text(sale, "numbers"), null, money(paid), token)
                        .addProperty("gift_amount", money(gift));
                for (JsonElement use : uses) {
                    JsonObject u = use.getAsJsonObject();
                    JsonObject line = cart.getOrDefault(text(u, "consumeid"), new JsonObject());
                    JsonObject used = cardUse(order, text(u, "cardid"), text(line, "name"), text(u, "numbers"), text(u, "numbers"), money(num(u, "amount") * num(u, "numbers")), token);
                    used.addProperty("gift_counts", text(u, "gift_counts"));
                    used.addProperty("gift_amount", money(num(u, "amount") * num(u, "gift_counts")));
                }
                cart.clear();
                return success(order);
            }
            case "config_cashier_remind": {
                // confirmed (type 1): each row becomes a reminder for each of its pets (pet_id), due its days from today
                JsonArray added = new JsonArray();
                JsonObject member = records.getOrDefault("member", Map.of()).get(fields.getOrDefault("userid", ""));
                for (JsonElement row : "1".equals(fields.get("type")) ? JsonParser.parseString(fields.getOrDefault("json_str", "[]")).getAsJsonArray() : new JsonArray()) {
                    JsonObject r = row.getAsJsonObject();
                    for (String petid : text(r, "pet_id").split(",")) {
                        Map<String, JsonObject> pets = holder(petid);
                        if (pets == null) continue;
                        Map<String, String> remind = new LinkedHashMap<>();
                        remind.put("userid", fields.get("userid"));
                        remind.put("remindman", member == null ? "" : text(member, "truename"));
                        remind.put("phone", member == null ? "" : text(member, "phone"));
                        remind.put("pet_id", petid);
                        remind.put("nickname", text(pets.get(petid), "name"));
                        remind.put("pet_name", text(pets.get(petid), "name"));
                        remind.put("name", text(r, "name"));
                        remind.put("type", text(r, "type"));
                        remind.put("is_sms", "0");
                        remind.put("is_wechat", "0");
                        remind.put("remind_time", LocalDate.now().plusDays(text(r, "days").isEmpty() ? 0 : Long.parseLong(text(r, "days"))).toString());
                        added.add(add(records.computeIfAbsent("remind", k -> new LinkedHashMap<>()), remind, token));
                    }
                }
                return success(added);
            }
            case "refund_goods": {
                // a line given back (type 1: id names the order's line) or the whole order (type 2: id names the order): kept
                // in the order's refund_list, paid back the way it was first paid, marked refunded, its goods back in stock
                boolean whole = "2".equals(fields.get("type"));
                JsonObject order = null;
                List<JsonObject> back = new ArrayList<>();
                for (JsonObject o : orders.values()) {
                    for (JsonObject l : rows(o, "detail")) {
                        if (whole ? text(o, "id").equals(fields.get("id")) && !"1".equals(text(l, "isrefund")) : text(l, "id").equals(fields.get("id"))) {
                            order = o;
                            back.add(l);
                        }
                    }
                    if (whole && text(o, "id").equals(fields.get("id"))) order = o;
                }
                if (order == null) return error(FAILED, "订单不存在");
                JsonArray pays = order.has("pay_list") ? order.getAsJsonArray("pay_list") : new JsonArray();
                Map<String, String> refund = new LinkedHashMap<>();
                refund.put("paytype", pays.isEmpty() ? "0" : text(pays.get(0).getAsJsonObject(), "paytype"));
                refund.put("paymoney", money(Double.parseDouble(fields.getOrDefault("amount", "0"))));
                StringBuilder names = new StringBuilder();
                for (JsonObject l : back) {
                    names.append(names.length() > 0 ? "、" : "").append(text(l, "name"));
                    double n = whole ? num(l, "numbers") : Double.parseDouble(fields.getOrDefault("numbers", "0"));
                    JsonObject product = "0".equals(text(l, "type")) ? records.getOrDefault("product", Map.of()).get(text(l, "pid")) : null;
                    if (product != null) product.addProperty("numbers", amount(num(product, "numbers") + n));
                    // a living animal given back is for sale again: 0 未出售
                    if (animal(l) != null) animal(l).addProperty("state", "0");
                    l.addProperty("isrefund", "1");
                }
                refund.put("name", names.toString());
                refund.put("thumb", back.size() == 1 ? text(back.get(0), "thumb") : "");
                refund.put("numbers", whole ? text(consumeList(back), "numbers") : fields.getOrDefault("numbers", ""));
                refund.put("note", fields.getOrDefault("note", ""));
                if (whole) order.addProperty("isrefund", "1");
                if (!order.has("refund_list")) order.add("refund_list", new JsonArray());
                JsonObject kept = add(new LinkedHashMap<>(), refund, token);
                order.getAsJsonArray("refund_list").add(kept);
                return success(kept);
            }
            case "lists":
            case "member_order_lists": {
                // type: 1 members' orders, 2 walk-ins'; newest first
                String type = fields.remove("type");
                Map<String, JsonObject> found = new LinkedHashMap<>();
                List<JsonObject> all = new ArrayList<>(orders.values());
                for (int i = all.size() - 1; i >= 0; i--) {
                    boolean walkIn = "0".equals(text(all.get(i), "userid"));
                    if (!act.equals("lists") || !"1".equals(type) && !"2".equals(type) || "2".equals(type) == walkIn) {
                        found.put(text(all.get(i), "id"), all.get(i));
                    }
                }
                JsonObject reply = list(found, fields);
                // extend_field.total: what the customer's (userid) or all orders were paid
                double paid = 0;
                for (JsonObject o : found.values()) {
                    if (fields.getOrDefault("userid", text(o, "userid")).equals(text(o, "userid"))) paid += num(o, "pay_amount");
                }
                JsonObject total = new JsonObject();
                total.addProperty("total", money(paid));
                reply.add("extend_field", total);
                return reply;
            }
            case "order_detail":
            case "cashier_printer": {
                JsonObject order = orders.values().stream().filter(o -> text(o, "ordernum").equals(fields.get("ordernum"))).findFirst().orElse(null);
                if (order == null) return error(FAILED, "订单不存在");
                if (act.equals("order_detail")) return success(order);
                JsonObject print = new JsonObject();
                Map<String, JsonObject> tickets = records.getOrDefault("tickets", Map.of());
                print.add("printer_info", tickets.isEmpty() ? new JsonObject() : last(tickets));
                JsonObject info = order.deepCopy();
                info.add("payment", order.get("pay_list"));
                print.add("order_info", info);
                JsonObject member = records.getOrDefault("member", Map.of()).get(text(order, "userid"));
                if (member != null) print.add("user_info", member);
                return success(print);
            }
            default:
                return null;
        }
    }

    /**
     * The cashier's service orders waiting (ReCashier's service_order_lists): the open appointments (state 0 待接受,
     * 1 待服务) by member, each its id (mid), name and phone with its appointments (order); the picker's 预约 page
     * (new_service_order_lists) lists those appointments themselves, each named by its owner.
     */
    private JsonObject awaiting(String act, Map<String, String> fields) {
        Map<String, JsonObject> members = new LinkedHashMap<>();
        for (JsonObject o : records.getOrDefault("service_order", Map.of()).values()) {
            if (!waiting(o)) continue;
            if (act.startsWith("new")) {
                JsonObject owned = o.deepCopy();
                owned.addProperty("name", text(o, "truename"));
                members.put(text(o, "id"), owned);
                continue;
            }
            // a walk-in's (no member) is its own row, whose mid is "0"
            String mid = text(o, "userid").isEmpty() ? "0" : text(o, "userid");
            JsonObject row = members.computeIfAbsent("0".equals(mid) ? text(o, "truename") + text(o, "phone") : mid, k -> new JsonObject());
            row.addProperty("mid", mid);
            row.addProperty("name", text(o, "truename"));
            row.addProperty("phone", text(o, "phone"));
            if (!row.has("order")) row.add("order", new JsonArray());
            row.getAsJsonArray("order").add(o);
        }
        return list(members, fields);
    }

    /** The service order (appointment) that a cart's line of type "1" sells, or null. */
    private JsonObject booked(JsonObject line) {
        return line != null && "1".equals(text(line, "type")) ? records.getOrDefault("service_order", Map.of()).get(text(line, "pid")) : null;
    }

    /** The living animal that a cart's line of type "2" sells, or null. */
    private JsonObject animal(JsonObject line) {
        return "2".equals(text(line, "type")) ? records.getOrDefault("living", Map.of()).get(text(line, "pid")) : null;
    }

    /**
     * An appointment taken into the till (3 待结账) whose line leaves the cart unsold waits again: 1 待服务; a living
     * animal taken (1 已预定) is for sale again: 0 未出售.
     */
    private void unsold(JsonObject line) {
        JsonObject booked = booked(line);
        if (booked != null && "3".equals(text(booked, "state"))) booked.addProperty("state", "1");
        JsonObject animal = line == null ? null : animal(line);
        if (animal != null && "1".equals(text(animal, "state"))) animal.addProperty("state", "0");
    }

    /** An appointment waiting for the cashier: 0 待接受 or 1 待服务, as the first commit's picker names its states. */
    private static boolean waiting(JsonObject order) {
        return "0".equals(text(order, "state")) || "1".equals(text(order, "state"));
    }

    /**
     * What the app sends by SMS, kept as the SMS service's send records (send_record: phone, content, status "1"
     * delivered): a group SMS (add_group_sms) to each of its phones, a reminder's SMS (remind_sms, the reminder's id) to
     * the reminder's phone, which marks the reminder sent (is_sms "1"), a care SMS of the old message screen (sendSMS) to
     * the member of id, or of the pet of id, its text by type. The post goes on to be answered as before.
     */
    private void sms(String act, Map<String, String> fields, String token) {
        List<String[]> sent = new ArrayList<>();
        if ("add_group_sms".equals(act)) {
            for (String phone : fields.getOrDefault("phones", "").split(",")) {
                if (!phone.isEmpty()) sent.add(new String[]{phone, fields.getOrDefault("content", "")});
            }
        } else if ("remind_sms".equals(act) && holder(fields.getOrDefault("id", "")) != null) {
            JsonObject remind = holder(fields.get("id")).get(fields.get("id"));
            remind.addProperty("is_sms", "1");
            sent.add(new String[]{text(remind, "phone"), text(remind, "remindman") + "，您的爱宠" + text(remind, "nickname") + "该"
                    + text(remind, "name") + "了" + (text(remind, "note").isEmpty() ? "" : "（" + text(remind, "note") + "）")});
        } else if ("sendSMS".equals(act) && holder(fields.getOrDefault("id", "")) != null) {
            JsonObject to = holder(fields.get("id")).get(fields.get("id"));
            JsonObject member = records.getOrDefault("member", Map.of()).getOrDefault(text(to, "userid"), to);
            String[] texts = {"祝您生日快乐！", "您的爱宠" + text(to, "name") + "生日快乐！", "好久不见，欢迎再来店里坐坐。", "您的会员卡即将到期。", "您的会员卡余额不足，欢迎充值。"};
            int type = fields.getOrDefault("type", "").matches("[1-5]") ? Integer.parseInt(fields.get("type")) : 3;
            sent.add(new String[]{text(member, "phone"), text(member, "name") + "，" + texts[type - 1]});
        }
        for (String[] to : sent) {
            Map<String, String> record = new LinkedHashMap<>();
            record.put("phone", to[0]);
            record.put("content", to[1]);
            record.put("status", "1");
            add(records.computeIfAbsent("send_record", k -> new LinkedHashMap<>()), record, token);
        }
    }

    /** The figures of a "stats" table entry over the days that the post asks for (see stats). */
    private JsonObject stat(JsonObject table, Map<String, String> fields) {
        LocalDate first = day(fields, "begin", "start_time", "starttime", "start", "time", "date");
        LocalDate end = day(fields, "end", "end_time", "endtime", "stop", "time", "date");
        if (first == null) first = end == null ? LocalDate.now() : end;
        if (end == null || end.isBefore(first)) end = first;
        String by = text(table, "by");
        if ("all".equals(by)) return success(figures(table, LocalDate.of(1969, 12, 31), LocalDate.now().plusDays(1), null));
        // "of": posted fields that the records summed (or their lines) must match (one clerk's sales of one type)
        List<String> of = new ArrayList<>();
        for (String f : text(table, "of").split(" ")) {
            if (!f.isEmpty() && !fields.getOrDefault(f, "").isEmpty()) of.add(f + "=" + fields.get(f));
        }
        // a posted keyword (会员姓名/手机号) narrows them to those whose member's name or phone holds it ("~=V")
        for (String k : KEYWORD) if (!fields.getOrDefault(k, "").isEmpty()) of.add("~=" + fields.get(k));
        if (by.isEmpty()) {
            JsonObject out = figures(table, first, end, of);
            if (table.has("lists")) {
                List<String> kind = new ArrayList<>(Arrays.asList(text(table, "lists").split(" ")));
                kind.addAll(of);
                JsonArray rows = made(kind.toArray(new String[0]), first, end, fields);
                // "as": the fields that the rows are answered under, each the field of the line it names ("name=goods_name")
                for (String as : text(table, "as").split(" ")) {
                    String[] to = as.split("=", 2);
                    if (to.length > 1) rows.forEach(r -> r.getAsJsonObject().add(to[0], r.getAsJsonObject().get(to[1])));
                }
                out.add("lists", rows);
            }
            return success(out);
        }
        JsonArray rows = new JsonArray();
        if ("date".equals(by)) {
            for (LocalDate d = end; !d.isBefore(first); d = d.minusDays(1)) {
                JsonObject row = figures(table, d, d, of);
                row.addProperty("date", d.toString());
                rows.add(row);
            }
            return success(rows);
        }
        // a row for each value of the field "by" names that the records summed hold (each clerk's sales)
        Set<String> values = new java.util.LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> figure : table.entrySet()) {
            if (!"by".equals(figure.getKey())) {
                records.getOrDefault(figure.getValue().getAsString().split(" ")[0], Map.of()).values().forEach(r -> values.add(text(r, by)));
            }
        }
        for (String v : values) {
            List<String> where = new ArrayList<>(of);
            where.add(by + "=" + v);
            JsonObject row = figures(table, first, end, where);
            row.addProperty(by, v);
            rows.add(row);
        }
        return success(rows);
    }

    private JsonObject figures(JsonObject table, LocalDate first, LocalDate last, List<String> where) {
        ZoneId zone = ZoneId.systemDefault();
        long from = first.atStartOfDay(zone).toEpochSecond(), to = last.plusDays(1).atStartOfDay(zone).toEpochSecond();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> figure : table.entrySet()) {
            if (Set.of("by", "lists", "of", "as").contains(figure.getKey())) continue;
            List<String> how = new ArrayList<>(Arrays.asList(figure.getValue().getAsString().split(" ")));
            if (where != null) how.addAll(where);
            boolean ever = how.remove("all");
            boolean count = how.size() == 1 || how.get(1).contains("=") && !how.get(1).startsWith("=");
            String sums = count ? "" : how.get(1), value = null;
            double sum = 0;
            for (JsonObject r : records.getOrDefault(how.get(0), Map.of()).values()) {
                long made = (long) num(r, "create_time");
                if (!ever && (made < from || made >= to)) continue;
                // "LIST.FIELD" sums the field of the record's lines (an order's detail); a test reads the line's field, else the record's
                String[] lines = sums.split("\\.", 2);
                for (JsonObject line : lines.length > 1 ? rows(r, lines[0]) : List.of(r)) {
                    boolean match = true;
                    for (String test : how.subList(count ? 1 : 2, how.size())) match &= holds(line, r, test);
                    if (!match) continue;
                    // "=FIELD" answers that field of the last record matched (the clerk's name)
                    if (sums.startsWith("=")) value = text(r, sums.substring(1));
                    else if (count) sum++;
                    else for (String f : lines[lines.length - 1].split("(?=[+-])")) {
                        double term = f.startsWith("-") ? -1 : 1;
                        for (String factor : f.replaceAll("^[+-]", "").split("\\*")) term *= num(line, factor);
                        sum += term;
                    }
                }
            }
            JsonObject at = out;
            String[] place = figure.getKey().split("\\.");
            for (int i = 0; i < place.length - 1; i++) {
                if (!at.has(place[i])) at.add(place[i], new JsonObject());
                at = at.getAsJsonObject(place[i]);
            }
            at.addProperty(place[place.length - 1], sums.startsWith("=") ? (value == null ? "" : value) : count ? String.valueOf((long) sum) : money(sum));
        }
        return out;
    }

    /** A page (p, rollpage) of the kind's records made in those days whose field F is V and G is not W ("KIND F=V G!=W"), the newest first. */
    private JsonArray made(String[] kind, LocalDate first, LocalDate last, Map<String, String> fields) {
        ZoneId zone = ZoneId.systemDefault();
        long from = first.atStartOfDay(zone).toEpochSecond(), to = last.plusDays(1).atStartOfDay(zone).toEpochSecond();
        List<JsonObject> found = new ArrayList<>();
        // "KIND.LIST": the lines of the kind's records (an order's detail), each test read from the line, else the record
        String[] lines = kind[0].split("\\.", 2);
        for (JsonObject r : records.getOrDefault(lines[0], Map.of()).values()) {
            long made = (long) num(r, "create_time");
            for (JsonObject line : lines.length > 1 ? rows(r, lines[1]) : List.of(r)) {
                boolean match = made >= from && made < to;
                for (int i = 1; i < kind.length; i++) match &= holds(line, r, kind[i]);
                if (match) found.add(0, line);
            }
        }
        int size = intOf(fields, SIZE, found.size()), page = Math.max(1, intOf(fields, PAGE, 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) rows.add(found.get(i).deepCopy());
        return rows;
    }

    /**
     * Whether a record or its line passes a test: "F=V", "F!=V" (F read from the line, else the record, else the record's
     * card, else its member, a member's level being the one its points reach, a member's modelid any of its cards') or "~=V"
     * (the record's member's name or phone holds V).
     */
    private boolean holds(JsonObject line, JsonObject r, String test) {
        String[] fv = test.split("!?=", 2);
        if ("~".equals(fv[0])) return text(r, "truename").contains(fv[1]) || text(r, "phone").contains(fv[1]);
        Map<String, JsonObject> cards = holder(text(r, "cardid"));
        JsonObject card = cards == null ? new JsonObject() : cards.get(text(r, "cardid"));
        JsonObject member = records.getOrDefault("member", Map.of()).getOrDefault(text(r, "userid"), r);
        String value = text(line.has(fv[0]) ? line : r.has(fv[0]) ? r : card.has(fv[0]) ? card : member, fv[0]);
        // a member holds the templates (modelid) of its cards
        if ("modelid".equals(fv[0]) && records.getOrDefault("member", Map.of()).get(text(r, "id")) == r) {
            for (JsonObject c : records.getOrDefault("member_card", Map.of()).values()) {
                if (text(c, "userid").equals(text(r, "id")) && text(c, "modelid").equals(fv[1])) value = fv[1];
            }
        }
        if ("level".equals(fv[0]) && !member.has("level")) {
            double reached = -1;
            for (JsonObject level : records.getOrDefault("member_level", Map.of()).values()) {
                if (num(level, "integral") <= num(member, "integral") && num(level, "integral") > reached) {
                    reached = num(level, "integral");
                    value = text(level, "id");
                }
            }
        }
        return value.equals(fv[1]) != test.contains("!=");
    }

    /** The records of a record's list field (an order's detail lines). */
    private static List<JsonObject> rows(JsonObject rec, String field) {
        List<JsonObject> out = new ArrayList<>();
        if (rec.has(field) && rec.get(field).isJsonArray()) rec.getAsJsonArray(field).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** The day of the first of these fields that holds a date ("2024-05-01", with a time or not), else null. */
    private static LocalDate day(Map<String, String> fields, String... names) {
        for (String n : names) {
            String v = fields.getOrDefault(n, "");
            if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(v.substring(0, 10));
        }
        return null;
    }

    /** The customer's name and phone on a held or settled order, from the member of that id. */
    private void customer(JsonObject rec, String userid) {
        JsonObject member = records.getOrDefault("member", Map.of()).get(userid == null ? "" : userid);
        for (String f : new String[]{"truename", "phone"}) {
            if (member != null && !rec.has(f)) rec.addProperty(f, text(member, f).isEmpty() ? text(member, "name") : text(member, f));
        }
    }

    /**
     * Takes n off a card's field (amount, counts), then off its gift_ field for what it lacks, on the card's copy in
     * changed; answers what was taken off the gift_ field, -1 when the card of id is none or holds too little.
     */
    private double take(Map<String, JsonObject> changed, String id, String field, double n) {
        Map<String, JsonObject> holder = holder(id == null ? "" : id);
        if (holder == null) return -1;
        JsonObject card = changed.computeIfAbsent(id, k -> holder.get(k).deepCopy());
        double own = num(card, field), gift = num(card, "gift_" + field);
        if (own + gift < n - 0.001) return -1;
        card.addProperty(field, plain(money(own - Math.min(own, n))));
        card.addProperty("gift_" + field, plain(money(gift - Math.max(0, n - own))));
        return Math.max(0, n - own);
    }

    /** A card's use in a sale (kind card_consume), with the card's and the member's names, as the card reports read it. */
    private JsonObject cardUse(JsonObject order, String cardid, String name, String numbers, String counts, String amount, String token) {
        Map<String, String> use = new LinkedHashMap<>();
        use.put("cardid", cardid);
        use.put("card_name", text(holder(cardid).get(cardid), "name"));
        use.put("userid", text(order, "userid"));
        use.put("ordernum", text(order, "ordernum"));
        use.put("name", name);
        use.put("numbers", numbers);
        // a money card's use carries an empty `counts`, so that the reports' counts tests don't read its card's
        use.put("counts", counts == null ? "" : counts);
        use.put("amount", amount);
        JsonObject rec = add(records.computeIfAbsent("card_consume", k -> new LinkedHashMap<>()), use, token);
        customer(rec, text(order, "userid"));
        return rec;
    }

    /**
     * A sale line's commission: each seller's share (its bonus_list, else the whole line by the order's clerk) at the rate,
     * in percent, that the seller's position (role_id) keeps by set_csn for the thing sold (pro_csn_ID), else for its type.
     * Each share is kept as a record of that seller (kind commission: the line's type, name and numbers, the share's
     * amount and csn), which the commission statistics credit to that seller.
     */
    private double commission(JsonObject line, JsonObject order, String token) {
        String[] kinds = {"pro", "ser", "living", "", "jy"};
        int type = (int) num(line, "type");
        String kind = type < kinds.length ? kinds[type] : "";
        List<JsonObject> sellers = rows(line, "bonus_list");
        if (sellers.isEmpty()) {
            JsonObject one = new JsonObject();
            one.addProperty("managerid", text(order, "manager_id"));
            one.addProperty("price", String.valueOf(num(line, "prices") * num(line, "numbers")));
            sellers.add(one);
        }
        double csn = 0;
        for (JsonObject seller : sellers) {
            JsonObject staff = records.getOrDefault("manager", Map.of()).get(text(seller, "managerid"));
            JsonObject user = tokens.containsKey(token) ? tokens.get(token).getAsJsonObject("user") : null;
            if (staff == null && user != null && text(user, "id").equals(text(seller, "managerid"))) staff = user;
            JsonObject group = staff == null ? null : records.getOrDefault("manager_group", Map.of()).get(text(staff, "role_id"));
            String rate = group == null ? "0" : text(group, kind + "_csn_" + text(line, "pid"));
            double share = num(seller, "price") * (rate.isEmpty() ? num(group, kind + "_com") : Double.parseDouble(rate)) / 100;
            Map<String, String> kept = new LinkedHashMap<>();
            for (String f : new String[]{"type", "name", "numbers", "ordernum"}) kept.put(f, text(line.has(f) ? line : order, f));
            kept.put("manager_id", text(seller, "managerid"));
            kept.put("manager_name", staff == null ? text(seller, "manager_name") : text(staff, "truename"));
            kept.put("amount", money(num(seller, "price")));
            kept.put("csn", money(share));
            add(records.computeIfAbsent("commission", k -> new LinkedHashMap<>()), kept, token);
            csn += share;
        }
        return csn;
    }

    /** A count as plain number text: "3.0" is 3. */
    private static String plain(String n) {
        try {
            return new java.math.BigDecimal(n.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return n;
        }
    }

    /**
     * The foster orders (kind "foster"): a new one (add_foster) for a pet that is not kept (petid) is refused; it
     * starts in stay (state 1), at its room's price when it names a room (roomid) and none is posted; consumptions
     * (add_foster_consume: the goods and services of proids and serids) and deposits (add_deposit: money, a refund
     * negative) are added to it; room_list answers the rooms with the stay in each (state 3); taking it to the
     * cashier (confirm_product's fosterid) ends a stay whose end is past, while one still running answers 305 (the
     * app asks whether to end it now), and force_foster_over (ids) ends it anyway: the cart gets it at its days
     * times its price plus its consumptions, less its deposit. The insurance policies (insurance_lists) are answered
     * with their count and premiums; a policy bought (commit_insurance) is paid from the shop's deposit (getDeposit,
     * deposit_commit). Null for other acts and a post of no foster.
     */
    private JsonObject foster(String act, Map<String, String> fields, String token) {
        Map<String, JsonObject> fosters = records.computeIfAbsent("foster", k -> new LinkedHashMap<>());
        JsonObject foster = fosters.get(fields.getOrDefault("fosterid", ""));
        if (foster != null && !foster.has("consume_list")) foster.add("consume_list", new JsonArray());
        switch (act) {
            case "add_foster": {
                String pet = fields.getOrDefault("petid", "");
                if (!pet.isEmpty() && !records.getOrDefault("pet", Map.of()).containsKey(pet)) return error(FAILED, "宠物不存在，请重新选择");
                JsonObject room = records.getOrDefault("room", Map.of()).get(fields.getOrDefault("roomid", ""));
                if (room != null && fields.getOrDefault("price", "").isEmpty()) fields.put("price", text(room, "price"));
                fields.putIfAbsent("name", "寄养-" + fields.getOrDefault("petname", ""));
                fields.put("state", "1");
                JsonObject rec = add(fosters, fields, token);
                rec.add("consume_list", new JsonArray());
                return success(rec);
            }
            case "add_foster_consume": {
                if (foster == null) return error(FAILED, "寄养不存在");
                for (String key : new String[]{"proids", "serids"}) {
                    for (String id : fields.getOrDefault(key, "").split(",")) {
                        Map<String, JsonObject> holder = id.isEmpty() ? null : holder(id);
                        if (holder == null) continue;
                        JsonObject line = new JsonObject();
                        line.addProperty("pid", id);
                        line.addProperty("name", text(holder.get(id), "name"));
                        line.addProperty("num", "1");
                        String price = "0";
                        for (String f : new String[]{"sell_price", "price"}) {
                            if (!text(holder.get(id), f).isEmpty() && "0".equals(price)) price = text(holder.get(id), f);
                        }
                        line.addProperty("price", price);
                        line.addProperty("ori_price", price);
                        foster.getAsJsonArray("consume_list").add(line);
                    }
                }
                return success(foster);
            }
            case "add_deposit": {
                if (foster == null) return null;
                foster.addProperty("deposit", money(num(foster, "deposit") + Double.parseDouble(fields.getOrDefault("money", "0"))));
                return success(add(records.computeIfAbsent("deposit", k -> new LinkedHashMap<>()), fields, token));
            }
            case "commit_insurance": {
                // a policy runs from begin to end (date text, kept in seconds) at its breed's rate a day (type 1: 5, 2: 6),
                // unpaid (state 1); answered with its id and premium
                JsonObject breed = records.getOrDefault("breed", Map.of()).get(fields.getOrDefault("breed_id", ""));
                long days = 1;
                try {
                    days = Math.max(1, LocalDate.parse(fields.get("begin")).until(LocalDate.parse(fields.get("end")), java.time.temporal.ChronoUnit.DAYS));
                    for (String f : new String[]{"begin", "end"}) {
                        fields.put(f, String.valueOf(LocalDate.parse(fields.get(f)).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
                    }
                } catch (RuntimeException e) {
                    return error(FAILED, "请选择保障时间");
                }
                fields.put("amount", money(days * (breed != null && "2".equals(text(breed, "type")) ? 6 : 5)));
                fields.put("breed_name", breed == null ? "" : text(breed, "name"));
                fields.put("pet_type", breed == null ? "" : text(breed, "type"));
                fields.put("state", "1");
                JsonObject policy = add(records.computeIfAbsent("insurance", k -> new LinkedHashMap<>()), fields, token);
                policy.addProperty("insurance_id", text(policy, "id"));
                policy.addProperty("insurance_sn", text(policy, "id"));
                return success(policy);
            }
            case "getDeposit":
                // the shop's deposit with the platform (shop_deposit: amount, gift_amount)
                return success(records.computeIfAbsent("shop_deposit", k -> new LinkedHashMap<>()).values().stream().findFirst().orElse(new JsonObject()));
            case "deposit_commit": {
                // pays an unpaid policy from the shop's deposit, gift money first, with the account's password: it is then in force (state 3)
                JsonObject policy = records.getOrDefault("insurance", Map.of()).get(fields.getOrDefault("insurance_id", ""));
                JsonObject deposit = records.computeIfAbsent("shop_deposit", k -> new LinkedHashMap<>()).values().stream().findFirst().orElse(new JsonObject());
                if (policy == null || !"1".equals(text(policy, "state"))) return error(FAILED, "保单不存在或已支付");
                if (!tokens.containsKey(token) || !text(tokens.get(token), "password").equals(fields.get("password"))) return error(FAILED, "密码错误");
                double due = num(policy, "amount"), gift = Math.min(due, num(deposit, "gift_amount"));
                if (num(deposit, "amount") + num(deposit, "gift_amount") < due) return error(FAILED, "预存款余额不足");
                deposit.addProperty("gift_amount", money(num(deposit, "gift_amount") - gift));
                deposit.addProperty("amount", money(num(deposit, "amount") - (due - gift)));
                policy.addProperty("state", 3);
                return success(policy);
            }
            case "insurance_lists": {
                // the policies of a page with their count and premiums (numbers, amount, lists); state 0 is all of them
                if ("0".equals(fields.get("state"))) fields.remove("state");
                JsonObject page = list(records.computeIfAbsent("insurance", k -> new LinkedHashMap<>()), fields);
                JsonArray lists = JsonParser.parseString(new String(Base64.getDecoder().decode(page.get("data").getAsString()),
                        StandardCharsets.UTF_8)).getAsJsonArray();
                double amount = 0;
                for (JsonElement policy : lists) amount += num(policy.getAsJsonObject(), "amount");
                JsonObject out = new JsonObject();
                out.addProperty("numbers", String.valueOf(lists.size()));
                out.addProperty("amount", money(amount));
                out.add("lists", lists);
                JsonObject reply = success(out);
                reply.add("page_info", page.get("page_info"));
                return reply;
            }
            case "room_list": {
                JsonArray rooms = new JsonArray();
                for (JsonObject room : records.getOrDefault("room", Map.of()).values()) {
                    JsonObject row = room.deepCopy();
                    for (JsonObject stay : fosters.values()) {
                        if (text(stay, "roomid").equals(text(room, "id")) && "1".equals(text(stay, "state"))) {
                            row.addProperty("state", 3);
                            for (String f : new String[]{"petname", "sex", "thumb"}) row.addProperty(f, text(stay, f));
                        }
                    }
                    rooms.add(row);
                }
                return success(rooms);
            }
            case "confirm_product": {
                if (foster == null) return null;
                if ("1".equals(text(foster, "state")) && num(foster, "endtime") > System.currentTimeMillis() / 1000) {
                    return error("305", "该寄养尚未到结束时间");
                }
                endStay(foster);
                // the post's other picks go to the cart as the cashier takes them
                fields.remove("fosterid");
                return null;
            }
            case "force_foster_over":
                for (String id : fields.getOrDefault("ids", "").split(",")) {
                    if (fosters.containsKey(id)) {
                        if (!fosters.get(id).has("consume_list")) fosters.get(id).add("consume_list", new JsonArray());
                        endStay(fosters.get(id));
                    }
                }
                return success(null);
            default:
                return null;
        }
    }

    /**
     * An appointment (kind "service_order", service_order_add / _edit) is sold as its service (project_id): it takes
     * the service's name and price unless the post gives them; the general rules keep it.
     */
    private void bespeak(String act, Map<String, String> fields) {
        JsonObject service = records.getOrDefault("service", Map.of()).get(fields.getOrDefault("project_id", ""));
        if (service == null || !act.startsWith("service_order_")) return;
        fields.putIfAbsent("name", text(service, "name"));
        fields.putIfAbsent("price", text(service, "sell_price"));
    }

    /**
     * A living animal's health record (add_living_record / edit_living_record) names the operator picked (ser_mid, a
     * staff record) as its clerk, and is done now when the post gives no time.
     */
    private void livingRecord(String act, Map<String, String> fields) {
        if (!act.endsWith("_living_record")) return;
        JsonObject operator = records.getOrDefault("manager", Map.of()).get(fields.getOrDefault("ser_mid", ""));
        if (operator != null) {
            fields.put("manager_id", text(operator, "id"));
            fields.put("manager_name", text(operator, "truename"));
        }
        if (fields.getOrDefault("time", "").isEmpty()) fields.put("time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * A grooming report (kind "wash": addWash, editWash) keeps its inspection items (project) and photos (images),
     * posted as JSON text, as JSON, and the time it was written as text ("2024-05-01 09:30"); null for other acts.
     */
    private JsonObject wash(String act, Map<String, String> fields, String token) {
        if (!"addWash".equals(act) && !"editWash".equals(act)) return null;
        Map<String, JsonObject> kept = records.computeIfAbsent("wash", k -> new LinkedHashMap<>());
        JsonObject rec = act.startsWith("add") ? add(kept, fields, token) : kept.get(fields.getOrDefault("id", ""));
        if (rec == null) return error(FAILED, "记录不存在");
        copy(fields, rec);
        for (String f : new String[]{"project", "images"}) {
            if (fields.containsKey(f)) rec.add(f, JsonParser.parseString(fields.get(f)));
        }
        if (act.startsWith("add")) rec.addProperty("inputtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return success(rec);
    }

    /** Ends a stay (now, unless its end is past) and puts it into the cashier's cart at what it comes to. */
    private void endStay(JsonObject foster) {
        if (!"1".equals(text(foster, "state"))) return;
        long now = System.currentTimeMillis() / 1000;
        if (num(foster, "endtime") == 0 || num(foster, "endtime") > now) foster.addProperty("endtime", String.valueOf(now));
        double days = Math.max(1, Math.ceil((num(foster, "endtime") - num(foster, "startime")) / 86400));
        double amount = days * num(foster, "price") - num(foster, "deposit");
        for (JsonElement line : foster.getAsJsonArray("consume_list")) {
            amount += num(line.getAsJsonObject(), "price") * num(line.getAsJsonObject(), "num");
        }
        foster.addProperty("state", "2");
        foster.addProperty("ys_amount", money(Math.max(0, amount)));
        JsonObject sold = foster.deepCopy();
        sold.addProperty("ori_price", money(Math.max(0, amount)));
        consume(records.computeIfAbsent("consume", k -> new LinkedHashMap<>()), sold, "4");
    }

    /**
     * Stock that moves: a product counted (inStockByBarcode: id or barcode, the counted numbers) kept as a pending
     * line of kind "stock" with its difference (relative_numbers, relative_amount at avg_price); the acts of the
     * "moves" table, whose record (order_num, its lines, the total) changes the products' numbers; the products whose
     * stock is at or under their alert (getProductList: is_remind "1", numbers up to remind_number, from the offset) and the alert
     * dropped (noInventoryRemind); null for other acts.
     */
    /**
     * Meituan's foods (kind "meituan_food", by their "app_food_code"), each with its one SKU ("skus", a JSON list) and the
     * local product it is bound to ("productid"): app_initdata lists a local product under its id, app_update_data and
     * the other update acts change a food, update_stock sets its SKUs' stock from "food_data", a delete drops it,
     * product_related_detail answers it with its local product. Every read shows whether a food is bound (is_bind) and
     * its local product's stock (local_stock). Null for other acts.
     */
    private JsonObject food(String act, Map<String, String> fields, String token) {
        Map<String, JsonObject> foods = records.computeIfAbsent("meituan_food", k -> new LinkedHashMap<>());
        Map<String, JsonObject> products = records.computeIfAbsent("product", k -> new LinkedHashMap<>());
        // what Meituan holds of each food: its local product's stock, and whether it has one
        for (JsonObject f : foods.values()) {
            JsonObject local = products.get(text(f, "productid"));
            f.addProperty("is_bind", local == null ? "0" : "1");
            f.addProperty("local_stock", local == null ? "" : text(local, "numbers"));
        }
        if ("update_stock".equals(act)) {
            for (JsonElement e : JsonParser.parseString(fields.getOrDefault("food_data", "[]")).getAsJsonArray()) {
                JsonObject f = byCode(foods, text(e.getAsJsonObject(), "app_food_code"));
                if (f == null) return error(FAILED, "美团商品不存在");
                JsonArray skus = JsonParser.parseString(text(f, "skus")).getAsJsonArray();
                for (JsonElement sku : e.getAsJsonObject().getAsJsonArray("skus")) {
                    // a food listed with its local product's id as its code has that id as its one SKU's too
                    for (JsonElement kept : skus) {
                        if (text(kept.getAsJsonObject(), "sku_id").equals(text(sku.getAsJsonObject(), "sku_id"))) {
                            kept.getAsJsonObject().addProperty("stock", text(sku.getAsJsonObject(), "stock"));
                        }
                    }
                }
                f.addProperty("skus", skus.toString());
            }
            return success(null);
        }
        JsonObject f = byCode(foods, fields.getOrDefault("app_food_code", ""));
        if ("app_initdata".equals(act)) {
            // a local product is listed under its own id as the food's code
            String id = String.valueOf(ids.incrementAndGet());
            String code = fields.getOrDefault("productid", "");
            f = new JsonObject();
            f.addProperty("id", id);
            f.addProperty("app_food_code", code.isEmpty() || byCode(foods, code) != null ? id : code);
            foods.put(id, f);
        } else if (f == null) {
            return null;
        } else if (act.startsWith("delete")) {
            return success(foods.remove(text(f, "id")));
        } else if ("product_related_detail".equals(act)) {
            JsonObject detail = new JsonObject();
            detail.add("meituan_product", f);
            detail.add("local_product", products.get(text(f, "productid")));
            return success(detail);
        } else if (!act.startsWith("update") && !act.startsWith("app_update")) {
            return null;
        }
        String sku = text(f, "skus").isEmpty() ? text(f, "app_food_code") : text(JsonParser.parseString(text(f, "skus")).getAsJsonArray().get(0).getAsJsonObject(), "sku_id");
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (!META.contains(e.getKey()) && !"sku_id".equals(e.getKey())) f.addProperty(e.getKey(), e.getValue());
        }
        // its one SKU keeps the stock, weight and spec posted for it
        if (fields.containsKey("stock") || fields.containsKey("weight") || fields.containsKey("spec") || text(f, "skus").isEmpty()) {
            JsonObject one = new JsonObject();
            one.addProperty("sku_id", sku);
            for (String k : new String[]{"stock", "weight", "spec", "price"}) one.addProperty(k, text(f, k));
            JsonArray skus = new JsonArray();
            skus.add(one);
            f.addProperty("skus", skus.toString());
        }
        JsonObject local = products.get(text(f, "productid"));
        f.addProperty("is_bind", local == null ? "0" : "1");
        f.addProperty("local_stock", local == null ? "" : text(local, "numbers"));
        return success(f);
    }

    /**
     * What Eleme holds of each of its goods (kind "eleme_sku"): its pictures as a list ("photos", posted as JSON text),
     * whether it is bound to a local product ("productid": is_bind) and that product's stock (clb_extra.numbers).
     */
    private void skus() {
        Map<String, JsonObject> products = records.computeIfAbsent("product", k -> new LinkedHashMap<>());
        for (JsonObject sku : records.computeIfAbsent("eleme_sku", k -> new LinkedHashMap<>()).values()) {
            if (sku.has("photos") && sku.get("photos").isJsonPrimitive()) sku.add("photos", JsonParser.parseString(text(sku, "photos")));
            if (!sku.has("photos")) sku.add("photos", new JsonArray());
            JsonObject local = products.get(text(sku, "productid"));
            sku.addProperty("is_bind", local == null ? "0" : "1");
            sku.remove("clb_extra");
            if (local == null) continue;
            JsonObject extra = new JsonObject();
            extra.addProperty("numbers", text(local, "numbers").isEmpty() ? "0" : text(local, "numbers"));
            sku.add("clb_extra", extra);
        }
    }

    private static JsonObject byCode(Map<String, JsonObject> foods, String code) {
        for (JsonObject f : foods.values()) if (!code.isEmpty() && code.equals(text(f, "app_food_code"))) return f;
        return null;
    }

    private JsonObject stock(String act, Map<String, String> fields, String token) {
        Map<String, JsonObject> pending = records.computeIfAbsent("stock", k -> new LinkedHashMap<>());
        Map<String, JsonObject> products = records.computeIfAbsent("product", k -> new LinkedHashMap<>());
        if ("getProductList".equals(act)) {
            // the rows after those the list holds (offset), each naming its product as productid too (不再提醒 posts it)
            JsonArray page = new JsonArray();
            lowStock().asList().stream().skip(intOf(fields, Set.of("offset"), 0)).forEach(p -> {
                JsonObject row = p.getAsJsonObject().deepCopy();
                row.addProperty("productid", text(row, "id"));
                page.add(row);
            });
            return success(page);
        }
        if ("product_inventory_detail".equals(act)) return success(movesOf(fields));
        // the counts (confirm_stock), with what they gained or lost at cost together (extend_field.profit), and one
        // count's lines as counted: each product's stock before (inventory), the number counted and the difference
        Map<String, JsonObject> counts = records.computeIfAbsent("stock_order", k -> new LinkedHashMap<>());
        if ("stock_order_list".equals(act)) {
            JsonObject reply = list("stock_order", counts, fields), sum = new JsonObject();
            sum.addProperty("profit", money(counts.values().stream().mapToDouble(r -> num(r, "profit")).sum()));
            reply.add("extend_field", sum);
            return reply;
        }
        if ("stock_order_detail".equals(act)) {
            for (JsonObject rec : counts.values()) if (text(rec, "ordernum").equals(fields.get("ordernum"))) return success(rec.get("counted"));
            return error(FAILED, "单据不存在");
        }
        if ("breakup_info".equals(act) || "breakup".equals(act)) {
            JsonObject big = products.get(fields.getOrDefault("product_id", ""));
            if (big == null) return error(FAILED, "商品不存在");
            JsonObject small = products.get(text(big, "breakup_id"));
            if ("breakup_info".equals(act)) {
                JsonObject info = small == null ? new JsonObject() : small.deepCopy();
                info.addProperty("has_breakup", small == null ? "0" : "1");
                info.addProperty("breakup_num", text(big, "breakup_num"));
                return success(info);
            }
            // 拆散: the pieces used (inventory) leave the product, and breakup_num times as many reach its small product,
            // made at its first breakup with the posted name, barcode, spec and prices
            Map<String, String> given = new LinkedHashMap<>(fields);
            for (String f : new String[]{"product_id", "inventory", "breakup_num"}) given.remove(f);
            if (small == null) {
                given.put("numbers", "0");
                given.put("unit_name", "");
                small = add(products, given, token);
                big.addProperty("breakup_id", text(small, "id"));
            } else {
                copy(given, small);
            }
            double used = Double.parseDouble(fields.get("inventory"));
            big.addProperty("breakup_num", fields.get("breakup_num"));
            big.addProperty("numbers", amount(num(big, "numbers") - used));
            small.addProperty("numbers", amount(num(small, "numbers") + used * Double.parseDouble(fields.get("breakup_num"))));
            return success(small);
        }
        if ("noInventoryRemind".equals(act)) {
            JsonObject p = products.get(fields.getOrDefault("productid", ""));
            if (p == null) return error(FAILED, "商品不存在");
            p.addProperty("is_remind", "0");
            return success(p);
        }
        if ("inStockByBarcode".equals(act)) {
            JsonObject p = products.get(fields.getOrDefault("id", ""));
            for (JsonObject q : products.values()) if (p == null && text(q, "barcode").equals(fields.get("barcode"))) p = q;
            if (p == null) return error(FAILED, "未找到该商品");
            JsonObject line = p.deepCopy();
            double counted = fields.containsKey("numbers") ? Double.parseDouble(fields.get("numbers")) : num(p, "numbers");
            line.addProperty("inventory", text(p, "numbers"));
            line.addProperty("numbers", amount(counted));
            line.addProperty("relative_numbers", amount(counted - num(p, "numbers")));
            line.addProperty("relative_amount", (counted - num(p, "numbers")) * num(p, "avg_price"));
            pending.put(text(p, "id"), line);
            return success(line);
        }
        JsonObject move = moves.get(act);
        if (move == null) return null;
        Map<String, JsonObject> kept = records.computeIfAbsent(move.get("kind").getAsString(), k -> new LinkedHashMap<>());
        int sign = move.get("sign").getAsInt();
        String number = fields.get("order_num");
        if (number != null && !fields.containsKey("json_str")) {
            JsonObject rec = kept.values().stream().filter(r -> number.equals(text(r, "order_num"))).findFirst().orElse(null);
            if (rec == null) return error(FAILED, "单据不存在");
            for (JsonElement l : rec.getAsJsonArray("lines")) {
                JsonObject p = products.get(text(l.getAsJsonObject(), "id"));
                if (p != null) p.addProperty("numbers", amount(num(p, "numbers") + sign * num(l.getAsJsonObject(), "numbers")));
            }
            kept.remove(text(rec, "id"));
            return success(rec);
        }
        JsonArray lines = new JsonArray();
        if (sign == 0) pending.values().forEach(lines::add);
        else lines = JsonParser.parseString(fields.getOrDefault("json_str", "[]")).getAsJsonArray();
        if (lines.isEmpty()) return error(FAILED, "请选择商品");
        JsonObject rec = add(kept, fields, token);
        rec.remove("json_str");
        String no = "KC" + text(rec, "id");
        rec.addProperty("order_num", no);
        rec.addProperty("ordernum", no);
        rec.addProperty("user_name", text(rec, "manager_name"));
        // a move made by hand comes from no order
        if (!rec.has("link_order_num")) rec.addProperty("link_order_num", "");
        JsonObject types = move.has("types") ? move.getAsJsonObject("types") : new JsonObject();
        if (types.has(text(rec, "type"))) rec.add("type_name", types.get(text(rec, "type")));
        JsonArray detail = new JsonArray(), keptLines = new JsonArray();
        double total = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject(), p = products.get(text(l, "id"));
            if (p == null) continue;
            double n = num(l, "numbers"), before = num(p, "numbers");
            double price = !text(l, "price").isEmpty() ? num(l, "price") : n != 0 && !text(l, "total").isEmpty() ? num(l, "total") / n : num(p, "avg_price");
            double after = sign == 0 ? n : before + sign * n;
            // a stock-in posted with no supplier is its products' supplier's
            if (text(rec, "supplier_id").isEmpty()) rec.addProperty("supplier_id", text(p, "supplier_id"));
            p.addProperty("numbers", amount(after));
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "name", "thumb", "spec", "barcode", "unit_name", "standard_purchase_price"}) row.addProperty(f, text(p, f));
            row.addProperty("numbers", amount(sign == 0 ? after - before : n));
            row.addProperty("join_numbers", amount(n));
            row.addProperty("join_price", money(price));
            row.addProperty("remain_number", amount(after));
            keptLines.add(row);
            detail.add(move.has("text") ? new JsonPrimitive(text(p, "name") + " ×" + amount(n)) : row);
            total += sign == 0 ? (after - before) * num(p, "avg_price") : n * price;
        }
        if (sign == 0) {
            rec.add("counted", lines);
            pending.clear();
        }
        // the record shows its goods: their names, the pieces moved and the first one's picture
        List<String> names = new ArrayList<>();
        double pieces = 0;
        for (JsonElement l : keptLines) {
            names.add(text(l.getAsJsonObject(), "name"));
            pieces += num(l.getAsJsonObject(), "join_numbers");
        }
        rec.addProperty("name", String.join("、", names));
        rec.addProperty("numbers", amount(pieces));
        if (!keptLines.isEmpty()) rec.add("thumb", keptLines.get(0).getAsJsonObject().get("thumb"));
        rec.add("lines", keptLines);
        rec.add("detail", detail);
        for (String f : new String[]{"total", "price", "profit"}) rec.addProperty(f, money(total));
        return success(rec);
    }

    /**
     * A product's moves (product_inventory_detail by productid), latest first: the lines that name it in the records of
     * the moves table's kinds (each made by the first act of its kind there), with the record's type (else the table's
     * name), the pieces moved (signed), time, clerk and number; stock_type 1 keeps the stock-ins, stock_type 2 (or a
     * type without a stock_type) the other moves, of that type when one is posted.
     */
    private JsonArray movesOf(Map<String, String> fields) {
        String stockType = fields.getOrDefault("stock_type", ""), type = fields.getOrDefault("type", "");
        List<JsonObject> rows = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject move : moves.values()) {
            String kind = move.get("kind").getAsString();
            int sign = move.get("sign").getAsInt();
            if (!seen.add(kind) || "1".equals(stockType) != sign > 0 && (!stockType.isEmpty() || !type.isEmpty())) continue;
            for (JsonObject rec : records.getOrDefault(kind, Map.of()).values()) {
                if (!rec.has("lines") || !type.isEmpty() && !type.equals(text(rec, "type"))) continue;
                for (JsonElement l : rec.getAsJsonArray("lines")) {
                    if (!text(l.getAsJsonObject(), "id").equals(fields.get("productid"))) continue;
                    double n = num(l.getAsJsonObject(), "numbers") * (sign == 0 ? 1 : sign);
                    JsonObject row = new JsonObject();
                    row.addProperty("type_name", !text(rec, "type_name").isEmpty() ? text(rec, "type_name") : text(move, "name"));
                    row.addProperty("numbers", (n > 0 ? "+" : "") + amount(n));
                    for (String f : new String[]{"inputtime", "user_name", "order_num"}) row.addProperty(f, text(rec, f));
                    rows.add(0, row);
                }
            }
        }
        rows.sort((a, b) -> Double.compare(num(b, "inputtime"), num(a, "inputtime")));
        int size = intOf(fields, SIZE, rows.size()), page = Math.max(1, intOf(fields, PAGE, 1));
        JsonArray out = new JsonArray();
        rows.stream().skip((long) (page - 1) * size).limit(size).forEach(out::add);
        return out;
    }

    /** The products whose stock is at or under their alert (is_remind "1", numbers up to remind_number). */
    private JsonArray lowStock() {
        JsonArray low = new JsonArray();
        for (JsonObject p : records.getOrDefault("product", Map.of()).values()) {
            if ("1".equals(text(p, "is_remind")) && num(p, "numbers") <= num(p, "remind_number")) low.add(p);
        }
        return low;
    }

    /**
     * The old message screen's care lists and counts (the "due" table, getRemind with the low stock as inventorycount)
     * and the message centre's unread counts (get_noreads) and reading them all (the "unread" table); null for other acts.
     */
    private JsonObject care(String act, Map<String, String> fields) {
        if (due.containsKey(act)) {
            JsonArray page = new JsonArray();
            dueOf(due.get(act), fields).stream().skip(intOf(fields, Set.of("offset"), 0)).forEach(page::add);
            return success(page);
        }
        if ("getRemind".equals(act)) {
            JsonObject counts = new JsonObject();
            due.values().forEach(rule -> counts.addProperty(text(rule, "count"), String.valueOf(dueOf(rule, fields).size())));
            counts.addProperty("inventorycount", String.valueOf(lowStock().size()));
            return success(counts);
        }
        if (!unread.has("counts")) return null;
        JsonObject rules = unread.getAsJsonObject("counts");
        boolean readAll = act.equals(text(unread, "read_all")) && "1".equals(fields.get("flag"));
        if (!readAll && !"get_noreads".equals(act)) return null;
        JsonObject counts = new JsonObject();
        int sum = 0;
        for (String name : rules.keySet()) {
            JsonObject rule = rules.getAsJsonObject(name);
            int n = 0;
            for (JsonObject rec : records.getOrDefault(text(rule, "kind"), Map.of()).values()) {
                if (rule.keySet().stream().anyMatch(f -> !"kind".equals(f) && !text(rule, f).equals(text(rec, f)))) continue;
                if (readAll) rec.addProperty("is_read", "1");
                else if (!"1".equals(text(rec, "is_read"))) n++;
            }
            counts.addProperty(name, n);
            sum += n;
        }
        counts.addProperty("count", sum);
        return success(readAll ? null : counts);
    }

    /**
     * The online mall's orders (kind "wmall_order", by id): shipping one (orderedit) moves it on from 待发货 (3) to 待收货
     * (4); its refund records (kind "wmall_refund", by order_id) are listed by refundinfo, and refundsend answers the
     * pending one (result 1 agreed: the order is refunded, 6; 0 refused, with overrule_reason and its time); null for other acts.
     */
    private JsonObject onlineOrder(String act, Map<String, String> fields) {
        JsonObject order = records.getOrDefault("wmall_order", Map.of()).get(fields.getOrDefault("id", ""));
        Map<String, JsonObject> refunds = records.computeIfAbsent("wmall_refund", k -> new LinkedHashMap<>());
        if ("refundinfo".equals(act)) {
            Map<String, String> by = new LinkedHashMap<>(fields);
            by.put("order_id", by.remove("id"));
            return list("wmall_refund", refunds, by);
        }
        if (order == null) return null;
        if ("orderedit".equals(act)) {
            copy(fields, order);
            if ("3".equals(text(order, "stateid"))) state(order, "4", "待收货");
            return success(order);
        }
        if (!"refundsend".equals(act)) return null;
        for (JsonObject refund : refunds.values()) {
            if (!text(refund, "order_id").equals(text(order, "id")) || !"2".equals(text(refund, "result"))) continue;
            refund.addProperty("result", fields.getOrDefault("result", ""));
            refund.addProperty("overrule_reason", fields.getOrDefault("overrule_reason", ""));
            refund.addProperty("overrule_time", String.valueOf(System.currentTimeMillis() / 1000));
            if ("1".equals(fields.get("result"))) state(order, "6", "已退款");
            return success(refund);
        }
        return error(FAILED, "没有待处理的退款");
    }

    private static void state(JsonObject order, String id, String name) {
        order.addProperty("stateid", id);
        order.addProperty("order_state", id);
        order.addProperty("statename", name);
    }

    /** The records that a rule of the "due" table lists, as it answers them. */
    private List<JsonObject> dueOf(JsonObject rule, Map<String, String> fields) {
        long now = System.currentTimeMillis() / 1000, days = (long) num(rule, "days");
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        Set<String> named = new HashSet<>();
        for (JsonObject rec : records.getOrDefault(text(rule, "kind"), Map.of()).values()) {
            boolean match;
            if (rule.has("soon")) {
                LocalDate date = dateOf(text(rec, text(rule, "soon")));
                if (date != null && rule.has("yearly")) {
                    date = date.withYear(today.getYear());
                    if (date.isBefore(today)) date = date.plusYears(1);
                }
                match = date != null && !date.isBefore(today) && !date.isAfter(today.plusDays(days));
            } else if (rule.has("below")) {
                // under the posted amount, else the rule's own (getRemind counts those under 100 and posts none)
                String under = fields.getOrDefault("amount", "");
                match = num(rec, text(rule, "below")) < Double.parseDouble(under.isEmpty() ? text(rule, "amount") : under);
            } else {
                // the last time a record of the "idle" kind named it, else when it was added
                long last = (long) num(rec, "create_time");
                for (JsonObject r : records.getOrDefault(text(rule, "idle"), Map.of()).values()) {
                    if (text(r, "userid").equals(text(rec, "id"))) last = Math.max(last, (long) num(r, "create_time"));
                }
                match = now - last > days * 86400;
            }
            if (!match) continue;
            if (!rule.has("of")) {
                found.add(rec);
                continue;
            }
            // the member that the record names, once, with the record's fields that it lacks
            String of = text(rec, text(rule, "of"));
            JsonObject member = records.getOrDefault("member", Map.of()).get(of);
            if (member == null || !named.add(of)) continue;
            JsonObject out = member.deepCopy();
            rec.entrySet().forEach(f -> {
                if (!out.has(f.getKey())) out.add(f.getKey(), f.getValue());
            });
            found.add(out);
        }
        return found;
    }

    /** A date given as seconds or as date text ("2024-05-01", with or without its time); null when none. */
    private static LocalDate dateOf(String v) {
        if (v.matches("-?[1-9]\\d*")) return java.time.Instant.ofEpochSecond(Long.parseLong(v)).atZone(ZoneId.systemDefault()).toLocalDate();
        return v.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*") ? LocalDate.parse(v.split(" ")[0], DateTimeFormatter.ofPattern("yyyy-M-d")) : null;
    }

    private static String amount(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** A line for the record sold (one more piece when its line is there), answered as the cart's change. */
    private JsonObject consume(Map<String, JsonObject> cart, JsonObject rec, String type) {
        for (JsonObject line : cart.values()) {
            if (text(line, "pid").equals(text(rec, "id")) && text(line, "type").equals(type)) {
                line.addProperty("numbers", String.valueOf((int) num(line, "numbers") + 1));
                return success(null);
            }
        }
        JsonObject line = new JsonObject();
        String id = String.valueOf(ids.incrementAndGet());
        line.addProperty("id", id);
        line.addProperty("pid", text(rec, "id"));
        line.addProperty("type", type);
        for (String f : new String[]{"name", "thumb", "barcode", "userid", "purchase_price"}) line.addProperty(f, text(rec, f));
        String price = "0";
        for (String f : new String[]{"ori_price", "price", "sell_price", "amount"}) {
            if (!text(rec, f).isEmpty() && "0".equals(price)) price = text(rec, f);
        }
        line.addProperty("numbers", "1");
        line.addProperty("ori_price", price);
        line.addProperty("prices", price);
        for (String f : new String[]{"is_active", "isgift", "isrefund"}) line.addProperty(f, "0");
        line.addProperty("inputtime", String.valueOf(System.currentTimeMillis() / 1000));
        line.add("bonus_list", new JsonArray());
        cart.put(id, line);
        return success(null);
    }

    /**
     * The discount of a money card picked on the cashier's member panel (consume_list's cardids): each line not priced
     * by hand (change_ids) sells at the card's rate in percent, a good's (type 0) its pro_discount and a service's (1)
     * its service_discount when the card gives them as one rate for all, else its percent; with no such card picked a
     * line that had a card's rate is back at its price.
     */
    private void cardDiscount(Map<String, JsonObject> cart, Map<String, String> fields) {
        JsonObject card = null;
        for (String id : fields.getOrDefault("cardids", "").split(",")) {
            Map<String, JsonObject> holder = id.isEmpty() ? null : holder(id);
            if (holder != null && "0".equals(text(holder.get(id), "type"))) card = holder.get(id);
        }
        List<String> byHand = Arrays.asList(fields.getOrDefault("change_ids", "").split(","));
        for (JsonObject line : cart.values()) {
            if (byHand.contains(text(line, "id"))) continue;
            String rate = card == null ? "" : text(card, "percent");
            for (String[] own : new String[][]{{"0", "pro"}, {"1", "service"}}) {
                if (card != null && own[0].equals(text(line, "type")) && !"2".equals(text(card, own[1] + "_type"))
                        && !text(card, own[1] + "_discount").isEmpty()) rate = text(card, own[1] + "_discount");
            }
            if (rate.matches("\\d+(\\.\\d+)?")) {
                line.addProperty("card_rate", rate);
                line.addProperty("prices", money(num(line, "ori_price") * Double.parseDouble(rate) / 100));
            } else if (line.has("card_rate")) {
                line.remove("card_rate");
                line.addProperty("prices", text(line, "ori_price"));
            }
        }
    }

    /** The cart as the cashier reads it: its lines with ratio and amount, and the totals. */
    private static JsonObject consumeList(Iterable<JsonObject> lines) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        double amount = 0, ori = 0;
        int numbers = 0;
        for (JsonObject line : lines) {
            JsonObject row = line.deepCopy();
            double n = num(line, "numbers"), price = num(line, "ori_price"), prices = num(line, "prices");
            row.addProperty("prices", money(prices));
            row.addProperty("ratio", money(price == 0 ? 100 : prices / price * 100));
            row.addProperty("amount", money(prices * n));
            row.addProperty("pay_amount", money(prices * n));
            list.add(row);
            amount += prices * n;
            ori += price * n;
            numbers += (int) n;
        }
        out.add("pro_list", list);
        out.addProperty("amount", money(amount));
        out.addProperty("ori_amount", money(ori));
        out.addProperty("numbers", String.valueOf(numbers));
        for (String f : new String[]{"gift_list", "exchange_list", "card_list"}) out.add(f, new JsonArray());
        return out;
    }

    private static double num(JsonObject rec, String field) {
        return text(rec, field).isEmpty() ? 0 : Double.parseDouble(text(rec, field));
    }

    /** A mall product's price: the first of the price fields that it holds, "0" when none. */
    private static String price(JsonObject good, String[] priceFields) {
        for (String f : priceFields) if (!text(good, f).isEmpty()) return text(good, f);
        return "0";
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /**
     * The purchase mall's cart, kept as records of kind "cart" (product id, propertyid, numbers, is_selected): adding
     * (cart), the count (getcartsp), a line's quantity (carthandle), spec (goods_property, change_property) and promotion (choose_activity), selecting and deleting lines (handle_cartsgoods, delgoods), the cart and the
     * order being confirmed grouped by supplier and brand from the kept products (cart_list, comfirm_cartlist), the
     * orders made of its selected lines (commitorder), shipped by their supplier (agent_ship), their receipt (confirm_receipt) and stock-in (mall_stock_list,
     * commit_mall_stock); coupons collected or redeemed, a supplier's coupons and promotions (agent_acticity); a product list's brands, categories and pet types (brand_cat_list); the promotions' and districts' goods; the dropshipping cart likewise
     * (kind "mall_cart": addEditMallCart sets a line's numbers, oneGoodsInfo a good with the pieces of it held (cart_numbers), getMallCartsp, mallCartList with is_commit "0",
     * oneDelCart, oneComfirmCart); a seckill or newcomer good's order (seckill_commit, unconsume_region_commit), a group buy's (pintuan_commit), an unpaid order cancelled (cancelOrder,
     * pintuan_order_cancel); whether the shop has ordered (has_shopping); a coupon's goods
     * (coupon_pro_list); the invitation prizes to claim (state "0") claimed to the posted name, mobile and address (accept_prize); null
     * for other acts.
     */
    private JsonObject cart(String act, Map<String, String> fields) {
        Map<String, JsonObject> cart = records.computeIfAbsent("cart", k -> new LinkedHashMap<>());
        List<String> lines = Arrays.asList(fields.getOrDefault("cartids", "").split(",\\s*"));
        JsonObject count = new JsonObject();
        // the dropshipping cart (kind "mall_cart") keeps its lines the same way
        Map<String, JsonObject> mall = records.computeIfAbsent("mall_cart", k -> new LinkedHashMap<>());
        switch (act) {
            case "addEditMallCart": {
                JsonObject line = mall.values().stream().filter(l -> text(l, "productid").equals(fields.get("productid"))
                        && text(l, "propertyid").equals(fields.getOrDefault("propertyid", ""))).findFirst().orElse(null);
                if (line == null) {
                    line = new JsonObject();
                    String id = String.valueOf(ids.incrementAndGet());
                    line.addProperty("id", id);
                    line.addProperty("is_selected", "1");
                    mall.put(id, line);
                }
                copy(fields, line);
                return success(line);
            }
            case "oneGoodsInfo": {
                // the dropshipping good (id) with the pieces of it (propertyid) that the cart holds
                Map<String, JsonObject> holder = holder(fields.getOrDefault("id", ""));
                if (holder == null || holder == mall) return error(FAILED, "商品不存在");
                JsonObject good = holder.get(fields.get("id")).deepCopy();
                good.addProperty("cart_numbers", String.valueOf(mall.values().stream().filter(l -> text(l, "productid").equals(fields.get("id"))
                        && text(l, "propertyid").equals(fields.getOrDefault("propertyid", ""))).mapToInt(l -> l.get("numbers").getAsInt()).sum()));
                return success(good);
            }
            case "getMallCartsp":
                count.addProperty("numbers", String.valueOf(mall.values().stream().mapToInt(l -> l.get("numbers").getAsInt()).sum()));
                return success(count);
            case "mallCartList":
                count.addProperty("is_commit", "0");
                count.add("lists", suppliers(mall.values(), true, DROPSHIP_PRICE));
                return success(count);
            case "oneDelCart":
                mall.keySet().removeAll(lines);
                return success(null);
            case "oneComfirmCart":
                return success(suppliers(selected(mall), false, DROPSHIP_PRICE));
            case "seckill_commit":
            case "unconsume_region_commit": {
                // an order of the seckill or newcomer good (id) at its price, answered as commitorder answers
                Map<String, JsonObject> holder = holder(fields.getOrDefault("id", ""));
                if (holder == null) return error(FAILED, "商品不存在");
                JsonObject good = holder.get(fields.get("id"));
                if (fields.containsKey("addressid")) fields.put("address_id", fields.get("addressid"));
                JsonObject order = mallOrder(fields, num(good, "price") * Double.parseDouble(fields.getOrDefault("numbers", "1")));
                order.addProperty("productid", fields.get("id"));
                order.addProperty("productname", text(good, "name").isEmpty() ? text(good, "goodsname") : text(good, "name"));
                for (String f : new String[]{"agentid", "agent_name"}) order.addProperty(f, text(good, f));
                // its one line, as the order's detail and 一键入库 read an order's lines
                JsonObject line = new JsonObject();
                line.addProperty("id", String.valueOf(ids.incrementAndGet()));
                line.addProperty("productid", fields.get("id"));
                line.addProperty("name", text(order, "productname"));
                line.addProperty("price", text(good, "price"));
                line.addProperty("thumb", text(good, "thumb"));
                line.addProperty("numbers", fields.getOrDefault("numbers", "1"));
                JsonArray goods = new JsonArray();
                goods.add(line);
                order.add("goods", goods);
                order.addProperty("goods_price", text(order, "prices"));
                return success(order);
            }
            case "pintuan_commit": {
                // a group buy's order (id): the goods of json_str (id, numbers) at its discount (limitpercent, in
                // percent), added to what the group has gathered (join_amount, placepercent of its amount)
                Map<String, JsonObject> holder = holder(fields.getOrDefault("id", ""));
                if (holder == null) return error(FAILED, "集采不存在");
                JsonObject group = holder.get(fields.get("id"));
                double amount = 0;
                for (JsonElement line : JsonParser.parseString(fields.getOrDefault("json_str", "[]")).getAsJsonArray()) {
                    JsonObject l = line.getAsJsonObject();
                    Map<String, JsonObject> goods = holder(text(l, "id"));
                    if (goods != null) amount += Double.parseDouble(price(goods.get(text(l, "id")), PRICE)) * num(l, "numbers");
                }
                amount = amount * num(group, "limitpercent") / 100;
                if (amount <= 0) return error(FAILED, "请选择商品");
                if (amount < num(group, "singleamount")) return error(FAILED, "未达单笔起订金额");
                JsonObject order = mallOrder(fields, amount);
                order.addProperty("pintuanid", text(group, "id"));
                for (String f : new String[]{"agentid", "agent_name"}) order.addProperty(f, text(group, f));
                gather(group, amount);
                return success(order);
            }
            case "cancelOrder":
            case "pintuan_order_cancel": {
                // an unpaid order (id, orderid) cancelled leaves the list; a group buy's takes back what it added to the group
                String id = fields.getOrDefault("orderid", fields.get("id"));
                JsonObject order = records.computeIfAbsent("order", k -> new LinkedHashMap<>()).get(id);
                if (order == null || !"0".equals(text(order, "status"))) return error(FAILED, "订单不能取消");
                records.get("order").remove(id);
                Map<String, JsonObject> holder = holder(text(order, "pintuanid"));
                if (holder != null) gather(holder.get(text(order, "pintuanid")), -num(order, "prices"));
                return success(order);
            }
            case "has_shopping":
                // whether the shop has ordered in the mall (a newcomer has not)
                count.addProperty("has_shopping", records.getOrDefault("order", Map.of()).isEmpty() ? "0" : "1");
                return success(count);
            case "coupon_pro_list": {
                // the mall's goods bound to the coupon (couponid), or that no coupon binds, a page of them under "lists",
                // each named as goodsname
                List<JsonObject> bound = new ArrayList<>();
                for (JsonObject g : records.getOrDefault("good", Map.of()).values()) {
                    JsonObject row = g.deepCopy();
                    if (!row.has("goodsname")) row.addProperty("goodsname", text(g, "name"));
                    if (!g.has("couponid") || text(g, "couponid").equals(fields.get("couponid"))) bound.add(row);
                }
                int size = intOf(fields, SIZE, bound.size()), from = (Math.max(1, intOf(fields, PAGE, 1)) - 1) * size;
                JsonArray page = new JsonArray();
                bound.stream().skip(from).limit(Math.max(size, 0)).forEach(page::add);
                count.add("lists", page);
                return success(count);
            }
            case "cart": {
                Map<String, JsonObject> holder = holder(fields.getOrDefault("id", ""));
                if (holder == null || holder == cart) return error(FAILED, "商品不存在");
                String property = fields.getOrDefault("propertyid", "");
                JsonObject line = cart.values().stream().filter(l -> l.get("productid").getAsString().equals(fields.get("id"))
                        && l.get("propertyid").getAsString().equals(property)).findFirst().orElse(null);
                if (line == null) {
                    line = new JsonObject();
                    String id = String.valueOf(ids.incrementAndGet());
                    line.addProperty("id", id);
                    line.addProperty("productid", fields.get("id"));
                    line.addProperty("propertyid", property);
                    line.addProperty("numbers", "0");
                    line.addProperty("is_selected", "1");
                    cart.put(id, line);
                }
                line.addProperty("numbers", String.valueOf(line.get("numbers").getAsInt() + Integer.parseInt(fields.getOrDefault("numbers", "1"))));
            }
            // and answers the count, as getcartsp does
            case "getcartsp":
                count.addProperty("numbers", String.valueOf(cart.values().stream().mapToInt(l -> l.get("numbers").getAsInt()).sum()));
                return success(count);
            case "handle_cartsgoods":
                for (String id : lines) {
                    if (cart.containsKey(id)) cart.get(id).addProperty("is_selected", "1".equals(fields.get("flag")) ? "1" : "0");
                }
                return success(count);
            case "delgoods":
                cart.keySet().removeAll(lines);
                return success(null);
            case "cart_list":
                count.add("lists", suppliers(cart.values(), true, PRICE));
                count.add("price_change_list", new JsonArray());
                return success(count);
            case "comfirm_cartlist": {
                JsonArray agents = suppliers(selected(cart), false, PRICE);
                agents.forEach(a -> offerCoupons(a.getAsJsonObject(), fields.getOrDefault("coupons", "")));
                return success(agents);
            }
            case "commitorder":
                return order(cart, fields, PRICE);
            case "oneCommitorder":
                // the dropshipping cart's selected lines are ordered as the purchase cart's are
                return order(mall, fields, DROPSHIP_PRICE);
            case "wechat_commit":
            case "unifiedorder":
            case "app_Pay_distribution":
                return wechatPrepay(fields);
            case "system_recharge_ultimate": {
                // the renewal of the shops picked (shopids), kept unpaid, answered with its Alipay order as "url"
                JsonObject renewal = new JsonObject();
                String id = String.valueOf(ids.incrementAndGet());
                copy(fields, renewal);
                renewal.addProperty("id", id);
                renewal.addProperty("out_trade_no", "SR" + id);
                renewal.addProperty("status", "0");
                records.computeIfAbsent("system_recharge", k -> new LinkedHashMap<>()).put(id, renewal);
                count.addProperty("url", "out_trade_no=SR" + id + "&total_amount=" + fields.getOrDefault("money", "0")
                        + "&subject=" + java.net.URLEncoder.encode("续费", StandardCharsets.UTF_8) + "&sign=" + md5("SR" + id + fields.getOrDefault("money", "0")));
                return success(count);
            }
            case "accept_prize": {
                JsonArray accepted = new JsonArray();
                for (JsonObject prize : records.computeIfAbsent("invitation_prize", k -> new LinkedHashMap<>()).values()) {
                    if (!"0".equals(text(prize, "state"))) continue;
                    prize.addProperty("state", "1");
                    for (String f : new String[]{"name", "mobile", "address"}) prize.addProperty("accept_" + f, fields.getOrDefault(f, ""));
                    accepted.add(prize);
                }
                count.add("lists", accepted);
                return success(count);
            }
            case "carthandle": {
                // the line's quantity stepped with + / − or typed (number); a line keeps at least one
                JsonObject line = cart.get(fields.getOrDefault("id", ""));
                if (line == null) return error(FAILED, "商品不存在");
                int number = intOf(fields, Set.of("number"), 0);
                if (number < 1) return error(FAILED, "数量不能小于1");
                line.addProperty("numbers", String.valueOf(number));
                return success(line);
            }
            case "agent_acticity": {
                // a supplier's page (agentid): its coupons of the coupon zone, each collected (has_collect 1) once the
                // offer is at its limit, and its brands' promotions (home_brand of the supplier)
                JsonArray coupons = new JsonArray(), promotions = new JsonArray();
                for (JsonObject c : records.getOrDefault("coupon_region", Map.of()).values()) {
                    if (!text(c, "agentid").equals(fields.get("agentid"))) continue;
                    JsonObject row = c.deepCopy();
                    row.addProperty("has_collect", "1".equals(text(c, "state")) || "2".equals(text(c, "state")) ? 1 : 0);
                    coupons.add(row);
                }
                for (JsonObject b : records.getOrDefault("home_brand", Map.of()).values()) {
                    if (text(b, "agentid").equals(fields.get("agentid"))) promotions.add(b);
                }
                count.add("coupon_list", coupons);
                count.add("brand_activity", promotions);
                return success(count);
            }
            case "brand_cat_list": {
                // the filters of a product list: the brands (their mall_brand's thumb), categories (scatid, scat_name) and
                // pet types (pettype, pettype_name) of the mall's goods, or with type "1" the dropshipping goods, of the
                // supplier posted (agentid) or of all, each once
                JsonArray[] parts = {new JsonArray(), new JsonArray(), new JsonArray()};
                String[][] names = {{"brandid", "brandid", "brand_name"}, {"id", "scatid", "scat_name"}, {"id", "pettype", "pettype_name"}};
                for (JsonObject good : records.getOrDefault("1".equals(fields.get("type")) ? "one_goods" : "good", Map.of()).values()) {
                    if (!fields.getOrDefault("agentid", "").isEmpty() && !fields.get("agentid").equals(text(good, "agentid"))) continue;
                    for (int i = 0; i < parts.length; i++) {
                        JsonObject row = new JsonObject();
                        row.addProperty(names[i][0], text(good, names[i][1]));
                        row.addProperty("name", text(good, names[i][2]));
                        if (i == 0) row.addProperty("thumb", text(records.getOrDefault("mall_brand", Map.of()).getOrDefault(text(good, "brandid"), row), "thumb"));
                        if (!text(row, "name").isEmpty() && !parts[i].contains(row)) parts[i].add(row);
                    }
                }
                count.add("brand_list", parts[0]);
                count.add("cat_list", parts[1]);
                count.add("pettype_list", parts[2]);
                return success(count);
            }
            case "coupon_region_collect":
            case "agent_coupon_collect":
            case "getcouponbycode": {
                // a coupon of the coupon zone or a supplier's page (id), or the zone's coupon that carries the code redeemed
                // (code), is kept as the shop's (kind "coupon", which 我的优惠券 lists); one a shop, so the offer is then
                // at its limit (state 1)
                Map<String, JsonObject> holder = holder(fields.getOrDefault("id", ""));
                JsonObject offered = holder == null || !fields.containsKey("id") ? null : holder.get(fields.get("id"));
                for (JsonObject c : records.getOrDefault("coupon_region", Map.of()).values()) {
                    if (fields.containsKey("code") && !text(c, "code").isEmpty() && text(c, "code").equals(fields.get("code"))) offered = c;
                }
                if (offered == null) return error(FAILED, fields.containsKey("code") ? "优惠券编码不存在" : "优惠券不存在");
                if ("1".equals(text(offered, "state")) || "2".equals(text(offered, "state"))) return error(FAILED, "已达领取上限");
                JsonObject coupon = offered.deepCopy();
                String id = String.valueOf(ids.incrementAndGet());
                coupon.addProperty("id", id);
                coupon.addProperty("couponid", text(offered, "id"));
                coupon.addProperty("agentname", text(offered, "agent_name"));
                coupon.addProperty("remainnum", "1");
                long now = System.currentTimeMillis() / 1000;
                // one valid for some days from when it is collected (expiretype other than 1) starts now
                if (!"1".equals(text(offered, "expiretype"))) {
                    coupon.addProperty("starttime", String.valueOf(now));
                    coupon.addProperty("exptime", String.valueOf(now + (long) num(offered, "days") * 86400));
                }
                records.computeIfAbsent("coupon", k -> new LinkedHashMap<>()).put(id, coupon);
                offered.addProperty("state", "1");
                return success(coupon);
            }
            case "unique_product_list":
            case "bottom_district_list": {
                // a page of the single-product promotions, each under its good's id (goodsid), which its row opens, or of
                // the goods of the home's bottom tab (a district, id)
                Map<String, JsonObject> rows = new LinkedHashMap<>();
                JsonObject district = records.getOrDefault("district", Map.of()).get(fields.getOrDefault("id", ""));
                if (district != null && district.has("goods")) district.getAsJsonArray("goods").forEach(g -> rows.put(text(g.getAsJsonObject(), "id"), g.getAsJsonObject()));
                for (JsonObject promotion : "unique_product_list".equals(act) ? records.getOrDefault("unique_product", Map.of()).values() : List.<JsonObject>of()) {
                    JsonObject row = promotion.deepCopy();
                    if (!text(promotion, "goodsid").isEmpty()) row.addProperty("id", text(promotion, "goodsid"));
                    rows.put(text(row, "id"), row);
                }
                Map<String, String> page = new LinkedHashMap<>(fields);
                page.remove("id");
                return list(act, rows, page);
            }
            case "goods_property": {
                // the good's specs (productid), which the cart's 换规格 offers
                Map<String, JsonObject> holder = holder(fields.getOrDefault("productid", ""));
                return success(holder == null ? null : holder.get(fields.get("productid")).get("property"));
            }
            case "change_property": {
                // the cart line (cart_id) takes the spec picked (propertyid)
                JsonObject line = cart.get(fields.getOrDefault("cart_id", ""));
                if (line == null) return error(FAILED, "商品不存在");
                line.addProperty("propertyid", fields.getOrDefault("propertyid", ""));
                return success(line);
            }
            case "choose_activity": {
                // the promotion option (activityid) picked for a cart line (type 1, atypeid)
                JsonObject line = cart.get(fields.getOrDefault("atypeid", ""));
                if (line == null || !"1".equals(fields.get("type"))) return error(FAILED, "活动不存在");
                line.addProperty("activityid", fields.getOrDefault("activityid", ""));
                return success(null);
            }
            case "mall_stock_list":
            case "commit_mall_stock":
                return mallStock(act, fields);
            case "agent_ship": {
                // the supplier's side, which is not in the app (the start command's `ship`): the order of ordersn shipped
                // (status 2, 待收货), with its parcel when named (logisticsname, code), which the order's detail lists
                JsonObject order = records.getOrDefault("order", Map.of()).values().stream()
                        .filter(o -> text(o, "ordersn").equals(fields.get("ordersn"))).findFirst().orElse(null);
                if (order == null) return error(FAILED, "订单不存在");
                if (!"0".equals(text(order, "status")) && !"1".equals(text(order, "status"))) return error(FAILED, "订单已发货");
                order.addProperty("status", "2");
                if (fields.containsKey("code")) {
                    JsonObject parcel = new JsonObject();
                    for (String f : new String[]{"logisticsname", "code"}) parcel.addProperty(f, fields.get(f));
                    JsonArray parcels = new JsonArray();
                    parcels.add(parcel);
                    order.add("logistics", parcels);
                }
                return success(order);
            }
            case "confirm_receipt": {
                JsonObject order = records.computeIfAbsent("order", k -> new LinkedHashMap<>()).get(fields.get("id"));
                if (order == null) return error(FAILED, "订单不存在");
                order.addProperty("status", "3");
                return success(order);
            }
            default:
                return null;
        }
    }

    /**
     * 一键入库 of a received mall order (orderid): mall_stock_list answers its lines not yet in stock, each with the
     * category of the shop's product of the same name (bcatid and scatid "0" when the shop has none, and the app asks
     * for one); commit_mall_stock puts the lines of json_str (id, bcatid, scatid) into those products, adding a product
     * where the shop has none, as a stock-in (stock_in, type 1 采购入库), and the order is done (status 4) once all its
     * lines are in.
     */
    private JsonObject mallStock(String act, Map<String, String> fields) {
        JsonObject order = records.getOrDefault("order", Map.of()).get(fields.getOrDefault("orderid", ""));
        if (order == null || !order.has("goods")) return error(FAILED, "订单不存在");
        Map<String, JsonObject> products = records.computeIfAbsent("product", k -> new LinkedHashMap<>());
        Map<String, JsonObject> lines = new LinkedHashMap<>();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            if (!"1".equals(text(line, "is_stock"))) lines.put(text(line, "id"), line);
        }
        if ("mall_stock_list".equals(act)) {
            JsonArray rows = new JsonArray();
            for (JsonObject line : lines.values()) {
                JsonObject product = products.values().stream().filter(p -> text(p, "name").equals(text(line, "name"))).findFirst().orElse(null);
                JsonObject row = new JsonObject();
                row.addProperty("id", text(line, "id"));
                row.addProperty("productid", text(line, "productid").isEmpty() ? text(line, "id") : text(line, "productid"));
                row.addProperty("productname", text(line, "name"));
                row.addProperty("thumb", text(line, "thumb"));
                row.addProperty("spec", text(line, "property"));
                row.addProperty("unit_name", product == null ? "" : text(product, "unit_name"));
                row.addProperty("price", text(line, "price"));
                row.addProperty("numbers", text(line, "numbers"));
                for (String cat : new String[]{"bcat", "scat"}) {
                    String id = product == null || text(product, cat + "id").isEmpty() ? "0" : text(product, cat + "id");
                    Map<String, JsonObject> holder = holder(id);
                    row.addProperty(cat + "id", id);
                    row.addProperty(cat + "_name", holder == null ? "" : text(holder.get(id), "name"));
                }
                rows.add(row);
            }
            return success(rows);
        }
        JsonArray in = new JsonArray();
        List<JsonObject> done = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(fields.getOrDefault("json_str", "[]")).getAsJsonArray()) {
            JsonObject picked = e.getAsJsonObject(), line = lines.get(text(picked, "id"));
            if (line == null) continue;
            JsonObject product = products.values().stream().filter(p -> text(p, "name").equals(text(line, "name"))).findFirst().orElse(null);
            if (product == null) {
                Map<String, String> made = new LinkedHashMap<>();
                made.put("name", text(line, "name"));
                made.put("spec", text(line, "property"));
                made.put("thumb", text(line, "thumb"));
                made.put("purchase_price", text(line, "price"));
                made.put("avg_price", text(line, "price"));
                made.put("unit_name", "");
                made.put("numbers", "0");
                product = add(products, made, fields.get("token"));
            }
            for (String cat : new String[]{"bcatid", "scatid"}) {
                if (!text(picked, cat).isEmpty() && !"0".equals(text(picked, cat))) product.addProperty(cat, text(picked, cat));
            }
            JsonObject moved = new JsonObject();
            moved.addProperty("id", text(product, "id"));
            moved.addProperty("numbers", text(line, "numbers"));
            moved.addProperty("price", text(line, "price"));
            in.add(moved);
            done.add(line);
        }
        if (in.isEmpty()) return error(FAILED, "请选择需要入库的商品");
        Map<String, String> post = new LinkedHashMap<>();
        post.put("type", "1");
        post.put("json_str", in.toString());
        post.put("note", "进货商城订单 " + text(order, "ordersn"));
        JsonObject stocked = stock("stock_in", post, fields.get("token"));
        if (!OK.equals(text(stocked, "result"))) return stocked;
        done.forEach(l -> l.addProperty("is_stock", "1"));
        if (done.size() == lines.size()) order.addProperty("status", "4");
        return stocked;
    }

    /** Adds the amount to what the group buy has gathered (join_amount) and how far that fills it (placepercent). */
    private static void gather(JsonObject group, double amount) {
        double joined = Math.max(0, num(group, "join_amount") + amount);
        group.addProperty("join_amount", money(joined));
        group.addProperty("placepercent", (int) Math.min(100, joined * 100 / Math.max(1, num(group, "amount"))));
    }

    /** An unpaid order (status 0, kind "order") of the post for the amount, answered as commitorder answers. */
    private JsonObject mallOrder(Map<String, String> fields, double amount) {
        JsonObject order = new JsonObject();
        String id = String.valueOf(ids.incrementAndGet());
        copy(fields, order);
        order.remove("json_str");
        order.addProperty("id", id);
        for (String f : new String[]{"ordersn", "out_trade_no"}) order.addProperty(f, "DD" + id);
        order.addProperty("order_amount", money(amount));
        order.addProperty("prices", money(amount));
        order.addProperty("orderid", id);
        order.addProperty("payid", "PAY" + id);
        order.addProperty("status", "0");
        order.addProperty("addtime", String.valueOf(System.currentTimeMillis() / 1000));
        deliverTo(order);
        records.computeIfAbsent("order", k -> new LinkedHashMap<>()).put(id, order);
        return order;
    }

    /** The order's receiver (truename, phone, address) from the shipping address that its address_id names. */
    private void deliverTo(JsonObject order) {
        Map<String, JsonObject> holder = holder(text(order, "address_id"));
        if (holder == null) return;
        JsonObject to = holder.get(text(order, "address_id"));
        order.addProperty("truename", text(to, "truename"));
        order.addProperty("phone", text(to, "phone"));
        StringBuilder place = new StringBuilder();
        for (String f : new String[]{"province", "city", "county", "town", "address"}) place.append(text(to, f));
        order.addProperty("address", place.toString());
    }

    /**
     * An order (status 0) per supplier of the cart's selected lines, which leave the cart; answers order_amount,
     * orderid and payid. With no line selected the post is kept as it is (null: the general rules answer).
     */
    private JsonObject order(Map<String, JsonObject> cart, Map<String, String> fields, String[] price) {
        if (selected(cart).isEmpty()) return null;
        Map<String, JsonObject> orders = records.computeIfAbsent("order", k -> new LinkedHashMap<>());
        double amount = 0;
        List<String> made = new ArrayList<>();
        JsonArray parts = JsonParser.parseString(fields.getOrDefault("json_string", "[]")).getAsJsonArray();
        for (JsonElement supplier : suppliers(selected(cart), false, price)) {
            JsonObject s = supplier.getAsJsonObject(), order = new JsonObject();
            // the coupon picked for the supplier's part (json_string: agentid, coupon_id) is taken off and used up
            for (JsonElement p : parts) {
                if (text(p.getAsJsonObject(), "agentid").equals(text(s, "agentid"))) offerCoupons(s, text(p.getAsJsonObject(), "coupon_id"));
            }
            // and the single-product promotions reached (detail_discount)
            double goodsTotal = num(s, "total");
            s.addProperty("total", money(goodsTotal - num(s, "detail_discount")));
            if (num(s, "couponcash") > 0) {
                s.addProperty("total", money(num(s, "total") - num(s, "couponcash")));
                s.getAsJsonArray("coupon_list").forEach(c -> {
                    if ("1".equals(text(c.getAsJsonObject(), "is_selected"))) records.get("coupon").remove(text(c.getAsJsonObject(), "id"));
                });
            }
            String id = String.valueOf(ids.incrementAndGet());
            order.addProperty("id", id);
            order.addProperty("ordersn", "DD" + id);
            order.addProperty("out_trade_no", "DD" + id);
            order.add("agentid", s.get("agentid"));
            order.add("agent_name", s.get("name"));
            order.add("prices", s.get("total"));
            order.add("order_amount", s.get("total"));
            order.addProperty("orderid", id);
            order.add("numbers", s.get("numbers"));
            order.addProperty("status", "0");
            order.addProperty("addtime", String.valueOf(System.currentTimeMillis() / 1000));
            order.add("brand", s.get("brand"));
            // the order's lines as its detail reads them (orderdetail: goods, goods_price)
            JsonArray goods = new JsonArray();
            for (JsonElement b : s.getAsJsonArray("brand")) {
                for (JsonElement l : b.getAsJsonObject().getAsJsonArray("lists")) {
                    JsonObject row = l.getAsJsonObject(), good = new JsonObject();
                    good.addProperty("id", text(row, "id"));
                    good.addProperty("productid", text(row, "productid"));
                    good.addProperty("thumb", text(row, "thumb"));
                    good.addProperty("name", text(row, "productname"));
                    good.addProperty("property", text(row, "propertyname"));
                    good.add("price", row.get("price"));
                    good.add("numbers", row.get("numbers"));
                    goods.add(good);
                }
            }
            order.add("goods", goods);
            order.addProperty("goods_price", money(goodsTotal));
            order.addProperty("goods_discount", money(num(s, "detail_discount")));
            order.addProperty("coupon_price", money(num(s, "couponcash")));
            copy(fields, order);
            deliverTo(order);
            orders.put(id, order);
            amount += s.get("total").getAsDouble();
            made.add(id);
        }
        cart.values().removeAll(selected(cart));
        JsonObject result = new JsonObject();
        result.addProperty("order_amount", String.format(Locale.ROOT, "%.2f", amount));
        result.addProperty("orderid", String.join(",", made));
        result.addProperty("payid", "PAY" + String.join("", made));
        return success(result);
    }

    /**
     * A WeChat prepay for the order of out_trade_no (order_no): the merchant's appid and partnerid from the records
     * file's "wechat_pay", a new prepayid, nonce and time, signed (MD5 of the sorted fields) as the pay call reads it.
     * The WeChat app that would take it is not here, so nothing is paid.
     */
    private JsonObject wechatPrepay(Map<String, String> fields) {
        String trade = fields.getOrDefault("out_trade_no", fields.getOrDefault("order_no", ""));
        if (trade.isEmpty()) return error(FAILED, "订单不存在");
        JsonObject merchant = last(records.getOrDefault("wechat_pay", Map.of())), pay = new JsonObject();
        pay.addProperty("appid", merchant == null ? "" : text(merchant, "appid"));
        pay.addProperty("partnerid", merchant == null ? "" : text(merchant, "partnerid"));
        pay.addProperty("prepayid", "wx" + ids.incrementAndGet() + trade);
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("packageX", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        new java.util.TreeMap<>(pay.asMap()).forEach((k, v) -> signed.append(k).append('=').append(v.getAsString()).append('&'));
        pay.addProperty("sign", md5(signed.toString()));
        return success(pay);
    }

    private static String md5(String text) {
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new java.math.BigInteger(1, md5));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JsonObject> selected(Map<String, JsonObject> cart) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : cart.values()) if ("1".equals(line.get("is_selected").getAsString())) out.add(line);
        return out;
    }

    /**
     * Cart lines grouped by supplier (agentid) and brand, each line with its product's name, price and picture, with
     * totals; the cart (not the order being confirmed) lists the activities on offer, none kept here.
     */
    private JsonArray suppliers(Iterable<JsonObject> lines, boolean offers, String[] priceFields) {
        Map<String, JsonObject> agents = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            Map<String, JsonObject> holder = holder(line.get("productid").getAsString());
            JsonObject good = holder == null ? new JsonObject() : holder.get(line.get("productid").getAsString());
            JsonObject agent = agents.computeIfAbsent(text(good, "agentid"), a -> group("agentid", a, text(good, "agent_name"), "brand"));
            // no postage (state 3: delivered free)
            if (!agent.has("logistics")) agent.add("logistics", JsonParser.parseString("{\"state\":\"3\",\"postage\":\"0\",\"weight\":\"0\"}"));
            JsonObject logistics = agent.getAsJsonObject("logistics");
            // the parcel's weight: the goods' weight (kg) times their numbers
            logistics.addProperty("weight", money(num(logistics, "weight") + num(good, "weight") * num(line, "numbers")));
            agent.add("coupon_list", new JsonArray());
            JsonObject brand = null;
            for (JsonElement b : agent.getAsJsonArray("brand")) {
                if (b.getAsJsonObject().get("brandid").getAsString().equals(text(good, "brandid"))) brand = b.getAsJsonObject();
            }
            if (brand == null) agent.getAsJsonArray("brand").add(brand = group("brandid", text(good, "brandid"), text(good, "brand_name"), "lists"));
            if (offers) brand.add("activity", new JsonArray());
            JsonObject row = line.deepCopy();
            row.addProperty("productname", text(good, "name"));
            row.addProperty("brandid", text(good, "brandid"));
            row.addProperty("thumb", text(good, "thumb"));
            row.addProperty("spec", text(good, "propertyname"));
            row.addProperty("propertyname", text(good, "propertyname"));
            row.addProperty("price", price(good, priceFields));
            // the spec picked (propertyid, one of the good's property) names and prices the line
            if (good.has("property")) {
                for (JsonElement p : good.getAsJsonArray("property")) {
                    if (!text(p.getAsJsonObject(), "id").equals(text(line, "propertyid"))) continue;
                    row.addProperty("propertyname", text(p.getAsJsonObject(), "property_name"));
                    row.addProperty("spec", "");
                    row.addProperty("price", text(p.getAsJsonObject(), "price"));
                }
            }
            JsonObject product = good.deepCopy();
            product.addProperty("spec", text(good, "propertyname").isEmpty() ? text(good, "property_name") : text(good, "propertyname"));
            row.add("product", product);
            // the product's kind of delivery (the dropshipping cart marks type 1), 0 when none is kept
            row.addProperty("type", text(good, "type").isEmpty() ? "0" : text(good, "type"));
            row.addProperty("can_sell", "1");
            double sum = row.get("numbers").getAsInt() * Double.parseDouble(row.get("price").getAsString());
            double off = 0;
            JsonArray promotions = new JsonArray();
            // the good's single-product promotions (unique_product by goodsid), each tier an option (id PROMOTION_N),
            // reachable once the line's sum is at its buy; the one picked (choose_activity: activityid) and reached
            // takes its derate off when it is 满减 (type 1)
            for (JsonObject p : records.getOrDefault("unique_product", Map.of()).values()) {
                if (!text(p, "goodsid").equals(text(line, "productid")) || !p.has("activity")) continue;
                JsonObject promotion = new JsonObject();
                promotion.addProperty("name", text(p, "name"));
                promotion.addProperty("type", text(p, "type"));
                promotion.addProperty("is_selected", "0");
                JsonArray options = new JsonArray();
                for (JsonElement t : p.getAsJsonArray("activity")) {
                    JsonObject option = t.getAsJsonObject().deepCopy();
                    option.addProperty("id", text(p, "id") + "_" + options.size());
                    boolean reached = sum >= num(option, "buy"), picked = text(option, "id").equals(text(line, "activityid"));
                    option.addProperty("can_selected", reached ? "1" : "0");
                    option.addProperty("is_selected", picked ? "1" : "0");
                    option.add("gift", new JsonArray());
                    if (picked) promotion.addProperty("is_selected", "1");
                    if (picked && reached && "1".equals(text(option, "type"))) off += num(option, "derate");
                    options.add(option);
                }
                promotion.add("lists", options);
                promotions.add(promotion);
            }
            if (offers) row.add("activity", promotions);
            brand.getAsJsonArray("lists").add(row);
            for (JsonObject g : new JsonObject[]{brand, agent}) {
                g.addProperty("youhui", money(num(g, "youhui") + off));
                g.addProperty("detail_discount", Double.parseDouble(money(num(g, "detail_discount") + off)));
                g.addProperty("numbers", String.valueOf(g.get("numbers").getAsInt() + row.get("numbers").getAsInt()));
                g.addProperty("total", String.format(Locale.ROOT, "%.2f", g.get("total").getAsDouble() + sum));
                if ("0".equals(text(line, "is_selected"))) g.addProperty("is_selected", "0");
            }
        }
        JsonArray out = new JsonArray();
        agents.values().forEach(out::add);
        return out;
    }

    /**
     * The shop's coupons (kind "coupon") of the supplier (agentid) of a part of the order being confirmed: usable
     * (can_selected "1") while valid and when the part's total reaches their usecondition; the chosen one (id) is
     * selected and its amount is the part's couponcash (edu off, or of discounttype other than 1, the total less edu
     * percent of it).
     */
    private void offerCoupons(JsonObject agent, String chosen) {
        JsonArray offered = new JsonArray();
        double total = num(agent, "total"), cash = 0;
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject c : records.getOrDefault("coupon", Map.of()).values()) {
            if (!text(c, "agentid").equals(text(agent, "agentid"))) continue;
            JsonObject row = c.deepCopy();
            boolean usable = total >= num(c, "usecondition") && num(c, "starttime") <= now && (text(c, "exptime").isEmpty() || num(c, "exptime") >= now);
            row.addProperty("can_selected", usable ? "1" : "0");
            row.addProperty("is_selected", usable && text(c, "id").equals(chosen) ? "1" : "0");
            if (usable && text(c, "id").equals(chosen)) cash = "1".equals(text(c, "discounttype")) ? num(c, "edu") : total * (1 - num(c, "edu") / 100);
            offered.add(row);
        }
        agent.add("coupon_list", offered);
        agent.addProperty("couponcash", Double.parseDouble(money(cash)));
    }

    private static JsonObject group(String idName, String id, String name, String parts) {
        JsonObject g = new JsonObject();
        g.addProperty(idName, id);
        g.addProperty("name", name);
        g.addProperty("is_selected", "1");
        g.addProperty("numbers", "0");
        g.addProperty("total", "0");
        g.addProperty("youhui", "0");
        g.add(parts, new JsonArray());
        return g;
    }

    private static String text(JsonObject rec, String field) {
        return rec.has(field) && rec.get(field).isJsonPrimitive() ? rec.get(field).getAsString() : "";
    }

    /** Login with the account of the data file or one registered since the start. */
    /**
     * A login by phone and password, answered as the account's state asks: a locked account (is_lock "1", or its shop's
     * shop_status "4") with 80016, an unreviewed shop (shop_status "0") with 80017 and the shop, both in the old reply's
     * fields (Result, Message, Data); an account that names the devices it logs in from (imei) asks a new device for an
     * SMS code (80018), and takes the device once a code comes. A visitor (no password) logs in from its devices only.
     */
    private JsonObject login(Map<String, String> fields) {
        String user = fields.containsKey("username") ? fields.get("username") : fields.get("phone");
        JsonObject found = account.get("phone").getAsString().equals(user) ? account : registered.get(user);
        String password = found == null ? null : text(found, "password");
        if (found == null || !password.isEmpty() && !password.equals(fields.get("password"))) {
            return error(FAILED, "账号或密码错误");
        }
        JsonObject state = found.getAsJsonObject("user");
        String refused = "1".equals(text(state, "is_lock")) || "4".equals(text(state, "shop_status")) ? "80016"
                : "0".equals(text(state, "shop_status")) ? "80017" : null;
        if (refused != null) {
            JsonObject shop = new JsonObject();
            for (String f : new String[]{"shopid", "shopname", "address"}) shop.addProperty(f, text(state, f));
            shop.addProperty("id", text(state, "shopid"));
            JsonObject reply = error(refused, "80016".equals(refused) ? "该账号已被锁定" : "店铺未审核");
            reply.addProperty("Result", refused);
            reply.addProperty("Data", Base64.getEncoder().encodeToString(shop.toString().getBytes(StandardCharsets.UTF_8)));
            return reply;
        }
        JsonArray devices = found.has("imei") ? found.getAsJsonArray("imei") : null;
        JsonPrimitive device = new JsonPrimitive(fields.getOrDefault("imei", ""));
        if (devices != null && !devices.contains(device)) {
            if (fields.getOrDefault("code", "").isEmpty()) return error("80018", "新设备登录，请输入短信验证码");
            devices.add(device);
        }
        tokens.put(found.get("token").getAsString(), found);
        return success(userOf(found));
    }

    /** Login with WeChat: the account whose user's uid is the WeChat user's; none bound to it answers 80019 (bind one). */
    private JsonObject wechatLogin(Map<String, String> fields) {
        String uid = fields.getOrDefault("uid", "");
        List<JsonObject> accounts = new ArrayList<>(registered.values());
        accounts.add(0, account);
        for (JsonObject found : accounts) {
            if (!uid.isEmpty() && uid.equals(text(found.getAsJsonObject("user"), "uid"))) {
                tokens.put(found.get("token").getAsString(), found);
                return success(userOf(found));
            }
        }
        return error(WECHAT_UNBOUND, "该微信尚未绑定账号");
    }

    /** Binds the WeChat user (uid) to the account of the phone and password: its user's uid from now on; type 2 unbinds the token's account. */
    private JsonObject wechatBind(Map<String, String> fields) {
        if ("2".equals(fields.get("type")) && tokens.containsKey(fields.get("token"))) {
            tokens.get(fields.get("token")).getAsJsonObject("user").addProperty("uid", "");
            return success(null);
        }
        String phone = fields.get("phone");
        JsonObject found = account.get("phone").getAsString().equals(phone) ? account : registered.get(phone);
        if (found == null || !found.get("password").getAsString().equals(fields.get("password"))) {
            return error(FAILED, "账号或密码错误");
        }
        found.getAsJsonObject("user").addProperty("uid", fields.getOrDefault("uid", ""));
        return success(null);
    }

    /** The user fields of an account as the login reply carries them, with its phone and token. */
    private static JsonObject userOf(JsonObject account) {
        JsonObject data = account.getAsJsonObject("user").deepCopy();
        data.addProperty("phone", account.get("phone").getAsString());
        data.addProperty("token", account.get("token").getAsString());
        return data;
    }

    /**
     * A new account, kept until the server stops: with its shop when it registers one (type "1"), its owner with the
     * rights, level and state of the data file's shop account, else without (shopid "0"); a visitor (vistor_register:
     * phone, nickname, imei) has no password and logs in from the device it registered on.
     */
    private JsonObject register(Map<String, String> fields) {
        boolean visitor = "vistor_register".equals(fields.get("act"));
        String phone = visitor ? fields.get("phone") : fields.get("username");
        String password = visitor ? "" : fields.get("password");
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty() && !visitor) return error(FAILED, "请输入账号和密码");
        if (account.get("phone").getAsString().equals(phone) || registered.containsKey(phone)) return error(FAILED, "该账号已注册");
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(ids.incrementAndGet()));
        user.addProperty("truename", fields.getOrDefault("nickname", ""));
        user.addProperty("email", fields.getOrDefault("email", ""));
        // a shop account (type "1") is registered with its shop: the name comes as nickname, the address as email
        boolean shop = "1".equals(fields.get("type")) && !fields.getOrDefault("nickname", "").isEmpty();
        user.addProperty("shopid", "0");
        if (shop) {
            JsonObject rec = new JsonObject();
            String id = String.valueOf(ids.incrementAndGet());
            rec.addProperty("id", id);
            rec.addProperty("shop_name", fields.get("nickname"));
            rec.addProperty("address", fields.getOrDefault("email", ""));
            records.computeIfAbsent("shop", k -> new LinkedHashMap<>()).put(id, rec);
            user.addProperty("shopid", id);
            user.addProperty("shopname", fields.get("nickname"));
            owner(user);
        }
        user.addProperty("system_version", account.getAsJsonObject("user").get("system_version").getAsString());
        user.addProperty("is_lock", "0");
        if (!shop) user.add("auth", new JsonArray());
        user.add("sys_config", new JsonObject());
        JsonObject acc = new JsonObject();
        acc.addProperty("phone", phone);
        acc.addProperty("password", password);
        acc.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        acc.add("user", user);
        if (visitor) {
            acc.add("imei", new JsonArray());
            acc.getAsJsonArray("imei").add(fields.getOrDefault("imei", ""));
        }
        registered.put(phone, acc);
        return success(user);
    }

    /** Makes the user its shop's owner: the rights, level and state of the data file's shop account. */
    private void owner(JsonObject user) {
        for (String f : new String[]{"role_id", "role_name", "isoriginaladmin", "parentid", "shop_level", "shop_status"}) {
            user.addProperty(f, text(account.getAsJsonObject("user"), f));
        }
        user.add("auth", account.getAsJsonObject("user").get("auth").deepCopy());
    }

    /**
     * The shop's state (checkrecharge) where the records file keeps none: the account's shop state and level at the
     * server's time, with no expiry, and its reviews (shop_review_submit) of its shop: how many, the last one's time
     * as updatetime, none audited.
     */
    private JsonObject review(JsonObject holder) {
        JsonObject user = holder.getAsJsonObject("user"), state = new JsonObject();
        List<JsonObject> reviews = new ArrayList<>();
        records.getOrDefault("shop_review", Map.of()).values().forEach(r -> {
            if (text(r, "shopid").equals(text(user, "shopid"))) reviews.add(r);
        });
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        state.addProperty("shop_status", text(user, "shop_status"));
        state.addProperty("level", text(user, "shop_level"));
        state.addProperty("time", now);
        state.addProperty("register_time", now);
        state.addProperty("expiretime", "0");
        state.addProperty("number", String.valueOf(reviews.size()));
        state.addProperty("updatetime", reviews.isEmpty() ? "0" : text(reviews.get(reviews.size() - 1), "create_time"));
        state.addProperty("audittime", "0");
        return success(state);
    }

    /** A new password for the account of the phone (kept in memory; the data file stays as it is). */
    private JsonObject resetPassword(Map<String, String> fields) {
        String phone = fields.get("phone");
        JsonObject found = account.get("phone").getAsString().equals(phone) ? account : registered.get(phone);
        if (found == null) return error(FAILED, "该账号未注册");
        String password = fields.get("password");
        if (password == null || password.isEmpty()) return error(FAILED, "请输入新密码");
        found.addProperty("password", password);
        return success(null);
    }

    private JsonObject list(Map<String, JsonObject> kept, Map<String, String> fields) {
        return list("", kept, fields);
    }

    private JsonObject list(String kind, Map<String, JsonObject> kept, Map<String, String> fields) {
        return list(kind, kept, fields, null);
    }

    /** A page of the kind's records; with an info record, answered as that "info" beside the rows as "lists". */
    private JsonObject list(String kind, Map<String, JsonObject> kept, Map<String, String> fields, JsonObject info) {
        List<JsonObject> found = new ArrayList<>();
        // an id that is none of these records but one of another kind lists the records that name it (a province's cities)
        String owner = fields.getOrDefault("id", "");
        boolean named = !owner.isEmpty() && !kept.containsKey(owner) && holder(owner) != null;
        for (JsonObject rec : kept.values()) {
            boolean match = true;
            boolean timed = activeStatus(rec);
            for (Map.Entry<String, String> f : fields.entrySet()) {
                String k = f.getKey(), v = f.getValue();
                if (v == null || v.isEmpty() || META.contains(k) || PAGE.contains(k) || SIZE.contains(k)) continue;
                if (named && "id".equals(k)) {
                    match &= rec.entrySet().stream().anyMatch(e -> !"id".equals(e.getKey()) && e.getValue().isJsonPrimitive()
                            && owner.equals(e.getValue().getAsString()));
                    continue;
                }
                if (timed && "status".equals(k) && !rec.has(k)) match &= "0".equals(v) || v.equals(text(rec, "active_status"));
                if (KEYWORD.contains(k)) match &= rec.toString().contains(v);
                // the mall's filter picks come comma-joined ("701,702"): a product of any of them matches
                else if (rec.has(k)) match &= v.equals(rec.get(k).getAsString())
                        || Set.of("brandid", "scatid", "pettype").contains(k) && Arrays.asList(v.split(",")).contains(text(rec, k));
            }
            if (match) found.add(rec);
        }
        // members go by the figure that the pad's list type names (sort_type "1" smallest first) or the old tablet's sort
        String[] figures = {"", "inputtime", "balance", "consume_amount", "consume_numbers", "integral", "last_consume"};
        int figure = !"member".equals(kind) ? 0 : fields.containsKey("sort") ? intOf(fields, Set.of("sort"), 0) + 1 : intOf(fields, Set.of("type"), 0);
        if (figure > 1 && figure < figures.length || figure == 1 && fields.containsKey("sort_type")) {
            int up = "1".equals(fields.get("sort_type")) ? 1 : -1;
            found.sort((a, b) -> up * Double.compare(num(view(kind, a), figures[figure]), num(view(kind, b), figures[figure])));
        }
        // "order" names the field that the rows are listed by (as answered), largest first, the later kept first among equals
        String order = fields.get("order");
        if (order != null && !order.isEmpty()) {
            Collections.reverse(found);
            found.sort((a, b) -> Double.compare(num(view(kind, b), order), num(view(kind, a), order)));
        }
        int size = intOf(fields, SIZE, found.size());
        int page = Math.max(1, intOf(fields, PAGE, 1));
        JsonArray data = new JsonArray();
        // a list read by offset (the rows it holds already) starts there
        int from = fields.containsKey("offset") ? intOf(fields, Set.of("offset"), 0) : size <= 0 ? 0 : (page - 1) * size;
        for (int i = from; i < found.size() && (size <= 0 || i < from + size); i++) data.add(view(kind, found.get(i)));
        JsonObject lists = new JsonObject();
        lists.add("lists", data);
        if (info != null) lists.add("info", info);
        JsonObject reply = success(WRAPPED.contains(kind) || info != null ? lists : data);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalPages", size <= 0 ? 1 : Math.max(1, (found.size() + size - 1) / size));
        pageInfo.addProperty("currentPage", page);
        pageInfo.addProperty("counts", String.valueOf(found.size()));
        reply.add("page_info", pageInfo);
        return reply;
    }

    /**
     * Member marketing, from the members (kind "member"), their cards (kinds ending in "card", by userid) and the
     * cashier's orders: the cards that end (`end`, seconds) within `days` (card_valid_list), the members whose cards
     * hold less than `money` (balance_list: `total`, with the last group SMS sent to the member's phone, `last_send`, 0 for none) and those who have
     * bought nothing for `days` (member_loss_list: `last_consume`, their last order's time, else their own); null for
     * other acts.
     */
    private JsonObject memberMarket(String act, Map<String, String> fields) {
        if (!Arrays.asList("card_valid_list", "balance_list", "member_loss_list").contains(act)) return null;
        long now = System.currentTimeMillis() / 1000, days = (long) Double.parseDouble(fields.getOrDefault("days", "0")) * 86400;
        JsonArray rows = new JsonArray();
        for (JsonObject member : records.computeIfAbsent("member", k -> new LinkedHashMap<>()).values()) {
            double balance = 0;
            long last = (long) num(member, "create_time");
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "name", "phone", "integral"}) row.addProperty(f, text(member, f));
            for (Map.Entry<String, Map<String, JsonObject>> kind : records.entrySet()) {
                for (JsonObject rec : kind.getValue().values()) {
                    if (!text(rec, "userid").equals(text(member, "id"))) continue;
                    if (kind.getKey().endsWith("card")) {
                        balance += num(rec, "amount") + num(rec, "gift_amount");
                        long end = (long) num(rec, "end");
                        if ("card_valid_list".equals(act) && end >= now && end <= now + days) {
                            JsonObject card = row.deepCopy();
                            card.addProperty("id", text(rec, "id"));
                            card.addProperty("userid", text(member, "id"));
                            card.addProperty("type", text(rec, "type"));
                            card.addProperty("model_name", text(rec, "name"));
                            card.addProperty("end", String.valueOf(end));
                            rows.add(card);
                        }
                    } else if ("cashier_order".equals(kind.getKey())) {
                        last = Math.max(last, (long) num(rec, "create_time"));
                    }
                }
            }
            row.addProperty("total", money(balance));
            row.addProperty("balance", money(balance));
            long sent = (long) num(member, "last_send");
            for (JsonObject sms : records.getOrDefault("group_sms", Collections.emptyMap()).values()) {
                if (Arrays.asList(text(sms, "phones").split(",")).contains(text(member, "phone"))) sent = Math.max(sent, (long) num(sms, "send_time"));
            }
            row.addProperty("last_send", sent);
            row.addProperty("last_consume", String.valueOf(last));
            if ("balance_list".equals(act) && balance < Double.parseDouble(fields.getOrDefault("money", "0"))) rows.add(row);
            if ("member_loss_list".equals(act) && last < now - days) rows.add(row);
        }
        return success(rows);
    }

    /**
     * A promotion that runs from `begin` to `end` (seconds) is 1 未开始, 2 进行中 or 3 已结束 now (`active_status`), which
     * its list's `status` (0 all) picks by; false for other records.
     */
    private static boolean activeStatus(JsonObject rec) {
        long now = System.currentTimeMillis() / 1000, begin, end;
        try {
            begin = Long.parseLong(text(rec, "begin"));
            end = Long.parseLong(text(rec, "end"));
        } catch (NumberFormatException e) {
            return false;
        }
        rec.addProperty("active_status", now < begin ? "1" : now <= end ? "2" : "3");
        return true;
    }

    /**
     * The id a post refers to: id, kind_id, or a field named after (part of) the kind with "id" ("fosterid", "group_id");
     * an id that is none of the kind's records gives way to such a field that names one (service_type_del's type_id).
     */
    private static String idOf(String kind, Map<String, String> fields, Map<String, JsonObject> kept) {
        String given = null;
        for (String k : new String[]{"id", kind + "_id"}) {
            String v = fields.get(k);
            if (v != null && !v.isEmpty() && (kept.containsKey(v) || given == null)) given = v;
        }
        if (given != null && kept.containsKey(given)) return given;
        for (Map.Entry<String, String> f : fields.entrySet()) {
            String base = f.getKey().toLowerCase().replaceAll("_?id$", "");
            if (!base.equals(f.getKey().toLowerCase()) && !base.isEmpty() && kind.contains(SAME.getOrDefault(base, base))) {
                if (kept.containsKey(f.getValue())) return f.getValue();
                // or, with no id given, the record that holds the value in that field (a platform's order by its "order_id")
                if (given == null) for (JsonObject rec : kept.values()) if (f.getValue().equals(text(rec, f.getKey()))) return text(rec, "id");
            }
        }
        return given;
    }

    /**
     * The words of an act: split at '_' and before capitals. An operation word glued to the front of the first word
     * or the end of the last one ("commitorder", "orderlist") is split off when at least three letters stay, so
     * "model" is no "del"; "address…" ("addressres") keeps its "add".
     */
    static List<String> words(String act) {
        List<String> out = new ArrayList<>();
        String[] parts = act.split("_|(?<=[a-z0-9])(?=[A-Z])");
        for (int i = 0; i < parts.length; i++) {
            String w = parts[i].toLowerCase();
            if (w.isEmpty()) continue;
            String suffix = null;
            if (!OPS.containsKey(w) && i == 0 && !w.startsWith("address")) {
                for (String op : new String[]{"get", "del", "add", "edit", "single", "commit", "switch"}) {
                    if (w.startsWith(op) && w.length() >= op.length() + 3) {
                        out.add(op);
                        w = w.substring(op.length());
                        break;
                    }
                }
            }
            if (!OPS.containsKey(w) && i == parts.length - 1) {
                for (String op : new String[]{"list", "info", "detail", "edit", "add", "del"}) {
                    if (w.endsWith(op) && w.length() >= op.length() + 3) {
                        suffix = op;
                        w = w.substring(0, w.length() - op.length());
                        break;
                    }
                }
            }
            out.add("addr".equals(w) ? "address" : w);
            if (suffix != null) out.add(suffix);
        }
        return out;
    }

    /** The fields of a post into a record; a time given as date text ("2024-05-01 09:30") is kept in seconds, as the server stores it. */
    private static void copy(Map<String, String> fields, JsonObject rec) {
        for (Map.Entry<String, String> f : fields.entrySet()) {
            String k = f.getKey(), v = f.getValue();
            if (META.contains(k) || "id".equals(k)) continue;
            rec.addProperty(k, k.endsWith("time") ? seconds(v) : v);
        }
    }

    /** Date text ("2024-05-01", with or without its time) as seconds; any other value as it is. */
    private static String seconds(String v) {
        if (!v.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?")) return v;
        LocalDateTime t = LocalDateTime.parse(v.length() == 10 ? v + " 00:00:00" : v.length() == 16 ? v + ":00" : v,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return String.valueOf(t.atZone(ZoneId.systemDefault()).toEpochSecond());
    }

    /** A record without a name of its own takes the name of the record it names by a "kind_id" field (a bill its category's). */
    private void join(JsonObject rec) {
        if (rec.has("name")) return;
        for (String k : new ArrayList<>(rec.keySet())) {
            Map<String, JsonObject> kind = records.get(k.replaceAll("_?id$", ""));
            JsonObject named = k.endsWith("id") && kind != null ? kind.get(rec.get(k).getAsString()) : null;
            if (named != null && named.has("name")) {
                rec.add("name", named.get("name"));
                return;
            }
        }
    }

    /** The records of the kind that keeps the record of this id. */
    private Map<String, JsonObject> holder(String id) {
        for (Map<String, JsonObject> kept : records.values()) {
            if (kept.containsKey(id)) return kept;
        }
        return null;
    }

    private static JsonObject last(Map<String, JsonObject> kept) {
        JsonObject rec = null;
        for (JsonObject r : kept.values()) rec = r;
        return rec;
    }

    private static int intOf(Map<String, String> fields, Set<String> names, int fallback) {
        for (String n : names) {
            try {
                if (fields.containsKey(n)) return Integer.parseInt(fields.get(n).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return fallback;
    }

    /** A success in both shapes the app reads: Result/Data and result/data, data Base64-encoded JSON. */
    private static JsonObject success(JsonElement data) {
        JsonObject r = new JsonObject();
        String encoded = data == null ? "" : Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8));
        r.addProperty("Result", OK);
        r.addProperty("Message", "操作成功");
        r.addProperty("Data", encoded);
        r.addProperty("result", OK);
        r.addProperty("msg", "操作成功");
        r.addProperty("data", encoded);
        return r;
    }

    /** An error in the new shape (empty Result), which the app shows as a message. */
    static JsonObject error(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Result", "");
        r.addProperty("Message", message);
        r.addProperty("result", code);
        r.addProperty("msg", message);
        return r;
    }

    private static void parseForm(String body, Map<String, String> fields) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            fields.putIfAbsent(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /** A JSON body: a plain object, or a form that was turned into JSON as it stands (encodedNames/encodedValues). */
    private static void parseJson(String body, Map<String, String> fields) {
        JsonObject o = JsonParser.parseString(body).getAsJsonObject();
        if (o.has("encodedNames") && o.has("encodedValues")) {
            JsonArray names = o.getAsJsonArray("encodedNames"), values = o.getAsJsonArray("encodedValues");
            for (int i = 0; i < names.size(); i++) fields.putIfAbsent(decode(names.get(i).getAsString()), decode(values.get(i).getAsString()));
            return;
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private void parseMultipart(byte[] body, String type, Map<String, String> fields, List<String> uploads) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String lower = head.toLowerCase();
            if (lower.contains("filename=") || lower.contains("content-type:") && !lower.contains("text/plain")) {
                String path = "/files/" + ids.incrementAndGet();
                files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
                uploads.add(path);
            } else {
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
