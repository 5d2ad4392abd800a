/*
 * Defines the GetMainVirtualArticles query as an Apollo operation that asks for one page of
 * virtual articles in a category, given first, after and an optional businessId. On the way out,
 * variables supplies the values and GetMainVirtualArticlesVariablesWriter serializes them next to
 * OPERATION_DEFINITION. On the way in, parse hands the JSON to Apollo's parser, which calls
 * responseFieldMapper and walks down through GetMainVirtualArticlesDataReader,
 * MainPagedUserVirtualArticleReader, EdgeReader, MainVirtualArticlesNodeReader and
 * VirtualArticlePreviewReader. The nested types hold the result, and those readers take each
 * companion FIELDS array by index, so its order is part of the contract. Data.marshaller writes
 * the tree back in the same shape.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import app.media3.VirtualArticlePreviewFragment

/**
 * businessId is an Input so that a caller can leave it out of the request entirely instead of
 * sending a value.
 */
class GetMainVirtualArticlesQuery(
  val categoryId: String,
  val first: Int,
  val after: Int,
  val businessId: Input<String>
) : Query<GetMainVirtualArticlesQuery.Data, GetMainVirtualArticlesQuery.Data, Operation.Variables> {
  /**
   * Every parse overload ends here, and SimpleOperationResponseParser reads the body and calls
   * responseFieldMapper to build Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMainVirtualArticlesQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMainVirtualArticlesQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
   */
  override fun parse(source: BufferedSource): Response<GetMainVirtualArticlesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetMainVirtualArticlesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed flags send no persisted-query hash (false) and include the full query document
   * (true).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["categoryId"] = categoryId
      result["first"] = first
      result["after"] = after
      // businessId appears only when defined: an absent Input leaves the key out, while a defined
      // Input writes its value, which may be null.
      if (businessId.defined) {
        result["businessId"] = businessId.value
      }
      return result
    }

    // Serialization goes through GetMainVirtualArticlesVariablesWriter, which writes the same four
    // keys under the same condition as valueMap.
    override fun marshaller(): InputFieldMarshaller = GetMainVirtualArticlesVariablesWriter(this@GetMainVirtualArticlesQuery)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document that the companion object builds once.
   */
  override fun queryDocument(): String = OPERATION_DEFINITION

  override fun variables(): Operation.Variables = variables

  /**
   * Creates a new mapper on each call, and the mapper holds no state.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetMainVirtualArticlesDataReader()

  /**
   * Data is its own wrapped form, so the value passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The two shorter composeRequestBody overloads call the same composer with fixed flags, and this
   * one lets the caller choose them.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Equality compares all four variables field by field, the same fields that hashCode folds in.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetMainVirtualArticlesQuery) return false

    if (categoryId != other.categoryId) return false
    if (first != other.first) return false
    if (after != other.after) return false
    if (businessId != other.businessId) return false

    return true
  }

  /**
   * Uses the common 31-multiplier hash, and Int arithmetic wraps on overflow. For example,
   * categoryId "a" (hash 97), first 10 and after 0 give 31*97+10 = 3017, then 31*3017+0 = 93527,
   * before businessId's hash is folded in.
   */
  override fun hashCode(): Int {
    var result = categoryId.hashCode()
    result = 31 * result + first
    result = 31 * result + after
    result = 31 * result + businessId.hashCode()
    return result
  }

  override fun toString(): String =
      "GetMainVirtualArticlesQuery(" +
          "categoryId=$categoryId, first=$first, after=$after, businessId=$businessId)"

  /**
   * Root of the response, holding the paged result as its one field; it is the type that both
   * parse and wrapData return.
   */
  class Data(
    val pagedUserVirtualArticle: PagedUserVirtualArticle
  ) : Operation.Data {
      /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { paged ->
              paged.writeString(PagedUserVirtualArticle.FIELDS[0], pagedUserVirtualArticle.__typename)
              // pageInfo is written as a nested object whose two entries follow PageInfo.FIELDS in
              // reader order.
              paged.writeObject(PagedUserVirtualArticle.FIELDS[1], ResponseFieldMarshaller.invoke {
                  it.writeString(PageInfo.FIELDS[0], pagedUserVirtualArticle.pageInfo.__typename)
                  it.writeInt(PageInfo.FIELDS[1], pagedUserVirtualArticle.pageInfo.itemCount)
              })
              // Edges are written as a list in their stored order, with one nested object per
              // edge.
              paged.writeList(PagedUserVirtualArticle.FIELDS[2], pagedUserVirtualArticle.edges) { edges, listWriter ->
                  edges?.forEach { edge ->
                      listWriter.writeObject(ResponseFieldMarshaller.invoke {
                          // Entries follow Edge.FIELDS index order: typename, cursor, node.
                          it.writeString(Edge.FIELDS[0], edge.__typename)
                          it.writeString(Edge.FIELDS[1], edge.cursor)
                          it.writeObject(Edge.FIELDS[2], ResponseFieldMarshaller.invoke { node -> node.writeString(Node.FIELDS[0], edge.node.__typename) })
                      })
                  }
              }
          })
      }


    /**
     * Equality and the hash both rest on pagedUserVirtualArticle alone, the only field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return pagedUserVirtualArticle == other.pagedUserVirtualArticle
    }

    override fun hashCode(): Int = pagedUserVirtualArticle.hashCode()

    override fun toString(): String = "Data(pagedUserVirtualArticle=$pagedUserVirtualArticle)"

    companion object {
      /**
       * The arguments map ties each field argument to the variable that supplies it, and
       * selectedBusiness takes its value from the businessId variable, as in the query text. The
       * false marks the field as non-optional, and the empty list sets no conditions.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "pagedUserVirtualArticle",
          "pagedUserVirtualArticle",
          mapOf<String, Any>(
            "categoryId" to mapOf(
              "kind" to "Variable",
              "variableName" to "categoryId"
            ),
            "first" to mapOf(
              "kind" to "Variable",
              "variableName" to "first"
            ),
            "after" to mapOf(
              "kind" to "Variable",
              "variableName" to "after"
            ),
            "selectedBusiness" to mapOf(
              "kind" to "Variable",
              "variableName" to "businessId"
            )
          ),
          false,
          emptyList()
        )
      )
    }
  }

  /**
   * MainPagedUserVirtualArticleReader reads FIELDS by index: 0 is typename, 1 is pageInfo, 2 is
   * edges. Reordering them breaks the reader.
   */
  class PagedUserVirtualArticle(
    val __typename: String,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {

    /**
     * Compares all three fields, with edges compared element by element through List equality,
     * which calls Edge.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PagedUserVirtualArticle) return false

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

    override fun toString(): String =
        "PagedUserVirtualArticle(" +
            "__typename=$__typename, pageInfo=$pageInfo, edges=$edges)"

    companion object {
      /**
       * All three entries are marked non-optional, matching the !! checks in
       * MainPagedUserVirtualArticleReader.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        ),
        ResponseField.forObject(
          "pageInfo",
          "pageInfo",
          emptyMap(),
          false,
          emptyList()
        ),
        ResponseField.forList(
          "edges",
          "edges",
          emptyMap(),
          false,
          emptyList()
        )
      )
    }
  }

  /**
   * One entry of edges, which EdgeReader builds from the values of these FIELDS in index order.
   */
  class Edge(
    val __typename: String,
    val cursor: String,
    val node: Node
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false

      if (__typename != other.__typename) return false
      if (cursor != other.cursor) return false
      if (node != other.node) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + cursor.hashCode()
      result = 31 * result + node.hashCode()
      return result
    }

    override fun toString(): String =
        "Edge(" +
            "__typename=$__typename, cursor=$cursor, node=$node)"

    companion object {
      /**
       * EdgeReader reads indexes 0, 1 and 2 by position, so the order here decides which value
       * becomes __typename, cursor and node.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        ),
        ResponseField.forString(
          "cursor",
          "cursor",
          emptyMap(),
          false,
          emptyList()
        ),
        ResponseField.forObject(
          "node",
          "node",
          emptyMap(),
          false,
          emptyList()
        )
      )
    }
  }

  /**
   * MainVirtualArticlesNodeReader takes the typename from Node.FIELDS[0] and the fragment data from
   * Fragments.FIELDS[0].
   */
  class Node(
    val __typename: String,
    val fragments: Fragments
  ) {

    /**
     * Two nodes are equal only when both their typenames and their fragment wrappers are equal,
     * and the wrapper comparison in turn rests on VirtualArticlePreviewFragment.equals.
     */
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

    override fun toString(): String =
        "Node(" +
            "__typename=$__typename, fragments=$fragments)"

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

    /**
     * Holds the one fragment spread on the node, keeping fragment data apart from the node's own
     * fields.
     */
    class Fragments(
      val virtualArticlePreviewFragment: VirtualArticlePreviewFragment
    ) {

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (virtualArticlePreviewFragment != other.virtualArticlePreviewFragment) return false

        return true
      }

      override fun hashCode(): Int = virtualArticlePreviewFragment.hashCode()

      override fun toString(): String =
          "Fragments(" +
              "virtualArticlePreviewFragment=$virtualArticlePreviewFragment)"

      companion object {
        /**
         * readFragment in MainVirtualArticlesNodeReader uses this entry, and the empty list
         * attaches no condition to it.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            emptyList()
          )
        )
      }
    }
  }

  /**
   * Page metadata that MainPagedUserVirtualArticleReader reads with MediaItemMapper.instance;
   * itemCount is a non-optional Int.
   */
  class PageInfo(
    val __typename: String,
    val itemCount: Int
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false

      if (__typename != other.__typename) return false
      if (itemCount != other.itemCount) return false

      return true
    }

    /**
     * For example, a __typename hash h and itemCount 5 give 31*h + 5.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + itemCount
      return result
    }

    override fun toString(): String =
        "PageInfo(" +
            "__typename=$__typename, itemCount=$itemCount)"

    companion object {
      /**
       * Index 0 is __typename and index 1 is itemCount, the order in which Data.marshaller writes
       * them.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        ),
        ResponseField.forInt(
          "itemCount",
          "itemCount",
          emptyMap(),
          false,
          emptyList()
        )
      )
    }
  }

  companion object {
    /**
     * minify strips the layout whitespace. The three fragment definitions are appended because the
     * query spreads VirtualArticlePreviewFragment, which spreads MediaFragment, which in turn
     * spreads MediaDataItemFragment.
     */
    val OPERATION_DEFINITION: String = QueryDocumentMinifier.minify("query GetMainVirtualArticles(\$categoryId: ID!, \$first: Int!, \$after: Int!, \$businessId: ID) {\n" +
        "  pagedUserVirtualArticle(categoryId: \$categoryId, first: \$first, after: \$after, selectedBusiness: \$businessId) {\n" +
        "    __typename\n" +
        "    pageInfo {\n" +
        "      __typename\n" +
        "      itemCount\n" +
        "    }\n" +
        "    edges {\n" +
        "      __typename\n" +
        "      cursor\n" +
        "      node {\n" +
        "        __typename\n" +
        "        ...VirtualArticlePreviewFragment\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment VirtualArticlePreviewFragment on VirtualArticle {\n" +
        "  __typename\n" +
        "  id_virtual_article\n" +
        "  name\n" +
        "  repeat_type\n" +
        "  per_count\n" +
        "  count_current\n" +
        "  top_media {\n" +
        "    __typename\n" +
        "    ...MediaFragment\n" +
        "  }\n" +
        "  new_price_tax\n" +
        "  new_price\n" +
        "  old_price_tax\n" +
        "  old_price\n" +
        "  expire_at\n" +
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
        "  locale\n" +
        "}\n" +
        "fragment MediaDataItemFragment on MediaData {\n" +
        "  __typename\n" +
        "  id_media_data_item\n" +
        "  media_type\n" +
        "  url\n" +
        "  video_id\n" +
        "  height\n" +
        "  width\n" +
        "}")

    /**
     * Returned by operationId(), and Apollo sends it as the operation's identifier when a request
     * is composed with autoPersistQueries set.
     */
    const val OPERATION_ID: String = "7dcc06a6668d6a40f09949e42a05ac62b79a27a12438f935f9f297dcf7b71808"

    /**
     * name() returns this shared object, and its name matches the operation name in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetMainVirtualArticles"
    }
  }
}
