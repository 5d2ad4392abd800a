/*
 * Defines the StartShopping GraphQL mutation for the Apollo runtime. It carries three variables,
 * writes them into the request body along with the minified query document, and parses the reply
 * through responseFieldMapper. That mapper reads the root field with DeviceMutationAdapter, which
 * maps the nested result with EnumResultMapper. Data.marshaller writes the same shape back out.
 * The indices used by the adapters and marshaller must keep matching the FIELDS arrays and the
 * field names in QUERY_DOCUMENT.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import cart.CartShoppingError
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.CustomType as ScalarType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
/**
 * token and startedAt are typed Any because they are custom scalars whose values pass through the
 * scalar type adapters unchanged by this class.
 */
data class StartShoppingMutation(
    val token: Any,
    val idCart: String,
    val startedAt: Any
) : Mutation<StartShoppingMutation.Data, StartShoppingMutation.Data, Operation.Variables> {
    /**
     * SimpleOperationResponseParser reads the JSON body using this operation's responseFieldMapper
     * and the given adapters for custom scalars.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<StartShoppingMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the ByteString in an okio Buffer so that the BufferedSource overload does all the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<StartShoppingMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Callers who pass no adapters get ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<StartShoppingMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<StartShoppingMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false, true send no automatic persisted query and include the full query document
     * in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    companion object {
        // The name must match the operation name declared in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "StartShopping"
        }

        // It is minified once in the companion object. The escaped \$ keeps a literal dollar sign
        // instead of a Kotlin string template. The declared variable types DeviceToken, ID and
        // UnixTime match the custom scalars used by the marshaller.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation StartShopping(\$token: DeviceToken!, \$idCart: ID!, \$startedAt: UnixTime!) {\n" +
                "  DeviceMutation(token: \$token) {\n" +
                "    __typename\n" +
                "    Error\n" +
                "    DeviceMutation {\n" +
                "      __typename\n" +
                "      StartShopping(idCart: \$idCart, startedAt: \$startedAt)\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
    }

    @Transient
    @JvmField
    val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call. Its keys must match the $token, $idCart and $startedAt
        // names in the query document.
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map.put("token", token)
            map.put("idCart", idCart)
            map.put("startedAt", startedAt)
            return map
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            // Each value is written with its custom scalar type, so the matching adapter from the
            // ScalarTypeAdapters used at compose time encodes it.
            override fun marshal(writer: InputFieldWriter) {
                writer.writeCustom("token", ScalarType.DEVICETOKEN, token)
                writer.writeCustom("idCart", ScalarType.ID, idCart)
                writer.writeCustom("startedAt", ScalarType.UNIXTIME, startedAt)
            }
        }
    }

    /**
     * @return the variables of this operation, created once per instance.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * @return the name identifying this operation.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * @return the query document of this operation.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * @return the given response data unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * @return mapper that reads [Data] from the response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        // Data.FIELDS[0] is declared non-optional, so the !! throws if the response has no
        // DeviceMutation object.
        override fun map(reader: ResponseReader): Data {
            val deviceMutation = reader.readObject(Data.FIELDS[0], DeviceMutationAdapter)!!
            return Data(deviceMutation)
        }
    }

    /**
     * @return the identifier of this operation.
     */
    override fun operationId(): String = "ec6845c8a7a3edbd8f82349f66822b8d2119c43e20034ec7c399fe782c5db5d8"

    /**
     * Passes the caller's two flags through in the same positions as the fixed false and true of
     * the shorter overloads.
     */
    override fun composeRequestBody(
        autoDeserialize: Boolean,
        withUnknown: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoDeserialize, withUnknown, scalarTypeAdapters)

    /**
     * Root of the response; it holds the single DeviceMutation object.
     */
    data class Data(
        val deviceMutation: DeviceMutation
    ) : Operation.Data {
        // Rebuilds the response shape with one nested ResponseFieldMarshaller per object level,
        // writing fields in FIELDS order.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
                mutationWriter.writeString(DeviceMutation.FIELDS[0], deviceMutation.__typename)
                // error holds the Int produced by DeviceMutationAdapter, which
                // HashCombiner.labelOf turns back into a string; a null error is written as null.
                mutationWriter.writeString(DeviceMutation.FIELDS[1], deviceMutation.error?.let { HashCombiner.labelOf(it) })
                // A null inner result writes a null object in place of the nested marshaller.
                mutationWriter.writeObject(DeviceMutation.FIELDS[2], deviceMutation.deviceMutation?.let { result ->
                    ResponseFieldMarshaller.invoke { resultWriter ->
                        resultWriter.writeString(DeviceMutation1.FIELDS[0], result.__typename)
                        // Writes the enum's rawValue, or null when there is no StartShopping
                        // result.
                        resultWriter.writeString(DeviceMutation1.FIELDS[1], result.startShopping?.rawValue)
                    }
                })
            })
        }

        companion object {
            /**
             * A single required root field whose token argument is bound to the operation variable
             * named token.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "DeviceMutation",
                    "DeviceMutation",
                    mapOf(
                        "token" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "token"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * error holds a 1-based DeviceError ordinal rather than the enum, and it is null when the
     * response has no Error.
     */
    data class DeviceMutation(
        val __typename: String,
        val error: Int?,
        val deviceMutation: DeviceMutation1?
    ) {
        companion object {
            /**
             * The order is fixed: index 0 is the required type name, 1 is the optional Error enum
             * and 2 is the optional nested object. DeviceMutationAdapter and the marshaller read
             * and write by these indices.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forEnum(
                    "Error",
                    "Error",
                    emptyMap(),
                    true,
                    emptyList()
                ),
                ResponseField.forObject(
                    "DeviceMutation",
                    "DeviceMutation",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * Inner result object holding the CartShoppingError returned for the StartShopping call.
     */
    data class DeviceMutation1(
        val __typename: String,
        val startShopping: CartShoppingError?
    ) {

        companion object {
            /**
             * StartShopping takes its idCart and startedAt arguments from the operation variables,
             * and the field may be null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forEnum(
                    "StartShopping",
                    "StartShopping",
                    mapOf(
                        "idCart" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "idCart"
                        ),
                        "startedAt" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "startedAt"
                        )
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }

}
