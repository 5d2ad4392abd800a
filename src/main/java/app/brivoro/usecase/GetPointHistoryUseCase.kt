/*
 * Gathers the points summary, point movements and company contacts through three independent
 * sequential lookups, each wrapped in queryRetry(3), and bundles them into one PointHistoryResult.
 * The Unit parameter means the result depends only on what the repositories hold.
 */
package app.brivoro.usecase

import app.contact.ContactMedia
import app.domain.company.CompanyRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.meetings.api.MeetingLocalDataSource
import app.model2.PointMovement
import app.model2.PointsSummary
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetPointHistoryUseCase(
    private val brivoRoRepository: MeetingLocalDataSource,
    private val companyRepository: CompanyRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, GetPointHistoryUseCase.PointHistoryResult>(coroutineDispatcher) {
    override suspend fun perform(parameter: Unit): Result<PointHistoryResult> {
        val pointsSummary = queryRetry(3) { brivoRoRepository.getProfile() }
        val movements = queryRetry(3) { brivoRoRepository.getUpcomingMeetings() }
        // Unlike the summary, movements and companyUsers get no fallback and are passed through
        // exactly as returned.
        val companyUsers = queryRetry(3) { companyRepository.getCompanies() }
        // This always succeeds. A null summary becomes PointsSummary(0, 0), so pointsSummary is never
        // null here.
        return Result.Success(
            PointHistoryResult(
                pointsSummary = pointsSummary ?: PointsSummary(0, 0),
                movements = movements,
                companyUsers = companyUsers,
            )
        )
    }


    /**
     * Holds the three lookup results together so the caller receives them in a single Result.
     */
    class PointHistoryResult(
        val pointsSummary: PointsSummary,
        val movements: List<PointMovement>,
        val companyUsers: List<ContactMedia>,
    )
}
