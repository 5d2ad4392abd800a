/*
 * Implements CreditDataSource over an ApiRepository by forwarding each call to exactly one
 * delegate method, with no logic of its own. Parameters are passed by name into delegate
 * parameters that have different names. For example, companyId arrives as latitude and companyName
 * as bounds. Return values, including nulls and lists, come back unchanged.
 */
package app.watchdog2

import app.credit.data.CreditDataSource
import app.item.ItemKey
import app.mapper.ElasticArticlePreview
import app.paging2.ApiRepository
import app.paging2.CursorPagingResult
import kotlinx.coroutines.flow.Flow

class WatchDogRepositoryAdapter(
    private val delegate: ApiRepository
) : CreditDataSource {
    override suspend fun addStockWatchdog(companyId: String, companyName: String): String? {
        return delegate.resolveLocation(latitude = companyId, bounds = companyName)
    }

    override suspend fun updateStockWatchdog(companyId: String, companyName: String) {
        // Stores the company name as the value of a preference keyed by the company id.
        delegate.savePreference(type = companyId, value = companyName)
    }

    override suspend fun findEnterpriseDeals(ids: List<String>): List<String?> {
        return delegate.filterTags(tags = ids)
    }

    override suspend fun getArticlePage(pageSize: Int, cursor: String?): CursorPagingResult<ElasticArticlePreview> {
        return delegate.loadCursorPage(pageSize = pageSize, cursor = cursor)
    }

    override suspend fun addWatchdog(apiKey: String): String? {
        return delegate.loadPreference(type = apiKey)
    }

    override suspend fun findEnterpriseDealsInStockWatchdog(items: List<ItemKey>): List<String> {
        return delegate.loadItemNames(items = items)
    }

    /**
     * The delegate's login-state emissions serve directly as the subscription flag.
     */
    override suspend fun observeEnterpriseDealSubscription(): Flow<Boolean> {
        return delegate.observeLoginState()
    }

    override suspend fun removeWatchdog(itemGroupKey: String) {
        delegate.deleteItem(itemId = itemGroupKey)
    }
}
