/*
 * Provides paged banners for the horizontal collection fragment and turns banner clicks into
 * navigation ids. loadPage passes the page number and viewModelScope to the paged use case, and
 * pendingReload is set when the view model is created. Clicks are sent through a Channel that is
 * exposed as a flow, so each id reaches only one collector and is delivered once.
 */
package app.banner2

import androidx.lifecycle.viewModelScope
import app.bravarix.usecase.GetPagedBannersByCollectionIdUseCase
import app.paging.PagingViewModel
import app.translation.TranslationSource
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import media.model.MediaListItem

class BannerHorizontalCollectionViewModel @Inject constructor(
    private val getPagedBannersByCollectionIdUseCase: GetPagedBannersByCollectionIdUseCase,
    translator: TranslationSource): PagingViewModel<MediaListItem, Int>(translator)
{
    /**
     * A default Channel has no buffer, so send suspends the click coroutine until the fragment
     * collects the id.
     */
    private val navigationChannel = Channel<Int>()
    val navigationEvents = navigationChannel.receiveAsFlow()

    override suspend fun loadPage(page: Int) =
        getPagedBannersByCollectionIdUseCase(page, viewModelScope)

    init { pendingReload = true }

    fun bannerClicked(banner: MediaListItem) {
        viewModelScope.launch {
            // Only viewType 2 banners that have sub-items navigate, to their first category.
            if (banner.viewType == 2 && banner.subItems.isNotEmpty()) {
                // The id sent is the entryId of the first sub-item, and the fragment passes it on
                // as SHARE_ID.
                navigationChannel.send(banner.subItems.first().entryId)
            }
        }
    }
}
