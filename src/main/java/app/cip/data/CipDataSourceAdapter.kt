/*
 * Adapts ArticlePriceApi to ApiDataSource by forwarding the page and count requests with their
 * arguments unchanged.
 */
package app.cip.data

import app.remote2.ApiDataSource
import data.mapper.ArticlePriceApi

class CipDataSourceAdapter(
    private val dataSource: ArticlePriceApi
) : ApiDataSource {

    override suspend fun fetchItems(
        companyId: String, pageSize: Int, cursor: String
    ) = dataSource.fetchPricePage(
        companyId = companyId, pageSize = pageSize, cursor = cursor
    )

    override suspend fun fetchCount(companyId: String) = dataSource.getPriceCount(
        companyId = companyId
    )
}
