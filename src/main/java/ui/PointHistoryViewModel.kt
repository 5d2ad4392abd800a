/*
 * Loads the point history once and publishes each resulting item list twice: as the current value
 * of state and as an emission on events. The init coroutine passes the use case's movements and
 * company users through parseMovements, then writes each list to state before emitting it.
 */
package ui

import androidx.lifecycle.viewModelScope
import app.contact.ContactMedia
import display.formatAmount
import display.toDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.model2.Notification
import app.points.PointsHistoryItem
import app.repository2.AppRepository
import app.translation.TranslationSource
import app.brivoro.usecase.GetPointHistoryUseCase
import app.viewmodel.BaseViewModel

class PointHistoryViewModel(
    private val pointHistoryUseCase: GetPointHistoryUseCase,
    private val appStateRepository: AppRepository,
    private val translator: TranslationSource
) : BaseViewModel() {

    /**
     * Null means no list has been produced yet.
     */
    private val mutableState = MutableStateFlow<List<PointsHistoryItem?>?>(null)
    val state: StateFlow<List<PointsHistoryItem?>?> = mutableState

    /**
     * With replay = 1, a collector that subscribes late still receives the last list.
     */
    private val eventChannel = MutableSharedFlow<List<PointsHistoryItem?>>(replay = 1)
    val events: Flow<List<PointsHistoryItem?>>
        get() = eventChannel

    init {
        // Runs in viewModelScope, so loading stops when the view model is cleared.
        viewModelScope.launch {
            collectHistory(pointHistoryUseCase.getPointHistory())
                .collect { items -> eventChannel.emit(items) }
        }
    }

    private suspend fun collectHistory(result: GetPointHistoryUseCase.PointHistoryResult): Flow<List<PointsHistoryItem?>> {
        return parseMovements(result.movements, result.companyUsers)
            .flatMapLatest { mapMovements ->
                mutableState.value = mapMovements
                flowOf(mapMovements)
            }
    }

}
