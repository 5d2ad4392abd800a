/*
 * Pages approved CIP articles for a list. Each page load hands the filter flow and viewModelScope
 * to GetCipsUseCase, so paging work is cancelled when the view model is cleared. The empty state's
 * translation key and image are set once at construction.
 */
package app.melmenia.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.catalog2.ArticleEntity
import app.cip.usecase.GetCipsUseCase
import app.paging.PagingViewModel
import app.repository2.AppRepository
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.Flow

class CipListViewModel(
    private val getCipsUseCase: GetCipsUseCase,
    private val appStateRepository: AppRepository,
    translator: TranslationSource
) : PagingViewModel<ArticleEntity, Flow<List<ArticleEntity>>>(translator) {

    init {
        setEmptyState("t_empty_approved_cip", emptyImageRes = R.drawable.img_empty_cip)
    }
    override suspend fun loadPage(filterStateFlow: Flow<List<ArticleEntity>>): Flow<PagingData<ArticleEntity>> {
        return getCipsUseCase(filterStateFlow, viewModelScope)
    }
}
