package app.category.filter

import api.BusinessRepository
import app.category.usecase2.FilterSectionUseCase
import app.result.Result
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts in Loading with no sections selected, and later states arrive through the sections flow.
 */
class FilterStateViewModel(
    private val filterRepository: BusinessRepository,
    private val getFilterSectionUseCase: FilterSectionUseCase
): BaseViewModel() {
    private val _sections = MutableStateFlow<Result<FilterViewState>>(Result.Loading())
    val sections = _sections
    private val _onClick = MutableSharedFlow<Unit>(replay = 1)
    private val _selectedSections = MutableStateFlow(emptyList<Int>())
    val selectedSections = _selectedSections
    private val _exitEvents = MutableSharedFlow<Unit>()
}
