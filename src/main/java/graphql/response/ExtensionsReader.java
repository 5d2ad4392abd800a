/*
 * Reads one element of a response's error list: a JSON null yields null, and an object is read
 * into a map and turned into an Error by ResponseParser.parseError.
 */
package graphql.response;

import com.apollographql.apollo.api.Error;
import graphql.json.JsonResponseReader;
import graphql.json.JsonToken;

public final class ExtensionsReader implements JsonResponseReader.Reader {
    @Override // graphql.json.JsonResponseReader.Reader
    public Object read(JsonResponseReader jsonResponseReader) {
        if (jsonResponseReader.reader.peek() == JsonToken.Token.NULL) {
            jsonResponseReader.reader.nextNull();
            return null;
        }
        jsonResponseReader.reader.beginObject();
        Error error = ResponseParser.parseError(jsonResponseReader.readMap());
        jsonResponseReader.reader.endObject();
        return error;
    }
}
