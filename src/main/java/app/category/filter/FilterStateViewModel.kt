package app.category.filter

import api.BusinessRepository
import app.category.usecase2.GetFilterSectionUseCase
import app.api.graphql.AvailabilityStatus
import app.search.FilterAttributeValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.result.Result
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts in Loading with no sections selected, and later states arrive through the sections flow.
 */
class FilterStateViewModel(
    val filterRepository: BusinessRepository,
    val getFilterSectionUseCase: GetFilterSectionUseCase
): BaseViewModel() {
    private val _sections = MutableStateFlow<Result<List<FilterAttributeValue>>>(Result.Loading())
    val sections = _sections
    val _onClick = MutableSharedFlow<Unit>(replay = 1)
    private val _selectedSections = MutableStateFlow(emptyList<Int>())
    val selectedSections = _selectedSections
    val _exitEvents = MutableSharedFlow<Unit>()

    /**
     * A value checked or unchecked: its stored selection changes, then the counts are asked again
     * (written from its caller: the member was missing).
     */
    fun onAttributeValueChecked(attributeId: Int, checked: Boolean) {
        viewModelScope.launch { UpdateCheckedListCoroutine(checked, this@FilterStateViewModel, attributeId).updateCheckedList() }
    }

    /**
     * Loads the group's values with their counts for each price range (written from its caller:
     * the member was missing).
     */
    suspend fun getSharedGroupValues(
        attributes: List<FilterAttributeValue>,
        priceRange: Flow<Pair<Double, Double>?>,
        categoryId: Int,
        categoryKey: String,
        groupId: Int,
        keyword: String,
        availability: AvailabilityStatus?
    ) = InlineFilterValuesJob(this, attributes, priceRange.filterNotNull(), categoryId, categoryKey, groupId, keyword, availability).getFilterValues()
}
