/*
 * Feeds the paging base class with pages from the meetings flow use case. The use case is called
 * with the Unit parameter and the view model's own coroutine scope.
 */
package lastactivity

import app.contact.ItemSyncState
import app.lastactivity.usecase.GetMeetingsFlowUseCase
import app.paging.PagingViewModel
import app.translation.TranslationSource
import androidx.lifecycle.viewModelScope

class LastActivityViewModel(
    private val getLastActivitiesUseCase: GetMeetingsFlowUseCase,
    translator: TranslationSource,
) : PagingViewModel<ItemSyncState, Unit>(translator) {
    init {
        // The first load starts on construction.
        setParams(Unit)
    }

    override suspend fun loadPage(params: Unit) =
        getLastActivitiesUseCase(params, viewModelScope)
}
