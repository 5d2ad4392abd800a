package app.category.filter

import androidx.lifecycle.viewModelScope
import api.BusinessRepository
import app.category.usecase2.FilterSectionUseCase
import app.filter2.FilterFragmentHolder
import app.flow.createLiveData
import app.api.graphql.AvailabilityStatus
import app.search.FilterAttributeValue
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

/**
 * Holds the section list, the search query and the selected ids, and writes selection changes to
 * the repository.
 */
class VerticalAttributeCollectionViewModel(
    private val filterRepository: BusinessRepository,
    private val getFilterSectionUseCase: FilterSectionUseCase,
    private val translator: TranslationSource,
    private val config: FilterFragmentHolder
) : BaseViewModel() {
    private val _sections = createLiveData<List<Int>>()
    val sections = _sections
    private val _onClick = MutableSharedFlow<Unit>(replay = 1)
    private val _query = MutableStateFlow("")
    /**
     * Both filtered flows read this list and emit again whenever it changes, not only when the
     * query or selection changes.
     */
    private val _filteredSections = MutableStateFlow<List<FilterSectionViewState>>(emptyList())

    // Sections narrowed down by the current search query
    val filteredSections = _query
        .debounce(500L)
        .flatMapLatest { query ->
            _filteredSections.map { sections ->
                sections.filter { it.name.contains(query, ignoreCase = true) }
            }
        }

    private val _selectedSections = MutableStateFlow(emptyList<Int>())
    /**
     * A plain Channel hands each save event to one collector and keeps no replay, so a new
     * observer never sees an old save.
     */
    private val _save = Channel<Unit>()
    val saveEvents = _save.receiveAsFlow()

    // Sections matching the currently selected ids
    val save = _selectedSections
        .flatMapLatest { selected ->
            _filteredSections.map { sections ->
                sections.filter { selected.contains(it.id) }
            }
        }
    var filterCounts: List<FilterCount>? = null

    fun init(
        categoryId: Int,
        categoryName: String?,
        range: Int,
        searchQuery: String?,
        attrIds: List<Int>?,
        lat: Double,
        lng: Double,
        attributeValues: ArrayList<FilterAttributeValue>?,
        price: AvailabilityStatus?,
    ) {
        viewModelScope.launch {
            // Once the counts arrive, the selection becomes their category ids, replacing any
            // toggles made before the load finished.
            filterRepository.getFilterCounts().also {
                _selectedSections.value = it.map { it.categoryId }
                filterCounts = it
            }
        }
        viewModelScope.launch {
            AttributeViewStateCollector(
                this@VerticalAttributeCollectionViewModel,
                categoryId,
                categoryName,
                range,
                searchQuery,
                attrIds,
                lat,
                lng,
                price,
                attributeValues
            )
        }
    }

    fun toggleSelect(typeId: Int, select: Boolean) {
        // A new list is assigned, not mutated, so the StateFlow sees a changed value. Adding an id
        // twice or removing an absent one does nothing.
        val value = _selectedSections.value
        if (select) {
            if (!value.contains(typeId)) {
                _selectedSections.value = ArrayList(value).apply { add(typeId) }
            }
        } else {
            if (value.contains(typeId)) {
                _selectedSections.value =
                    ArrayList(value).apply { remove(typeId) }
            }
        }
        if (config.useVertical) {
            viewModelScope.launch {
                // This reads the selection when the coroutine runs, so a quicker later toggle may
                // already be included.
                val selected = _selectedSections.value
                if (selected != filterCounts) {
                    // Before the counts load, this deletes an empty list.
                    filterRepository.deleteBusinesses(filterCounts?.map { it.categoryId } ?: emptyList())
                }
                filterRepository.addFavourites(selected)
                // Sent only after both repository calls return.
                _save.send(Unit)
            }
        }
    }
}
