/*
 * Describes the ChangeOwnership GraphQL mutation for the Apollo runtime, carrying a single token
 * variable. The request side supplies the query text, the operation name and a variables object
 * whose marshaller writes the token. Replies flow from the parse overloads into
 * SimpleOperationResponseParser and are read through ChangeOwnershipResponseMapper,
 * DeviceMutationPayloadMapper and ChangeOwnerShipFieldMapper into nested Data, DeviceMutationField
 * and ChangeOwnerShipField values. Data.marshaller walks the same companion FIELDS arrays to write
 * that tree back out. The FIELDS indices, the mappers' read order and the query document must stay
 * in step.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.UnauthorizedError

class ChangeOwnershipMutation(val token: Any) : Mutation<ChangeOwnershipMutation.Data, ChangeOwnershipMutation.Data, Operation.Variables> {
    /**
     * Every parse overload ends here, and the adapters passed in decide how custom scalars in the
     * reply are decoded.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ChangeOwnershipMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the ByteString form can reuse the stream
     * parser. This overload and the next two fall back to ScalarTypeAdapters.DEFAULT when no
     * adapters are given.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ChangeOwnershipMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<ChangeOwnershipMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<ChangeOwnershipMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The shorter composeRequestBody forms pass autoPersistQueries = false and withQueryDocument =
     * true, so they send the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    // Operation id
    override fun operationId(): String = OPERATION_ID

    // Query document
    override fun queryDocument(): String = QUERY_DOCUMENT

    // Operation name
    override fun name(): OperationName = OPERATION

    // Wraps the parsed data
    override fun wrapData(data: Data?): Data? = data

    // Response mapper
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ChangeOwnershipResponseMapper()

    // Operation variables
    override fun variables(): Operation.Variables = operationVariables

    // Request body
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val operationVariables = object : Operation.Variables() {
        // Builds a new map on every call, holding only the token under the same name the query
        // declares as $token.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
            put("token", token)
        }

        override fun marshaller(): InputFieldMarshaller = ChangeOwnershipVariablesMarshaller(this@ChangeOwnershipMutation)
    }

    override fun toString(): String =
            "ChangeOwnershipMutation(token=$token)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeOwnershipMutation) return false

        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int = token.hashCode()

    companion object {
        private const val OPERATION_ID: String = "95ed499a23d43c9da285baea0a9bbf71b65e6ef1b2d6b9f57adb001fc553e35c"
        // ${'$'} puts a literal dollar sign into the raw string, so $token is not read as a Kotlin
        // template. trimMargin then strips the bar prefixes before the text is minified, once for
        // all instances.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation ChangeOwnership(${'$'}token: DeviceToken!) {
        |  DeviceMutation(token: ${'$'}token) {
        |    __typename
        |    Error
        |    DeviceMutation {
        |      __typename
        |      ChangeOwnerShip
        |    }
        |  }
        |}
        """.trimMargin())

        private val OPERATION: OperationName = object : OperationName {
            override fun name(): String = "ChangeOwnership"
        }
    }

    data class Data(
            val deviceMutation: DeviceMutationField
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
                mutationWriter.writeString(DeviceMutationField.FIELDS[0], deviceMutation.typename)
                // error holds an Int, so HashCombiner.labelOf turns it into the string written for
                // the Error enum field, and null stays null.
                mutationWriter.writeString(DeviceMutationField.FIELDS[1], deviceMutation.error?.let { HashCombiner.labelOf(it) })
                // When there is no inner object, a null marshaller is passed and DeviceMutation is
                // written as null.
                mutationWriter.writeObject(DeviceMutationField.FIELDS[2], deviceMutation.deviceMutation?.let { result ->
                    ResponseFieldMarshaller.invoke { resultWriter ->
                        resultWriter.writeString(ChangeOwnerShipField.FIELDS[0], result.typename)
                        // Writes the enum by its rawValue, the same string
                        // ChangeOwnerShipFieldMapper matches when reading.
                        resultWriter.writeString(ChangeOwnerShipField.FIELDS[1], result.changeOwnerShip?.rawValue)
                    }
                })
            })
        }

        override fun toString(): String =
                "Data(deviceMutation=$deviceMutation)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (deviceMutation != other.deviceMutation) return false
            return true
        }

        override fun hashCode(): Int = deviceMutation.hashCode()
        companion object {
            // Binds the token argument to the operation variable named token. The field is not
            // optional, matching the !! in ChangeOwnershipResponseMapper.
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("DeviceMutation", "DeviceMutation", mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), false, emptyList())
            )
        }
    }

    /**
     * error is the 1-based position that DeviceMutationPayloadMapper produces, or null when the
     * reply had no Error.
     */
    data class DeviceMutationField(
            val typename: String,
            val error: Int?,
            val deviceMutation: ChangeOwnerShipField?
    ) {

        override fun toString(): String =
                "DeviceMutation(__typename=$typename, error=$error, deviceMutation=$deviceMutation)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceMutationField) return false

            if (typename != other.typename) return false
            if (error != other.error) return false
            if (deviceMutation != other.deviceMutation) return false
            return true
        }

        /**
         * Kotlin's hashCode on null returns 0, so with error and deviceMutation both null the
         * result is 31 * 31 * typename.hashCode().
         */
        override fun hashCode(): Int = 31 * (31 * typename.hashCode() + error.hashCode()) + deviceMutation.hashCode()
        companion object {
            // The index order is the one the mapper and the marshaller use: 0 is the type name, 1
            // is Error and 2 is DeviceMutation. Only the type name is required.
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()),
                    ResponseField.forObject("DeviceMutation", "DeviceMutation", emptyMap(), true, emptyList())
            )
        }
    }

    data class ChangeOwnerShipField(
            val typename: String,
            val changeOwnerShip: UnauthorizedError?
    ) {

        override fun toString(): String =
                "DeviceMutation1(__typename=$typename, changeOwnerShip=$changeOwnerShip)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChangeOwnerShipField) return false

            if (typename != other.typename) return false
            // Each enum constant exists once, so reference comparison gives the same answer as
            // equals.
            if (changeOwnerShip !== other.changeOwnerShip) return false
            return true
        }

        override fun hashCode(): Int = 31 * typename.hashCode() + changeOwnerShip.hashCode()
        companion object {
            // ChangeOwnerShipFieldMapper reads these entries in index order. ChangeOwnerShip is
            // optional and takes no arguments.
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forEnum("ChangeOwnerShip", "ChangeOwnerShip", emptyMap(), true, emptyList())
            )
        }
    }
}
