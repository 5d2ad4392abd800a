/*
 * Describes one GraphQL query that fetches a category by id together with its banner collections.
 * It carries three variables: the category id, a required list of business ids and an optional
 * list of group ids. Outgoing, composeRequestBody builds the request body from the query text, the
 * operation name and the variables, which valueMap or VariablesMarshaller turn into named values.
 * Incoming, the parse overloads all end in one parser call that reads the response through
 * DataFactory into Data, GetCategoryById and BannerCollection. The result classes compare by value
 * and expose FIELDS arrays that the reading and writing code index by position, so the order of
 * those arrays must stay in step with that code.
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
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryStrings

/**
 * Two queries are equal when all three variables are equal, and groupIds also tells an absent list
 * apart from a list explicitly set to null, because Input records whether a value was defined.
 */
class GetBannerCollectionsByIdQuery(
    val categoryId: Int,
    val businessIds: List<Int>,
    val groupIds: Input<List<Int>>
) : Query<GetBannerCollectionsByIdQuery.Data, GetBannerCollectionsByIdQuery.Data, Operation.Variables> {
    /**
     * Every parse overload ends here. ByteString input is first written into a Buffer, and
     * overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalar
     * handling applies only when adapters are passed in.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetBannerCollectionsByIdQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetBannerCollectionsByIdQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetBannerCollectionsByIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetBannerCollectionsByIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags mean no automatic persisted-query mode and the full query document included,
     * following the parameter order of the three-argument overload below. Both shorter overloads
     * therefore always send the document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = operation

    /**
     * The same constant is returned for every instance, whatever the variables hold.
     */
    override fun operationId(): String = "f2013b6068be6412035957915e827420cdbcb2f5942f7851a92c0ea6eb8d78ca"

    /**
     * A fresh DataFactory is built on each call; it keeps no state, so any instance gives the same
     * result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataFactory()
    }

    override fun queryDocument(): String = query

    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = categoryId
            result["businesses"] = businessIds
            // groups is added only when the Input is defined. An absent Input leaves the key out,
            // giving just id and businesses. A defined Input with [4, 9] adds groups=[4, 9], and a
            // defined Input holding null maps "groups" to null.
            if (groupIds.defined) {
                result["groups"] = groupIds.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@GetBannerCollectionsByIdQuery)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun wrapData(data: Data?): Data? = data

    /**
     * Writes the same three variables as valueMap, in the same order and with the same rule for
     * groups, so the two must be changed together.
     */
    private class VariablesMarshaller constructor(private val query: GetBannerCollectionsByIdQuery) :
        InputFieldMarshaller {

        override fun marshal(writer: InputFieldWriter) {
            writer.writeInt("id", query.categoryId)
            // Each business id becomes one int list item, and an empty list is still written as an
            // empty list.
            writer.writeList("businesses") { listItemWriter ->
                query.businessIds.forEach { businessId -> listItemWriter.writeInt(businessId) }
            }
            val groups = query.groupIds
            // When groups is defined but its value is null, the let yields null and writeList
            // receives no item writer, so the field is written as null instead of being left out.
            if (groups.defined) {
                writer.writeList("groups", groups.value?.let { value ->
                    return@let InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { groupId -> listItemWriter.writeInt(groupId) }
                    }
                })
            }
        }
    }

    /**
     * One entry of bannerCollections: its typename, plus the fields selected by the spread
     * fragment, which are held in Fragments.
     */
    class BannerCollection(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Equality and hash depend only on bravaRixFragment.
         */
        class Fragments(
            val bravaRixFragment: BravaRixFragment
        ) {
            override fun toString(): String =
                "Fragments(bravaRixFragment=$bravaRixFragment)"

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                val that = other as Fragments?
                return this.bravaRixFragment == that!!.bravaRixFragment
            }

            override fun hashCode(): Int {
                return bravaRixFragment.hashCode()
            }

            companion object {

                val FIELDS =
                    arrayOf<ResponseField>(ResponseField.forFragment("__typename","__typename", emptyList()))
            }
        }

        override fun toString(): String {
            return "BravaRix(__typename=" + this.__typename + ", fragments=" + this.fragments + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BannerCollection) {
                return false
            }
            val that = other as BannerCollection?
            return this.__typename == that!!.__typename && this.fragments == that.fragments
        }

        /**
         * Uses the multiply-by-31 step over the same two fields that equals compares, so equal
         * objects always hash alike.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + fragments.hashCode()
            return h
        }

        companion object {

            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }
    }

    /**
     * Result of the top-level getCategoryById field. bannerCollections keeps the order it was read
     * in, and equality compares the lists element by element in that order.
     */
    class GetCategoryById(
        val __typename: String,
        val bannerCollections: List<BannerCollection>
    ) {

        override fun toString(): String {
            return "GetCategoryById(__typename=" + this.__typename + ", bannerCollections=" + this.bannerCollections + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GetCategoryById) {
                return false
            }
            val that = other as GetCategoryById?
            return this.__typename == that!!.__typename && this.bannerCollections == that.bannerCollections
        }

        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + bannerCollections.hashCode()
            return h
        }

        companion object {
            /**
             * Position matters here: Data's marshaller writes __typename through index 0 and the
             * collection list through index 1.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forList("bannerCollections","bannerCollections", null, false, emptyList())
            )
        }
    }

    /**
     * Root of the result. getCategoryById is non-null, so a response without that object cannot be
     * represented.
     */
    class Data(
        val getCategoryById: GetCategoryById
    ) : Operation.Data {

        /**
         * Rebuilds the response shape for writing. It writes the getCategoryById object, then its
         * typename, then one object per banner collection in list order, each produced by the
         * fragment's own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                categoryWriter.writeString(GetCategoryById.FIELDS[0], getCategoryById.__typename)
                // The callback receives the list as nullable, so the safe call makes a null list
                // write no items.
                categoryWriter.writeList(GetCategoryById.FIELDS[1], getCategoryById.bannerCollections) { collections, listWriter ->
                    collections?.forEach { listWriter.writeObject(it.fragments.bravaRixFragment.marshaller()) }
                }
            })
        }

        override fun toString(): String {
            return "Data(getCategoryById=" + getCategoryById + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            val that = other as Data?
            return this.getCategoryById == that!!.getCategoryById
        }

        override fun hashCode(): Int {
            return getCategoryById.hashCode()
        }

        companion object {
            /**
             * The id argument is stored as a reference to the variable named "id" rather than as a
             * literal, so its value comes from categoryId in this query's variables.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "getCategoryById","getCategoryById",
                    mapOf("id" to
                        mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ), false, emptyList()
                )
            )
        }
    }

    private class DataFactory constructor() : ResponseFieldMapper<Data> {

        /**
         * The !! turns a missing getCategoryById object into a NullPointerException during
         * parsing, instead of producing a Data with a null field.
         */
        override fun map(reader: ResponseReader): Data {
            return Data(
                reader.readObject(Data.FIELDS[0], EdgeListReader)!!
            )
        }
    }

    /**
     * Unlike the shorter overloads, this one lets the caller choose both flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Labels the values by their GraphQL variable names rather than by the property names.
     */
    override fun toString(): String = "GetBannerCollectionsByIdQuery(id=" + this.categoryId + ", businesses=" + this.businessIds + ", groups=" + this.groupIds + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetBannerCollectionsByIdQuery) {
            return false
        }
        val that = other as GetBannerCollectionsByIdQuery?
        return this.categoryId == that!!.categoryId && this.businessIds == that.businessIds && this.groupIds == that.groupIds
    }

    /**
     * Example: categoryId 2 with an empty businessIds list gives 2 * 31 + 1 = 63, since an empty
     * list hashes to 1. The result is then 63 * 31 plus the groupIds hash.
     */
    override fun hashCode(): Int {
        var h = categoryId
        h = h * 31 + businessIds.hashCode()
        h = h * 31 + groupIds.hashCode()
        return h
    }

    /**
     * Holds the document text and the operation name shared by all instances. Only getCategoryById
     * reads id, while businesses and groups are read only by bannerConnection inside the fragment.
     */
    companion object {
        /**
         * Stored minified. Because the fragment is defined in the same document, edits to the
         * fragment fields must stay in step with BravaRixFragment's reader.
         */
        val query: String = QueryStrings.minify("query GetBannerCollectionsById(\$id: Int!, \$businesses: [Int!]!, \$groups: [Int!]) {\n"+
                                "  getCategoryById(id: \$id) {\n"+
                                "    __typename\n"+
                                "    bannerCollections {\n"+
                                "      __typename\n"+
                                "      ...BravaRixFragment\n"+
                                "    }\n"+
                                "  }\n"+
                                "}\n"+
                                "fragment BravaRixFragment on BravaRix {\n"+
                                "  __typename\n"+
                                "  id_collection\n"+
                                "  display_title\n"+
                                "  name\n"+
                                "  bannerConnection(first: 1, after: 0, businesses: \$businesses, groups: \$groups) {\n"+
                                "    __typename\n"+
                                "    pageInfo {\n"+
                                "      __typename\n"+
                                "      itemCount\n"+
                                "    }\n"+
                                "  }\n"+
                                "}")
        /**
         * name() returns this shared object, so every instance reports the same operation name,
         * which matches the name in the query text.
         */
        private val operation: OperationName = object : OperationName {

            override fun name(): String = "GetBannerCollectionsById"
        }
    }

}
