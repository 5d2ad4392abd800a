/*
 * Supplies the favorites paged list for FavoritesArticleGridFragment. The parameter type is Unit,
 * so there is no query to vary. Each page load delegates to GetFavoritesUseCase and passes
 * viewModelScope along.
 */
package app.favorites2

import androidx.lifecycle.viewModelScope
import app.mapper.ElasticArticlePreview
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.paging.PagingViewModel
import app.translation.TranslationSource
import app.favorites.GetFavoritesUseCase

class FavoritesViewModel(
    private val getFavoritesUseCase: GetFavoritesUseCase,
    translator: TranslationSource,
) : PagingViewModel<ElasticArticlePreview, Unit>(translator) {

    init {
        // The empty state is given as keys such as t_empty rather than literal text; the
        // translator goes to the base class.
        setEmptyState("t_empty", "t_no_items_in_section")
        pendingReload = true
        // Unit is the only possible parameter value, and it is set after the empty state and
        // reload flag are in place.
        setParams(Unit)
    }

    override suspend fun loadPage(params: Unit): Flow<PagingData<ElasticArticlePreview>> {
        return getFavoritesUseCase(params, viewModelScope)
    }
}
