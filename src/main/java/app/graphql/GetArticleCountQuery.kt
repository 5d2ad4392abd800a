/*
 * Builds a GraphQL query that asks the server for the article count of a category, given a
 * store-scoped category key, and turns the JSON answer into typed objects. A caller constructs it
 * with params. Apollo then takes variables() and composeRequestBody to send the minified
 * QUERY_DOCUMENT, and parse runs the response through responseFieldMapper into Data, with
 * PagedArticleByCategoryKey and ArticleCountPageInfo nested inside. Data.marshaller writes the
 * same tree back out through the FIELDS arrays by index, so the query text, the reader and the
 * writer must name the same fields in the same order.
 */
package app.graphql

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
import com.apollographql.apollo.internal.response.RealResponseReader
import okio.ByteString
import app.api.graphql.EDealCategoryKeyInputMarshaller
import app.api.graphql.EDealCategoryKeyStoreParams

/**
 * Equality and hash depend only on params, so two instances built with equal params compare equal.
 */
class GetArticleCountQuery(val params: EDealCategoryKeyStoreParams):   Query<GetArticleCountQuery.Data, GetArticleCountQuery.Data, Operation.Variables>
{
  /**
   * Every parse overload ends here: the others wrap the bytes in a Buffer or fill in
   * ScalarTypeAdapters.DEFAULT before delegating.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetArticleCountQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetArticleCountQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetArticleCountQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetArticleCountQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads pass autoPersistQueries=false and withQueryDocument=true, so the body
   * carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables = object: Operation.Variables() {
    // The map always holds the single key params, matching the one variable declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["params"] = this@GetArticleCountQuery.params
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      val query = this@GetArticleCountQuery
      return object: InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // params is written as a nested input object by EDealCategoryKeyInputMarshaller, under
          // the same name as the $params variable.
          writer.writeObject("params", EDealCategoryKeyInputMarshaller(query.params))
        }
      }
    }
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * A fixed string, the same for every instance whatever params holds.
   */
  override fun operationId(): String {
    return "c62bee807506586ee7ed9a88fdd53a5a0222b2851591e1948a61f6978401e65c"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object: ResponseFieldMapper<Data> {
      /**
       * The cast throws unless the reader is a RealResponseReader, and the !! throws if the
       * pagedElasticArticleByCategoryKey object is null.
       */
      override fun map(reader: ResponseReader): Data {
        // PagedArticleByCategoryKeyMapper turns the paged result object into a PagedArticleByCategoryKey
        val paged = (reader as RealResponseReader<*>).readObject(Data.FIELDS[0], PagedArticleByCategoryKeyMapper)!!
        return Data(paged)
      }
    }
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun toString(): String {
    return "GetArticleCountInCategoryByCategoryKeyQuery(params=$params)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetArticleCountQuery) {
      return false
    }
    val that = other
    if (params != that.params) {
      return false
    }
    return true
  }

  /**
   * Uses the same single property that equals compares, so equal queries get equal hashes.
   */
  override fun hashCode(): Int {
    return params.hashCode()
  }

  /**
   * The count sits at pagedElasticArticleByCategoryKey.pageInfo.itemCount: if the server reports
   * itemCount 42, that path reads 42.
   */
  data class Data(val pagedElasticArticleByCategoryKey: PagedArticleByCategoryKey): Operation.Data {
    /**
     * Writes __typename, then pageInfo with its __typename and itemCount, using the FIELDS indexes
     * of each nested class.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      val paged = pagedElasticArticleByCategoryKey
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { pagedWriter ->
        pagedWriter.writeString(PagedArticleByCategoryKey.FIELDS[0], paged.typename)
        pagedWriter.writeObject(PagedArticleByCategoryKey.FIELDS[1], ResponseFieldMarshaller.invoke { pageWriter ->
          pageWriter.writeString(ArticleCountPageInfo.FIELDS[0], paged.pageInfo.typename)
          pageWriter.writeInt(ArticleCountPageInfo.FIELDS[1], paged.pageInfo.itemCount)
        })
      })
    }

    companion object {
      /**
       * params is bound to the $params variable, while after "0" and first "1" are fixed values
       * that do not depend on the constructor.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("pagedElasticArticleByCategoryKey", "pagedElasticArticleByCategoryKey", mapOf("params" to mapOf("kind" to "Variable", "variableName" to "params"), "after" to "0", "first" to "1"), false, emptyList() )
      )
    }
  }

  data class PagedArticleByCategoryKey(val typename: String,
                                       val pageInfo: ArticleCountPageInfo) {

    override fun toString(): String {
      return "PagedElasticArticleByCategoryKey(__typename=$typename, pageInfo=$pageInfo)"
    }

    companion object {
      /**
       * Data.marshaller reads index 0 as __typename and index 1 as pageInfo, so reordering this
       * array changes what each index writes.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", mapOf(), false, emptyList())
      )
    }
  }

  data class ArticleCountPageInfo(val typename: String,
                                  val itemCount: Int)
  {

    override fun toString(): String {
      return "PageInfo(__typename=$typename, itemCount=$itemCount)"
    }

    companion object {
      /**
       * Index 1 is written with writeInt, so it must stay the itemCount field.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
        ResponseField.forInt("itemCount", "itemCount", mapOf(), false, emptyList())
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object: OperationName {
      override fun name(): String {
        return "GetArticleCountInCategoryByCategoryKey"
      }
    }

    /**
     * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a Kotlin
     * template; minify strips the layout whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query GetArticleCountInCategoryByCategoryKey(${'$'}params: EDealCategoryKeyStoreParams!) {
          pagedElasticArticleByCategoryKey(params: ${'$'}params, after: 0, first: 1) {
            __typename
            pageInfo {
              __typename
              itemCount
            }
          }
        }
      """.trimIndent())
  }
}
