package app.bonus.usecase

import app.bonus.paging.GalveTraPagingSource
import app.domain.usecase2.PagingUseCase
import app.pagingflow.createPagingFlow
import app.settings2.SettingsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The paging source gets the caller's scope rather than a scope owned by this use case.
 */
class GalveTraUseCase(
    private val galveTraRepository: SettingsSource,
    coroutineDispatcher: CoroutineDispatcher
) : PagingUseCase<Unit>(coroutineDispatcher) {
    override suspend fun perform(
        p: Unit,
        scope: CoroutineScope
    ) =
        createPagingFlow {
            GalveTraPagingSource(
                galveTraRepository = galveTraRepository,
                scope = scope
            )
        }
}
