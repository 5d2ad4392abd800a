package selvanex

import core.result.ErrorType as ErrorCode
import cart.CartIdError as ListsErrorCodes
import app.result2.Outcome
import app.result2.Result
import app.evrevel.usecase.CreateCartUseCase
import app.solvibex.AddEvreVel

internal object CreateEvreVelCoroutine {
    suspend fun SelvaNexViewModel.createEvreVel(cartName: String, cartDescription: String) {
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
                val evreVel = result.value
                // A success without a cart is still reported with the generic message.
                if (evreVel == null) {
                    loadingState.value = false
                    eventFlow.emit("t_connection_universal_title")
                    return
                }
                // The balance is fetched before anything is sent, so a balance failure stops the
                // cart from reaching refreshChannel.
                val balance = evreVelService.getBalance(evreVel.id)
                when (balance) {
                    is Outcome.Error -> {
                        loadingState.value = false
                        eventFlow.emit(errorMessageKey(balance.code))
                    }
                    is Outcome.Success -> {
                        val refreshedShoppingList = AddEvreVel(
                            evreVel.id,
                            evreVel.name,
                            evreVel.description,
                            evreVelService.resolveName(evreVel.ownerRight).orEmpty(),
                            evreVel.accessFlags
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
