package app.watchdog2

import app.credit.data.CreditDataSource
import app.item.ItemKey
import app.mapper.ElasticArticlePreview
import app.paging2.ApiRepository
import app.paging2.CursorPagingResult
import kotlinx.coroutines.flow.Flow

/**
 * Adapts ApiRepository to CreditDataSource. Each method forwards its arguments unchanged to a
 * differently named delegate call and returns its result as-is.
 */
class WatchDogRepositoryAdapter(
    private val delegate: ApiRepository
) : CreditDataSource {
    override suspend fun resolveLabel(locality: String?, gastbrokerId: String): String {
        return delegate.resolveLocation(locality = locality, gastbrokerId = gastbrokerId)
    }

    override suspend fun saveFavorite(key: String?, itemGroupKey: String) {
        delegate.postReview(key = key, itemGroupKey = itemGroupKey)
    }

    override suspend fun filterIds(itemIds: List<String>): List<String> {
        return delegate.filterTags(itemIds = itemIds)
    }

    override suspend fun queryDeals(pageSize: Int, cursor: String?): CursorPagingResult<ElasticArticlePreview> {
        return delegate.loadCursorPage(pageSize = pageSize, cursor = cursor)
    }

    override suspend fun resolveCip(apiKey: String?): String? {
        return delegate.loadPreference(apiKey = apiKey)
    }

    override suspend fun lookupNames(items: List<ItemKey>): List<String> {
        return delegate.loadItemNames(items = items)
    }

    override suspend fun observeStatus(): Flow<Boolean> {
        return delegate.observeLoginState()
    }

    /**
     * A null key is passed through to deleteItem, and this method adds no null handling.
     */
    override suspend fun deleteFavorite(itemGroupKey: String?) {
        delegate.deleteItem(itemGroupKey = itemGroupKey)
    }
}
