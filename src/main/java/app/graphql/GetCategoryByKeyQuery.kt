/*
 * Defines one GraphQL query operation, for the Apollo client runtime, that looks up a category by
 * its key together with one page of its children. Outgoing, the client sends QUERY_DOCUMENT plus
 * the variables, which are given either as a plain map by valueMap or written with types by
 * GetCategoryByKeyVariablesMarshaller. Incoming, parse passes the response reader to
 * GetCategoryByKeyDataAdapter, which builds the nested Data tree. Data.marshaller walks the same
 * tree the other way, writing it back out through the FIELDS descriptors that each nested class
 * keeps in its companion.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import app.api.graphql.AvailabilityStatus
import app.api.graphql.CustomType
import app.category.CategoryFragment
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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * after and availability default to Input.absent(), which leaves them out of the variables
 * entirely; a defined Input holding null is sent as an explicit null. first has type Any because
 * it is written as the custom PAGESIZE scalar rather than as a plain type.
 */
data class GetCategoryByKeyQuery(
    val category_key: String,
    val after: Input<Int> = Input.absent(),
    val first: Any,
    val ids: List<Int>,
    val itemCount: Boolean,
    val availability: Input<AvailabilityStatus> = Input.absent()
) : Query<GetCategoryByKeyQuery.Data, GetCategoryByKeyQuery.Data, Operation.Variables> {
    /**
     * The parser uses responseFieldMapper to read the data and wrapData to produce the result, so
     * both overloads of parse end here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryByKeyQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so that byte input and stream input go through the same
     * parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryByKeyQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so custom scalars such as PAGESIZE get no adapter
     * registered by the caller.
     */
    override fun parse(source: BufferedSource): Response<GetCategoryByKeyQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCategoryByKeyQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags give autoPersist false and withQueryDocument true, so the full query text is sent
     * with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Builds a new map on each call. With after = Input.absent(), the map has no "after"
            // key. A defined Input whose value is null puts "after" to null instead.
            override fun valueMap() = mutableMapOf<String, Any?>().apply {
                put("category_key", category_key)
                if (after.defined) put("after", after.value)
                put("first", first)
                put("ids", ids)
                put("itemCount", itemCount)
                if (availability.defined) put("availability", availability.value)
            }

            // Binds the marshaller to the enclosing query instance, not to this variables object.
            override fun marshaller() = GetCategoryByKeyVariablesMarshaller(this@GetCategoryByKeyQuery)
        }

    /**
     * Returns the same cached instance on every call.
     */
    override fun variables(): Operation.Variables = variables

    override fun name() = OPERATION_NAME

    /**
     * The data type and the result type are both Data, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Creates a new, stateless adapter on each call.
     */
    override fun responseFieldMapper() = GetCategoryByKeyDataAdapter()

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * A fixed identifier for the query document, returned unchanged on every call.
     */
    override fun operationId() = "4c02b88d10d2e5de93d4b9b04ef0358734104375f8227dabe51868c43b7f1c41"

    /**
     * The general form; the two shorter overloads above call it with autoPersist false and
     * withQueryDocument true.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * The response root; its one field is non-null, matching optional = false in FIELDS.
     */
    data class Data(val getCategoryByKey: GetCategoryByKey) : Operation.Data {
        // Nests one ResponseFieldMarshaller per object level, so the written output follows the
        // shape of QUERY_DOCUMENT: category, then parent, then childrenConnection with pageInfo
        // and edges.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                categoryWriter.writeString(GetCategoryByKey.FIELDS[0], getCategoryByKey.__typename)
                categoryWriter.writeInt(GetCategoryByKey.FIELDS[1], getCategoryByKey.id_category)
                // A null parent makes let yield null, so writeObject records the field as null
                // instead of a nested object.
                categoryWriter.writeObject(GetCategoryByKey.FIELDS[2], getCategoryByKey.parent?.let {
                    ResponseFieldMarshaller.invoke { parentWriter ->
                        parentWriter.writeString(Parent.FIELDS[0], it.__typename)
                        parentWriter.writeInt(Parent.FIELDS[1], it.id_category)
                    }
                })
                val connection = getCategoryByKey.childrenConnection
                categoryWriter.writeObject(GetCategoryByKey.FIELDS[3], ResponseFieldMarshaller.invoke { connectionWriter ->
                    connectionWriter.writeString(ChildrenConnection.FIELDS[0], connection.__typename)
                    connectionWriter.writeObject(ChildrenConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
                        pageWriter.writeString(PageInfo.FIELDS[0], connection.pageInfo.__typename)
                        // itemCount is null when the @include condition left it out, and it is
                        // written back as null.
                        pageWriter.writeInt(PageInfo.FIELDS[1], connection.pageInfo.itemCount)
                    })
                    // Null elements of edges reach writeObject as null; the edges?. guard also
                    // allows a null list.
                    connectionWriter.writeList(ChildrenConnection.FIELDS[2], connection.edges) { edges, listWriter ->
                        edges?.forEach { edge ->
                            listWriter.writeObject(edge?.let {
                                ResponseFieldMarshaller.invoke { edgeWriter ->
                                    edgeWriter.writeString(Edge.FIELDS[0], it.__typename)
                                    edgeWriter.writeObject(Edge.FIELDS[1], ResponseFieldMarshaller.invoke { nodeWriter ->
                                        val category = it.node.fragments.categoryFragment
                                        nodeWriter.writeString(Node.FIELDS[0], it.node.__typename)
                                        nodeWriter.writeInt(CategoryFragment.RESPONSE_FIELDS[1], category.id_category)
                                        nodeWriter.writeString(CategoryFragment.RESPONSE_FIELDS[3], category.type)
                                        nodeWriter.writeString(CategoryFragment.RESPONSE_FIELDS[4], category.category_key)
                                        nodeWriter.writeString(CategoryFragment.RESPONSE_FIELDS[7], category.name)
                                    })
                                }
                            })
                        }
                    }
                })
            })
        }

        companion object {
            /**
             * The argument maps getCategoryByKey's category_key to the variable of the same name,
             * so the value comes from the query's variables at request time.
             */
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "getCategoryByKey",
                    "getCategoryByKey",
                    arguments = mapOf(
                        "category_key" to mapOf("kind" to "Variable", "variableName" to "category_key")
                    ),
                    optional = false,
                    conditions = null
                )
            )
        }
    }

    /**
     * parent is the only nullable field here, matching optional = true for FIELDS[2].
     */
    data class GetCategoryByKey(
        val __typename: String,
        val id_category: Int,
        val parent: Parent?,
        val childrenConnection: ChildrenConnection
    ) {
        /**
         * FIELDS order is what the marshaller and the readers index by: 0 __typename, 1
         * id_category, 2 parent, 3 childrenConnection.
         */
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forInt("id_category", "id_category", null, false, emptyList()),
                ResponseField.forObject("parent", "parent", null, true, emptyList()),
                ResponseField.forObject(
                    "childrenConnection",
                    "childrenConnection",
                    arguments = mapOf(
                        "first" to mapOf("kind" to "Variable", "variableName" to "first"),
                        "after" to mapOf("kind" to "Variable", "variableName" to "after")
                    ),
                    optional = false,
                    conditions = null
                )
            )
        }
    }

    /**
     * edges is a non-null list whose elements may be null.
     */
    data class ChildrenConnection(
        val __typename: String,
        val pageInfo: PageInfo,
        val edges: List<Edge?>
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, emptyList()),
                ResponseField.forList("edges", "edges", null, false, emptyList())
            )
        }
    }

    data class Edge(
        val __typename: String,
        val node: Node
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forObject("node", "node", null, false, emptyList())
            )
        }
    }

    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }

        /**
         * Holds the CategoryFragment that was read for the node; the single FIELDS entry is a
         * fragment descriptor keyed by __typename.
         */
        data class Fragments(val categoryFragment: CategoryFragment) {
            companion object {
                @JvmField
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * itemCount is nullable because it can be left out of the response.
     */
    data class PageInfo(
        val __typename: String,
        val itemCount: Int?
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forInt(
                    "itemCount",
                    "itemCount",
                    null,
                    true,
                    listOf(
                        ResponseField.Condition.booleanCondition(
                            "itemCount",
                            false
                        )
                    )
                )
            )
        }
    }

    /**
     * The parent object carries only its typename and id_category.
     */
    data class Parent(
        val __typename: String,
        val id_category: Int
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forInt("id_category", "id_category", null, false, emptyList())
            )
        }
    }

    /**
     * Writes the same keys as valueMap, but with types. first goes out as the PAGESIZE custom
     * scalar, ids goes out as an int list, and availability goes out as its rawValue string, or
     * null when it is defined without a value.
     */
    class GetCategoryByKeyVariablesMarshaller(private val query: GetCategoryByKeyQuery) :
        InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("category_key", query.category_key)
            if (query.after.defined) writer.writeInt("after", query.after.value)
            writer.writeCustom("first", CustomType.PAGESIZE, query.first)
            writer.writeList("ids", IdsListWriter(query))
            writer.writeBoolean("itemCount", query.itemCount)
            if (query.availability.defined) writer.writeString("availability", query.availability.value?.rawValue)
        }
    }

    /**
     * Writes each id as an int in list order; an empty ids list produces an empty array.
     */
    class IdsListWriter(private val query: GetCategoryByKeyQuery) : (InputFieldWriter.ListItemWriter) -> Unit {
        override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
            query.ids.forEach { value ->
                listItemWriter.writeInt(value)
            }
        }
    }

    /**
     * A missing or null getCategoryByKey object throws NullPointerException through the !!, so a
     * response without the root field fails to map.
     */
    class GetCategoryByKeyDataAdapter : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader) = Data(
            getCategoryByKey = reader.readObject(Data.FIELDS[0], CategoryByKeyCategoryReader)!!
        )
    }

    companion object {
        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in QUERY_DOCUMENT.
            override fun name() = "GetCategoryByKey"
        }
        /**
         * Minified once, when the class initializes. ${'$'} puts a literal dollar sign into the
         * raw string, and trimMargin strips the leading margin up to each pipe. The document must
         * contain every fragment reached from CategoryFragment, which includes
         * TranslatedNameFragment, MediaFragment and the MediaDataItemFragment nested in it. The
         * variables $ids and $availability are used only inside CategoryFragment, through
         * businessesMetadata and esJalveLixCount.
         */
        @JvmField
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """query GetCategoryByKey(${'$'}category_key: String!, ${'$'}after: Int, ${'$'}first: PageSize!, ${'$'}ids: [Int!]!, ${'$'}itemCount: Boolean!, ${'$'}availability: StockStatus) {
          |  getCategoryByKey(category_key: ${'$'}category_key) {
          |    __typename
          |    id_category
          |    parent {
          |      __typename
          |      id_category
          |    }
          |    childrenConnection(first: ${'$'}first, after: ${'$'}after) {
          |      __typename
          |      pageInfo {
          |        __typename
          |        itemCount @include(if: ${'$'}itemCount)
          |      }
          |      edges {
          |        __typename
          |        node {
          |          __typename
          |          ...CategoryFragment
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment CategoryFragment on Category {
          |  __typename
          |  id_category
          |  parent {
          |    __typename
          |    id_category
          |  }
          |  type
          |  category_key
          |  lft
          |  rgt
          |  name
          |  translatedNames {
          |    __typename
          |    ...TranslatedNameFragment
          |  }
          |  active
          |  menu_category
          |  scale
          |  topMedia {
          |    __typename
          |    ...MediaFragment
          |  }
          |  businesses {
          |    __typename
          |    id_business
          |  }
          |  businessesMetadata(ids: ${'$'}ids) {
          |    __typename
          |    esJalveLixCount(availability: ${'$'}availability)
          |    subCategoriesCount
          |  }
          |}
          |fragment TranslatedNameFragment on TranslatedName {
          |  __typename
          |  locale
          |  name
          |}
          |fragment MediaFragment on MediaItem {
          |  __typename
          |  id_media_item
          |  display_top
          |  order_index
          |  data {
          |    __typename
          |    ...MediaDataItemFragment
          |  }
          |}
          |fragment MediaDataItemFragment on MediaDataItem {
          |  __typename
          |  id_media_data_item
          |  type
          |  url
          |  video_id
          |  height
          |  width
          |}""".trimMargin()
        )
    }
}
