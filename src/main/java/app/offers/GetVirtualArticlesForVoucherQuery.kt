/*
 * Defines an Apollo query that takes an integer id and returns the virtualArticleVoucherData list.
 * Each item holds an article identifier and a Price object with two doubles, Price and PriceTax.
 * Parsing goes through SimpleOperationResponseParser into VoucherDataResponseMapper, which reads
 * the list with ConditionalNodeReader. The Data marshaller writes the same shape back by walking
 * the FIELDS arrays in index order. The id variable is sent under the key id, which is the name
 * the list field's argument refers to.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.blacklist.ArgumentsBuilder
import app.voucher.model.IdentifierType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class GetVirtualArticlesForVoucherQuery(val id: Int) : Query<GetVirtualArticlesForVoucherQuery.Data, GetVirtualArticlesForVoucherQuery.Data, Operation.Variables> {
    /**
     * The byte-string and one-argument overloads all delegate here, the latter with
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetVirtualArticlesForVoucherQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetVirtualArticlesForVoucherQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetVirtualArticlesForVoucherQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetVirtualArticlesForVoucherQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses autoPersist false and withQueryDocument true, matching the three-argument overload
     * below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "b74195e689f317d7cd085b762fbcffe38f43c1303f29f2303f73e294da0117dc"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): GetVirtualArticlesForVoucherQuery.Data? = data

    /**
     * Returns a new mapper on each call; the mapper keeps no state between reads.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = VoucherDataResponseMapper()

    override fun variables(): Operation.Variables = variablesObject

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variablesObject = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("id", id)
            }
        }

        override fun valueMap(): Map<String, Any> {
            // The key id must equal the variable name in QUERY_DOCUMENT and the variableName in
            // Data.FIELDS.
            return linkedMapOf("id" to id)
        }
    }

    /**
     * The server's Price and PriceTax land in price and priceTax; FIELDS order (typename, Price,
     * PriceTax) is also the order the marshaller writes them.
     */
    data class Price(val __typename: String, val price: Double, val priceTax: Double) {
        companion object {
            @JvmField
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forDouble("Price", "Price", emptyMap(), false, emptyList()),
                ResponseField.forDouble("PriceTax", "PriceTax", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * IdArticle is declared as the custom scalar IdentifierType.ID but held as a String, so its
     * value passes through the scalar type adapters when read or written.
     */
    data class VirtualArticleVoucherDatum(val __typename: String, val idArticle: String, val price: Price) {
        companion object {
            @JvmField
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("IdArticle", "IdArticle", emptyMap(), false, IdentifierType.ID, emptyList()),
                ResponseField.forObject("Price", "Price", emptyMap(), false, emptyList())
            )
        }
    }

    data class Data(val virtualArticleVoucherData: List<VirtualArticleVoucherDatum>) : Operation.Data {
    /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(FIELDS[0], virtualArticleVoucherData) { items, listWriter ->
            items?.forEach { datum ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke {
                    // Each item becomes an object whose fields follow
                    // VirtualArticleVoucherDatum.FIELDS by index: typename, then identifier, then
                    // the nested Price.
                    it.writeString(VirtualArticleVoucherDatum.FIELDS[0], datum.__typename)
                    // The cast is needed because writeCustom takes a CustomTypeField, the type
                    // forCustomType builds for FIELDS[1].
                    it.writeCustom(VirtualArticleVoucherDatum.FIELDS[1] as ResponseField.CustomTypeField, datum.idArticle)
                    // Price is written as its own nested object under the Price key, not flattened
                    // into the item.
                    it.writeObject(VirtualArticleVoucherDatum.FIELDS[2], ResponseFieldMarshaller.invoke { price ->
                        price.writeString(Price.FIELDS[0], datum.price.__typename)
                        // price.price goes under the Price key via FIELDS[1], and priceTax goes
                        // under PriceTax via FIELDS[2].
                        price.writeDouble(Price.FIELDS[1], datum.price.price)
                        price.writeDouble(Price.FIELDS[2], datum.price.priceTax)
                    })
                })
            }
        }
    }

        companion object {
            /**
             * id is a variable reference, so the value sent is the one variables() writes under
             * the name id.
             */
            @JvmField
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forList("virtualArticleVoucherData", "virtualArticleVoucherData", ArgumentsBuilder.build("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "id"))), false, emptyList())
            )
        }
    }

    companion object {
        /**
         * ${'$'} yields a literal dollar in this raw string; the selection matches the three
         * FIELDS arrays field for field, so reader and marshaller follow it.
         */
        @JvmField
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""query getVirtualArticlesForVoucher(${'$'}id: Int!) {
  virtualArticleVoucherData(id: ${'$'}id) {
    __typename
    IdArticle
    Price {
      __typename
      Price
      PriceTax
    }
  }
}""")
        /**
         * Lower-camel, matching the name after the query keyword in QUERY_DOCUMENT rather than the
         * class name.
         */
        @JvmField
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "getVirtualArticlesForVoucher"
        }
    }

    class VoucherDataResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Each element goes through ConditionalNodeReader. A null list or any null
            // element throws NullPointerException and fails the whole response. An empty list
            // gives Data with no items.
            val items = responseReader.readList(Data.FIELDS[0], ConditionalNodeReader)!!
            return Data(items.map { it!! })
        }
    }
}
