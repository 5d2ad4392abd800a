/*
 * Defines the GetGalveTra GraphQL query, which reads a user's company bonus-module history
 * connection one page at a time using the after, first and itemCount variables. The inner
 * Variables class reads the query's constructor values when called and supplies them both as a map
 * and through a marshaller that writes them into the request body. SimpleOperationResponseParser
 * parses responses by driving the DataReader returned from responseFieldMapper. The nested data
 * classes hold FIELDS arrays that describe each level of the response. Data.marshaller walks the
 * same tree in the other direction and stops below any null company or bonusModule.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.CustomType
import app.category.GalveTraFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class GetGalveTraQuery(
  val after: Input<Int>,
  val first: Any,
  val itemCount: Boolean
) : Query<GetGalveTraQuery.Data, GetGalveTraQuery.Data, GetGalveTraQuery.Variables> {
  /**
   * Parsing depends on responseFieldMapper and the FIELDS arrays below; the other parse overloads
   * all end up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetGalveTraQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so that the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetGalveTraQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetGalveTraQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetGalveTraQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Going by the named overload further down, the positional false and true mean that automatic
   * persisted queries are off and the full query document is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Variables = Variables()
  
  override fun name(): OperationName = OPERATION_NAME
  
  /**
   * A fixed identifier returned unchanged; nothing here computes it from QUERY_DOCUMENT.
   */
  override fun operationId(): String =
      "015b7ace3797763dc4061ad627cc53677ba3c58ffd9086dc635d44efff346fc9"
  
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataReader()

  /**
   * The wrapped data type and the Data type are the same class, so the value is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the only overload that lets the caller choose both request flags; the other two fix
   * them at false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)
  
  override fun toString(): String =
      "GetGalveTraQuery(after=$after, first=$first, itemCount=$itemCount)"

  /**
   * Only the three constructor values take part; the derived variables field plays no role in
   * equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetGalveTraQuery) return false
    return this.after == other.after && this.first == other.first &&
        this.itemCount == other.itemCount
  }

  /**
   * This is the usual 31-multiplier combination. For example, if after hashes to 2, first hashes
   * to 5 and itemCount is true, the result is (2*31+5)*31+1 = 2078, and it would be 2077 if
   * itemCount were false.
   */
  override fun hashCode(): Int {
    var result: Int = this.after.hashCode()
    result = result * 31 + this.first.hashCode()
    result = result * 31 + (if (this.itemCount) 1 else 0)
    return result
  }

  inner class Variables : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // An undefined after leaves out the key altogether instead of mapping it to null. For
      // example, an undefined after with first=20 and itemCount=true gives {first=20,
      // itemCount=true}.
      if (this@GetGalveTraQuery.after.defined) {
        result["after"] = this@GetGalveTraQuery.after.value
      }
      result["first"] = this@GetGalveTraQuery.first
      result["itemCount"] = this@GetGalveTraQuery.itemCount
      return result
    }

    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller()

    inner class VariablesMarshaller : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // This follows the same defined check as valueMap, so the request body and the map always
        // agree about whether after is present.
        if (this@GetGalveTraQuery.after.defined) {
          writer.writeInt("after", this@GetGalveTraQuery.after.value)
        }
        // first is typed Any and is written as the PAGESIZE custom scalar, so it gets converted
        // through whatever ScalarTypeAdapters the request body composer was given.
        writer.writeCustom("first", CustomType.PAGESIZE, this@GetGalveTraQuery.first)
        writer.writeBoolean("itemCount", this@GetGalveTraQuery.itemCount)
      }
    }
  }

  // Reads the root `getUser` object of the response.
  class DataReader : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // Data.FIELDS[0] declares getUser as non-optional, and the !! throws NullPointerException if
      // the reader returns null for it.
      val getUser = reader.readObject(Data.FIELDS[0], BonusHistoryGetUserReader)!!

      return Data(getUser)
    }
  }

  data class Data (
    val getUser: GetUser
  ) : Operation.Data {
    /**
     * Writes the response back object by object, as Apollo 2 writes it (it was missing).
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
        userWriter.writeString(GetUser.FIELDS[0], getUser.__typename)
        // When company is null, let yields a null marshaller, so nothing below company gets
        // written.
        userWriter.writeObject(GetUser.FIELDS[1], getUser.company?.let { company ->
          ResponseFieldMarshaller.invoke { companyWriter ->
            companyWriter.writeString(Company.FIELDS[0], company.__typename)
            // A null bonusModule stops the walk here in the same way that a null company does
            // above.
            companyWriter.writeObject(Company.FIELDS[1], company.bonusModule?.let { module ->
              ResponseFieldMarshaller.invoke { moduleWriter ->
                moduleWriter.writeString(BonusModule.FIELDS[0], module.__typename)
                // historyConnection is non-nullable, so it is always written whenever its
                // bonusModule exists.
                moduleWriter.writeObject(BonusModule.FIELDS[1], ResponseFieldMarshaller.invoke { connectionWriter ->
                  val connection = module.historyConnection
                  connectionWriter.writeString(HistoryConnection.FIELDS[0], connection.__typename)
                  connectionWriter.writeObject(HistoryConnection.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
                    pageWriter.writeString(PageInfo.FIELDS[0], connection.pageInfo.__typename)
                    // itemCount is null when the @include condition left it out of the response.
                    pageWriter.writeInt(PageInfo.FIELDS[1], connection.pageInfo.itemCount)
                  })
                  // The list lambda gets the edges and a list writer, and it writes one object
                  // entry per edge in list order.
                  connectionWriter.writeList(HistoryConnection.FIELDS[2], connection.edges) { edges, listWriter ->
                    edges?.forEach { edge ->
                      listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                        edgeWriter.writeString(Edge.FIELDS[0], edge.__typename)
                        edgeWriter.writeObject(Edge.FIELDS[1], ResponseFieldMarshaller.invoke { nodeWriter ->
                          val f = GalveTraFragment.FIELDS
                          val history = edge.node.fragments.galveTraFragment
                          nodeWriter.writeString(Node.FIELDS[0], edge.node.__typename)
                          nodeWriter.writeInt(f[1], history.idBonusHistory)
                          // writeCustom needs a CustomTypeField, and this cast throws
                          // ClassCastException if the field at index 2 is any other kind.
                          nodeWriter.writeCustom(f[2] as ResponseField.CustomTypeField, history.timeCreate)
                          nodeWriter.writeDouble(f[3], history.payedPrice)
                          nodeWriter.writeDouble(f[4], history.bonusLevel)
                          nodeWriter.writeDouble(f[5], history.finalBonusLevel)
                        })
                      })
                    }
                  }
                })
              }
            })
          }
        })
      })
    }

    companion object {
      /**
       * The false argument marks getUser as required, which matches the !! in DataReader.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getUser", "getUser", emptyMap(), false, emptyList())
      )
    }
  }

  data class GetUser (
    val __typename: String,
    val company: Company?
  ) {
    companion object {
      /**
       * company is declared optional, so a null company is accepted when the response is read.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("company", "company", emptyMap(), true, emptyList())
      )
    }
  }

  data class Company (
    val __typename: String,
    val bonusModule: BonusModule?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("bonusModule", "bonusModule", emptyMap(), true, emptyList())
      )
    }
  }

  data class BonusModule (
    val __typename: String,
    val historyConnection: HistoryConnection
  ) {
    companion object {
      /**
       * The argument map binds after and first to the operation variables of the same names, so
       * the field's arguments follow this query's Variables.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("historyConnection", "historyConnection", mapOf<String, Any>("after" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "after"), "first" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "first")), false, emptyList())
      )
    }
  }

  data class HistoryConnection (
    val __typename: String,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    companion object {
      /**
       * All three fields are non-optional, which matches the non-null pageInfo and edges
       * properties.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false,
            emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", emptyMap(), false,
            emptyList()),
        ResponseField.forList("edges", "edges", emptyMap(), false,
            emptyList())
      )
    }
  }

  data class PageInfo (
    val __typename: String,
    val itemCount: Int?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false,
            emptyList()),
        ResponseField.forInt("itemCount", "itemCount", emptyMap(), true,
            listOf(ResponseField.Condition.booleanCondition("itemCount", false)))
      )
    }
  }

  data class Edge (
    val __typename: String,
    val node: Node
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false,
            emptyList()),
        ResponseField.forObject("node", "node", emptyMap(), false, emptyList())
      )
    }
  }

  data class Node (
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false,
            emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false,
            emptyList())
      )
    }

    data class Fragments (
      val galveTraFragment: GalveTraFragment
    ) {
      companion object {
        /**
         * This is a single fragment entry with an empty type-condition list.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
         ResponseField.forFragment("__typename", "__typename", emptyList()),
        )
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetGalveTra"
    }

    /**
     * ${'$'} produces a literal dollar sign inside the raw string, trimMargin removes the leading
     * | margins, and the result is then minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query GetGalveTra(${'$'}after: Int, ${'$'}first: PageSize!, ${'$'}itemCount: Boolean!) {
    |  getUser {
    |    __typename
    |    company {
    |      __typename
    |      bonusModule {
    |        __typename
    |        historyConnection(after: ${'$'}after, first: ${'$'}first) {
    |          __typename
    |          pageInfo {
    |            __typename
    |            itemCount @include(if: ${'$'}itemCount)
    |          }
    |          edges {
    |            __typename
    |            node {
    |              __typename
    |              ...GalveTraFragment
    |            }
    |          }
    |        }
    |      }
    |    }
    |  }
    |}
    |fragment GalveTraFragment on GalveTra {
    |  __typename
    |  id_bonus_history
    |  time_create
    |  payed_price
    |  bonus_level
    |  final_bonus_level
    |}
    """.trimMargin())
  }
}
