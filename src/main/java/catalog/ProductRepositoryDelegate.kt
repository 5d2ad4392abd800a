package catalog

import app.cip.datasource.CipDataSource
import app.paging2.ApiRepository
import app.stock.alert.StockAlertRecord

/**
 * Adapts ApiRepository to CipDataSource by forwarding each call and its ids unchanged to the
 * delegate.
 */
class ProductRepositoryDelegate(private val delegate: ApiRepository) : CipDataSource {

//P13     override suspend fun getCipsByIds(ids: List<Int>): List<StockAlertRecord> {
//P13         return delegate.loadReviewSummaries(ids)
//P13     }

    override suspend fun getCipById(id: Int): StockAlertRecord? {
        return delegate.loadMenuItem(id)
    }
}
