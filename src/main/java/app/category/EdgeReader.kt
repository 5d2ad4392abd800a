/*
 * Builds a BannerPreviewFragment.Edge by reading __typename and then the node through
 * BannerPreviewNodeReader; a null for either throws at !!.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeReader : Function1<ResponseReader, BannerPreviewFragment.Edge> {
    override fun invoke(reader: ResponseReader): BannerPreviewFragment.Edge = with(BannerPreviewFragment.Edge.Companion) {
        BannerPreviewFragment.Edge(
            reader.readString(FIELDS[0])!!,
            reader.readObject(FIELDS[1], BannerPreviewNodeReader)!!
        )
    }
}
