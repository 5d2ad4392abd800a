/*
 * Loads a credit detail in one call: the company, a summary TimeRange, then unpaid claims, with
 * each fetch wrapped in queryRetry(3). The summary and claims are returned as a CreditSystemDetail
 * inside Result.Success.
 */
package app.credit.detail

import app.api.graphql.InvoiceStatus
import app.domain.company.CompanyRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.media2.RemoteMediaDataSource
import app.model3.PlaceEntity
import app.model3.TimeRange
import app.paging2.PagingResult
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetCreditSystemDetailDataUseCase(
        private val creditClaimRepository: RemoteMediaDataSource,
        private val companyRepository: CompanyRepository,
                                coroutineDispatcher: CoroutineDispatcher) : CoroutineResultUseCase<Unit, GetCreditSystemDetailDataUseCase.CreditSystemDetail>(coroutineDispatcher) {

    class CreditSystemDetail(
        val creditModule: TimeRange?,
        val claims: PagingResult<PlaceEntity>,
    )

    override suspend fun perform(parameter: Unit): Result<CreditSystemDetail> {
        // The company is loaded first; its value is not used further.
        val company = queryRetry(3) { companyRepository.getCompany() }
        val creditModule = queryRetry(3) { creditClaimRepository.fetchSummary() }
        /**
         * Only UNPAID claims are fetched, with the fixed arguments 0 and 5, because the Unit
         * parameter carries no choice.
         */
        val claims = queryRetry(3) { creditClaimRepository.fetchPage(InvoiceStatus.UNPAID, 0, 5) }
        /**
         * This method builds no failure Result itself and returns success whenever the three calls
         * above return.
         */
        return Result.Success(CreditSystemDetail(creditModule = creditModule, claims = claims))
    }
}
