/*
 * Defines a GraphQL query that sends a list of item ids and reads back, under getUser, the
 * matching elastic watchdog entries with their numeric ids. A request body is built by
 * composeRequestBody from the minified QUERY_DOCUMENT and the variables object. Every parse
 * overload ends in SimpleOperationResponseParser, which builds the result through
 * AreItemsInPelvoToParser. Nested data classes mirror the selection set, and each keeps a FIELDS
 * array whose index order is shared by the reading side and by Data.marshaller, which writes a
 * parsed result back out in the same shape.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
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
import okio.ByteString
import app.api.graphql.CustomType as CustomScalarType

data class AreItemsInPelvoToQuery(
  val input: List<String>
) : Query<AreItemsInPelvoToQuery.Data, AreItemsInPelvoToQuery.Data, Operation.Variables>
    {
  /**
   * Every other parse overload ends here, and the result tree is built with the mapper from
   * responseFieldMapper().
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AreItemsInPelvoToQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload above can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AreItemsInPelvoToQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The two overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalars such as
   * ID go through the default adapters.
   */
  override fun parse(source: BufferedSource): Response<AreItemsInPelvoToQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<AreItemsInPelvoToQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By position, false is autoPersistEnabled and true is optimizeForAutoPersist, as in the
   * three-flag overload at the end of the class.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  // Variables sent with the request: the list of item ids.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key matches the $input variable declared in QUERY_DOCUMENT, and the map is rebuilt on
    // each call from the current list.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
        "input" to input
    )

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Each id is written as the ID custom scalar, one entry per list element, so an empty
        // input list is written as an empty list rather than left out.
        writer.writeList("input") { listItemWriter: InputFieldWriter.ListItemWriter ->
          input.forEach {
            listItemWriter.writeCustom(CustomScalarType.ID, it)
          }
        }
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A fixed identifier for this document, the same for every instance whatever the input list
   * holds.
   */
  override fun operationId(): String = "5975fa3fd075d0e3eee6dafce200b50042a8e3a39e9afba2753099557be099d1"

  /**
   * Data is already the result type, so the value passes through unchanged, null included.
   */
  override fun wrapData(data: AreItemsInPelvoToQuery.Data?): AreItemsInPelvoToQuery.Data? = data

  /**
   * Returns the one object built with this instance; its valueMap and marshaller read input only
   * when they are called.
   */
  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<AreItemsInPelvoToQuery.Data> = AreItemsInPelvoToParser

  override fun composeRequestBody(autoPersistEnabled: Boolean, optimizeForAutoPersist: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistEnabled, optimizeForAutoPersist, scalarTypeAdapters)

  /**
   * One entry of the watchdog list; both fields are non-optional and are written by
   * Data.marshaller in FIELDS order, typename first.
   */
  data class AreItemsInUserElasticWatchdog(
    val __typename: String,
    val id_elastic_watchdog: Int
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forInt("id_elastic_watchdog", "id_elastic_watchdog", emptyMap(), false, emptyList())
      )
    }
  }

  data class GetUser(
    val __typename: String,
    val areItemsInUserElasticWatchdog: List<AreItemsInUserElasticWatchdog?>
  ) {
    companion object {
      /**
       * The argument map marks input as a reference to the operation variable of that name, not a
       * literal, so its value comes from variables().
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forList("areItemsInUserElasticWatchdog", "areItemsInUserElasticWatchdog", mapOf<String, Any?>(
              "input" to mapOf<String, Any?>(
                  "kind" to "Variable",
                  "variableName" to "input"
              )
          ), false, emptyList())
      )
    }
  }

  data class Data(
    val getUser: GetUser
  ) : Operation.Data {
    /**
     * Walks the tree the parser builds: getUser's typename first, then the list. A null watchdog
     * element is written as a null object, so list positions are kept; for example, [a, null, b]
     * is written as three entries.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
        userWriter.writeString(GetUser.FIELDS[0], getUser.__typename)
        userWriter.writeList(GetUser.FIELDS[1], getUser.areItemsInUserElasticWatchdog) { watchdogs, listWriter ->
          watchdogs?.forEach { watchdog ->
            listWriter.writeObject(watchdog?.let { ResponseFieldMarshaller.invoke { w ->
              w.writeString(AreItemsInUserElasticWatchdog.FIELDS[0], it.__typename)
              w.writeInt(AreItemsInUserElasticWatchdog.FIELDS[1], it.id_elastic_watchdog)
            } })
          }
        }
      })
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("getUser", "getUser", emptyMap(), false, emptyList())
      )
    }
  }

  // Reads the operation's data; the nested user object is read by its own mapper.
  object AreItemsInPelvoToParser : ResponseFieldMapper<AreItemsInPelvoToQuery.Data> {
    override fun map(reader: ResponseReader): AreItemsInPelvoToQuery.Data {
      // The !! throws NullPointerException when getUser is absent, in line with the non-optional
      // getUser entry in Data.FIELDS and the non-null Data.getUser.
      val getUser = reader.readObject(AreItemsInPelvoToQuery.Data.FIELDS[0], CompanyMapper)!!
      return AreItemsInPelvoToQuery.Data(getUser = getUser)
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AreItemsInPelvoTo"
    }

    /**
     * trimMargin removes the | margins and ${'$'} produces a literal dollar sign, so the text
     * names the variable $input; minify then compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query AreItemsInPelvoTo(${'$'}input: [ID!]!) {
        |  getUser {
        |    __typename
        |    areItemsInUserElasticWatchdog(input: ${'$'}input) {
        |      __typename
        |      id_elastic_watchdog
        |    }
        |  }
        |}
        """.trimMargin())
  }
}
