/*
 * Adapts ApiRepository to CipDataSource: the bulk lookup forwards ids to loadReviewSummaries and
 * the single lookup to loadMenuItem, returning results unchanged.
 */
package catalog

import app.cip.datasource.CipDataSource
import app.paging2.ApiRepository
import app.stock.alert.StockAlertRecord

class ProductRepositoryDelegate(private val delegate: ApiRepository) : CipDataSource {

    override suspend fun getCipsByIds(ids: List<Int>): List<StockAlertRecord> {
        return delegate.loadReviewSummaries(ids)
    }

    override suspend fun getCipById(id: Int): StockAlertRecord? {
        return delegate.loadMenuItem(id)
    }
}
