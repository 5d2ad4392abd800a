/*
 * Builds a GraphQL query that fetches a page of the current user's watch-dog entries, each of
 * which can carry an article preview, and maps the JSON answer into nested typed objects. The
 * optional inputs first and after are sent only when defined, both in the variables map and in the
 * marshalled request, and are bound to the elasticWatchDogConnection arguments. Responses go
 * through responseFieldMapper into Data. Data.marshaller walks the tree getUser,
 * elasticWatchDogConnection, pageInfo and edges, then node and item, and writes each level through
 * its class's FIELDS array by index. The item's article fields come from the ElasticArticlePreview
 * fragment, whose text and sub-fragments are appended to QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader
import okio.ByteString
import app.api.graphql.CustomType
import app.category.ElasticArticlePreview

/**
 * Both inputs default to Input.absent(), so GetWatchDogsQuery() sends no paging variables and
 * leaves both arguments unspecified.
 */
class GetWatchDogsQuery(val first: Input<Any> = Input.absent(), val after: Input<Int>   = Input.absent()): Query<GetWatchDogsQuery.Data, GetWatchDogsQuery.Data, Operation.Variables> {
  /**
   * Every parse overload ends here: the others wrap the bytes in a Buffer or fill in
   * ScalarTypeAdapters.DEFAULT before delegating.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetWatchDogsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetWatchDogsQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetWatchDogsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetWatchDogsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads pass autoPersistQueries=false and withQueryDocument=true, so the full
   * query text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables = object: Operation.Variables() {
    // Absent inputs are skipped, so the map holds zero, one or two keys. An Input that is defined
    // with a null value still adds its key, mapped to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (first.defined) {
        result["first"] = this@GetWatchDogsQuery.first.value
      }
      if (after.defined) {
        result["after"] = this@GetWatchDogsQuery.after.value
      }
      return result
    }

    // Uses the same defined checks as valueMap. first goes through the PAGESIZE custom scalar, so
    // its adapter in scalarTypeAdapters converts the value, while after is written as a plain Int.
    override fun marshaller(): InputFieldMarshaller {
      val query = this@GetWatchDogsQuery
      return object: InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          if (query.first.defined) {
            writer.writeCustom("first", CustomType.PAGESIZE, query.first.value)
          }
          if (query.after.defined) {
            writer.writeInt("after", query.after.value)
          }
        }
      }
    }
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun operationId(): String {
    // A fixed string, the same for every instance whatever the paging inputs hold.
    return "08beea082b2d81ecb6b28b176f02227611e6479a9756f6a900ce24603e998a52"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object: ResponseFieldMapper<Data> {
      /**
       * The cast throws unless the reader is a RealResponseReader, and the !! throws if the
       * getUser object is null.
       */
      override fun map(reader: ResponseReader): Data {
        // WatchDogUserReader turns the getUser object into a WatchDogUser
        val getUser = (reader as RealResponseReader<*>).readObject(Data.FIELDS[0], WatchDogsUserMapper)!!
        return Data(getUser)
      }
    }
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun toString(): String {
    return "GetWatchDogsQuery(first=$first, after=$after)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetWatchDogsQuery) {
      return false
    }
    val that = other
    // Input instances are compared as a whole, so an absent input and an input defined as null are
    // different inputs.
    if (first != that.first) {
      return false
    }
    if (after != that.after) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Combines the two hashes the usual 31-based way: if first hashes to 2 and after to 3, the
    // result is 31*2+3 = 65.
    var result = first.hashCode()
    result = 31 * result + after.hashCode()
    return result
  }

  data class Data(val getUser: WatchDogUser) : Operation.Data {
    /**
     * Nests one writer per object level, and each level writes its fields by the index into its
     * own class's FIELDS array, in the same order as the query selects them.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
        val connection = getUser.elasticWatchDogConnection
        userWriter.writeString(WatchDogUser.FIELDS[0], getUser.typename)
        userWriter.writeObject(WatchDogUser.FIELDS[1], ResponseFieldMarshaller.invoke { connectionWriter ->
          connectionWriter.writeString(ElasticWatchDogConnection.FIELDS[0], connection.typename)
          connectionWriter.writeObject(ElasticWatchDogConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
            pageWriter.writeString(WatchDogsPageInfo.FIELDS[0], connection.pageInfo.typename)
            pageWriter.writeBoolean(WatchDogsPageInfo.FIELDS[1], connection.pageInfo.hasNextPage)
          })
          // A null edges list writes nothing here, and a null edge element becomes a null object
          // in the list, because edge?.let yields null.
          connectionWriter.writeList(ElasticWatchDogConnection.FIELDS[2], connection.edges) { edges, listWriter ->
            edges?.forEach { edge ->
              listWriter.writeObject(edge?.let { ResponseFieldMarshaller.invoke { edgeWriter ->
                edgeWriter.writeString(WatchDogEdge.FIELDS[0], edge.typename)
                edgeWriter.writeString(WatchDogEdge.FIELDS[1], edge.cursor)
                edgeWriter.writeObject(WatchDogEdge.FIELDS[2], ResponseFieldMarshaller.invoke { nodeWriter ->
                  nodeWriter.writeString(WatchDogNode.FIELDS[0], edge.node.typename)
                  nodeWriter.writeInt(WatchDogNode.FIELDS[1], edge.node.idElasticWatchdog)
                  // A null item is written as a null object, which the optional item field in
                  // WatchDogNode.FIELDS allows.
                  nodeWriter.writeObject(WatchDogNode.FIELDS[2], edge.node.item?.let { item ->
                    ResponseFieldMarshaller.invoke { itemWriter ->
                      itemWriter.writeString(WatchDogItem.FIELDS[0], item.typename)
                      // The fragment's own marshaller writes its fields into the same itemWriter,
                      // so they sit flat beside the item's __typename and not in a nested object.
                      item.fragments.elasticArticlePreviewFragment.marshaller().marshal(itemWriter)
                    }
                  })
                })
              } })
            }
          }
        })
      })
    }

    companion object {
      /**
       * getUser is declared non-optional, matching the !! in the response mapper.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getUser", "getUser", mapOf(), false, emptyList() )
      )
    }
  }

  data class WatchDogUser(val typename: String,
                          val elasticWatchDogConnection: ElasticWatchDogConnection)
  {

    override fun toString(): String {
      return "GetUser(__typename=$typename, elasticWatchDogConnection=$elasticWatchDogConnection)"
    }

    companion object {
      /**
       * The connection arguments refer to the first and after variables, so whatever valueMap
       * includes or leaves out reaches this field.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
        ResponseField.forObject("elasticWatchDogConnection", "elasticWatchDogConnection", mapOf("first" to mapOf("kind" to "Variable", "variableName" to "first"), "after" to mapOf("kind" to "Variable", "variableName" to "after")),  false, emptyList())
      )
    }
  }

  data class ElasticWatchDogConnection(val typename: String,
                                       val pageInfo: WatchDogsPageInfo,
                                       val edges: List<WatchDogEdge?>)
  {

    override fun toString(): String {
      return "ElasticWatchDogConnection(__typename=$typename, pageInfo=$pageInfo, edges=$edges)"
    }

    companion object {
      /**
       * Index 2 is the edges list. The list field is non-optional, while its elements are nullable
       * WatchDogEdge values.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", mapOf(), false, emptyList()),
        ResponseField.forList("edges", "edges", mapOf(), false, emptyList())
      )
    }
  }

  data class WatchDogEdge(val typename: String,
                          val cursor: String,
                          val node: WatchDogNode)
  {

    override fun toString(): String {
      return "Edge(__typename=$typename, cursor=$cursor, node=$node)"
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
        ResponseField.forString("cursor", "cursor", mapOf(), false, emptyList()),
        ResponseField.forObject("node", "node", mapOf(), false, emptyList())
      )
    }
  }

  data class WatchDogNode(val typename: String,
                          val idElasticWatchdog: Int,
                          val item: WatchDogItem?)
  {

    override fun toString(): String {
      return "Node(__typename=$typename, id_elastic_watchdog=$idElasticWatchdog, item=$item)"
    }

    companion object {
      /**
       * Index 1 is written with writeInt, and index 2 is flagged optional because node.item may be
       * null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
        ResponseField.forInt("id_elastic_watchdog", "id_elastic_watchdog", mapOf(), false, emptyList()),
        ResponseField.forObject("item", "item", mapOf(), true, emptyList())
      )
    }
  }

  data class WatchDogItem(val typename: String,
                          val fragments: Fragments)
  {

    override fun toString(): String {
      return "Item(__typename=$typename, fragments=$fragments)"
    }

    companion object {
      /**
       * Data.marshaller writes only index 0 of this array; the fragment's own marshaller supplies
       * the remaining item fields.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList())
      )
    }
  }

  data class Fragments(val elasticArticlePreviewFragment: ElasticArticlePreview)
  {

    companion object {
      /**
       * Holds one fragment entry keyed on __typename, which routes the item's fields into the
       * ElasticArticlePreview value that Fragments wraps.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", emptyList())
      )
    }
  }

  data class WatchDogsPageInfo(val typename: String,
                               val hasNextPage: Boolean)
  {

    override fun toString(): String {
      return "PageInfo(__typename=$typename, hasNextPage=$hasNextPage)"
    }

    companion object {
      /**
       * Index 1 is written with writeBoolean, so it must stay the hasNextPage field.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", mapOf(), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * Must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object: OperationName {
      override fun name(): String {
        return "GetWatchDogs"
      }
    }

    /**
     * GraphQL requires every spread fragment to be defined in the same document, so
     * ElasticArticlePreviewFragment and the four fragments it spreads are all appended here.
     * ${'$'} yields a literal dollar sign in the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query GetWatchDogs(${'$'}first: PageSize, ${'$'}after: Int) {
          getUser {
            __typename
            elasticWatchDogConnection(first: ${'$'}first, after: ${'$'}after) {
              __typename
              pageInfo {
                __typename
                hasNextPage
              }
              edges {
                __typename
                cursor
                node {
                  __typename
                  id_elastic_watchdog
                  item {
                    __typename
                    ...ElasticArticlePreviewFragment
                  }
                }
              }
            }
          }
        }
        fragment ElasticArticlePreviewFragment on ElasticArticle {
          __typename
          id
          name
          shortDescription
          weightIndicator
          uniqueAttributeValues {
            __typename
            ...AttributeValueFragment
          }
          prices {
            __typename
            ...ElasticPriceFragment
          }
          availability {
            __typename
            ...ElasticAvailabilityFragment
          }
          topMedia {
            __typename
            ...ElasticMediaFragment
          }
        }
        fragment AttributeValueFragment on AttributeValue {
          __typename
          id_attribute_value
          attribute {
            __typename
            id_attribute
            name
          }
          value
          icon
          color
        }
        fragment ElasticPriceFragment on ElasticPrice {
          __typename
          priceType
          unitTax
          unit
          munitTax
          munit
          packTax
          pack
          validityFrom
          validityTo
          business {
            __typename
            id_business
          }
        }
        fragment ElasticAvailabilityFragment on ElasticAvailability {
          __typename
          qty
          lastChange
          business {
            __typename
            id_business
          }
          nextDelivery
          status
        }
        fragment ElasticMediaFragment on ElasticMedia {
          __typename
          order_index
          type
          url
          video_id
          height
          width
        }
      """.trimIndent())
  }
}
