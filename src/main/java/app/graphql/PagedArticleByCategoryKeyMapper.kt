/*
 * Builds a PagedArticleByCategoryKey from the string in its first field and the object
 * TypenameCountMapper reads from its second. A null from either read throws through !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PagedArticleByCategoryKeyMapper : (ResponseReader) -> GetArticleCountQuery.PagedArticleByCategoryKey {

        override fun invoke(reader: ResponseReader) : GetArticleCountQuery.PagedArticleByCategoryKey {
            return GetArticleCountQuery.PagedArticleByCategoryKey(reader.readString(GetArticleCountQuery.PagedArticleByCategoryKey.FIELDS[0])!!,
                reader.readObject(GetArticleCountQuery.PagedArticleByCategoryKey.FIELDS[1], TypenameCountMapper)!!)
        }

    }
