/*
 * Defines the GetCartDetail GraphQL query for the Apollo client. It holds three variables,
 * supplies the minified query document and the operation id, and describes the response as a
 * nested tree: Data, DeviceQuery, DeviceQueryNode, GetCart and Cart. Each nested type keeps a
 * companion fields array that both the reader and the marshaller index by position, so the order
 * within each array matters. Composing request bodies and parsing responses are handed to Apollo's
 * OperationRequestBodyComposer and SimpleOperationResponseParser, which are given this operation.
 */
package app.cart.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.cart.EvreVelFragment
import cart.CartRightsError
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import cart.CustomType as ScalarType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * Two queries with the same token, id and idBusiness are equal and hash alike. token is typed Any
 * and is sent as the DEVICETOKEN custom scalar.
 */
class GetCartDetailQuery(
    private val token: Any,
    private val id: String,
    private val idBusiness: String) : Query<GetCartDetailQuery.Data, GetCartDetailQuery.Data, Operation.Variables> {
    /**
     * Parses a raw JSON response with this operation and the given scalar adapters, which must be
     * able to handle the custom scalars this query uses.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartDetailQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartDetailQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<GetCartDetailQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCartDetailQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The fixed false and true are autoPersistQueries and withQueryDocument, as named in the full
     * overload below, so this body always carries the whole document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    /**
     * Marked transient, so the JVM skips this object if the query is serialized. It captures the
     * constructor values rather than holding its own copies.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override
        // The keys must match the $token, $id and $idBusiness names declared in the query
        // document, or the server will not bind them.
        fun valueMap(): Map<String, Any?> = mapOf("token" to token, "id" to id, "idBusiness" to idBusiness)

        override
        // token is written through the DEVICETOKEN custom scalar and both ids through the ID
        // scalar, so the scalar adapters in use must cover those types.
        fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("token", ScalarType.DEVICETOKEN, token)
            writer.writeCustom("id", ScalarType.ID, id)
            writer.writeCustom("idBusiness", ScalarType.ID, idBusiness)
        }

    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = operation

    /**
     * Returns the string minified once in the companion, not a fresh minification on each call.
     */
    override fun queryDocument(): String {
        return minifiedQueryDocument
    }

    /**
     * The response data type is already Data, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Reads the single root object under Data.fields[0] with DeleteCartItemResultReader. The !!
     * throws if the reader yields null for this non-null field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader.readObject(Data.fields[0], DeleteCartItemResultReader)!!)
    }

    companion object {

        /**
         * Fixed identifier for this operation, returned by operationId().
         */
        const val operationId = "733c545c6e75c75705a4d4f39af6f49338a8e0b3205b89b6f823a08a64caac35"

        /**
         * JvmField exposes this as a plain static field to Java callers. It is computed when the
         * companion is initialized, by calling the private queryDocument() below.
         */
        @JvmField
        val minifiedQueryDocument = queryDocument()

        /**
         * The name must match the operation name in the document's header, GetCartDetail.
         */
        val operation: OperationName = object : OperationName {

            override fun name(): String = "GetCartDetail"
        }

        /**
         * EvreVelFragment pulls in AccessRightFragment and CartItemFragment. All three must
         * stay in this document, or the server cannot resolve the spreads.
         */
        private fun queryDocument(): String = QueryDocumentMinifier.minify("""
    query GetCartDetail(${"$"}token: DeviceToken!, ${"$"}id: ID!, ${"$"}idBusiness: ID!) {
      DeviceQuery(token: ${"$"}token) {
        __typename
        Error
        DeviceQuery {
          __typename
          GetCart(id: ${"$"}id) {
            __typename
            Errors
            Cart {
              __typename
              ...EvreVelFragment
            }
          }
        }
      }
    }
    fragment EvreVelFragment on EvreVel {
      __typename
      Id
      Name
      Description
      CreatedAt
      UpdatedAt
      Owner {
        __typename
        ...AccessRightFragment
      }
      AccessRights {
        __typename
        ...AccessRightFragment
      }
      AccessFlags {
        __typename
        Add
        Delete
        Share
      }
      NowShopping {
        __typename
        Entity {
          __typename
          ...AccessRightFragment
        }
        StartedAt
      }
      CartData {
        __typename
        CartItems(IdBusiness: ${"$"}idBusiness) {
          __typename
          ...CartItemFragment
        }
      }
    }
    fragment AccessRightFragment on AccessRight {
      __typename
      Id
      Type
      User {
        __typename
        IdMobileUser
        Name
        Surname
        MobileNumber
        PictureUrl
      }
    }
    fragment CartItemFragment on CartItem {
      __typename
      Id
      Name
      PictureUrl
      Quantity
      Bought
      PriceType
      PriceTax
      Price
      ValidityFrom
      ValidityTo
    }""".trimIndent())

    }

    override fun operationId(): String {
        return operationId
    }

    /**
     * Folds the three variable hashes with the multiplier 31. For example, if each hash is 1:
     * 1*31+1 = 32, then 32*31+1 = 993.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + idBusiness.hashCode()
        return result
    }

    /**
     * Compares exactly the three fields that hashCode uses, so equal queries always have equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCartDetailQuery) return false
        if (token != other.token) return false
        if (id != other.id) return false
        if (idBusiness != other.idBusiness) return false
        return true
    }

    override fun toString(): String =
        "GetCartDetailQuery(token=$token, id=$id, idBusiness=$idBusiness)"

    /**
     * Full form of the composer call. The shorter composeRequestBody overloads pass false for
     * autoPersistQueries and true for withQueryDocument.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Root of the parsed response. Its marshaller rebuilds the same nested shape that the reader
     * consumed.
     */
    data class Data(val deviceQuery: DeviceQuery) : Operation.Data {

        /**
         * Each level is written with the same fields arrays the reader uses, so index positions
         * must agree between reading and writing.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(fields[0], ResponseFieldMarshaller.invoke { queryWriter ->
                queryWriter.writeString(DeviceQuery.fields[0], deviceQuery.typename)
                // A present error is turned back into a string through HashCombiner.labelOf. A
                // null error is written as null.
                queryWriter.writeString(DeviceQuery.fields[1], deviceQuery.error?.let { HashCombiner.labelOf(it) })
                // A null inner node writes a null object, which skips the whole GetCart subtree.
                queryWriter.writeObject(DeviceQuery.fields[2], deviceQuery.deviceQuery?.let { node ->
                    ResponseFieldMarshaller.invoke { nodeWriter ->
                        nodeWriter.writeString(DeviceQueryNode.fields[0], node.typename)
                        nodeWriter.writeObject(DeviceQueryNode.fields[1], ResponseFieldMarshaller.invoke { getCartWriter ->
                            getCartWriter.writeString(GetCart.fields[0], node.getCart.typename)
                            // The CartRightsError enum goes back out as its rawValue string, and
                            // null stays null.
                            getCartWriter.writeString(GetCart.fields[1], node.getCart.errors?.rawValue)
                            // The cart is written through the fragment's own marshaller. A null
                            // cart gives a null object here.
                            getCartWriter.writeObject(GetCart.fields[2], node.getCart.cart?.fragments?.evreVelFragment?.marshaller())
                        })
                    }
                })
            })
        }

        override fun toString(): String = "Data(deviceQuery=$deviceQuery)"

        /**
         * Hash and equality depend only on deviceQuery, the sole property.
         */
        override fun hashCode(): Int = deviceQuery.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (deviceQuery != other.deviceQuery) return false
            return true
        }

        companion object {
            /**
             * The argument map binds the field's token argument to the operation's $token
             * variable. The false flag marks the field as non-null, which the !! in
             * responseFieldMapper relies on.
             */
            val fields: Array<ResponseField> = arrayOf(ResponseField.forObject("DeviceQuery", "DeviceQuery", mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), false, emptyList()))
        }

    }

    /**
     * Outer DeviceQuery object. error and the inner node are both nullable, matching the nullable
     * flags at positions 1 and 2 of its fields array.
     */
    data class DeviceQuery(
        val typename: String,
        val error: Int?,
        val deviceQuery: DeviceQueryNode?) {

        override fun toString(): String =
            "DeviceQuery(__typename=$typename, error=$error, deviceQuery=$deviceQuery)"

        /**
         * Null members count as 0. With typename hash h and both other members null: h*31+0, then
         * (h*31)*31+0, giving h*961.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + (error?.hashCode() ?: 0)
            result = result * 31 + (deviceQuery?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceQuery) return false
            if (typename != other.typename) return false
            if (error != other.error) return false
            if (deviceQuery != other.deviceQuery) return false
            return true
        }

        companion object {
            /**
             * Index order used by the marshaller: 0 is typename, 1 is Error, 2 is the nested
             * DeviceQuery node.
             */
            val fields: Array<ResponseField> =
                arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                        ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()),
                        ResponseField.forObject("DeviceQuery", "DeviceQuery", emptyMap(), true, emptyList()))
        }

    }

    /**
     * Inner DeviceQuery node. getCart is non-null, matching the false nullable flag on its field.
     */
    data class DeviceQueryNode(val typename: String, val getCart: GetCart) {

        override fun toString(): String = "DeviceQuery1(__typename=$typename, getCart=$getCart)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + getCart.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceQueryNode) return false
            if (typename != other.typename) return false
            if (getCart != other.getCart) return false
            return true
        }

        companion object {
            /**
             * Binds the GetCart field's id argument to the operation's $id variable. $idBusiness
             * is used only inside the fragment, on CartItems.
             */
            val fields: Array<ResponseField> =
                arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                        ResponseField.forObject("GetCart", "GetCart",
                            mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), false, emptyList()))
        }

    }

    /**
     * Result of GetCart. errors and cart are each nullable, so a response can carry either, both
     * or neither.
     */
    data class GetCart(
        val typename: String,
        val errors: CartRightsError?,
        val cart: Cart?) {

        override fun toString(): String = "GetCart(__typename=$typename, errors=$errors, cart=$cart)"

        /**
         * Same 31-multiplier scheme as the other nested types, with null errors or cart
         * contributing 0.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + (errors?.hashCode() ?: 0)
            result = result * 31 + (cart?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetCart) return false
            if (typename != other.typename) return false
            if (errors != other.errors) return false
            if (cart != other.cart) return false
            return true
        }

        /**
         * Index order used by the marshaller: 0 is typename, 1 is Errors, 2 is the Cart object.
         */
        companion object {
            val fields: Array<ResponseField> =
                arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                        ResponseField.forEnum("Errors", "Errors", emptyMap(), true, emptyList()),
                        ResponseField.forObject("Cart", "Cart", emptyMap(), true, emptyList()))
        }

    }

    /**
     * The cart's content sits only inside Fragments, not as direct properties of this class.
     */
    data class Cart(
        val typename: String,
        val fragments: Fragments) {

        override fun toString(): String = "Cart(__typename=$typename, fragments=$fragments)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Cart) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        companion object {
            val fields: Array<ResponseField> =
                arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
        }

        /**
         * Holds the EvreVelFragment read for the Cart object. Hash and equality depend only on
         * that fragment.
         */
        data class Fragments(val evreVelFragment: EvreVelFragment) {

            override fun toString(): String = "Fragments(evreVelFragment=$evreVelFragment)"

            override fun hashCode(): Int {
                return evreVelFragment.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (evreVelFragment != other.evreVelFragment) return false
                return true
            }

            companion object {
                /**
                 * A single fragment entry keyed on __typename, marking the spot where the fragment
                 * spread is read.
                 */
                val fields: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }

        }

    }

}
