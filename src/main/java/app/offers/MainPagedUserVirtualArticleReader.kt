/*
 * Builds the paged result from FIELDS by index, reading pageInfo with MediaItemMapper.instance and
 * each edge object with EdgeReader.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
import app.offers.GetMainVirtualArticlesQuery.PagedUserVirtualArticle

object MainPagedUserVirtualArticleReader : (ResponseReader) -> PagedUserVirtualArticle {

  override fun invoke(reader: ResponseReader): PagedUserVirtualArticle {
    val fields = PagedUserVirtualArticle.FIELDS
    val typename = reader.readString(fields[0])!!
    val pageInfo = reader.readObject(fields[1], MediaItemMapper.instance)!!

    // A null edges list or any null element throws, and an empty list gives an empty edges list.
    val edges = reader.readList(fields[2]) {
      it.readObject(EdgeReader)
    }!!.map { it!! }

    return PagedUserVirtualArticle(typename, pageInfo, edges)
  }

}
