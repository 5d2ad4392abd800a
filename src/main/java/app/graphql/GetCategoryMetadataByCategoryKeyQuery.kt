/*
 * Defines a GraphQL query that fetches a category by key, together with metadata counts for a list
 * of ids. The query object carries the variables, the minified document and the operation name.
 * The parse overloads all funnel into SimpleOperationResponseParser, which builds Data through
 * this query's responseFieldMapper. The composeRequestBody overloads all funnel into
 * OperationRequestBodyComposer. Data's marshaller writes the tree back out using the nested
 * RESPONSEFIELDS arrays, so the readers and writers depend on the index order of those arrays.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.AvailabilityStatus
import app.category.CategoryMetadataFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class GetCategoryMetadataByCategoryKeyQuery(public val catKey: String,
		public val ids: List<Int>,public val jalveLixCount : Boolean = false,
		public val personsCount: Boolean,public val subCategoriesCount : Boolean = false,
		public val availability: Input<AvailabilityStatus?>) :
		Query<GetCategoryMetadataByCategoryKeyQuery.Data, GetCategoryMetadataByCategoryKeyQuery.Data, Operation.Variables> {
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryMetadataByCategoryKeyQuery.Data> =
	    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Wraps the bytes in an okio Buffer so that this overload reuses the BufferedSource path.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryMetadataByCategoryKeyQuery.Data> =
	    parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<GetCategoryMetadataByCategoryKeyQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<GetCategoryMetadataByCategoryKeyQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * The fixed arguments ask for a body without persisted-query mode and with the full query
	 * document, matching the autoPersistQueries and withQueryDocument parameters of the
	 * three-argument overload.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
	    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
	    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	@Transient
	private val variables : Operation.Variables = CategoryFilterVariables(this)

	override fun operationId() : String{
		return "1803f074763cfba88fcd6806b9baeedbaa2661aa63175b18d06b6881df549cfb"
	}

	override fun queryDocument() : String{
		return OPERATION_DOCUMENT
	}

	/**
	 * Data is returned unchanged, so the wrapped type is the same as the parsed type.
	 */
	override fun wrapData(data : Data?) : Data?{
		return data
	}

	override fun variables() : Operation.Variables{
		return variables
	}

	override fun name() : OperationName{
		return OPERATION_NAME
	}

	/**
	 * Each call returns a new mapper. A missing getCategoryByKey object makes !! throw, so Data
	 * never holds null.
	 */
	override fun responseFieldMapper() = object : ResponseFieldMapper<Data>{
		override fun map(reader: ResponseReader) : Data{
			val getCategoryByKey : GetCategoryByKey = reader.readObject(Data.RESPONSEFIELDS[0], BonusReader) !!
			return Data(getCategoryByKey)
		}
	}

	override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean,
			scalarTypeAdapters : ScalarTypeAdapters) : ByteString{
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	data class BusinessesMetadata(val __typename: String,
			val fragments: Fragments) {
		companion object {
			// The second entry is the typename read for the fragments
			@JvmField
			val RESPONSEFIELDS : Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null))
		}

		/**
		 * The single forFragment entry is keyed on __typename, and that value selects which
		 * fragment the reader applies.
		 */
		data class Fragments(val categoryMetadataFragment: CategoryMetadataFragment){
			companion object {
				@JvmField
				val RESPONSEFIELDS : Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null))
			}
		}
	}

	/**
	 * Entry 1 passes the ids variable as the businessesMetadata argument. The Variable map tells
	 * Apollo to substitute the query's ids value when the request is built.
	 */
	data class GetCategoryByKey(val __typename: String,
			val businessesMetadata: BusinessesMetadata) {
		companion object {
			@JvmField
			val RESPONSEFIELDS : Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("businessesMetadata", "businessesMetadata",
					mapOf<String, Any?>("ids" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "ids")),
					false, null))
		}
	}

	data class Data(val getCategoryByKey: GetCategoryByKey) :
			Operation.Data{
		/**
		 * Writes getCategoryByKey as a nested object: first its __typename, then
		 * businessesMetadata.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeObject(RESPONSEFIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
				categoryWriter.writeString(GetCategoryByKey.RESPONSEFIELDS[0], getCategoryByKey.__typename)
				// businessesMetadata is serialized straight through the fragment's own marshaller,
				// so its content comes from CategoryMetadataFragment.
				categoryWriter.writeObject(GetCategoryByKey.RESPONSEFIELDS[1],
					getCategoryByKey.businessesMetadata.fragments.categoryMetadataFragment.marshaller())
			})
		}

		companion object {
			@JvmField
			val RESPONSEFIELDS : Array<ResponseField> = arrayOf(
				ResponseField.forObject("getCategoryByKey", "getCategoryByKey",
					mapOf<String, Any?>("category_key" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "catKey")),
					false, null))
		}
	}

	companion object {
		@JvmField
		val OPERATION_DOCUMENT : String = QueryDocumentMinifier.minify("query GetCategoryMetadataByCategoryKey(\$catKey: String!, \$ids: [Int!]!, \$jalveLixCount: Boolean!, \$personsCount: Boolean!, \$subCategoriesCount: Boolean!, \$availability: StockStatus) {\n  getCategoryByKey(category_key: \$catKey) {\n    __typename\n    businessesMetadata(ids: \$ids) {\n      __typename\n      ...CategoryMetadataFragment\n    }\n  }\n}\nfragment CategoryMetadataFragment on CategoryMetadata {\n  __typename\n  dealCount\n  productCount\n  bundleProductCount\n  totalDCount\n  esJalveLixCount(availability: \$availability) @include(if: \$jalveLixCount)\n  businessCount\n  subCategoriesCount @include(if: \$subCategoriesCount)\n  personsCount @include(if: \$personsCount)\n}")
		@JvmField
		val OPERATION_NAME : OperationName = object : OperationName{
			override fun name() : String{
				return "GetCategoryMetadataByCategoryKey"
			}
		}
	}
}
