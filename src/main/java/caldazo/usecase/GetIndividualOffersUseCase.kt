/*
 * Exposes the individual offers as a flow of results that is recomputed each time the user's last
 * sync time emits. The collectors read the repositories through this class's internal fields, so
 * those fields must stay visible to them.
 */
package caldazo.usecase

import app.renteria.ports.ProgramRepository
import app.credit.data.CreditDataSource
import app.domain.usecase2.FlowResultUseCase
import app.result2.Result
import app.subscription.UserManager
import app.subscription.UserRepository
import caldazo.model.ShoppingListItemState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import remote.RemoteDataSource

class GetIndividualOffersUseCase(
    internal val individualOffersRepository: ProgramRepository,
    internal val userManager: UserManager,
    internal val watchDogRepository: CreditDataSource,
    internal val favoritesRepository: RemoteDataSource,
    internal val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher
) : FlowResultUseCase<Unit, List<ShoppingListItemState>>(coroutineDispatcher){
    /**
     * Each collection subscribes to the sync-time source anew and hands this use case along as the
     * holder of the repositories.
     */
    override fun performFlow(params: Unit): Flow<Result<List<ShoppingListItemState>>> =

        IndividualOffersFlow(
            userRepository.observeLastSyncTime(),
            this
        )
}
