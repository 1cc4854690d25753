// Stand-in for the app's back end (its REST server cannot be had): the HTTP server and its routes.
package com.welvimex.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's REST calls (Interface/Webservicecall)
 * from the state in {@link Store}, seeded from data.json on the class path.
 * <ul>
 * <li>{@code /api/...}: the calls; the app's Retrofit base URL is {@link #baseUrl()}. Routes are a
 * table of method + path pattern ("businesses/{id}/status") -> handler; each area of the app adds
 * its routes in its own class ({@link AccountRoutes}, {@link ReferenceRoutes}).</li>
 * <li>{@code /files/...}: the media (see the *_PATH constants of Store for each kind).</li>
 * </ul>
 * A call that sends a bearer token which names no session gets HTTP 401; a call without a token
 * goes to its handler with no session.
 */
public final class StubServer {

    /** What a route does with a call; null when the call is another operation on the same URL. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService executor;
    private final java.util.concurrent.atomic.AtomicInteger callsInProgress = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastCallEnded = System.nanoTime();

    private StubServer(Store store) {
        this.store = store;
        new AccountRoutes(store).register(this);
        new ReferenceRoutes(store).register(this);
        new SharedRoutes(store).register(this);
        new OrderRoutes(store).register(this);
        new BrowseRoutes(store).register(this);
        new InfluencerFeedRoutes(store).register(this);
        new BusinessAccountRoutes(store).register(this);
        new BusinessProjectRoutes(store).register(this);
        new InfluencerAccountRoutes(store).register(this);
        new InfluencerProjectRoutes(store).register(this);
    }

    /** Starts a server seeded from data.json on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        InputStream data = StubServer.class.getResourceAsStream("/data.json");
        if (data == null) throw new IOException("data.json is not on the class path");
        StubServer server = new StubServer(Store.load(data));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::exchange);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's API base URL, ending in "/": http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Where media are served, ending in "/": http://127.0.0.1:PORT/files/ (add a Store *_PATH). */
    public String filesUrl() {
        return "http://127.0.0.1:" + port() + "/files/";
    }

    public Store store() {
        return store;
    }

    /** Adds a route; in a pattern "{name}" matches one path segment and becomes a path parameter. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** True when no call is being answered and none ended in the last millis. */
    public boolean quietFor(long millis) {
        return callsInProgress.get() == 0 && System.nanoTime() - lastCallEnded > millis * 1_000_000L;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        callsInProgress.incrementAndGet();
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            if (rawPath.startsWith("/files/") && exchange.getRequestMethod().equals("GET")) {
                Store.Media media;
                synchronized (store) {
                    media = store.files.get(Bodies.decodeSegment(rawPath.substring("/files/".length())));
                }
                if (media == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, media.contentType, media.data);
                }
                return;
            }
            Reply reply = rawPath.startsWith("/api/")
                    ? call(exchange, rawPath.substring("/api/".length()))
                    : notFound();
            send(exchange, reply.status, "application/json; charset=utf-8", gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            Reply reply = Reply.wrapper(500, "500", String.valueOf(e), null);
            send(exchange, 500, "application/json; charset=utf-8", gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
            lastCallEnded = System.nanoTime();
            callsInProgress.decrementAndGet();
        }
    }

    private Reply call(HttpExchange exchange, String path) throws Exception {
        String method = exchange.getRequestMethod();
        String[] segments = path.split("/");
        for (int i = 0; i < segments.length; i++) segments[i] = Bodies.decodeSegment(segments[i]);

        // The routes that match, those with more literal segments first: "businesses/session" before
        // "businesses/{id}". Several handlers may share a pattern (one URL, several operations told
        // apart by the fields sent): a handler answers null for a call that isn't its own, and the next one is asked.
        List<Route> matching = new ArrayList<>();
        List<Integer> literalCounts = new ArrayList<>();
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != segments.length) continue;
            int literals = 0;
            boolean matches = true;
            for (int i = 0; i < segments.length && matches; i++) {
                if (route.segments[i].startsWith("{")) continue;
                matches = route.segments[i].equals(segments[i]);
                literals++;
            }
            if (!matches) continue;
            int at = 0;
            while (at < matching.size() && literalCounts.get(at) >= literals) at++;
            matching.add(at, route);
            literalCounts.add(at, literals);
        }
        if (matching.isEmpty()) return notFound();

        Request request = new Request(store, method, path);
        Bodies.parseForm(exchange.getRequestURI().getRawQuery(), request.query);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            Bodies.parseForm(new String(body, StandardCharsets.UTF_8), request.fields);
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
            if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
            Bodies.parseMultipart(body, boundary, request.fields, request.files);
        }

        synchronized (store) {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization != null && !authorization.trim().isEmpty()) {
                request.token = authorization.trim().startsWith("Bearer ")
                        ? authorization.trim().substring("Bearer ".length()).trim()
                        : authorization.trim();
                request.session = store.sessions.get(request.token);
                if (request.session == null) {
                    return Reply.wrapper(401, "401", "Unauthenticated.", null);
                }
            }
            for (Route route : matching) {
                request.pathParams.clear();
                for (int i = 0; i < segments.length; i++) {
                    String name = route.segments[i];
                    if (name.startsWith("{")) request.pathParams.put(name.substring(1, name.length() - 1), segments[i]);
                }
                Reply reply = route.handler.handle(request);
                if (reply != null) return reply;
            }
            return notFound();
        }
    }

    private static Reply notFound() {
        return Reply.wrapper(404, "404", "Not found", null);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server until the process ends: {@code StubServer [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("stand-in back end: " + server.baseUrl() + "  media: " + server.filesUrl());
    }
}
