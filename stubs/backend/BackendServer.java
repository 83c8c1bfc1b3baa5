/*
 * Backend replacement: stands in for the app's cloud backend, which can't be had here. A small
 * HTTP server (JDK's com.sun.net.httpserver) on 127.0.0.1 that does the real work on a folder of
 * this machine: sign-in tokens, profiles and pictures, push tokens, packages, encryption keys,
 * uploads (stored as sent: the app encrypts them), listing by type and folder with paging, moving
 * to the trash, restoring, deleting and serving content. Paths follow the app's Retrofit services.
 * Run: java -cp <classes and Gson> backend.BackendServer [port] [folder]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    static final long TOTAL_BYTES = 5L * 1024 * 1024 * 1024;

    static final class User {
        String name, email, packageId, pushToken;
        boolean picture;
    }

    static final class StoredFile {
        String fileId, owner, name, fileType, originalFileExt, mime, folder;
        long keyCreationDate, createdAt, size;
        boolean trashed, thumbnail;
    }

    static final class Key {
        long Date;
        String spaceKey, ivKey;
    }

    static final class State {
        Map<String, User> users = new LinkedHashMap<>();
        Map<String, String> tokens = new HashMap<>();
        List<StoredFile> files = new ArrayList<>();
        List<Key> keys = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final File dir;
    private final HttpServer server;
    private State state;

    private BackendServer(int port, File dir) throws IOException {
        this.dir = dir;
        new File(dir, "content").mkdirs();
        File saved = new File(dir, "state.json");
        state = saved.exists() ? gson.fromJson(Files.readString(saved.toPath()), State.class) : new State();
        if (state.keys.isEmpty()) {
            Key key = new Key();
            key.Date = System.currentTimeMillis();
            key.spaceKey = randomText(16);
            key.ivKey = randomText(16);
            state.keys.add(key);
            save();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                reply(exchange, 500, Map.of("success", false, "message", String.valueOf(e.getMessage())));
            }
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) keeping its data in the folder. */
    public static BackendServer start(int port, File dir) throws IOException {
        return new BackendServer(port, dir);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "target/backend-data");
        BackendServer backend = start(port, dir);
        System.out.println("backend on http://127.0.0.1:" + backend.port() + "/ keeping " + dir.getAbsolutePath());
    }

    private static String randomText(int length) {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) text.append(letters.charAt(random.nextInt(letters.length())));
        return text.toString();
    }

    private synchronized void save() throws IOException {
        Files.writeString(new File(dir, "state.json").toPath(), gson.toJson(state));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        if (path.startsWith("content/")) {
            serveContent(ex, path.substring("content/".length()));
            return;
        }
        if (method.equals("GET") && path.equals("api/encryption-keys")) {
            reply(ex, 200, Map.of("keys", state.keys));
            return;
        }
        if (method.equals("POST") && path.equals("api/auth/login")) {
            Map<String, String> body = gson.fromJson(body(ex), new TypeToken<Map<String, String>>() {}.getType());
            String code = body == null ? null : body.get("code");
            if (code == null || code.isEmpty()) {
                reply(ex, 401, Map.of("success", false, "message", "no sign-in code"));
                return;
            }
            // The sign-in code names the account ("email" or "Name <email>").
            String email = code.contains("<") ? code.substring(code.indexOf('<') + 1, code.indexOf('>')) : code;
            User user = state.users.computeIfAbsent(email, e -> {
                User u = new User();
                u.email = e;
                u.name = code.contains("<") ? code.substring(0, code.indexOf('<')).trim() : e.split("@")[0];
                u.packageId = "free";
                return u;
            });
            String token = UUID.randomUUID().toString();
            state.tokens.put(token, user.email);
            save();
            reply(ex, 200, Map.of("success", true, "message", "signed in", "response", Map.of("token", token)));
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String email = auth == null ? null : state.tokens.get(auth.replaceFirst("(?i)^Bearer\\s+", ""));
        User user = email == null ? null : state.users.get(email);
        if (user == null) {
            reply(ex, 401, Map.of("success", false, "message", "not signed in"));
            return;
        }
        switch (method + " " + path) {
            case "POST api/push-token" -> {
                user.pushToken = gson.fromJson(body(ex), PushToken.class).token;
                ok(ex);
            }
            case "DELETE api/push-token" -> {
                user.pushToken = null;
                ok(ex);
            }
            case "GET api/profile" -> reply(ex, 200, Map.of("success", true, "message", "", "response", profile(user)));
            case "POST api/profile" -> {
                for (Part part : multipart(ex)) {
                    if (part.name.equals("name")) user.name = part.text();
                    if (part.filename != null) {
                        Files.write(new File(dir, "content/picture-" + user.email).toPath(), part.data);
                        user.picture = true;
                    }
                }
                save();
                reply(ex, 200, Map.of("success", true, "message", "", "response", profile(user)));
            }
            case "GET api/download-profile-picture" -> {
                File picture = new File(dir, "content/picture-" + user.email);
                if (!user.picture || !picture.exists()) reply(ex, 404, Map.of("success", false, "message", "no picture"));
                else send(ex, 200, "image/jpeg", Files.readAllBytes(picture.toPath()));
            }
            case "POST api/user/package" -> {
                Map<String, String> body = gson.fromJson(body(ex), new TypeToken<Map<String, String>>() {}.getType());
                user.packageId = body.get("packageId");
                ok(ex);
            }
            case "DELETE api/user" -> {
                for (StoredFile file : owned(user, null)) delete(file);
                state.users.remove(user.email);
                state.tokens.values().removeIf(user.email::equals);
                ok(ex);
            }
            case "POST api/upload/v1" -> upload(ex, user);
            case "GET api/files" -> page(ex, owned(user, false).stream()
                    .filter(f -> f.fileType.equals(query.get("type"))).collect(Collectors.toList()), query);
            case "GET api/files/directory" -> page(ex, owned(user, false).stream()
                    .filter(f -> f.fileType.equals(query.get("type")) && String.valueOf(f.folder).equals(query.get("directory")))
                    .collect(Collectors.toList()), query);
            case "GET api/folders" -> {
                Map<String, List<StoredFile>> byFolder = owned(user, false).stream()
                        .filter(f -> f.fileType.equals(query.get("type")))
                        .collect(Collectors.groupingBy(f -> String.valueOf(f.folder), LinkedHashMap::new, Collectors.toList()));
                List<Map<String, Object>> folders = new ArrayList<>();
                byFolder.forEach((name, files) -> folders.add(Map.of("name", name, "count", files.size(),
                        "thumbnailUrl", thumbnailUrl(ex, files.get(0)))));
                reply(ex, 200, Map.of("response", Map.of("folders", folders)));
            }
            case "POST api/files/delete" -> {
                for (StoredFile file : byIds(user, ex, false)) file.trashed = true;
                ok(ex);
            }
            case "GET api/trash" -> page(ex, owned(user, true), query);
            case "POST api/trash/restore" -> {
                for (StoredFile file : byIds(user, ex, true)) file.trashed = false;
                ok(ex);
            }
            case "POST api/trash/delete" -> {
                for (StoredFile file : byIds(user, ex, true)) delete(file);
                ok(ex);
            }
            case "DELETE api/trash" -> {
                for (StoredFile file : owned(user, true)) delete(file);
                ok(ex);
            }
            default -> reply(ex, 404, Map.of("success", false, "message", "no such call: " + method + " " + path));
        }
    }

    static final class PushToken {
        String token;
    }

    private Map<String, Object> profile(User user) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("name", user.name);
        profile.put("email", user.email);
        profile.put("packageId", user.packageId);
        profile.put("usedVolume", volume(used(user)));
        profile.put("totalVolume", volume(TOTAL_BYTES));
        return profile;
    }

    private long used(User user) {
        return owned(user, null).stream().mapToLong(f -> f.size).sum();
    }

    private static String volume(long bytes) {
        return String.format(Locale.US, "%.3fGB", bytes / (1024.0 * 1024 * 1024));
    }

    /** The user's files: in the trash (true), outside it (false) or all (null). */
    private List<StoredFile> owned(User user, Boolean trashed) {
        return state.files.stream().filter(f -> f.owner.equals(user.email) && (trashed == null || f.trashed == trashed))
                .collect(Collectors.toList());
    }

    private List<StoredFile> byIds(User user, HttpExchange ex, boolean trashed) throws IOException {
        List<String> ids = gson.fromJson(body(ex), new TypeToken<List<String>>() {}.getType());
        return owned(user, trashed).stream().filter(f -> ids.contains(f.fileId)).collect(Collectors.toList());
    }

    private void delete(StoredFile file) {
        state.files.remove(file);
        new File(dir, "content/" + file.fileId).delete();
        new File(dir, "content/" + file.fileId + ".thumb").delete();
    }

    private void upload(HttpExchange ex, User user) throws IOException {
        StoredFile file = new StoredFile();
        file.fileId = UUID.randomUUID().toString();
        file.owner = user.email;
        file.createdAt = System.currentTimeMillis();
        byte[] content = null, thumbnail = null;
        for (Part part : multipart(ex)) {
            switch (part.name) {
                case "files" -> {
                    if (part.filename != null && part.filename.startsWith("thumbnail_")) thumbnail = part.data;
                    else content = part.data;
                }
                case "type" -> file.fileType = part.text();
                case "ext" -> file.originalFileExt = part.text();
                case "mime" -> file.mime = part.text();
                case "name" -> file.name = part.text();
                case "date" -> file.keyCreationDate = Long.parseLong(part.text().trim());
                case "folder" -> file.folder = part.text();
                default -> { }
            }
        }
        if (content == null || file.fileType == null) {
            reply(ex, 400, Map.of("success", false, "message", "no file"));
            return;
        }
        file.size = content.length;
        Files.write(new File(dir, "content/" + file.fileId).toPath(), content);
        if (thumbnail != null) {
            Files.write(new File(dir, "content/" + file.fileId + ".thumb").toPath(), thumbnail);
            file.thumbnail = true;
        }
        state.files.add(file);
        save();
        reply(ex, 200, Map.of("success", true, "response", Map.of("totalUsedVolume", volume(used(user)))));
    }

    private void page(HttpExchange ex, List<StoredFile> files, Map<String, String> query) throws IOException {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int limit = Math.max(1, Integer.parseInt(query.getOrDefault("limit", "10")));
        int totalPages = (files.size() + limit - 1) / limit;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (StoredFile f : files.subList(Math.min(files.size(), (page - 1) * limit), Math.min(files.size(), page * limit))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fileId", f.fileId);
            row.put("name", f.name);
            row.put("fileType", f.fileType);
            row.put("originalFileExt", f.originalFileExt);
            row.put("keyCreationDate", f.keyCreationDate);
            row.put("createdAt", f.createdAt);
            row.put("size", f.size);
            row.put("originalUrl", base(ex) + "content/" + f.fileId);
            row.put("thumbnailUrl", thumbnailUrl(ex, f));
            rows.add(row);
        }
        reply(ex, 200, Map.of("response", Map.of("files", rows, "paginationData", Map.of("totalPages", totalPages))));
    }

    private String thumbnailUrl(HttpExchange ex, StoredFile f) {
        return f.thumbnail ? base(ex) + "content/" + f.fileId + ".thumb" : "";
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    private void serveContent(HttpExchange ex, String name) throws IOException {
        File file = new File(dir, "content/" + name);
        boolean known = state.files.stream().anyMatch(f -> name.equals(f.fileId) || name.equals(f.fileId + ".thumb"));
        if (!known || !file.exists()) {
            reply(ex, 404, Map.of("success", false, "message", "no such file"));
            return;
        }
        byte[] data = Files.readAllBytes(file.toPath());
        if (name.endsWith(".thumb")) {
            // The app encrypts thumbnails like files; they are served decrypted, for display.
            StoredFile stored = state.files.stream().filter(f -> name.equals(f.fileId + ".thumb")).findFirst().get();
            for (Key key : state.keys) {
                if (key.Date != stored.keyCreationDate) continue;
                try {
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.ivKey.getBytes(StandardCharsets.UTF_8), "AES"),
                            new IvParameterSpec(key.spaceKey.getBytes(StandardCharsets.UTF_8)));
                    data = cipher.doFinal(data);
                } catch (java.security.GeneralSecurityException e) {
                    // not encrypted with this key: served as stored
                }
            }
        }
        send(ex, 200, "application/octet-stream", data);
    }

    private void ok(HttpExchange ex) throws IOException {
        save();
        reply(ex, 200, Map.of("success", true, "message", "done"));
    }

    private void reply(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    static final class Part {
        String name, filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body. */
    static List<Part> multipart(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = ex.getRequestBody().readAllBytes();
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attribute(headers, "name");
            part.filename = attribute(headers, "filename");
            part.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
