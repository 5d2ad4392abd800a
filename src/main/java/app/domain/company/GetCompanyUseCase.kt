package app.domain.company

import app.account.model.Account
import app.result2.wrapBody
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetCompanyUseCase(
    private val companyRepository: CompanyRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, Account>(coroutineDispatcher) {
    override suspend fun perform(parameters: Unit): Result<Account> {
        // getCompany() is evaluated before wrapBody sees it, so its exceptions reach
        // queryRetry, which runs 3 times.
        return queryRetry(times = 3) {
            Result.wrapBody(companyRepository.getCompany())
        }
    }
}
