/*
 * Turns each event on the view model's eventChannel into a coupon request and writes the results
 * into its stateFlow. A successful response is combined with every non-null app state through
 * couponsFlatMap, and a failure becomes an error resource flow.
 */
package app.coupon.collection

import util.errorResourceFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import app.result3.Resource
import app.result2.Result

class LoadCouponsJob(private val viewModel: CouponCollectionViewModel) {
  suspend fun run() {
    viewModel.eventChannel.emit(Unit)
    // Every event on the channel restarts the coupon request
    viewModel.eventChannel.flatMapLatest {
      val response = viewModel.getCompanyCouponsUseCase(Unit)
      when (response) {
        is Result.Success -> {
          val result = response.value
          // A null result gives an empty list and a threshold of 0.
          val coupons = result?.coupons ?: emptyList()
          val threshold = result?.campaign?.info?.points ?: 0
          // Each new non-null app state runs couponsFlatMap again with the same coupons and
          // threshold, cancelling the previous run.
          viewModel.appStateRepository.observeAppState().filterNotNull().flatMapLatest { appState ->
            flow<Resource<List<CouponViewData>>> { couponsFlatMap(viewModel, appState, coupons, threshold) }
          }
        }
        is Result.Failure -> errorResourceFlow(viewModel.translator, response.code)
      }
    }.collect { viewModel.stateFlow.value = it }
  }
}
