/*
 * Looks up an EAN code through checkElasticArticleEanUseCase and either scans the matched article
 * or emits a string key on _openCartTitle describing why not.
 */
package app.scan

import app.result2.Result
import core.result.ErrorType

suspend fun ScanViewModel.subscribeToEanCoroutine(eanCode: String) {
    when (val useCaseResult = this.checkElasticArticleEanUseCase.invoke(eanCode)) {
        is Result.Success -> {
            // A success carrying a null value emits the same not-found key as a DATA_NOT_FOUND
            // failure.
            useCaseResult.value?.let { matchedEan ->
                scanProduct(matchedEan)
            } ?: this._openCartTitle.emit("t_unable_to_find_deal")
        }
        is Result.Failure -> {
            if (useCaseResult.code == ErrorType.ErrorCode.DATA_NOT_FOUND) {
                this._openCartTitle.emit("t_unable_to_find_deal")
            } else {
                // Error codes 25 and 26 get the timeout message
                when (useCaseResult.code.ordinal) {
                    25, 26 -> {
                        this._openCartTitle.emit ("error.timeout.snackbar")
                    }
                    else -> {
                        // Any other failure code gets the generic connection title key.
                        this._openCartTitle.emit ("t_connection_universal_title")
                    }
                }
            }
        }
        else -> Unit
    }
}
