package app.evrevel.usecase

import account.api.AccountApi
import app.cart2.AddCartItem
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Outcome
import cart.CartError
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * @param sharedCartRepository Adds the items to the shared cart.
 */
class AddItemsToCartUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<AddItemsToCartUseCase.AddItemsToCartParams, Boolean, CartError>(coroutineDispatcher) {

    /**
     * @param idCart Id of the shared cart.
     * @param addCartItems Items to add to the cart.
     */
    data class AddItemsToCartParams(val idCart: String, val addCartItems: List<AddCartItem>)

    /**
     * Sends all of addCartItems in one request to the cart idCart. The list is passed on as given,
     * with no check for an empty list, and retries follow mutationRetry.
     */
    override suspend fun perform(params: AddItemsToCartParams): Outcome<Boolean, CartError> {
        return mutationRetry {
            sharedCartRepository.updateCompany(
                params.idCart,
                params.addCartItems
            )
        }
    }
}
