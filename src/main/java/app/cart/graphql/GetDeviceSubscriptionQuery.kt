/*
 * Describes the GetDeviceSubscription GraphQL subscription for the Apollo client: it sends one
 * device token and receives a single nullable enum field. Requests are composed from
 * QUERY_DOCUMENT and the token variable. Each reply goes through SimpleOperationResponseParser to
 * DataFieldMapper, which turns the raw string into a DeviceError constant. Unlike the mutation
 * mappers, this code keeps the enum as a constant rather than converting it to an Int code, and
 * Data.marshaller writes its rawValue back out.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cart.CustomType
import cart.DeviceError as DeviceSubscription
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class GetDeviceSubscriptionQuery(val token: Any) : Subscription<GetDeviceSubscriptionQuery.Data, GetDeviceSubscriptionQuery.Data, Operation.Variables> {
    /**
     * Parses one reply payload; the Data comes from the mapper that responseFieldMapper returns.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetDeviceSubscriptionQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer and reuses the source overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetDeviceSubscriptionQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetDeviceSubscriptionQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetDeviceSubscriptionQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full document text, with withQueryDocument true and autoPersistQueries false.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The backing field is transient, so Java serialisation skips it; the map holds the single
     * token entry.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = linkedMapOf("token" to this@GetDeviceSubscriptionQuery.token)
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetDeviceSubscriptionQuery)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    override fun toString() = "GetDeviceSubscription(token=$token)"

    override fun name() = GetDeviceSubscriptionQuery.OPERATION_NAME

    /**
     * A fixed literal; editing QUERY_DOCUMENT leaves it unchanged.
     */
    override fun operationId() = "6e6e22246faa4308bdc556305ba70fa63aea907dbd3db211ea9689fa8f271e7e"

    override fun queryDocument() = GetDeviceSubscriptionQuery.QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetDeviceSubscriptionQuery) return false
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
     * getDeviceSubscription is null when the field is absent or null in a reply.
     */
    class Data constructor(val getDeviceSubscription: DeviceSubscription?) : Operation.Data {
        // Writes the constant's rawValue, or null. An unknown raw value such as "X" is read as the
        // last constant, so it is written back as that constant's rawValue, not as "X".
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], getDeviceSubscription?.rawValue)
        }

        override fun toString() = "Data(getDeviceSubscription=$getDeviceSubscription)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetDeviceSubscriptionQuery.Data) return false
            if (this.getDeviceSubscription != other.getDeviceSubscription) return false
            return true
        }

        // A null field hashes to 0; otherwise the enum constant's own hash is used.
        override fun hashCode() = if (getDeviceSubscription == null) 0 else getDeviceSubscription.hashCode()

        companion object {
            // Nullable enum field taking the token variable as its argument; DataFieldMapper reads
            // it at index 0.
            val RESPONSE_FIELDS = arrayOf(ResponseField.forEnum("GetDeviceSubscription", "GetDeviceSubscription", mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), true, emptyList()))
        }
    }

    class DataFieldMapper : ResponseFieldMapper<GetDeviceSubscriptionQuery.Data> {
        override fun map(reader: ResponseReader): GetDeviceSubscriptionQuery.Data {
            // A missing or null field gives null here, so the let below is skipped and Data holds
            // null.
            val getDeviceSubscription0 = reader.readString(GetDeviceSubscriptionQuery.Data.RESPONSE_FIELDS[0])
            // Raw values unknown to the enum fall back to its last constant
            return GetDeviceSubscriptionQuery.Data(getDeviceSubscription0?.let { raw -> DeviceSubscription.values().firstOrNull { it.rawValue == raw } ?: DeviceSubscription.values().last() })
        }
    }

    class VariablesMarshaller constructor(private val outer: GetDeviceSubscriptionQuery) : InputFieldMarshaller {
        /**
         * Writes the token under the name token as the DEVICETOKEN custom scalar.
         */
        override fun marshal(writer: InputFieldWriter) = writer.writeCustom("token", CustomType.DEVICETOKEN, outer.token)
    }

    companion object {
        /**
         * The field has no selection set because it returns an enum, so there is no __typename or
         * nested object to read.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        subscription GetDeviceSubscription(${'$'}token: DeviceToken!) {
          GetDeviceSubscription(token: ${'$'}token)
        }""".trimIndent())

        /**
         * Returns GetDeviceSubscription, the name the document declares.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "GetDeviceSubscription"
        }
    }
}
