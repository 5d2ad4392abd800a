package app.credit.data

import app.item.ItemKey
import app.mapper.ElasticArticlePreview
import app.paging2.CursorPagingResult
import kotlinx.coroutines.flow.Flow

/**
 * The user's watchdogs (its callers' names: UserManager's). Flows come from
 * observeEnterpriseDealSubscription, and paging goes through a cursor passed back with each getArticlePage call.
 */
interface CreditDataSource {

    suspend fun findEnterpriseDeals(ids: List<String>): List<String?>

    suspend fun findEnterpriseDealsInStockWatchdog(keys: List<ItemKey>): List<String>

    suspend fun addStockWatchdog(companyId: String, companyName: String): String?

    suspend fun addWatchdog(companyName: String): String?

    suspend fun observeEnterpriseDealSubscription(): Flow<Boolean>

    suspend fun removeWatchdog(companyId: String)

    suspend fun getArticlePage(pageOffset: Int, cursor: String?): CursorPagingResult<ElasticArticlePreview>

    suspend fun updateStockWatchdog(companyId: String, companyName: String)
}
