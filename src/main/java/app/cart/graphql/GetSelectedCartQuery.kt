/*
 * Describes the GetSelectedCart GraphQL query for the Apollo client. It sends a device token and
 * reads back a DeviceQuery object holding a typename, an optional Error code and an optional inner
 * object carrying GetSelectedEvreVel. Replies pass through SimpleOperationResponseParser to
 * SelectedCartDataFieldMapper, which reads the top object with SelectedCartDeviceQueryMapper.
 * Data.marshaller writes the same three-level shape back out, using each class's RESPONSE_FIELDS
 * by index, so those arrays, the mappers and QUERY_DOCUMENT must list fields in matching order.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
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
import cart.CustomType
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class GetSelectedCartQuery(val token: Any) : Query<GetSelectedCartQuery.Data, GetSelectedCartQuery.Data, Operation.Variables> {
    /**
     * Parses one reply; the Data comes from the mapper that responseFieldMapper returns.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetSelectedCartQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer and reuses the source overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetSelectedCartQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetSelectedCartQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetSelectedCartQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the next fix autoPersistQueries to false and withQueryDocument to true, so
     * the full document text is sent; the three-flag overload below lets callers choose.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The backing field is transient, so Java serialisation skips it; valueMap's single key,
     * token, matches the variable the document declares.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = linkedMapOf("token" to this@GetSelectedCartQuery.token)

        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetSelectedCartQuery)
    }

    /**
     * Returns a new SelectedCartDataFieldMapper on each call; the mapper holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = SelectedCartDataFieldMapper()

    override fun toString() = "GetSelectedCartQuery(token=$token)"

    override fun name() = GetSelectedCartQuery.OPERATION_NAME

    /**
     * A fixed literal; editing QUERY_DOCUMENT leaves it unchanged.
     */
    override fun operationId() = "5dba962618bed68ec3a39ec710b7a324a0087baa161f38904943f6f7862a6b19"

    override fun queryDocument() = GetSelectedCartQuery.QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSelectedCartQuery) return false
        if (this.token != other.token) return false
        return true
    }

    override fun variables() = variables

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Hashes only token, matching equals, which also compares only token.
     */
    override fun hashCode() = token.hashCode()

    /**
     * Inner device query object. getSelectedEvreVel is null when the field is absent or null in
     * the response.
     */
    class DeviceQuery1 constructor(val typename: String, val getSelectedEvreVel: String?) {
        override fun toString() = "DeviceQuery1(__typename=$typename, getSelectedEvreVel=$getSelectedEvreVel)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetSelectedCartQuery.DeviceQuery1) return false
            if (this.typename != other.typename) return false
            if (this.getSelectedEvreVel != other.getSelectedEvreVel) return false
            return true
        }

        // With typename hash h and a null getSelectedEvreVel, the result is h*31 + 0.
        override fun hashCode() = this.typename.hashCode() * 31 + (getSelectedEvreVel?.hashCode() ?: 0)

        companion object {
            // Read by position: 0 is __typename (required), 1 is GetSelectedEvreVel (nullable
            // string).
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("GetSelectedEvreVel", "GetSelectedEvreVel", emptyMap(), true, emptyList()))
        }
    }

    /**
     * error holds an Int code that Data.marshaller turns back into a string with
     * HashCombiner.labelOf; deviceQuery is the inner DeviceQuery1 or null.
     */
    class DeviceQuery constructor(val typename: String, val error: Int?, val deviceQuery: GetSelectedCartQuery.DeviceQuery1?) {
        override fun toString() = "DeviceQuery(__typename=$typename, error=$error, deviceQuery=${deviceQuery})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetSelectedCartQuery.DeviceQuery) return false
            if (this.typename != other.typename) return false
            if (this.error != other.error) return false
            if (this.deviceQuery != other.deviceQuery) return false
            return true
        }

        /**
         * Folds the same three fields that equals compares; with typename hash h and both nullable
         * fields null, the result is (h*31 + 0)*31 + 0 = 961h.
         */
        override fun hashCode() = (this.typename.hashCode() * 31 + (error?.hashCode() ?: 0)) * 31 + (deviceQuery?.hashCode() ?: 0)

        companion object {
            // Index 0 is typename (required), 1 is Error (nullable enum) and 2 is DeviceQuery
            // (nullable object); the marshaller addresses them by these indexes.
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()), ResponseField.forObject("DeviceQuery", "DeviceQuery", emptyMap(), true, emptyList()))
        }
    }

    /**
     * Top-level result; deviceQuery is non-null because SelectedCartDataFieldMapper applies !! to
     * it.
     */
    class Data constructor(val deviceQuery: GetSelectedCartQuery.DeviceQuery) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { queryWriter ->
                queryWriter.writeString(DeviceQuery.RESPONSE_FIELDS[0], deviceQuery.typename)
                // A null code writes null; otherwise HashCombiner.labelOf gives the string written
                // for Error.
                queryWriter.writeString(DeviceQuery.RESPONSE_FIELDS[1], deviceQuery.error?.let { HashCombiner.labelOf(it) })
                // A null inner object is written as null, and no inner marshaller is built.
                queryWriter.writeObject(DeviceQuery.RESPONSE_FIELDS[2], deviceQuery.deviceQuery?.let { inner ->
                    ResponseFieldMarshaller.invoke { innerWriter ->
                        innerWriter.writeString(DeviceQuery1.RESPONSE_FIELDS[0], inner.typename)
                        // GetSelectedEvreVel is written as it is, null included.
                        innerWriter.writeString(DeviceQuery1.RESPONSE_FIELDS[1], inner.getSelectedEvreVel)
                    }
                })
            })
        }

        override fun toString() = "Data(deviceQuery=$deviceQuery)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetSelectedCartQuery.Data) return false
            if (this.deviceQuery != other.deviceQuery) return false
            return true
        }

        override fun hashCode() = deviceQuery.hashCode()

        companion object {
            // Non-nullable DeviceQuery field taking the token variable as its argument.
            val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("DeviceQuery", "DeviceQuery", mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), false, emptyList()))
        }
    }

    /**
     * The !! throws a NullPointerException when the reply lacks DeviceQuery, so Data never holds
     * null.
     */
    class SelectedCartDataFieldMapper : ResponseFieldMapper<GetSelectedCartQuery.Data> {
        override fun map(reader: ResponseReader) = GetSelectedCartQuery.Data(
                reader.readObject(GetSelectedCartQuery.Data.RESPONSE_FIELDS[0], SelectedCartDeviceQueryMapper)!!)
    }

    class VariablesMarshaller constructor(private val outer: GetSelectedCartQuery) : InputFieldMarshaller {
        /**
         * Writes token as the DEVICETOKEN custom scalar under the name the document declares.
         */
        override fun marshal(writer: InputFieldWriter) = writer.writeCustom("token", CustomType.DEVICETOKEN, outer.token)
    }

    companion object {
        /**
         * ${'$'} yields a literal dollar sign in the raw string; minify compacts the text that
         * composeRequestBody sends.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        query GetSelectedCart(${'$'}token: DeviceToken!) {
          DeviceQuery(token: ${'$'}token) {
            __typename
            Error
            DeviceQuery {
              __typename
              GetSelectedEvreVel
            }
          }
        }""".trimIndent())

        /**
         * Returns GetSelectedCart, the name the document declares.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "GetSelectedCart"
        }
    }
}
