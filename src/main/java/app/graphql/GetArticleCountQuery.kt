package app.graphql

import app.api.graphql.EDealCategoryKeyInputMarshaller
import app.api.graphql.EDealCategoryKeyStoreParams

/**
 * `params` is non-null and declared `!` in the document, so unlike the arguments of
 * GetWatchDogsQuery it is sent on every request.
 */
class GetArticleCountQuery(val params: EDealCategoryKeyStoreParams):   q3.n_2<GetArticleCountQuery.Data, GetArticleCountQuery.Data, q3.l_2.b_2>
{
  @Transient
  private val variables = object: q3.l_2.b_2 {
    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // No flag guards this variable, so the map always holds exactly one entry.
      result["params"] = this@GetArticleCountQuery.params
      return result
    }

    override fun b(): s3.f_2 {
      val query = this@GetArticleCountQuery
      return object: s3.f_2 {
        override fun a(writer: s3.g_2) {
          // The input object is written through EDealCategoryKeyInputMarshaller, not as a scalar.
          writer.d("params", EDealCategoryKeyInputMarshaller(query.params))
        }
      }
    }
  }

  override fun a(): q3.m_2 {
    return OPERATION_NAME
  }

  override fun b(): String {
    return "c62bee807506586ee7ed9a88fdd53a5a0222b2851591e1948a61f6978401e65c"
  }

  override fun d(): String {
    return QUERY_DOCUMENT
  }

  override fun f(): q3.l_2.b_2 {
    return variables
  }

  override fun e(data: q3.l_2.a_2): Data {
    return data as Data
  }

  override fun c(): s3.k_2<Data> {
    return object: s3.k_2<Data> {
      override fun a(reader: s3.l_2): Data {
        // PagedArticleByCategoryKeyReader turns the paged result object into a PagedArticleByCategoryKey
        val paged = (reader as i4.a_2).h(Data.FIELDS[0], PagedArticleByCategoryKeyReader)!!
        // A ClassCastException is thrown if the reader yields anything other than a
        // PagedArticleByCategoryKey. The `!!` above throws when the field is missing.
        return Data(paged as PagedArticleByCategoryKey)
      }
    }
  }

  override fun g(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: q3.r_2): h00.i_2 {
    return gs.d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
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
   * This hashes `params` alone, matching equals.
   */
  override fun hashCode(): Int {
    return params.hashCode()
  }

  data class Data(val pagedElasticArticleByCategoryKey: PagedArticleByCategoryKey): q3.l_2.a_2 {

    companion object {
      /**
       * `after` and `first` are fixed literals that must match `after: 0, first: 1` in the
       * document. Only `params` comes from a variable. No edges are selected, so the result
       * carries just pageInfo.itemCount, and `first: 1` keeps the requested page as small as
       * possible.
       */
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2( q3.p_2.e_2.OBJECT, "pagedElasticArticleByCategoryKey", "pagedElasticArticleByCategoryKey", mapOf("params" to mapOf("kind" to "Variable", "variableName" to "params"), "after" to "0", "first" to "1"), false, emptyList() )
      )
    }
  }

  data class PagedArticleByCategoryKey(val typename: String,
                                       val pageInfo: ArticleCountPageInfo) {

    override fun toString(): String {
      return "PagedElasticArticleByCategoryKey(__typename=$typename, pageInfo=$pageInfo)"
    }

    companion object {
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.OBJECT, "pageInfo", "pageInfo", mapOf(), false, emptyList())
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
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", mapOf(), false, emptyList()),
        q3.p_2(q3.p_2.e_2.INT, "itemCount", "itemCount", mapOf(), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * This name must equal the operation name in QUERY_DOCUMENT, not the class name. toString uses
     * the same name.
     */
    val OPERATION_NAME: q3.m_2 = object: q3.m_2 {
      override fun a(): String {
        return "GetArticleCountInCategoryByCategoryKey"
      }
    }

    /**
     * `$params` is written as ${'$'}params to keep Kotlin from treating it as a string template.
     */
    val QUERY_DOCUMENT: String = lt.e_2.d("""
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
