/*
 * Holds the business paging source and the state the contact fragment reads and writes: a
 * map-backed list, a loading flag, a rendezvous channel of contacted businesses and a stream of
 * snackbar keys. The search query flow becomes the paging parameters at creation and also picks
 * the empty state.
 */
package app.business.contact

import androidx.lifecycle.viewModelScope
import model.Business
import app.business.usecase.GetBusinessesUseCase
import app.business.usecase2.ContactBusinessUseCase
import app.paging.PagingViewModel
import app.repository2.AppRepository
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class BusinessButtonCollectionViewModel(
    private val getBusinessesUseCase: GetBusinessesUseCase,
    val contactBusinessUseCase: ContactBusinessUseCase,
    val appStateRepository: AppRepository,
    translator: TranslationSource
) : PagingViewModel<Business, GetBusinessesUseCase.GetBusinessesUseCaseParams>(translator) {

    private object Events {
        const val EMPTY_STATE      = "t_empty"
        const val EMPTY_SEARCH     = "t_empty_search"
    }

    /**
     * Has no replay or buffer, so emit waits for current subscribers, and a key emitted while none
     * are subscribed is lost.
     */
    val snackbarEvents = MutableSharedFlow<String>()

    private class SearchQueryFlow(
        private val source: Flow<String>,
        private val translator: TranslationSource
    ) : Flow<String> {
        // Each collection starts its own collection of the source and emits the translated text
        // for every key it receives.
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect {
                collector.emit(translator.fetchTranslation(it))
            }
        }
    }

    /**
     * Yields the translated text of each snackbar key emitted above.
     */
    val searchFlow: Flow<String> = SearchQueryFlow(snackbarEvents, translator)

    val searchQuery = MutableStateFlow("")

    val businessesState = MutableStateFlow<Map<String, String>>(emptyMap())
    /**
     * Turns each map into a list of id-to-value pairs for the adapter, in the map's iteration
     * order.
     */
    val businesses = businessesState.map { it.toList() }

    val loadingState = MutableStateFlow(false)
    /**
     * Same object as loadingState, not a read-only view.
     */
    val loading = loadingState

    val eventChannel = Channel<Business>()
    val events = eventChannel.receiveAsFlow()

    init{
        // Passes the MutableStateFlow itself rather than its current text, so later query changes
        // reach the use case.
        setParams(GetBusinessesUseCase.GetBusinessesUseCaseParams(searchQuery))

        // pick the empty state that fits the current search query
        searchQuery
            .onEach { search ->
                val el = when{
                    (search.isBlank()) -> {
                        // A blank or whitespace-only query gets the general empty state with an
                        // empty secondary text.
                        setEmptyState(Events.EMPTY_STATE, "", R.attr.imgEmptyState)
                    }

                    else -> {
                        setEmptyState(Events.EMPTY_SEARCH, "t_filter_empty", R.attr.imgEmptyBusinessSearch)
                    }
                }
                el
            }
            .launchIn(viewModelScope)
    }


    override suspend fun loadPage(params: GetBusinessesUseCase.GetBusinessesUseCaseParams) =
        getBusinessesUseCase.invoke(params, viewModelScope)

}
