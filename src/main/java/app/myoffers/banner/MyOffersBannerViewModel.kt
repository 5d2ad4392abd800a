/*
 * Pages catalog entries for the my-offers banner screen by handing each page key to the offer use
 * case, and exposes a translated title stream and two input channels.
 */
package app.myoffers.banner

import androidx.lifecycle.viewModelScope
import app.media.model.CatalogEntry
import app.paging.PagingViewModel
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.translation.TranslationSource
import myoffers.usecase.GetMyOffersCountUseCase
import myoffers.usecase.OfferFlowUseCase

class MyOffersBannerViewModel(
    val getVirtualBannersUseCase: OfferFlowUseCase,
    val getMyOffersCountUseCase: GetMyOffersCountUseCase,
    translator: TranslationSource
) : PagingViewModel<CatalogEntry, String>(translator) {

    val bannerEvents = MutableSharedFlow<String>()
    /**
     * bannerEvents has no replay, so a string emitted while titleFlow has no collector is lost.
     */
    val titleFlow: Flow<String> = TranslatedTitleFlow(bannerEvents, translator)

    val virtualBannersInput = Channel<Pair<Int, Int>>()
    /**
     * Each value sent on the channel reaches only one collector, and send suspends until a
     * collector takes it.
     */
    val virtualBanners = virtualBannersInput.receiveAsFlow()

    val offersCountInput = Channel<Pair<String, Int>>()
    val offersCount = offersCountInput.receiveAsFlow()

    init {
        setEmptyState(
            title = "t_my_offers_empty_screen_title",
            emptyImageRes = R.drawable.ic_my_offers_empty_state
        )
    }

    /**
     * The use case gets viewModelScope, which is cancelled when the view model is cleared.
     */
    override suspend fun loadPage(key: String) =
        getVirtualBannersUseCase.perform(key, viewModelScope)

}
