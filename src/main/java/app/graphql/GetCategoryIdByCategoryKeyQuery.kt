/*
 * Defines an Apollo query that sends one required categoryKey string and reads back the __typename
 * and id_category of getCategoryByKey. Requests are composed by OperationRequestBodyComposer from
 * the minified QUERY_DOCUMENT, the operation name and the variables object, which reads
 * categoryKey from the enclosing query. Responses go through SimpleOperationResponseParser, which
 * calls responseFieldMapper to turn the reader into Data. Data.FIELDS and GetCategoryByKey.FIELDS
 * are indexed by position, so the mapper, the marshaller and these arrays must keep the same
 * order. Equality and hashing use only categoryKey.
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

class GetCategoryIdByCategoryKeyQuery(val categoryKey: String) : Query<GetCategoryIdByCategoryKeyQuery.Data, GetCategoryIdByCategoryKeyQuery.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here: ByteString input is copied into an okio Buffer, and
     * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryIdByCategoryKeyQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryIdByCategoryKeyQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetCategoryIdByCategoryKeyQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCategoryIdByCategoryKeyQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries=false and withQueryDocument=true, so this overload and the next
     * always include the full query text; only the three-argument overload lets the caller choose
     * both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    override fun name(): OperationName = OPERATION

    override fun operationId() = "7e8dad3a9fc7b2b821bf7e0b75a55c749c54e70a5c5bef9f9549fb9f583d2586"

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Data already serves as the view type, so it is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper() = GetCategoryIdDataParser()

    class GetCategoryIdDataParser : ResponseFieldMapper<Data> {
        // Data.FIELDS[0] is the only top-level field; the !! throws NullPointerException if the
        // response holds null there, because Data cannot hold a missing category.
        override fun map(responseReader: ResponseReader): Data {
            val getCategoryByKey = responseReader.readObject(Data.FIELDS[0], PersonIdAdapter)!!
            return Data(getCategoryByKey)
        }
    }

    /**
     * Returns the same variables object on every call; it reads categoryKey live from this query
     * rather than copying it.
     */
    override fun variables() = operationVariables

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Two queries with the same categoryKey are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCategoryIdByCategoryKeyQuery) return false
        if (categoryKey != other.categoryKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = categoryKey.hashCode()
        return result
    }

    /**
     * Result object of getCategoryByKey; both of its FIELDS are declared non-null, so neither
     * value can be absent.
     */
    class GetCategoryByKey(val typename: String, val idCategory: Int) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetCategoryByKey) return false
            if (typename != other.typename) return false
            if (idCategory != other.idCategory) return false
            return true
        }

        /**
         * Standard 31-multiplier combination; for example, a typename whose hash is 65 and
         * idCategory 7 give 31 * 65 + 7 = 2022.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + idCategory
            return result
        }

        override fun toString(): String {
            // Prints the GraphQL field names rather than the Kotlin property names.
            return "GetCategoryByKey(__typename=$typename, id_category=$idCategory)"
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is id_category; the marshaller in Data writes by
             * these indexes.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id_category", "id_category", null, false, null)
            )
        }

    }

    class Data(val getCategoryByKey: GetCategoryByKey) : Operation.Data {
        /**
         * Writes the data back in the same nested shape it was read in: a getCategoryByKey object
         * holding __typename and then id_category.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                categoryWriter.writeString(GetCategoryByKey.FIELDS[0], getCategoryByKey.typename)
                categoryWriter.writeInt(GetCategoryByKey.FIELDS[1], getCategoryByKey.idCategory)
            })
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (getCategoryByKey != other.getCategoryByKey) return false
            return true
        }

        override fun hashCode(): Int {
            var result = getCategoryByKey.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(getCategoryByKey=$getCategoryByKey)"
        }

        companion object {
            /**
             * Binds the server argument category_key to the operation variable categoryKey. That
             * variable name must match both the key used in valueMap and $categoryKey in
             * QUERY_DOCUMENT.
             */
            private val categoryKeyArguments: Map<String, Any> = mapOf(
                "category_key" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "categoryKey"
                )
            )
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getCategoryByKey", "getCategoryByKey", categoryKeyArguments, false, null)
            )
        }
    }

    @Transient
    private val operationVariables: Operation.Variables = object : Operation.Variables() {

        // Builds a fresh map on each call with a single entry, categoryKey.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["categoryKey"] = categoryKey
            return result
        }

        override fun marshaller(): InputFieldMarshaller = CategoryKeyMarshaller(this@GetCategoryIdByCategoryKeyQuery)
    }

    /**
     * Writes the same single variable into the request's variables object as a string.
     */
    class CategoryKeyMarshaller(private val query: GetCategoryIdByCategoryKeyQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("categoryKey", query.categoryKey)
        }


    }

    companion object {
        /**
         * trimMargin strips everything up to each leading '|'. ${'$'} produces a literal dollar
         * sign, because a bare $ would start a Kotlin string template. The result is then minified
         * before it is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
    |query GetCategoryIdByCategoryKey(${'$'}categoryKey: String!) {
    |  getCategoryByKey(category_key: ${'$'}categoryKey) {
    |    __typename
    |    id_category
    |  }
    |}
    """.trimMargin()
            )

        /**
         * Must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION: OperationName = object : OperationName {
                override fun name() = "GetCategoryIdByCategoryKey"
            }
    }


    override fun toString(): String = "GetCategoryIdByCategoryKeyQuery(categoryKey=$categoryKey)"


}
