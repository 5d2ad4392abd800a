/*
 * Builds the item views for a list adapter that shows one of three item kinds, fixed for each
 * adapter by the constructor used. Each constructor records a mode number, a shared coroutine
 * scope, a click callback and one mode-specific dependency stored as Any. createViewHolder casts
 * that dependency back according to the mode and hands it to the matching view holder. The base
 * adapter gets a placeholder image loader in modes 0 and 2 and the caller's binder in mode 1. The
 * adapter's Entity type must fit the mode: InvoiceKey for 0, MediaEntry for 1 and MediaCollection
 * for 2, because the callback is cast to that type without a check.
 */
package tallerio.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.categories.ui.HorizontalGridViewHolder
import app.image.ImageBinder
import app.imageloader.PlaceholderImageLoader
import app.settings.device.DevicePreferencesDataSource
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import grid.binding.HorizontalGridBinding
import kotlinx.coroutines.CoroutineScope
import leaflet.LeafletViewHolder
import leaflet.LeafletViewHolderBinding
import app.model.invoice.InvoiceKey
import app.search.MediaEntry
import app.media.model.MediaCollection
import com.quarirel.core.domain.model.IEntityIdentifiable
import ui.staticoffers.category.OfferCategoryViewHolder

/**
 * The unchecked warnings come from the generic casts of the click callback and of each created
 * view holder to ItemViewHolder<Entity>.
 */
@Suppress("UNCHECKED_CAST")
class CollectionAdapter<Entity : IEntityIdentifiable<Entity>> : BaseEntityListAdapter<Entity> {

    // 0: tallerio, 1: horizontal grid, 2: offer categories
    private val viewType: Int
    private val scope: CoroutineScope
    /**
     * Its runtime type has to agree with viewType, because createViewHolder casts it without an
     * instance check.
     */
    private val data: Any
    private val onClicked: (Entity) -> Unit

    /**
     * Mode 0 builds leaflet cards, and the holder only supplies a translator to each card.
     */
    constructor(
        data: LeafletViewHolder.TranslatorHolder,
        scope: CoroutineScope,
        onClicked: (Entity) -> Unit
    ) : super(PlaceholderImageLoader()) {
        viewType = 0
        this.data = data
        this.scope = scope
        this.onClicked = onClicked
    }

    /**
     * Mode 1 is the only mode that passes the caller's ImageBinder on to the base adapter.
     */
    constructor(
        data: HorizontalGridViewHolder.DeviceSettingsWrapper,
        scope: CoroutineScope,
        imageBinder: ImageBinder,
        onClicked: (Entity) -> Unit
    ) : super(imageBinder) {
        viewType = 1
        this.data = data
        this.scope = scope
        this.onClicked = onClicked
    }

    /**
     * Mode 2 leaves view creation to the offer category factory and passes it the preference data
     * source directly.
     */
    constructor(
        scope: CoroutineScope,
        data: DevicePreferencesDataSource,
        onClicked: (Entity) -> Unit
    ) : super(PlaceholderImageLoader()) {
        viewType = 2
        this.scope = scope
        this.data = data
        this.onClicked = onClicked
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
     */
    override fun createViewHolder(group: ViewGroup): ItemViewHolder<Entity> {
        return when(viewType) {
            0 -> {
                val deviceSettings = data as LeafletViewHolder.TranslatorHolder
                val view = LayoutInflater.from(group.context)
                        .inflate(R.layout.leaflet_view_holder, group, false)
                // Each required child is looked up by ID. If the inflated layout lacks one, this
                // throws a NullPointerException naming that resource, so the layout and these
                // lookups must change together.
                val availabilityDate = ViewBindings.findChildViewById(view, R.id.availability_date) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.availability_date))
                val image = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
                val tag = ViewBindings.findChildViewById(view, R.id.tag) as Chip?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tag))
                val tagView = ViewBindings.findChildViewById(view, R.id.tag_view) as FrameLayout?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tag_view))
                val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                // The layout's root view must be a MaterialCardView, or this cast throws.
                LeafletViewHolder(LeafletViewHolderBinding(view as MaterialCardView, availabilityDate, image, tag, tagView, title),
                        scope,
                        deviceSettings.translator,
                        onClicked as (InvoiceKey) -> Unit) as ItemViewHolder<Entity>
            }
            1 -> {
                val deviceSettings = data as HorizontalGridViewHolder.DeviceSettingsWrapper
                val view = LayoutInflater.from(group.context)
                        .inflate(R.layout.horizontal_grid_view_holder, group, false)
                val image = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
                val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                HorizontalGridViewHolder(HorizontalGridBinding(view as MaterialCardView, image, title, 1),
                        scope,
                        deviceSettings.deviceSettingsRepository,
                        onClicked as (MediaEntry) -> Unit) as ItemViewHolder<Entity>
            }
            else -> {
                val deviceSettings = data as DevicePreferencesDataSource
                OfferCategoryViewHolder.Factory.create(group, scope, deviceSettings, onClicked as (MediaCollection) -> Unit) as ItemViewHolder<Entity>
            }
        }
    }

    /**
     * Mode 1 reports its layout resource ID as the view type, and every other mode reports 0. Each
     * adapter instance uses only one mode, so RecyclerView never mixes holder kinds within one
     * list.
     */
    override fun getItemViewType(position: Int): Int {
        return when(viewType) {
            1 -> R.layout.horizontal_grid_view_holder
            else -> 0
        }
    }


}
