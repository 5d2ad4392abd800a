/*
 * Builds GetGlobalCountByIdQuery.VirtualArticle by reading its __typename and then the
 * MyOffersBannerOnlyCountFragment spread, which it wraps in Fragments.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

object VirtualArticleMapper : Function1<ResponseReader, GetGlobalCountByIdQuery.VirtualArticle> {
    override fun invoke(reader: ResponseReader): GetGlobalCountByIdQuery.VirtualArticle {
        val __typename = reader.readString(GetGlobalCountByIdQuery.VirtualArticle.RESPONSE_FIELDS[0])!!
        // If readFragment returns null, the !! throws and no article is built.
        val myOffersBannerOnlyCountFragment = reader.readFragment(
            GetGlobalCountByIdQuery.VirtualArticle.Fragments.RESPONSE_FIELDS[0],
            MyOffersBannerOnlyCountFragmentMapper
        )!!
        val fragments = GetGlobalCountByIdQuery.VirtualArticle.Fragments(myOffersBannerOnlyCountFragment)
        return GetGlobalCountByIdQuery.VirtualArticle(__typename, fragments)
    }
}
