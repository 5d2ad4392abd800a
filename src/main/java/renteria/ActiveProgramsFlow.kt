/*
 * Turns each Boolean from source into one Result<ErrorState> for the downstream collector. Each
 * collect call collects source anew through a fresh ActiveProgramsCollector. For every value, it
 * fetches the account with queryRetry(3, ...), then gathers credit, bonus and voucher program
 * states from the use case's repositories. A null account gives a USER_NOT_LOGGED failure, and any
 * throwable is replaced by a state built from the session store.
 */
package renteria

import renteria.GetActiveProgramsUseCase.ErrorState
import app.result2.Result
import app.result2.wrapBody
import core.result.ErrorType.ErrorCode
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveProgramsFlow(
    private val source: Flow<Boolean>,
    private val useCase: GetActiveProgramsUseCaseImpl,
) : Flow<Result<ErrorState>> {

    override suspend fun collect(collector: FlowCollector<Result<ErrorState>>) {
        source.collect(ActiveProgramsCollector(collector, useCase))
    }

    class ActiveProgramsCollector(
        private val collector: FlowCollector<Result<ErrorState>>,
        private val useCase: GetActiveProgramsUseCaseImpl,
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // Any throwable from the account lookup or from the three program calls leads to the
            // fallback in the catch.
            val result: Result<ErrorState> = try {
                val account = queryRetry(3, CompanyFetchLambda(useCase))
                if (account == null) {
                    Result.Failure(ErrorCode.USER_NOT_LOGGED, null)
                } else {
                    val userState = useCase.getCreditProgramData(useCase.programRepository, useCase.sessionStore, account)
                    val creditState = useCase.getBonusProgramData(useCase.accountRepository, useCase.sessionStore)
                    // Only the voucher lookup uses the emitted Boolean; the other two calls depend
                    // on the account or the session store alone.
                    val vouchersState = useCase.getVouchersProgramData(useCase.settingsRepository, account.userId, value)

                    Result.Success(ErrorState(userState, creditState, vouchersState))
                }
            } catch (e: Throwable) {
                // The thrown error itself is not used; the result is built from the session store
                Result.wrapBody(useCase.getCompanyErrorState(useCase.sessionStore))
            }
            // Emission sits outside the try, so an exception from the downstream collector
            // propagates instead of becoming the fallback.
            collector.emit(result)
        }
    }
}
