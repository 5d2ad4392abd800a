package app.bonus.paging

import app.model.route.MapPosition
import app.paging2.PagingResult
import app.settings2.SettingsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import paging.OffsetPagingSource

/**
 * The company's bonus history, a page at a time from its offset (written from GalveTraUseCase, which names
 * it: no file held it); nothing refreshes it.
 */
class GalveTraPagingSource(
    private val galveTraRepository: SettingsSource,
    scope: CoroutineScope
) : OffsetPagingSource<MapPosition>(scope) {

    override suspend fun observeItems(): Flow<Any?>? = null

    override suspend fun fetchPage(loadSize: Int, offset: Int, backward: Boolean): PagingResult<MapPosition>? =
        galveTraRepository.fetchItems(offset, loadSize, true)
}
