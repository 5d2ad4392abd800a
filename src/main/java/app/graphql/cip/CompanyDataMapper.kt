package app.graphql.cip

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single item of the SelectedArticlesPrices list.
object CompanyDataMapper {
    /**
     * Delegates each item to SelectedArticlesPriceMapper; the result type allows a null item.
     */
    val instance: (ResponseReader.ListItemReader) -> GetCipPriceByElasticArticleIDsQuery.SelectedArticlesPrice? = { responseReader: ResponseReader.ListItemReader ->
        responseReader.readObject(
            SelectedArticlesPriceMapper.instance
        )
    }
}
