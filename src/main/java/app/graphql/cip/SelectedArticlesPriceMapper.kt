package app.graphql.cip

import app.cip.price.CipPriceFragment

object SelectedArticlesPriceMapper {
    /**
     * Reads __typename first, then parses the same object through CipPriceFragmentAdapter; a null
     * from either throws at !!, and a result of another type fails the cast.
     */
    val instance: (s3.l_2) -> GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice = { responseReader: s3.l_2 ->
        val fields: Array<q3.p_2> = GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice.fields
        GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice(
            responseReader.c(fields[0])!!,
            GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice.Fragments(
                responseReader.a(
                    GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice.Fragments.fields[0],
                    CipPriceFragmentAdapter.INSTANCE
                )!! as CipPriceFragment
            )
        )
    }
}
