/*
 * Defines a GraphQL query that fetches one banner by id with its first category and that
 * category's businessesMetadata for a list of business ids, along with the Kotlin model the
 * response is parsed into. The two constructor values reach the server through Variables and
 * VariablesMarshaller under the names $id_banner and $businesses used in QUERY_DOCUMENT. Parsing
 * goes through SimpleOperationResponseParser, which calls responseFieldMapper, and DataFieldMapper
 * then reads bannerById into Data. Data.marshaller writes the same nested models back out using
 * each companion's FIELDS array by index, so the array orders, the query text and the reader and
 * writer code must stay in step.
 */
package app.graphql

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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import app.api.graphql.ItemType

/**
 * Only bannerId and businessIds count for equals, hashCode and toString. Two instances built with
 * the same id and an equal list compare equal and hash alike.
 */
class GetBannerCountByIdQuery(val bannerId: Int,
                              val businessIds: List<Int>
) : Query<GetBannerCountByIdQuery.Data, GetBannerCountByIdQuery.Data, Operation.Variables> {
    /**
     * All other parse overloads end here. This one hands the source, this operation and the
     * adapters to SimpleOperationResponseParser, which reads the data through
     * responseFieldMapper().
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetBannerCountByIdQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetBannerCountByIdQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<GetBannerCountByIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetBannerCountByIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short composeRequestBody overloads pass the fixed flags false and true. Only the
     * three-argument overload lets the caller choose them.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    override fun name(): OperationName {
        return OPERATION
    }

    /**
     * Returns a fixed literal that is not computed from QUERY_DOCUMENT at call time.
     */
    override fun operationId(): String {
        return "475ce024d8e46d61037bf596cbcc4a5ccf6b0f00d2b34ce552d6131142533fbe"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data serves as both the operation's data type and its wrapped type, so the value passes
     * through unchanged, null included.
     */
    override fun wrapData(operationData: Data?): Data? {
        return operationData
    }

    /**
     * Forwards the caller's two flags to OperationRequestBodyComposer unchanged, in the same
     * order.
     */
    override fun composeRequestBody(withTypename: Boolean, withTypes: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, withTypename, withTypes, scalarTypeAdapters)
    }

    @Transient
    val variables = Variables()

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns a new mapper on every call. DataFieldMapper has no fields, so sharing one would
     * behave the same.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataFieldMapper()
    }

    /**
     * Labels use the GraphQL variable names id_banner and businesses, not the property names.
     */
    override fun toString(): String =
            "GetBannerCountByIdQuery(id_banner=$bannerId, businesses=$businessIds)"

    /**
     * Uses the same two values that equals compares, so equal queries hash alike. Example:
     * bannerId 2 with an empty businessIds list gives 1 + 2 * 31 = 63, because an empty List
     * hashes to 1. Large ids wrap around in Int arithmetic.
     */
    override fun hashCode(): Int = businessIds.hashCode() + bannerId * 31

    /**
     * List equality is element by element and depends on order, so businessIds [1, 2] and [2, 1]
     * make unequal queries.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is GetBannerCountByIdQuery) {
            return false
        }

        if (bannerId != other.bannerId) {
            return false
        }

        if (businessIds != other.businessIds) {
            return false
        }

        return true
    }

    companion object {
        /**
         * Minified once, when the companion is initialised. The variable names must match the keys
         * written by Variables.valueMap and VariablesMarshaller and the variableName entries in
         * the FIELDS argument maps. Each selection lists its fields in the same order as the
         * matching FIELDS array, which the index-based reader and writer code relies on.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query GetBannerCountById(\$id_banner: Int!, \$businesses: [Int!]!) {\n" +
                        "  bannerById(id_banner: \$id_banner) {\n" +
                        "    __typename\n" +
                        "    id_banner\n" +
                        "    title\n" +
                        "    content_type\n" +
                        "    description\n" +
                        "    categoryConnection(first: 1, after: 0) {\n" +
                        "      __typename\n" +
                        "      pageInfo {\n" +
                        "        __typename\n" +
                        "        itemCount\n" +
                        "      }\n" +
                        "      edges {\n" +
                        "        __typename\n" +
                        "        node {\n" +
                        "          __typename\n" +
                        "          id_category\n" +
                        "          name\n" +
                        "          businessesMetadata(ids: \$businesses) {\n" +
                        "            __typename\n" +
                        "            esJalveLixCount\n" +
                        "            subCategoriesCount\n" +
                        "          }\n" +
                        "        }\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
        )

        /**
         * The name returned by name(). It matches the operation name after "query" in
         * QUERY_DOCUMENT.
         */
        val OPERATION: OperationName = object : OperationName {
            override fun name(): String {
                return "GetBannerCountById"
            }
        }
    }

    /**
     * Page data of categoryConnection. Both values are required, and itemCount is read as an Int.
     */
    data class PageInfo(
            val typename: String,

            val itemCount: Int
    ) {
        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }
            if (other !is PageInfo) {
                return false
            }

            if (typename != other.typename) {
                return false
            }

            if (itemCount != other.itemCount) {
                return false
            }

            return true
        }

        /**
         * Example: a typename hash of h with itemCount 5 gives 5 + 31h, and overflow wraps
         * silently.
         */
        override fun hashCode(): Int = itemCount + typename.hashCode() * 31

        override fun toString(): String =
                "PageInfo(__typename=${this.typename}, itemCount=${this.itemCount})"

        companion object PageInfoCompanion {
            /**
             * Index 0 is __typename and index 1 is itemCount. Data.marshaller refers to these by
             * index.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
                    emptyMap(), false, emptyList()),
                    ResponseField.forInt("itemCount", "itemCount",
                            emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Per-business metadata of one category node, requested with the query's businesses variable.
     * All three members are required.
     */
    data class BusinessesMetadata(
            val typename: String,
            val esJalveLixCount: Int,
            val subCategoriesCount: Int
    ) {
        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }
            if (other !is BusinessesMetadata) {
                return false
            }

            if (typename != other.typename) {
                return false
            }

            if (esJalveLixCount != other.esJalveLixCount) {
                return false
            }

            if (subCategoriesCount != other.subCategoriesCount) {
                return false
            }

            return true
        }

        /**
         * Folds the three members in declaration order. Example: a typename hash of h with counts
         * 2 and 3 gives (31h + 2) * 31 + 3 = 961h + 65.
         */
        override fun hashCode(): Int =
                ((typename.hashCode() * 31 + esJalveLixCount) * 31 + subCategoriesCount)

        override fun toString(): String =
                "BusinessesMetadata(" +
                        "__typename=${this.typename}, " +
                        "esJalveLixCount=${this.esJalveLixCount}, " +
                        "subCategoriesCount=${this.subCategoriesCount})"

        companion object BusinessesMetadataCompanion {
            /**
             * Neither count is marked optional. Data.marshaller writes indices 1 and 2 from
             * esJalveLixCount and subCategoriesCount.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename",
                            emptyMap(), false, emptyList()),
                    ResponseField.forInt("esJalveLixCount", "esJalveLixCount",
                            emptyMap(), false, emptyList()),
                    ResponseField.forInt("subCategoriesCount", "subCategoriesCount",
                            emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * One category from the connection's edges. categoryId maps to the response field id_category.
     */
    data class Node(
            val typename: String,

            val categoryId: Int,

            val name: String,

            val businessesMetadata: BusinessesMetadata
    ) {
        override fun toString(): String =
                "Node(__typename=${this.typename}, id_category=${this.categoryId}, " +
                        "name=${this.name}, businessesMetadata=$businessesMetadata)"

        /**
         * Folds the four members in declaration order, each step multiplying by 31, and uses the
         * same members that equals compares.
         */
        override fun hashCode(): Int = (((typename.hashCode() * 31 + categoryId) * 31) +
                name.hashCode()) * 31 + businessesMetadata.hashCode()

        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }
            if (other !is Node) {
                return false
            }

            if (typename != other.typename) {
                return false
            }

            if (categoryId != other.categoryId) {
                return false
            }

            if (name != other.name) {
                return false
            }

            if (businessesMetadata != other.businessesMetadata) {
                return false
            }

            return true
        }

        companion object NodeCompanion {
            /**
             * The fourth entry's argument map links businessesMetadata's ids argument to the
             * variable businesses. Because of that link, the metadata returned depends on the
             * query's businessIds.
             */
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
                    false, null),
                    ResponseField.forInt("id_category", "id_category",
                            null, false, null),
                    ResponseField.forString("name", "name", null,
                            false, null),
                    ResponseField.forObject("businessesMetadata",
                            "businessesMetadata",
                            mapOf("ids" to mapOf("kind" to "Variable", "variableName" to "businesses")),
                            false, null)
            )
        }
    }

    /**
     * Wraps one Node together with the edge's own __typename.
     */
    data class Edge(
            val typename: String,

            val node: Node
    ) {
        override fun toString(): String =
                "Edge(__typename=${this.typename}, node=${this.node})"

        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }
            if (other !is Edge) {
                return false
            }

            if (typename != other.typename) {
                return false
            }

            if (node != other.node) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = node.hashCode() + typename.hashCode() * 31

        companion object EdgeCompanion {
            /**
             * Index 1 is written with the nested node object by Data.marshaller.
             */
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
                    emptyMap(), false, emptyList()),
                    ResponseField.forObject("node", "node",
                            emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Connection returned for the query's first: 1, after: 0 arguments. edges is a required list
     * and may be empty.
     */
    data class CategoryConnection(
            val typename: String,

            val pageInfo: PageInfo,

            val edges: List<Edge>
    ) {
        override fun toString(): String =
                "CategoryConnection(__typename=${this.typename}, " +
                        "pageInfo=${this.pageInfo}, edges=${this.edges})"

        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }
            if (other !is CategoryConnection) {
                return false
            }

            if (typename != other.typename) {
                return false
            }

            if (pageInfo != other.pageInfo) {
                return false
            }

            if (edges != other.edges) {
                return false
            }

            return true
        }

        /**
         * Folds typename, pageInfo and edges in that order. The edges hash depends on element
         * order.
         */
        override fun hashCode(): Int = (typename.hashCode() * 31 + pageInfo.hashCode()) * 31 +
                edges.hashCode()

        companion object CategoryConnectionCompanion {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
                    emptyMap(), false, emptyList()),
                    ResponseField.forObject("pageInfo", "pageInfo",
                            emptyMap(), false, emptyList()),
                    ResponseField.forList("edges", "edges",
                            emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * title and description are the only nullable members. contentType is held as an Int, although
     * its response field is declared as an enum.
     */
    data class BannerById(
            val typename: String,

            val bannerId: Int,

            val title: String?,

            val contentType: Int,

            val description: String?,

            val categoryConnection: CategoryConnection
    ) {
        /**
         * A null title or description adds 0. Equals also treats two nulls as equal, so the hash
         * stays consistent with it. Each step multiplies the running value by 31.
         */
        override fun hashCode(): Int {
            return ((((((typename.hashCode() * 31 + bannerId) * 31) + (title?.hashCode() ?: 0))
                    * 31 + contentType.hashCode()) * 31) +
                    (description?.hashCode() ?: 0)) * 31 + categoryConnection.hashCode()
        }

        override fun toString(): String =
                "BannerById(__typename=${this.typename}, id_banner=${this.bannerId}," +
                        " title=${this.title}, content_type=${this.contentType}, description=${this.description}, categoryConnection=$categoryConnection)"

        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }
            if (other !is BannerById) {
                return false
            }

            if (typename != other.typename) {
                return false
            }

            if (bannerId != other.bannerId) {
                return false
            }

            if (title != other.title) {
                return false
            }

            if (contentType != other.contentType) {
                return false
            }

            if (description != other.description) {
                return false
            }

            if (categoryConnection != other.categoryConnection) {
                return false
            }

            return true
        }

        companion object BannerByIdCompanion {
            /**
             * title and description are the only entries marked optional. categoryConnection
             * carries literal argument values "1" and "0" rather than variable references,
             * mirroring first: 1, after: 0 in QUERY_DOCUMENT.
             */
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
                    false, null),
                    ResponseField.forInt("id_banner", "id_banner",
                            null, false, null),
                    ResponseField.forString("title", "title", null,
                            true, null),
                    ResponseField.forEnum("content_type", "content_type",
                            null, false, null),
                    ResponseField.forString("description",
                            "description", null,
                            true, null),
                    ResponseField.forObject("categoryConnection",
                            "categoryConnection",
                            mapOf("first" to "1",
                                    "after" to "0"),
                            false, null)
            )
        }
    }

    /**
     * Root of the parsed response. It holds the single required bannerById object.
     */
    data class Data(
            val banner: BannerById
    ) : Operation.Data {
        /**
         * Rebuilds the response tree with the nesting and field order of QUERY_DOCUMENT. Each
         * level uses its own class's FIELDS by index, so reordering an array without updating
         * these writes would put values under the wrong field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { bannerWriter ->
                bannerWriter.writeString(BannerById.FIELDS[0], banner.typename)
                bannerWriter.writeInt(BannerById.FIELDS[1], banner.bannerId)
                // A null title is passed through as null, and its field is marked optional.
                // description below is handled the same way.
                bannerWriter.writeString(BannerById.FIELDS[2], banner.title)
                // The Int contentType is written as a string, the one that ItemType.toName returns
                // for it.
                bannerWriter.writeString(BannerById.FIELDS[3], ItemType.toName(banner.contentType))
                bannerWriter.writeString(BannerById.FIELDS[4], banner.description)
                val connection = banner.categoryConnection
                bannerWriter.writeObject(BannerById.FIELDS[5], ResponseFieldMarshaller.invoke { connectionWriter ->
                    connectionWriter.writeString(CategoryConnection.FIELDS[0], connection.typename)
                    connectionWriter.writeObject(CategoryConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
                        pageWriter.writeString(PageInfo.RESPONSE_FIELDS[0], connection.pageInfo.typename)
                        pageWriter.writeInt(PageInfo.RESPONSE_FIELDS[1], connection.pageInfo.itemCount)
                    })
                    // The writer's lambda receives the list as nullable, hence the safe call, even
                    // though edges is never null in the model. Each edge becomes one object
                    // element, in list order, and an empty list writes an empty array.
                    connectionWriter.writeList(CategoryConnection.FIELDS[2], connection.edges) { edges, listWriter ->
                        edges?.forEach { edge ->
                            listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                                edgeWriter.writeString(Edge.FIELDS[0], edge.typename)
                                edgeWriter.writeObject(Edge.FIELDS[1], ResponseFieldMarshaller.invoke { nodeWriter ->
                                    nodeWriter.writeString(Node.FIELDS[0], edge.node.typename)
                                    nodeWriter.writeInt(Node.FIELDS[1], edge.node.categoryId)
                                    nodeWriter.writeString(Node.FIELDS[2], edge.node.name)
                                    // The innermost object has the same three fields as
                                    // BusinessesMetadata.RESPONSE_FIELDS, written in index order.
                                    nodeWriter.writeObject(Node.FIELDS[3], ResponseFieldMarshaller.invoke { metadataWriter ->
                                        val metadata = edge.node.businessesMetadata
                                        metadataWriter.writeString(BusinessesMetadata.RESPONSE_FIELDS[0], metadata.typename)
                                        metadataWriter.writeInt(BusinessesMetadata.RESPONSE_FIELDS[1], metadata.esJalveLixCount)
                                        metadataWriter.writeInt(BusinessesMetadata.RESPONSE_FIELDS[2], metadata.subCategoriesCount)
                                    })
                                })
                            })
                        }
                    }
                })
            })
        }

        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }

            if (banner != other.banner) {
                return false
            }

            return true
        }

        /**
         * Delegates to banner, the only member that equals compares.
         */
        override fun hashCode(): Int = banner.hashCode()

        override fun toString(): String =
                "Data(bannerById=$banner)"

        companion object DataCompanion {
            /**
             * The single root field. Its id_banner argument refers to the query variable id_banner
             * rather than holding a literal.
             */
            val FIELDS = arrayOf(
                    ResponseField.forObject("bannerById", "bannerById",
                            mapOf("id_banner" to mapOf("kind" to "Variable", "variableName" to "id_banner")),
                            false, emptyList()))
        }
    }

    /**
     * Reads bannerById through ElasticMediaReader. The !! turns a null or missing banner into a
     * NullPointerException instead of producing a Data.
     */
    class DataFieldMapper() : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data(
                    banner = reader.readObject(Data.FIELDS[0], ElasticMediaReader)!!
            )
        }
    }

    inner class Variables() : Operation.Variables() {
        /**
         * Builds a new map on every call. The keys must match the $ names in QUERY_DOCUMENT, and
         * businesses holds the query's own list object.
         */
        override fun valueMap(): MutableMap<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["id_banner"] = bannerId
            result["businesses"] = businessIds
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Passes the enclosing query, so the marshaller reads the same two values that
            // valueMap reports.
            return VariablesMarshaller(this@GetBannerCountByIdQuery)
        }
    }

    class VariablesMarshaller(private val query: GetBannerCountByIdQuery) : InputFieldMarshaller {
        /**
         * Writes id_banner first and then the businesses list, with list items supplied by
         * BusinessIdsWriter.
         */
        override fun marshal(writer: InputFieldWriter) {
            writer.writeInt("id_banner", query.bannerId)
            writer.writeList("businesses", BusinessIdsWriter(query))
        }
    }

    class BusinessIdsWriter(private val query: GetBannerCountByIdQuery) : (InputFieldWriter.ListItemWriter) -> Unit {
        override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
            // Items are written in list order. writer.writeList is called even when businessIds is empty,
            // and this lambda then adds no items.
            query.businessIds.forEach { listItemWriter.writeInt(it) }
        }
    }
}
