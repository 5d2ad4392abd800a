/*
 * Defines a GraphQL mutation that takes a device token, a cart id and a CartItemInput, and reads
 * back an error code plus an add-or-update status for the item. The Apollo runtime asks the
 * operation for its document, name, variables and request body, and VariablesMarshaller writes the
 * three variables. AddItemToCartDataAdapter maps parsed responses into Data, DeviceMutationResult
 * and AddItemFields. The companion FIELDS arrays, DOCUMENT and Data.marshaller describe one shape
 * and must change together.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import cart.CartItemInput
import cart.ItemCartError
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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.HashCombiner
import okio.ByteString

/**
 * The three constructor values are the only state, and equals, hashCode and the variables map all
 * derive from them. The token is typed Any, so it reaches the request only through the DEVICETOKEN
 * custom scalar adapter.
 */
class AddItemToCartMutation(
    val token: Any,

    val idCart: String,

    val params: CartItemInput
) : Mutation<AddItemToCartMutation.Data, AddItemToCartMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here. The library parser reads the JSON and builds Data with
     * the mapper from responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AddItemToCartMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AddItemToCartMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalars in the response get only the default
     * adapters. Pass adapters explicitly when a custom one is needed.
     */
    override fun parse(source: BufferedSource): Response<AddItemToCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<AddItemToCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Same as composeRequestBody(false, true, scalarTypeAdapters): no automatic persisted query,
     * and the full query document goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@AddItemToCartMutation)
        }

        // The keys must match the $ names in DOCUMENT. The params value is stored as the
        // CartItemInput object, not as its marshalled fields.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["token"] = token
            result["idCart"] = idCart
            result["params"] = params
            return result
        }}

    override fun operationId(): String  {
 return "c102533b5836376b22927a22105476413e79c6506613ab8859a4a28f612e7b5f"
}
    
    override fun queryDocument(): String  {
        return DOCUMENT
    }

    override fun name(): OperationName  {
        return OPERATION
    }

    /**
     * Data is both the response type and the wrapped type in the Mutation generics, so the value
     * passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }
    
    /**
     * Both flags go straight to the library composer. The overloads above fix them at false and
     * true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean,
                                    withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AddItemToCartDataAdapter()
    }

    class Data internal constructor(
        val deviceMutation: DeviceMutationResult
    ) : Operation.Data {

        /**
         * Writes Data back in the shape the adapter reads, addressing fields through the same
         * FIELDS entries. Reordering any FIELDS array shifts which value lands under which field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { mutationWriter ->
                mutationWriter.writeString(DeviceMutationResult.FIELDS[0], deviceMutation.typename)
                // An error of 0 is written as null. Any other value goes through
                // HashCombiner.labelOf, so an error of 3 is written as labelOf(3).
                mutationWriter.writeString(DeviceMutationResult.FIELDS[1], if (deviceMutation.error == 0) null else HashCombiner.labelOf(deviceMutation.error))
                // When the inner DeviceMutation is null, let yields null, so the optional object
                // is written as null and its fields are skipped.
                mutationWriter.writeObject(DeviceMutationResult.FIELDS[2], deviceMutation.DeviceMutation?.let { fields ->
                    ResponseFieldMarshaller.invoke { fieldsWriter ->
                        fieldsWriter.writeString(AddItemFields.FIELDS[0], fields.typename)
                        fieldsWriter.writeString(AddItemFields.FIELDS[1], fields.addOrUpdateCartItem?.rawValue)
                    }
                })
            })
        }

override fun toString(): String {
            return "Data(deviceMutation=$deviceMutation)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (deviceMutation != other.deviceMutation) return false
            return true
        }

        override fun hashCode(): Int {
            return deviceMutation.hashCode()
        }

        companion object {
            /**
             * The token argument is bound to the $token variable. The false flag marks the field
             * as required, which the adapter's !! relies on.
             */
            val FIELDS = arrayOf(ResponseField.forObject("DeviceMutation", "DeviceMutation", mapOf<String, Any?>("token" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "token")), false, emptyList()))
        }
    }
    class DeviceMutationResult internal constructor(
        val typename: String,
        val error: Int,
        val DeviceMutation: AddItemFields?
    ) {
        
      override fun toString(): String {
            return "DeviceMutation(__typename=$typename, error=$error, deviceMutation=$DeviceMutation)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceMutationResult) return false
            if (typename != other.typename) return false
            if (error != other.error) return false
            if (DeviceMutation != other.DeviceMutation) return false
            return true
        }

        /**
         * Uses a 31-based combine: a typename hash of 10, an error of 2 and a null DeviceMutation
         * give (31*10+2)*31+0 = 9672.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + error.hashCode()
            result = 31 * result + (DeviceMutation?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * The order is __typename, Error, DeviceMutation, and the marshaller addresses them by
             * index 0, 1 and 2.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forEnum("Error", "Error", null, true, emptyList()),
                ResponseField.forObject("DeviceMutation", "DeviceMutation", null, true, emptyList())
            )
        }
    }
    class AddItemFields internal constructor(
        val typename: String,
        val addOrUpdateCartItem: ItemCartError?
    ) {
        
         override fun toString(): String {
            return "DeviceMutation1(__typename=$typename, addOrUpdateCartItem=$addOrUpdateCartItem)"
        }

        override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is AddItemFields) return false
              if (typename != other.typename) return false
              if (addOrUpdateCartItem !== other.addOrUpdateCartItem) return false
              return true
        }

        override fun hashCode(): Int {
              var result = typename.hashCode()
              result = 31 * result + (addOrUpdateCartItem?.hashCode() ?: 0)
              return result
        }

        companion object {
            /**
             * AddOrUpdateCartItem binds its two arguments to the $idCart and $params variables.
             * These variableName values must match the keys written by VariablesMarshaller.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forEnum("AddOrUpdateCartItem", "AddOrUpdateCartItem", mapOf<String, Any?>("idCart" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "idCart"),
"params" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "params")), true, emptyList())
            )
        }
    }

    /** Writes the mutation's variables into the request. */
    private class VariablesMarshaller(val operation: AddItemToCartMutation) : InputFieldMarshaller {        override fun marshal(writer: InputFieldWriter) {
            
    // The token is written as the DEVICETOKEN custom scalar and idCart as the ID scalar, each
    // through the adapters given to compose.
    writer.writeCustom("token", ScalarType.DEVICETOKEN, operation.token)
    writer.writeCustom("idCart", ScalarType.ID, operation.idCart)
    writer.writeObject("params", operation.params.marshaller())
        
        }
    }

    /**
     * Two operations are equal when all three variables are equal. Because token is typed Any, its
     * own equals decides.
     */
    override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is AddItemToCartMutation)return false
            if (token != other.token) return false
            if (idCart != other.idCart) return false
            if (params != other.params) return false
            return true
    }
        
        override fun hashCode(): Int {
            var result = token.hashCode()
            result = 31 * result + idCart.hashCode()
            result = 31 * result + params.hashCode()
            return result
    }
    
     override fun toString(): String {
        return "AddItemToCartMutation(token=$token, idCart=$idCart, params=$params)"
    }

    companion object {
        /**
         * The document is minified once when the companion loads. Its selection must mirror the
         * FIELDS arrays level by level, and its variable types must match the scalars written in
         * VariablesMarshaller.
         */
        val DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddItemToCart(\$token: DeviceToken!, \$idCart: ID!, \$params: CartItemInput!) {\n" +
        "  DeviceMutation(token: \$token) {\n" +
        "    __typename\n" +
        "    Error\n" +
        "    DeviceMutation {\n" +
        "      __typename\n" +
        "      AddOrUpdateCartItem(idCart: \$idCart, params: \$params)\n" +
        "    }\n" +
        "  }\n" +
        "}"
            )
     val OPERATION : OperationName = object : OperationName{
            override fun name(): String {
     return "AddItemToCart"
 }
 }
    }
}
