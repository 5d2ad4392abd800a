package app.orderhistory.filter

import androidx.lifecycle.viewModelScope
import app.display.Formats
import app.makro.invoice.GetUserFilterUseCase
import app.model5.RangeFilter
import app.repository2.AppRepository
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class OrderHistoryFilterViewModel(
    val getUserFilterUseCase: GetUserFilterUseCase,
    private val appStateRepository: AppRepository,
    val translator: TranslationSource
) : BaseViewModel() {

    val defaultRange: MutableStateFlow<Resource<Unit>?> = MutableStateFlow(null)
    val defaultRangeState: StateFlow<Resource<Unit>?> = defaultRange

    val filterButtonClicks = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Told when the filter is cleared (written from its caller, ClearFilterCollector: the member
     * was missing).
     */
    val clearFilterEvents = MutableSharedFlow<Unit>()

    val sliderValues = MutableStateFlow<Pair<Double, Double>?>(null)

    private val sliderChanges = MutableSharedFlow<FilterValues>()

    val sliderChangeEvents: SharedFlow<FilterValues> = sliderChanges

    /**
     * transformLatest restarts on each new range, so labels always use the newest range and are
     * rebuilt whenever the language changes; no labels before the first range (the mapper needs one).
     */
    val minMaxValues: Flow<Pair<String, String>> = sliderValues.filterNotNull().transformLatest { range ->
        appStateRepository.observeLanguage().collect(
            RangeLabelMapper(this, range)
        )
    }

    val dateFilterEvents = MutableSharedFlow<Unit>()

    // Emits the full range from zero to the current upper limit
    val minMaxValueMapper: Flow<Pair<Double, Double>> = dateFilterEvents.map {
        // minMaxState is declared below, but the lambda reads it only on collection, after
        // construction. Without a limit it falls back to 50000.0.
        Pair(0.0, minMaxState.value?.second ?: 50000.0)
    }

    val minMaxState = MutableStateFlow<Pair<Double, Double>?>(null)

    val minMaxLabels: Flow<Pair<String, String>> =
        minMaxState.filterNotNull().transformLatest {
            appStateRepository.observeLanguage()
                .collect(RangeLabelMapper(this, it))
        }

    private val selectedRange = MutableStateFlow(DateRange.NO_RANGE)
    val selectedRangeState: StateFlow<DateRange> = selectedRange

    var dateFromMillis: Long? = null

    val dateFromRequests = Channel<String>()

    var dateToMillis: Long? = null

    val dateToRequests = Channel<String>()

    private val filterRequests = Channel<RangeFilter>()
    val filterState: Flow<RangeFilter> = filterRequests.receiveAsFlow()

    /**
     * A preset range and explicit dates exclude each other. NO_RANGE skips the clearing, so this
     * and the date setters never call each other in a loop.
     */
    fun setRange(range: DateRange) {
        if (range != DateRange.NO_RANGE) {
            setDateTo(null)
            setDateFrom(null)
        }
        selectedRange.value = range
    }

    fun setDateFrom(date: Long?) {
        // Stored before launching so filterButtonClicked sees it at once; send then suspends until
        // the label is received.
        dateFromMillis = date
        viewModelScope.launch {
            if (date != null) {
                setRange(DateRange.NO_RANGE)
                Formats.formatDate(date)?.let { dateFromRequests.send(it) }
            } else dateFromRequests.send(translator.fetchTranslation("t_date_from"))
        }
    }

    fun setDateTo(date: Long?) {
        dateToMillis = date
        viewModelScope.launch {
            if (date != null) {
                setRange(DateRange.NO_RANGE)
                Formats.formatDate(date)?.let { dateToRequests.send(it) }
            } else dateToRequests.send(translator.fetchTranslation("t_date_to"))
        }
    }

    /*
    @param maxRange Represents max possible range value; the initial range is between zero and it
    @param rangeMin Represents chosen minimum limit between zero and max possible range value
    @param rangeMax Represents chosen maximum limit between zero and max possible range value
    */
    suspend fun updateSliderData(maxRange: Double?, rangeMin: Double?, rangeMax: Double?): Flow<Resource<Unit>> {
        // Missing values fall back to the full range: maxRange 800, rangeMin 100, rangeMax null
        // gives (100.0, 800.0).
        val range = Pair(rangeMin ?: 0.0, rangeMax ?: maxRange ?: 50000.0)
        minMaxState.value = Pair(0.0, maxRange ?: 50000.0)
        sliderValues.value = range
        // emit waits for all current subscribers; with none, the config is dropped.
        sliderChanges.emit(
            FilterValues(
                maxRange ?: 50000.0,
                range.first,
                range.second
            )
        )
        return flowOf(Resource.Success(Unit))
    }

    fun filterButtonClicked() {
        // A bound at either end of the full range becomes null, meaning unbounded: slider (0.0,
        // 50000.0) with limit 50000.0 sends both as null.
        val min = if ((sliderValues.value?.first == 0.0)) null
        else sliderValues.value?.first
        val max = if (sliderValues.value?.second == minMaxState.value?.second) null
        else sliderValues.value?.second
        viewModelScope.launch {
            filterRequests.send(
                RangeFilter(
                    min,
                    max,
                    selectedRange.value,
                    dateFromMillis,
                    dateToMillis
                )
            )
        }
    }
}
