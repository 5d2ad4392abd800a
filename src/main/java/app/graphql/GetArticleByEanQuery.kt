package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.blacklist.ArgumentsBuilder
import app.category.ElasticArticleFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer

/**
 * The article of an EAN (DataClient.loadSelection), as GetArticleByIdQuery reads one by its id;
 * an EAN that no article has reads as null.
 * Written from its reader (LastActivityEdgeMapper) and its caller; no file held it.
 */
data class GetArticleByEanQuery(val ean: String) : Query<GetArticleByEanQuery.Data, GetArticleByEanQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetArticleByEanQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetArticleByEanQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetArticleByEanQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetArticleByEanQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variablesObject = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("ean", ean)
            }
        }

        override fun valueMap(): Map<String, Any?> = mapOf("ean" to ean)
    }

    override fun variables(): Operation.Variables = variablesObject

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    companion object {
        /**
         * Identifies QUERY_DOCUMENT for persisted-query requests, and has to stay paired with that
         * exact document text.
         */
        val OPERATION_ID: String = "992ceb277c9975989db3a3d3e3a1e009c7fee9b31fb29c3af2611b807b265e3f"

        /**
         * Includes every fragment that ElasticArticleFragment spreads, from prices and
         * availability to media and attribute values. The capitalized field name
         * ElasticArticleByEan must match Data.FIELDS[0].
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetArticleByEan(\$ean: String!) {\n  ElasticArticleByEan(ean: \$ean) {\n    __typename\n    ...ElasticArticleFragment\n  }\n}\nfragment ElasticArticleFragment on ElasticArticle {\n  __typename\n  id\n  name\n  description\n  prices {\n    __typename\n    ...ElasticPriceFragment\n  }\n  availability {\n    __typename\n    ...ElasticAvailabilityFragment\n  }\n  topMedia {\n    __typename\n    ...ElasticMediaFragment\n  }\n  mediaList {\n    __typename\n    ...ElasticMediaFragment\n  }\n  externalId\n  uniqueAttributeValues {\n    __typename\n    ...AttributeValueFragment\n  }\n  weightIndicator\n  extras\n}\nfragment ElasticPriceFragment on ElasticPrice {\n  __typename\n  priceType\n  unitTax\n  unit\n  munitTax\n  munit\n  packTax\n  pack\n  validityFrom\n  validityTo\n  business {\n    __typename\n    id_business\n  }\n}\nfragment ElasticAvailabilityFragment on ElasticAvailability {\n  __typename\n  qty\n  lastChange\n  business {\n    __typename\n    id_business\n  }\n  nextDelivery\n  status\n}\nfragment ElasticMediaFragment on ElasticMedia {\n  __typename\n  order_index\n  type\n  url\n  video_id\n  height\n  width\n}\nfragment AttributeValueFragment on AttributeValue {\n  __typename\n  id_attribute_value\n  attribute {\n    __typename\n    id_attribute\n    name\n  }\n  value\n  icon\n  color\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetArticleByEan"
            }
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            val elasticArticleByEan = reader.readObject(Data.FIELDS[0], LastActivityEdgeMapper)
            return Data(elasticArticleByEan)
        }
    }

    data class Data(
        val elasticArticleByEan: ElasticArticleByEan?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], elasticArticleByEan?.let { ResponseFieldMarshaller.invoke { articleWriter ->
                articleWriter.writeString(ElasticArticleByEan.FIELDS[0], elasticArticleByEan.__typename)
                elasticArticleByEan.fragments.elasticArticleFragment.marshaller().marshal(articleWriter)
            } })
        }

        companion object {
            /**
             * Response name and field name are both "ElasticArticleByEan", matching the query's
             * field case exactly.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("ElasticArticleByEan", "ElasticArticleByEan",
                    ArgumentsBuilder
                        .of("ean", mapOf(
                            "kind" to "Variable",
                            "variableName" to "ean"
                        )
                    ), true, listOf())
            )
        }
    }

    data class ElasticArticleByEan(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val elasticArticleFragment: ElasticArticleFragment
        ) {
            companion object {
                /**
                 * Keyed on __typename so the reader can select ElasticArticleFragment by runtime
                 * type.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())            )
        }
    }
}
