/*
 * Models one GraphQL query for the Apollo runtime, fetching a collection's banner connection with
 * paging, business and group arguments and an optional item count. The six constructor values feed
 * the variables object, which both lists them as a map and writes them as JSON. composeRequestBody
 * packs those variables with the minified QUERY_DOCUMENT. On the way back, parse hands the bytes
 * to the library parser, which builds the result through DataMapper and BannerConnectionByIdMapper
 * into an immutable tree of Data, BannerConnectionById, BannerConnection, PageInfo, Edge and Node.
 * Each nested class's FIELDS array describes its response fields, and readers and writers pick
 * entries by index, so an entry's position must stay in step with every FIELDS[n] use.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.CustomType
import app.category.BannerPreviewFragment
import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * collectionId, businesses and itemCount are plain values that valueMap and the marshaller add
 * unconditionally, matching the non-null Int!, [Int!]! and Boolean! declarations in
 * QUERY_DOCUMENT. first, after and groups are Input wrappers, so each can be left out of the
 * request entirely. first is typed Any because it is written as the PageSize custom scalar.
 */
class GetBannersByCollectionIdQuery(
    val collectionId: Int,
    val first: Input<Any>,
    val after: Input<Int>,
    val businesses: List<Int>,
    val groups: Input<List<Int>>,
    val itemCount: Boolean
): Query<GetBannersByCollectionIdQuery.Data, GetBannersByCollectionIdQuery.Data, Operation.Variables> {
    /**
     * Both parse paths end here, and the scalar adapters passed in are the ones the parser is
     * given for custom scalar values.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetBannersByCollectionIdQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetBannersByCollectionIdQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The two adapter-less overloads pass ScalarTypeAdapters.DEFAULT, so only the default adapters
     * apply on these paths.
     */
    override fun parse(source: BufferedSource): Response<GetBannersByCollectionIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetBannersByCollectionIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional flags match the parameter names of the three-argument overload below.
     * Auto-persist is off and the query document is included, so the query text is sent with every
     * request built through this overload.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, but with ScalarTypeAdapters.DEFAULT, so the first value,
     * written through the PAGESIZE custom type, is handled by the default adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Returns the same fixed string on every call. Nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the query text does not change it.
     */
    override fun operationId(): String {
        return "531a7555c4efe5e678e05d9d22875d212d7e92ea5e6ddc54cb0e2df345a13180"
    }
    /**
     * Returns the minified text built once in the companion object, not the indented source.
     */
    override fun queryDocument(): String {
        return GetBannersByCollectionIdQuery.QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return GetBannersByCollectionIdQuery.OPERATION
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call. Keys for first, after and groups appear only when their
        // Input is defined, and then even if the wrapped value is null, so an undefined Input and
        // a defined null Input give different maps.
        override fun valueMap(): Map<String, Any?> {
            val operationVars = mutableMapOf<String, Any?>()
            operationVars["collectionId"] = collectionId
            if (first.defined) {
                operationVars["first"] = first.value
            }
            if (after.defined) {
                operationVars["after"] = after.value
            }
            // businesses is added unconditionally, including when the list is empty.
            operationVars["businesses"] = businesses
            if (groups.defined) {
                operationVars["groups"] = groups.value
            }
            operationVars["itemCount"] = itemCount
            return operationVars
        }

        // Writes the variables in the order they are declared in QUERY_DOCUMENT. It skips
        // undefined Inputs just as valueMap does, so the map view and the JSON view of the
        // variables agree.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("collectionId", collectionId)
                if (first.defined) {
                    // first goes through the PAGESIZE custom type, so its JSON form depends on the
                    // scalar adapters given to composeRequestBody, while valueMap stores the raw
                    // value.
                    writer.writeCustom("first", CustomType.PAGESIZE, first.value)
                }
                if (after.defined) {
                    writer.writeInt("after", after.value)
                }
                // Each business id is written as an Int in list order; an empty list is still
                // written as a list.
                writer.writeList("businesses") { listItemWriter ->
                    for (item in businesses) {
                        listItemWriter.writeInt(item)
                    }
                }
                if (groups.defined) {
                    // A defined groups whose value is null reaches writeList with a null list
                    // writer instead of a GroupIdsWriter, so it is not turned into an empty list
                    // here.
                    writer.writeList("groups", groups.value?.let { GroupIdsWriter(it) })
                }
                writer.writeBoolean("itemCount", itemCount)
            }
        }
    }

    /**
     * Returns the instance cached in the variables property above.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Data is both the operation's data type and its wrapped type, so the parsed value is returned
     * as it is, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Creates a new DataMapper on each call. The mapper holds no state, so any instance reads the
     * same way.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Root of the parsed tree, holding the single non-null bannerConnectionById object.
     */
    class Data(val bannerConnectionById: GetBannersByCollectionIdQuery.BannerConnectionById) :
        Operation.Data {
        /** Writes the collection's typename and its connection's typename and count (the banners' spread fragments as their typename). */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { byIdWriter ->
                byIdWriter.writeString(BannerConnectionById.FIELDS[0], bannerConnectionById.__typename)
                byIdWriter.writeObject(BannerConnectionById.FIELDS[1], ResponseFieldMarshaller.invoke { connectionWriter ->
                    val connection = bannerConnectionById.bannerConnection
                    connectionWriter.writeString(BannerConnection.FIELDS[0], connection.__typename)
                    connectionWriter.writeObject(BannerConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
                        pageWriter.writeString(PageInfo.FIELDS[0], connection.pageInfo.__typename)
                        // itemCount is null when the request had itemCount false, because the
                        // field is then left out of the response, and that null is passed on to
                        // the writer.
                        pageWriter.writeInt(PageInfo.FIELDS[1], connection.pageInfo.itemCount)
                    })
                    // Edges are written in list order, one object per edge, each holding the edge
                    // typename and a node object with the node typename.
                    connectionWriter.writeList(BannerConnection.FIELDS[2], connection.edges) { edges, listWriter ->
                        edges?.forEach { edge -> listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                            edgeWriter.writeString(Edge.FIELDS[0], edge.__typename)
                            edgeWriter.writeObject(Edge.FIELDS[1], ResponseFieldMarshaller.invoke { nodeWriter ->
                                nodeWriter.writeString(Node.FIELDS[0], edge.node.__typename)
                            })
                        }) }
                    }
                })
            })
        }
        override fun toString(): String {
            return "Data(bannerConnectionById=" + bannerConnectionById + ")"
        }

        /**
         * Two Data values are equal when their bannerConnectionById objects are equal, and that
         * check in turn compares the nested tree field by field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetBannersByCollectionIdQuery.Data) return false

            if (!(if (this.bannerConnectionById == null) other.bannerConnectionById == null else this.bannerConnectionById == other.bannerConnectionById))
                return false

            return true
        }

        /**
         * Hashes only bannerConnectionById, the same single field that equals compares.
         */
        override fun hashCode(): Int {
            var result = bannerConnectionById?.hashCode() ?: 0
            return result
        }

        companion object {
            /**
             * The argument is recorded as a reference to the collectionId variable, not a literal.
             * The field is marked non-optional, which is why DataMapper asserts it with !!.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "bannerConnectionById",
                    "bannerConnectionById",
                    mapOf("id_collection" to mapOf("kind" to "Variable", "variableName" to "collectionId")),
                    false,
                    listOf()
                )
            )
        }
    }

    /**
     * Entry point for reading a response: it reads the one root field and hands the whole nested
     * object to BannerConnectionByIdMapper. A missing or null bannerConnectionById makes the !!
     * throw NullPointerException.
     */
    class DataMapper: ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data =
            Data(
                bannerConnectionById = reader.readObject(GetBannersByCollectionIdQuery.Data.FIELDS[0], BannerConnectionByIdMapper)!!
            )
    }

    /**
     * The only overload that lets the caller choose auto-persist and whether to send the query
     * text. The two shorter overloads above fix these flags to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )}

    /**
     * Object returned for the collection id, holding its GraphQL typename and the banner
     * connection.
     */
    class BannerConnectionById(
        val __typename: String,
        val bannerConnection: GetBannersByCollectionIdQuery.BannerConnection
    ) {
        override fun toString(): String {
            return "BannerConnectionById(__typename=" + __typename + ", bannerConnection=" + bannerConnection + ")"
        }

        /**
         * Compares __typename and bannerConnection. hashCode below folds the same two fields with
         * a multiplier of 31, so equal objects hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetBannersByCollectionIdQuery.BannerConnectionById) return false

            if (!(if (this.__typename == null) other.__typename == null else this.__typename == other.__typename))
                return false
            if (!(if (this.bannerConnection == null) other.bannerConnection == null else this.bannerConnection == other.bannerConnection))
                return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename?.hashCode() ?: 0
            result = 31 * result + (bannerConnection?.hashCode() ?: 0)
            return result
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forObject(
                    "bannerConnection",
                    "bannerConnection",
                    mapOf(
                        "first" to mapOf("kind" to "Variable", "variableName" to "first"),
                        "after" to mapOf("kind" to "Variable", "variableName" to "after"),
                        "businesses" to mapOf("kind" to "Variable", "variableName" to "businesses"),
                        "groups" to mapOf("kind" to "Variable", "variableName" to "groups")
                    ),
                    false,
                    listOf()
                )
            )
        }
    }

    /**
     * One page of banners: its typename, the paging info and the edges in response order.
     */
    class BannerConnection(
        val __typename: String,
        val pageInfo: GetBannersByCollectionIdQuery.PageInfo,
        val edges: List<GetBannersByCollectionIdQuery.Edge>
    ) {
        override fun toString(): String {
            return "BannerConnection(__typename=" + __typename + ", pageInfo=" + pageInfo + ", edges=" + edges + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetBannersByCollectionIdQuery.BannerConnection) return false

            if (!(if (this.__typename == null) other.__typename == null else this.__typename == other.__typename))
                return false
            if (!(if (this.pageInfo == null) other.pageInfo == null else this.pageInfo == other.pageInfo))
                return false
            if (!(if (this.edges == null) other.edges == null else this.edges == other.edges))
                return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename?.hashCode() ?: 0
            result = 31 * result + (pageInfo?.hashCode() ?: 0)
            result = 31 * result + (edges?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Entries are ordered typename, pageInfo, edges, matching FIELDS[0], FIELDS[1] and
             * FIELDS[2] in the mapper and the marshaller. All three are marked non-optional.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forObject(
                    "pageInfo",
                    "pageInfo",
                    null,
                    false,
                    listOf()
                ),
                ResponseField.forList("edges", "edges", null, false, listOf())
            )
        }
    }

    /**
     * itemCount is nullable because the field is requested only when the query's itemCount
     * variable is true.
     */
    class PageInfo(val __typename: String, val itemCount: Int?) {
        override fun toString(): String {
            return "PageInfo(__typename=" + __typename + ", itemCount=" + itemCount + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetBannersByCollectionIdQuery.PageInfo) return false

            if (!(if (this.__typename == null) other.__typename == null else this.__typename == other.__typename))
                return false
            if (!(if (this.itemCount == null) other.itemCount == null else this.itemCount == other.itemCount))
                return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename?.hashCode() ?: 0
            result = 31 * result + (itemCount?.hashCode() ?: 0)
            return result
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forInt(
                    "itemCount",
                    "itemCount",
                    null,
                    true,
                    listOf(ResponseField.Condition.booleanCondition("itemCount", false))
                )
            )
        }
    }

    /**
     * One element of the connection's edges list, wrapping a single non-null node.
     */
    class Edge(val __typename: String, val node: GetBannersByCollectionIdQuery.Node) {
        override fun toString(): String {
            return "Edge(__typename=" + __typename + ", node=" + node + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetBannersByCollectionIdQuery.Edge) return false

            if (!(if (this.__typename == null) other.__typename == null else this.__typename == other.__typename))
                return false
            if (!(if (this.node == null) other.node == null else this.node == other.node))
                return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename?.hashCode() ?: 0
            result = 31 * result + (node?.hashCode() ?: 0)
            return result
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forObject(
                    "node",
                    "node",
                    null,
                    false,
                    listOf()
                )
            )
        }
    }

    /**
     * A banner node whose own data comes only through the BannerPreviewFragment spread, which is
     * held in fragments.
     */
    class Node(val __typename: String, val fragments: GetBannersByCollectionIdQuery.Node.Fragments) {
        override fun toString(): String {
            return "Node(__typename=" + __typename + ", fragments=" + fragments + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetBannersByCollectionIdQuery.Node) return false

            if (!(if (this.__typename == null) other.__typename == null else this.__typename == other.__typename))
                return false
            if (!(if (this.fragments == null) other.fragments == null else this.fragments == other.fragments))
                return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename?.hashCode() ?: 0
            result = 31 * result + (fragments?.hashCode() ?: 0)
            return result
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forString("__typename", "__typename", null, false, listOf())
            )
        }

        /**
         * Holds the node's data as a BannerPreviewFragment, built by PageAdapter from the node's
         * reader in BannerConnectionByIdMapper.
         */
        class Fragments(val bannerPreviewFragment: BannerPreviewFragment) {
            override fun toString(): String {
                return "Fragments(bannerPreviewFragment=" + bannerPreviewFragment + ")"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GetBannersByCollectionIdQuery.Node.Fragments) return false

                if (!(if (this.bannerPreviewFragment == null) other.bannerPreviewFragment == null else this.bannerPreviewFragment == other.bannerPreviewFragment))
                    return false

                return true
            }

            override fun hashCode(): Int {
                var result = bannerPreviewFragment?.hashCode() ?: 0
                return result
            }

            companion object {
                /**
                 * Used by readFragment in the mapper. The fragment's fields are read from the same
                 * response object as the node, because the fields of a spread fragment sit at the
                 * node's own level in the response.
                 */
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )
            }
        }
    }
    /**
     * List writer for the groups variable. It writes each id in displayFor as an Int in list
     * order, so an empty list is written as an empty list.
     */
    private class GroupIdsWriter(
        private val displayFor: List<Int>
    ) : InputFieldWriter.ListWriter {
        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            for (element in displayFor) {
                listItemWriter.writeInt(element)
            }
        }
    }
    /**
     * Two queries are equal when all six constructor values are equal, and these are the same
     * values that the variables map and marshaller are built from.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBannersByCollectionIdQuery) return false

        if (collectionId != other.collectionId) return false
        if (first != other.first) return false
        if (after != other.after) return false
        if (businesses != other.businesses) return false
        if (groups != other.groups) return false
        if (itemCount != other.itemCount) return false

        return true
    }

    /**
     * Starts from collectionId and folds in each field with a multiplier of 31. The last step adds
     * 1 for itemCount true and 0 for false, so two queries that differ only in itemCount get 31·r
     * + 1 and 31·r, hash codes one apart.
     */
    override fun hashCode(): Int {
        var result = collectionId
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (after?.hashCode() ?: 0)
        result = 31 * result + (businesses?.hashCode() ?: 0)
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (if (itemCount) 1 else 0)
        return result
    }

    /**
     * Prints every constructor value, with the Input wrappers shown through their own toString.
     */
    override fun toString(): String {
        return "GetBannersByCollectionIdQuery(collectionId=$collectionId, first=$first, after=$after, businesses=$businesses, groups=$groups, itemCount=$itemCount)"
    }



    companion object {
        /**
         * Minified once, when the companion object is initialized. $businesses is used twice: as a
         * bannerConnection argument and as the ids for businessesMetadata inside
         * BannerPreviewFragment. The fragment's categoryConnection uses literal paging values,
         * independent of this query's first and after variables. All three fragment definitions
         * are included because BannerPreviewFragment spreads MediaFragment, which spreads
         * MediaDataItemFragment.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetBannersByCollectionId(\$collectionId: Int!, \$first: PageSize, \$after: Int, \$businesses: [Int!]!, \$groups: [Int!], \$itemCount: Boolean!) {\n" +
                    "  bannerConnectionById(id_collection: \$collectionId) {\n" +
                    "    __typename\n" +
                    "    bannerConnection(first: \$first, after: \$after, businesses: \$businesses, groups: \$groups) {\n" +
                    "      __typename\n" +
                    "      pageInfo {\n" +
                    "        __typename\n" +
                    "        itemCount @include(if: \$itemCount)\n" +
                    "      }\n" +
                    "      edges {\n" +
                    "        __typename\n" +
                    "        node {\n" +
                    "          __typename\n" +
                    "          ...BannerPreviewFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment BannerPreviewFragment on Banner {\n" +
                    "  __typename\n" +
                    "  id_banner\n" +
                    "  title\n" +
                    "  description\n" +
                    "  topMedia {\n" +
                    "    __typename\n" +
                    "    ...MediaFragment\n" +
                    "  }\n" +
                    "  content_type\n" +
                    "  categoryConnection(first: 1, after: 0) {\n" +
                    "    __typename\n" +
                    "    pageInfo {\n" +
                    "      __typename\n" +
                    "      itemCount\n" +
                    "    }\n" +
                    "    edges {\n" +
                    "      __typename\n" +
                    "      node {\n" +
                    "        __typename\n" +
                    "        id_category\n" +
                    "        name\n" +
                    "        parent {\n" +
                    "          __typename\n" +
                    "          id_category\n" +
                    "        }\n" +
                    "        businessesMetadata(ids: \$businesses) {\n" +
                    "          __typename\n" +
                    "          esJalveLixCount\n" +
                    "          subCategoriesCount\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment MediaFragment on MediaItem {\n" +
                    "  __typename\n" +
                    "  id_media_item\n" +
                    "  display_top\n" +
                    "  order_index\n" +
                    "  data {\n" +
                    "    __typename\n" +
                    "    ...MediaDataItemFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment MediaDataItemFragment on MediaDataItem {\n" +
                    "  __typename\n" +
                    "  id_media_data_item\n" +
                    "  type\n" +
                    "  url\n" +
                    "  video_id\n" +
                    "  height\n" +
                    "  width\n" +
                    "}"
        )

        /**
         * Name returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION: OperationName = object : OperationName {
            override fun name(): String {
                return "GetBannersByCollectionId"
            }
        }
    }
}
/**
 * Stateless reader for the bannerConnectionById object, shared by every DataMapper. It builds the
 * whole subtree in one pass through nested lambdas. Each lambda shadows the reader parameter with
 * the reader for its nested object, so each readString or readObject call applies to the object
 * currently being read.
 */
private object BannerConnectionByIdMapper : ResponseReader.ObjectReader<GetBannersByCollectionIdQuery.BannerConnectionById> {
    /**
     * Every non-optional field is asserted with !!, so a missing or null typename,
     * bannerConnection, pageInfo, edges list, node or fragment throws NullPointerException. Only
     * PageInfo.itemCount may stay null. After readList, map { it!! } also rejects null entries in
     * edges, giving a list of non-null Edge values.
     */
    override fun read(reader: ResponseReader): GetBannersByCollectionIdQuery.BannerConnectionById {
        // Node fragments come from readFragment, whose lambda passes its reader to PageAdapter to
        // build the BannerPreviewFragment.
        return GetBannersByCollectionIdQuery.BannerConnectionById(
            __typename = reader.readString(GetBannersByCollectionIdQuery.BannerConnectionById.FIELDS[0])!!,
            bannerConnection = reader.readObject(GetBannersByCollectionIdQuery.BannerConnectionById.FIELDS[1]) { reader ->
                GetBannersByCollectionIdQuery.BannerConnection(
                    __typename = reader.readString(GetBannersByCollectionIdQuery.BannerConnection.FIELDS[0])!!,
                    pageInfo = reader.readObject(GetBannersByCollectionIdQuery.BannerConnection.FIELDS[1]) { reader ->
                        GetBannersByCollectionIdQuery.PageInfo(
                            __typename = reader.readString(GetBannersByCollectionIdQuery.PageInfo.FIELDS[0])!!,
                            itemCount = reader.readInt(GetBannersByCollectionIdQuery.PageInfo.FIELDS[1])
                        )
                    }!!,
                    edges = reader.readList(GetBannersByCollectionIdQuery.BannerConnection.FIELDS[2]) { reader ->
                        reader.readObject { reader ->
                            GetBannersByCollectionIdQuery.Edge(
                                __typename = reader.readString(GetBannersByCollectionIdQuery.Edge.FIELDS[0])!!,
                                node = reader.readObject(GetBannersByCollectionIdQuery.Edge.FIELDS[1]) { reader ->
                                    GetBannersByCollectionIdQuery.Node(
                                        __typename = reader.readString(GetBannersByCollectionIdQuery.Node.FIELDS[0])!!,
                                        fragments = reader.readFragment(GetBannersByCollectionIdQuery.Node.Fragments.FIELDS[0]) { reader ->
                                            GetBannersByCollectionIdQuery.Node.Fragments(
                                                bannerPreviewFragment = PageAdapter(reader)
                                            )
                                        }!!
                                    )
                                }!!
                            )
                        }
                    }!!.map { it!! }
                )
            }!!
        )
    }
}
