/*
 * Builds a GetLimitedVirtualArticlesQuery.PageInfo from a reader, taking a string and an int from
 * the first two RESPONSE_FIELDS; a null in either throws NullPointerException.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleIdMapper : Function1<ResponseReader, GetLimitedVirtualArticlesQuery.PageInfo> {
    override fun invoke(reader: ResponseReader): GetLimitedVirtualArticlesQuery.PageInfo {
        val fields = GetLimitedVirtualArticlesQuery.PageInfo.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val count = reader.readInt(fields[1])!!
        return GetLimitedVirtualArticlesQuery.PageInfo(typename, count)
    }
}
