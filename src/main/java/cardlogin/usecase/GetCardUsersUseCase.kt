/*
 * Loads the contacts tied to a card ID from the remote contact API through queryRetry, given 3 as
 * its argument, and hands the possibly null list to Result.wrapNonNull.
 */
package cardlogin.usecase

import app.contact.PersonContact
import app.contacts.api2.ContactRemoteApi
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import app.result2.wrapNonNull

class GetCardUsersUseCase(
	private val cardLoginRepository: ContactRemoteApi,
	coroutineDispatcher: CoroutineDispatcher,
) :
	CoroutineResultUseCase<String, List<PersonContact>>(coroutineDispatcher) {

	override suspend fun perform(param: String): Result<List<PersonContact>> {
		val apiResult: List<PersonContact>? =	queryRetry(3) {
			cardLoginRepository.loadContacts(param)
		}
		return Result.wrapNonNull(apiResult)
	}

}
