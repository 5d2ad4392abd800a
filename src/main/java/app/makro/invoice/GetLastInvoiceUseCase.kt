/*
 * Turns each value of the user's last sync time into a new lookup of the latest invoice. The
 * result is a Flow of Result holding a StoreRecord that may be null.
 */
package app.makro.invoice

import app.domain.usecase2.FlowResultUseCase
import app.model5.StoreRecord
import app.remote.RemoteApiLegacy
import app.result2.Result
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetLastInvoiceUseCase(
        val repository: RemoteApiLegacy,
        private val userRepository: UserRepository,
        coroutineDispatcher: CoroutineDispatcher,
) : FlowResultUseCase<Unit, StoreRecord?>(coroutineDispatcher) {
    override fun performFlow(params: Unit): Flow<Result<StoreRecord?>> {

        // The use case passes itself so that the flow can reach its repository.
        return LastInvoiceFlow(
                source = userRepository.observeLastSyncTime(),
                useCase = this
        )

    }
}
