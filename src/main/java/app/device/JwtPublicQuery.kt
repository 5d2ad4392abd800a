/*
 * Describes a GraphQL query that fetches a jwt object for an app key and returns its type name, an
 * appKey string and a body string. The constructor's appKey is the single variable and feeds the
 * $appKey argument of QUERY_DOCUMENT. Requests are composed from that document and the variables.
 * Replies go through parse to JwtPublicResponseMapper and then to JwtFieldMapper. Data.marshaller
 * writes the three strings back in Jwt.FIELDS order. Two queries are equal exactly when their
 * appKey strings are equal.
 */
package app.device

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class JwtPublicQuery(val appKey: String) : Query<JwtPublicQuery.Data, JwtPublicQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<JwtPublicQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString overloads wrap the bytes in a new okio Buffer and reuse the BufferedSource
     * path; the overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<JwtPublicQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<JwtPublicQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<JwtPublicQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, matching the positional order of
     * the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = LinkedHashMap<String, Any>()
            result["appKey"] = appKey
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer -> writer.writeString("appKey", appKey) }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return JwtPublicResponseMapper()
    }

    /**
     * Labelled JWTPublicQuery, after the operation name JWTPublic rather than the class name.
     */
    override fun toString(): String {
        return "JWTPublicQuery(appKey=$appKey)"
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION
    }

    /**
     * Fixed value returned for every instance, whatever the appKey.
     */
    override fun operationId(): String {
        return "e81c032b34c820cf5e9634725d351c52477ebc63d95c8aee2fdf066fb0ffc3cf"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data serves as both type parameters of Query, so the value is returned unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is JwtPublicQuery) {
            return false
        }
        return appKey == o.appKey
    }

    override fun hashCode(): Int {
        return appKey.hashCode()
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Root of the reply holding one non-null jwt object; the marshaller nests its three strings
     * under FIELDS[0] in Jwt.FIELDS order.
     */
    class Data(val jwt: Jwt) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { jwtWriter ->
                jwtWriter.writeString(Jwt.FIELDS[0], jwt.typename)
                jwtWriter.writeString(Jwt.FIELDS[1], jwt.appKey)
                jwtWriter.writeString(Jwt.FIELDS[2], jwt.body)
            })
        }

        override fun toString(): String {
            return "Data(jwt=$jwt)"
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is Data) {
                return false
            }
            return jwt == o.jwt
        }

        override fun hashCode(): Int {
            return jwt.hashCode()
        }

        companion object {
            /**
             * The jwt field's appKey argument is bound to the appKey variable, as in jwt(appKey:
             * $appKey); false marks the object as non-null.
             */
            internal val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("jwt", "jwt", mapOf<String, Any>(
                    "appKey" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "appKey"
                    )
                ), false, emptyList())
            )
        }
    }

    class JwtPublicResponseMapper : ResponseFieldMapper<Data> {

        /**
         * The nested reader goes to JwtFieldMapper; the !! throws when the reply has no jwt
         * object.
         */
        override fun map(reader: ResponseReader): Data {
            val jwt = reader.readObject(Data.FIELDS[0]) { reader ->
                JwtFieldMapper(reader)
            }!!
            return Data(jwt)
        }
    }

    /**
     * Reply object; its appKey is read from the server reply and is separate from the query's own
     * appKey property.
     */
    @Suppress("unused")
    class Jwt(
        val typename: String,
        val appKey: String,
        val body: String
    ) {

        /**
         * Folds the three string hashes with multiplier 31, wrapping on Int overflow: hashes 1, 2
         * and 3 give 31*(31*1 + 2) + 3 = 1026.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + this.typename.hashCode()
            result = 31 * result + this.appKey.hashCode()
            return 31 * result + this.body.hashCode()
        }

        override fun toString(): String {
            return "Jwt(__typename=$typename, appKey=$appKey, body=$body)"
        }

        /**
         * Compares typename, then appKey, then body, and stops at the first difference, in line
         * with the fields hashCode uses.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is Jwt) {
                return false
            }
            if (this.typename != o.typename) {
                return false
            }
            return if (this.appKey != o.appKey) {
                false
            } else this.body == o.body
        }

        companion object {
            internal val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("appKey", "appKey", null, false, emptyList()),
                ResponseField.forString("body", "body", null, false, emptyList())
            )
        }
    }

    companion object {
        /**
         * Minified before use; ${'$'} keeps $appKey literal in the Kotlin string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query JWTPublic(${'$'}appKey: String!) {
  jwt(appKey: ${'$'}appKey) {
    __typename
    appKey
    body
  }
}""")

        val OPERATION = object : OperationName {
            override fun name(): String {
                return "JWTPublic"
            }
        }
    }

}
