package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend, on 127.0.0.1 only.
 *
 * <p>Two base URLs of the app are served by one server:
 * <ul>
 *   <li>{@code https://api.fitness-app.example/} (legacy {@code CiaAtheticaAPI}) at the root, {@code http://127.0.0.1:PORT/};</li>
 *   <li>{@code https://api.sample-athletics.example/} (the Kotlin {@code *Api} interfaces) under
 *       {@code http://127.0.0.1:PORT/athletics/}, because some paths mean different JSON on the two
 *       hosts (e.g. {@code PUT v1/pessoas/configuracoes/avatar/{u}/{p}/null}: legacy {@code Login} with
 *       {@code DATAPACK}, new {@code AuthResponse} with {@code pessoa}).</li>
 * </ul>
 * A session cookie from a login on either base is valid on both.
 */
public final class BackendServer {
    public static final String ATHLETICS_PREFIX = "athletics";
    public static final String SESSION_COOKIE = "CIASESSION";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    final Router legacy = new Router();
    final Router athletics = new Router();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        register();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Every package's endpoints, each in its own class. */
    private void register() {
        AuthRoutes.register(legacy, athletics);
        DashboardRoutes.register(legacy, athletics);
        AccountRoutes.register(legacy, athletics);
        CheckInRoutes.register(legacy, athletics);
        PlanRoutes.register(legacy, athletics);
        TimeTableRoutes.register(legacy, athletics);
        SchedulingRoutes.register(legacy, athletics);
        ContactRoutes.register(legacy, athletics);
        HistoryRoutes.register(legacy, athletics);
        PrivacyReviewRoutes.register(legacy, athletics);
        AnamneseExamRoutes.register(legacy, athletics);
        WorkoutRoutes.register(legacy, athletics);
        WeightLossRoutes.register(legacy, athletics);
        CiaGoBeatRoutes.register(legacy, athletics);
        CiaGoRoutes.register(legacy, athletics);
        BeatRoutes.register(legacy, athletics);
        LegacyRoutes.register(legacy, athletics);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port), seeded from the classpath's seed.json. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            Store store = Store.fromSeed();
            BackendServer server = new BackendServer(http, store);
            http.start();
            store.baseUrl = "http://127.0.0.1:" + server.port() + "/";
            System.out.println("[backend] listening on http://127.0.0.1:" + server.port()
                    + "/ (legacy) and http://127.0.0.1:" + server.port() + "/" + ATHLETICS_PREFIX + "/");
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL standing for https://api.fitness-app.example/. */
    public String legacyBaseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** Base URL standing for https://api.sample-athletics.example/. */
    public String athleticsBaseUrl() { return "http://127.0.0.1:" + port() + "/" + ATHLETICS_PREFIX + "/"; }

    /** The in-memory state, for tests to check what the server now holds. */
    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        int status;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        List<String> setCookies = new ArrayList<>();
        try {
            String body = readBody(ex.getRequestBody());
            String rel = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
            Router router = legacy;
            if (rel.equals(ATHLETICS_PREFIX) || rel.startsWith(ATHLETICS_PREFIX + "/")) {
                router = athletics;
                rel = rel.length() > ATHLETICS_PREFIX.length() ? rel.substring(ATHLETICS_PREFIX.length() + 1) : "";
            }
            if (method.equals("GET") && rel.startsWith("avatars/")) {
                byte[] img;
                synchronized (store) { img = store.avatars.get(rel.substring("avatars/".length())); }
                if (img == null) throw HttpError.notFound("Imagem não encontrada");
                status = 200;
                out = img;
                contentType = "image/jpeg";
            } else {
                String[] segs = rel.split("/", -1);
                for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);
                Router.Match m = router.find(method, segs);
                if (m == null) {
                    if (router.hasPath(segs)) throw new HttpError(405, "Método não permitido");
                    throw HttpError.notFound("Recurso não encontrado: " + rel);
                }
                Object result;
                synchronized (store) {
                    String token = null;
                    JsonObject me = null;
                    // If several session cookies are sent, the last one that maps to an existing
                    // person wins. A route not marked open needs such a session.
                    for (String t : sessionTokens(ex)) {
                        Integer pid = store.sessions.get(t);
                        if (pid != null && store.findPerson(pid) != null) {
                            token = t;
                            me = store.findPerson(pid);
                        }
                    }
                    if (me == null && !m.route().open()) throw HttpError.unauthorized("Sessão expirada. Faça login novamente.");
                    Req req = new Req(method, rel, m.params(), body, store, me, token);
                    result = m.route().handler().handle(req);
                    setCookies.addAll(req.setCookies);
                }
                status = 200;
                JsonElement json = result == null ? Json.api("OK") : Json.tree(result);
                out = Json.GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            out = Json.GSON.toJson(Json.envelope(e.status, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Json.GSON.toJson(Json.envelope(500, "Erro interno: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[backend] " + method + " " + rawPath + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", contentType);
        for (String c : setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
        // An empty body is sent with length -1, which HttpServer takes as no response body.
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** All values of the session cookie: the app may send several Cookie headers and old values. */
    private static List<String> sessionTokens(HttpExchange ex) {
        List<String> tokens = new ArrayList<>();
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return tokens;
        for (String h : headers) {
            for (String part : h.split("[;,]")) {
                String p = part.trim();
                int eq = p.indexOf('=');
                if (eq > 0 && p.substring(0, eq).trim().equals(SESSION_COOKIE)) tokens.add(p.substring(eq + 1).trim());
            }
        }
        return tokens;
    }

    /** Percent-decoding of one path segment; '+' stays '+' as Retrofit sends it. */
    private static String decode(String seg) {
        return URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Set-Cookie value for a new session. */
    static String sessionCookie(String token) {
        return SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly";
    }
}
