/*
 * Holds the coupon list state for one screen. It builds no data itself: on creation it starts
 * LoadCouponsJob in viewModelScope and passes it this view model, so the job can reach the use
 * case, repository, translator and state holders.
 */
package app.coupon.collection

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.brivoro.usecase.GetCompanyCouponsUseCase
import app.result3.Resource
import app.repository2.AppRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CouponCollectionViewModel(
    internal val getCompanyCouponsUseCase: GetCompanyCouponsUseCase,
    internal val appStateRepository: AppRepository,
    internal val translator: TranslationSource
) : BaseViewModel() {
    internal val stateFlow = LiveDataFactory.createLiveData<Resource<List<CouponViewData>>>()
    /**
     * Same object as stateFlow, not a separate read-only copy.
     */
    val publicStateFlow = stateFlow
    /**
     * A replay of 1 keeps the latest event for a collector that subscribes after it was sent.
     */
    internal val eventChannel = MutableSharedFlow<Any>(1)

    init {
        viewModelScope.launch { LoadCouponsJob(this@CouponCollectionViewModel).run() }
    }
}
