/*
 * Defines one GraphQL query that fetches a page of items for an invoice, and converts between its
 * JSON response and a tree of nested classes. Parsing goes from parse through
 * SimpleOperationResponseParser into DataCreator, which hands the reader to UserQueryListMapper
 * and the other mapper objects. Data.marshaller walks the same tree back out in the same field
 * order. Each nested class keeps its field definitions in a companion FIELDS array, and readers
 * and writers reach fields only by index into those arrays, so reordering an array changes what
 * every index means. Variable names in the query text, valueMap and the argument maps must agree.
 */
package app.codec

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import invoice.InvoiceItemFragment
import app.model.filter.ErrorCode
import app.model.filter.FieldType
import invoice.client.NetworkStatus
import app.camera.AttributeTypeMapper
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import java.util.LinkedHashMap

/**
 * The constructor values become the query variables. token is typed Any and is sent as the
 * DEVICETOKEN custom scalar. after is an Apollo Input, so it can be left out of the request
 * entirely.
 */
class GetInvoiceItemsByIdQuery(
  val token: Any, val id: String,
  val first: Int, val after: Input<String>
): Query<GetInvoiceItemsByIdQuery.Data, GetInvoiceItemsByIdQuery.Data, Operation.Variables> {
  /**
   * Both parse overloads that take adapters end here. The parser reads the JSON and builds Data
   * through responseFieldMapper, that is, DataCreator.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetInvoiceItemsByIdQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh okio Buffer so the BufferedSource overload can read it.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetInvoiceItemsByIdQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, the no-adapter overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<GetInvoiceItemsByIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetInvoiceItemsByIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries is false and withQueryDocument is true, so the body carries the full
   * minified query text along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the same body as the overload above, using ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName {
    return OPERATION_NAME
  }
  /**
   * Returns a fixed string, the same for every instance whatever its variables.
   */
  override fun operationId(): String {
    return "744f39937d86d0fc986b5487ad062e2d48dc142ecc9bf96190066fbfa891c665"
  }
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }
  /**
   * Root of the parsed response. Its single field is the UserQueryList object requested with the
   * token variable.
   */
  class Data(val userQueryList: UserQueryList) : Operation.Data {
    /**
     * Writes the response back field by field, as Apollo 2 writes it (it was missing).
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { w ->
        w.writeString(UserQueryList.FIELDS[0], userQueryList.typename)
        // Reverses UserQueryListMapper: 0 writes null, and any other value n writes the rawValue
        // of the n-th NetworkStatus constant, so 2 writes the second one's rawValue. A string the
        // mapper did not recognise was stored as 5, so it comes back as the fifth constant's
        // rawValue rather than the text that was read.
        w.writeString(UserQueryList.FIELDS[1], if (userQueryList.error == 0) null else NetworkStatus.values()[userQueryList.error - 1].rawValue)
        // A null queryList passes a null marshaller, so the field is written as null. Otherwise
        // the nested lambdas go down one writer per object level.
        w.writeObject(UserQueryList.FIELDS[2], userQueryList.queryList?.let { list ->
          ResponseFieldMarshaller.invoke { lw ->
            lw.writeString(QueryList.FIELDS[0], list.typename)
            // getInvoiceById is non-null in QueryList, so this object is written whenever
            // queryList is present.
            lw.writeObject(QueryList.FIELDS[1], ResponseFieldMarshaller.invoke { iw ->
              val byId = list.getInvoiceById
              iw.writeString(GetInvoiceById.FIELDS[0], byId.typename)
              // The ErrorCode is written as its rawValue, or as null when the response carried no
              // error.
              iw.writeString(GetInvoiceById.FIELDS[1], byId.error?.rawValue)
              iw.writeObject(GetInvoiceById.FIELDS[2], byId.invoice?.let { invoice ->
                ResponseFieldMarshaller.invoke { vw ->
                  vw.writeString(Invoice.FIELDS[0], invoice.typename)
                  vw.writeObject(Invoice.FIELDS[1], ResponseFieldMarshaller.invoke { tw ->
                    tw.writeString(Items.FIELDS[0], invoice.items.typename)
                    tw.writeObject(Items.FIELDS[1], ResponseFieldMarshaller.invoke { pw ->
                      pw.writeString(PageInfo.FIELDS[0], invoice.items.pageInfo.typename)
                      pw.writeBoolean(PageInfo.FIELDS[1], invoice.items.pageInfo.hasNext)
                    })
                    // Edges are written in list order. The lambda gets the same list and an item
                    // writer, and writes one object per edge.
                    tw.writeList(Items.FIELDS[2], invoice.items.edges) { edges, listWriter ->
                      edges?.forEach { edge ->
                        listWriter.writeObject(ResponseFieldMarshaller.invoke { ew ->
                          ew.writeString(Edge.FIELDS[0], edge.typename)
                          ew.writeString(Edge.FIELDS[1], edge.cursor)
                          // A null node writes null for the whole Node object, and its fragment is
                          // skipped.
                          ew.writeObject(Edge.FIELDS[2], edge.node?.let { node ->
                            ResponseFieldMarshaller.invoke { nw ->
                              nw.writeString(Node.FIELDS[0], node.typename)
                              // The fragment writes its own fields into this same Node object
                              // rather than a nested one, matching the ...InvoiceItemFragment
                              // spread in the query.
                              nw.writeFragment(node.fragments.invoiceItemFragment.marshaller())
                            }
                          })
                        })
                      }
                    }
                  })
                }
              })
            })
          }
        })
      })
    }
    override fun toString(): String {
      return "Data(userQueryList=$userQueryList)"
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Data) {
        // A field matches when both sides are the same reference, or when this side is non-null
        // and equals the other. The nested classes repeat this pattern.
        if (userQueryList !== other.userQueryList && (userQueryList == null || userQueryList != other.userQueryList)) {
          return false
        }
      } else {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      // Agrees with equals: equal Data hold equal userQueryList values and so get the same hash.
      return if (userQueryList != null) userQueryList.hashCode() else 0
    }
    companion object {
      /**
       * The deviceToken argument refers to the variable named token, so that name must stay in
       * step with valueMap and with $token in QUERY_DOCUMENT.
       */
      val FIELDS = arrayOf(
        ResponseField.forObject(
          "UserQueryList",
          "UserQueryList",
          mapOf<String, Any?>(
            "deviceToken" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "token"
            )
          ),
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        )
      )
    }
  }
  // error holds the code's position, 0 when the response had none
  class UserQueryList(val typename: String, val error: Int, val queryList: QueryList?) {
    override fun toString(): String {
      // num is a 1-based position into NetworkStatus.values(). 0 prints null, and 3, for example,
      // prints the third constant's name.
      var num = error
      // Prints the code's name rather than the stored position.
      return "UserQueryList(__typename=$typename, error=${if (num == 0) null else NetworkStatus.values()[num - 1].name}, queryList=${queryList})"
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is UserQueryList) {
        // error is compared as the stored Int, so two objects match only when the mapper chose the
        // same position.
        if (typename != other.typename || error != other.error || queryList !== other.queryList && (queryList == null || queryList != other.queryList)) {
          return false
        }
      } else {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      // An error of 0 adds nothing to the hash. Any other code goes through
      // its constant's hash instead of being used as a raw Int. For example, typename
      // hash 3 with error 0 and no queryList gives 31*(31*3+0)+0 = 2883.
      return 31 * (31 * (if (typename != null) typename.hashCode() else 0) + if (error == 0) 0 else NetworkStatus.values()[error - 1].hashCode()) + if (queryList != null) queryList.hashCode() else 0
    }
    companion object {
      /**
       * The index order here is __typename, Error, QueryList, and UserQueryListMapper and
       * Data.marshaller rely on it. Error is declared as an enum field, but both of them handle it
       * as a String.
       */
      val FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forEnum(
          "Error", "Error", null, true,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forObject(
          "QueryList", "QueryList", null, true,
          java.util.Collections.emptyList<ResponseField.Condition>()
        )
      )
    }
  }
  /**
   * Holds the GetInvoiceById result, a field declared non-optional in FIELDS.
   */
  class QueryList(val typename: String, val getInvoiceById: GetInvoiceById) {
    override fun toString(): String {
      return "QueryList(__typename=$typename, getInvoiceById=$getInvoiceById)"
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is QueryList) {
        if (typename != other.typename || getInvoiceById !== other.getInvoiceById && (getInvoiceById == null || getInvoiceById != other.getInvoiceById)) {
          return false
        }
      } else {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      // For example, a typename hash of 4 and a getInvoiceById hash of 10 give 31*4+10 = 134.
      return 31 * (if (typename != null) typename.hashCode() else 0) + if (getInvoiceById != null) getInvoiceById.hashCode() else 0
    }
    companion object {
      /**
       * invoiceId is bound to the variable id, which must match the key in valueMap and $id in the
       * query.
       */
      val FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forObject(
          "GetInvoiceById",
          "GetInvoiceById",
          mapOf<String, Any?>(
            "invoiceId" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ),
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        )
      )
    }
  }
  /**
   * error and invoice are both nullable and marked optional in FIELDS, so either may be missing
   * from a response.
   */
  class GetInvoiceById(val typename: String, val error: ErrorCode?, val invoice: Invoice?) {
    override fun toString(): String {
      return "GetInvoiceById(__typename=$typename, error=${error}, invoice=${invoice})"
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is GetInvoiceById) {
        if (typename != other.typename || error != other.error || invoice !== other.invoice && (invoice == null || invoice != other.invoice)) {
          return false
        }
      } else {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return 31 * (31 * (if (typename != null) typename.hashCode() else 0) + if (error != null) error.hashCode() else 0) + if (invoice != null) invoice.hashCode() else 0
    }
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forEnum(
          "Error", "Error", null, true,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forObject(
          "Invoice", "Invoice", null, true,
          java.util.Collections.emptyList<ResponseField.Condition>()
        )
      )
    }
  }
  /**
   * items is non-null, and InvoiceMapper enforces this with `!!` when reading.
   */
  class Invoice(val typename: String, val items: Items) {
    override fun toString(): String {
      return "Invoice(__typename=$typename, items=$items)"
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Invoice) {
        if (typename != other.typename || items !== other.items && (items == null || items != other.items)) {
          return false
        }
      } else {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return 31 * (if (typename != null) typename.hashCode() else 0) + if (items != null) items.hashCode() else 0
    }
    companion object {
      /**
       * The Items arguments first and after point at the variables of the same names. valueMap
       * always fills first, and fills after only when it is defined.
       */
      val FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forObject(
          "Items",
          "Items",
          mapOf<String, Any?>(
            "first" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "first"
            ), "after" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "after")
          ),
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        )
      )
    }
  }
  /**
   * One page of invoice items. Both pageInfo and the edges read from the Edges list are required.
   */
  class Items(val typename: String, val pageInfo: PageInfo, val edges: List<Edge>) {
    override fun toString(): String {
      return "Items(__typename=$typename, pageInfo=$pageInfo, edges=$edges)"
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Items) {
        // Equal only when typename, pageInfo and edges all match. edges uses List equality, so the
        // same edges in another order are not equal.
        if (typename == other.typename) {
          if (pageInfo == other.pageInfo) {
            return if (edges == other.edges) {
              true
            } else {
              false
            }
          }
          return false
        }
        return false
      } else {
        return false
      }
    }
    override fun hashCode(): Int {
      // Combines the fields in the same order as equals. The list hash also depends on edge order.
      return 31 * (31 * (if (typename != null) typename.hashCode() else 0) + pageInfo.hashCode()) + edges.hashCode()
    }
    companion object {
      /**
       * Edges is a required list, and ItemsMapper rejects both a null list and a null element with
       * `!!`.
       */
      val FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forObject(
          "PageInfo", "PageInfo", null, false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forList(
          "Edges", "Edges", null,
          false, java.util.Collections.emptyList<ResponseField.Condition>()
        )
      )
    }
  }
  /**
   * Page metadata read through DeviceFilterMapper and written back by Data.marshaller.
   */
  class PageInfo(val typename: String, val hasNext: Boolean) {
    override fun toString(): String {
      return "PageInfo(__typename=$typename, hasNext=$hasNext)"
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is PageInfo) {
        return if (typename != other.typename || hasNext != other.hasNext) {
          false
        } else {
          true
        }
      } else {
        return false
      }
    }
    override fun hashCode(): Int {
      // hasNext counts as 1 or 0. For example, a typename hash of 5 with hasNext true gives 31*5+1
      // = 156.
      return 31 * (if (typename != null) typename.hashCode() else 0) + if (hasNext) 1 else 0
    }
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forBoolean(
          "HasNext", "HasNext", null, false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        )
      )
    }
  }
  /**
   * cursor is required. node is optional and stays null when the response has no Node.
   */
  class Edge(val typename: String, val cursor: String, val node: Node?) {
    override fun toString(): String {
      return "Edge(__typename=$typename, cursor=$cursor, node=$node)"
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Edge) {
        if (typename == other.typename) {
          if (cursor == other.cursor) {
            // Nodes match when both are null, are the same object, or are equal.
            return if (node !== other.node && (node == null || node != other.node)) {
              false
            } else {
              true
            }
          }
          return false
        }
        return false
      } else {
        return false
      }
    }
    override fun hashCode(): Int {
      return 31 * (31 * (if (typename != null) typename.hashCode() else 0) + if (cursor != null) cursor.hashCode() else 0) + if (node != null) node.hashCode() else 0
    }
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forString(
          "Cursor", "Cursor", null,
          false, java.util.Collections.emptyList<ResponseField.Condition>()
        ),
        ResponseField.forObject(
          "Node", "Node", null, true,
          java.util.Collections.emptyList<ResponseField.Condition>()
        )
      )
    }
  }
  /**
   * The typename is read on its own, while the fragment data sits in fragments.
   */
  class Node(val typename: String, val fragments: Fragments) {
    override fun toString(): String {
      return "Node(__typename=$typename, fragments=$fragments)"
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Node) {
        if (typename == other.typename) {
          return if (fragments.equals(other.fragments)) {
            true
          } else {
            false
          }
        }
        return false
      } else {
        return false
      }
    }
    override fun hashCode(): Int {
      val n:Int
      if (typename != null) {
        n = typename.hashCode()
      } else {
        n = 0
      }
      var num = n
      // Inside apply, this is the Int copied from n, so num ends as 31*n plus the fragments hash.
      // For example, a typename hash of 2 and a fragments hash of 7 give 69.
      num.apply {
        num = 31 * this + fragments.hashCode()
      }
      return num
    }
    /**
     * Wraps the InvoiceItemFragment read from the same Node object. Equality and hash come from
     * that fragment alone.
     */
    class Fragments(val invoiceItemFragment: InvoiceItemFragment) {
      override fun toString(): String {
        return "Fragments(invoiceItemFragment=$invoiceItemFragment)"
      }
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other is Fragments) {
          return if (invoiceItemFragment != other.invoiceItemFragment) {
            false
          } else {
            true
          }
        } else {
          return false
        }
      }
      override fun hashCode(): Int {
        return invoiceItemFragment.hashCode()
      }
      companion object {
        /**
         * Fragment field keyed on __typename. NodeMapper reads it with readFragment and requires a
         * non-null result.
         */
        val FIELDS=arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            java.util.Collections.emptyList<ResponseField.Condition>()
          ))
      }
    }

    companion object {
      /**
       * NodeMapper and the marshaller read and write the Node typename through index 0.
       */
      val FIELDS=arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        ), ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          java.util.Collections.emptyList<ResponseField.Condition>()
        )
      )
    }
  }

  /**
   * Returns the variables object, which is built once per query instance.
   */
  override fun variables(): Operation.Variables {
    return this.variables
  }
  /**
   * Returns a new DataCreator on each call; it holds no state.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataCreator()
  }
  /**
   * The data type and the wrapped type are both Data, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }
  /**
   * Lets the caller choose the persisted-query and document flags. The shorter overloads fix them
   * at false and true.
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
    )
  }
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // LinkedHashMap keeps the keys in insertion order: token, id, first, then after when
      // present.
      val linkedHashMap = LinkedHashMap<String, Any?>()
      linkedHashMap["token"] = token
      linkedHashMap["id"] = id
      linkedHashMap["first"] = first
      // An absent after is left out of the map. A defined Input holding null still adds the key
      // with a null value.
      if (after.defined) {
        linkedHashMap["after"] = after.value
      }
      return linkedHashMap
    }
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // token and id go through custom scalar types, so the scalar adapters given when the
          // body is composed decide how they are encoded.
          writer.writeCustom("token", FieldType.DEVICETOKEN, token)
          writer.writeCustom("id", FieldType.ID, id)
          writer.writeInt("first", first)
          // The same rule as in valueMap applies: after is written only when it is defined.
          if (after.defined) {
            writer.writeString("after", after.value)
          }
        }
      }
    }

  }
  /**
   * The parser's entry point. It reads the single UserQueryList object through
   * UserQueryListMapper, and a null result fails at `!!` with a NullPointerException.
   */
  class DataCreator:ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      return Data(
        reader.readObject(
          Data.FIELDS[0],
          UserQueryListMapper
        )!!
      )
    }
  }
  override fun hashCode(): Int {
    val n = token.hashCode()
    // For example, a token hash of 1, an id hash of 2, first 10 and an after hash of 0 give
    // (31*(31*1+2)+10)*31+0 = 32023.
    return (31 * (31 * n + id.hashCode()) + first) * 31 + after.hashCode()
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is GetInvoiceItemsByIdQuery) {
      // Two queries are equal only when all four variables are equal, which matches the fields
      // hashCode combines.
      if (token != other.token || id != other.id || first != other.first || after != other.after) {
        return false
      }
    } else {
      return false
    }
    return true
  }
  override fun toString(): String {
    return "GetInvoiceItemsByIdQuery(token=${token}, id=$id, first=${first}, after=${after})"
  }
  companion object {
    /**
     * Minified once when the companion is loaded. Its nesting matches the classes above, from
     * UserQueryList down through Items to Edges and Node with the InvoiceItemFragment spread. Its
     * $token, $id, $first and $after must match the variable keys.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      ("query GetInvoiceItemsById($" + "token" + ": DeviceToken!, $" + "id" + ": ID!, $" + "first" + ": Int!, $" + "after" + ": String) {\n" + "  UserQueryList(deviceToken: $" + "token" + ") {\n" + "    __typename\n" + "    Error\n" + "    QueryList {\n" + "      __typename\n" + "      GetInvoiceById(invoiceId: $" + "id" + ") {\n" + "        __typename\n" + "        Error\n" + "        Invoice {\n" + "          __typename\n" + "          Items(first: $" + "first" + ", after: $" + "after" + ") {\n" + "            __typename\n" + "            PageInfo {\n" + "              __typename\n" + "              HasNext\n" + "            }\n" + "            Edges {\n" + "              __typename\n" + "              Cursor\n" + "              Node {\n" + "                __typename\n" + "                ...InvoiceItemFragment\n" + "              }\n" + "            }\n" + "          }\n" + "        }\n" + "      }\n" + "    }\n" + "  }\n" + "}\n" + "fragment InvoiceItemFragment on InvoiceItem {\n" + "  __typename\n" + "  Id\n" + "  Sales\n" + "  Article {\n" + "    __typename\n" + "    Id\n" + "    Name\n" + "  }\n" + "  Man\n" + "}")
    )
    /**
     * The name returned by name(); it matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME = object : OperationName {
      override fun name(): String {
        return "GetInvoiceItemsById"
      }
    }
  }
}
