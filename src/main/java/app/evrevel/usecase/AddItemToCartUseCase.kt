package app.evrevel.usecase

import account.api.AccountApi
import app.cart2.AddCartItem
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Outcome
import cart.ItemCartError
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * @param sharedCartRepository Adds the item to the shared cart.
 */
class AddItemToCartUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<AddItemToCartUseCase.AddItemToCartParams, Boolean, ItemCartError>(coroutineDispatcher) {

    /**
     * @param idCart Id of the shared cart.
     * @param addCartItem Item to add to the cart.
     */
    data class AddItemToCartParams(val idCart: String, val addCartItem: AddCartItem)

    /**
     * Adds one item to the cart idCart and returns the updated cart. The request goes through
     * mutationRetry, so its retries follow the mutation policy, not queryRetry(3) as the reads do.
     */
    override suspend fun perform(params: AddItemToCartParams): Outcome<Boolean, ItemCartError> {
        return mutationRetry {
            sharedCartRepository.updateAvatar(
                params.idCart,
                params.addCartItem
            )
        }
    }
}
