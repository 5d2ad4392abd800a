/*
 * Maps the root of a GetMainVirtualArticles response by reading the pagedUserVirtualArticle object
 * through MainPagedUserVirtualArticleReader and wrapping it in Data.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetMainVirtualArticlesDataReader : ResponseFieldMapper<GetMainVirtualArticlesQuery.Data> {

  override fun map(reader: ResponseReader): GetMainVirtualArticlesQuery.Data {
    // A null pagedUserVirtualArticle throws through the !!.
    val pagedUserVirtualArticle =
        reader.readObject(GetMainVirtualArticlesQuery.Data.FIELDS[0], MainPagedUserVirtualArticleReader)!!

    return GetMainVirtualArticlesQuery.Data(pagedUserVirtualArticle)
  }

}
