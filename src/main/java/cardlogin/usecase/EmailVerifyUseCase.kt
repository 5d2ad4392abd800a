/*
 * Verifies a card user's email through the remote contact API, sending the stored app language,
 * and returns that call's Outcome with email error codes.
 */
package cardlogin.usecase

import app.contacts.api2.ContactRemoteApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.repository2.AppRepository
import app.result2.Outcome
import app.signin.grpc.AuthProto
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class EmailVerifyUseCase(
	private val cardLoginRepository: ContactRemoteApi,
	private val appStateRepository: AppRepository,
	coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultSpecificUseCase<EmailVerifyUseCase.EmailVerifyUseCaseParams, Boolean?, AuthProto.EmailError.ErrorCode>(coroutineDispatcher) {

	data class EmailVerifyUseCaseParams(
		val cardId: String,
		val userId: Long,
		val dryRun: Boolean,
	)

	override suspend fun perform(params: EmailVerifyUseCaseParams): Outcome<Boolean?, AuthProto.EmailError.ErrorCode> {
		/**
		 * The language is read once, outside the mutationRetry block, so any repeated run of the
		 * block sends the same value; a null language reaches toString() and is sent as the text
		 * "null".
		 */
		val currentLanguage: String? = appStateRepository.getLanguage()
		return mutationRetry {
			cardLoginRepository.verifyEmail(
				params.cardId,
				params.userId,
				currentLanguage.toString(),
				params.dryRun
			)
		}
	}
}
