package app.evrevel.copyattributes

import app.result2.Outcome
import app.evrevel.usecase.CopyAccessUseCase
import core.result.ErrorCode

internal object DialogConfirmedContinuation {
    @Suppress("CyclomaticComplexMethod")
    public suspend fun CopyAttributesViewModel.dialogConfirmed() {
        // Copies from fromCartId into toCartId. Errors become message keys, not exceptions.
        val copyAttributesResult = copyAccessUseCase(
            CopyAccessUseCase.CopyAccessUseCaseParams(
                fromCartId = fromCartId,
                toCartId = toCartId
            )
        )

        when (copyAttributesResult) {
            is Outcome.Success -> {
                // Success emits no message key and only signals dialogCommands.
                dialogCommands.send(Unit)
            }
            is Outcome.Error -> {
                // Client and server timeouts share the timeout message. Every other error code
                // falls back to the generic connection title.
                val errorMessageKey = when (copyAttributesResult.code) {
                    ErrorCode.TIMEOUT, ErrorCode.SERVER_TIMEOUT -> "error.timeout.snackbar"
                    else -> "t_connection_universal_title"
                }
                copyResults.emit(errorMessageKey)
            }
            is Outcome.SpecificError -> {
                // DATABASE_ERROR and FORBIDDEN_TO_UPDATE have no message of their own and reuse
                // the generic connection title.
                val errorMessageKey = when (copyAttributesResult.specificError) {
                    SpecificError.ListCopyError.LIST_NOT_FOUND -> "t_shopping_list_not_found"
                    SpecificError.ListCopyError.DATABASE_ERROR -> "t_connection_universal_title"
                    SpecificError.ListCopyError.UNAUTHORIZED -> "t_shopping_list_error_unauthorized"
                    SpecificError.ListCopyError.FORBIDDEN_TO_UPDATE -> "t_connection_universal_title"
                }
                copyResults.emit(errorMessageKey)
            }
        }
    }
}
