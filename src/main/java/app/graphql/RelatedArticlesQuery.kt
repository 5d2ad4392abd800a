/*
 * Apollo query that fetches up to 12 automatically related articles for one article ID, each
 * returned as an ElasticArticlePreview fragment. The constructor's articleId is always sent as the
 * id variable, while businessId is an Input that is sent as idBusiness only when it is defined;
 * valueMap() and RelatedArticlesVariablesMarshaller apply the same rule. Parsing runs through
 * SimpleOperationResponseParser and Mapper, which reads the ElasticArticleById object with
 * ElasticArticleByIdReader. Data.marshaller writes the tree back, with each related article's
 * fields written by its fragment's own marshaller. Unless the caller passes flags, request bodies
 * use no automatic persisted query and include the full document with every fragment it spreads.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.category.ElasticArticlePreview
import okio.ByteString

/**
 * businessId uses Apollo's Input, so an absent value differs from an explicit null: absent omits
 * idBusiness, while a defined null sends it as null.
 */
data class RelatedArticlesQuery(
    val articleId: String,
    val businessId: Input<Int>
) : Query<RelatedArticlesQuery.Data, RelatedArticlesQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RelatedArticlesQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer, so every parse overload ends in the same
     * SimpleOperationResponseParser call.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RelatedArticlesQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<RelatedArticlesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<RelatedArticlesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The false and true flags mean no automatic persisted query and include the query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    /**
     * Kept out of Java serialization; the object reads articleId and businessId from this query
     * each time it is called.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return RelatedArticlesVariablesMarshaller(this@RelatedArticlesQuery)
        }

        // The keys are the GraphQL variable names id and idBusiness, not the Kotlin property
        // names, and must match $id and $idBusiness in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = LinkedHashMap<String, Any?>()
            result.put("id", articleId)
            // Skipping an undefined Input leaves idBusiness out of the map entirely. For example,
            // Input.absent() yields a map holding only id, while a defined Input holding 7 yields
            // id and idBusiness=7.
            if (businessId.defined) {
                result.put("idBusiness", businessId.value)
            }
            return result
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Mapper()
    }

    override fun toString(): String {
        // Replaces the data-class default so the output uses the GraphQL variable names;
        // businessId prints through Input's own toString.
        return "GetRelatedArticlesQuery(id=$articleId, idBusiness=$businessId)"
    }

    class Mapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // The force-unwrap makes a null ElasticArticleById, for example an unknown article ID,
            // throw NullPointerException instead of returning Data.
            return Data(responseReader.readObject(Data.FIELDS[0], ElasticArticleByIdReader)!!)
        }
    }

    data class Data(val elasticArticleById: ElasticArticleById) : Operation.Data {
        /**
         * Mirrors the response shape: one object under ElasticArticleById holding the typename and
         * the list of related articles.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { articleWriter ->
                articleWriter.writeString(ElasticArticleById.FIELDS[0], elasticArticleById.typename)
                // Each list element becomes its own nested object; an empty list writes an empty
                // list.
                articleWriter.writeList(ElasticArticleById.FIELDS[1], elasticArticleById.automaticRelativeArticles) { articles, listWriter ->
                    articles?.forEach { article ->
                        listWriter.writeObject(ResponseFieldMarshaller.invoke { relatedWriter ->
                            relatedWriter.writeString(AutomaticRelativeArticle.FIELDS[0], article.typename)
                            // The fragment's marshaller writes its fields into the same item
                            // writer, so they sit beside __typename, matching the
                            // ...ElasticArticlePreviewFragment spread in the document.
                            article.fragments.elasticArticlePreviewFragment.marshaller().marshal(relatedWriter)
                        })
                    }
                }
            })
        }

        companion object {
            /**
             * Binds the field's id argument to the $id variable; false marks the object as
             * non-optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "ElasticArticleById", "ElasticArticleById",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), false, null
                )
            )
        }
    }

    /**
     * automaticRelativeArticles holds the related previews in response order, at most 12 because
     * of the size argument.
     */
    data class ElasticArticleById(
        val typename: String,
        val automaticRelativeArticles: List<RelatedArticlesQuery.AutomaticRelativeArticle>
    ) {
        override fun toString(): String {
            return "ElasticArticleById(__typename=$typename, automaticRelativeArticles=$automaticRelativeArticles)"
        }

        companion object {
            /**
             * size is the fixed literal "12", which duplicates the value written in
             * QUERY_DOCUMENT, so changing the count means editing both. idBusiness is bound to the
             * optional $idBusiness variable.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList(
                    "automaticRelativeArticles", "automaticRelativeArticles",
                    mapOf(
                        "size" to "12",
                        "idBusiness" to mapOf("kind" to "Variable", "variableName" to "idBusiness")
                    ), false, null
                )
            )
        }
    }

    /**
     * The preview fields are not copied into this class; they are kept whole inside fragments.
     */
    data class AutomaticRelativeArticle(val typename: String, val fragments: RelatedArticlesQuery.AutomaticRelativeArticle.Fragments) {
        override fun toString(): String {
            return "AutomaticRelativeArticle(__typename=$typename, fragments=$fragments)"
        }

        data class Fragments(val elasticArticlePreviewFragment: ElasticArticlePreview) {
            companion object {
                /**
                 * The fragment field is keyed on __typename, the field a reader uses to decide
                 * whether the preview fragment applies to an item.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return "d9754964f8a539ecb15174283ef37d9973dfaf7d738878bd7861c90222a48ee7"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    companion object {

        /**
         * The name must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetRelatedArticles"
            }
        }

        /**
         * The document defines every fragment it uses, directly or nested: the preview fragment
         * and the attribute value, price, availability and media fragments it spreads. A GraphQL
         * document is rejected if a spread fragment is undefined. The string is minified once when
         * the class loads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetRelatedArticles(\$id: ID!, \$idBusiness: Int) {\n" +
                    "  ElasticArticleById(id: \$id) {\n" +
                    "    __typename\n" +
                    "    automaticRelativeArticles(size: 12, idBusiness: \$idBusiness) {\n" +
                    "      __typename\n" +
                    "      ...ElasticArticlePreviewFragment\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ElasticArticlePreviewFragment on ElasticArticle {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  shortDescription\n" +
                    "  weightIndicator\n" +
                    "  uniqueAttributeValues {\n" +
                    "    __typename\n" +
                    "    ...AttributeValueFragment\n" +
                    "  }\n" +
                    "  prices {\n" +
                    "    __typename\n" +
                    "    ...ElasticPriceFragment\n" +
                    "  }\n" +
                    "  availability {\n" +
                    "    __typename\n" +
                    "    ...ElasticAvailabilityFragment\n" +
                    "  }\n" +
                    "  topMedia {\n" +
                    "    __typename\n" +
                    "    ...ElasticMediaFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment AttributeValueFragment on AttributeValue {\n" +
                    "  __typename\n" +
                    "  id_attribute_value\n" +
                    "  attribute {\n" +
                    "    __typename\n" +
                    "    id_attribute\n" +
                    "    name\n" +
                    "  }\n" +
                    "  value\n" +
                    "  icon\n" +
                    "  color\n" +
                    "}\n" +
                    "fragment ElasticPriceFragment on ElasticPrice {\n" +
                    "  __typename\n" +
                    "  priceType\n" +
                    "  unitTax\n" +
                    "  unit\n" +
                    "  munitTax\n" +
                    "  munit\n" +
                    "  packTax\n" +
                    "  pack\n" +
                    "  validityFrom\n" +
                    "  validityTo\n" +
                    "  business {\n" +
                    "    __typename\n" +
                    "    id_business\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ElasticAvailabilityFragment on ElasticAvailability {\n" +
                    "  __typename\n" +
                    "  qty\n" +
                    "  lastChange\n" +
                    "  business {\n" +
                    "    __typename\n" +
                    "    id_business\n" +
                    "  }\n" +
                    "  nextDelivery\n" +
                    "  status\n" +
                    "}\n" +
                    "fragment ElasticMediaFragment on ElasticMedia {\n" +
                    "  __typename\n" +
                    "  order_index\n" +
                    "  type\n" +
                    "  url\n" +
                    "  video_id\n" +
                    "  height\n" +
                    "  width\n" +
                    "}"
        )
    }
}
