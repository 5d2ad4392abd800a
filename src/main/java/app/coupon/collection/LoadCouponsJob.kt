package app.coupon.collection

import flows.errorFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import app.result3.Resource
import result.Result

class LoadCouponsJob(private val viewModel: CouponCollectionViewModel) {
  suspend fun run() {
    viewModel.eventChannel.emit(Unit)
    // Every event on the channel restarts the coupon request
    viewModel.eventChannel.flatMapLatest {
      val response = viewModel.getCompanyCouponsUseCase(Unit)
      when (response) {
        is Result.Success -> {
          val result = response.value
          // A null result yields an empty list and threshold 0, so it still ends as Success.
          val coupons = result?.coupons ?: emptyList()
          val threshold = result?.campaign?.info?.threshold ?: 0
          // A new app state cancels the previous mapping, so balance-dependent fields always come
          // from the latest state.
          viewModel.appStateRepository.observeState().flatMapLatest { balance ->
            processOneOf({
              val couponResource = coupons.map { coupon ->
                CouponDetail(coupon.id,
                    viewModel.translator.mappedString(coupon.id.toLong()),
                    viewModel.translator.mappedString(coupon.name),
                    balance.companyCoupons.isNotEmpty(),
                    coupon.urlImages.firstOrNull().orEmpty(), coupon.price, coupon.isEnabled,
                    coupon.description, coupon.isCombinable, coupon.minimalPrice, coupon.numberFrom,
                    coupon.numberTo, threshold)
              }
              emit(Resource.Success(couponResource))
            }, {
              emitAll(viewModel.translator.errorFlow(it))
            })
          }
        }
        is Result.Failure -> viewModel.translator.errorFlow(response.code)
      }
    }.collect { viewModel.stateFlow.value = it }
  }
}
