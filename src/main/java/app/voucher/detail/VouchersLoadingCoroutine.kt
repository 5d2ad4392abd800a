/*
 * Loads the voucher module and writes each resulting state into emptyState. Every event restarts
 * the load through flatMapLatest and cancels any load still running. DATA_NOT_FOUND becomes a
 * Loading success, other failures become an error flow, and a null success value becomes an
 * UNKNOWN error.
 */
package app.voucher.detail

import app.result2.Result
import app.result3.Resource
import core.result.ErrorType
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import providers.errorFlow

internal suspend fun VoucherMovementsViewModel.getVouchers() {
    eventFlow.emit(Unit)
    eventFlow.flatMapLatest {
        getVoucherModuleUseCase.invoke(Unit).flatMapLatest { result ->
            when (result) {
                is Result.Failure -> {
                    if (result.code == ErrorType.ErrorCode.DATA_NOT_FOUND)
                        flowOf(Resource.Success(VoucherState.Loading))
                    else
                        errorFlow(translator, result.code)
                }

                is Result.Success -> {
                    result.value?.let { parseData(it) } ?: errorFlow(translator, ErrorType.ErrorCode.UNKNOWN)
                }
            }
        }
    }.collect { emptyState.value = it }
}
