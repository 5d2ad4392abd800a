package alvelia.home

import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * Rows are recomputed when the app state or the package id translation changes; a newer value
 * cancels the previous computation.
 */
fun AlveLiaHomeScreenViewModel.mapCouponsToCouponViewHolderData(
  coupons: List<*>,
  points: Int
) = appStateFlow.flatMapLatest { appState: AppState ->
  translator.streamTranslation("t_package_id").transformLatest { packageId ->
    emitAll(couponViewHolderData(appState, coupons, points, packageId))
  }
}
