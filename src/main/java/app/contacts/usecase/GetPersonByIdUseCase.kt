/*
 * Looks up one person by integer ID through ContactDetailRepository.fetchById. The response is
 * passed through Result.nullThrows, and the call runs under queryRetry with a count of 3.
 */
package app.contacts.usecase

import app.bravarix.usecase.nullThrows
import app.domain.usecase2.CoroutineResultUseCase
import app.media5.MediaSelection
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import repository.ContactDetailRepository

class GetPersonByIdUseCase(
    private val employeeRepository: ContactDetailRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, MediaSelection>(dispatcher) {

    override suspend fun perform(parameters: Int) = queryRetry(3) {
        Result.nullThrows(employeeRepository.fetchById(parameters))
    }

}
