/*
 * Defines the GetCips GraphQL query for the Apollo runtime. It holds a company id, a page size and
 * a cursor, sends them as variables, and parses the reply into a tree of Data, Company, CipPrices,
 * PageInfo, Edge and Node. Parsing starts in responseFieldMapper, which hands the reader to
 * CompanyAdapter; the adapters in this package then walk down the tree using each class's FIELDS
 * array, so FIELDS order must match the indices the adapters read. Data.marshaller walks the same
 * tree the other way to write it back out, and every nested class compares and hashes by value.
 */
package app.graphql.cip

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
import app.blacklist.ArgumentsBuilder
import columntypes.FieldType

/**
 * The three constructor values feed both the request variables and equals/hashCode, so two queries
 * for the same company, page size and cursor compare equal.
 */
class GetCipsQuery(
    val id_company: String,
    val first: Int,
    val after: String
) : Query<GetCipsQuery.Data, GetCipsQuery.Data, Operation.Variables> {
    /**
     * Every other parse overload funnels into this one, which lets SimpleOperationResponseParser
     * drive responseFieldMapper below.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCipsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so the BufferedSource overload does the work.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCipsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetCipsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCipsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersist to false and withoutAutoPersistInfo to true, the same as the no-argument
     * overload; only the three-argument overload further down lets a caller choose both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map always lists id_company, first,
            // after in that order.
            val map = LinkedHashMap<String, Any?>()
            map["id_company"] = id_company
            map["first"] = first
            map["after"] = after
            return map
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // id_company is written as a custom scalar of FieldType.ID, matching the ID! type
                // declared in QUERY_DOCUMENT; first and after use the built-in Int and String
                // writers.
                writer.writeCustom("id_company", FieldType.ID, id_company)
                writer.writeInt("first", first)
                writer.writeString("after", after)
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "15f26a48c52d781dbe419ce4c25a8ecd89694b02a552e8245998a6031f7a4a50"

    /**
     * This is where response parsing begins. It reads the single field in Data.FIELDS through
     * CompanyAdapter, which in turn reads CipPrices, PageInfo, the edges and the nodes. A null
     * company throws NullPointerException.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            val company: Company = reader.readObject(Data.FIELDS[0], CompanyAdapter)!!
            return Data(company)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is its own wrapped type, so the parsed result passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun composeRequestBody(
        autoPersist: Boolean,
        withoutAutoPersistInfo: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersist,
            withoutAutoPersistInfo,
            scalarTypeAdapters
        )
    }

    /**
     * Root of the parsed reply, holding the one Company looked up by id_company.
     */
    class Data(
        val company: Company
    ) : Operation.Data {
        override fun toString(): String = "Data(company=$company)"

        /**
         * Mirrors the adapters in reverse. At each level it writes the typename first, then the
         * children, using the same FIELDS indices the adapters read, so the two sides must change
         * together.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { companyWriter ->
                val prices = company.cipPrices
                companyWriter.writeString(Company.FIELDS[0], company.typename)
                companyWriter.writeObject(Company.FIELDS[1], ResponseFieldMarshaller.invoke { pricesWriter ->
                    pricesWriter.writeString(CipPrices.FIELDS[0], prices.typename)
                    pricesWriter.writeObject(CipPrices.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
                        pageWriter.writeString(PageInfo.FIELDS[0], prices.pageInfo.typename)
                        pageWriter.writeBoolean(PageInfo.FIELDS[1], prices.pageInfo.hasNext)
                    })
                    // The lambda receives the list as nullable, hence the safe call. Each edge
                    // becomes its own nested object, and an empty list writes no items.
                    pricesWriter.writeList(CipPrices.FIELDS[2], prices.edges) { edges, listWriter ->
                        edges?.forEach { edge ->
                            listWriter.writeObject(ResponseFieldMarshaller.invoke { edgeWriter ->
                                edgeWriter.writeString(Edge.FIELDS[0], edge.typename)
                                edgeWriter.writeString(Edge.FIELDS[1], edge.cursor)
                                // The node object is written entirely by the fragment's own
                                // marshaller; Node.typename is not written separately here.
                                edgeWriter.writeObject(Edge.FIELDS[2], edge.node.fragments.cipPriceFragment.marshaller())
                            })
                        }
                    }
                })
            })
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (company != other.company) return false
            return true
        }

        override fun hashCode(): Int = company.hashCode()

        companion object {
            // The id argument of the Company field is bound to the id_company variable, matching
            // Company(id: $id_company) in QUERY_DOCUMENT.
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "Company",
                    "Company",
                    ArgumentsBuilder.of("id", mapOf("kind" to "Variable", "variableName" to "id_company")),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * Company level of the reply; cipPrices holds the single page requested by first and after.
     */
    class Company(
        val typename: String,
        val cipPrices: CipPrices
    ) {
        override fun toString(): String = "Company(__typename=$typename, cipPrices=$cipPrices)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Company) return false
            if (typename != other.typename) return false
            if (cipPrices != other.cipPrices) return false
            return true
        }

        /**
         * Combines the same fields that equals compares, with a multiplier of 31, so equal objects
         * always get equal hashes.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + cipPrices.hashCode()
            return result
        }

        companion object {
            /**
             * CompanyAdapter reads index 0 as the typename and index 1 as CipPrices. The first and
             * after arguments of CipPrices are bound to the query variables of the same names.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "CipPrices",
                    "CipPrices",
                    mapOf(
                        "first" to mapOf("kind" to "Variable", "variableName" to "first"),
                        "after" to mapOf("kind" to "Variable", "variableName" to "after")
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * One page of the result: paging info plus the list of edges, none of them null once parsed.
     */
    class CipPrices(
        val typename: String,
        val pageInfo: PageInfo,
        val edges: List<Edge>
    ) {
        override fun toString(): String =
            "CipPrices(__typename=$typename, pageInfo=$pageInfo, edges=$edges)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CipPrices) return false
            if (typename != other.typename) return false
            if (pageInfo != other.pageInfo) return false
            if (edges != other.edges) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + pageInfo.hashCode()
            result = 31 * result + edges.hashCode()
            return result
        }

        companion object {
            /**
             * Order matters, because CipPricesAdapter and Data.marshaller use index 0 for the
             * typename, 1 for pageInfo and 2 for edges.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "pageInfo",
                    "pageInfo",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forList(
                    "edges",
                    "edges",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    class PageInfo(
        val typename: String,
        val hasNext: Boolean
    ) {
        override fun toString(): String = "PageInfo(__typename=$typename, hasNext=$hasNext)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false
            if (typename != other.typename) return false
            if (hasNext != other.hasNext) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // The Boolean adds 1 for true and 0 for false. For example, a typename hash h with
            // hasNext true gives 31*h + 1.
            result = 31 * result + if (hasNext) 1 else 0
            return result
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forBoolean(
                    "hasNext",
                    "hasNext",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * Pairs a cursor string with its Node; both are required, so EdgeAdapter throws if either is
     * missing.
     */
    class Edge(
        val typename: String,
        val cursor: String,
        val node: Node
    ) {
        override fun toString(): String = "Edge(__typename=$typename, cursor=$cursor, node=$node)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge) return false
            if (typename != other.typename) return false
            if (cursor != other.cursor) return false
            if (node != other.node) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + cursor.hashCode()
            result = 31 * result + node.hashCode()
            return result
        }

        companion object {
            /**
             * EdgeAdapter and Data.marshaller read these by index: 0 for the typename, 1 for the
             * cursor, 2 for the node.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "cursor",
                    "cursor",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "node",
                    "node",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * Keeps the node's typename apart from the fragment data, which sits in Fragments.
     */
    class Node(
        val typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String = "Node(__typename=$typename, fragments=$fragments)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            /**
             * NodeAdapter reads only index 0 of this array; the fragment is read through
             * Fragments.FIELDS instead.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }

        /**
         * Holds the CipPriceFragment spread on the node. NodeAdapter fills it, and Data.marshaller
         * writes the node from it.
         */
        class Fragments(
            val cipPriceFragment: app.cip.price.CipPriceFragment
        ) {
            override fun toString(): String = "Fragments(cipPriceFragment=$cipPriceFragment)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (cipPriceFragment != other.cipPriceFragment) return false
                return true
            }

            override fun hashCode(): Int = cipPriceFragment.hashCode()

            companion object {
                // A fragment field keyed on __typename, which NodeAdapter passes to readFragment
                // together with CipPriceFragmentReader.
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }
    }

    override fun toString(): String = "GetCipsQuery(id_company=$id_company, first=$first, after=$after)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCipsQuery) return false
        if (id_company != other.id_company) return false
        if (first != other.first) return false
        if (after != other.after) return false
        return true
    }

    /**
     * Hashes the same three values that equals compares, and first is added as a plain Int. For
     * example, with id hash h, first = 20 and after hash a, the result is 31*(31*h + 20) + a.
     */
    override fun hashCode(): Int {
        var result = id_company.hashCode()
        result = 31 * result + first
        result = 31 * result + after.hashCode()
        return result
    }

    companion object {
        /**
         * Minified once, when the companion object is first initialised. Each $ is written as
         * ${'$'} so Kotlin does not treat the GraphQL variables as string templates. The
         * CipPriceFragment definition travels in the same document as the query that spreads it.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
            query GetCips(${'$'}id_company: ID!, ${'$'}first: Int!, ${'$'}after: String!) {
              Company(id: ${'$'}id_company) {
                __typename
                CipPrices(first: ${'$'}first, after: ${'$'}after) {
                  __typename
                  pageInfo {
                    __typename
                    hasNext
                  }
                  edges {
                    __typename
                    cursor
                    node {
                      __typename
                      ...CipPriceFragment
                    }
                  }
                }
              }
            }
            fragment CipPriceFragment on CipPrice {
              __typename
              UnitTax
              Unit
              MunitTax
              Munit
              Pack
              PackTax
              ValidityFrom
              ValidityTo
              IdArticle
            }
            """.trimIndent()
        )

        /**
         * Returns GetCips, matching the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetCips"
        }
    }
}
