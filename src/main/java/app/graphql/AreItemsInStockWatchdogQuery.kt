package app.graphql

import app.api.graphql.CustomType
import app.api.graphql.StockWatchdogRequest
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Which of the given articles, each at its business, the user watches for coming back in stock
 * (DataClient.loadItemNames); the user and each watchdog are read by TagListReader and TitleReader.
 */
data class AreItemsInStockWatchdogQuery(
  val requests: List<StockWatchdogRequest>
) : Query<AreItemsInStockWatchdogQuery.Data, AreItemsInStockWatchdogQuery.Data, Operation.Variables> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistEnabled: Boolean, optimizeForAutoPersist: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistEnabled, optimizeForAutoPersist, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("requests" to requests)

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeList("requests") { listItemWriter ->
          requests.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = "areItemsInStockWatchdog"

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader.readObject(Data.FIELDS[0], TagListReader)!!)
  }

  /** One watched article: name is its article id. */
  data class AreItemsInStockElasticWatchdog(
    val __typename: String,
    val name: String
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forCustomType("idElasticArticle", "idElasticArticle", emptyMap(), false, CustomType.ID, emptyList())
      )
    }
  }

  data class GetUser(
    val __typename: String,
    val watchDogs: List<AreItemsInStockElasticWatchdog>
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forList("areItemsInUserElasticStockWatchdog", "areItemsInUserElasticStockWatchdog",
              mapOf<String, Any?>("input" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "requests")),
              false, emptyList())
      )
    }
  }

  data class Data(
    val user: GetUser
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
        userWriter.writeString(GetUser.FIELDS[0], user.__typename)
        userWriter.writeList(GetUser.FIELDS[1], user.watchDogs) { watchdogs, listWriter ->
          watchdogs?.forEach { watchdog ->
            listWriter.writeObject(ResponseFieldMarshaller.invoke { w ->
              w.writeString(AreItemsInStockElasticWatchdog.FIELDS[0], watchdog.__typename)
              w.writeCustom(AreItemsInStockElasticWatchdog.FIELDS[1] as ResponseField.CustomTypeField, watchdog.name)
            })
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

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AreItemsInStockWatchdog"
    }

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query AreItemsInStockWatchdog(${'$'}requests: [StockWatchdogRequest!]!) {
        |  getUser {
        |    __typename
        |    areItemsInUserElasticStockWatchdog(input: ${'$'}requests) {
        |      __typename
        |      idElasticArticle
        |    }
        |  }
        |}
        """.trimMargin())
  }
}
