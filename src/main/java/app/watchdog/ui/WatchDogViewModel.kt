package app.watchdog.ui

import androidx.lifecycle.viewModelScope
import app.mapper.ElasticArticlePreview
import app.paging.PagingViewModel
import paging.ViewState
import app.translation.TranslationSource
import usecase.GetWatchdogsUseCase

class WatchDogViewModel(
    private val getWatchDogsUseCase: GetWatchdogsUseCase,
    translator: TranslationSource
) : PagingViewModel<Unit>(translator) {
    init {
        // Empty state and autoLoad are set before initWithState, so both are in place when it
        // runs.
        setEmptyState("t_empty", "t_no_items_in_section")
        autoLoad = true
        initWithState(Unit)
    }

    override suspend fun loadPage(params: Unit): ViewState<List<ElasticArticlePreview>> {
        return getWatchDogsUseCase(Unit, viewModelScope)
    }
}
