/*
 * An Apollo GraphQL mutation that swipes a virtual article by integer id and reads the article
 * back through VirtualArticleFragment. The request comes from QUERY_DOCUMENT and variables
 * carrying the single "id" entry. Every parse overload ends in SimpleOperationResponseParser,
 * which uses responseFieldMapper. There, DataFieldReader reads the "swipe" object with
 * SwipeMapper, which reads __typename and then the fragment into Swipe.Fragments. Data's
 * marshaller writes back only the swipe __typename. Equality and hashing depend on id alone.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.media3.VirtualArticleFragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class ActivateCouponMutation(val id: Int) :
	Mutation<ActivateCouponMutation.Data, ActivateCouponMutation.Data, Operation.Variables> {
	/**
	 * The ByteString overloads wrap the bytes in an okio Buffer, and the overloads without
	 * adapters use ScalarTypeAdapters.DEFAULT. All four funnel into this call.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ActivateCouponMutation.Data> =
	    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ActivateCouponMutation.Data> =
	    parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<ActivateCouponMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<ActivateCouponMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Following the parameter order of the three-argument override below, false turns off
	 * automatic persisted queries and true sends the full query document.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
	    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
	    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)



	companion object {
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "ActivateCoupon"
			}
		}

		// Minified once when the companion initializes. Every fragment the operation spreads is
		// defined here too: VirtualArticleFragment pulls in MediaFragment, UsedByFragment and
		// UsagePlaceFragment, and MediaFragment pulls in MediaDataItemFragment. Removing any
		// definition would leave an undefined spread.
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"mutation ActivateCoupon(\$id: Int!) {\n" +
					"  swipe(idVirtualArticle: \$id) {\n" +
					"    __typename\n" +
					"    ...VirtualArticleFragment\n" +
					"  }\n" +
					"}\n" +
					"fragment VirtualArticleFragment on VirtualArticle {\n" +
					"  __typename\n" +
					"  id_virtual_article\n" +
					"  man_virtual\n" +
					"  man\n" +
					"  name\n" +
					"  description\n" +
					"  state\n" +
					"  repeat_type\n" +
					"  per_count\n" +
					"  count_current\n" +
					"  media_list {\n" +
					"    __typename\n" +
					"    ...MediaFragment\n" +
					"  }\n" +
					"  new_price_tax\n" +
					"  new_price\n" +
					"  old_price_tax\n" +
					"  old_price\n" +
					"  expire_at\n" +
					"  used_by_current {\n" +
					"    __typename\n" +
					"    ...UsedByFragment\n" +
					"  }\n" +
					"  show_time\n" +
					"  ean\n" +
					"  type\n" +
					"  usagePlace {\n" +
					"    __typename\n" +
					"    ...UsagePlaceFragment\n" +
					"  }\n" +
					"  limitedOfferData {\n" +
					"    __typename\n" +
					"    Count\n" +
					"    Redeemed\n" +
					"  }\n" +
					"  application_identifier\n" +
					"}\n" +
					"fragment MediaFragment on MediaItem {\n" +
					"  __typename\n" +
					"  id_media_item\n" +
					"  display_top\n" +
					"  order_index\n" +
					"  data {\n" +
					"    __typename\n" +
					"    ...MediaDataItemFragment\n" +
					"  }\n" +
					"  locale\n" +
					"}\n" +
					"fragment MediaDataItemFragment on MediaData {\n" +
					"  __typename\n" +
					"  id_media_data_item\n" +
					"  media_type\n" +
					"  url\n" +
					"  video_id\n" +
					"  height\n" +
					"  width\n" +
					"}\n" +
					"fragment UsedByFragment on UsedBy {\n" +
					"  __typename\n" +
					"  last_used_at\n" +
					"}\n" +
					"fragment UsagePlaceFragment on UsagePlace {\n" +
					"  __typename\n" +
					"  pictureUrl\n" +
					"  translation\n" +
					"}"
		)
	}

	@Transient
	private val variables = object : Operation.Variables() {
		// Writes id as an Int under the name "id", matching the $id: Int! declared in
		// QUERY_DOCUMENT.
		override fun marshaller(): InputFieldMarshaller {
			return object : InputFieldMarshaller {
				override fun marshal(writer: InputFieldWriter) {
					writer.writeInt("id", this@ActivateCouponMutation.id)
				}
			}
		}

		// Gives the same single entry as the marshaller, read from the outer instance on each
		// call.
		override fun valueMap(): kotlin.collections.MutableMap<String, Any?> {
			val linkedHashMap = LinkedHashMap<String, Any?>()
			linkedHashMap.put("id", this@ActivateCouponMutation.id)
			return linkedHashMap
		}
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	/**
	 * Data is both the parsed type and the result type, so it passes through unchanged.
	 */
	override fun wrapData(
		data: Data?
	): Data? {
		return data
	}

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return DataFieldReader()
	}

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	override fun operationId(): String {
		return "cbed6a1024284c42761fa8caada66ee435b5347fe80f898cee27b6a067cd80be"
	}

	override fun toString(): String {
		return "ActivateCouponMutation(id=" + this.id + ')'
	}

	/**
	 * Only id is compared, so two mutations for the same article are equal whatever else they
	 * hold.
	 */
	override fun equals(obj: Any?): Boolean {
		if (this === obj) {
			return true
		}
		if (obj !is ActivateCouponMutation) {
			return false
		}
		return this.id == obj.id
	}

	/**
	 * The hash is the id itself. For example, id 42 hashes to 42, consistent with equals.
	 */
	override fun hashCode(): Int {
		return this.id
	}

	/**
	 * The swipe result: its GraphQL __typename and the article parsed through the fragment.
	 */
	class Swipe(
		val __typename: String,
		val fragments: Fragments
	) {


		override fun toString(): String {
			return "Swipe(__typename=" + this.__typename + ", fragments=" + this.fragments + ')'
		}

		override fun equals(obj: Any?): Boolean {
			if (this === obj) {
				return true
			}
			if (obj !is Swipe) {
				return false
			}
			if (this.__typename != obj.__typename) {
				return false
			}
			if (this.fragments != obj.fragments) {
				return false
			}
			return true
		}

		override fun hashCode(): Int {
			return ((this.__typename.hashCode() * 31) + this.fragments.hashCode())
		}

		companion object {

			/**
			 * SwipeMapper reads fields[0] as a required string; false marks the field as not
			 * optional.
			 */
			val fields: Array<ResponseField> =
				arrayOf(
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

		class Fragments(
            val virtualArticleFragment: VirtualArticleFragment
        ) {


			override fun toString(): String {
				return "Fragments(virtualArticleFragment=" + this.virtualArticleFragment + ')'
			}

			override fun equals(obj: Any?): Boolean {
				if (this === obj) {
					return true
				}
				if (obj !is Fragments) {
					return false
				}
				if (this.virtualArticleFragment != obj.virtualArticleFragment) {
					return false
				}
				return true
			}

			override fun hashCode(): Int {
				return this.virtualArticleFragment.hashCode()
			}

			companion object {

				/**
				 * The fragment field keyed by __typename. readFragment uses it to read
				 * VirtualArticleFragment from the same swipe object.
				 */
				val fields: Array<ResponseField> =
					arrayOf(
						ResponseField.forFragment(
							"__typename",
							"__typename",
							emptyList()
						)
					)
			}
		}

	}

	class Data(
		val swipe: Swipe
	) : Operation.Data {
		/** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeObject(fields[0], ResponseFieldMarshaller.invoke { it.writeString(Swipe.fields[0], swipe.__typename) })
		}



		override fun toString(): String {
			return "Data(swipe=" + this.swipe + ')'
		}

		override fun equals(obj: Any?): Boolean {
			if (this === obj) {
				return true
			}
			if (obj !is Data) {
				return false
			}
			if (this.swipe != obj.swipe) {
				return false
			}
			return true
		}

		override fun hashCode(): Int {
			return this.swipe.hashCode()
		}

		companion object {

			val fields: Array<ResponseField>

			/**
			 * The argument describes idVirtualArticle as a reference to the variable "id" rather
			 * than a literal, matching swipe(idVirtualArticle: $id) in QUERY_DOCUMENT.
			 */
			init {
				val arguments = mapOf(
					"idVirtualArticle" to mapOf("kind" to "Variable", "variableName" to "id")
				)
				// The only top-level field, non-optional. DataFieldReader and the marshaller both
				// use it as fields[0].
				fields = arrayOf(
					ResponseField.forObject(
						"swipe",
						"swipe",
						arguments,
						false,
						emptyList()
					)
				)
			}
		}


	}

	/**
	 * Returned by responseFieldMapper, so the parser calls map once for each response's data
	 * object.
	 */
	class DataFieldReader : ResponseFieldMapper<Data> {
		override fun map(reader: ResponseReader): Data {
			val field = Data.fields[0]
			val mapper = SwipeMapper.instance
			// The !! throws NullPointerException if the reader yields no swipe object, so a
			// missing or null swipe fails the mapping instead of producing a Data.
			val `object` = reader.readObject(field, mapper)!!
			return Data(`object`)
		}
	}
}
