/*
 * Defines an Apollo query that fetches a device's carts, given a device token and a business id.
 * Both values are exposed through the variables object, both by valueMap and by
 * GetCartsVariablesMarshaller, and QUERY_DOCUMENT names them as $token and $idBusiness. Parsing
 * runs through SimpleOperationResponseParser and GetCartsDataMapper into GetCartsData.
 * GetCartsData's marshaller walks the parsed GetCartsFragment tree to write the same shape back
 * out. Equality and hashing cover both variables.
 */
package app.cart.graphql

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
import app.cart.GetCartsFragment
import cart.HashCombiner
import okio.ByteString

/**
 * The constructor takes plain parameters, not properties. They are copied into the val properties
 * by the init block below.
 */
class GetCartsQuery(token: Any, idBusiness: String) :
    Query<GetCartsQuery.GetCartsData, GetCartsQuery.GetCartsData, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartsQuery.GetCartsData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartsQuery.GetCartsData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetCartsQuery.GetCartsData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCartsQuery.GetCartsData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Typed as Any because GetCartsVariablesMarshaller writes it as the DEVICETOKEN custom scalar,
     * so its form depends on the adapter for that type.
     */
    val token: Any
    val idBusiness: String
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {

        // The map is read at call time, not at construction. The variables object is created
        // before init runs, yet it still sees the assigned token and idBusiness.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("token", token)
            put("idBusiness", idBusiness)
        }

        override fun marshaller(): InputFieldMarshaller = GetCartsVariablesMarshaller(this@GetCartsQuery)
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String =
        "6b63355ea5f36f893f1954dc34abb35ec082fa45061d3a72ffe09d9351970c8e"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: GetCartsData?): GetCartsData? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<GetCartsData> = GetCartsDataMapper()

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Both variables take part, so the same token paired with another business is a different
     * query.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCartsQuery) return false
        return token == other.token && idBusiness == other.idBusiness
    }

    /**
     * Combines the two hashes with a multiplier of 31. For example, hashes 2 and 5 give 2*31+5 =
     * 67.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = result * 31 + idBusiness.hashCode()
        return result
    }

    override fun toString(): String = "GetCartsQuery(token=$token, idBusiness=$idBusiness)"

    /**
     * Sets the two vals declared without initializers. Kotlin requires this before construction
     * finishes.
     */
    init {
        this.token = token
        this.idBusiness = idBusiness
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {

            override fun name(): String = "GetCarts"
        }

        /**
         * DeviceQuery takes only token, while idBusiness is consumed by CartItems deep inside
         * EvreVelFragment. Every fragment spread must be defined within this single string so
         * the server can resolve it.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetCarts(" +
                    "\$token: DeviceToken!, " +
                    "\$idBusiness: ID!) {\n  DeviceQuery(token: \$token) {\n    __typename\n    ...GetCartsFragment\n  }\n}\nfragment GetCartsFragment on DeviceQueryPayload {" +
                    "\n  __typename\n" +
                    "  Error\n" +
                    "  DeviceQuery {\n" +
                    "    __typename\n    GetDeviceCarts {\n      __typename\n      ...EvreVelFragment\n    }\n  }\n}" +
                    "\nfragment EvreVelFragment on EvreVel {\n  __typename\n  Id\n  Name\n  Description\n  CreatedAt\n  UpdatedAt\n  Owner {\n    __typename\n    ...AccessRightFragment\n  }\n  AccessRights {\n    __typename\n    ...AccessRightFragment\n  }\n  AccessFlags {\n    __typename\n    Add\n    Delete\n    Share\n  }\n  NowShopping {\n    __typename\n    Entity {\n      __typename\n      ...AccessRightFragment\n    }\n    StartedAt\n  }\n  CartData {\n    __typename\n    CartItems(IdBusiness: \$idBusiness) {\n      __typename\n      ...CartItemFragment\n    }\n  }\n}" +
                    "\nfragment AccessRightFragment on AccessRight {\n  __typename\n  Id\n  Type\n  User {\n    __typename\n    IdMobileUser\n    Name\n    Surname\n    MobileNumber\n    PictureUrl\n  }\n}" +
                    "\nfragment CartItemFragment on CartItem {" +
                    "\n  __typename\n" +
                    "  Id\n" +
                    "  Name\n" +
                    "  PictureUrl\n" +
                    "  Quantity\n" +
                    "  Bought\n" +
                    "  PriceType\n" +
                    "  PriceTax\n" +
                    "  Price\n" +
                    "  ValidityFrom\n" +
                    "  ValidityTo\n" +
                    "}"
        )
    }

    /**
     * Wraps the DeviceQuery field: its typename plus the parsed GetCartsFragment held in
     * fragments.
     */
    data class DeviceQuery(
        val typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val getCartsFragment: GetCartsFragment
        ) {

            override fun toString(): String = "Fragments(getCartsFragment=$getCartsFragment)"

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        override fun toString(): String = "DeviceQuery(__typename=$typename, fragments=$fragments)"

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * Root data. deviceQuery is non-null, which matches the !! in GetCartsDataMapper.
     */
    data class GetCartsData(
        val deviceQuery: DeviceQuery
    ) : Operation.Data {

        /**
         * Rebuilds the response shape from the parsed fragment: the DeviceQuery object, then its
         * typename, Error and nested DeviceQuery with its GetDeviceCarts list. Each part is
         * written under GetCartsFragment's own field definitions.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { queryWriter ->
                val fragment = deviceQuery.fragments.getCartsFragment
                queryWriter.writeString(GetCartsFragment.fields[0], fragment.__typename)
                // A present error is written as the string that HashCombiner.labelOf returns for
                // it, and a null error as null.
                queryWriter.writeString(GetCartsFragment.fields[1], fragment.error?.let { HashCombiner.labelOf(it) })
                // A null inner deviceQuery writes a null object, and the nested marshaller is not
                // built.
                queryWriter.writeObject(GetCartsFragment.fields[2], fragment.deviceQuery?.let { inner ->
                    ResponseFieldMarshaller.invoke { innerWriter ->
                        innerWriter.writeString(GetCartsFragment.DeviceQuery.fields[0], inner.__typename)
                        // Each cart delegates to its own EvreVelFragment marshaller. A null list
                        // writes no elements.
                        innerWriter.writeList(GetCartsFragment.DeviceQuery.fields[1], inner.getDeviceCarts) { items, listWriter ->
                            items?.forEach { listWriter.writeObject(it.fragments.evreVelFragment.marshaller()) }
                        }
                    }
                })
            })
        }

        override fun toString(): String = "Data(deviceQuery=$deviceQuery)"

        companion object {

            /**
             * A required (false) object field whose token argument is bound to the query variable
             * token. GetCartsDataMapper reads DeviceQuery through this entry.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "DeviceQuery",
                    "DeviceQuery",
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
}
