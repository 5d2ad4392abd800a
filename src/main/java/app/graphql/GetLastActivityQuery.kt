/*
 * Apollo query that fetches getUser and, beneath it, the last activity with a given integer id,
 * through the LastActivityFragment fields. The id travels in the variables object: valueMap gives
 * it as a map and IdVariablesMarshaller writes it into the request body. Responses go through
 * SimpleOperationResponseParser, which uses GetLastActivityResponseMapper and then GetUserReader
 * to build Data. Data.marshaller writes the same structure back out, and equality and hashing
 * depend only on id.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.category.LastActivityFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import app.api.graphql.MeetingStatus
import okio.ByteString
class GetLastActivityQuery(val id: Int) : Query<GetLastActivityQuery.Data, GetLastActivityQuery.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here: the ByteString forms wrap their bytes in a Buffer, and
     * the forms without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetLastActivityQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetLastActivityQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetLastActivityQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetLastActivityQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Per the full overload below, false and true mean autoPersistQueries off and
     * withQueryDocument on, so the request carries the whole query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // For GetLastActivityQuery(5) this gives {"id"=5}, matching the $id: Int! variable in
            // QUERY_DOCUMENT.
            result["id"] = id
            return result
        }

        override fun marshaller(): InputFieldMarshaller = IdVariablesMarshaller(this@GetLastActivityQuery)
    }

    /**
     * Data serves as both the raw and the wrapped result type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetLastActivityResponseMapper()

    override fun toString(): String = "GetLastActivityQuery(id=$id)"

    /**
     * Two queries with the same id are equal whatever else differs, consistent with hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetLastActivityQuery) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val getUser: GetUser
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
                userWriter.writeString(GetUser.RESPONSE_FIELDS[0], getUser.__typename)
                // The nested lastActivityById object is written entirely by the
                // LastActivityFragment's own marshaller.
                userWriter.writeObject(GetUser.RESPONSE_FIELDS[1], getUser.lastActivityById.fragments.lastActivityFragment.marshaller())
            })
        }

        companion object {
            /**
             * The false flag marks getUser as non-optional.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getUser", "getUser", emptyMap(), false, emptyList())
            )
        }
    }

    data class GetUser(
        val __typename: String,
        val lastActivityById: LastActivityById
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("lastActivityById", "lastActivityById", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), false, emptyList())
            )
        }
    }

    data class LastActivityById(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val lastActivityFragment: LastActivityFragment
        ) {
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    class GetLastActivityResponseMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // A null getUser throws here rather than producing Data.
            val getUser = reader.readObject(Data.RESPONSE_FIELDS[0], GetUserReader)!!
            return Data(getUser)
        }
    }

    class IdVariablesMarshaller(private val query: GetLastActivityQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Writes the same id as valueMap, as an Int, which is the type the $id variable
            // declares.
            writer.writeInt("id", query.id)
        }
    }

    companion object {
        val OPERATION_ID: String =
                "f8456b7fd95bcb54467552fa76f882282b8c3f99280909c7bb60537c6bf52e03"

        /**
         * The backslash escape and the ${'$'} template both produce a literal $id, which Kotlin
         * would otherwise treat as string interpolation. The fragment definition is included, so
         * the server receives the full selection set. minify compacts the text before sending.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query GetLastActivity(${'$'}id: Int!) {\n" +
                "  getUser {\n" +
                "    __typename\n" +
                "    lastActivityById(id: \$id) {\n" +
                "      __typename\n" +
                "      ...LastActivityFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment LastActivityFragment on LastActivity {\n" +
                "  __typename\n" +
                "  id_last_activity\n" +
                "  type\n" +
                "  time_create\n" +
                "  status\n" +
                "  id_meeting\n" +
                "  business {\n" +
                "    __typename\n" +
                "    name\n" +
                "  }\n" +
                "  adminNote\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "GetLastActivity"
        }
    }
}

/** Reads getUser: its typename and the last activity by id with its LastActivityFragment. */
internal object GetUserReader : (ResponseReader) -> GetLastActivityQuery.GetUser {
    override fun invoke(reader: ResponseReader) = GetLastActivityQuery.GetUser(
        reader.readString(GetLastActivityQuery.GetUser.RESPONSE_FIELDS[0])!!,
        reader.readObject(GetLastActivityQuery.GetUser.RESPONSE_FIELDS[1], LocalizedNameReader)!!
    )
}
