package app.graphql.cip

/**
 * Reads fields[0] and fields[1] by position, so the order of Company's FIELDS array must stay
 * typename, then the price list.
 */
object CipListAdapter : Function1<s3.l_2, GetCipPriceByElasticArticleIDsQuery.Company> {
    override fun invoke(reader: s3.l_2): GetCipPriceByElasticArticleIDsQuery.Company {
        val fields = GetCipPriceByElasticArticleIDsQuery.Company.Companion.FIELDS
        val typename: String = reader.c(fields[0])!!
        val selectedArticlesPrices: List<GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice?> =
            reader.g(fields[1], CompanyDataMapper)!!
        return GetCipPriceByElasticArticleIDsQuery.Company(
            typename = typename,
            selectedArticlesPrices = selectedArticlesPrices
                .map { it!! }
        )
    }
}
