// Stand-in for the app's own backend: one HTTPS server (JDK com.sun.net.httpserver) answering every path
// the app calls on its literal hosts (api.*.example, stats.example, res.*.example, images), plus the
// AI pastor's server-sent-event stream on chat.service.example:8090. Clients reach it by mapping those
// host names to 127.0.0.1 (-Djdk.net.hosts.file) and trusting its certificate (-Djavax.net.ssl.trustStore);
// make-net.sh makes both. Run: java ... com.torvavel.stubserver.StubServer --keystore target/net/server.p12
package com.torvavel.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Each request is parsed into a Req (query and form fields, plus multipart fields and files) and
 * then routed in a fixed order: the chat stream first, then stored uploads, bundled bible files,
 * silent audio, drawn pictures and bare title pages, and only after those does it fall back to
 * Backend, whose JSON answer is saved before sending. A null answer from Backend gives a JSON 404,
 * and a thrown runtime or I/O error gives a 500 carrying the exception text.
 */
public final class StubServer {
    /** Key under which the running servers are kept in System properties, seen by every class loader
     *  of the JVM (Robolectric loads this class once per sandbox). */
    private static final String RUNNING = "stubserver.running";
    private static final char[] PASSWORD = "changeit".toCharArray();

    private final Backend backend;
    private final HttpsServer main, chat;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(String host, int port, int chatPort, String keystore, String dataFile) throws Exception {
        backend = new Backend(dataFile == null ? null : Path.of(dataFile));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) { ks.load(in, PASSWORD); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        main = server(host, port, ssl);
        chat = chatPort == port ? null : server(host, chatPort, ssl);
    }

    private HttpsServer server(String host, int port, SSLContext ssl) throws IOException {
        HttpsServer s = HttpsServer.create(new InetSocketAddress(host, port), 50);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", this::serve);
        s.setExecutor(pool);
        s.start();
        return s;
    }

    // ---------------------------------------------------------------- start / stop

    /** Starts with --port/--chat-port/--keystore/--data from the system properties stubserver.port,
     *  stubserver.chatPort, stubserver.keystore, stubserver.data (defaults 443, 8090,
     *  stubs/server/target/net/server.p12, none). Does nothing when a server already runs in this JVM. */
    public static void start() throws Exception {
        start(Integer.getInteger("stubserver.port", 443), Integer.getInteger("stubserver.chatPort", 8090),
                System.getProperty("stubserver.keystore", "stubs/server/target/net/server.p12"),
                System.getProperty("stubserver.data"));
    }

    public static synchronized void start(int port, int chatPort, String keystore, String dataFile) throws Exception {
        if (System.getProperties().get(RUNNING) != null) return;
        // The address that the hosts file maps the app's host names to (127.0.0.1 unless make-net.sh kept another).
        String hosts = System.getProperty("jdk.net.hosts.file");
        String host = hosts != null && Files.exists(Path.of(hosts)) ? Files.readString(Path.of(hosts)).trim().split("\\s+")[0] : "127.0.0.1";
        StubServer s = new StubServer(host, port, chatPort, keystore, dataFile);
        System.getProperties().put(RUNNING, (AutoCloseable) s::close);
    }

    /** Stops the server started in this JVM (its state goes with it unless a data file was given). */
    public static synchronized void stop() throws Exception {
        Object s = System.getProperties().remove(RUNNING);
        if (s != null) ((AutoCloseable) s).close();
    }

    private void close() {
        main.stop(0);
        if (chat != null) chat.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>(Map.of("--host", "127.0.0.1", "--port", "443", "--chat-port", "8090",
                "--keystore", "stubs/server/target/net/server.p12"));
        for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i], args[i + 1]);
        new StubServer(o.get("--host"), Integer.parseInt(o.get("--port")), Integer.parseInt(o.get("--chat-port")),
                o.get("--keystore"), o.get("--data"));
        System.out.println("stub server on " + o.get("--host") + ":" + o.get("--port") + " and :" + o.get("--chat-port"));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- requests

    /** A multipart file part. */
    static final class Part {
        final String type, filename; final byte[] data;
        Part(String type, String filename, byte[] data) { this.type = type; this.filename = filename; this.data = data; }
        String ext() {
            int dot = filename == null ? -1 : filename.lastIndexOf('.');
            return dot < 0 ? ".bin" : filename.substring(dot).toLowerCase();
        }
    }

    /** One request: path, host, headers, query + form (or multipart) fields and files. */
    static final class Req {
        String method, path, host;
        HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
        String p(String k) { return params.get(k); }
        int i(String k, int def) { return (int) l(k, def); }
        long l(String k, long def) {
            try { return p(k) == null ? def : Long.parseLong(p(k).trim()); } catch (NumberFormatException e) { return def; }
        }
        Double d(String k) {
            try { return p(k) == null ? null : Double.valueOf(p(k).trim()); } catch (NumberFormatException e) { return null; }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.ex = ex; r.method = ex.getRequestMethod(); r.path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "api.service.example" : host.replaceAll(":443$", "");
            form(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                form(new String(body, StandardCharsets.UTF_8), r.params);
            else if (type != null && type.startsWith("multipart/form-data")) multipart(type, body, r);

            if (r.path.equals("/gpt/stream")) { stream(ex, r); return; }
            if (r.path.startsWith("/files/")) {
                Backend.Upload up;
                synchronized (backend) { up = backend.st.files.get(r.path.substring(7)); }
                if (up != null) { send(ex, 200, up.type, Base64.getDecoder().decode(up.data)); return; }
            }
            if (r.path.startsWith("/bibles/") && r.path.indexOf('/', 8) < 0) {
                byte[] file = Backend.resource("bibles/" + r.path.substring(8));
                if (file != null) { send(ex, 200, "application/octet-stream", file); return; }
            }
            if (r.path.matches("/audio/\\d+_\\d+\\.wav")) { send(ex, 200, "audio/wav", Backend.silentWav()); return; }
            if (r.path.matches(".*\\.(png|jpe?g|webp)$")) { send(ex, 200, "image/png", picture(r.path)); return; }
            if (r.path.startsWith("/page/")) {
                String html = "<html><body><h1>" + r.path.substring(6) + "</h1></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer = backend.handle(r);
            if (answer == null) {
                send(ex, 404, "application/json", Backend.GSON.toJson(Backend.fail(404, "Not found: " + r.path))
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            backend.save();
            send(ex, 200, "application/json; charset=utf-8", Backend.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", ("{\"code\":500,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text fields go to params, parts with a filename to files. */
    private static void multipart(String type, byte[] body, Req r) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = field(head, "name"), filename = field(head, "filename");
            if (name == null) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                String ct = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                r.files.put(name, new Part(ct.equals(head) ? null : ct.trim(), filename, bytes));
            } else {
                r.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String field(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** A picture for any image path on the image hosts: a white disc on a colour taken from the path (darkened, so the disc shows). */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(path.hashCode() & 0xffffff).darker());
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(24, 24, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- AI pastor stream

    /** POST message, bot → events: stats (questions asked, or -1 with no gold left), credit (gold left),
     *  the answer in text chunks ("o:" + words), then stop. */
    private void stream(HttpExchange ex, Req r) throws IOException {
        String message = r.p("message") == null ? "" : r.p("message");
        int credit, asked;
        synchronized (backend) {
            Backend.User u = backend.caller(r);
            credit = backend.spendQuestion(u);
            asked = u.questions;
            backend.save();
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            if (credit < 0) {
                event(out, "stats", "-1");
            } else {
                event(out, "stats", String.valueOf(asked));
                event(out, "credit", String.valueOf(credit));
                String answer = backend.answer(message, (int) r.l("bot", 0));
                for (String chunk : answer.split("(?<= )")) {
                    event(out, null, "o:" + chunk);
                    try { Thread.sleep(15); } catch (InterruptedException e) { break; }
                }
            }
            event(out, "stop", "");
        }
    }

    private static void event(OutputStream out, String type, String data) throws IOException {
        StringBuilder b = new StringBuilder();
        if (type != null) b.append("event: ").append(type).append('\n');
        for (String line : data.split("\n", -1)) b.append("data: ").append(line).append('\n');
        out.write(b.append('\n').toString().getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
