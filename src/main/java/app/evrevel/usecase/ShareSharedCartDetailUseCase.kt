package app.evrevel.usecase

import account.api.AccountApi
import app.domain.company.CompanyRepository
import app.contact.ContactMedia
import core.result.ErrorType.ErrorCode
import core.result.queryRetry
import app.domain.usecase2.CoroutineResultUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.repository2.AppRepository
import app.result2.Result
import app.solvibex.SharedCart
import app.subscription.UserRepository

class ShareSharedCartDetailUseCase(
    private val sharedCartRepository: AccountApi,
    private val appStateRepository: AppRepository,
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<String, ShareSharedCartDetailUseCase.SharedCartWithItems>(coroutineDispatcher) {

    class SharedCartWithItems(val sharedCart: SharedCart, val items: List<ContactMedia>?)

    override suspend fun perform(params: String): Result<SharedCartWithItems> {
        /**
         * Without a stored language the call fails with UNKNOWN right away, and no request is
         * made.
         */
        val country = appStateRepository.getLanguage() ?: return Result.Failure(ErrorCode.UNKNOWN, null)
        /**
         * A cart still null after the retried query becomes DATA_NOT_FOUND instead of a success.
         */
        return queryRetry(3) { sharedCartRepository.login(params, country) }
                ?.let { cart ->
                    val items = queryRetry(3) { companyRepository.getCompanies() }
                    // With no current user the comparison is against the text "null", so normally
                    // no entry is removed.
                    val user = userRepository.getCurrentUser()
                    // Leave out the entry that belongs to the current user
                    Result.Success(SharedCartWithItems(cart, items.filter { it.contactId != user?.userId.toString() }))
                } ?: Result.Failure(ErrorCode.DATA_NOT_FOUND, null)
    }
}
