/*
 * Calls endShoppingPermissions on the repository for a cart id inside mutationRetry, and returns a
 * Boolean outcome or a ShoppingCartError.
 */
package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Outcome
import cart.ShoppingCartError
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * @param sharedCartRepository Repository of the shared carts.
 */
class GetCartByIdUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String, Boolean, ShoppingCartError>(coroutineDispatcher) {

    override suspend fun perform(params: String): Outcome<Boolean, ShoppingCartError> {
        // The raw String parameter is the cart id and is passed on unchanged.
        val idCart = params

        return mutationRetry {
            endShoppingPermissions(sharedCartRepository, idCart)
        }
    }

}
