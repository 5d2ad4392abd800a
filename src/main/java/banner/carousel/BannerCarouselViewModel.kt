/*
 * Loads the banners for a collection and turns banner clicks into navigation events. getBanners
 * takes the first banner collection returned for the id and fetches its banners. It writes Data
 * into the banners state flow, which starts as Loading, or Empty on any failure or missing value.
 * bannerClicked sends an entry id through a channel that bannersFlow exposes to collectors.
 */
package banner.carousel

import androidx.lifecycle.viewModelScope
import app.bravarix.usecase.GetBannerCollectionsUseCase
import app.bravarix.usecase.GetBannersByCollectionIdUseCase
import app.result.Result
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import media.model.MediaListItem

class BannerCarouselViewModel(
    private val getBannerCollectionsUseCase: GetBannerCollectionsUseCase,
    private val getBannersByCollectionIdUseCase: GetBannersByCollectionIdUseCase
) : BaseViewModel() {
    /**
     * A channel created with no capacity is a rendezvous channel, so send in bannerClicked
     * suspends until a collector of bannersFlow takes the id, and each id is received once.
     */
    private val collectionChannel = Channel<Int>()
    val banners = MutableStateFlow<Result<List<MediaListItem>>>(Result.Loading())
    val bannersState = banners
    val bannersFlow = collectionChannel.receiveAsFlow()

    // Only collection banners that contain items open a collection: their first category
    fun bannerClicked(banner: MediaListItem) {
        viewModelScope.launch {
            if (banner.viewType == 2 && banner.subItems.isNotEmpty()) {
                collectionChannel.send(banner.subItems.first().entryId)
            }
        }
    }

    fun getBanners(collectionId: String) {
        viewModelScope.launch {
            getBannerCollectionsUseCase(GetBannerCollectionsUseCase.Params(-1, entityId = collectionId))
                .mapLatest {
                    when (it) {
                        is app.result2.Result.Success -> {
                            // Only the first collection is used; a null or empty list falls
                            // through to Empty.
                            it.value?.firstOrNull()?.let { collection ->
                                when (val result = getBannersByCollectionIdUseCase(collection.entityId)) {
                                    is app.result2.Result.Success -> {
                                        result.value?.let { banners ->
                                            app.result.Result.Data(
                                                banners
                                            )
                                        } ?: app.result.Result.Empty()
                                    }
                                    is app.result2.Result.Failure -> app.result.Result.Empty<List<MediaListItem>>()
                                }
                            } ?: Result.Empty()
                        }
                        is app.result2.Result.Failure -> Result.Empty()
                    }

                }.collect {
                    banners.value = it
                }
        }
    }
}
