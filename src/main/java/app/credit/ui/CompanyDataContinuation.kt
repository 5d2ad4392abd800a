/*
 * Feeds credit detail data into mutableStatus, and collect suspends while the flow runs. Each
 * refreshChannel emission, such as errorStateButtonContinuation's, reloads the data, and
 * flatMapLatest cancels the previous load and its app-state observation.
 */
package app.credit.ui

import app.result2.Result
import core.result.ErrorType
import kotlinx.coroutines.flow.flatMapLatest
import providers.errorFlow

internal suspend fun CreditViewModel.companyDataContinuation() {
    refreshChannel.emit(Unit)
    refreshChannel.flatMapLatest {
        when (val result = getCreditSystemDetailDataUseCase(Unit)) {
            is Result.Failure -> {
                errorFlow(translator, result.code)
            }
            is Result.Success -> {
                val detailData = result.value
                // A success carrying no data is shown as an UNKNOWN error.
                if (detailData == null) {
                    errorFlow(translator, ErrorType.ErrorCode.UNKNOWN)
                } else {
                    appStateRepository.observeAppState().flatMapLatest { appState ->
                        creditDetailFlow(detailData, appState)
                    }
                }
            }
        }
    }.collect(CompanyDataCollector(this))
}
