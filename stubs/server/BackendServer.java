/*
 * Every request goes through the synchronized handle method, so all requests are served one at a
 * time under the server's lock, which getLastCode and getFeedback also take. For anything outside
 * /uploads/, handle merges the query string and any URL-encoded form body into one parameter map,
 * with a body value replacing a query value of the same name, and looks up the account that the
 * token header belongs to. It then passes the request to answer, which picks the reply by path.
 * API results go back as JSON objects holding errorCode and data, with HTTP status 200 even when
 * the code reports an error. An unknown path gets a 404, and a RuntimeException gets a 500. Each
 * call to start builds new, empty stores.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selviro.pisen.data.ResponseCode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on the JDK that answers
 * the calls of network.ApiService. Accounts, tokens, verification codes and feedback live in
 * memory; a verification code is written to the log (stdout) instead of being sent. Uploads are
 * stored in a temporary folder and served back under /uploads/. The product list is read from
 * products.json beside this file and the app version is a setting. Errors use the codes of
 * com.selviro.pisen.data.ResponseCode.
 *
 * The app version is the system property pisen.server.appVersion (default 1.0.45). Run:
 * BackendServer PORT from the project root; tests call start(0) and stop().
 */
public class BackendServer {

    private static final String TAG = "[BackendServer] ";
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final Gson GSON = new Gson();
    private static BackendServer running;

    private final HttpServer httpServer;
    private final Path uploadDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private int nextUid = 10001;

    /** One account; phone is the userName the app shows. */
    private static class Account {
        String uid;
        String phone;
        String email;
        String password;
        String thirdPartyKey;
        String nickName;
        String sex;
        String location;
        String iconUrl;
    }

    /** A verification code sent to a phone number or an email address for one purpose (type). */
    private static class Code {
        String value;
        String type;
        long time;
    }

    private BackendServer(int port) throws IOException {
        uploadDir = Files.createTempDirectory("pisen-uploads");
        httpServer = HttpServer.create(new InetSocketAddress(port), 0);
        httpServer.createContext("/", this::handle);
    }

    /**
     * Starts a server with empty stores on the port (0 picks a free one) and returns the port it
     * listens on.
     */
    public static synchronized int start(int port) throws IOException {
        running = new BackendServer(port);
        running.httpServer.start();
        int boundPort = running.httpServer.getAddress().getPort();
        log("listening on port " + boundPort + ", uploads in " + running.uploadDir);
        return boundPort;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.httpServer.stop(0);
            running = null;
        }
    }

    /**
     * The last verification code sent to a phone number or an email address, or null.
     */
    public static String getLastCode(String account) {
        synchronized (running) {
            Code code = running.codes.get(account);
            return code == null ? null : code.value;
        }
    }

    /**
     * Every feedback stored so far: uid, images, type, content and contact.
     */
    public static List<Map<String, String>> getFeedback() {
        synchronized (running) {
            return new ArrayList<>(running.feedback);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    private static void log(String message) {
        System.out.println(TAG + message);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/uploads/")) {
                serveUpload(exchange, path.substring("/uploads/".length()));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            }
            log(exchange.getRequestMethod() + " " + path + " " + params.keySet());
            Account user = userOf(exchange.getRequestHeaders().getFirst("token"));
            Object reply = answer(path, params, user, exchange, contentType, body);
            if (reply == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            log(path + " failed: " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The reply of one API call, or null for an unknown path.
     */
    private Object answer(String path, Map<String, String> p, Account user, HttpExchange exchange,
                          String contentType, byte[] body) throws IOException {
        switch (path) {
            case "/api/app/version": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("versionCode", System.getProperty("pisen.server.appVersion", "1.0.45"));
                return reply(ResponseCode.SUCCESS, data);
            }
            case "/api/product/list":
                return reply(ResponseCode.SUCCESS, products(p.get("cateId")));
            case "/api/user/sendCode":
                return reply(sendCode(p.get("account"), p.get("type"), p.get("lang")), null);
            case "/api/user/login":
                return login(p);
            case "/api/user/oneClickLogin": {
                // No carrier can be asked here, so the carrier token ("local-umverify:" and the
                // number, from the verify stand-in) is read as the phone number it stands for; a
                // number seen for the first time gets an account.
                String phone = String.valueOf(p.get("token")).replaceFirst("^local-umverify:", "");
                if (!isPhone(phone)) {
                    return reply(ResponseCode.USER_ID_FORMAT_ERROR, null);
                }
                Account account = findByPhone(phone);
                return loggedIn(account != null ? account : newAccount(phone));
            }
            case "/api/user/thirdPartyLogin":
                return thirdPartyLogin(p);
            case "/api/user/register":
                return reply(register(p), null);
            case "/api/user/resetPassword":
                return reply(resetPassword(p), null);
            case "/api/upload":
                return upload(exchange, contentType, body);
            case "/api/feedback/submit": {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("uid", user == null ? "" : user.uid);
                for (String key : Arrays.asList("images", "type", "content", "contact")) {
                    item.put(key, p.get(key));
                }
                feedback.add(item);
                log("feedback stored: " + item);
                return reply(ResponseCode.SUCCESS, null);
            }
            case "/api/user/logout": {
                String token = exchange.getRequestHeaders().getFirst("token");
                return reply(token != null && tokens.remove(token) != null ? ResponseCode.SUCCESS : ResponseCode.USER_ERROR, null);
            }
            default:
                break;
        }
        if (!path.startsWith("/api/user/")) {
            return null;
        }
        // The remaining calls act on the account the token header belongs to.
        if (user == null) {
            return reply(ResponseCode.USER_ERROR, null);
        }
        switch (path) {
            case "/api/user/info": {
                if (!user.uid.equals(p.get("uid"))) {
                    return reply(ResponseCode.USER_ERROR, null);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("userInfo", userInfo(user));
                return reply(ResponseCode.SUCCESS, data);
            }
            case "/api/user/editPhone":
                return reply(editPhone(user, p), null);
            case "/api/user/editEmail":
                return reply(editEmail(user, p), null);
            case "/api/user/editPassword":
                if (user.password == null || !user.password.equals(p.get("oldPassword"))) {
                    return reply(ResponseCode.OLD_PASSWORD_ERROR, null);
                }
                user.password = p.get("newPassword");
                return reply(ResponseCode.SUCCESS, null);
            case "/api/user/editInfo":
                user.nickName = p.getOrDefault("nickName", user.nickName);
                user.sex = p.getOrDefault("sex", user.sex);
                user.location = p.getOrDefault("location", user.location);
                user.iconUrl = p.getOrDefault("iconUrl", user.iconUrl);
                return reply(ResponseCode.SUCCESS, null);
            case "/api/user/delete":
                accounts.remove(user.uid);
                tokens.values().removeIf(user.uid::equals);
                log("account " + user.uid + " deleted");
                return reply(ResponseCode.SUCCESS, null);
            default:
                return null;
        }
    }

    private int sendCode(String account, String type, String lang) {
        boolean email = account != null && account.contains("@");
        if (email ? !"3".equals(type) : !isPhone(account)) {
            return ResponseCode.USER_ID_FORMAT_ERROR;
        }
        boolean known = email ? findByEmail(account) != null : findByPhone(account) != null;
        switch (String.valueOf(type)) {
            case "1":
            case "3":
                if (known) {
                    return ResponseCode.USERNAME_HAS_EXISTED;
                }
                break;
            case "2":
            case "4":
                if (!known) {
                    return ResponseCode.USER_ERROR;
                }
                break;
            default:
                return ResponseCode.CODE_TYPE_ERROR;
        }
        Code code = new Code();
        code.value = String.format("%06d", random.nextInt(1000000));
        code.type = type;
        code.time = System.currentTimeMillis();
        codes.put(account, code);
        log("verification code for " + account + " (type " + type + ", lang " + lang + "): " + code.value);
        return ResponseCode.SUCCESS;
    }

    /**
     * Checks a code sent to an account for a purpose; a code that passes is used up.
     */
    private int useCode(String account, String type, String value) {
        Code code = codes.get(account);
        if (code == null || !code.value.equals(value)) {
            return ResponseCode.CODE_ERROR;
        }
        if (!code.type.equals(type)) {
            return ResponseCode.CODE_TYPE_ERROR;
        }
        if (System.currentTimeMillis() - code.time > CODE_LIFETIME_MS) {
            return ResponseCode.CODE_EXPIRED;
        }
        codes.remove(account);
        return ResponseCode.SUCCESS;
    }

    private Object login(Map<String, String> p) {
        Account account = findByPhone(p.get("phone"));
        if (account == null) {
            return reply(ResponseCode.USER_ERROR, null);
        }
        if ("2".equals(p.get("type"))) {
            int result = useCode(account.phone, "4", p.get("code"));
            if (result != ResponseCode.SUCCESS) {
                return reply(result, null);
            }
        } else if (account.password == null || !account.password.equals(p.get("password"))) {
            return reply(ResponseCode.PASSWORD_ERROR, null);
        }
        return loggedIn(account);
    }

    /**
     * The first login of an outside account creates an account from its profile.
     */
    private Object thirdPartyLogin(Map<String, String> p) {
        String openId = p.get("openId");
        if (openId == null || openId.isEmpty()) {
            return reply(ResponseCode.USER_ERROR, null);
        }
        String key = p.get("type") + ":" + openId;
        for (Account account : accounts.values()) {
            if (key.equals(account.thirdPartyKey)) {
                return loggedIn(account);
            }
        }
        Account account = newAccount(null);
        account.thirdPartyKey = key;
        account.nickName = p.get("nickName");
        account.sex = p.get("sex");
        account.iconUrl = p.get("iconUrl");
        return loggedIn(account);
    }

    private int register(Map<String, String> p) {
        String phone = p.get("phone");
        if (!isPhone(phone)) {
            return ResponseCode.USER_ID_FORMAT_ERROR;
        }
        if (findByPhone(phone) != null) {
            return ResponseCode.USERNAME_HAS_EXISTED;
        }
        int result = useCode(phone, "1", p.get("code"));
        if (result != ResponseCode.SUCCESS) {
            return result;
        }
        Account account = newAccount(phone);
        account.password = p.get("password");
        log("account " + account.uid + " registered for " + phone);
        return ResponseCode.SUCCESS;
    }

    private int resetPassword(Map<String, String> p) {
        Account account = findByPhone(p.get("phone"));
        if (account == null) {
            return ResponseCode.USER_ERROR;
        }
        int result = useCode(account.phone, "2", p.get("code"));
        if (result != ResponseCode.SUCCESS) {
            return result;
        }
        if (p.get("password") == null || !p.get("password").equals(p.get("confirmPassword"))) {
            return ResponseCode.PASSWORD_ERROR;
        }
        account.password = p.get("password");
        return ResponseCode.SUCCESS;
    }

    private int editPhone(Account user, Map<String, String> p) {
        String phone = p.get("phone");
        if (!isPhone(phone)) {
            return ResponseCode.USER_ID_FORMAT_ERROR;
        }
        if (findByPhone(phone) != null) {
            return ResponseCode.USERNAME_HAS_EXISTED;
        }
        int result = useCode(phone, "3", p.get("code"));
        if (result == ResponseCode.SUCCESS) {
            user.phone = phone;
        }
        return result;
    }

    private int editEmail(Account user, Map<String, String> p) {
        String email = p.get("email");
        if (email == null || !email.contains("@")) {
            return ResponseCode.USER_ID_FORMAT_ERROR;
        }
        if (findByEmail(email) != null) {
            return ResponseCode.USERNAME_HAS_EXISTED;
        }
        int result = useCode(email, "3", p.get("code"));
        if (result == ResponseCode.SUCCESS) {
            user.email = email;
        }
        return result;
    }

    /**
     * Stores the "file" part of a multipart upload; the reply's data is its URL on this server.
     */
    private Object upload(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return reply(ResponseCode.CODE_TYPE_ERROR, null);
        }
        byte[] delimiter = ("\r\n--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter has no line break before it, so the body is searched with one added.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int end = headerEnd < 0 ? -1 : indexOf(data, delimiter, headerEnd + 4);
            if (end < 0) {
                break;
            }
            String headers = new String(data, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("filename=\"");
            if (headers.contains("name=\"file\"") && name >= 0) {
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10))
                        .replaceAll("[^0-9A-Za-z._-]", "_");
                String stored = UUID.randomUUID().toString().substring(0, 8) + "-" + fileName;
                Files.write(uploadDir.resolve(stored), Arrays.copyOfRange(data, headerEnd + 4, end));
                String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/uploads/" + stored;
                log("upload stored: " + url);
                return reply(ResponseCode.SUCCESS, url);
            }
            start = end;
        }
        return reply(ResponseCode.CODE_TYPE_ERROR, null);
    }

    private void serveUpload(HttpExchange exchange, String name) throws IOException {
        Path file = uploadDir.resolve(name).normalize();
        if (!file.startsWith(uploadDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    /**
     * The products of products.json whose cateId is the requested one.
     */
    private JsonArray products(String cateId) throws IOException {
        Path file = Paths.get("stubs/server/products.json");
        JsonArray result = new JsonArray();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            for (JsonElement item : new JsonParser().parse(reader).getAsJsonArray()) {
                JsonObject product = item.getAsJsonObject();
                if (product.get("cateId").getAsString().equals(cateId)) {
                    result.add(product);
                }
            }
        }
        return result;
    }

    private Account userOf(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : accounts.get(uid);
    }

    private Account findByPhone(String phone) {
        for (Account account : accounts.values()) {
            if (phone != null && phone.equals(account.phone)) {
                return account;
            }
        }
        return null;
    }

    private Account findByEmail(String email) {
        for (Account account : accounts.values()) {
            if (email != null && email.equalsIgnoreCase(account.email)) {
                return account;
            }
        }
        return null;
    }

    private Account newAccount(String phone) {
        Account account = new Account();
        account.uid = String.valueOf(nextUid++);
        account.phone = phone;
        accounts.put(account.uid, account);
        return account;
    }

    /**
     * Gives the account a new token and replies with it and the profile.
     */
    private Map<String, Object> loggedIn(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.uid);
        log("account " + account.uid + " logged in");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("userInfo", userInfo(account));
        return reply(ResponseCode.SUCCESS, data);
    }

    /**
     * The profile in the fields of com.selviro.pisen.data.UserInfo.
     */
    private static Map<String, Object> userInfo(Account account) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", account.uid);
        info.put("userName", account.phone);
        info.put("email", account.email);
        info.put("nickName", account.nickName);
        info.put("sex", account.sex);
        info.put("location", account.location);
        info.put("iconUrl", account.iconUrl);
        return info;
    }

    private static Map<String, Object> reply(int errorCode, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errorCode", errorCode);
        reply.put("data", data);
        return reply;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("\\d{5,15}");
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
