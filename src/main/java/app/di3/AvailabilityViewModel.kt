/*
 * Supplies the paged business list for the availability screen. The query flow is passed into the
 * use-case params, and each change of the query also switches the empty-state texts between a
 * search message and the default one.
 */
package app.di3

import androidx.lifecycle.viewModelScope
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.Business
import app.paging.PagingViewModel
import app.translation.TranslationSource
import app.business.usecase.GetBusinessesUseCase
import app.business.usecase.GetBusinessesUseCase.GetBusinessesUseCaseParams

class AvailabilityViewModel(
    private val getBusinessesUseCase: GetBusinessesUseCase,
    translator: TranslationSource
) : PagingViewModel<Business, GetBusinessesUseCaseParams>(translator) {

    val query = MutableStateFlow("")

    init {
        setParams(GetBusinessesUseCaseParams(query))

        query.onEach {
            // A blank query picks the default empty state, and that includes the empty string sent
            // for queries under three characters.
            if (it.isNotBlank()) {
                setEmptyState("t_empty_search", "t_filter_empty", R.attr.imgEmptySearch)
            } else {
                setEmptyState("t_empty", "", R.attr.imgEmptyState)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The use case receives viewModelScope, which is cancelled when the view model is cleared.
     */
    override suspend fun loadPage(params: GetBusinessesUseCaseParams) =
        getBusinessesUseCase(params, viewModelScope)
}
