/*
 * Calls the API's multiProfileFirebaseLogin with a card id, user id and Firebase token inside
 * mutationRetry. The declared result is either a Boolean or a nullable Firebase error code. The
 * dispatcher is handed to the base use case.
 */
package multiprofile.usecase

import kotlinx.coroutines.CoroutineDispatcher
import app.remote3.CouponActivationApi
import core.result.mutationRetry
import app.signin.grpc.AuthProto
import app.domain.usecase2.CoroutineResultSpecificUseCase

class MultiProfileFirebaseLoginUseCase(
    private val multiProfileCardLoginRepository: CouponActivationApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<MultiProfileFirebaseLoginUseCase.MultiProfileFirebaseLoginUseCaseParams, Boolean, AuthProto.FirebaseError.ErrorCode?>(coroutineDispatcher) {
    /**
     * The lambda's value becomes perform's result, with arguments passed in order: card id, user
     * id, then token.
     */
    override suspend fun perform(params: MultiProfileFirebaseLoginUseCaseParams) = mutationRetry {
        multiProfileCardLoginRepository.multiProfileFirebaseLogin(params.cardId, params.userId, params.firebaseToken)
    }

    data class MultiProfileFirebaseLoginUseCaseParams(
        val cardId: String,
        val userId: Long,
        val firebaseToken: String
    )
}
