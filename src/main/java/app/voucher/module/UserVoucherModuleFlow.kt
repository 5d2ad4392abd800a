/*
 * Turns each upstream value (a nullable Long) into one emitted Result<GeoLocation>. It looks up
 * the current user and fetches the cart for that user's company id under queryRetry. Because emit
 * suspends during the fetch, upstream values are processed one at a time and in order.
 */
package app.voucher.module

import app.result2.wrapNonNull
import app.result2.Result
import app.evrevel.model2.GeoLocation
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserVoucherModuleFlow(
    private val upstream: Flow<Long?>,
    private val useCase: GetVoucherModuleUseCase,
) : Flow<Result<GeoLocation>> {
    /**
     * Collection lasts as long as the upstream flow does; every upstream value leads to exactly
     * one downstream emission.
     */
    override suspend fun collect(collector: FlowCollector<Result<GeoLocation>>) {
        upstream.collect(VoucherModuleCollector(collector, useCase))
    }

    class VoucherModuleCollector(
        private val collector: FlowCollector<Result<GeoLocation>>,
        private val useCase: GetVoucherModuleUseCase,
    ) : FlowCollector<Long?> {
        // Without a current user or company id the result is DATA_NOT_FOUND.
        override suspend fun emit(value: Long?) =
            collector.emit(useCase.userRepository.getCurrentUser()?.companyId?.let {
                // The fetch runs inside queryRetry, and its result becomes the emitted value when
                // a company id exists.
                queryRetry {
                    // The company id is converted with toInt before being passed to fetchCart.
                    Result.wrapNonNull(
                        useCase.voucherRepository.fetchCart(it.toInt()),
                    )
                }
            } ?: Result.Failure(ErrorType.DATA_NOT_FOUND, null))
    }
}
