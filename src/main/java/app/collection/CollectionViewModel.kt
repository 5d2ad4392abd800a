/*
 * Paging view model for businesses that starts with an empty state and a pending reload. It then
 * sets search parameters whose keyword is the searchQuery flow itself rather than a snapshot, so
 * later query changes reach the same params. Each page request delegates to the business use case
 * together with viewModelScope.
 */
package app.collection

import androidx.lifecycle.viewModelScope
import app.business.usecase.GetBusinessesUseCase
import app.paging.PagingViewModel
import app.repository2.AppRepository
import app.translation.TranslationSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import model.Business

@HiltViewModel
class CollectionViewModel @Inject constructor(
    private val getBusinessesUseCase: GetBusinessesUseCase,
    val appStateRepository: AppRepository,
    translator: TranslationSource
) : PagingViewModel<Business, GetBusinessesUseCase.GetBusinessesUseCaseParams>(translator) {
    val searchQuery = MutableStateFlow("")

    init {
        pendingReload = true
        setEmptyState()
        val params = GetBusinessesUseCase.GetBusinessesUseCaseParams(
            keyword = searchQuery
        )
        setParams(params)
    }

    override suspend fun loadPage(
        params: GetBusinessesUseCase.GetBusinessesUseCaseParams
    ): Flow<PagingData<Business>> =
        getBusinessesUseCase(
            params,
            viewModelScope
        )

}
