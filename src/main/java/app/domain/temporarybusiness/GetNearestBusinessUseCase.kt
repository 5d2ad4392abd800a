/*
 * Looks up the business nearest to the given coordinates and reports it only when it is close
 * enough, as a list of zero or one items; every outcome is Result.Success.
 */
package app.domain.temporarybusiness

import app.business.repository.TemporaryBusinessRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher
import model.Business

class GetNearestBusinessUseCase(
    private val temporaryBusinessRepository: TemporaryBusinessRepository,
    coroutineDispatcher: CoroutineDispatcher
): CoroutineResultUseCase<GetNearestBusinessUseCaseParams, List<Business>>(coroutineDispatcher) {
    override suspend fun perform(params: GetNearestBusinessUseCaseParams): Result<List<Business>> {
        val nearest =  temporaryBusinessRepository.searchNearby(
            latitude = params.latitude,
            longitude = params.longitude
        )
        // The threshold is strict: a distance of 0.3 yields [nearest], while 0.5 or no match
        // yields an empty list.
        return if(nearest != null && nearest.distance < 0.5) {
            Result.Success(listOf(nearest))
        } else {
            Result.Success(emptyList())
        }
    }
}
