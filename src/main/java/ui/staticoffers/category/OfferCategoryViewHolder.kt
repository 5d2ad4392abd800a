/*
 * Shows one media collection as a clickable banner image in a card row. bind stores the
 * ImageBinder and the collection in two state flows. A pipeline started in init on the given scope
 * combines them, picks one media item by device id and draws it with a fallback drawable.
 */
package ui.staticoffers.category

import app.ui.adapter.ItemViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.ui.binding.BannerBinding
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import app.image.ImageBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.media.model.MediaCollection
import app.settings.device.DevicePreferencesDataSource

class OfferCategoryViewHolder(
    private val binding: BannerBinding,
    private val coroutineScope: CoroutineScope,
    private val deviceSettingsRepository: DevicePreferencesDataSource,
    private val onClicked: (MediaCollection) -> Unit,
) : ItemViewHolder<MediaCollection>(binding.root) {

    /**
     * Stays null until the first bind with a non-null item, and the pipeline skips the nulls.
     */
    private val offerState = MutableStateFlow<MediaCollection?>(null)
    private val scalerState = MutableStateFlow<ImageBinder?>(null)

    companion object Factory {
        fun create(parent: ViewGroup, coroutineScope: CoroutineScope, deviceSettingsRepository: DevicePreferencesDataSource, onClicked: (MediaCollection) -> Unit): ItemViewHolder<MediaCollection> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.static_offers_category_viewholder, parent, false)
            // Fails fast, naming the resource, if the inflated layout lacks the image view.
            val categoryOfferImage = ViewBindings.findChildViewById(view, R.id.category_offer_image) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.category_offer_image))
            val binding = BannerBinding(view as CardView, categoryOfferImage, 3)

            return OfferCategoryViewHolder(binding, coroutineScope, deviceSettingsRepository, onClicked)
        }
    }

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
                // The device id selects which of the collection's media items is shown.
                val thumb = items[maskId]
                scaler.bindImage(binding.categoryOfferImage, thumb, R.drawable.my_offers_banner_collection)
            }.launchIn(coroutineScope)
    }

    /**
     * A null item is ignored, so the previous image and click handler stay in place.
     */
    override fun bind(item: MediaCollection?, position: Int, imageScaler: ImageBinder) {
        if (item != null) {
            // StateFlow drops values equal to the current one, so rebinding the same binder and
            // collection draws nothing new.
            scalerState.value = imageScaler
            offerState.value = item
            // The click handler is replaced on every bind and captures this item.
            itemView.setOnClickWithThrottle(coroutineScope) {
                onClicked(item)
            }
        }
    }
}
