/*
 * Backs a searchable, multi-select list of filter attribute values. init seeds the selected ids
 * from stored filter counts and, in parallel, runs AttributeViewStateCollector with the search
 * arguments. Two derived flows read the same value list, one filtering by the debounced query and
 * one by the selected ids. toggleSelect changes the selection, and with a custom factory it also
 * persists the selection and emits a save event.
 */
package app.category.filter

import androidx.lifecycle.viewModelScope
import api.BusinessRepository
import app.branonex.ui.LiveDataFactory
import app.category.usecase2.GetFilterSectionUseCase
import app.filter2.FilterFragmentHolder
import app.api.graphql.AvailabilityStatus
import app.search.FilterAttributeValue
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import com.quarirel.core.domain.model.category.FilterCount
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class VerticalAttributeCollectionViewModel(
    val filterRepository: BusinessRepository,
    val getFilterSectionUseCase: GetFilterSectionUseCase,
    val translator: TranslationSource,
    private val config: FilterFragmentHolder
) : BaseViewModel() {
    private val _sections = LiveDataFactory.createLiveData<Resource<Unit>>()
    val sections = _sections
    val _onClick = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Queries wait 500 ms for typing to settle, so "sh" followed by "sho" within that time filters
     * only by "sho". An empty query matches every value.
     */
    val _query = MutableStateFlow("")
    val _filteredSections = MutableStateFlow<List<FilterAttributeValue>>(emptyList())

    // Sections narrowed down by the current search query
    val filteredSections = _query
        .debounce(500L)
        .flatMapLatest { query ->
            _filteredSections.map { sections ->
                sections.filter { it.value.contains(query, ignoreCase = true) }
            }
        }

    val _selectedSections = MutableStateFlow(emptyList<Int>())
    /** The selected ids, as the picker's lists read them. */
    val selectedIds get() = _selectedSections
    /**
     * Each send suspends until a collector takes it from saveEvents.
     */
    val _save = Channel<Unit>()
    val saveEvents = _save.receiveAsFlow()

    // Sections matching the currently selected ids
    val save = _selectedSections
        .flatMapLatest { selected ->
            _filteredSections.map { sections ->
                sections.filter { selected.contains(it.attributeValueId) }
            }
        }
    /**
     * Null until the first launch in init finishes, and it is not refreshed after that.
     */
    var filterCounts: List<FilterCount>? = null

    fun init(
        shareId: Int,
        categoryKey: String?,
        categoryId: Int,
        keyword: String,
        attributes: List<Int>,
        priceFrom: Double,
        priceTo: Double,
        filterItems: ArrayList<FilterAttributeValue>?,
        availabilityStatus: AvailabilityStatus?,
    ) {
        viewModelScope.launch {
            filterRepository.getStoredFilterCounts().also {
                // A stored count for category 7 preselects id 7.
                _selectedSections.value = it.map { it.categoryId }
                filterCounts = it
            }
        }
        viewModelScope.launch {
            AttributeViewStateCollector(
                this@VerticalAttributeCollectionViewModel,
                shareId,
                categoryKey,
                categoryId,
                keyword,
                attributes,
                priceFrom,
                priceTo,
                availabilityStatus,
                filterItems
            )()
        }
    }

    fun toggleSelect(typeId: Int, select: Boolean) {
        val value = _selectedSections.value
        if (select) {
            if (!value.contains(typeId)) {
                // A new list is built instead of mutating the current one, so the StateFlow sees a
                // changed value.
                _selectedSections.value = ArrayList(value).apply { add(typeId) }
            }
        } else {
            if (value.contains(typeId)) {
                _selectedSections.value =
                    ArrayList(value).apply { remove(typeId) }
            }
        }
        // Persistence runs even when the toggle left the list unchanged.
        if (config.hasCustomFactory) {
            viewModelScope.launch {
                val selected = _selectedSections.value
                val storedIds = filterCounts?.map { it.categoryId } ?: emptyList()
                // If the stored ids are [3] and 5 is selected, the selection becomes [3,5], which
                // differs, so [3] is deleted and [3,5] added. Deselecting 3 deletes [3,3].
                if (selected != storedIds || !select) {
                    // Before the counts load, only a deselected id is deleted.
                    filterRepository.deleteBusinesses(if (select) storedIds else storedIds + typeId)
                }
                filterRepository.addFavourites(selected)
                _save.send(Unit)
            }
        }
    }
}
