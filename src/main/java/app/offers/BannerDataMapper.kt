package app.offers

internal object BannerDataMapper : Function1<s3.l_2.a_2, GetMyOffersCategoriesQuery.Category> {
    override fun invoke(reader: s3.l_2.a_2): GetMyOffersCategoriesQuery.Category {
        // Returns whatever reader.b produces with CategoryAdapter, unchanged.
        return reader.b(CategoryAdapter)
    }
}
