/*
 * Use case that reads the app language, loads the carts for it through fetchCompanies and drops
 * the selected cart. Each remaining cart is mapped into a SharedCartDetails view.
 */
package app.evrevel.usecase

import app.repository2.AppRepository
import core.result.ErrorType
import core.result.queryRetry
import app.domain.usecase2.CoroutineResultUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.evrevel.data.SharedCartService
import app.solvibex.AccessRight
import app.solvibex.SharedCartDetails
import account.api.AccountApi
import app.result2.Result

/**
 * Returns the shared carts, excluding the one with the given id.
 */
class GetCartsWithoutSelectedUseCase(
    private val sharedCartRepository: AccountApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<String?, List<SharedCartDetails>>(coroutineDispatcher) {

    override suspend fun perform(selectedCartId: String?): Result<List<SharedCartDetails>> {
        // Without a language, the use case fails with ErrorType.ErrorCode.UNKNOWN and no fetch is
        // made.
        val lang =
            appStateRepository.getLanguage() ?: return Result.Failure(
                ErrorType.ErrorCode.UNKNOWN, null
            )
        val carts = queryRetry(3) { sharedCartRepository.fetchCompanies(lang) }
        // For example, ids a, b and c with b selected give a and c. A null selectedCartId matches
        // no non-null id, so nothing is removed.
        return Result.Success(
            carts
                .filter { it.id != selectedCartId }
                .map {
                    // Access rights are converted with SharedCartService.toAccessRightModel. The
                    // note is the owner's user name, read from an ownerRef payload treated as
                    // AccessRight, and it is null when ownerRef, payload or user is null.
                    return@map SharedCartDetails(
                        id = it.id,
                        name = it.name,
                        mediaItems = it.accessRights.map(SharedCartService::toAccessRightModel),
                        cartItems = it.items,
                        note = (it.ownerRef?.payload as AccessRight?)?.user?.name)
                }
        )
    }
}
