/*
 * Defines a GraphQL query that pages through the virtual articles of one offer, and turns its JSON
 * reply into Kotlin objects. The constructor values become the query variables, which
 * operationVariables writes under the names QUERY_DOCUMENT declares; the short composeRequestBody
 * overloads send them together with the full query text. A reply goes through Apollo's
 * SimpleOperationResponseParser to DataFieldMapper, then to PagedVirtualArticlesOfMyOfferMapper
 * and the per-type mappers kept in the other files. Each nested class keeps a RESPONSE_FIELDS
 * array, and both the mappers and Data.marshaller rely on the index order of its entries.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.media3.VirtualArticlePreviewFragment
import app.voucher.model.IdentifierType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.ByteString

/**
 * Only these four values take part in equals and hashCode; first and after are passed on as given,
 * with no range check here.
 */
data class GetLimitedVirtualArticlesQuery(
	val categoryId: Int,
	val first: Int,
	val after: Int,
	val businessId: Input<String>,
) : Query<GetLimitedVirtualArticlesQuery.Data, GetLimitedVirtualArticlesQuery.Data, Operation.Variables> {
	/**
	 * Every parse overload ends here: the ByteString forms wrap the bytes in an okio Buffer, and
	 * the forms without adapters pass ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetLimitedVirtualArticlesQuery.Data> =
	    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetLimitedVirtualArticlesQuery.Data> =
	    parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<GetLimitedVirtualArticlesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<GetLimitedVirtualArticlesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * false and true mean no automatic persisted-query hash and the query text included in the
	 * body; the no-argument overload below uses the same flags with the default adapters.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
	    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
	    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	companion object {
		val OPERATION_NAME : OperationName = object : OperationName {
			override fun name(): String {
				return "GetLimitedVirtualArticles"
			}
		}

		// Minified once when the companion is initialised. The variable names declared here must
		// match the keys written by operationVariables, and the three fragments at the end are the
		// ones spread inside the selection; businessId is the only variable without a !, so it may
		// be left out.
		val QUERY_DOCUMENT : String=QueryDocumentMinifier.minify("query GetLimitedVirtualArticles(\$categoryId: Int!, \$first: Int!, \$after: Int!, \$businessId: ID) {\n" +
				"  pagedVirtualArticlesOfMyOffer(myOfferId: \$categoryId, first: \$first, after: \$after, selectedBusiness: \$businessId) {\n" +
				"    __typename\n" +
				"    pageInfo {\n" +
				"      __typename\n" +
				"      itemCount\n" +
				"    }\n" +
				"    edges {\n" +
				"      __typename\n" +
				"      cursor\n" +
				"      node {\n" +
				"        __typename\n" +
				"        ...VirtualArticlePreviewFragment\n" +
				"      }\n" +
				"    }\n" +
				"  }\n" +
				"}\n" +
				"fragment VirtualArticlePreviewFragment on VirtualArticle {\n" +
				"  __typename\n" +
				"  id_virtual_article\n" +
				"  name\n" +
				"  repeat_type\n" +
				"  per_count\n" +
				"  count_current\n" +
				"  top_media {\n" +
				"    __typename\n" +
				"    ...MediaFragment\n" +
				"  }\n" +
				"  new_price_tax\n" +
				"  new_price\n" +
				"  old_price_tax\n" +
				"  old_price\n" +
				"  expire_at\n" +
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
				"}")
	}

	@Transient
	private val operationVariables :Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val builder:MutableMap<String, Any?> = mutableMapOf<String, Any?>()

			// These keys must equal the $-names in QUERY_DOCUMENT, because the server binds
			// variables by name.
			builder.put("categoryId", this@GetLimitedVirtualArticlesQuery.categoryId)
			builder.put("first", this@GetLimitedVirtualArticlesQuery.first)
			builder.put("after", this@GetLimitedVirtualArticlesQuery.after)
			// An absent Input leaves the key out entirely, so the server gets no selectedBusiness
			// value; an Input that is defined with a null value is put in as an explicit null.
			if (this@GetLimitedVirtualArticlesQuery.businessId.defined) {
				builder.put("businessId", this@GetLimitedVirtualArticlesQuery.businessId.value)
			}

			return builder
		}

		// Mirrors valueMap field for field, so the map form and the JSON written into the request
		// body stay the same.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller { writer ->
				writer.writeInt("categoryId", this@GetLimitedVirtualArticlesQuery.categoryId)
				writer.writeInt("first", this@GetLimitedVirtualArticlesQuery.first)
				writer.writeInt("after", this@GetLimitedVirtualArticlesQuery.after)
				if (this@GetLimitedVirtualArticlesQuery.businessId.defined) {
					// Written through the custom-scalar path with IdentifierType.ID, since the
					// query types this variable as ID and not as Int like the other three.
					writer.writeCustom("businessId", IdentifierType.ID, this@GetLimitedVirtualArticlesQuery.businessId.value)
				}
			}
		}
	}

	/**
	 * Returns a fixed id that does not depend on the variables, so every instance of this query
	 * reports the same id.
	 */
	override fun operationId(): String {
		return "c2028a99925017afc0f0cbd715eda6eedfa062710780e5e0a31bd449657d8c3d"
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun variables(): Operation.Variables {
		return this.operationVariables
	}

	/**
	 * A fresh mapper on each call; it keeps no state between replies.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return DataFieldMapper()
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	/**
	 * Data is both the raw and the wrapped data type, so it is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	/**
	 * Lets the caller pick both flags that the shorter overloads fix at false and true.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	data class PageInfo(
		val __typename : String,
		val itemCount : Int,
	) {

		companion object {
			/**
			 * Both fields are marked non-optional; index 0 is __typename and index 1 is itemCount,
			 * the order that Data.marshaller writes them in.
			 */
			val RESPONSE_FIELDS=arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forInt("itemCount", "itemCount", emptyMap(), false, emptyList()),
			)
		}
	}

	data class Node(
		val __typename : String,
		val fragments: GetLimitedVirtualArticlesQuery.Node.Fragments
	) {
		/**
		 * Holds the preview fragment read from the same JSON object as the node itself, not from a
		 * nested field.
		 */
		data class Fragments(
			val virtualArticlePreviewFragment : VirtualArticlePreviewFragment
		) {

			companion object {
				/**
				 * A fragment field with an empty condition list; NodeMapper passes it to
				 * readFragment.
				 */
				val RESPONSE_FIELDS=arrayOf(
					ResponseField.forFragment("__typename", "__typename", emptyList()),
				)
			}
		}

		companion object {
			val RESPONSE_FIELDS=arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
			)
		}
	}

	data class Edge(
		val __typename : String,
		val cursor : String,
		val node: GetLimitedVirtualArticlesQuery.Node
	) {

		companion object {
			/**
			 * node is a required object at index 2, read by EdgeMapper-style mappers and written
			 * by Data.marshaller as that same third entry.
			 */
			val RESPONSE_FIELDS=arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("cursor", "cursor", emptyMap(), false, emptyList()),
				ResponseField.forObject("node", "node", emptyMap(), false, emptyList()),
			)
		}
	}

	/**
	 * edges is a non-null list of non-null edges; PagedVirtualArticlesOfMyOfferMapper enforces
	 * both through !!.
	 */
	data class PagedVirtualArticlesOfMyOffer(
		val __typename : String,
		val pageInfo :GetLimitedVirtualArticlesQuery.PageInfo,
		val edges: List<GetLimitedVirtualArticlesQuery.Edge>,
	) {

		companion object {
			val RESPONSE_FIELDS=arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forObject("pageInfo", "pageInfo", emptyMap(), false, emptyList()),
				ResponseField.forList("edges", "edges", emptyMap(), false, emptyList()),
			)
		}
	}

	data class Data(
		val pagedVirtualArticlesOfMyOffer :GetLimitedVirtualArticlesQuery.PagedVirtualArticlesOfMyOffer
	): Operation.Data {
		/** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { paged ->
		        paged.writeString(PagedVirtualArticlesOfMyOffer.RESPONSE_FIELDS[0], pagedVirtualArticlesOfMyOffer.__typename)
		        // pageInfo is written before edges, in RESPONSE_FIELDS order.
		        paged.writeObject(PagedVirtualArticlesOfMyOffer.RESPONSE_FIELDS[1], ResponseFieldMarshaller.invoke {
		            it.writeString(PageInfo.RESPONSE_FIELDS[0], pagedVirtualArticlesOfMyOffer.pageInfo.__typename)
		            it.writeInt(PageInfo.RESPONSE_FIELDS[1], pagedVirtualArticlesOfMyOffer.pageInfo.itemCount)
		        })
		        // For a page with itemCount 3 and two edges, this writes a two-element list, and
		        // each element holds __typename, cursor and a node object.
		        paged.writeList(PagedVirtualArticlesOfMyOffer.RESPONSE_FIELDS[2], pagedVirtualArticlesOfMyOffer.edges) { edges, listWriter ->
		            edges?.forEach { edge ->
		                listWriter.writeObject(ResponseFieldMarshaller.invoke {
		                    it.writeString(Edge.RESPONSE_FIELDS[0], edge.__typename)
		                    it.writeString(Edge.RESPONSE_FIELDS[1], edge.cursor)
		                    it.writeObject(Edge.RESPONSE_FIELDS[2], ResponseFieldMarshaller.invoke { node -> node.writeString(Node.RESPONSE_FIELDS[0], edge.node.__typename) })
		                })
		            }
		        }
		    })
		}


		/**
		 * The argument keys are the server's names (myOfferId, selectedBusiness), while each
		 * variableName points at this operation's own variables (categoryId, businessId); both
		 * sides must stay in step with QUERY_DOCUMENT.
		 */
		companion object {
			// The root field takes its arguments from the query variables.
			val RESPONSE_FIELDS=arrayOf(
				ResponseField.forObject("pagedVirtualArticlesOfMyOffer", "pagedVirtualArticlesOfMyOffer",
					mapOf(
						Pair("myOfferId", mapOf(
							Pair("kind", "Variable"),
							Pair("variableName", "categoryId")
						)),
						Pair("first", mapOf(
							Pair("kind", "Variable"),
							Pair("variableName", "first")
						)),
						Pair("after", mapOf(
							Pair("kind", "Variable"),
							Pair("variableName", "after")
						)),
						Pair("selectedBusiness", mapOf(
							Pair("kind", "Variable"),
							Pair("variableName", "businessId"))
						)),
					false, emptyList()),
			)
		}

	}

	class DataFieldMapper() : ResponseFieldMapper<GetLimitedVirtualArticlesQuery.Data> {
		override fun map(reader: ResponseReader):GetLimitedVirtualArticlesQuery.Data {
			// The root field is non-optional, so a null or missing pagedVirtualArticlesOfMyOffer
			// in the reply throws here through !!, and no partial Data is built.
			val pagedVirtualArticlesOfMyOffer = reader.readObject(Data.RESPONSE_FIELDS[0], PagedVirtualArticlesOfMyOfferMapper)!!
			return Data(pagedVirtualArticlesOfMyOffer)
		}
	}
}
