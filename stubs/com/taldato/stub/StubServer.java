/*
 * Stand-in for the servers the app talks to (its own API, the partner feed, the phone-number check, the category
 * servers, the violation-report server and the file hosts), written for this project. One in-process HTTP server on
 * 127.0.0.1:80 and an HTTPS one on 127.0.0.1:443 answer every host name the app's URLs use (a hosts file made by the
 * build points those names here). State lives in memory, loaded at start from the seed/ files beside this file.
 */
package com.taldato.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** One request: what a route reads. */
    public static class Call {
        public String method;
        public String host;
        public String path;
        public String name;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonObject body = new JsonObject();
        /** Multipart parts: field name to bytes; file names in fileNames. */
        public final Map<String, byte[]> parts = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        public String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return query.containsKey(key) ? query.get(key) : partText(key);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String partText(String key) {
            byte[] b = parts.get(key);
            return b == null || fileNames.containsKey(key) ? null : new String(b, StandardCharsets.UTF_8);
        }
    }

    /** A route answers a call with a JSON body, or with raw bytes through {@link Raw}. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A reply that is not JSON: bytes with a content type. */
    public static class Raw {
        final String type;
        final byte[] bytes;
        final int status;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new Gson();
    /** Routes by the last path segment (the API method name), or by a path prefix for the file hosts. */
    static final Map<String, Route> ROUTES = new HashMap<>();
    static final Map<String, Route> PREFIXES = new LinkedHashMap<>();
    private static boolean started;
    /** Requests being answered now; the tests' driver (system property object "stub.open") waits for none. */
    static final AtomicInteger OPEN = new AtomicInteger();

    public static synchronized void start() throws Exception {
        if (started) return;
        Store.load();
        Routes.register();
        String dir = System.getProperty("stub.dir", "target/stub");
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(dir + "/keystore.p12")) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, "changeit".toCharArray());
        tls.init(kmf.getKeyManagers(), null, null);
        // The JDK's TLS code must be set up before Robolectric installs its own security provider.
        tls.createSSLEngine().getSession();
        String address = System.getProperty("stub.address", "127.0.0.1");
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address,
                Integer.getInteger("stub.https.port", 443)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        HttpServer http = HttpServer.create(new InetSocketAddress(address,
                Integer.getInteger("stub.http.port", 80)), 0);
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", StubServer::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
        System.getProperties().put("stub.open", OPEN);
        started = true;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in servers listening on " + System.getProperty("stub.address", "127.0.0.1") + ":"
                + Integer.getInteger("stub.https.port", 443) + " and :" + Integer.getInteger("stub.http.port", 80));
        Thread.currentThread().join();
    }

    static void serve(HttpExchange ex) throws IOException {
        OPEN.incrementAndGet();
        try {
            answer(ex);
        } finally {
            OPEN.decrementAndGet();
        }
    }

    static void answer(HttpExchange ex) throws IOException {
        Object reply;
        try {
            Call call = read(ex);
            Route route = ROUTES.get(call.name);
            for (Map.Entry<String, Route> p : PREFIXES.entrySet()) {
                if (route == null && call.path.startsWith(p.getKey())) route = p.getValue();
            }
            reply = route == null ? new Raw(404, "text/plain", ("no route " + call.path).getBytes()) : route.handle(call);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = reply instanceof Raw ? (Raw) reply
                : new Raw(200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    static Call read(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.method = ex.getRequestMethod();
        c.host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        c.path = ex.getRequestURI().getPath();
        c.name = c.path.substring(c.path.lastIndexOf('/') + 1);
        ex.getRequestHeaders().forEach((k, v) -> c.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), c.query);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(c.headers.get("content-type"));
        if (type.startsWith("multipart/")) {
            Multipart.parse(body, type, c);
        } else if (type.contains("x-www-form-urlencoded")) {
            Map<String, String> form = new HashMap<>();
            parseForm(new String(body, StandardCharsets.UTF_8), form);
            form.forEach(c.body::addProperty);
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) c.body = json.getAsJsonObject();
        }
        return c;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
