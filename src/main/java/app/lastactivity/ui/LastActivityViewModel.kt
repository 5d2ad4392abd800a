/*
 * Keeps the meeting-detail screen's state and one-time events for the activity and fragment
 * collectors. Progress is tracked by three StateFlows that start at false. Calendar and finish
 * events pass through unbuffered channels, so each item reaches a single collector. Snack bar keys
 * go through a shared flow and are translated as they are collected.
 */
package app.lastactivity.ui

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.lastactivity.usecase.DeleteLastActivitiesUseCase
import app.lastactivity.usecase.GetMeetingDetailDataUseCase
import app.lastactivity.usecase.GetMeetingWithBusinessUseCase
import app.lastactivity.usecase.IsBusinessOpenUseCase
import app.lastactivity.usecase.UpdateLastActivityStateUseCase
import app.result3.Resource
import app.stock.alert.StockAlertRecord
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Calendar

class LastActivityViewModel(
    internal val deleteLastActivitiesUseCase: DeleteLastActivitiesUseCase,
    internal val updateLastActivityStateUseCase: UpdateLastActivityStateUseCase,
    internal val getMeetingWithBusinessUseCase: GetMeetingWithBusinessUseCase,
    internal val getMeetingDetailDataUseCase: GetMeetingDetailDataUseCase,
    internal val isBusinessOpenUseCase: IsBusinessOpenUseCase,
    internal val translator: TranslationSource
) : BaseViewModel() {
    internal val mutableActivityState = LiveDataFactory.createLiveData<Resource<LastActivityHolder>>()
    val activityState: StateFlow<Resource<LastActivityHolder>> = mutableActivityState

    /**
     * With a replay of one, a collector that subscribes after an emission still gets the latest
     * one.
     */
    internal val dismissChannel = MutableSharedFlow<Unit>(replay = 1)

    internal var pendingMeetingId = -1
    var pendingBusinessId = -1
    var calendar: Calendar? = null

    internal var selectedMeetingKey = "-1"

    /**
     * With no replay or buffer, a key emitted while nobody collects is dropped; otherwise emit
     * waits until every collector has taken it.
     */
    internal val snackBarChannel = MutableSharedFlow<String>()

    // Snack bar keys are translated before they reach the screen
    val translatedMessages: Flow<String> = snackBarChannel.map { key ->
        translator.fetchTranslation(key)
    }

    /**
     * The mutable flows stay in the view model; isLoading and the others expose the same instances
     * read-only.
     */
    internal val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading

    internal val mutableIsSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = mutableIsSaving

    internal val mutableIsDeleting = MutableStateFlow(false)
    val isDeleting: StateFlow<Boolean> = mutableIsDeleting

    // Channel to carry calendar alert records
    internal val mutableCalendarEvents = Channel<StockAlertRecord>()
    /**
     * Each record goes to only one collector, and a send waits until some collector receives it.
     */
    val calendarEvents = mutableCalendarEvents.receiveAsFlow()

    internal val mutableFinishEvents = Channel<Unit>()
    val finishEvents = mutableFinishEvents.receiveAsFlow()

    /**
     * Launching in viewModelScope lets non-suspending callers post a key; the pending emit is
     * cancelled along with the scope.
     */
    fun showSnackBar(message: String) {
        viewModelScope.launch {
            snackBarChannel.emit(message)
        }
    }
}
