/*
 * Builds a BannerPreviewFragment.CategoryConnection by reading CategoryConnection.FIELDS in order
 * and passing the results positionally to the constructor.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object FilterEntryReader : Function1<ResponseReader, BannerPreviewFragment.CategoryConnection> {
    /**
     * Reads three positional fields. Index 1 is a nested page-info object and index 2 is a list
     * read with BannerPreviewEdgeItemReader.
     */
    override fun invoke(reader: ResponseReader): BannerPreviewFragment.CategoryConnection {
        val _branch_link = reader.readString(BannerPreviewFragment.CategoryConnection.FIELDS[0])!!
        val _totalCount = reader.readObject(BannerPreviewFragment.CategoryConnection.FIELDS[1]) {
            // PageInfo needs a string at index 0 and an int at index 1. The local _totalCount
            // holds this whole PageInfo object.
            BannerPreviewFragment.PageInfo(
                it.readString(BannerPreviewFragment.PageInfo.FIELDS[0])!!,
                it.readInt(BannerPreviewFragment.PageInfo.FIELDS[1])!!)
        }!!
        val _edges = reader.readList(BannerPreviewFragment.CategoryConnection.FIELDS[2], BannerPreviewEdgeItemReader)!!

        // Every edge element must be non-null, so a single null element throws inside the map.
        return BannerPreviewFragment.CategoryConnection(_branch_link, _totalCount, _edges.map { it!! })
    }
}
