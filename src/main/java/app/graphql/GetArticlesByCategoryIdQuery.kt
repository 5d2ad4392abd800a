/*
 * Describes one GraphQL query that fetches a page of articles for a category. It holds the four
 * variables, supplies the minified document, operation name and id, and hands parsing and
 * request-body building to Apollo helpers. Variables leave through variables(), whose valueMap and
 * VariablesMarshaller both read the same constructor properties. Responses come back through
 * ResponseMapper into the nested Data, PagedElasticArticleByCategory, PageInfo, Edge and Node
 * classes. Each of these classes has a FIELDS array, and the readers and Data.marshaller index
 * into it by position. The itemCount variable drives an @include directive, so PageInfo.itemCount
 * can be null.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.EDealCategoryStoreParams
import app.api.graphql.CustomType
import app.category.ElasticArticlePreview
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

data class GetArticlesByCategoryIdQuery(
    val params: EDealCategoryStoreParams,
    val after: Int,
    val first: Any,
    val itemCount: Boolean,
) : Query<GetArticlesByCategoryIdQuery.Data, GetArticlesByCategoryIdQuery.Data, Operation.Variables> {
  /**
   * SimpleOperationResponseParser uses this query's responseFieldMapper to turn the JSON into
   * Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetArticlesByCategoryIdQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in a fresh okio Buffer so that the BufferedSource overload does the real
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetArticlesByCategoryIdQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * No adapters are passed in, so ScalarTypeAdapters.DEFAULT is used; the ByteString variant below
   * does the same.
   */
  override fun parse(source: BufferedSource): Response<GetArticlesByCategoryIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetArticlesByCategoryIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Following the parameter order of the three-argument overload, this means autoPersistQueries
   * false and withQueryDocument true, so the document text is included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * These are the same flags as above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variablesMap: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller()

    // A new map is built on every call. itemCount is included even though it is not an argument of
    // the root field, because the document's @include directive refers to it.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("params", params)
      put("after", after)
      put("first", first)
      put("itemCount", itemCount)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the fixed identifier built in the companion; it does not change between instances.
   */
  override fun operationId(): String = QUERY_ID

  /**
   * Data serves as both the parsed type and the wrapped type, so the value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variablesMap

  /**
   * A new, stateless mapper is made on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  /**
   * Both flags are forwarded unchanged; the shorter overloads above call compose directly with
   * false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * itemCount is nullable because the server omits it when the itemCount variable is false.
   */
  class PageInfo(
    val typename: String,
    val itemCount: Int?,
    val hasNextPage: Boolean,
  ) {
    override fun toString(): String = "PageInfo(" +
      "__typename=$typename, " +
      "itemCount=$itemCount, " +
      "hasNextPage=$hasNextPage" +
      ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false

      if (this.typename != other.typename) return false
      if (this.itemCount != other.itemCount) return false
      if (this.hasNextPage != other.hasNextPage) return false

      return true
    }

    // A null itemCount hashes to 0 under Kotlin's nullable hashCode. Example: if typename hashes
    // to h, itemCount is null and hasNextPage is true, then result is (h*31+0)*31+1.
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + itemCount.hashCode()
      result = 31 * result + (if (hasNextPage) 1 else 0)
      return result
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forInt("itemCount", "itemCount", null, true, listOf(
          ResponseField.Condition.booleanCondition("itemCount", false)
        )),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, emptyList())
      )
    }
  }

  /**
   * The article data is reached through Fragments rather than held as direct fields.
   */
  class Node(
    val typename: String,
    val fragments: Fragments,
  ) {
    override fun toString(): String = "Node(" +
      "__typename=$typename, " +
      "fragments=$fragments" +
      ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false

      if (this.typename != other.typename) return false
      if (this.fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    class Fragments(
      val elasticArticlePreviewFragment: ElasticArticlePreview,
    ) {
      override fun toString(): String = "Fragments(" +
        "elasticArticlePreviewFragment=$elasticArticlePreviewFragment" +
        ")"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        // Equality rests entirely on ElasticArticlePreview's own equals.
        if (this.elasticArticlePreviewFragment != other.elasticArticlePreviewFragment) return false

        return true
      }

      override fun hashCode(): Int {
        var result = elasticArticlePreviewFragment.hashCode()
        return result
      }

      companion object {
        /**
         * There is a single fragment entry keyed on __typename, with no type conditions listed.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      /**
       * Data.marshaller uses only index 0 here, to write the node's typename before the fragment
       * writes its own fields.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  /**
   * Each edge pairs one node with its cursor, and all three fields are non-null.
   */
  class Edge(
    val typename: String,
    val node: Node,
    val cursor: String,
  ) {
    override fun toString(): String = "Edge(" +
      "__typename=$typename, " +
      "node=$node, " +
      "cursor=$cursor" +
      ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false

      if (this.typename != other.typename) return false
      if (this.node != other.node) return false
      if (this.cursor != other.cursor) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + node.hashCode()
      result = 31 * result + cursor.hashCode()
      return result
    }

    companion object {
      /**
       * Data.marshaller writes these in index order: 0 is typename, 1 is node, 2 is cursor.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("node", "node", null, false, emptyList()),
        ResponseField.forString("cursor", "cursor", null, false, emptyList())
      )
    }
  }

  class PagedElasticArticleByCategory(
    val typename: String,
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  ) {
    override fun toString(): String = "PagedElasticArticleByCategory(" +
      "__typename=$typename, " +
      "pageInfo=$pageInfo, " +
      "edges=$edges" +
      ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PagedElasticArticleByCategory) return false

      if (this.typename != other.typename) return false
      if (this.pageInfo != other.pageInfo) return false
      // The lists compare element by element, so equality here depends on Edge, Node and Fragments
      // equality, down to ElasticArticlePreview.
      if (this.edges != other.edges) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + pageInfo.hashCode()
      result = 31 * result + edges.hashCode()
      return result
    }

    companion object {
      /**
       * Index order: 0 is typename, 1 is pageInfo, 2 is edges. edges is non-null, and its elements
       * are typed non-null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, emptyList()),
        ResponseField.forList("edges", "edges", null, false, emptyList())
      )
    }
  }

  class Data(
    val pagedElasticArticleByCategory: PagedElasticArticleByCategory,
  ) : Operation.Data {
    /**
     * Writes the same shape the response had: the root object, then inside it the typename, the
     * pageInfo object and the edges list. Each edge becomes an object holding its typename, node
     * and cursor. An empty edges list writes an empty list.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      val paged = pagedElasticArticleByCategory
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { pagedWriter ->
        pagedWriter.writeString(PagedElasticArticleByCategory.FIELDS[0], paged.typename)
        pagedWriter.writeObject(PagedElasticArticleByCategory.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
          pageWriter.writeString(PageInfo.FIELDS[0], paged.pageInfo.typename)
          // When itemCount was not requested, null is passed to writeInt.
          pageWriter.writeInt(PageInfo.FIELDS[1], paged.pageInfo.itemCount)
          pageWriter.writeBoolean(PageInfo.FIELDS[2], paged.pageInfo.hasNextPage)
        })
        pagedWriter.writeList(PagedElasticArticleByCategory.FIELDS[2], paged.edges) { edges, listWriter ->
          edges?.forEach { edge ->
            listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
              edgeWriter.writeString(Edge.FIELDS[0], edge.typename)
              edgeWriter.writeObject(Edge.FIELDS[1], ResponseFieldMarshaller.invoke { nodeWriter ->
                nodeWriter.writeString(Node.FIELDS[0], edge.node.typename)
                // The fragment's marshaller writes into nodeWriter, so its fields sit beside
                // __typename in the node object rather than under a nested key.
                edge.node.fragments.elasticArticlePreviewFragment.marshaller().marshal(nodeWriter)
              })
              edgeWriter.writeString(Edge.FIELDS[2], edge.cursor)
            })
          }
        }
      })
    }

    override fun toString(): String = "Data(" +
      "pagedElasticArticleByCategory=$pagedElasticArticleByCategory" +
      ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      // Equality is delegated down through the nested classes' equals.
      if (this.pagedElasticArticleByCategory != other.pagedElasticArticleByCategory) return false

      return true
    }

    override fun hashCode(): Int {
      var result = pagedElasticArticleByCategory.hashCode()
      return result
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("pagedElasticArticleByCategory", "pagedElasticArticleByCategory", mapOf<String, Any?>(
          "params" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "params"),
          "after" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "after"),
          "first" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "first")
        ), false, emptyList())
      )
    }
  }

  /**
   * This is an inner class so that it can read the query's properties. It writes them in the order
   * params, after, first, itemCount.
   */
  inner class VariablesMarshaller : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // params is serialized as a nested input object through its own marshaller.
      writer.writeObject("params", params.marshaller())
      writer.writeInt("after", after)
      // first is typed Any and is written as the custom scalar PageSize, matching $first:
      // PageSize! in the document. The adapter registered for CustomType.PAGESIZE determines its
      // encoding.
      writer.writeCustom("first", CustomType.PAGESIZE, first)
      writer.writeBoolean("itemCount", itemCount)
    }
  }

  class ResponseMapper : ResponseFieldMapper<Data> {
    /**
     * The !! throws a NullPointerException if the root field is missing, in line with its non-null
     * declaration in FIELDS.
     */
    override fun map(reader: ResponseReader): Data = Data(reader.readObject<PagedElasticArticleByCategory>(Data.FIELDS[0]) { reader ->
      PagedElasticArticleByCategoryReader(reader)
    }!!)
  }

  companion object {
    /**
     * The document declares all four variables as non-null. It appends
     * ElasticArticlePreviewFragment and the four fragments that it spreads, so every fragment it
     * references is sent with it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetArticlesByCategoryId(${'$'}params: EDealCategoryStoreParams!, ${'$'}after: Int!, ${'$'}first: PageSize!, ${'$'}itemCount: Boolean!) {\n  pagedElasticArticleByCategory(params: ${'$'}params, after: ${'$'}after, first: ${'$'}first) {\n    __typename\n    pageInfo {\n      __typename\n      itemCount @include(if: ${'$'}itemCount)\n      hasNextPage\n    }\n    edges {\n      __typename\n      node {\n        __typename\n        ...ElasticArticlePreviewFragment\n      }\n      cursor\n    }\n  }\n}\nfragment ElasticArticlePreviewFragment on ElasticArticle {\n  __typename\n  id\n  name\n  shortDescription\n  weightIndicator\n  uniqueAttributeValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  prices {\n    __typename\n    ...ElasticPriceFragment\n  }\n  availability {\n    __typename\n    ...ElasticAvailabilityFragment\n  }\n  topMedia {\n    __typename\n    ...ElasticMediaFragment\n  }\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  id_attribute_value\n  attribute {\n    __typename\n    id_attribute\n    name\n  }\n  value\n  icon\n  color\n}\nfragment ElasticPriceFragment on ElasticPrice {\n  __typename\n  priceType\n  unitTax\n  unit\n  munitTax\n  munit\n  packTax\n  pack\n  validityFrom\n  validityTo\n  business {\n    __typename\n    id_business\n  }\n}\nfragment ElasticAvailabilityFragment on ElasticAvailability {\n  __typename\n  qty\n  lastChange\n  business {\n    __typename\n    id_business\n  }\n  nextDelivery\n  status\n}\nfragment ElasticMediaFragment on ElasticMedia {\n  __typename\n  order_index\n  type\n  url\n  video_id\n  height\n  width\n}")

    /**
     * The identifier is built once from two concatenated literals, and operationId returns it
     * unchanged.
     */
    val QUERY_ID: String = StringBuilder().append("afd2fa0e624f224abffb28782a8a0a260a7db00457ec771b0419402837").append("e25a1b").toString()

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name matches the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "GetArticlesByCategoryId"
    }
  }
}
