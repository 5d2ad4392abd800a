/*
 * Turns each device id emitted by the app repository into a delivery hours result by looking up
 * the business summary for that id.
 */
package app.business.usecase2

import app.result2.wrapNonNull
import app.business.data.BusinessRepository
import app.delivery.DeliveryHours
import app.domain.usecase2.FlowResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDeliveryHoursUseCase(
    private val businessRepository: BusinessRepository,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) :
    FlowResultUseCase<Unit, DeliveryHours>(coroutineDispatcher) {
    /**
     * map handles ids one at a time and does not cancel a running lookup when a new id arrives, so
     * a slow query delays the next emission.
     */
    override fun performFlow(params: Unit): Flow<Result<DeliveryHours>> =
        appStateRepository.observeDeviceId().map { value ->
            queryRetry(3) {
                Result.wrapNonNull(businessRepository.getBusinessSummary(value))
            }
        }

}
