/*
 * Turns a GraphQL response into an Apollo Response, either by streaming JSON from a BufferedSource
 * (parse) or from an already decoded map (parseMap). Both paths call cacheResolver.startOperation
 * before reading anything. They then map the data object through the operation's field mapper via
 * a ResponseReaderImpl that shares the same cache resolver, and convert each error with
 * parseError. Finally they build the Response with the wrapped data, errors, the resolver's
 * dependent keys and the extensions. Only data, errors and extensions are read; other top-level
 * keys are ignored.
 */
package graphql.response;

import okio.BufferedSource;

import json.stream.Parser;
import json.stream.Preconditions;

import graphql.cache.CacheResolver;

import graphql.reader.ResponseReaderImpl;
import graphql.resolver.DependencyContainer;

import graphql.json.JsonReader;
import graphql.json.JsonToken;
import graphql.json.JsonResponseReader;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResponseParser<D extends Operation.Data, W> {
    /**
     * Shared by every parse on this instance: each parse restarts it with startOperation and reads
     * dependentKeys only after the data has been mapped.
     */
    public final CacheResolver<Map<String, Object>> cacheResolver;
    public final Parser fieldMapper;
    public final Operation<D, W, ?> operation;
    public final ScalarTypeAdapters scalarAdapters;

    public ResponseParser(Operation<D, W, ?> graphQLQuery, Parser parser, ScalarTypeAdapters scalarTypeAdapters, CacheResolver<Map<String, Object>> cacheResolver) {
        this.operation = graphQLQuery;
        this.fieldMapper = parser;
        this.scalarAdapters = scalarTypeAdapters;
        this.cacheResolver = cacheResolver;
    }

    /**
     * Builds an Error from one decoded error map. For example, {message: "x", locations: [{line:
     * 3}], path: [...]} becomes message "x", one Location(3, -1) and custom attributes {path:
     * [...]}.
     */
    public static Error parseError(Map<String, Object> map) {
        List<Error.Location> locations = new ArrayList<>();
        HashMap customAttributes = new HashMap();
        String message = "";
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if ("message".equals(entry.getKey())) {
                Object value = entry.getValue();
                // A missing or null message becomes the empty string, so the Error never gets a
                // null message.
                message = value != null ? value.toString() : "";
            } else if ("locations".equals(entry.getKey())) {
                List list = (List) entry.getValue();
                if (list != null) {
                    for (Map locationMap : (List<Map>) list) {
                        // Line and column stay -1 when the location has no such key; a non-Number
                        // value throws ClassCastException on the cast.
                        long line = -1;
                        long column = -1;
                        if (locationMap != null) {
                            for (Map.Entry locationEntry : (Set<Map.Entry>) locationMap.entrySet()) {
                                if ("line".equals(locationEntry.getKey())) {
                                    line = ((Number) locationEntry.getValue()).longValue();
                                } else if ("column".equals(locationEntry.getKey())) {
                                    column = ((Number) locationEntry.getValue()).longValue();
                                }
                            }
                        }
                        // A null entry in the locations list still adds Location(-1, -1), so the
                        // list keeps one Location per input entry.
                        locations.add(new Error.Location(line, column));
                    }
                }
            } else if (entry.getValue() != null) {
                customAttributes.put(entry.getKey(), entry.getValue());
            }
        }
        return new Error(message, locations, customAttributes);
    }

    /**
     * Keys of the top-level object may come in any order. If a key repeats, the later value
     * replaces the earlier one, and a missing data key leaves data null.
     */
    public final Response<W> parse(BufferedSource source) throws IOException {
        // Must come before the data is read so the resolver handed to ResponseReaderImpl sees this
        // operation's fields.
        this.cacheResolver.startOperation(this.operation);
        JsonReader jsonReader = null;
        try {
            jsonReader = new JsonReader(source);
            jsonReader.beginObject();
            JsonResponseReader responseReader = new JsonResponseReader(jsonReader);
            List list = null;
            Map<String, Object> map = null;
            Operation.Data data = null;
            while (responseReader.reader.hasNext()) {
                String name = responseReader.reader.nextName();
                if ("data".equals(name)) {
                    data = (Operation.Data) responseReader.readObject(true, new JsonResponseReader.ObjectReader<Object>() {
                        @Override
                        public Object read(JsonResponseReader jsonResponseReader) {
                            Map dataMap = jsonResponseReader.readMap();
                            ResponseReaderImpl responseReaderImpl = new ResponseReaderImpl<>(ResponseParser.this.operation.responseFieldMapper(), dataMap, new DependencyContainer(0), ResponseParser.this.scalarAdapters, ResponseParser.this.cacheResolver);
                            return ResponseParser.this.fieldMapper.parse(responseReaderImpl);
                        }
                    });
                } else if ("errors".equals(name)) {
                    // Each list element goes through ExtensionsReader, so a JSON null entry
                    // becomes a null element rather than an Error.
                    list = responseReader.readList(true, new ExtensionsReader());
                } else if ("extensions".equals(name)) {
                    if (responseReader.reader.peek() == JsonToken.Token.NULL) {
                        responseReader.reader.nextNull();
                        map = null;
                    } else {
                        responseReader.reader.beginObject();
                        map = responseReader.readMap();
                        responseReader.reader.endObject();
                    }
                } else {
                    // Unknown top-level keys are skipped whole, so extra fields in a response do
                    // not break parsing.
                    responseReader.skipValue();
                }
            }
            jsonReader.endObject();
            Response.Builder builder = Response.builder(this.operation);
            // wrapData is called even when data is null.
            builder.data(((Operation) this.operation).wrapData(data));
            builder.errors(list);
            builder.dependentKeys(this.cacheResolver.dependentKeys());
            builder.extensions(map);
            return new Response<>(builder);
        } finally {
            if (jsonReader != null) {
                jsonReader.close();
            }
        }
    }

    /**
     * Gives the same Response shape as parse, but for a payload already decoded into maps and
     * lists. The extensions map is passed on as taken from the payload.
     */
    public final Response<W> parseMap(Map<String, Object> map) {
        Operation.Data data;
        ArrayList errors = null;
        Preconditions.requireNonNull(map, "payload == null");
        this.cacheResolver.startOperation(this.operation);
        Map dataMap = (Map) map.get("data");
        if (dataMap != null) {
            ResponseReaderImpl responseReaderImpl = new ResponseReaderImpl<>(this.operation.responseFieldMapper(), dataMap, new DependencyContainer(0), this.scalarAdapters, this.cacheResolver);
            data = (Operation.Data) this.fieldMapper.parse(responseReaderImpl);
        } else {
            data = null;
        }
        // Errors stay null when the key is absent or its value is null, while an empty list yields
        // an empty error list.
        if (map.containsKey("errors")) {
            List errorList = (List) map.get("errors");
            if (errorList != null) {
                errors = new ArrayList();
                Iterator it = errorList.iterator();
                while (it.hasNext()) {
                    errors.add(parseError((Map) it.next()));
                }
            }
        }
        Response.Builder builder = Response.builder(this.operation);
        builder.data(((Operation) this.operation).wrapData(data));
        builder.errors(errors);
        builder.dependentKeys(this.cacheResolver.dependentKeys());
        builder.extensions((Map) map.get("extensions"));
        return new Response<>(builder);
    }
}
