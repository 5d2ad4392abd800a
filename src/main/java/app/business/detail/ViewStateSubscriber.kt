/*
 * Loads a business by query each time navigationEvents emits and turns the result into view states
 * written to viewStateSource. A failure maps to an error flow with its code, and a success with a
 * null value maps to UNKNOWN. The call suspends for as long as the collection runs.
 */
package app.business.detail

import app.helpers.AppUtils
import app.result2.Result
import core.result.ErrorType
import kotlinx.coroutines.flow.flatMapLatest
import providers.errorFlow

internal suspend fun BusinessDetailViewModel.subscribeToViewState(query: String) {
    // Emitted before collecting, so the first load only happens if navigationEvents keeps this
    // value for collectors that subscribe later.
    navigationEvents.emit(Unit)
    navigationEvents
        .flatMapLatest {
            when (val result = getBusinessByIdUseCase(query)) {
                is Result.Failure -> errorFlow(translator, result.code)
                is Result.Success -> {
                    result
                        .value
                        ?.let { account ->
                            val nextOpenHours =
                                AppUtils.buildNextOpenHours(
                                    translator,
                                    account.currentOpenHours,
                                    account.openHours
                                )
                            // Receives the computed next opening hours together with the loaded
                            // business and this view model.
                            app.business.detail.ParsedDataFlow(nextOpenHours, account, this@subscribeToViewState)
                        } ?: errorFlow(translator, ErrorType.UNKNOWN)
                }
            }
        }
        .collect { viewStateSource.value = it }
}
