/*
 * Returns the repository's current temporary business as is, with null meaning none is stored.
 * Unlike the Result use cases beside it, nothing is wrapped, and the Unit parameter is ignored.
 */
package app.domain.temporarybusiness

import app.business.repository.TemporaryBusinessRepository
import app.domain.usecase2.CoroutineUseCase
import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness
import kotlinx.coroutines.CoroutineDispatcher

class GetTemporaryBusinessUseCase(
    private val temporaryBusinessRepository: TemporaryBusinessRepository,
    coroutineDispatcher: CoroutineDispatcher
): CoroutineUseCase<Unit, TemporaryBusiness?>(coroutineDispatcher) {
    override suspend fun perform(params: Unit): TemporaryBusiness? {
        return temporaryBusinessRepository.loadCurrentBusiness()
    }
}
