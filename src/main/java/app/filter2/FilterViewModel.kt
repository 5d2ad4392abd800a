/*
 * Backs a filter screen by holding the selected and available price ranges and exposing them as
 * language-aware price labels. It also builds a filter-button caption from a translation and a
 * result count. Each label flow recomputes when either its source state or the observed language
 * or translation changes. A click reads the selected range and gathers category ids from stored
 * filter counts. It then delivers both through a channel to the screen, so clicks do nothing until
 * selectedPriceRange is set.
 */
package app.filter2

import androidx.lifecycle.viewModelScope
import api.BusinessRepository
import app.branonex.ui.LiveDataFactory
import app.category.usecase.GetCategoryItemCountUseCase
import app.category.usecase2.GetFilterUseCase
import app.display.Formats
import app.repository2.AppRepository
import app.result3.Resource
import app.search.GeoBounds
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FilterViewModel(
    val filterRepository: BusinessRepository,
    private val appStateRepository: AppRepository,
    userRepository: UserRepository,
    val getFilterUseCase: GetFilterUseCase,
    val getCategoryItemCountUseCase: GetCategoryItemCountUseCase,
    val translator: TranslationSource,
    val config: FilterFragmentHolder
) : BaseViewModel() {

    /**
     * Outputs
     */
    val liveData = LiveDataFactory.createLiveData<Resource<GeoBounds>>()
    val liveDataView = liveData

    // Replays the last event to new collectors
    val stickyEvents = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Overall price bounds, or null until set; feeds minAndMaxPriceLabel and the comparison made
     * on each click.
     */
    val minAndMaxPriceState = MutableStateFlow<Pair<Double, Double>?>(null)

    /**
     * Emits true whenever the observed user list is non-empty.
     */
    val canFilterFlow: Flow<Boolean> =
        userRepository.observeUsers()
            .map { it.isNotEmpty() }

    private val filterActions = MutableSharedFlow<Unit>()
    val filterActionsView = filterActions

    /**
     * A value of -1 shows as "-" in the button caption; null emits no caption at all.
     */
    val filterCount = MutableStateFlow<Int?>(null)

    val filterEnabled = MutableStateFlow(false)
    val filterEnabledView = filterEnabled

    /**
     * Created with the default capacity, so send suspends the clicking coroutine until a collector
     * takes the value, and each value reaches only one collector.
     */
    private val filterStateFlow = Channel<Triple<Double, Double, List<Int>>>()

    val filterStateSharedFlow = filterStateFlow.receiveAsFlow()

    private val navigationEvents = MutableSharedFlow<Unit>(replay = 1)
    val navigationEventsView = navigationEvents

    val selectedPriceRange = MutableStateFlow<Pair<Double, Double>?>(null)

    /**
     * flatMapLatest drops the language subscription of the previous range whenever a new range
     * arrives.
     */
    val selectedPriceLabel: Flow<Pair<String, String>> = selectedPriceRange.filterNotNull().flatMapLatest { range ->
        appStateRepository.observeLanguage().map { language ->
            val (min, max) = range
            Formats.formatPrice(min, language) to Formats.formatPrice(max, language)
        }
    }

    /**
     * With translation T and count 12 the caption is "T (12)"; with count -1 it is "T (-)".
     */
    val filterButtonText = translator.streamTranslation("t_filter_action").flatMapLatest { translation ->
        filterCount.filterNotNull().map { count ->
            when (count) {
                -1 -> "-"
                else -> count.toString()
            }
        }.map { counter -> "$translation ($counter)" }
    }

    val minAndMaxPriceLabel: Flow<Pair<String, String>> = minAndMaxPriceState.filterNotNull().flatMapLatest { current ->
        appStateRepository.observeLanguage().map { language ->
            Formats.formatPrice(current.first, language) to Formats.formatPrice(current.second, language)
        }
    }

    fun filterButtonClicked() {
        viewModelScope.launch {
            // Nothing is sent until the chosen price range is known.
            val range = selectedPriceRange.value ?: return@launch

            // Entries labelled "PRICE" and entries with a null categoryId are left out.
            val enabledCategories = filterRepository.getStoredFilterCounts().filter { it.label != "PRICE" }.mapNotNull { item -> item.categoryId }

            // The chosen range is stored only where it narrows the price bounds.
            if (range.first != minAndMaxPriceState.value?.first || range.second != minAndMaxPriceState.value?.second) {
                // Runs when either end differs from the bounds, including when the bounds are
                // still null; for example, bounds (0, 100) with selection (10, 100) triggers it,
                // while selection (0, 100) does not.
                filterRepository.updateLocation(range.first, range.second)
            }
            filterStateFlow.send(Triple(range.first, range.second, enabledCategories))
        }
    }
}
