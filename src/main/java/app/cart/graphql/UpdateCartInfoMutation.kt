/*
 * Defines a GraphQL mutation that updates a cart's information. It takes a device token, a cart id
 * and an UpdateCartInfoInput, and reads back an error code plus an UpdateCartInfo payload with an
 * optional Errors value. The Apollo runtime pulls the document, name, variables and request body
 * from the operation, and VariablesMarshaller writes the variables, wrapping the input in
 * UpdateCartInfoInputMarshaller. Parsing funnels through one parse overload to the library parser,
 * which uses UpdateCartInfoDataAdapter to build a four-level result. DOCUMENT, the FIELDS arrays
 * and Data.marshaller describe that same shape and must be changed together.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import cart.CartIdAccessError
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.CustomType as ScalarType
import cart.UpdateCartInfoInput
import cart.UpdateCartInfoInputMarshaller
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
import okio.ByteString

/**
 * Holds only the three constructor values. The GraphQL variable for the third is named
 * updateCartInfoInput, while the server argument it feeds is called params.
 */
class UpdateCartInfoMutation(
    val token: Any,

    val idCart: String,

    val updateCartInfoInput: UpdateCartInfoInput
) : Mutation<UpdateCartInfoMutation.Data, UpdateCartInfoMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here. The library parser reads the JSON and gets its mapper
     * from responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateCartInfoMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateCartInfoMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so only the default adapters apply to custom
     * scalars in the response.
     */
    override fun parse(source: BufferedSource): Response<UpdateCartInfoMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<UpdateCartInfoMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Equivalent to composeRequestBody(false, true, adapters): the query document is sent in full
     * and persisted queries are not used.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@UpdateCartInfoMutation)
        }

        // The map key is updateCartInfoInput, the $ name in DOCUMENT. The value is the input
        // object itself rather than its marshalled fields.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["token"] = token
            result["idCart"] = idCart
            result["updateCartInfoInput"] = updateCartInfoInput
            return result
        }
    }

    override fun operationId(): String  {
 return "76d9c4c51ce99d2852694cd878e26a6db8ca3235d88c7e94c22d5280e403933c"
}
    
    override fun queryDocument(): String  {
        return DOCUMENT
    }

    override fun name(): OperationName  {
        return OPERATION
    }

    /**
     * No wrapping is needed because Data is both the response type and the wrapped type, so null
     * passes through as well.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }
    
    override fun composeRequestBody(autoPersistQueries: Boolean,
                                    withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return UpdateCartInfoDataAdapter()
    }

    class Data internal constructor(
        val deviceMutation: DeviceMutationResult
    ) : Operation.Data {

        /**
         * Mirrors the adapter in reverse, walking four levels with the same FIELDS indexes. A
         * reordered FIELDS array would write values under the wrong fields.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
                mutationWriter.writeString(DeviceMutationResult.FIELDS[0], deviceMutation.typename)
                // An error of 0 is written as null. Any other value, say 5, is written as
                // HashCombiner.labelOf(5).
                mutationWriter.writeString(DeviceMutationResult.FIELDS[1], if (deviceMutation.error == 0) null else HashCombiner.labelOf(deviceMutation.error))
                // A null inner DeviceMutation makes let return null. That optional object is then
                // written as null and its children are skipped.
                mutationWriter.writeObject(DeviceMutationResult.FIELDS[2], deviceMutation.DeviceMutation?.let { fields ->
                    ResponseFieldMarshaller.invoke { fieldsWriter ->
                        fieldsWriter.writeString(DeviceMutationFields.FIELDS[0], fields.typename)
                        // The updateCartInfo property is non-null, so this object is written
                        // whenever its parent DeviceMutation is present.
                        fieldsWriter.writeObject(DeviceMutationFields.FIELDS[1], ResponseFieldMarshaller.invoke { payloadWriter ->
                            payloadWriter.writeString(UpdateCartInfoPayload.FIELDS[0], fields.updateCartInfo.typename)
                            // Errors is optional: a null value is written as null, and any other
                            // value is written as the enum's rawValue.
                            payloadWriter.writeString(UpdateCartInfoPayload.FIELDS[1], fields.updateCartInfo.errors?.rawValue)
                        })
                    }
                })
            })
        }

             override fun toString(): String {
            return "Data(deviceMutation=$deviceMutation)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) {
                return false
            }

                return deviceMutation == other.deviceMutation
                                 }
        override fun hashCode(): Int {
                return deviceMutation.hashCode()
            }

        companion object {
            
            /**
             * DeviceMutation is required and takes its token argument from the $token variable.
             * The adapter's !! depends on this required flag.
             */
            val FIELDS = arrayOf(ResponseField.forObject("DeviceMutation", "DeviceMutation", mapOf<String, Any?>("token" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "token")), false, emptyList()))
        
        }
    }
    class DeviceMutationResult internal constructor(
        val typename: String,
        val error: Int,
        val DeviceMutation: DeviceMutationFields?
    ) {
        
        override fun toString(): String {
            return "DeviceMutation(__typename=$typename, error=$error, deviceMutation=$DeviceMutation)"
        }

        override fun equals(other: Any?): Boolean {
if (this === other) return true
if(other !is DeviceMutationResult)  return false
            if (typename != other.typename) return false
            if (error != other.error) return false
            if (DeviceMutation != other.DeviceMutation) return false
            return true
        }

        /**
         * Uses a 31-based combine: a typename hash of 4, an error of 0 and a null DeviceMutation
         * give (31*4+0)*31+0 = 3844.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + error.hashCode()
            result = 31 * result + (DeviceMutation?.hashCode() ?: 0)
            return result
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forEnum("Error", "Error", null, true, emptyList()),
                ResponseField.forObject("DeviceMutation", "DeviceMutation", null, true, emptyList())
            )
        }
    }
    /**
     * The nested DeviceMutation level. Its UpdateCartInfo payload is declared required in FIELDS
     * and non-null here.
     */
    class DeviceMutationFields internal constructor(
        val typename: String,
        val updateCartInfo: UpdateCartInfoPayload
    ) {
        
        override fun toString(): String {
            return "DeviceMutation1(__typename=$typename, updateCartInfo=$updateCartInfo)"
        }

        override fun equals(other: Any?): Boolean {
if (this === other) return true
if(other !is DeviceMutationFields)  return false
            if (typename != other.typename) return false
            if (updateCartInfo != other.updateCartInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + updateCartInfo.hashCode()
            return result
        }

        companion object {
            /**
             * UpdateCartInfo maps its params argument to the $updateCartInfoInput variable and its
             * idCart argument to $idCart. Renaming either variable means changing these maps,
             * DOCUMENT and VariablesMarshaller together.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forObject("UpdateCartInfo", "UpdateCartInfo", mapOf<String, Any?>("idCart" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "idCart"),
	"params" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "updateCartInfoInput")), false, emptyList())
            )
        }
    }
    class UpdateCartInfoPayload internal constructor(
        val typename: String,
        val errors: CartIdAccessError?
    ) {
        
        override fun toString(): String {
            return "UpdateCartInfo(__typename=$typename, errors=$errors)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
if(other !is UpdateCartInfoPayload)  return false
            if (typename != other.typename) return false
            if (errors !== other.errors) return false
            return true
        }

        /**
         * A null errors contributes 0, so the hash is then just 31 times the typename hash.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (errors?.hashCode() ?: 0)
            return result
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forEnum("Errors", "Errors", null, true, emptyList())
            )
        }
    }

    /** Writes the mutation's variables into the request. */
    private class VariablesMarshaller(val operation: UpdateCartInfoMutation) : InputFieldMarshaller {        override fun marshal(writer: InputFieldWriter) {
            
    // Both scalars go through the custom scalar adapters passed to compose: DEVICETOKEN for token
    // and ID for idCart.
    writer.writeCustom("token", ScalarType.DEVICETOKEN, operation.token)
    writer.writeCustom("idCart", ScalarType.ID, operation.idCart)
    val updateCartInfoInput = operation.updateCartInfoInput
    // The input is wrapped in UpdateCartInfoInputMarshaller, which the writer calls to emit its
    // fields as a nested object under the updateCartInfoInput name.
    val typeAdapter = UpdateCartInfoInputMarshaller(updateCartInfoInput)
    writer.writeObject("updateCartInfoInput", typeAdapter)
        
        }
    }

    /**
     * Equal when token, idCart and updateCartInfoInput are all equal. For the Any-typed token,
     * that value's own equals decides.
     */
    override fun equals(other: Any?): Boolean {
            if (this === other) return true
if(other !is UpdateCartInfoMutation) return false
            if (token != other.token) return false
            if (idCart != other.idCart) return false
            if (updateCartInfoInput != other.updateCartInfoInput) return false
            return true
    }
        
        override fun hashCode(): Int {
            var result = token.hashCode()
            result = 31 * result + idCart.hashCode()
            result = 31 * result + updateCartInfoInput.hashCode()
            return result
    }
    
     override fun toString(): String {
        return "UpdateCartInfoMutation(token=$token, idCart=$idCart, updateCartInfoInput=$updateCartInfoInput)"
    }

    companion object {
        /**
         * Minified once at class load. Each selection level lines up with one FIELDS array, and
         * Errors sits inside UpdateCartInfo within the two nested DeviceMutation selections.
         */
        val DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateCartInfo(\$token: DeviceToken!, \$idCart: ID!, \$updateCartInfoInput: UpdateCartInfoInput!) {\n" +
        "  DeviceMutation(token: \$token) {\n" +
        "    __typename\n" +
        "    Error\n" +
        "    DeviceMutation {\n" +
        "      __typename\n" +
        "      UpdateCartInfo(idCart: \$idCart, params: \$updateCartInfoInput) {\n" +
        "        __typename\n" +
        "        Errors\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"
            )
        /**
         * Matches the operation name declared in DOCUMENT.
         */
        val OPERATION : OperationName = object : OperationName{
            override fun name(): String {
     return "UpdateCartInfo"
 }
 }
    }
    
}
