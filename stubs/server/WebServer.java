/*
 * Stand-in for the support web server (auth, update, legal notice, reverse-device and error-log
 * collector endpoints that the app calls). Single-file Java program, JDK only:
 *
 *   java stubs/server/WebServer.java PORT [--session HOST:PORT] [--mqtt tcp://HOST:PORT]
 *        [--data DIR] [--offer PACKAGE:VERSIONCODE:VERSIONNAME]...
 *
 * Plain HTTP; the app reaches it through its own server settings (SSL off). Every answer is
 * computed from the request and from what this server was given or has stored:
 *  - connection codes: GET /stub/issue hands out a 6-digit code (also printed); WebRelay/GATE100M
 *    accepts a code it issued and not yet used or expired (10 minutes), with the session
 *    address from --session, and refuses any other with an error the app maps;
 *  - reconnect: SupportApp/4/ConnRetry gives a GUID for a room it opened, SupportApp/retry_info
 *    the gateway (session) address for that GUID;
 *  - update: WebRelay/Gate3011 lists the packages given with --offer (or POST /stub/offer with
 *    package, versionCode, versionName); relay/updating_android links each requested package,
 *    and download/NAME serves DIR/apk/NAME;
 *  - legal notices: the files DIR/legal/KEY.txt (first line: locale name; the rest: the text);
 *  - reverse_device/*: device numbers, access codes and push servers, kept per device key;
 *  - collector/el: stores each multipart upload under DIR/el and prints its fields.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

public class WebServer {
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    static final SecureRandom RANDOM = new SecureRandom();
    static String sessionHost = "localhost";
    static int sessionPort = 7700;
    static String mqttServer = "tcp://localhost:1883";
    static Path dataDir = Paths.get("stub-data");
    static int port;
    /** Connection codes handed out, with the time they stop counting. */
    static final Map<String, Long> codes = new ConcurrentHashMap<>();
    /** Room id -> connection code of each session opened through GATE100M. */
    static final Map<String, String> rooms = new ConcurrentHashMap<>();
    static final Map<String, String> guids = new ConcurrentHashMap<>();
    /** Offered packages: name -> {versionCode, versionName}. */
    static final Map<String, String[]> offers = new ConcurrentHashMap<>();
    static final Map<String, String> deviceNumbers = new ConcurrentHashMap<>();
    static final Map<String, String> accessCodes = new ConcurrentHashMap<>();
    static final Map<String, String> pushServers = new ConcurrentHashMap<>();
    static final AtomicInteger nextDevice = new AtomicInteger(1);
    static final AtomicInteger uploads = new AtomicInteger();

    public static void main(String[] args) throws IOException {
        port = Integer.parseInt(args[0]);
        for (int i = 1; i + 1 < args.length; i += 2) {
            String value = args[i + 1];
            switch (args[i]) {
                case "--session":
                    sessionHost = value.substring(0, value.lastIndexOf(':'));
                    sessionPort = Integer.parseInt(value.substring(value.lastIndexOf(':') + 1));
                    break;
                case "--mqtt":
                    mqttServer = value;
                    break;
                case "--data":
                    dataDir = Paths.get(value);
                    break;
                case "--offer":
                    String[] parts = value.split(":");
                    offers.put(parts[0], new String[] { parts[1], parts.length > 2 ? parts[2] : parts[1] });
                    break;
                default:
                    throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", WebServer::handle);
        server.start();
        port = server.getAddress().getPort();
        System.out.println("web server stand-in on port " + port + ", session " + sessionHost + ":" + sessionPort);
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            byte[] body = readBody(exchange);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            System.out.println(exchange.getRequestMethod() + " " + path + " " + params);
            Path apk = path.startsWith("/download/") ? dataDir.resolve("apk").resolve(Paths.get(path).getFileName().toString()) : null;
            if (apk != null && Files.isRegularFile(apk)) {
                byte[] bytes = Files.readAllBytes(apk);
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            String answer = route(path, params, type, body);
            if (answer == null) {
                reply(exchange, 404, "text/plain", "not found: " + path);
            } else {
                reply(exchange, 200, answer.startsWith("<html") ? "text/html" : answer.startsWith("{") ? "application/json" : "text/plain", answer);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    static String route(String path, Map<String, String> p, String type, byte[] body) throws IOException {
        switch (path) {
            case "/stub/issue":
                return issueCode(p.get("code"));
            case "/stub/offer":
                offers.put(p.get("package"), new String[] { p.get("versionCode"), p.getOrDefault("versionName", p.get("versionCode")) });
                return "offered " + p.get("package") + " " + p.get("versionCode");
            case "/WebRelay/GATE100M":
                return gate(p);
            case "/SupportApp/4/ConnRetry":
                return connRetry(p);
            case "/SupportApp/retry_info":
                return retryInfo(p);
            case "/WebRelay/Gate3011":
                return updateInfo(p);
            case "/relay/updating_android":
                return updatePage(p);
            case "/legal_notice/localeList":
                return localeList();
            case "/legal_notice/legalNoticeDetail":
                return legalNotice(p.get("legalNoticeId"));
            case "/reverse_device/register":
                return register(p);
            case "/reverse_device/register_cancel":
                return registerCancel(p);
            case "/reverse_device/accesscode":
                return accessCode(p);
            case "/reverse_device/accesscode_expire":
                return accessCodeExpire(p);
            case "/reverse_device/push_server_save":
                return pushServerSave(p);
            case "/collector/el":
                return collect(type, body);
            default:
                return null;
        }
    }

    static String issueCode(String wanted) {
        String code = wanted != null && wanted.matches("\\d{6}") ? wanted : String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(code, System.currentTimeMillis() + CODE_LIFETIME_MS);
        System.out.println("issued connection code " + code);
        return code;
    }

    /** A code counts once, until it expires. */
    static boolean takeCode(String code) {
        Long until = code == null ? null : codes.remove(code);
        return until != null && until >= System.currentTimeMillis();
    }

    static String gate(Map<String, String> p) {
        String code = p.get("conn_no");
        if (!takeCode(code)) {
            return json("retcode", "200", "detcode", 61101,
                    "detailMessage", code == null ? "No connection code was sent." : "The connection code " + code + " is not valid or has expired.");
        }
        String room = "R" + code + Long.toString(System.currentTimeMillis() % 100000, 36);
        rooms.put(room, code);
        String base = "http://localhost:" + port;
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("retcode", "100");
        a.put("UpdateGroup", "default");
        a.put("UpdateServerAddr", "localhost");
        a.put("UpdateServerPort", port);
        a.put("WorkDir", "update");
        a.put("AllowNewUpdate", "0");
        a.put("InstallDir", "rs");
        a.put("ApplicationType", 1);
        a.put("RoomId", room);
        a.put("AgentId", "A" + code);
        a.put("Guid", "G" + room);
        a.put("ProductKey", "RCALL");
        a.put("SessionSVR", sessionHost);
        a.put("SessionPort", sessionPort);
        a.put("UpdateSVR", "localhost");
        a.put("UpdatePort", port);
        a.put("URL_InitPage", base + "/init");
        a.put("URL_ConnectPage", base + "/connect");
        a.put("URL_ReConnectPage", base + "/reconnect");
        a.put("ProductDesc", "RCALL");
        a.put("AgentLogDileRecord", "0");
        a.put("HostLogDileRecord", "0");
        a.put("VhubAddr", sessionHost);
        a.put("VhubIP", sessionHost);
        a.put("VhubPort", sessionPort);
        a.put("ViewerAddr", sessionHost);
        a.put("ViewerIP", sessionHost);
        a.put("ViewerPort", sessionPort);
        a.put("ViewerID", "supporter");
        a.put("ViewerName", "Supporter");
        a.put("ctrlcode", 0);
        a.put("LocalRecordClient", "0");
        a.put("Uninstall", "0");
        a.put("Privacy", "0");
        a.put("Url_Survey", base + "/survey");
        a.put("Url_Endmsg", base + "/end");
        a.put("EndlinkURL", base + "/endlink");
        a.put("Url_CloseSession", base + "/close");
        a.put("Url_CustomChat", base + "/chat");
        a.put("Url_Reject", base + "/reject");
        a.put("AfterAgree", "0");
        a.put("UseSSL", "0");
        a.put("UpdateSvrAddr", "localhost");
        a.put("UpdateSvrPort", port);
        a.put("UpdateSvrDir", "update");
        a.put("SendFileSize", "104857600");
        a.put("SecureScreenCapturePrevent", "1");
        a.put("PeerToPeer", "0");
        a.put("ScreenSecureApps", "");
        a.put("UsrId", "U" + code);
        a.put("LogCollect", "1");
        a.put("ConfigFunction", String.valueOf(1L << 39)); // the supporter's functions: chatting on
        a.put("ConfigOption", "0");
        System.out.println("connection code " + code + " accepted: room " + room + ", session " + sessionHost + ":" + sessionPort);
        return json(a);
    }

    static String connRetry(Map<String, String> p) {
        String room = p.get("room_id");
        if (room == null || !rooms.containsKey(room)) {
            return "<RETCODE>404</RETCODE>";
        }
        String guid = "RG" + room + "-" + RANDOM.nextInt(100000);
        guids.put(guid, room);
        return "<RETCODE>100</RETCODE><GUID>" + guid + "</GUID>";
    }

    static String retryInfo(Map<String, String> p) {
        if (p.get("guid") == null || guids.remove(p.get("guid")) == null) {
            return json("retcode", "404");
        }
        return json("retcode", "100", "guid", p.get("guid"), "gatewayServerAddress", sessionHost, "gatewayServerPort", sessionPort);
    }

    static String updateInfo(Map<String, String> p) {
        StringBuilder files = new StringBuilder("[");
        for (Map.Entry<String, String[]> offer : offers.entrySet()) {
            if (files.length() > 1) {
                files.append(',');
            }
            String pkg = offer.getKey();
            files.append(json("VersionCode", Integer.parseInt(offer.getValue()[0]), "VersionName", offer.getValue()[1],
                    "RunNeed", false, "Signing", true, "PackageName", pkg,
                    "DownUrl", "/download/" + pkg + ".apk", "MarketUri", "market://details?id=" + pkg));
        }
        files.append(']');
        String data = json("Code", "100", "Name", String.valueOf(p.get("model_code")), "OS", String.valueOf(p.get("os_version")),
                "BuildNo", "1", "NickName", String.valueOf(p.get("model_code")), "Telecom", "", "StartPackageName", "",
                "StartClassName", "", "InstallFiles", files.toString());
        return json("retcode", "100", "DownDefaultAddress", "http://localhost:" + port, "Data", data);
    }

    /** The page the app opens for an install: one download link per package of the list it sends. */
    static String updatePage(Map<String, String> p) {
        StringBuilder page = new StringBuilder("<html><body><h1>Update</h1><ul>");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"filePath\"\\s*:\\s*\"([^\"]*)\"")
                .matcher(p.getOrDefault("updateList", ""));
        while (m.find()) {
            String link = m.group(1).replace("\\/", "/").replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
            page.append("<li><a href=\"").append(link).append("\">").append(link).append("</a></li>");
        }
        return page.append("</ul></body></html>").toString();
    }

    static String localeList() throws IOException {
        Path dir = dataDir.resolve("legal");
        List<String> entries = new ArrayList<>();
        if (Files.isDirectory(dir)) {
            try (var files = Files.list(dir)) {
                for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                    String key = file.getFileName().toString().replaceAll("\\.txt$", "");
                    String name = Files.readAllLines(file, StandardCharsets.UTF_8).stream().findFirst().orElse(key);
                    entries.add(json("key", key, "localeName", name, "localeCode", key, "selectText", name,
                            "titleText", name, "agreeText", "Agree", "yesText", "OK", "cancelText", "Cancel"));
                }
            }
        }
        return "{\"retcode\":\"100\",\"localeList\":[" + String.join(",", entries) + "]}";
    }

    static String legalNotice(String key) throws IOException {
        Path file = key == null || key.contains("/") ? null : dataDir.resolve("legal").resolve(key + ".txt");
        if (file == null || !Files.exists(file)) {
            return json("retcode", "404");
        }
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        String text = String.join("\n", lines.subList(Math.min(1, lines.size()), lines.size()));
        return "{\"retcode\":\"100\",\"contents\":[" + json("content", text) + "]}";
    }

    static String register(Map<String, String> p) {
        String key = p.get("devicekey");
        if (key == null) {
            return json("retcode", 400, "detcode", 400, "detailMessage", "No device key.");
        }
        String number = deviceNumbers.computeIfAbsent(key, k -> String.format("%08d", nextDevice.getAndIncrement()));
        System.out.println("device " + key + " registered as " + number + "; approve with mosquitto_pub");
        return "{\"retcode\":100,\"deviceNo\":\"" + number + "\",\"servers\":[\"" + mqttServer + "\"],\"register\":false}";
    }

    static String registerCancel(Map<String, String> p) {
        String key = p.get("devicekey");
        String number = key == null ? null : deviceNumbers.get(key);
        if (number == null || (p.get("deviceno") != null && !p.get("deviceno").equals(number))) {
            return json("retcode", 404, "detcode", 404, "detailMessage", "The device is not registered.");
        }
        deviceNumbers.remove(key);
        return json("retcode", 100);
    }

    static String accessCode(Map<String, String> p) {
        String key = p.get("devicekey");
        if (key == null) {
            return json("retcode", "400", "detcode", 400, "detailMessage", "No device key.");
        }
        String code = issueCode(null);
        accessCodes.put(code, key);
        boolean registered = deviceNumbers.containsKey(key) && deviceNumbers.get(key).equals(p.get("deviceno"));
        return "{\"retcode\":\"100\",\"accesscode\":\"" + code + "\",\"servers\":[\"" + mqttServer + "\"],\"register\":" + registered + "}";
    }

    static String accessCodeExpire(Map<String, String> p) {
        String code = p.get("accesscode");
        if (code == null || !String.valueOf(p.get("devicekey")).equals(accessCodes.get(code))) {
            return json("retcode", "404", "detcode", 404, "detailMessage", "Unknown access code.");
        }
        accessCodes.remove(code);
        codes.remove(code);
        return json("retcode", "100");
    }

    static String pushServerSave(Map<String, String> p) {
        if (p.get("devicekey") == null || p.get("pushServerAddress") == null) {
            return json("retcode", "400", "detcode", 400, "detailMessage", "Missing device key or address.");
        }
        pushServers.put(p.get("devicekey"), p.get("pushServerAddress") + " " + p.get("connectType"));
        return json("retcode", "100");
    }

    /** Stores each part of a multipart upload and prints the form fields. */
    static String collect(String type, byte[] body) throws IOException {
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new IllegalArgumentException("collector/el wants multipart/form-data");
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Path dir = Files.createDirectories(dataDir.resolve("el"));
        int n = uploads.incrementAndGet();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headerStart);
            if (next < 0 || headerStart >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = field(headers, "name");
            String file = field(headers, "filename");
            if (file != null) {
                Path saved = dir.resolve(n + "-" + Paths.get(file).getFileName());
                Files.write(saved, content);
                System.out.println("collector/el: stored " + saved + " (" + content.length + " bytes)");
            } else {
                System.out.println("collector/el: " + name + " = " + new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
        return json("retcode", "100");
    }

    static String field(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return json(map);
    }

    static String json(Map<String, Object> map) {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, Object> e : map.entrySet()) {
            if (out.length() > 1) {
                out.append(',');
            }
            out.append(quote(e.getKey())).append(':');
            Object v = e.getValue();
            out.append(v instanceof Number || v instanceof Boolean ? String.valueOf(v) : quote(String.valueOf(v)));
        }
        return out.append('}').toString();
    }

    static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.append('"').toString();
    }
}
