/*
 * Produces paged TransSystemRecord data that restarts whenever the user repository's last-sync
 * time changes. Each sync value starts a new pager whose pages come from VoucherMovementsRequest,
 * built from both repositories and the caller's coroutine scope.
 */
package app.voucher.module

import app.cart.data2.CartApi
import app.domain.usecase2.PagingUseCase
import app.subscription.UserRepository
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import app.evrevel.model2.TransSystemRecord
import app.paging.createPagerWithDefaults
import movements.VoucherMovementsRequest

class GetVoucherMovementsUseCase(
    private val voucherRepository: CartApi,
    private val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : PagingUseCase<Unit, TransSystemRecord>(coroutineDispatcher) {

    /**
     * transformLatest cancels the running inner emitAll when a new sync time arrives, so the old
     * pager stops and a new one takes over. The sync-time value itself is only a trigger.
     */
    override suspend fun perform(params: Unit, scope: CoroutineScope): Flow<PagingData<TransSystemRecord>> =
        userRepository
            .observeLastSyncTime()
            .transformLatest {
                // The factory lambda builds a new VoucherMovementsRequest each time it is invoked,
                // always sharing the same repositories and scope.
                emitAll(
                    createPagerWithDefaults(
                        factory = {
                            VoucherMovementsRequest(
                                voucherRepository,
                                userRepository,
                                scope,
                            )
                        },
                    ),
                )
            }
}
