/*
 * Defines a paged GraphQL query for a user's invoices, keyed by a device token, with an optional
 * filter, a required page size and an optional after cursor. The variables object writes those
 * inputs into the request body built by composeRequestBody. Each parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Each nested data
 * class mirrors one level of QUERY_DOCUMENT. Its FIELDS array is read by position by the mapper
 * functions and by Data.marshaller, so reordering an array changes what every reader and writer
 * sees.
 */
package app.codec

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.model.filter.FieldType
import app.model.filter.FilterQueryWriter
import app.model.filter.UsersInvoicesFilter
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import invoice.InvoicePreviewFragment
import invoice.client.NetworkStatus
import okio.ByteString
import java.util.LinkedHashMap

/**
 * Filter and after are Input wrappers, so an absent value, which is left out of the request,
 * differs from a defined null, which is sent as null; first is always sent.
 */
data class GetUserInvoicesQuery(
  val token: Any,
  val filter: Input<UsersInvoicesFilter?>,
  val first: Int,
  val after: Input<String?>
) : Query<GetUserInvoicesQuery.Data, GetUserInvoicesQuery.Data, Operation.Variables> {
  /**
   * The ByteString overloads wrap the bytes in a Buffer, and the one-argument overloads pass
   * ScalarTypeAdapters.DEFAULT, so all four parse paths end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserInvoicesQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserInvoicesQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetUserInvoicesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetUserInvoicesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads pass false for automatic persisted queries and true for including the
   * query document, so the full text of QUERY_DOCUMENT is always sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  // Undefined optional inputs are left out of both the value map and the written variables
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A LinkedHashMap keeps the keys in insertion order: for example token, first, after when
    // filter is absent and after is defined.
    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      map["token"] = token
      if (filter.defined) {
        map["filter"] = filter.value
      }
      map["first"] = first
      if (after.defined) {
        map["after"] = after.value
      }
      return map
    }

    // Writes the variables in the same order as valueMap; the token is written as the custom
    // scalar type DEVICETOKEN, so it is encoded by the scalar type adapter for that type.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("token", FieldType.DEVICETOKEN, token)
      if (filter.defined) {
        val booleanValue = filter.value
        // A defined null filter is written as an explicit null object; a non-null one is
        // serialized by FilterQueryWriter.
        writer.writeObject("filter", booleanValue?.let{ FilterQueryWriter(it) })
      }
      writer.writeInt("first", first)
      if (after.defined) {
        writer.writeString("after", after.value)
      }
    }
  }

  /**
   * The identifier is a literal and is not computed from QUERY_DOCUMENT, so editing the document
   * leaves it unchanged.
   */
  override fun operationId(): String = "cdbea3a7cef344349268aeefb18b16534d7d447098a258615f23ae4189b3c550"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Reads the root object at Data.FIELDS[0] through UserInvoicesQueryListMapper; the !! throws
   * NullPointerException if the response has no UserQueryList, matching that field being declared
   * non-optional.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(userQueryList = reader.readObject<UserQueryList>(Data.FIELDS[0]) { UserInvoicesQueryListMapper(it) }!!)
  }

  override fun composeRequestBody(
      enableAutoPersistedQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, enableAutoPersistedQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val userQueryList: UserQueryList
  ) : Operation.Data {
    /**
     * Writes the response back field by field, as Apollo 2 writes it (it was missing).
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { w ->
        w.writeString(UserQueryList.FIELDS[0], userQueryList.__typename)
        // The error enum is written as its rawValue string, or as null when the response had no
        // error.
        w.writeString(UserQueryList.FIELDS[1], userQueryList.error?.rawValue)
        // When queryList is null, the whole nested object is written as null and none of the inner
        // writers run.
        w.writeObject(UserQueryList.FIELDS[2], userQueryList.queryList?.let { list ->
          ResponseFieldMarshaller.invoke { lw ->
            lw.writeString(QueryList.FIELDS[0], list.__typename)
            lw.writeObject(QueryList.FIELDS[1], ResponseFieldMarshaller.invoke { iw ->
              val invoices = list.getUserInvoices
              iw.writeString(GetUserInvoices.FIELDS[0], invoices.__typename)
              iw.writeObject(GetUserInvoices.FIELDS[1], ResponseFieldMarshaller.invoke { pw ->
                pw.writeString(PageInfo.FIELDS[0], invoices.pageInfo.__typename)
                pw.writeBoolean(PageInfo.FIELDS[1], invoices.pageInfo.hasNext)
              })
              // Each edge is written as its own object in list order; the nested writers use the
              // same FIELDS indices that the mappers read.
              iw.writeList(GetUserInvoices.FIELDS[2], invoices.edges) { edges, listWriter ->
                edges?.forEach { edge ->
                  listWriter.writeObject(ResponseFieldMarshaller.invoke { ew ->
                    ew.writeString(Edge.FIELDS[0], edge.__typename)
                    ew.writeString(Edge.FIELDS[1], edge.cursor)
                    ew.writeObject(Edge.FIELDS[2], ResponseFieldMarshaller.invoke { nw ->
                      nw.writeString(Node.FIELDS[0], edge.node.__typename)
                      // The fragment writes its own fields into the node object through its own
                      // marshaller, rather than under a separate key.
                      nw.writeFragment(edge.node.fragments.invoicePreviewFragment.marshaller())
                    })
                  })
                }
              }
            })
          }
        })
      })
    }

    companion object {
      /**
       * The argument map binds the deviceToken argument to the token variable, so the value sent
       * is whatever the variables object wrote for token.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("UserQueryList", "UserQueryList", mapOf<String, Any?>(
          "deviceToken" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "token"
          )
          ), false, emptyList())
      )
    }
  }

  /**
   * Error and QueryList are nullable here and flagged optional in FIELDS, so a response may omit
   * either without failing the mapping.
   */
  data class UserQueryList(
    public val __typename: String,
    public val error: NetworkStatus?,
    public val queryList: QueryList?
  ) {
    companion object {
      /**
       * Order matters: UserInvoicesQueryListMapper reads these by index 0, 1 and 2.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forEnum("Error", "Error", null, true, emptyList()),
          ResponseField.forObject("QueryList", "QueryList", null, true, emptyList())
      )
    }
  }

  data class QueryList(
    public val __typename: String,
    public val getUserInvoices: GetUserInvoices
  ) {
    companion object {
      /**
       * Each argument key names a GraphQL argument, and variableName names the query variable it
       * takes its value from at request time.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forObject("GetUserInvoices", "GetUserInvoices", mapOf<String, Any?>(
          "filter" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "filter"
          ),
          "first" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "first"
          ),
          "after" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "after"
          )
          ), false, emptyList())
      )
    }
  }

  data class GetUserInvoices(
    public val __typename: String,
    public val pageInfo: PageInfo,
    public val edges: List<Edge>
  ) {
    companion object {
      /**
       * Read by index: 0 is the typename, 1 is PageInfo and 2 is Edges; Data.marshaller writes in
       * the same positions.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forObject("PageInfo", "PageInfo", null, false, emptyList()),
      ResponseField.forList("Edges", "Edges", null, false, emptyList())
      )
    }
  }

  data class PageInfo(
    public val __typename: String,
    public val hasNext: Boolean
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forBoolean("HasNext", "HasNext", null, false, emptyList())
      )
    }
  }

  /**
   * All three fields are non-null, and UserInvoicesEdgeMapper reads them at indices 0, 1 and 2
   * with !!, so a missing one throws.
   */
  data class Edge(
    public val __typename: String,
    public val cursor: String,
    public val node: Node
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forString("Cursor", "Cursor", null, false, emptyList()),
      ResponseField.forObject("Node", "Node", null, false, emptyList())
      )
    }
  }

  data class Node(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    data class Fragments(
      public val invoicePreviewFragment: InvoicePreviewFragment
    ) {
      companion object {
        /**
         * UserInvoicesNodeMapper passes this field to readFragment, which builds
         * InvoicePreviewFragment through InvoiceReader.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  companion object {
    /**
     * Returned by name() as GetUserInvoices, the same name as the operation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUserInvoices"
    }

    /**
     * The sequence ${'$'} puts a literal dollar sign into the raw string, where a bare $ would
     * start a Kotlin template; trimMargin strips the leading bars, and minify compacts the
     * whitespace. The fragment definition is included because Node spreads InvoicePreviewFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetUserInvoices(${'$'}token: DeviceToken!, ${'$'}filter: UsersInvoicesFilter, ${'$'}first: Int!, ${'$'}after: String) {
        |  UserQueryList(deviceToken: ${'$'}token) {
        |    __typename
        |    Error
        |    QueryList {
        |      __typename
        |      GetUserInvoices(filter: ${'$'}filter, first: ${'$'}first, after: ${'$'}after) {
        |        __typename
        |        PageInfo {
        |          __typename
        |          HasNext
        |        }
        |        Edges {
        |          __typename
        |          Cursor
        |          Node {
        |            __typename
        |            ...InvoicePreviewFragment
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
        |fragment InvoicePreviewFragment on Invoice {
        |  __typename
        |  Id
        |  Sales
        |  SalesInclVat
        |  TimeCreate
        |  Store {
        |    __typename
        |    Id
        |    Name
        |  }
        |}
        """.trimMargin())
  }
}
