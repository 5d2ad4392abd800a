/*
 * Schedules a reminder for a business through the API repository, as a coroutine use case on the
 * injected dispatcher. The call runs inside mutationRetry, and the use case returns an empty
 * success result.
 */
package app.business.usecase2

import app.api.graphql.NotificationReason
import app.domain.usecase2.CoroutineResultUseCase
import app.paging2.ApiRepository
import app.result2.Result
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class ContactBusinessUseCase(private val dataClient: ApiRepository, coroutineDispatcher: CoroutineDispatcher) :
    CoroutineResultUseCase<ContactBusinessUseCase.ContactBusinessUseCaseParams, Unit>(coroutineDispatcher) {
    /**
     * The return value of scheduleReminder is ignored. Success(Unit) is reached only when that
     * call returns without throwing.
     */
    override suspend fun perform(params: ContactBusinessUseCaseParams): Result<Unit> = mutationRetry {
        dataClient.scheduleReminder(
            params.idBusiness,
            params.reason,
            params.preferredTime
        )
        return@mutationRetry Result.Success(Unit)
    }

    data class ContactBusinessUseCaseParams(
        val idBusiness: String,
        val reason: NotificationReason,
        val preferredTime: Long
    )

}
