/*
 * Defines an Apollo GraphQL query that sends one EDealCategoryStoreParams input and reads back
 * only the itemCount under pagedElasticArticleByCategory's pageInfo. OperationRequestBodyComposer
 * builds requests from the minified QUERY_DOCUMENT, OPERATION_NAME and the Variables object.
 * Responses flow from SimpleOperationResponseParser into DataFieldMapper, which builds Data,
 * PagedElasticArticleByCategory and PageInfo. Each nested type keeps a FIELDS array whose index
 * order the readers and Data.marshaller depend on. Equality and hash code depend on params alone.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.EDealCategoryStoreParams
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The same type serves as both response data and wrapped data, so wrapData returns its input
 * unchanged.
 */
class CategoryArticleCountQuery(
    val params: EDealCategoryStoreParams
) : Query<CategoryArticleCountQuery.Data, CategoryArticleCountQuery.Data, Operation.Variables> {
    /**
     * Parses a JSON response body; the parser asks responseFieldMapper for a fresh DataFieldMapper
     * and walks the fields declared in Data.FIELDS.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CategoryArticleCountQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so both inputs go through the BufferedSource
     * overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CategoryArticleCountQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters pass ScalarTypeAdapters.DEFAULT instead of caller-supplied
     * adapters.
     */
    override fun parse(source: BufferedSource): Response<CategoryArticleCountQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CategoryArticleCountQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Builds the request with autoPersist false and the full query document included, so the
     * server receives the query text and not only the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Variables = Variables()

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "GetArticleCountInCategoryByCategoryIdQuery(params=$params)"

    /**
     * Two queries are equal when their params are equal, which keeps equals consistent with
     * hashCode; the variables field plays no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryArticleCountQuery) return false
        return params == other.params
    }

    override fun hashCode(): Int = params.hashCode()

    /**
     * An inner class, so marshaller and valueMap always reflect the enclosing query's current
     * params.
     */
    inner class Variables : Operation.Variables() {
        // The input object writes its own fields through its marshaller
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("params", params.marshaller())
        }

        // Holds the params object itself, not its marshalled form, under the same key that the
        // marshaller writes.
        override fun valueMap(): Map<String, Any?> = linkedMapOf("params" to params)
    }

    class DataFieldMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the single top-level field at Data.FIELDS[0]; `!!` turns a null or missing object
         * into a NullPointerException, in line with the field's optional = false.
         */
        override fun map(reader: ResponseReader): Data =
            Data(
                pagedElasticArticleByCategory = reader.readObject(Data.FIELDS[0], PagedElasticArticleByCategoryMapper)!!
            )
    }

    data class Data(
        val pagedElasticArticleByCategory: PagedElasticArticleByCategory
    ) : Operation.Data {
        override fun toString(): String = "Data(pagedElasticArticleByCategory=$pagedElasticArticleByCategory)"

        /**
         * Writes the tree back in the same shape as the response: first the outer object, then
         * __typename and pageInfo, then pageInfo's __typename and itemCount, each indexed into the
         * matching FIELDS array.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            val paged = pagedElasticArticleByCategory
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { pagedWriter ->
                pagedWriter.writeString(PagedElasticArticleByCategory.FIELDS[0], paged.typename)
                pagedWriter.writeObject(PagedElasticArticleByCategory.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
                    pageWriter.writeString(PageInfo.FIELDS[0], paged.pageInfo.typename)
                    pageWriter.writeInt(PageInfo.FIELDS[1], paged.pageInfo.itemCount)
                })
            })
        }

        companion object {
            /**
             * The arguments must stay in step with the query text: params binds to the query
             * variable of that name, while after 0 and first 1 are fixed literals, as in
             * QUERY_DOCUMENT.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "pagedElasticArticleByCategory",
                    fieldName = "pagedElasticArticleByCategory",
                    arguments = mapOf(
                        "params" to mapOf("kind" to "Variable", "variableName" to "params"),
                        "after" to "0",
                        "first" to "1"
                    ),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }
    }

    data class PagedElasticArticleByCategory(
        val typename: String,
        val pageInfo: PageInfo
    ) {
        override fun toString(): String = "PagedElasticArticleByCategory(__typename=$typename, pageInfo=$pageInfo)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", emptyMap(), false, emptyList())
            )
        }
    }

    data class PageInfo(
        val typename: String,
        val itemCount: Int
    ) {
        override fun toString(): String = "PageInfo(__typename=$typename, itemCount=$itemCount)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt("itemCount", "itemCount", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "dd4f18306cd83283ddecba3277ee01390c71979df50c324e7a0913c9783014c8"

        /**
         * The raw string uses ${'$'} to emit a literal dollar sign for the variable; minify
         * collapses the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """query GetArticleCountInCategoryByCategoryId(${'$'}params: EDealCategoryStoreParams!) {
  pagedElasticArticleByCategory(params: ${'$'}params, after: 0, first: 1) {
    __typename
    pageInfo {
      __typename
      itemCount
    }
  }
}"""
        )

        /**
         * Matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetArticleCountInCategoryByCategoryId"
        }
    }
}
