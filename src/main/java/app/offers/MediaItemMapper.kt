/*
 * Reads a GetMainVirtualArticlesQuery.PageInfo: a string from FIELDS[0], then an int from
 * FIELDS[1], passed to the constructor in that order. The !! makes either missing value throw
 * NullPointerException.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

class MediaItemMapper : (ResponseReader) -> GetMainVirtualArticlesQuery.PageInfo {
    override fun invoke(reader: ResponseReader): GetMainVirtualArticlesQuery.PageInfo {
        val fields = GetMainVirtualArticlesQuery.PageInfo.FIELDS
        val readString = reader.readString(fields[0])!!
        val readInt = reader.readInt(fields[1])!!

        return GetMainVirtualArticlesQuery.PageInfo(readString, readInt)
    }

    companion object {
        val instance = MediaItemMapper()
    }
}
