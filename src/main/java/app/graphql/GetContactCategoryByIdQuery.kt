/*
 * Fetches one category by id together with one page of its child categories, and turns the JSON
 * reply into typed objects. The query instance holds the five variables. operationVariables
 * exposes them as a plain map and through a typed marshaller, and the request body composers pair
 * them with the minified QUERY_DOCUMENT. On the way back, the parse overloads hand the bytes to
 * Apollo's parser, which drives ResponseMapper to build Data, then GetCategoryById, then Parent
 * and ChildrenConnection, then PageInfo and Edge, then Node and its Fragments. Data.marshaller
 * walks the same tree with the same FIELDS descriptors, so the descriptor indexes must stay in
 * step with the query text.
 */
package app.graphql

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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.category.ContactCategoryFragment
import okio.ByteString
import app.api.graphql.CustomType

/**
 * Value holder for the query variables; equals and hashCode cover all five, so two instances built
 * with the same arguments compare equal. pageSize is untyped because it travels as the PageSize
 * custom scalar.
 */
class GetContactCategoryByIdQuery(
  @JvmField
  val categoryId: Int,
  @JvmField
  val afterCursor: Input<Int>,
  @JvmField
  val pageSize: Any,
  @JvmField
  val categoryIds: List<Int>,
  @JvmField
  val includeItemCount: Boolean,
): Query<GetContactCategoryByIdQuery.Data, GetContactCategoryByIdQuery.Data, Operation.Variables> {
  /**
   * SimpleOperationResponseParser reads the JSON and calls responseFieldMapper() to build Data,
   * using the given adapters for custom scalars.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetContactCategoryByIdQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload does the actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetContactCategoryByIdQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The adapter-less overloads fall back to ScalarTypeAdapters.DEFAULT, so a ByteString call
   * chains through the ByteString overload, then the BufferedSource one.
   */
  override fun parse(source: BufferedSource): Response<GetContactCategoryByIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetContactCategoryByIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersist false and withQueryDocument true, so the body carries the full query text and not
   * only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Built once per instance and skipped by Java serialization; both members read the outer vals at
   * call time.
   */
  @JvmField
  @Transient
  val operationVariables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps the keys in insertion order, and the keys match the $-variables of the
    // query. Example: id 7, after undefined, first 20, ids [3, 4], itemCount false gives {id=7,
    // first=20, ids=[3, 4], itemCount=false}.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["id"] = this@GetContactCategoryByIdQuery.categoryId
      // An undefined Input leaves the key out entirely. An Input that is defined but holds null
      // still adds "after" with a null value.
      if (this@GetContactCategoryByIdQuery.afterCursor.defined) {
        this["after"] = this@GetContactCategoryByIdQuery.afterCursor.value
      }
      // pageSize goes into the map as is; only the marshaller passes it through the custom scalar
      // adapter.
      this["first"] = this@GetContactCategoryByIdQuery.pageSize

      // The ids are consumed only by businessesMetadata(ids:) inside ContactCategoryFragment, but
      // $ids is declared non-null, so it is always sent; an empty list is sent as [].
      this["ids"] = this@GetContactCategoryByIdQuery.categoryIds

      this["itemCount"] = this@GetContactCategoryByIdQuery.includeItemCount
    }

    // Writes the same keys in the same order as valueMap, using typed writer calls.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("id", this@GetContactCategoryByIdQuery.categoryId)
      if (this@GetContactCategoryByIdQuery.afterCursor.defined) {
        it.writeInt("after", this@GetContactCategoryByIdQuery.afterCursor.value)
      }
      // writeCustom converts pageSize with the adapter that the ScalarTypeAdapters in use map to
      // CustomType.PAGESIZE.
      it.writeCustom("first", CustomType.PAGESIZE, this@GetContactCategoryByIdQuery.pageSize)

      // Each id is written as an Int item in list order; duplicates are kept.
      it.writeList("ids") { listItemWriter -> run {
          for (item in this@GetContactCategoryByIdQuery.categoryIds) {
            listItemWriter.writeInt(item)
          }
        } }
      // This flag drives the @include on pageInfo.itemCount. When it is false the field is not
      // requested and PageInfo.itemCount reads as null.
      it.writeBoolean("itemCount", this@GetContactCategoryByIdQuery.includeItemCount)
    }
  }

  override fun variables(): Operation.Variables = operationVariables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returned for requests that refer to the query by id rather than by its text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * General form of body composition; the two shorter overloads fix autoPersist to false and
   * withQueryDocument to true.
   */
  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * No wrapping: the parsed Data is returned unchanged as the operation result.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A new mapper per call; it holds no state between reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  override fun toString(): String =
      "GetContactCategoryByIdQuery(id=${this.categoryId}, after=${this.afterCursor}, first=${this.pageSize}, ids=${this.categoryIds}, itemCount=${this.includeItemCount})"

  /**
   * (result shl 5) - result equals result * 31, and Int overflow wraps silently. Example:
   * categoryId 2 gives 2 * 31 = 62, then afterCursor.hashCode() is added.
   */
  override fun hashCode(): Int {
    var result = categoryId
    result = ((result shl 5) - result) + afterCursor.hashCode()
    result = ((result shl 5) - result) + pageSize.hashCode()
    result = ((result shl 5) - result) + categoryIds.hashCode()
    // The Boolean contributes 1 for true and 0 for false.
    result = ((result shl 5) - result) + (if (includeItemCount) 1 else 0)
    return result
  }

  /**
   * Compares all five variables; pageSize uses the equals of whatever object it holds.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is GetContactCategoryByIdQuery) {
      return true &&
          this.categoryId == other.categoryId &&
          this.afterCursor == other.afterCursor &&
          this.pageSize == other.pageSize &&
          this.categoryIds == other.categoryIds &&
          this.includeItemCount == other.includeItemCount
    }
    return false
  }

  /**
   * Root of the response. getCategoryById is non-null, so a reply without the category makes
   * ResponseMapper throw.
   */
  data class Data(
    @JvmField
    val getCategoryById: GetCategoryById,
  ): Operation.Data {
    /**
     * Writes the tree back through ResponseFieldMarshaller using the same descriptors
     * ResponseMapper reads, so field order and indexes must change together in both places.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
        categoryWriter.writeString(GetCategoryById.FIELDS[0], getCategoryById.__typename)
        categoryWriter.writeInt(GetCategoryById.FIELDS[1], getCategoryById.id_category)
        categoryWriter.writeString(GetCategoryById.FIELDS[2], getCategoryById.name)
        // A null parent hands writeObject a null marshaller, so the field is written as null.
        categoryWriter.writeObject(GetCategoryById.FIELDS[3], getCategoryById.parent?.let {
          ResponseFieldMarshaller.invoke { parentWriter ->
            parentWriter.writeString(Parent.FIELDS[0], it.__typename)
            parentWriter.writeInt(Parent.FIELDS[1], it.id_category)
          }
        })
        // Captured once so the nested writer lambdas share the same connection instance.
        val connection = getCategoryById.childrenConnection
        categoryWriter.writeObject(GetCategoryById.FIELDS[4], ResponseFieldMarshaller.invoke { connectionWriter ->
          connectionWriter.writeString(ChildrenConnection.FIELDS[0], connection.__typename)
          connectionWriter.writeObject(ChildrenConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
            pageWriter.writeString(PageInfo.FIELDS[0], connection.pageInfo.__typename)
            // itemCount may be null when the @include condition left it out.
            pageWriter.writeInt(PageInfo.FIELDS[1], connection.pageInfo.itemCount)
          })
          // Each null entry in edges is written as a null object, keeping the list length and
          // positions.
          connectionWriter.writeList(ChildrenConnection.FIELDS[2], connection.edges) { edges, listWriter ->
            edges?.forEach { edge ->
              listWriter.writeObject(edge?.let {
                ResponseFieldMarshaller.invoke { edgeWriter ->
                  edgeWriter.writeString(Edge.FIELDS[0], it.__typename)
                  edgeWriter.writeObject(Edge.FIELDS[1], ResponseFieldMarshaller.invoke { nodeWriter ->
                    nodeWriter.writeString(Node.FIELDS[0], it.node.__typename)
                    // The fragment's own marshaller writes into the same nodeWriter, so its fields
                    // sit flat in the node object beside __typename rather than nested under a
                    // key.
                    it.node.fragments.contactCategoryFragment.marshaller().marshal(nodeWriter)
                  })
                }
              })
            }
          }
        })
      })
    }

    /**
     * Equality rests only on the single category field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Data) {
        return true &&
            this.getCategoryById == other.getCategoryById
      }
      return false
    }

    override fun hashCode(): Int {
      var result = getCategoryById.hashCode()
      return result
    }

    companion object {
      /**
       * Binds the field's id argument to the $id variable; the false marks the field as
       * non-nullable.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "getCategoryById",
          "getCategoryById",
          mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ),
          false,
          null
        )
      )
    }
  }

  /**
   * Top-level category of the reply. Apart from childrenConnection, parent is the only member
   * allowed to be null.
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
    override fun toString(): String =
        "GetCategoryById(__typename=${this.__typename}, id_category=${this.id_category}, name=${this.name}, parent=${this.parent}, childrenConnection=${this.childrenConnection})"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is GetCategoryById) {
        return true &&
            this.__typename == other.__typename &&
            this.id_category == other.id_category &&
            this.name == other.name &&
            this.parent == other.parent &&
            this.childrenConnection == other.childrenConnection
      }
      return false
    }

    /**
     * Same multiply-by-31 scheme as the query's hashCode; a null parent contributes 0.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = ((result shl 5) - result) + id_category
      result = ((result shl 5) - result) + name.hashCode()
      result = ((result shl 5) - result) + (parent?.hashCode() ?: 0)
      result = ((result shl 5) - result) + childrenConnection.hashCode()
      return result
    }

    companion object {
      /**
       * Indexes 0 to 4 are the positions used by both the marshaller and ResponseMapper.
       * childrenConnection passes $first and $after as its paging arguments.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id_category", "id_category", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("parent", "parent", null, true, null),
        ResponseField.forObject(
          "childrenConnection",
          "childrenConnection",
          mapOf<String, Any>(
            "first" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "first"
            ),
            "after" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "after"
            )
          ),
          false,
          null
        )
      )
    }
  }

  /**
   * Holds only the parent's typename and id, not a full category.
   */
  data class Parent(
    @JvmField
    val __typename: String,
    @JvmField
    val id_category: Int,
  ) {
    override fun toString(): String =
        "Parent(__typename=${this.__typename}, id_category=${this.id_category})"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Parent) {
        return true &&
            this.__typename == other.__typename &&
            this.id_category == other.id_category
      }
      return false
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = ((result shl 5) - result) + id_category
      return result
    }

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id_category", "id_category", null, false, null)
      )
    }
  }

  /**
   * Page of child categories; the list itself is required, but its entries may be null.
   */
  data class ChildrenConnection(
    @JvmField
    val __typename: String,
    @JvmField
    val pageInfo: PageInfo,
    @JvmField
    val edges: List<Edge?>,
  ) {
    override fun toString(): String =
        "ChildrenConnection(__typename=${this.__typename}, pageInfo=${this.pageInfo}, edges=${this.edges})"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is ChildrenConnection) {
        return true &&
            this.__typename == other.__typename &&
            this.pageInfo == other.pageInfo &&
            this.edges == other.edges
      }
      return false
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = ((result shl 5) - result) + pageInfo.hashCode()
      result = ((result shl 5) - result) + edges.hashCode()
      return result
    }

    companion object {
      /**
       * edges is declared non-nullable, matching the !! on readList in ResponseMapper.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )
    }
  }

  /**
   * itemCount is nullable because the field is conditional.
   */
  data class PageInfo(
    @JvmField
    val __typename: String,
    @JvmField
    val itemCount: Int?,
  ) {
    override fun toString(): String =
        "PageInfo(__typename=${this.__typename}, itemCount=${this.itemCount})"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is PageInfo) {
        return true &&
            this.__typename == other.__typename &&
            this.itemCount == other.itemCount
      }
      return false
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = ((result shl 5) - result) + (itemCount?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * The false given to booleanCondition marks the condition as not inverted. A reply without
       * the field leaves itemCount null, since readInt's result is not forced non-null here.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        // Only requested when the itemCount variable is true
        ResponseField.forInt(
          "itemCount",
          "itemCount",
          null,
          true,
          listOf(
            ResponseField.Condition.booleanCondition("itemCount", false)
          )
        )
      )
    }
  }

  /**
   * One entry of the connection; its node is required.
   */
  data class Edge(
    @JvmField
    val __typename: String,
    @JvmField
    val node: Node,
  ) {
    override fun toString(): String = "Edge(__typename=${this.__typename}, node=${this.node})"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Edge) {
        return true &&
            this.__typename == other.__typename &&
            this.node == other.node
      }
      return false
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = ((result shl 5) - result) + node.hashCode()
      return result
    }

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )
    }
  }

  /**
   * Child category: its typename plus the data read through ContactCategoryFragment.
   */
  data class Node(
    @JvmField
    val __typename: String,
    @JvmField
    val fragments: Fragments,
  ) {
    override fun toString(): String = "Node(__typename=${this.__typename}, fragments=${this.fragments})"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Node) {
        return true &&
            this.__typename == other.__typename &&
            this.fragments == other.fragments
      }
      return false
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = ((result shl 5) - result) + fragments.hashCode()
      return result
    }

    companion object {
      /**
       * The mapper and the marshaller both use index 0 for the node's __typename.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Groups the fragment spreads on a node; ContactCategoryFragment is the only one.
     */
    data class Fragments(
      @JvmField
      val contactCategoryFragment: ContactCategoryFragment,
    ) {
      override fun toString(): String = "Fragments(contactCategoryFragment=${this.contactCategoryFragment})"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Fragments) {
          return true &&
              this.contactCategoryFragment == other.contactCategoryFragment
        }
        return false
      }

      override fun hashCode(): Int {
        var result = contactCategoryFragment.hashCode()
        return result
      }

      companion object {
        /**
         * The fragment descriptor keys on __typename; readFragment uses it to read the fragment
         * fields from the same node object.
         */
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Builds Data recursively: each readObject lambda receives a reader scoped to that nested
   * object. Every !! throws NullPointerException when a required field is missing or null. parent,
   * itemCount and individual edges are the only values left nullable.
   */
  class ResponseMapper : ResponseFieldMapper<Data> {
    /**
     * Example: an edges array of [edgeA, null] gives a two-entry list whose second entry is null,
     * since the per-item readObject result is not forced non-null.
     */
    override fun map(reader: ResponseReader): Data = Data(
      getCategoryById = reader.readObject<GetCategoryById>(Data.FIELDS[0]) { reader ->
        GetCategoryById(
          __typename = reader.readString(GetCategoryById.FIELDS[0])!!, 
          id_category = reader.readInt(GetCategoryById.FIELDS[1])!!, 
          name = reader.readString(GetCategoryById.FIELDS[2])!!, 
          parent = reader.readObject<Parent>(GetCategoryById.FIELDS[3]) { reader ->
            Parent(
              __typename = reader.readString(Parent.FIELDS[0])!!, 
              id_category = reader.readInt(Parent.FIELDS[1])!!
            )
          }, 
          childrenConnection = reader.readObject<ChildrenConnection>(GetCategoryById.FIELDS[4]) { reader ->
            ChildrenConnection(
              __typename = reader.readString(ChildrenConnection.FIELDS[0])!!, 
              pageInfo = reader.readObject<PageInfo>(ChildrenConnection.FIELDS[1]) { reader ->
                PageInfo(
                  __typename = reader.readString(PageInfo.FIELDS[0])!!, 
                  itemCount = reader.readInt(PageInfo.FIELDS[1])
                )
              }!!, 
              edges = reader.readList<Edge>(ChildrenConnection.FIELDS[2]) { reader ->
                reader.readObject<Edge> { reader ->
                  Edge(
                    __typename = reader.readString(Edge.FIELDS[0])!!, 
                    node = reader.readObject<Node>(Edge.FIELDS[1]) { reader ->
                      Node(
                        __typename = reader.readString(Node.FIELDS[0])!!, 
                        fragments = Node.Fragments(
                          contactCategoryFragment = reader.readFragment<ContactCategoryFragment>(Node.Fragments.FIELDS[0]) { reader ->
                            ContactCategoryFragment.read(reader)
                          }!!
                        )
                      )
                    }!!
                  )
                }

              }!!
            )
          }!!
        )
      }!!
    )
  }

  companion object {
    /**
     * Fixed id string returned by operationId().
     */
    const val OPERATION_ID: String =
        "9b00e48f8b571d66d5ace7bd0f0c7b59bdd01c017be95fda9f42b8bce1608c83"

    /**
     * ${'$'} puts a literal dollar sign in the raw string, trimMargin strips the leading | margin,
     * and the minifier compacts the whitespace. The three fragments after the query are included
     * because ContactCategoryFragment spreads the other two and they spread further, and $ids
     * appears only inside businessesMetadata.
     */
    @JvmField
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query GetContactCategoryById(${'$'}id: Int!, ${'$'}after: Int, ${'$'}first: PageSize!, ${'$'}ids: [Int!]!, ${'$'}itemCount: Boolean!) {
    |  getCategoryById(id: ${'$'}id) {
    |    __typename
    |    id_category
    |    name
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
    |          ...ContactCategoryFragment
    |        }
    |      }
    |    }
    |  }
    |}
    |fragment ContactCategoryFragment on Category {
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
    |    personsCount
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
    |}
    """.trimMargin(
    ))

    /**
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    @JvmField
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetContactCategoryById"
    }
  }
}
