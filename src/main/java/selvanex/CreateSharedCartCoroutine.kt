package selvanex

import core.result.ErrorType as ErrorCode
import cart.CartIdError as ListsErrorCodes
import app.result2.Outcome
import app.result2.Result
import app.evrevel.usecase.CreateCartUseCase
import app.solvibex.AddSharedCart

internal object CreateSharedCartCoroutine {
    suspend fun EditSharedCartViewModel.createSharedCart(cartName: String, cartDescription: String) {
        // Every failure path below resets loading to false; the success path leaves it true while
        // the result goes to refreshChannel.
        loadingState.value = true
        val createCartUseCaseParams = CreateCartUseCase.CreateCartUseCaseParams(cartName, cartDescription)

        when (val result = createCartUseCase.invoke(createCartUseCaseParams)) {
            is Result.Failure -> {
                loadingState.value = false
                eventFlow.emit(errorMessageKey(result.code))
            }
            is Result.Success -> {
                val sharedCart = result.value
                // A success without a cart is still reported with the generic message.
                if (sharedCart == null) {
                    loadingState.value = false
                    eventFlow.emit("t_connection_universal_title")
                    return
                }
                // The balance is fetched before anything is sent, so a balance failure stops the
                // cart from reaching refreshChannel.
                val balance = sharedCartService.getBalance(sharedCart.id)
                when (balance) {
                    is Outcome.Error -> {
                        loadingState.value = false
                        eventFlow.emit(errorMessageKey(balance.code))
                    }
                    is Outcome.Success -> {
                        val refreshedShoppingList = AddSharedCart(
                            sharedCart.id,
                            sharedCart.name,
                            sharedCart.description,
                            sharedCartService.resolveName(sharedCart.ownerRight).orEmpty(),
                            sharedCart.accessFlags
                        )

                        refreshChannel.send(refreshedShoppingList)
                    }
                    is Outcome.SpecificError -> {
                        loadingState.value = false
                        eventFlow.emit(
                            when (balance.specificError) {
                                ListsErrorCodes.NOTFOUND -> "t_shopping_list_not_found"
                                ListsErrorCodes.WRONGCARTID,
                                ListsErrorCodes.UNKNOWN__ -> "t_connection_universal_title"
                            }
                        )
                    }
                }
            }
        }
    }

    // The two timeout codes get the timeout message, all others the generic one
    private fun errorMessageKey(errorCode: ErrorCode): String =
        when (errorCode.ordinal) {
            ErrorCode.ErrorCode.COMMAND_TIME_OUT.ordinal, ErrorCode.ErrorCode.CONNECTION_TIMEOUT.ordinal -> "error.timeout.snackbar"
            else -> "t_connection_universal_title"
        }
}
