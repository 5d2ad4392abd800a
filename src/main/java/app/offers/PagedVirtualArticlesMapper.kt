package app.offers

object PagedVirtualArticlesMapper : Function1<s3.l_2, GetMyOffersCountQuery.PagedVirtualArticlesOfMyOffer> {
    override fun invoke(reader: s3.l_2): GetMyOffersCountQuery.PagedVirtualArticlesOfMyOffer {
        val responseFields = GetMyOffersCountQuery.PagedVirtualArticlesOfMyOffer.RESPONSE_FIELDS
        // __typename is required; a missing edges list throws too, not only a null entry.
        val __typename = reader.c(responseFields[0])!!
        // every entry of the edges list is required
        val edges = reader.g(responseFields[1], EdgesMapper)!!.map { it!! }
        return GetMyOffersCountQuery.PagedVirtualArticlesOfMyOffer(__typename, edges)
    }
}
