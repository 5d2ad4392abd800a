/*
 * Supplies last-seen article previews to the paging base class; there are no query parameters, so
 * params is Unit and each page load calls the use case with viewModelScope.
 */
package app.lastseen.ui

import androidx.lifecycle.viewModelScope
import app.mapper.ElasticArticlePreview
import app.paging.PagingViewModel
import app.translation.TranslationSource
import lastseen.GetLastSeenUseCase

class LastSeenViewModel(
    private val getLastSeenUseCase: GetLastSeenUseCase,
    translator: TranslationSource,
) : PagingViewModel<ElasticArticlePreview, Unit>(translator) {

    init {
        setEmptyState()
        pendingReload = true
        setParams(Unit)
    }

    override suspend fun loadPage(params: Unit) =
        getLastSeenUseCase(Unit, viewModelScope)

}
