/*
 * Defines the GraphQL query that fetches a category's metadata counts by id, for the Apollo
 * runtime. The runtime takes the query text from queryDocument(), the variables from the
 * CategoryInput held in marshaller, and the body from OperationRequestBodyComposer. Responses pass
 * through SimpleOperationResponseParser, which uses CategoryMetadataDataMapper to build Data. The
 * nested data classes mirror the response shape. Their RESPONSE_FIELDS arrays are read and written
 * by index, so their order must match every reader and marshaller. Equality and hashing cover all
 * six query values, including the fixed jalveLixCount.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import app.category.CategoryMetadataFragment
import app.api.graphql.AvailabilityStatus
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

class CategoryMetadataQuery(
  val categoryId: Int,
  val ids: List<Int>,
  val personsCount: Boolean,
  val subCategoriesCount: Boolean,
  val availability: Input<AvailabilityStatus>
) : Query<CategoryMetadataQuery.Data, CategoryMetadataQuery.Data, Operation.Variables> {
  /**
   * Every parse overload ends here. The ByteString forms first copy into an okio Buffer, and the
   * forms without adapters use ScalarTypeAdapters.DEFAULT, so custom scalar handling applies only
   * when adapters are passed in.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CategoryMetadataQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CategoryMetadataQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<CategoryMetadataQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<CategoryMetadataQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * In Apollo's composer, false turns persisted-query mode off and true includes the query
   * document, so the full text from queryDocument() is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  // The enterprise deal count is never requested by this query.
  val jalveLixCount: Boolean = false

  /**
   * Declared after jalveLixCount, so when CategoryInput receives this during construction, every
   * property above is already set. It is created once per query and left out of Java
   * serialisation.
   */
  @Transient
  private val marshaller = CategoryInput(this)

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped data type, so it is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = marshaller

  override fun composeRequestBody(
    withNulls: Boolean,
    prettyPrint: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withNulls, prettyPrint, scalarTypeAdapters)

  /**
   * A new mapper is created on each call, and it reads the root field defined in
   * Data.RESPONSE_FIELDS.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CategoryMetadataDataMapper()

  override fun name(): OperationName = OPERATION

  override fun operationId(): String = OPERATION_ID

  /**
   * Labels categoryId as id, matching the $id variable in QUERY_DOCUMENT.
   */
  override fun toString(): String =
      "GetCategoryMetadataByIdQuery(id=$categoryId, ids=$ids, jalveLixCount=$jalveLixCount, personsCount=$personsCount, subCategoriesCount=$subCategoriesCount, availability=$availability)"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CategoryMetadataQuery) {
      return false
    }
    // ids uses Kotlin list equality, so the same ids in another order make the queries unequal.
    return categoryId == other.categoryId &&
        ids == other.ids &&
        jalveLixCount == other.jalveLixCount &&
        personsCount == other.personsCount &&
        subCategoriesCount == other.subCategoriesCount &&
        availability == other.availability
  }

  /**
   * Example: categoryId 5 with empty ids (hash 1), personsCount true and the other flags false
   * gives 5, 156, 4836, 149917, then 4647427, and finally 144070237 plus availability's hash.
   */
  override fun hashCode(): Int {
    var result = categoryId
    result = 31 * result + ids.hashCode()
    result = 31 * result + (if (jalveLixCount) 1 else 0)
    result = 31 * result + (if (personsCount) 1 else 0)
    result = 31 * result + (if (subCategoriesCount) 1 else 0)
    return 31 * result + availability.hashCode()
  }

  /**
   * Data.marshaller uses RESPONSE_FIELDS by index: 0 is the typename, and 1 is businessesMetadata,
   * whose ids argument is bound to the $ids variable.
   */
  data class GetCategoryById(
    val __typename: String,
    val businessesMetadata: BusinessesMetadata
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("businessesMetadata", "businessesMetadata",
            mapOf<String, Any>("ids" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "ids")), false, emptyList())
      )
    }
  }

  data class BusinessesMetadata(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val categoryMetadataFragment: CategoryMetadataFragment
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  data class Data(
    val getCategoryById: GetCategoryById
  ) : Operation.Data {
    /**
     * Writes getCategoryById with its typename at index 0, then businessesMetadata at index 1. The
     * contents of businessesMetadata come wholly from the fragment's own marshaller. Reordering
     * GetCategoryById.RESPONSE_FIELDS would pair these values with the wrong fields.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
        categoryWriter.writeString(GetCategoryById.RESPONSE_FIELDS[0], getCategoryById.__typename)
        categoryWriter.writeObject(GetCategoryById.RESPONSE_FIELDS[1],
            getCategoryById.businessesMetadata.fragments.categoryMetadataFragment.marshaller())
      })
    }

    companion object {
      /**
       * The id argument is bound to the $id variable, so the value sent under that name selects
       * the category.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getCategoryById", "getCategoryById",
            mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "id")), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() as this operation's fixed identifier.
     */
    const val OPERATION_ID: String =
            "79fab8374cdd4f2bf664f44d1c341914e37ddc3fabee8eb88c43b7abc178b1ac"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetCategoryMetadataById(\$id: Int!, \$ids: [Int!]!, \$jalveLixCount: Boolean!, \$personsCount: Boolean!, \$subCategoriesCount: Boolean!, \$availability: StockStatus) {\n  getCategoryById(id: \$id) {\n    __typename\n    businessesMetadata(ids: \$ids) {\n      __typename\n      ...CategoryMetadataFragment\n    }\n  }\n}\nfragment CategoryMetadataFragment on CategoryMetadata {\n  __typename\n  dealCount\n  productCount\n  bundleProductCount\n  totalDCount\n  esJalveLixCount(availability: \$availability) @include(if: \$jalveLixCount)\n  businessCount\n  subCategoriesCount @include(if: \$subCategoriesCount)\n  personsCount @include(if: \$personsCount)\n}")

    /**
     * name() returns this shared instance, whose name matches the operation in QUERY_DOCUMENT.
     */
    val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "GetCategoryMetadataById"
    }
  }
}
