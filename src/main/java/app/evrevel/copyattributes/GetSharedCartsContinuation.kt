/*
 * Fills sharedCartsState with the carts returned by getCartsWithoutSelectedUseCase for cartId. It
 * emits into copyEvents and then collects that same flow through flatMapLatest, so each emission
 * reruns the use case and cancels any mapping still in progress.
 */
package app.evrevel.copyattributes

import app.result2.Result
import app.result3.Resource
import app.solvibex.SharedCartDetails as Cart
import core.result.ErrorType.ErrorCode
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import providers.errorFlow

internal object GetSharedCartsContinuation {
    public suspend fun CopyAttributesViewModel.getSharedCarts(cartId: String) {
        copyEvents.emit(Unit)
        copyEvents
            .flatMapLatest<Unit, Resource<List<Cart>>> {
                when (val result = getCartsWithoutSelectedUseCase(cartId)) {
                    is Result.Failure -> errorFlow(translator, result.code)
                    is Result.Success -> result.value?.let { carts ->
                        flowOf(Resource.Success(carts))
                    } ?: errorFlow(translator, ErrorCode.UNKNOWN)
                }
            }
            .collect { sharedCartsState.value = it }
    }
}
