package app.watchdog.ui

import androidx.lifecycle.viewModelScope
import app.mapper.ElasticArticlePreview
import app.paging.PagingViewModel
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.translation.TranslationSource
import usecase.GetWatchdogsUseCase

class WatchDogViewModel(
    private val getWatchDogsUseCase: GetWatchdogsUseCase,
    translator: TranslationSource
) : PagingViewModel<ElasticArticlePreview, Unit>(translator) {
    init {
        // Empty state and pendingReload are set before setParams, so both are in place when it
        // runs.
        setEmptyState("t_empty", "t_no_items_in_section")
        pendingReload = true
        setParams(Unit)
    }

    override suspend fun loadPage(params: Unit): Flow<PagingData<ElasticArticlePreview>> {
        return getWatchDogsUseCase(Unit, viewModelScope)
    }
}
