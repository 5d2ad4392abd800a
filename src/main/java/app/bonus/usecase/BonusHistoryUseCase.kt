/*
 * Builds a paged stream of bonus history: perform ignores its Unit payload and gives
 * createPagerWithDefaults a factory lambda that builds a BonusHistoryPagingSource from the
 * settings source and the caller's coroutine scope.
 */
package app.bonus.usecase

import app.bonus.paging.BonusHistoryPagingSource
import app.domain.usecase2.PagingUseCase
import app.model.route.MapPosition
import app.paging.createPagerWithDefaults
import app.settings2.SettingsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class BonusHistoryUseCase(
    private val bonusHistoryRepository: SettingsSource,
    coroutineDispatcher: CoroutineDispatcher
) : PagingUseCase<Unit, MapPosition>(coroutineDispatcher) {
    override suspend fun perform(
        payload: Unit,
        scope: CoroutineScope
    ) =
        createPagerWithDefaults {
            // A new source is built each time the pager invokes this lambda.
            BonusHistoryPagingSource(
                bonusHistoryRepository = bonusHistoryRepository,
                scope = scope
            )
        }
}
