package app.bonus.paging

import app.model.route.MapPosition
import app.paging2.PagingResult
import app.settings2.SettingsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import paging.OffsetPagingSource

/**
 * The company's bonus history, a page at a time from its offset (written from BonusHistoryUseCase, which names
 * it: no file held it); nothing refreshes it.
 */
class BonusHistoryPagingSource(
    private val bonusHistoryRepository: SettingsSource,
    scope: CoroutineScope
) : OffsetPagingSource<MapPosition>(scope) {

    override suspend fun observeItems(): Flow<Any?>? = null

    override suspend fun fetchPage(loadSize: Int, offset: Int, backward: Boolean): PagingResult<MapPosition>? =
        bonusHistoryRepository.fetchItems(offset, loadSize, true)
}
