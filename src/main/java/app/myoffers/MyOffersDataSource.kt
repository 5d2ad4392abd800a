/*
 * Paged view model for the offers list, where each page comes from the offers collection use case.
 * An empty result shows a configured title and image.
 */
package app.myoffers

import androidx.lifecycle.viewModelScope
import app.media.model.PlaybackEntry
import app.paging.PagingViewModel
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.R
import myoffers.usecase.GetMyOffersCollectionUseCase
import myoffers.usecase.GetMyOffersCollectionUseCase.GetMyOffersCollectionUseCaseParams

class MyOffersDataSource(
    private val getMyOffersCollectionUseCase: GetMyOffersCollectionUseCase,
    translator: TranslationSource
) : PagingViewModel<PlaybackEntry, GetMyOffersCollectionUseCaseParams>(translator) {
    init {
        // This runs in init, so the empty state is set before any page is requested.
        setEmptyState(
            title = "t_my_offers_empty_screen_title",
            emptyImageRes = R.drawable.ic_my_offers_empty_state
        )
    }

    /**
     * The use case receives viewModelScope, which is cancelled when this view model is cleared.
     */
    override suspend fun loadPage(params: GetMyOffersCollectionUseCaseParams) =
        getMyOffersCollectionUseCase(params, viewModelScope)
}
