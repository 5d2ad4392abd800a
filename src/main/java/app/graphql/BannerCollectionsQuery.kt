/*
 * Describes the GetBannerCollectionsByCatKey GraphQL query for the Apollo client: it fetches a
 * category by key and, for each banner collection, the fields of BravaRixFragment, with the banner
 * connection limited by business ids and optional group ids. The three constructor arguments feed
 * both valueMap and QueryVariablesMarshaller, which writes the request variables, while
 * composeRequestBody hands the query, its minified document and its fixed id to
 * OperationRequestBodyComposer. Responses go through SimpleOperationResponseParser into
 * BannerCollectionsQueryParser, which builds Data, CategoryByKey and BannerCollection in turn, and
 * Data.marshaller writes that same tree back out. The reading and writing paths share the FIELDS
 * arrays.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.category.BravaRixFragment
import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * groupsInput separates an omitted groups variable (undefined) from one that is set; only a
 * defined Input is sent, and its value may itself be null.
 */
class BannerCollectionsQuery(
    val categoryKey: String,
    val businesses: List<Int>,
    val groupsInput: Input<List<Int>>
) : Query<BannerCollectionsQuery.Data, BannerCollectionsQuery.Data, Operation.Variables> {
    /**
     * Parsing hands the response to SimpleOperationResponseParser, which reads it through
     * responseFieldMapper and so through BannerCollectionsQueryParser.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<BannerCollectionsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload does the work.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<BannerCollectionsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT, so custom scalar
     * adapters must be passed explicitly.
     */
    override fun parse(source: BufferedSource): Response<BannerCollectionsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<BannerCollectionsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The fixed flags ask for no automatic persisted query and for the full query document in the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller =
            QueryVariablesMarshaller(this@BannerCollectionsQuery)

        // Keys use the GraphQL variable names. For categoryKey "shoes", businesses [1, 2] and an
        // undefined groupsInput, the map has two entries; a defined groupsInput adds "groups",
        // even when its value is null.
        override fun valueMap(): Map<String, Any?> = mapOf(
            "category_key" to categoryKey,
            "businesses" to businesses
        ).let { md ->
            if (groupsInput.defined) md + ("groups" to groupsInput.value) else md
        }
    }

    /**
     * Returns the same constant for every instance, whatever the variable values.
     */
    override fun operationId(): String =
        BANNER_QUERY_ID

    override fun queryDocument(): String =
        QUERY_DOCUMENT

    override fun name(): OperationName =
        OPERATION_NAME

    /**
     * A new parser is created on each call, and it holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        BannerCollectionsQueryParser()

    override fun variables(): Operation.Variables =
        variables

    /**
     * This general overload lets callers pick both flags, unlike the two overloads above.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    /**
     * Data is also the wrapped type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? =
        data

    /**
     * Two queries are equal when all three arguments match, so the operation's identity follows
     * its variables.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerCollectionsQuery) return false
        if (categoryKey != other.categoryKey) return false
        if (businesses != other.businesses) return false
        if (groupsInput != other.groupsInput) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three values with a factor of 31, consistent with equals.
        return (categoryKey.hashCode() * 31 + businesses.hashCode()) * 31 + groupsInput.hashCode()
    }

    /**
     * Prints the GraphQL variable names rather than the Kotlin property names.
     */
    override fun toString(): String =
        "GetBannerCollectionsByCatKeyQuery(category_key=${categoryKey}, businesses=${businesses}, groups=${groupsInput})"

    companion object {
        const val BANNER_QUERY_ID =
            "7e5b03765777c6269df5547627ff8b3761800a1f57d3c8c5cdcdd07bf6f2d3b9"

        /**
         * The name matches the operation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String =
                    "GetBannerCollectionsByCatKey"
            }

        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string, trimMargin strips each line's
         * leading bar, and the minifier compacts the whitespace. The query field itself uses only
         * category_key; businesses and groups reach the fragment's bannerConnection, which asks
         * for the first item after 0 and reads just pageInfo.itemCount.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                """
                |query GetBannerCollectionsByCatKey(${'$'}category_key: String!, ${'$'}businesses: [Int!]!, ${'$'}groups: [Int!]) {
                |  getCategoryByKey(category_key: ${'$'}category_key) {
                |    __typename
                |    bannerCollections {
                |      __typename
                |      ...BravaRixFragment
                |    }
                |  }
                |}
                |fragment BravaRixFragment on BravaRix {
                |  __typename
                |  id_collection
                |  display_title
                |  name
                |  bannerConnection(first: 1, after: 0, businesses: ${'$'}businesses, groups: ${'$'}groups) {
                |    __typename
                |    pageInfo {
                |      __typename
                |      itemCount
                |    }
                |  }
                |}
                """.trimMargin()
            )
    }

    /**
     * Writes the request variables under the same names as valueMap. groups is written only when
     * groupsInput is defined, and a defined null value reaches writeList with a null list writer.
     */
    class QueryVariablesMarshaller(
        val query: BannerCollectionsQuery
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("category_key", query.categoryKey)
            writer.writeList("businesses", BusinessIdsWriter(query))
            if (query.groupsInput.defined) {
                (query.groupsInput.value).let { it2 ->
                    writer.writeList("groups", (it2?.let { it3 -> GroupIdsWriter(it3) }))
                }
            }
        }
    }

    /**
     * Writes every business id as an int, in list order; it keeps the query and reads
     * query.businesses when invoked.
     */
    class BusinessIdsWriter(val query: BannerCollectionsQuery) : Function1<InputFieldWriter.ListItemWriter, Unit> {
        override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
            for (item in query.businesses) {
                listItemWriter.writeInt(item)
            }
        }
    }

    /**
     * Writes ints one by one like BusinessIdsWriter, but over a list passed in directly and
     * through the ListWriter interface.
     */
    class GroupIdsWriter(val ids: List<Int>) : InputFieldWriter.ListWriter {
        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            for (id in ids) {
                listItemWriter.writeInt(id)
            }
        }
    }

    /**
     * Reads getCategoryByKey through CategoryResultReader; the !! throws NullPointerException if
     * the object is null, matching optional = false in Data.FIELDS.
     */
    class BannerCollectionsQueryParser : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data =
            (responseReader).readObject(Data.FIELDS[0], CategoryResultReader)!!.let {
                Data(it)
            }
    }

    data class Data(
        val categoryByKey: CategoryByKey
    ) : Operation.Data {

        /**
         * Mirrors the read path: getCategoryByKey becomes an object holding __typename and a list,
         * in which each collection is an object with its own __typename.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                categoryWriter.writeString(CategoryByKey.FIELDS[0], categoryByKey.typename)
                // The lambda's list parameter is treated as nullable, so a null list writes no
                // items.
                categoryWriter.writeList(CategoryByKey.FIELDS[1], categoryByKey.bannerCollections) { collections, listWriter ->
                    collections?.forEach { collection ->
                        listWriter.writeObject(ResponseFieldMarshaller.invoke { collectionWriter ->
                            collectionWriter.writeString(BannerCollection.FIELDS[0], collection.typename)
                            // The fragment marshals into the collection's own writer, so its
                            // fields sit beside __typename instead of in a nested object.
                            collection.fragments.bravaRixFragment.marshaller().marshal(collectionWriter)
                        })
                    }
                }
            })
        }

        /**
         * Equality and hashCode depend only on categoryByKey.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (categoryByKey != other.categoryByKey) return false
            return true
        }

        companion object {
            /**
             * The argument map marks category_key as a Variable, so its value is looked up by name
             * in the operation's variables rather than written inline.
             */
            val FIELDS: Array<out ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        responseName = "getCategoryByKey",
                        fieldName = "getCategoryByKey",
                        arguments = mapOf(
                            "category_key" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "category_key"
                            )
                        ),
                        optional = false,
                        conditions = listOf()
                    )
                )
        }

        override fun hashCode(): Int {
            return categoryByKey.hashCode()
        }

        override fun toString(): String =
            "Data(getCategoryByKey=${categoryByKey})"
    }

    data class CategoryByKey(
        val typename: String,
        val bannerCollections: List<BannerCollection>
    ) {

        /**
         * Compares typename, then the whole list element by element through the list's equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CategoryByKey) return false
            if (typename != other.typename) return false
            if (bannerCollections != other.bannerCollections) return false
            return true
        }

        companion object {
            /**
             * The parser and the marshaller index these fields by position: 0 is __typename and 1
             * is bannerCollections.
             */
            val FIELDS: Array<out ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = mapOf(),
                        optional = false,
                        conditions = listOf()
                    ),
                    ResponseField.forList(
                        responseName = "bannerCollections",
                        fieldName = "bannerCollections",
                        arguments = mapOf(),
                        optional = false,
                        conditions = listOf()
                    )
                )
        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + bannerCollections.hashCode()
        }

        override fun toString(): String =
            "GetCategoryByKey(__typename=${typename}, bannerCollections=${bannerCollections})"
    }

    data class BannerCollection(
        val typename: String,
        val fragments: Fragments
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerCollection) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        companion object {
            val FIELDS: Array<out ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = mapOf(),
                        optional = false,
                        conditions = listOf()
                    ),
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = mapOf(),
                        optional = false,
                        conditions = listOf()
                    )
                )
        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun toString(): String =
            "BravaRix(__typename=${typename}, fragments=${fragments})"

        /**
         * Holds the one fragment carried by each banner collection.
         */
        data class Fragments(
            val bravaRixFragment: BravaRixFragment
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (bravaRixFragment != other.bravaRixFragment) return false
                return true
            }

            companion object {
                /**
                 * The fragment field carries an empty conditions list, so no type condition is
                 * attached to it.
                 */
                val FIELDS: Array<out ResponseField> =
                    listOf(
                        ResponseField.forFragment(
                            responseName = "__typename",
                            fieldName = "__typename",
                            conditions = listOf()
                        )
                    ).toTypedArray()
            }

            override fun hashCode(): Int {
                return bravaRixFragment.hashCode()
            }

            override fun toString(): String =
                "Fragments(bravaRixFragment=${bravaRixFragment})"
        }
    }
}
