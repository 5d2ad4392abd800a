/*
 * Builds the list rows for category entries and picks one of two row designs, set once at
 * construction by collectionMode. When collectionMode is true the row comes from
 * OfferCategoryViewHolder.create. Otherwise the second layout is inflated here, and its image view
 * is wrapped in a LoadingState before being passed to OfferCategoryViewHolderV2. Both paths get
 * the same scope, device settings and click callback, so a tap on any row hands its
 * MediaCollection to onClicked.
 */
package app.offers.childcategories

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.imageloader.DefaultImageLoader
import app.media.model.MediaCollection
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import app.ui.holder.LoadingState
import kotlinx.coroutines.CoroutineScope
import app.settings.device.DevicePreferencesDataSource
import com.quarirel.mojemetrosk.R
import ui.staticoffers.category.OfferCategoryViewHolder
import ui.staticoffers.category.OfferCategoryViewHolderV2

class StaticOffersCategoryAdapter(
    private val scope: CoroutineScope,
    private val deviceSettings: DevicePreferencesDataSource,
    private val collectionMode: Boolean,
    private val onClicked: (MediaCollection) -> Unit
) :
    BaseEntityListAdapter<MediaCollection>(DefaultImageLoader()) {

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<MediaCollection> {
        val viewHolder: ItemViewHolder<MediaCollection>
        viewHolder = if (collectionMode) {
            OfferCategoryViewHolder.create(parent, scope, deviceSettings, onClicked)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.static_offers_category_viewholder_v2, parent, false)

            val categoryOfferImage = ViewBindings.findChildViewById<ImageView>(view, R.id.category_offer_image)
            // Fails at row creation, naming the missing id, if the layout loses or renames the
            // image view.
            if (categoryOfferImage == null) {
                val resourceName = view.resources.getResourceName(R.id.category_offer_image)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            // The layout's root must stay a CardView, or this cast throws ClassCastException.
            val loadingState = LoadingState(view as CardView, categoryOfferImage, 5)

            OfferCategoryViewHolderV2(loadingState, scope, deviceSettings, onClicked)
        }

        return viewHolder
    }

}
