/*
 * Defines an Apollo query without variables that fetches the categories list, each item spread
 * with OfferCategoryFragment and its nested media fragments. Parsing runs through
 * SimpleOperationResponseParser, which uses CategoriesMapper to read the list item by item with
 * BannerDataMapper. Request bodies come from OperationRequestBodyComposer, using the minified
 * document and the shared empty variables. Category keeps the typename and the parsed fragment
 * side by side, and its FIELDS entries are what CategoryAdapter reads by index.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.media3.OfferCategoryFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class GetMyOffersCategoriesQuery : Query<GetMyOffersCategoriesQuery.Data, GetMyOffersCategoriesQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMyOffersCategoriesQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new Buffer and delegates to the stream overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMyOffersCategoriesQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads that take no adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<GetMyOffersCategoriesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetMyOffersCategoriesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults: persisted queries off and the full document sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns a new CategoriesMapper on each call; the mapper keeps no state between calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CategoriesMapper()

    /**
     * Data is both the raw and the wrapped type, so it is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Shared empty variables, since the categories field takes no arguments.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Holds the parsed categories; CategoriesMapper ensures neither the list nor any item is null.
     */
    data class Data(val categories: List<Category>): Operation.Data {
    /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(FIELDS[0], categories) { items, listWriter ->
            items?.forEach { category -> listWriter.writeObject(ResponseFieldMarshaller.invoke { it.writeString(Category.FIELDS[0], category.__typename) }) }
        }
    }


        // Compares only categories, and List equality checks elements in order, so the same
        // categories in another order are not equal.
        override fun equals(other: Any?): Boolean {
            return if (other is GetMyOffersCategoriesQuery.Data) {
                this.categories == other.categories
            } else false
        }

        override fun hashCode(): Int = categories.hashCode()

        override fun toString(): String = "Data(categories=" + categories + ")"

        companion object {
            /**
             * categories is declared required with no arguments; the mapper and the marshaller
             * both read index 0.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forList("categories", "categories", emptyMap(), false, emptyList()))
        }
    }

    /**
     * One category entry: the typename string plus, in fragments, the OfferCategoryFragment read
     * from the same object.
     */
    data class Category(
        val __typename: String, val fragments:
        Category.Fragments
    ) {

        /**
         * Fragment holder; its equals, hashCode and toString depend on offerCategoryFragment
         * alone.
         */
        data class Fragments (val offerCategoryFragment: OfferCategoryFragment){

            override fun equals(other: Any?): Boolean {
                return if(other is Fragments){
                    this.offerCategoryFragment == other.offerCategoryFragment
                } else false
            }

            override fun hashCode(): Int = this.offerCategoryFragment.hashCode()

            override fun toString(): String = "Fragments(offerCategoryFragment=$offerCategoryFragment)"

            companion object {
                /**
                 * The fragment entry uses the __typename key; CategoryAdapter passes it to
                 * readFragment with OfferCategoryFragmentAdapter2.
                 */
                val FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }

        }

        companion object {
            /**
             * Both entries name __typename as a required string; CategoryAdapter and the
             * marshaller use index 0.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
                )
        }
    }

    class CategoriesMapper : ResponseFieldMapper<GetMyOffersCategoriesQuery.Data> {
        /**
         * BannerDataMapper reads each list item; !! throws on a null list and map { it!! } throws
         * on any null item, so one null element fails the whole response.
         */
        override fun map(reader: ResponseReader): GetMyOffersCategoriesQuery.Data = GetMyOffersCategoriesQuery.Data(reader.readList(GetMyOffersCategoriesQuery.Data.FIELDS[0], BannerDataMapper)!!.map { it!! })
    }

    companion object {
        /**
         * Persisted-query hash for this document, written into the body only when
         * autoPersistQueries is true.
         */
        val OPERATION_ID: String = "38d28f9961b4192480ead4399e6938ae2900a62181778520b38bd2ba2b618234"
        /**
         * Defines OfferCategoryFragment, MediaFragment and MediaDataItemFragment after the
         * operation because GraphQL requires each spread to be defined in the same document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetMyOffersCategories {\n" +
                "  categories {\n" +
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
         * Matches the operation name in QUERY_DOCUMENT, GetMyOffersCategories.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetMyOffersCategories"
        }
    }
}
