/*
 * Describes one GraphQL query operation that fetches a category by its key, with its parent and a
 * page of children. It builds the request from five variables and the minified document, and
 * parses the response into Data. Parsing goes through responseFieldMapper into a tree of nested
 * classes (GetCategoryByKey, ChildrenConnection, Edge, Node, PageInfo, Parent). Each class lists
 * its response fields in a companion FIELDS array. Data.marshaller writes the same tree back out
 * by indexing those arrays, so FIELDS order, the marshaller and QUERY_DOCUMENT must change
 * together.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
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
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import app.api.graphql.CustomType
import app.category.ContactCategoryFragment

/**
 * The five constructor values are the operation variables. valueMap, the marshaller, equals,
 * hashCode and toString all read exactly these five.
 */
class GetContactCategoryByKeyQuery(
    val category_key: String,
    val after: Input<Int>,
    val first: Any,
    val ids: List<Int>,
    val itemCount: Boolean
) : Query<GetContactCategoryByKeyQuery.Data, GetContactCategoryByKeyQuery.Data, Operation.Variables> {
    /**
     * Hands the JSON source, this operation and the adapters to SimpleOperationResponseParser,
     * which builds Data through responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetContactCategoryByKeyQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so they can go through the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetContactCategoryByKeyQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT. A caller that needs its own scalar adapters must use the
     * two-argument forms.
     */
    override fun parse(source: BufferedSource): Response<GetContactCategoryByKeyQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetContactCategoryByKeyQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false, true mean no automatic persisted-query marker, and the full query document
     * goes in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Returns a fixed string rather than one computed from QUERY_DOCUMENT, so editing the document
     * does not change this id.
     */
    override fun operationId(): String {
        return "ab7c2b736bfabfea1c79ee532cdfee55a9978b0dc4d997c3e567e49a5c003c65"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Lets the caller pick both flags. For example, (true, false) asks for a persisted-query
     * request without the document text.
     */
    override fun composeRequestBody(
        autoPersistQuery: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQuery,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Data is both the raw and the wrapped type in the Query type parameters, so it is passed
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            /**
             * Reads the single root field through GetCategoryByKeyMapper. If the server returns
             * null there, !! throws even though the field is declared non-null.
             */
            override fun map(responseReader: ResponseReader): Data {
                return Data(responseReader.readObject(Data.FIELDS[0], GetCategoryByKeyMapper)!!)
            }
        }
    }

    @Transient
    private val variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                // LinkedHashMap keeps insertion order, so keys come out as category_key, after
                // (when defined), first, ids, itemCount. With after absent the map has four keys,
                // not five.
                val result: MutableMap<String, Any?> = LinkedHashMap()
                result["category_key"] = category_key
                // $after is declared as Int without !, so it is optional. When after.defined is false
                // the key is left out entirely rather than sent as null. Keep this check and the
                // one in the writer in step.
                if (after.defined) {
                    result["after"] = after.value
                }
                // first is stored as given, without conversion. Only the marshaller below encodes
                // it as a PageSize.
                result["first"] = first
                result["ids"] = ids
                result["itemCount"] = itemCount
                return result
            }

            // Writes the same fields in the same order as valueMap. This marshaller, not valueMap,
            // is what the request body composer uses to write the variables.
            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        writer.writeString("category_key", category_key)
                        if (after.defined) {
                            writer.writeInt("after", after.value)
                        }
                        // first is typed Any, so its encoding depends on the adapter for
                        // CustomType.PAGESIZE in the writer's ScalarTypeAdapters.
                        writer.writeCustom("first", CustomType.PAGESIZE, first)
                        // Each id is written as an Int. An empty list still writes an empty array,
                        // which $ids: [Int!]! requires.
                        writer.writeList("ids") { listItemWriter: InputFieldWriter.ListItemWriter ->
                            ids.forEach { id -> listItemWriter.writeInt(id) }
                        }
                        writer.writeBoolean("itemCount", itemCount)
                    }
                }
            }
        }

    /**
     * Returns the same Variables instance on every call.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root of the parsed result. marshaller rebuilds the response JSON in the shape the query
     * reads, by index into each class's FIELDS.
     */
    class Data(val getCategoryByKey: GetCategoryByKey) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                val connection = getCategoryByKey.childrenConnection
                // Indices 0 to 3 must match the order of GetCategoryByKey.FIELDS: __typename,
                // id_category, parent, childrenConnection.
                categoryWriter.writeString(GetCategoryByKey.FIELDS[0], getCategoryByKey.__typename)
                categoryWriter.writeInt(GetCategoryByKey.FIELDS[1], getCategoryByKey.id_category)
                // With no parent, let yields null, so writeObject writes a null parent instead of
                // an empty object.
                categoryWriter.writeObject(GetCategoryByKey.FIELDS[2], getCategoryByKey.parent?.let {
                    ResponseFieldMarshaller.invoke { parentWriter ->
                        parentWriter.writeString(Parent.FIELDS[0], it.__typename)
                        parentWriter.writeInt(Parent.FIELDS[1], it.id_category)
                    }
                })
                // childrenConnection is non-null, so this object is written in every case.
                categoryWriter.writeObject(GetCategoryByKey.FIELDS[3], ResponseFieldMarshaller.invoke { connectionWriter ->
                    connectionWriter.writeString(ChildrenConnection.FIELDS[0], connection.__typename)
                    connectionWriter.writeObject(ChildrenConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
                        pageWriter.writeString(PageInfo.FIELDS[0], connection.pageInfo.__typename)
                        // itemCount is null when the query excluded it, and is then written as
                        // null.
                        pageWriter.writeInt(PageInfo.FIELDS[1], connection.pageInfo.itemCount)
                    })
                    // The lambda receives the list as nullable, hence ?. here. An empty edges list
                    // writes an empty array.
                    connectionWriter.writeList(ChildrenConnection.FIELDS[2], connection.edges) { edges, listWriter ->
                        edges?.forEach { edge ->
                            listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                                edgeWriter.writeString(Edge.FIELDS[0], edge.__typename)
                                // The node object is written entirely by the fragment's own
                                // marshaller, and nothing else from Node is written here.
                                edgeWriter.writeObject(Edge.FIELDS[1], edge.node.fragments.contactCategoryFragment.marshaller())
                            })
                        }
                    }
                })
            })
        }

        override fun toString(): String {
            return "Data(getCategoryByKey=$getCategoryByKey)"
        }

        /**
         * Equality rests only on getCategoryByKey, which compares the whole tree below it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (getCategoryByKey != other.getCategoryByKey) return false

            return true
        }

        override fun hashCode(): Int {
            return getCategoryByKey.hashCode()
        }

        companion object {
            /**
             * One non-null object field, whose category_key argument is bound to the variable of
             * the same name.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getCategoryByKey", "getCategoryByKey", mapOf(
                        "category_key" to mapOf(
                            "kind" to "Variable", "variableName" to "category_key"
                        )
                    ), false, emptyList()
                )
            )
        }
    }

    /**
     * Parsed category. Only parent may be null, and the other three fields are declared non-null
     * in FIELDS.
     */
    class GetCategoryByKey constructor(
        val __typename: String,
         val id_category: Int,
         val parent: Parent?,
         val childrenConnection: ChildrenConnection
    ) {

        override fun toString(): String {
            return "GetCategoryByKey(__typename=$__typename, id_category=$id_category, parent=$parent, childrenConnection=$childrenConnection)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetCategoryByKey) return false

            if (__typename != other.__typename) return false
            if (id_category != other.id_category) return false
            // Two null parents are equal, and a null parent never equals a non-null one.
            if (parent == null) {
                if (other.parent != null) return false
            } else if (parent != other.parent) return false
            if (childrenConnection != other.childrenConnection) return false

            return true
        }

        /**
         * Uses the usual 31-multiplier chain. With __typename hash h, id_category 5 and no parent:
         * 31*(31*h+5)+0, then times 31 plus the connection's hash.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id_category
            result = 31 * result + (parent?.hashCode() ?: 0)
            result = 31 * result + childrenConnection.hashCode()
            return result
        }

        companion object {
            /**
             * Order is fixed: Data.marshaller writes by index 0 to 3. childrenConnection passes
             * both first and after through as variable references.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt(
                    "id_category", "id_category", null, false, null
                ),
                ResponseField.forObject("parent", "parent", null, true, null),
                ResponseField.forObject(
                    "childrenConnection", "childrenConnection", mapOf(
                        "first" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "first"
                        ),
                        "after" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "after"
                        )
                    ), false, null
                )
            )
        }

    }

    /**
     * One page of child categories: page info plus the edges, each wrapping a node.
     */
    class ChildrenConnection constructor (
        val __typename: String,
        val pageInfo: PageInfo,
        val edges: List<Edge>
    ) {

        override fun toString(): String {
            return "ChildrenConnection(__typename=$__typename, pageInfo=$pageInfo, edges=$edges)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChildrenConnection) return false

            if (__typename != other.__typename) return false
            if (pageInfo != other.pageInfo) return false
            if (edges != other.edges) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + pageInfo.hashCode()
            result = 31 * result + edges.hashCode()
            return result
        }

        companion object {
            /**
             * Indices 0, 1, 2 are used in Data.marshaller for __typename, pageInfo and edges.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", emptyMap(), false, emptyList()
                ),
                ResponseField.forList("edges", "edges", emptyMap(), false, emptyList()
                )
            )
        }
    }

    /**
     * Holds one child entry, and equality compares both __typename and node.
     */
    class Edge (
          val __typename: String,
          val node: Node
    ) {
        override fun toString(): String {
            return "Edge(__typename=$__typename, node=$node)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge) return false

            if (__typename != other.__typename) return false
            if (node != other.node) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + node.hashCode()
            return result
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("node", "node", emptyMap(), false, emptyList()
                )
            )
        }
    }

    /**
     * fragments holds the ContactCategoryFragment read from the same node object as __typename.
     */
    class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String {
            return "Node(__typename=$__typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                )
            )
        }

        /**
         * Wrapper around the spread fragment. Equality and hash use only the fragment value.
         */
        class Fragments(
             val contactCategoryFragment: ContactCategoryFragment
        ) {
            override fun toString(): String {
                return "Fragments(contactCategoryFragment=$contactCategoryFragment)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (contactCategoryFragment != other.contactCategoryFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return contactCategoryFragment.hashCode()
            }

            companion object {
                /**
                 * A single fragment field keyed on __typename, with no type conditions.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    class PageInfo(
        val __typename: String,
        val itemCount: Int?
    ) {
        override fun toString(): String {
            return "PageInfo(__typename=$__typename, itemCount=$itemCount)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false

            if (__typename != other.__typename) return false
            if (itemCount != other.itemCount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null itemCount hashes as 0, the same as itemCount 0. equals still tells the two
            // apart.
            result = 31 * result + (itemCount ?: 0)
            return result
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt("itemCount", "itemCount", emptyMap(), true, listOf(
                        ResponseField.Condition.booleanCondition("itemCount", false)
                    )
                )
            )
        }

    }


    /**
     * Parent reference with just its type name and id.
     */
    class Parent constructor(val __typename: String,
                             val id_category: Int
    ) {
        override fun toString(): String {
            return "Parent(__typename=$__typename, id_category=$id_category)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Parent) return false

            if (__typename != other.__typename) return false
            if (id_category != other.id_category) return false

            return true
        }

        /**
         * For __typename hash h and id_category 7 the result is 31*h+7.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id_category
            return result
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt("id_category", "id_category", emptyMap(), false, emptyList()
                ))
        }
    }

    override fun toString(): String {
        return "GetContactCategoryByKeyQuery(category_key=$category_key, after=$after, first=$first, ids=$ids, itemCount=$itemCount)"
    }

    /**
     * Same chain over the variables. itemCount adds 1 when true and 0 when false, so two queries
     * differing only there differ by 1 in the last step.
     */
    override fun hashCode(): Int {
        var result = category_key.hashCode()
        result = 31 * result + after.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + ids.hashCode()
        result = 31 * result + (if (itemCount) 1 else 0)
        return result
    }

    /**
     * Compares all five variables, so two queries are equal exactly when they would send the same
     * variables.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetContactCategoryByKeyQuery) return false

        if (category_key != other.category_key) return false
        if (after != other.after) return false
        if (first != other.first) return false
        if (ids != other.ids) return false
        if (itemCount != other.itemCount) return false

        return true
    }

    companion object {
        /**
         * Minified once when the companion is initialised. Every selection, argument and fragment
         * used by the nested classes must appear here. $ids is used only inside
         * ContactCategoryFragment's businessesMetadata, and $after is the only nullable variable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetContactCategoryByKey(\$category_key: String!, \$after: Int, \$first: PageSize!, \$ids: [Int!]!, \$itemCount: Boolean!) {\n"  +
                "  getCategoryByKey(category_key: \$category_key) {\n"  +
                "    __typename\n"  +
                "    id_category\n"  +
                "    parent {\n"  +
                "      __typename\n"  +
                "      id_category\n"  +
                "    }\n"  +
                "    childrenConnection(first: \$first, after: \$after) {\n"  +
                "      __typename\n"  +
                "      pageInfo {\n"  +
                "        __typename\n"  +
                "        itemCount @include(if: \$itemCount)\n"  +
                "      }\n"  +
                "      edges {\n"  +
                "        __typename\n"  +
                "        node {\n"  +
                "          __typename\n"  +
                "          ...ContactCategoryFragment\n"  +
                "        }\n"  +
                "      }\n"  +
                "    }\n"  +
                "  }\n" +
                "}\n" +
                "fragment ContactCategoryFragment on Category {\n" +
                "  __typename\n" +
                "  id_category\n" +
                "  parent {\n" +
                "    __typename\n" +
                "    id_category\n" +
                "  }\n" +
                "  type\n" +
                "  category_key\n" +
                "  lft\n" +
                "  rgt\n" +
                "  name\n" +
                "  translatedNames {\n" +
                "    __typename\n" +
                "    ...TranslatedNameFragment\n" +
                "  }\n" +
                "  active\n" +
                "  menu_category\n" +
                "  scale\n" +
                "  topMedia {\n" +
                "    __typename\n" +
                "    ...MediaFragment\n" +
                "  }\n" +
                "  businesses {\n" +
                "    __typename\n" +
                "    id_business\n" +
                "  }\n" +
                "  businessesMetadata(ids: \$ids) {\n" +
                "    __typename\n" +
                "    personsCount\n" +
                "    subCategoriesCount\n" +
                "  }\n" +
                "}\n"  +
                "fragment TranslatedNameFragment on TranslatedName {\n" +
                "  __typename\n" +
                "  locale\n" +
                "  name\n" +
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
                "}")
        /**
         * Must match the name after query in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetContactCategoryByKey"
            }
        }
    }
}
