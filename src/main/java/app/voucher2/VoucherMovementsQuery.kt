package app.voucher2

import app.api.graphql.CustomType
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
 * One page of a company's voucher movements, offset-paged, with their total count (written for
 * CartApi.loadItems, which GetVoucherMovementsUseCase's pager calls: no file held the operation).
 */
class VoucherMovementsQuery(val companyId: Int, val offset: Int, val limit: Int) :
    Query<VoucherMovementsQuery.Data, VoucherMovementsQuery.Data, Operation.Variables> {

    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = mapOf("id_company" to companyId, "offset" to offset, "limit" to limit)

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("id_company", companyId)
            writer.writeInt("offset", offset)
            writer.writeInt("limit", limit)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun operationId(): String = "GetVoucherMovements"
    override fun name(): OperationName = OPERATION
    override fun variables(): Operation.Variables = variables
    override fun wrapData(data: Data?): Data? = data
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader.readObject<Movements>(Data.FIELDS[0]) { r ->
            Movements(r.readString(Movements.FIELDS[0])!!, r.readInt(Movements.FIELDS[1])!!,
                r.readList<Item>(Movements.FIELDS[2]) { list ->
                    list.readObject { i ->
                        Item(i.readString(Item.FIELDS[0])!!, i.readInt(Item.FIELDS[1])!!,
                            i.readCustomType<Any>(Item.FIELDS[2] as ResponseField.CustomTypeField),
                            i.readString(Item.FIELDS[3])!!, i.readDouble(Item.FIELDS[4])!!,
                            i.readString(Item.FIELDS[5]), i.readString(Item.FIELDS[6]))
                    }
                }!!.map { it!! })
        })
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(shouldCache: Boolean, shouldNormalize: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, shouldCache, shouldNormalize, scalarTypeAdapters)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    data class Data(val voucherMovements: Movements?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], voucherMovements?.let { m ->
                ResponseFieldMarshaller.invoke { w ->
                    w.writeString(Movements.FIELDS[0], m.__typename)
                    w.writeInt(Movements.FIELDS[1], m.totalCount)
                    w.writeList(Movements.FIELDS[2], m.items) { items, listWriter ->
                        items?.forEach { item ->
                            listWriter.writeObject(ResponseFieldMarshaller.invoke { iw ->
                                iw.writeString(Item.FIELDS[0], item.__typename)
                                iw.writeInt(Item.FIELDS[1], item.id)
                                iw.writeCustom(Item.FIELDS[2] as ResponseField.CustomTypeField, item.date)
                                iw.writeString(Item.FIELDS[3], item.type)
                                iw.writeDouble(Item.FIELDS[4], item.amount)
                                iw.writeString(Item.FIELDS[5], item.label)
                                iw.writeString(Item.FIELDS[6], item.note)
                            })
                        }
                    }
                }
            })
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forObject("getVoucherMovements", "getVoucherMovements", mapOf(
                    "id_company" to mapOf("kind" to "Variable", "variableName" to "id_company"),
                    "offset" to mapOf("kind" to "Variable", "variableName" to "offset"),
                    "limit" to mapOf("kind" to "Variable", "variableName" to "limit")), true, null)
            )
        }
    }

    data class Movements(val __typename: String, val totalCount: Int, val items: List<Item>) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, false, null),
                ResponseField.forList("items", "items", null, false, null)
            )
        }
    }

    /** One movement: its date (TsDate), type ("A" spent, "K" a correction, else credited) and amount. */
    data class Item(val __typename: String, val id: Int, val date: Any?, val type: String, val amount: Double,
                    val label: String?, val note: String?) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forCustomType("date", "date", null, true, CustomType.TSDATE, null),
                ResponseField.forString("type", "type", null, false, null),
                ResponseField.forDouble("amount", "amount", null, false, null),
                ResponseField.forString("label", "label", null, true, null),
                ResponseField.forString("note", "note", null, true, null)
            )
        }
    }

    companion object {
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetVoucherMovements(\$id_company: Int!, \$offset: Int!, \$limit: Int!) {\n  getVoucherMovements(id_company: \$id_company, offset: \$offset, limit: \$limit) {\n    __typename\n    totalCount\n    items {\n      __typename\n      id\n      date\n      type\n      amount\n      label\n      note\n    }\n  }\n}")
        val OPERATION: OperationName = object : OperationName {
            override fun name(): String = "GetVoucherMovements"
        }
    }
}
