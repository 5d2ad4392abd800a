/*
 * Describes the GetCartByQR GraphQL query for an Apollo client. It holds two variables, the
 * minified query text and a fixed operation id, builds request bodies, and turns JSON replies into
 * a tree of data classes. Requests go out through composeRequestBody into
 * OperationRequestBodyComposer, which reads queryDocument, operationId and variables from this
 * object. Replies come back through the parse overloads, which all end in
 * SimpleOperationResponseParser; it uses responseFieldMapper, and so GetCartByQrResponseParser, to
 * read the root object. Each nested class keeps a FIELDS array whose positions the QueryData
 * marshaller relies on, and whose names must match QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import app.cart.AccessRightFragment
import cart.CartLookupError
import cart.CustomType as ScalarType
import cart.HashCombiner
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * As a data class, equality and hashing use token and id. token is typed Any and is only written
 * as the PUBLICTOKEN custom scalar, so its JSON form depends on the adapter registered for that
 * scalar.
 */
data class GetCartByQrQuery(val token: Any, val id: String) :
    Query<GetCartByQrQuery.QueryData, GetCartByQrQuery.QueryData, Operation.Variables> {
    /**
     * This is the main parse path, and the other three overloads all reach it, so a change here
     * affects every way a reply is read.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartByQrQuery.QueryData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wrapping the bytes in an okio Buffer lets the same streaming parser handle ByteString input.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCartByQrQuery.QueryData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * These one-argument overloads fall back to ScalarTypeAdapters.DEFAULT for custom scalars such
     * as Id. Callers that register their own scalar adapters must use the two-argument forms.
     */
    override fun parse(source: BufferedSource): Response<GetCartByQrQuery.QueryData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCartByQrQuery.QueryData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags are fixed here: autoPersistQueries is false and withQueryDocument is true, so the
     * full query text is sent rather than relying on a persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    companion object {
        // operationId() returns this value, and the composer receives it together with
        // QUERY_DOCUMENT through this object.
        const val OPERATION_ID = "f66c45b9fefdd4c66614b00fb28d56390128c87874cec80ccfca0dabbd4e5964"
        /**
         * Field names in this text are the response names read back through the FIELDS arrays
         * below. Renaming one here without changing the matching ResponseField entry breaks parsing. The
         * fragment definition sits in the same string so the request carries everything it
         * references.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetCartByQR(\$token: PublicToken!, \$id:ID!) {\n" +
                    "  PublicQuery(token: \$token) {\n" +
                    "    __typename\n" +
                    "    Error\n" +
                    "    PublicQuery {\n" +
                    "      __typename\n" +
                    "      GetCartPreview(id: \$id) {\n" +
                    "        __typename\n" +
                    "        Errors\n" +
                    "        Cart {\n" +
                    "          __typename\n" +
                    "          Id\n" +
                    "          Name\n" +
                    "          Description\n" +
                    "          Owner {\n" +
                    "            __typename\n" +
                    "            ...AccessRightFragment\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment AccessRightFragment on AccessRight {\n" +
                    "  __typename\n" +
                    "  Id\n" +
                    "  Type\n" +
                    "  User {\n" +
                    "    __typename\n" +
                    "    IdMobileUser\n" +
                    "    Name\n" +
                    "    Surname\n" +
                    "    MobileNumber\n" +
                    "    PictureUrl\n" +
                    "  }\n" +
                    "}"
        )
        // This name matches the operation name inside QUERY_DOCUMENT, GetCartByQR, whose casing
        // differs from the class name.
        val OPERATION = object : OperationName {
            override fun name(): String {
                return "GetCartByQR"
            }
        }
    }

    /**
     * Marking the backing field transient makes Java serialization skip it. The anonymous object
     * reads token and id from the constructor each time it is used.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // These names must equal the $token and $id variables declared in
                    // QUERY_DOCUMENT. token goes through the PUBLICTOKEN scalar adapter and id
                    // through the ID adapter.
                    writer.writeCustom("token", ScalarType.PUBLICTOKEN, token)
                    writer.writeCustom("id", ScalarType.ID, id)
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so token always comes before id when the map is
            // iterated.
            val valueMap = LinkedHashMap<String, Any>()
            valueMap["token"] = token
            valueMap["id"] = id
            return valueMap
        }
    }

    override fun toString(): String {
        // The output says GetCartByQRQuery with a capital R, unlike the class name, and includes
        // the raw token value.
        return "GetCartByQRQuery(token=$token, id=$id)"
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<QueryData> {
        // A new parser is created on each call. It holds no fields, so sharing one instance would
        // read a reply the same way.
        return GetCartByQrResponseParser()
    }

    override fun name(): OperationName {
        return OPERATION
    }

    /**
     * Query data passes through unchanged, which is why both data type parameters are QueryData.
     */
    override fun wrapData(data: QueryData?): QueryData? {
        return data
    }

    /**
     * Only this overload lets the caller choose the persisted-query and document flags. The two
     * overloads above call the composer directly with fixed flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    //------------------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------  Data

    data class QueryData(val publicQuery: PublicQueryField) : Operation.Data {

        /**
         * Writes the data back in the reply's shape, one nested marshaller per level: PublicQuery,
         * the inner PublicQuery node, GetCartPreview, Cart, then Owner. When the inner node or
         * cart is null, writeObject receives null and the levels below it are not written.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { queryWriter ->
                queryWriter.writeString(PublicQueryField.FIELDS[0], publicQuery.typename)
                // The Int error is turned back into a label through HashCombiner.labelOf. When
                // error is null, null is written and labelOf is not called.
                queryWriter.writeString(PublicQueryField.FIELDS[1], publicQuery.error?.let { HashCombiner.labelOf(it) })
                queryWriter.writeObject(PublicQueryField.FIELDS[2], publicQuery.publicQuery?.let { node ->
                    ResponseFieldMarshaller.invoke { nodeWriter ->
                        nodeWriter.writeString(PublicQueryNode.FIELDS[0], node.typename)
                        nodeWriter.writeObject(PublicQueryNode.FIELDS[1], ResponseFieldMarshaller.invoke { previewWriter ->
                            previewWriter.writeString(GetCartPreview.FIELDS[0], node.getCartPreview.typename)
                            // Writes the rawValue of the CartLookupError enum, or null when the
                            // preview carries no error.
                            previewWriter.writeString(GetCartPreview.FIELDS[1], node.getCartPreview.errors?.rawValue)
                            previewWriter.writeObject(GetCartPreview.FIELDS[2], node.getCartPreview.cart?.let { cart ->
                                ResponseFieldMarshaller.invoke { cartWriter ->
                                    cartWriter.writeString(Cart.FIELDS[0], cart.typename)
                                    // The cast is needed because writeCustom takes a
                                    // CustomTypeField. It holds because Cart.FIELDS[1] is built
                                    // with forCustomType.
                                    cartWriter.writeCustom(Cart.FIELDS[1] as ResponseField.CustomTypeField, cart.id)
                                    cartWriter.writeString(Cart.FIELDS[2], cart.name)
                                    cartWriter.writeString(Cart.FIELDS[3], cart.description)
                                    // The owner object's contents come entirely from
                                    // AccessRightFragment's marshaller.
                                    cartWriter.writeObject(Cart.FIELDS[4], cart.owner.fragments.accessRightFragment.marshaller())
                                }
                            })
                        })
                    }
                })
            })
        }

        override fun toString(): String {
            return "Data(publicQuery=$publicQuery)"
        }

        companion object {
            /**
             * This single root field binds the GraphQL token argument to the $token variable. It
             * is declared non-null, matching the !! in GetCartByQrResponseParser.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "PublicQuery",
                    "PublicQuery",
                    mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * error keeps the Error enum as an Int, and QueryData.marshaller converts it back to a label
     * when writing.
     */
    data class PublicQueryField(
        val typename: String,
        val error: Int?,
        val publicQuery: PublicQueryNode?
    ) {

        override fun toString(): String {
            return "PublicQuery(__typename=$typename, error=$error, publicQuery=$publicQuery)"
        }

        companion object {
            /**
             * The marshaller indexes this array by position: 0 is __typename, 1 is Error and 2 is
             * the nested PublicQuery. Reordering the array changes what each index means.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()),
                ResponseField.forObject("PublicQuery", "PublicQuery", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * This inner node has the same GraphQL name as its parent. The parent may hold it as null, but
     * once present, getCartPreview is always non-null.
     */
    data class PublicQueryNode(
        val typename: String,
        val getCartPreview: GetCartPreview
    ) {

        override fun toString(): String {
            return "PublicQuery1(__typename=$typename, getCartPreview=$getCartPreview)"
        }

        companion object {
            /**
             * The id argument is bound to $id on GetCartPreview, while the token argument sits one
             * level up on QueryData.FIELDS[0].
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject(
                    "GetCartPreview",
                    "GetCartPreview",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * errors and cart are declared independently nullable, so callers check each one; neither
     * field rules out the other.
     */
    data class GetCartPreview(
        val typename: String,
        val errors: CartLookupError?,
        val cart: Cart?
    ) {
        override fun toString(): String {
            return "GetCartPreview(__typename=$typename, errors=$errors, cart=$cart)"
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forEnum("Errors", "Errors", emptyMap(), true, emptyList()),
                ResponseField.forObject("Cart", "Cart", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Every field is non-null. id is a String read through the ID custom scalar.
     */
    data class Cart(
        val typename: String,
        val id: String,
        val name: String,
        val description: String,
        val owner: Owner
    ) {
        override fun toString(): String {
            return "Cart(__typename=$typename, id=$id, name=$name, description=$description, owner=$owner)"
        }

        companion object {
            /**
             * Index 1 must stay a custom-type field, because QueryData.marshaller casts it to
             * ResponseField.CustomTypeField.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("Id", "Id", null, false, ScalarType.ID, null),
                ResponseField.forString("Name", "Name", null, false, null),
                ResponseField.forString("Description", "Description", null, false, null),
                ResponseField.forObject("Owner", "Owner", null, false, null)
            )
        }
    }

    /**
     * Owner exposes its data only through Fragments, so the fragment's fields are not repeated
     * here.
     */
    data class Owner(
        val typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String {
            return "Owner(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Holds the AccessRightFragment spread that QUERY_DOCUMENT places under Owner.
         */
        data class Fragments(val accessRightFragment: AccessRightFragment) {
            override fun toString(): String {
                return "Fragments(accessRightFragment=$accessRightFragment)"
            }

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    /**
     * Parser for the GraphQL query response
     */
    class GetCartByQrResponseParser : ResponseFieldMapper<QueryData> {
        override fun map(reader: ResponseReader): QueryData {
            // Reads the root PublicQuery object with ItemAdapter. If the reader returns null, !!
            // throws NullPointerException, so a reply without PublicQuery fails here before any
            // QueryData is built.
            val publicQuery = reader.readObject(QueryData.FIELDS[0], ItemAdapter)!!
            return QueryData(publicQuery)
        }
    }
}
