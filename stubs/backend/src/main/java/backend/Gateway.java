// Stand-in for the app's backend: the GraphQL gateway (graphql-java on schema.graphqls), answering from the Store.
package backend;

import static backend.Store.map;
import static backend.Store.number;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/** Runs the app's operations: by their query text, or by operation id from operations.json (persisted queries). */
final class Gateway {
    final Store store;
    final Events events = new Events();
    final int port;
    private final GraphQL graphQL;
    private final Map<String, String> documentsById = new HashMap<>();

    Gateway(Store store, int port) {
        this.store = store;
        this.port = port;
        TypeDefinitionRegistry registry = new SchemaParser().parse(resource("/schema.graphqls"));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new Defaults());
        registry.scalars().keySet().stream().filter(name -> !ScalarInfo.isGraphqlSpecifiedScalar(name))
                .forEach(name -> wiring.scalar(GraphQLScalarType.newScalar().name(name).coercing(new PassThrough()).build()));
        new Resolvers(this).wire(wiring);
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(registry, wiring.build())).build();
        for (Object op : Store.GSON.fromJson(resource("/operations.json"), List.class)) {
            documentsById.put(String.valueOf(map(op).get("id")), String.valueOf(map(op).get("document")));
        }
    }

    private static InputStreamReader resource(String name) {
        return new InputStreamReader(Gateway.class.getResourceAsStream(name), StandardCharsets.UTF_8);
    }

    /** body: Apollo's JSON of operationName, variables, query and/or extensions.persistedQuery.sha256Hash. */
    ExecutionResult execute(Map<String, Object> body, String token) {
        String query = (String) body.get("query");
        Map<String, Object> persisted = map(map(body.get("extensions")) == null ? null : map(body.get("extensions")).get("persistedQuery"));
        // Only ids listed in operations.json resolve a hash. A query sent with its hash is run but
        // not kept, and no hash is computed or checked, so a hash outside that file gives
        // PersistedQueryNotFound on every request.
        if (query == null && persisted != null) query = documentsById.get(String.valueOf(persisted.get("sha256Hash")));
        if (query == null) {
            return graphql.ExecutionResultImpl.newExecutionResult()
                    .addError(graphql.GraphqlErrorBuilder.newError().message("PersistedQueryNotFound").build()).build();
        }
        Map<String, Object> variables = map(body.get("variables"));
        return graphQL.execute(ExecutionInput.newExecutionInput(query)
                .operationName((String) body.get("operationName"))
                .variables(variables == null ? Map.of() : variables)
                .graphQLContext(Map.of("token", token == null ? "" : token,
                        // The app's documents declare variables that they don't use (teamId); the real gateway accepts them.
                        graphql.ParseAndValidate.INTERNAL_VALIDATION_PREDICATE_HINT,
                        (java.util.function.Predicate<Class<?>>) rule -> rule != graphql.validation.rules.NoUnusedVariables.class)));
    }

    /**
     * Stores a new event in the match (later MatchSummary answers hold it; a goal adds to its side's score) and pushes it to the
     * match's matchEvent subscribers.
     * The event is the app's StatMatchEvents shape: type (e.g. SCORE_CHANGE), team (HOME or AWAY), value; value's __typename follows
     * from type (statScoreChange).
     */
    Map<String, Object> addMatchEvent(String matchId, Map<String, Object> event) {
        Map<String, Object> match = store.get(matchId);
        if (match == null || event == null) return null;
        synchronized (store) {
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) match.computeIfAbsent("events", k -> new ArrayList<>());
            event.putIfAbsent("id", "ev-" + matchId + "-" + (list.size() + 1));
            event.putIfAbsent("unix_time", now());
            Map<String, Object> value = map(event.get("value"));
            if (value != null && event.get("type") != null) {
                StringBuilder type = new StringBuilder("stat");
                for (String word : String.valueOf(event.get("type")).toLowerCase(Locale.ROOT).split("_")) type.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
                value.putIfAbsent("__typename", type.toString());
            }
            list.add(event);
            Map<String, Object> side = map(match.get("HOME".equals(event.get("team")) ? "home" : "away"));
            if ("SCORE_CHANGE".equals(event.get("type")) && side != null) side.put("score", Store.number(side.get("score")) + 1);
            if ("MATCH_ENDED".equals(event.get("type"))) {
                int difference = Long.compare(Store.number(map(match.get("home")).get("score")), Store.number(map(match.get("away")).get("score")));
                match.put("matchStatus", "CLOSED");
                match.put("winner", difference > 0 ? "HOME" : difference < 0 ? "AWAY" : "DRAW");
            }
        }
        events.publish("matchEvent", Map.of("match", match, "event", event));
        return event;
    }

    /** The signed-in user: the token is "token-" and the user's id. */
    Map<String, Object> currentUser(DataFetchingEnvironment env) {
        String token = env.getGraphQlContext().getOrDefault("token", "");
        // Any token of the form token-<id> acts as that user's session. The rest of the token is
        // looked up as a Store id, with no signature, expiry or revocation check.
        return token.startsWith("token-") ? store.get(token.substring("token-".length())) : null;
    }

    /** Plain maps: a field's value by its name, or the object that "<field>Id" / "<field>Ids" points at. */
    final class Defaults implements WiringFactory {
        @Override
        public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment environment) {
            String name = environment.getFieldDefinition().getName();
            return env -> {
                Map<String, Object> source = map(env.getSource());
                if (source == null) return null;
                Object value = source.get(name);
                if (value == null && source.get(name + "Id") != null) return store.get(source.get(name + "Id"));
                if (value == null && source.get(name + "Ids") instanceof List<?> ids) {
                    return ids.stream().map(store::get).filter(Objects::nonNull).collect(Collectors.toList());
                }
                return value;
            };
        }

        @Override public boolean providesTypeResolver(InterfaceWiringEnvironment environment) { return true; }
        @Override public TypeResolver getTypeResolver(InterfaceWiringEnvironment environment) { return Gateway::typeOf; }
        @Override public boolean providesTypeResolver(UnionWiringEnvironment environment) { return true; }
        @Override public TypeResolver getTypeResolver(UnionWiringEnvironment environment) { return Gateway::typeOf; }
    }

    private static GraphQLObjectType typeOf(graphql.TypeResolutionEnvironment env) {
        Map<String, Object> object = map(env.getObject());
        String name = object == null ? null : (String) object.get("__typename");
        // An object whose __typename the schema does not know still gets a type: it falls back to
        // the union's first member or the interface's first implementation, whatever fields the
        // object holds.
        GraphQLObjectType type = name == null ? null : env.getSchema().getObjectType(name);
        if (type != null) return type;
        var fieldType = graphql.schema.GraphQLTypeUtil.unwrapAll(env.getFieldType());
        if (fieldType instanceof graphql.schema.GraphQLUnionType union) return (GraphQLObjectType) union.getTypes().get(0);
        return env.getSchema().getImplementations((graphql.schema.GraphQLInterfaceType) fieldType).get(0);
    }

    /** The scalars the app's operations name besides the built-in ones (enums, inputs, JSON): values pass as they are. */
    static final class PassThrough implements Coercing<Object, Object> {
        /**
         * Custom scalars get no coercion here. Values are neither checked nor converted in either
         * direction, and only literals are turned into plain Java values.
         */
        @Override public Object serialize(Object value, GraphQLContext context, Locale locale) { return value; }
        @Override public Object parseValue(Object value, GraphQLContext context, Locale locale) { return value; }

        @Override
        public Object parseLiteral(Value<?> value, CoercedVariables variables, GraphQLContext context, Locale locale) {
            if (value instanceof StringValue v) return v.getValue();
            if (value instanceof IntValue v) return v.getValue().longValue();
            if (value instanceof FloatValue v) return v.getValue().doubleValue();
            if (value instanceof BooleanValue v) return v.isValue();
            if (value instanceof EnumValue v) return v.getName();
            if (value instanceof VariableReference v) return variables.get(v.getName());
            if (value instanceof ArrayValue v) {
                List<Object> list = new ArrayList<>();
                v.getValues().forEach(item -> list.add(parseLiteral(item, variables, context, locale)));
                return list;
            }
            if (value instanceof ObjectValue v) {
                Map<String, Object> object = new LinkedHashMap<>();
                v.getObjectFields().forEach(f -> object.put(f.getName(), parseLiteral(f.getValue(), variables, context, locale)));
                return object;
            }
            return null;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static int intArg(DataFetchingEnvironment env, String name, int fallback) {
        Object value = env.getArgument(name);
        return value == null ? fallback : (int) number(value);
    }
}
