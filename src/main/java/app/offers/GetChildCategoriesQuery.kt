/*
 * Defines an Apollo query that fetches the child categories of one category id, each spread with
 * OfferCategoryFragment and its nested media fragments. The id given to the constructor becomes
 * Variables, which writes it as a custom scalar when the request body is composed. Responses pass
 * through the parse overloads to SimpleOperationResponseParser, and ChildCategoriesMapper reads
 * the childCategories list, each element through ChildCategoryAdapter and
 * ChildCategoryFieldsAdapter. The query's equality and hashing depend on categoryId alone.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.media3.OfferCategoryFragment
import app.voucher.model.IdentifierType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class GetChildCategoriesQuery(val categoryId: String) : Query<GetChildCategoriesQuery.Data, GetChildCategoriesQuery.Data, GetChildCategoriesQuery.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetChildCategoriesQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer and reuses the stream overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetChildCategoriesQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetChildCategoriesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetChildCategoriesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Default body: persisted queries off and document included; the variables come from
     * variables().
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Variables = Variables(categoryId)
    override fun name(): OperationName = OPERATION_NAME
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Returns a new mapper per call, which reads the list under Data.FIELDS[0].
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ChildCategoriesMapper()
    override fun wrapData(data: GetChildCategoriesQuery.Data?): GetChildCategoriesQuery.Data? = data
    override fun variables(): Variables = variables

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Only categoryId is compared, so two separately built queries with the same id are equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is GetChildCategoriesQuery) {
            this.categoryId == other.categoryId
        } else false
    }

    override fun hashCode(): Int = categoryId.hashCode()
    override fun toString(): String = "GetChildCategoriesQuery(categoryId=$categoryId)"

    /**
     * One list element: the typename plus the fragment data parsed from the same response object.
     */
    data class ChildCategory(
        val __typename: String,
        val fragments: ChildCategory.Fragments
    ) {

        /**
         * Wraps the OfferCategoryFragment read through the spread under the key in
         * Fragments.FIELDS[0].
         */
        data class Fragments(val offerCategoryFragment: OfferCategoryFragment) {

            companion object {
                val FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {
            /**
             * Both entries name __typename as a required string; ChildCategoryFieldsAdapter and
             * the marshaller use index 0.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
                )
        }

    }

    /**
     * Holds the parsed list; ChildCategoriesMapper ensures neither the list nor any element is
     * null.
     */
    data class Data(val childCategories: List<GetChildCategoriesQuery.ChildCategory>) : Operation.Data {
    /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(FIELDS[0], childCategories) { items, listWriter ->
            items?.forEach { category -> listWriter.writeObject(ResponseFieldMarshaller.invoke { it.writeString(ChildCategory.FIELDS[0], category.__typename) }) }
        }
    }

        override fun toString(): String = "Data(childCategories=$childCategories)"
        override fun equals(other: Any?): Boolean {
            return if (other is GetChildCategoriesQuery.Data) {
                this.childCategories == other.childCategories
            } else false
        }

        override fun hashCode(): Int = childCategories.hashCode()

        companion object {
            // The argument is declared as a reference to the categoryId variable, not a literal,
            // so Apollo resolves it from the operation's variables at runtime.
            val FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forList("childCategories", "childCategories", mapOf("categoryId" to mapOf("kind" to "Variable", "variableName" to "categoryId")), false, emptyList()))
        }
    }

    /**
     * Exposes the id two ways, as a map through valueMap and through VariablesMarshaller for the
     * request body; both use the key categoryId, matching $categoryId in QUERY_DOCUMENT.
     */
    class Variables(private val categoryId: String) : Operation.Variables() {

        /**
         * linkedMapOf keeps insertion order; with one entry the map is always categoryId to the
         * given id.
         */
        override fun valueMap(): Map<String, Any?> = linkedMapOf("categoryId" to categoryId)

        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(categoryId)

        // Writes the category id as an ID scalar
        class VariablesMarshaller(private val categoryId: String) : InputFieldMarshaller {
            // writeCustom encodes the value through the scalar adapters handed to the body
            // composer, under the type IdentifierType.ID.
            override fun marshal(writer: InputFieldWriter) {
                writer.writeCustom("categoryId", IdentifierType.ID, categoryId)
            }


        }
    }

    class ChildCategoriesMapper : ResponseFieldMapper<Data> {
        /**
         * readList applies ChildCategoryAdapter to each element; the outer !! throws on a null
         * list and map { it!! } throws on any null element, so a list such as [a, null] fails the
         * whole response.
         */
        override fun map(reader: ResponseReader): Data = Data(reader.readList(Data.FIELDS[0], ChildCategoryAdapter)!!.map { it!! })
    }

    companion object {
        /**
         * Persisted-query hash for this document; it is written into the body only when
         * autoPersistQueries is true.
         */
        val OPERATION_ID: String = "87cd2b9affae1c6599156cf29834d3dfb22e162f8d8f2108ba2c750c28047ceb"
        /**
         * The operation spreads OfferCategoryFragment, which spreads MediaFragment, which spreads
         * MediaDataItemFragment, so GraphQL needs all three fragment definitions in the same
         * document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetChildCategories(\$categoryId: ID!) {\n" +
                "  childCategories(categoryId: \$categoryId) {\n" +
                "    __typename\n" +
                "    ...OfferCategoryFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment OfferCategoryFragment on OfferCategory {\n" +
                "  __typename\n" +
                "  Id\n" +
                "  Name\n" +
                "  OffersCount\n" +
                "  OffersType\n" +
                "  Promoted\n" +
                "  MediaList {\n" +
                "    __typename\n" +
                "    ...MediaFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment MediaFragment on MediaItem {\n" +
                "  __typename\n" +
                "  id_media_item\n" +
                "  display_top\n" +
                "  order_index\n" +
                "  data {\n" +
                "    __typename\n" +
                "    ...MediaDataItemFragment\n" +
                "  }\n" +
                "  locale\n" +
                "}\n" +
                "fragment MediaDataItemFragment on MediaData {\n" +
                "  __typename\n" +
                "  id_media_data_item\n" +
                "  media_type\n" +
                "  url\n" +
                "  video_id\n" +
                "  height\n" +
                "  width\n" +
                "}")
        /**
         * Must equal the operation name in QUERY_DOCUMENT, GetChildCategories.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetChildCategories"
        }
    }
}
