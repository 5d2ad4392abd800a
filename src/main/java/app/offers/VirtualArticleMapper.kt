package app.offers

object VirtualArticleMapper : Function1<s3.l_2, GetGlobalCountByIdQuery.VirtualArticle> {
    override fun invoke(reader: s3.l_2): GetGlobalCountByIdQuery.VirtualArticle {
        // Both values are required: a null __typename or fragment throws NullPointerException.
        val __typename = reader.c(GetGlobalCountByIdQuery.VirtualArticle.RESPONSE_FIELDS[0])!!
        // Reads through Fragments.RESPONSE_FIELDS, not VirtualArticle's own list.
        val myOffersBannerOnlyCountFragment = reader.a(
            GetGlobalCountByIdQuery.VirtualArticle.Fragments.RESPONSE_FIELDS[0],
            MyOffersBannerOnlyCountFragmentMapper
        )!!
        val fragments = GetGlobalCountByIdQuery.VirtualArticle.Fragments(myOffersBannerOnlyCountFragment)
        return GetGlobalCountByIdQuery.VirtualArticle(__typename, fragments)
    }
}
