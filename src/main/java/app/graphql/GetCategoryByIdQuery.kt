/*
 * Defines the GetCategoryById GraphQL query as an Apollo operation: it holds six variables, builds
 * the request body from the query document and those variables, and parses the JSON response into
 * nested data classes. Variables feeds VariablesMarshaller, which writes the values into the
 * request, and valueMap, which exposes them as a map. On the way back,
 * SimpleOperationResponseParser drives responseFieldMapper, which reads the root object through
 * CategoryByIdReader using the RESPONSE_FIELDS arrays on each nested class. Data.marshaller walks
 * the same tree in reverse, so the field indices used by readers and writers must stay in step
 * with those arrays.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.category.CategoryFragment
import app.api.graphql.AvailabilityStatus
import app.api.graphql.CustomType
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
import okio.ByteString

/**
 * The constructor values are the query variables. after and availability are Input wrappers, so an
 * absent value can be left out of the request. first is typed Any and is written into the request
 * as the custom PageSize scalar.
 */
class GetCategoryByIdQuery(
  @JvmField
  val id: Int,
  @JvmField
  val after: Input<Int>,
  @JvmField
  val first: Any,
  @JvmField
  val ids: kotlin.collections.List<Int>,
  @JvmField
  val itemCount: Boolean,
  @JvmField
  val availability: Input<AvailabilityStatus>,
) : Query<GetCategoryByIdQuery.Data, GetCategoryByIdQuery.Data, Operation.Variables> {
  /**
   * SimpleOperationResponseParser reads the JSON from source and uses responseFieldMapper to build
   * Data, returning it inside a Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryByIdQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryByIdQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used for custom scalars.
   */
  override fun parse(source: BufferedSource): Response<GetCategoryByIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetCategoryByIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * minified query document along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  @JvmField
  val variables: Operation.Variables = Variables()

  /**
   * Returns the constant OPERATION_ID, which does not depend on the variables.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Lets the caller choose whether to use automatic persisted queries and whether to include the
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Data serves as both the raw and the wrapped type, so the parsed value is returned unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Reads the single root field getCategoryById through CategoryByIdReader. The field is declared
   * non-null, and !! throws NullPointerException if the reader yields null.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it.readObject(Data.RESPONSE_FIELDS[0], CategoryByIdReader)!!)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String =
      "GetCategoryByIdQuery(id=$id, after=$after, first=$first, ids=$ids, itemCount=$itemCount, availability=$availability)"

  /**
   * Compares all six constructor values; the variables property is left out because it only
   * reflects those values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetCategoryByIdQuery) return false
    if (id != other.id) return false
    if (after != other.after) return false
    if (first != other.first) return false
    if (ids != other.ids) return false
    if (itemCount != other.itemCount) return false
    if (availability != other.availability) return false
    return true
  }

  /**
   * Uses a 31-multiplier hash over the same six values that equals compares, starting from id
   * itself. For example, id = 5 gives 5, then 155 plus the hash of after, and so on.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + after.hashCode()
    result = 31 * result + first.hashCode()
    result = 31 * result + ids.hashCode()
    // The Boolean adds 1 for true and 0 for false before the next multiplication.
    result = 31 * result + (if (itemCount) 1 else 0)
    result = 31 * result + availability.hashCode()
    return result
  }

  /**
   * Root of the parsed response, holding the one getCategoryById object.
   */
  data class Data(
    @JvmField
    val getCategoryById: GetCategoryById,
  ) : Operation.Data {
    /**
     * Writes the tree back in the order of each class's RESPONSE_FIELDS, nesting one
     * ResponseFieldMarshaller per object. The order is the category, then parent, then
     * childrenConnection with pageInfo and each edge's node.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
        categoryWriter.writeString(GetCategoryById.RESPONSE_FIELDS[0], getCategoryById.__typename)
        categoryWriter.writeInt(GetCategoryById.RESPONSE_FIELDS[1], getCategoryById.id_category)
        categoryWriter.writeString(GetCategoryById.RESPONSE_FIELDS[2], getCategoryById.name)
        // When parent is null, let yields null, so the parent field is written as null instead of
        // an object.
        categoryWriter.writeObject(GetCategoryById.RESPONSE_FIELDS[3], getCategoryById.parent?.let {
          ResponseFieldMarshaller.invoke { parentWriter ->
            parentWriter.writeString(Parent.RESPONSE_FIELDS[0], it.__typename)
            parentWriter.writeInt(Parent.RESPONSE_FIELDS[1], it.id_category)
          }
        })
        val connection = getCategoryById.childrenConnection
        categoryWriter.writeObject(GetCategoryById.RESPONSE_FIELDS[4], ResponseFieldMarshaller.invoke { connectionWriter ->
          connectionWriter.writeString(ChildrenConnection.RESPONSE_FIELDS[0], connection.__typename)
          connectionWriter.writeObject(ChildrenConnection.RESPONSE_FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
            pageWriter.writeString(PageInfo.RESPONSE_FIELDS[0], connection.pageInfo.__typename)
            // itemCount may be null when the itemCount variable was false, because the field is
            // then skipped on read.
            pageWriter.writeInt(PageInfo.RESPONSE_FIELDS[1], connection.pageInfo.itemCount)
          })
          // Each edge becomes one list item, in its original order; an empty edges list is written
          // as an empty list.
          connectionWriter.writeList(ChildrenConnection.RESPONSE_FIELDS[2], connection.edges) { edges, listWriter ->
            edges?.forEach { edge ->
              listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                edgeWriter.writeString(Edge.RESPONSE_FIELDS[0], edge.__typename)
                edgeWriter.writeObject(Edge.RESPONSE_FIELDS[1], ResponseFieldMarshaller.invoke { nodeWriter ->
                  val category = edge.node.fragments.categoryFragment
                  nodeWriter.writeString(Node.RESPONSE_FIELDS[0], edge.node.__typename)
                  nodeWriter.writeInt(CategoryFragment.RESPONSE_FIELDS[1], category.id_category)
                  nodeWriter.writeString(CategoryFragment.RESPONSE_FIELDS[3], category.type)
                  nodeWriter.writeString(CategoryFragment.RESPONSE_FIELDS[4], category.category_key)
                  nodeWriter.writeString(CategoryFragment.RESPONSE_FIELDS[7], category.name)
                })
              })
            }
          }
        })
      })
    }

    /**
     * Declares one field whose id argument is a reference to the id variable, not a literal, and
     * is resolved from the query's variables.
     */
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("getCategoryById", "getCategoryById", mapOf<String, Any?>(
            "id" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "id")), false, null)
      )
    }
  }

  /**
   * The category returned by getCategoryById, with a nullable parent and a required
   * childrenConnection.
   */
  data class GetCategoryById(
    @JvmField
    val __typename: String,
    @JvmField
    val id_category: Int,
    @JvmField
    val name: String,
    @JvmField
    val parent: Parent?,
    @JvmField
    val childrenConnection: ChildrenConnection,
  ) {
    companion object {
      /**
       * Array positions matter: index 0 is __typename and index 4 is childrenConnection, and
       * readers and Data.marshaller address fields by these indices. childrenConnection carries
       * first and after as variable references.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id_category", "id_category", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forObject("parent", "parent", null, true, null),
          ResponseField.forObject("childrenConnection", "childrenConnection", mapOf<String, Any?>(
            "first" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "first"),
            "after" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "after")), false, null)
      )
    }
  }

  data class Edge(
    @JvmField
    val __typename: String,
    @JvmField
    val node: Node,
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, false, null)
      )
    }
  }

  data class PageInfo(
    @JvmField
    val __typename: String,
    @JvmField
    val itemCount: Int?,
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("itemCount", "itemCount", null, true,
              listOf(ResponseField.Condition.booleanCondition("itemCount", false)))
      )
    }
  }

  /**
   * A child category node: its own typename plus the CategoryFragment data held in Fragments.
   */
  data class Node(
    @JvmField
    val __typename: String,
    @JvmField
    val fragments: Fragments,
  ) {
    data class Fragments(
      @JvmField
      val categoryFragment: CategoryFragment,
    ) {
      companion object {
        /**
         * A reader uses this forFragment entry to read the CategoryFragment fields from the same
         * node object.
         */
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * pageInfo is a required object, and edges is a required list read as Edge objects.
   */
  data class ChildrenConnection(
    @JvmField
    val __typename: String,
    @JvmField
    val pageInfo: PageInfo,
    @JvmField
    val edges: kotlin.collections.List<Edge>,
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )
    }
  }

  /**
   * Only the parent's typename and id are fetched, not a full category.
   */
  data class Parent(
    @JvmField
    val __typename: String,
    @JvmField
    val id_category: Int,
  ) {
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id_category", "id_category", null, false, null)
      )
    }
  }

  /**
   * Writes the variables into the request's variables JSON. As an inner class, it reads the
   * query's values directly.
   */
  @Suppress("NAME_SHADOWING")
  inner class VariablesMarshaller : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeInt("id", id)
      // Input.absent() leaves after out of the request entirely, while a defined Input sends its
      // value, which may be null.
      if (after.defined) {
        writer.writeInt("after", after.value)
      }
      // first is written as the PageSize custom scalar, so the adapter for CustomType.PAGESIZE in
      // the ScalarTypeAdapters decides its JSON form.
      writer.writeCustom("first", CustomType.PAGESIZE, first)
      // ids is always sent, as a JSON array of ints; an empty list is sent as [].
      writer.writeList("ids") { listItemWriter ->
        this@GetCategoryByIdQuery.ids.forEach { listItemWriter.writeInt(it) }
      }
      // itemCount is always sent because the document's @include directive on pageInfo.itemCount
      // depends on it.
      writer.writeBoolean("itemCount", itemCount)
      if (availability.defined) {
        // A defined null status is sent as null. Otherwise the enum's rawValue is sent, and it
        // feeds only esJalveLixCount.
        writer.writeString("availability", availability.value?.rawValue)
      }
    }
  }

  /**
   * Exposes the variables as a map and supplies the marshaller used when the request body is
   * composed.
   */
  inner class Variables : Operation.Variables() {
    /**
     * A new map is built on each call. An absent after or availability gets no key at all, which
     * differs from a key mapped to null.
     */
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("id", this@GetCategoryByIdQuery.id)
      if (this@GetCategoryByIdQuery.after.defined) {
        put("after", this@GetCategoryByIdQuery.after.value)
      }
      put("first", this@GetCategoryByIdQuery.first)
      put("ids", this@GetCategoryByIdQuery.ids)
      put("itemCount", this@GetCategoryByIdQuery.itemCount)
      if (this@GetCategoryByIdQuery.availability.defined) {
        put("availability", this@GetCategoryByIdQuery.availability.value)
      }
    }

    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller()
  }

  /**
   * Holds the per-operation constants shared by every instance.
   */
  companion object {
    const val OPERATION_ID: String =
        "549cc85ffe9da52d01052cc9c5ba14cc52ca9fb9b13585f84742b96f5b4f7366"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetCategoryById($id: Int!, $after: Int, $first: PageSize!, $ids: [Int!]!, $itemCount:
     *     Boolean!, $availability: StockStatus) {
     *   getCategoryById(id: $id) {
     *     __typename
     *     id_category
     *     name
     *     parent {
     *       __typename
     *       id_category
     *     }
     *     childrenConnection(first: $first, after: $after) {
     *       __typename
     *       pageInfo {
     *         __typename
     *         itemCount @include(if: $itemCount)
     *       }
     *       edges {
     *         __typename
     *         node {
     *           __typename
     *           ...CategoryFragment
     *         }
     *       }
     *     }
     *   }
     * }
     * fragment CategoryFragment on Category {
     *   __typename
     *   id_category
     *   parent {
     *     __typename
     *     id_category
     *   }
     *   type
     *   category_key
     *   lft
     *   rgt
     *   name
     *   translatedNames {
     *     __typename
     *     ...TranslatedNameFragment
     *   }
     *   active
     *   menu_category
     *   scale
     *   topMedia {
     *     __typename
     *     ...MediaFragment
     *   }
     *   businesses {
     *     __typename
     *     id_business
     *   }
     *   businessesMetadata(ids: $ids) {
     *     __typename
     *     esJalveLixCount(availability: $availability)
     *     subCategoriesCount
     *   }
     * }
     * fragment TranslatedNameFragment on TranslatedName {
     *   __typename
     *   locale
     *   name
     * }
     * fragment MediaFragment on MediaItem {
     *   __typename
     *   id_media_item
     *   display_top
     *   order_index
     *   data {
     *     __typename
     *     ...MediaDataItemFragment
     *   }
     * }
     * fragment MediaDataItemFragment on MediaDataItem {
     *   __typename
     *   id_media_data_item
     *   type
     *   url
     *   video_id
     *   height
     *   width
     * }
     */
    @JvmField
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        (""
        + "query GetCategoryById(${'$'}id: Int!, ${'$'}after: Int, ${'$'}first: PageSize!, ${'$'}ids:"
        + " [Int!]!, ${'$'}itemCount: Boolean!, ${'$'}availability: StockStatus) {\n"
        + "  getCategoryById(id: ${'$'}id) {\n"
        + "    __typename\n"
        + "    id_category\n"
        + "    name\n"
        + "    parent {\n"
        + "      __typename\n"
        + "      id_category\n"
        + "    }\n"
        + "    childrenConnection(first: ${'$'}first, after: ${'$'}after) {\n"
        + "      __typename\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        itemCount @include(if: ${'$'}itemCount)\n"
        + "      }\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ...CategoryFragment\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CategoryFragment on Category {\n"
        + "  __typename\n"
        + "  id_category\n"
        + "  parent {\n"
        + "    __typename\n"
        + "    id_category\n"
        + "  }\n"
        + "  type\n"
        + "  category_key\n"
        + "  lft\n"
        + "  rgt\n"
        + "  name\n"
        + "  translatedNames {\n"
        + "    __typename\n"
        + "    ...TranslatedNameFragment\n"
        + "  }\n"
        + "  active\n"
        + "  menu_category\n"
        + "  scale\n"
        + "  topMedia {\n"
        + "    __typename\n"
        + "    ...MediaFragment\n"
        + "  }\n"
        + "  businesses {\n"
        + "    __typename\n"
        + "    id_business\n"
        + "  }\n"
        + "  businessesMetadata(ids: ${'$'}ids) {\n"
        + "    __typename\n"
        + "    esJalveLixCount(availability: ${'$'}availability)\n"
        + "    subCategoriesCount\n"
        + "  }\n"
        + "}\n"
        + "fragment TranslatedNameFragment on TranslatedName {\n"
        + "  __typename\n"
        + "  locale\n"
        + "  name\n"
        + "}\n"
        + "fragment MediaFragment on MediaItem {\n"
        + "  __typename\n"
        + "  id_media_item\n"
        + "  display_top\n"
        + "  order_index\n"
        + "  data {\n"
        + "    __typename\n"
        + "    ...MediaDataItemFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment MediaDataItemFragment on MediaDataItem {\n"
        + "  __typename\n"
        + "  id_media_data_item\n"
        + "  type\n"
        + "  url\n"
        + "  video_id\n"
        + "  height\n"
        + "  width\n"
        + "}")
    )

    /**
     * A single shared name object; name() always returns GetCategoryById, the same name used in
     * the document's query header.
     */
    @JvmField
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCategoryById"
    }
  }
}
