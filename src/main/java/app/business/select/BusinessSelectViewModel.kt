/*
 * Feeds the paged business list and holds the user's selection. At construction, it sets fixed
 * paging params: the live search-query flow plus a location-update stream. loadPage hands those
 * params to the use case. The query also drives the empty-state texts. saveIdBusiness persists the
 * selection and then emits one event on selectionEventFlow for a collector to act on.
 */
package app.business.select

import androidx.lifecycle.viewModelScope
import androidx.appcompat.widget.l_2
import androidx.paging.PagingData
import app.business.usecase2.GetBusinessWithLocationUpdatesUseCase
import app.business.usecase2.GetBusinessWithLocationUpdatesUseCase.GetBusinessesWithLocationUpdatesUseCaseParams
import app.domain.temporarybusiness.ResetTemporaryBusinessUseCase
import location.LocationService
import model.Business
import app.paging.PagingViewModel
import app.prefs.FirstStartStore
import app.repository2.AppRepository
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BusinessSelectViewModel @Inject constructor(
    private val getBusinessWithLocationUpdatesUseCase: GetBusinessWithLocationUpdatesUseCase,
    private val appStateRepository: AppRepository,
    private val basicPreferences: FirstStartStore,
    private val resetTemporaryBusinessUseCase: ResetTemporaryBusinessUseCase,
    private val locationService: LocationService,
    translator: TranslationSource
): PagingViewModel<Business, GetBusinessesWithLocationUpdatesUseCaseParams>(translator) {
    /**
     * Only true changes anything. The location is marked available if either the GPS or the
     * network provider is enabled.
     */
    fun refreshLocationState(dialog: Boolean) {
        if (dialog)
            locationService.locationAvailable.value = with(locationService) { isGpsProviderEnabled() || isNetworkProviderEnabled() }
    }

    val searchQueryState: MutableStateFlow<String> = MutableStateFlow("")
    val searchQueryFlow: Flow<String> = appStateRepository.observeDeviceId()
    /**
     * Written by the fragment's click handler with exactly one (id, name) pair. businessList is a
     * read-only view of the same flow.
     */
    val businessListState: MutableStateFlow<List<Pair<String, String>>> = MutableStateFlow(emptyList())
    val businessList: StateFlow<List<Pair<String, String>>> = this.businessListState

    // "-1" stands for no selected business
    val emptySearchFlow: Flow<Boolean> = this.businessListState.map { (it.firstOrNull()?.first ?: "-1") != "-1" }

    /**
     * Rendezvous channel, so send suspends until a collector receives. Because of receiveAsFlow,
     * each event goes to only one collector.
     */
    private val selectionEvents: Channel<Unit> = Channel()
    val selectionEventFlow: Flow<Unit> = selectionEvents.receiveAsFlow()

    init {
        // The query is passed as the StateFlow itself, not its current value, so the use case can
        // observe later edits without new params.
        setParams(GetBusinessesWithLocationUpdatesUseCaseParams(this.searchQueryState, locationService.locationUpdates(viewModelScope)))
        subscribeToEmptySearchState()
    }

    private fun subscribeToEmptySearchState() {
        // A query of only spaces is blank, so it shows the default empty state instead of the
        // search one.
        this.searchQueryState.onEach { query ->
            if (query.isNotBlank()) {
                setEmptyState("t_empty_search", "t_filter_empty", R.attr.imgEmptyBusinessSearch)
            } else {
                setEmptyState("t_empty", "", R.attr.imgEmptyState)
            }
        }.launchIn(viewModelScope)
    }

    override suspend fun loadPage(params: GetBusinessesWithLocationUpdatesUseCaseParams): Flow<PagingData<Business>> {
       return getBusinessWithLocationUpdatesUseCase.invoke(params, viewModelScope)
    }

    fun saveIdBusiness() {
        viewModelScope.launch {
            // With no selection, the coroutine ends here, and nothing is saved or signalled.
            val item = businessListState.value.firstOrNull() ?: return@launch
            appStateRepository.saveDisplayMode(
                l_2(4).apply {
                    p(item.first)
                    q(item.second)
                })
            resetTemporaryBusinessUseCase(Unit)
            basicPreferences.markFirstStartDone()
            // Sent last, so a collector reacts only after the save, the reset and the first-start
            // flag have returned.
            selectionEvents.send(Unit)
        }
    }
}
