package app.graphql

import app.api.graphql.StockWatchdogRequest
import columntypes.FieldType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Which of the given items (an article at a business) the signed-in user watches: the watched
 * items' ids (DataClient.loadItemNames). Written from its readers (TagListReader, FragmentReader,
 * TitleReader) and its caller; no file held it.
 */
class AreItemsInStockWatchdogQuery(val requests: List<StockWatchdogRequest>) :
    Query<AreItemsInStockWatchdogQuery.Data, AreItemsInStockWatchdogQuery.Data, Operation.Variables> {

    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf("requests" to requests)

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeList("requests") { items -> requests.forEach { items.writeObject(it.marshaller()) } }
        }
    }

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

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun operationId() = "e7ab6b1b270a3fe21ac6b60f2b76a4dd20f9576fe3c9c9df3e9f40c4227d3e26"

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { reader -> Data(reader.readObject(Data.FIELDS[0], TagListReader)!!) }

    override fun wrapData(data: Data?) = data

    override fun name(): OperationName = OPERATION_NAME

    data class Data(val user: GetUser) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], user.marshaller())
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getUser", "getUser", null, false, null)
            )
        }
    }

    data class GetUser(val __typename: String, val watchDogs: List<AreItemsInStockElasticWatchdog>) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeList(FIELDS[1], watchDogs) { items, listWriter -> items?.forEach { listWriter.writeObject(it.marshaller()) } }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList(
                    "areItemsInStockElasticWatchdog", "areItemsInStockElasticWatchdog",
                    mapOf("input" to mapOf("kind" to "Variable", "variableName" to "requests")), false, null
                )
            )
        }
    }

    /** One watched item: its id. */
    data class AreItemsInStockElasticWatchdog(val __typename: String, val name: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, name)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id_item", "id_item", null, false, FieldType.ID, null)
            )
        }
    }

    companion object {
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query AreItemsInStockWatchdog(${'$'}requests: [StockWatchdogRequest!]!) {
              getUser {
                __typename
                areItemsInStockElasticWatchdog(input: ${'$'}requests) {
                  __typename
                  id_item
                }
              }
            }
            """.trimIndent()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "AreItemsInStockWatchdog"
        }
    }
}
