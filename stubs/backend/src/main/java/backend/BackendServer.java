// Stand-in for the app's backend: the HTTP and websocket server (127.0.0.1 only) of the GraphQL gateway, the REST API and the socket.
package backend;

import static backend.Store.GSON;
import static backend.Store.map;

import graphql.ExecutionResult;
import io.undertow.Undertow;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.Headers;
import io.undertow.util.HttpString;
import io.undertow.websockets.WebSocketConnectionCallback;
import io.undertow.websockets.WebSocketProtocolHandshakeHandler;
import io.undertow.websockets.core.AbstractReceiveListener;
import io.undertow.websockets.core.BufferedTextMessage;
import io.undertow.websockets.core.WebSocketChannel;
import io.undertow.websockets.core.WebSockets;
import io.undertow.websockets.core.protocol.version13.Hybi13Handshake;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Serves POST /graphql/<team>/<lang>/ (Apollo's JSON body), the graphql-ws socket on the same path,
 * POST /recommender/, multipart POST /upload/<n> (the uploadURL that GetLinkForUploadImage hands out), POST /anr_reports/
 * (the app's cached ANR reports), GET /images/<name> (a placeholder) and POST /matches/<id>/events (a new event of a match, as the data feed brings it).
 * Port: first argument, else PORT, else 8089.
 */
public final class BackendServer {
    public static void main(String[] args) {
        System.setProperty("java.awt.headless", "true");
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getenv().getOrDefault("PORT", "8089"));
        Gateway gateway = new Gateway(new Store(port), port);
        Undertow.builder()
                .addHttpListener(port, "127.0.0.1")
                .setHandler(new WebSocketProtocolHandshakeHandler(List.of(new Hybi13Handshake(Set.of("graphql-ws"), false)),
                        socket(gateway), exchange -> http(gateway, exchange)))
                .build()
                .start();
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/graphql/hometeam/it/");
    }

    private static void http(Gateway gateway, HttpServerExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestPath();
        if (path.startsWith("/images/")) {
            exchange.getResponseHeaders().put(Headers.CONTENT_TYPE, "image/png");
            exchange.getResponseSender().send(java.nio.ByteBuffer.wrap(placeholder(path)));
            return;
        }
        exchange.getRequestReceiver().receiveFullString((ex, body) -> {
            Object answer;
            if (path.startsWith("/graphql/")) {
                Map<String, Object> request = map(GSON.fromJson(body.isEmpty() ? "{}" : body, Map.class));
                answer = gateway.execute(request, ex.getRequestHeaders().getFirst("X-Auth-Token")).toSpecification();
            } else if (path.startsWith("/recommender")) {
                gateway.store.list("recommender").add(map(GSON.fromJson(body, Map.class)));
                answer = Map.of("status", "ok");
            } else if (path.startsWith("/anr_reports")) {
                gateway.store.list("anrReports").add(map(GSON.fromJson(body, Map.class)));
                answer = Map.of("success", true);
            } else if (path.matches("/matches/[^/]+/events/?")) {
                answer = gateway.addMatchEvent(path.split("/")[2], map(GSON.fromJson(body, Map.class)));
                if (answer == null) ex.setStatusCode(404);
            } else if (path.startsWith("/upload/")) {
                answer = Map.of("status", "ok", "data", Map.of("url", "http://127.0.0.1:" + gateway.port + "/images" + path.substring(7) + ".png"));
            } else {
                ex.setStatusCode(404);
                answer = Map.of("error", "not found");
            }
            ex.getResponseHeaders().put(Headers.CONTENT_TYPE, "application/json");
            ex.getResponseSender().send(GSON.toJson(answer));
        }, (ex, error) -> ex.setStatusCode(400).endExchange());
    }

    /** The images that the data names are not held: each is a plain square, its colour following from its name. */
    private static byte[] placeholder(String name) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, colour);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** graphql-ws: connection_init / start / stop from the app, connection_ack / data / complete back. */
    private static WebSocketConnectionCallback socket(Gateway gateway) {
        return (exchange, channel) -> {
            String token = exchange.getRequestHeader("X-Auth-Token");
            Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();
            channel.getReceiveSetter().set(new AbstractReceiveListener() {
                @Override
                protected void onFullTextMessage(WebSocketChannel channel, BufferedTextMessage text) {
                    Map<String, Object> message = map(GSON.fromJson(text.getData(), Map.class));
                    String id = String.valueOf(message.get("id"));
                    switch (String.valueOf(message.get("type"))) {
                        case "connection_init" -> send(channel, null, "connection_ack", null);
                        case "start" -> start(gateway, channel, id, map(message.get("payload")), token, subscriptions);
                        case "stop" -> {
                            Subscription subscription = subscriptions.remove(id);
                            if (subscription != null) subscription.cancel();
                            send(channel, id, "complete", null);
                        }
                        case "connection_terminate" -> WebSockets.sendClose(1000, "", channel, null);
                        default -> { }
                    }
                }

                @Override
                protected void onCloseMessage(io.undertow.websockets.core.CloseMessage close, WebSocketChannel channel) {
                    subscriptions.values().forEach(Subscription::cancel);
                }
            });
            channel.resumeReceives();
        };
    }

    @SuppressWarnings("unchecked")
    private static void start(Gateway gateway, WebSocketChannel channel, String id, Map<String, Object> payload, String token,
                              Map<String, Subscription> subscriptions) {
        ExecutionResult result = gateway.execute(payload, token);
        if (!(result.getData() instanceof Publisher<?> publisher)) {
            send(channel, id, result.getErrors().isEmpty() ? "data" : "error", result.toSpecification());
            send(channel, id, "complete", null);
            return;
        }
        ((Publisher<ExecutionResult>) publisher).subscribe(new Subscriber<>() {
            @Override public void onSubscribe(Subscription subscription) {
                subscriptions.put(id, subscription);
                subscription.request(Long.MAX_VALUE);
            }
            @Override public void onNext(ExecutionResult event) { send(channel, id, "data", event.toSpecification()); }
            @Override public void onError(Throwable error) { send(channel, id, "error", Map.of("message", String.valueOf(error))); }
            @Override public void onComplete() { send(channel, id, "complete", null); }
        });
    }

    private static void send(WebSocketChannel channel, String id, String type, Object payload) {
        Map<String, Object> message = new HashMap<>();
        if (id != null) message.put("id", id);
        message.put("type", type);
        if (payload != null) message.put("payload", payload);
        WebSockets.sendText(GSON.toJson(message), channel, null);
    }
}
