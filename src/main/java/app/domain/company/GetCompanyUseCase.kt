package app.domain.company

import app.account.model.Account
import app.bravarix.usecase.wrapResultCall
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetCompanyUseCase(
    private val companyRepository: CompanyRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, Result<Account>>(coroutineDispatcher) {
    override suspend fun perform(parameters: Unit): Result<Account> {
        // getCompany() is evaluated before wrapResultCall sees it, so its exceptions reach
        // queryRetry, which runs with retries = 3.
        return queryRetry(retries = 3) {
            Result.wrapResultCall(companyRepository.getCompany())
        }
    }
}
