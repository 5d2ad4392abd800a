/*
 * Defines an Apollo query that fetches articles for a list of ids. The ids held by the query feed
 * the variables object, which sends each one as an ID scalar. A response passes through
 * SimpleOperationResponseParser, which uses responseFieldMapper to turn the ElasticArticlesById
 * list into ElasticArticleNode values, each holding an ElasticCategoryArticlePreviewFragment.
 * ArticlesQueryData can be marshalled back, but only each article's type name is written. The
 * minified query document and the operation name live in the companion object.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.api.graphql.CustomType
import app.category.ElasticCategoryArticlePreviewFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class GetArticlesWithCategoryByIdsQuery(val ids: List<String>) : Query<GetArticlesWithCategoryByIdsQuery.ArticlesQueryData, GetArticlesWithCategoryByIdsQuery.ArticlesQueryData, Operation.Variables> {
  /**
   * Every parse overload ends here: the ByteString overloads copy the bytes into a Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetArticlesWithCategoryByIdsQuery.ArticlesQueryData> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetArticlesWithCategoryByIdsQuery.ArticlesQueryData> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetArticlesWithCategoryByIdsQuery.ArticlesQueryData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetArticlesWithCategoryByIdsQuery.ArticlesQueryData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing autoPersist false and withQueryDocument true puts the full query text in the body
   * rather than relying only on the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The list is stored as given, so an empty ids list yields {"ids": []} and the order of the
      // ids is kept.
      result["ids"] = ids
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeList("ids") { listItemWriter ->
        for (id in ids) {
          // Each id is written as the custom ID scalar in list order; a repeated id is written
          // once for each time it appears.
          listItemWriter.writeCustom(CustomType.ID, id)
        }
      }
    }
  }

  override fun name(): OperationName = Companion

  /**
   * The same fixed identifier is returned for every instance, whatever ids it holds.
   */
  override fun operationId(): String = "f68e6ac02ca55184cbd5f652e4f962f62e733e5e10bc24b28d86a758bd90e60f"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped data type and the parsed data type are the same, so the data passes through
   * unchanged.
   */
  override fun wrapData(data: ArticlesQueryData?): ArticlesQueryData? = data

  /**
   * The first !! throws if the list itself is null, and map { it!! } throws on any null element,
   * so a response such as [node, null] fails instead of giving a list with gaps.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<ArticlesQueryData> = ResponseFieldMapper.invoke { reader ->
    val elasticArticlesById = reader.readList<ElasticArticleNode>(ArticlesQueryData.RESPONSE_FIELDS[0]) { listItemReader ->
      listItemReader.readObject<ElasticArticleNode> { itemReader -> ElasticArticleNode(itemReader) }
    }!!.map { it!! }
    ArticlesQueryData(
      elasticArticlesById = elasticArticlesById)
  }

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * One element of ElasticArticlesById: the element's type name plus the article fragment read
   * from the same object.
   */
  data class ElasticArticleNode(
    val __typename: String,
    val fragments: Fragments
  ) {
    // Printed under the name of the GraphQL selection
    override fun toString(): String = "ElasticArticlesById(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val elasticCategoryArticlePreviewFragment: ElasticCategoryArticlePreviewFragment
    ) {
      companion object {
        /**
         * A fragment field keyed on __typename with no type conditions, so the fragment mapper
         * runs for every element.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", emptyList()))

        operator fun invoke(reader: ResponseReader): Fragments {
          // If the fragment reader returns null, the !! throws and parsing of the whole response
          // fails.
          val elasticCategoryArticlePreviewFragment =
              reader.readFragment<ElasticCategoryArticlePreviewFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                ElasticCategoryArticlePreviewFragmentMapper(fragmentReader)
              }!!
          return Fragments(
            elasticCategoryArticlePreviewFragment = elasticCategoryArticlePreviewFragment)
        }
      }
    }

    companion object {
      /**
       * invoke and the data marshaller both use only index 0 of this array.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, emptyList()))

      /**
       * The type name is read first, then the same reader is handed to Fragments, which reads the
       * fragment from that object.
       */
      operator fun invoke(reader: ResponseReader): ElasticArticleNode {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return ElasticArticleNode(
          __typename = __typename,
          fragments = fragments)
      }
    }
  }

  /**
   * Holds the parsed list, which responseFieldMapper guarantees has no null elements.
   */
  data class ArticlesQueryData(
    val elasticArticlesById: List<ElasticArticleNode>
  ) : Operation.Data {
    // Printed under the GraphQL name of the operation's data
    override fun toString(): String = "Data(elasticArticlesById=$elasticArticlesById)"

    /** ElasticCategoryArticlePreviewFragment has no marshaller of its own: each article writes its type name. */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], elasticArticlesById) { articles, listWriter ->
        articles?.forEach { article ->
          listWriter.writeObject(ResponseFieldMarshaller.invoke { articleWriter ->
            articleWriter.writeString(ElasticArticleNode.RESPONSE_FIELDS[0], article.__typename)
          })
        }
      }
    }

    companion object {
      /**
       * The argument named "ids" is bound to the variable "ids", which must match the key used in
       * valueMap and in the input marshaller.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forList("ElasticArticlesById", "ElasticArticlesById", mapOf(
                  Pair("ids", mapOf(
                    Pair("kind", "Variable"),
                    Pair("variableName", "ids")
                  ))
                ), false, emptyList()))
    }
  }

  companion object : OperationName {
    /**
     * ${'$'} produces a literal dollar sign so Kotlin does not interpolate the GraphQL variable;
     * trimIndent runs before minify, once, when the companion object is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    query GetArticlesWithCategoryByIds(${'$'}ids: [ID!]!) {
      ElasticArticlesById(ids: ${'$'}ids) {
        __typename
        ...ElasticCategoryArticlePreviewFragment
      }
    }
    fragment ElasticCategoryArticlePreviewFragment on ElasticArticle {
      __typename
      id
      name
      weightIndicator
      uniqueAttributeValues {
        __typename
        ...AttributeValueFragment
      }
      prices {
        __typename
        ...ElasticPriceFragment
      }
      availability {
        __typename
        ...ElasticAvailabilityFragment
      }
      topMedia {
        __typename
        ...ElasticMediaFragment
      }
      categories {
        __typename
        ...CategoryTreeFragment
      }
    }
    fragment AttributeValueFragment on AttributeValue {
      __typename
      id_attribute_value
      attribute {
        __typename
        id_attribute
        name
      }
      value
      icon
      color
    }
    fragment ElasticPriceFragment on ElasticPrice {
      __typename
      priceType
      unitTax
      unit
      munitTax
      munit
      packTax
      pack
      validityFrom
      validityTo
      business {
        __typename
        id_business
      }
    }
    fragment ElasticAvailabilityFragment on ElasticAvailability {
      __typename
      qty
      lastChange
      business {
        __typename
        id_business
      }
      nextDelivery
      status
    }
    fragment ElasticMediaFragment on ElasticMedia {
      __typename
      order_index
      type
      url
      video_id
      height
      width
    }
    fragment CategoryTreeFragment on Category {
      __typename
      id_category
      name
      translatedNames {
        __typename
        ...TranslatedNameFragment
      }
      parent {
        __typename
        id_category
        category_key
      }
      topMedia {
        __typename
        ...MediaFragment
      }
    }
    fragment TranslatedNameFragment on TranslatedName {
      __typename
      locale
      name
    }
    fragment MediaFragment on MediaItem {
      __typename
      id_media_item
      display_top
      order_index
      data {
        __typename
        ...MediaDataItemFragment
      }
    }
    fragment MediaDataItemFragment on MediaDataItem {
      __typename
      id_media_data_item
      type
      url
      video_id
      height
      width
    }
    """
    .trimIndent())

    /**
     * Returned by name() through Companion, so every instance reports this same operation name.
     */
    override fun name(): String = "GetArticlesWithCategoryByIds"
  }
}
