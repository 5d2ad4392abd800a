/*
 * Reads GetArticlesByCategoryIdQuery.PageInfo: a required __typename, the int at field 1 passed on
 * without a null check, and field 2 read by BooleanFieldReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.blacklist.BooleanFieldReader

object MediaDataMapper : (ResponseReader) -> GetArticlesByCategoryIdQuery.PageInfo {
    override fun invoke(reader: ResponseReader): GetArticlesByCategoryIdQuery.PageInfo {
        val fields = GetArticlesByCategoryIdQuery.PageInfo.FIELDS
        val typename = reader.readString(fields[0])!!
        return GetArticlesByCategoryIdQuery.PageInfo(typename, reader.readInt(fields[1]), BooleanFieldReader.read(reader, fields[2]))
    }
}
