/*
 * Runs the cart copy after the dialog is confirmed, calling copyAccessUseCase with fromCartId and
 * toCartId. On success it sends Unit through dialogCommands and emits nothing to copyResults. On
 * failure it emits only a translation key into copyResults for the observer to show.
 */
package app.evrevel.copyattributes

import app.result2.Outcome
import app.evrevel.usecase.CopyAccessUseCase
import cart.CartAccessError
import core.result.ErrorType.ErrorCode

internal object DialogConfirmedContinuation {
    @Suppress("CyclomaticComplexMethod")
    public suspend fun CopyAttributesViewModel.dialogConfirmed() {
        val copyAttributesResult = copyAccessUseCase(
            CopyAccessUseCase.CopyAccessUseCaseParams(
                fromIdCart = fromCartId,
                toIdCart = toCartId
            )
        )

        when (copyAttributesResult) {
            is Outcome.Success -> {
                dialogCommands.send(Unit)
            }
            is Outcome.Error -> {
                // The two timeout codes share the timeout snackbar key, so CONNECTION_TIMEOUT
                // yields "error.timeout.snackbar". Every other code falls back to the universal
                // connection title.
                val errorMessageKey = when (copyAttributesResult.code) {
                    ErrorCode.COMMAND_TIME_OUT, ErrorCode.CONNECTION_TIMEOUT -> "error.timeout.snackbar"
                    else -> "t_connection_universal_title"
                }
                copyResults.emit(errorMessageKey)
            }
            is Outcome.SpecificError -> {
                // This when is used as a value and has no else branch, so a new CartAccessError
                // constant will not compile until it is given a key here.
                val errorMessageKey = when (copyAttributesResult.specificError) {
                    CartAccessError.CARTNOTFOUND -> "t_shopping_list_not_found"
                    CartAccessError.WRONGCARTID -> "t_connection_universal_title"
                    CartAccessError.UNAUTHORIZED -> "t_shopping_list_error_unauthorized"
                    CartAccessError.UNKNOWN__ -> "t_connection_universal_title"
                }
                copyResults.emit(errorMessageKey)
            }
        }
    }
}
