/*
 * Defines an Apollo query that loads a category by numeric id and, beneath it, the esFilter page
 * described by FilterFragment. It takes three required variables (id, param, id_businesses) and
 * three optional ones wrapped in Input (selectedAttributes, keyword, availability). Requests
 * combine QUERY_DOCUMENT with the variables object, whose valueMap and CategoryFilterMarshaller
 * both leave out any optional variable that was never defined. Responses pass through
 * SimpleOperationResponseParser and FilterDataParser into the Data, GetCategoryById, EsFilter and
 * Fragments tree, and Data.marshaller writes that tree back out. Equality and hashing cover all
 * six constructor values.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.category.FilterFragment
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

class GetFilterByCategoryIdQuery(val id: Int, val param: PriceUnit, val idBusinesses: List<Int>, val selectedAttributes: Input<List<Int>>, val keyword: Input<String>, val availability: Input<AvailabilityStatus>) : Query<GetFilterByCategoryIdQuery.Data, GetFilterByCategoryIdQuery.Data, Operation.Variables> {
    /**
     * All parse overloads funnel here: ByteString input is wrapped in an okio Buffer, and missing
     * adapters default to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetFilterByCategoryIdQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetFilterByCategoryIdQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetFilterByCategoryIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetFilterByCategoryIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed flags, autoPersistQueries=false and withQueryDocument=true, so the full document is
     * always sent; the three-argument overload lets callers choose both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    override fun name(): OperationName = OPERATION

    override fun operationId() = "e46bf27412ad4b72374840b6cce5bbea412bd949057777c0c847b29fb34d91ae"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is returned as it is, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper() = FilterDataParser()

    class FilterDataParser : ResponseFieldMapper<Data> {
        // Reads the only top-level field through PersonMediaAdapter; the !! throws if the server
        // returns null for getCategoryById.
        override fun map(responseReader: ResponseReader): Data {
            val getCategoryById = responseReader.readObject(Data.FIELDS[0], PersonMediaAdapter)!!
            return Data(getCategoryById)
        }
    }


    /**
     * The same variables object is returned on every call; it reads the current constructor values
     * from this query.
     */
    override fun variables() = operationVariables

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * True only when all six arguments match; param is compared by reference rather than with
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetFilterByCategoryIdQuery) return false
        if (id != other.id) return false
        if (param !== other.param) return false
        if (idBusinesses != other.idBusinesses) return false
        if (selectedAttributes != other.selectedAttributes) return false
        if (keyword != other.keyword) return false
        if (availability != other.availability) return false
        return true
    }

    /**
     * Combines the six hashes in constructor order with the usual multiplier of 31, so it stays
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + param.hashCode()
        result = 31 * result + idBusinesses.hashCode()
        result = 31 * result + selectedAttributes.hashCode()
        result = 31 * result + keyword.hashCode()
        result = 31 * result + availability.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetFilterByCategoryIdQuery(id=$id, param=$param, id_businesses=$idBusinesses, selectedAttributes=$selectedAttributes, keyword=$keyword, availability=$availability)"
    }

    /**
     * The three required variables are always written. id_businesses is written item by item in
     * list order under the GraphQL name id_businesses, not the Kotlin name idBusinesses.
     */
    class CategoryFilterMarshaller(private val query: GetFilterByCategoryIdQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeInt("id", query.id)
            // The request carries PriceUnit's value string, not the enum object that valueMap
            // stores.
            writer.writeString("param", query.param.value)
            writer.writeList("id_businesses") { listItemWriter ->
                query.idBusinesses.forEach {
                    listItemWriter.writeInt(it)
                }
            }
            // Optional variables are only written when they were defined; a defined null is written as null.
            if (query.selectedAttributes.defined) {
                // A defined non-null list is streamed through IntListWriter; a defined null passes
                // a null ListWriter instead.
                writer.writeList("selectedAttributes", query.selectedAttributes.value?.let { IntListWriter(it) })
            }
            if (query.keyword.defined) {
                writer.writeString("keyword", query.keyword.value)
            }
            if (query.availability.defined) {
                // AvailabilityStatus is sent as its rawValue string, matching the StockStatus
                // variable type in QUERY_DOCUMENT.
                writer.writeString("availability", query.availability.value?.rawValue)
            }
        }


    }


    /**
     * Writes each Int of the wrapped list in order; an empty list writes no items.
     */
    class IntListWriter(private val list: List<Int>) : InputFieldWriter.ListWriter {
        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            list.forEach {
                listItemWriter.writeInt(it)
            }
        }

    }


    /**
     * Root of the response, holding the one required getCategoryById object.
     */
    class Data(val getCategoryById: GetCategoryById) : Operation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (getCategoryById != other.getCategoryById) return false
            return true
        }

        override fun hashCode(): Int {
            var result = getCategoryById.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(getCategoryById=$getCategoryById)"
        }

        /**
         * Rebuilds the nested JSON: getCategoryById with __typename and esFilter. Inside esFilter,
         * only __typename is written here; the filterFragment marshaller writes its own fields
         * into the same writer, so they land directly in the esFilter object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                categoryWriter.writeString(GetCategoryById.FIELDS[0], getCategoryById.typename)
                categoryWriter.writeObject(GetCategoryById.FIELDS[1], ResponseFieldMarshaller.invoke { filterWriter ->
                    filterWriter.writeString(EsFilter.FIELDS[0], getCategoryById.esFilter.typename)
                    getCategoryById.esFilter.fragments.filterFragment.marshaller().marshal(filterWriter)
                })
            })
        }

        companion object {
            /**
             * Binds the id argument of getCategoryById to the operation variable named id.
             */
            private val idArguments: Map<String, Any> = mapOf(
                "id" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "id"
                )
            )
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getCategoryById", "getCategoryById", idArguments, false, null)
            )

        }

    }

    class GetCategoryById(val typename: String, val esFilter: EsFilter) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetCategoryById) return false
            if (typename != other.typename) return false
            if (esFilter != other.esFilter) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + esFilter.hashCode()
            return result
        }

        override fun toString(): String {
            return "GetCategoryById(__typename=$typename, esFilter=$esFilter)"
        }

        companion object {
            /**
             * Each of the five esFilter arguments is bound to a variable of the same name. The key
             * id_businesses has to match the valueMap key and $id_businesses in QUERY_DOCUMENT.
             */
            private val esFilterArguments: Map<String, Any> = mapOf(
                "param" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "param"
                ),
                "id_businesses" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "id_businesses"
                ),
                "selectedAttributes" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "selectedAttributes"
                ),
                "keyword" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "keyword"
                ),
                "availability" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "availability"
                )
            )
            /**
             * Index 0 is __typename and index 1 is esFilter together with its argument map;
             * Data.marshaller uses these positions.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("esFilter", "esFilter", esFilterArguments, false, null)
            )

        }

    }

    /**
     * Result object of esFilter: its __typename plus the parsed FilterFragment carried in
     * fragments.
     */
    class EsFilter(val typename: String, val fragments: Fragments) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EsFilter) return false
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
            return "EsFilter(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )

        }

        /**
         * Holds the FilterFragment parsed from the esFilter object; equality and hashing delegate
         * entirely to that fragment.
         */
        class Fragments(val filterFragment: FilterFragment) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (filterFragment != other.filterFragment) return false
                return true
            }

            override fun hashCode(): Int {
                return filterFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(filterFragment=$filterFragment)"
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

            }

        }

    }

    @Transient
    private val operationVariables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = CategoryFilterMarshaller(this@GetFilterByCategoryIdQuery)
        // Required variables are always present. An optional one is added only when defined, so an
        // undefined keyword leaves no "keyword" key, while a defined null produces "keyword" ->
        // null. Unlike the marshaller, param and availability are stored here as their objects,
        // not as their value or rawValue strings.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = id
            result["param"] = param
            result["id_businesses"] = idBusinesses
            if (selectedAttributes.defined) {
                result["selectedAttributes"] = selectedAttributes.value
            }
            if (keyword.defined) {
                result["keyword"] = keyword.value
            }
            if (availability.defined) {
                result["availability"] = availability.value
            }
            return result
        }

    }


    companion object {
        /**
         * The three fragment definitions follow the operation because the ...FilterFragment
         * spread, and the spreads nested inside it, must be defined in the same document.
         * id_businesses is a required list of non-null Ints, while the last three variables may be
         * omitted.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
    |query GetFilterByCategoryId(${'$'}id: Int!, ${'$'}param: EDealPriceFilterTax!, ${'$'}id_businesses: [Int!]!, ${'$'}selectedAttributes: [Int!], ${'$'}keyword: String, ${'$'}availability: StockStatus) {
    |  getCategoryById(id: ${'$'}id) {
    |    __typename
    |    esFilter(param: ${'$'}param, id_businesses: ${'$'}id_businesses, selectedAttributes: ${'$'}selectedAttributes, keyword: ${'$'}keyword, availability: ${'$'}availability) {
    |      __typename
    |      ...FilterFragment
    |    }
    |  }
    |}
    |fragment FilterFragment on CategoryFilterPage {
    |  __typename
    |  filters {
    |    __typename
    |    ...FilterAttributeFragment
    |  }
    |  price_from
    |  price_to
    |}
    |fragment FilterAttributeFragment on FilterAttribute {
    |  __typename
    |  id_attribute
    |  name
    |  order
    |  type
    |  filterValues {
    |    __typename
    |    ...FilterAttributeValueFragment
    |  }
    |}
    |fragment FilterAttributeValueFragment on FilterAttributeValue {
    |  __typename
    |  id_attribute_value
    |  value
    |  color
    |  icon
    |  jalveLixCount
    |}
    """.trimMargin()
            )

        /**
         * Must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION: OperationName = object : OperationName {
                override fun name() = "GetFilterByCategoryId"
            }
    }
}
