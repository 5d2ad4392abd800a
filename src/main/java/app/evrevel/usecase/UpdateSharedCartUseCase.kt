package app.evrevel.usecase

import account.api.AccountApi
import core.result.mutationRetry
import cart.CartIdAccessError
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.solvibex.AddSharedCart

class UpdateSharedCartUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultSpecificUseCase<AddSharedCart, Boolean, CartIdAccessError>(coroutineDispatcher) {

    /**
     * The AddSharedCart is sent as given, and the nullable response is returned without a null
     * check.
     */
    override suspend fun perform(params: AddSharedCart) = mutationRetry {
        sharedCartRepository.sendInvite(params)
    }

}
