/*
 * Stand-in for the app's PHP backend (api.php), which can't be had. Not part of the app: it is test
 * source, used by the tests and by local runs in place of the real server.
 *
 * A small HTTP server (com.sun.net.httpserver) with in-memory state seeded from seed.json (on the class
 * path beside this class). The app reaches it through the JVM's http.proxyHost/http.proxyPort, so it
 * gets absolute request URLs and routes on the query's "mod" only, whatever the host. It also serves
 * uploaded and seeded files at /app/uploads/NAME and uploaded videos at /app/watch?v=ID.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's API over HTTP from mutable in-memory JSON. Each request goes through handle,
 * which merges query and body parameters, logs them per mod, and answers a failure set by fail if
 * there is one. Otherwise it has api build the reply while holding this object's lock. All state
 * fields are replaced by reset and otherwise changed only under that lock, so tests can read
 * requests() while the server's threads write.
 */
public final class BackendStandIn {

    /** The host the app's base URL names; links the stand-in hands out use it too. */
    public static final String BASE = "http://www.backend.example/app/";
    /**
     * Rows per page for the paged listings; page 3 covers list indexes 20 to 29.
     */
    static final int PAGE_SIZE = 10;

    /**
     * Built on the first start() and reused after that, so tests share one server and call reset()
     * to get fresh state.
     */
    private static BackendStandIn instance;

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    // State (guarded by this).
    private JsonArray users, cities, touringCats, news, messages;
    /**
     * market maps a city key to its array of categories (catid, title); pages maps a pageid to the
     * element returned as is.
     */
    private JsonObject market, pages;
    /**
     * Keyed by itemid in seed order (LinkedHashMap), so listing pages come out in a stable order.
     */
    private Map<String, JsonObject> stores, tours;
    /**
     * Both are derived from market in reset: a market catid's title, and the city key it was
     * listed under.
     */
    private Map<String, String> catTitles, catCity;
    /**
     * itemid to (userid to rate), so each user holds at most one rate per item.
     */
    private Map<String, Map<String, Float>> rates;
    /**
     * Stored file name to its bytes, served under /app/uploads/NAME.
     */
    private Map<String, Upload> uploads;
    /**
     * Video id ("v" plus the photoid) to the uploads name of its file.
     */
    private Map<String, String> videos;
    /**
     * Push tokens registered by mod android and removed by logout.
     */
    private Set<String> tokens;
    /**
     * Parameter maps of each request, grouped by mod and kept in arrival order.
     */
    private Map<String, List<Map<String, String>>> requests;
    /**
     * mod to the HTTP status to answer with; 0 means drop the connection.
     */
    private Map<String, Integer> failing;
    /**
     * Next ids to hand out. reset starts each one past the highest in the seed, and nextFile at 1.
     */
    private int nextUser, nextItem, nextPhoto, nextFile;

    /** A file part of a multipart body, or an uploaded file. */
    static final class Upload {
        final String filename, type;
        final byte[] bytes;

        Upload(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /**
     * State is seeded before the server exists, so no request can see unset fields. The cached
     * pool's threads are daemons, so open exchanges never keep the JVM alive.
     */
    private BackendStandIn() throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(server::start);
        // Joining waits until server.start() has returned, so the server is dispatching before the
        // constructor returns.
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that join cleared.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Starts the stand-in on a free port of 127.0.0.1 (once per JVM) and points this JVM's HTTP
     * proxy settings at it.
     */
    public static synchronized BackendStandIn start() {
        // Only the first call builds the server; later calls reuse it.
        if (instance == null) {
            try {
                instance = new BackendStandIn();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call, so a later start() points the JVM back at this server even if the
        // properties were changed in between.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(instance.getPort()));
        // Clears any exclusion list set earlier, which could let a host's requests bypass the
        // proxy.
        System.clearProperty("http.nonProxyHosts");
        return instance;
    }

    /**
     * The port the system assigned at bind time.
     */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Parameters of every request received for mod since the last reset, in order. */
    public synchronized List<Map<String, String>> requests(String mod) {
        // Returns a copy, so the caller can iterate while handler threads keep logging. A mod
        // never requested gives an empty list.
        List<Map<String, String>> list = requests.get(mod);
        return list == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(list);
    }

    /** Requests for mod get this HTTP status, or with 0 a dropped connection, until the next reset. */
    public synchronized void fail(String mod, int code) {
        // Applies after the request has been logged. A non-zero code is sent with the body
        // "failed". With 0, handle sends nothing and only closes the exchange.
        failing.put(mod, code);
    }

    /** Puts the state back to the seed. */
    public synchronized void reset() {
        // The seed is parsed again on every reset, so changes made to JSON objects in one test
        // never carry into the next.
        InputStream in = BackendStandIn.class.getResourceAsStream("seed.json");
        JsonObject seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        users = seed.getAsJsonArray("users");
        cities = seed.getAsJsonArray("cities");
        touringCats = seed.getAsJsonArray("touring");
        news = seed.getAsJsonArray("news");
        messages = seed.getAsJsonArray("messages");
        market = seed.getAsJsonObject("market");
        pages = seed.getAsJsonObject("pages");
        catTitles = new HashMap<>();
        catCity = new HashMap<>();
        // For each city key and each of its categories. A catid listed under two cities keeps the
        // later city.
        for (Map.Entry<String, JsonElement> city : market.entrySet()) {
            for (JsonElement c : city.getValue().getAsJsonArray()) {
                catTitles.put(s(c, "catid"), s(c, "title"));
                catCity.put(s(c, "catid"), city.getKey());
            }
        }
        // A duplicate itemid in the seed keeps the last entry.
        stores = byId(seed.getAsJsonArray("stores"));
        tours = byId(seed.getAsJsonArray("tours"));
        rates = new HashMap<>();
        // Seeded rates go through rate(), giving the same layout as addrate.
        for (JsonElement r : seed.getAsJsonArray("rates")) {
            rate(s(r, "itemid"), s(r, "userid"), r.getAsJsonObject().get("rate").getAsFloat());
        }
        uploads = new HashMap<>();
        videos = new HashMap<>();
        tokens = new HashSet<>();
        requests = new HashMap<>();
        failing = new HashMap<>();
        // maxId starts from 0, so an empty users array gives a first id of 1. The ids must parse
        // as integers.
        nextUser = maxId(users, "userid") + 1;
        // One counter serves both stores and tours, so a new itemid collides with neither; a store
        // max of 12 and a tour max of 30 give 31.
        nextItem = Math.max(maxId(seed.getAsJsonArray("stores"), "itemid"), maxId(seed.getAsJsonArray("tours"), "itemid")) + 1;
        int photo = 0;
        // Photo ids are shared across every item's photosList. This needs stores and tours already
        // set, and each item to have a photosList array.
        for (JsonObject item : all()) {
            photo = Math.max(photo, maxId(item.getAsJsonArray("photosList"), "photoid"));
        }
        nextPhoto = photo + 1;
        // Restarting at 1 is possible because uploads was emptied above.
        nextFile = 1;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Through the proxy the request line holds an absolute URL; only its path and query
            // are used, so any host works.
            String path = ex.getRequestURI().getPath();
            // mod is read from this query only, never from the body.
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (path.endsWith("api.php")) {
                // Body fields are added after the query, so a body field replaces a query
                // parameter of the same name.
                Map<String, String> p = new LinkedHashMap<>(query);
                Map<String, Upload> files = new HashMap<>();
                if ("POST".equals(ex.getRequestMethod())) {
                    byte[] body = readAll(ex.getRequestBody());
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    // Compares the media type case-insensitively. Any other POST body is read as a
                    // URL-encoded form, even one with no Content-Type.
                    if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                        parseMultipart(body, type, p, files);
                    } else {
                        p.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                    }
                }
                // A request without mod becomes "", which api answers with the news array.
                String mod = query.containsKey("mod") ? query.get("mod") : "";
                byte[] reply;
                Integer failure;
                // The request is logged before the failure check, so requests() also lists
                // requests that were made to fail.
                synchronized (this) {
                    List<Map<String, String>> log = requests.get(mod);
                    if (log == null) requests.put(mod, log = new ArrayList<>());
                    log.add(p);
                    failure = failing.get(mod);
                }
                // A failing mod skips api, so the state is left unchanged.
                if (failure != null) {
                    if (failure != 0) send(ex, failure, "text/plain", "failed".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                synchronized (this) {
                    // Written under the lock: the reply can hold live state, such as an item's photosList.
                    reply = gson.toJson(api(mod, p, files)).getBytes(StandardCharsets.UTF_8);
                }
                // The status is 200 even for refused actions; those report "status":"error" inside
                // the JSON.
                send(ex, 200, "application/json; charset=utf-8", reply);
            } else if (path.startsWith("/app/uploads/")) {
                // The rest of the path is the uploads key, for example "3_photo.jpg".
                sendFile(ex, path.substring("/app/uploads/".length()));
            } else if (path.equals("/app/watch")) {
                String name;
                synchronized (this) {
                    // An unknown or absent v gives a null name, which sendFile answers with 404.
                    name = videos.get(query.get("v"));
                }
                sendFile(ex, name);
            } else {
                // Every other path gets 404.
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // A runtime exception, such as a seed value of the wrong JSON type, becomes a 500 with
            // the exception's text. IOExceptions go on to the HttpServer.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            // Runs on every path, including a dropped failure where nothing was sent.
            ex.close();
        }
    }

    /**
     * Uploaded names always start with a number and "_", so "placeholder.png" can only come from
     * the class-path resource, which is read again on each request.
     */
    private void sendFile(HttpExchange ex, String name) throws IOException {
        Upload u;
        synchronized (this) {
            u = name == null ? null : uploads.get(name);
        }
        if (u == null && "placeholder.png".equals(name)) {
            u = new Upload(name, "image/png", readAll(BackendStandIn.class.getResourceAsStream("placeholder.png")));
        }
        if (u == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // The name's extension decides first, so a .png name gives image/png. Then comes the
        // part's declared type, then a generic binary type.
        String type = URLConnection.guessContentTypeFromName(u.filename);
        send(ex, 200, type != null ? type : u.type != null ? u.type : "application/octet-stream", u.bytes);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // HttpServer reads a length of 0 as chunked encoding, so an empty body is sent as a
        // chunked response with no data once the stream closes.
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    // ---- the API ----

    private JsonElement api(String mod, Map<String, String> p, Map<String, Upload> files) {
        // Runs only under the lock held in handle. The reply is either state returned as stored
        // (cities, news, category arrays) or an object with "status" ("done" or "error") and
        // "message". Returned elements can be live state objects.
        switch (mod) {
            // The email is matched ignoring case and the password exactly. A disabled account
            // still gets status done, with enable passed on so the app can decide.
            case "login": {
                JsonObject u = userByEmail(p.get("email"));
                if (u == null || !s(u, "password").equals(p.get("password")))
                    return status(false, "البريد الإلكتروني أو كلمة المرور غير صحيحة / Wrong email or password");
                JsonObject o = status(true, "1".equals(s(u, "enable")) ? "تم تسجيل الدخول / Logged in"
                        : "الحساب غير مفعل / Account not activated");
                o.addProperty("userid", s(u, "userid"));
                o.addProperty("enable", s(u, "enable"));
                return o;
            }
            case "signup": {
                // fullname is optional; if it is absent, addProperty stores JSON null, which s()
                // reads as "".
                if (empty(p, "email", "password", "phone")) return missing();
                if (userByEmail(p.get("email")) != null)
                    return status(false, "البريد الإلكتروني مسجل من قبل / Email already registered");
                JsonObject u = new JsonObject();
                u.addProperty("userid", String.valueOf(nextUser++));
                for (String k : new String[]{"fullname", "email", "password", "phone"}) u.addProperty(k, p.get(k));
                // New users get the placeholder image, which sendFile serves from the class path.
                u.addProperty("photo", BASE + "uploads/placeholder.png");
                u.addProperty("enable", "1");
                users.add(u);
                JsonObject o = status(true, "تم التسجيل / Registered");
                o.addProperty("userid", s(u, "userid"));
                return o;
            }
            case "cities":
                return cities;
            case "market":
                // A missing or unknown country gives an empty array.
                return market.has(str(p, "country")) ? market.get(p.get("country")) : new JsonArray();
            // Stores of the given catid, limited to the country when one is given, then paged by
            // rows(list, p).
            case "marketitems": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject st : stores.values()) {
                    if (s(st, "catid").equals(p.get("catid")) && inCity(st, p.get("country"))) list.add(st);
                }
                return rows(list, p);
            }
            // An empty or missing q matches every store, since every string contains "".
            case "searchmarket": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject st : stores.values()) {
                    if (matches(st, str(p, "q")) && inCity(st, p.get("country"))) list.add(st);
                }
                return rows(list, p);
            }
            // Here rating is a JSON number, while mod touring sends it as a string.
            case "marketitem": {
                JsonObject st = stores.get(str(p, "itemid"));
                if (st == null) return status(false, "العنصر غير موجود / Item not found");
                // A key the store lacks becomes JSON null, and Gson omits it on output because
                // serializeNulls is off.
                JsonObject o = pick(st, "itemid", "title", "description", "content", "phone");
                o.addProperty("rating", rating(s(st, "itemid")));
                o.addProperty("catName", catTitles.get(s(st, "catid")));
                o.addProperty("share", s(st, "share"));
                o.add("location", st.get("location"));
                o.add("photosList", st.get("photosList"));
                return o;
            }
            // Any item id works, store or tour. A rate that does not parse, including a missing
            // one, is refused, and so is a second rate by the same user.
            case "addrate": {
                String item = str(p, "storeid"), user = str(p, "userid");
                if (item(item) == null || userById(user) == null) return status(false, "تعذر التقييم / Cannot rate");
                float r;
                try {
                    r = Float.parseFloat(str(p, "rate"));
                } catch (NumberFormatException e) {
                    return status(false, "تقييم غير صالح / Invalid rate");
                }
                if (rates.containsKey(item) && rates.get(item).containsKey(user))
                    return status(false, "لقد قيمت هذا من قبل / You already rated this");
                rate(item, user, r);
                return status(true, "تم التقييم / Rated");
            }
            case "touring": {
                // Only the key's presence counts, so "itemid=" with no value looks up "" and
                // reports the item as not found.
                if (!p.containsKey("itemid")) return touringCats;
                JsonObject t = tours.get(p.get("itemid"));
                if (t == null) return status(false, "العنصر غير موجود / Item not found");
                JsonObject o = pick(t, "itemid", "catid");
                o.addProperty("catName", touringCatTitle(s(t, "catid")));
                o.add("title", t.get("title"));
                o.add("description", t.get("description"));
                o.add("photo", t.get("photo"));
                o.addProperty("rating", String.valueOf(rating(s(t, "itemid"))));
                o.add("country", t.get("country"));
                o.add("city", t.get("city"));
                o.add("duration", t.get("duration"));
                // The duration followed by a fixed Arabic word.
                o.addProperty("stringtime", s(t, "duration") + " يوم");
                o.add("userid", t.get("userid"));
                o.add("photosList", t.get("photosList"));
                return o;
            }
            // The three mods share one scan of tours: by catid, by q as in searchmarket, or by
            // owner userid. Only getmyitems returns every match unpaged.
            case "touringitems":
            case "searchtouring":
            case "getmyitems": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject t : tours.values()) {
                    if (mod.equals("touringitems") ? s(t, "catid").equals(p.get("catid"))
                            : mod.equals("searchtouring") ? matches(t, str(p, "q"))
                            : s(t, "userid").equals(p.get("userid"))) list.add(t);
                }
                return mod.equals("getmyitems") ? rows(list, 0, list.size()) : rows(list, p);
            }
            // Both mods create or edit entries of tours, and the category must be a touring
            // category. Adding needs a "photo" file part; an update without one keeps the old
            // photo. Form fields categoryid and details are stored as catid and description.
            case "addmarketitem":
            case "updatemarketitem": {
                boolean add = mod.equals("addmarketitem");
                if (empty(p, "categoryid", "title", "details", "userid", "duration", "country", "city")
                        || (add && files.get("photo") == null)) return missing();
                if (userById(p.get("userid")) == null || touringCatTitle(p.get("categoryid")) == null)
                    return status(false, "بيانات غير صحيحة / Invalid data");
                JsonObject t;
                if (add) {
                    t = new JsonObject();
                    t.addProperty("itemid", String.valueOf(nextItem++));
                    t.addProperty("userid", p.get("userid"));
                    t.add("photosList", new JsonArray());
                    tours.put(s(t, "itemid"), t);
                } else {
                    // Only the user who owns the tour may update it.
                    t = tours.get(str(p, "itemid"));
                    if (t == null || !s(t, "userid").equals(p.get("userid")))
                        return status(false, "لا يمكنك تعديل هذه الرحلة / You can't edit this tour");
                }
                t.addProperty("catid", p.get("categoryid"));
                t.addProperty("title", p.get("title"));
                t.addProperty("description", p.get("details"));
                t.addProperty("duration", p.get("duration"));
                t.addProperty("country", p.get("country"));
                t.addProperty("city", p.get("city"));
                if (files.get("photo") != null) t.addProperty("photo", save(files.get("photo")));
                JsonObject o = status(true, add ? "تمت إضافة الرحلة / Tour added" : "تم تعديل الرحلة / Tour updated");
                o.addProperty("itemid", s(t, "itemid"));
                return o;
            }
            // Attaches the file part "filename" to any store or tour. For a video, photoid 42
            // gives the id "v42", a link BASE + "watch?v=v42", and a thumbnail from an optional
            // "photo" part or else the placeholder.
            case "addmarketphoto": {
                JsonObject item = item(str(p, "itemid"));
                Upload file = files.get("filename");
                String type = str(p, "itemtype");
                if (item == null || file == null || !(type.equals("photo") || type.equals("video")))
                    return status(false, "تعذر الرفع / Upload failed");
                JsonObject ph = new JsonObject();
                ph.addProperty("photoid", String.valueOf(nextPhoto++));
                String url = save(file);
                if (type.equals("photo")) {
                    ph.addProperty("photo", url);
                    ph.addProperty("itemtype", "photo");
                    ph.addProperty("video", "");
                } else {
                    String id = "v" + s(ph, "photoid");
                    // The text after the URL's last '/' is the uploads key that save just created.
                    videos.put(id, url.substring(url.lastIndexOf('/') + 1));
                    ph.addProperty("photo", files.get("photo") != null ? save(files.get("photo")) : BASE + "uploads/placeholder.png");
                    ph.addProperty("itemtype", "video");
                    ph.addProperty("video", BASE + "watch?v=" + id);
                }
                item.getAsJsonArray("photosList").add(ph);
                return status(true, "تم الرفع / Uploaded");
            }
            case "deletemarketphoto": {
                // Stores are searched before tours and only the first match is removed. The file
                // stays in uploads.
                for (JsonObject item : all()) {
                    JsonArray list = item.getAsJsonArray("photosList");
                    for (int i = 0; i < list.size(); i++) {
                        if (s(list.get(i), "photoid").equals(p.get("photoid"))) {
                            list.remove(i);
                            return status(true, "تم الحذف / Deleted");
                        }
                    }
                }
                return status(false, "الصورة غير موجودة / Photo not found");
            }
            // Only tours can be deleted; the item's rates go with it, but its uploaded files stay.
            case "deleteitem":
                if (tours.remove(str(p, "itemid")) == null) return status(false, "العنصر غير موجود / Item not found");
                rates.remove(p.get("itemid"));
                return status(true, "تم الحذف / Deleted");
            case "profile": {
                JsonObject u = userById(p.get("userid"));
                if (u == null) return status(false, "المستخدم غير موجود / User not found");
                // Success with an empty message, followed by the user's fields.
                JsonObject o = status(true, "");
                for (String k : new String[]{"fullname", "email", "phone", "photo"}) o.add(k, u.get(k));
                return o;
            }
            case "updateaccount": {
                JsonObject u = userById(p.get("userid"));
                // The password is checked before the fields. The email check compares objects, so
                // keeping one's own email, in any case, passes.
                if (u == null || !s(u, "password").equals(p.get("password")))
                    return status(false, "كلمة المرور غير صحيحة / Wrong password");
                if (empty(p, "email", "fullname", "phone")) return missing();
                JsonObject other = userByEmail(p.get("email"));
                if (other != null && other != u)
                    return status(false, "البريد الإلكتروني مسجل من قبل / Email already registered");
                for (String k : new String[]{"email", "fullname", "phone"}) u.addProperty(k, p.get(k));
                if (files.get("photo") != null) u.addProperty("photo", save(files.get("photo")));
                return status(true, "تم حفظ البيانات / Profile saved");
            }
            case "updatepassword": {
                JsonObject u = userById(p.get("userid"));
                if (u == null || !s(u, "password").equals(p.get("password")))
                    return status(false, "كلمة المرور القديمة غير صحيحة / Wrong old password");
                // Fails when newpassword is blank or when repassword differs.
                if (empty(p, "newpassword") || !p.get("newpassword").equals(p.get("repassword")))
                    return status(false, "كلمتا المرور غير متطابقتين / Passwords do not match");
                u.addProperty("password", p.get("newpassword"));
                return status(true, "تم تغيير كلمة المرور / Password changed");
            }
            // Only checks that the email is registered; the state does not change.
            case "resetpassword":
                if (userByEmail(p.get("email")) == null)
                    return status(false, "البريد الإلكتروني غير مسجل / Email not registered");
                return status(true, "تم إرسال كلمة المرور إلى بريدك / Password sent to your email");
            case "logout":
                if (userById(p.get("userid")) == null) return status(false, "المستخدم غير موجود / User not found");
                // Removing a token that is not held is not an error.
                tokens.remove(str(p, "token"));
                return status(true, "تم تسجيل الخروج / Logged out");
            // Checks the fields only; nothing is stored.
            case "contactus":
                if (empty(p, "email", "name", "phone", "message")) return missing();
                return status(true, "تم إرسال رسالتك / Message sent");
            case "reportitems":
                if (item(str(p, "itemid")) == null || userById(p.get("userid")) == null || empty(p, "comment"))
                    return status(false, "تعذر الإبلاغ / Cannot report");
                return status(true, "تم إرسال البلاغ / Report sent");
            case "":
                return news;
            case "pages": {
                JsonElement page = pages.get(str(p, "pageid"));
                return page != null ? page : status(false, "الصفحة غير موجودة / Page not found");
            }
            // Messages of the catid in stored order. Each one gets the sender's current name and
            // photo at read time, so later profile changes show, and an unknown sender gets "".
            case "roommsg": {
                JsonArray out = new JsonArray();
                for (JsonElement m : messages) {
                    if (!s(m, "catid").equals(p.get("catid"))) continue;
                    JsonObject u = userById(s(m, "sender"));
                    JsonObject o = pick(m.getAsJsonObject(), "sender");
                    o.addProperty("username", u != null ? s(u, "fullname") : "");
                    o.addProperty("userphoto", u != null ? s(u, "photo") : "");
                    o.add("message", m.getAsJsonObject().get("message"));
                    o.add("datecreate", m.getAsJsonObject().get("datecreate"));
                    out.add(o);
                }
                return out;
            }
            case "sendmsg": {
                JsonObject u = userById(p.get("sender"));
                if (u == null || empty(p, "message", "catid")) return status(false, "تعذر الإرسال / Cannot send");
                JsonObject m = new JsonObject();
                m.addProperty("sender", p.get("sender"));
                m.addProperty("message", p.get("message"));
                m.addProperty("catid", p.get("catid"));
                // Local time. Locale.US keeps the digits ASCII.
                m.addProperty("datecreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                messages.add(m);
                JsonObject data = pick(m, "message");
                data.addProperty("userphoto", s(u, "photo"));
                data.add("sender", m.get("sender"));
                data.add("datecreate", m.get("datecreate"));
                JsonObject o = status(true, "تم الإرسال / Sent");
                o.add("data", data);
                return o;
            }
            // Counts the messages of every catid, not of one room.
            case "roommsgcount": {
                JsonObject o = new JsonObject();
                o.addProperty("count", messages.size());
                return o;
            }
            case "android":
                if (empty(p, "token")) return missing();
                // The tokens are held in a set, so registering the same token twice keeps one.
                tokens.add(p.get("token"));
                return status(true, "تم حفظ الرمز / Token saved");
            default:
                return status(false, "unknown mod: " + mod);
        }
    }

    // ---- state helpers ----

    private List<JsonObject> all() {
        List<JsonObject> list = new ArrayList<>(stores.values());
        list.addAll(tours.values());
        return list;
    }

    /**
     * If an id is in both maps, the store wins. Ids from nextItem never collide, but seeded ids
     * could.
     */
    private JsonObject item(String id) {
        return stores.containsKey(id) ? stores.get(id) : tours.get(id);
    }

    /**
     * Replaces any earlier rate of the same user; addrate refuses repeats before calling this.
     */
    private void rate(String item, String user, float r) {
        if (!rates.containsKey(item)) rates.put(item, new LinkedHashMap<String, Float>());
        rates.get(item).put(user, r);
    }

    /** The mean of the item's rates, 0 when it has none. */
    private float rating(String item) {
        // Rates 4 and 5 give 4.5.
        Map<String, Float> r = rates.get(item);
        if (r == null || r.isEmpty()) return 0f;
        float sum = 0;
        for (float v : r.values()) sum += v;
        return sum / r.size();
    }

    private boolean inCity(JsonObject store, String country) {
        // Without a country every store passes. Otherwise the city key its catid was listed under
        // must equal the country.
        return country == null || country.isEmpty() || country.equals(catCity.get(s(store, "catid")));
    }

    /**
     * A case-insensitive substring test on title or description. q must not be null, so callers
     * pass str(...).
     */
    private static boolean matches(JsonObject item, String q) {
        String needle = q.toLowerCase(Locale.ROOT);
        return s(item, "title").toLowerCase(Locale.ROOT).contains(needle)
                || s(item, "description").toLowerCase(Locale.ROOT).contains(needle);
    }

    /** The page (from 1, PAGE_SIZE rows) of list that p's "page" asks for. */
    private JsonArray rows(List<JsonObject> list, Map<String, String> p) {
        // A missing or non-numeric page counts as 1, and so do 0 and negative pages.
        int page;
        try {
            page = Math.max(1, Integer.parseInt(str(p, "page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        // With 23 items, page 3 gives indexes 20 to 23, three rows. Page 5 starts at min(23, 40) =
        // 23 and gives an empty array.
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return rows(list, from, Math.min(list.size(), from + PAGE_SIZE));
    }

    /**
     * Each row holds the item's summary fields plus its computed mean rating. from and to must lie
     * within the list.
     */
    private JsonArray rows(List<JsonObject> list, int from, int to) {
        JsonArray out = new JsonArray();
        for (JsonObject it : list.subList(from, to)) {
            JsonObject o = pick(it, "itemid", "title", "description", "photo");
            o.addProperty("rating", rating(s(it, "itemid")));
            out.add(o);
        }
        return out;
    }

    private String touringCatTitle(String catid) {
        // A linear scan. null means an unknown category, which the add and update mods treat as
        // invalid data.
        for (JsonElement c : touringCats) if (s(c, "catid").equals(catid)) return s(c, "title");
        return null;
    }

    private JsonObject userById(String id) {
        // A null id never matches, because equals(null) is false.
        for (JsonElement u : users) if (s(u, "userid").equals(id)) return u.getAsJsonObject();
        return null;
    }

    private JsonObject userByEmail(String email) {
        // A missing email gives null, because equalsIgnoreCase(null) is false.
        for (JsonElement u : users) if (s(u, "email").equalsIgnoreCase(email)) return u.getAsJsonObject();
        return null;
    }

    /** Keeps an uploaded file and returns its URL. */
    private String save(Upload u) {
        // Each character outside letters, digits, '.', '_' and '-' becomes '_', so the third save
        // of "my photo.jpg" is stored as "3_my_photo.jpg". The number keeps equal filenames apart.
        String name = (nextFile++) + "_" + u.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, u);
        return BASE + "uploads/" + name;
    }

    // ---- small helpers ----

    private static JsonObject status(boolean done, String message) {
        JsonObject o = new JsonObject();
        // The app reads "done" or "error".
        o.addProperty("status", done ? "done" : "error");
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject missing() {
        return status(false, "من فضلك اكمل بياناتك / Please complete your data");
    }

    private static boolean empty(Map<String, String> p, String... keys) {
        // A missing key, or one holding only whitespace, counts as empty.
        for (String k : keys) if (str(p, k).trim().isEmpty()) return true;
        return false;
    }

    private static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    /**
     * An absent key or JSON null reads as "". An array or object value makes getAsString throw.
     */
    private static String s(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        // A key missing from the source is added as JSON null.
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    private static Map<String, JsonObject> byId(JsonArray list) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        // Uses itemid as the key; a duplicate itemid keeps the last element.
        for (JsonElement e : list) map.put(s(e, "itemid"), e.getAsJsonObject());
        return map;
    }

    private static int maxId(JsonArray list, String key) {
        int max = 0;
        // Gives 0 for an empty array. A non-integer id throws NumberFormatException.
        for (JsonElement e : list) max = Math.max(max, Integer.parseInt(s(e, key)));
        return max;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Copies until read returns end of stream, then closes the stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        // A null or empty string gives an empty map.
        if (s == null || s.isEmpty()) return map;
        try {
            // URLDecoder turns '+' into a space. A pair without '=' maps to "", an empty segment
            // adds the key "", and a repeated key keeps the last value.
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                map.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    /**
     * Accepts the boundary quoted or bare, up to ';' or a quote.
     */
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    /**
     * The ';' and optional spaces must come right before name=, so a filename= parameter does not
     * match here.
     */
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
    /**
     * Case-insensitive and multiline, so a part's Content-Type header is found on any line of its
     * head.
     */
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    /** multipart/form-data: text parts go to params, parts with a filename go to files. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> params, Map<String, Upload> files) {
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) return;
        // ISO-8859-1 maps each character to one byte, so the delimiter can be compared byte by
        // byte with the body.
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        // Body layout: --B CRLF, headers, CRLF CRLF, content, CRLF, then --B again, and the last
        // delimiter is followed by "--". Parsing stops at that closing mark or at the first part
        // whose structure does not fit.
        while (pos >= 0) {
            int start = pos + delim.length;
            // Also stops when the delimiter is the last thing in the body.
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            // Skips the CRLF after the delimiter.
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, crlf2, start);
            // A part whose blank line falls past the next delimiter has no proper head, so parsing
            // ends there.
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            // Heads are decoded as UTF-8, so non-ASCII field names and filenames come out as text.
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            // The content ends 2 bytes before the next delimiter, leaving out the CRLF that
            // precedes it.
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = NAME.matcher(head), file = FILENAME.matcher(head), type = PART_TYPE.matcher(head);
            // Parts without a name are skipped, and a repeated name keeps the last part.
            if (name.find()) {
                if (file.find()) {
                    files.put(name.group(1), new Upload(file.group(1), type.find() ? type.group(1) : null, content));
                } else {
                    // Text parts go into the same map as the query, replacing any query parameter
                    // with the same name.
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            // Continues from the next delimiter, which also starts the next part.
            pos = next;
        }
    }

    /**
     * A plain byte-by-byte search from from. It gives -1 when what does not occur, or is longer
     * than the bytes left.
     */
    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
