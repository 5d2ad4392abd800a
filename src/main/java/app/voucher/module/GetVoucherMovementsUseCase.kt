package app.voucher.module

import app.cart.data2.CartApi
import app.domain.usecase2.PagingUseCase
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import media.MediaItemMapper
import movements.VoucherMovementsRequest

class GetVoucherMovementsUseCase(
    private val voucherRepository: CartApi,
    private val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : PagingUseCase<Unit, Any>(coroutineDispatcher) {

    /**
     * transformLatest cancels the running pager when a new sync time arrives, so paging restarts
     * from a fresh request.
     */
    override suspend fun perform(params: Unit, scope: CoroutineScope): Flow<Any> =
        userRepository
            .observeLastSyncTime()
            .transformLatest {
                // Every request shares the scope passed to perform, not the transformLatest block.
                emitAll(
                    MediaItemMapper.createPagerWithDefaults(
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
