package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend: serves the paths of net/ServerApi and the api.service interfaces on 127.0.0.1,
 * with the headers, envelopes, codes and encryption (EncryptInterceptor/NDKManager) the app expects, answering
 * from stubs/server/data.json and from what write calls stored. It also stands in for the NTP hosts of
 * utils/NtpUtil: an SNTP time server on a loopback address of its own (UDP port 123) whose clock is this machine's
 * plus stub.ntp.skew ms (default 1500: the time server runs 1.5 s ahead of the device, as a real one never agrees
 * with a device, and the app reads an offset of 0 as "time unknown").
 */
public class StubServer {

    /** PKCS#8 of the RSA key whose public half src/main/cpp/native-lib.c returns. */
    private static final String RSA_PRIVATE_KEY = "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQCjwvlK7ek53c2SjddC4aeSTVLoZlcUX+GetqDJZYCbtOFq8vp2dpWmntuqn3EW28jHukCetsRHAvOnq0RhXt/vKwnyowpN8xS1M/tRhMoGGuZe5XAhP+5ZSqFxnMIRiJvoZto0mlDCuu/5SlvDoN59eK1hoBiX/2uGciwP5ZH8xbLu9kQKMfjdHcHtFa6iNDk2hosg1oV3DqUCpu+1em5I+x2egbhDYHf+QJu8BnJXZuBvUtzAGnchZ6zvZEzBjAOWgOLPSKbc7SDrjNSCkYVMF1O3DJz69ZDna5OzI2WzVVm2cqJV8aaBa20fmy35jeiSblSp4tJdDrPvhcabjE8pAgMBAAECggEAEHaO8lH1ouwh+QxKaj5eRs6AOb3kHje/amHIy0Zphf3KtaJEvLkSNWR+B+qsh1REHJQkX/BWzh7FWQNWRgWwNI6amup6JDj+SXM23kyftLpqk3q0aZtQPmjKzy2nsvSNW/FPGX+0A8egTWsEy6d2Bp4lrA1Yu5shd6wtstFs+kDKhRWgrslKqbnHMA9LC4SAvJF/Fcbwlc+8Pgj/SYtCp9gf4QUklUCIz2WqSA5Rrhobtuth3x2vhcY+ujLnvWsm3A4YRc2usxCv2rodznlZxdyBn4gJ/nymwmVoYNgb61xmGhHRPFY4Al+O12Qc39jo6JpAxP5M9lWN6hbHADTggQKBgQDb1bbEbo25zbFlJKXP3R/XEq0ybsdeHpft60mllynwM834FTOsw3xCbpdTckpD5BJSavbFOxZUMU8pOoXaSrDMRIvPmKJH8pWlIr8fMsw45tssx8z2D/i8NtcgtEtGTLQ7joJDxDZiuV64jyWuAsMCOHNucsF0oeOJDMT4ZWE5CQKBgQC+s8BkN9eOncrc0YKxEEhhtbkmDlwS2+FaLVPzn9F3Qm6mAbereNqg/+CMKP7PQeUQ17r3RP/WadHk9tcu+p6rFRKIxmXZ2Ec+uedQEeMXT3wDB9GIyM74vvMwGIc8CeNeNe4amthLvkZb0fOsTL/f0sGhkUDNUbHK3jgRuUqNIQKBgCqluUE+WUxUdTez9l7u/QBSZTtFdnPx53OGk9EGFGK/ChQ4uL+pZO/WWJEduP6Wvl8y1RDKN7i5oCvVaKZCmy3llmH9sG3Yx+MzbHR2/FuFnbuAP2j1DEInOXDkyT2oH8b2DJts80gPwip3ys2JR5+kp/AjXxhrV6L80TGHKWdRAoGAQv5EtTBE4o4eSQq0/dz5gJHldDAROnLSLOrFlk1ruZi15E2wJ2XycCLT0IlKUqcUgKE4xksQEVPlb6kjmRZkDTf+5dvExg3LoYaPczqFa5f5udrSSlo5E3uJVTkYsQfMPzl05xXErH8wmmscTkg8E7YnXcn4WOi9K8Z7LgbI4OECgYBXg2b/wTAgWJK1Yw0ntWOgHzCdL1SuIOKBs9wGLOdDC0NdHI+8eqpmTchC/t2yqB8oRNoCz4bQS5byx+jc9a1wkKY/4tJYJsce5kNcFbKDELpIg8OVZc5FNn9ho8d97WAVxdBKBME/xRR1Fr2i2xJlrd6maMo3TcOkcTHtlnagRg==";
    private static final int PAGE_SIZE = 10;

    private static HttpServer server;
    private static JsonObject data;
    private static final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** token -> session {install_id, unique_id, user_id?} */
    private static final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private static final Map<String, BiFunction<Call, JsonObject, JsonElement>> routes = new HashMap<>();
    private static final Gson gson = new Gson();
    private static final Random random = new Random();

    /** Answer with a code other than 0. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its session and the user behind it (null when not logged in). */
    static class Call {
        String path;
        JsonObject session;

        String userId() {
            JsonElement u = session == null ? null : session.get("user_id");
            return u == null ? null : u.getAsString();
        }

        String needUser() {
            if (userId() == null) throw new Fail(1111, "请先登录");
            return userId();
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("stub server at " + start());
    }

    /** Starts the server (once) on stub.port (0 = any free port); returns its base URL. */
    public static synchronized String start() {
        try {
            if (server == null) {
                File file = new File(System.getProperty("stub.data", "stubs/server/data.json"));
                data = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                routes();
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port", 0)), 0);
                server.createContext("/", StubServer::handle);
                server.start();
                startTimeServer();
            }
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        if (ntp != null) ntp.close();
        ntp = null;
    }

    /** The loopback address the time server answers on, or null when it could not be bound. */
    public static String timeHost() {
        return ntp == null ? null : ntp.getLocalAddress().getHostAddress();
    }

    // ---- time server (SNTP, RFC 4330), standing in for the NTP hosts utils/NtpUtil asks ----

    /** Milliseconds the stand-in's clock runs ahead of this machine's (stub.ntp.skew): a time server and a device never agree. */
    private static final long NTP_SKEW = Long.getLong("stub.ntp.skew", 1500);
    /** Seconds from 1900-01-01 (NTP's era) to 1970-01-01. */
    private static final long NTP_1900_TO_1970 = 2208988800L;
    private static java.net.DatagramSocket ntp;

    /**
     * Answers SNTP requests on a loopback address of this run's own (127.0.0.2 to 127.0.0.254, so runs on one machine
     * don't answer each other), port 123 (the port SntpClient asks), on a daemon thread: mode 4,
     * stratum 1 (reference "LOCL"), originate = the client's transmit, receive and transmit = this machine's clock +
     * NTP_SKEW. When no address can be bound (not root) it says so and the start goes on.
     */
    private static void startTimeServer() {
        if (ntp != null) return;
        int port = 123;
        java.net.DatagramSocket socket = null;
        for (int tries = 0; socket == null; tries++) {
            String host = "127.0.0." + (2 + random.nextInt(253));
            try {
                socket = new java.net.DatagramSocket(new InetSocketAddress(host, port));
            } catch (java.io.IOException e) {
                if (tries < 10) continue;
                System.out.println("stub time server: udp " + host + ":" + port + " not bound (" + e.getMessage() + ")");
                return;
            }
        }
        ntp = socket;
        java.net.DatagramSocket own = socket;
        Thread t = new Thread(() -> {
            byte[] b = new byte[48];
            while (true) {
                try {
                    java.net.DatagramPacket p = new java.net.DatagramPacket(b, b.length);
                    own.receive(p);
                    long received = System.currentTimeMillis() + NTP_SKEW;
                    if (p.getLength() < 48 || (b[0] & 7) != 3) continue; // client requests only
                    b[0] = (byte) ((b[0] & 0x38) | 4); // leap 0, the client's version, mode 4 (server)
                    b[1] = 1; // stratum 1: its own reference clock
                    b[3] = -20; // precision ~1 us
                    java.util.Arrays.fill(b, 4, 12, (byte) 0); // root delay and dispersion
                    System.arraycopy("LOCL".getBytes(StandardCharsets.US_ASCII), 0, b, 12, 4);
                    System.arraycopy(b, 40, b, 24, 8); // originate = the client's transmit
                    ntpStamp(b, 16, received); // reference, receive, transmit
                    ntpStamp(b, 32, received);
                    ntpStamp(b, 40, System.currentTimeMillis() + NTP_SKEW);
                    own.send(new java.net.DatagramPacket(b, 48, p.getSocketAddress()));
                } catch (java.io.IOException e) {
                    if (own.isClosed()) return;
                    System.out.println("stub time server: " + e.getMessage());
                }
            }
        }, "stub-ntp");
        t.setDaemon(true);
        t.start();
    }

    /** An NTP timestamp at b[at]: seconds since 1900, then the fraction of a second, 32 bits each, big-endian. */
    private static void ntpStamp(byte[] b, int at, long ms) {
        long seconds = ms / 1000 + NTP_1900_TO_1970, fraction = (ms % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (seconds >> (24 - 8 * i));
            b[at + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    /** A copy of the records a collection holds now (e.g. "feedbacks", "disturbs"). */
    public static synchronized JsonArray records(String name) {
        return coll(name).deepCopy();
    }

    /** The last captcha sent to this phone. */
    public static String lastCaptcha(String phone) {
        return captchas.get(phone);
    }

    // ---- HTTP, envelope, encryption ----

    private static void handle(HttpExchange ex) {
        String resp;
        String[] keyIv = null;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").trim();
            String raw = read(ex.getRequestBody());
            JsonObject req = new JsonObject();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String kv : raw.split("&")) {
                    String[] p = kv.split("=", 2);
                    if (p.length == 2) req.addProperty(URLDecoder.decode(p[0], "UTF-8"), URLDecoder.decode(p[1], "UTF-8"));
                }
            } else if (type != null && type.startsWith("multipart/")) {
                req.addProperty("size", raw.length());
            } else if (!raw.trim().isEmpty()) {
                req = new JsonParser().parse(raw).getAsJsonObject();
                if (req.has("encrypt")) {
                    String[] kic = req.get("encrypt").getAsString().split("\\.");
                    keyIv = new String[]{rsaDecrypt(kic[0]), new String(Base64.getMimeDecoder().decode(kic[1]), StandardCharsets.UTF_8)};
                    req = new JsonParser().parse(aes(Cipher.DECRYPT_MODE, keyIv, kic[2])).getAsJsonObject();
                }
            }
            JsonElement body = answer(path, req, ex);
            // HomeService.getLocation reads the entity itself, without an envelope
            resp = path.equals("v1/home/city-list") ? body.toString() : envelope(0, "", body);
        } catch (Fail f) {
            resp = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            resp = envelope(500, "服务器错误", null);
        }
        try {
            byte[] out = (keyIv == null ? resp : aes(Cipher.ENCRYPT_MODE, keyIv, resp)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Synchronized with records(), which copies the data from another thread. */
    private static synchronized JsonElement answer(String path, JsonObject req, HttpExchange ex) {
        String appId = ex.getRequestHeaders().getFirst("X-TELRORO-APPID");
        if (appId != null && !"101".equals(appId)) throw new Fail(1001, "应用标识错误");
        Call call = new Call();
        call.path = path;
        String token = ex.getRequestHeaders().getFirst("X-TELRORO-TOKEN");
        call.session = token == null ? null : sessions.get(token);
        BiFunction<Call, JsonObject, JsonElement> route = routes.get(path);
        if (route == null) throw new Fail(1004, "接口不存在: " + path);
        if (call.session == null && !path.equals("v3/install")) throw new Fail(1006, "token 无效");
        return route.apply(call, req);
    }

    /** Both envelopes at once: old stack reads {code, errMsg, data}, the new one {code, msg, data}. */
    private static String envelope(int code, String msg, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("errMsg", msg);
        if (body != null) o.add("data", body);
        return o.toString();
    }

    private static String rsaDecrypt(String b64) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE_KEY)));
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, key);
        return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
    }

    private static String aes(int mode, String[] keyIv, String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(keyIv[0].getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(keyIv[1].getBytes(StandardCharsets.UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) bo.write(b, 0, n);
        return bo.toString("UTF-8");
    }

    // ---- data helpers ----

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonArray coll(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** Items of a collection that agree with the request on every field both carry; keyword matches the name. */
    private static JsonArray filter(String name, JsonObject req, String... keys) {
        JsonArray out = new JsonArray();
        String keyword = str(req, "keyword");
        for (JsonElement e : coll(name)) {
            JsonObject it = e.getAsJsonObject();
            boolean ok = keyword == null || keyword.isEmpty() || String.valueOf(str(it, "name")).contains(keyword)
                    || String.valueOf(str(it, "title")).contains(keyword);
            for (String k : keys) {
                String want = str(req, k), have = str(it, k);
                if (want != null && !want.isEmpty() && !"0".equals(want) && have != null && !want.equals(have)) ok = false;
            }
            if (ok) out.add(it);
        }
        return out;
    }

    /** One page of items: {list, total, count, page, page_size, has_more}. Pages start at 1 (0 is read as 1). */
    private static JsonObject page(JsonArray items, JsonObject req) {
        int page = Math.max(1, req.has("page") ? (int) Double.parseDouble(str(req, "page")) : 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) list.add(items.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", items.size());
        o.addProperty("count", String.valueOf(items.size()));
        o.addProperty("page", page);
        o.addProperty("page_size", PAGE_SIZE);
        o.addProperty("has_more", page * PAGE_SIZE < items.size() ? 1 : 0);
        return o;
    }

    /** The item whose key equals the request's; else the first item of the city. */
    private static JsonObject detail(String name, JsonObject req, String key) {
        JsonArray items = filter(name, req, key);
        if (items.size() == 0) throw new Fail(1002, "内容不存在");
        return items.get(0).getAsJsonObject();
    }

    /** Stores the request in a collection (with id, user and time) and returns the stored record. */
    private static JsonObject add(Call call, String name, JsonObject req) {
        JsonObject rec = req.deepCopy();
        rec.remove("channel_id");
        rec.addProperty("id", String.valueOf(100000 + coll(name).size()));
        if (call.userId() != null) rec.addProperty("user_id", call.userId());
        rec.addProperty("date", String.valueOf(System.currentTimeMillis() / 1000));
        coll(name).add(rec);
        return rec;
    }

    private static JsonArray mine(Call call, String name) {
        JsonArray out = new JsonArray();
        for (JsonElement e : coll(name)) if (call.needUser().equals(str(e.getAsJsonObject(), "user_id"))) out.add(e);
        return out;
    }

    /** Keeps an estate once in the user's browse history, latest last. */
    private static void browse(Call c, String projectId) {
        for (int i = coll("browses").size() - 1; i >= 0; i--) {
            JsonObject b = coll("browses").get(i).getAsJsonObject();
            if (java.util.Objects.equals(c.userId(), str(b, "user_id")) && projectId.equals(str(b, "project_id"))) coll("browses").remove(i);
        }
        JsonObject b = new JsonObject();
        b.addProperty("project_id", projectId);
        add(c, "browses", b);
    }

    /** The caller as likes are stored: the user, else the install. */
    private static String caller(Call c) {
        return c.userId() == null ? str(c.session, "install_id") : c.userId();
    }

    /** The stored likes (kind) of the target. */
    private static java.util.List<JsonObject> likesOf(String kind, String target) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : coll("likes")) if (kind.equals(str(e.getAsJsonObject(), "kind")) && target.equals(str(e.getAsJsonObject(), "target"))) out.add(e.getAsJsonObject());
        return out;
    }

    /** Whether the caller is among the likes. */
    private static boolean likedBy(Call c, java.util.List<JsonObject> likes) {
        for (JsonObject l : likes) if (caller(c).equals(str(l, "user"))) return true;
        return false;
    }

    /** Toggles (user, kind, id) in likes; returns {status, is_favor, like_num}. */
    private static JsonObject like(Call call, String kind, String id, boolean on) {
        String user = caller(call);
        JsonArray likes = coll("likes");
        for (int i = likes.size() - 1; i >= 0; i--) {
            JsonObject l = likes.get(i).getAsJsonObject();
            if (kind.equals(str(l, "kind")) && String.valueOf(id).equals(str(l, "target")) && user.equals(str(l, "user"))) likes.remove(i);
        }
        if (on) {
            JsonObject l = new JsonObject();
            l.addProperty("kind", kind);
            l.addProperty("target", id);
            l.addProperty("user", user);
            likes.add(l);
        }
        int n = likesOf(kind, String.valueOf(id)).size();
        JsonObject o = new JsonObject();
        o.addProperty("status", on ? 1 : 2);
        o.addProperty("is_favor", on ? 1 : 2);
        o.addProperty("like_num", String.valueOf(n));
        o.addProperty("like_show", n);
        o.addProperty("favor_number", n);
        JsonObject favor = o.deepCopy();
        o.add("favor", favor);
        return o;
    }

    private static boolean on(JsonObject req, String key) {
        String v = str(req, key);
        return v == null || v.equals("1") || v.equals("1.0");
    }

    private static JsonObject obj(String key) {
        return data.getAsJsonObject(key);
    }

    private static String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private static JsonObject loginUser(Call call, String mobile) {
        JsonObject user = users.computeIfAbsent(mobile, m -> {
            JsonObject u = new JsonObject();
            u.addProperty("user_id", String.valueOf(20000 + users.size()));
            u.addProperty("mobile", m);
            u.addProperty("nickname", "用户" + m.substring(Math.max(0, m.length() - 4)));
            u.addProperty("avatar", "");
            u.addProperty("sex", "0");
            u.addProperty("unionid", "");
            u.addProperty("no_disturb", 0);
            u.addProperty("can_order", 1);
            u.addProperty("coupon", 0);
            u.addProperty("tanceng", 0);
            u.addProperty("is_flash_login", 0);
            return u;
        });
        String token = token();
        JsonObject session = call.session.deepCopy();
        session.addProperty("user_id", str(user, "user_id"));
        sessions.put(token, session);
        JsonObject out = user.deepCopy();
        out.addProperty("access_token", token);
        out.addProperty("code", 0);
        return out;
    }

    private static JsonObject user(Call call) {
        for (JsonObject u : users.values()) if (str(u, "user_id").equals(call.needUser())) return u;
        throw new Fail(1111, "请先登录");
    }

    // ---- routes ----

    private static void r(String paths, BiFunction<Call, JsonObject, JsonElement> f) {
        for (String p : paths.split(" ")) routes.put(p, f);
    }

    private static void routes() {
        // device and account
        r("v3/install", (c, q) -> {
            String token = token();
            JsonObject s = new JsonObject();
            s.addProperty("install_id", String.valueOf(System.nanoTime() % 100000000));
            s.addProperty("unique_id", str(q, "unique_id") != null && !str(q, "unique_id").isEmpty() ? str(q, "unique_id") : token.substring(0, 16));
            sessions.put(token, s);
            JsonObject o = s.deepCopy();
            o.addProperty("access_token", token);
            return o;
        });
        r("v4/user/captcha", (c, q) -> {
            String mobile = str(q, "mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(1005, "手机号格式不正确");
            String code = String.format("%04d", random.nextInt(10000));
            captchas.put(mobile, code);
            System.out.println("stub server: captcha for " + mobile + " is " + code);
            return new JsonObject();
        });
        r("v1/user/check", (c, q) -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_reg", users.containsKey(String.valueOf(str(q, "mobile"))) ? 1 : 0);
            return o;
        });
        r("v1/user/login v1/user/register", (c, q) -> {
            String mobile = str(q, "mobile");
            if (mobile == null || mobile.isEmpty()) throw new Fail(1112, "请绑定手机号");
            String code = captchas.get(mobile);
            if (code == null || !code.equals(str(q, "captcha"))) throw new Fail(1005, "验证码错误");
            captchas.remove(mobile);
            return loginUser(c, mobile);
        });
        r("v1/user/logout", (c, q) -> {
            c.session.remove("user_id");
            return new JsonObject();
        });
        r("v4/user/info", (c, q) -> user(c));
        r("v1/user/save-user-info", (c, q) -> {
            JsonObject u = user(c);
            for (String k : new String[]{"username", "nickname", "avatar_url", "sex"}) {
                if (str(q, k) != null) u.addProperty(k.equals("username") ? "nickname" : k.equals("avatar_url") ? "avatar" : k, str(q, k));
            }
            return u;
        });
        r("v1/user/bind-wechat", (c, q) -> {
            user(c).addProperty("unionid", "wx" + c.userId());
            return user(c);
        });
        r("v1/user/rest-password", (c, q) -> {
            // the code is checked as login checks it; the new password is kept by phone
            String mobile = str(q, "mobile"), code = mobile == null ? null : captchas.get(mobile);
            if (code == null || !code.equals(str(q, "captcha"))) throw new Fail(1005, "验证码错误");
            captchas.remove(mobile);
            JsonArray passwords = coll("passwords");
            for (int i = passwords.size() - 1; i >= 0; i--) if (mobile.equals(str(passwords.get(i).getAsJsonObject(), "mobile"))) passwords.remove(i);
            JsonObject rec = new JsonObject();
            rec.addProperty("mobile", mobile);
            rec.addProperty("password", str(q, "password"));
            passwords.add(rec);
            return new JsonObject();
        });
        r("v4/user/show-disturb", (c, q) -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", str(user(c), "no_disturb"));
            o.addProperty("no_disturb", str(user(c), "no_disturb"));
            o.add("list", coll("disturb_reasons"));
            return o;
        });
        r("v1/user/do-disturb v4/user/cancel-disturb-msg", (c, q) -> {
            user(c).addProperty("no_disturb", c.path.contains("cancel") ? "2" : String.valueOf(str(q, "no_disturb")));
            add(c, "disturbs", q);
            return user(c);
        });
        r("v1/center/disturb-hint", (c, q) -> obj("disturb_hint"));

        // city, config, home
        r("v4/common/citys v1/home/city-list", (c, q) -> {
            JsonObject o = new JsonObject();
            o.add("list", coll("cities"));
            return o;
        });
        r("v4/common/location", (c, q) -> {
            if (str(q, "lat") == null) throw new Fail(1003, "定位失败");
            JsonObject best = null;
            double bestD = Double.MAX_VALUE;
            for (JsonElement e : coll("cities")) {
                JsonObject city = e.getAsJsonObject();
                double d = Math.abs(Double.parseDouble(str(city, "latitude")) - Double.parseDouble(str(q, "lat")))
                        + Math.abs(Double.parseDouble(str(city, "longitude")) - Double.parseDouble(str(q, "lng")));
                if (d < bestD) {
                    bestD = d;
                    best = city;
                }
            }
            return best;
        });
        r("v4/common/conf", (c, q) -> {
            // the city's centre ("lng,lat") and its number of estates
            JsonObject o = obj("home_config").deepCopy(), city = detail("cities", q, "city_id");
            o.addProperty("city_coordinate", str(city, "longitude") + "," + str(city, "latitude"));
            o.addProperty("house_num", filter("projects", q, "city_id").size());
            return o;
        });
        r("v2/common/startup-conf", (c, q) -> obj("splash"));
        r("v1/home/theme", (c, q) -> obj("theme"));
        r("v4/common/upgrade", (c, q) -> obj("upgrade"));
        r("v4/common/user-center", (c, q) -> {
            JsonObject o = obj("user_center").deepCopy();
            o.addProperty("favorite_num", String.valueOf(c.userId() == null ? 0 : mine(c, "favorites").size()));
            o.addProperty("browse_num", String.valueOf(c.userId() == null ? 0 : mine(c, "browses").size()));
            // group1: the "my" tab's entrances, each with the user's count
            for (JsonElement e : o.getAsJsonArray("group1")) e.getAsJsonObject().addProperty("num", String.valueOf(c.userId() == null ? 0 : centerCount(c, str(e.getAsJsonObject(), "title"))));
            return o;
        });
        r("v4/common/home v1/home/list", (c, q) -> {
            JsonObject o = page(cards(search(filter("projects", q, "city_id"), filterOf(q))), q);
            o.add("news", filter("news", q, "city_id"));
            o.add("employee", filter("consultants", q, "city_id"));
            o.addProperty("title", "为你推荐");
            if (c.path.equals("v4/common/home")) home(o, q);
            return o;
        });
        r("v1/home/my-equity", (c, q) -> {
            JsonObject o = new JsonObject();
            o.add("info", coll("equities"));
            return o;
        });
        r("v1/home/private-car v1/home/upload-app", (c, q) -> {
            // the private car's terms (data.json private_car) and the city's car viewings booked (op_type 900088)
            JsonObject o = obj("private_car").deepCopy();
            int people = 0;
            for (JsonElement e : coll("discounts")) {
                JsonObject d = e.getAsJsonObject();
                if ("900088".equals(str(d, "op_type")) && String.valueOf(str(q, "city_id")).equals(str(d, "city_id"))) people++;
            }
            o.addProperty("total_people", String.valueOf(people));
            o.add("list", new JsonArray());
            return o;
        });
        r("v1/home/want-see", (c, q) -> {
            // {id, desc}: the city's estates, the most seen first
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : filter("projects", q, "city_id")) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(e.getAsJsonObject(), "project_id"));
                row.addProperty("desc", str(e.getAsJsonObject(), "name"));
                row.addProperty("see_num", Integer.parseInt(str(e.getAsJsonObject(), "see_num")));
                rows.add(row);
            }
            rows.sort(java.util.Comparator.comparingInt(r -> -r.get("see_num").getAsInt()));
            return gson.toJsonTree(rows);
        });
        r("v1/common/report v1/common/up-app-list v1/common/feed-back v1/center/advice", (c, q) -> add(c, "feedbacks", q));

        // projects
        r("v2/project/near-project", (c, q) -> {
            JsonObject o = page(filter("projects", q, "city_id", "district_id", "room_type"), q);
            o.add("near_project_list", o.get("list"));
            return o;
        });
        r("v1/house/chat-card", (c, q) -> {
            // the card list is named info: type 1 the user's favourites, 2 the estates browsed, 3 those asked about
            String type = String.valueOf(str(q, "type"));
            JsonArray seen = type.equals("2") ? projectsOf(mine(c, "browses"), "project_id")
                    : type.equals("3") ? projectsOf(mine(c, "discounts"), "project_id") : projectsOf(mine(c, "favorites"), "target");
            JsonObject o = page(cards(distinct(seen)), q);
            o.add("info", o.remove("list"));
            return o;
        });
        r("v1/house/buy-confirm", (c, q) -> {
            // the demand is stored; the answer lists the city's projects in the picked districts (filter.district) whose
            // total price meets filter.price ("min,max" in 万, max 0: open)
            add(c, "demands", q);
            JsonObject f = filterOf(q).deepCopy();
            if (f.has("price")) f.add("c", f.get("price"));
            return page(cards(search(filter("projects", q, "city_id"), f)), q);
        });
        r("v1/house/buy-filter", (c, q) -> {
            // price {current, max, min} in yuan; area: the city's districts as {parent_key, child_key, id, child_show_text}
            JsonObject o = new JsonObject(), price = new JsonObject();
            price.addProperty("current", 5000000);
            price.addProperty("max", 10000000);
            price.addProperty("min", 0);
            o.add("price", price);
            JsonArray area = new JsonArray();
            for (JsonElement e : filter("districts", q, "city_id")) {
                JsonObject d = new JsonObject();
                d.addProperty("parent_key", str(e.getAsJsonObject(), "district_id"));
                d.addProperty("child_key", str(e.getAsJsonObject(), "district_id"));
                d.addProperty("id", str(e.getAsJsonObject(), "district_id"));
                d.addProperty("child_show_text", str(e.getAsJsonObject(), "name"));
                area.add(d);
            }
            o.add("area", area);
            return o;
        });
        r("v4/project/suggest", (c, q) -> {
            // suggestion rows {id, desc, total}: the projects whose name holds the keyword
            JsonObject o = page(filter("projects", q, "city_id").deepCopy(), q);
            for (JsonElement e : o.getAsJsonArray("list")) {
                e.getAsJsonObject().addProperty("desc", str(e.getAsJsonObject(), "name"));
                e.getAsJsonObject().addProperty("total", 1);
                e.getAsJsonObject().addProperty("jump_url", link("project_info", "project_id", str(e.getAsJsonObject(), "project_id")));
            }
            return o;
        });
        r("v4/project-map/assigned", (c, q) -> {
            // HouseFilterData: the list's conditions c price, e types, d rooms, h features, j sale states; the map's panel
            // reads the first type, room and feature as 不限
            JsonObject f = listFilter(q), map = new JsonObject(), o = new JsonObject();
            for (String k : new String[]{"c", "e", "d", "h", "j"}) map.add(k, f.get(k));
            for (String k : new String[]{"e", "h"}) map.getAsJsonObject(k).add("value", anyFirst(map.getAsJsonObject(k).getAsJsonArray("value")));
            o.add("filter", map);
            return o;
        });
        r("v1/project/su", (c, q) -> {
            // ArounRes: info (the estate's place, its district's state and plan, the estate's drawbacks), near_project_list
            // (the district's other estates, nearest first), area_review (the consultant's review of the area), realtive_project (the city's others)
            JsonObject p = detail("projects", q, "project_id"), d = detail("districts", p, "district_id"), info = new JsonObject(), o = new JsonObject();
            for (String k : new String[]{"address", "name", "city_id", "lat", "lng"}) info.addProperty(k, str(p, k));
            for (String k : new String[]{"enstate", "en_plan_text", "en_plan_img"}) info.addProperty(k, str(d, k));
            java.util.List<String> bad = new java.util.ArrayList<>();
            for (JsonElement n : p.getAsJsonObject("introduce").getAsJsonArray("note")) bad.add(str(n.getAsJsonObject(), "full_info"));
            info.addProperty("en_bad", String.join("", bad));
            java.util.List<JsonObject> near = new java.util.ArrayList<>();
            JsonArray others = new JsonArray();
            for (JsonElement e : filter("projects", p, "city_id")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                if (str(n, "project_id").equals(str(p, "project_id"))) continue;
                if (!str(n, "district_id").equals(str(p, "district_id"))) {
                    others.add(n);
                    continue;
                }
                double dy = (Double.parseDouble(str(n, "lat")) - Double.parseDouble(str(p, "lat"))) * 111.0,
                        dx = (Double.parseDouble(str(n, "lng")) - Double.parseDouble(str(p, "lng"))) * 111.0 * Math.cos(Math.toRadians(Double.parseDouble(str(p, "lat"))));
                n.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", Math.sqrt(dx * dx + dy * dy)));
                n.addProperty("price", str(n.getAsJsonObject("card_price"), "value"));
                near.add(n);
            }
            near.sort(java.util.Comparator.comparingDouble(n -> Double.parseDouble(str(n, "distance"))));
            o.add("area_review", areaReview(p));
            o.add("info", info);
            o.add("near_project_list", gson.toJsonTree(near));
            o.add("realtive_project", others);
            return o;
        });
        r("v1/project/building", (c, q) -> {
            // BuildDetailRes: the estate's buildings, its house types and its consultant
            JsonObject p = detail("projects", q, "project_id"), o = new JsonObject();
            o.add("building", building(p));
            o.add("house_type", houseTypes(p));
            o.add("bench_employee_info", employee(detail("consultants", p, "employee_id")));
            return o;
        });
        r("v1/project/timeline", (c, q) -> {
            JsonObject p = detail("projects", q, "project_id").deepCopy();
            p.add("dynamic", filter("dynamics", q, "project_id"));
            p.add("reviews", filter("reviews", q, "project_id"));
            p.add("qa", filter("questions", q, "project_id"));
            return p;
        });
        r("v2/project/special-price-house", (c, q) -> {
            // the estate's house types as special rooms, 10% off, ending in a week; sort (data.json conditions.special_sort):
            // 1/2 price up/down, 3/4 size up/down, else as listed
            java.util.List<JsonObject> rooms = new java.util.ArrayList<>();
            for (JsonElement e : specialRooms(detail("projects", q, "project_id"))) rooms.add(e.getAsJsonObject());
            String sort = String.valueOf(str(q, "sort"));
            if (sort.matches("[1-4]")) rooms.sort(java.util.Comparator.comparingDouble(
                    r -> Double.parseDouble(str(r, "12".contains(sort) ? "special_price" : "acreage")) * (sort.equals("1") || sort.equals("3") ? 1 : -1)));
            JsonObject o = page(gson.toJsonTree(rooms).getAsJsonArray(), q);
            o.add("sort_list", obj("conditions").get("special_sort"));
            return o;
        });
        r("v1/project/project-dynamic", (c, q) -> page(filter("dynamics", q, "project_id"), q));
        r("v1/message/index v1/spy/index", (c, q) -> page(filter("news", q, "city_id"), q));
        r("v1/spy/detail", (c, q) -> detail("news", q, "id"));
        r("v1/stat/city v1/stat/area", (c, q) -> {
            JsonObject o = page(filter("projects", q, "city_id", "district_id"), q);
            o.add("new_home_sales_list", o.get("list"));
            // CityDataEntity / CityAndAreaEntity: market figures of the city or district, its sales ranking and districts
            JsonArray sales = filter("projects", q, "city_id", "district_id");
            JsonObject place = str(q, "district_id") != null ? detail("districts", q, "district_id") : detail("cities", q, "city_id");
            // the figures of the latest month with the trend of the months before (newest first); area_avg_price: a city's
            // districts, or a district's own trend (CityAndAreaEntity reads it as the district's months)
            JsonArray trend = market(q);
            if (trend.size() > 0) {
                JsonObject sign = trend.get(0).getAsJsonObject().deepCopy(), price = sign.getAsJsonObject("price_info"), deal = sign.getAsJsonObject("deal");
                sign.addProperty("city_name", str(place, "name"));
                sign.addProperty("title_desc", str(place, "name") + "新房行情");
                sign.addProperty("comment", String.format("%s月成交%s套，环比%s；成交均价%s%s，环比%s。", str(sign, "lastMonth"),
                        str(deal, "deal_total"), trendWord(deal, "deal_total_scale"), str(price, "price"), str(price, "unit"),
                        trendWord(price, "avg_price_scale")));
                o.add("new_house_sign", sign);
            }
            JsonArray areas = str(q, "district_id") == null ? districtMarkets(q) : trend;
            o.addProperty("project_total", sales.size());
            // a district's pinyin: its key in the list filter's a (the district value of v4/project/assigned)
            if (str(q, "district_id") != null) o.addProperty("pinyin", str(place, "value"));
            o.add("city_house_market_data", trend);
            o.add("area_avg_price", areas);
            o.add("new_home_sales", salesRank(sales, trend.size() > 0 ? trend.get(0).getAsJsonObject() : null));
            JsonArray staff = filter("consultants", q, "city_id");
            if (staff.size() > 0) {
                // the consultant card reads its tags as tag
                JsonObject employee = staff.get(0).getAsJsonObject().deepCopy();
                employee.add("tag", employee.get("tags"));
                o.add("employee_info", employee);
                o.add("employee", employee);
            }
            return o;
        });

        // reviews, likes, comments
        r("v1/project/comment-tab", (c, q) -> {
            JsonObject o = new JsonObject();
            o.add("comment_tab", tabs(c, q, "project", "review v1/project/review", "see v1/project/comment", "deal v1/project/deal"));
            return o;
        });
        // ConsulantOrderCommentList: the consultant's deals, as the consultant page's deal section lists them
        r("v1/header/order-comment", (c, q) -> page(consultantDeals(c, str(q, "employee_id")), q));
        // DealStoryListRes: every estate's deal stories, the buyers' reviews alone
        r("v2/project/deal-record", (c, q) -> page(dealStories(c, coll("reviews")), q));
        r("v1/project/write-comment", (c, q) -> {
            c.needUser();
            JsonObject rec = add(c, "reviews", q);
            coll("reviews").remove(coll("reviews").size() - 1);
            coll("reviews").add(rec);
            return rec;
        });
        r("v1/user/evaluate", (c, q) -> {
            // TripCommentRes: the trip's consultant and day, its estates, and the tags of each star rating
            JsonObject rec = trip(c, str(q, "see_id")), order = order(rec), t = new JsonObject(), o = new JsonObject();
            JsonObject e = order.getAsJsonObject("employee_info");
            for (String k : new String[]{"employee_id", "employee_name", "avatar", "employee_url"}) t.addProperty(k, str(e, k));
            t.addProperty("trip_datetime", day(rec));
            o.add("trip", t);
            JsonArray projects = new JsonArray();
            for (JsonElement p : order.getAsJsonArray("project_list")) {
                JsonObject row = new JsonObject();
                row.addProperty("project_id", str(p.getAsJsonObject(), "project_id"));
                row.addProperty("project_name", str(p.getAsJsonObject(), "name"));
                projects.add(row);
            }
            o.add("projects", projects);
            o.add("tag", obj("trips").get("tag"));
            return o;
        });
        r("v1/user/write-evaluate", (c, q) -> {
            // the trip's review is kept with its consultant; TripWriteCommentRes lists the trip's estates, is_evaluate 2 once reviewed
            JsonObject order = order(trip(c, str(q, "see_id")));
            add(c, "evaluates", q).addProperty("employee_id", str(order.getAsJsonObject("employee_info"), "employee_id"));
            JsonObject o = new JsonObject(), evaluate = new JsonObject();
            evaluate.addProperty("url", "telroro://app.telroro.com/my_comment_xc");
            evaluate.addProperty("txt", "查看评价");
            o.add("evaluate", evaluate);
            JsonArray list = new JsonArray();
            for (JsonElement p : order.getAsJsonArray("project_list")) {
                JsonObject row = p.getAsJsonObject().deepCopy();
                boolean reviewed = false;
                for (JsonElement r : mine(c, "reviews")) reviewed |= str(row, "project_id").equals(str(r.getAsJsonObject(), "project_id"));
                row.addProperty("is_evaluate", reviewed ? 2 : 1);
                list.add(row);
            }
            o.add("list", list);
            return o;
        });
        r("v2/my/comment-tab", (c, q) -> tabs(c, q, "my_comment", "project v2/my/remark-lp", "global v2/my/remark-xc", "deal v2/my/remark-cj"));
        // MyDealCommentRes rows: the user's reviews written as a buyer, as the estate's deal stories list them
        r("v2/my/remark-cj", (c, q) -> page(dealStories(c, mine(c, "reviews")), q));
        r("v2/my/remark-xc", (c, q) -> {
            // MyTripCommentRes rows: the user's trip reviews; employee_grade's value runs 1 (five stars) to 5 (one star)
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(c, "evaluates")) {
                JsonObject r = e.getAsJsonObject(), o = new JsonObject(), grade = new JsonObject();
                JsonObject order = order(trip(c, str(r, "see_id")));
                o.addProperty("id", str(r, "id"));
                o.add("project_list", new JsonArray());
                for (JsonElement p : order.getAsJsonArray("project_list")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("project_id", str(p.getAsJsonObject(), "project_id"));
                    row.addProperty("project_name", str(p.getAsJsonObject(), "name"));
                    o.getAsJsonArray("project_list").add(row);
                    if (!o.has("index_img")) o.addProperty("index_img", str(p.getAsJsonObject(), "index_img"));
                }
                int stars = (int) Double.parseDouble(str(r, "employee_grade"));
                grade.addProperty("value", String.valueOf(6 - stars));
                grade.addProperty("name", str(obj("trips").getAsJsonObject("grade"), String.valueOf(stars)));
                o.add("employee_grade", grade);
                o.addProperty("global_comment", str(r, "global_comment"));
                o.addProperty("see_employee_id", str(r, "employee_id"));
                o.addProperty("see_employee_name", str(order.getAsJsonObject("employee_info"), "employee_name"));
                o.addProperty("create_datetime", day(r));
                out.add(o);
            }
            return page(out, q);
        });
        r("v2/my/remark-lp", (c, q) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(c, "reviews")) {
                if (!e.getAsJsonObject().has("user_id")) continue;
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.add("comment_rat", myRate(r));
                r.addProperty("project_name", str(detail("projects", r, "project_id"), "name"));
                out.add(r);
            }
            return page(out, q);
        });
        r("v1/project/click-like v1/header/click-favor v1/qa/click-favor v1/message/click-favor v1/house/measure-like v1/home/recommend-like v1/video/like",
                (c, q) -> {
                    String id = str(q, "id") != null ? str(q, "id") : str(q, "project_id") != null ? str(q, "project_id")
                            : str(q, "comment_id") != null ? str(q, "comment_id") : str(q, "object_id") != null ? str(q, "object_id") : str(q, "video_id");
                    String flag = q.has("status") ? "status" : q.has("action") ? "action" : q.has("like") ? "like" : "type";
                    return like(c, c.path, id, on(q, flag));
                });
        r("v2/my/likes", (c, q) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : coll("likes")) {
                JsonObject l = e.getAsJsonObject();
                if (!c.needUser().equals(str(l, "user")) || !"v1/project/click-like".equals(str(l, "kind"))) continue;
                JsonObject r = detail("reviews", idAs(l, "target"), "id").deepCopy(), emp = new JsonObject(), p = detail("projects", r, "project_id");
                r.addProperty("type", 4);
                r.addProperty("project_name", str(p, "name"));
                r.addProperty("index_img", str(p, "index_img"));
                r.add("review_img", r.has("img_list") ? r.get("img_list") : new JsonArray());
                emp.addProperty("employee_id", str(r, "employee_id"));
                emp.addProperty("employee_name", r.has("employee_id") ? str(detail("consultants", r, "employee_id"), "name") : "");
                r.add("employee_info", emp);
                out.add(r);
            }
            return page(out, q);
        });
        r("v2/my/like-tab", (c, q) -> tabs(c, q, "my_like", "likes v2/my/likes", "liked v2/my/liked"));
        r("v2/my/liked", (c, q) -> {
            // MyPraiseGetRes rows: the user's estate reviews that others liked, comment_rat as v2/my/remark-lp sends it
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(c, "reviews")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                int n = 0;
                for (JsonElement l : coll("likes")) {
                    JsonObject like = l.getAsJsonObject();
                    if ("v1/project/click-like".equals(str(like, "kind")) && str(r, "id").equals(str(like, "target")) && !c.userId().equals(str(like, "user"))) n++;
                }
                if (n == 0 || !r.has("project_id")) continue;
                JsonObject p = detail("projects", r, "project_id");
                r.addProperty("like_num", n);
                r.addProperty("is_favor", 2);
                r.addProperty("project_name", str(p, "name"));
                r.addProperty("index_img", str(p, "index_img"));
                r.addProperty("create_datetime", day(r));
                r.add("comment_rat", myRate(r));
                r.add("image_list", r.has("img_list") ? r.get("img_list") : new JsonArray());
                out.add(r);
            }
            return page(out, q);
        });

        // favourites, browse history, subscriptions, leave phone
        r("v1/favorite/operation v1/favorite/house-type v1/favorite/delete", (c, q) -> {
            String user = c.needUser();
            boolean add = !c.path.endsWith("delete") && on(q, q.has("status") ? "status" : "type");
            JsonArray ids = new JsonArray();
            for (String k : new String[]{"project_id", "project_ids", "ids", "house_ids", "house_type_id", "house_type_ids", "collects"}) {
                JsonElement e = q.get(k);
                if (e != null && e.isJsonArray()) ids.addAll(e.getAsJsonArray());
                else if (e != null && !e.isJsonNull()) ids.add(e);
            }
            JsonArray favs = coll("favorites");
            for (JsonElement id : ids) {
                for (int i = favs.size() - 1; i >= 0; i--) {
                    JsonObject f = favs.get(i).getAsJsonObject();
                    if (user.equals(str(f, "user_id")) && id.getAsString().equals(str(f, "target"))) favs.remove(i);
                }
                if (add) {
                    JsonObject f = new JsonObject();
                    f.addProperty("user_id", user);
                    f.addProperty("target", id.getAsString());
                    favs.add(f);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", add ? 1 : 2);
            return o;
        });
        r("v4/favorite/index v4/user/favorite-list", (c, q) -> page(favorites(mine(c, "favorites")), q));
        r("v1/user/add-user-browse-history", (c, q) -> {
            String key = q.has("project_ids") ? "project_ids" : "project_id";
            if (q.has(key) && q.get(key).isJsonArray()) for (JsonElement id : q.getAsJsonArray(key)) browse(c, id.getAsString());
            return new JsonObject();
        });
        r("v4/user/user-browse-history v2/project/project-browse-history v4/user/see-project", (c, q) -> {
            if (c.userId() == null) return page(new JsonArray(), q);
            // the estates seen, the latest first, each with its lowest total price (total_price_min {price, unit}), which the home's history row reads
            JsonArray seen = new JsonArray(), browses = mine(c, "browses"), latestFirst = new JsonArray();
            for (int i = browses.size() - 1; i >= 0; i--) latestFirst.add(browses.get(i));
            for (JsonElement e : projectsOf(latestFirst, "project_id")) {
                JsonObject p = e.getAsJsonObject().deepCopy(), min = new JsonObject(), total = p.getAsJsonObject("total_price");
                min.addProperty("price", total.getAsJsonArray("price").get(0).getAsString());
                min.addProperty("unit", str(total, "unit"));
                p.add("total_price_min", min);
                seen.add(p);
            }
            return page(seen, q);
        });
        r("v1/user/add-sub-type", (c, q) -> add(c, "subscriptions", q));
        r("v1/user/my-sub-type-spy v1/user/my-sub-type-tab", (c, q) -> page(mine(c, "subscriptions"), q));
        r("v1/user/my-sub-type-project", (c, q) -> {
            return page(projectsOf(subscribed(c), "obj_id"), q);
        });
        r("v1/user/discount", (c, q) -> {
            JsonObject rec = add(c, "discounts", q);
            rec.addProperty("can_order", 1);
            return rec;
        });
        r("v1/common/upload v1/project/comment-upload", (c, q) -> {
            JsonObject rec = add(c, "uploads", q);
            rec.addProperty("url", "https://img.example/upload/" + str(rec, "id") + ".jpg");
            rec.addProperty("avatar", str(rec, "url"));
            rec.addProperty("file_src", str(rec, "url"));
            if (c.userId() != null && c.path.contains("common")) user(c).addProperty("avatar", str(rec, "url"));
            return rec;
        });
        r("v1/user/add-point", (c, q) -> add(c, "points", q));
        r("v1/user/contract-car", (c, q) -> {
            // the city's car viewings booked (op_type 900088), as the private car counts them
            JsonObject o = new JsonObject();
            int people = 0;
            for (JsonElement e : coll("discounts")) {
                JsonObject d = e.getAsJsonObject();
                if ("900088".equals(str(d, "op_type")) && String.valueOf(str(q, "city_id")).equals(str(d, "city_id"))) people++;
            }
            o.addProperty("total_people", String.valueOf(people));
            return o;
        });
        r("v1/user/lately-hour-chat-info v4/user/lately-hour-chat-info", (c, q) -> page(mine(c, "discounts"), q));
        r("v1/user/service v1/user/trip", (c, q) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(c, "discounts")) out.add(order(e.getAsJsonObject()));
            JsonObject o = page(out, q);
            o.addProperty("type", 1);
            o.addProperty("title", str(obj("tab_names").getAsJsonObject("orders"), c.path.substring(c.path.lastIndexOf('/') + 1)));
            return o;
        });
        r("v1/user/service-detail v1/user/trip-detail", (c, q) -> order(detail("discounts", idAs(q, "order_id"), "id")));

        // consultants, questions, videos, messages, experts
        r("v1/header/list v1/header/search", (c, q) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : filter("consultants", q, "city_id")) list.add(counselor(c, e.getAsJsonObject()));
            // sort: the value of an option of conditions.consultant_sort, which orders by the figure its field names, most first;
            // the default (no field) keeps the data's order
            String field = null;
            for (JsonElement s : obj("conditions").getAsJsonArray("consultant_sort"))
                if (String.valueOf(str(q, "sort")).equals(str(s.getAsJsonObject(), "value"))) field = str(s.getAsJsonObject(), "field");
            if (field != null) {
                java.util.List<JsonObject> rows = new java.util.ArrayList<>();
                for (JsonElement e : list) rows.add(e.getAsJsonObject());
                String by = field;
                rows.sort(java.util.Comparator.comparingDouble(e -> str(e, by) == null ? 0 : -Double.parseDouble(str(e, by))));
                list = gson.toJsonTree(rows).getAsJsonArray();
            }
            return page(list, q);
        });
        r("v4/header/filter", (c, q) -> {
            // the consultants' own sort options (CounselorDataFilterEntity: {name, value}), not the house list's prices
            JsonObject o = new JsonObject();
            o.add("sort", obj("conditions").get("consultant_sort"));
            return o;
        });
        r("v1/header/detail v1/header/tab v1/qa/ask v1/question/ask", (c, q) -> {
            JsonObject e = detail("consultants", q, "employee_id").deepCopy();
            JsonObject o = new JsonObject();
            o.add("info", e);
            o.add("employee", e);
            // AskQuestionEntity (v1/question/ask): the consultant asked as employee_info {employee_name, avatar, academy, order_num, see_num, introduce}; a general question (no employee_id) has none
            if (!c.path.equals("v1/question/ask") || str(q, "employee_id") != null && !str(q, "employee_id").isEmpty()) o.add("employee_info", e);
            consultantSections(c, o, e);
            o.add("purchase_case", section("purchase", purchaseCases(e)));
            o.add("order_comment", section("order", consultantDeals(c, str(e, "employee_id"))));
            if (c.path.equals("v1/header/tab")) o.add("comment_tab", tabs(c, q, "consultant", "review v1/header/review", "see_project v1/header/see-project", "qa v1/header/qa"));
            return o;
        });
        r("v1/header/qa", (c, q) -> {
            // ConsulantQAList: the consultant's questions as the consultant page's Q&A section lists them
            JsonArray items = new JsonArray();
            for (JsonElement e : filter("questions", q, "project_id", "employee_id")) items.add(qaItem(c, e.getAsJsonObject()));
            return page(items, q);
        });
        r("v1/qa/index", (c, q) -> {
            // QuestionRes: list of {question, answer_list}, newest first
            JsonArray items = new JsonArray(), found = filter("questions", q, "project_id", "employee_id", "city_id");
            for (int i = found.size() - 1; i >= 0; i--) items.add(qaItem(c, found.get(i).getAsJsonObject()));
            JsonObject o = page(items, q);
            // QuestionRes.project_name: the estate's name, which the estate's Q&A list shows in its title
            if (str(q, "project_id") != null && !str(q, "project_id").isEmpty()) o.addProperty("project_name", str(detail("projects", q, "project_id"), "name"));
            return o;
        });
        r("v1/qa/detail", (c, q) -> {
            // QADetailRes: {list: {question, answer_list: [{employee_info, answer}]}, relate_qa, total, relate_project, share}
            // relate_qa: the estate's other questions, newest first; total: all of the estate's, as its Q&A list counts them;
            // relate_project: the question's estate as a card; share: the question's title, its answer (or itself), a page of its own
            JsonObject o = new JsonObject(), rec = detail("questions", q, "q_id"), share = new JsonObject();
            JsonArray found = rec.has("project_id") ? filter("questions", rec, "project_id") : new JsonArray(), relate = new JsonArray(), self = new JsonArray();
            for (int i = found.size() - 1; i >= 0; i--) if (found.get(i) != rec) relate.add(qaItem(c, found.get(i).getAsJsonObject()).get("question"));
            o.add("list", qaItem(c, rec));
            o.add("relate_qa", relate);
            o.addProperty("total", found.size());
            self.add(rec);
            JsonArray estate = cards(projectsOf(self, "project_id"));
            o.add("relate_project", estate);
            JsonObject question = o.getAsJsonObject("list").getAsJsonObject("question");
            share.addProperty("title", str(question, "title"));
            share.addProperty("url", "https://m.example/qa/" + str(rec, "q_id"));
            share.addProperty("content", rec.has("answer") ? str(rec.getAsJsonObject("answer"), "content") : str(question, "content"));
            share.addProperty("imageurl", estate.size() > 0 ? str(estate.get(0).getAsJsonObject(), "index_img") : "");
            share.addProperty("wechat_url", str(share, "url"));
            o.add("share", share);
            return o;
        });
        r("v1/qa/put-qa", (c, q) -> {
            JsonObject rec = add(c, "questions", q);
            JsonObject question = new JsonObject();
            question.addProperty("id", str(rec, "id"));
            question.addProperty("content", str(q, "question") != null ? str(q, "question") : str(q, "content"));
            // an asked question has no tags, budget or purpose yet
            question.add("type", new JsonArray());
            JsonObject budget = new JsonObject();
            budget.add("price", new JsonArray());
            budget.addProperty("unit", "");
            budget.addProperty("price_type", 0);
            question.add("total_price", budget);
            question.addProperty("purchase_purpose", "");
            question.addProperty("questioner_nickname", c.userId() == null ? "匿名用户" : str(user(c), "nickname"));
            question.addProperty("create_datetime", day(rec));
            rec.addProperty("q_id", str(rec, "id"));
            rec.add("question", question);
            return rec;
        });
        r("v1/video/list", (c, q) -> {
            JsonObject o = page(filter("videos", q, "city_id"), q);
            o.add("list", videos(c, o.getAsJsonArray("list")));
            o.addProperty("offset", str(o, "page"));
            o.add("data", o.get("list"));
            o.addProperty("next_page", o.get("page").getAsInt() + 1);
            return o;
        });
        r("v1/im/information", (c, q) -> page(coll("information"), q));
        r("v1/connoisseur/list", (c, q) -> {
            JsonObject o = page(filter("connoisseurs", q, "city_id"), q);
            JsonArray list = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("list")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.add("employee_info", expertInfo(x));
                x.add("pay_status", payStatus(x));
                list.add(x);
            }
            o.add("list", list);
            return o;
        });
        r("v1/connoisseur/detail", (c, q) -> {
            // ConnoisseurDetailRequest names the expert "id"
            JsonObject key = new JsonObject();
            key.addProperty("employee_id", str(q, "id"));
            JsonObject e = detail("connoisseurs", key, "employee_id"), o = new JsonObject();
            JsonArray articles = new JsonArray();
            articles.add(e.get("content"));
            o.add("employee_info", expertInfo(e));
            o.addProperty("content", str(e.getAsJsonObject("content"), "content"));
            o.add("expert_content", articles);
            // ConnoisseurDetailEntity.BusinessStory: the expert's deals {id, project_name, trade_datetime (s), user_name, comment}
            o.add("business_story", e.get("business_story"));
            o.add("pay_status", payStatus(e));
            return o;
        });
        r("v1/connoisseur/confirm-order", (c, q) -> {
            // the days and slots still free: none left, and the form tells the user the expert was booked by others
            JsonObject e = detail("connoisseurs", q, "employee_id"), o = freeStock(e);
            o.add("expert_info", expertInfo(e));
            o.add("district", filter("districts", q, "city_id"));
            return o;
        });
        r("v1/connoisseur/content-detail", (c, q) -> {
            // the expert whose article carries the id: {employee_info, content, expert_list, pay_status}
            for (JsonElement e : coll("connoisseurs")) {
                JsonObject x = e.getAsJsonObject(), o = new JsonObject();
                if (!String.valueOf(str(x.getAsJsonObject("content"), "id")).equals(str(q, "id"))) continue;
                o.add("employee_info", expertInfo(x));
                o.add("content", x.get("content"));
                o.add("expert_list", new JsonArray());
                o.getAsJsonArray("expert_list").add(expertInfo(x));
                o.add("pay_status", payStatus(x));
                return o;
            }
            throw new Fail(1002, "内容不存在");
        });
        r("v1/connoisseur/finish-order", (c, q) -> {
            // status 1 with the tip naming the user's latest order not cancelled, else 0
            JsonObject o = new JsonObject(), open = null;
            if (c.userId() != null) for (JsonElement e : mine(c, "orders")) if (!"cancelled".equals(str(e.getAsJsonObject(), "order_status"))) open = e.getAsJsonObject();
            o.addProperty("status", open != null ? 1 : 0);
            if (open != null) {
                o.addProperty("employee_id", str(open, "employee_id"));
                o.addProperty("order_num", str(open, "order_num"));
                o.addProperty("msg", "您有一个未完成的订单（" + str(open, "employee_name") + " " + str(open, "schedule_date") + "），是否继续预约？");
            }
            return o;
        });
        r("v1/connoisseur/check-schedule", (c, q) -> {
            // the picked day and time slot are kept; the order names them by the id answered
            JsonObject o = new JsonObject();
            o.addProperty("schedule_id", str(add(c, "schedules", q), "id"));
            return o;
        });
        r("v1/connoisseur/create-order", (c, q) -> {
            c.needUser();
            JsonObject rec = add(c, "orders", q);
            JsonObject e = detail("connoisseurs", q, "employee_id");
            rec.addProperty("order_id", str(rec, "id"));
            rec.addProperty("order_num", str(rec, "id"));
            rec.addProperty("pay_status", 0);
            // the fields the pay page reads back
            rec.addProperty("employee_name", str(e, "name"));
            rec.addProperty("first_pay_budget", str(q, "down_payment"));
            rec.addProperty("question_desc", str(q, "question"));
            // the schedule's day and the slot of that day, as the order form shows them ("明天，10:00-11:00")
            JsonObject schedule = detail("schedules", idAs(q, "schedule_id"), "id");
            int day = gson.fromJson(e.get("day_stock"), java.util.List.class).indexOf(str(schedule, "schedule_date"));
            for (JsonElement t : e.getAsJsonArray("time_stock").get(day).getAsJsonObject().getAsJsonArray("time"))
                if (str(t.getAsJsonObject(), "id").equals(str(schedule, "schedule_between"))) rec.addProperty("schedule_date", str(schedule, "schedule_date") + "，" + str(t.getAsJsonObject(), "value"));
            rec.addProperty("user_mobile", str(user(c), "mobile"));
            rec.addProperty("money", str(e, "price"));
            return rec;
        });
        r("v1/connoisseur/show-order v1/connoisseur/pay-status v1/connoisseur/pay-order v1/connoisseur/undo-order", (c, q) -> {
            JsonObject order = detail("orders", idAs(q, "order_num"), "id");
            if (c.path.endsWith("undo-order")) {
                order.addProperty("cancel_reason", str(q, "cancel"));
                order.addProperty("order_status", "cancelled");
            }
            JsonObject o = new JsonObject();
            o.add("order", order);
            o.add("list", order);
            o.addProperty("pay_status", 0);
            return o;
        });
        r("v1/connoisseur/cancel-reason", (c, q) -> obj("cancel_reasons"));
        houseRoutes();
        estateRoutes();
    }

    /**
     * The estate detail (EastateRes: {info, user_comments, qa}), its album grouped by type (EastateImageResponse:
     * [{type, type_name, total, img_list: [{id, url, title}]}]) and its house types (HouseTypeResponse: room_type a list).
     */
    private static void estateRoutes() {
        r("v2/project/index", (c, q) -> {
            JsonObject p = detail("projects", q, "project_id"), info = p.deepCopy();
            info.add("tag", p.get("tags"));
            info.add("house", houseTypes(p));
            JsonArray rooms = new JsonArray();
            for (JsonElement h : p.getAsJsonArray("house_types")) rooms.add(str(h.getAsJsonObject(), "room_type") + "居");
            info.add("main_room_type", rooms);
            boolean fav = false;
            if (c.userId() != null) for (JsonElement f : mine(c, "favorites")) fav |= str(p, "project_id").equals(str(f.getAsJsonObject(), "target"));
            info.addProperty("is_favorite", fav ? 2 : 1);
            JsonObject help = new JsonObject();
            help.addProperty("url", "https://m.example/help");
            help.addProperty("image", "https://img.example/help.jpg");
            info.add("help_img", help);
            JsonArray staff = employeeReviews(c, filter("reviews", q, "project_id"));
            info.addProperty("review_count", String.valueOf(staff.size()));
            if (staff.size() > 0) info.add("review", staff.get(0));
            info.addProperty("house_total", String.valueOf(p.getAsJsonArray("house_types").size()));
            info.add("price_info", gson.toJsonTree(new JsonObject[]{price(str(p.getAsJsonObject("card_price"), "label"), str(p.getAsJsonObject("card_price"), "value"), str(p.getAsJsonObject("card_price"), "unit")),
                    price("总价", String.join("-", gson.fromJson(p.getAsJsonObject("total_price").get("price"), String[].class)), str(p.getAsJsonObject("total_price"), "unit"))}));
            JsonObject dynamic = new JsonObject();
            dynamic.add("info", news(filter("news", q, "project_id")));
            dynamic.addProperty("count", dynamic.getAsJsonArray("info").size());
            info.add("dynamic", dynamic);
            JsonObject share = new JsonObject();
            share.addProperty("title", str(p, "name"));
            share.addProperty("url", "https://m.example/project/" + str(p, "project_id"));
            share.addProperty("content", str(p, "trade_area_desc") + " " + str(p.getAsJsonObject("card_price"), "label") + str(p.getAsJsonObject("card_price"), "value") + str(p.getAsJsonObject("card_price"), "unit"));
            share.addProperty("imageurl", str(p, "index_img"));
            share.addProperty("wechat_url", str(share, "url"));
            info.add("share", share);
            // the users' reviews newest first, as v1/project/comment lists them: the page shows the first two
            JsonArray comments = new JsonArray(), oldest = userComments(c, filter("reviews", q, "project_id"));
            for (int i = oldest.size() - 1; i >= 0; i--) comments.add(oldest.get(i));
            JsonObject o = new JsonObject(), uc = new JsonObject(), qa = new JsonObject();
            uc.addProperty("total", comments.size());
            uc.add("list", comments);
            JsonArray questions = new JsonArray();
            for (JsonElement e : filter("questions", q, "project_id")) questions.add(qaItem(c, e.getAsJsonObject()));
            qa.addProperty("total", String.valueOf(questions.size()));
            qa.add("qa_list", questions);
            JsonObject bench = employee(detail("consultants", p, "employee_id")), consultants = new JsonObject(), introduce = p.getAsJsonObject("introduce").deepCopy();
            consultants.addProperty("title", "推荐顾问");
            consultants.add("list", new JsonArray());
            // the estate's own consultant first, then the others of its city
            for (int own = 1; own >= 0; own--) for (JsonElement e : filter("consultants", p, "city_id")) {
                JsonObject row = employee(e.getAsJsonObject());
                row.addProperty("msg", str(e.getAsJsonObject(), "introduce"));
                if (str(row, "employee_id").equals(str(p, "employee_id")) == (own == 1)) consultants.getAsJsonArray("list").add(row);
            }
            o.add("employee_list", consultants);
            o.add("bench_employee_info", bench);
            introduce.addProperty("project_id", str(p, "project_id"));
            introduce.addProperty("project_name", str(p, "name"));
            introduce.addProperty("features_num", introduce.getAsJsonArray("features").size());
            introduce.addProperty("note_num", introduce.getAsJsonArray("note").size());
            o.add("introduce", introduce);
            JsonObject special = page(specialRooms(p), new JsonObject());
            special.addProperty("summarize", "限时特价，先到先得");
            info.addProperty("is_special_price_house", special.get("total").getAsInt() > 0 ? 1 : 2);
            o.add("special_price_house_list", special);
            o.add("area_review", areaReview(p));
            o.add("building", building(p));
            o.addProperty("brand_developer_tag_img_path", str(p, "brand_img"));
            if (p.has("special_car")) {
                // the car's text is the estate's; see_num counts the leave-phone requests made for the estate
                JsonObject car = p.getAsJsonObject("special_car").deepCopy();
                int asked = 0;
                for (JsonElement e : coll("discounts")) if (str(p, "project_id").equals(str(e.getAsJsonObject(), "project_id"))) asked++;
                car.addProperty("see_num", String.valueOf(asked));
                o.add("special_car", car);
            }
            // see_other: the estates that the other users who viewed this one viewed too
            JsonArray also = new JsonArray();
            for (JsonElement b : coll("browses")) {
                String user = str(b.getAsJsonObject(), "user_id");
                if (user == null || user.equals(c.userId()) || !str(p, "project_id").equals(str(b.getAsJsonObject(), "project_id"))) continue;
                for (JsonElement b2 : coll("browses"))
                    if (user.equals(str(b2.getAsJsonObject(), "user_id")) && !str(p, "project_id").equals(str(b2.getAsJsonObject(), "project_id"))) also.add(b2);
            }
            o.add("see_other", cards(distinct(projectsOf(also, "project_id"))));
            if (c.userId() != null) browse(c, str(p, "project_id"));
            o.add("info", info);
            o.add("user_comments", uc);
            o.add("qa", qa);
            o.addProperty("juli_service_url", "telroro://app.telroro.com/deal_record");
            // the user's subscriptions to the estate's price (sub_type 1), opening (2) and news (3): value 1 on, 2 off
            String[] subKeys = {"sub_type_project_price", "sub_type_project_opentime", "sub_type_project_dynamic"};
            for (int t = 1; t <= subKeys.length; t++) {
                JsonObject dyn = new JsonObject();
                dyn.addProperty("sub_type", t);
                String subbed = "2";
                if (c.userId() != null) for (JsonElement e : mine(c, "subscriptions"))
                    if (str(p, "project_id").equals(str(e.getAsJsonObject(), "obj_id")) && String.valueOf(t).equals(str(e.getAsJsonObject(), "sub_type")))
                        subbed = "1".equals(str(e.getAsJsonObject(), "status")) ? "1" : "2";
                dyn.addProperty("value", Integer.parseInt(subbed));
                o.add(subKeys[t - 1], dyn);
            }
            return o;
        });
        r("v1/project/preview-comment", (c, q) -> {
            JsonObject o = new JsonObject(), star = new JsonObject();
            o.add("project", detail("projects", q, "project_id"));
            JsonArray identity = new JsonArray();
            String[] names = {"考虑中", "已购房", "游客"};
            for (int i = 0; i < names.length; i++) {
                JsonObject id = new JsonObject();
                id.addProperty("value", String.valueOf(i));
                id.addProperty("title", names[i]);
                identity.add(id);
            }
            o.add("identity", identity);
            String[] stars = {"很差", "较差", "一般", "推荐", "力荐"};
            for (int i = 0; i < stars.length; i++) star.addProperty(String.valueOf(i + 1), stars[i]);
            o.add("star", star);
            return o;
        });
        r("v1/project/news", (c, q) -> {
            // NewsContentResponse: the estate's news as its news cards read them
            JsonObject o = page(filter("news", q, "project_id"), q), sub = new JsonObject();
            o.add("list", news(o.getAsJsonArray("list")));
            sub.addProperty("sub_type", 3);
            sub.addProperty("value", 0);
            o.add("sub_type_project_dynamic", sub);
            return o;
        });
        r("v2/project/news-info", (c, q) -> {
            JsonObject o = new JsonObject(), sub = new JsonObject();
            o.add("info", news(gson.toJsonTree(new JsonObject[]{detail("news", q, "id")}).getAsJsonArray()).get(0));
            sub.addProperty("sub_type", 3);
            sub.addProperty("value", 0);
            o.add("sub_type_project_dynamic", sub);
            return o;
        });
        r("v1/project/image", (c, q) -> {
            JsonObject groups = new JsonObject();
            int n = 0;
            for (JsonElement e : detail("projects", q, "project_id").getAsJsonArray("pictures")) {
                String type = str(e.getAsJsonObject(), "type");
                if (!groups.has(type)) {
                    JsonObject g = new JsonObject();
                    g.addProperty("type", String.valueOf(groups.size() + 1));
                    g.addProperty("type_name", type);
                    g.add("img_list", new JsonArray());
                    groups.add(type, g);
                }
                JsonObject img = new JsonObject();
                img.addProperty("id", String.valueOf(++n));
                img.addProperty("url", str(e.getAsJsonObject(), "url"));
                img.addProperty("title", type);
                groups.getAsJsonObject(type).getAsJsonArray("img_list").add(img);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
                g.getValue().getAsJsonObject().addProperty("total", String.valueOf(g.getValue().getAsJsonObject().getAsJsonArray("img_list").size()));
                list.add(g.getValue());
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("total", String.valueOf(n));
            o.addProperty("project_id", str(q, "project_id"));
            return o;
        });
        r("v1/project/ht", (c, q) -> {
            // the estate's house types of the room type and sale state asked ("0" or none: all); the tabs: 全部 first,
            // then each room type with its count, and each sale state of the estate's house types
            JsonObject o = new JsonObject();
            JsonArray all = houseTypes(detail("projects", q, "project_id")), list = new JsonArray(), rooms = new JsonArray(), states = new JsonArray();
            java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
            java.util.Map<String, String> names = new java.util.TreeMap<>();
            for (JsonElement e : all) {
                JsonObject h = e.getAsJsonObject();
                String room = h.getAsJsonArray("room_type").get(0).getAsString(), state = str(h.getAsJsonObject("status"), "value");
                counts.merge(room, 1, Integer::sum);
                names.put(state, str(h.getAsJsonObject("status"), "name"));
                boolean roomOk = str(q, "room_type") == null || str(q, "room_type").isEmpty() || "0".equals(str(q, "room_type")) || room.equals(str(q, "room_type"));
                boolean stateOk = str(q, "status") == null || str(q, "status").isEmpty() || "0".equals(str(q, "status")) || state.equals(str(q, "status"));
                if (roomOk && stateOk) list.add(h);
            }
            counts.put("0", all.size());
            names.put("0", "全部");
            for (Map.Entry<String, Integer> r : counts.entrySet()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("value", r.getKey());
                tab.addProperty("name", "0".equals(r.getKey()) ? "全部" : r.getKey() + "居");
                tab.addProperty("num", r.getValue());
                rooms.add(tab);
            }
            for (Map.Entry<String, String> n : names.entrySet()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("value", n.getKey());
                tab.addProperty("name", n.getValue());
                states.add(tab);
            }
            o.add("list", list);
            o.add("status", states);
            o.add("room_type", rooms);
            return o;
        });
        r("v2/project/project-introduce", (c, q) -> {
            // HouseSynopsisRes: {info: {title, desc, conclusion, features_num, note_num}, features, note, house_type}
            JsonObject p = detail("projects", q, "project_id"), o = new JsonObject(), info = p.getAsJsonObject("introduce").deepCopy();
            o.add("features", info.remove("features"));
            o.add("note", info.remove("note"));
            info.addProperty("project_id", str(p, "project_id"));
            info.addProperty("project_name", str(p, "name"));
            info.addProperty("features_num", o.getAsJsonArray("features").size());
            info.addProperty("note_num", o.getAsJsonArray("note").size());
            o.add("info", info);
            o.add("house_type", houseTypes(p));
            // see_project_list: the users' reviews of their trips to the estate (the trip's date, the user, the words, the trip's consultant)
            JsonArray seen = new JsonArray();
            for (JsonElement e : coll("evaluates")) {
                JsonObject r = e.getAsJsonObject(), trip = detail("discounts", idAs(r, "see_id"), "id"), row = employee(detail("consultants", r, "employee_id"));
                if (!str(p, "project_id").equals(str(trip, "project_id"))) continue;
                row.addProperty("global_comment", str(r, "global_comment"));
                row.addProperty("plan_datetime", day(trip));
                row.addProperty("user_realname", "用户" + str(r, "user_id"));
                for (JsonObject u : users.values()) if (str(u, "user_id").equals(str(r, "user_id"))) row.addProperty("user_realname", str(u, "nickname"));
                seen.add(row);
            }
            o.add("see_project_list", seen);
            return o;
        });
        r("v1/project/comment", (c, q) -> {
            // UserCommentRes: the users' reviews, cate 2 those with photos, order 2 the most liked first (else newest)
            JsonArray all = userComments(c, filter("reviews", q, "project_id")), photos = new JsonArray(), rows = new JsonArray();
            for (JsonElement e : all) if (e.getAsJsonObject().getAsJsonArray("image_list").size() > 0) photos.add(e);
            java.util.List<JsonElement> list = new java.util.ArrayList<>();
            ("2".equals(str(q, "type")) ? photos : all).forEach(list::add);
            java.util.Collections.reverse(list);
            if ("2".equals(str(q, "order"))) list.sort(java.util.Comparator.comparingInt(e -> -e.getAsJsonObject().get("like_num").getAsInt()));
            list.forEach(rows::add);
            // UserCommentAdapter reads comment_rat's value as v2/my/remark-lp sends it: 1 (five stars) to 5 (one star)
            for (JsonElement e : rows) {
                JsonObject rate = e.getAsJsonObject().getAsJsonObject("comment_rat");
                rate.addProperty("value", String.valueOf(6 - rate.get("value").getAsInt()));
            }
            JsonObject o = page(rows, q);
            o.addProperty("selected", "2".equals(str(q, "order")) ? "2" : "1");
            o.add("param_order", gson.toJsonTree(new JsonObject[]{option("1", "最新点评", -1), option("2", "点赞最多", -1)}));
            o.add("cate", gson.toJsonTree(new JsonObject[]{option("1", "全部", all.size()), option("2", "有图", photos.size())}));
            return o;
        });
        r("v1/header/review v1/header/see-project", (c, q) -> {
            // ConsulantUserCommentList: users' reviews of trips with the consultant, as the consultant page's section lists them;
            // ConsultantDetailRecordRes (see-project) reads the same rows as ConsultantDetailActivity's 带看记录
            JsonObject sections = new JsonObject();
            consultantSections(c, sections, detail("consultants", q, "employee_id"));
            return page(sections.getAsJsonObject("user_comment").getAsJsonArray("list"), q);
        });
        r("v1/project/review", (c, q) -> {
            // ConsultantReviewRes: the consultants' reviews of the estate
            JsonObject o = page(employeeReviews(c, filter("reviews", q, "project_id", "employee_id")), q), tag = new JsonObject();
            JsonArray reviews = filter("reviews", q, "project_id");
            int[] nums = {employeeReviews(c, reviews).size(), userComments(c, reviews).size(), dealStories(c, reviews).size()};
            String[] keys = {"review", "see", "deal"};
            for (int i = 0; i < keys.length; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("name", str(obj("tab_names").getAsJsonObject("project"), keys[i]));
                t.addProperty("num", nums[i]);
                tag.add(keys[i], t);
            }
            o.add("tag", tag);
            return o;
        });
        r("v1/project/deal", (c, q) -> page(dealStories(c, filter("reviews", q, "project_id")), q));
        r("v2/project/project-top-news", (c, q) -> {
            // HeadLineListRes rows: {id, type, tag, title, district_name, date, main_text, image_list (urls), project_id, project_name}
            JsonObject o = page(filter("news", q, "city_id"), q);
            JsonArray list = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("list")) {
                JsonObject n = e.getAsJsonObject().deepCopy(), p = detail("projects", n, "project_id");
                n.addProperty("type", 1);
                n.addProperty("tag", str(p, "district_name") + "楼市");
                n.addProperty("district_name", str(p, "district_name"));
                n.addProperty("main_text", str(n, "content"));
                n.add("image_list", gson.toJsonTree(new String[]{str(n, "img")}));
                n.addProperty("project_name", str(p, "name"));
                list.add(n);
            }
            o.add("list", list);
            return o;
        });
    }

    private static final String[] STARS = {"很差", "较差", "一般", "推荐", "力荐"}, IDENTITIES = {"考虑中", "已购房", "游客"};

    /** A user's review's comment_rat as my reviews and likes read it: value 1 (five stars) to 5 (one star), name the review form's word for the stars given. */
    private static JsonObject myRate(JsonObject review) {
        int stars = (int) Double.parseDouble(str(review, "comment_rate"));
        JsonObject rate = new JsonObject();
        rate.addProperty("value", String.valueOf(6 - stars));
        rate.addProperty("name", STARS[stars - 1]);
        return rate;
    }

    /**
     * Users' reviews (those with no consultant) as the review lists read them (UserCommentRes.UserInfo, EastateRes.UserNameInfo):
     * comment_rat's value is the stars given, as the estate page's card reads it (v1/project/comment turns it for its list).
     */
    private static JsonArray userComments(Call c, JsonArray reviews) {
        JsonArray out = new JsonArray();
        for (JsonElement e : reviews) {
            JsonObject r = e.getAsJsonObject(), o = new JsonObject(), rate = new JsonObject(), status = new JsonObject();
            if (r.has("employee_id") || !r.has("project_id")) continue;
            int stars = r.has("comment_rate") ? (int) Double.parseDouble(str(r, "comment_rate")) : 5;
            java.util.List<JsonObject> likes = likesOf("v1/project/click-like", str(r, "id"));
            String identity = r.has("user_status") ? String.valueOf((int) Double.parseDouble(str(r, "user_status"))) : "0";
            o.addProperty("id", str(r, "id"));
            o.addProperty("project_id", str(r, "project_id"));
            o.addProperty("user_name", "用户" + str(r, "user_id"));
            o.addProperty("user_avatar", "");
            for (JsonObject u : users.values()) {
                if (!String.valueOf(str(r, "user_id")).equals(str(u, "user_id"))) continue;
                o.addProperty("user_name", str(u, "nickname"));
                o.addProperty("user_avatar", str(u, "avatar"));
            }
            o.addProperty("content", str(r, "content"));
            rate.addProperty("value", stars);
            rate.addProperty("name", STARS[Math.max(1, Math.min(5, stars)) - 1]);
            o.add("comment_rat", rate);
            status.addProperty("value", identity);
            status.addProperty("name", IDENTITIES[Math.min(2, Integer.parseInt(identity))]);
            o.add("user_status", status);
            o.addProperty("create_datetime", day(r));
            o.addProperty("like_num", likes.size());
            o.addProperty("is_like", likedBy(c, likes) ? 1 : 2);
            o.add("image_list", r.has("img_list") ? r.get("img_list") : new JsonArray());
            out.add(o);
        }
        return out;
    }

    /**
     * The reviews of users who bought (user_status 1) as deal stories (DealStoryListRes.DealStoryInfo, MyDealCommentRes rows):
     * service_time is the day of the buyer's first trip to the estate, else the deal's own day.
     */
    private static JsonArray dealStories(Call c, JsonArray reviews) {
        JsonArray out = new JsonArray();
        for (JsonElement e : userComments(c, reviews)) {
            JsonObject u = e.getAsJsonObject(), d = new JsonObject();
            if (!"1".equals(str(u.getAsJsonObject("user_status"), "value"))) continue;
            String buyer = str(detail("reviews", u, "id"), "user_id"), served = str(u, "create_datetime");
            for (JsonElement t : coll("discounts")) {
                JsonObject trip = t.getAsJsonObject();
                if (String.valueOf(buyer).equals(str(trip, "user_id")) && str(u, "project_id").equals(str(trip, "project_id"))) { served = day(trip); break; }
            }
            d.addProperty("service_time", served);
            d.addProperty("id", str(u, "id"));
            d.addProperty("project_id", str(u, "project_id"));
            d.addProperty("project_name", str(detail("projects", u, "project_id"), "name"));
            d.addProperty("title", str(detail("projects", u, "project_id"), "name") + "成交点评");
            d.addProperty("comment", str(u, "content"));
            d.addProperty("user_name", str(u, "user_name"));
            d.addProperty("user_img", str(u, "user_avatar"));
            d.addProperty("trade_datetime", str(u, "create_datetime"));
            d.add("employee_info", employee(detail("consultants", detail("projects", u, "project_id"), "employee_id")));
            out.add(d);
        }
        return out;
    }

    /**
     * Consultants' reviews (ConsultantReviewRes.ListInfo, EastateRes.ReviewConsultantInfo): the review with its consultant and estate,
     * its likes (v1/header/click-favor) as like_show and whether the caller is among them (is_favor 1).
     */
    private static JsonArray employeeReviews(Call c, JsonArray reviews) {
        JsonArray out = new JsonArray();
        for (JsonElement e : reviews) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("employee_id") || !r.has("project_id")) continue;
            JsonObject emp = employee(detail("consultants", r, "employee_id")), o = emp.deepCopy(), p = detail("projects", r, "project_id");
            o.addProperty("id", str(r, "id"));
            o.addProperty("project_id", str(p, "project_id"));
            o.addProperty("project_name", str(p, "name"));
            o.addProperty("index_img", str(p, "index_img"));
            o.addProperty("city_id", Integer.parseInt(str(p, "city_id")));
            o.addProperty("review", str(r, "content"));
            o.add("review_img", r.has("img_list") ? r.get("img_list") : new JsonArray());
            o.addProperty("update_datetime", day(r));
            java.util.List<JsonObject> likes = likesOf("v1/header/click-favor", str(r, "id"));
            o.addProperty("like_show", likes.size());
            o.addProperty("is_favor", likedBy(c, likes) ? 1 : 2);
            o.addProperty("status", "1");
            o.add("employee_info", emp);
            out.add(o);
        }
        return out;
    }

    /** The day a stored record was written (its "date" in seconds), "" for sample records. */
    private static String day(JsonObject r) {
        return r.has("date") ? new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(str(r, "date")) * 1000)) : "";
    }

    /** A consultant as the estate page reads one (EastateRes.BestEmployeeInfo / Consultant), with their phone and the link to their page; no employee_type (1 marks an expert). */
    private static JsonObject employee(JsonObject e) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"employee_id", "employee_name", "avatar", "academy", "see_num", "order_num", "high_rate", "mobile"}) o.addProperty(k, str(e, k));
        o.addProperty("accid", "kf" + str(e, "employee_id"));
        o.addProperty("sex", "1");
        o.addProperty("employee_title", str(e, "employee_title"));
        o.addProperty("employee_url", link("header_detail", "employee_id", str(e, "employee_id")));
        return o;
    }

    /**
     * A consultant as the list's cards read one (CounselorDataEntity.CounselorListData): the deals closed on the
     * estates they serve (success_num) and the latest user review of a trip with them (comment).
     */
    private static JsonObject counselor(Call c, JsonObject e) {
        JsonObject o = e.deepCopy(), sections = new JsonObject();
        o.addProperty("success_num", String.valueOf(consultantDeals(c, str(e, "employee_id")).size()));
        consultantSections(c, sections, e);
        JsonArray trips = sections.getAsJsonObject("user_comment").getAsJsonArray("list");
        if (trips.size() > 0) {
            JsonObject comment = trips.get(trips.size() - 1).getAsJsonObject();
            comment.addProperty("user_realname", str(comment, "realname"));
            o.add("comment", comment);
        }
        return o;
    }

    /**
     * An expert's days and slots still free ({day_stock, time_stock}, as ConnoisseurConfirmOrderEntity reads them): the data's,
     * less the slots of the orders made with the expert and not cancelled; a day with no slot left goes.
     */
    private static JsonObject freeStock(JsonObject e) {
        java.util.Set<String> booked = new java.util.HashSet<>();
        for (JsonElement o : coll("orders")) {
            JsonObject order = o.getAsJsonObject();
            if (!str(e, "employee_id").equals(str(order, "employee_id")) || "cancelled".equals(str(order, "order_status"))) continue;
            // an order whose schedule is missing takes no slot
            for (JsonElement s : coll("schedules")) {
                JsonObject schedule = s.getAsJsonObject();
                if (String.valueOf(str(order, "schedule_id")).equals(str(schedule, "id"))) booked.add(str(schedule, "schedule_date") + " " + str(schedule, "schedule_between"));
            }
        }
        JsonArray days = new JsonArray(), times = new JsonArray();
        for (int i = 0; i < Math.min(e.getAsJsonArray("day_stock").size(), e.getAsJsonArray("time_stock").size()); i++) {
            String day = e.getAsJsonArray("day_stock").get(i).getAsString();
            JsonObject slots = new JsonObject();
            slots.add("time", new JsonArray());
            for (JsonElement t : e.getAsJsonArray("time_stock").get(i).getAsJsonObject().getAsJsonArray("time"))
                if (!booked.contains(day + " " + str(t.getAsJsonObject(), "id"))) slots.getAsJsonArray("time").add(t);
            if (slots.getAsJsonArray("time").size() == 0) continue;
            days.add(day);
            times.add(slots);
        }
        JsonObject o = new JsonObject();
        o.add("day_stock", days);
        o.add("time_stock", times);
        return o;
    }

    /** An expert's employee_info with is_schedule: the first day with a free slot (e.g. 明天), empty when every slot is booked. */
    private static JsonObject expertInfo(JsonObject e) {
        JsonObject info = e.getAsJsonObject("employee_info").deepCopy();
        JsonArray days = freeStock(e).getAsJsonArray("day_stock");
        info.addProperty("is_schedule", days.size() > 0 ? days.get(0).getAsString() : "");
        return info;
    }

    /** An expert's pay_status: the data's, of type 2 (预约已满) when every slot is booked, as is_schedule is worked out. */
    private static JsonObject payStatus(JsonObject e) {
        JsonObject pay = e.getAsJsonObject("pay_status").deepCopy();
        if (freeStock(e).getAsJsonArray("day_stock").size() == 0) pay.addProperty("type", 2);
        return pay;
    }

    /** {value, title, num}: an option of a list's tabs (num -1: no count). */
    private static JsonObject option(String value, String title, int num) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("title", title);
        if (num >= 0) o.addProperty("num", num);
        return o;
    }

    /** EastateRes.PriceInfo: {label, value, unit, highlight}. */
    private static JsonObject price(String label, String value, String unit) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("value", value);
        o.addProperty("unit", unit);
        o.addProperty("highlight", 1);
        return o;
    }

    /** A house type's price per ㎡ in yuan: its total (万) over its area. */
    private static String unitPrice(JsonObject h) {
        return String.valueOf((int) (Double.parseDouble(str(h, "price")) * 10000 / Double.parseDouble(str(h, "acreage"))));
    }

    /** The estate's buildings (EastateRes.BuildInfo: {building_img, building_img_size, total, list}). */
    private static JsonObject building(JsonObject p) {
        if (!p.has("building")) return null;
        JsonObject b = p.getAsJsonObject("building").deepCopy();
        b.addProperty("total", String.valueOf(b.getAsJsonArray("list").size()));
        return b;
    }

    /** The estate's area review (EastateRes.AreaReviewInfo / ArounRes: {id, review, bench_employee_info}) by its consultant. */
    private static JsonObject areaReview(JsonObject p) {
        JsonObject a = p.getAsJsonObject("area_review"), o = new JsonObject();
        if (a == null) return null;
        o.addProperty("id", str(a, "id"));
        o.addProperty("review", str(a, "review"));
        o.add("bench_employee_info", employee(detail("consultants", a, "employee_id")));
        return o;
    }

    /** News as the estate's news cards read them (EastateRes.Dynamic.DynamicListInfo). */
    private static JsonArray news(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject n = e.getAsJsonObject(), o = new JsonObject(), img = new JsonObject();
            o.addProperty("id", str(n, "id"));
            o.addProperty("type", 1);
            o.addProperty("title", str(n, "title"));
            o.addProperty("create_datetime", str(n, "date"));
            o.addProperty("from", str(n, "from"));
            o.addProperty("content", str(n, "content"));
            o.addProperty("main_text", str(n, "content"));
            img.addProperty("img_url", str(n, "img"));
            img.addProperty("img_desc", str(n, "title"));
            o.add("image_list", gson.toJsonTree(new JsonObject[]{img}));
            out.add(o);
        }
        return out;
    }

    /** An estate's house types as special rooms (EastateRes.SpecialHouseList), 10% off, ending in a week. */
    private static JsonArray specialRooms(JsonObject p) {
        JsonArray rooms = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : p.getAsJsonArray("house_types")) {
            JsonObject h = e.getAsJsonObject(), r = new JsonObject();
            r.addProperty("id", str(h, "house_id"));
            r.addProperty("project_id", str(h, "project_id"));
            r.addProperty("acreage", str(h, "acreage"));
            r.addProperty("house_num", str(h, "description"));
            r.addProperty("price", str(h, "price"));
            r.addProperty("special_price", String.valueOf(Integer.parseInt(str(h, "price")) * 9 / 10));
            r.addProperty("start_datetime", now);
            r.addProperty("end_datetime", now + 7 * 86400);
            rooms.add(r);
        }
        return rooms;
    }

    /** An app link (telroro://app.telroro.com/path?data={key: id}) as PageSkipUtils opens it. */
    private static String link(String path, String key, String id) {
        JsonObject data = new JsonObject();
        data.addProperty(key, id);
        try {
            return "telroro://app.telroro.com/" + path + "?data=" + java.net.URLEncoder.encode(data.toString(), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A project's house types as the detail reads them (HouseTypeResponse.ListInfo). */
    private static JsonArray houseTypes(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("house_types")) {
            JsonObject h = e.getAsJsonObject(), o = new JsonObject(), status = new JsonObject();
            o.addProperty("house_type_id", str(h, "house_id"));
            o.addProperty("summary", str(h, "description"));
            o.add("apart_img", gson.toJsonTree(new String[]{str(h, "img")}));
            o.addProperty("acreage", str(h, "acreage"));
            o.addProperty("price", str(h, "price"));
            o.addProperty("ac_acreage", str(h, "ac_acreage"));
            o.addProperty("offer_price", unitPrice(h));
            o.addProperty("orientation", str(h, "orientation"));
            o.add("room_type", gson.toJsonTree(new String[]{str(h, "room_type")}));
            status.addProperty("value", String.valueOf(java.util.Arrays.asList("在售", "待售", "售罄").indexOf(str(h, "status")) + 1));
            status.addProperty("name", str(h, "status"));
            o.add("status", status);
            out.add(o);
        }
        return out;
    }

    /**
     * Finding houses: the list's filter conditions (HouseConditonEntity / SerachConditionsRes: {hot_word, filter:
     * {letter: {name, value: [{name, value}]}}}), the help-me-find options (RequireOptionsEntity: prices in yuan,
     * {id, name} tags) and the searches, which carry their filter nested (a / district: district ids, d / room_type:
     * room types; strings with commas or arrays).
     */
    private static void houseRoutes() {
        r("v4/project/assigned", (c, q) -> {
            JsonObject o = new JsonObject();
            JsonArray hot = new JsonArray();
            for (JsonElement p : filter("projects", q, "city_id")) if (hot.size() < 3) hot.add(str(p.getAsJsonObject(), "name"));
            o.add("hot_word", hot);
            o.add("filter", listFilter(q));
            return o;
        });
        r("v4/project-help/assigned", (c, q) -> {
            JsonObject price = new JsonObject();
            price.addProperty("min", 1000000);
            price.addProperty("max", 10000000);
            price.addProperty("current", 5000000);
            JsonObject f = new JsonObject();
            f.add("price", price);
            f.add("district", tags(filter("districts", q, "city_id")));
            f.add("room_type", tags(obj("conditions").getAsJsonArray("room_type")));
            // features: the tags of the city's projects, each its own id
            f.add("special", tags(options(filter("projects", q, "city_id"), p -> p.get("tags"))));
            JsonObject o = new JsonObject();
            o.add("filter", f);
            return o;
        });
        r("v2/project/special-price-room", (c, q) -> {
            // the city's estates that have special rooms, as the estate page works them out, each marked is_special_price_house 1
            JsonArray special = new JsonArray();
            for (JsonElement e : filter("projects", q, "city_id")) {
                if (specialRooms(e.getAsJsonObject()).size() == 0) continue;
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("is_special_price_house", 1);
                special.add(p);
            }
            JsonObject o = page(special, q);
            o.addProperty("slogan", "限时特价");
            o.addProperty("show_time", "本周");
            return o;
        });
        r("v1/house/intelligence", (c, q) -> {
            JsonObject o = page(filter("news", q, "city_id"), q);
            JsonArray list = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("list")) {
                JsonObject n = e.getAsJsonObject().deepCopy(), sub = new JsonObject();
                sub.addProperty("sub_type", 1);
                sub.addProperty("value", 0);
                n.add("sub_type_project_dynamic", sub);
                n.addProperty("main_text", str(n, "content"));
                n.add("project_info", detail("projects", idAs(n, "project_id").deepCopy(), "id"));
                list.add(n);
            }
            o.add("list", list);
            return o;
        });
        r("v1/project/ht-info", (c, q) -> {
            for (JsonElement e : coll("projects")) {
                JsonObject p = e.getAsJsonObject();
                for (JsonElement h : p.getAsJsonArray("house_types")) {
                    if (!String.valueOf(str(h.getAsJsonObject(), "house_id")).equals(str(q, "house_id"))) continue;
                    // HouseTypeDetailEntity: {house_info, avatar, pic_list, tag, other_house_type, is_collection}; house_info carries the estate's own consultant
                    JsonObject info = h.getAsJsonObject().deepCopy(), project = new JsonObject(), city = new JsonObject(), o = new JsonObject();
                    JsonObject emp = employee(detail("consultants", p, "employee_id"));
                    for (Map.Entry<String, JsonElement> k : emp.entrySet()) info.add(k.getKey(), k.getValue());
                    info.addProperty("house_type_id", str(info, "house_id"));
                    info.addProperty("summary", str(info, "description"));
                    info.addProperty("room_type", str(info, "room_type") + "居");
                    info.addProperty("offer_price", unitPrice(info));
                    info.add("status", p.get("status"));
                    project.addProperty("project_id", str(p, "project_id"));
                    project.addProperty("project_name", str(p, "name"));
                    info.add("project_info", project);
                    city.addProperty("city_id", str(p, "city_id"));
                    city.addProperty("city_name", str(detail("cities", p, "city_id"), "name"));
                    info.add("city_info", city);
                    info.addProperty("district_name", str(p, "district_name"));
                    o.add("house_info", info);
                    o.add("avatar", new JsonArray());
                    o.getAsJsonArray("avatar").add(str(emp, "avatar"));
                    o.add("pic_list", new JsonArray());
                    o.getAsJsonArray("pic_list").add(str(info, "img"));
                    o.add("tag", p.get("tags"));
                    // other_house_type: the estate's other house types; same_price_project: the city's other estates' house types
                    // within 15% of this one's total (HouseTypeDetailEntity.HouseTypeList, down_pay 30% of the total)
                    o.add("other_house_type", new JsonArray());
                    o.add("same_price_project", new JsonArray());
                    double price = Double.parseDouble(str(info, "price"));
                    for (JsonElement e2 : filter("projects", p, "city_id")) for (JsonElement h2 : e2.getAsJsonObject().getAsJsonArray("house_types")) {
                        JsonObject t = h2.getAsJsonObject(), row = new JsonObject(), of = new JsonObject();
                        boolean same = str(t, "project_id").equals(str(p, "project_id"));
                        if (str(t, "house_id").equals(str(q, "house_id")) || !same && Math.abs(Double.parseDouble(str(t, "price")) - price) > price * 0.15) continue;
                        of.addProperty("project_id", str(t, "project_id"));
                        of.addProperty("project_name", str(e2.getAsJsonObject(), "name"));
                        row.add("project_info", of);
                        row.addProperty("house_type_id", str(t, "house_id"));
                        row.addProperty("summary", str(t, "description"));
                        row.add("room_type", gson.toJsonTree(new String[]{str(t, "room_type")}));
                        row.add("apart_img", gson.toJsonTree(new String[]{str(t, "img")}));
                        for (String k : new String[]{"acreage", "ac_acreage", "price"}) row.addProperty(k, str(t, k));
                        row.addProperty("down_pay", String.valueOf(Math.round(Double.parseDouble(str(t, "price")) * 0.3)));
                        o.getAsJsonArray(same ? "other_house_type" : "same_price_project").add(row);
                    }
                    o.addProperty("is_collection", 1);
                    return o;
                }
            }
            throw new Fail(1002, "户型不存在");
        });
        r("v1/house/measure", (c, q) -> {
            // HouseMeasureEntity: {info: {name, district_id, trade_area_desc, sell_point, price_info}, head_images, qa}
            JsonObject p = detail("projects", q, "project_id"), info = new JsonObject(), price = new JsonObject(), o = new JsonObject();
            for (String k : new String[]{"name", "district_id", "trade_area_desc"}) info.addProperty(k, str(p, k));
            info.addProperty("like", "0");
            info.addProperty("is_like", 2);
            info.add("sell_point", new JsonArray());
            JsonObject point = new JsonObject();
            point.addProperty("sell_point", sellPoint(p));
            info.getAsJsonArray("sell_point").add(point);
            for (String k : new String[]{"label", "value", "unit"}) price.addProperty(k, str(p.getAsJsonObject("card_price"), k));
            price.addProperty("price_type", 2);
            info.add("price_info", new JsonArray());
            info.getAsJsonArray("price_info").add(price);
            o.add("info", info);
            // the estate's pictures, captioned by their kind
            o.add("head_images", new JsonArray());
            for (JsonElement e : p.getAsJsonArray("pictures")) {
                JsonObject pic = new JsonObject();
                pic.addProperty("id", String.valueOf(o.getAsJsonArray("head_images").size() + 1));
                pic.addProperty("title", str(e.getAsJsonObject(), "type"));
                pic.addProperty("img_url", str(e.getAsJsonObject(), "url"));
                pic.addProperty("imgtype", str(e.getAsJsonObject(), "type"));
                o.getAsJsonArray("head_images").add(pic);
            }
            return o;
        });
        r("v1/house/measure-recommend", (c, q) -> {
            // HouseMeasureRecommendEntity rows: the other projects of the district, {sell_point, price_info, ...}
            JsonArray out = new JsonArray();
            for (JsonElement e : filter("projects", q, "city_id", "district_id")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (str(p, "project_id").equals(str(q, "project_id"))) continue;
                p.addProperty("sell_point", sellPoint(p));
                p.add("price_info", p.get("card_price"));
                out.add(p);
            }
            return page(out, q);
        });
        r("v1/project-map/search", (c, q) -> {
            // MapBuildingInfoRes: type 1 the districts {district_name, project_total, coordinate "lng,lat"};
            // type 2 the projects inside the polygon of "lng,lat" corners, with their average price as current_rate
            // filter (FilterUpdate): total, type, room, feature, sale, matched as the list's c, e, d, h, j
            JsonObject want = filterOf(q), f = new JsonObject();
            String[][] letters = {{"total", "c"}, {"type", "e"}, {"room", "d"}, {"feature", "h"}, {"sale", "j"}};
            for (String[] k : letters) if (want.has(k[0])) f.add(k[1], want.get(k[0]));
            JsonArray out = new JsonArray(), projects = search(filter("projects", q, "city_id"), f);
            if ("1".equals(str(q, "type"))) {
                for (JsonElement d : filter("districts", q, "city_id")) {
                    JsonObject row = d.getAsJsonObject().deepCopy();
                    int n = 0;
                    for (JsonElement e : projects) {
                        if (!str(row, "district_id").equals(str(e.getAsJsonObject(), "district_id"))) continue;
                        if (n++ == 0) row.addProperty("coordinate", str(e.getAsJsonObject(), "lng") + "," + str(e.getAsJsonObject(), "lat"));
                    }
                    row.addProperty("district_name", str(row, "name"));
                    row.addProperty("project_total", n);
                    if (n > 0) out.add(row);
                }
            } else {
                double[] box = {180, -180, 90, -90};
                for (JsonElement p : q.has("polygon") ? q.getAsJsonArray("polygon") : new JsonArray()) {
                    String[] ll = p.getAsString().split(",");
                    box[0] = Math.min(box[0], Double.parseDouble(ll[0]));
                    box[1] = Math.max(box[1], Double.parseDouble(ll[0]));
                    box[2] = Math.min(box[2], Double.parseDouble(ll[1]));
                    box[3] = Math.max(box[3], Double.parseDouble(ll[1]));
                }
                for (JsonElement e : projects) {
                    double lng = Double.parseDouble(str(e.getAsJsonObject(), "lng")), lat = Double.parseDouble(str(e.getAsJsonObject(), "lat"));
                    if (lng < box[0] || lng > box[1] || lat < box[2] || lat > box[3]) continue;
                    JsonObject p = cards(gson.toJsonTree(new JsonElement[]{e}).getAsJsonArray()).get(0).getAsJsonObject();
                    p.add("current_rate", p.get("new_current_rate"));
                    out.add(p);
                }
            }
            return page(out, q);
        });
        r("v1/project/search", (c, q) -> {
            // count: the estates searched (the city's, or its district's), as the search list's summary reads it; total: those found
            JsonArray all = filter("projects", q, "city_id", "district_id");
            JsonObject o = page(cards(search(all, filterOf(q))), q);
            o.addProperty("count", String.valueOf(all.size()));
            return o;
        });
        r("v1/project-help/search", (c, q) -> {
            // the help form's filter: district, room_type, price [min, max] in yuan (max 0: open), special the features (tags)
            JsonObject f = filterOf(q).deepCopy();
            JsonArray price = f.has("price") ? f.getAsJsonArray("price") : new JsonArray();
            if (price.size() == 2) f.addProperty("c", price.get(0).getAsLong() / 10000 + "," + price.get(1).getAsLong() / 10000);
            if (f.has("special")) f.add("h", f.get("special"));
            return page(cards(search(filter("projects", q, "city_id", "district_id"), f)), q);
        });
    }

    /** The list's filter {letter: {name, value: [{name, value}]}} of the city (v4/project/assigned; the map's reads c, e, d, h, j of it). */
    private static JsonObject listFilter(JsonObject q) {
        JsonArray districts = new JsonArray();
        districts.addAll(obj("conditions").getAsJsonArray("district"));
        districts.addAll(filter("districts", q, "city_id"));
        JsonObject f = new JsonObject();
        f.add("a", group("区域", districts));
        f.add("c", group("总价", anyFirst(obj("conditions").getAsJsonArray("price"))));
        f.add("f", group("单价", anyFirst(obj("conditions").getAsJsonArray("unit_price"))));
        JsonArray projects = filter("projects", q, "city_id");
        f.add("d", group("户型", anyFirst(obj("conditions").getAsJsonArray("room_type"))));
        // 更多: the types, sizes, features, sale states and developers of the city's projects
        f.add("e", group("项目类型", options(projects, p -> p.getAsJsonObject("project_type"))));
        f.add("g", group("项目面积", obj("conditions").getAsJsonArray("area")));
        f.add("h", group("项目特色", options(projects, p -> p.get("tags"))));
        f.add("j", group("销售状态", options(projects, p -> p.getAsJsonObject("status"))));
        f.add("l", group("开发商", options(projects, p -> p.get("developer"))));
        f.add("s", group("排序", obj("conditions").getAsJsonArray("sort")));
        // more_select 1: 更多 takes several types and features (any of them), one sale state and one developer
        for (String k : new String[]{"e", "h"}) f.getAsJsonObject(k).addProperty("more_select", 1);
        return f;
    }

    private static JsonObject filterOf(JsonObject q) {
        return q.has("filter") && q.get("filter").isJsonObject() ? q.getAsJsonObject("filter") : new JsonObject();
    }

    /**
     * The projects that pass a list filter (HouseListRequest.Filter: a districts, c total price "min,max" or "min-max" in
     * 万 (0 or none: open), f average price in 元/㎡ as c, d rooms, e types, g sizes in ㎡ as c, h features, j sale states, l developers), ordered by s: 1 the lowest
     * average price first, 2 the highest.
     */
    private static JsonArray search(JsonArray projects, JsonObject f) {
        java.util.List<String> districts = ids(f, "a", "district"), rooms = ids(f, "d", "room_type"), types = ids(f, "e"),
                areas = ids(f, "g"), features = ids(f, "h"), sales = ids(f, "j"), developers = ids(f, "l");
        String total = str(f, "c"), single = str(f, "f"), sort = String.valueOf(str(f, "s"));
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : projects) {
            JsonObject p = e.getAsJsonObject();
            boolean room = rooms.isEmpty(), area = areas.isEmpty(), feature = features.isEmpty();
            for (JsonElement h : p.getAsJsonArray("house_types")) room |= rooms.contains(str(h.getAsJsonObject(), "room_type"));
            for (String g : areas) area |= overlaps(p.getAsJsonObject("acreage").getAsJsonArray("acreage"), g);
            for (JsonElement t : p.getAsJsonArray("tags")) feature |= features.contains(t.getAsString());
            if (room && area && feature && (districts.isEmpty() || districts.contains(str(p, "district_id")))
                    && (total == null || total.isEmpty() || overlaps(p.getAsJsonObject("total_price").getAsJsonArray("price"), total))
                    && (single == null || single.isEmpty() || overlaps(gson.toJsonTree(new String[]{str(p.getAsJsonObject("card_price"), "value")}).getAsJsonArray(), single))
                    && (types.isEmpty() || types.contains(str(p.getAsJsonObject("project_type"), "value")))
                    && (sales.isEmpty() || sales.contains(str(p.getAsJsonObject("status"), "value")))
                    && (developers.isEmpty() || developers.contains(str(p, "developer")))) out.add(p);
        }
        if (sort.equals("1") || sort.equals("2")) out.sort(java.util.Comparator.comparingInt(
                p -> Integer.parseInt(str(p.getAsJsonObject("card_price"), "value")) * (sort.equals("1") ? 1 : -1)));
        return gson.toJsonTree(out).getAsJsonArray();
    }

    /** Whether the range [first, last] meets the wanted "min,max" or "min-max" ("min" alone: at least min; 0 or "" for max: open). */
    private static boolean overlaps(JsonArray range, String want) {
        String[] w = want.split("[,-]");
        double lo = Double.parseDouble(range.get(0).getAsString()), hi = Double.parseDouble(range.get(range.size() - 1).getAsString());
        double min = w[0].isEmpty() ? 0 : Double.parseDouble(w[0]);
        double max = w.length < 2 || w[1].isEmpty() || Double.parseDouble(w[1]) == 0 ? Double.MAX_VALUE : Double.parseDouble(w[1]);
        return hi >= min && lo <= max;
    }

    /** The distinct {name, value} options the projects carry in a field (an object {name, value}, a string, or a list of strings). */
    private static JsonArray options(JsonArray projects, java.util.function.Function<JsonObject, JsonElement> field) {
        JsonArray out = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : projects) {
            JsonElement v = field.apply(e.getAsJsonObject());
            for (JsonElement one : v.isJsonArray() ? v.getAsJsonArray() : gson.toJsonTree(new JsonElement[]{v}).getAsJsonArray()) {
                JsonObject o = one.isJsonObject() ? one.getAsJsonObject().deepCopy() : group(one.getAsString(), null);
                if (!one.isJsonObject()) o.addProperty("value", one.getAsString());
                if (seen.add(str(o, "value"))) out.add(o);
            }
        }
        return out;
    }

    /** List rows with the prices the cards read: new_current_rate (the average) and new_total_price (the range). */
    private static JsonArray cards(JsonArray projects) {
        JsonArray out = new JsonArray();
        for (JsonElement e : projects) {
            JsonObject p = e.getAsJsonObject().deepCopy(), rate = new JsonObject(), total = new JsonObject();
            rate.addProperty("price_type", "1");
            rate.addProperty("unit", str(p.getAsJsonObject("card_price"), "unit"));
            rate.add("price", gson.toJsonTree(new String[]{str(p.getAsJsonObject("card_price"), "value")}));
            p.add("new_current_rate", rate);
            total.addProperty("price_type", "1");
            total.addProperty("unit", str(p.getAsJsonObject("total_price"), "unit"));
            total.add("price", p.getAsJsonObject("total_price").get("price"));
            p.add("new_total_price", total);
            out.add(p);
        }
        return out;
    }

    /** The projects once each, in order. */
    private static JsonArray distinct(JsonArray projects) {
        JsonArray out = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : projects) if (seen.add(str(e.getAsJsonObject(), "project_id"))) out.add(e);
        return out;
    }

    /** Videos with the user's like (is_like 1/0), the total (like_total: the sample's count and the stored likes) and the estates they name (project_info). */
    private static JsonArray videos(Call c, JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            java.util.List<JsonObject> likes = likesOf("v1/video/like", str(v, "id"));
            v.addProperty("is_like", likedBy(c, likes) ? "1" : "0");
            v.addProperty("like_total", String.valueOf(Integer.parseInt(str(v, "like_total")) + likes.size()));
            // the estates the video names, each with the estate's own fields (state, price, address) as the other lists send them
            if (v.has("project_info")) v.add("project_info", projectsOf(v.getAsJsonArray("project_info"), "project_id"));
            out.add(v);
        }
        return out;
    }

    /** A project's selling line: its name and tags. */
    private static String sellPoint(JsonObject p) {
        return str(p, "name") + "：" + String.join("、", new Gson().fromJson(p.get("tags"), String[].class));
    }

    /** The home floors (HomeNewFragmentEntity): fixed ones from data.json "home", the market figures, consultants and questions of the city. */
    private static void home(JsonObject o, JsonObject q) {
        for (Map.Entry<String, JsonElement> e : obj("home").entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        // the market card: the city's latest month, and its districts' figures
        JsonArray months = market(q);
        if (months.size() > 0) {
            JsonObject sign = months.get(0).getAsJsonObject();
            sign.addProperty("title_desc", "新房成交");
            o.add("new_house_sign", sign);
            o.add("area_avg_price_list", districtMarkets(q));
        }
        JsonObject employees = new JsonObject();
        employees.addProperty("title", "买房顾问");
        employees.add("list", filter("consultants", q, "city_id"));
        employees.addProperty("total", String.valueOf(employees.getAsJsonArray("list").size()));
        o.add("employee_info", employees);
        JsonArray qa = new JsonArray();
        for (JsonElement e : filter("questions", q, "city_id")) {
            JsonObject question = new JsonObject();
            question.addProperty("id", str(e.getAsJsonObject(), "id"));
            question.addProperty("title", str(e.getAsJsonObject().getAsJsonObject("question"), "content"));
            question.addProperty("like_num", str(e.getAsJsonObject(), "like_num"));
            JsonObject row = new JsonObject();
            row.add("question", question);
            qa.add(row);
        }
        JsonObject qaInfo = new JsonObject();
        qaInfo.addProperty("total", String.valueOf(qa.size()));
        qaInfo.add("list", qa);
        o.add("qa", qaInfo);
    }

    /**
     * The market figures of a city or district (the request's city_id, district_id), newest month first, from the
     * stored monthly deals of its estates ("markets"): {lastYear, lastMonth, last_month, price_info {price, unit,
     * avg_price_scale, flag}, deal {deal_total, unit, deal_total_scale, flag}}; price is the deal-weighted average,
     * the scales are the change to the month before (flag its sign).
     */
    private static JsonArray market(JsonObject q) {
        java.util.TreeMap<Integer, long[]> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonElement e : filter("markets", q, "city_id", "district_id")) {
            JsonObject m = e.getAsJsonObject();
            long deals = Long.parseLong(str(m, "deal_total"));
            long[] sum = months.computeIfAbsent(Integer.parseInt(str(m, "year")) * 100 + Integer.parseInt(str(m, "month")), k -> new long[2]);
            sum[0] += deals;
            sum[1] += deals * Long.parseLong(str(m, "avg_price"));
        }
        JsonArray out = new JsonArray();
        java.util.List<Integer> keys = new java.util.ArrayList<>(months.keySet());
        for (int i = 0; i < keys.size(); i++) {
            long[] now = months.get(keys.get(i)), before = i + 1 < keys.size() ? months.get(keys.get(i + 1)) : null;
            long price = now[0] == 0 ? 0 : Math.round((double) now[1] / now[0]);
            JsonObject priceInfo = new JsonObject(), deal = new JsonObject(), o = new JsonObject();
            priceInfo.addProperty("price", price);
            priceInfo.addProperty("unit", "元/㎡");
            change(priceInfo, "avg_price_scale", price, before == null || before[0] == 0 ? 0 : Math.round((double) before[1] / before[0]));
            deal.addProperty("deal_total", now[0]);
            deal.addProperty("unit", "套");
            change(deal, "deal_total_scale", now[0], before == null ? 0 : before[0]);
            o.addProperty("lastYear", String.valueOf(keys.get(i) / 100));
            o.addProperty("lastMonth", String.valueOf(keys.get(i) % 100));
            o.addProperty("last_month", String.valueOf(keys.get(i) % 100));
            o.add("price_info", priceInfo);
            o.add("deal", deal);
            out.add(o);
        }
        return out;
    }

    /** The change from before to now as a scale ("2.5%") and its sign as flag; none when there is no month before. */
    private static void change(JsonObject o, String scale, long now, long before) {
        double rate = before == 0 ? 0 : (now - before) * 100.0 / before;
        o.addProperty(scale, String.format(java.util.Locale.ROOT, "%.1f%%", Math.abs(rate)));
        o.addProperty("flag", (int) Math.signum(rate));
    }

    /**
     * The sales ranking: the estates, most deals in the given month first, each as its stored record with the card
     * the ranking reads (ProjectCardResponse: project_name, project_img, transaction_num, status_info, card_price_info,
     * building_surface...) and the month's deals as bargain.
     */
    private static JsonArray salesRank(JsonArray projects, JsonObject month) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : projects) {
            JsonObject p = e.getAsJsonObject().deepCopy(), status = new JsonObject(), price = new JsonObject(), surface = new JsonObject();
            long deals = 0;
            if (month != null) for (JsonElement m : filter("markets", p, "project_id")) {
                JsonObject r = m.getAsJsonObject();
                if (str(r, "year").equals(str(month, "lastYear")) && str(r, "month").equals(str(month, "lastMonth"))) deals += Long.parseLong(str(r, "deal_total"));
            }
            p.addProperty("project_name", str(p, "name"));
            p.addProperty("project_img", str(p, "index_img"));
            p.addProperty("project_address", str(p, "address"));
            p.addProperty("transaction_num", String.valueOf(deals));
            p.addProperty("bargain", String.valueOf(deals));
            p.add("project_tags", p.get("tags"));
            status.addProperty("status_name", str(p.getAsJsonObject("status"), "name"));
            status.addProperty("status_value", str(p.getAsJsonObject("status"), "value"));
            p.add("status_info", status);
            price.addProperty("project_price", str(p.getAsJsonObject("card_price"), "value"));
            price.addProperty("price_unit", str(p.getAsJsonObject("card_price"), "unit"));
            p.add("card_price_info", price);
            surface.add("acreage_list", p.getAsJsonObject("acreage").get("acreage"));
            surface.addProperty("acreage_unit", str(p.getAsJsonObject("acreage"), "unit"));
            p.add("building_surface", surface);
            rows.add(p);
        }
        rows.sort(java.util.Comparator.comparingLong(r -> -Long.parseLong(str(r, "transaction_num"))));
        return gson.toJsonTree(rows).getAsJsonArray();
    }

    /** 上涨 or 下降 with the figure's scale, or 持平, as its flag says. */
    private static String trendWord(JsonObject figure, String scale) {
        int flag = figure.get("flag").getAsInt();
        return flag == 0 ? "持平" : (flag > 0 ? "上涨" : "下降") + str(figure, scale);
    }

    /** The latest month's figures of each district of the city, with its share of the city's deals (city_deal_total_scale). */
    private static JsonArray districtMarkets(JsonObject q) {
        JsonArray out = new JsonArray(), city = market(q);
        for (JsonElement d : filter("districts", q, "city_id")) {
            JsonObject place = d.getAsJsonObject(), at = q.deepCopy();
            at.addProperty("district_id", str(place, "district_id"));
            JsonArray months = market(at);
            if (months.size() == 0 || city.size() == 0) continue;
            JsonObject a = months.get(0).getAsJsonObject();
            a.addProperty("district_id", str(place, "district_id"));
            a.addProperty("district_name", str(place, "name"));
            double share = a.getAsJsonObject("deal").get("deal_total").getAsLong() * 100.0
                    / city.get(0).getAsJsonObject().getAsJsonObject("deal").get("deal_total").getAsLong();
            a.getAsJsonObject("deal").addProperty("city_deal_total_scale", String.format(java.util.Locale.ROOT, "%.1f%%", share));
            out.add(a);
        }
        return out;
    }

    private static JsonObject group(String name, JsonArray values) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("value", values);
        return o;
    }

    /** The {name, value} options with "不限" (value "0", which the filter menu reads as no limit) first. */
    private static JsonArray anyFirst(JsonArray options) {
        JsonArray out = new JsonArray();
        out.add(group("不限", null));
        out.get(0).getAsJsonObject().addProperty("value", "0");
        out.addAll(options);
        return out;
    }

    /** {name, value} rows as {id, name} tags, "不限" (id 0) first. */
    private static JsonArray tags(JsonArray rows) {
        JsonArray out = new JsonArray();
        out.add(tag("0", "不限"));
        for (JsonElement e : rows) out.add(tag(str(e.getAsJsonObject(), "value"), str(e.getAsJsonObject(), "name")));
        return out;
    }

    private static JsonObject tag(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    /** The values under the first present key: an array, or a string of comma-separated values; "" and "0" mean any. */
    private static java.util.List<String> ids(JsonObject f, String... keys) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String k : keys) {
            JsonElement e = f.get(k);
            if (e == null || e.isJsonNull()) continue;
            for (JsonElement v : e.isJsonArray() ? e.getAsJsonArray() : gson.toJsonTree(e.getAsString().split(",")).getAsJsonArray()) {
                if (!v.getAsString().isEmpty() && !"0".equals(v.getAsString())) out.add(v.getAsString());
            }
        }
        return out;
    }

    /** Tabs {key: {name, num}}: name from data.json "tab_names"/group, num the total the tab's list path answers. */
    private static JsonObject tabs(Call c, JsonObject q, String group, String... keyPaths) {
        JsonObject o = new JsonObject();
        for (String kp : keyPaths) {
            String[] k = kp.split(" ");
            JsonObject tab = new JsonObject();
            tab.addProperty("name", str(obj("tab_names").getAsJsonObject(group), k[0]));
            tab.addProperty("num", routes.get(k[1]).apply(c, q).getAsJsonObject().get("total").getAsInt());
            o.add(k[0], tab);
        }
        return o;
    }

    /** A stored question as the Q&A screens read it: {question: {id, title, ...}, answer_list: [{employee_info, answer}]}, the answer's likes (v1/qa/click-favor) as like_num and whether the caller is among them (is_favor 1). */
    private static JsonObject qaItem(Call c, JsonObject rec) {
        JsonObject question = rec.getAsJsonObject("question").deepCopy(), item = new JsonObject();
        question.addProperty("title", str(question, "content"));
        question.addProperty("like_num", str(rec, "like_num"));
        question.addProperty("user_like_num", str(rec, "like_num"));
        JsonArray answers = new JsonArray();
        if (rec.has("answer")) {
            JsonObject a = new JsonObject();
            a.add("employee_info", detail("consultants", rec, "employee_id"));
            a.add("answer", rec.get("answer").deepCopy());
            java.util.List<JsonObject> likes = likesOf("v1/qa/click-favor", str(rec.getAsJsonObject("answer"), "id"));
            a.getAsJsonObject("answer").addProperty("like_num", likes.size());
            a.getAsJsonObject("answer").addProperty("is_favor", likedBy(c, likes) ? 1 : 2);
            answers.add(a);
        }
        item.add("question", question);
        item.add("answer_list", answers);
        return item;
    }

    private static JsonObject idAs(JsonObject q, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(q, key));
        return o;
    }

    /** Favourites as both lists read them: a project's fields, also under "project"; a house type under "house". */
    private static JsonArray favorites(JsonArray records) {
        JsonArray out = new JsonArray();
        for (JsonElement r : records) {
            String id = str(r.getAsJsonObject(), "target");
            for (JsonElement e : coll("projects")) {
                JsonObject p = e.getAsJsonObject();
                if (String.valueOf(id).equals(str(p, "project_id"))) {
                    JsonObject o = p.deepCopy();
                    o.add("project", p);
                    out.add(o);
                }
                for (JsonElement h : p.getAsJsonArray("house_types")) {
                    if (!String.valueOf(id).equals(str(h.getAsJsonObject(), "house_id"))) continue;
                    JsonObject house = h.getAsJsonObject().deepCopy();
                    house.addProperty("house_type_id", id);
                    house.addProperty("project_name", str(p, "name"));
                    JsonObject o = new JsonObject();
                    o.add("house", house);
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** A trip/service order (TripListRes/ServiceListRes rows, TripDetailRes, ServiceDetailRes) from a leave-phone record. */
    private static JsonObject order(JsonObject rec) {
        JsonObject o = new JsonObject(), city = new JsonObject(), status = new JsonObject(), trip = new JsonObject();
        JsonArray projects = projectsOf(gson.toJsonTree(new JsonObject[]{rec}).getAsJsonArray(), "project_id").deepCopy();
        JsonObject p = projects.size() > 0 ? projects.get(0).getAsJsonObject() : new JsonObject();
        city.addProperty("id", str(p, "city_id"));
        city.addProperty("city_id", str(p, "city_id"));
        city.addProperty("name", str(detail("cities", p, "city_id"), "name"));
        city.addProperty("city_name", str(city, "name"));
        status.addProperty("name", "已预约");
        status.addProperty("value", "1");
        status.addProperty("status", 1);
        for (JsonElement e : projects) e.getAsJsonObject().add("city_info", city);
        o.addProperty("id", str(rec, "id"));
        if (p.has("city_id")) o.add("city_info", city); // an order with no estate has no city
        o.add("employee_info", detail("consultants", p, "employee_id"));
        o.add("footer_introduce", obj("trips").get("footer_introduce"));
        o.add("project_list", projects);
        // the service's estates (ServiceDetailRes.OrderInfo), each with its state in the service (the order's status) and count,
        // how many times the user has booked the estate
        JsonArray orderProjects = projects.deepCopy();
        for (JsonElement e : orderProjects) {
            int booked = 0;
            for (JsonElement d : coll("discounts")) {
                JsonObject r = d.getAsJsonObject();
                if (String.valueOf(str(rec, "user_id")).equals(str(r, "user_id")) && str(e.getAsJsonObject(), "project_id").equals(str(r, "project_id"))) booked++;
            }
            e.getAsJsonObject().add("project_status", status);
            e.getAsJsonObject().addProperty("count", booked);
        }
        o.add("order_info", orderProjects);
        o.add("status_list", gson.toJsonTree(new JsonObject[]{status}));
        o.add("current_status", status);
        trip.addProperty("id", str(rec, "id"));
        trip.addProperty("plan_real_begin_datetime", day(rec));
        trip.add("status", status);
        trip.add("employee_info", o.get("employee_info"));
        // the trip's estates, each with its state in the trip (project_status, the trip's status) beside its sale status (status)
        JsonArray tripProjects = projects.deepCopy();
        for (JsonElement e : tripProjects) e.getAsJsonObject().add("project_status", status);
        trip.add("project_list", tripProjects);
        // the trip's comment button: 1 opens the comment page, 2 (reviewed) links to my trip reviews
        JsonObject evaluate = new JsonObject();
        boolean reviewed = false;
        for (JsonElement e : coll("evaluates")) reviewed |= String.valueOf(str(rec, "id")).equals(str(e.getAsJsonObject(), "see_id"));
        evaluate.addProperty("status", reviewed ? 2 : 1);
        evaluate.addProperty("txt", reviewed ? "查看评价" : "评价行程");
        evaluate.addProperty("url", "telroro://app.telroro.com/my_comment_xc");
        trip.add("is_evaluate", evaluate);
        o.add("list", gson.toJsonTree(new JsonObject[]{trip}));
        return o;
    }

    /** The user's trip (a leave-phone record) with this id. */
    private static JsonObject trip(Call c, String id) {
        for (JsonElement e : mine(c, "discounts")) if (String.valueOf(id).equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new Fail(1002, "行程不存在");
    }

    /** The user's subscriptions that are on: the last record of each estate and kind, if its status is 1. */
    private static JsonArray subscribed(Call c) {
        Map<String, JsonElement> last = new java.util.LinkedHashMap<>();
        for (JsonElement e : mine(c, "subscriptions")) last.put(str(e.getAsJsonObject(), "obj_id") + "/" + str(e.getAsJsonObject(), "sub_type"), e);
        JsonArray on = new JsonArray();
        for (JsonElement e : last.values()) if ("1".equals(str(e.getAsJsonObject(), "status"))) on.add(e);
        return on;
    }

    /** The count of a "my" tab entrance: the user's services, favourites, subscriptions on (the last status of each) or browsed estates. */
    private static int centerCount(Call c, String title) {
        if ("我的服务".equals(title)) return mine(c, "discounts").size();
        if ("我的收藏".equals(title)) return favorites(mine(c, "favorites")).size();
        if ("我的订阅".equals(title)) return subscribed(c).size();
        if (!"我的浏览".equals(title)) return 0;
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement p : projectsOf(mine(c, "browses"), "project_id")) seen.add(str(p.getAsJsonObject(), "project_id"));
        return seen.size();
    }

    /**
     * The consultant page's sections (ConsultantInfoEntity {tab_id, title, cata, total, list}): the questions the
     * consultant answered, the consultant's reviews of estates, and users' reviews of trips with the consultant.
     */
    private static void consultantSections(Call c, JsonObject o, JsonObject employee) {
        String id = str(employee, "employee_id");
        JsonArray qa = new JsonArray(), projects = new JsonArray(), comments = new JsonArray();
        for (JsonElement e : coll("questions")) if (id.equals(str(e.getAsJsonObject(), "employee_id"))) qa.add(qaItem(c, e.getAsJsonObject()));
        for (JsonElement e : coll("reviews")) {
            JsonObject r = e.getAsJsonObject(), row = new JsonObject();
            if (!id.equals(str(r, "employee_id")) || !r.has("project_id") || r.has("user_id")) continue;
            JsonObject p = detail("projects", r, "project_id");
            row.addProperty("id", str(r, "id"));
            for (String k : new String[]{"project_id", "district_id", "trade_area_desc", "index_img"}) row.addProperty(k, str(p, k));
            row.addProperty("project_name", str(p, "name"));
            row.add("totla_price", p.get("total_price"));
            row.addProperty("unscramble", str(r, "content"));
            projects.add(row);
        }
        for (JsonElement e : coll("evaluates")) {
            JsonObject r = e.getAsJsonObject(), row = new JsonObject(), grade = new JsonObject();
            if (!id.equals(str(r, "employee_id"))) continue;
            JsonObject trip = detail("discounts", idAs(r, "see_id"), "id");
            JsonArray tags = new JsonArray();
            for (JsonElement t : r.has("comment_labels") ? r.getAsJsonArray("comment_labels") : new JsonArray())
                for (Map.Entry<String, JsonElement> g : obj("trips").getAsJsonObject("tag").entrySet())
                    for (JsonElement x : g.getValue().getAsJsonObject().getAsJsonArray("list"))
                        if (t.getAsString().equals(str(x.getAsJsonObject(), "id"))) tags.add(str(x.getAsJsonObject(), "name"));
            row.addProperty("id", str(r, "id"));
            row.addProperty("project_id", str(trip, "project_id"));
            row.addProperty("project_name", trip.has("project_id") ? str(detail("projects", trip, "project_id"), "name") : "");
            row.addProperty("user_id", str(r, "user_id"));
            for (JsonObject u : users.values()) if (str(u, "user_id").equals(str(r, "user_id"))) row.addProperty("realname", str(u, "nickname"));
            row.addProperty("plan_real_begin_datetime", day(trip));
            grade.addProperty("value", str(r, "employee_grade"));
            grade.addProperty("txt", str(obj("trips").getAsJsonObject("grade"), str(r, "employee_grade")));
            row.add("employee_grade", grade);
            row.add("tag", tags);
            row.addProperty("global_comment", str(r, "global_comment"));
            comments.add(row);
        }
        o.add("employee_qa", section("qa", qa));
        o.add("project_review", section("project", projects));
        o.add("user_comment", section("user", comments));
    }

    /** The deals of the estates the consultant serves (ConsultantInfoEntity.OrderComment): their buyers' reviews, as deal stories. */
    private static JsonArray consultantDeals(Call c, String employeeId) {
        JsonArray out = new JsonArray();
        for (JsonElement d : dealStories(c, coll("reviews"))) {
            JsonObject row = d.getAsJsonObject(), e = row.getAsJsonObject("employee_info");
            if (!str(e, "employee_id").equals(employeeId)) continue;
            row.addProperty("employee_id", employeeId);
            row.addProperty("employee_name", str(e, "employee_name"));
            out.add(row);
        }
        return out;
    }

    /**
     * The users' bookings of the estates the consultant serves as purchase cases (ConsultantInfoEntity.PurchaseCase): the user, the
     * estate's district, the estate with the consultant's review of it; a booking carries no purpose or budget (shown as 保密).
     */
    private static JsonArray purchaseCases(JsonObject employee) {
        JsonArray out = new JsonArray();
        for (JsonElement e : coll("discounts")) {
            JsonObject b = e.getAsJsonObject(), row = new JsonObject(), project = new JsonObject();
            if (!b.has("user_id") || !b.has("project_id") || str(b, "project_id").isEmpty()) continue;
            JsonObject p = detail("projects", b, "project_id");
            if (!str(employee, "employee_id").equals(str(p, "employee_id"))) continue;
            row.addProperty("id", str(b, "id"));
            row.addProperty("see_id", str(b, "id"));
            // the page puts 用户 before the name itself ("用户%1$s的需求"): the user's nickname without it, else the user's id
            row.addProperty("user_name", str(b, "user_id"));
            for (JsonObject u : users.values()) if (str(u, "user_id").equals(str(b, "user_id"))) row.addProperty("user_name", str(u, "nickname").replaceFirst("^用户", ""));
            row.addProperty("district", str(p, "district_name"));
            row.addProperty("url", "https://m.example/report/" + str(b, "id"));
            project.addProperty("project_id", str(p, "project_id"));
            project.addProperty("project_name", str(p, "name"));
            for (JsonElement r : filter("reviews", p, "project_id", "employee_id")) if (r.getAsJsonObject().has("employee_id")) project.addProperty("content", str(r.getAsJsonObject(), "content"));
            row.add("project_info", gson.toJsonTree(new JsonObject[]{project}));
            out.add(row);
        }
        return out;
    }

    /** One section of the consultant page, named from data.json "tab_names".consultant_page. */
    private static JsonObject section(String key, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("tab_id", key);
        o.addProperty("title", str(obj("tab_names").getAsJsonObject("consultant_page"), key));
        o.addProperty("cata", str(o, "title"));
        o.addProperty("total", list.size());
        o.add("list", list);
        return o;
    }

    /** The projects (and house types) named by the records' field. */
    private static JsonArray projectsOf(JsonArray records, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement r : records) {
            String id = str(r.getAsJsonObject(), field);
            for (JsonElement p : coll("projects")) {
                if (id != null && id.equals(str(p.getAsJsonObject(), "project_id"))) out.add(p);
            }
        }
        return out;
    }
}
