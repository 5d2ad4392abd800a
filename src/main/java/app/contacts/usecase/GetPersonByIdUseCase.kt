package app.contacts.usecase

import app.bravarix.usecase.nullThrows
import app.contacts.repository.ContactDetailRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetPersonByIdUseCase(
    private val employeeRepository: ContactDetailRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int>(dispatcher) {

    /**
     * The parameter is the person id. A null repository result becomes an error under
     * queryRetry(3).
     */
    override suspend fun perform(parameters: Int) = queryRetry(3) {
        Result.nullThrows(employeeRepository.getPersonById(parameters))
    }

}
