/*
 * Verifies a card user's phone through the remote contact API inside mutationRetry and returns its
 * Outcome with SMS error codes.
 */
package cardlogin.usecase

import app.contacts.api2.ContactRemoteApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.signin.grpc.AuthProto
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class PhoneVerifyUseCase(
	private val cardLoginRepository: ContactRemoteApi,
	coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultSpecificUseCase<PhoneVerifyUseCase.PhoneVerifyUseCaseParams, Boolean?, AuthProto.SmsError.ErrorCode>(coroutineDispatcher) {

	data class PhoneVerifyUseCaseParams(
		val cardId: String,
		val userId: Long,
		val dryRun: Boolean
	)

	/**
	 * The return type comes from mutationRetry; unlike the email check, no language is sent.
	 */
	override suspend fun perform(params: PhoneVerifyUseCaseParams) = mutationRetry {
		cardLoginRepository.verifyPhone(
			params.cardId,
			params.userId,
			params.dryRun
		)
	}

}
