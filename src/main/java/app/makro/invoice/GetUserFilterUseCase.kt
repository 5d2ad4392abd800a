/*
 * Produces a Flow of Result<Double> that requests the user filter value again each time the app
 * state stream emits a non-null state.
 */
package app.makro.invoice

import app.domain.usecase2.FlowResultUseCase
import app.remote.RemoteApiLegacy
import app.repository2.AppRepository
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GetUserFilterUseCase(
    val repository: RemoteApiLegacy,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : FlowResultUseCase<Unit, Double>(coroutineDispatcher) {
    override fun performFlow(params: Unit): Flow<Result<Double>> {
        // Null app states are dropped before UserFilterFlow sees them, so its source never yields
        // null.
        return UserFilterFlow(appStateRepository.observeAppState().filterNotNull(), this)
    }
}
