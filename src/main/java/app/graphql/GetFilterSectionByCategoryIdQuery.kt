/*
 * Defines the GraphQL query that loads a category's filter section by category ID, narrowed by the
 * constructor's other values. The three required constructor values are always sent, while each
 * Input-wrapped one is sent only when defined, both by the request marshaller and by valueMap. A
 * response flows from the parse overloads through SimpleOperationResponseParser into DataMapper,
 * which reads getCategoryById. Data.marshaller writes that nesting back out as category, then
 * esFilter, then the FilterSectionFragment fields. The FIELDS arrays are addressed by index, so
 * their order must match the readers and writers.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.category.FilterSectionFragment
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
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

/**
 * selectedAttributes, keyword, availability, priceFrom and priceTo are Input values: one that is
 * not defined is left out of the request, while a defined one holding null is sent as null.
 */
data class GetFilterSectionByCategoryIdQuery(
    val id: Int,
    val param: PriceUnit,
    val id_businesses: List<Int>,
    val selectedAttributes: Input<List<Int>>,
    val keyword: Input<String>,
    val availability: Input<AvailabilityStatus>,
    val priceFrom: Input<Double>,
    val priceTo: Input<Double>
) : Query<GetFilterSectionByCategoryIdQuery.Data, GetFilterSectionByCategoryIdQuery.Data,
    Operation.Variables> {
    /**
     * All parse overloads end here, handing this query to SimpleOperationResponseParser together
     * with the adapters.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetFilterSectionByCategoryIdQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer and reuses the source overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetFilterSectionByCategoryIdQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<GetFilterSectionByCategoryIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetFilterSectionByCategoryIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true map to autoPersist and withQueryDocument of the overload further down, so the
     * full query text goes in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed data as is, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variablesObject = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("id", id)
                // The PriceUnit enum is sent by its rawValue string, not by its Kotlin name.
                writer.writeString("param", param.rawValue)
                // id_businesses is required, so it is always written; an empty list goes out as an
                // empty list, not as null.
                writer.writeList("id_businesses") { listItemWriter ->
                    for (item in id_businesses) {
                        listItemWriter.writeInt(item)
                    }
                }
                if (selectedAttributes.defined) {
                    // When the defined value is null, the let yields null and the field is written
                    // as null instead of a list; otherwise each Int is written in order, so [3, 7]
                    // is sent as 3 then 7.
                    writer.writeList("selectedAttributes", selectedAttributes.value?.let {
                        InputFieldWriter.ListWriter { listItemWriter -> for (item in it) {
                            listItemWriter.writeInt(item)
                        } }
                    })
                }
                if (keyword.defined) {
                    writer.writeString("keyword", keyword.value)
                }
                if (availability.defined) {
                    // The safe call keeps a defined null availability as null; a set status is
                    // sent as its rawValue.
                    writer.writeString("availability", availability.value?.rawValue)
                }
                if (priceFrom.defined) {
                    writer.writeDouble("priceFrom", priceFrom.value)
                }
                if (priceTo.defined) {
                    writer.writeDouble("priceTo", priceTo.value)
                }
            }
        }

        // Unlike the marshaller, this map keeps param and availability as enum objects rather than
        // raw strings. A key is present only when its Input is defined; for example, keyword
        // undefined and priceTo defined as null give no keyword key and a priceTo key mapped to
        // null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = id
            result["param"] = param
            result["id_businesses"] = id_businesses
            if (selectedAttributes.defined) {
                result["selectedAttributes"] = selectedAttributes.value
            }
            if (keyword.defined) {
                result["keyword"] = keyword.value
            }
            if (availability.defined) {
                result["availability"] = availability.value
            }
            if (priceFrom.defined) {
                result["priceFrom"] = priceFrom.value
            }
            if (priceTo.defined) {
                result["priceTo"] = priceTo.value
            }
            return result
        }
    }

    override fun variables(): Operation.Variables = variablesObject

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    companion object {
        /**
         * Returned by operationId() as this operation's fixed identifier.
         */
        val OPERATION_ID: String = "00ee73a76b574cc9b6d2a3abc2e71d9945b233462c86ec837055993bea9c17a7"

        /**
         * Minified once at companion initialisation; the text holds the query and the three
         * fragments it uses, chained from FilterSectionFragment to FilterAttributeFragment to
         * FilterAttributeValueFragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetFilterSectionByCategoryId(\$id: Int!, \$param: EDealPriceFilterTax!, \$id_businesses: [Int!]!, \$selectedAttributes: [Int!], \$keyword: String, \$availability: StockStatus, \$priceFrom: Float, \$priceTo: Float) {\n  getCategoryById(id: \$id) {\n    __typename\n    esFilter(param: \$param, id_businesses: \$id_businesses, selectedAttributes: \$selectedAttributes, keyword: \$keyword, availability: \$availability) {\n      __typename\n      ...FilterSectionFragment\n    }\n  }\n}\nfragment FilterSectionFragment on CategoryFilterPage {\n  __typename\n  filters(priceFrom: \$priceFrom, priceTo: \$priceTo) {\n    __typename\n    ...FilterAttributeFragment\n  }\n}\nfragment FilterAttributeFragment on FilterAttribute {\n  __typename\n  id_attribute\n  name\n  order\n  type\n  filterValues {\n    __typename\n    ...FilterAttributeValueFragment\n  }\n}\nfragment FilterAttributeValueFragment on FilterAttributeValue {\n  __typename\n  id_attribute_value\n  value\n  color\n  icon\n  jalveLixCount\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetFilterSectionByCategoryId"
            }
        }
    }

    /**
     * Reads the one root field; the !! makes a null getCategoryById throw instead of yielding
     * Data.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            val getCategoryById = reader.readObject(Data.FIELDS[0], TagAdapter)!!
            return Data(getCategoryById)
        }
    }

    data class Data(
        val getCategoryById: GetCategoryById
    ) : Operation.Data {
        /**
         * Writes three levels: getCategoryById with its __typename, inside it esFilter with its
         * own __typename, and then the FilterSectionFragment marshaller writing its fields
         * straight into the esFilter writer.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                categoryWriter.writeString(GetCategoryById.FIELDS[0], getCategoryById.__typename)
                // Index 1 of GetCategoryById.FIELDS is the esFilter field, so reordering that
                // array would change what is written here.
                categoryWriter.writeObject(GetCategoryById.FIELDS[1], ResponseFieldMarshaller.invoke { filterWriter ->
                    filterWriter.writeString(EsFilter.RESPONSE_FIELDS[0], getCategoryById.esFilter.__typename)
                    getCategoryById.esFilter.fragments.filterSectionFragment.marshaller().marshal(filterWriter)
                })
            })
        }

        companion object {
            /**
             * The root field takes id as a Variable reference, resolved from variables(), and is
             * marked not optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("getCategoryById", "getCategoryById",
                    mapOf("id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ), false, listOf())
            )
        }
    }

    data class GetCategoryById(
        val __typename: String,
        val esFilter: EsFilter
    ) {
        companion object {
            /**
             * Index 0 is __typename and index 1 is esFilter, whose five arguments are Variable
             * references. priceFrom and priceTo are absent here because the query document passes
             * them to filters inside FilterSectionFragment instead.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forObject("esFilter", "esFilter", mapOf(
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
                ), false, listOf())
            )
        }
    }

    data class EsFilter(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the FilterSectionFragment spread on esFilter in the query document.
         */
        data class Fragments(
            val filterSectionFragment: FilterSectionFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )
            }
        }

        companion object {
            /**
             * Index 0 supplies the __typename field that Data.marshaller writes for esFilter.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
            )
        }
    }
}
