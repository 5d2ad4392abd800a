/*
 * Describes the EndShopping GraphQL mutation for the Apollo runtime, carrying a device token and a
 * cart id. The request side exposes the query text, the operation name and a variables object
 * whose marshaller writes both inputs. The token goes to the outer DeviceMutation field and idCart
 * to the inner EndShopping field. Replies are parsed through EndShoppingResponseMapper into nested
 * Data, DeviceMutationField and EndShoppingField values. Data.marshaller writes that tree back
 * with the same FIELDS arrays, so their order must match what the mappers read.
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
import cart.ShoppingCartError

/**
 * Both inputs feed the variables map and the marshaller, and together they decide equality and the
 * hash code.
 */
class EndShoppingMutation(val token: Any, val idCart: String) : Mutation<EndShoppingMutation.Data, EndShoppingMutation.Data, Operation.Variables> {
    /**
     * All parse overloads converge here, handing this operation and the adapters to
     * SimpleOperationResponseParser.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<EndShoppingMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * A ByteString is wrapped in a new Buffer and parsed as a stream. The overloads without
     * adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<EndShoppingMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<EndShoppingMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<EndShoppingMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * These shorter forms send the query text and turn off automatic persisted queries. The
     * three-argument form below lets the caller choose both.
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
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = EndShoppingResponseMapper()

    // Operation variables
    override fun variables(): Operation.Variables = operationVariables

    // Request body
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val operationVariables = object : Operation.Variables() {
        // Entries go in as token, then idCart, under keys that match $token and $idCart in
        // QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
            put("token", token)
            put("idCart", idCart)
        }

        override fun marshaller(): InputFieldMarshaller = EndShoppingVariablesMarshaller(this@EndShoppingMutation)
    }

    override fun toString(): String =
            "EndShoppingMutation(token=$token, idCart=$idCart)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EndShoppingMutation) return false

        if (token != other.token) return false
        if (idCart != other.idCart) return false
        return true
    }

    /**
     * For example, a token hash of 2 and an idCart hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int = 31 * token.hashCode() + idCart.hashCode()

    companion object {
        private const val OPERATION_ID: String = "58b008fb9ba2f9e06a10ff19ba6810f4c287985c0e2559205fd005ca56ee6a14"
        // The dollar escapes keep $token and $idCart literal in the raw string. trimMargin strips
        // the bar prefixes, and the text is minified once for all instances.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation EndShopping(${'$'}token: DeviceToken!, ${'$'}idCart: ID!) {
        |  DeviceMutation(token: ${'$'}token) {
        |    __typename
        |    Error
        |    DeviceMutation {
        |      __typename
        |      EndShopping(idCart: ${'$'}idCart)
        |    }
        |  }
        |}
        """.trimMargin())

        private val OPERATION: OperationName = object : OperationName {
            override fun name(): String = "EndShopping"
        }
    }

    data class Data(
            val deviceMutation: DeviceMutationField
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
                mutationWriter.writeString(DeviceMutationField.FIELDS[0], deviceMutation.typename)
                // The Int error is passed through HashCombiner.labelOf to get the string written
                // for the Error enum field, and a null error is written as null.
                mutationWriter.writeString(DeviceMutationField.FIELDS[1], deviceMutation.error?.let { HashCombiner.labelOf(it) })
                mutationWriter.writeObject(DeviceMutationField.FIELDS[2], deviceMutation.deviceMutation?.let { result ->
                    ResponseFieldMarshaller.invoke { resultWriter ->
                        resultWriter.writeString(EndShoppingField.FIELDS[0], result.typename)
                        // Writes the ShoppingCartError by its rawValue, or null when endShopping
                        // is absent, inside an inner object that is itself null when
                        // deviceMutation is.
                        resultWriter.writeString(EndShoppingField.FIELDS[1], result.endShopping?.rawValue)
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
            // Binds the token argument to the token variable. The field is required, matching the
            // !! in EndShoppingResponseMapper.
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("DeviceMutation", "DeviceMutation", mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), false, emptyList())
            )
        }
    }

    /**
     * error is an Int position rather than a DeviceError constant. deviceMutation is null when the
     * reply omits the inner object.
     */
    data class DeviceMutationField(
            val typename: String,
            val error: Int?,
            val deviceMutation: EndShoppingField?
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
         * A null error or deviceMutation adds 0, because Kotlin's hashCode on null returns 0.
         */
        override fun hashCode(): Int = 31 * (31 * typename.hashCode() + error.hashCode()) + deviceMutation.hashCode()
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()),
                    ResponseField.forObject("DeviceMutation", "DeviceMutation", emptyMap(), true, emptyList())
            )
        }
    }

    data class EndShoppingField(
            val typename: String,
            val endShopping: ShoppingCartError?
    ) {

        override fun toString(): String =
                "DeviceMutation1(__typename=$typename, endShopping=$endShopping)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EndShoppingField) return false

            if (typename != other.typename) return false
            // Reference comparison matches equals here, because each enum constant exists only
            // once.
            if (endShopping !== other.endShopping) return false
            return true
        }

        override fun hashCode(): Int = 31 * typename.hashCode() + endShopping.hashCode()
        companion object {
            // The EndShopping entry carries the idCart argument bound to the idCart variable,
            // mirroring EndShopping(idCart: $idCart) in the query.
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forEnum("EndShopping", "EndShopping", mapOf("idCart" to mapOf("kind" to "Variable", "variableName" to "idCart")), true, emptyList())
            )
        }
    }
}
