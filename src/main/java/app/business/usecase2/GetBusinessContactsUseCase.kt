/*
 * Fetches the contact list for a business id string as a coroutine use case.
 */
package app.business.usecase2

import app.business.data.BusinessRepository
import model.BusinessContact
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetBusinessContactsUseCase(
    private val businessRepository: BusinessRepository, coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<String, List<BusinessContact>>(coroutineDispatcher) {
    /**
     * Here queryRetry returns the list itself rather than a Result, so the findCategories output
     * is wrapped in Result.Success. An empty list is still a success.
     */
    override suspend fun perform(params: String): Result<List<BusinessContact>> {
        val contacts = queryRetry(3) {
            businessRepository.findCategories(params)
        }
        return Result.Success(contacts)
    }


}
