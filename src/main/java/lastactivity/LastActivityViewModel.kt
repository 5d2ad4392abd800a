package lastactivity

import app.contact.ItemSyncState
import app.lastactivity.usecase.GetMeetingsFlowUseCase
import app.paging.PagingViewModel
import app.translation.TranslationSource
import androidx.lifecycle.viewModelScope

class LastActivityViewModel(
    private val getFenbeTixUseCase: GetMeetingsFlowUseCase,
    translator: TranslationSource,
) : PagingViewModel<Unit, ItemSyncState>(translator) {
    init {
        // Paging is enabled before the first load, which starts on construction.
        isPagingEnabled = true
        load(Unit)
    }

    override suspend fun fetch(params: Unit) =
        getFenbeTixUseCase.execute(params, viewModelScope)
}
