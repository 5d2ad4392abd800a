/*
 * A paging view model for Business items. Its parameters are set once at construction, wrapping a
 * single-value flow, and each page is loaded by the business use case inside viewModelScope.
 */
package businesses

import androidx.lifecycle.viewModelScope
import app.business.usecase.GetBusinessesUseCase
import app.paging.PagingViewModel
import app.translation.TranslationSource
import kotlinx.coroutines.flow.flowOf
import model.Business

class BusinessesViewModel(
    val getBusinessesUseCase: GetBusinessesUseCase,
    translator: TranslationSource
) : PagingViewModel<Business, GetBusinessesUseCase.GetBusinessesUseCaseParams>(translator) {

    init {
        setParams(GetBusinessesUseCase.GetBusinessesUseCaseParams(flowOf("")))
    }

    /**
     * The use case runs its flows in viewModelScope.
     */
    override suspend fun loadPage(params: GetBusinessesUseCase.GetBusinessesUseCaseParams) = getBusinessesUseCase.invoke(params, viewModelScope)
}
