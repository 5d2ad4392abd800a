package app.graphql.cip

// Reads a single item of the SelectedArticlesPrices list.
object CompanyDataMapper {
    /**
     * Delegates each item to SelectedArticlesPriceMapper; the result type allows a null item.
     */
    val instance: (s3.l_2.a_2) -> GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice? = { responseReader: s3.l_2.a_2 ->
        responseReader.b(
            SelectedArticlesPriceMapper.instance
        ) as GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice?
    }
}
