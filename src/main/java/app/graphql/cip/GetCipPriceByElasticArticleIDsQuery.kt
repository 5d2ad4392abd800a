package app.graphql.cip

import app.blacklist.ArgumentsBuilder
import columntypes.FieldType
import app.cip.price.CipPriceFragment
import providers.OperationResponseFactory
import queries.QueryStrings

/**
 * Fetches CipPriceFragment data for the given article ids within one company.
 */
class GetCipPriceByElasticArticleIDsQuery(val id_company: String, val ids: List<String>) : q3.n_2 {
    /**
     * Excluded from Java serialization; equality uses only id_company and ids.
     */
    @kotlin.jvm.Transient
    val variables: q3.l_2.b_2 = object :
        q3.l_2.b_2() {
        // Keys must match $id_company and $ids in the query document.
        override fun c(): Map<String, Any?> = mapOf<String, Any?>(
            Pair("id_company", id_company), Pair("ids", ids)
        )

        override fun b(): s3.f_2 {
            return object : s3.f_2 {
                override fun a(writer: s3.g_2) {
                    writer.g(
                        "id_company", FieldType.ID, this@GetCipPriceByElasticArticleIDsQuery.id_company
                    )
                    // Items are written in list order, each as an ID; an empty list writes an
                    // empty array, which still satisfies the non-null [ID!]! type.
                    writer.f("ids") { arrayItemWriter: s3.g_2.b_2 ->
                        for (item: String in this@GetCipPriceByElasticArticleIDsQuery.ids) {
                            arrayItemWriter.b(FieldType.ID, item)
                        }
                    }
                }
            }
        }
    }

    override fun c(): s3.k_2<Data> {
        return object : s3.k_2<Data> {
            override fun a(reader: s3.l_2): Data {
                val fields: Array<q3.p_2> = Data.fields
                // Company is required: null throws at !!, and a non-Company result from the
                // adapter throws ClassCastException.
                return Data(
                    company = reader.h(
                        fields[0], CipListAdapter.INSTANCE
                    )!! as Company
                )
            }
        }
    }

    override fun a(): q3.m_2 {
        return operationName
    }

    override fun b(): String =
        "29ae9260444fe875e9e95815faaa462ada71d3a95f05b1424f7c87a05fb142b0"

    override fun d(): String = GetCipPriceByElasticArticleIDsQuery.queryDocument
    override fun e(data: q3.l_2.a_2): Data {
        // Any other data type throws ClassCastException.
        return data as GetCipPriceByElasticArticleIDsQuery.Data
    }

    override fun f(): q3.l_2.b_2 = variables

    /**
     * ids are compared as a list, so order and duplicates count: ["a", "b"] and ["b", "a"] are
     * different queries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCipPriceByElasticArticleIDsQuery) return false
        if (id_company != other.id_company) return false
        if (ids != other.ids) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields with the 31 multiplier, so the same ids in another order usually
        // hash differently.
        var result = id_company.hashCode()
        result = 31 * result + ids.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetCipPriceByElasticArticleIDsQuery(id_company=$id_company, ids=$ids)"
    }

    override fun g(
        resolveAndroidX: Boolean,
        useNull: Boolean,
        scalarTypeAdapters: q3.r_2
    ): h00.i_2 {
        return OperationResponseFactory.create(
            this, resolveAndroidX, useNull, scalarTypeAdapters
        )
    }

    companion object {
        /**
         * The document carries the CipPriceFragment definition itself, so the server receives
         * every field the fragment selects in one request.
         */
        val queryDocument: String =
            QueryStrings.format(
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
         * Must equal the operation name written in queryDocument.
         */
        val operationName: q3.m_2 = object : q3.m_2 {
            override fun a(): String {
                return "GetCipPriceByElasticArticleIDs"
            }
        }
    }

    /**
     * One price entry: its __typename plus the fragment data parsed from the same response object.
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
         * Wraps the CipPriceFragment read from the same object as its parent, not from a nested
         * field.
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

            override fun hashCode(): Int {
                var result = cipPriceFragment.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(cipPriceFragment=$cipPriceFragment)"
            }

            companion object {
                /**
                 * A FRAGMENT-type field keyed on __typename, which tells the reader to parse the
                 * fragment from the current object.
                 */
                val fields: Array<q3.p_2> = arrayOf(
                    q3.p_2(
                        q3.p_2.e_2.FRAGMENT,
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        emptyList()
                    )
                )
            }
        }

        companion object {
            val fields: Array<q3.p_2> = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), q3.p_2(
                    q3.p_2.e_2.STRING,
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
     * List items are nullable, so a missing price for one id does not reject the whole list.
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
             * The LIST field binds its ids argument to the ids variable, matching
             * SelectedArticlesPrices(ids: $ids).
             */
            val fields: Array<q3.p_2> = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false,
                    emptyList()
                ), q3.p_2(
                    q3.p_2.e_2.LIST,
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
    ) : q3.l_2.a_2 {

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
             * Binds the Company "id" argument to the id_company variable.
             */
            val fields: Array<q3.p_2> = arrayOf(
                q3.p_2(
                    q3.p_2.e_2.OBJECT,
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
