/*
 * Stub servers (stubs/): stand-ins, on this machine, for the GraphQL, websocket, gRPC and SNTP servers
 * that the app calls at placeholder hosts. start() runs the four on free loopback ports and sets
 * the setting that points the app at them, the system properties
 *   mojemetro.graphql    http://127.0.0.1:PORT   (the app's https GraphQL URLs, path kept)
 *   mojemetro.websocket  ws://127.0.0.1:PORT     (its wss subscription URLs, path kept)
 *   mojemetro.grpc       127.0.0.1:PORT          (its gRPC hosts, plaintext)
 *   mojemetro.sntp       127.0.0.1:PORT          (its SNTP time server, UDP)
 * read by app.config.LocalServers; stop() ends them and clears the setting. Each start reads the
 * data files afresh, and reset() puts the data back as they give it: stubs/stubs.json lists the GraphQL endpoints (stubs/graphql/NAME.graphqls
 * and NAME.json), and stubs/grpc/services.json holds the gRPC methods; their data make one set.
 */
package stubs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StubServers {

    public static final String GRAPHQL = "mojemetro.graphql";
    public static final String WEBSOCKET = "mojemetro.websocket";
    public static final String GRPC = "mojemetro.grpc";
    public static final String SNTP = "mojemetro.sntp";

    /** The setting as it stood before start, which stop puts back. */
    private final Map<String, String> before = new HashMap<>();

    private final GraphQlStub graphQl;
    private final SubscriptionStub subscriptions;
    private final GrpcStub grpc;
    private final SntpStub sntp;
    private final Store.Shared shared = new Store.Shared();
    /** The data as the files give it, which reset puts back. */
    private final String files;
    private final String graphqlUrl;
    private final String websocketUrl;
    private final String grpcAddress;

    @SuppressWarnings("unchecked")
    private StubServers() throws Exception {
        Map<String, Object> index = (Map<String, Object>) Store.parse(Store.text("stubs/stubs.json"));
        graphQl = new GraphQlStub((List<String>) index.get("graphql"), shared);
        subscriptions = new SubscriptionStub(graphQl);
        grpc = new GrpcStub(shared);
        files = Store.GSON.toJson(shared.data);
        graphqlUrl = "http://127.0.0.1:" + graphQl.start();
        websocketUrl = "ws://127.0.0.1:" + subscriptions.startAndWait();
        grpcAddress = "127.0.0.1:" + grpc.start();
        sntp = new SntpStub();
    }

    /** Starts the stub servers and points the app at them. */
    public static StubServers start() {
        try {
            StubServers servers = new StubServers();
            for (String setting : List.of(GRAPHQL, WEBSOCKET, GRPC, SNTP)) {
                servers.before.put(setting, System.getProperty(setting));
            }
            System.setProperty(GRAPHQL, servers.graphqlUrl);
            System.setProperty(WEBSOCKET, servers.websocketUrl);
            System.setProperty(GRPC, servers.grpcAddress);
            System.setProperty(SNTP, "127.0.0.1:" + servers.sntp.port());
            return servers;
        } catch (Exception e) {
            throw new IllegalStateException("The stub servers did not start", e);
        }
    }

    public String graphqlUrl() {
        return graphqlUrl;
    }

    public String websocketUrl() {
        return websocketUrl;
    }

    public String grpcAddress() {
        return grpcAddress;
    }

    /** Puts the data back as the files give it: the writes since the start (a renewed token among them) are undone. */
    @SuppressWarnings("unchecked")
    public void reset() {
        synchronized (shared.data) {
            shared.data.clear();
            shared.data.putAll((Map<String, Object>) Store.GSON.fromJson(files, Map.class));
        }
    }

    /**
     * Gives the device a new refresh token, as a sign-in of its own: whoever holds the one before it (the files' token
     * included) is refused the device's renewal.
     */
    @SuppressWarnings("unchecked")
    public String newRefreshToken(long deviceId) {
        String token = UUID.randomUUID().toString();
        synchronized (shared.data) {
            for (Object each : (List<Object>) shared.data.get("devices")) {
                Map<String, Object> device = (Map<String, Object>) each;
                if (Long.valueOf(deviceId).equals(device.get("id_mobile_device"))) {
                    device.put("refreshToken", token);
                }
            }
        }
        return token;
    }

    /** Stops the stub servers and puts the setting back as it stood before start. */
    public void stop() {
        before.forEach((setting, value) -> {
            if (value == null) System.clearProperty(setting); else System.setProperty(setting, value);
        });
        sntp.stop();
        graphQl.stop();
        grpc.stop();
        try {
            subscriptions.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
