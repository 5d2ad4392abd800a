/*
 * Loads the company account and the bonus status from the settings source, and returns both as a
 * pair. Each lookup goes through queryRetry(3). If the account is null, the status is never
 * fetched and a USER_NOT_LOGGED failure is returned.
 */
package app.bonus.usecase

import app.account.model.Account
import app.domain.company.CompanyRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.model.route.RouteSummary
import app.result2.Result
import app.settings2.SettingsSource
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetCompanyForBonusDetailUseCase(
    private val bonusHistoryRepository: SettingsSource,
    private val companyRepository: CompanyRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, Pair<Account, RouteSummary?>>(coroutineDispatcher) {

    override suspend fun perform(p: Unit): Result<Pair<Account, RouteSummary?>> =
        queryRetry(3) {
            companyRepository.getCompany()
        }?.let { account ->
            Result.Success(
                Pair(
                    account,
                    queryRetry(3) {
                        // A null status does not fail the result; it becomes the nullable second
                        // element of the pair.
                        bonusHistoryRepository.fetchStatus()
                    }
                )
            )
        } ?: Result.Failure(
            ErrorType.ErrorCode.USER_NOT_LOGGED,
            null
        )
}
