/*
 * Stub servers (stubs/): the websocket endpoint of the app's GraphQL subscriptions, on
 * Java-WebSocket, speaking the protocol of Apollo 2's WebSocketSubscriptionTransport
 * (connection_init/ack, start, data, stop, complete). A subscription runs against the GraphQL
 * endpoint that the socket's path names (see GraphQlStub), and answers again after every write
 * to that endpoint's data.
 */
package stubs;

import graphql.ExecutionResult;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

final class SubscriptionStub extends WebSocketServer {

    private final GraphQlStub graphQl;
    private final Map<String, Subscription> running = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    SubscriptionStub(GraphQlStub graphQl) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.graphQl = graphQl;
        setReuseAddr(true);
        setDaemon(true);
    }

    int startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("The websocket stub did not start");
        }
        return getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(WebSocket socket, String text) {
        Map<String, Object> message = (Map<String, Object>) Store.parse(text);
        String id = (String) message.get("id");
        switch (String.valueOf(message.get("type"))) {
            case "connection_init":
                send(socket, null, "connection_ack", null);
                break;
            case "start":
                start(socket, id, (Map<String, Object>) message.get("payload"));
                break;
            case "stop":
                Subscription subscription = running.remove(key(socket, id));
                if (subscription != null) {
                    subscription.cancel();
                }
                send(socket, id, "complete", null);
                break;
            case "connection_terminate":
                socket.close();
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private void start(WebSocket socket, String id, Map<String, Object> payload) {
        GraphQlStub.Endpoint endpoint = graphQl.endpoint(socket.getResourceDescriptor());
        if (endpoint == null) {
            send(socket, id, "error", Map.of("message", "No stub endpoint for " + socket.getResourceDescriptor()));
            return;
        }
        ExecutionResult result = endpoint.execute(payload, null);
        if (!(result.getData() instanceof Publisher)) {
            send(socket, id, "data", result.toSpecification());
            send(socket, id, "complete", null);
            return;
        }
        ((Publisher<ExecutionResult>) result.getData()).subscribe(new Subscriber<>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                running.put(key(socket, id), subscription);
                subscription.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(ExecutionResult next) {
                if (socket.isOpen()) {
                    send(socket, id, "data", next.toSpecification());
                }
            }

            @Override
            public void onError(Throwable error) {
                send(socket, id, "error", Map.of("message", String.valueOf(error.getMessage())));
            }

            @Override
            public void onComplete() {
                send(socket, id, "complete", null);
            }
        });
    }

    private static String key(WebSocket socket, String id) {
        return System.identityHashCode(socket) + "/" + id;
    }

    private static void send(WebSocket socket, String id, String type, Object payload) {
        Map<String, Object> message = new LinkedHashMap<>();
        if (id != null) {
            message.put("id", id);
        }
        message.put("type", type);
        if (payload != null) {
            message.put("payload", payload);
        }
        if (socket.isOpen()) {
            socket.send(Store.GSON.toJson(message));
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        running.entrySet().removeIf(e -> {
            if (e.getKey().startsWith(System.identityHashCode(socket) + "/")) {
                e.getValue().cancel();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onError(WebSocket socket, Exception error) {
    }
}
