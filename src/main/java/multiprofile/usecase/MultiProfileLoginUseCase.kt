package multiprofile.usecase

import kotlinx.coroutines.CoroutineDispatcher
import app.remote3.CouponActivationApi
import result.mutationRetry
import app.domain.usecase2.CoroutineResultSpecificUseCase

class MultiProfileLoginUseCase(
    private val multiProfileCardLoginRepository: CouponActivationApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<MultiProfileLoginUseCase.MultiProfileLoginUseCaseParams, Any>(coroutineDispatcher) {
    override suspend fun execute(params: MultiProfileLoginUseCaseParams) = mutationRetry {
        // Same shape as the Firebase variant, but calls redeemOffer and passes params.code in the
        // third position. The result type is Any.
        multiProfileCardLoginRepository.redeemOffer(params.cardId, params.userId, params.code)
    }

    data class MultiProfileLoginUseCaseParams(
        val cardId: String,
        val userId: Long,
        val code: String
    )
}
