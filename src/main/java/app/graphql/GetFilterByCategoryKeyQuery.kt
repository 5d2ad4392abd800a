/*
 * Defines the GetFilterByCategoryKey GraphQL query for the Apollo client. It carries a category
 * key, a price parameter, business ids and three optional filters, and turns them into request
 * variables. The response is read into Data, which nests GetCategoryByKey, then EsFilter, then
 * FilterFragment. To send, composeRequestBody builds the body and variables() supplies a
 * VariablesWriter and valueMap that name the same six variables the document declares. To receive,
 * the parse overloads end in SimpleOperationResponseParser with EsFilterFetcher as the mapper, and
 * Data.marshaller writes the same tree back out.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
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
import com.apollographql.apollo.internal.response.RealResponseReader
import okio.ByteString
import app.category.FilterFragment
import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit

/**
 * Required inputs are plain values, while selectedAttributes, keyword and availability are Apollo
 * Input wrappers: an absent Input leaves its key out of the variables, and a defined one is sent
 * even when its value is null.
 */
class GetFilterByCategoryKeyQuery(
    category_key: String,
    param: PriceUnit,
    idBusinesses: List<Int>,
    selectedAttributes: Input<List<Int>>,
    keyword: Input<String>,
    availability: Input<AvailabilityStatus>
) : Query<GetFilterByCategoryKeyQuery.Data, GetFilterByCategoryKeyQuery.Data, Operation.Variables> {
    /**
     * Every parse overload ends here; SimpleOperationResponseParser reads the response and builds
     * Data through the mapper returned by responseFieldMapper(), using the given scalar adapters.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetFilterByCategoryKeyQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetFilterByCategoryKeyQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This and the next overload fall back to ScalarTypeAdapters.DEFAULT, so no custom scalar
     * adapters apply.
     */
    override fun parse(source: BufferedSource): Response<GetFilterByCategoryKeyQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetFilterByCategoryKeyQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as the overload above, built with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    /**
     * Name, id and document all come from the companion, so every instance reports the same
     * values.
     */
    override fun name(): OperationName = OPERATION

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is its own wrapper type, so the parsed value is handed back as is, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the per-instance variables object declared below; its methods read the query's
     * properties when they run.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * A fresh EsFilterFetcher on each call; it keeps no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = EsFilterFetcher()

    /**
     * This overload passes both flags through unchanged, so the caller decides on persisted
     * queries and on including the document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    )

    /**
     * Result of esFilter: its __typename plus the FilterFragment spread. FIELDS holds two
     * identical __typename entries, and Data's marshaller uses only FIELDS[0].
     */
    data class EsFilter(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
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

        // Wraps the spread FilterFragment; its single FIELDS entry is a fragment field keyed on
        // __typename.
        data class Fragments(
            val filterFragment: FilterFragment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }
    }

    /**
     * Result of getCategoryByKey: its __typename and the esFilter object.
     */
    data class GetCategoryByKey(
        val __typename: String,
        val esFilter: EsFilter
    ) {
        companion object {
            /**
             * FIELDS[1] gives esFilter five arguments, each a Variable reference by name, and
             * marks the field non-optional; every variableName must match a key written by
             * VariablesWriter and a $variable declared in QUERY_DOCUMENT.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "esFilter",
                    "esFilter",
                    mapOf(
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
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * Response root: the one getCategoryByKey object.
     */
    data class Data(
        val getCategoryByKey: GetCategoryByKey
    ) : Operation.Data {
        /**
         * Rebuilds the response tree in the query's nesting: the getCategoryByKey object with its
         * __typename, then esFilter inside it with its own __typename.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                categoryWriter.writeString(GetCategoryByKey.FIELDS[0], getCategoryByKey.__typename)
                categoryWriter.writeObject(GetCategoryByKey.FIELDS[1], ResponseFieldMarshaller.invoke { filterWriter ->
                    filterWriter.writeString(EsFilter.FIELDS[0], getCategoryByKey.esFilter.__typename)
                    // FilterFragment's own marshaller writes into the same filterWriter, so the
                    // fragment's fields sit flat beside esFilter's __typename, as a fragment
                    // spread appears in the JSON.
                    getCategoryByKey.esFilter.fragments.filterFragment.marshaller().marshal(filterWriter)
                })
            })
        }

        companion object {
            /**
             * getCategoryByKey takes category_key as its only argument and is marked non-optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "getCategoryByKey",
                    "getCategoryByKey",
                    mapOf(
                        "category_key" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "category_key"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * Maps the response root into Data; parse reaches it through responseFieldMapper().
     */
    class EsFilterFetcher : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // The reader must be a RealResponseReader, or the cast throws ClassCastException;
            // CreditModuleMapper reads the getCategoryByKey object, and a null result throws
            // NullPointerException through !!.
            return Data(
                (reader as RealResponseReader<*>).readObject(
                    Data.FIELDS[0],
                    CreditModuleMapper
                )!!
            )
        }
    }

    /**
     * Writes the request variables into the body under the names QUERY_DOCUMENT declares.
     */
    class VariablesWriter(private val variables: GetFilterByCategoryKeyQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // category_key, param and id_businesses are required and written on every call.
            writer.writeString(
                "category_key",
                variables.categoryKey
            )
            // param is sent through writeString as its value property, not as the PriceUnit
            // object.
            writer.writeString(
                "param",
                variables.param.value
            )
            // IdBusinessesWriter sends the ids one by one in list order; an empty list is sent as
            // an empty list.
            writer.writeList(
                "id_businesses",
                IdBusinessesWriter(
                    variables
                )
            )
            // Only a defined Input is written. A defined null list passes a null list writer, so
            // selectedAttributes goes out as null, while an absent Input leaves the key out
            // entirely.
            if (variables.selectedAttributes.defined) {
                val list = variables.selectedAttributes.value
                writer.writeList(
                    "selectedAttributes",
                    if (list != null) SelectedAttributesWriter(list) else null
                )
            }
            // Same rule for keyword: absent means no key, and defined null means an explicit null.
            if (variables.keyword.defined) writer.writeString(
                "keyword",
                variables.keyword.value
            )
            // availability goes out as the enum's rawValue; a defined null value writes null
            // through the safe call.
            if (variables.availability.defined) writer.writeString(
                "availability",
                variables.availability.value?.rawValue
            )
        }
    }

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller =
            VariablesWriter(this@GetFilterByCategoryKeyQuery)

        // Mirrors VariablesWriter in a LinkedHashMap, so keys keep insertion order: the three
        // required keys, then each optional key only when it is defined. Unlike the writer, param
        // and availability are stored as objects, not as value or rawValue. Example: with
        // selectedAttributes defined as null and the other two absent, the map holds category_key,
        // param, id_businesses and selectedAttributes mapped to null.
        override fun valueMap(): Map<String, Any?> {
            val map = linkedMapOf<String, Any?>()
            map["category_key"] = categoryKey
            map["param"] = param
            map["id_businesses"] = idBusinesses
            if (selectedAttributes.defined) {
                map["selectedAttributes"] = selectedAttributes.value
            }
            if (keyword.defined) {
                map["keyword"] = keyword.value
            }
            if (availability.defined) {
                map["availability"] = availability.value
            }
            return map
        }
    }

    /**
     * List writer for id_businesses that writes each id with writeInt, in list order.
     */
    class IdBusinessesWriter(private val GetFilterByCategoryKeyQueryP: GetFilterByCategoryKeyQuery) :
        Function1<InputFieldWriter.ListItemWriter, Unit> {
        override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
            for (item in GetFilterByCategoryKeyQueryP.idBusinesses) {
                listItemWriter.writeInt(item)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() for every instance.
         */
        private const val OPERATION_ID: String =
            "38408a9c4748658640cad5f51128ba2ac9da30dd286d7256ff3369261d3a0a52"

        /**
         * Minified once, when the companion initializes. The document declares six variables,
         * three of them required, and pulls in FilterFragment, FilterAttributeFragment and
         * FilterAttributeValueFragment; its selections must stay in step with the FIELDS arrays
         * and with FilterFragment's mapping.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetFilterByCategoryKey(\$category_key: String!, \$param: EDealPriceFilterTax!, \$id_businesses: [Int!]!, \$selectedAttributes: [Int!], \$keyword: String, \$availability: StockStatus) {\n  getCategoryByKey(category_key: \$category_key) {\n    __typename\n    esFilter(param: \$param, id_businesses: \$id_businesses, selectedAttributes: \$selectedAttributes, keyword: \$keyword, availability: \$availability) {\n      __typename\n      ...FilterFragment\n    }\n  }\n}\nfragment FilterFragment on CategoryFilterPage {\n  __typename\n  filters {\n    __typename\n    ...FilterAttributeFragment\n  }\n  price_from\n  price_to\n}\nfragment FilterAttributeFragment on FilterAttribute {\n  __typename\n  id_attribute\n  name\n  order\n  type\n  filterValues {\n    __typename\n    ...FilterAttributeValueFragment\n  }\n}\nfragment FilterAttributeValueFragment on FilterAttributeValue {\n  __typename\n  id_attribute_value\n  value\n  color\n  icon\n  jalveLixCount\n}")

        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION: OperationName = object : OperationName {
            override fun name(): String = "GetFilterByCategoryKey"
        }
    }

    /**
     * List writer for selectedAttributes, built only when the defined list is non-null; it writes
     * each Int in order.
     */
    class SelectedAttributesWriter(private val list0: List<Int>) : InputFieldWriter.ListWriter {
        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            for (element in list0) {
                listItemWriter.writeInt(element)
            }
        }
    }

    /**
     * Identity short-circuits. Otherwise all six values must match: param is compared by reference
     * with ===, and the other five with ==.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else {
            other is GetFilterByCategoryKeyQuery && (
                this.categoryKey == other.categoryKey && param === other.param && idBusinesses == other.idBusinesses &&
                this.selectedAttributes == other.selectedAttributes && keyword == other.keyword &&
                this.availability == other.availability)
        }

    /**
     * Backing properties for the constructor values; category_key is exposed as categoryKey.
     */
    val categoryKey = category_key

    val param = param

    val idBusinesses = idBusinesses

    val selectedAttributes = selectedAttributes

    val keyword = keyword

    val availability = availability

    /**
     * Combines the six hash codes in declaration order with multiplier 31,
     * ((((k*31+p)*31+ids)*31+sel)*31+kw)*31+av, and Int overflow wraps silently.
     */
    override fun hashCode(): Int =
        ((((categoryKey.hashCode() * 31 + param.hashCode()) * 31 + idBusinesses.hashCode()) * 31 +
            selectedAttributes.hashCode()) * 31 + keyword.hashCode()) * 31 + availability.hashCode()

    /**
     * Prints each value under its GraphQL variable name, such as category_key and id_businesses.
     */
    override fun toString(): String =
        "GetFilterByCategoryKeyQuery(category_key=$categoryKey, param=$param, id_businesses=$idBusinesses, " +
            "selectedAttributes=$selectedAttributes, keyword=$keyword, availability=$availability)"
}
