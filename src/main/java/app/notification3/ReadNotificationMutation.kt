/*
 * Sends a GraphQL mutation that marks one notification as read and turns the boolean reply into
 * Data. The class gives Apollo the query text, a single Int variable and a mapper that reads the
 * response. Request bodies are built by OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data writes itself
 * back out through the same RESPONSE_FIELDS entry the mapper reads, so reading and writing use one
 * field definition.
 */
package app.notification3

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
data class ReadNotificationMutation(val idNotification: Int) :
    Mutation<ReadNotificationMutation.Data, ReadNotificationMutation.Data, Operation.Variables> {
  /**
   * Every parse overload ends up here. ByteString input is first copied into a Buffer, and
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ReadNotificationMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ReadNotificationMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<ReadNotificationMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<ReadNotificationMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses cache false and autoPersist true, like the no-argument overload below, while the
   * three-argument overload lets callers pick both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> =
        LinkedHashMap<String, Any?>().apply { put("idNotification", idNotification) }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("idNotification", idNotification)
      }
    }
  }

  override fun operationId(): String =
      "451dc0ccba68c74456cffb8390cb6c4f6da30711e3c528d37ce313535ded19be"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The reader is cast to RealResponseReader and the result is forced with !!, so a null or absent
   * readNotification throws instead of producing Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data =
        Data((reader as RealResponseReader<*>).readBoolean(Data.RESPONSE_FIELDS[0])!!)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    cache: Boolean,
    autoPersist: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, cache, autoPersist, scalarTypeAdapters)

  /**
   * Holds the server's boolean result.
   */
  data class Data(val readNotification: Boolean) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeBoolean(RESPONSE_FIELDS[0], readNotification)
    }

    companion object {
      /**
       * The arguments mirror the query: idNotification is bound to the variable of that name, and
       * state is fixed to READ. The false argument marks the field as non-nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forBoolean("readNotification", "readNotification",
          mapOf("input" to
              mapOf("idNotification" to mapOf("kind" to "Variable", "variableName" to
              "idNotification"), "state" to "READ")), false, emptyList()))
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReadNotification"
    }

    /**
     * Minified once when the companion initializes. The ${'$'} escapes stop Kotlin from
     * interpolating $idNotification inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier
        .minify("""
        mutation ReadNotification(${'$'}idNotification: Int!) {
          readNotification(input: {idNotification: ${'$'}idNotification, state: READ})
        }
        """.trimIndent())
  }
}
