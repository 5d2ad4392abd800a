/*
 * Maps one list item to a GetMainVirtualArticlesQuery.Edge by reading it as an object with
 * EdgeReader. The companion holds a shared instance.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

class CouponResultMapper : (ResponseReader.ListItemReader) -> GetMainVirtualArticlesQuery.Edge {

    override fun invoke(reader: ResponseReader.ListItemReader): GetMainVirtualArticlesQuery.Edge = reader.readObject(EdgeReader)

    companion object {
        val instance : CouponResultMapper = CouponResultMapper()
    }
}
