/*
 * Defines a GraphQL query that, for one company ID and a list of article IDs, fetches the matching
 * price records, each selected through CipPriceFragment. The variables object sends id_company as
 * an ID and ids as a list of ID scalars, and queryDocument carries both the operation and the
 * fragment definition. Parsing goes through SimpleOperationResponseParser with
 * responseFieldMapper, which reads the root Company using CipListAdapter.
 * SelectedArticlesPriceMapper turns each price object into __typename plus the fragment.
 * Data.marshaller writes the tree back out and hands each price's own fields to the fragment's
 * marshaller. The companion fields arrays are index-addressed by both readers and writers.
 */
package app.graphql.cip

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
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import app.blacklist.ArgumentsBuilder
import columntypes.FieldType
import app.cip.price.CipPriceFragment
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Equality and hashing cover both id_company and ids, and list comparison is order-sensitive, so
 * ids [a, b] and [b, a] make unequal queries.
 */
class GetCipPriceByElasticArticleIDsQuery(val id_company: String, val ids: List<String>) : Query<GetCipPriceByElasticArticleIDsQuery.Data, GetCipPriceByElasticArticleIDsQuery.Data, Operation.Variables> {
    /**
     * The overloads chain as in the count query: ByteString input is copied into an okio Buffer,
     * and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCipPriceByElasticArticleIDsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCipPriceByElasticArticleIDsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetCipPriceByElasticArticleIDsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCipPriceByElasticArticleIDsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @kotlin.jvm.Transient
    val variables: Operation.Variables = object :
        Operation.Variables() {
        // Read-only map keyed by the variable names declared in queryDocument; ids is stored as
        // the List itself, not as a copy made here.
        override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
            Pair("id_company", id_company), Pair("ids", ids)
        )

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Written as an ID custom scalar under the name that matches the declared
                    // $id_company.
                    writer.writeCustom(
                        "id_company", FieldType.ID, this@GetCipPriceByElasticArticleIDsQuery.id_company
                    )
                    // Each article ID becomes one ID scalar, in list order. An empty ids list is
                    // written as an empty list, which the [ID!]! declaration allows.
                    writer.writeList("ids") { arrayItemWriter: InputFieldWriter.ListItemWriter ->
                        for (item: String in this@GetCipPriceByElasticArticleIDsQuery.ids) {
                            arrayItemWriter.writeCustom(FieldType.ID, item)
                        }
                    }
                }
            }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            /**
             * Reads the root Company with CipListAdapter as the object reader. The !! throws
             * NullPointerException when the response has no Company.
             */
            override fun map(reader: ResponseReader): Data {
                val fields: Array<ResponseField> = Data.fields
                return Data(
                    company = reader.readObject(
                        fields[0], CipListAdapter
                    )!!
                )
            }
        }
    }

    override fun name(): OperationName {
        return operationName
    }

    /**
     * Constant operation identifier kept as a literal, not derived from queryDocument at runtime.
     */
    override fun operationId(): String =
        "29ae9260444fe875e9e95815faaa462ada71d3a95f05b1424f7c87a05fb142b0"

    override fun queryDocument(): String = GetCipPriceByElasticArticleIDsQuery.queryDocument
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables = variables

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCipPriceByElasticArticleIDsQuery) return false
        if (id_company != other.id_company) return false
        if (ids != other.ids) return false
        return true
    }

    /**
     * Uses the 31-multiplier combination. Example: if id_company hashes to 2 and ids hashes to 5,
     * the result is 31*2+5 = 67.
     */
    override fun hashCode(): Int {
        var result = id_company.hashCode()
        result = 31 * result + ids.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetCipPriceByElasticArticleIDsQuery(id_company=$id_company, ids=$ids)"
    }

    override fun composeRequestBody(
        resolveAndroidX: Boolean,
        useNull: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this, resolveAndroidX, useNull, scalarTypeAdapters
        )
    }

    companion object {
        /**
         * Minified once, when the companion initializes. The fragment definition has to travel in
         * the same document because SelectedArticlesPrices spreads ...CipPriceFragment. The \$
         * escapes keep $id_company and $ids literal instead of Kotlin templates.
         */
        val queryDocument: String =
            QueryDocumentMinifier.minify(
                "query GetCipPriceByElasticArticleIDs(\$id_company: ID!, \$ids: [ID!]!) {\n" +
                        "  Company(id: \$id_company) {\n" +
                        "    __typename\n" +
                        "    SelectedArticlesPrices(ids: \$ids) {\n" +
                        "      __typename\n" +
                        "      ...CipPriceFragment\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment CipPriceFragment on CipPrice {\n" +
                        "  __typename\n" +
                        "  UnitTax\n" +
                        "  Unit\n" +
                        "  MunitTax\n" +
                        "  Munit\n" +
                        "  Pack\n" +
                        "  PackTax\n" +
                        "  ValidityFrom\n" +
                        "  ValidityTo\n" +
                        "  IdArticle\n" +
                        "}"
            )

        /**
         * Operation name matching the one in the query text.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCipPriceByElasticArticleIDs"
            }
        }
    }

    /**
     * One element of the SelectedArticlesPrices list; the price values sit in
     * fragments.cipPriceFragment, not in properties of this class.
     */
    class SelectedArticlesPrice(
        val typename: String,
        val fragments: Fragments
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectedArticlesPrice) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "SelectedArticlesPrice(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the fragment data that is read from the same JSON object as __typename;
         * SelectedArticlesPriceMapper fills it using Fragments.fields[0].
         */
        class Fragments(
            val cipPriceFragment: CipPriceFragment
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (cipPriceFragment != other.cipPriceFragment) return false
                return true
            }

            /**
             * The hash is exactly the fragment's own hash, since it is the only property.
             */
            override fun hashCode(): Int {
                var result = cipPriceFragment.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(cipPriceFragment=$cipPriceFragment)"
            }

            companion object {
                /**
                 * Fragment descriptor passed to readFragment in SelectedArticlesPriceMapper, with
                 * an empty conditions list.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        companion object {
            /**
             * Index 0 (__typename) is the entry read by SelectedArticlesPriceMapper and written by
             * Data.marshaller.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * The list elements are nullable, so the list can hold null entries wherever the response item
     * is null.
     */
    class Company(
        val typename: String,
        val selectedArticlesPrices: List<SelectedArticlesPrice?>
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Company) return false
            if (typename != other.typename) return false
            if (selectedArticlesPrices != other.selectedArticlesPrices) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + selectedArticlesPrices.hashCode()
            return result
        }

        override fun toString(): String {
            return "Company(__typename=$typename, selectedArticlesPrices=$selectedArticlesPrices)"
        }

        companion object {
            /**
             * Index 1 is the SelectedArticlesPrices list. Its ids argument is bound to the query
             * variable ids, and it is marked non-optional with no conditions.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false,
                    emptyList()
                ), ResponseField.forList(
                    "SelectedArticlesPrices",
                    "SelectedArticlesPrices",
                    ArgumentsBuilder.of(
                        "ids", mapOf(
                            Pair("kind", "Variable"), Pair("variableName", "ids")
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    class Data(
        val company: Company
    ) : Operation.Data {

        /**
         * Rebuilds the response shape: Company's __typename, then the price list. A non-null item
         * writes its __typename and then lets the fragment marshaller write into the same
         * priceWriter, so the fragment fields land beside __typename in one object. A null item
         * passes null to writeObject. Example: a list [p, null] writes one object followed by one
         * null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(fields[0], ResponseFieldMarshaller.invoke { companyWriter ->
                companyWriter.writeString(Company.fields[0], company.typename)
                companyWriter.writeList(Company.fields[1], company.selectedArticlesPrices) { prices, listWriter ->
                    prices?.forEach { price ->
                        listWriter.writeObject(price?.let {
                            ResponseFieldMarshaller.invoke { priceWriter ->
                                priceWriter.writeString(SelectedArticlesPrice.fields[0], it.typename)
                                it.fragments.cipPriceFragment.marshaller().marshal(priceWriter)
                            }
                        })
                    }
                }
            })
        }

        override fun toString(): String {
            return "Data(company=$company)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (company != other.company) return false
            return true
        }

        override fun hashCode(): Int {
            return company.hashCode()
        }

        companion object {
            /**
             * Single root field: Company, whose id is bound to the variable id_company, marked
             * non-optional. Index 0 is read by responseFieldMapper and written by marshaller.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "Company",
                    "Company",
                    ArgumentsBuilder.of(
                        "id", mapOf(
                        Pair(
                            "kind", "Variable"
                        ),
                        Pair(
                            "variableName", "id_company"
                        )
                    )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }
}
