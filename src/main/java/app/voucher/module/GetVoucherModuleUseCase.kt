/*
 * Provides a parameterless flow use case producing Result<GeoLocation>, which is re-evaluated each
 * time the user repository reports a last-sync time. UserVoucherModuleFlow does the actual
 * fetching through the two repositories.
 */
package app.voucher.module

import app.cart.data2.CartApi
import app.domain.usecase2.FlowResultUseCase
import app.result2.Result
import app.evrevel.model2.GeoLocation
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetVoucherModuleUseCase(
    internal val voucherRepository: CartApi,
    internal val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : FlowResultUseCase<Unit, GeoLocation>(coroutineDispatcher) {

    /**
     * Each call builds a fresh wrapper around the sync-time stream; nothing is fetched until the
     * returned flow is collected.
     */
    override fun performFlow(params: Unit): Flow<Result<GeoLocation>> =
        UserVoucherModuleFlow(userRepository.observeLastSyncTime(), this)
}
