package app.bonus.usecase

import app.bonus.paging.GalveTraPagingSource
import app.domain.usecase2.PagingUseCase
import app.model.route.MapPosition
import app.paging.createPagerWithDefaults
import app.settings2.SettingsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The paging source gets the caller's scope rather than a scope owned by this use case.
 */
class GalveTraUseCase(
    private val galveTraRepository: SettingsSource,
    coroutineDispatcher: CoroutineDispatcher
) : PagingUseCase<Unit, MapPosition>(coroutineDispatcher) {
    override suspend fun perform(
        payload: Unit,
        scope: CoroutineScope
    ) =
        createPagerWithDefaults {
            GalveTraPagingSource(
                galveTraRepository = galveTraRepository,
                scope = scope
            )
        }
}
