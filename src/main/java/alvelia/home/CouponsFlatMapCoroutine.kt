/*
 * Builds the coupon flow from non-null app states and the "t_package_id" translation. A new app
 * state or a new translation cancels the running inner work and runs CouponsFlatMapLambda again
 * with the same coupons and points.
 */
package alvelia.home

import com.quarirel.core.domain.model.appState.AppState
import app.model2.VenueSchedule
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest

fun AlveLiaHomeScreenViewModel.mapCouponsToCouponViewHolderData(
  coupons: List<VenueSchedule>,
  points: Int
) = appStateRepository.observeAppState().filterNotNull().flatMapLatest { appState: AppState ->
  translator.streamTranslation("t_package_id").transformLatest<String, Any?> { packageId ->
    CouponsFlatMapLambda(this@mapCouponsToCouponViewHolderData, appState, coupons, points)(this, packageId)
  }
}
