/*
 * Stub servers (stubs/): the gRPC services that the app's coroutine stubs call, on grpc-java's
 * OkHttp server (plaintext, loopback). stubs/grpc/services.json names each method the app sends
 * ("package.Service/Method") with its request and response message classes, which are the app's
 * own protobuf classes, loaded from the class path when a call arrives, so this module does not
 * depend on the app. A request is read, as a DynamicMessage of its class's descriptor, into JSON by
 * protobuf-java-util's JsonFormat, answered by its rule from the file's data (see Store), and the
 * answer is merged into a message of the response class's descriptor.
 */
package stubs;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.google.protobuf.util.JsonFormat;
import io.grpc.HandlerRegistry;
import io.grpc.InsecureServerCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerMethodDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

final class GrpcStub {

    private static final MethodDescriptor.Marshaller<byte[]> BYTES = new MethodDescriptor.Marshaller<>() {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                throw Status.INTERNAL.withCause(e).asRuntimeException();
            }
        }
    };

    private final Store store;
    private final ClassLoader loader;
    private Server server;

    GrpcStub(Store.Shared shared) {
        store = Store.load("stubs/grpc/services.json", "methods", shared);
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        loader = context != null ? context : GrpcStub.class.getClassLoader();
    }

    int start() throws IOException {
        server = OkHttpServerBuilder
                .forPort(new InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
                .fallbackHandlerRegistry(new HandlerRegistry() {
                    @Override
                    public ServerMethodDefinition<?, ?> lookupMethod(String methodName, String authority) {
                        return definition(methodName);
                    }
                })
                .build()
                .start();
        return server.getPort();
    }

    void stop() {
        if (server != null) {
            server.shutdownNow();
        }
    }

    @SuppressWarnings("unchecked")
    private ServerMethodDefinition<byte[], byte[]> definition(String methodName) {
        Object found = store.rules.get(methodName);
        if (!(found instanceof Map)) {
            return null;
        }
        Map<String, Object> rule = (Map<String, Object>) found;
        boolean stream = Boolean.TRUE.equals(rule.get("stream"));
        MethodDescriptor<byte[], byte[]> method = MethodDescriptor.<byte[], byte[]>newBuilder()
                .setType(stream ? MethodDescriptor.MethodType.SERVER_STREAMING : MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(methodName)
                .setRequestMarshaller(BYTES)
                .setResponseMarshaller(BYTES)
                .build();
        ServerCalls.UnaryMethod<byte[], byte[]> unary = (request, observer) -> answer(rule, request, observer, false);
        ServerCalls.ServerStreamingMethod<byte[], byte[]> streaming = (request, observer) -> answer(rule, request, observer, true);
        return ServerMethodDefinition.create(method,
                stream ? ServerCalls.asyncServerStreamingCall(streaming) : ServerCalls.asyncUnaryCall(unary));
    }

    @SuppressWarnings("unchecked")
    private void answer(Map<String, Object> rule, byte[] request, StreamObserver<byte[]> observer, boolean stream) {
        try {
            Message message = DynamicMessage.parseFrom(descriptor((String) rule.get("request")), request);
            Object json = Store.parse(JsonFormat.printer().print(message));
            // A wrapper type (google.protobuf.StringValue, ...) prints as its bare value.
            Map<String, Object> args = json instanceof Map ? (Map<String, Object>) json : Map.of("value", json);
            Object answer = store.answer(rule, args, null);
            if (answer == null) {
                observer.onError(Status.NOT_FOUND.withDescription("No stub record for " + args).asRuntimeException());
                return;
            }
            List<Object> messages = stream && answer instanceof List ? (List<Object>) answer : List.of(answer);
            for (Object each : messages) {
                Message.Builder builder = DynamicMessage.newBuilder(descriptor((String) rule.get("response")));
                JsonFormat.parser().ignoringUnknownFields().merge(Store.GSON.toJson(each), builder);
                observer.onNext(builder.build().toByteArray());
            }
            observer.onCompleted();
        } catch (ClassNotFoundException | LinkageError e) {
            // The app's message classes for this method are not on the class path.
            observer.onError(Status.UNIMPLEMENTED.withDescription(String.valueOf(e)).asRuntimeException());
        } catch (Exception e) {
            // UNKNOWN, not INTERNAL, which the app's GrpcClient retries without end.
            observer.onError(Status.UNKNOWN.withDescription(String.valueOf(e)).withCause(e).asRuntimeException());
        }
    }

    private Class<?> messageClass(String name) throws ClassNotFoundException {
        return Class.forName(name, true, loader);
    }

    /**
     * The descriptor of a message class ("Outer$Message$Nested"), from its file's descriptor, which
     * the outer class gives by getDescriptor() or holds in a public static field.
     */
    private Descriptors.Descriptor descriptor(String name) throws ReflectiveOperationException {
        String[] path = name.split("\\$");
        Class<?> outer = messageClass(path[0]);
        Descriptors.FileDescriptor file = null;
        try {
            file = (Descriptors.FileDescriptor) outer.getMethod("getDescriptor").invoke(null);
        } catch (NoSuchMethodException e) {
            for (Field field : outer.getFields()) {
                if (field.getType() == Descriptors.FileDescriptor.class && Modifier.isStatic(field.getModifiers())) {
                    file = (Descriptors.FileDescriptor) field.get(null);
                }
            }
        }
        Descriptors.Descriptor message = file.findMessageTypeByName(path[1]);
        for (int i = 2; i < path.length; i++) {
            message = message.findNestedTypeByName(path[i]);
        }
        return message;
    }
}
