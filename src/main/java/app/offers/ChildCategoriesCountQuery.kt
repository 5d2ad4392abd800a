/*
 * Builds and parses a GraphQL query that fetches the child categories of one category and turns
 * the answer into ChildCategoriesData. On the way out, the constructor's categoryId goes into the
 * variables object, and composeRequestBody serialises it together with the minified query
 * document. On the way back, each parse overload reaches SimpleOperationResponseParser, which
 * calls responseFieldMapper to read the childCategories list. ChildCategoriesData and
 * ChildCategory hold the result and can write it back through marshaller, using the same
 * RESPONSE_FIELDS arrays that the reader indexes, so the order inside those arrays must stay in
 * step with both paths.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.voucher.model.IdentifierType
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryStrings

/**
 * Equality and hashing depend on categoryId alone, so two instances built with the same id compare
 * equal and hash alike.
 */
class ChildCategoriesCountQuery(categoryId: String) : Query<ChildCategoriesCountQuery.ChildCategoriesData, ChildCategoriesCountQuery.ChildCategoriesData, Operation.Variables> {
    /**
     * Every parse overload ends here: ByteString input is first copied into a Buffer, and the
     * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ChildCategoriesCountQuery.ChildCategoriesData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ChildCategoriesCountQuery.ChildCategoriesData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<ChildCategoriesCountQuery.ChildCategoriesData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<ChildCategoriesCountQuery.ChildCategoriesData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two shorter overloads pass autoPersistQueries = false and withQueryDocument = true, so
     * the body carries the full query text and no persisted-query hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    val categoryId: String
    @Transient
    val variables: Operation.Variables

    /**
     * Forwards both flags unchanged, so a caller can send the operationId hash in place of, or
     * together with, the document text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<ChildCategoriesData> {
        return object : ResponseFieldMapper<ChildCategoriesData> {
            override fun map(responseReader: ResponseReader): ChildCategoriesData {
                // The !! on the list and the one on each element turn a missing list or a null
                // entry into a NullPointerException, so parsing either yields a complete list or
                // fails; an empty JSON array gives empty data.
                val childCategories = responseReader.readList(ChildCategoriesData.RESPONSE_FIELDS[0], OfferRefAdapter)!!
                return ChildCategoriesData(childCategories.map { it!! })
            }
        }
    }

    override fun name(): OperationName {
        return operationName
    }

    override fun operationId(): String {
        return operationId
    }

    override fun queryDocument(): String {
        return queryDocument
    }

    /**
     * The data type and the wrapped type are the same class here, so nothing needs converting.
     */
    override fun wrapData(data: ChildCategoriesData?): ChildCategoriesData? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun toString(): String {
        // Prints only the variable, for example GetChildCategoriesCountQuery(categoryId=42).
        return "GetChildCategoriesCountQuery(categoryId=" + categoryId + ")"
    }

    override fun hashCode(): Int {
        return categoryId.hashCode()
    }

    /**
     * Checks identity first, then the type, then categoryId, which stays consistent with hashCode
     * using categoryId alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ChildCategoriesCountQuery) {
                return false
            }
            val that: ChildCategoriesCountQuery = other
            if (categoryId != that.categoryId) {
                return false
            }
        }

        return true
    }

    init {
        this.categoryId = categoryId
        // valueMap builds a fresh LinkedHashMap on each call, and marshaller writes the same value
        // as the IdentifierType.ID custom scalar; a new variable must be added to both views or
        // they disagree.
        this.variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                val it = LinkedHashMap<String, Any?>()
                it["categoryId"] = this@ChildCategoriesCountQuery.categoryId
                return it
            }

            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        writer.writeCustom("categoryId", IdentifierType.ID, this@ChildCategoriesCountQuery.categoryId)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(); the shorter composeRequestBody overloads do not send it
         * because they turn auto-persisting off.
         */
        const val operationId = "dbdcf7f3d49cd8ee4498999b04d299fd51626ca80eb8f4f02893a9efd65c527d"

        /**
         * Minified once, when the companion is initialised; the operation name in the text must
         * match the one returned by operationName below.
         */
        val queryDocument: String = QueryStrings.minify("query GetChildCategoriesCount(\$categoryId: ID!) {\n  childCategories(categoryId: \$categoryId) {\n    __typename\n    Id\n  }\n}")

        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "GetChildCategoriesCount"
            }
        }
    }

    /**
     * Holds one list entry as an immutable pair of __typename and id.
     */
    class ChildCategory(__typename: String, id: String) {
        val __typename: String

        val id: String

        override fun toString(): String {
            return "ChildCategory(__typename=" + __typename + ", id=" + id + ")"
        }

        override fun hashCode(): Int {
            val result: Int = __typename.hashCode()
            // For example, __typename "a" (hash 97) and id "b" (hash 98) give 97 * 31 + 98 = 3105.
            return result * 31 + id.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ChildCategoriesCountQuery.ChildCategory) {
                    return false
                }
                val that: ChildCategoriesCountQuery.ChildCategory = other
                if (__typename != that.__typename) {
                    return false
                }
                if (id != that.id) {
                    return false
                }
            }

            return true
        }

        init {
            this.__typename = __typename
            this.id = id
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 reads the response key "Id", capital I, into the
             * property id as an ID custom scalar; ChildCategoryReader and the marshaller both
             * index these positions directly.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("Id", "Id", emptyMap(), false, IdentifierType.ID, emptyList())
            )
        }
    }

    /**
     * Root data object; its hash and equality delegate to the list, so two results with the same
     * entries in a different order are not equal.
     */
    class ChildCategoriesData(childCategories: List<ChildCategoriesCountQuery.ChildCategory>) : Operation.Data {
    /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(RESPONSE_FIELDS[0], childCategories) { items, listWriter ->
            items?.forEach { category ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke {
                    it.writeString(ChildCategory.RESPONSE_FIELDS[0], category.__typename)
                    // The cast is needed because the array is typed as ResponseField, while
                    // writeCustom takes a CustomTypeField.
                    it.writeCustom(ChildCategory.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, category.id)
                })
            }
        }
    }

        val childCategories: List<ChildCategoriesCountQuery.ChildCategory>

        override fun toString(): String {
            return "Data(childCategories=" + childCategories + ")"
        }

        override fun hashCode(): Int {
            return childCategories.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ChildCategoriesCountQuery.ChildCategoriesData) {
                    return false
                }
                val that: ChildCategoriesCountQuery.ChildCategoriesData = other
                if (childCategories != that.childCategories) {
                    return false
                }
            }

            return true
        }

        init {
            this.childCategories = childCategories
        }

        companion object {
            /**
             * The argument map marks categoryId as a reference to the query's categoryId variable
             * rather than a literal value, in the kind/variableName form Apollo reads.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("childCategories", "childCategories",
                    mapOf("categoryId" to mapOf("kind" to "Variable", "variableName" to "categoryId")),
                    false, emptyList()
                )
            )
        }
    }
}
