/*
 * Undoes a temporary business switch: when a current temporary business exists, its leftItems are
 * written back as the display mode and the repository's businesses are refreshed.
 */
package app.domain.temporarybusiness

import app.business.repository.TemporaryBusinessRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher

class ResetTemporaryBusinessUseCase(
    private val temporaryBusinessRepository: TemporaryBusinessRepository,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
): CoroutineResultUseCase<Unit, Unit>(coroutineDispatcher) {
    override suspend fun perform(params: Unit): Result<Unit> {
        // With none stored, the call does nothing and still reports success.
        val currentBusiness = temporaryBusinessRepository.loadCurrentBusiness()
            ?: return Result.Success(Unit)

        appStateRepository.saveDisplayMode(currentBusiness.leftItems)
        temporaryBusinessRepository.refreshBusinesses()
        return Result.Success(Unit)
    }
}
