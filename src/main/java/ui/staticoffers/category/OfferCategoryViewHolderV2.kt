/*
 * Shows the same banner row as the first view holder, but over a LoadingState binding and without
 * a factory method. bind feeds the collection and the binder into two state flows. The pipeline
 * from init draws the media item chosen by device id, with a fallback drawable.
 */
package ui.staticoffers.category

import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import app.image.ImageBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.ui.holder.LoadingState
import app.media.model.MediaCollection
import app.settings.device.DevicePreferencesDataSource

class OfferCategoryViewHolderV2(
    private val binding: LoadingState,
    private val coroutineScope: CoroutineScope,
    private val deviceSettingsRepository: DevicePreferencesDataSource,
    private val onClicked: (MediaCollection) -> Unit,
) : ItemViewHolder<MediaCollection>(binding.root) {

    private val offerState = MutableStateFlow<MediaCollection?>(null)
    private val scalerState = MutableStateFlow<ImageBinder?>(null)

    companion object FactoryV2

    init {
        // Rebinds the banner image whenever the scaler or the bound offer changes
        scalerState
            .filterNotNull()
            .transformLatest { scaler ->
                offerState.filterNotNull().collect { offer ->
                    emit(Triple(deviceSettingsRepository.getDeviceId(), offer.mediaItems, scaler))
                }
            }
            .onEach {
                val (maskId, items, scaler) = it
                // The device id picks the item shown from the collection's media items.
                val thumb = items[maskId]
                scaler.bindImage(binding.categoryOfferImage, thumb, R.drawable.my_offers_banner_collection)
            }.launchIn(coroutineScope)
    }

    override fun bind(item: MediaCollection?, position: Int, imageScaler: ImageBinder) {
        if (item != null) {
            // The offer is stored before the binder. On the first bind, the binder's arrival
            // starts the inner collection, which already sees this offer and draws once.
            offerState.value = item
            scalerState.value = imageScaler
            itemView.setOnClickWithThrottle(coroutineScope) {
                onClicked(item)
            }
        }
    }
}
