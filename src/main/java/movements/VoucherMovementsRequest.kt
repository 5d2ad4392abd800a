package movements

import app.cart.data2.CartApi
import app.evrevel.model2.TransSystemRecord
import app.paging2.PagingResult
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import paging.OffsetPagingSource

/**
 * The pages of the signed-in user's company's voucher movements (written from its caller,
 * GetVoucherMovementsUseCase: the class was missing). Without a company there is no page.
 */
class VoucherMovementsRequest(
    private val voucherRepository: CartApi,
    private val userRepository: UserRepository,
    scope: CoroutineScope,
) : OffsetPagingSource<TransSystemRecord>(scope) {

    override suspend fun fetchPage(loadSize: Int, offset: Int, backward: Boolean): PagingResult<TransSystemRecord>? =
        userRepository.getCurrentUser()?.companyId?.let { voucherRepository.loadItems(offset, loadSize, it.toInt()) }

    override suspend fun observeItems(): Flow<Any?>? = null
}
