/*
 * Holds offer detail state: the offer resource, favourite and watchdog flags, variant badges and
 * selected entry, which ParseDataMapCollector fills in. Keys sent to actionChannel come back
 * translated through translatedValidToFlow. Each change of selectedItem restarts the valid-to
 * translation in validToJob.
 */
package app.offerdetail

import app.branonex.ui.LiveDataFactory
import app.domain.favorites.AddFavoriteUseCase
import app.domain.favorites.RemoveFavoriteUseCase
import app.fragment.FragmentActionHolder
import app.mapper.VariantAttribute
import app.prices.PriceManager
import app.repository2.AppRepository
import app.sync.SelectionChecker
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import app.watchdog.GetWatchdogUseCase
import com.quarirel.core.domain.model.appState.AppState
import caldazo.usecase.GetIndividualOfferUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.filterNotNull
import app.result3.Resource

class IndividualOfferDetailViewModel(
    val getIndividualOfferUseCase: GetIndividualOfferUseCase,
    val addFavoriteUseCase: AddFavoriteUseCase,
    val removeFavoriteUseCase: RemoveFavoriteUseCase,
    val addOrRemoveWatchdogUseCase: GetWatchdogUseCase,
    appStateRepository: AppRepository,
    val addItemProvider: SelectionChecker,
    val priceManager: PriceManager,
    val translator: TranslationSource,
    val productConfig: FragmentActionHolder,
) : BaseViewModel() {
    val offerStateHolder = LiveDataFactory.createLiveData<Resource<OfferDetailState>>()

    /**
     * Replays the last event to each new collector.
     */
    val eventChannel: MutableSharedFlow<Any> = MutableSharedFlow(replay = 1)
    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped; otherwise emit
     * suspends until the collectors take it.
     */
    val actionChannel: MutableSharedFlow<String> = MutableSharedFlow()


    val isFavoriteState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isWatchdogState: MutableStateFlow<Boolean> = MutableStateFlow(false)


    val shareChannel: MutableSharedFlow<Any> = MutableSharedFlow()
    val navigationChannel: MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * Null app states are dropped before they reach collectors.
     */
    val appStateFlow: Flow<AppState> = appStateRepository.observeAppState().filterNotNull()


    /**
     * Set from the offer's isFavorite flag and copied into isWatchdogState.
     */
    var hasDiscount: Boolean = false

    /**
     * Holds the offer's watchdog id; a non-null value makes isFavoriteState true.
     */
    var validTo: String? = null


    val offerItems: MutableStateFlow<List<VariantAttribute>> = MutableStateFlow(listOf<VariantAttribute>())

    /**
     * This is the same instance as offerStateHolder, so writes through either name are seen by
     * both.
     */
    val viewState: MutableStateFlow<Resource<OfferDetailState>> = offerStateHolder

    var title: String? = null
    /**
     * Sort order of the first bmpl entry, or null when there is none.
     */
    val selectedItem: MutableStateFlow<Long?> = MutableStateFlow(null)


    // keys sent to actionChannel, emitted as their translations
    val translatedValidToFlow: Flow<String> = TranslatedValidToFlow(actionChannel, this)

    /**
     * Property delegation reads isFavoriteState on every access and returns that same flow.
     */
    val isFavoriteFlow: MutableStateFlow<Boolean> by ::isFavoriteState
    val isWatchdogFlow: MutableStateFlow<Boolean> by ::isWatchdogState


    /**
     * Each new selection cancels the previous translation collection and starts a new one, passing
     * the selection to PriceValidToFlow.
     */
    val validToJob: Flow<String> = selectedItem.transformLatest { value -> SpecialValidToFlatMap(this@IndividualOfferDetailViewModel).invoke(this, value) }

    private class SpecialValidToFlatMap(private val viewModel: IndividualOfferDetailViewModel) {
        suspend operator fun invoke(upstream: FlowCollector<String>, value: Long?) {
            viewModel.translator.streamTranslation("product_detail.bmpl.valid_to").collect(PriceValidToFlow(upstream, value))
        }
    }

    /**
     * Cold flow: every collect subscribes to upstream afresh and translates each key in order.
     */
    private class TranslatedValidToFlow(private val upstream: Flow<String>, private val viewModel: IndividualOfferDetailViewModel) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(TranslatedValidToCollector(collector, viewModel))

        private class TranslatedValidToCollector(val collector: FlowCollector<String>, val viewModel: IndividualOfferDetailViewModel) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                collector.emit(viewModel.translator.fetchTranslation(value))
            }
        }
    }
}
