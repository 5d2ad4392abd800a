/*
 * Stub servers (stubs/): the GraphQL endpoints that the app's Apollo clients call, served over
 * HTTP by the JDK's server and executed by graphql-java. Each endpoint is the pair
 * stubs/graphql/NAME.graphqls (its schema, written from the app's own documents) and
 * stubs/graphql/NAME.json (its data and the rule of each field, see Store); a request goes to the
 * endpoint whose NAME is one of its path's segments, so the app's own paths (/auth/v1/graphql,
 * /api/v1/auth/graphql) reach it whatever environment the app picked.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.ParseAndValidate;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.InterfaceTypeDefinition;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.ScalarTypeDefinition;
import graphql.language.StringValue;
import graphql.language.UnionTypeDefinition;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.TypeRuntimeWiring;
import graphql.validation.rules.VariableTypesMatch;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

final class GraphQlStub {

    /** One GraphQL endpoint: its schema, executor and data. */
    static final class Endpoint {
        final Store store;
        final GraphQL graphQL;

        @SuppressWarnings("unchecked")
        Endpoint(String name, Store.Shared shared) {
            store = Store.load("stubs/graphql/" + name + ".json", "fields", shared);
            TypeDefinitionRegistry types = new SchemaParser().parse(Store.text("stubs/graphql/" + name + ".graphqls"));
            RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
            for (ScalarTypeDefinition scalar : types.scalars().values()) {
                if (!ScalarInfo.isGraphqlSpecifiedScalar(scalar.getName())) {
                    wiring.scalar(passThrough(scalar.getName()));
                }
            }
            TypeResolver byTypename = env -> env.getSchema().getObjectType(
                    (String) ((Map<String, Object>) env.getObject()).get("__typename"));
            for (InterfaceTypeDefinition type : types.getTypes(InterfaceTypeDefinition.class)) {
                wiring.type(TypeRuntimeWiring.newTypeWiring(type.getName()).typeResolver(byTypename));
            }
            for (UnionTypeDefinition type : types.getTypes(UnionTypeDefinition.class)) {
                wiring.type(TypeRuntimeWiring.newTypeWiring(type.getName()).typeResolver(byTypename));
            }
            for (Map.Entry<String, Object> e : store.rules.entrySet()) {
                String[] typeAndField = e.getKey().split("\\.");
                Map<String, Object> rule = (Map<String, Object>) e.getValue();
                DataFetcher<?> fetcher = "Subscription".equals(typeAndField[0])
                        ? env -> new Feed(store, rule, env.getArguments())
                        : env -> {
                            // The arguments and parent object of each ruled field above reach the rules below it ("^field.a", "^field.^.f").
                            Map<String, Object> above = env.getLocalContext() instanceof Map ? (Map<String, Object>) env.getLocalContext() : Map.of();
                            Map<String, Object> args = new LinkedHashMap<>(above);
                            args.putAll(withToken(env.getArguments(), env.getGraphQlContext().get("token")));
                            Map<String, Object> own = new LinkedHashMap<>(env.getArguments());
                            own.put("^", env.getSource());
                            Map<String, Object> below = new LinkedHashMap<>(above);
                            below.put("^" + env.getFieldDefinition().getName(), own);
                            return DataFetcherResult.newResult().data(store.answer(rule, args, env.getSource())).localContext(below).build();
                        };
                wiring.type(TypeRuntimeWiring.newTypeWiring(typeAndField[0]).dataFetcher(typeAndField[1], fetcher));
            }
            graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(types, wiring.build())).build();
        }

        @SuppressWarnings("unchecked")
        ExecutionResult execute(Map<String, Object> request, String token) {
            Object variables = request.get("variables");
            ExecutionInput.Builder input = ExecutionInput.newExecutionInput()
                    .query((String) request.get("query"))
                    .operationName((String) request.get("operationName"));
            if (variables instanceof Map) {
                input.variables((Map<String, Object>) variables);
            }
            // The app's queries pass one field's EAN as ID! and as String!: both are strings, and the server takes either.
            Map<Object, Object> context = new HashMap<>();
            context.put(ParseAndValidate.INTERNAL_VALIDATION_PREDICATE_HINT, (Predicate<Class<?>>) rule -> rule != VariableTypesMatch.class);
            if (token != null) {
                context.put("token", token);
            }
            input.graphQLContext(context);
            return graphQL.execute(input.build());
        }
    }

    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private HttpServer server;

    GraphQlStub(List<String> names, Store.Shared shared) {
        for (String name : names) {
            endpoints.put(name.toLowerCase(Locale.ROOT), new Endpoint(name, shared));
        }
    }

    /** The endpoint that one of the path's segments names, or null. */
    Endpoint endpoint(String path) {
        for (String segment : path.split("/")) {
            Endpoint endpoint = endpoints.get(segment.toLowerCase(Locale.ROOT));
            if (endpoint != null) {
                return endpoint;
            }
        }
        return null;
    }

    int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "graphql-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Endpoint endpoint = endpoint(exchange.getRequestURI().getPath());
            if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 404, "{\"errors\":[{\"message\":\"No stub endpoint for "
                        + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + "\"}]}");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String authorization = exchange.getRequestHeaders().getFirst("authorization");
            String token = authorization == null ? null : authorization.replaceFirst("(?i)^bearer ", "");
            ExecutionResult result = endpoint.execute((Map<String, Object>) Store.parse(body), token);
            reply(exchange, 200, Store.GSON.toJson(result.toSpecification()));
        }
    }

    /** The field's arguments, with the request's bearer token as "token" (a rule's lookup finds its device by it). */
    private static Map<String, Object> withToken(Map<String, Object> args, Object token) {
        if (token == null) {
            return args;
        }
        Map<String, Object> all = new LinkedHashMap<>(args);
        all.putIfAbsent("token", token);
        return all;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A custom scalar of the app's schema: its values pass as the JSON that carries them. */
    private static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                return value;
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                return input;
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                return literal(input, variables);
            }
        }).build();
    }

    private static Object literal(Value<?> value, CoercedVariables variables) {
        if (value instanceof StringValue) {
            return ((StringValue) value).getValue();
        } else if (value instanceof IntValue) {
            return ((IntValue) value).getValue().longValue();
        } else if (value instanceof FloatValue) {
            return ((FloatValue) value).getValue().doubleValue();
        } else if (value instanceof BooleanValue) {
            return ((BooleanValue) value).isValue();
        } else if (value instanceof EnumValue) {
            return ((EnumValue) value).getName();
        } else if (value instanceof VariableReference) {
            return variables.get(((VariableReference) value).getName());
        } else if (value instanceof ArrayValue) {
            List<Object> list = new ArrayList<>();
            for (Value<?> v : ((ArrayValue) value).getValues()) {
                list.add(literal(v, variables));
            }
            return list;
        } else if (value instanceof ObjectValue) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (ObjectField f : ((ObjectValue) value).getObjectFields()) {
                map.put(f.getName(), literal(f.getValue(), variables));
            }
            return map;
        } else if (value instanceof NullValue) {
            return null;
        }
        return null;
    }

    /**
     * A subscription field's answer: its rule's answer now (unless the rule says "changes"), and
     * again after each write to the endpoint's data, for as long as the subscriber asks.
     */
    static final class Feed implements Publisher<Object> {
        private final Store store;
        private final Map<String, Object> rule;
        private final Map<String, Object> args;

        @SuppressWarnings("unchecked")
        Feed(Store store, Map<String, Object> rule, Map<String, Object> args) {
            this.store = store;
            // A server checks a subscription's token once, at its start: later answers are those of the device found then.
            Map<String, Object> lookup = (Map<String, Object>) rule.get("lookup");
            Object found = lookup == null || !"token".equals(lookup.get("arg")) ? null : store.answer(Map.of("from", lookup.get("in"),
                    "where", Map.of(lookup.get("by"), "token"), "one", true, "value", lookup.get("take")), args, null);
            if (found != null) {
                rule = new LinkedHashMap<>(rule);
                rule.remove("lookup");
                args = new LinkedHashMap<>(args);
                args.put((String) lookup.get("as"), found);
            }
            this.rule = rule;
            this.args = args;
        }

        @Override
        public void subscribe(Subscriber<? super Object> subscriber) {
            List<Object> pending = new ArrayList<>();
            long[] demand = {0};
            boolean[] cancelled = {false};
            Runnable[] listener = new Runnable[1];
            Runnable drain = () -> {
                List<Object> ready = new ArrayList<>();
                synchronized (pending) {
                    while (!cancelled[0] && demand[0] > 0 && !pending.isEmpty()) {
                        demand[0]--;
                        ready.add(pending.remove(0));
                    }
                }
                ready.forEach(subscriber::onNext);
            };
            listener[0] = () -> {
                Object answer = store.answer(rule, args, null);
                synchronized (pending) {
                    pending.add(answer);
                }
                drain.run();
            };
            subscriber.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                    synchronized (pending) {
                        demand[0] += n;
                    }
                    drain.run();
                }

                @Override
                public void cancel() {
                    synchronized (pending) {
                        cancelled[0] = true;
                    }
                    store.removeListener(listener[0]);
                }
            });
            store.onChange(listener[0]);
            if (!Boolean.TRUE.equals(rule.get("changes"))) {
                listener[0].run();
            }
        }
    }
}
