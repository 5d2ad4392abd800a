/*
 * Describes one GraphQL query that fetches the filter section of a category by its key, and turns
 * the JSON response back into typed objects. The constructor arguments become request variables
 * through the variables object, which marshaller() and valueMap() read. The query text is built
 * once in the companion and returned by queryDocument(). Responses are parsed by
 * responseFieldMapper() from the top down: Data reads getCategoryByKey, which reads esFilter,
 * which hands the rest to FilterSectionFragment. Each level's marshaller() writes the same shape
 * back out.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.category.FilterSectionFragment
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
 * The first three properties are required variables. The Input ones default to absent, so they are
 * left out of the request unless the caller sets them.
 */
data class GetFilterSectionByCategoryKeyQuery(
  val category_key: String,
  val param: PriceUnit,
  val id_businesses: List<Int>,
  val selectedAttributes: Input<List<Int>> = Input.absent(),
  val keyword: Input<String> = Input.absent(),
  val availability: Input<AvailabilityStatus> = Input.absent(),
  val priceFrom: Input<Double> = Input.absent(),
  val priceTo: Input<Double> = Input.absent()
) : Query<GetFilterSectionByCategoryKeyQuery.Data, GetFilterSectionByCategoryKeyQuery.Data, Operation.Variables> {
  /**
   * The other parse overloads end up here. SimpleOperationResponseParser uses this query's
   * responseFieldMapper() to build Data from the response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetFilterSectionByCategoryKeyQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so both input types share one parse path. The no-adapter
   * overloads below fill in ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetFilterSectionByCategoryKeyQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetFilterSectionByCategoryKeyQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetFilterSectionByCategoryKeyQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads pass autoPersistQueries = false and withQueryDocument = true to the full
   * overload's composer.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Required variables are always written. Each optional one is written only when its Input is
    // defined. A defined Input that holds null still passes null to the writer, while an absent
    // one writes no key at all.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("category_key", this@GetFilterSectionByCategoryKeyQuery.category_key)
      writer.writeString("param", this@GetFilterSectionByCategoryKeyQuery.param.rawValue)
      // Writes each business id as an Int, in list order. An empty list still writes the key, with
      // no items.
      writer.writeList("id_businesses") { listItemWriter ->
        this@GetFilterSectionByCategoryKeyQuery.id_businesses.forEach { listItemWriter.writeInt(it) }
      }
      if (this@GetFilterSectionByCategoryKeyQuery.selectedAttributes.defined) {
        // If the defined value is null, `let` yields null, so a null list writer is passed in
        // place of an empty list.
        writer.writeList("selectedAttributes", this@GetFilterSectionByCategoryKeyQuery.selectedAttributes.value?.let { InputFieldWriter.ListWriter { listItemWriter ->
          it.forEach { listItemWriter.writeInt(it) }
        } })
      }
      // keyword goes to the writer as is, with no conversion.
      if (this@GetFilterSectionByCategoryKeyQuery.keyword.defined) {
        writer.writeString("keyword", this@GetFilterSectionByCategoryKeyQuery.keyword.value)
      }
      // Sends the enum's rawValue, not its Kotlin name, because the query declares this variable
      // as StockStatus.
      if (this@GetFilterSectionByCategoryKeyQuery.availability.defined) {
        writer.writeString("availability", this@GetFilterSectionByCategoryKeyQuery.availability.value?.rawValue)
      }
      if (this@GetFilterSectionByCategoryKeyQuery.priceFrom.defined) {
        writer.writeDouble("priceFrom", this@GetFilterSectionByCategoryKeyQuery.priceFrom.value)
      }
      if (this@GetFilterSectionByCategoryKeyQuery.priceTo.defined) {
        writer.writeDouble("priceTo", this@GetFilterSectionByCategoryKeyQuery.priceTo.value)
      }
    }

    // Gives the same keys as marshaller() under the same defined checks. Enums are stored as
    // objects here, not as rawValue strings.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["category_key"] = this@GetFilterSectionByCategoryKeyQuery.category_key
      this["param"] = this@GetFilterSectionByCategoryKeyQuery.param
      this["id_businesses"] = this@GetFilterSectionByCategoryKeyQuery.id_businesses
      if (this@GetFilterSectionByCategoryKeyQuery.selectedAttributes.defined) {
        this["selectedAttributes"] = this@GetFilterSectionByCategoryKeyQuery.selectedAttributes.value
      }
      if (this@GetFilterSectionByCategoryKeyQuery.keyword.defined) {
        this["keyword"] = this@GetFilterSectionByCategoryKeyQuery.keyword.value
      }
      if (this@GetFilterSectionByCategoryKeyQuery.availability.defined) {
        this["availability"] = this@GetFilterSectionByCategoryKeyQuery.availability.value
      }
      if (this@GetFilterSectionByCategoryKeyQuery.priceFrom.defined) {
        this["priceFrom"] = this@GetFilterSectionByCategoryKeyQuery.priceFrom.value
      }
      if (this@GetFilterSectionByCategoryKeyQuery.priceTo.defined) {
        this["priceTo"] = this@GetFilterSectionByCategoryKeyQuery.priceTo.value
      }
    }
  }

  /**
   * Returns the fixed OPERATION_ID string from the companion, whatever the variable values are.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * The parse entry point. Each call reads one Data from the reader through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data.invoke(reader)
  }

  /**
   * The autoPersistQueries and withQueryDocument flags go straight to the composer. The shorter
   * overloads above fix them at false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The root of the response. It holds the single non-optional getCategoryByKey object.
   */
  data class Data(
    val getCategoryByKey: GetCategoryByKey
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], getCategoryByKey.marshaller())
    }

    companion object {
      /**
       * Binds the field's category_key argument to the query variable of the same name.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(responseName = "getCategoryByKey", fieldName = "getCategoryByKey", arguments = mapOf("category_key" to mapOf("kind" to "Variable", "variableName" to "category_key")), optional = false, conditions = emptyList()))

      /**
       * The `!!` throws a NullPointerException if getCategoryByKey is missing or null. This
       * matches optional = false.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(getCategoryByKey = readObject<GetCategoryByKey>(FIELDS[0]) { reader ->
          GetCategoryByKey.invoke(reader)
        }!!)
      }
    }

    data class GetCategoryByKey(
      val __typename: String,
      val esFilter: EsFilter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], esFilter.marshaller())
      }

      companion object {
        /**
         * Argument map for esFilter. It names param, id_businesses, selectedAttributes, keyword
         * and availability. priceFrom and priceTo are absent here; the query text passes them to
         * the fragment's filters field instead.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject(responseName = "esFilter", fieldName = "esFilter", arguments = mapOf("param" to mapOf("kind" to "Variable", "variableName" to "param"), "id_businesses" to mapOf("kind" to "Variable", "variableName" to "id_businesses"), "selectedAttributes" to mapOf("kind" to "Variable", "variableName" to "selectedAttributes"), "keyword" to mapOf("kind" to "Variable", "variableName" to "keyword"), "availability" to mapOf("kind" to "Variable", "variableName" to "availability")), optional = false, conditions = emptyList()))

        operator fun invoke(reader: ResponseReader): GetCategoryByKey = reader.run {
          GetCategoryByKey(__typename = readString(FIELDS[0])!!, esFilter = readObject<EsFilter>(FIELDS[1]) { reader ->
            EsFilter.invoke(reader)
          }!!)
        }
      }

      data class EsFilter(
        val __typename: String,
        val fragments: Fragments
      ) {
        /**
         * Writes __typename, then lets the fragment's marshaller write into the same writer. The
         * fragment's fields end up inline in the esFilter object, not nested under a key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], __typename)
          fragments.filterSectionFragment.marshaller().marshal(writer)
        }

        companion object {
          private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

          /**
           * Only FIELDS[0] is read here. Fragments.invoke then reads the fragment fields from the
           * same reader, with no nested object.
           */
          operator fun invoke(reader: ResponseReader): EsFilter = reader.run {
            EsFilter(__typename = readString(FIELDS[0])!!, fragments = Fragments.invoke(reader))
          }
        }

        data class Fragments(
          val filterSectionFragment: FilterSectionFragment
        ) {
          companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

            /**
             * readFragment uses the __typename entry to pick the fragment and passes the reader to
             * FilterSectionFragment.read.
             */
            operator fun invoke(reader: ResponseReader): Fragments = reader.run {
              val filterSectionFragment: FilterSectionFragment? = readFragment<FilterSectionFragment>(FIELDS[0]) { reader ->
                FilterSectionFragment.read(reader)
              }
              // If no fragment was read, `!!` throws, so an EsFilter is never built without its
              // FilterSectionFragment.
              Fragments(filterSectionFragment = filterSectionFragment!!)
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * An anonymous OperationName, returned by name(). It matches the operation name in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetFilterSectionByCategoryKey"
    }

    /**
     * An inline getter, so each access returns the literal string. operationId() passes it along
     * unchanged.
     */
    inline val OPERATION_ID:
        String
      get() = "62287aea07bb606a590759579f468bb7b656cce27ee6310c3b903a9e981b3446"

    /**
     * Built once when the companion is loaded. trimMargin strips the leading '|' markers and
     * `${'$'}` produces a literal dollar sign for GraphQL variables. The minified text holds the
     * query plus the three fragments it uses, FilterSectionFragment, FilterAttributeFragment and
     * FilterAttributeValueFragment, which reach down to jalveLixCount on each filter value.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetFilterSectionByCategoryKey(${'$'}category_key: String!, ${'$'}param: EDealPriceFilterTax!, ${'$'}id_businesses: [Int!]!, ${'$'}selectedAttributes: [Int!], ${'$'}keyword: String, ${'$'}availability: StockStatus, ${'$'}priceFrom: Float, ${'$'}priceTo: Float) {
        |  getCategoryByKey(category_key: ${'$'}category_key) {
        |    __typename
        |    esFilter(param: ${'$'}param, id_businesses: ${'$'}id_businesses, selectedAttributes: ${'$'}selectedAttributes, keyword: ${'$'}keyword, availability: ${'$'}availability) {
        |      __typename
        |      ...FilterSectionFragment
        |    }
        |  }
        |}
        |fragment FilterSectionFragment on CategoryFilterPage {
        |  __typename
        |  filters(priceFrom: ${'$'}priceFrom, priceTo: ${'$'}priceTo) {
        |    __typename
        |    ...FilterAttributeFragment
        |  }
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
        """.trimMargin())
  }
}
