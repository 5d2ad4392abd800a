/*
 * Calls the API's multiProfileLogin with a card id, user id and verification code inside
 * mutationRetry. The declared result is either a Boolean or a nullable verification-code error
 * code.
 */
package multiprofile.usecase

import kotlinx.coroutines.CoroutineDispatcher
import app.remote3.CouponActivationApi
import core.result.mutationRetry
import app.signin.grpc.AuthProto
import app.domain.usecase2.CoroutineResultSpecificUseCase

class MultiProfileLoginUseCase(
    private val multiProfileCardLoginRepository: CouponActivationApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<MultiProfileLoginUseCase.MultiProfileLoginUseCaseParams, Boolean, AuthProto.VerificationCodeError.ErrorCode?>(coroutineDispatcher) {
    /**
     * Arguments are passed in order: card id, user id, then code.
     */
    override suspend fun perform(params: MultiProfileLoginUseCaseParams) = mutationRetry {
        multiProfileCardLoginRepository.multiProfileLogin(params.cardId, params.userId, params.code)
    }

    data class MultiProfileLoginUseCaseParams(
        val cardId: String,
        val userId: Long,
        val code: String
    )
}
