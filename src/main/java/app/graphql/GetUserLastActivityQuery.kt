/*
 * Defines the GetUserLastActivity query: three variables, a minified query text, and nested data
 * classes that mirror the getUser, lastActivityConnection, pageInfo and edges, and node shape.
 * Parsing goes from parse() through SimpleOperationResponseParser to responseFieldMapper(), whose
 * mapper reads getUser with GetUserNodeMapper, and Data.marshaller() writes the same tree back
 * out. Readers and writers address fields by index into the nested FIELDS arrays, so those arrays,
 * the constructors and the query text must keep the same order. The itemCount variable decides
 * whether pageInfo.itemCount is requested at all.
 */
package app.graphql

import app.api.graphql.MeetingStatus
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.CustomType
import app.category.HashCombiner
import app.category.LastActivityFragment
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
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Queries are equal when after, first and itemCount all match. first is typed Any and reaches the
 * request through the PAGESIZE custom scalar adapter.
 */
class GetUserLastActivityQuery(
  val after: Input<Int>,
  val first: Any,
  val itemCount: Boolean
) : Query<GetUserLastActivityQuery.Data, GetUserLastActivityQuery.Data, Operation.Variables> {
  /**
   * Hands this query to SimpleOperationResponseParser, which runs responseFieldMapper() over the
   * response using the given scalar adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserLastActivityQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserLastActivityQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetUserLastActivityQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetUserLastActivityQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries is false and withQueryDocument is true, so the body carries the full query
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Built once per query instance from the constructor values. The backing field is transient, so
   * Java serialization skips it.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {

      return InputFieldMarshaller.invoke { writer ->
        if (after.defined) {
          // Reached only when after is defined. An undefined Input leaves the key out entirely, so
          // the server sees no after argument.
          writer.writeInt("after", after.value)
        }
        // Encoded by whatever adapter the request's ScalarTypeAdapters holds for
        // CustomType.PAGESIZE.
        writer.writeCustom("first", CustomType.PAGESIZE, first)
        // Always written, because the query text uses it in @include on pageInfo.itemCount.
        writer.writeBoolean("itemCount", itemCount)
      }

    }

    // Has the same keys in the same order as marshaller(), except that first is stored raw rather
    // than adapter-encoded.
    override fun valueMap(): Map<String, Any?> {
      val valuesMap = LinkedHashMap<String, Any?>()
      if (after.defined) {
        valuesMap.put("after", after.value)
      }
      valuesMap.put("first", first)
      valuesMap.put("itemCount", itemCount)
      return valuesMap
    }
  }

  override fun operationId(): String = OPERATION_ID
  override fun name(): OperationName = OPERATION_NAME
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun wrapData(data: Data?): Data? = data
  override fun variables(): Operation.Variables = variables
  /**
   * Returns a new mapper on each call; the mapper keeps no state between calls.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return GetUserLastActivityDataMapper()
  }

  /**
   * Lets callers choose both flags; the two shorter overloads above fix them at false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetUserLastActivityQuery) return false

    if (after != other.after) return false
    if (first != other.first) return false
    if (itemCount != other.itemCount) return false

    return true
  }

  /**
   * Starts from after's hash times 31 and mixes in first through HashCombiner.combine. It then
   * adds 1 when itemCount is true and 0 when it is false.
   */
  override fun hashCode(): Int {
    var result = after.hashCode() * 31
    result = HashCombiner.combine(first, result, 31)
    result += if (itemCount) 1 else 0
    return result
  }

  override fun toString(): String =
      "GetUserLastActivityQuery(after=$after, first=$first, itemCount=$itemCount)"

  data class GetUser(
    val __typename: String,
    val lastActivityConnection: LastActivityConnection
  ) {
    companion object {
      /**
       * The arguments at index 1 name the operation variables after and first by reference (kind
       * Variable) rather than holding their values, matching the arguments in the query text.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = emptyMap(),
              optional = false,
              conditions = emptyList()
          ),
          ResponseField.forObject(
              responseName = "lastActivityConnection",
              fieldName = "lastActivityConnection",
              arguments = mapOf(
                  "after" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "after"
                      ), 
                  "first" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "first"
                      )
              ),
              optional = false,
              conditions = emptyList()
          )
      )
    }
  }

  data class PageInfo(
    val __typename: String,
    val itemCount: Int?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = emptyMap(),
              optional = false,
              conditions = emptyList()
          ),
          ResponseField.forInt(
              responseName = "itemCount",
              fieldName = "itemCount",
              arguments = emptyMap(),
              optional = true,
              conditions = listOf(ResponseField.Condition.booleanCondition("itemCount", false))
          )
      )
    }
  }

  data class LastActivityConnection(
    val __typename: String,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    companion object {
      /**
       * The order is __typename, pageInfo, edges, and Data.marshaller() writes them by indices 0,
       * 1 and 2.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = emptyMap(),
              optional = false,
              conditions = emptyList()
          ),
          ResponseField.forObject(
              responseName = "pageInfo",
              fieldName = "pageInfo",
              arguments = emptyMap(),
              optional = false,
              conditions = emptyList()
          ),
          ResponseField.forList(
              responseName = "edges",
              fieldName = "edges",
              arguments = emptyMap(),
              optional = false,
              conditions = emptyList()
          )
      )
    }
  }

  data class Edge(
    val __typename: String,
    val node: Node
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = emptyMap(),
              optional = false,
              conditions = emptyList()
          ),
          ResponseField.forObject(
              responseName = "node",
              fieldName = "node",
              arguments = emptyMap(),
              optional = false,
              conditions = emptyList()
          )
      )
    }
  }

  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val lastActivityFragment: LastActivityFragment
    ) {
      companion object {
        /**
         * The fragment entry uses __typename as its name and has no type conditions, so
         * LastActivityFragment is read for every node.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
                responseName = "__typename",
                fieldName = "__typename",
                conditions = emptyList()
            )
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = emptyMap(),
              optional = false,
              conditions = emptyList()
          ),
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = emptyMap(),
              optional = false,
              conditions = emptyList()
          )
      )
    }
  }

  data class Data(
    val getUser: GetUser
  ) : Operation.Data {
    /**
     * Rebuilds the response tree with one nested marshaller per level, taking each class's FIELDS
     * by index so the output has the shape the readers expect.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
        val connection = getUser.lastActivityConnection
        userWriter.writeString(GetUser.FIELDS[0], getUser.__typename)
        userWriter.writeObject(GetUser.FIELDS[1], ResponseFieldMarshaller.invoke { connectionWriter ->
          connectionWriter.writeString(LastActivityConnection.FIELDS[0], connection.__typename)
          connectionWriter.writeObject(LastActivityConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
            pageWriter.writeString(PageInfo.FIELDS[0], connection.pageInfo.__typename)
            // Null when the itemCount variable excluded the field, in which case a null is
            // written.
            pageWriter.writeInt(PageInfo.FIELDS[1], connection.pageInfo.itemCount)
          })
          // Each edge becomes one object entry in the list; the ?. guard means a null list
          // produces no entries from this block.
          connectionWriter.writeList(LastActivityConnection.FIELDS[2], connection.edges) { edges, listWriter ->
            edges?.forEach { edge ->
              listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                edgeWriter.writeString(Edge.FIELDS[0], edge.__typename)
                // The node object is written entirely by LastActivityFragment's own marshaller, so
                // its content follows that fragment's field set.
                edgeWriter.writeObject(Edge.FIELDS[1], edge.node.fragments.lastActivityFragment.marshaller())
              })
            }
          }
        })
      })
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              responseName = "getUser",
              fieldName = "getUser",
              arguments = emptyMap(),
              optional = false,
              conditions = emptyList()
          )
      )
    }
  }

  companion object {
    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUserLastActivity"
    }

    /**
     * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a
     * template. trimMargin strips the leading | margins and minify then compacts the text. The
     * LastActivityFragment definition is included because node spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetUserLastActivity(${'$'}after: Int, ${'$'}first: PageSize!, ${'$'}itemCount: Boolean!) {
        |  getUser {
        |    __typename
        |    lastActivityConnection(after: ${'$'}after, first: ${'$'}first) {
        |      __typename
        |      pageInfo {
        |        __typename
        |        itemCount @include(if: ${'$'}itemCount)
        |      }
        |      edges {
        |        __typename
        |        node {
        |          __typename
        |          ...LastActivityFragment
        |        }
        |      }
        |    }
        |  }
        |}
        |fragment LastActivityFragment on LastActivity {
        |  __typename
        |  id_last_activity
        |  type
        |  time_create
        |  status
        |  id_meeting
        |  business {
        |    __typename
        |    name
        |  }
        |  adminNote
        |}
        """.trimMargin()
    )

    /**
     * The suppression silences the naming inspection for an upper-case private property;
     * operationId() returns this string unchanged.
     */
    @Suppress("PrivatePropertyName")
    private val OPERATION_ID: String =
        "b2fdf95cc2ec4611be3152e90f5aa0aa0d062f3f7a1e89e65cb792a3415f0e36"
  }

  class GetUserLastActivityDataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // getUser is required, so a null field makes the `!!` throw.
      return Data(
          getUser = reader.readObject<GetUser>(Data.FIELDS[0], GetUserNodeMapper)!!
      )
    }
  }
}
